/*
 * Declares data access for Elev records on top of GenericDAO: getElevi overloads paging all
 * records, those of one UnitateInvatamant id, or those matching a filter; lookups of Elev or
 * ElevCore by id; a filtered query over any class; a CNP existence check; saving and removing an
 * ElevCore.
 */
package ro.dalviro.bdne.server.dao.elev;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.elev.Elev;
import ro.dalviro.bdne.model.elev.ElevCore;

public interface ElevDAO extends GenericDAO {
	public Pagina getElevi(Pagina pag);
	
	public Pagina getElevi(Pagina pag, long idUnitateInvatamant);
	
	public Pagina getElevi(Pagina pagina, FilterOptions filtru);
	
	public Elev getElev(long idElev);
	
	public ElevCore getElevCore(long idElev);
	
	public List getDomainObjects(FilterOptions filtru, Class clazz);
	
	public boolean checkCNPExist(String CNP);
	
	public DomainObject setElev(ElevCore core);
	
	public void removeEntitateElev(ElevCore core);
	
}
