/*
 * Declares data access for AsocElevFormatiuneCore associations on top of GenericDAO: a
 * FilterOptions-driven paged listing, saving a whole list, and saving one association that returns
 * a DomainObject.
 */
package ro.dalviro.bdne.server.dao.elev;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.elev.AsocElevFormatiuneCore;

public interface AsocElevFormatiuneDAO extends GenericDAO {
	public Pagina getAsocieriElevFormatiune(Pagina pagina, FilterOptions filtru);
	
	public void setAsocieriElevFormatiune(List asocieri);

	public DomainObject setAsociereElevFormatiune(
			AsocElevFormatiuneCore asocElevFormatiuneCore);
}
