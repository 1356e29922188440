/*
 * A persistent category definition holding a code, a name, a deLa to panaLa time span and a set of
 * related functieCadru records, keyed by idNomenclator. equals, hashCode and toString use only
 * that id, and getIdEntitate and setIdEntitate are a second name for it. Its field metadata comes
 * from CategorieCadruDef$__attributeRepository.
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

public class CategorieCadruDef extends CodDescriere implements Serializable, Closeable {
    private Long idNomenclator;
    private String cod;
    private String denumire;
    private Timestamp deLa;
    /**
     * Null after the default or minimal constructor until setPanaLa is called.
     */
    private Timestamp panaLa;
    private Set functieCadru;

    /** full constructor */
    public CategorieCadruDef(Long idCategorieCadru, String cod, String descriere, Timestamp deLa, Timestamp panaLa, Set functieCadru) {
        // The idCategorieCadru parameter becomes idNomenclator, and descriere becomes denumire.
        this.idNomenclator = idCategorieCadru;
        this.cod = cod;
        this.denumire = descriere;
        this.deLa = deLa;
        this.panaLa = panaLa;
        this.functieCadru = functieCadru;
    }

    /** default constructor */
    public CategorieCadruDef() {
    }

    /** minimal constructor */
    public CategorieCadruDef(Long idCategorieCadru, String cod, String descriere, Timestamp deLa, Set functieCadru) {
        // Leaves panaLa null.
        this.idNomenclator = idCategorieCadru;
        this.cod = cod;
        this.denumire = descriere;
        this.deLa = deLa;
        this.functieCadru = functieCadru;
    }


    public Long getIdNomenclator() {
        return this.idNomenclator;
    }

    public void setIdNomenclator(Long idCategorieCadru) {
        this.idNomenclator = idCategorieCadru;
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

    public void setDenumire(String descriere) {
        this.denumire = descriere;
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

    public Set getFunctieCadru() {
        return this.functieCadru;
    }

    public void setFunctieCadru(Set functieCadru) {
        this.functieCadru = functieCadru;
    }


    public String toString() {
        return new ToStringBuilder(this)
            .append("idNomenclator", getIdNomenclator())
            .toString();
    }

    public boolean equals(Object other) {
        // Returns false for null and for any object that is not a CategorieCadruDef.
        if ( !(other instanceof CategorieCadruDef) ) return false;
        CategorieCadruDef castOther = (CategorieCadruDef) other;
        // Two instances with null ids are equal, since EqualsBuilder matches null with null.
        return new EqualsBuilder()
            .append(this.getIdNomenclator(), castOther.getIdNomenclator())
            .isEquals();
    }

    public int hashCode() {
        // Uses only the id, in step with equals; setting the id after the object is put in a
        // hash-based set changes its hash.
        return new HashCodeBuilder()
            .append(getIdNomenclator())
            .toHashCode();
    }

    public Long getIdEntitate() {
        return this.getIdNomenclator();
    }

    public void setIdEntitate(Long idEntitate) {
        // Writes through setIdNomenclator, so both names update the one field.
        this.setIdNomenclator(idEntitate);
    }
}
