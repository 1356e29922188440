package ro.dalviro.bdne.misc.exceptions;

/**
 * Unchecked, so it can leave import code without throws clauses. It wraps the underlying cause.
 */
public class ImportException extends RuntimeException {

    public ImportException(Throwable cause) {
        super(cause);
    }

    public ImportException(String message, Throwable cause) {
        super(message, cause);
    }
}
