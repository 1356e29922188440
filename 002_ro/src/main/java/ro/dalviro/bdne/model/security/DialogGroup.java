package ro.dalviro.bdne.model.security;

import java.util.Set;

/**
 * Inherits equals and hashCode from DialogInformation, so two groups match only by
 * idDialogInformation.
 */
public class DialogGroup extends DialogInformation {

	Set dialogInformations;

	/**
	 * @return Returns the dialogInformations.
	 */
	public Set getDialogInformations() {
		return dialogInformations;
	}
	/**
	 * @param dialogInformations The dialogInformations to set.
	 */
	public void setDialogInformations(Set dialogInformations) {
		this.dialogInformations = dialogInformations;
	}
}
