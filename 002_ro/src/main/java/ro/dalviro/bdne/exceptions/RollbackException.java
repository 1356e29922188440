/*
 * Checked exception carrying a list of errors that is set only at construction.
 */
package ro.dalviro.bdne.exceptions;

import java.util.List;

public class RollbackException extends Exception {
    List errorList;

    public RollbackException (List errorList) {
        this.errorList = errorList;
    }

    public List getErrorList () {
        return this.errorList;
    }

}
