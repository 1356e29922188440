/*
 * Hibernate-backed access to AsocElevFormatiune records: an HQL lookup by unit-formation
 * association id, a Criteria-based page read driven by FilterOptions, and saveOrUpdate for one
 * association or a list. The page read fills and returns the same Pagina it is given, changing its
 * total count, start index and items.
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

/**
 * Implementarea interfetei 
 * {@link ro.dalviro.bdne.server.dao.elev.AsocElevFormatiuneDAO}.
 * 
 *
 */
public class AsocElevFormatiuneDAOImpl extends GenericDAOImpl
    implements AsocElevFormatiuneDAO {
	
	/* (non-Javadoc)
	 * @see ro.dalviro.bdne.server.dao.elev.AsocElevFormatiuneDAO#getAsocElevFormatiune(java.lang.Long)
	 */
	public List getAsocElevFormatiune(Long idAsocUnitateFormatiune) {
        return getHibernateTemplate().find("from AsocElevFormatiune a where a.asocUnitateFormatiune.idAsocUnitateFormatiune = " + idAsocUnitateFormatiune);     
	}

	/* (non-Javadoc)
	 * @see ro.dalviro.bdne.server.dao.elev.AsocElevFormatiuneDAO#getAsocieriElevFormatiune(ro.dalviro.bdne.misc.Pagina, ro.dalviro.bdne.misc.FilterOptions)
	 */
	public Pagina getAsocieriElevFormatiune(Pagina pagina, FilterOptions filtru) {
        try {
            // With allowCreate set to true, this returns the session bound to the current
            // transaction if there is one, and otherwise opens a new session.
            Session session = SessionFactoryUtils.getSession(
                    getHibernateTemplate().getSessionFactory(), true);
            CriteriaBuilder cb = new CriteriaBuilder(session, AsocElevFormatiune.class, filtru);

            // The total is counted only when isFirstUsed is true; otherwise the count already held
            // in pagina is kept.
            if (pagina.isFirstUsed()) {
                pagina.setTotalCount(cb.count().longValue());
            }

            pagina.setItems(cb.list((int) pagina.getStartIndex(),
                                    (int) pagina.getCapacitate()));

            // An empty page despite a positive total means the start index is past the end, for
            // example because rows were removed since the count. The total is then recounted and
            // the request moves to the last non-empty page.
            if ((pagina.getTotalCount() > 0) &&
                    (pagina.getItems().size() == 0)) {
                pagina.setTotalCount(cb.count().longValue());

                if (pagina.getTotalCount() > 0) {
                    // Start of the last page: a total of 25 with capacity 10 gives 25/10 = 2, so
                    // the start is 20. A total of 20 also gives 2, but the zero remainder lowers
                    // it to 1, so the start is 10. The capacity must be above zero.
                    long lastPage = (pagina.getTotalCount() /
                        pagina.getCapacitate());

                    if ((pagina.getTotalCount() % pagina.getCapacitate()) == 0) {
                        lastPage = lastPage - 1;
                    }

                    pagina.setStartIndex(lastPage * pagina.getCapacitate());
                    pagina.setItems(cb.list((int) pagina.getStartIndex(),
                                            (int) pagina.getCapacitate()));
                } else {
                    // No rows are left at all, so the page stays empty and goes back to the start.
                    pagina.setStartIndex(0);
                }
            }
        } catch (HibernateException e) {
            // The exception is passed on to the caller as a Spring data access exception.
            throw SessionFactoryUtils.convertHibernateAccessException(e);
        }

        return pagina;
    }	

	/* (non-Javadoc)
	 * @see ro.dalviro.bdne.server.dao.elev.AsocElevFormatiuneDAO#setAsocieriElevFormatiune(java.util.List)
	 */
	public void setAsocieriElevFormatiune(List asocieri) {
        // Each association goes through saveOrUpdate without a flush, so the SQL is sent when the
        // session flushes or the transaction commits. An empty list does nothing.
        for (int i = 0; i < asocieri.size(); i++) {
            AsocElevFormatiuneCore asociere = (AsocElevFormatiuneCore) asocieri.get(i);
            getHibernateTemplate().saveOrUpdate(asociere);
        }			
	}

	/* (non-Javadoc)
	 * @see ro.dalviro.bdne.server.dao.elev.AsocElevFormatiuneDAO#setAsociereElevFormatiune(ro.dalviro.bdne.model.elev.AsocElevFormatiuneCore)
	 */
	public DomainObject setAsociereElevFormatiune(AsocElevFormatiuneCore asociereElevFormatiune) {
        getHibernateTemplate().saveOrUpdate(asociereElevFormatiune);
        getHibernateTemplate().flush();
		return asociereElevFormatiune;
	}	
}
