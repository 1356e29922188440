/*
 * Holds one FunctieCadruDef record: an id, a code, a name, a start and optional end timestamp, and
 * a link to a CategorieCadruDef. Identity, hashing and the text form all rest on idNomenclator
 * alone, so the other fields never affect equality.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class FunctieCadruDef extends CodDescriere implements Serializable{
	
	/**
	 * Sole input to equals, hashCode and toString.
	 */
	private Long idNomenclator;
	private String cod;
	private String denumire;
	private Timestamp deLa;
	private Timestamp panaLa;
	private CategorieCadruDef categorieCadru;

    /** full constructor */
    public FunctieCadruDef(Long idFunctieCadru, String cod, String denumire, Timestamp deLa,Timestamp panaLa, CategorieCadruDef categorieCadru) {
        // The idFunctieCadru argument is stored as idNomenclator.
        this.idNomenclator = idFunctieCadru;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
        this.panaLa = panaLa;
        this.categorieCadru = categorieCadru;
    }

    /** default constructor */
    public FunctieCadruDef() {
    }

    /** minimal constructor */
    public FunctieCadruDef(Long idFunctieCadru, String cod, String denumire, Timestamp deLa, CategorieCadruDef categorieCadru) {
        // Sets every field but panaLa, which stays null.
        this.idNomenclator = idFunctieCadru;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
        this.categorieCadru = categorieCadru;
    }

   
    public Long getIdNomenclator() {
        return this.idNomenclator;
    }
    
    public void setIdNomenclator(Long idFunctieCadru) {
        this.idNomenclator = idFunctieCadru;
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

    public CategorieCadruDef getCategorieCadru() {
        return this.categorieCadru;
    }
    
    public void setCategorieCadru(CategorieCadruDef categorieCadru) {
        this.categorieCadru = categorieCadru;
    }

   
    public String toString() {
        // Shows only the class and idNomenclator, not the code or name.
        return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator()).toString();
    }

   
    public boolean equals(Object other) {
        // Any object that is not a FunctieCadruDef, null included, compares unequal.
        if ( !(other instanceof FunctieCadruDef) ) return false;
        FunctieCadruDef castOther = (FunctieCadruDef) other;
        // Compares only idNomenclator; two instances that both have a null id compare equal
        // whatever their other fields hold.
        return new EqualsBuilder().append(this.getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
    }

   
    public int hashCode() {
        // Built from the same id as equals, so equal objects hash alike; changing the id of an
        // object already in a hash set or map changes its hash code.
        return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
    }

}
