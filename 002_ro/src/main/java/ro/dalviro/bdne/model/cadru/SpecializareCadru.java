/*
 * Auditable domain object that assigns a teaching specialisation definition to a cadru over a
 * period from deLa to panaLa. It also holds remarks and an int arhiva value. equals, hashCode and
 * toString depend only on idSpecializareCadru. getIdEntitate and setIdEntitate give generic access
 * to that same id.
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
import ro.dalviro.bdne.model.nomenclatoare.SpecializareCadreDidDef;

/**
 * This class represents SpecializareCadru
 */
public class SpecializareCadru extends AuditableDomainObject implements Serializable, Arhivable, Closeable {
    private Long idSpecializareCadru;
    private Timestamp deLa;
    /**
     * Can be null: the short constructor and the no-arg constructor never set it.
     */
    private Timestamp panaLa;
    private String observatii;
    private int arhiva;
    /**
     * Typed CadruCore while the constructors take Cadru, so a Cadru is accepted here through
     * assignment.
     */
    private CadruCore cadru;
    private SpecializareCadreDidDef specializareCadreDid;

    public SpecializareCadru(final Long idSpecializareCadru, final Timestamp deLa, final Timestamp panaLa, final String observatii, final int arhiva, final Cadru cadru, final SpecializareCadreDidDef specializareCadreDid) {
        this.idSpecializareCadru = idSpecializareCadru;
        this.deLa = deLa;
        this.panaLa = panaLa;
        this.observatii = observatii;
        this.arhiva = arhiva;
        this.cadru = cadru;
        this.specializareCadreDid = specializareCadreDid;
    }

    /**
     * Every reference stays null and arhiva is 0 until the setters run.
     */
    public SpecializareCadru() {
    }

    /**
     * Sets the start but leaves panaLa and observatii null.
     */
    public SpecializareCadru(final Long idSpecializareCadru, final Timestamp deLa, final int arhiva, final Cadru cadru, final SpecializareCadreDidDef specializareCadreDid) {
        this.idSpecializareCadru = idSpecializareCadru;
        this.deLa = deLa;
        this.arhiva = arhiva;
        this.cadru = cadru;
        this.specializareCadreDid = specializareCadreDid;
    }

    public Long getIdSpecializareCadru() {
        return idSpecializareCadru;
    }

    public void setIdSpecializareCadru(final Long idSpecializareCadru) {
        this.idSpecializareCadru = idSpecializareCadru;
    }

    public Timestamp getDeLa() {
        return deLa;
    }

    public void setDeLa(final Timestamp deLa) {
        this.deLa = deLa;
    }

    public Timestamp getPanaLa() {
        return panaLa;
    }

    public void setPanaLa(final Timestamp panaLa) {
        this.panaLa = panaLa;
    }

    public String getObservatii() {
        return observatii;
    }

    public void setObservatii(final String observatii) {
        this.observatii = observatii;
    }

    public int getArhiva() {
        return arhiva;
    }

    public void setArhiva(final int arhiva) {
        this.arhiva = arhiva;
    }

    public CadruCore getCadru() {
        return cadru;
    }

    public void setCadru(final CadruCore cadru) {
        this.cadru = cadru;
    }

    public SpecializareCadreDidDef getSpecializareCadreDid() {
        return specializareCadreDid;
    }

    public void setSpecializareCadreDid(final SpecializareCadreDidDef specializareCadreDid) {
        this.specializareCadreDid = specializareCadreDid;
    }

    public String toString() {
        return new ToStringBuilder(this).append("idSpecializareCadru", getIdSpecializareCadru()).toString();
    }

    /**
     * Only the ids are compared, so records with id 12 match even with different dates. Two
     * unsaved records with null ids also match, because EqualsBuilder treats two nulls as equal.
     */
    public boolean equals(final Object other) {
        if (!(other instanceof SpecializareCadru)) {
            return false;
        }
        SpecializareCadru castOther = (SpecializareCadru) other;
        return new EqualsBuilder().append(getIdSpecializareCadru(), castOther.getIdSpecializareCadru()).isEquals();
    }

    /**
     * Uses the same single id as equals. Reassigning the id while the object sits in a hash-based
     * collection leaves it stored under its old hash.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getIdSpecializareCadru()).toHashCode();
    }

    /**
     * Delegates to the specific getter, so the generic and specific accessors can never disagree.
     */
    public Long getIdEntitate() {
        return getIdSpecializareCadru();
    }

    public void setIdEntitate(final Long idEntitate) {
        setIdSpecializareCadru(idEntitate);
    }
}
