/*
 * Models a non-teaching post held by a teaching unit. It stores a count, a validity interval, an
 * archive flag, notes, and links to the unit and the job definition. Identity rests only on
 * idPostNedidactic: equals, hashCode and toString all read just that field, and
 * getIdEntitate/setIdEntitate forward to the same getter and setter. The attribute repository
 * class uses this class's property names as keys and in its display template, so renaming a
 * property here breaks those lookups.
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

public class PostNedidactic extends AuditableDomainObject implements Serializable, Arhivable, Closeable {
    private Long idPostNedidactic;

    private BigDecimal numar;

    private String observatii;

    private Timestamp deLa;

    private Timestamp panaLa;

    /**
     * A primitive int, so an unset value is 0, never null.
     */
    private int arhiva;

    private UnitateInvatamantCore unitateInvatamantCore;

    private FunctieCadruDef functieCadru;

    /**
     * The parameter unitateInvatamant is stored in unitateInvatamantCore, the property name the
     * attribute template and getter use.
     */
    public PostNedidactic(Long idPostNedidactic, BigDecimal numar, String observatii, Timestamp deLa,
						  Timestamp panaLa, int arhiva, UnitateInvatamantCore unitateInvatamant,
						  FunctieCadruDef functieCadru) {
	this.idPostNedidactic = idPostNedidactic;
	this.numar = numar;
	this.observatii = observatii;
	this.deLa = deLa;
	this.panaLa = panaLa;
	this.arhiva = arhiva;
	this.unitateInvatamantCore = unitateInvatamant;
	this.functieCadru = functieCadru;
    }

    /**
     * Leaves every field null, or 0 for arhiva, so callers must fill in the id before relying on
     * equals or hashCode.
     */
    public PostNedidactic() {
    }

    /** minimal constructor */
    public PostNedidactic(Long idPostNedidactic, BigDecimal numar, Timestamp deLa, int arhiva,
						  UnitateInvatamantCore unitateInvatamant, FunctieCadruDef functieCadru) {
	// observatii and panaLa are not set here and stay null.
	this.idPostNedidactic = idPostNedidactic;
	this.numar = numar;
	this.deLa = deLa;
	this.arhiva = arhiva;
	this.unitateInvatamantCore = unitateInvatamant;
	this.functieCadru = functieCadru;
    }

    /** @return returns the idPostNedidactic. */
    public Long getIdPostNedidactic() {
	return idPostNedidactic;
    }

    /**
     * @param idPostNedidactic The idPostNedidactic to set.
     */
    public void setIdPostNedidactic(Long idPostNedidactic) {
	this.idPostNedidactic = idPostNedidactic;
    }

    /** @return returns the numar. */
    public BigDecimal getNumar() {
	return numar;
    }

    /**
     * @param numar The numar to set.
     */
    public void setNumar(BigDecimal numar) {
	this.numar = numar;
    }

    /** @return returns the observatii. */
    public String getObservatii() {
	return observatii;
    }

    /**
     * @param observatii The observatii to set.
     */
    public void setObservatii(String observatii) {
	this.observatii = observatii;
    }

    /** @return returns the deLa. */
    public Timestamp getDeLa() {
	return deLa;
    }

    /**
     * @param deLa The deLa to set.
     */
    public void setDeLa(Timestamp deLa) {
	this.deLa = deLa;
    }

    /** @return returns the panaLa. */
    public Timestamp getPanaLa() {
	return panaLa;
    }

    /**
     * @param panaLa The panaLa to set.
     */
    public void setPanaLa(Timestamp panaLa) {
	this.panaLa = panaLa;
    }

    /** @return returns the arhiva. */
    public int getArhiva() {
	return arhiva;
    }

    /**
     * @param arhiva The arhiva to set.
     */
    public void setArhiva(int arhiva) {
	this.arhiva = arhiva;
    }

    /** @return returns the unitateInvatamantCore. */
    public UnitateInvatamantCore getUnitateInvatamantCore() {
	return unitateInvatamantCore;
    }

    /**
     * @param unitateInvatamant The unitateInvatamantCore to set.
     */
    public void setUnitateInvatamantCore(UnitateInvatamantCore unitateInvatamant) {
	this.unitateInvatamantCore = unitateInvatamant;
    }

    /** @return returns the functieCadru. */
    public FunctieCadruDef getFunctieCadru() {
	return functieCadru;
    }

    /**
     * @param functieCadru The functieCadru to set.
     */
    public void setFunctieCadru(FunctieCadruDef functieCadru) {
	this.functieCadru = functieCadru;
    }

    /**
     * Only the id is printed, so two posts with equal ids but different data look the same in
     * logs.
     */
    public String toString() {
	return new ToStringBuilder(this).append("idPostNedidactic", getIdPostNedidactic()).toString();
    }

    public boolean equals(Object other) {
	// An instanceof test lets a subclass instance compare equal to a base instance that has the
	// same id.
	if (!(other instanceof PostNedidactic)) {
	    return false;
	}
	PostNedidactic castOther = (PostNedidactic) other;
	// EqualsBuilder treats two nulls as equal, so any two instances whose id is still null compare
	// equal.
	return new EqualsBuilder().append(this.getIdPostNedidactic(), castOther.getIdPostNedidactic()).isEquals();
    }

    public int hashCode() {
	// With the default seed 17 and multiplier 37, an id of 5 hashes to 17*37+5 = 634, and a null
	// id to 629. This stays consistent with equals, which also compares only the id.
	return new HashCodeBuilder().append(getIdPostNedidactic()).toHashCode();
    }

    /**
     * Exposes the post id under the generic entity-id name; it reads the same field as
     * getIdPostNedidactic.
     */
    public Long getIdEntitate() {
	return this.getIdPostNedidactic();
    }

    /**
     * Writes through setIdPostNedidactic, so changing it changes equals and hashCode. Doing so
     * while the object sits in a hash-based collection would leave it in the wrong bucket.
     */
    public void setIdEntitate(Long idEntitate) {
	this.setIdPostNedidactic(idEntitate);
    }
}
