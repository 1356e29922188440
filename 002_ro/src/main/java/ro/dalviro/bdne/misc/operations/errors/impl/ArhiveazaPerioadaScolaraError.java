/*
 * Result type with no state or behaviour of its own. Both constructors pass the code, object and
 * optional message key straight to the base class.
 */
package ro.dalviro.bdne.misc.operations.errors.impl;

import ro.dalviro.bdne.model.DomainObject;

public class ArhiveazaPerioadaScolaraError extends AbstractOperationError {

    public ArhiveazaPerioadaScolaraError(Integer error, DomainObject object) {
        super(error, object);
    }

    public ArhiveazaPerioadaScolaraError(Integer error, DomainObject object, String message) {
        super(error, object, message);
    }
}
