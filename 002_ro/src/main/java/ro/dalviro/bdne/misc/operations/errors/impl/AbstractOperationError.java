/*
 * Holds the state common to operation results: the code, the affected object, an optional message
 * key and an HTML flag. The code and object are fixed at construction; the message key and flag
 * can also be set later. isError treats every code other than SUCCESS as an error, so
 * NOTHING_TO_DO also counts as one.
 */
package ro.dalviro.bdne.misc.operations.errors.impl;

import ro.dalviro.bdne.misc.operations.Operation;
import ro.dalviro.bdne.misc.operations.errors.OperationError;
import ro.dalviro.bdne.model.DomainObject;

public abstract class AbstractOperationError implements OperationError  {
    protected Integer error;
    protected DomainObject object;
    protected String messageCode;
    protected boolean isHtml = false;

	protected AbstractOperationError(Integer error, DomainObject object) {
        this.error = error;
        this.object = object;
    }

    protected AbstractOperationError(Integer error, DomainObject object, String message) {
        this(error, object);
        messageCode = message;
    }

	public Integer getError() {
		return error;
	}

	public boolean isError() {
        // Uses equals, not ==, because codes are boxed Integer objects; a null code is reported as
        // an error.
        return !SUCCESS.equals(error);
	}

	public DomainObject getDomainObject() {
		return object;
	}

	/**
	 * Delegates to the operation, so the text depends on which operation was applied; subclasses
	 * may override this.
	 */
	public String translateMessage(Operation operation, OperationError operationError) {
		return operation.translateMessage(operationError);
	}

    public String getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public boolean isHtml() {
        return isHtml;
    }

    public void setHtml(boolean html) {
        isHtml = html;
    }
}
