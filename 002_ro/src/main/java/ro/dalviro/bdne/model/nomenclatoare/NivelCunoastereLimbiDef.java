/*
 * Holds one language-knowledge-level nomenclator row: an identifier, a code, a name, a numeric
 * level and a deLa/panaLa timestamp pair, with plain accessors. Identity rests on idNomenclator
 * alone, because equals, hashCode and toString read only that value. Two objects with the same id
 * but different codes therefore compare equal.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

/**
 * Nomenclator entry for language knowledge levels; equality is based on the identifier only.
 */
public class NivelCunoastereLimbiDef extends CodDescriere implements Serializable {

    /** identifier field */
    private Long idNomenclator;

    /** cod cu atribute speciale de rendare */
    private String cod;

    /** cu atribute de rendare in tabel */
    private String denumire;

    /** cu atribute de rendare in tabel */
    private Long nivelNumeric;

    /** cu atribute de rendare in tabel */
    private Timestamp deLa;

    /** cu atribute de rendare in tabel */
    private Timestamp panaLa;

    /** full constructor */
    public NivelCunoastereLimbiDef(Long idNivelCunoastereLimbi, String cod, String denumire, Long nivelNumeric, Timestamp deLa, Timestamp panaLa) {
        // The first parameter fills idNomenclator, the value that equals and hashCode use.
        this.idNomenclator = idNivelCunoastereLimbi;
        this.cod = cod;
        this.denumire = denumire;
        this.nivelNumeric = nivelNumeric;
        this.deLa = deLa;
        this.panaLa = panaLa;
    }

    /** default constructor */
    public NivelCunoastereLimbiDef() {
    }

    /** constructor without panaLa */
    public NivelCunoastereLimbiDef(Long idNivelCunoastereLimbi, String cod, String denumire, Long nivelNumeric, Timestamp deLa) {
        // Works like the full constructor, except that panaLa is left null.
        this.idNomenclator = idNivelCunoastereLimbi;
        this.cod = cod;
        this.denumire = denumire;
        this.nivelNumeric = nivelNumeric;
        this.deLa = deLa;
    }

    /**
     * Read by equals, hashCode and toString. Changing the id of an object already held in a
     * HashSet or used as a HashMap key leaves it filed under its old hash.
     */
    public Long getIdNomenclator() {
        return this.idNomenclator;
    }

    public void setIdNomenclator(Long idNivelCunoastereLimbi) {
        this.idNomenclator = idNivelCunoastereLimbi;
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

    public Long getNivelNumeric() {
        return this.nivelNumeric;
    }

    public void setNivelNumeric(Long nivelNumeric) {
        this.nivelNumeric = nivelNumeric;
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
     * Prints only the identifier, for example the class name and hash followed by
     * [idNomenclator=5].
     */
    public String toString() {
        return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator()).toString();
    }

    public boolean equals(Object other) {
        // The instanceof test rejects null and accepts subclasses.
        if (!(other instanceof NivelCunoastereLimbiDef)) return false;
        NivelCunoastereLimbiDef castOther = (NivelCunoastereLimbiDef) other;
        // EqualsBuilder treats two null ids as equal, so two objects made with the default
        // constructor compare equal until an id is set.
        return new EqualsBuilder().append(this.getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
    }

    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37 before adding the id's hash. Id 5
        // gives 17*37+5 = 634, and a null id gives 629, which stays consistent with equals for
        // null ids.
        return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
    }
}
