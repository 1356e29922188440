/*
 * Holds one entry of the modern-language list: a numeric id, a code, a display name and a validity
 * window running from deLa to panaLa. Constructors and setters only store values. Equality,
 * hashing and the string form depend on idNomenclator alone, so two entries with the same id are
 * equal even when their code or name differ.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

/**
 * <p>Nomenclatorul pentru Limba Moderna </p>
 *
 * @wizards.classid value="nomLimbaModernaDef"
 *
 * @table.uniquefield value="cod"
 *
 */
public class LimbaModernaDef extends CodDescriere implements Serializable,
		Closeable {

	private Long idNomenclator;
	private String cod;
	private String denumire;
	private Timestamp deLa;
	private Timestamp panaLa;

	/**
	 * Sets all five fields; the four-argument constructor below leaves panaLa null.
	 */
	public LimbaModernaDef(Long idLimbaModerna, String cod, String denumire, Timestamp deLa, Timestamp panaLa) {
		this.idNomenclator = idLimbaModerna;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.panaLa = panaLa;
	}

	/**
	 * Leaves every field null, to be filled through the setters.
	 */
	public LimbaModernaDef() {
		super();
	}

	public LimbaModernaDef(Long idLimbaModerna, String cod, String denumire, Timestamp deLa) {
		this.idNomenclator = idLimbaModerna;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
	}


	/**
	 * @return Returns the idNomenclator.
	 */
	public Long getIdNomenclator() {
		return idNomenclator;
	}

	public void setIdNomenclator(Long idNomenclator) {
		this.idNomenclator = idNomenclator;
	}

	/**
	 * @return Returns the Cod.
	 */
	public String getCod() {
		return cod;
	}

	public void setCod(String cod) {
		this.cod = cod;
	}

	/**
	 * @return Returns the denumire.
	 */
	public String getDenumire() {
		return denumire;
	}

	public void setDenumire(String denumire) {
		this.denumire = denumire;
	}

	/**
	 * @return Returns the deLa.
	 */
	public Timestamp getDeLa() {
		return deLa;
	}

	public void setDeLa(Timestamp deLa) {
	    this.deLa = deLa;
	}

	/**
	 * @return Returns the panaLa.
	 */
	public Timestamp getPanaLa() {
		return panaLa;
	}

	public void setPanaLa(Timestamp panaLa) {
		this.panaLa = panaLa;
	}
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Prints only the id, so entries that differ in code or name but share an id print the
		// same way.
		return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator())
			.toString();
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other) {
		// instanceof is false for null, so equals(null) returns false.
		if (!(other instanceof LimbaModernaDef))
			return false;
		LimbaModernaDef castOther = (LimbaModernaDef)other;
		// Compares ids only; EqualsBuilder treats two null ids as equal, so two entries whose ids
		// are both unset match each other.
		return new EqualsBuilder().append(getIdNomenclator(), castOther.getIdNomenclator())
			.isEquals();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// HashCodeBuilder starts at 17 and multiplies by 37, so an id of 5 gives 17*37+5 = 634 and
		// a null id gives 629, in line with equals.
		return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
	}

}
