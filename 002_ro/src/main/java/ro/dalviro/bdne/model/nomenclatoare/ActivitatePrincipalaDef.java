/*
 * Holds one ActivitatePrincipalaDef nomenclature entry: an id, a code, a name, and deLa and panaLa
 * timestamps. Constructors and setters store their values without checks. Identity rests on
 * idNomenclator alone, since equals, hashCode and toString read only that field, so two entries
 * with the same id but different codes count as equal.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class ActivitatePrincipalaDef extends CodDescriere implements Serializable, Closeable
{
	private Long 		idNomenclator;
	private String		cod;
	private String		denumire;
	private Timestamp 		deLa;
	private Timestamp		panaLa;
	
	public ActivitatePrincipalaDef(Long idActivitatePrincipala, String cod, String descriere, Timestamp deLa, Timestamp panaLa){
		this.idNomenclator = idActivitatePrincipala;
		this.cod = cod;
		this.denumire = descriere;
		this.deLa = deLa;
		this.panaLa = panaLa;		
	}

	public ActivitatePrincipalaDef(){}

	
	/**
	 * Same as the five-argument constructor, but panaLa stays null.
	 */
	public ActivitatePrincipalaDef(Long idActivitatePrincipala, String cod, String descriere, Timestamp deLa){
		this.idNomenclator = idActivitatePrincipala;
		this.cod = cod;
		this.denumire = descriere;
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
	    // A null argument fails the instanceof test and yields false, and a subclass instance can
	    // pass it.
	    if ( !(other instanceof ActivitatePrincipalaDef) ) return false;
	    ActivitatePrincipalaDef castOther = (ActivitatePrincipalaDef) other;
	    // Two entries whose ids are both null compare equal here.
	    return new EqualsBuilder().append(this.getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
	}
	public int hashCode() {
	    // With HashCodeBuilder's defaults of 17 and 37, a null id gives 17*37 = 629 and id 5 gives
	    // 629 + 5 = 634, so equal ids give equal hashes, as equals requires.
	    return new HashCodeBuilder().append(this.getIdNomenclator()).toHashCode();
	}
}
