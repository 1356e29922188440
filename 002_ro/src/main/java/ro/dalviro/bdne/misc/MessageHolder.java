/*
 * Exposes an error message with its level: warning, error, or none (-1).
 */
package ro.dalviro.bdne.misc;

public interface MessageHolder
{
	public static final int WARNING_LEVEL = 1;
	public static final int ERROR_LEVEL = 2;
	public static final int NO_LEVEL = -1;
	
	public String getErrorMessage();
	public int getErrorLevel();
}
