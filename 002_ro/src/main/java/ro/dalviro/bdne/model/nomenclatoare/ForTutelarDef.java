/*
 * Holds one ForTutelarDef record: an id, cod, denumire, and a deLa and panaLa pair of timestamps.
 * Its getters match the method keys in ForTutelarDef$__attributeRepository. Equality, hashing and
 * the string form all depend on idNomenclator alone.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class ForTutelarDef extends CodDescriere implements Serializable {
    private Long idNomenclator;

    private String cod;

    private String denumire;

    private Timestamp deLa;

    private Timestamp panaLa;

    /**
     * Copies the arguments unchanged, storing idForTitular as idNomenclator.
     */
    public ForTutelarDef(Long idForTitular, String cod, String denumire, Timestamp deLa, Timestamp panaLa) {
        this.idNomenclator = idForTitular;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
        this.panaLa = panaLa;
    }

    public ForTutelarDef() {
        super();
    }

    /**
     * Leaves panaLa null.
     */
    public ForTutelarDef(Long idForTitular, String cod, String denumire, Timestamp deLa) {
        this.idNomenclator = idForTitular;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
    }

    /**
     * Returns idNomenclator
     * 
     * @return Long
     */
    public Long getIdNomenclator() {
        return idNomenclator;
    }

    /**
     * Set idNomenclator
     * 
     * @param idNomenclator
     */
    public void setIdNomenclator(final Long idNomenclator) {
        this.idNomenclator = idNomenclator;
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
     * Prints only idNomenclator, so two records with different cod values but the same id look
     * alike in logs.
     */
    public String toString() {
        return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator()).toString();
    }

    /**
     * Subclass instances pass this check as well.
     */
    public boolean equals(Object other) {
        if (!(other instanceof ForTutelarDef)) {
            return false;
        }
        ForTutelarDef castOther = (ForTutelarDef) other;
        // Two objects whose ids are both null compare equal, because EqualsBuilder treats a pair
        // of nulls as equal.
        return new EqualsBuilder().append(getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
    }

    /**
     * Matches equals by hashing only idNomenclator. Changing the id changes the hash, so an object
     * stored in a hash-based collection under its old hash is not found after setIdNomenclator.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
    }
}
