/*
 * Holds one staff member's act as mutable fields: its TipAct, series, number, issue and expiry
 * timestamps, issuing unit, remarks, an int arhiva value and the owning CadruCore. Identity is
 * idActCadru alone, and equals, hashCode and toString all key on it.
 */
package ro.dalviro.bdne.model.acte;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.cadru.CadruCore;
import ro.dalviro.bdne.model.nomenclatoare.TipAct;

/**
 * An act (document) of a staff member (cadru), of a type from the TipAct lookup list. idAct and
 * idEntitate are other names of idActCadru.
 */
public class ActCadru extends AuditableDomainObject implements Serializable, Arhivable {
    private Long idActCadru;
    private TipAct tipAct;
    private String serie;
    private String numar;
    private Timestamp dataEliberare;
    private Timestamp dataExpirare;
    private String unitateEliberatoare;
    private String observatii;
    /**
     * Protected, unlike the other fields, so subclasses reach arhiva and cadru directly; arhiva
     * defaults to 0.
     */
    protected int arhiva;
    protected CadruCore cadru;

    public ActCadru() {
        super();
    }

    public Long getIdActCadru() {
        return this.idActCadru;
    }

    public void setIdActCadru(final Long idActCadru) {
        this.idActCadru = idActCadru;
    }

    /**
     * Read-only second name for idActCadru; there is no setIdAct, so writes go through
     * setIdActCadru or setIdEntitate.
     */
    public Long getIdAct() {
        return this.idActCadru;
    }

    public TipAct getTipAct() {
        return this.tipAct;
    }

    public void setTipAct(final TipAct tipAct) {
        this.tipAct = tipAct;
    }

    public String getSerie() {
        return this.serie;
    }

    public void setSerie(final String serie) {
        this.serie = serie;
    }

    public String getNumar() {
        return this.numar;
    }

    public void setNumar(final String numar) {
        this.numar = numar;
    }

    public Timestamp getDataEliberare() {
        return this.dataEliberare;
    }

    public void setDataEliberare(final Timestamp dataEliberare) {
        this.dataEliberare = dataEliberare;
    }

    public Timestamp getDataExpirare() {
        return this.dataExpirare;
    }

    public void setDataExpirare(final Timestamp dataExpirare) {
        this.dataExpirare = dataExpirare;
    }

    public String getUnitateEliberatoare() {
        return this.unitateEliberatoare;
    }

    public void setUnitateEliberatoare(final String unitateEliberatoare) {
        this.unitateEliberatoare = unitateEliberatoare;
    }

    public String getObservatii() {
        return this.observatii;
    }

    public void setObservatii(final String observatii) {
        this.observatii = observatii;
    }

    public int getArhiva() {
        return this.arhiva;
    }

    public void setArhiva(final int arhiva) {
        this.arhiva = arhiva;
    }

    public CadruCore getCadru() {
        return this.cadru;
    }

    public void setCadru(final CadruCore cadru) {
        this.cadru = cadru;
    }

    /**
     * getIdEntitate and setIdEntitate delegate to the idActCadru accessors, so a subclass
     * overriding those accessors changes these too.
     */
    public Long getIdEntitate() {
        return this.getIdActCadru();
    }

    public void setIdEntitate(final Long idEntitate) {
        this.setIdActCadru(idEntitate);
    }

    /**
     * Prints only the id, so acts with the same id print alike and an unsaved act prints a null
     * id.
     */
    public String toString() {
        return new ToStringBuilder(this).append("idActCadru", this.getIdActCadru()).toString();
    }

    /**
     * instanceof rejects null and admits subclasses, which also compare by id. Two acts with null
     * ids are equal, so unsaved acts collapse into one entry in a Set.
     */
    public boolean equals(final Object other) {
        if (!(other instanceof ActCadru)) {
            return false;
        }
        final ActCadru castOther = (ActCadru) other;
        return new EqualsBuilder().append(this.getIdActCadru(), castOther.getIdActCadru()).isEquals();
    }

    /**
     * Hashes only the id to match equals; setting the id changes the hash, so an act added to a
     * hash set before its id is assigned is not found there afterwards.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(this.getIdActCadru()).toHashCode();
    }
}
