/*
 * A SpecializareCadreDidDef holds a code, a name and a validity interval given by the deLa and
 * panaLa timestamps, identified by a Long idNomenclator. Equality, hashing and the string form
 * depend only on idNomenclator, so two instances with different codes but the same id are treated
 * as the same object.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class SpecializareCadreDidDef extends CodDescriere
        implements Serializable {
    /**
     * The only field used by equals, hashCode and toString.
     */
    private Long idNomenclator;
    private String cod;
    private String denumire;
    private Timestamp deLa;
    private Timestamp panaLa;

    /**
     * The descriere argument is stored in the denumire field.
     */
    public SpecializareCadreDidDef(Long idSpecializareCadruDidactic, String cod, String descriere, Timestamp deLa, Timestamp panaLa) {
        this.idNomenclator = idSpecializareCadruDidactic;
        this.cod = cod;
        this.denumire = descriere;
        this.deLa = deLa;
        this.panaLa = panaLa;
    }

    /**
     * Leaves every field null, so the values must be supplied through the setters.
     */
    public SpecializareCadreDidDef() {
    }

    /**
     * Same as the full constructor, except that panaLa stays null, which leaves the interval
     * without an end.
     */
    public SpecializareCadreDidDef(Long idSpecializareCadruDidactic, String cod, String descriere, Timestamp deLa) {
        this.idNomenclator = idSpecializareCadruDidactic;
        this.cod = cod;
        this.denumire = descriere;
        this.deLa = deLa;
    }

    public Long getIdNomenclator() {
        return idNomenclator;
    }

    /**
     * Changing the id changes equals and hashCode. An instance already stored in a hash-based
     * collection would then no longer be found there.
     */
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
     * Prints only idNomenclator. For example, id 7 gives the class name and hash followed by
     * [idNomenclator=7].
     */
    public String toString() {
        return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator()).toString();
    }

    /**
     * An instanceof check rejects null and other types. EqualsBuilder treats two null ids as
     * equal, so two unsaved instances with null ids compare equal.
     */
    public boolean equals(Object other) {
        if (!(other instanceof SpecializareCadreDidDef) ) return false;

        SpecializareCadreDidDef castOther = (SpecializareCadreDidDef) other;
        return new EqualsBuilder().append(this.getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
    }

    /**
     * Hashes only idNomenclator, which keeps it consistent with equals. A null id gives the same
     * fixed hash for every such instance.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getIdNomenclator()).toHashCode();
    }
}
