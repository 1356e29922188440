/*
 * Holds one DeficientaElev record: its id, the int arhiva, and links to an AsocElevFormatiuneCore,
 * a NivelDeficientaDef and a TipDeficientaDef. The getters and setters store and return these
 * values unchanged. Equality, hash code and text form depend on the id alone.
 */
package ro.dalviro.bdne.model.elev;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.nomenclatoare.NivelDeficientaDef;
import ro.dalviro.bdne.model.nomenclatoare.TipDeficientaDef;

/**
 * Model object for domain entity DeficientaElev.
 */
public class DeficientaElev extends AuditableDomainObject implements Serializable, Arhivable {

    // Fields

    private Long idDeficientaElev;

    private int arhiva;

    /**
     * Its elev property supplies the names used by the identification templates in the attribute
     * repository.
     */
    private AsocElevFormatiuneCore asocElevFormatiune;

    private NivelDeficientaDef nivelDeficienta;

    private TipDeficientaDef tipDeficienta;

    // Constructors

    public DeficientaElev(Long idDeficientaElev, int arhiva, AsocElevFormatiuneCore asocElevFormatiuneCore, NivelDeficientaDef nivelDeficienta, TipDeficientaDef tipDeficienta) {
        this.idDeficientaElev = idDeficientaElev;
        this.arhiva = arhiva;
        // The asocElevFormatiuneCore argument is stored under asocElevFormatiune, the name that
        // the templates and accessors use.
        this.asocElevFormatiune = asocElevFormatiuneCore;
        this.nivelDeficienta = nivelDeficienta;
        this.tipDeficienta = tipDeficienta;
    }

    /** default constructor */
    public DeficientaElev() {
    }

    // Property accessors

    public Long getIdDeficientaElev() {
        return this.idDeficientaElev;
    }

    public void setIdDeficientaElev(Long idDeficientaElev) {
        this.idDeficientaElev = idDeficientaElev;
    }

    public int getArhiva() {
        return this.arhiva;
    }

    public void setArhiva(int arhiva) {
        this.arhiva = arhiva;
    }

    public AsocElevFormatiuneCore getAsocElevFormatiune() {
        return this.asocElevFormatiune;
    }

    public void setAsocElevFormatiune(AsocElevFormatiuneCore asocElevFormatiune) {
        this.asocElevFormatiune = asocElevFormatiune;
    }

    public NivelDeficientaDef getNivelDeficienta() {
        return this.nivelDeficienta;
    }

    public void setNivelDeficienta(NivelDeficientaDef nivelDeficienta) {
        this.nivelDeficienta = nivelDeficienta;
    }

    public TipDeficientaDef getTipDeficienta() {
        return this.tipDeficienta;
    }

    public void setTipDeficienta(TipDeficientaDef tipDeficienta) {
        this.tipDeficienta = tipDeficienta;
    }

    /**
     * Shows only the id, so records with different links but the same id print alike.
     */
    public String toString() {
        return new ToStringBuilder(this).append("idDeficientaElev", getIdDeficientaElev()).toString();
    }

    /**
     * Compares ids only, so two instances whose ids are both null count as equal.
     */
    public boolean equals(Object other) {
        if (!(other instanceof DeficientaElev)) return false;
        DeficientaElev castOther = (DeficientaElev) other;
        return new EqualsBuilder().append(this.getIdDeficientaElev(), castOther.getIdDeficientaElev()).isEquals();
    }

    /**
     * Uses the id alone to stay consistent with equals, so the value changes once the id is set.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getIdDeficientaElev()).toHashCode();
    }

    /**
     * Alias for idDeficientaElev, read and written through its own getter and setter.
     */
    public Long getIdEntitate() {
        return getIdDeficientaElev();
    }

    public void setIdEntitate(Long idEntitate) {
        setIdDeficientaElev(idEntitate);
    }

}
