/*
 * Data access for teaching-staff records. CadruDidacticCore and CadruDidactic rows are selected by
 * cadru id or teaching unit id, a CadruDidactic is loaded by key, and entities are saved. The
 * unfiltered core page uses a count query plus first/max results on a Pagina. The filtered lists
 * build criteria over CadruDidactic from FilterOptions with CriteriaBuilder on the inherited
 * session. The CadruDidactic Class is resolved by name once and cached in a static field shared by
 * the load and criteria methods.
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
import ro.dalviro.bdne.model.cadru.CadruDidactic;
import ro.dalviro.bdne.server.dao.cadru.CadruDidacticDAO;

public class CadruDidacticDAOImpl extends GenericDAOImpl
    implements CadruDidacticDAO
{

    public List getCadreDidacticeCore(long idCadru)
    {
        return getHibernateTemplate().findByNamedParam("from CadruDidacticCore cdc where cdc.cadru.idCadru = :idCadru", "idCadru", new Long(idCadru));
    }

    /**
     * When the page reports first use, it counts with select count(*) over the same HQL, then
     * fetches at most capacity rows from the start index. It returns null on a Hibernate failure.
     */
    public Pagina getCadreDidacticeCore(Pagina pagina)
    {
        String hql = "from CadruDidacticCore";
        try
        {
            Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
            if(pagina.isFirstUsed())
            {
                Query query1 = session.createQuery((new StringBuffer()).append("select count(*) ").append(hql).toString());
                Integer totalCount = (Integer)query1.uniqueResult();
                pagina.setTotalCount(totalCount.longValue());
            }
            Query query = getHibernateTemplate().createQuery(session, hql);
            // Start index and capacity are narrowed from long to int, as Hibernate's paging takes
            // int.
            query.setFirstResult((int)pagina.getStartIndex());
            query.setMaxResults((int)pagina.getCapacitate());
            pagina.setItems(query.list());
        }
        catch(HibernateException e)
        {
            e.printStackTrace();
            return null;
        }
        return pagina;
    }

    public List getCadreDidactice(long idCadru)
    {
        return getHibernateTemplate().findByNamedParam("from CadruDidactic cd where cd.cadru.idCadru = :idCadru", "idCadru", new Long(idCadru));
    }

    public List getCadreDidacticeUnitate(Long idUnitate)
    {
        // The unit id arrives already boxed as a Long and is bound as given, unlike the other
        // lookups, which box a primitive.
        return getHibernateTemplate().findByNamedParam("from CadruDidactic cd where cd.unitateInvatamantCore.idUnitateInvatamant = :idUnitateInvatamant", "idUnitateInvatamant", idUnitate);
    }

    /**
     * Returns all matching rows without paging, or null if Hibernate fails.
     */
    public List getCadreDidacticeUnitate(FilterOptions filterOptions)
    {
        Session session;
        CriteriaBuilder cb;
        try
        {
            session = getSession();
            if (cadruDidacticClass == null)
            	cadruDidacticClass = loadClass("ro.dalviro.bdne.model.cadru.CadruDidactic");
            cb = new CriteriaBuilder(session, cadruDidacticClass, filterOptions);
            return cb.list();
        }
        catch(HibernateException e)
        {
           e.printStackTrace();
           
           return null;
        }
        
       
    }

    public Pagina getCadreDidacticeUnitate(Pagina pagina, FilterOptions filterOptions)
    {
        Session session;
        CriteriaBuilder cb;
        try
        {
            session = getSession();
            if (cadruDidacticClass == null)
            	cadruDidacticClass = loadClass("ro.dalviro.bdne.model.cadru.CadruDidactic");
            cb = new CriteriaBuilder(session, cadruDidacticClass, filterOptions);
            // The total is counted only on first use; later pages reuse the stored count.
            if(pagina.isFirstUsed())
                pagina.setTotalCount(cb.count().longValue());
            pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
            // An empty page with a positive total means the start index overshoots, so the total
            // is recounted and the last page is loaded.
            if(pagina.getTotalCount() > 0L && pagina.getItems().size() == 0)
            {
                pagina.setTotalCount(cb.count().longValue());
                if(pagina.getTotalCount() > 0L)
                {
                    // For total 7 and capacity 5, l is 1 with remainder 2, so the start becomes 5
                    // and the page holds two rows. For total 10 the zero remainder lowers l to 1,
                    // also giving start 5.
                    long l = pagina.getTotalCount() / pagina.getCapacitate();
                    if(pagina.getTotalCount() % pagina.getCapacitate() == 0L)
                        l--;
                    pagina.setStartIndex(l * pagina.getCapacitate());
                    pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
                } else
                {
                    // Nothing matches any more, so the start is reset to 0 and the page stays
                    // empty.
                    pagina.setStartIndex(0L);
                }
            }
            
        }
        catch(HibernateException e)
        {
           e.printStackTrace();
           
           // The exception is printed, then rethrown to callers as a data access exception.
           throw SessionFactoryUtils.convertHibernateAccessException(e);
        }
       
        return pagina;
    }

    public CadruDidactic getCadruDidactic(long idCadruDidactic)
    {
		if (cadruDidacticClass == null)
			cadruDidacticClass = loadClass("ro.dalviro.bdne.model.cadru.CadruDidactic");
        return (CadruDidactic)getHibernateTemplate().load(cadruDidacticClass, new Long(idCadruDidactic));
    }

    public DomainObject setCadruDidactic(CadruDidactic cadruDidactic)
    {
        getHibernateTemplate().saveOrUpdate(cadruDidactic);
        // The flush sends the write before returning, so database errors show up in this call.
        getHibernateTemplate().flush();
        return cadruDidactic;
    }

    public void setCadreDidactice(List cadreDidactice)
    {
        // Elements are saved as plain Objects without a cast and without a flush, so writes wait
        // for the session's next flush.
        for(int i = 0; i < cadreDidactice.size(); i++)
        {
            Object o = cadreDidactice.get(i);
            getHibernateTemplate().saveOrUpdate(o);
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
     * Cached CadruDidactic Class, filled on first use by either the load or the criteria methods.
     */
    private static Class cadruDidacticClass;

}
