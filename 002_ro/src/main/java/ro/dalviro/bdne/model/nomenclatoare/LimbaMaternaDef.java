/*
 * Holds one code-list entry: an id, a text code, a name and a validity window of two timestamps,
 * all reached through getters and setters. Unlike JudetDef it has no numeric code and no linked
 * set. Identity rests on idNomenclator alone, because equals, hashCode and toString read only that
 * id.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class LimbaMaternaDef extends CodDescriere implements Serializable {

    // Fields


    private Long idNomenclator;
    private String cod;
    private String denumire;
    private Timestamp deLa;
    private Timestamp panaLa;

    // Constructors

	/** full constructor */
    public LimbaMaternaDef(
    		Long idLimbaMaterna, 
    		String cod,
    		String denumire,
    		Timestamp deLa,
    		Timestamp panaLa
    		) {
    	// The idLimbaMaterna argument is stored as idNomenclator, the id that equals and hashCode
    	// use.
    	idNomenclator = idLimbaMaterna;
    	this.cod = cod;
    	this.denumire = denumire;
    	this.deLa = deLa;
    	this.panaLa = panaLa;
    }

    /** default constructor */
    public LimbaMaternaDef() {
    }

	/** minimal constructor */
    public LimbaMaternaDef(
    		Long idLimbaMaterna, 
    		String cod,
    		String denumire,
    		Timestamp deLa
    		) {
    	// panaLa is left null here until setPanaLa is called.
    	idNomenclator = idLimbaMaterna;
    	this.cod = cod;
    	this.denumire = denumire;
    	this.deLa = deLa;
    }


    // Property accessors

    public Long getIdNomenclator() {
        return this.idNomenclator;
    }

    public void setIdNomenclator(Long idNomenclator) {
        this.idNomenclator = idNomenclator;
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

    public String toString() {
        return new ToStringBuilder(this)
            .append("idNomenclator", getIdNomenclator())
            .toString();
    }

    /**
     * Only the id decides. A null or other-typed argument gives false, and two instances with null
     * ids, such as two fresh ones from the default constructor, are equal.
     */
    public boolean equals(Object other) {
        if ( !(other instanceof LimbaMaternaDef) ) return false;
        LimbaMaternaDef castOther = (LimbaMaternaDef) other;
        return new EqualsBuilder()
            .append(this.getIdNomenclator(), castOther.getIdNomenclator())
            .isEquals();
    }

    /**
     * Built from the same id as equals, so equal instances hash alike. With a null id, every
     * instance gets the same hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getIdNomenclator())
            .toHashCode();
    }

}
