/*
 * Lists, loads and saves GradProfesionalCadru records of one cadru through the inherited
 * HibernateTemplate. The bulk save only queues saveOrUpdate calls for the session's next flush,
 * while the single save flushes immediately and returns the object it was given.
 */
package ro.dalviro.bdne.server.dao.cadru.suport;

import java.util.List;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.GradProfesionalCadru;
import ro.dalviro.bdne.server.dao.cadru.GradProfesionalCadruDAO;

public class GradProfesionalCadruDAOImpl extends GenericDAOImpl implements GradProfesionalCadruDAO {

	public GradProfesionalCadruDAOImpl() {
		super();
	}

	public List getGradeProfesiunaleCadru(long idCadru) {
		// Binds idCadru as a Long to :idCadru. A cadru with no grades gives an empty list.
		return getHibernateTemplate().findByNamedParam(
				"from GradProfesionalCadru gpc where gpc.cadru.idCadru = :idCadru",
				"idCadru", new Long(idCadru));
	}

	public void setGradeProfesionaleCadru(List gradeProfesionaleCadru) {
		for (int i = 0; i < gradeProfesionaleCadru.size(); ++i) {
			GradProfesionalCadru gradProfesionalCadru = (GradProfesionalCadru) gradeProfesionaleCadru
					.get(i);
			// saveOrUpdate inserts entries that have no identifier and updates the rest. Nothing
			// is flushed here.
			getHibernateTemplate().saveOrUpdate(gradProfesionalCadru);
		}
	}

	public GradProfesionalCadru getGradProfesionalCadru(long idGrad) {
		// load can return a proxy, so a missing id may only fail when the object is first read.
		return (GradProfesionalCadru) getHibernateTemplate().load(GradProfesionalCadru.class,
				new Long(idGrad));
	}

	public DomainObject setGradProfesionalCadru(GradProfesionalCadru gradProfesionalCadru) {
		getHibernateTemplate().saveOrUpdate(gradProfesionalCadru);
		getHibernateTemplate().flush();
		return gradProfesionalCadru;
	}
}
