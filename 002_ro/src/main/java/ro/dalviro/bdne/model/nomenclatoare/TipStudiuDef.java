/*
 * Holds one entry of the nomTipStudiuDef nomenclature. Its fields are a Long id, a code, a name, a
 * description, two Timestamps (deLa and panaLa) and a reference to a NivelStudiiCadreDidDef
 * object. There are three constructors: empty, five values, or all seven. Plain getters and
 * setters read and write each field. Identity rests only on idNomenclator: equals, hashCode and
 * toString ignore every other field, including the referenced NivelStudiiCadreDidDef.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

/**
 * Entitatea <code>TipStudiuDef</code> este folosita pentru a ilustra
 * nomenclatorul <code>nomTipStudiuDef</code>.
 *
 * @see ro.dalviro.bdne.model.nomenclatoare.NivelStudiiCadreDidDef
 * @see ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere
 */
public class TipStudiuDef extends CodDescriere implements
        Serializable {

    /**
     * The sole input to equals, hashCode and toString; it is null until assigned.
     */
    private Long idNomenclator;
    private String cod;
    private String denumire;
    private String descriere;
    private Timestamp deLa;
    private Timestamp panaLa;
    /**
     * Holds a reference to another nomenclature object. It is assigned directly, so the caller and
     * this object share that instance.
     */
    private NivelStudiiCadreDidDef nivelStudiiCadreDid;

    /** full constructor */
    public TipStudiuDef(Long idTipStudiu, String cod, String denumire, String descriere, Timestamp deLa, Timestamp panaLa, NivelStudiiCadreDidDef nivelStudiiCadreDid) {
        this.idNomenclator = idTipStudiu;
        this.cod = cod;
        this.denumire = denumire;
        this.descriere = descriere;
        this.deLa = deLa;
        this.panaLa = panaLa;
        this.nivelStudiiCadreDid = nivelStudiiCadreDid;
    }

    /**
     * Every field, the reference included, stays null until the setters run.
     */
    public TipStudiuDef() {
    }

    /**
     * Sets five values and leaves descriere and panaLa null.
     */
    public TipStudiuDef(Long idTipStudiu, String cod, String denumire, Timestamp deLa, NivelStudiiCadreDidDef nomNivelStudiiCadreDid) {
        this.idNomenclator = idTipStudiu;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
        this.nivelStudiiCadreDid = nomNivelStudiiCadreDid;
    }

    public Long getIdNomenclator() {
        return this.idNomenclator;
    }

    public void setIdNomenclator(Long idTipStudiu) {
        this.idNomenclator = idTipStudiu;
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

    public String getDescriere() {
        return this.descriere;
    }

    public void setDescriere(String descriere) {
        this.descriere = descriere;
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
     * Returns the same NivelStudiiCadreDidDef instance that was stored, so changes made through it
     * affect this entry.
     */
    public NivelStudiiCadreDidDef getNivelStudiiCadreDid() {
        return this.nivelStudiiCadreDid;
    }

    public void setNivelStudiiCadreDid(NivelStudiiCadreDidDef nivelStudiiCadreDid) {
        this.nivelStudiiCadreDid = nivelStudiiCadreDid;
    }

    /**
     * Shows only idNomenclator; the description and the referenced object are not printed.
     */
    public String toString() {
        return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator()).toString();
    }

    /**
     * Compares ids through EqualsBuilder only. Two entries with the same id are equal even if
     * their codes, names or referenced levels differ. Two entries with null ids are also equal.
     */
    public boolean equals(Object other) {
        if (!(other instanceof TipStudiuDef)) {
            return false;
        }
        TipStudiuDef castOther = (TipStudiuDef) other;
        return new EqualsBuilder().append(this.getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
    }

    /**
     * Uses the id alone, consistent with equals. A null id yields 629 (17 × 37) with
     * HashCodeBuilder's defaults, so every unsaved entry lands in the same hash bucket.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
    }

}
