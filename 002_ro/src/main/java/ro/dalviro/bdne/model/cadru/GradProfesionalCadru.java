package ro.dalviro.bdne.model.cadru;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.nomenclatoare.GradDidacticDef;
import ro.dalviro.bdne.model.nomenclatoare.SpecializareCadreDidDef;

/**
 * Persistent record linking a cadru to a grad didactic and a specializare for a period from deLa
 * to panaLa. Equality and hash code depend only on idGradProfesionalCadru.
 */
public class GradProfesionalCadru extends AuditableDomainObject implements Serializable, Arhivable, Closeable {

    /** identifier field */
    private Long idGradProfesionalCadru;

    /** De la. */
    private java.sql.Timestamp deLa;

    /** Pana la. */
    private java.sql.Timestamp panaLa;

    /** Observatii. */
    private String observatii;

    /** Arhiva. */
    private int arhiva;

    /** Cadru. */
    private CadruCore cadru;

    /** Specializare. */
    private SpecializareCadreDidDef specializareCadreDid;

    /** Grad didactic. */
    private GradDidacticDef gradDidactic;

    /**
     * Instantiates a new grad profesional cadru.
     *
     * @param idGradProfesionalCadru the id grad profesional cadru
     * @param deLa the de la
     * @param panaLa the pana la
     * @param observatii the observatii
     * @param arhiva the arhiva
     * @param cadru the cadru
     * @param specializareCadreDid the specializare cadre did
     * @param gradDidactic the grad didactic
     */
    public GradProfesionalCadru(Long idGradProfesionalCadru, java.sql.Timestamp deLa, java.sql.Timestamp panaLa,
                                String observatii, int arhiva, Cadru cadru,
                                SpecializareCadreDidDef specializareCadreDid, GradDidacticDef gradDidactic) {
        this.idGradProfesionalCadru = idGradProfesionalCadru;
        this.deLa = deLa;
        this.panaLa = panaLa;
        this.observatii = observatii;
        this.arhiva = arhiva;
        // The parameter is a Cadru while the field holds a CadruCore, so this assignment compiles
        // only while Cadru is assignable to CadruCore.
        this.cadru = cadru;
        this.specializareCadreDid = specializareCadreDid;
        this.gradDidactic = gradDidactic;
    }

    /** default constructor */
    public GradProfesionalCadru() {
    }

    /**
     * Instantiates a new grad profesional cadru.
     *
     * @param idGradProfesionalCadru the id grad profesional cadru
     * @param deLa the de la
     * @param arhiva the arhiva
     * @param cadru the cadru
     * @param specializareCadreDid the specializare cadre did
     * @param gradDidactic the grad didactic
     */
    public GradProfesionalCadru(Long idGradProfesionalCadru, java.sql.Timestamp deLa, int arhiva, Cadru cadru,
                                SpecializareCadreDidDef specializareCadreDid, GradDidacticDef gradDidactic) {
        // This constructor leaves panaLa and observatii null.
        this.idGradProfesionalCadru = idGradProfesionalCadru;
        this.deLa = deLa;
        this.arhiva = arhiva;
        this.cadru = cadru;
        this.specializareCadreDid = specializareCadreDid;
        this.gradDidactic = gradDidactic;
    }


    /**
     * Gets the id grad profesional cadru.
     *
     * @return the idGradProfesionalCadru
     */
    public Long getIdGradProfesionalCadru() {
        return idGradProfesionalCadru;
    }

    /**
     * Sets the id grad profesional cadru.
     *
     * @param idGradProfesionalCadru the idGradProfesionalCadru to set
     */
    public void setIdGradProfesionalCadru(Long idGradProfesionalCadru) {
        this.idGradProfesionalCadru = idGradProfesionalCadru;
    }

    /**
     * Gets the de la.
     *
     * @return the deLa
     */
    public java.sql.Timestamp getDeLa() {
        return deLa;
    }

    /**
     * Sets the de la.
     *
     * @param deLa the deLa to set
     */
    public void setDeLa(java.sql.Timestamp deLa) {
        this.deLa = deLa;
    }

    /**
     * Gets the pana la.
     *
     * @return the panaLa
     */
    public java.sql.Timestamp getPanaLa() {
        return panaLa;
    }

    /**
     * Sets the pana la.
     *
     * @param panaLa the panaLa to set
     */
    public void setPanaLa(java.sql.Timestamp panaLa) {
        this.panaLa = panaLa;
    }

    /**
     * Gets the observatii.
     *
     * @return the observatii
     */
    public String getObservatii() {
        return observatii;
    }

    /**
     * Sets the observatii.
     *
     * @param observatii the observatii to set
     */
    public void setObservatii(String observatii) {
        this.observatii = observatii;
    }

    /**
     * Gets the arhiva.
     *
     * @return the arhiva
     */
    public int getArhiva() {
        return arhiva;
    }

    /**
     * Sets the arhiva.
     *
     * @param arhiva the arhiva to set
     */
    public void setArhiva(int arhiva) {
        this.arhiva = arhiva;
    }

    /**
     * Gets the cadru.
     *
     * @return the cadru
     */
    public CadruCore getCadru() {
        return cadru;
    }

    /**
     * Sets the cadru.
     *
     * @param cadru the cadru to set
     */
    public void setCadru(CadruCore cadru) {
        this.cadru = cadru;
    }

    /**
     * Gets the specializare cadre did.
     *
     * @return the specializareCadreDid
     */
    public SpecializareCadreDidDef getSpecializareCadreDid() {
        return specializareCadreDid;
    }

    /**
     * Sets the specializare cadre did.
     *
     * @param specializareCadreDid the specializareCadreDid to set
     */
    public void setSpecializareCadreDid(SpecializareCadreDidDef specializareCadreDid) {
        this.specializareCadreDid = specializareCadreDid;
    }

    /**
     * Gets the grad didactic.
     *
     * @return the gradDidactic
     */
    public GradDidacticDef getGradDidactic() {
        return gradDidactic;
    }

    /**
     * Sets the grad didactic.
     *
     * @param gradDidactic the gradDidactic to set
     */
    public void setGradDidactic(GradDidacticDef gradDidactic) {
        this.gradDidactic = gradDidactic;
    }

    /* (non-Javadoc)
      * @see java.lang.Object#toString()
      */
    public String toString() {
        // Prints only the id, so it never reads cadru or the nomenclature references.
        return new ToStringBuilder(this)
                .append("idGradProfesionalCadru", getIdGradProfesionalCadru())
                .toString();
    }

    /* (non-Javadoc)
      * @see java.lang.Object#equals(java.lang.Object)
      */
    public boolean equals(Object other) {
        // A null argument fails instanceof and yields false. Instances of subclasses can compare
        // equal to this class.
        if (!(other instanceof GradProfesionalCadru)) {
            return false;
        }
        GradProfesionalCadru castOther = (GradProfesionalCadru) other;
        // Only the id is compared. Two instances whose ids are both null compare equal whatever
        // their other fields hold.
        return new EqualsBuilder()
                .append(this.getIdGradProfesionalCadru(), castOther.getIdGradProfesionalCadru())
                .isEquals();
    }

    /* (non-Javadoc)
      * @see java.lang.Object#hashCode()
      */
    public int hashCode() {
        // Must stay in step with equals, so it uses only the id. With a null id the builder's
        // defaults give 17 * 37 = 629 for every instance. Changing the id after the object is put
        // in a hash-based collection changes its bucket.
        return new HashCodeBuilder()
                .append(getIdGradProfesionalCadru())
                .toHashCode();
    }

    /**
     * Generic id accessor; it reads the same field as getIdGradProfesionalCadru.
     */
    public Long getIdEntitate() {
        return this.getIdGradProfesionalCadru();
    }

    /**
     * Goes through the specific setter, so both id names always refer to one value.
     */
    public void setIdEntitate(Long idEntitate) {
        this.setIdGradProfesionalCadru(idEntitate);
    }

}
