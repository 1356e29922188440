/*
 * Holds one record of teaching seniority for a person: an id, a deLa/panaLa timestamp pair, notes,
 * a continua flag, an int arhiva value and a CadruCore. Equality, hashing and toString depend on
 * the id alone, and getIdEntitate/setIdEntitate read and write that same id.
 */
package ro.dalviro.bdne.model.cadru;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.AuditableDomainObject;

public class VechimeInvatamant extends AuditableDomainObject implements Serializable, Arhivable, Closeable {

    
    private Long idVechimeInvatamant;

     private Timestamp deLa;
     
     private Timestamp panaLa;
     
     
     
    private String observatii;

    /**
     * The initializer runs before every constructor body and no constructor sets this field, so
     * each new instance starts at FALSE; only setContinua changes it, and it accepts null.
     */
    private Boolean continua=Boolean.FALSE;
    
    private int arhiva;

   


    private CadruCore cadru;

    /**
     * Stores the given Cadru through the CadruCore field; continua keeps its FALSE default.
     */
    public VechimeInvatamant(Long idVechimeInvatamant, Timestamp deLa, Timestamp panaLa, String observatii, int arhiva, Cadru cadru) {
        super();
        this.idVechimeInvatamant = idVechimeInvatamant;
        this.deLa = deLa;
        this.panaLa = panaLa;
        this.observatii = observatii;
        this.arhiva = arhiva;
        this.cadru = cadru;
    }

    public VechimeInvatamant() {
        super();
    }

    /**
     * Leaves panaLa and observatii null, with continua FALSE.
     */
    public VechimeInvatamant(Long idVechimeInvatamant, Timestamp deLa, int arhiva, Cadru cadru) {
        super();
        this.idVechimeInvatamant = idVechimeInvatamant;
        this.deLa = deLa;
        this.arhiva = arhiva;
        this.cadru = cadru;
    }

    public java.lang.Long getIdVechimeInvatamant() {
        return this.idVechimeInvatamant;
    }

    public void setIdVechimeInvatamant(java.lang.Long value) {
        this.idVechimeInvatamant = value;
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

    public String getObservatii() {
        return observatii;
    }

    public void setObservatii(String observatii) {
        this.observatii = observatii;
    }

    public int getArhiva() {
        return arhiva;
    }

    public void setArhiva(int arhiva) {
        this.arhiva = arhiva;
    }

    public CadruCore getCadru() {
        return cadru;
    }

    public void setCadru(CadruCore cadru) {
        this.cadru = cadru;
    }

    public Boolean getContinua() {
        return continua;
    }

    public void setContinua(Boolean continua) {
        this.continua = continua;
    }



    public String toString() {
        return new ToStringBuilder(this).append("idVechimeInvatamant", getIdVechimeInvatamant()).toString();
    }

    /**
     * Compares ids only; two instances with null ids are equal, since EqualsBuilder matches null
     * against null.
     */
    public boolean equals(Object other) {
        if (!(other instanceof VechimeInvatamant)) return false;
        VechimeInvatamant castOther = (VechimeInvatamant) other;
        return new EqualsBuilder().append(this.getIdVechimeInvatamant(), castOther.getIdVechimeInvatamant()).isEquals();
    }

    /**
     * Built from the same id as equals; changing the id of an object already stored in a hashed
     * collection makes it unreachable there.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getIdVechimeInvatamant()).toHashCode();
    }

    /**
     * Delegates to getIdVechimeInvatamant, so both always return the same value.
     */
    public Long getIdEntitate() {
        return this.getIdVechimeInvatamant();
    }

    public void setIdEntitate(Long idEntitate) {
        this.setIdVechimeInvatamant(idEntitate);
    }


}
