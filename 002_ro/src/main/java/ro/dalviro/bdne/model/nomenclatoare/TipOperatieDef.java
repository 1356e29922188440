/*
 * Holds one TipOperatieDef record: an id, cod, denumire, descriere, a deLa/panaLa pair of
 * timestamps and a link to a CategorieOperatiiDef. Identity rests on idNomenclator alone, which
 * drives equals, hashCode and toString, so two records with the same id match even when their
 * other fields differ. The companion attribute repository marks cod as the unique field and gives
 * each field a row index for filtering and tables, showing the category through
 * categorieOperatii.cod and categorieOperatii.denumire.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class TipOperatieDef extends CodDescriere implements Serializable
{
    private Long idNomenclator;

    private String cod;

    private String denumire;

    private String descriere;

    private Timestamp deLa;

    private Timestamp panaLa;

    /**
     * The attribute repository shows this category's cod and denumire as rows 4 and 5.
     */
    private CategorieOperatiiDef categorieOperatii;

    public TipOperatieDef(Long idTipOperatie, String cod, String nume, String descriere, Timestamp deLa, Timestamp panaLa,
            CategorieOperatiiDef categorieOperatii)
    {
        this.idNomenclator = idTipOperatie;
        this.cod = cod;
        this.denumire = nume;
        this.descriere = descriere;
        this.deLa = deLa;
        this.panaLa = panaLa;
        this.categorieOperatii = categorieOperatii;
    }

    public TipOperatieDef()
    {
    }

    /**
     * Shorter form: descriere and panaLa stay null until their setters are called.
     */
    public TipOperatieDef(Long idTipOperatie, String cod, String nume, Timestamp deLa, CategorieOperatiiDef categorieOperatii)
    {
        this.idNomenclator = idTipOperatie;
        this.cod = cod;
        this.denumire = nume;
        this.deLa = deLa;
        this.categorieOperatii = categorieOperatii;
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

    public String getDescriere()
    {
        return descriere;
    }

    public void setDescriere(String descriere)
    {
        this.descriere = descriere;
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

    public CategorieOperatiiDef getCategorieOperatii()
    {
        return categorieOperatii;
    }

    public void setCategorieOperatii(CategorieOperatiiDef categorieOperatii)
    {
        this.categorieOperatii = categorieOperatii;
    }

    public String toString()
    {
        return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator()).toString();
    }

    public boolean equals(Object other)
    {
        // Also rejects null, since instanceof is false for null, while a subclass instance with
        // the same id still counts as equal.
        if (!(other instanceof TipOperatieDef))
            return false;
        TipOperatieDef castOther = (TipOperatieDef) other;
        // EqualsBuilder treats two null ids as equal, so two records that have no id yet compare
        // equal.
        return new EqualsBuilder().append(this.getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
    }

    public int hashCode()
    {
        // Hashes only the id, the same single field equals uses, so equal records get equal hash
        // codes.
        return new HashCodeBuilder().append(this.getIdNomenclator()).toHashCode();
    }

}
