/*
 * Reads and saves a student's attribute values. One paged read works by student id, with a count
 * query built from the same HQL. The other paged read is driven by FilterOptions through
 * CriteriaBuilder and repositions to the last page when the start index overruns. A non-paged
 * filtered read and a read by student and attribute nomenclature id complete it. The methods that
 * open a session themselves print the stack trace and return null on a HibernateException.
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
import ro.dalviro.bdne.model.elev.AtributElev;
import ro.dalviro.bdne.server.dao.elev.AtributElevDAO;

public class AtributElevDAOImpl extends GenericDAOImpl implements AtributElevDAO
{
    public AtributElevDAOImpl()
    {
        super();
    }
    public Pagina getAtribute(Pagina pagina, long idElev)
    {
        Session session;

        try
        {
            // The student id is appended into the HQL, and the count query reuses the same text
            // with select count(*) in front, so both see the same rows.
            String query = new StringBuffer().append("from AtributElev ae where ae.elev.idElev = ").append(idElev).toString();
            /**
             * Introducerea rezultatelor obtinute intr-un Collection.
             */
            session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
            // The count runs only on the first use of the page; otherwise the stored total stays.
            if (pagina.isFirstUsed())
            {
                // This Hibernate API returns count(*) as an Integer, hence the cast before
                // widening to long.
                Integer rez = (Integer) session.createQuery(new StringBuffer().append("select count(*) ").append(query).
                        toString()).uniqueResult();
                pagina.setTotalCount(rez.longValue());
            }
            Query queryObject = getHibernateTemplate().createQuery(session, query);
            queryObject.setFirstResult((int) pagina.getStartIndex());
            queryObject.setMaxResults((int) pagina.getCapacitate());

            pagina.setItems(queryObject.list());
            return pagina;
        }
        catch (HibernateException exc)
        {
            exc.printStackTrace();
            return null;
        }
    }
    public void setAtribute(List atribute)
    {
        for (int i = 0; i < atribute.size(); i++)
        {
            // Each element must be an AtributElev; the entities are saved or updated without a
            // flush.
            AtributElev ae = (AtributElev) atribute.get(i);
            getHibernateTemplate().saveOrUpdate(ae);
        }
    }
    public DomainObject addAtribut(AtributElev atributElev)
    {
        getHibernateTemplate().saveOrUpdate(atributElev);
        // The flush sends the write now, so identifiers and database errors appear within this
        // call.
        getHibernateTemplate().flush();
        return atributElev;
    }
    public List getValoriAtribut(long idElev, long idAtributElev)
    {
        String[] parametri = {"idElev", "idNomenclator"};
        // The named parameters idElev and idNomenclator bind in order to these two Long values,
        // and idAtributElev is compared with the nomenclature id of the attribute's type.
        Long[] valori = {new Long(idElev), new Long(idAtributElev)};
        List atribute = getHibernateTemplate().findByNamedParam("from AtributElev ae where ae.elev.idElev = :idElev and ae.atributElev.idNomenclator = :idNomenclator",
                                                               parametri, valori);
        return atribute;
    }
    public Pagina getAtributeElev(Pagina pagina, FilterOptions filter)
    {
        try
        {
            Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);


            CriteriaBuilder criteria =
                    new CriteriaBuilder(session, AtributElev.class, filter);


            if (pagina.isFirstUsed())
                pagina.setTotalCount(criteria.count().longValue());

            pagina.setItems(criteria.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));

            // Same recovery as the association pager: with a recount of 7 and capacity 5, 7/5=1
            // with remainder 2, so the page restarts at index 5.
            if (pagina.getTotalCount()>0 && pagina.getItems().size()==0)
            {
                pagina.setTotalCount(criteria.count().longValue());
                if (pagina.getTotalCount()>0)
                {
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

    /**
     * @param filter FilterOptions
     * @return List
     */
    public List getAtributeElev(FilterOptions filter)
    {
      try
      {
          Session session = SessionFactoryUtils.getSession( getHibernateTemplate().getSessionFactory(), true );
          CriteriaBuilder criteria = new CriteriaBuilder(session, AtributElev.class, filter);

          // Without a start index and capacity, the whole filtered result comes back in one list.
          return criteria.list();
      }
      catch (HibernateException exc)
      {
          exc.printStackTrace();
          return null;

      }
    }
}
