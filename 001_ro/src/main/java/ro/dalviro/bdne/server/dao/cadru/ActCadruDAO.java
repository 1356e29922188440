/*
 * Declares data access for ActCadru records: listing by the owning cadru's id or by filter
 * (optionally paged into a Pagina), loading one by id, saving one or a list, and removal by id.
 */
package ro.dalviro.bdne.server.dao.cadru;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.acte.ActCadru;

public interface ActCadruDAO extends GenericDAO
{
    List getActeCadru(long idCadru);

    void setActeCadru(List acteCadru);

    ActCadru getActCadru(long idActCadru);

    DomainObject setActCadru(ActCadru actCadru);

    Pagina getActeCadru(Pagina pagina, FilterOptions filterOptions);

    List getActeCadru(FilterOptions filterOptions);

    void removeActCadru(long idActCadru);
}
