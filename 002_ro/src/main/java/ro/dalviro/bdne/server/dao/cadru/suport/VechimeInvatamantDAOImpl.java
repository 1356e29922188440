/*
 * Lists, loads and saves VechimeInvatamant records of one cadru through the inherited
 * HibernateTemplate. The single save flushes immediately and returns the same object, while the
 * list save leaves the writes to the session's next flush.
 */
package ro.dalviro.bdne.server.dao.cadru.suport;

import java.util.List;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.VechimeInvatamant;
import ro.dalviro.bdne.server.dao.cadru.VechimeInvatamantDAO;

public class VechimeInvatamantDAOImpl extends GenericDAOImpl implements VechimeInvatamantDAO {

	public VechimeInvatamantDAOImpl() {
		super();
	}

	public List getVechimiInvatamant(long idCadru) {
		// Binds idCadru to :idCadru as a Long and returns an empty list when nothing matches.
		return getHibernateTemplate().findByNamedParam(
				"from VechimeInvatamant vi where vi.cadru.idCadru = :idCadru",
				"idCadru", new Long(idCadru));
	}

	public void setVechimiInvatamant(List vechimeInvatamant) {
		for (int i = 0; i < vechimeInvatamant.size(); ++i) {
			// vechimeInvatamant1 is the current element, and the cast fails for any other type.
			// Elements already queued stay pending in the session.
			VechimeInvatamant vechimeInvatamant1 = (VechimeInvatamant) vechimeInvatamant
					.get(i);
			getHibernateTemplate().saveOrUpdate(vechimeInvatamant1);
		}
	}

	public VechimeInvatamant getVechimeInvatamant(long idVechimeInvatamant) {
		// load can return a proxy, so an absent id may only fail when the object is first
		// accessed.
		return (VechimeInvatamant) getHibernateTemplate().load(
				VechimeInvatamant.class, new Long(idVechimeInvatamant));
	}

	public DomainObject setVechimeInvatamant(VechimeInvatamant vechimeInvatamant) {
		getHibernateTemplate().saveOrUpdate(vechimeInvatamant);
		getHibernateTemplate().flush();
		return vechimeInvatamant;
	}
}
