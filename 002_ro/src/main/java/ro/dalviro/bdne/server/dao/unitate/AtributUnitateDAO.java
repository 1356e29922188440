/*
 * Declares data access for unit attributes on top of GenericDAO. Attribute lists can be fetched as
 * a page by unit id, as a page filtered by FilterOptions, or as an unpaged list, alongside single
 * lookup, save and removal.
 */
package ro.dalviro.bdne.server.dao.unitate;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.unitate.AtributUnitate;

/**
 * Interfata ce specifica metodele pentru accesul la date privind AtributUnitate
 *
 */
public interface AtributUnitateDAO extends GenericDAO
{
    Pagina getAtributeUnitate(Pagina pagina, long idUnitateInvatamant);

    void setAtributeUnitate(List atributeUnitate);

    AtributUnitate getAtributUnitate(long idAtribut);

    DomainObject setAtributUnitate(AtributUnitate atribut);

    List getValoriAtribut(long idUnitate, long idNomAtribu);

    Pagina getAtributeUnitate(Pagina pagina, FilterOptions options);

    List getAtributeUnitate(FilterOptions filterOptions);

    void removeAtributUnitate(AtributUnitate au);
}
