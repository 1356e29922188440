/*
 * Saves, pages, loads and deletes IstoricCadru records. getIstoricCadru(Pagina, FilterOptions)
 * hands filtering to a CriteriaBuilder built on the current Hibernate session, then uses it both
 * to count and to list one window. If that window comes back empty while rows still exist, it
 * moves the page to the last one that holds rows. Both save and delete flush straight away.
 */
package ro.dalviro.bdne.server.dao.cadru.suport;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.CriteriaBuilder;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.IstoricCadru;
import ro.dalviro.bdne.server.dao.cadru.IstoricCadruDAO;

public class IstoricCadruDAOImpl extends GenericDAOImpl implements IstoricCadruDAO {

	public DomainObject setIstoricCadru(IstoricCadru istoricCadru) {
		getHibernateTemplate().saveOrUpdate(istoricCadru);
		getHibernateTemplate().flush();
		return istoricCadru;

	}

	public Pagina getIstoricCadru(Pagina pagina, FilterOptions filterOptions) {
		try {
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate()
					.getSessionFactory(), true);
			// The same builder serves the count and every list call below, so all of them apply
			// the same filterOptions.
			CriteriaBuilder cb = new CriteriaBuilder(session, IstoricCadru.class, filterOptions);
			if (pagina.isFirstUsed()) {
				pagina.setTotalCount(cb.count().longValue());
			}
			pagina.setItems(cb.list((int) pagina.getStartIndex(),
					(int) pagina.getCapacitate()));
			// pagina ceruta a ramas goala: se recalculeaza totalul si se trece pe ultima pagina
			if (pagina.getTotalCount() > 0 && pagina.getItems().size() == 0) {
				pagina.setTotalCount(cb.count().longValue());
				if (pagina.getTotalCount() > 0) {
					// Finds the start of the last non-empty page, which needs getCapacitate above
					// zero. For a total of 25 and capacity 10, page is 2, giving start 20 and rows
					// 20 to 24. For a total of 30, the zero remainder lowers page from 3 to 2,
					// giving start 20 and rows 20 to 29.
					long page = pagina.getTotalCount()/pagina.getCapacitate();
					if (pagina.getTotalCount()%pagina.getCapacitate() == 0) {
						page = page - 1; 
					}
					pagina.setStartIndex(page*pagina.getCapacitate());
					pagina.setItems(cb.list(
							(int) pagina.getStartIndex(), (int) pagina.getCapacitate()));
				} else {
					// No matching rows are left, so the page resets to the start and its item list
					// stays empty.
					pagina.setStartIndex((long) 0);
				}
			}
			return pagina;
		}
		catch (HibernateException e) {
			e.printStackTrace();
			throw SessionFactoryUtils.convertHibernateAccessException(e);
		}
	}

	public void removeEntitateIstoricCadru(Long idIstoricCadru) {
		String hqlDelete = new StringBuffer()
			.append(" from IstoricCadru cc where cc.idIstoricCadru = ")
			.append(idIstoricCadru)
			.toString();
		// HibernateTemplate.delete with a query string loads every object the HQL returns and
		// deletes each one. The id appended above restricts this to one record, and the flush then
		// runs the delete immediately.
		getHibernateTemplate().delete(hqlDelete);
		getHibernateTemplate().flush();
	}

	/**
	 * Takes the id as a Long and passes it straight to load. The object may be a proxy that fails
	 * on first access if the id does not exist.
	 */
	public IstoricCadru getIstoricCadru(Long idIstoricCadru) {
		return (IstoricCadru) getHibernateTemplate()
			.load(IstoricCadru.class, idIstoricCadru);
	}
}
