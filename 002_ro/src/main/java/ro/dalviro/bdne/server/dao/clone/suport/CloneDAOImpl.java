/*
 * Implements the clone contract on Spring's Hibernate template. A save is flushed before the
 * object is evicted, and a single load is evicted at once, so both hand back objects detached from
 * the session. loadAll returns objects still held by the session.
 */
package ro.dalviro.bdne.server.dao.clone.suport;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.server.dao.clone.CloneDAO;

public class CloneDAOImpl extends HibernateDaoSupport implements CloneDAO {

	public DomainObject setAndEvictDomainObject(DomainObject newDomainObject) {
		getHibernateTemplate().saveOrUpdate(newDomainObject);
		getHibernateTemplate().flush(); //sigur vrem sa salvam obiectul !
		// Evicting drops pending changes for the object, so the flush above must come first or the
		// insert or update would be lost.
		getHibernateTemplate().evict(newDomainObject);
		return newDomainObject;
	}

	public DomainObject getDomainObject(Class clazz, Long domainObjectId) {
		DomainObject domainObject = (DomainObject) getHibernateTemplate().load(clazz, domainObjectId);
		// After eviction, later edits to the returned object are not written back unless it is
		// saved again.
		getHibernateTemplate().evict(domainObject);
		return domainObject;
	}

	public List loadAllDomainObjects(Class clazz) {
		return getHibernateTemplate().loadAll(clazz);
	}
	
}
