/*
 * Contract for deleting a domain object with everything that depends on it, and for listing the
 * entities that reference an object.
 */
package ro.dalviro.bdne.server.dao.misc;

import java.util.List;

import ro.dalviro.bdne.misc.DeepDeleteDTO;
import ro.dalviro.bdne.model.DomainObject;

public interface DeleteDAO {
    DeepDeleteDTO doDeepDelete(DomainObject domainObject);

    List getRefferingEntities(Object node);
}
