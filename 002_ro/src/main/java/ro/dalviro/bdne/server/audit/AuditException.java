package ro.dalviro.bdne.server.audit;

/**
 * Checked exception that wraps a failure while writing or reading the audit.
 */
public class AuditException extends Exception {

    public AuditException(Throwable cause) {
        super(cause);
    }
}
