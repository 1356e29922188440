/*
 * Extends UnitateInvatamantCore with an int replication type, a replication code string and an
 * untyped Set of linked units, exposed as plain bean properties without validation.
 */
package ro.dalviro.bdne.model.replic;

import java.util.Set;

import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

public class ReplicUnitateInvatamant extends UnitateInvatamantCore {
	/**
	 * FROM, TO and BOTH are int codes for replicType; setReplicType stores any int unchecked.
	 */
	public static int FROM = 0;
	public static int TO = 1;
	public static int BOTH = 2;
	int replicType;
	Set unitatiArondate;
	/** representation: filterable, tableable, grup="replic" */
	String replicCode;

	public int getReplicType() {
		return replicType;
	}

	public void setReplicType(int replicType) {
		this.replicType = replicType;
	}

	public String getReplicCode() {
		return replicCode;
	}

	public void setReplicCode(String replicCode) {
		this.replicCode = replicCode;
	}

	public Set getUnitatiArondate() {
		return unitatiArondate;
	}

	public void setUnitatiArondate(Set unitatiArondate) {
		this.unitatiArondate = unitatiArondate;
	}
}
