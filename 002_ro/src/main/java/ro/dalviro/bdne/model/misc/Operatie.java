/*
 * Records one operation on a nomenclature entry. It holds a type code taken from the constants
 * below, the entry's id, its class name as a string and, optionally, the entry object itself.
 * Identity rests only on idOperatie: equals, hashCode and toString use nothing else, and the
 * entity-id accessors read and write that same field.
 */
package ro.dalviro.bdne.model.misc;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.AuditableDomainObject;

public class Operatie extends AuditableDomainObject implements Serializable {

    /**
     * Operation type codes 1 to 5. The tipOperatie setter and constructor take any int without
     * checking it against these.
     */
    public static final int ADD_OP = 1;
    public static final int MODIFY_OP = 2;
    public static final int DELETE_OP = 3;
    public static final int NO_OP = 4;
    public static final int REFRESH_OP = 5;

    private Long idOperatie;
    private int tipOperatie;
    private Long idNomenclator;
    private String clazz;
    /**
     * The four-argument constructor leaves this null, so it must be filled in through
     * setNomenclator.
     */
    private Object nomenclator;


    public Operatie() {
    }

    public Operatie(Long idOperatie, int tipOperatie, Long idNomenclator, String clazz) {
        this.idOperatie = idOperatie;
        this.tipOperatie = tipOperatie;
        this.idNomenclator = idNomenclator;
        this.clazz = clazz;
    }

    public Long getIdOperatie() {
        return idOperatie;
    }

    public void setIdOperatie(Long idOperatie) {
        this.idOperatie = idOperatie;
    }

    public int getTipOperatie() {
        return tipOperatie;
    }

    public void setTipOperatie(int tipOperatie) {
        this.tipOperatie = tipOperatie;
    }

    public Long getIdNomenclator() {
        return idNomenclator;
    }

    public void setIdNomenclator(Long idNomenclator) {
        this.idNomenclator = idNomenclator;
    }

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public Object getNomenclator() {
        return nomenclator;
    }

    public void setNomenclator(Object nomenclator) {
        this.nomenclator = nomenclator;
    }

    public String toString() {
        return new ToStringBuilder(this)
                .append("idOperatie", getIdOperatie())
                .toString();
    }

    /**
     * Compares idOperatie only, so two operations with null ids are equal. Because of the
     * instanceof check, a subclass instance can be equal to an Operatie.
     */
    public boolean equals(Object other) {
        if (!(other instanceof Operatie)) {
            return false;
        }
        Operatie castOther = (Operatie) other;
        return new EqualsBuilder()
                .append(getIdOperatie(), castOther.getIdOperatie())
                .isEquals();
    }

    /**
     * Built from idOperatie alone, which keeps it consistent with equals, including when the id is
     * null.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getIdOperatie())
                .toHashCode();
    }

    /**
     * The entity id and idOperatie share one field, so setIdEntitate also changes what equals and
     * hashCode see.
     */
    public Long getIdEntitate() {
        return getIdOperatie();
    }

    public void setIdEntitate(Long idEntitate) {
        setIdOperatie(idEntitate);
    }

}
