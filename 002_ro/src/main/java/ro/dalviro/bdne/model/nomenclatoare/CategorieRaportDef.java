package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

/**
 * Definire clasa de nomenclator CategorieRaportDef
 */
public class CategorieRaportDef extends CodDescriere implements Serializable {

	private Long idNomenclator;

	private String cod;

	private String denumire;

	private Timestamp deLa;

	private Timestamp panaLa;

	/**
	 * The only constructor that sets all five fields, including panaLa.
	 */
	public CategorieRaportDef(Long idCategorieRaport, String cod,
			String denumire, Timestamp deLa, Timestamp panaLa) {
		this.idNomenclator = idCategorieRaport;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.panaLa = panaLa;
	}

	public CategorieRaportDef() {
		super();
	}

	/**
	 * Leaves panaLa null. An instance built here has no end value until setPanaLa is called.
	 */
	public CategorieRaportDef(Long idCategorieRaport, String cod,
			String denumire, Timestamp deLa) {
		super();
		this.idNomenclator = idCategorieRaport;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
	}

	/**
	 * @return the cod
	 */
	public String getCod() {
		return cod;
	}

	/**
	 * @param cod
	 *            the cod to set
	 */
	public void setCod(String cod) {
		this.cod = cod;
	}

	/**
	 * @return the denumire
	 */
	public String getDenumire() {
		return denumire;
	}

	/**
	 * @param denumire
	 *            the denumire to set
	 */
	public void setDenumire(String denumire) {
		this.denumire = denumire;
	}

	/**
	 * @return the deLa
	 */
	public Timestamp getDeLa() {
		return deLa;
	}

	/**
	 * @param deLa
	 *            the deLa to set
	 */
	public void setDeLa(Timestamp deLa) {
		this.deLa = deLa;
	}

	/**
	 * @return the panaLa
	 */
	public Timestamp getPanaLa() {
		return panaLa;
	}

	/**
	 * @param panaLa
	 *            the panaLa to set
	 */
	public void setPanaLa(Timestamp panaLa) {
		this.panaLa = panaLa;
	}

	/**
	 * @return the idNomenclator
	 */
	public Long getIdNomenclator() {
		return idNomenclator;
	}

	/**
	 * @param idNomenclator
	 *            the idNomenclator to set
	 */
	public void setIdNomenclator(Long idNomenclator) {
		this.idNomenclator = idNomenclator;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Shows only idNomenclator. Entries that differ in cod or denumire print the same when
		// their ids match.
		return new ToStringBuilder(this).append("idNomenclator",
				this.getIdNomenclator()).toString();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other) {
		// Equality rests on idNomenclator alone. Two unsaved instances with null ids are therefore
		// equal, and subclass instances pass the instanceof test.
		if (!(other instanceof CategorieRaportDef))
			return false;
		CategorieRaportDef castOther = (CategorieRaportDef) other;
		return new EqualsBuilder().append(this.getIdNomenclator(),
				castOther.getIdNomenclator()).isEquals();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Uses the same single field as equals, keeping the hash contract. Changing the id while
		// the object is in a hash-based collection strands it there.
		return new HashCodeBuilder().append(getIdNomenclator())
				.toHashCode();
	}

}
