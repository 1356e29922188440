/*
 * Holds one dialog's record: a numeric key, a display name, a text dialog id and the group it
 * belongs to. Equality and hash code rest only on the numeric key, and the generic getIdEntitate
 * and setIdEntitate pair reads and writes that same key.
 */
package ro.dalviro.bdne.model.security;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.AuditableDomainObject;

public class DialogInformation extends AuditableDomainObject {
	Long idDialogInformation;

	String dialogName;

	String dialogId;

	DialogGroup dialogGroup;

	/**
	 * @return Returns the idDialogInformation.
	 */
	public Long getIdDialogInformation() {
		return idDialogInformation;
	}

	/**
	 * @param idDialogInformation
	 *            The idDialogInformation to set.
	 */
	public void setIdDialogInformation(Long idDialogInformation) {
		this.idDialogInformation = idDialogInformation;
	}

	/**
	 * @return Returns the dialogName.
	 */
	public String getDialogName() {
		return dialogName;
	}

	/**
	 * @param dialogName
	 *            The dialogName to set.
	 */
	public void setDialogName(String dialogName) {
		this.dialogName = dialogName;
	}

	/**
	 * @return Returns the dialogId.
	 */
	public String getDialogId() {
		return dialogId;
	}

	/**
	 * @param dialogId
	 *            The dialogId to set.
	 */
	public void setDialogId(String dialogId) {
		this.dialogId = dialogId;
	}

	/**
	 * Generic entity id, delegated to idDialogInformation so both names always hold the same
	 * value.
	 */
	public Long getIdEntitate() {
		return getIdDialogInformation();
	}

	public void setIdEntitate(Long idEntitate) {
		setIdDialogInformation(idEntitate);

	}

	/**
	 * @return Returns the dialogGroup.
	 */
	public DialogGroup getDialogGroup() {
		return dialogGroup;
	}

	/**
	 * @param dialogGroup
	 *            The dialogGroup to set.
	 */
	public void setDialogGroup(DialogGroup dialogGroup) {
		this.dialogGroup = dialogGroup;
	}

	public boolean equals(Object other) {
		// The instanceof check lets a DialogGroup compare equal to a DialogInformation with the
		// same key.
		if (!(other instanceof DialogInformation))
			return false;
		DialogInformation castOther = (DialogInformation) other;
		// Two objects whose keys are both null compare equal, since EqualsBuilder treats null
		// against null as equal.
		return new EqualsBuilder().append(getIdDialogInformation(),
				castOther.getIdDialogInformation()).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(getIdDialogInformation())
				.toHashCode();
	}

	/**
	 * Only the key and name are printed; dialogId and dialogGroup are left out.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("idDialogInformation",
				idDialogInformation).append("dialogName",
				dialogName).toString();
	}
}
