/*
 * Represents one AnScolarDef nomenclature row: an id, a cod, a denumire, and a deLa and a panaLa
 * timestamp. Values pass through constructors and setters unchecked. Equality, hashing and the
 * text form depend only on idNomenclator, so the other fields can change without affecting how the
 * object behaves in a set or map.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class AnScolarDef extends CodDescriere implements Serializable
{
	private Long 		idNomenclator;
	private String		cod;
	private String		denumire;
	private Timestamp 		deLa;
	private Timestamp		panaLa;
	
	public AnScolarDef(Long idAnScolar, String cod, String denumire, Timestamp deLa, Timestamp panaLa){
		this.idNomenclator = idAnScolar;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
		this.panaLa = panaLa;		
	}

	public AnScolarDef(){}

	/**
	 * Leaves panaLa null; otherwise the same as the five-argument constructor.
	 */
	public AnScolarDef(Long idAnScolar, String cod, String denumire, Timestamp deLa){
		this.idNomenclator = idAnScolar;
		this.cod = cod;
		this.denumire = denumire;
		this.deLa = deLa;
	}
	
	public Long getIdNomenclator() {
		return this.idNomenclator;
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

	public void setDeLa(Timestamp dateTimestamp) {
		this.deLa = dateTimestamp;
	}

	public Timestamp getPanaLa() {
		return panaLa;
	}

	public void setPanaLa(Timestamp panaLa) {
		this.panaLa = panaLa;
	}
	
	public String toString() {
	    return new ToStringBuilder(this)
	        .append("idNomenclator", getIdNomenclator())
	        .toString();
	}
	public boolean equals(Object other) 
	{
	    // Null fails instanceof and returns false, while subclasses pass.
	    if ( !(other instanceof AnScolarDef) ) return false;
	    AnScolarDef castOther = (AnScolarDef) other;
	    // Entries with null ids on both sides count as equal.
	    return new EqualsBuilder().append(this.getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
	}
	public int hashCode() {
	    // With defaults 17 and 37, id 3 hashes to 17*37 + 3 = 632 and a null id to 629, so objects
	    // that are equal by id hash alike.
	    return new HashCodeBuilder().append(this.getIdNomenclator()).toHashCode();
	}
}
