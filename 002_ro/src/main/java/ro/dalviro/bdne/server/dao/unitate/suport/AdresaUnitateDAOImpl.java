/*
 * Reads and writes unit addresses through Hibernate via the Spring template. The paged read builds
 * one HQL string filtered by unit id, optionally counts it, then fetches one window of rows into
 * the passed Pagina, which it fills and returns.
 */
package ro.dalviro.bdne.server.dao.unitate.suport;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.unitate.AdresaUnitate;
import ro.dalviro.bdne.server.dao.unitate.AdresaUnitateDAO;

/**
 * Clasa pentru implementarea operatiilor privind AdresaUnitate
 * 
 */
public class AdresaUnitateDAOImpl extends GenericDAOImpl implements AdresaUnitateDAO
{
	/**
	 * Class object for AdresaUnitate, resolved by loadClass on the first getAdresaUnitate call and
	 * reused afterwards.
	 */
	static Class adresaUnitateClass;

	public Pagina getAdreseUnitate(Pagina pagina, long idUnitate)
	{
		try
		{
			String hqlQuery =
				new StringBuffer().
					append("from AdresaUnitate a where a.unitateInvatamantCore.idUnitateInvatamant = ").
					append(new Long(idUnitate)).
					toString();

			// With true, Spring opens a new session if none is bound to the thread, so the count
			// and page queries share one session.
			Session session = SessionFactoryUtils.getSession(
					getHibernateTemplate().getSessionFactory(),
					true);

			// The count query runs only on the page's first use; later pages keep the earlier
			// total.
			if (pagina.isFirstUsed())
			{
				Integer count = (Integer)session.createQuery(
						new StringBuffer().
						append("select count(*) ").
						append(hqlQuery).
						toString()).
						uniqueResult();

				pagina.setTotalCount(count.longValue());
			}

			Query query = getHibernateTemplate().createQuery(session, hqlQuery);
			// Window example: start index 20 and capacity 10 fetch rows 21 to 30; both long values
			// are cast to int.
			query.setFirstResult((int)pagina.getStartIndex());
			query.setMaxResults((int)pagina.getCapacitate());

			pagina.setItems(query.list());
			return pagina;
		}
		catch (HibernateException e)
		{
			// When the query fails, the error is passed to callers as a data access exception.
			e.printStackTrace();
			throw SessionFactoryUtils.convertHibernateAccessException(e);
		}
	}

	public void setAdreseUnitate(List adrese)
	{
		for (int i = 0; i < adrese.size(); i++)
		{
			AdresaUnitate adresa = (AdresaUnitate)adrese.get(i);
			getHibernateTemplate().saveOrUpdate(adresa);
		}
	}

	public AdresaUnitate getAdresaUnitate(long idAdresa)
	{
		return (AdresaUnitate)getHibernateTemplate().
			load((adresaUnitateClass == null ? (adresaUnitateClass = loadClass("ro.dalviro.bdne.model.unitate.AdresaUnitate")) : adresaUnitateClass), new Long(idAdresa));
	}

	public DomainObject setAdresaUnitate(AdresaUnitate adresa)
	{
		getHibernateTemplate().saveOrUpdate(adresa);
		// Flushing writes the change at once, so database errors surface within this call.
		getHibernateTemplate().flush();

		return adresa;
	}

	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}
}
