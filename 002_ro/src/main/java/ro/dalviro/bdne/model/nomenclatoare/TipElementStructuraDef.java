/*
 * Data holder extending CodDescriere with an id, a cod, a denumire text and a deLa/panaLa
 * timestamp range, filled by the constructors or the setters. Equality, hashing and toString
 * depend on idNomenclator alone. Instances that share an id are interchangeable as keys or set
 * members, even when their other fields differ.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class TipElementStructuraDef extends CodDescriere implements Serializable {

	/** identifier field */
	private Long idNomenclator;

	private String cod;

	private String denumire;

	private Timestamp deLa;

	private Timestamp panaLa;

	/** full constructor */
	public TipElementStructuraDef(Long idTipElementStructura, String cod, String descriere, Timestamp deLa,
			Timestamp panaLa) {
		// The descriere parameter is stored in denumire, and the id is stored in idNomenclator.
		this.idNomenclator = idTipElementStructura;
		this.cod = cod;
		this.denumire = descriere;
		this.deLa = deLa;
		this.panaLa = panaLa;
	}

	/** default constructor */
	public TipElementStructuraDef() {
	}

	/** minimal constructor */
	public TipElementStructuraDef(Long idTipElementStructura, String cod, String descriere, Timestamp deLa) {
		// Leaves panaLa null until setPanaLa is called.
		this.idNomenclator = idTipElementStructura;
		this.cod = cod;
		this.denumire = descriere;
		this.deLa = deLa;
	}

	public Long getIdNomenclator() {
		return this.idNomenclator;
	}

	public void setIdNomenclator(Long idTipElementStructura) {
		this.idNomenclator = idTipElementStructura;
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

	public void setDenumire(String descriere) {
		this.denumire = descriere;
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

	public String toString() {
		// Only the id is printed, ending in [idNomenclator=7] for id 7.
		return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator()).toString();
	}

	public boolean equals(Object other) {
		// Returns false for null or a foreign type; subclass instances pass this check.
		if (!(other instanceof TipElementStructuraDef)) {
			return false;
		}
		TipElementStructuraDef castOther = (TipElementStructuraDef) other;
		// Two null ids count as equal, so two instances with no id set are equal.
		return new EqualsBuilder().append(this.getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
	}

	public int hashCode() {
		// Uses only the id, matching equals; every instance with a null id gets the same hash.
		return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
	}

}
