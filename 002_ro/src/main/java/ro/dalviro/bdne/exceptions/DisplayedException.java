/*
 * Unchecked wrapper whose only data is the throwable it carries as cause.
 */
package ro.dalviro.bdne.exceptions;

public class DisplayedException extends RuntimeException{
	public DisplayedException(Throwable exc){
		super(exc);
	}
}
