/*
 * Holds one entry of a coded list: a numeric id, a code, a name and two timestamps. Identity is
 * decided by idNomenclator alone: equals, hashCode and toString read only that id. Two objects
 * with the same id are therefore equal whatever their other fields hold.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class TipAct extends CodDescriere implements Serializable {

	private Long idNomenclator;
	private String cod;
	private String denumire;
	private Timestamp deLa;
	private Timestamp panaLa;

	public TipAct() {

	}

	/**
	 * Stores the id parameter, named idAnScolar, into idNomenclator and leaves panaLa null.
	 */
	public TipAct(Long idAnScolar, String cod, String denumire, Timestamp deLa) {
		super();
		this.idNomenclator = idAnScolar;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
	}

	public TipAct(Long idNomenclator, String cod, String denumire, Timestamp deLa,
			Timestamp panaLa) {
		super();
		this.idNomenclator = idNomenclator;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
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
		// Changing the id changes hashCode, so an object should not be given a new id while it
		// sits in a hash-based collection.
		this.idNomenclator = idNomenclator;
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

	public String toString() {
		return new ToStringBuilder(this).append("idNomenclator",
				getIdNomenclator()).toString();
	}

	/**
	 * Two objects whose ids are both null compare equal, since EqualsBuilder treats two nulls as
	 * equal. A subclass instance can also pass the instanceof test.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof TipAct))
			return false;
		TipAct castOther = (TipAct) other;
		return new EqualsBuilder().append(this.getIdNomenclator(),
				castOther.getIdNomenclator()).isEquals();
	}

	/**
	 * With the default seeds 17 and 37, an id of 5 gives 17*37+5 = 634 and a null id gives 629,
	 * consistent with equals on the id.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
	}

}
