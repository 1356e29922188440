/*
 * Holds one CategorieOperatiiDef nomenclature entry: an id, a cod, a denumire and a deLa/panaLa
 * timestamp pair. Equality, hashing and the text form all depend on idNomenclator alone.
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

/**
 * Definire clasa de nomenclator CategorieOperatiiDef
 *
 * </p> Cod descriere=true
 */
public class CategorieOperatiiDef
		extends CodDescriere implements Serializable, Closeable {

	private Long idNomenclator;

	private String cod;

	private String denumire;

	private Timestamp deLa;

	private Timestamp panaLa;

	/**
	 * The descriere argument is stored in denumire, and all five values are copied without checks,
	 * so nulls are kept as given.
	 */
	public CategorieOperatiiDef(Long idCategorieOperatie, String cod,
			String descriere, Timestamp deLa, Timestamp panaLa,
			Set tipOperatie) {
		this.idNomenclator = idCategorieOperatie;
		this.cod = cod;
		this.denumire = descriere;
		this.deLa = deLa;
		this.panaLa = panaLa;

	}

	public CategorieOperatiiDef() {
		super();
	}

	/**
	 * Same as the five-value form but without panaLa, which stays null.
	 */
	public CategorieOperatiiDef(Long idCategorieOperatie, String cod,
			String descriere, Timestamp deLa, Set tipOperatie) {
		super();
		this.idNomenclator = idCategorieOperatie;
		this.cod = cod;
		this.denumire = descriere;
		this.deLa = deLa;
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

	public Long getIdNomenclator() {
		return this.idNomenclator;
	}

	public void setIdNomenclator(Long idNomenclator) {
		this.idNomenclator = idNomenclator;
	}

	/**
	 * Prints only idNomenclator, so cod, denumire and the dates do not appear in the output.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("idNomenclator",
				this.getIdNomenclator()).toString();
	}

	/**
	 * Compares only idNomenclator through EqualsBuilder. For example, two objects built with the
	 * no-argument constructor both have a null id and are therefore equal, whatever their cod.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof CategorieOperatiiDef)) {
			return false;
		}
		CategorieOperatiiDef castOther =
				(CategorieOperatiiDef) other;
		return new EqualsBuilder().append(this.getIdNomenclator(),
				castOther.getIdNomenclator()).isEquals();
	}

	/**
	 * Hashes the same single value that equals compares, so equal objects always get equal hash
	 * codes.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getIdNomenclator())
				.toHashCode();
	}

}
