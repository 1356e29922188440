/*
 * Holds one record: a byte array (imagine) linked to a CadruCore, a pair of timestamps deLa and
 * panaLa, and a name, on top of AuditableDomainObject. Identity rests only on idImagineCadru,
 * which equals, hashCode and toString use. getIdEntitate and setIdEntitate expose the same value
 * under the generic entity name. The field metadata for deLa, panaLa and denumire is kept in the
 * companion attribute repository class.
 */
package ro.dalviro.bdne.model.cadru;

import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.AuditableDomainObject;

public class ImagineCadru extends AuditableDomainObject {
    /**
     * Identity key; it stays null until assigned, and two instances with null ids compare equal.
     */
    private Long          idImagineCadru;
    private CadruCore     cadru;
    /**
     * Kept by reference: the constructor, getter and setter never copy the array, so later changes
     * to the caller's array show through here.
     */
    private byte[]        imagine;
    private Timestamp     deLa;
    private Timestamp     panaLa;
    private String        denumire;

    /** Default constructor - creates a new instance of ImagineCadru */
    public ImagineCadru() {
    }

    /** Minimal constructor */
    public ImagineCadru(Long idImagineCadru, Cadru cadru, byte[] imagine) {
        // The parameter is typed Cadru while the field is CadruCore, so Cadru must be assignable
        // to CadruCore. deLa, panaLa and denumire stay null.
        this.idImagineCadru = idImagineCadru;
        this.cadru = cadru;
        this.imagine = imagine;
    }

    /** getter/setter for property idImagineCadru */
    public Long getIdImagineCadru() {
        return this.idImagineCadru;
    }

    public void setIdImagineCadru(Long idImagineCadru) {
        this.idImagineCadru = idImagineCadru;
    }

    /** Association property getter for cadru */
    public CadruCore getCadru() {
        return this.cadru;
    }

    public void setCadru(CadruCore cadru) {
        this.cadru = cadru;
    }
    /** getter/setter for property imagine */
    public byte[] getImagine() {
        return this.imagine;
    }

    public void setImagine(byte[] imagine) {
        this.imagine = imagine;
    }

    public String toString() {
        // Only the id is printed, so the byte array, timestamps and name never appear in this
        // text.
        return new ToStringBuilder(this).append("idImagineCadru", getIdImagineCadru())
                .toString();
    }

    public boolean equals(Object other) {
        // instanceof rejects null and accepts subclasses of ImagineCadru.
        if (!(other instanceof ImagineCadru))
            return false;
        ImagineCadru castOther = (ImagineCadru) other;
        // EqualsBuilder treats two null ids as equal, so two objects without an id are equal.
        return new EqualsBuilder().append(this.getIdImagineCadru(),
                                          castOther.getIdImagineCadru())
                .isEquals();
    }

    public int hashCode() {
        // Hashes the same single value that equals compares, so equal objects share a hash code.
        return new HashCodeBuilder().append(getIdImagineCadru()).toHashCode();
    }

    /**
     * Delegates to the specific id accessor, so both names always read the same field.
     */
    public Long getIdEntitate() {
        return getIdImagineCadru();
    }

    public void setIdEntitate(Long idEntitate) {
        setIdImagineCadru(idEntitate);
    }

    /**
     * @return Returns the dela.
     */
    public Timestamp getDeLa() {
        return this.deLa;
    }

    /**
     * @param dela The dela to set.
     */
    public void setDeLa(Timestamp dela) {
        this.deLa = dela;
    }

    /**
     * @return Returns the panaLa.
     */
    public Timestamp getPanaLa() {
        return this.panaLa;
    }

    /**
     * @param panaLa The panaLa to set.
     */
    public void setPanaLa(Timestamp panaLa) {
        this.panaLa = panaLa;
    }

    /**
     * @return Returns the denumire.
     */
    public String getDenumire() {
        return this.denumire;
    }

    /**
     * @param denumire The denumire to set.
     */
    public void setDenumire(String denumire) {
        this.denumire = denumire;
    }
}
