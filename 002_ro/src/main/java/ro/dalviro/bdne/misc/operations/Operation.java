/*
 * Interface for an action on a DomainObject: supports says whether a class is handled, and
 * applyOperation runs the action and returns an OperationError.
 */
package ro.dalviro.bdne.misc.operations;

import java.io.Serializable;

import ro.dalviro.bdne.misc.operations.errors.OperationError;
import ro.dalviro.bdne.misc.operations.errors.OperationErrorTranslator;
import ro.dalviro.bdne.model.DomainObject;

public interface Operation extends Serializable, OperationErrorTranslator
{
    boolean supports(Class type);
    /**
     * apeleaza operatia pe Domain Object
     */
    OperationError applyOperation(DomainObject object);
}
