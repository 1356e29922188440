/*
 * Stores one pupil malus type's code, name and optional validity window from deLa to panaLa as
 * mutable fields. Identity is idNomenclator: equals and hashCode compare only that field, and
 * toString prints only it.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

/**
 * Lookup list of the malus types a MalusElev refers to; same shape as TipBonusElevDef. Identity
 * rests on idNomenclator alone.
 */
public class MalusElevDef extends CodDescriere implements Serializable {

	private Long idNomenclator;

	private String cod;

	private String denumire;

	/**
	 * Both ends of the window are Timestamps that may be null; nothing here checks that deLa comes
	 * before panaLa.
	 */
	private Timestamp deLa;

	private Timestamp panaLa;

	public MalusElevDef() {
	}

	/**
	 * The first argument is stored as idNomenclator; the no-argument constructor leaves all five
	 * fields null.
	 */
	public MalusElevDef(Long idMalusElev, String cod, String denumire, Timestamp deLa, Timestamp panaLa) {
		this.idNomenclator = idMalusElev;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.panaLa = panaLa;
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

	public String toString() {
		return new ToStringBuilder(this).append("idNomenclator",
				getIdNomenclator()).toString();
	}

	/**
	 * Subclass instances with the same id are equal, and so are two instances with null ids, so
	 * unsaved entries collapse into one in a Set.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof MalusElevDef))
			return false;
		MalusElevDef castOther = (MalusElevDef) other;
		return new EqualsBuilder().append(this.getIdNomenclator(),
				castOther.getIdNomenclator()).isEquals();
	}

	/**
	 * Hashes only the id, matching equals, so the hash shifts once the id is set.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
	}

}
