package ro.dalviro.bdne.server.dao.replic.suport;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.CriteriaBuilder;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.nomenclatoare.StructuraInvatamantCoreDef;
import ro.dalviro.bdne.model.replic.ReplicUnitateInvatamant;
import ro.dalviro.bdne.server.dao.replic.ReplicDAO;

/**
 * DAO for ReplicUnitateInvatamant pages. Sessions come from Hibernate through Spring, and
 * HibernateException reaches callers as Spring's DataAccessException.
 */
public class ReplicDAOImpl extends GenericDAOImpl implements ReplicDAO {
	/**
	 * @see ro.dalviro.bdne.server.dao.replic.ReplicDAO#getReplicUnitatiInvatamant(ro.dalviro.bdne.misc.Pagina,
	 * ro.dalviro.bdne.misc.FilterOptions)
	 */
	public Pagina getReplicUnitatiInvatamant(Pagina pagina, FilterOptions filtre) {
		Session session = null;
		try {
	        // Passing true lets Spring create a session when none is bound to the current thread.
	        session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
	        // The Class object is loaded on first use and kept in a static field. A missing class
	        // raises NoClassDefFoundError.
	        CriteriaBuilder cb = new CriteriaBuilder(session, replicUnitateInvatamantClass == null? (replicUnitateInvatamantClass = loadClass("ro.dalviro.bdne.model.replic.ReplicUnitateInvatamant")) : replicUnitateInvatamantClass, filtre);
	        //setam totalul
	        if (pagina.isFirstUsed()) {
	            // The total is counted only when isFirstUsed() is true. Otherwise the total
	            // already in pagina is kept.
	            pagina.setTotalCount(cb.count().longValue());
	        }
	        //cerem pagina
	        pagina.setItems(cb.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));
	        //daca totalul>0 dar pagina nu are elemente=> referinta nu mai exista
	        if (pagina.getTotalCount() > 0 && pagina.getItems().size() == 0) {
	            // An empty page with a positive total means rows were removed meanwhile, so the
	            // total is counted again.
	            pagina.setTotalCount(cb.count().longValue());
	            //pentru a prelua din nou totalul corect, daca totalul e intre timp modificat
	            if (pagina.getTotalCount() > 0) {
	                //pagina de afisat e ultima
	                long pages = pagina.getTotalCount() / pagina.getCapacitate();
	                // Start of the last page, e.g. total 25 and capacity 10 give start 20, total
	                // 20 gives start 10. Capacity must be non-zero.
	                if (pagina.getTotalCount() % pagina.getCapacitate() == 0) {
	                    pages -= 1;
	                }
	                pagina.setStartIndex(pages * pagina.getCapacitate());
	                pagina.setItems(cb.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));
	            } else {
	                // No rows are left, so the page goes back to the start and items stay empty.
	                pagina.setStartIndex(0);
	            }
	        }
	        return pagina;
	    } catch (HibernateException he) {
	        throw getHibernateTemplate().convertHibernateAccessException(he);
	    } finally {
	        SessionFactoryUtils.closeSessionIfNecessary(session, getHibernateTemplate().getSessionFactory());
	    }
	}

	/**
	 * @see ro.dalviro.bdne.server.dao.replic.ReplicDAO#getReplicUnitateInvatamant(long)
	 */
	public ReplicUnitateInvatamant getReplicUnitateInvatamant(long id) {
		// by a query, which (unlike get) applies the mapping's where: null for a unit that is not a Replic unit
		List unitati = getHibernateTemplate().find("from ReplicUnitateInvatamant r where r.idUnitateInvatamant = ?", new Long(id));
		return unitati.isEmpty() ? null : (ReplicUnitateInvatamant) unitati.get(0);
	}
	
	public List getDomeniiReplicForStructura(StructuraInvatamantCoreDef scd){
		// Only domains with panaLa null are returned. scd must be non-null.
		return getHibernateTemplate().find("from DomeniuInvatamantDef domeniu where domeniu.structuraInvatamant.idNomenclator = " + scd.getIdNomenclator() + " and domeniu.panaLa is null ");
	}

	//hibernate
    static Class replicUnitateInvatamantClass;
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The ClassNotFoundException is kept as the cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
