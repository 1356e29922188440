/*
 * Represents one indicator value for a structure type. It links an IndicatorDef, a
 * StructuraInvatamantCoreDef and a Double value, and hangs off a MasterIndicatorStructura. The
 * education unit is not stored here: both its getter and setter go through the master, so the
 * master must be set before either is called. Equality, hash code and toString use only
 * idIndicatorStructura, which getIdEntitate and setIdEntitate also read and write.
 */
package ro.dalviro.bdne.model.hs;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.nomenclatoare.StructuraInvatamantCoreDef;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

/**
 * <p>Clasa care reprezinta un indicator la nivel de structura.</p>
 *
 */
public class IndicatorStructura extends AuditableDomainObject {
    private Long idIndicatorStructura;
    /**
     * Owns the education unit for this indicator; the unit accessors at the end of the class read
     * and write it.
     */
    private MasterIndicatorStructura masterIndicatorStructura;
    private StructuraInvatamantCoreDef tipStructuraInvatamant;
    private IndicatorDef indicatorDef;
    /**
     * A boxed Double, so it is null until a value is set.
     */
    private Double valoareIndicator;    

    /** Constructor. */
    public IndicatorStructura() {
        
    }
    
    
    /**
     * @return the idIndicatorStructura
     */
    public Long getIdIndicatorStructura() {
        return idIndicatorStructura;
    }

    /**
     * @param idIndicatorStructura the idIndicatorStructura to set
     */
    public void setIdIndicatorStructura(final Long idIndicatorStructura) {
        this.idIndicatorStructura = idIndicatorStructura;
    }

    /**
     * @return the masterIndicatorStructura
     */
    public MasterIndicatorStructura getMasterIndicatorStructura() {
        return masterIndicatorStructura;
    }

    /**
     * @param masterIndicatorStructura the masterIndicatorStructura to set
     */
    public void setMasterIndicatorStructura(final MasterIndicatorStructura masterIndicatorStructura) {
        this.masterIndicatorStructura = masterIndicatorStructura;
    }

    /**
     * @return the tipStructuraInvatamant
     */
    public StructuraInvatamantCoreDef getTipStructuraInvatamant() {
        return tipStructuraInvatamant;
    }

    /**
     * @param tipStructuraInvatamant the tipStructuraInvatamant to set
     */
    public void setTipStructuraInvatamant(final StructuraInvatamantCoreDef tipStructuraInvatamant) {
        this.tipStructuraInvatamant = tipStructuraInvatamant;
    }

    /**
     * @return the valoareIndicator
     */
    public Double getValoareIndicator() {
        return valoareIndicator;
    }

    /**
     * @param valoareIndicator the valoareIndicator to set
     */
    public void setValoareIndicator(final Double valoareIndicator) {
        this.valoareIndicator = valoareIndicator;
    }

    /**
     * @return the indicator
     */
    public IndicatorDef getIndicatorDef() {
        return indicatorDef;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("idIndicatorStructura",
                this.getIdIndicatorStructura()).toString();
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object other) {
        // Returns false for null, since null is not an instance of IndicatorStructura.
        if (!(other instanceof IndicatorStructura)) {
            return false;
        }
        IndicatorStructura castOther = (IndicatorStructura) other;
        // EqualsBuilder counts two null ids as equal, so indicators without an id compare equal to
        // each other.
        return new EqualsBuilder().append(this.getIdIndicatorStructura(),
                castOther.getIdIndicatorStructura()).isEquals();
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Built from the same id as equals, so equal indicators share a hash code.
        return new HashCodeBuilder().append(this.getIdIndicatorStructura())
                .toHashCode();
    }


    /**
     * @param indicatorDef the indicatorDef to set
     */
    public void setIndicatorDef(final IndicatorDef indicatorDef) {
        this.indicatorDef = indicatorDef;
    }

    public Long getIdEntitate() {
        return this.getIdIndicatorStructura();
    }

    public void setIdEntitate(final Long idEntitate) {
        this.setIdIndicatorStructura(idEntitate);
        
    }


    /**
     * Unitatea de invatamant se ia din masterul indicatorului.
     */
    public UnitateInvatamantCore getUnitateInvatamant() {
        // Throws NullPointerException when masterIndicatorStructura is null; otherwise returns
        // whatever unit the master currently holds.
        return masterIndicatorStructura.getUnitateInvatamant();
    }


    public void setUnitateInvatamant(final UnitateInvatamantCore unitateInvatamantCore) {
        // Writes into the master, not into this object, so every indicator holding the same master
        // instance sees the new unit; a null master throws NullPointerException here too.
        masterIndicatorStructura.setUnitateInvatamant(unitateInvatamantCore);      
        
    }
}
