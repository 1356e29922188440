/*
 * Holds one entry made of an id, a code, a name and two timestamps, each read and written through
 * plain getters and setters. Identity rests on the id alone, because equals and hashCode look only
 * at idNomenclator. The @fileAttribute tags on the getters carry the same settings as the field
 * entries in StatutElevDef$__attributeRepository.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class StatutElevDef extends CodDescriere implements Serializable {

	private Long idNomenclator;

	private String cod;

	private String denumire;

	private Timestamp deLa;

	private Timestamp panaLa;

	/** full constructor */
	public StatutElevDef(Long idStatutElev, String cod, String denumire,
			Timestamp deLa, Timestamp panaLa) {
		// The idStatutElev argument is stored as idNomenclator, the only value that equals and
		// hashCode use.
		this.idNomenclator = idStatutElev;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.panaLa = panaLa;
	}

	/** constructor without an end date */
	public StatutElevDef(Long idStatutElev, String cod, String denumire,
			Timestamp deLa) {
		// panaLa is left null by this constructor.
		this.idNomenclator = idStatutElev;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
	}

	/** default constructor */
	public StatutElevDef() {
	}

	public Long getIdNomenclator() {
		return this.idNomenclator;
	}

	public void setIdNomenclator(Long idNomenclator) {
		this.idNomenclator = idNomenclator;
	}

	/**
	 * @fileAttribute.isTableable true;1
	 * @fileAttribute.isFilterable true;1
	 */
	public String getCod() {
		return this.cod;
	}

	public void setCod(String cod) {
		this.cod = cod;
	}

	/**
	 * @fileAttribute.isTableable true;2
	 * @fileAttribute.isFilterable true;2
	 */
	public String getDenumire() {
		return this.denumire;
	}

	public void setDenumire(String denumire) {
		this.denumire = denumire;
	}

	/**
	 * @fileAttribute.isTableable true;3
	 * @fileAttribute.isFilterable true;3
	 */
	public Timestamp getDeLa() {
		return this.deLa;
	}

	public void setDeLa(Timestamp deLa) {
		this.deLa = deLa;
	}

	/**
	 * @fileAttribute.isTableable true;4
	 * @fileAttribute.isFilterable true;4
	 */
	public Timestamp getPanaLa() {
		return this.panaLa;
	}

	public void setPanaLa(Timestamp panaLa) {
		this.panaLa = panaLa;
	}

	public String toString() {
		// Prints only the id, so two entries with the same id but different codes print alike.
		return new ToStringBuilder(this).append("idNomenclator",
				getIdNomenclator()).toString();
	}

	public boolean equals(Object other) {
		// A null argument fails the instanceof test and returns false, while an instance of a
		// subclass passes it.
		if (!(other instanceof StatutElevDef)) {
			return false;
		}
		StatutElevDef castOther = (StatutElevDef) other;
		// Two entries whose ids are both null compare equal, because EqualsBuilder treats a pair
		// of nulls as equal; so all entries without an id match each other.
		return new EqualsBuilder().append(this.getIdNomenclator(),
				castOther.getIdNomenclator()).isEquals();
	}

	public int hashCode() {
		// Built from the id alone, which keeps it consistent with equals.
		return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
	}

}
