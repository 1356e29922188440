/*
 * Declares data access for OperatieElev records: a paged listing by Elev id, a bulk save of a
 * list, and a single save returning a DomainObject.
 */
package ro.dalviro.bdne.server.dao.elev;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.elev.OperatieElev;

public interface OperatieElevDAO extends GenericDAO {
	
	public Pagina getOperatiiElev(Pagina pagina,Long oidElev);
	
	public void setOperatiiElev(List operatii);
	
	public DomainObject setOperatieElev(OperatieElev operatie);

}
