package ro.dalviro.bdne.exceptions;

/**
 * Checked exception for a business rule that a call breaks; the message says which.
 */
public class BusinessException extends Exception {

    public BusinessException(String message) {
        super(message);
    }
}
