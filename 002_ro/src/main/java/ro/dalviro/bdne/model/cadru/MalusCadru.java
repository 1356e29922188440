package ro.dalviro.bdne.model.cadru;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.nomenclatoare.MalusCadruDef;

/**
 * Entity with a validity period (deLa to panaLa), an extra timestamp (data), remarks, and links to
 * a CadruCore and a MalusCadruDef. Identity rests only on idMalusCadru.
 */
public class MalusCadru extends AuditableDomainObject implements Serializable,
                                                                 Closeable {
    private Long idMalusCadru;
    private Timestamp deLa;
    private Timestamp panaLa;
    private Timestamp data;
    private String observatii;
    private CadruCore cadru;
    private MalusCadruDef malusCadruDef;

    /**
         * Constructs a new instance.
         *
         * @param idMalusCadru Set identifier field.
         * @param deLa Set value for deLa.
         * @param panaLa Set value for panaLa.
         * @param observatii Set value for observatii.
         * @param arhiva Not stored.
         * @param cadru Set associated instance for role.
         * @param malusCadruDef Set associated instance for role.
     */
    public MalusCadru(Long idMalusCadru, Timestamp deLa, Timestamp panaLa,
        String observatii, int arhiva, Cadru cadru,
        MalusCadruDef malusCadruDef) {
        // arhiva is accepted but never assigned, and data stays null after this constructor.
        this.idMalusCadru = idMalusCadru;
        this.deLa = deLa;
        this.panaLa = panaLa;
        this.observatii = observatii;
        // A Cadru is stored in a CadruCore field, so Cadru must be assignable to CadruCore;
        // getCadru returns the wider type.
        this.cadru = cadru;
        this.malusCadruDef = malusCadruDef;
    }

    /**
         * Constructs a new instance.
     */
    public MalusCadru() {
    }

    /**
         * Constructs a new instance.
         *
         * @param idMalusCadru Set identifier field.
         * @param deLa Set value for deLa.
         * @param cadru Set associated instance for role.
         * @param malusCadruDef Set associated instance for role.
     */
    public MalusCadru(Long idMalusCadru, Timestamp deLa, Cadru cadru,
        MalusCadruDef malusCadruDef) {
        // panaLa, observatii and data are left null here.
        this.idMalusCadru = idMalusCadru;
        this.deLa = deLa;
        this.cadru = cadru;
        this.malusCadruDef = malusCadruDef;
    }

    public Long getIdMalusCadru() {
        return this.idMalusCadru;
    }

    public void setIdMalusCadru(Long idMalusCadru) {
        this.idMalusCadru = idMalusCadru;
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

    public String getObservatii() {
        return this.observatii;
    }

    public void setObservatii(String observatii) {
        this.observatii = observatii;
    }

    public CadruCore getCadru() {
        return this.cadru;
    }

    public void setCadru(CadruCore cadru) {
        this.cadru = cadru;
    }

    public MalusCadruDef getMalusCadruDef() {
        return this.malusCadruDef;
    }

    public void setMalusCadruDef(MalusCadruDef malusCadruDef) {
        this.malusCadruDef = malusCadruDef;
    }

    public String toString() {
        return new ToStringBuilder(this)
               .append("idMalusCadru", getIdMalusCadru()).toString();
    }

    /**
     * Two instances with null ids compare equal, since EqualsBuilder treats a pair of nulls as
     * equal. Subclass instances pass the instanceof check.
     */
    public boolean equals(Object other) {
        if (!(other instanceof MalusCadru)) {
            return false;
        }

        MalusCadru castOther = (MalusCadru) other;

        return new EqualsBuilder().append(getIdMalusCadru(),
            castOther.getIdMalusCadru()).isEquals();
    }

    /**
     * Matches equals by hashing only the id. With a null id the result is 17 * 37 = 629.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getIdMalusCadru()).toHashCode();
    }

    public Long getIdEntitate() {
        return getIdMalusCadru();
    }

    /**
     * Changing the id through this alias also changes equals and hashCode, so do not call it while
     * the instance sits in a hash-based collection.
     */
    public void setIdEntitate(Long idEntitate) {
        setIdMalusCadru(idEntitate);
    }

    public Timestamp getData() {
        return data;
    }

    public void setData(Timestamp data) {
        this.data = data;
    }
}
