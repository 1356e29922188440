/*
 * Checked exception offering the four standard constructor forms: none, message, cause, and
 * message with cause.
 */
package ro.dalviro.bdne.exceptions;

public class OptimisticLockFailure extends Exception {
	public OptimisticLockFailure(){
		  super();
	  }
	  
	  public OptimisticLockFailure(String msg){
		  super(msg);	  
	  }
	  
	  public OptimisticLockFailure(Throwable cause){
		  super(cause);
	  }
	  
	  public OptimisticLockFailure(String msg, Throwable cause){
		  super(msg, cause);
	  }
	}
