/*
 * Declares data access for AsocElevFormatiune records: lookup by unit-formation association id, a
 * filtered paged listing, and saving one association or a list of them.
 */
package ro.dalviro.bdne.server.dao.elev;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.elev.AsocElevFormatiuneCore;

public interface AsocElevFormatiuneDAO extends GenericDAO {
	
	public List getAsocElevFormatiune(Long idAsocUnitateFormatiune);
		
	public Pagina getAsocieriElevFormatiune(Pagina pagina, FilterOptions filtru);	
	
	public void setAsocieriElevFormatiune(List asocieri);
	
    public DomainObject setAsociereElevFormatiune(AsocElevFormatiuneCore asociereElevFormatiune);
}
