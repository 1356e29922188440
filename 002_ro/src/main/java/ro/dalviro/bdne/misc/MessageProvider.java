/*
 * Serializable source of a message and its tooltip text.
 */
package ro.dalviro.bdne.misc;

import java.io.Serializable;

public interface MessageProvider extends Serializable 
{
	public String getMessage();
	public String getToolTipMessage();	
}
