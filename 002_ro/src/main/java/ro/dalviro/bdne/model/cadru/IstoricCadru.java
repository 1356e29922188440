/*
 * Holds one request to move a CadruCore from a source JudetDef to a destination JudetDef. It
 * records the users who made and answered the request, free-text details for each, the request,
 * response and transfer timestamps, and a status string. Identity and hashing rest only on
 * idIstoricCadru, which also backs the inherited getIdEntitate/setIdEntitate pair.
 */
package ro.dalviro.bdne.model.cadru;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.misc.UtilizatorSistem;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;

/**
 * The generic entity id accessors below read and write idIstoricCadru, so both names share one
 * value.
 */
public class IstoricCadru extends AuditableDomainObject implements Serializable {
    /**
     * Status values are strings "0" to "3"; neither constructor sets status, so a new object holds
     * null rather than STATUS_DEFAULT until setStatus is called.
     */
    public static final String STATUS_IN_PROGRESS = "1";

    public static final String STATUS_ACCEPTED = "2";

    public static final String STATUS_REJECTED = "3";

    public static final String STATUS_DEFAULT = "0";

    private Long idIstoricCadru;

    private CadruCore cadru;

    private JudetDef judetSursa;

    private JudetDef judetDest;

    private UtilizatorSistem utilizatorCerere;

    private UtilizatorSistem utilizatorRaspuns;

    private String detaliiCerere;

    private String detaliiRaspuns;

    private java.sql.Timestamp dataCerere;

    private java.sql.Timestamp dataRaspuns;

    private String status;

    private java.sql.Timestamp dataTransfer;

    /**
     * The parameter named judet is stored as judetDest, and status is not a parameter, so it
     * remains null after this constructor.
     */
    public IstoricCadru(Long idIstoricCadru, CadruCore cadru, JudetDef judetSursa, JudetDef judet,
            UtilizatorSistem utilizatorCerere, UtilizatorSistem utilizatorRaspuns, String detaliiCerere,
            String detaliiRaspuns, java.sql.Timestamp dataCerere, java.sql.Timestamp dataRaspuns,
            java.sql.Timestamp dataTransfer) {
        this.idIstoricCadru = idIstoricCadru;
        this.cadru = cadru;
        this.judetSursa = judetSursa;
        this.judetDest = judet;
        this.utilizatorCerere = utilizatorCerere;
        this.utilizatorRaspuns = utilizatorRaspuns;
        this.detaliiCerere = detaliiCerere;
        this.detaliiRaspuns = detaliiRaspuns;
        this.dataCerere = dataCerere;
        this.dataRaspuns = dataRaspuns;
        this.dataTransfer = dataTransfer;
    }

    /**
     * Leaves every field null, including the id, which affects equals and hashCode below.
     */
    public IstoricCadru() {

    }

    public Long getIdIstoricCadru() {
        return this.idIstoricCadru;
    }

    public void setIdIstoricCadru(Long idIstoricCadru) {
        this.idIstoricCadru = idIstoricCadru;
    }

    public CadruCore getCadru() {
        return cadru;
    }

    public void setCadru(CadruCore cadru) {
        this.cadru = cadru;
    }

    public JudetDef getJudetSursa() {
        return judetSursa;
    }

    public void setJudetSursa(JudetDef judetSursa) {
        this.judetSursa = judetSursa;
    }

    public JudetDef getJudetDest() {
        return judetDest;
    }

    public void setJudetDest(JudetDef judet) {
        this.judetDest = judet;
    }

    public UtilizatorSistem getUtilizatorCerere() {
        return this.utilizatorCerere;
    }

    public void setUtilizatorCerere(UtilizatorSistem utilizatorCerere) {
        this.utilizatorCerere = utilizatorCerere;
    }

    public UtilizatorSistem getUtilizatorRaspuns() {
        return this.utilizatorRaspuns;
    }

    public void setUtilizatorRaspuns(UtilizatorSistem utilizatorRaspuns) {
        this.utilizatorRaspuns = utilizatorRaspuns;
    }

    public String getDetaliiCerere() {
        return this.detaliiCerere;
    }

    public void setDetaliiCerere(String detaliiCerere) {
        this.detaliiCerere = detaliiCerere;
    }

    public String getDetaliiRaspuns() {
        return this.detaliiRaspuns;
    }

    public void setDetaliiRaspuns(String detaliiRaspuns) {
        this.detaliiRaspuns = detaliiRaspuns;
    }

    public java.sql.Timestamp getDataCerere() {
        return this.dataCerere;
    }

    public void setDataCerere(java.sql.Timestamp dataCerere) {
        this.dataCerere = dataCerere;
    }

    public java.sql.Timestamp getDataRaspuns() {
        return this.dataRaspuns;
    }

    public void setDataRaspuns(java.sql.Timestamp dataRaspuns) {
        this.dataRaspuns = dataRaspuns;
    }

    public java.sql.Timestamp getDataTransfer() {
        return this.dataTransfer;
    }

    public void setDataTransfer(java.sql.Timestamp dataTransfer) {
        this.dataTransfer = dataTransfer;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the same value as getIdIstoricCadru; a null id gives null here.
     */
    public Long getIdEntitate() {
        return getIdIstoricCadru();
    }

    public void setIdEntitate(Long idEntitate) {
        setIdIstoricCadru(idEntitate);
    }

    /**
     * Compares only ids through EqualsBuilder, which counts two null ids as equal, so any two
     * unsaved records compare equal; subclass instances pass the instanceof check too.
     */
    public boolean equals(Object other) {
        if (!(other instanceof IstoricCadru)) {
            return false;
        }

        IstoricCadru castOther = (IstoricCadru) other;

        return new EqualsBuilder().append(this.getIdIstoricCadru(), castOther.getIdIstoricCadru()).isEquals();
    }

    /**
     * Hashes only the id so that equal objects hash alike; with a null id HashCodeBuilder gives 17
     * × 37 = 629, and setting the id later changes the hash of an object already stored in a hash
     * set.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(this.getIdIstoricCadru()).toHashCode();
    }
}
