/*
 * Lists, loads and saves SpecializareCadru records of one cadru through the inherited
 * HibernateTemplate. The single save flushes before returning its argument, while the list save
 * leaves the writes to the session's next flush.
 */
package ro.dalviro.bdne.server.dao.cadru.suport;

import java.util.List;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.SpecializareCadru;
import ro.dalviro.bdne.server.dao.cadru.SpecializareCadruDAO;

public class SpecializareCadruDAOImpl extends GenericDAOImpl implements SpecializareCadruDAO {

	public SpecializareCadruDAOImpl() {
		super();
	}

	public List getSpecializariCadru(long idCadru) {
		// Binds idCadru as a Long to :idCadru, so only records whose cadru has that id are
		// returned.
		return getHibernateTemplate().findByNamedParam(
				"from SpecializareCadru sc where sc.cadru.idCadru = :idCadru",
				"idCadru", new Long(idCadru));
	}

	public void setSpecializariCadru(List specializariCadru) {
		for (int i = 0; i < specializariCadru.size(); ++i) {
			// Elements are cast one at a time, so a wrong type throws after the earlier elements
			// have already been queued.
			SpecializareCadru specializareCadru = (SpecializareCadru) specializariCadru.get(i);
			getHibernateTemplate().saveOrUpdate(specializareCadru);
		}
	}

	public SpecializareCadru getSpecializareCadru(long idSpecializare) {
		// load may return a proxy, and a missing id only fails when the object is first used.
		return (SpecializareCadru) getHibernateTemplate().load(SpecializareCadru.class,
			new Long(idSpecializare));
	}

	public DomainObject setSpecializareCadru(SpecializareCadru specializareCadru) {
		getHibernateTemplate().saveOrUpdate(specializareCadru);
		getHibernateTemplate().flush();
		return specializareCadru;
	}
}
