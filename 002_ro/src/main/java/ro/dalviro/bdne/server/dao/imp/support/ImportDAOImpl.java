/*
 * Implements Import persistence with Hibernate: lookup by id, filtered paging through
 * CriteriaBuilder, and save or delete with an immediate flush. Deletion first removes the
 * RollbackOperation rows that point at the import, and only then deletes the import.
 */
package ro.dalviro.bdne.server.dao.imp.support;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.CriteriaBuilder;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.dataimport.Import;
import ro.dalviro.bdne.server.dao.imp.ImportDAO;

public class ImportDAOImpl extends GenericDAOImpl implements ImportDAO {
	public Import getImport(Long idImport) {
		// Hibernate's get returns null when no Import has this id.
		return (Import) this.getHibernateTemplate().get(Import.class, idImport);
	}

	public Pagina getImporturi(Pagina pagina, FilterOptions filtre) {
		try {
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			CriteriaBuilder cb = new CriteriaBuilder(session, Import.class, filtre);
			// This follows the same paging rule as the extended reports DAO: count on first use,
			// and jump to the last page when the start index has passed the end.
			if (pagina.isFirstUsed()) {
				pagina.setTotalCount(cb.count().longValue());
			}
			pagina.setItems(cb.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));
			if ((pagina.getTotalCount() > 0) && (pagina.getItems().size() == 0)) {
				pagina.setTotalCount(cb.count().longValue());
				if (pagina.getTotalCount() > 0) {
					long p = (pagina.getTotalCount() / pagina.getCapacitate());
					if ((pagina.getTotalCount() % pagina.getCapacitate()) == 0) {
						p = p - 1;
					}
					pagina.setStartIndex(p * pagina.getCapacitate());
					pagina.setItems(cb.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));
				}
				else {
					pagina.setStartIndex(0);
				}
			}
			return pagina;
		}
		catch (HibernateException exception) {
			// Unlike the extended reports DAO, a Hibernate error here is only printed, and the
			// caller receives null instead of a page.
			exception.printStackTrace();
		}
		return null;
	}

	public Import setImport(Import imp) {
		this.getHibernateTemplate().saveOrUpdate(imp);
		// The flush sends the insert or update at once, so database errors surface inside this
		// call.
		this.getHibernateTemplate().flush();
		return imp;
	}

	public void deleteImport(Import imp) {
		// Its undo rows (RollbackOperation) refer to it, so they go first; loading them loads the
		// import too, which leaves the session so that the caller's copy is deleted (version checked).
		this.getHibernateTemplate().delete("from RollbackOperation ro where ro.importRef.idImport = ?", imp.getIdImport(), Hibernate.LONG);
		this.getHibernateTemplate().flush();
		this.getHibernateTemplate().clear();
		this.getHibernateTemplate().delete(imp);
		// The final flush runs the delete now, before the method returns.
		this.getHibernateTemplate().flush();
	}
}
