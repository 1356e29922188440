/*
 * Describes an indicator definition made of a nomenclature id, a name and a TipIndicatorDef type.
 * Equality, hash code and toString depend on idNomenclator alone, and getIdEntitate and
 * setIdEntitate read and write that same id.
 */
package ro.dalviro.bdne.model.hs;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.AuditableDomainObject;

public class IndicatorDef extends AuditableDomainObject {

	private Long idNomenclator;

	private String nume;
	/**
	 * Not part of equals, hashCode or toString, so two definitions with the same id but different
	 * types are equal.
	 */
	private TipIndicatorDef tipIndicator;
	

	public IndicatorDef() {
	}

	public Long getIdNomenclator() {
		return this.idNomenclator;
	}

	public void setIdNomenclator(final Long idNomenclator) {
		this.idNomenclator = idNomenclator;
	}

	public String getNume() {
		return this.nume;
	}

	public void setNume(final String nume) {
		this.nume = nume;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("idNomenclator",
				this.getIdNomenclator()).toString();
	}

	@Override
	public boolean equals(final Object other) {
		if (!(other instanceof IndicatorDef)) {
			return false;
		}
		final IndicatorDef castOther = (IndicatorDef) other;
		// Two definitions whose ids are both null compare equal through EqualsBuilder.
		return new EqualsBuilder().append(this.getIdNomenclator(),
				castOther.getIdNomenclator()).isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same single field as equals, so equal objects always share a hash code.
		return new HashCodeBuilder().append(this.getIdNomenclator())
				.toHashCode();
	}

	public Long getIdEntitate() {
		return this.getIdNomenclator();
	}

	public void setIdEntitate(final Long idEntitate) {
		this.setIdNomenclator(idEntitate);
	}

	/**
	 * @return the tipIndicator
	 */
	public TipIndicatorDef getTipIndicator() {
		return this.tipIndicator;
	}

	/**
	 * @param tipIndicator the tipIndicator to set
	 */
	public void setTipIndicator(final TipIndicatorDef tipIndicator) {
		this.tipIndicator = tipIndicator;
	}

}
