/*
 * Records the outcome of one rollback operation: a Long status code, the operation it concerns
 * and, optionally, the Throwable that caused a failure. The three constants give the known codes.
 * The error code and operation can be changed after construction, but the Throwable is fixed.
 */
package ro.dalviro.bdne.misc.rollback;

import java.io.Serializable;

import ro.dalviro.bdne.model.dataimport.RollbackOperation;

public class RollbackOperationError implements Serializable {
	
	/**
	 * Each constant is a distinct object created with new Long, so a Long of equal value obtained
	 * elsewhere compares true with equals but not with ==.
	 */
	public static final Long ERROR_SUCCESS = new Long(1);
	public static final Long ERROR_OPTIMISTIC_LOCKING_FAILURE = new Long(2);
	public static final Long ERROR_SQL_EXECUTION = new Long(3);
	
	private Long error;
	private RollbackOperation rollbackOperation;
	private Throwable throwable;

	public RollbackOperationError(Long error, RollbackOperation rollbackOperation, Throwable throwable) {
		this.error = error;
		this.rollbackOperation = rollbackOperation;
		this.throwable = throwable;
	}	

	/**
	 * The throwable stays null with this constructor, which suits ERROR_SUCCESS results.
	 */
	public RollbackOperationError(Long error, RollbackOperation rollbackOperation) {
		this.error = error;
		this.rollbackOperation = rollbackOperation;
	}	
	
	public Long getError() {
		return error;
	}

	public void setError(Long error) {
		this.error = error;
	}

	public RollbackOperation getRollbackOpperation() {
		return rollbackOperation;
	}

	public void setRollbackOpperation(RollbackOperation rollbackOperation) {
		this.rollbackOperation = rollbackOperation;
	}

	public Throwable getThrowable() {
		return throwable;
	}

}
