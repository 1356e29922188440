/*
 * Holds one PostConducere record: a number, notes, a deLa to panaLa time span, an int arhiva flag,
 * and links to a UnitateInvatamantCore and a FunctieCadruDef. Identity rests only on
 * idPostConducere. equals, hashCode and toString read only that field, and getIdEntitate and
 * setIdEntitate reach the same field under a generic name.
 */
package ro.dalviro.bdne.model.unitate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.nomenclatoare.FunctieCadruDef;

public class PostConducere extends AuditableDomainObject implements Serializable,
		Arhivable,Closeable {
	// Fields

	private Long idPostConducere;

	/**
	 * BigDecimal, so the value keeps whatever scale it is given.
	 */
	private BigDecimal numar;

	private String observatii;

	private Timestamp deLa;

	private Timestamp panaLa;

	/**
	 * A primitive int, so it defaults to 0 and can never be null.
	 */
	private int arhiva;

	private UnitateInvatamantCore unitateInvatamantCore;

	private FunctieCadruDef functieCadru;

	// Constructors

	public PostConducere(Long idPostConducere, BigDecimal numar,
			String observatii, Timestamp deLa, Timestamp panaLa, int arhiva,
			UnitateInvatamantCore unitateInvatamant, FunctieCadruDef functieCadru) {

		// Assigns all eight fields; the unitateInvatamant parameter is stored in
		// unitateInvatamantCore.
		this.idPostConducere = idPostConducere;
		this.numar = numar;
		this.observatii = observatii;
		this.deLa = deLa;
		this.panaLa = panaLa;
		this.arhiva = arhiva;
		this.unitateInvatamantCore = unitateInvatamant;
		this.functieCadru = functieCadru;
	}

	/** default constructor */
	public PostConducere() {
	}

	/** minimal constructor */
	public PostConducere(Long idPostConducere, BigDecimal numar,
			Timestamp deLa, int arhiva,
			UnitateInvatamantCore unitateInvatamant, FunctieCadruDef functieCadru) {

		// Leaves observatii and panaLa null; every other field takes the given value.
		this.idPostConducere = idPostConducere;
		this.numar = numar;
		this.deLa = deLa;
		this.arhiva = arhiva;
		this.unitateInvatamantCore = unitateInvatamant;
		this.functieCadru = functieCadru;
	}

	// Property accessors

	public Long getIdPostConducere() {
		return this.idPostConducere;
	}

	public void setIdPostConducere(Long idPostConducere) {
		this.idPostConducere = idPostConducere;
	}

	public BigDecimal getNumar() {
		return this.numar;
	}

	public void setNumar(BigDecimal numar) {
		this.numar = numar;
	}

	public String getObservatii() {
		return this.observatii;
	}

	public void setObservatii(String observatii) {
		this.observatii = observatii;
	}

	public Timestamp getDeLa() {
		return this.deLa;
	}

	public void setDeLa(Timestamp deLa) {
		this.deLa = deLa;
	}

	public Timestamp getPanaLa() {
		return this.panaLa;
	}

	public void setPanaLa(Timestamp panaLa) {
		this.panaLa = panaLa;
	}

	public int getArhiva() {
		return this.arhiva;
	}

	public void setArhiva(int arhiva) {
		this.arhiva = arhiva;
	}

	public UnitateInvatamantCore getUnitateInvatamantCore() {
		return this.unitateInvatamantCore;
	}

	public void setUnitateInvatamantCore(
			UnitateInvatamantCore unitateInvatamant) {
		// The parameter name differs from the field it sets, unitateInvatamantCore.
		this.unitateInvatamantCore = unitateInvatamant;
	}

	public FunctieCadruDef getFunctieCadru() {
		return this.functieCadru;
	}

	public void setFunctieCadru(FunctieCadruDef functieCadru) {
		this.functieCadru = functieCadru;
	}

	/**
	 * Shows only the id, so two records with the same id print the same text whatever their other
	 * fields hold.
	 */
	public String toString() {
		return new ToStringBuilder(this).append(
				"idPostConducere", getIdPostConducere()).toString();
	}

	public boolean equals(Object other) {
		// Rejects null and any non-PostConducere object; subclasses pass this check.
		if (!(other instanceof PostConducere)) {
			return false;
		}
		PostConducere castOther = (PostConducere) other;
		// Compares ids only; under EqualsBuilder two records whose ids are both null count as
		// equal.
		return new EqualsBuilder().append(
				this.getIdPostConducere(),
				castOther.getIdPostConducere()).isEquals();
	}

	public int hashCode() {
		// Built from the id alone so it agrees with equals; every record with a null id gets the
		// same hash.
		return new HashCodeBuilder().append(
				getIdPostConducere()).toHashCode();
	}

	public Long getIdEntitate() {
		// Delegates to the typed getter, so the generic and typed names always read the same
		// field.
		return getIdPostConducere();
	}

	public void setIdEntitate(Long idEntitate) {
		// Writes through setIdPostConducere, so the generic id and idPostConducere never diverge.
		setIdPostConducere(idEntitate);
	}

	
}
