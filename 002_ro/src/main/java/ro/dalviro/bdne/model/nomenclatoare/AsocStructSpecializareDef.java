/*
 * Associates one StructuraInvatamantCoreDef with one SpecializareMeseriiDef over a deLa to panaLa
 * period, identified by idNomenclator. Apart from accessors, equals, hashCode and toString all
 * depend only on that id. getIdEntitate and setIdEntitate pass through to the idNomenclator
 * accessors.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.AuditableDomainObject;

public class AsocStructSpecializareDef extends AuditableDomainObject implements Serializable,Closeable
{

    private Long idNomenclator;

    private Timestamp deLa;

    private Timestamp panaLa;

    private StructuraInvatamantCoreDef structuraInvatamant;

    private SpecializareMeseriiDef specializareMeserii;

    public AsocStructSpecializareDef(Long idAsocStructuraSpecializare, Timestamp deLa, Timestamp panaLa, StructuraInvatamantCoreDef structuraInvatamant, SpecializareMeseriiDef specializareMeserii) {

        this.idNomenclator = idAsocStructuraSpecializare;
        this.deLa = deLa;
        this.panaLa = panaLa;
        this.structuraInvatamant = structuraInvatamant;
        this.specializareMeserii = specializareMeserii;
    }

    public AsocStructSpecializareDef() {
    }

    /**
     * Leaves panaLa null.
     */
    public AsocStructSpecializareDef(Long idAsocStructuraSpecializare, Timestamp deLa, StructuraInvatamantCoreDef structuraInvatamant, SpecializareMeseriiDef specializareMeserii) {

        this.idNomenclator = idAsocStructuraSpecializare;
        this.deLa = deLa;
        this.structuraInvatamant = structuraInvatamant;
        this.specializareMeserii = specializareMeserii;
    }

    public Long getIdNomenclator() {
        return this.idNomenclator;
    }

    public void setIdNomenclator(Long idAsocStructuraSpecializare) {
        this.idNomenclator = idAsocStructuraSpecializare;
    }

    public Timestamp getDeLa() {
        return this.deLa;
    }

    public void setDeLa(Timestamp deLa) {
        this.deLa = deLa;
    }

    public Timestamp getPanaLa() {
        return this.panaLa;
    }

    public void setPanaLa(Timestamp panaLa) {
        this.panaLa = panaLa;
    }

    public StructuraInvatamantCoreDef getStructuraInvatamant() {
        return this.structuraInvatamant;
    }

    public void setStructuraInvatamant(StructuraInvatamantCoreDef structuraInvatamant) {
        this.structuraInvatamant = structuraInvatamant;
    }

    public SpecializareMeseriiDef getSpecializareMeserii() {
        return this.specializareMeserii;
    }

    public void setSpecializareMeserii(SpecializareMeseriiDef specializareMeserii) {
        this.specializareMeserii = specializareMeserii;
    }


    /**
     * @see Object#toString()
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("idNomenclator", getIdNomenclator())
            .toString();
    }


    /**
     * @see Object#equals(Object)
     */
    public boolean equals(Object other) {
        // Compares only idNomenclator, so two instances with equal ids are equal whatever their
        // dates or associations, and two with null ids are equal too. A null argument fails
        // instanceof and gives false.
        if ( !(other instanceof AsocStructSpecializareDef) ) return false;
        AsocStructSpecializareDef castOther = (AsocStructSpecializareDef) other;
        return new EqualsBuilder()
            .append(this.getIdNomenclator(), castOther.getIdNomenclator())
            .isEquals();
    }


    /**
     * @see Object#hashCode()
     */
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal objects get equal hash
        // codes.
        return new HashCodeBuilder()
            .append(this.getIdNomenclator())
            .toHashCode();
    }


    /**
     * Returneaza identificatorul entitatii
     */
    public Long getIdEntitate() {
        // Returns the same value as getIdNomenclator(), so both names read one field.
        return getIdNomenclator();
    }

    /**
     * Seteaza identificatorul entitatii
     */
    public void setIdEntitate(Long id) {
        // Writes through setIdNomenclator, so changing the id also changes what equals and
        // hashCode use.
        setIdNomenclator(id);
    }
}
