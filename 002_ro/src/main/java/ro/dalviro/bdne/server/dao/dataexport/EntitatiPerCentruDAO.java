/*
 * Contract for paged lookups of cadre, elevi and school units belonging to one DCC center. Each
 * method fills and returns the given Pagina under the given filter options.
 */
package ro.dalviro.bdne.server.dao.dataexport;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.dataexport.DCCCenter;

public interface EntitatiPerCentruDAO extends GenericDAO {

	public Pagina getCadrePerCentruDCC(Pagina pagina, FilterOptions options, DCCCenter dccCenter);
    public Pagina getEleviPerCentruDCC(Pagina pagina, FilterOptions options, DCCCenter dccCenter);
    public Pagina getUnitatiPerCentruDCC(Class clazz, Pagina pagina, FilterOptions options, DCCCenter dccCenter);
	
}
