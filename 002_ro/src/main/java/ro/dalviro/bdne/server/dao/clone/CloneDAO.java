/*
 * Contract for saving and then detaching a domain object, loading one detached object by class and
 * id, and loading every object of a class.
 */
package ro.dalviro.bdne.server.dao.clone;

import java.util.List;

import ro.dalviro.bdne.model.DomainObject;

public interface CloneDAO {

	DomainObject setAndEvictDomainObject(DomainObject newDomainObject);
	
	DomainObject getDomainObject(Class clazz, Long domainObjectId);
	
	List loadAllDomainObjects(Class clazz);

}
