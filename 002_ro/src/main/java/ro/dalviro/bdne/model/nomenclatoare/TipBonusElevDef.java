/*
 * Holds one row of the TipBonusElevDef nomenclature: an id, a cod, a denumire and a deLa to panaLa
 * timestamp pair, with plain getters and setters. equals, hashCode and toString use only
 * idNomenclator.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class TipBonusElevDef extends CodDescriere implements Serializable {

	private Long idNomenclator;

	private String cod;

	private String denumire;

	private Timestamp deLa;
	
	private Timestamp panaLa;

	public TipBonusElevDef(Long idTipBonusElev, String cod, String denumire, Timestamp deLa, Timestamp panaLa) {
		this.idNomenclator = idTipBonusElev;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.panaLa = panaLa;
	}

	public TipBonusElevDef() {
	}

	/**
	 * Leaves panaLa null.
	 */
	public TipBonusElevDef(Long idTipBonusElev, String cod, String denumire,
			Timestamp deLa) {
		this.idNomenclator = idTipBonusElev;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
	}

	public Long getIdNomenclator() {
		return idNomenclator;
	}

	public void setIdNomenclator(Long idNomenclator) {
		this.idNomenclator = idNomenclator;
	}

	public String getCod() {
		return cod;
	}

	public void setCod(String cod) {
		this.cod = cod;
	}

	public String getDenumire() {
		return denumire;
	}

	public void setDenumire(String denumire) {
		this.denumire = denumire;
	}

	public Timestamp getDeLa() {
		return deLa;
	}

	public void setDeLa(Timestamp deLa) {
		this.deLa = deLa;
	}

	public Timestamp getPanaLa() {
		return panaLa;
	}

	public void setPanaLa(Timestamp panaLa) {
		this.panaLa = panaLa;
	}

	/**
	 * Prints only the id.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("idNomenclator",
				getIdNomenclator()).toString();
	}

	/**
	 * Matches on idNomenclator alone. Two objects with null ids are equal, because EqualsBuilder
	 * treats two nulls as equal, and a null argument gives false.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof TipBonusElevDef))
			return false;
		TipBonusElevDef castOther = (TipBonusElevDef) other;
		return new EqualsBuilder().append(this.getIdNomenclator(),
				castOther.getIdNomenclator()).isEquals();
	}

	/**
	 * The hash uses only idNomenclator, so changing the id while the object sits in a hash-based
	 * collection makes it unreachable there.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
	}

}
