/*
 * Holds one AvizSanitarCorpCladire record: an identifier, a linked CorpCladire, two Boolean flags,
 * a numeric reference, a linked MotivNeacordareAviz, free-text observations and a deLa/panaLa
 * Timestamp pair, each with a plain getter and setter. getIdEntitate and setIdEntitate read and
 * write the same identifier field as the specific accessors.
 */
package ro.dalviro.bdne.model.hs;

import java.io.Serializable;
import java.sql.Timestamp;

import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.nomenclatoare.MotivNeacordareAviz;

/**
 * <!-- @avizSanitarCorpCladire -->
 * 
 */
public class AvizSanitarCorpCladire extends DomainObject implements Serializable {

    private Long idAvizSanitarCorpCladire;

    private CorpCladire corpCladire;

    /**
     * The two Boolean flags may each be null, true or false; nothing here keeps them opposite, so
     * setting one leaves the other as it was.
     */
    private Boolean areAvizSanitar;

    private Boolean nuAreAvizSanitar;

    private Long numarReferatAutoritateSanitara;

    private MotivNeacordareAviz motivNeacordareAviz;

    private String observatiiAlteMotive;
    /**
     * deLa and panaLa are not checked against each other, so a panaLa earlier than deLa is stored
     * as given.
     */
    private java.sql.Timestamp deLa;
    private java.sql.Timestamp panaLa;
    
    public Long getIdEntitate() {
        return idAvizSanitarCorpCladire;
    }

    /**
     * Writes the field directly instead of calling setIdAvizSanitarCorpCladire, so the two setters
     * stay equivalent only while that setter does nothing more than assign.
     */
    public void setIdEntitate(Long idEntitate) {
        this.idAvizSanitarCorpCladire = idEntitate;
    }

    /**
     * Returns the stored Timestamp itself; Timestamp is mutable, so changing it through this
     * reference changes the record.
     */
    public Timestamp getDeLa() {
        return deLa;
    }

    public void setDeLa(Timestamp deLa) {
        this.deLa = deLa;
    }

    public Timestamp getPanaLa() {
        return panaLa;
    }

    public void setPanaLa(Timestamp panaLa) {
        this.panaLa = panaLa;
    }

    

    public Long getIdAvizSanitarCorpCladire() {
        return this.idAvizSanitarCorpCladire;
    }

    public void setIdAvizSanitarCorpCladire(Long idAvizSanitarCorpCladire) {
        this.idAvizSanitarCorpCladire = idAvizSanitarCorpCladire;
    }

    public CorpCladire getCorpCladire() {
        return this.corpCladire;
    }

    public void setCorpCladire(CorpCladire corpCladire) {
        this.corpCladire = corpCladire;
    }

    public Boolean getAreAvizSanitar() {
        return this.areAvizSanitar;
    }

    public void setAreAvizSanitar(Boolean areAvizSanitar) {
        this.areAvizSanitar = areAvizSanitar;
    }

    public Boolean getNuAreAvizSanitar() {
        return this.nuAreAvizSanitar;
    }

    public void setNuAreAvizSanitar(Boolean nuAreAvizSanitar) {
        this.nuAreAvizSanitar = nuAreAvizSanitar;
    }

    public Long getNumarReferatAutoritateSanitara() {
        return this.numarReferatAutoritateSanitara;
    }

    public void setNumarReferatAutoritateSanitara(Long numarReferatAutoritateSanitara) {
        this.numarReferatAutoritateSanitara = numarReferatAutoritateSanitara;
    }

    public MotivNeacordareAviz getMotivNeacordareAviz() {
        return this.motivNeacordareAviz;
    }

    public void setMotivNeacordareAviz(MotivNeacordareAviz motivNeacordareAviz) {
        this.motivNeacordareAviz = motivNeacordareAviz;
    }

    public String getObservatiiAlteMotive() {
        return this.observatiiAlteMotive;
    }

    public void setObservatiiAlteMotive(String observatiiAlteMotive) {
        this.observatiiAlteMotive = observatiiAlteMotive;
    }

}
