/*
 * Holds one passport record tied to a CadruCore: series, number, issue and expiry timestamps,
 * issuing unit, an archive flag and the image bytes. Identity rests on idPasaport alone. equals,
 * hashCode and toString read only that field, and getIdEntitate and setIdEntitate forward to its
 * accessors. PasaportCadru$__attributeRepository registers its getters and marks six of its fields
 * with filter and table attributes.
 */
package ro.dalviro.bdne.model.acte;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.cadru.CadruCore;

public class PasaportCadru extends AuditableDomainObject implements
        java.io.Serializable, Arhivable {

    private Long idPasaport;

    private String serie;

    private Long numarPasaport;

    private java.sql.Timestamp dataEliberare;

    private java.sql.Timestamp dataExpirare;

    private String unitateEliberatoare;

    /**
     * Stays 0 unless setArhiva is called, since neither constructor sets it.
     */
    protected int arhiva;

    protected CadruCore cadruCore;
    
    /**
     * The array is stored and returned by reference in the constructor, setter and getter. Changes
     * made through any holder of the same array therefore show up here.
     */
    private byte[] imagine;

    public PasaportCadru() {
    }

    /**
     * Leaves arhiva at 0 and cadruCore null; to link an owner, call setCadruCore separately.
     */
    public PasaportCadru(Long idPasaport, String serie, Long numarPasaport,
            java.sql.Timestamp dataEliberare, java.sql.Timestamp dataExpirare,
            String unitateEliberatoare, byte[] imagine) {
        this.idPasaport = idPasaport;
        this.serie = serie;
        this.numarPasaport = numarPasaport;
        this.dataEliberare = dataEliberare;
        this.dataExpirare = dataExpirare;
        this.unitateEliberatoare = unitateEliberatoare;
        this.imagine = imagine;
    }

    public Long getIdPasaport() {
        return this.idPasaport;
    }

    public void setIdPasaport(Long idPasaport) {
        this.idPasaport = idPasaport;
    }

    public String getSerie() {
        return this.serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public Long getNumarPasaport() {
        return this.numarPasaport;
    }

    public void setNumarPasaport(Long numarPasaport) {
        this.numarPasaport = numarPasaport;
    }

    public java.sql.Timestamp getDataEliberare() {
        return this.dataEliberare;
    }

    public void setDataEliberare(java.sql.Timestamp dataEliberare) {
        this.dataEliberare = dataEliberare;
    }

    public java.sql.Timestamp getDataExpirare() {
        return this.dataExpirare;
    }

    public void setDataExpirare(java.sql.Timestamp dataExpirare) {
        this.dataExpirare = dataExpirare;
    }

    public String getUnitateEliberatoare() {
        return this.unitateEliberatoare;
    }

    public void setUnitateEliberatoare(String unitateEliberatoare) {
        this.unitateEliberatoare = unitateEliberatoare;
    }

    public String toString() {
        return new ToStringBuilder(this).append("idPasaport", getIdPasaport())
                .toString();
    }

    public boolean equals(Object other) {
        // Uses instanceof, so an instance of a subclass with the same id counts as equal. Two
        // objects whose ids are both null also compare equal, because EqualsBuilder treats two
        // nulls as equal.
        if (!(other instanceof PasaportCadru))
            return false;
        PasaportCadru castOther = (PasaportCadru) other;
        return new EqualsBuilder().append(this.getIdPasaport(),
                castOther.getIdPasaport()).isEquals();
    }

    public int hashCode() {
        // The hash follows idPasaport only, and every object with a null id shares one hash.
        // Assigning the id after the object is in a HashSet or used as a HashMap key leaves it in
        // the wrong bucket.
        return new HashCodeBuilder().append(getIdPasaport()).toHashCode();
    }

    /**
     * The generic id accessors read and write idPasaport through its own getter and setter, so
     * both routes update the same field.
     */
    public Long getIdEntitate() {
        return this.getIdPasaport();
    }

    public void setIdEntitate(Long idEntitate) {
        this.setIdPasaport(idEntitate);
    }

    public int getArhiva() {
        return this.arhiva;
    }

    public void setArhiva(int arhiva) {
        this.arhiva = arhiva;
    }

    public CadruCore getCadruCore() {
        return this.cadruCore;
    }

    public void setCadruCore(CadruCore cadruCore) {
        this.cadruCore = cadruCore;
    }

	public byte[] getImagine() {
		return imagine;
	}

	public void setImagine(byte[] imagine) {
		this.imagine = imagine;
	}

}
