/*
 * Represents one bonus record for a teaching staff member, linking a CadruCore and a
 * TipBonusCadruDef with a timestamp, free-text notes and an int archive flag. Identity rests only
 * on idBonusCadru: equals, hashCode and toString all read it, and getIdEntitate and setIdEntitate
 * forward to the same field.
 */
package ro.dalviro.bdne.model.cadru;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.nomenclatoare.TipBonusCadruDef;

/**
 * Bonusuri Cadru Didactic
 */
public class BonusCadru extends AuditableDomainObject implements Serializable, Arhivable {

	private Long idBonusCadru;
    private Timestamp data;
    private String observatii;
    private int arhiva;
    private CadruCore cadru;
    private TipBonusCadruDef tipBonusCadru;

	/**
	 * Takes a Cadru but stores it in a CadruCore field, so any Cadru passed here must be a
	 * CadruCore.
	 */
	public BonusCadru(Long idBonusCadru, Timestamp data, String observatii, int arhiva, Cadru cadru, TipBonusCadruDef tipBonusCadru) {
		this.idBonusCadru = idBonusCadru;
		this.data = data;
		this.observatii = observatii;
		this.arhiva = arhiva;
		this.cadru = cadru;
		this.tipBonusCadru = tipBonusCadru;
	}

	public BonusCadru() {
		super();
	}
	
	/**
	 * Same as the full constructor except that observatii is not set and stays null.
	 */
	public BonusCadru(Long idBonusCadru, Timestamp data, int arhiva, Cadru cadru, TipBonusCadruDef tipBonusCadru) {
		this.idBonusCadru = idBonusCadru;
		this.data = data;
		this.arhiva = arhiva;
		this.cadru = cadru;
		this.tipBonusCadru = tipBonusCadru;
	}

	public Long getIdBonusCadru() {
		return this.idBonusCadru;
	}

	public void setIdBonusCadru(Long idBonusCadru) {
		this.idBonusCadru = idBonusCadru;
	}

	public Timestamp getData() {
		return this.data;
	}

	public void setData(Timestamp data) {
		this.data = data;
	}

	public String getObservatii() {
		return this.observatii;
	}

	public void setObservatii(String observatii) {
		this.observatii = observatii;
	}

	public int getArhiva() {
		return this.arhiva;
	}

	public void setArhiva(int arhiva) {
		this.arhiva = arhiva;
	}

	public CadruCore getCadru() {
		return cadru;
	}

	public void setCadru(CadruCore cadru) {
		this.cadru = cadru;
	}

	public TipBonusCadruDef getTipBonusCadru() {
		return tipBonusCadru;
	}

	public void setTipBonusCadru(TipBonusCadruDef tipBonusCadru) {
		this.tipBonusCadru = tipBonusCadru;
	}

	/**
	 * Only the id is printed; the related cadru and tipBonusCadru objects are not touched.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("idBonusCadru", getIdBonusCadru()).toString();
	}
	
	/**
	 * Any BonusCadru or subclass with the same id counts as equal; two records with null ids also
	 * compare equal, because EqualsBuilder treats two nulls as equal.
	 */
	public boolean equals(Object other) {
		if ( !(other instanceof BonusCadru) ) return false;
		BonusCadru castOther = (BonusCadru) other;
		return new EqualsBuilder()
			.append(this.getIdBonusCadru(), castOther.getIdBonusCadru())
			.isEquals();
	}
	
	/**
	 * Built from the id alone, matching equals, so two records with equal ids, including two null
	 * ids, get the same hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getIdBonusCadru())
			.toHashCode();
	}

	/**
	 * Reads and writes the same field as getIdBonusCadru and setIdBonusCadru, so code that works
	 * only with the generic entity id changes the value that equals and hashCode use.
	 */
	public Long getIdEntitate() {
		return this.getIdBonusCadru();
	}

	public void setIdEntitate(Long id) {
		this.setIdBonusCadru(id);
	}

}
