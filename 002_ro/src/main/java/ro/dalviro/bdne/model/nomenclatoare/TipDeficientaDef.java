/*
 * Plain data holder extending CodDescriere with an id, a cod, a denumire text and a deLa/panaLa
 * timestamp pair, set through the constructors or the setters. Identity rests only on
 * idNomenclator: equals, hashCode and toString all read that one field. Two instances with the
 * same id are therefore equal whatever their other values, which matters when they are kept in
 * sets or maps.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class TipDeficientaDef extends CodDescriere implements Serializable {

    /** identifier field */
    private Long idNomenclator;

    private String cod;

    private String denumire;

    private Timestamp deLa;

    private Timestamp panaLa;

    /** full constructor */
    public TipDeficientaDef(Long idTipDeficienta, String cod, String denumire, Timestamp deLa, Timestamp panaLa) {
        // The id parameter is stored in idNomenclator, the only field that equals and hashCode
        // use.
        this.idNomenclator = idTipDeficienta;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
        this.panaLa = panaLa;
    }

    /** default constructor */
    public TipDeficientaDef() {
    }

    /** minimal constructor */
    public TipDeficientaDef(Long idTipDeficienta, String cod, String denumire, Timestamp deLa) {
        // Leaves panaLa null until setPanaLa is called.
        this.idNomenclator = idTipDeficienta;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
    }

    public Long getIdNomenclator() {
        return this.idNomenclator;
    }

    public void setIdNomenclator(Long idTipDeficienta) {
        this.idNomenclator = idTipDeficienta;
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
        // Shows only the id, ending in [idNomenclator=7] for id 7, so cod, denumire and the
        // timestamps are not printed.
        return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator()).toString();
    }

    public boolean equals(Object other) {
        // Rejects null and any object that is not this type or a subtype, so a subclass instance
        // with the same id counts as equal.
        if (!(other instanceof TipDeficientaDef)) {
            return false;
        }
        TipDeficientaDef castOther = (TipDeficientaDef) other;
        // EqualsBuilder treats two null ids as equal, so two instances with no id set compare
        // equal.
        return new EqualsBuilder().append(this.getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
    }

    public int hashCode() {
        // Built from the id alone to stay consistent with equals; a null id gives the same
        // constant for every instance without an id.
        return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
    }

}
