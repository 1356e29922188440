/*
 * Auditable domain object that links a cadru to a modern language definition and a knowledge-level
 * definition. It also carries remarks and an int arhiva value. Identity for equals, hashCode and
 * toString comes only from idLimbaModernaCadru. getIdEntitate and setIdEntitate expose the same id
 * under a generic name.
 */
package ro.dalviro.bdne.model.cadru;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.nomenclatoare.LimbaModernaDef;
import ro.dalviro.bdne.model.nomenclatoare.NivelCunoastereLimbiDef;

/**
 * This class represents LimbaModernaCadru
 */
public class LimbaModernaCadru extends AuditableDomainObject implements Serializable, Arhivable {
    private Long idLimbaModernaCadru;
    private String observatii;
    private int arhiva;
    /**
     * The field is typed CadruCore while both constructors accept Cadru, so Cadru is assignable to
     * CadruCore. The setter accepts any CadruCore.
     */
    private CadruCore cadru;
    private NivelCunoastereLimbiDef nivelCunoastereLimbi;
    private LimbaModernaDef limbaModerna;

    public LimbaModernaCadru(final Long idLimbaModernaCadru, final String observatii, final int arhiva, final Cadru cadru, final NivelCunoastereLimbiDef nivelCunoastereLimbi, final LimbaModernaDef limbaModerna) {
        this.idLimbaModernaCadru = idLimbaModernaCadru;
        this.observatii = observatii;
        this.arhiva = arhiva;
        this.cadru = cadru;
        this.nivelCunoastereLimbi = nivelCunoastereLimbi;
        this.limbaModerna = limbaModerna;
    }

    /**
     * Leaves every reference null and arhiva at 0; callers fill the object through the setters.
     */
    public LimbaModernaCadru() {
    }

    /**
     * Same as the full constructor, but observatii stays null.
     */
    public LimbaModernaCadru(final Long idLimbaModernaCadru, final int arhiva, final Cadru cadru, final NivelCunoastereLimbiDef nivelCunoastereLimbi, final LimbaModernaDef limbaModerna) {
        this.idLimbaModernaCadru = idLimbaModernaCadru;
        this.arhiva = arhiva;
        this.cadru = cadru;
        this.nivelCunoastereLimbi = nivelCunoastereLimbi;
        this.limbaModerna = limbaModerna;
    }

    public Long getIdLimbaModernaCadru() {
        return idLimbaModernaCadru;
    }

    public void setIdLimbaModernaCadru(final Long idLimbaModernaCadru) {
        this.idLimbaModernaCadru = idLimbaModernaCadru;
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

    public NivelCunoastereLimbiDef getNivelCunoastereLimbi() {
        return nivelCunoastereLimbi;
    }

    public void setNivelCunoastereLimbi(final NivelCunoastereLimbiDef nivelCunoastereLimbi) {
        this.nivelCunoastereLimbi = nivelCunoastereLimbi;
    }

    public LimbaModernaDef getLimbaModerna() {
        return limbaModerna;
    }

    public void setLimbaModerna(final LimbaModernaDef limbaModerna) {
        this.limbaModerna = limbaModerna;
    }

    public String toString() {
        return new ToStringBuilder(this).append("idLimbaModernaCadru", getIdLimbaModernaCadru()).toString();
    }

    /**
     * Compares ids only: two instances with id 7 are equal whatever their other fields hold. Two
     * unsaved instances with null ids are also equal, since EqualsBuilder counts two nulls as
     * equal. A null argument returns false through instanceof.
     */
    public boolean equals(final Object other) {
        if (!(other instanceof LimbaModernaCadru)) {
            return false;
        }
        LimbaModernaCadru castOther = (LimbaModernaCadru) other;
        return new EqualsBuilder().append(getIdLimbaModernaCadru(), castOther.getIdLimbaModernaCadru()).isEquals();
    }

    /**
     * Built from the id alone, which keeps it consistent with equals. Changing the id while the
     * object is in a HashSet or is a HashMap key leaves it under the wrong hash.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getIdLimbaModernaCadru()).toHashCode();
    }

    /**
     * Delegates to the specific id accessor, so both names always read and write the same field.
     */
    public Long getIdEntitate() {
        return getIdLimbaModernaCadru();
    }

    public void setIdEntitate(final Long idEntitate) {
        setIdLimbaModernaCadru(idEntitate);
    }
}
