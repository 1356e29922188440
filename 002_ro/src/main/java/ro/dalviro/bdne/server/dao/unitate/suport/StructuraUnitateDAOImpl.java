/*
 * Reads and writes AsocUnitateStructura links between a teaching unit and its structures, using
 * the same paged HQL read, per-item saveOrUpdate and cached class lookup pattern. It also finds
 * the unit's principal structure, and moves the principal flag by clearing it on every current
 * principal row of the unit before setting it on the chosen link. Those flag changes on loaded
 * entities reach the database when the session flushes.
 */
package ro.dalviro.bdne.server.dao.unitate.suport;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.unitate.AsocUnitateStructura;
import ro.dalviro.bdne.server.dao.unitate.StructuraUnitateDAO;

public class StructuraUnitateDAOImpl extends GenericDAOImpl implements
        StructuraUnitateDAO {
    public Pagina getStructuriUnitate(Pagina pagina, long idUnitate) {
        Query querySelect, queryCount;

        try {
            String hqlQuery = new StringBuffer().append(
                    "from AsocUnitateStructura a where a.unitateInvatamantCore.idUnitateInvatamant = ").append(
                    new Long(idUnitate)).toString();

            Session session = SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(), true);

            if (pagina.isFirstUsed()) {
                // The total is counted only on the Pagina's first use; later pages keep the stored
                // total.
                queryCount = session.createQuery(new StringBuffer().append("select count(*) ").append(hqlQuery).toString());
                Integer integerTotalCount = (Integer)queryCount.uniqueResult();
                pagina.setTotalCount(integerTotalCount.longValue());
            }

            querySelect = this.getHibernateTemplate().createQuery(session, hqlQuery);
            querySelect.setFirstResult((int)pagina.getStartIndex());
            // Example: start index 0 and capacity 25 return the first 25 links of the unit.
            querySelect.setMaxResults((int)pagina.getCapacitate());

            List listResult;
            listResult = querySelect.list();
            pagina.setItems(listResult);
        } catch (HibernateException e) {
            e.printStackTrace();
            // Any Hibernate failure is printed and turned into a null result instead of a page.
            return null;
        }

        return pagina;
    }

    public void setStructuriUnitate(List structuriUnitate) {
        for (int i = 0; i <structuriUnitate.size();i++)
        {
            AsocUnitateStructura structuraUnitate = (AsocUnitateStructura) structuriUnitate.get(i) ;
            // Each element must be an AsocUnitateStructura or the cast throws ClassCastException.
            this.getHibernateTemplate().saveOrUpdate(structuraUnitate);
        }

    }

    // Lazily resolved AsocUnitateStructura class, cached after first lookup
    static Class asocUnitateStructuraClass;

    public AsocUnitateStructura getStructuraUnitate(long id) {
        // The class is resolved by name once and kept in the static field; later calls reuse it.
        return (AsocUnitateStructura) getHibernateTemplate().load((asocUnitateStructuraClass == null)?
                asocUnitateStructuraClass = classForName("ro.dalviro.bdne.model.unitate.AsocUnitateStructura"):
                    asocUnitateStructuraClass, new Long(id));
    }

    public void setStructuraUnitate(AsocUnitateStructura structuraUnitate) {

        this.getHibernateTemplate().saveOrUpdate(structuraUnitate);

    }

    public AsocUnitateStructura getStructuraPrincipala(long id) {
        // Expects the unit to have a principal link; an empty result makes get(0) throw, and with
        // several matches the first returned is used.
        List l = getHibernateTemplate().findByNamedParam("from AsocUnitateStructura a where a.unitateInvatamantCore.idUnitateInvatamant = :idUnitateInvatamant and a.principal = 1", "idUnitateInvatamant", new Long(id));

        return (AsocUnitateStructura) l.get(0);
    }

    public void setStructuraPrincipala(long id) {
        // The id here is the link's own id, not the unit id; the unit is read from the loaded
        // link.
        AsocUnitateStructura structura = (AsocUnitateStructura) getHibernateTemplate().load((asocUnitateStructuraClass == null)?
                asocUnitateStructuraClass = classForName("ro.dalviro.bdne.model.unitate.AsocUnitateStructura"):
                    asocUnitateStructuraClass, new Long(id));
        // The unit's current principal structure stops being principal; the change is written at
        // the flush.
        List l = getHibernateTemplate().findByNamedParam("from AsocUnitateStructura a where a.unitateInvatamantCore.idUnitateInvatamant = :idUnitateInvatamant and a.principal = 1", "idUnitateInvatamant", structura.getUnitateInvatamantCore().getIdUnitateInvatamant());
        // Clearing runs before the chosen link is set, so if it was already principal it ends with
        // TRUE rather than FALSE.
        for (int i = 0; i < l.size(); i++)
            ((AsocUnitateStructura) l.get(i)).setPrincipal(Boolean.FALSE);
        structura.setPrincipal(Boolean.TRUE);
        // The cleared links are not saved one by one; their new flag reaches the database only
        // with the session flush.
        this.getHibernateTemplate().saveOrUpdate(structura);
    }

    // Resolves a class by name, rethrowing any failure unchecked
    static Class classForName(String className) {
		try {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException e) {
				// A missing class becomes a NoClassDefFoundError whose cause is the original
				// ClassNotFoundException.
				throw new NoClassDefFoundError().initCause(e);
			}
		} catch (Throwable e$) {
			throw rethrowUnchecked(e$);
		}
	}
	/**
	 * Throws the given Throwable unchanged; the cast to T is erased, so checked exceptions pass
	 * without a throws clause.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception)
			throws T {
		throw (T) exception;
	}
}
