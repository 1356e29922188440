/*
 * Declares data access for unit addresses: a paged list for one unit, bulk and single saves, and a
 * single lookup by address id; AdresaUnitateDAOImpl implements it through Hibernate.
 */
package ro.dalviro.bdne.server.dao.unitate;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.unitate.AdresaUnitate;

/**
 * Interfata ce specifica metodele pentru accesul la date privind AdresaUnitate
 * 
 */
public interface AdresaUnitateDAO extends GenericDAO
{
    Pagina getAdreseUnitate(Pagina pagina, long idUnitate);

    void setAdreseUnitate(List adrese);

    AdresaUnitate getAdresaUnitate(long idAdresa);

    DomainObject setAdresaUnitate(AdresaUnitate adresa);
}
