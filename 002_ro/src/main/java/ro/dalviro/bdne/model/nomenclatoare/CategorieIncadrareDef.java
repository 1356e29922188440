/*
 * Represents one CategorieIncadrareDef record: a numeric id, cod, denumire, the deLa and panaLa
 * timestamps, and a raw Set modIncadrares, each exposed through a plain getter and setter. equals,
 * hashCode and toString all depend solely on idNomenclator, so two objects with the same id are
 * treated as the same record whatever their other fields hold.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class CategorieIncadrareDef extends CodDescriere implements Serializable, Closeable {

    /**
     * This is the only value read by equals, hashCode and toString, and it is null until set.
     */
    private Long idNomenclator;

    private String cod;

    private String denumire;

    private Timestamp deLa;

    private Timestamp panaLa;

    /**
     * A raw Set whose reference the constructors and setter store as given, without copying it.
     */
    private Set modIncadrares;

    /** full constructor */
    public CategorieIncadrareDef(Long idCategorieIncadrare, String cod, String denumire,
            Timestamp deLa, Timestamp panaLa, Set modIncadrares) {
        this.idNomenclator = idCategorieIncadrare;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
        this.panaLa = panaLa;
        this.modIncadrares = modIncadrares;
    }

    /** default constructor */
    public CategorieIncadrareDef() {
    }

    /**
     * Omits panaLa, which therefore remains null after this constructor runs.
     */
    public CategorieIncadrareDef(Long idCategorieIncadrare, String cod, String denumire,
            Timestamp deLa, Set modIncadrares) {
        this.idNomenclator = idCategorieIncadrare;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
        this.modIncadrares = modIncadrares;
    }

    public Long getIdNomenclator() {
        return this.idNomenclator;
    }

    public void setIdNomenclator(Long idCategorieIncadrareDef) {
        this.idNomenclator = idCategorieIncadrareDef;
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

    public Set getModIncadrares() {
        return this.modIncadrares;
    }

    public void setModIncadrares(Set modIncadrares) {
        this.modIncadrares = modIncadrares;
    }

    public String toString() {
        return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator()).toString();
    }

    public boolean equals(Object other) {
        // Returns false for null and for any object that is not a CategorieIncadrareDef or a
        // subclass of it.
        if (!(other instanceof CategorieIncadrareDef))
            return false;
        CategorieIncadrareDef castOther = (CategorieIncadrareDef) other;
        // A pair of null ids counts as equal in EqualsBuilder, so two records that have not yet
        // been given ids are equal to each other.
        return new EqualsBuilder()
                .append(this.getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
    }

    public int hashCode() {
        // Uses only the id to stay consistent with equals. Changing the id after the object is
        // placed in a hash-based collection leaves it filed under the old hash.
        return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
    }

}
