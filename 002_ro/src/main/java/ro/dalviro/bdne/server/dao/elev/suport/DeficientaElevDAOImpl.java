/*
 * Reads and saves a student's deficiencies. The three paged reads share one pattern: build an HQL
 * string with the id appended, count it on the first use of the page, then fetch one window. They
 * differ in the path they follow: the student through its formation association, a single
 * association, or general deficiencies by student core id. Saves of a single deficiency flush
 * immediately; the list save does not.
 */
package ro.dalviro.bdne.server.dao.elev.suport;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.elev.DeficientaElev;
import ro.dalviro.bdne.model.elev.DeficientaGeneralaElev;
import ro.dalviro.bdne.server.dao.elev.DeficientaElevDAO;

public class DeficientaElevDAOImpl extends GenericDAOImpl implements DeficientaElevDAO
{
    public DeficientaElevDAOImpl()
    {
        super();
    }
    public Pagina getDeficienteElev(Pagina pagina, Long idElev)
    {
        Session session;

        try
        {
            // The filter goes through the association to the student, so a student with several
            // associations gets the deficiencies from all of them.
            String query = new StringBuffer().append("from DeficientaElev de where de.asocElevFormatiune.elev.idElev = ").
                    append(idElev).toString();
            /**
             * Introducerea rezultatelor obtinute intr-un Collection.
             */
            session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
            // The total is counted only when isFirstUsed is true, using the same where clause as
            // the item query.
            if (pagina.isFirstUsed())
            {
                Integer rez = (Integer) session.createQuery(new StringBuffer().append("select count(*) ").append(query).
                        toString()).uniqueResult();
                pagina.setTotalCount(rez.longValue());
            }
            Query queryObject = getHibernateTemplate().createQuery(session, query);
            // The start index and capacity pick the window: start 0 with capacity 15 returns the
            // first 15 rows.
            queryObject.setFirstResult((int) pagina.getStartIndex());
            queryObject.setMaxResults((int) pagina.getCapacitate());

            pagina.setItems(queryObject.list());
            return pagina;
        }
        catch (HibernateException exc)
        {
            // On a HibernateException the trace is printed and null replaces the page.
            exc.printStackTrace();
            return null;
        }
    }

    /**
   * getDeficienteAsocElev
   *
   * @param pagina Pagina
   * @param idAsocElevFormatiune Long
   * @return Pagina
   */
  public Pagina getDeficienteAsocElev(Pagina pagina, Long idAsocElevFormatiune)
  {
    Session session;

    try
    {
      // This narrows the results to one association instead of every association of the student.
      String query = new StringBuffer().append("from DeficientaElev de where de.asocElevFormatiune.idAsocElevFormatiune = ").
          append(idAsocElevFormatiune).toString();
      /**
       * Introducerea rezultatelor obtinute intr-un Collection.
       */
      session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
      if (pagina.isFirstUsed())
      {
        Integer rez = (Integer) session.createQuery(new StringBuffer().append("select count(*) ").append(query).
                                                    toString()).uniqueResult();
        pagina.setTotalCount(rez.longValue());
      }
      Query queryObject = getHibernateTemplate().createQuery(session, query);
      queryObject.setFirstResult( (int) pagina.getStartIndex());
      queryObject.setMaxResults( (int) pagina.getCapacitate());

      pagina.setItems( queryObject.list());
      return pagina;
    }
    catch (HibernateException exc)
    {
      exc.printStackTrace();
      return null;
    }
  }

  /**
   * getDeficienteGeneraleAsocElev
   *
   * @param pagina Pagina
   * @param idAElevCore Long
   * @return Pagina
   */
  public Pagina getDeficienteGeneraleAsocElev(Pagina pagina, Long idAElevCore)
  {
    Session session;

    try
    {
      // This queries DeficientaGeneralaElev, which links straight to the student core record
      // through elevCore rather than through an association.
      String query = new StringBuffer().append(
          "from DeficientaGeneralaElev de where de.elevCore.idElev = ").
          append(idAElevCore).toString();
      /**
       * Introducerea rezultatelor obtinute intr-un Collection.
       */
      session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
      if (pagina.isFirstUsed())
      {
        // The count is taken from the same query text with select count(*) in front, returned as
        // an Integer.
        Integer rez = (Integer) session.createQuery(new StringBuffer().append("select count(*) ").append(query).
                                                    toString()).uniqueResult();
        pagina.setTotalCount(rez.longValue());
      }
      Query queryObject = getHibernateTemplate().createQuery(session, query);
      queryObject.setFirstResult( (int) pagina.getStartIndex());
      queryObject.setMaxResults( (int) pagina.getCapacitate());

      pagina.setItems( queryObject.list());
      return pagina;
    }
    catch (HibernateException exc)
    {
      exc.printStackTrace();
      return null;
    }
  }

    public void setDeficienteElev(List deficiente)
    {
        for (int i = 0; i < deficiente.size(); i++)
        {
            // Each element must be a DeficientaElev; each is saved or updated, and the writes wait
            // for the session's next flush.
            DeficientaElev de = (DeficientaElev) deficiente.get(i);
            getHibernateTemplate().saveOrUpdate(de);
        }
    }
    public DomainObject setDeficientaElev(DeficientaElev deficientaElev)
    {
        getHibernateTemplate().saveOrUpdate(deficientaElev);
        // The flush pushes the write now, so errors show up in this call rather than at commit.
        getHibernateTemplate().flush();
        return deficientaElev;
    }

    public DomainObject setDeficientaGeneralaElev(DeficientaGeneralaElev deficientaGeneralaElev)
    {
      getHibernateTemplate().saveOrUpdate(deficientaGeneralaElev);
      // This is the same immediate save-and-flush as above, for the general deficiency entity.
      getHibernateTemplate().flush();
      return deficientaGeneralaElev;
    }

}
