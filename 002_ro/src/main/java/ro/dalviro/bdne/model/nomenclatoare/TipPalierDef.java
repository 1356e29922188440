/*
 * Holds one TipPalierDef record: an id, cod, denumire and a deLa/panaLa pair of timestamps, with
 * no descriere or category field. equals, hashCode and toString all use only idNomenclator. Its
 * attribute repository marks cod as the unique field and gives cod, denumire, deLa and panaLa row
 * indices 1 to 4 for filtering and tables.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class TipPalierDef extends CodDescriere implements Serializable
{
    private Long idNomenclator;

    private String cod;

    private String denumire;

    private Timestamp deLa;

    private Timestamp panaLa;

    public TipPalierDef(Long idTipPalier, String cod, String denumire, Timestamp deLa, Timestamp panaLa)
    {
        this.idNomenclator = idTipPalier;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
        this.panaLa = panaLa;
    }

    public TipPalierDef()
    {
    }

    /**
     * Leaves panaLa null until setPanaLa is called.
     */
    public TipPalierDef(Long idTipPalier, String cod, String denumire, Timestamp deLa)
    {
        this.idNomenclator = idTipPalier;
        this.cod = cod;
        this.denumire = denumire;
        this.deLa = deLa;
    }

    public Long getIdNomenclator()
    {
        return this.idNomenclator;
    }

    public void setIdNomenclator(Long idNomenclator)
    {
        this.idNomenclator = idNomenclator;
    }

    public String getCod()
    {
        return cod;
    }

    public void setCod(String cod)
    {
        this.cod = cod;
    }

    public String getDenumire()
    {
        return denumire;
    }

    public void setDenumire(String denumire)
    {
        this.denumire = denumire;
    }

    public Timestamp getDeLa()
    {
        return deLa;
    }

    public void setDeLa(Timestamp deLa)
    {
        this.deLa = deLa;
    }

    public Timestamp getPanaLa()
    {
        return panaLa;
    }

    public void setPanaLa(Timestamp panaLa)
    {
        this.panaLa = panaLa;
    }

    public String toString()
    {
        return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator()).toString();
    }

    public boolean equals(Object other)
    {
        // Null and objects that are not TipPalierDef are unequal, while a subclass instance with
        // the same id is equal.
        if (!(other instanceof TipPalierDef))
            return false;
        TipPalierDef castOther = (TipPalierDef) other;
        // Two null ids compare equal here, so new records without an id all match each other.
        return new EqualsBuilder().append(this.getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
    }

    public int hashCode()
    {
        // Uses the same single field as equals, which keeps hashCode consistent with it.
        return new HashCodeBuilder().append(this.getIdNomenclator()).toHashCode();
    }
}
