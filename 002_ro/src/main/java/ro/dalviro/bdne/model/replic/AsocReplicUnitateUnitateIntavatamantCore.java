/*
 * Links one ReplicUnitateInvatamant (unitateReplic) to one UnitateInvatamantCore (arondata) as a
 * DomainObject with its own Long id. The generic entity id reads and writes that id field, so
 * getIdEntitate and setIdEntitate always agree with it.
 */
package ro.dalviro.bdne.model.replic;

import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

public class AsocReplicUnitateUnitateIntavatamantCore extends DomainObject {
	/**
	 * Public, so callers can replace either link directly without going through its setter.
	 */
	public ReplicUnitateInvatamant unitateReplic;
	public UnitateInvatamantCore arondata;
	private Long idAsocReplicUnitateUnitateIntavatamantCore;

	public AsocReplicUnitateUnitateIntavatamantCore() {
	}

	public Long getIdAsocReplicUnitateUnitateIntavatamantCore() {
		return idAsocReplicUnitateUnitateIntavatamantCore;
	}

	public void setIdAsocReplicUnitateUnitateIntavatamantCore(Long idAsocReplicUnitateUnitateIntavatamantCore) {
		this.idAsocReplicUnitateUnitateIntavatamantCore = idAsocReplicUnitateUnitateIntavatamantCore;
	}

	/**
	 * Sets both links but leaves the id null until it is assigned, for example through
	 * setIdEntitate.
	 */
	public AsocReplicUnitateUnitateIntavatamantCore(ReplicUnitateInvatamant unitateReplic, UnitateInvatamantCore arondata) {
		this.unitateReplic = unitateReplic;
		this.arondata = arondata;
	}

	public ReplicUnitateInvatamant getUnitateReplic() {
		return unitateReplic;
	}

	public void setUnitateReplic(ReplicUnitateInvatamant unitateReplic) {
		this.unitateReplic = unitateReplic;
	}

	public UnitateInvatamantCore getArondata() {
		return arondata;
	}

	public void setArondata(UnitateInvatamantCore arondata) {
		this.arondata = arondata;
	}

	public Long getIdEntitate() {
		return getIdAsocReplicUnitateUnitateIntavatamantCore();
	}

	public void setIdEntitate(Long idEntitate) {
		setIdAsocReplicUnitateUnitateIntavatamantCore(idEntitate);
	}
}
