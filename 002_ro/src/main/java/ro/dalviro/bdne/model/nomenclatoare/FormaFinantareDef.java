/*
 * Holds one financing-form nomenclature entry: a numeric id, a code, a name and a validity window
 * from deLa to panaLa, each read and written through plain getters and setters. Identity rests on
 * the id alone, since equals, hashCode and toString all look only at idNomenclator, so two entries
 * with the same id but a different code or dates count as equal.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

/**
 * @uniqueField (by=cod)
 * @classId nomFormaFinantareDef
 */
public class FormaFinantareDef extends CodDescriere implements Serializable
{
    /**
     * Sole key for equality and hashing; changing it while the object sits in a HashSet or as a
     * HashMap key leaves it filed under its old hash.
     */
    private Long idNomenclator;
    /**
     * @filtrable (index=1)
     * @tableable (index=1)
     */
    private String cod;
    /**
     * @filtrable (index=2)
     * @tableable (index=2)
     */
    private String denumire;
    /**
     * @filtrable (index=3)
     * @tableable (index=3)
     */
    private Timestamp deLa;
    /**
     * @filtrable (index=4)
     * @tableable (index=4)
     */
    private Timestamp panaLa;

    public FormaFinantareDef(final Long pIdFormaFinantare, final String pCod, final String pDenumire, final Timestamp pDeLa, final Timestamp pPanaLa)
    {
        this.idNomenclator = pIdFormaFinantare;
        cod = pCod;
        denumire = pDenumire;
        deLa = pDeLa;
        panaLa = pPanaLa;
    }

    public FormaFinantareDef()
    {
    }

    /**
     * Same as the five-argument constructor except that panaLa stays null.
     */
    public FormaFinantareDef(final Long pIdFormaFinantare, final String pCod, final String pDenumire, final Timestamp pDeLa)
    {
        this.idNomenclator = pIdFormaFinantare;
        cod = pCod;
        denumire = pDenumire;
        deLa = pDeLa;
    }

    public Long getIdNomenclator()
    {
        return idNomenclator;
    }

    public void setIdNomenclator(final Long pIdFormaFinantare)
    {
        this.idNomenclator = pIdFormaFinantare;
    }

    public String getCod()
    {
        return cod;
    }

    public void setCod(final String pCod)
    {
        cod = pCod;
    }

    public String getDenumire()
    {
        return denumire;
    }

    public void setDenumire(final String pDenumire)
    {
        denumire = pDenumire;
    }

    public Timestamp getDeLa()
    {
        return deLa;
    }

    public void setDeLa(final Timestamp pDeLa)
    {
        deLa = pDeLa;
    }

    public Timestamp getPanaLa()
    {
        return panaLa;
    }

    public void setPanaLa(final Timestamp pPanaLa)
    {
        panaLa = pPanaLa;
    }

    /**
     * Prints only the id, so the code, name and dates never appear in this output.
     */
    public String toString()
    {
        return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator()).toString();
    }

    /**
     * A null or non-FormaFinantareDef argument fails the instanceof test and yields false; two
     * instances whose ids are both null compare equal.
     */
    public boolean equals(final Object pOther)
    {
        if(!(pOther instanceof FormaFinantareDef))
        {
            return false;
        }
        final FormaFinantareDef castOther = (FormaFinantareDef )pOther;
        return new EqualsBuilder().append(getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
    }

    /**
     * Hashes the id alone to stay consistent with equals, so equal objects always share a hash
     * code.
     */
    public int hashCode()
    {
        return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
    }
}
