/*
 * Implements the replicated education unit lookups on top of the generic Hibernate DAO. The paged
 * list opens a Hibernate session, lets CriteriaBuilder apply the filter options to
 * ReplicUnitateInvatamant, and fills the given Pagina in place. Domains are fetched with an HQL
 * query on the structure's id. The entity class is loaded by name once and cached in a static
 * field.
 */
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

public class ReplicDAOImpl extends GenericDAOImpl implements ReplicDAO {
	public Pagina getReplicUnitatiInvatamant(Pagina pagina,
			FilterOptions filterOptions) {
		
		Session sess = null;
		try {
			sess = SessionFactoryUtils.getSession(getHibernateTemplate()
			        .getSessionFactory(), true);
			CriteriaBuilder builder = new CriteriaBuilder(sess, replicUnitateInvatamantClass == null
					? (replicUnitateInvatamantClass = classForName("ro.dalviro.bdne.model.replic.ReplicUnitateInvatamant"))
					: replicUnitateInvatamantClass, filterOptions);
			// The total is counted only when the page reports first use, so later page requests
			// skip the count query.
			if (pagina.isFirstUsed()) {
				pagina.setTotalCount(builder.count().longValue());
			}
			pagina.setItems(builder.list((int) pagina.getStartIndex(),
					(int) pagina.getCapacitate()));
			// An empty page with a positive total means the start index is past the end, for
			// example after rows were removed, so the code recounts and moves to the last page.
			// With 25 rows and capacity 10, nr is 2 and the start becomes 20. With 20 rows the
			// remainder is 0, nr drops to 1 and the start becomes 10.
			if (pagina.getTotalCount() > 0 && pagina.getItems().size() == 0) {
				pagina.setTotalCount(builder.count().longValue());
				if (pagina.getTotalCount() > 0) {
					long nr = pagina.getTotalCount() / pagina.getCapacitate();
					if (pagina.getTotalCount() % pagina.getCapacitate() == 0) {
						nr--;
					}
					pagina.setStartIndex(nr * pagina.getCapacitate());
					pagina
							.setItems(builder.list((int) pagina.getStartIndex(),
									(int) pagina.getCapacitate()));
				} else {
					pagina.setStartIndex(0);
				}
			}
			return pagina;
		} catch (HibernateException e) {
			// Hibernate failures are passed to callers as data access exceptions.
			throw getHibernateTemplate().convertHibernateAccessException(e);
		} finally {
			SessionFactoryUtils.closeSessionIfNecessary(sess, getHibernateTemplate().getSessionFactory());
		}
	}

	public ReplicUnitateInvatamant getReplicUnitateInvatamant(
			long idReplicUnitateInvatamant) {
		return null;
	}

	public List getDomeniiReplicForStructura(
			StructuraInvatamantCoreDef structuraInvatamant) {
		return getHibernateTemplate().find(
				"from DomeniuInvatamantDef domeniu where domeniu.structuraInvatamant.idNomenclator = "
						+ structuraInvatamant.getIdNomenclator());
		
	}

	/**
	 * Loads a class by name and rethrows a missing class as NoClassDefFoundError, keeping the
	 * original exception as its cause.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

    static Class replicUnitateInvatamantClass;

}
