/*
 * Holds one CategorieFormatiuneDef record: a numeric id, cod, denumire, a deLa/panaLa timestamp
 * pair and a raw Set tipFormatiune, each with a plain getter and setter. Identity rests on
 * idNomenclator alone, since equals, hashCode and toString read only that value, and getIdEntitate
 * and setIdEntitate go through the same field.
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

public class CategorieFormatiuneDef extends CodDescriere implements Serializable, Closeable {

	/**
	 * This is the only input to equals, hashCode and toString, and it may be null until it is set.
	 */
	private Long idNomenclator;
	
	private String cod;
	
	private String denumire;

	private Timestamp deLa;
	
	private Timestamp panaLa;

	/**
	 * This is a raw Set, and the constructors and setter keep the reference they are given rather
	 * than copying it.
	 */
	private Set tipFormatiune;

	/** full constructor */
	public CategorieFormatiuneDef(Long idCategorieFormatiune, String cod, String denumire, Timestamp deLa, Timestamp panaLa, Set tipFormatiune) {
		this.idNomenclator = idCategorieFormatiune;
		this.cod = cod;
		this.denumire = denumire;
        this.deLa = deLa;
        this.panaLa = panaLa;
		this.tipFormatiune = tipFormatiune;
	}

	/** default constructor */
	public CategorieFormatiuneDef() {
	}

	/**
	 * This five-argument form has no panaLa argument, so panaLa stays null.
	 */
	public CategorieFormatiuneDef(Long idCategorieFormatiune, String cod, String denumire, Timestamp deLa, Set tipFormatiune) {
		this.idNomenclator = idCategorieFormatiune;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.tipFormatiune = tipFormatiune;
	}

	public Long getIdNomenclator() {
		return this.idNomenclator;
	}

	public void setIdNomenclator(Long idCategorieFormatiuneDef) {
		this.idNomenclator = idCategorieFormatiuneDef;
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

	public Set getTipFormatiune() {
		return this.tipFormatiune;
	}

	public void setTipFormatiune(Set tipFormatiune) {
		this.tipFormatiune = tipFormatiune;
	}

	public String toString() {
		return new ToStringBuilder(this)
				.append("idNomenclator", getIdNomenclator())
				.toString();
	}

	public boolean equals(Object other) {
		// Returns false for null and for objects of other classes, but an instance of a subclass
		// can still compare equal.
		if (!(other instanceof CategorieFormatiuneDef)) return false;
		CategorieFormatiuneDef castOther = (CategorieFormatiuneDef) other;
		// Two instances whose ids are both null compare equal, because EqualsBuilder treats a pair
		// of nulls as equal. As a result, unsaved records collapse into one entry inside a
		// HashSet.
		return new EqualsBuilder()
				.append(this.getIdNomenclator(), castOther.getIdNomenclator())
				.isEquals();
	}

	public int hashCode() {
		// Matches equals by hashing only the id. If the id of an object already in a hash-based
		// collection changes, the object stays in its old bucket.
		return new HashCodeBuilder()
				.append(getIdNomenclator())
				.toHashCode();
	}

	/**
	 * Generic entity id, backed by idNomenclator.
	 */
	public Long getIdEntitate() {
		return this.getIdNomenclator();
	}

	/**
	 * Writes through to idNomenclator, so it also changes the results of equals and hashCode.
	 */
	public void setIdEntitate(Long idEntitate) {
		this.setIdNomenclator(idEntitate);
	}
}
