package ro.dalviro.bdne.model.acte;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.elev.ElevCore;

/**
 * Identity card of a student (elev).
 */
public class CarteIdentitateElev extends AuditableDomainObject implements Serializable,
        Arhivable {
    /**
     * Sole identity of the card. equals, hashCode, toString and the entity id accessors all read
     * this one field.
     */
    private Long idCI;
    private String serie;
    private Long numarCI;
    private Timestamp dataEliberare;
    private Timestamp dataExpirare;
    private String unitateEliberatoare;
    /**
     * Archive flag required by Arhivable. Neither constructor sets it, so a new card starts at 0.
     */
    protected int arhiva;
    protected ElevCore elevCore;
    /**
     * Holds the caller's array itself, because the constructor and setImagine store it as given.
     * Later changes to that array show here.
     */
    private byte[] imagine;

    public CarteIdentitateElev() {
        super();
    }

    /**
     * @param idCId
     * @param serie
     * @param numarCI
     * @param dataEliberare
     * @param dataExpirare
     * @param unitateEliberatoare
     * @param imagine
     */
    public CarteIdentitateElev(final Long idCId, final String serie, final Long numarCI,
            final Timestamp dataEliberare, final Timestamp dataExpirare,
            final String unitateEliberatoare, final byte[] imagine) {
        // Leaves arhiva at 0 and elevCore null. Link the owning elev afterwards through
        // setElevCore.
        super();
        this.idCI = idCId;
        this.serie = serie;
        this.numarCI = numarCI;
        this.dataEliberare = dataEliberare;
        this.dataExpirare = dataExpirare;
        this.unitateEliberatoare = unitateEliberatoare;
        this.imagine = imagine;
    }

    /**
     * @return the idCI
     */
    public Long getIdCI() {
        return this.idCI;
    }

    /**
     * @param idCI
     *            the idCI to set
     */
    public void setIdCI(final Long idCI) {
        this.idCI = idCI;
    }

    /**
     * @return the serie
     */
    public String getSerie() {
        return this.serie;
    }

    /**
     * @param serie
     *            the serie to set
     */
    public void setSerie(final String serie) {
        this.serie = serie;
    }

    /**
     * @return the numarCI
     */
    public Long getNumarCI() {
        return this.numarCI;
    }

    /**
     * @param numarCI
     *            the numarCI to set
     */
    public void setNumarCI(final Long numarCI) {
        this.numarCI = numarCI;
    }

    /**
     * @return the dataEliberare
     */
    public Timestamp getDataEliberare() {
        return this.dataEliberare;
    }

    /**
     * @param dataEliberare
     *            the dataEliberare to set
     */
    public void setDataEliberare(final Timestamp dataEliberare) {
        this.dataEliberare = dataEliberare;
    }

    /**
     * @return the dataExpirare
     */
    public Timestamp getDataExpirare() {
        return this.dataExpirare;
    }

    /**
     * @param dataExpirare
     *            the dataExpirare to set
     */
    public void setDataExpirare(final Timestamp dataExpirare) {
        this.dataExpirare = dataExpirare;
    }

    /**
     * @return the unitateEliberatoare
     */
    public String getUnitateEliberatoare() {
        return this.unitateEliberatoare;
    }

    /**
     * @param unitateEliberatoare
     *            the unitateEliberatoare to set
     */
    public void setUnitateEliberatoare(final String unitateEliberatoare) {
        this.unitateEliberatoare = unitateEliberatoare;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Prints only idCI, which keeps the image bytes and the linked elev out of the output.
        return new ToStringBuilder(this).append("idCI", this.getIdCI()).toString();
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object other) {
        // Also false for null. Because this is an instanceof check, a subclass instance with the
        // same idCI counts as equal.
        if (!(other instanceof CarteIdentitateElev) ) {
            return false;
        }
        final CarteIdentitateElev castOther = (CarteIdentitateElev)other;
        // Two cards that both have a null idCI compare equal, so two unsaved cards count as one
        // element in a set.
        return new EqualsBuilder().append(this.getIdCI(), castOther.getIdCI()).isEquals();
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Must stay in step with equals. A null idCI gives 17 * 37 = 629, and idCI 5 gives 629 + 5
        // = 634. Changing idCI after the card is in a hashed set leaves it under the old hash.
        return new HashCodeBuilder().append(this.getIdCI()).toHashCode();
    }

    /**
     * @return the entity id, which is the idCI
     */
    public Long getIdEntitate() {
        // Alias over idCI. setIdEntitate and setIdCI write the same field.
        return this.getIdCI();
    }

    /**
     * @param idEntitate
     *            the entity id, stored as idCI
     */
    public void setIdEntitate(final Long idEntitate) {
        this.setIdCI(idEntitate);
    }

    /**
     * @return the arhiva
     */
    public int getArhiva() {
        return this.arhiva;
    }

    /**
     * @param arhiva
     *            the arhiva to set
     */
    public void setArhiva(final int arhiva) {
        this.arhiva = arhiva;
    }

    /**
     * @return the elevCore
     */
    public ElevCore getElevCore() {
        return elevCore;
    }

    /**
     * @param elevCore
     *            the elevCore to set
     */
    public void setElevCore(final ElevCore elevCore) {
        this.elevCore = elevCore;
    }

    /**
     * @return the imagine
     */
    public byte[] getImagine() {
        return this.imagine;
    }

    /**
     * @param imagine
     *            the imagine to set
     */
    public void setImagine(final byte[] imagine) {
        this.imagine = imagine;
    }
}
