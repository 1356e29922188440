/*
 * Declares data access for AdresaElev records keyed by an Elev id: a paged and a full listing, a
 * bulk save, adding one record, and getAdresaCurenta.
 */
package ro.dalviro.bdne.server.dao.elev;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.elev.AdresaElev;

public interface AdresaElevDAO extends GenericDAO {
	
	public Pagina getAdreseElev(Pagina pagina, long idElev);
	
	public void setAdreseElev(List adrese);
	
	public DomainObject addAdresaElev(AdresaElev adresaElev);
	
	public List getAdreseElev(long idElev);
	
	public AdresaElev getAdresaCurenta(Long idElev);
}
