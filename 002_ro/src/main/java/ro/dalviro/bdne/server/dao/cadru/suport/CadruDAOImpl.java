/*
 * Data access for CadruCore and Cadru entities, plus a paged list of IncadrareCadru rows, built on
 * the inherited Hibernate template. Single entities are loaded by Long key and saved with
 * saveOrUpdate, some saves followed by a flush. Whole tables are read with HQL, and paged lists
 * fill a caller-supplied Pagina. Plain HQL paging pairs a count query with first/max results. The
 * CriteriaBuilder forms, driven by FilterOptions, also move an out-of-range start index to the
 * last page. Entity classes are resolved by name once and cached in static fields.
 */
package ro.dalviro.bdne.server.dao.cadru.suport;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.CriteriaBuilder;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.Cadru;
import ro.dalviro.bdne.model.cadru.CadruCore;
import ro.dalviro.bdne.server.dao.cadru.CadruDAO;

public class CadruDAOImpl extends GenericDAOImpl
    implements CadruDAO
{

    public CadruDAOImpl()
    {
    }

    public CadruCore getCadruCore(long idCadruCore)
    {
		if (cadruCoreClass == null)
			cadruCoreClass = loadClass("ro.dalviro.bdne.model.cadru.CadruCore");
        return (CadruCore)getHibernateTemplate().load(cadruCoreClass, new Long(idCadruCore));
    }

    public DomainObject setCadruCore(CadruCore cadruCore)
    {
        getHibernateTemplate().saveOrUpdate(cadruCore);
        getHibernateTemplate().flush();
        return cadruCore;
    }

    public Cadru getCadru(long idCadruCore)
    {
		if (cadruClass == null)
			cadruClass = loadClass("ro.dalviro.bdne.model.cadru.Cadru");
        return (Cadru)getHibernateTemplate().load(cadruClass, new Long(idCadruCore));
    }

    /**
     * Unlike setCadruCore, no flush follows, so the write happens when the session is next
     * flushed.
     */
    public void setCadru(Cadru cadru)
    {
        getHibernateTemplate().saveOrUpdate(cadru);
    }

    public List getCadreCore()
    {
        return getHibernateTemplate().find("from CadruCore");
    }

    public Pagina getCadreCore(Pagina pagina)
    {
        String hql = "from CadruCore";
        try
        {
            Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
            // The count query prefixes the same HQL with select count(*), so it counts exactly the
            // rows the page query draws from. It runs only on first use.
            if(pagina.isFirstUsed())
            {
                Query query1 = session.createQuery((new StringBuffer()).append("select count(*) ").append(hql).toString());
                // The count comes back as an Integer here, hence the cast before widening to long.
                Integer totalCount = (Integer)query1.uniqueResult();
                pagina.setTotalCount(totalCount.longValue());
            }
            Query query = getHibernateTemplate().createQuery(session, hql);
            // Pagina stores start and capacity as long, but Hibernate takes int, so values beyond
            // int range would wrap when narrowed.
            query.setFirstResult((int)pagina.getStartIndex());
            query.setMaxResults((int)pagina.getCapacitate());
            pagina.setItems(query.list());
        }
        catch(HibernateException e)
        {
            e.printStackTrace();
            // Failures are printed and rethrown as Spring data access exceptions rather than
            // returning null.
            throw SessionFactoryUtils.convertHibernateAccessException(e);
        }
        return pagina;
    }

    public Pagina getCadreCore(Pagina pagina, FilterOptions filterOptions)
    {
        try
        {
            Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
            CriteriaBuilder cb;
            if (cadruCoreClass == null)
            	cadruCoreClass = loadClass("ro.dalviro.bdne.model.cadru.CadruCore");
            cb = new CriteriaBuilder(session, cadruCoreClass, filterOptions);
            // The criteria count runs only on first use; otherwise the stored total is trusted
            // until an empty page reveals it is stale.
            if(pagina.isFirstUsed())
                pagina.setTotalCount(cb.count().longValue());
            pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
            // An empty page with a positive stored total means the start index overshoots, for
            // example when fewer rows now match. The total is recounted and the start moved to the
            // last page.
            if(pagina.getTotalCount() > 0L && pagina.getItems().size() == 0)
            {
                pagina.setTotalCount(cb.count().longValue());
                if(pagina.getTotalCount() > 0L)
                {
                    // For total 31 and capacity 10, l is 3 with remainder 1, so the start becomes
                    // 30 and the last page holds one row.
                    long l = pagina.getTotalCount() / pagina.getCapacitate();
                    if(pagina.getTotalCount() % pagina.getCapacitate() == 0L)
                        l--;
                    pagina.setStartIndex(l * pagina.getCapacitate());
                    pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
                } else
                {
                    pagina.setStartIndex(0L);
                }
            }
            
        }
        catch(HibernateException e)
        {
           e.printStackTrace();
           
           // In this method a Hibernate failure yields null, while getCadre with the same
           // arguments throws a converted exception.
           return null;
        }
        return pagina;
    }

    public List getCadre()
    {
        return getHibernateTemplate().find("from Cadru");
    }

    public void setCadre(List cadre)
    {
        for(int i = 0; i < cadre.size(); i++)
        {
            Object o = cadre.get(i);
            getHibernateTemplate().saveOrUpdate(o);
        }

    }

    public Pagina getListaIncadrari(Pagina pagina, FilterOptions filterOptions)
    {
        CriteriaBuilder cb;
        try
        {
            // Uses the inherited getSession() rather than SessionFactoryUtils.getSession as the
            // other paged methods here do.
            Session session = getSession();
            if (incadrareCadruClass == null)
            	incadrareCadruClass = loadClass("ro.dalviro.bdne.model.cadru.IncadrareCadru");
            cb = new CriteriaBuilder(session, incadrareCadruClass, filterOptions);
            if(pagina.isFirstUsed())
                pagina.setTotalCount(cb.count().longValue());
            pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
            if(pagina.getTotalCount() > 0L && pagina.getItems().size() == 0)
            {
                pagina.setTotalCount(cb.count().longValue());
                if(pagina.getTotalCount() > 0L)
                {
                    // Same last-page rule as above: for total 40 and capacity 10 the zero
                    // remainder lowers l from 4 to 3, giving start 30.
                    long l = pagina.getTotalCount() / pagina.getCapacitate();
                    if(pagina.getTotalCount() % pagina.getCapacitate() == 0L)
                        l--;
                    pagina.setStartIndex(l * pagina.getCapacitate());
                    pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
                } else
                {
                    pagina.setStartIndex(0L);
                }
            }
        }
        catch(HibernateException e)
        {
           e.printStackTrace();
           
           // Returns null on a Hibernate failure, after printing the trace.
           return null;
        }
        
        return pagina;
    }

    public Pagina getCadre(Pagina pagina, FilterOptions filterOptions)
    {
        try
        {
            Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
            CriteriaBuilder cb;
            if (cadruClass == null)
            	cadruClass = loadClass("ro.dalviro.bdne.model.cadru.Cadru");
            cb = new CriteriaBuilder(session, cadruClass, filterOptions);
            if(pagina.isFirstUsed())
                pagina.setTotalCount(cb.count().longValue());
            pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
            if(pagina.getTotalCount() > 0L && pagina.getItems().size() == 0)
            {
                // Recounted because the first-use total may no longer match the filtered rows.
                pagina.setTotalCount(cb.count().longValue());
                if(pagina.getTotalCount() > 0L)
                {
                    long l = pagina.getTotalCount() / pagina.getCapacitate();
                    if(pagina.getTotalCount() % pagina.getCapacitate() == 0L)
                        l--;
                    pagina.setStartIndex(l * pagina.getCapacitate());
                    pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
                } else
                {
                    pagina.setStartIndex(0L);
                }
            }
            
        }
        catch(HibernateException e)
        {
           e.printStackTrace();
           
           // Callers of this method get a Spring data access exception, not null, when Hibernate
           // fails.
           throw SessionFactoryUtils.convertHibernateAccessException(e);
        }
        
        return pagina;
    }

    public void removeEntitateCadru(CadruCore cadruCore)
    {
        // The delete is flushed immediately, so constraint violations surface within this call.
        getHibernateTemplate().delete(cadruCore);
        getHibernateTemplate().flush();
    }

    public boolean checkCNPCadruExist(String cnp)
    {
       // The count query yields a one-element list whose Integer value is the number of CadruCore
       // rows with this CNP. Any value above zero gives true.
       return ((Integer)(getHibernateTemplate().findByNamedParam("select count(*) from CadruCore ec where ec.cnp = :param_1", new String[] { "param_1" }, new Object[] { cnp }).get(0))).intValue() > 0 ? true : false;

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
     * Lazily resolved Class caches shared by all instances: CadruCore for loads and criteria,
     * Cadru for getCadru and the filtered page, IncadrareCadru for getListaIncadrari.
     */
    private static Class cadruCoreClass;
    private static Class cadruClass;
    private static Class incadrareCadruClass;

}
