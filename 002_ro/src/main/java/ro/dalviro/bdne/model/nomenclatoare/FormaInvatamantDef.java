/*
 * Holds one education-form nomenclature entry: a numeric id, a code, a name and a validity window
 * running from deLa to panaLa, all exposed through simple getters and setters. Equality, hashing
 * and the string form depend only on idNomenclator, so the remaining fields can change freely
 * without affecting how instances compare or where they land in hash-based collections.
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
 * @classId nomFormaInvatamantDef
 */
public class FormaInvatamantDef extends CodDescriere implements Serializable
{
    /**
     * Only field used by equals and hashCode; mutate it only while the object is not stored in a
     * hash-based collection.
     */
    private Long idNomenclator;
    /**
     * @filtrable(index=1)
     * @tableable(index=1)
     */    
    private String cod;
    /**
     * @filtrable(index=2)
     * @tableable(index=2)
     */    
    private String denumire;
    /**
     * @filtrable(index=3)
     * @tableable(index=3)
     */    
    private Timestamp deLa;
    /**
     * @filtrable(index=4)
     * @tableable(index=4)
     */    
    private Timestamp panaLa;        
    
    public FormaInvatamantDef(Long pIdFormaInvatamant, String pCod, String pDenumire, Timestamp pDeLa, 
        Timestamp pPanaLa)
    {        
        this.idNomenclator = pIdFormaInvatamant;
        this.cod = pCod;
        this.denumire = pDenumire;
        this.deLa = pDeLa;
        this.panaLa = pPanaLa;
    }

    public FormaInvatamantDef()
    {
    }

    /**
     * Leaves panaLa null; callers needing an end date must call setPanaLa afterwards.
     */
    public FormaInvatamantDef(Long pIdFormaInvatamant, String pCod, String pDenumire, Timestamp pDeLa)
    {
        this.idNomenclator = pIdFormaInvatamant;
        this.cod = pCod;
        this.denumire = pDenumire;
        this.deLa = pDeLa;
    }

    public Long getIdNomenclator()
    {
        return idNomenclator;
    }

    public void setIdNomenclator(Long pIdFormaInvatamant)
    {
        this.idNomenclator = pIdFormaInvatamant;
    }

    public String getCod()
    {
        return cod;
    }

    public void setCod(String pCod)
    {
        this.cod = pCod;
    }

    public String getDenumire()
    {
        return denumire;
    }

    public void setDenumire(String pDenumire)
    {
        this.denumire = pDenumire;
    }

    public Timestamp getDeLa()
    {
        return deLa;
    }

    public void setDeLa(Timestamp pDeLa)
    {
        this.deLa = pDeLa;
    }

    public Timestamp getPanaLa()
    {
        return panaLa;
    }

    public void setPanaLa(Timestamp pPanaLa)
    {
        this.panaLa = pPanaLa;
    }

    /**
     * Shows just the id, so differing codes or dates are not visible when two instances are
     * printed.
     */
    public String toString()
    {
        return new ToStringBuilder(this).append("idNomenclator", getIdNomenclator()).toString();
    }

    /**
     * instanceof rejects null and foreign types but accepts subclasses; ids are compared with
     * EqualsBuilder, which treats two null ids as equal.
     */
    public boolean equals(Object pOther)
    {
        if (!(pOther instanceof FormaInvatamantDef))
        {
            return false;
        }
        FormaInvatamantDef castOther = (FormaInvatamantDef)pOther;
        return new EqualsBuilder().append(getIdNomenclator(), castOther.getIdNomenclator()).isEquals();
    }

    /**
     * Built from the same single field as equals, which keeps the equals and hashCode contract
     * intact.
     */
    public int hashCode()
    {
        return new HashCodeBuilder().append(getIdNomenclator()).toHashCode();
    }


}
