/*
 * Holds one code-list entry: an id, a text code, a numeric code, a name, a validity window of two
 * timestamps and a set of linked localitate values, all reached through getters and setters.
 * Identity rests on idNomenclator alone, because equals, hashCode and toString read only that id,
 * so changing the other fields never changes how an instance compares or hashes. Two constructors
 * fill the fields in one call, and the default one leaves every field null for code that calls the
 * setters later.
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

public class JudetDef extends CodDescriere implements Serializable, Closeable {

    // Fields


    private Long idNomenclator;
    private String cod;
    private Long codNumeric;
    private String denumire;
    private Timestamp deLa;
    private Timestamp panaLa;
    /**
     * Both getLocalitate/setLocalitate and getLocalitates/setLocalitates use this field, so a
     * write through either pair is seen through both.
     */
    private Set localitate;

    // Constructors

    public JudetDef(Long idJudet,
    		String cod,
    		Long codNumeric,
    		String denumire,
    		Timestamp deLa,
    		Timestamp panaLa,
    		Set localitate
    		) {
    	idNomenclator = idJudet;
    	this.cod = cod;
    	this.codNumeric = codNumeric;
    	this.denumire = denumire;
    	this.deLa = deLa;
    	this.panaLa = panaLa;
    	this.localitate = localitate;
    }

    /** default constructor */
    public JudetDef() {
    }

	/** minimal constructor */
    public JudetDef(Long idJudet,
    		String cod,
    		Long codNumeric,
    		String denumire,
    		Timestamp deLa,
    		Set localitate
    		) {
    	// The minimal form never assigns panaLa, so it stays null until setPanaLa is called.
    	idNomenclator = idJudet;
    	this.cod = cod;
    	this.codNumeric = codNumeric;
    	this.denumire = denumire;
    	this.deLa = deLa;
    	this.localitate = localitate;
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

    public Long getCodNumeric() {
        return this.codNumeric;
    }

    public void setCodNumeric(Long codNumeric) {
        this.codNumeric = codNumeric;
    }

    public String getDenumire() {
        return this.denumire;
    }

    public void setDenumire(String denumire) {
        this.denumire = denumire;
    }

	public Set getLocalitate() {
		return localitate;
	}
	public void setLocalitate(Set localitate) {
		this.localitate = localitate;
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
	/**
	 * Alias of getLocalitate over the same field. The attribute repository keys its method entry
	 * as getLocalitates(), so this name has to stay.
	 */
	public Set getLocalitates() {
		return localitate;
	}
	public void setLocalitates(Set localitates) {
		this.localitate = localitates;
	}

    public String toString() {
        return new ToStringBuilder(this)
            .append("idNomenclator", getIdNomenclator())
            .toString();
    }

    /**
     * Only the id is compared. A null or non-JudetDef argument gives false, and two instances
     * whose ids are both null count as equal.
     */
    public boolean equals(Object other) {
        if ( !(other instanceof JudetDef) ) return false;
        JudetDef castOther = (JudetDef) other;
        return new EqualsBuilder()
            .append(this.getIdNomenclator(), castOther.getIdNomenclator())
            .isEquals();
    }

    /**
     * Hashes the same single id as equals, so equal instances share a hash code.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getIdNomenclator())
            .toHashCode();
    }
}
