/*
 * Holds a remarks string for one UnitateInvatamantCore under a Long key, extending
 * AuditableDomainObject. The generic getIdEntitate/setIdEntitate pair delegates to the
 * idDetaliuUnitate accessors, so both names read and write the same value.
 */
package ro.dalviro.bdne.model.hs;

import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

public class DetaliiUnitate extends AuditableDomainObject {

	private Long idDetaliuUnitate;

	private UnitateInvatamantCore unitateInvatamant;
	
	private String observatii;

	public DetaliiUnitate(){
		super();
	}

	/**
	 * Sets only remarks and unit; the id stays null until it is assigned through either setter.
	 */
	public DetaliiUnitate(String observatii,UnitateInvatamantCore unitateInvatamant){
		super();
		this.observatii = observatii;
		this.unitateInvatamant = unitateInvatamant;
	}

	/**
	 * Delegates to the typed getter, so an unassigned id returns null here as well.
	 */
	public Long getIdEntitate() {
		return this.getIdDetaliuUnitate();
	}

	/**
	 * Writes the same field as setIdDetaliuUnitate.
	 */
	public void setIdEntitate(Long idEntitate) {
		this.setIdDetaliuUnitate(idEntitate);
	}

	public Long getIdDetaliuUnitate() {
		return idDetaliuUnitate;
	}

	public void setIdDetaliuUnitate(Long idDetaliuUnitate) {
		this.idDetaliuUnitate = idDetaliuUnitate;
	}

	public UnitateInvatamantCore getUnitateInvatamant() {
		return unitateInvatamant;
	}

	public void setUnitateInvatamant(UnitateInvatamantCore unitateInvatamant) {
		this.unitateInvatamant = unitateInvatamant;
	}

	public String getObservatii() {
		return observatii;
	}

	public void setObservatii(String observatii) {
		this.observatii = observatii;
	}
}
