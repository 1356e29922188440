/*
 * Holds one TipLocalitateDef record as a CodDescriere subclass with idNomenclator, cod, denumire,
 * and deLa/panaLa timestamps. equals, hashCode and toString depend on idNomenclator only, so
 * records sharing an id are interchangeable in sets and maps whatever their other fields hold.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class TipLocalitateDef extends CodDescriere implements Serializable {
    /** identifier field */
    private Long idNomenclator;

    /** persistent field */
    private String cod;

    /** persistent field */
    private String denumire;

    /** persistent field */
    private Timestamp deLa;

    /** persistent field */
    private Timestamp panaLa;

    /** full constructor */
    public TipLocalitateDef(Long idTipLocalitate, String cod, String denumire,
        Timestamp deLa, Timestamp panaLa) {
        // idTipLocalitate becomes idNomenclator, the identity field.
        this.idNomenclator = idTipLocalitate;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
        this.panaLa = panaLa;
    }

    /** default constructor */
    public TipLocalitateDef() {
    }

    /** minimal constructor */
    public TipLocalitateDef(Long idTipLocalitate, String cod, String denumire,
        Timestamp deLa) {
        // The minimal constructor leaves panaLa null.
        this.idNomenclator = idTipLocalitate;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
    }

    public Long getIdNomenclator() {
        return this.idNomenclator;
    }

    public void setIdNomenclator(Long idNomenclator) {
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
     * Output shows only idNomenclator, not cod or denumire.
     */
    public String toString() {
        return new ToStringBuilder(this).append("idNomenclator",
            getIdNomenclator()).toString();
    }

    /**
     * Returns false for null and for any non-TipLocalitateDef object. Subclass instances pass the
     * check.
     */
    public boolean equals(Object other) {
        if (!(other instanceof TipLocalitateDef)) {
            return false;
        }

        TipLocalitateDef castOther = (TipLocalitateDef) other;

        // Two records whose ids are both null are equal, because EqualsBuilder treats a pair of
        // nulls as equal.
        return new EqualsBuilder().append(this.getIdNomenclator(),
            castOther.getIdNomenclator()).isEquals();
    }

    /**
     * Under HashCodeBuilder's defaults, a null id yields 629 (17*37). An id of 7 yields 629 + 7 =
     * 636.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
    }
}
