/*
 * Holds one entry of the nomTipPredareDef nomenclature: a Long id, a code, a name, and two
 * Timestamps, deLa and panaLa. It extends CodDescriere and can be built empty, with four values,
 * or with all five. Identity rests only on idNomenclator: equals, hashCode and toString all look
 * only at the id.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

/**
 * Entitatea <code>TipPredareDef</code> este folosita pentru a ilustra
 * nomenclatorul <code>nomTipPredareDef</code>.
 *
 * @see ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere 
 */
public class TipPredareDef extends CodDescriere implements
        Serializable {

    /**
     * This is the only field that equals, hashCode and toString use. It stays null until a
     * constructor or the setter assigns it.
     */
    private Long idNomenclator;
    private String cod;
    private String denumire;
    private Timestamp deLa;
    private Timestamp panaLa;

    /** full constructor */
    public TipPredareDef(Long idTipPredare, String cod, String denumire, Timestamp deLa, Timestamp panaLa) {
        this.idNomenclator = idTipPredare;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
        this.panaLa = panaLa;
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public TipPredareDef() {
    }

    /**
     * Sets four values and leaves panaLa null.
     */
    public TipPredareDef(Long idTipPredare, String cod, String denumire, Timestamp deLa) {
        this.idNomenclator = idTipPredare;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
    }

    public Long getIdNomenclator() {
        return this.idNomenclator;
    }

    public void setIdNomenclator(Long idTipPredare) {
        this.idNomenclator = idTipPredare;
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

    public void setDenumire(String denumire) {
        this.denumire = denumire;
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

    /**
     * Prints only idNomenclator; the code, name and timestamps are not shown.
     */
    public String toString() {
        return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator()).toString();
    }

    /**
     * Compares ids only, through EqualsBuilder. Two objects whose ids are both null count as
     * equal, so two fresh new TipPredareDef() instances are equal. An instance of a subclass also
     * passes the instanceof check.
     */
    public boolean equals(Object other) {
        if (!(other instanceof TipPredareDef)) {
            return false;
        }
        TipPredareDef castOther = (TipPredareDef) other;
        return new EqualsBuilder().append(this.getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
    }

    /**
     * Built from the id alone, matching equals. With HashCodeBuilder's default seed of 17 and
     * multiplier of 37, a null id gives 17 × 37 = 629. Changing the id while the object sits in a
     * HashSet leaves it in the wrong bucket.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
    }

}
