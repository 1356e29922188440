/*
 * Extends the core unit-formation association with one extra raw Set, which the constructor and
 * setter store by reference and the getter returns as is, with no copy and no check of its
 * contents.
 */
package ro.dalviro.bdne.model.unitate;

import java.sql.Timestamp;
import java.util.Set;

import ro.dalviro.bdne.model.nomenclatoare.AsocStructFormatiuneDef;
import ro.dalviro.bdne.model.nomenclatoare.SpecializareMeseriiDef;

public class AsocUnitateFormatiune extends AsocUnitateFormatiuneCore {
	/**
	 * Untyped set: any element type or null is accepted and kept.
	 */
	private Set asocElevFormatiune;

	/**
	 * Writes the inherited fields directly rather than through a superclass constructor, so they
	 * must stay visible to this subclass.
	 */
	public AsocUnitateFormatiune(Long idAsocUnitateFormatiune,
			String codFormatiune, String nume, Timestamp deLa, Timestamp panaLa,
			int arhiva, AsocStructFormatiuneDef asocStructFormatiune,
			SpecializareMeseriiDef specializareMeserii,
			UnitateInvatamantCore unitateInvatamantCore, Set asocElevFormatiune) {
		this.idAsocUnitateFormatiune = idAsocUnitateFormatiune;
		this.codFormatiune = codFormatiune;
		this.nume = nume;
		this.deLa = deLa;
		this.panaLa = panaLa;
		this.arhiva = arhiva;
		this.asocStructFormatiune = asocStructFormatiune;
		this.specializareMeserii = specializareMeserii;
		this.unitateInvatamantCore = unitateInvatamantCore;
		this.asocElevFormatiune = asocElevFormatiune;
	}

	public AsocUnitateFormatiune() {
		super();
	}

	public Set getAsocElevFormatiune() {
		return asocElevFormatiune;
	}

	public void setAsocElevFormatiune(Set asocElevFormatiune) {
		this.asocElevFormatiune = asocElevFormatiune;
	}

}
