/*
 * Loads, pages, saves and deletes student records, and checks whether a CNP is already taken. Some
 * paged reads use HQL over all ElevCore rows or over the students of one unit-formation
 * association; these are counted on first use and then windowed. The filtered paged read uses a
 * criteria query and repositions to the last page when the start index overruns. Direct lookups go
 * through load, single saves and the delete flush at once, and a generic criteria read serves any
 * class the caller passes.
 */
package ro.dalviro.bdne.server.dao.elev.suport;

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
import ro.dalviro.bdne.model.elev.Elev;
import ro.dalviro.bdne.model.elev.ElevCore;
import ro.dalviro.bdne.server.dao.elev.ElevDAO;

public class ElevDAOImpl extends GenericDAOImpl implements ElevDAO
{
    public ElevDAOImpl()
    {
        super();
    }
    public Pagina getElevi(Pagina pagina)
    {
        Session session;

        try
        {
            // With no where clause, every ElevCore row is paged.
            String query = "from ElevCore";
            /**
             * Introducerea rezultatelor obtinute intr-un Collection.
             */
            session = SessionFactoryUtils.getSession( getHibernateTemplate().getSessionFactory(), true );
            if (pagina.isFirstUsed())
            {
                Integer rez = (Integer) session.createQuery(new StringBuffer().append("select count(*) ").append(query).toString()).uniqueResult();
                pagina.setTotalCount(rez.longValue());
            }
            Query queryObject = getHibernateTemplate().createQuery(session, query);
            queryObject.setFirstResult((int)pagina.getStartIndex());
            queryObject.setMaxResults((int)pagina.getCapacitate());
            pagina.setItems(queryObject.list());
            return pagina;
        }
        catch (HibernateException exc)
        {
            // On failure the trace is printed and control falls through to return null.
            exc.printStackTrace();
        }
        return null;
    }
    public Pagina getElevi(Pagina pagina, long idAsocUnitateFormatiune)
    {
        Session session;

        try
        {
            // This selects the elev of each association attached to the given unit-formation
            // association; with no distinct, a student linked twice appears twice.
            String query = new StringBuffer().append("select aef.elev from AsocElevFormatiune aef where aef.asocUnitateFormatiune.idAsocUnitateFormatiune = ").append(idAsocUnitateFormatiune).toString();
            /**
             * Introducerea rezultatelor obtinute intr-un Collection.
             */
            session = SessionFactoryUtils.getSession( getHibernateTemplate().getSessionFactory(), true );
            if (pagina.isFirstUsed())
            {
                // The count covers association rows with the same where clause, which matches the
                // number of rows the select returns, one student per association.
                Integer rez = (Integer) session.createQuery(new StringBuffer().append("select count(*) ").append("from AsocElevFormatiune aef where aef.asocUnitateFormatiune.idAsocUnitateFormatiune = ").append(idAsocUnitateFormatiune).toString()).uniqueResult();
                pagina.setTotalCount(rez.longValue());
            }
            Query queryObject = getHibernateTemplate().createQuery(session, query);
            queryObject.setFirstResult((int)pagina.getStartIndex());
            queryObject.setMaxResults((int)pagina.getCapacitate());
            pagina.setItems(queryObject.list());
            return pagina;
        }
        catch (HibernateException exc)
        {
            exc.printStackTrace();
        }
        return null;
    }

    public Pagina getElevi(Pagina pagina, FilterOptions filter)
    {
        try
        {
            Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
            CriteriaBuilder criteria = new CriteriaBuilder(session, ElevCore.class, filter);

            if (pagina.isFirstUsed())
                pagina.setTotalCount(criteria.count().longValue());

            pagina.setItems(criteria.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));
            // If the page came back empty while the total is positive, the rows are recounted and
            // the start moves to the last page, or back to 0 when nothing is left.
            if (pagina.getTotalCount()>0 && pagina.getItems().size()==0)
            {
                pagina.setTotalCount(criteria.count().longValue());
                if (pagina.getTotalCount()>0)
                {
                    // For example, a total of 41 with capacity 20 gives 41/20=2 with remainder 1,
                    // so the start becomes 40; a total of 40 gives 2, which drops to 1, so the
                    // start is 20.
                    long ultimaPozitie = pagina.getTotalCount()/pagina.getCapacitate();
                    if (pagina.getTotalCount()%pagina.getCapacitate()==0) ultimaPozitie=ultimaPozitie-1;
                    pagina.setStartIndex(ultimaPozitie*pagina.getCapacitate());
                    pagina.setItems(criteria.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));
                }
                else pagina.setStartIndex(0);
            }

            return pagina;
        }
        catch (HibernateException exc)
        {
            exc.printStackTrace();
            return null;
        }
    }

    public Elev getElev(long id)
    {
        // Using load rather than get means a missing id raises an exception instead of returning
        // null, possibly only when a returned proxy is first used.
        return (Elev) getHibernateTemplate().load(Elev.class, new Long(id));
    }

    public ElevCore getElevCore(long id) {
        // This is the same lookup as getElev, but through the ElevCore mapping.
        return (ElevCore) getHibernateTemplate().load(ElevCore.class, new Long(id));
    }
    public DomainObject setElev(ElevCore elevCore)
    {
        // saveOrUpdate inserts a new ElevCore or updates an existing one, and the flush makes the
        // write happen within this call.
        getHibernateTemplate().saveOrUpdate(elevCore);
        getHibernateTemplate().flush();
        return elevCore;
    }

    public void removeEntitateElev(ElevCore elev)
    {
      // The delete is flushed, so the row is removed, or a constraint violation is raised, before
      // the method returns.
      getHibernateTemplate().delete(elev);
      getHibernateTemplate().flush();
    }

    /**
     * list cu clasa transient. Tre sa incarc cu criteria entitati din diferite clase
     * @param filter FilterOptions
     * @param clasa Class
     * @return List
     */
    public List getDomainObjects(FilterOptions filter, Class clasa)
    {
      try
      {
          Session session = SessionFactoryUtils.getSession( getHibernateTemplate().getSessionFactory(), true );
          // The caller chooses the entity class, so the same filter machinery can load any mapped
          // class.
          CriteriaBuilder criteria = new CriteriaBuilder(session, clasa, filter);

          return criteria.list();
      }
      catch (HibernateException exc)
      {
          exc.printStackTrace();
          return null;

      }
    }

    public boolean checkCNPExist(String cnp)
    {
        // The CNP is bound as a named parameter; count(*) yields a single-row list whose element
        // is an Integer, and any count above zero means the CNP is already in use.
        List elev = getHibernateTemplate().findByNamedParam("select count(*) from ElevCore ec where ec.cnp = :param_1",
          new String[] {"param_1"}, new Object[] {cnp});
        return ((Integer)elev.get(0)).intValue()>0;
    }
   
}
