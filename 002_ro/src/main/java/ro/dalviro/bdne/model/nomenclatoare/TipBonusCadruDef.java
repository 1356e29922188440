/*
 * Holds one row of the TipBonusCadruDef nomenclature: an id, a cod, a denumire, a deLa to panaLa
 * timestamp pair and a linked CategorieBonusCadruDef. Plain getters and setters carry the state.
 * equals, hashCode and toString all use only idNomenclator, so two objects with the same id match
 * even when their other fields differ.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class TipBonusCadruDef extends CodDescriere implements Serializable {

	private Long idNomenclator;

	private String cod;

	private String denumire;

	private Timestamp deLa;

	private Timestamp panaLa;

	/**
	 * The repository describes this link through its cod and denumire, as rows 3 and 4.
	 */
	private CategorieBonusCadruDef categorieBonusCadru;

	public TipBonusCadruDef(Long idTipBonusCadru, String cod, String denumire,
			Timestamp deLa, Timestamp panaLa,
			CategorieBonusCadruDef categorieBonusCadru) {
		this.idNomenclator = idTipBonusCadru;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.panaLa = panaLa;
		this.categorieBonusCadru = categorieBonusCadru;
	}

	public TipBonusCadruDef() {
	}

	/**
	 * Leaves panaLa null.
	 */
	public TipBonusCadruDef(Long idTipBonusCadru, String cod, String denumire,
			Timestamp deLa, CategorieBonusCadruDef categorieBonusCadru) {
		this.idNomenclator = idTipBonusCadru;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.categorieBonusCadru = categorieBonusCadru;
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

	public CategorieBonusCadruDef getCategorieBonusCadru() {
		return this.categorieBonusCadru;
	}

	public void setCategorieBonusCadru(
			CategorieBonusCadruDef categorieBonusCadru) {
		this.categorieBonusCadru = categorieBonusCadru;
	}

	/**
	 * Prints only the id, so other field values do not appear in logs.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("idNomenclator",
				getIdNomenclator()).toString();
	}

	/**
	 * Compares only idNomenclator. EqualsBuilder treats two nulls as equal, so two objects that
	 * both have a null id are equal. A null argument fails the instanceof test and gives false.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof TipBonusCadruDef))
			return false;
		TipBonusCadruDef castOther = (TipBonusCadruDef) other;
		return new EqualsBuilder().append(this.getIdNomenclator(),
				castOther.getIdNomenclator()).isEquals();
	}

	/**
	 * The hash comes from idNomenclator alone, which keeps it consistent with equals. Setting the
	 * id after the object is placed in a HashSet changes its hash, and the set no longer finds it.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
	}

}
