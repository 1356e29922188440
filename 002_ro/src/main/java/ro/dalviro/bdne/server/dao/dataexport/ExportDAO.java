/*
 * Contract for managing DCC centers and the units linked to them. It covers paged listing with
 * filter options, lookup by id and save for both DCCCenter and UnitateCentruDCC, removal of a
 * center, and the full list of units attached to one center.
 */
package ro.dalviro.bdne.server.dao.dataexport;

import java.util.List;

import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.dataexport.DCCCenter;
import ro.dalviro.bdne.model.dataexport.UnitateCentruDCC;

public interface ExportDAO {

	//DCCCenter
	public Pagina getDCCCenters(Pagina pagina, FilterOptions options);
	public DCCCenter getDCCCenter(Long domainObjectId);
	public DomainObject setDCCCenter(DCCCenter domainObject);
	public void removeDCCCenter(DCCCenter domainObject);
	
	//UnitateCentruDCC
	public Pagina getUnitatiCentreDCC(Pagina pagina, FilterOptions options);
	public UnitateCentruDCC getUnitateCentruDCC(Long domainObjectId);
	public UnitateCentruDCC setUnitateCentruDCC(UnitateCentruDCC domainObject);
	
	//lista tuturor unitatilor apartinand unui centru
	public List getUnitatiDinCentru(DCCCenter centruDCC);
	
}
