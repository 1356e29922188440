package ro.dalviro.bdne.model.unitate;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.nomenclatoare.AsocStructFormatiuneDef;
import ro.dalviro.bdne.model.nomenclatoare.SpecializareMeseriiDef;

/**
 * Clasa <code>AsocUnitateFormatiuneCore</code>.
 * Descriere : Date formatiuni de studiu
 *
 */
public class AsocUnitateFormatiuneCore
	extends AuditableDomainObject
	implements Serializable, Arhivable, Closeable
{

    /** Identificatorul asociere unitate formatiune */
    protected Long idAsocUnitateFormatiune;
    /** Codul formatiunii */
    protected String codFormatiune;
    /** Nume formatiune */
    protected String nume;
    /** Valabil de la data */
    protected Timestamp deLa;
    /** Valabil pana la data */
    protected Timestamp panaLa;
    /** Flag de arhivare */
    protected int arhiva;
    /** Object encapsuland o instanta a clasei AsocStructFormatiuneDef din modul nomenclatoare */
    protected AsocStructFormatiuneDef asocStructFormatiune;
    /** Object encapsuland o instanta a clasei SpecializareMeseriiDef din modul nomenclatoare */
    protected SpecializareMeseriiDef specializareMeserii;
    /** Referinta catre un object din clasa <code>UnitateInvatamantCore</code> */
    protected UnitateInvatamantCore unitateInvatamantCore;

    /**
     * 
     * Constructor gol
     *
     */
    public AsocUnitateFormatiuneCore()
    {
    }

    /**
     * Returneaza valoarea atributului idAsocUnitateFormatiune
     * @return valoarea atributului idAsocUnitateFormatiune
     */
    public Long getIdAsocUnitateFormatiune()
    {
        return idAsocUnitateFormatiune;
    }

    /**
     * Modifica valoarea atributului idAsocUnitateFormatiune
     * @param idAsocUnitateFormatiune noua valoare a atributului idAsocUnitateFormatiune
     */
    public void setIdAsocUnitateFormatiune(Long idAsocUnitateFormatiune)
    {
        this.idAsocUnitateFormatiune = idAsocUnitateFormatiune;
    }

    /**
     * Returneaza valoarea atributului codFormatiune
     * @return valoarea atributului codFormatiune
     */
    public String getCodFormatiune()
    {
        return codFormatiune;
    }

    /**
     * Modifica valoarea atributului codFormatiune
     * @param codFormatiune noua valoare a atributului codFormatiune
     */
    public void setCodFormatiune(String codFormatiune)
    {
        this.codFormatiune = codFormatiune;
    }

    /**
     * Returneaza valoarea atributului nume
     * @return valoarea atributului nume
     */
    public String getNume()
    {
        return nume;
    }

    /**
     * Modifica valoarea atributului nume
     * @param nume noua valoare a atributului nume
     */
    public void setNume(String nume)
    {
        this.nume = nume;
    }

    /**
     * Returneaza valoarea atributului deLa
     * @return valoarea atributului deLa
     */
    public Timestamp getDeLa()
    {
        return deLa;
    }

    /**
     * Modifica valoarea atributului deLa
     * @param deLa noua valoare a atributului deLa
     */
    public void setDeLa(Timestamp deLa)
    {
        this.deLa = deLa;
    }

    /**
     * Returneaza valoarea atributului panaLa
     * @return valoarea atributului panaLa
     */
    public Timestamp getPanaLa()
    {
        return panaLa;
    }

    /**
     * Modifica valoarea atributului panaLa
     * @param panaLa noua valoare a atributului panaLa
     */
    public void setPanaLa(Timestamp panaLa)
    {
        this.panaLa = panaLa;
    }

    /**
     * Returneaza valoarea atributului arhiva
     * @return valoarea atributului arhiva
     */
    public int getArhiva()
    {
        return arhiva;
    }

    /**
     * Modifica valoarea atributului arhiva
     * @param arhiva noua valoare a atributului arhiva
     */
    public void setArhiva(int arhiva)
    {
        this.arhiva = arhiva;
    }

    /**
     * Gets the asocStructFormatiune field value
     * @return asocStructFormatiune field value
     */
    public AsocStructFormatiuneDef getAsocStructFormatiune()
    {
        return asocStructFormatiune;
    }

    /**
     * Sets the asocStructFormatiune field value
     * @param asocStructFormatiune the asocStructFormatiune field value to set
     */
    public void setAsocStructFormatiune(AsocStructFormatiuneDef asocStructFormatiune)
    {
        this.asocStructFormatiune = asocStructFormatiune;
    }

    /**
     * Gets the specializareMeserii field value
     * @return specializareMeserii field value
     */
    public SpecializareMeseriiDef getSpecializareMeserii()
    {
        return specializareMeserii;
    }

    /**
     * Sets the specializareMeserii field value
     * @param specializareMeserii the specializareMeserii field value to set
     */
    public void setSpecializareMeserii(SpecializareMeseriiDef specializareMeserii)
    {
        this.specializareMeserii = specializareMeserii;
    }

    /**
     * Returneaza un obiect <code>UnitateInvatamantCore</code>
     * @return un obiect <code>UnitateInvatamantCore</code>
     */
    public UnitateInvatamantCore getUnitateInvatamantCore()
    {
        return unitateInvatamantCore;
    }

    /**
     * Seteaza o referinta la un obiect <code>UnitateInvatamantCore</code>
     * @param unitateInvatamant referinta la un obiect <code>UnitateInvatamantCore</code>
     */
    public void setUnitateInvatamantCore(UnitateInvatamantCore unitateInvatamant)
    {
        this.unitateInvatamantCore = unitateInvatamant;
    }

    /**
     * @return representation of this <code>AsocUnitateFormatiuneCore</code> as <code>String</code>
     */
    public String toString()
    {
        // Only the id is printed, so two unsaved instances print the same text.
        return new ToStringBuilder(this).append("idAsocUnitateFormatiune", getIdAsocUnitateFormatiune()).toString();
    }

    /**
     * Testeaza egalitatea a doua obiecte <code>AsocUnitateFormatiuneCore</code>
     * @param other un obiect <code>Object</code>
     * @return <code>true</code> daca obiectul <code>other</code> are aceeasi idAsocUnitateFormatiune
     */
    public boolean equals(Object other)
    {
        // A null argument fails the instanceof test and gives false. Subclass instances can equal
        // this one when their ids match.
        if (!(other instanceof AsocUnitateFormatiuneCore))
            return false;
        AsocUnitateFormatiuneCore castOther = (AsocUnitateFormatiuneCore) other;
        // Equality rests on the id alone. Two instances whose ids are both null compare equal,
        // whatever their other fields hold.
        return new EqualsBuilder().append(this.getIdAsocUnitateFormatiune(), castOther.getIdAsocUnitateFormatiune())
            .isEquals();
    }

    /**
     * @return valoarea hash code pentru un obiect <code>AsocUnitateFormatiuneCore</code>
     */
    public int hashCode()
    {
        // Hashes the same id that equals compares, so the two stay consistent. Changing the id of
        // an object already in a hash set or map leaves it under its old hash.
        return new HashCodeBuilder().append(getIdAsocUnitateFormatiune()).toHashCode();
    }

    /**
     * Returneaza valoarea atributului idEntitate al clasei generice Identifiable
     * @return valoarea atributului idEntitate
     */
    public Long getIdEntitate()
    {
        // idEntitate has no field of its own. It reads and writes idAsocUnitateFormatiune, so both
        // names always carry the same value.
        return this.getIdAsocUnitateFormatiune();
    }

    /**
     * Modifica valoarea atributului idEntitate al clasei generice Identifiable
     * @param idEntitate noua valoare a atributului idEntitate
     */
    public void setIdEntitate(Long idEntitate)
    {
        this.setIdAsocUnitateFormatiune(idEntitate);
    }

    /**
     * Gets the specializareMeserii_denumire field value
     * @return specializareMeserii_denumire field value
     */
    public String getSpecializareMeserii_denumire()
    {
        // With no specializareMeserii this returns "" rather than null. The table column for
        // specializareMeserii reads this property.
        if (this.getSpecializareMeserii() != null)
        {
            return specializareMeserii.getDenumire();
        }
        return "";
    }

    /**
     * Gets the readableName field value
     * @return readableName field value
     */
    public String getReadableName()
    {
		// Requires asocStructFormatiune to be set, otherwise the call throws NullPointerException.
		// A null nume is appended as "null". Example: tip denumire "Clasa" and nume "IX A" give
		// "Clasa IX A". This is the text of the asocStructFormatiune table column.
		return new StringBuffer().append(asocStructFormatiune.getTipFormatiune_denumire()).
	    append(" ").append(nume).toString();
    }
}
