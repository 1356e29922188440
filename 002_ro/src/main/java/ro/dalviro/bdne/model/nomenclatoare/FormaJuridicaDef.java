/*
 * Holds one record with an id (idNomenclator), a code, a name and two timestamps, deLa and panaLa,
 * which are read and written through plain getters and setters. Identity rests on idNomenclator
 * alone, because equals, hashCode and toString all use only that field.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class FormaJuridicaDef extends CodDescriere implements Serializable {

    private Long idNomenclator;

    private String cod;

    private String denumire;

    private Timestamp deLa;

    private Timestamp panaLa;

    /**
     * The descriere argument is stored in denumire.
     */
    public FormaJuridicaDef(Long idFormaJuridica, String cod, String descriere, Timestamp deLa, Timestamp panaLa) {
        this.idNomenclator = idFormaJuridica;
        this.cod = cod;
        this.denumire = descriere;
        this.deLa = deLa;
        this.panaLa = panaLa;
    }

    public FormaJuridicaDef() {
    }

    /**
     * Works like the five-argument constructor, but panaLa stays null.
     */
    public FormaJuridicaDef(Long idFormaJuridica, String cod, String descriere, Timestamp deLa) {
        this.idNomenclator = idFormaJuridica;
        this.cod = cod;
        this.denumire = descriere;
        this.deLa = deLa;
    }

    public Long getIdNomenclator() {
        return idNomenclator;
    }

    public void setIdNomenclator(Long idNomenclator) {
        this.idNomenclator = idNomenclator;
    }

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public String getDenumire() {
        return denumire;
    }

    public void setDenumire(String denumire) {
        this.denumire = denumire;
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

    /**
     * Shows only idNomenclator; cod, denumire and the timestamps are left out.
     */
    public String toString() {
        return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator()).toString();
    }

    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(other instanceof FormaJuridicaDef)) return false;
        FormaJuridicaDef castOther = (FormaJuridicaDef) other;
        // Compares ids only. Two objects with different cod but the same id are equal, and two
        // with null ids are also equal, since EqualsBuilder treats two nulls as equal.
        return new EqualsBuilder().append(this.getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Uses the same single field as equals, so equal objects get equal hash codes. If
        // idNomenclator changes while the object is in a HashSet or is a HashMap key, the object
        // stays filed under its old hash.
        return new HashCodeBuilder().append(this.getIdNomenclator()).toHashCode();
    }
} // end FormaJuridicaDef
