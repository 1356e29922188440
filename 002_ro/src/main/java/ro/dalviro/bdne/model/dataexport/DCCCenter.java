/*
 * Holds one DCCCenter record: a description, the linked UnitateInvatamantCore, a deLa/panaLa time
 * range, a UtilizatorSistem reference, an int arhiva value and a modificare flag that defaults to
 * FALSE. getSafeNumeCont reads numeCont from utilizatorSistem and yields null when none is set.
 * Identity rests only on idDCCCenter, which equals, hashCode, toString and the
 * getIdEntitate/setIdEntitate pair all use.
 */
package ro.dalviro.bdne.model.dataexport;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.misc.UtilizatorSistem;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

/**
 * Clasa: DCCCenter
 */
public class DCCCenter extends AuditableDomainObject
{
    private Long idDCCCenter;
    
    private String descriere;
    
    private UnitateInvatamantCore unitateInvatamant;
    
    private java.sql.Timestamp deLa;
    
    private java.sql.Timestamp panaLa;
    
    /**
     * Neither constructor sets it, so it stays null until setUtilizatorSistem is called;
     * getSafeNumeCont guards against that case.
     */
    private UtilizatorSistem utilizatorSistem;
    
    /**
     * Primitive, so it is 0 until assigned.
     */
    private int arhiva;
    
    /**
     * Starts as FALSE rather than null, and no constructor changes it.
     */
    private Boolean modificare = Boolean.FALSE;
    
    /**
     * Constructor DCCCenter.
     */
    public DCCCenter()
    {
        super();
    }
    /**
     * Constructor DCCCenter.
     */
    public DCCCenter(Long idDCCCenter, String descriere, UnitateInvatamantCore unitateInvatamant, java.sql.Timestamp deLa, java.sql.Timestamp panaLa, int arhiva)
    {
        // This constructor leaves utilizatorSistem null and modificare FALSE; only the other six
        // fields take the arguments.
        super();
        this.idDCCCenter = idDCCCenter;
        this.descriere = descriere;
        this.unitateInvatamant = unitateInvatamant;
        this.deLa = deLa;
        this.panaLa = panaLa;
        this.arhiva = arhiva;
    }

    /**
     * Returnează get IdDCCCenter.
     *   
     * @return Long
     */
    public Long getIdDCCCenter() {
        return idDCCCenter;
    }

    
    /**
     * Suplinește câmpul "numeCont" din clasa "utilizatorSistem".
     *   
     * @return String
     */
    public String getSafeNumeCont()
    {
        // Starts null and is replaced only when a user is present, so with no utilizatorSistem the
        // method returns null rather than throwing.
        String numeCont=null;
        if(utilizatorSistem!=null)
        {
            numeCont = utilizatorSistem.getNumeCont();
        }
        return numeCont;
    }
    
    /**
     * Setează IdDCCCenter
     * 
     * @param idDCCCenter 
     */
    public void setIdDCCCenter(Long idDCCCenter) {
        this.idDCCCenter = idDCCCenter;
    }
    /**
     * Returnează get Descriere.
     *   
     * @return String
     */
    public String getDescriere() {
        return descriere;
    }

    /**
     * Setează Descriere
     * 
     * @param descriere 
     */
    public void setDescriere(String descriere) {
        this.descriere = descriere;
    }

    /**
     * Returnează get UnitateInvatamant.
     *   
     * @return UnitateInvatamantCore
     */
    public UnitateInvatamantCore getUnitateInvatamant() {
        return unitateInvatamant;
    }

    /**
     * Setează UnitateInvatamant
     * 
     * @param unitateInvatamant 
     */
    public void setUnitateInvatamant(UnitateInvatamantCore unitateInvatamant) {
        this.unitateInvatamant = unitateInvatamant;
    }

    /**
     * Returnează get DeLa.
     *   
     * @return Timestamp
     */
    public java.sql.Timestamp getDeLa() {
        return deLa;
    }

    /**
     * Setează DeLa
     * 
     * @param deLa 
     */
    public void setDeLa(java.sql.Timestamp deLa) {
        this.deLa = deLa;
    }

    /**
     * Returnează get PanaLa.
     *   
     * @return Timestamp
     */
    public java.sql.Timestamp getPanaLa() {
        return panaLa;
    }

    /**
     * Setează PanaLa
     * 
     * @param panaLa 
     */
    public void setPanaLa(java.sql.Timestamp panaLa) {
        this.panaLa = panaLa;
    }

    /**
     * Returnează get UtilizatorSistem.
     *   
     * @return UtilizatorSistem
     */
    public UtilizatorSistem getUtilizatorSistem() {
        return utilizatorSistem;
    }

    /**
     * Setează UtilizatorSistem
     * 
     * @param utilizatorSistem 
     */
    public void setUtilizatorSistem(UtilizatorSistem utilizatorSistem) {
        this.utilizatorSistem = utilizatorSistem;
    }

    /**
     * Returnează get Arhiva.
     *   
     * @return int
     */
    public int getArhiva() {
        return arhiva;
    }

    /**
     * Setează Arhiva
     * 
     * @param arhiva 
     */
    public void setArhiva(int arhiva) {
        this.arhiva = arhiva;
    }

    /**
     * Maps the supertype's generic entity id onto idDCCCenter; setIdEntitate writes the same
     * field.
     */
    @Override
    public Long getIdEntitate()
    {
        return getIdDCCCenter();
    }
    
    @Override
    public void setIdEntitate(Long idEntitate)
    {
        setIdDCCCenter(idEntitate);
    }
    /**
     * @return the modificare
     */
    public Boolean getModificare()
    {
        return modificare;
    }
    /**
     * @param modificare the modificare to set
     */
    public void setModificare(Boolean modificare)
    {
        this.modificare = modificare;
    }
    
    
    /**
     * Only the id goes into the text, so two records that differ only in other fields print the
     * same.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("idDCCCenter", getIdDCCCenter())
            .toString();
    }
    /**
     * Only ids are compared, and EqualsBuilder counts two nulls as equal, so any two DCCCenter
     * objects not yet given an id compare equal; subclass instances also pass the instanceof test.
     */
    public boolean equals(Object other) {
        if ( !(other instanceof DCCCenter) ) return false;
        DCCCenter castOther = (DCCCenter) other;
        return new EqualsBuilder()
            .append(getIdDCCCenter(), castOther.getIdDCCCenter())
            .isEquals();
    }
    /**
     * Hashes the same single id that equals compares, so equal objects get equal hash codes,
     * including when both ids are null.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getIdDCCCenter())
            .toHashCode();
    }
}
