/*
 * Saves, pages, deletes and loads IstoricElev records through the inherited Hibernate template.
 * The paging method fills a caller-supplied Pagina in place: it counts matches only when the page
 * is first used, reads one window of rows, and moves to the last non-empty window when the stored
 * start index has run past the data. The IstoricElev class is looked up by name once and kept in a
 * static field that both lookups share.
 */
package ro.dalviro.bdne.server.dao.elev.suport;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.CriteriaBuilder;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.elev.IstoricElev;
import ro.dalviro.bdne.server.dao.elev.IstoricElevDAO;

public class IstoricElevDAOImpl extends GenericDAOImpl implements IstoricElevDAO
{

	static Class istoricElevClass;

	public DomainObject setIstoricElev(IstoricElev istoricElev)
	{
		getHibernateTemplate().saveOrUpdate(istoricElev);
		// Flushing here sends the write to the database before the object is returned.
		getHibernateTemplate().flush();
		return istoricElev;
	}

	public Pagina getIstoricElev(Pagina pagina, FilterOptions filterOptions)
	{
		try
		{
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			CriteriaBuilder cb = new CriteriaBuilder(session, istoricElevClass == null ? (istoricElevClass = classForName("ro.dalviro.bdne.model.elev.IstoricElev"))
					: istoricElevClass, filterOptions);
			// Later calls on the same Pagina reuse the earlier total, which may be stale.
			if (pagina.isFirstUsed())
				pagina.setTotalCount(cb.count().longValue());
			pagina.setItems(cb.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));
			// the requested page is past the end: recount and move to the last non-empty page
			if (pagina.getTotalCount() > 0L && pagina.getItems().size() == 0)
			{
				pagina.setTotalCount(cb.count().longValue());
				if (pagina.getTotalCount() > 0L)
				{
					// With 23 rows and capacity 10 this gives start 20; with 20 rows the exact
					// division steps back to start 10.
					long lastPage = pagina.getTotalCount() / pagina.getCapacitate();
					if (pagina.getTotalCount() % pagina.getCapacitate() == 0L)
						lastPage--;
					pagina.setStartIndex(lastPage * pagina.getCapacitate());
					pagina.setItems(cb.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));
				} else
				{
					pagina.setStartIndex(0L);
				}
			}
			return pagina;
		} catch (HibernateException he)
		{
			he.printStackTrace();
		}
		// Reached only after a HibernateException, so the caller gets null.
		return null;
	}

	public void removeEntitateIstoricElev(Long idIstoricElev)
	{
		getHibernateTemplate().delete((new StringBuffer()).append(" from IstoricElev cc where cc.idIstoricElev = ").append(idIstoricElev).toString());
		getHibernateTemplate().flush();
	}

	public IstoricElev getIstoricElev(Long id)
	{
		IstoricElev istoricElev = (IstoricElev) getHibernateTemplate().load(istoricElevClass == null ? (istoricElevClass = classForName("ro.dalviro.bdne.model.elev.IstoricElev"))
				: istoricElevClass, id);
		return istoricElev;
	}

	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe)
		{
			// Wraps the checked exception in an Error, keeping it as the cause.
			throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(cnfe);
		}
	}
}
