/*
 * Holds one period record for a cadru: start and end timestamps, a remark, a continua flag that
 * defaults to FALSE, an int arhiva value and the linked CadruCore. Identity rests only on
 * idVechimeMunca. equals, hashCode and toString read only that id, and getIdEntitate/setIdEntitate
 * map the inherited entity id onto it.
 */
package ro.dalviro.bdne.model.cadru;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.AuditableDomainObject;

/**
 * Closeable here is the project's ro.dalviro.bdne.misc type, not java.io.Closeable.
 */
public class VechimeMunca extends AuditableDomainObject implements Serializable, Arhivable, Closeable
{
    private Long idVechimeMunca;

    private Timestamp deLa;
    private Timestamp panaLa;
    private String observatii;
    /**
     * Starts as FALSE rather than null; no constructor sets it, so only setContinua changes it.
     */
    private Boolean continua = Boolean.FALSE;
    /**
     * Primitive, so it reads 0 until a constructor or setArhiva assigns it.
     */
    private int arhiva;

    /**
     * Declared as CadruCore while both constructors take a Cadru, which is stored through
     * widening; setCadru accepts any CadruCore.
     */
    private CadruCore cadru;

    public VechimeMunca(Long idVechimeMunca, Timestamp deLa, Timestamp panaLa, String observatii, int arhiva, Cadru cadru)
    {
        super();
        this.idVechimeMunca = idVechimeMunca;
        this.deLa = deLa;
        this.panaLa = panaLa;
        this.observatii = observatii;
        this.arhiva = arhiva;
        this.cadru = cadru;
    }

    public VechimeMunca()
    {
        super();
    }


    /**
     * Leaves panaLa and observatii null, so the record has a start but no end.
     */
    public VechimeMunca(Long idVechimeMunca, Timestamp deLa, int arhiva, Cadru cadru)
    {
        super();
        this.idVechimeMunca = idVechimeMunca;
        this.deLa = deLa;
        this.arhiva = arhiva;
        this.cadru = cadru;
    }

    /**
     * Returnează get IdVechimeMunca.
     *   
     * @return Long
     */
    public Long getIdVechimeMunca() {
        return idVechimeMunca;
    }

    /**
     * Setează IdVechimeMunca
     * 
     * @param idVechimeMunca 
     */
    public void setIdVechimeMunca(Long idVechimeMunca) {
        this.idVechimeMunca = idVechimeMunca;
    }
    /**
     * Returnează get DeLa.
     *   
     * @return Timestamp
     */
    public Timestamp getDeLa() {
        return deLa;
    }

    /**
     * Setează DeLa
     * 
     * @param deLa 
     */
    public void setDeLa(Timestamp deLa) {
        this.deLa = deLa;
    }

    /**
     * Returnează get PanaLa.
     *   
     * @return Timestamp
     */
    public Timestamp getPanaLa() {
        return panaLa;
    }

    /**
     * Setează PanaLa
     * 
     * @param panaLa 
     */
    public void setPanaLa(Timestamp panaLa) {
        this.panaLa = panaLa;
    }

    /**
     * Returnează get Observatii.
     *   
     * @return String
     */
    public String getObservatii() {
        return observatii;
    }

    /**
     * Setează Observatii
     * 
     * @param observatii 
     */
    public void setObservatii(String observatii) {
        this.observatii = observatii;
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
     * Returnează get Cadru.
     *   
     * @return CadruCore
     */
    public CadruCore getCadru() {
        return cadru;
    }

    /**
     * Setează Cadru
     * 
     * @param cadru 
     */
    public void setCadru(CadruCore cadru) {
        this.cadru = cadru;
    }


    public Boolean getContinua() {
        return continua;
    }

    public void setContinua(Boolean continua) {
        this.continua = continua;
    }

    public String toString() {
        return new ToStringBuilder(this).append("idVechimeMunca", getIdVechimeMunca()).toString();
    }

    /**
     * Compares only ids through EqualsBuilder, which treats two nulls as equal, so two records
     * with null ids compare equal whatever their dates; hashCode matches this by hashing the same
     * id.
     */
    public boolean equals(Object other) {
        if (!(other instanceof VechimeMunca))
            return false;
        VechimeMunca castOther = (VechimeMunca) other;
        return new EqualsBuilder().append(getIdVechimeMunca(), castOther.getIdVechimeMunca()).isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(getIdVechimeMunca()).toHashCode();
    }

    /**
     * Exposes idVechimeMunca as the generic entity id declared by the supertype; setIdEntitate
     * writes the same field.
     */
    @Override
    public Long getIdEntitate()
    {
        return getIdVechimeMunca();
    }

    @Override
    public void setIdEntitate(Long idEntitate)
    {
        setIdVechimeMunca(idEntitate);
    }
}
