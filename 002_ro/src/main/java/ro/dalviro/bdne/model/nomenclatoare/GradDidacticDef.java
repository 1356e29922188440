/*
 * Holds one GradDidacticDef record: an id, a code, a name, a start timestamp and an optional end
 * timestamp. Equality, hash code and toString depend only on idNomenclator.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class GradDidacticDef extends CodDescriere implements Serializable{
	/**
	 * The only field used by equals, hashCode and toString.
	 */
	private Long idNomenclator;
	private String cod;
	private String denumire;
	private Timestamp deLa;
	private Timestamp panaLa;

    /** full constructor */
    public GradDidacticDef(Long idGradDidactic, String cod, String descriere, Timestamp deLa, Timestamp panaLa) {
        // The descriere argument is stored in denumire, and idGradDidactic in idNomenclator.
        this.idNomenclator = idGradDidactic;
        this.cod = cod;
        this.denumire = descriere;
        this.deLa = deLa;
        this.panaLa = panaLa;
    }

    /** default constructor */
    public GradDidacticDef() {
    }

    /** minimal constructor */
    public GradDidacticDef(Long idGradDidactic, String cod, String descriere, Timestamp deLa) {
        // Leaves panaLa null.
        this.idNomenclator = idGradDidactic;
        this.cod = cod;
        this.denumire = descriere;
        this.deLa = deLa;
    }

   
    public Long getIdNomenclator() {
        return this.idNomenclator;
    }
    
    public void setIdNomenclator(Long idGradDidactic) {
        this.idNomenclator = idGradDidactic;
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
    
    public void setDenumire(String descriere) {
        // The descriere argument becomes denumire.
        this.denumire = descriere;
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
        return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator()).toString();
    }

   
    public boolean equals(Object other) {
        // Null or any non-GradDidacticDef object gives false.
        if ( !(other instanceof GradDidacticDef) ) return false;
        GradDidacticDef castOther = (GradDidacticDef) other;
        // Only idNomenclator is compared, so two instances with null ids are equal even if code
        // and name differ.
        return new EqualsBuilder().append(this.getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
    }

   
    public int hashCode() {
        // Uses the same single id as equals, so equal objects share a hash code.
        return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
    }

}
