/*
 * Reads and writes PostNedidactic rows of one teaching unit through Spring's Hibernate template.
 * The paged read builds one HQL filter by unit id, counts matches only when the Pagina reports
 * first use, then fills the Pagina with one window of rows. Writes call saveOrUpdate, and only the
 * single-entity save flushes at once.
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
import ro.dalviro.bdne.model.unitate.PostNedidactic;
import ro.dalviro.bdne.server.dao.unitate.PostNedidacticDAO;

public class PostNedidacticDAOImpl extends GenericDAOImpl implements PostNedidacticDAO {

    public Pagina getPosturiNedidactice(Pagina pagina,long idUnitate) {
        Query querySelect, queryCount;

        try {
            // The count query reuses this exact text with a select count(*) prefix, so the total
            // and the page cover the same rows.
            String hqlQuery = new StringBuffer().append(
                    "from PostNedidactic p where p.unitateInvatamantCore.idUnitateInvatamant = ").append(
                    new Long(idUnitate)).toString();

            Session session = SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(), true);

            if (pagina.isFirstUsed()) {
                queryCount = session.createQuery(new StringBuffer().append("select count(*) ").append(hqlQuery).toString());
                Integer integerTotalCount = (Integer)queryCount.uniqueResult();
                pagina.setTotalCount(integerTotalCount.longValue());
            }

            querySelect = this.getHibernateTemplate().createQuery(session, hqlQuery);
            // Example: start index 20 and capacity 10 return the 21st to 30th matching rows; both
            // longs are narrowed to int.
            querySelect.setFirstResult((int)pagina.getStartIndex());
            querySelect.setMaxResults((int)pagina.getCapacitate());

            List listResult;
            listResult = querySelect.list();
            pagina.setItems(listResult);
        } catch (HibernateException e) {
            // On a Hibernate failure the trace is printed and null is returned instead of the
            // page, so callers must check for null.
            e.printStackTrace();
            return null;
        }

        return pagina;
    }

    public void setPosturiNedidactice(List posturiNedidactice) {
        for (int i = 0; i <posturiNedidactice.size();i++)
        {
            PostNedidactic postNedidactic = (PostNedidactic) posturiNedidactice.get(i) ;
            this.getHibernateTemplate().saveOrUpdate(postNedidactic);
        }

    }

    // Lazily resolved PostNedidactic class, cached after first lookup
    static Class postNedidacticClass;

    public PostNedidactic getPostNedidactic(long id) {
        return (PostNedidactic) getHibernateTemplate().load((postNedidacticClass == null)?
                postNedidacticClass = classForName("ro.dalviro.bdne.model.unitate.PostNedidactic"):
                    postNedidacticClass, new Long(id));
    }

    public DomainObject setPostNedidactic(PostNedidactic postNedidactic) {

        this.getHibernateTemplate().saveOrUpdate(postNedidactic);
        // The flush sends the insert or update to the database before the entity is returned.
        this.getHibernateTemplate().flush();
        return postNedidactic;
    }

    // Resolves a class by name, rethrowing any failure unchecked
    static Class classForName(String className) {
		try {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError().initCause(e);
			}
		} catch (Throwable e$) {
			throw rethrowUnchecked(e$);
		}
	}
	/**
	 * Throws the given Throwable unchanged; the cast to T is erased, so checked exceptions escape
	 * without a throws clause, and the RuntimeException return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception)
			throws T {
		throw (T) exception;
	}
}
