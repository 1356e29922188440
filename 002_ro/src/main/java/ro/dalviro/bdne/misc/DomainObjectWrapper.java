/*
 * Wraps a domain object as a MessageProvider. It builds the message and the tooltip lazily through
 * IdentifiableStringHelper, using a different property name for each, and caches each string after
 * its first use.
 */
package ro.dalviro.bdne.misc;

import ro.dalviro.bdne.misc.tablesgraph.IdentifiableStringHelper;
import ro.dalviro.bdne.model.DomainObject;

public class DomainObjectWrapper implements MessageProvider {
	public DomainObjectWrapper(DomainObject domainObject, String additionalMessage) {
		super();
		this.domainObject = domainObject;
		this.additionalMessage = additionalMessage;
	}
	public DomainObjectWrapper(DomainObject domainObject) {
		super();
		this.domainObject = domainObject;
	}
	private DomainObject domainObject;
	private String additionalMessage;
	private String message;
	private String tooltipmessage;
	public DomainObject getDomainObject() {
		return domainObject;
	}
	public void setDomainObject(DomainObject domainObject) {
		this.domainObject = domainObject;
	}
	public String getAdditionalMessage() {
		return additionalMessage;
	}
	public void setAdditionalMessage(String additionalMessage) {
		this.additionalMessage = additionalMessage;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	/**
	 * A message given to setMessage wins. Otherwise the message is built once, and since null
	 * means not built yet, later changes to the wrapped object or to additionalMessage are not
	 * picked up.
	 */
	public String getMessage() {
		if (message == null)
			buildMessage();
		return message;
	}
	public String getToolTipMessage() {
		if (tooltipmessage == null)
			tooltipmessage = IdentifiableStringHelper.getIdentifiableString(domainObject, "extendedIdentifiableProperty").replaceAll("null", "");
		return tooltipmessage;
	}
	private void buildMessage() {
		message = IdentifiableStringHelper.getIdentifiableString(domainObject, "importIdentifiableProperty").replaceAll("null", "");
		// Example: base text "A B" with additional message "x" gives "A B,x".
		if (additionalMessage != null)
			message = message + "," + additionalMessage;
	}
}
