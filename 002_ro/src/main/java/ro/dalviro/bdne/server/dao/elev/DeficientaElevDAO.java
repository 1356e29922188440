/*
 * Declares data access for DeficientaElev and DeficientaGeneralaElev records of one Elev, given by
 * a Long id: three paged listings (plain, associated, general associated), a bulk save of a list,
 * and a separate single save for each record type.
 */
package ro.dalviro.bdne.server.dao.elev;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.elev.DeficientaElev;
import ro.dalviro.bdne.model.elev.DeficientaGeneralaElev;

public interface DeficientaElevDAO extends GenericDAO {
	
	public Pagina getDeficienteElev(Pagina pagina,Long oidElev);
	
	public Pagina getDeficienteAsocElev(Pagina pagina,Long oidElev);
	
	public Pagina getDeficienteGeneraleAsocElev(Pagina pagina,Long oidElev);

	public void setDeficienteElev(List deficiente);

	public DomainObject setDeficientaElev(DeficientaElev def);

	public DomainObject setDeficientaGeneralaElev(
			DeficientaGeneralaElev deficientaGeneralaElev);
	

}
