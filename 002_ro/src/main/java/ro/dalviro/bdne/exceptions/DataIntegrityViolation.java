/*
 * Checked exception that carries the domain object involved and, optionally, a list of references.
 * Each constructor sets its own mix of message, cause, object and references, and leaves the rest
 * null.
 */
package ro.dalviro.bdne.exceptions;

import java.util.List;

import ro.dalviro.bdne.model.DomainObject;

public class DataIntegrityViolation extends Exception {
	 @SuppressWarnings("unchecked")
	 DomainObject domainObject ;
	 @SuppressWarnings("unchecked")
	 List refferences;
	public DataIntegrityViolation(Throwable cause) {
		super(cause);
		
	}
	public DataIntegrityViolation(){
		super();
	}
	@SuppressWarnings("unchecked")
	 public DataIntegrityViolation(DomainObject domainObject,List refferences){
		 this.domainObject=domainObject;
		 this.refferences=refferences;
	 }
	public DataIntegrityViolation(String msg, Throwable cause) {
		super(msg, cause);
	}
	@SuppressWarnings("unchecked")
	public DataIntegrityViolation(DomainObject domainObject){
		this.domainObject=domainObject;
	}

	@SuppressWarnings("unchecked")
	public DataIntegrityViolation(String message, DomainObject domainObject) {
		super(message);
		this.domainObject=domainObject;
	}

	@SuppressWarnings("unchecked")
	public DataIntegrityViolation(Throwable cause, DomainObject domainObject) {
		super(cause);
		this.domainObject=domainObject;
	}

	@SuppressWarnings("unchecked")
	public DataIntegrityViolation(String message, Throwable cause,
			DomainObject domainObject) {
		super(message, cause);
		this.domainObject=domainObject;
	}
	/**
	 * @return Returns the domainObject.
	 */
	public DomainObject getDomainObject() {
		return domainObject;
	}
	/**
	 * @return Returns the refferences.
	 */
	public List getRefferences() {
		return refferences;
	}
	/**
	 * @param refferences The refferences to set.
	 */
	public void setRefferences(List refferences) {
		this.refferences = refferences;
	}


}
