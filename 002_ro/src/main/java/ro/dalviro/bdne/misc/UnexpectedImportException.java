package ro.dalviro.bdne.misc;

/**
 * Checked exception that stops an import. The message is a message key for the client's
 * resource bundle.
 */
public class UnexpectedImportException extends Exception {

    public UnexpectedImportException(String messageKey) {
        super(messageKey);
    }

    public UnexpectedImportException(Throwable cause) {
        super(cause);
    }
}
