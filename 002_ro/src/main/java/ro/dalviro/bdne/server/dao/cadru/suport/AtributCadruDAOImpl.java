/*
 * Data access for AtributCadru entities. It offers HQL lookups by cadru id, or by cadru id plus
 * the nomenclator id of the linked attribute, a load by key, saves, and filtered reads built by
 * CriteriaBuilder. The filtered reads take a session from SessionFactoryUtils, build criteria from
 * FilterOptions and release the session in finally. The paged read fills the caller's Pagina in
 * place and counts rows only when the page reports first use. If the start index lies past the
 * data, it falls back to the last non-empty page.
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
import ro.dalviro.bdne.model.cadru.AtributCadru;
import ro.dalviro.bdne.server.dao.cadru.AtributCadruDAO;

public class AtributCadruDAOImpl extends GenericDAOImpl implements AtributCadruDAO
{

    public List getAtributeCadru(long idCadru)
    {
        return getHibernateTemplate().findByNamedParam("from AtributCadru ac where ac.cadru.idCadru = :idCadru", "idCadru", new Long(idCadru));
    }

    public void setAtributeCadru(List atrCadru)
    {
            // Saves each element with saveOrUpdate and does not flush, so writes reach the
            // database at the session's next flush.
            for(int i = 0; i < atrCadru.size(); i++)
            {
                AtributCadru ac = (AtributCadru)atrCadru.get(i);
                getHibernateTemplate().saveOrUpdate(ac);
            }

    }

    public AtributCadru getAtributCadru(long idAtributCadru)
    {
		if (atributCadruClass == null)
			atributCadruClass = loadClass("ro.dalviro.bdne.model.cadru.AtributCadru");
        return (AtributCadru)getHibernateTemplate().load(atributCadruClass, new Long(idAtributCadru));
    }

    public DomainObject setAtributCadru(AtributCadru atributCadru)
    {
        getHibernateTemplate().saveOrUpdate(atributCadru);
        // Flushing here pushes the write to the database before returning, so database errors
        // surface inside this call.
        getHibernateTemplate().flush();
        return atributCadru;
    }

    public List getValoriAtribut(long idCadru, long idNomenclator)
    {
        String params[];
        Object values[];
        // Names and values are matched by index, so the two arrays must list the parameters in the
        // same order.
        params = (new String[] {
                	"idCadru", "idNomenclator"
        		});
        values = (new Object[] {
                new Long(idCadru), new Long(idNomenclator)
        });

        return getHibernateTemplate().findByNamedParam("from AtributCadru ae where ae.cadru.idCadru = :idCadru" + " and ae.atributCadru.idNomenclator = :idNomenclator", params, values);
    }

    public Pagina getAtributeCadru(Pagina pagina, FilterOptions filterOptions)
    {
        Session session = null;
        try
        {
            // Passing true lets SessionFactoryUtils create a session when none is bound to the
            // current thread.
            session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
            CriteriaBuilder cb;
            if (atributCadruClass == null)
            	atributCadruClass = loadClass("ro.dalviro.bdne.model.cadru.AtributCadru");
            cb = new CriteriaBuilder(session, atributCadruClass, filterOptions);
            // The total is counted only on first use; later calls keep the total already stored in
            // the Pagina.
            if(pagina.isFirstUsed())
                pagina.setTotalCount(cb.count().longValue());
            pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
            // requested page lies past the end: recount and move to the last page
            if(pagina.getTotalCount() > 0L && pagina.getItems().size() == 0)
            {
                pagina.setTotalCount(cb.count().longValue());
                if(pagina.getTotalCount() > 0L)
                {
                    // Start of the last page: total 25 and capacity 10 give l = 2 and start 20.
                    // With total 20 the remainder is 0, so l drops to 1 and the start becomes 10,
                    // showing a full final page. Capacity must be non-zero here.
                    long l = pagina.getTotalCount() / pagina.getCapacitate();
                    if(pagina.getTotalCount() % pagina.getCapacitate() == 0L)
                        l--;
                    pagina.setStartIndex(l * pagina.getCapacitate());
                    pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
                } else
                {
                    // The recount found no rows, so the start is reset to 0 and the item list
                    // stays empty.
                    pagina.setStartIndex(0L);
                }
            }
            
        }
        catch(HibernateException e)
        {
           // On a Hibernate failure the trace is printed and null is returned instead of the page,
           // after finally has released the session.
           e.printStackTrace();
           return null;
        }
        finally
        {
            // closeSessionIfNecessary closes only a session not bound to a Spring-managed
            // transaction, so a transaction-bound session stays open.
            SessionFactoryUtils.closeSessionIfNecessary(session, getHibernateTemplate().getSessionFactory());
        }
        return pagina;
    }

    public List getAtributeCadru(FilterOptions filterOptions)
    {
        Session session = null;
        try
        {
            session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
            CriteriaBuilder cb;
            if (atributCadruClass == null)
            	atributCadruClass = loadClass("ro.dalviro.bdne.model.cadru.AtributCadru");
            cb = new CriteriaBuilder(session, atributCadruClass, filterOptions);
            // Returns every match with no paging. A Hibernate failure is converted to a Spring
            // data access exception instead of returning null.
            return cb.list();
        }
        catch(HibernateException e) 
        {
           e.printStackTrace();
           
           throw SessionFactoryUtils.convertHibernateAccessException(e);
        }
        finally
        {
            SessionFactoryUtils.closeSessionIfNecessary(session, getHibernateTemplate().getSessionFactory());
        }
    }

    // Resolves a class by name, reporting a missing class as NoClassDefFoundError
    private static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Cached AtributCadru Class, shared by the load and both criteria methods and resolved on
     * first use.
     */
    private static Class atributCadruClass;
}
