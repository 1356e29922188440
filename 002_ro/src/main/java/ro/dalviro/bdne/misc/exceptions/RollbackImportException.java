/*
 * Unchecked exception that can carry an ImportErrorCompound, which a handler can read back through
 * the getter.
 */
package ro.dalviro.bdne.misc.exceptions;

import ro.dalviro.bdne.misc.ImportErrorCompound;

public class RollbackImportException extends RuntimeException {

    /**
     * Stays null when the no-argument constructor is used and setImportErrorCompound is not
     * called, so readers must check for null.
     */
    private ImportErrorCompound importErrorCompound = null;

    public RollbackImportException(ImportErrorCompound importErrorCompound) {
        super();
        this.importErrorCompound = importErrorCompound;
    }

    public RollbackImportException() {
        super();
    }

    public ImportErrorCompound getImportErrorCompound() {
        return importErrorCompound;
    }

    public void setImportErrorCompound(ImportErrorCompound importErrorCompound) {
        this.importErrorCompound = importErrorCompound;
    }
}
