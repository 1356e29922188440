/*
 * WarningHolder that pairs a list of child entities with a message, both set in the constructor.
 */
package ro.dalviro.bdne.misc;

import java.util.List;

public class DefaultWarningHolder implements WarningHolder{
	private List childEntities;
	private String message;
		
	public DefaultWarningHolder(List childEntities, String message) {
		super();
		this.childEntities = childEntities;
		this.message = message;
	}
	public List getChildEntities() {
		return childEntities;
	}
	public String getMessage() {
		return message;
	}
	/**
	 * No tooltip text is kept, so this always returns null.
	 */
	public String getToolTipMessage() {
		return null;
	}
	public void setChildEntities(List childEntities) {
		this.childEntities = childEntities;
	}
	public void setMessage(String message) {
		this.message = message;
	}
}
