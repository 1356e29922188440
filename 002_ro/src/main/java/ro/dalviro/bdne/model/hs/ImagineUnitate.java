/*
 * Holds an image for an education unit as raw bytes, tied to the unit and identified by
 * idImagineUnitate. Equality, hash code and toString all use only the id, so the byte array never
 * enters comparisons or the string form. getIdEntitate and setIdEntitate alias that same id.
 */
package ro.dalviro.bdne.model.hs;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

public class ImagineUnitate extends AuditableDomainObject {

	private Long idImagineUnitate;

	private UnitateInvatamantCore unitateInvatamant;

	/**
	 * The array is stored and returned by reference in the constructor and accessors, so changes a
	 * caller makes to it show up in this object.
	 */
	private byte[] imagine;

	public ImagineUnitate() {
	}
	public ImagineUnitate(final Long idImagineUnitate,
			final UnitateInvatamantCore unitateInvatamant, final byte[] imagine) {
		this.idImagineUnitate = idImagineUnitate;
		this.unitateInvatamant = unitateInvatamant;
		this.imagine = imagine;
	}
	public Long getIdImagineUnitate() {
		return this.idImagineUnitate;
	}

	public void setIdImagineUnitate(final Long idImagineUnitate) {
		this.idImagineUnitate = idImagineUnitate;
	}

	public UnitateInvatamantCore getUnitateInvatamant() {
		return this.unitateInvatamant;
	}

	public void setUnitateInvatamant(final UnitateInvatamantCore unitateInvatamant) {
		this.unitateInvatamant = unitateInvatamant;
	}

	public byte[] getImagine() {
		return this.imagine;
	}

	public void setImagine(final byte[] imagine) {
		this.imagine = imagine;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("idImagineUnitate",
				this.getIdImagineUnitate()).toString();
	}

	@Override
	public boolean equals(final Object other) {
		if (!(other instanceof ImagineUnitate)) {
			return false;
		}
		final ImagineUnitate castOther = (ImagineUnitate) other;
		// EqualsBuilder treats two null ids as equal, so two instances that both lack an id
		// compare equal regardless of their images.
		return new EqualsBuilder().append(this.getIdImagineUnitate(),
				castOther.getIdImagineUnitate()).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same id that equals compares, which keeps the two methods consistent.
		return new HashCodeBuilder().append(this.getIdImagineUnitate())
				.toHashCode();
	}

	public Long getIdEntitate() {
		return this.getIdImagineUnitate();
	}

	public void setIdEntitate(final Long idEntitate) {
		this.setIdImagineUnitate(idEntitate);
	}

}
