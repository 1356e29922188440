/*
 * Lists, loads and saves LimbaModernaCadru records of one cadru through the inherited
 * HibernateTemplate. The single save flushes immediately, while the list save only queues
 * saveOrUpdate calls on the session.
 */
package ro.dalviro.bdne.server.dao.cadru.suport;

import java.util.List;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.LimbaModernaCadru;
import ro.dalviro.bdne.server.dao.cadru.LimbaModernaCadruDAO;

public class LimbaModernaCadruDAOImpl extends GenericDAOImpl implements
		LimbaModernaCadruDAO {

	public LimbaModernaCadruDAOImpl() {
		super();
	}

	public List getLimbiModerneCadru(long idCadru) {
		// Binds idCadru to :idCadru as a Long. A cadru with no records gives an empty list.
		return getHibernateTemplate().findByNamedParam(
				"from LimbaModernaCadru lmc where lmc.cadru.idCadru = :idCadru",
				"idCadru", new Long(idCadru));
	}

	public void setLimbiModerneCadru(List limbiModerneCadru) {
		for (int i = 0; i < limbiModerneCadru.size(); ++i) {
			// Every element must be a LimbaModernaCadru, otherwise the cast throws partway through
			// the list.
			LimbaModernaCadru limbaModernaCadru = (LimbaModernaCadru) limbiModerneCadru
					.get(i);
			getHibernateTemplate().saveOrUpdate(limbaModernaCadru);
		}
	}

	public LimbaModernaCadru getLimbaModernaCadru(long idLimbaModerna) {
		return (LimbaModernaCadru) getHibernateTemplate().load(
				LimbaModernaCadru.class, new Long(idLimbaModerna));
	}

	public DomainObject setLimbaModernaCadru(LimbaModernaCadru limbaModernaCadru) {
		getHibernateTemplate().saveOrUpdate(limbaModernaCadru);
		// The flush makes the insert or update reach the database before this method returns.
		getHibernateTemplate().flush();
		return limbaModernaCadru;
	}
}
