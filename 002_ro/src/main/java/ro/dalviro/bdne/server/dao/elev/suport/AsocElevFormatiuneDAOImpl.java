/*
 * Pages through student-to-formation associations with a criteria query built from FilterOptions,
 * and saves associations singly or in bulk. When the requested start index lies past the last row,
 * the paged read recounts the rows and moves to the last page.
 */
package ro.dalviro.bdne.server.dao.elev.suport;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.CriteriaBuilder;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.elev.AsocElevFormatiune;
import ro.dalviro.bdne.model.elev.AsocElevFormatiuneCore;
import ro.dalviro.bdne.server.dao.elev.AsocElevFormatiuneDAO;

public class AsocElevFormatiuneDAOImpl extends GenericDAOImpl implements AsocElevFormatiuneDAO
{
    public AsocElevFormatiuneDAOImpl()
    {
        super();
    }

    /**
     * A HibernateException is rethrown as a DataAccessException.
     */
    public Pagina getAsocieriElevFormatiune(Pagina pagina, FilterOptions filter)
    {
        try
        {
            Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);


            CriteriaBuilder criteria =
                    new CriteriaBuilder(session, AsocElevFormatiune.class, filter);


            // The count runs only when isFirstUsed is true; later calls reuse the stored total.
            if (pagina.isFirstUsed())
                pagina.setTotalCount(criteria.count().longValue());

            pagina.setItems(criteria.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));

            // A positive stored total with an empty page means rows have gone or the start index
            // is past the end, so the total is refreshed before the page is repositioned.
            if (pagina.getTotalCount()>0 && pagina.getItems().size()==0)
            {
                pagina.setTotalCount(criteria.count().longValue());
                // If the refreshed total is zero, the start index goes back to 0 and the empty
                // page is returned.
                if (pagina.getTotalCount()>0)
                {
                    // Start of the last page: a total of 25 with capacity 10 gives 25/10=2 with
                    // remainder 5, so the start is 20. A total of 30 gives 3 with remainder 0,
                    // which drops to 2, so the start is again 20. Capacity must be nonzero.
                    long ultimaPozitie = pagina.getTotalCount()/pagina.getCapacitate();
                    if (pagina.getTotalCount()%pagina.getCapacitate()==0) ultimaPozitie=ultimaPozitie-1;
                    pagina.setStartIndex(ultimaPozitie*pagina.getCapacitate());
                    pagina.setItems(criteria.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));

                }
                else pagina.setStartIndex(0);

            }



        }
        catch (HibernateException exc)
        {
            throw SessionFactoryUtils.convertHibernateAccessException(exc);
        }
        return pagina;
    }

    public void setAsocieriElevFormatiune(List asocElevFormatiune)
    {
        for (int i = 0; i < asocElevFormatiune.size(); i++)
        {
            AsocElevFormatiuneCore ae = (AsocElevFormatiuneCore) asocElevFormatiune.get(i);
            // The bulk save casts each element to AsocElevFormatiuneCore and does not flush.
            getHibernateTemplate().saveOrUpdate(ae);
        }
    }
    public DomainObject setAsociereElevFormatiune(AsocElevFormatiuneCore asocElevFormatiune)
    {
        getHibernateTemplate().saveOrUpdate(asocElevFormatiune);
        getHibernateTemplate().flush();
        return asocElevFormatiune;
    }
}
