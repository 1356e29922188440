/*
 * Holds one record of a study type tied to a person: an id, a deLa/panaLa timestamp pair, notes,
 * an int arhiva value, a CadruCore and a TipStudiuDef. Equality, hashing and toString all depend
 * on the id alone, and getIdEntitate/setIdEntitate expose that same id under generic names.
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
import ro.dalviro.bdne.model.nomenclatoare.TipStudiuDef;

public class StudiiAbsolviteCadru extends AuditableDomainObject implements Serializable, Arhivable, Closeable {

    private java.lang.Long idStudiiAbsolviteCadru;

     private Timestamp deLa;
     
     private Timestamp panaLa;
     
     
     
    private String observatii;

    private int arhiva;

   

    /**
     * Declared as CadruCore while both constructors take a Cadru, so a Cadru is stored through its
     * CadruCore type; setCadru accepts any CadruCore.
     */
    private CadruCore cadru;

    private TipStudiuDef tipStudiu;

    /**
     * Sets every field; the audit state is left to the parent constructor.
     */
    public StudiiAbsolviteCadru(Long idStudiiAbsolviteCadru, Timestamp deLa, Timestamp panaLa, String observatii, int arhiva, Cadru cadru,
                    TipStudiuDef tipStudiu) {
        super();
        this.idStudiiAbsolviteCadru = idStudiiAbsolviteCadru;
        this.deLa = deLa;
        this.panaLa = panaLa;
        this.observatii = observatii;
        this.arhiva = arhiva;
        this.cadru = cadru;
        this.tipStudiu = tipStudiu;
    }

    /**
     * Leaves every reference field null and arhiva at 0.
     */
    public StudiiAbsolviteCadru() {
        super();
    }

    /**
     * Same as the full constructor except that observatii stays null.
     */
    public StudiiAbsolviteCadru(Long idStudiiAbsolviteCadru, Timestamp deLa, Timestamp panaLa, int arhiva, Cadru cadru, TipStudiuDef tipStudiu) {
        super();
        this.idStudiiAbsolviteCadru = idStudiiAbsolviteCadru;
        this.deLa = deLa;
        this.panaLa = panaLa;
        this.arhiva = arhiva;
        this.cadru = cadru;
        this.tipStudiu = tipStudiu;
    }

    public java.lang.Long getIdStudiiAbsolviteCadru() {
        return this.idStudiiAbsolviteCadru;
    }

    public void setIdStudiiAbsolviteCadru(java.lang.Long value) {
        this.idStudiiAbsolviteCadru = value;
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

    public TipStudiuDef getTipStudiu() {
        return tipStudiu;
    }

    public void setTipStudiu(TipStudiuDef tipStudiu) {
        this.tipStudiu = tipStudiu;
    }

    /**
     * Prints only the id, so two records that differ in dates or notes but share an id look
     * identical.
     */
    public String toString() {
        return new ToStringBuilder(this).append("idStudiiAbsolviteCadru", getIdStudiiAbsolviteCadru()).toString();
    }

    /**
     * Compares ids only; two unsaved objects whose ids are both null count as equal, because
     * EqualsBuilder treats null against null as a match, and a subclass instance passes the
     * instanceof check.
     */
    public boolean equals(Object other) {
        if (!(other instanceof StudiiAbsolviteCadru)) return false;
        StudiiAbsolviteCadru castOther = (StudiiAbsolviteCadru) other;
        return new EqualsBuilder().append(this.getIdStudiiAbsolviteCadru(), castOther.getIdStudiiAbsolviteCadru()).isEquals();
    }

    /**
     * Hashes the same id equals uses, so the two stay consistent; changing the id after the object
     * is placed in a HashSet or HashMap leaves it in the wrong bucket.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getIdStudiiAbsolviteCadru()).toHashCode();
    }

    /**
     * Reads the same field as getIdStudiiAbsolviteCadru, so the two getters always agree.
     */
    public Long getIdEntitate() {
        return this.getIdStudiiAbsolviteCadru();
    }

    public void setIdEntitate(Long idEntitate) {
        this.setIdStudiiAbsolviteCadru(idEntitate);
    }

}
