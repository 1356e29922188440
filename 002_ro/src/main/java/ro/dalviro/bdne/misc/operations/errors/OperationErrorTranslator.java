/*
 * Declares one method that turns an operation result into a message string.
 */
package ro.dalviro.bdne.misc.operations.errors;

public interface OperationErrorTranslator {
    public String translateMessage(OperationError error);
}
