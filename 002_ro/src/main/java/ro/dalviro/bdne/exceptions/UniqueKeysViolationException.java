/*
 * Unchecked Spring data-access exception; the unique-key check on save throws it wrapping a
 * UniqueKeysViolation.
 */
package ro.dalviro.bdne.exceptions;

import org.springframework.dao.DataAccessException;

public class UniqueKeysViolationException extends DataAccessException {
    public UniqueKeysViolationException(String msg, Throwable ex) {
        super(msg, ex);
    }

}
