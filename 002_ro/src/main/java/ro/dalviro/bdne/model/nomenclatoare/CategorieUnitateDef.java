/*
 * Holds one unit-category record: an identifier, a code, a name, a validity window from deLa to
 * panaLa, and two raw sets of related records. All of these are filled through the constructors or
 * setters and read back through getters. Identity rests on idNomenclator alone: equals, hashCode
 * and toString read only that field, so two objects with the same id match whatever their other
 * fields hold.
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
 * Categoria unitatii scolare
 * 
 * @classId nomCategorieUnitateDef
 * @uniqueField cod
 */
public class CategorieUnitateDef extends CodDescriere implements Serializable, Closeable {

	/**
	 * Sole basis of equality and hashing; while it is null on both sides, two instances compare
	 * equal to each other.
	 */
	private Long idNomenclator;

	private String cod;

	private String denumire;

	private Timestamp deLa;

	private Timestamp panaLa;

	/**
	 * Raw set kept by reference: the constructors and the setter store the caller's set object
	 * itself, so later changes to that set show here.
	 */
	private Set tipUnitate;

	private Set asocCategorieAtribut;

	public CategorieUnitateDef(Long idCategorieUnitate, String cod, String denumire, Timestamp deLa,
			Timestamp panaLa, Set tipUnitate, Set asocCategorieAtribut) {
		this.idNomenclator = idCategorieUnitate;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.panaLa = panaLa;
		this.tipUnitate = tipUnitate;
		this.asocCategorieAtribut = asocCategorieAtribut;
	}

	/**
	 * Leaves every field null, so the object has to be filled through setters before its id-based
	 * equality tells records apart.
	 */
	public CategorieUnitateDef() {
	}
	
	/**
	 * Constructor fara data de sfarsit (panaLa)
	 */
	public CategorieUnitateDef(Long idCategorieUnitate, String cod, String denumire, Timestamp deLa,
			Set tipUnitate, Set asocCategorieAtribut){
		
		// panaLa is never assigned in this constructor and stays null until setPanaLa is called.
		this.idNomenclator = idCategorieUnitate;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.tipUnitate = tipUnitate;
		this.asocCategorieAtribut = asocCategorieAtribut;
	}

	public Long getIdNomenclator() {
		return idNomenclator;
	}

	public void setIdNomenclator(Long idNomenclator) {
		this.idNomenclator = idNomenclator;
	}

	/**
	 * @fieldAttr isFilterable=true, rowIndex=1
	 * @fieldAttr isTableable=true, rowIndex=1
	 */
	public String getCod() {
		return cod;
	}

	public void setCod(String cod) {
		this.cod = cod;
	}

	/**
	 * @fieldAttr isFilterable=true, rowIndex=2
	 * @fieldAttr isTableable=true, rowIndex=2
	 */
	public String getDenumire() {
		return denumire;
	}

	public void setDenumire(String denumire) {
		this.denumire = denumire;
	}

	/**
	 * @fieldAttr isFilterable=true, rowIndex=3
	 * @fieldAttr isTableable=true, rowIndex=3
	 */
	public Timestamp getDeLa() {
		return deLa;
	}

	public void setDeLa(Timestamp deLa) {
		this.deLa = deLa;
	}

	/**
	 * @fieldAttr isFilterable=true, rowIndex=4
	 * @fieldAttr isTableable=true, rowIndex=4
	 */
	public Timestamp getPanaLa() {
		return panaLa;
	}

	public void setPanaLa(Timestamp panaLa) {
		this.panaLa = panaLa;
	}

	public Set getTipUnitate() {
		return tipUnitate;
	}

	public void setTipUnitate(Set tipUnitate) {
		this.tipUnitate = tipUnitate;
	}

	public Set getAsocCategorieAtribut() {
		return asocCategorieAtribut;
	}

	public void setAsocCategorieAtribut(Set asocCategorieAtribut) {
		this.asocCategorieAtribut = asocCategorieAtribut;
	}

	public String toString() {
		return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator()).toString();
	}

	public boolean equals(Object other) {
		// A null argument fails instanceof and returns false; a subclass instance passes and is
		// compared by id only.
		if (!(other instanceof CategorieUnitateDef))
			return false;
		CategorieUnitateDef castOther = (CategorieUnitateDef) other;
		// EqualsBuilder treats two null ids as equal, so two records with null ids but different
		// codes compare equal.
		return new EqualsBuilder().append(this.getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
	}

	public int hashCode() {
		// Built from the id alone to stay consistent with equals; changing the id after the object
		// is put in a hashed set leaves it in the wrong bucket.
		return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
	}

}
