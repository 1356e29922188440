/*
 * Result type for archive operations. It adds nothing to the base class and only forwards the
 * code, object and optional message key.
 */
package ro.dalviro.bdne.misc.operations.errors.impl;

import ro.dalviro.bdne.model.DomainObject;

public class ArchiveOperationError extends AbstractOperationError {

    public ArchiveOperationError(Integer error, DomainObject object) {
        super(error, object);
    }

    public ArchiveOperationError(Integer error, DomainObject object, String message) {
        super(error, object, message);
    }
}
