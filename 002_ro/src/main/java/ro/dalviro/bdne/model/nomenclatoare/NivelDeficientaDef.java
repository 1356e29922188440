/*
 * Holds one deficiency-level nomenclator row: an identifier, a code, a name and a deLa/panaLa
 * timestamp pair, with plain accessors. equals, hashCode and toString read only idNomenclator, so
 * rows with the same id and different codes compare equal.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

/**
 * Nomenclator entry for deficiency levels; equality is based on the identifier only.
 */
public class NivelDeficientaDef extends CodDescriere implements Serializable {

    /** identifier field */
    private Long idNomenclator;

    /** cod cu atribute speciale de rendare */
    private String cod;

    /** cu atribute de rendare in tabel */
    private String denumire;

    /** cu atribute de rendare in tabel */
    private Timestamp deLa;

    /** cu atribute de rendare in tabel */
    private Timestamp panaLa;

    /** full constructor */
    public NivelDeficientaDef(Long idNivelDeficienta, String cod, String denumire, Timestamp deLa, Timestamp panaLa) {
        // The first parameter fills idNomenclator, the value that equals and hashCode rely on.
        this.idNomenclator = idNivelDeficienta;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
        this.panaLa = panaLa;
    }

    /** default constructor */
    public NivelDeficientaDef() {
    }

    /** constructor without panaLa */
    public NivelDeficientaDef(Long idNivelDeficienta, String cod, String denumire, Timestamp deLa) {
        // Works like the full constructor, except that panaLa stays null.
        this.idNomenclator = idNivelDeficienta;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
    }

    /**
     * Changing the id of an object already inside a hash-based collection leaves it under its old
     * hash.
     */
    public Long getIdNomenclator() {
        return this.idNomenclator;
    }

    public void setIdNomenclator(Long idNivelDeficienta) {
        this.idNomenclator = idNivelDeficienta;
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

    public String toString() {
        return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator()).toString();
    }

    public boolean equals(Object other) {
        // The instanceof test rejects null and accepts subclasses.
        if (!(other instanceof NivelDeficientaDef)) return false;
        NivelDeficientaDef castOther = (NivelDeficientaDef) other;
        // Two null ids count as equal, so unsaved default-constructed objects compare equal.
        return new EqualsBuilder().append(this.getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
    }

    public int hashCode() {
        // For id 5 this gives 17*37+5 = 634; a null id gives 629.
        return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
    }
}
