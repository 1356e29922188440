/*
 * Result type whose message translation ignores the operation. It picks one of two fixed keys from
 * the error flag of the result it is given.
 */
package ro.dalviro.bdne.misc.operations.errors.impl;

import ro.dalviro.bdne.misc.operations.Operation;
import ro.dalviro.bdne.misc.operations.errors.OperationError;
import ro.dalviro.bdne.model.DomainObject;

public class CloneOperationError extends AbstractOperationError {
    public CloneOperationError(Integer error, DomainObject object) {
        super(error, object);
    }

    public CloneOperationError(Integer error, DomainObject object, String message) {
        super(error, object, message);
    }

    /**
     * The argument, not this instance, decides the key: any non-SUCCESS code gives
     * cloneError.label, and SUCCESS gives cloneSuccess.label.
     */
    public String translateMessage(Operation operation, OperationError operationError) {
        if (operationError.isError()) {
            return "cloneError.label";
        }
        return "cloneSuccess.label";
    }
}
