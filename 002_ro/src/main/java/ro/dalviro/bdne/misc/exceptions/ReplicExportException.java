/*
 * Checked exception for export failures; its only constructor takes a cause.
 */
package ro.dalviro.bdne.misc.exceptions;

public class ReplicExportException extends Exception {

    public ReplicExportException(Throwable cause) {
        super(cause);
    }
}
