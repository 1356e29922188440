/*
 * Declares saving, filtered paged listing, removal by id and lookup by id for IstoricElev records;
 * unlike the other interfaces here it does not extend GenericDAO.
 */
package ro.dalviro.bdne.server.dao.elev;

import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.elev.IstoricElev;

public interface IstoricElevDAO{
	public DomainObject setIstoricElev(IstoricElev istoric);
	public Pagina getIstoricElev(Pagina pagina, FilterOptions filtru);
	public void removeEntitateIstoricElev(Long istoric);
	public IstoricElev getIstoricElev(Long istoricId);
}
