/*
 * Models one link between a teaching unit and a structure definition, with a flag that tells
 * whether the link is the principal one. Equality and hashing rest on the key together with both
 * linked objects, while toString shows only the key. getIdEntitate and setIdEntitate expose the
 * same key under a generic name, and getStructuraInvatamant_list builds a display label from both
 * sides.
 */
package ro.dalviro.bdne.model.unitate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.nomenclatoare.StructuraInvatamantCoreDef;

/**
 * Clasa de model pentru asocierea dintre o unitate si o structura de invatamant.
 */
public class AsocUnitateStructura extends AuditableDomainObject implements Serializable {

    /**
     * Null until assigned. Equality still works while it is null, since EqualsBuilder treats two
     * nulls as equal.
     */
    private Long idAsocUnitateStructura; /* Primary key */
    /**
     * Defaults to FALSE here and in the minimal constructor; the full constructor stores whatever
     * it is given, null included.
     */
    private Boolean principal = Boolean.FALSE;
    private StructuraInvatamantCoreDef structuraInvatamant;
    private UnitateInvatamantCore unitateInvatamantCore;

    /**
     * Default constructor
     */
    public AsocUnitateStructura() {}

    /**
     * Constructor complet
     */
    public AsocUnitateStructura(Long idAsocUnitateStructura, Boolean principal, StructuraInvatamantCoreDef structuraInvatamant, UnitateInvatamantCore unitateInvatamantCore) {
        super();
        this.idAsocUnitateStructura = idAsocUnitateStructura;
        this.principal = principal;
        this.structuraInvatamant = structuraInvatamant;
        this.unitateInvatamantCore = unitateInvatamantCore;
    }

    /**
     * Constructor valori minimale
     */
    public AsocUnitateStructura(Long idAsocUnitateStructura, StructuraInvatamantCoreDef structuraInvatamant, UnitateInvatamantCore unitateInvatamant) {
        super();
        this.idAsocUnitateStructura = idAsocUnitateStructura;
        this.structuraInvatamant = structuraInvatamant;
        this.unitateInvatamantCore = unitateInvatamant;
    }

    public Long getIdAsocUnitateStructura() {
        return idAsocUnitateStructura;
    }

    public void setIdAsocUnitateStructura(Long idAsocUnitateStructura) {
        this.idAsocUnitateStructura = idAsocUnitateStructura;
    }

    public Boolean getPrincipal() {
        return principal;
    }

    public void setPrincipal(Boolean principal) {
        this.principal = principal;
    }

    /**
     * Definitie structura asociata unitatii.
     */
    public StructuraInvatamantCoreDef getStructuraInvatamant() {
        return structuraInvatamant;
    }
    /**
     * Definitie structura asociata unitatii.
     */
    public void setStructuraInvatamant(StructuraInvatamantCoreDef structuraInvatamant) {
        this.structuraInvatamant = structuraInvatamant;
    }

    /**
     * Unitate asociata.
     */
    public UnitateInvatamantCore getUnitateInvatamantCore() {
        return unitateInvatamantCore;
    }
    /**
     * Unitate asociata.
     */
    public void setUnitateInvatamantCore(UnitateInvatamantCore unitateInvatamant) {
        this.unitateInvatamantCore = unitateInvatamant;
    }

    /**
     * ToString method.
     */
    public String toString() {
        return new ToStringBuilder(this).append("idAsocUnitateStructura", getIdAsocUnitateStructura()).toString();
    }

    /**
     * Equals method.
     */
    public boolean equals(Object other) {
        if ( !(other instanceof AsocUnitateStructura) ) return false;
        AsocUnitateStructura castOther = (AsocUnitateStructura) other;
        // All three values must match, so two links with null keys are equal when they join the
        // same unit and the same structure. The result therefore also depends on how those two
        // classes define equality.
        return new EqualsBuilder().append(this.getIdAsocUnitateStructura(), castOther.getIdAsocUnitateStructura()).append(this.getUnitateInvatamantCore(), castOther.getUnitateInvatamantCore()).append(this.getStructuraInvatamant(), castOther.getStructuraInvatamant()).isEquals();
    }

    /**
     * HashCode method.
     */
    public int hashCode() {
        // Built from the same three values as equals, so equal objects get equal hash codes.
        // Changing any of them while the object sits in a HashSet or is a HashMap key changes its
        // hash.
        return new HashCodeBuilder().append(getIdAsocUnitateStructura()).append(getUnitateInvatamantCore()).append(getStructuraInvatamant()).toHashCode();
    }

    public Long getIdEntitate() {
        // Returns the same field as getIdAsocUnitateStructura; the setter below writes that same
        // field.
        return getIdAsocUnitateStructura();
    }

    public void setIdEntitate(Long idEntitate) {
        setIdAsocUnitateStructura(idEntitate);
    }

    public String getStructuraInvatamant_list() {
        // When a unit is present, the structure must also be set, because its list text is read
        // without a check. A unit whose short name is "A" and a structure text "B" give "A: B".
        // Without a unit the result is the empty string, whatever the structure holds.
        if(unitateInvatamantCore!=null)
            return new StringBuffer().append(unitateInvatamantCore.getDenumireScurta()).append(": ").append(structuraInvatamant.getStructuraInvatamant_list()).toString();
        else
            return "";
    }
}
