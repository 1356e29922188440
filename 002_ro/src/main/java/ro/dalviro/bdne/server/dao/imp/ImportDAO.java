/*
 * Declares the Import record operations the service layer uses on top of the generic DAO: lookup
 * by id, filtered paging, save and delete.
 */
package ro.dalviro.bdne.server.dao.imp;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.dataimport.Import;

public interface ImportDAO extends GenericDAO {
	public Import getImport(Long idImport);
	public Pagina getImporturi(Pagina pagina, FilterOptions filtre);
	public Import setImport(Import imp);
	public void deleteImport(Import imp);
}
