package ro.dalviro.bdne.model.elev;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.nomenclatoare.LimbaModernaDef;
import ro.dalviro.bdne.model.nomenclatoare.NivelCunoastereLimbiDef;

/**
 * Cunoasterea de limbi straine a elevului.
 * 
 */
public class LimbaModernaElev extends AuditableDomainObject implements Serializable, Arhivable {

    /** id-ul instantei */
    private Long idLimbaModernaElev;

    /** arhiva instantei */
    private int arhiva;

    /** asocierea cu elevul */
    private AsocElevFormatiuneCore asocElevFormatiune;

    /** nivelul de cunoastere */
    private NivelCunoastereLimbiDef nivelCunoastereLimbi;

    /** limba */
    private LimbaModernaDef limbaModerna;

    /**
     * Constructor cu toate proprietatile bean-ului.
     * 
     * @param idLimbaModernaElev id-ul instantei
     * @param arhiva arhiva instantei
     * @param asocElevFormatiune asocierea cu elevul
     * @param nivelCunoastereLimbi nivelul de cunoastere
     * @param limbaModerna limba
     */
    public LimbaModernaElev(Long idLimbaModernaElev, int arhiva, AsocElevFormatiuneCore asocElevFormatiune,
            NivelCunoastereLimbiDef nivelCunoastereLimbi, LimbaModernaDef limbaModerna) {
        this.idLimbaModernaElev = idLimbaModernaElev;
        this.arhiva = arhiva;
        this.asocElevFormatiune = asocElevFormatiune;
        this.nivelCunoastereLimbi = nivelCunoastereLimbi;
        this.limbaModerna = limbaModerna;
    }

    /**
     * Constructor default.
     */
    public LimbaModernaElev() {
    }

    /**
     * Intoarce id-ul instantei.
     * 
     * @return Long
     */
    public Long getIdLimbaModernaElev() {
        return idLimbaModernaElev;
    }

    /**
     * Seteaza id-ul instantei.
     * 
     * @param idLimbaModernaElev Long
     */
    public void setIdLimbaModernaElev(Long idLimbaModernaElev) {
        this.idLimbaModernaElev = idLimbaModernaElev;
    }

    /**
     * Intoarce arhiva instantei.
     * 
     * @return int
     */
    public int getArhiva() {
        return arhiva;
    }

    /**
     * Seteaza arhiva instantei.
     * 
     * @param arhiva int
     */
    public void setArhiva(int arhiva) {
        this.arhiva = arhiva;
    }

    /**
     * Intoarce asocierea cu elevul.
     * 
     * @return AsocElevFormatiuneCore
     */
    public AsocElevFormatiuneCore getAsocElevFormatiune() {
        return asocElevFormatiune;
    }

    /**
     * Seteaza asocierea cu elevul.
     * 
     * @param asocElevFormatiune AsocElevFormatiuneCore
     */
    public void setAsocElevFormatiune(AsocElevFormatiuneCore asocElevFormatiune) {
        this.asocElevFormatiune = asocElevFormatiune;
    }

    /**
     * Intoarce nivelul de cunoastere.
     * 
     * @return NivelCunoastereLimbiDef
     */
    public NivelCunoastereLimbiDef getNivelCunoastereLimbi() {
        return nivelCunoastereLimbi;
    }

    /**
     * Seteaza nivelul de cunoastere.
     * 
     * @param nivelCunoastereLimbi NivelCunoastereLimbiDef
     */
    public void setNivelCunoastereLimbi(NivelCunoastereLimbiDef nivelCunoastereLimbi) {
        this.nivelCunoastereLimbi = nivelCunoastereLimbi;
    }

    /**
     * Intoarce limba.
     * 
     * @return LimbaModernaDef
     */
    public LimbaModernaDef getLimbaModerna() {
        return limbaModerna;
    }

    /**
     * Seteaza limba.
     * 
     * @param limbaModerna LimbaModernaDef
     */
    public void setLimbaModerna(LimbaModernaDef limbaModerna) {
        this.limbaModerna = limbaModerna;
    }

    @Override
    public String toString() {
        // Only the id is printed, so toString never walks the associations and gives the same text
        // for any two instances with the same id.
        return new ToStringBuilder(this).append("idLimbaModernaElev", getIdLimbaModernaElev()).toString();
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test also rejects null, so equals(null) is false without a separate
        // check; subclass instances pass it.
        if (!(other instanceof LimbaModernaElev)) {
            return false;
        }
        LimbaModernaElev castOther = (LimbaModernaElev) other;
        // Equality rests on the id alone. Two unsaved instances with null ids compare equal, since
        // EqualsBuilder treats two nulls as equal.
        return new EqualsBuilder().append(getIdLimbaModernaElev(), castOther.getIdLimbaModernaElev()).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes only the id to stay consistent with equals. Changing the id while the object sits
        // in a hash set or is a map key leaves it in the wrong bucket.
        return new HashCodeBuilder().append(getIdLimbaModernaElev()).toHashCode();
    }

    /**
     * Intoarce id-ul instantei persistente.
     *
     * @return        id-ul instantei persistente.
     */
    public Long getIdEntitate() {
        // The generic entity id and idLimbaModernaElev are the same field, so setting either one
        // changes both.
        return getIdLimbaModernaElev();
    }

    /**
     * Seteaza id-ul instantei persistente.
     *
     * @param         idEntitate - id-ul instantei persistente.
     */
    public void setIdEntitate(Long idEntitate) {
        setIdLimbaModernaElev(idEntitate);
    }

}
