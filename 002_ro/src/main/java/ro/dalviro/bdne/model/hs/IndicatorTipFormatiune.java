/*
 * Holds one Double indicator value for one formation type and one indicator definition, attached
 * to a master record that carries the school unit. Identity rests on idIndicatorTipFormatiune
 * alone: equals, hashCode and toString read only that id, and getIdEntitate and setIdEntitate
 * alias it. getUnitate and setUnitate forward to the master, so the master must be set before
 * either is called.
 */
package ro.dalviro.bdne.model.hs;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.nomenclatoare.TipFormatiuneDef;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

public class IndicatorTipFormatiune extends AuditableDomainObject {

	private Long idIndicatorTipFormatiune;

	private MasterIndicatorTipFormatiune masterIndicatorTipFormatiune;

	private TipFormatiuneDef tipFormatiune;

	private IndicatorDef indicatorDef;

	private Double valoareIndicator;

	public Long getIdIndicatorTipFormatiune() {
		return this.idIndicatorTipFormatiune;
	}

	public void setIdIndicatorTipFormatiune(final Long idIndicatorTipFormatiune) {
		this.idIndicatorTipFormatiune = idIndicatorTipFormatiune;
	}

	/**
	 * @return the masterIndicatorTipFormatiune
	 */
	public MasterIndicatorTipFormatiune getMasterIndicatorTipFormatiune() {
		return masterIndicatorTipFormatiune;
	}

	/**
	 * @param masterIndicatorTipFormatiune the masterIndicatorTipFormatiune to set
	 */
	public void setMasterIndicatorTipFormatiune(MasterIndicatorTipFormatiune masterIndicatorTipFormatiune) {
		this.masterIndicatorTipFormatiune = masterIndicatorTipFormatiune;
	}

	/**
	 * @return the tipFormatiune
	 */
	public TipFormatiuneDef getTipFormatiune() {
		return tipFormatiune;
	}

	/**
	 * @param tipFormatiune the tipFormatiune to set
	 */
	public void setTipFormatiune(TipFormatiuneDef tipFormatiune) {
		this.tipFormatiune = tipFormatiune;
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
	public void setValoareIndicator(Double valoareIndicator) {
		this.valoareIndicator = valoareIndicator;
	}

	/**
	 * @return the indicatorDef
	 */
	public IndicatorDef getIndicatorDef() {
		return indicatorDef;
	}

	/**
	 * @param indicatorDef the indicatorDef to set
	 */
	public void setIndicatorDef(IndicatorDef indicatorDef) {
		this.indicatorDef = indicatorDef;
	}

	public String toString() {
		return new ToStringBuilder(this).append("idIndicatorTipFormatiune",
				getIdIndicatorTipFormatiune()).toString();
	}

	/**
	 * Any subclass instance also passes this instanceof check, so the comparison can cross into
	 * subclasses.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof IndicatorTipFormatiune))
			return false;
		IndicatorTipFormatiune castOther = (IndicatorTipFormatiune) other;
		// Two instances whose ids are both null compare equal, because EqualsBuilder treats two
		// nulls as equal; unsaved records are therefore indistinguishable here.
		return new EqualsBuilder().append(this.getIdIndicatorTipFormatiune(),
				castOther.getIdIndicatorTipFormatiune()).isEquals();
	}

	public int hashCode() {
		// With HashCodeBuilder's default seeds 17 and 37, a null id gives 17*37 = 629 and id 5
		// gives 629 + 5 = 634. The hash changes once an id is assigned, so an instance put into a
		// hash set before saving may not be found there afterwards.
		return new HashCodeBuilder().append(getIdIndicatorTipFormatiune())
				.toHashCode();
	}

	/**
	 * Generic id accessor; returns the same value as getIdIndicatorTipFormatiune, which is null
	 * before an id is assigned.
	 */
	public Long getIdEntitate() {
		return getIdIndicatorTipFormatiune();
	}

	public void setIdEntitate(Long idEntitate) {
		setIdIndicatorTipFormatiune(idEntitate);
	}
	
	public UnitateInvatamantCore getUnitate() {
		// Reads through the master; if masterIndicatorTipFormatiune is null, this throws
		// NullPointerException rather than returning null.
		return masterIndicatorTipFormatiune.getUnitateInvatamant();
	}

	public void setUnitate(UnitateInvatamantCore unitateInvatamantCore) {
		// Writes onto the shared master, so every IndicatorTipFormatiune pointing at the same
		// master sees the new unit.
		masterIndicatorTipFormatiune.setUnitateInvatamant(unitateInvatamantCore);
	}

}
