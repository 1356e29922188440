/*
 * Result type that only forwards the code, object and optional message key to the base class, with
 * no state or behaviour of its own.
 */
package ro.dalviro.bdne.misc.operations.errors.impl;

import ro.dalviro.bdne.model.DomainObject;

public class InchideAnScolarOperationError extends AbstractOperationError {
    public InchideAnScolarOperationError(Integer error, DomainObject domainObject, String message) {
        super(error, domainObject, message);
    }

    public InchideAnScolarOperationError(Integer error, DomainObject object) {
        super(error, object);
    }

	
}
