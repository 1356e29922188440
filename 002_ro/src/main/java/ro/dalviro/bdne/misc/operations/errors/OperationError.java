/*
 * Describes the result of applying an operation to one domain object: a numeric code, the object,
 * an optional message key and an HTML flag.
 */
package ro.dalviro.bdne.misc.operations.errors;

import java.io.Serializable;

import ro.dalviro.bdne.model.DomainObject;

public interface OperationError extends Serializable {
    /**
     * Codes 0 to 4 are shared by every operation result; CloseOperationError adds its own codes
     * from 100.
     */
    public static final Integer SUCCESS = new Integer(0);
    public static final Integer NOTHING_TO_DO = new Integer(1);
    public static final Integer CLASS_NOT_SUPPORTED = new Integer(2);
    public static final Integer OPERATION_ALREADY_APPLIED = new Integer(3);
    public static final Integer EXPIRED_OBJECT = new Integer(4);

    public boolean isError();
    public DomainObject getDomainObject();
    public String getMessageCode();
    public Integer getError();
    public boolean isHtml();
}
