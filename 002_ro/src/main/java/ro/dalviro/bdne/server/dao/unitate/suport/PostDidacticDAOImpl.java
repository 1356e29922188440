/*
 * Reads and writes a unit's PostDidactic records through the inherited Hibernate template.
 * getPosturiDidactice pages them with HQL on the unit id, reusing a stored total after the first
 * use. Hibernate errors are converted by Spring's SessionFactoryUtils into unchecked exceptions.
 * Single posts are loaded by id or saved with an immediate flush. A list is saved one by one,
 * leaving the flush to the session.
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
import ro.dalviro.bdne.model.unitate.PostDidactic;
import ro.dalviro.bdne.server.dao.unitate.PostDidacticDAO;

public class PostDidacticDAOImpl extends GenericDAOImpl implements PostDidacticDAO {
	
	/**
	 * Pages one unit's posts. The total is counted only when the page is first used. An
	 * out-of-range start yields an empty page. A Hibernate failure is thrown as a data access exception.
	 */
	public Pagina getPosturiDidactice(Pagina pagina, long idUnitate) {
		try {
			// The HQL is built once so the count query can reuse it behind a select count(*)
			// prefix.
			StringBuffer query = new StringBuffer();
			query.append("from PostDidactic p where p.unitateInvatamantCore.idUnitateInvatamant = ");
			query.append((new Long(idUnitate)).toString());
			// With allowCreate true, Spring returns the transaction's session or opens one, and
			// both queries use it.
			Session crs = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			if(pagina.isFirstUsed()) {
				Integer total = (Integer)crs.createQuery((new StringBuffer()).append("select count(*) ").append(query).toString()).uniqueResult();
				pagina.setTotalCount(total.longValue());
			}
			Query q = getHibernateTemplate().createQuery(crs, query.toString());
			// For example start 10 and capacity 5 return the 11th to 15th posts of the unit.
			q.setFirstResult((int)pagina.getStartIndex());
			q.setMaxResults((int)pagina.getCapacitate());
			pagina.setItems(q.list());
			return pagina;
		} catch(HibernateException ex) {
			throw SessionFactoryUtils.convertHibernateAccessException(ex);
		}
	}

	public void setPosturiDidactice(List posturiDidactice) {
		for (int i = 0; i < posturiDidactice.size(); i++)
		{
			PostDidactic postDidactic = (PostDidactic)posturiDidactice.get(i);
			// Nothing is flushed here, so the writes reach the database on the session's next
			// flush.
			getHibernateTemplate().saveOrUpdate( postDidactic );
		}
	}

	public PostDidactic getPostDidactic(long id)
	{
			// Hibernate load reports an unknown id as an error, never as null.
			return (PostDidactic)getHibernateTemplate().load(postDidacticClass==null?postDidacticClass=classForName("ro.dalviro.bdne.model.unitate.PostDidactic"):postDidacticClass, new Long(id));
	}

	public DomainObject setPostDidactic( PostDidactic postDidactic )
	{
		getHibernateTemplate().saveOrUpdate( postDidactic );
		// The flush runs the write now, so a database error is raised to this caller.
		getHibernateTemplate().flush();
		return postDidactic;
	}

    static Class classForName(String className) {
      try {
          try {
            return Class.forName(className);
         } catch(ClassNotFoundException cnfe) {
           throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(cnfe);
        }
      } catch(Throwable t) {
        // Rethrows the wrapped error or any other throwable unchanged.
        throw rethrowUnchecked(t);
       }
    }

// rethrows any throwable without declaring it
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
   // The cast to T is erased, so the throwable passes through without a checked declaration.
   throw (T)exception;}

    /**
     * Null until the first load resolves the class.
     */
    static Class postDidacticClass;

}
