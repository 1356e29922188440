/*
 * Fetches the entities that match the filter options by handing a Hibernate session to
 * CriteriaBuilder and returning its list.
 */
package ro.dalviro.bdne.generic.suport;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.SessionFactory;

import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.CriteriaBuilder;
import ro.dalviro.bdne.misc.FilterOptions;

public class GenericDAOImpl extends CastSafeHibernateDaoSupport implements GenericDAO {
	public List getDomainObjects(FilterOptions filterOptions, Class entityClass){
		SessionFactory sessionFactory = this.getHibernateTemplate().getSessionFactory();
		Session session = null;
		try{
			// Passing true allows a new session when none is bound to the current transaction; the
			// finally block then closes only such an unbound session.
			session = SessionFactoryUtils.getSession(sessionFactory, true);
			CriteriaBuilder cb = new CriteriaBuilder(session,entityClass,filterOptions);
			//client wants a list of all the elements that match the criteria
			return cb.list();
		}
		catch(HibernateException he){
			he.printStackTrace();
			// On a HibernateException callers get null rather than an exception, so they must
			// check for null.
			return null;
		}
		finally{
			if (session != null) {
				SessionFactoryUtils.closeSessionIfNecessary(session, sessionFactory);
			}
		}
	}
}
