/*
 * Reads and writes a unit's PostConducere records through the inherited Hibernate template.
 * getPosturiConducere pages them with HQL on the unit id. It counts the total only when the Pagina
 * is first used, and after printing the stack trace it returns null on a Hibernate failure. Single
 * posts are loaded by id or saved with an immediate flush. A list is saved one by one without
 * flushing.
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
import ro.dalviro.bdne.model.unitate.PostConducere;
import ro.dalviro.bdne.server.dao.unitate.PostConducereDAO;

public class PostConducereDAOImpl extends GenericDAOImpl implements PostConducereDAO {
	
	public Pagina getPosturiConducere(Pagina pagina, long idUnitate) {
		try {
			StringBuffer query = new StringBuffer();
			// The same HQL feeds the count query, so the total and the page share one condition.
			query.append("from PostConducere p where p.unitateInvatamantCore.idUnitateInvatamant = ");
			query.append((new Long(idUnitate)).toString());
			Session crs = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			if(pagina.isFirstUsed()) {
				Integer total = (Integer)crs.createQuery((new StringBuffer()).append("select count(*) ").append(query).toString()).uniqueResult();
				pagina.setTotalCount(total.longValue());
			}
			Query q = getHibernateTemplate().createQuery(crs, query.toString());
			// For example start 30 and capacity 10 return the 31st to 40th posts of the unit.
			q.setFirstResult((int)pagina.getStartIndex());
			q.setMaxResults((int)pagina.getCapacitate());
			pagina.setItems(q.list());
			return pagina;
		} catch(HibernateException ex) {
			ex.printStackTrace();
			return null;
		}
	}

	public void setPosturiConducere(List posturiConducere) {
		for (int i = 0; i < posturiConducere.size(); i++)
		{
			// A non-PostConducere element ends the loop with ClassCastException after earlier
			// entries were saved.
			PostConducere postConducere = (PostConducere)posturiConducere.get(i);
			getHibernateTemplate().saveOrUpdate( postConducere );
		}
	}

	public PostConducere getPostConducere(long id)
	{
			// Hibernate load reports an unknown id as an error, never as null.
			return (PostConducere)getHibernateTemplate().load(postConducereClass==null?postConducereClass=classForName("ro.dalviro.bdne.model.unitate.PostConducere"):postConducereClass, new Long(id));
	}

	public DomainObject setPostConducere( PostConducere postConducere )
	{
		getHibernateTemplate().saveOrUpdate( postConducere );
		// The flush runs the write now, so errors surface in this call.
		getHibernateTemplate().flush();
		return postConducere;
	}

    static Class classForName(String className) {
      try {
          try {
            return Class.forName(className);
         } catch(ClassNotFoundException cnfe) {
           throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(cnfe);
        }
      } catch(Throwable t) {
        // Wraps a missing class in NoClassDefFoundError and rethrows any throwable unchanged.
        throw rethrowUnchecked(t);
       }
    }

// rethrows any throwable without declaring it
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
   throw (T)exception;}

    /**
     * Null until the first load needs the class.
     */
    static Class postConducereClass;

}
