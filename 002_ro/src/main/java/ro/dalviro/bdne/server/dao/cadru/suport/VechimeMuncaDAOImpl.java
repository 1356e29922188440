/*
 * Hibernate data access for VechimeMunca records: it reads every record of one Cadru by an HQL
 * named parameter, loads one record by id, and saves either a single record or a list of records
 * with saveOrUpdate. Only the single save flushes.
 */
package ro.dalviro.bdne.server.dao.cadru.suport;

import java.util.List;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.VechimeMunca;
import ro.dalviro.bdne.server.dao.cadru.VechimeMuncaDAO;

public class VechimeMuncaDAOImpl extends GenericDAOImpl implements VechimeMuncaDAO {
	public List getVechimiMunca(long idCadru) {
		return getHibernateTemplate().findByNamedParam("from VechimeMunca vm where vm.cadru.idCadru = :idCadru", "idCadru",
				new Long(idCadru));
	}

	public void setVechimiMunca(List vechimiMunca) {
		VechimeMunca vechimeMunca;
		for (int i = 0; i < vechimiMunca.size(); i++) {
			vechimeMunca = (VechimeMunca) vechimiMunca.get(i);
			getHibernateTemplate().saveOrUpdate(vechimeMunca);
		}
	}

	public VechimeMunca getVechimeMunca(long id) {
		return (VechimeMunca) getHibernateTemplate().load(VechimeMunca.class, Long.valueOf(id));
	}

	public DomainObject setVechimeMunca(VechimeMunca vechimeMunca) {
		getHibernateTemplate().saveOrUpdate(vechimeMunca);
		// The flush sends the write to the database before the object is returned, instead of
		// waiting for the session's next flush.
		getHibernateTemplate().flush();
		return vechimeMunca;
	}
}
