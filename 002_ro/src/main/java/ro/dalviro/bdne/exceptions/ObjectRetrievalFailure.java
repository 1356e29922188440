/*
 * Unchecked exception that offers only a constructor without message or cause.
 */
package ro.dalviro.bdne.exceptions;

public class ObjectRetrievalFailure extends RuntimeException
{
	  
	public ObjectRetrievalFailure() {
		super();
	}

}
