/*
 * Implements ActCadru persistence on the Hibernate template inherited from GenericDAOImpl. Lookups
 * and saves go straight through the template. Single saves and deletes are flushed at once, so the
 * database sees them before the call returns; batch saves are not flushed here. The filtered
 * queries get a Hibernate session through SessionFactoryUtils and hand it to a CriteriaBuilder,
 * which both counts and lists matching rows. The paged variant uses that count to keep the
 * requested page in range, and both filtered queries print Hibernate errors and return null.
 */
package ro.dalviro.bdne.server.dao.cadru.suport;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.CriteriaBuilder;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.acte.ActCadru;
import ro.dalviro.bdne.server.dao.cadru.ActCadruDAO;

public class ActCadruDAOImpl extends GenericDAOImpl implements ActCadruDAO
{
    public List getActeCadru(long idCadru)
    {
        return getHibernateTemplate().findByNamedParam("from ActCadru ac where ac.cadru.idCadru = :idCadru",
            "idCadru"
            , new Long(idCadru));
    }

    public void setActeCadru(List acteCadru)
    {
        // Entries are saved one by one without a flush, so the writes reach the database at the
        // session's next flush.
        for (int i = 0; i < acteCadru.size(); i++)
        {
            ActCadru actCadru = (ActCadru) acteCadru.get(i);
            getHibernateTemplate().saveOrUpdate(actCadru);
        }
    }

    public ActCadru getActCadru(long idActCadru)
    {
        ActCadru actCadru = (ActCadru) getHibernateTemplate()
            .load(ro.dalviro.bdne.model.acte.ActCadru.class, new Long(idActCadru));
        return actCadru;
    }

    public DomainObject setActCadru(ActCadru actCadru)
    {
        getHibernateTemplate().saveOrUpdate(actCadru);
        // Flushing makes the insert or update run within this call, so database errors surface
        // here rather than later.
        getHibernateTemplate().flush();
        return actCadru;
    }

    public Pagina getActeCadru(Pagina pagina, FilterOptions fltOpts)
    {
        try
        {
            // Passing true lets SessionFactoryUtils create a new session when none is bound to the
            // current thread.
            Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
            CriteriaBuilder cb = new CriteriaBuilder(session, ro.dalviro.bdne.model.acte.ActCadru.class, fltOpts);
            // The total is counted only when the Pagina reports first use; later pages reuse the
            // stored count, which may be stale if rows were deleted meanwhile.
            if (pagina.isFirstUsed())
                pagina.setTotalCount(cb.count().longValue());
            pagina.setItems(cb.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));
            // the requested page is past the end: recount and move to the last non-empty page
            if ((pagina.getTotalCount() > 0) && (pagina.getItems().size() == 0))

            {
                pagina.setTotalCount(cb.count().longValue());
                if (pagina.getTotalCount() > 0)
                {
                    // Example with capacity 10: a total of 25 gives 25 / 10 = 2 with remainder 5,
                    // so the start is 20 and holds the last 5 rows. A total of 20 gives 2 with
                    // remainder 0, decremented to 1, so the start is 10. If the recount is zero,
                    // the start resets to 0 and the items stay empty.
                    long startIndex = pagina.getTotalCount() / pagina.getCapacitate();
                    if ((pagina.getTotalCount() % pagina.getCapacitate()) == 0)
                        startIndex--;
                    pagina.setStartIndex(startIndex * pagina.getCapacitate());
                    pagina.setItems(cb.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));
                }
                else
                    pagina.setStartIndex(0);
            }
        }
        catch (HibernateException e)
        {
            e.printStackTrace();
            // On a Hibernate failure the caller gets null instead of the Pagina, whose fields may
            // already be partly updated.
            return null;
        }
        return pagina;

    }

    public List getActeCadru(FilterOptions fltOpts)
    {
        try
        {
            Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
            CriteriaBuilder cb = new CriteriaBuilder(session, ro.dalviro.bdne.model.acte.ActCadru.class, fltOpts);
            // Unpaged, so every row matching the filter is loaded.
            return cb.list();

        }
        catch (HibernateException e)
        {
            e.printStackTrace();
            return null;
        }

    }

    public void removeActCadru(long idActCadru)
    {
        // Hibernate's query-string delete loads every matching ActCadru and deletes each; an id
        // with no row deletes nothing and raises no error.
        getHibernateTemplate().delete("from ActCadru ac where ac.idActCadru = " + idActCadru);
        getHibernateTemplate().flush();
    }
}
