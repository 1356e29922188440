/*
 * Holds one bonus category entry: id, code, name, a validity span from deLa to panaLa, and a raw
 * Set of bonus types. Identity rests only on idNomenclator, which equals, hashCode and toString
 * all read, and which getIdEntitate and setIdEntitate expose under a generic name.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class CategorieBonusCadruDef extends CodDescriere implements Serializable, Closeable {

	private Long idNomenclator;
	private String cod;
	private String denumire;
	private Timestamp deLa;
	private Timestamp panaLa;
	/**
	 * Raw Set with no element type, so callers must cast its elements.
	 */
	private Set tipBonus;

	public CategorieBonusCadruDef(Long idCategorieBonusCadru, String cod,
			String denumire, Timestamp deLa, Timestamp panaLa, 
			Set tipBonus) {
		this.idNomenclator = idCategorieBonusCadru;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.panaLa = panaLa;
		this.tipBonus = tipBonus;
	}



	public CategorieBonusCadruDef() {
	}



	/**
	 * Leaves panaLa null, so an object built this way has a start timestamp but no end timestamp.
	 */
	public CategorieBonusCadruDef(Long idCategorieBonusCadru, String cod,
			String denumire, Timestamp deLa, 
			Set tipBonus) {
		this.idNomenclator = idCategorieBonusCadru;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.tipBonus = tipBonus;
	}

	public Long getIdNomenclator() {
		return this.idNomenclator;
	}

	public void setIdNomenclator(Long idNomenclator) {
		this.idNomenclator = idNomenclator;
	}

	public String getCod() {
		return this.cod;
	}

	public void setCod(String cod) {
		this.cod = cod;
	}

	public String getDenumire() {
		return this.denumire;
	}

	public void setDenumire(String denumire) {
		this.denumire = denumire;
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

	public Set getTipBonus() {
		return this.tipBonus;
	}

	public void setTipBonus(Set tipBonus) {
		this.tipBonus = tipBonus;
	}

	/**
	 * Prints only the id, so two objects with different codes but the same id print the same text.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("idNomenclator",
				getIdNomenclator()).toString();
	}

	/**
	 * EqualsBuilder treats two null ids as equal, so two unsaved instances with idNomenclator null
	 * compare equal even when cod and denumire differ.
	 */
	public boolean equals(Object other) {
		if ( !(other instanceof CategorieBonusCadruDef) ) return false;
		CategorieBonusCadruDef castOther = (CategorieBonusCadruDef) other;
		return new EqualsBuilder().append(this.getIdNomenclator(),
				castOther.getIdNomenclator()).isEquals();
	}

	/**
	 * Uses the same single id as equals, which keeps equal objects' hash codes equal; changing the
	 * id of an object already in a HashSet leaves it stored under its old hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
	}

	/**
	 * Delegates to idNomenclator so that code working with generic entities reads and writes the
	 * same id.
	 */
	public Long getIdEntitate() {
		return getIdNomenclator();
	}

	public void setIdEntitate(Long idEntitate) {
		setIdNomenclator(idEntitate);
	}

}
