/*
 * Reads and writes a student's address records through the Spring Hibernate template. The paged
 * read counts matching rows only when the page object asks for it, then fills the page with one
 * window of results. The list read returns every address of the student, and the current-address
 * read filters by a validity interval around the present moment. Single saves flush at once, while
 * the batch save leaves writing to the session's next flush.
 */
package ro.dalviro.bdne.server.dao.elev.suport;

import java.sql.Timestamp;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.elev.AdresaElev;
import ro.dalviro.bdne.server.dao.elev.AdresaElevDAO;

public class AdresaElevDAOImpl extends GenericDAOImpl implements AdresaElevDAO
{
    public AdresaElevDAOImpl()
    {
        super();
    }
    /**
     * On a HibernateException this paged read prints the stack trace and returns null instead of
     * the page, so callers must check for null.
     */
    public Pagina getAdreseElev(Pagina pagina, long idElev)
    {
        Session session;

        try
        {
            String query = new StringBuffer().append("from AdresaElev ae where ae.elev.idElev = ").append(idElev).toString();
            /**
             * Introducerea rezultatelor obtinute intr-un Collection.
             */
            session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
            // The total is counted only when isFirstUsed is true; otherwise the count already
            // stored in the page is kept.
            if (pagina.isFirstUsed())
            {
                Integer rez = (Integer) session.createQuery(new StringBuffer().append("select count(*) ").append(query).
                        toString()).uniqueResult();
                pagina.setTotalCount(rez.longValue());
            }
            Query queryObject = getHibernateTemplate().createQuery(session, query);
            // The window is taken from the start index for capacity rows: start 20 and capacity 10
            // fetch result rows 20 through 29.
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
    public void setAdreseElev(List adrese)
    {
        // Each element must be an AdresaElev or the cast throws ClassCastException; saveOrUpdate
        // inserts unsaved entities and updates persistent ones, without flushing.
        for (int i = 0; i < adrese.size(); i++)
        {
            AdresaElev ae = (AdresaElev) adrese.get(i);
            getHibernateTemplate().saveOrUpdate(ae);
        }
    }
    public DomainObject addAdresaElev(AdresaElev adresaElev)
    {
        getHibernateTemplate().saveOrUpdate(adresaElev);
        // The flush makes the insert or update reach the database now, so generated identifiers
        // and constraint errors surface inside this call.
        getHibernateTemplate().flush();
        return adresaElev;
    }
    public List getAdreseElev(long idElev)
    {
        return getHibernateTemplate().find(new StringBuffer().append("from AdresaElev ae where ae.elev.idElev = ").append(idElev).toString());
    }

    public AdresaElev getAdresaCurenta(Long idElev)
    {
      // One timestamp fills both bounds, so an address qualifies when deLa is at or before now and
      // panaLa is null (open-ended) or at or after now.
      java.sql.Timestamp dataCurenta = new java.sql.Timestamp(System.currentTimeMillis());
      String[] parametri = {"idElev", "date1","date2"};
      Object[] valori = {idElev, dataCurenta,dataCurenta};
      List adrese = this.getHibernateTemplate().findByNamedParam("from AdresaElev ae where ae.elev.idElev = :idElev and " +
                                                                 "(ae.deLa<=:date1 and  (ae.panaLa is null or ae.panaLa >=:date2 ))", parametri,valori);
      // When several addresses match, the first row returned wins, since no ordering is requested;
      // no match gives null.
      return (AdresaElev) (adrese != null && adrese.size()>0 ? adrese.get(0) : null);
    }


}
