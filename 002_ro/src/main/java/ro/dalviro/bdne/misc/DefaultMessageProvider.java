/*
 * Stores one message string, null until setMessage is called, and returns it unchanged from
 * getMessage.
 */
package ro.dalviro.bdne.misc;

/**
 * A plain message, with no tooltip.
 */
public class DefaultMessageProvider implements MessageProvider {
	private String message;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getToolTipMessage() {
		return null;
	}
}
