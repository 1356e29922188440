/*
 * Result type that the close operations return. It adds two codes for failed date checks on the
 * object's start value.
 */
package ro.dalviro.bdne.misc.operations.errors.impl;

import ro.dalviro.bdne.model.DomainObject;

public class CloseOperationError extends AbstractOperationError {
    /**
     * Codes 100 and 101 do not overlap the shared codes 0 to 4 declared in OperationError.
     */
    public static final Integer DE_LA_EXCEEDS_PANA_LA = new Integer(100);
    public static final Integer DE_LA_IS_NULL = new Integer(101);

    public CloseOperationError(Integer error, DomainObject object) {
        super(error, object);
    }

    public CloseOperationError(Integer error, DomainObject object, String message) {
        super(error, object, message);
    }


}
