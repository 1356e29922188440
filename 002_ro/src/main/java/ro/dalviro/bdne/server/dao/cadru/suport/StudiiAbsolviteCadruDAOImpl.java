/*
 * Lists, loads and saves StudiiAbsolviteCadru records of one cadru through the inherited
 * HibernateTemplate. The list save only queues saveOrUpdate calls, while the single save also
 * flushes so the SQL runs before it returns.
 */
package ro.dalviro.bdne.server.dao.cadru.suport;

import java.util.List;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.StudiiAbsolviteCadru;
import ro.dalviro.bdne.server.dao.cadru.StudiiAbsolviteCadruDAO;

public class StudiiAbsolviteCadruDAOImpl extends GenericDAOImpl implements StudiiAbsolviteCadruDAO {

	public StudiiAbsolviteCadruDAOImpl() {
		super();
	}

	public List getStudiiAbsolviteCadru(long idCadru) {
		// Binds idCadru to :idCadru as a Long. A cadru with no records yields an empty list.
		return getHibernateTemplate()
				.findByNamedParam(
						"from StudiiAbsolviteCadru sac where sac.cadru.idCadru = :idCadru",
						"idCadru", new Long(idCadru));
	}

	public void setStudiiAbsolviteCadru(List studiiAbsolviteCadru) {
		for (int i = 0; i < studiiAbsolviteCadru.size(); ++i) {
			// studiiAbsolviteCadru1 is the current element and the parameter is the whole list.
			// The cast throws for anything that is not a StudiiAbsolviteCadru.
			StudiiAbsolviteCadru studiiAbsolviteCadru1 = (StudiiAbsolviteCadru) studiiAbsolviteCadru
					.get(i);
			getHibernateTemplate().saveOrUpdate(studiiAbsolviteCadru1);
		}
	}

	public StudiiAbsolviteCadru getStudiuAbsolvitCadru(long idStudiu) {
		return (StudiiAbsolviteCadru) getHibernateTemplate().load(
				StudiiAbsolviteCadru.class, new Long(idStudiu));
	}

	public DomainObject setStudiuAbsolvitCadru(StudiiAbsolviteCadru studiiAbsolviteCadru) {
		// saveOrUpdate inserts or updates depending on the identifier, and the flush pushes the
		// change to the database at once.
		getHibernateTemplate().saveOrUpdate(studiiAbsolviteCadru);
		getHibernateTemplate().flush();
		return studiiAbsolviteCadru;
	}
}
