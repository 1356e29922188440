/*
 * Models a deficiency record that links an ElevCore to a NivelDeficientaDef and a
 * TipDeficientaDef, with an archive flag and an optional deLa to panaLa time span. Identity rests
 * on idDeficientaElev alone: equals, hashCode and toString all read it, and getIdEntitate and
 * setIdEntitate forward to the same field.
 */
package ro.dalviro.bdne.model.elev;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.nomenclatoare.NivelDeficientaDef;
import ro.dalviro.bdne.model.nomenclatoare.TipDeficientaDef;

public class DeficientaGeneralaElev extends AuditableDomainObject implements Serializable, Arhivable {

	/** identifier field */
	private Long idDeficientaElev;

	/** arhiva field */
	private int arhiva;

	/** nullable persistent field */
	private ElevCore elevCore;

	/** nullable persistent field */
	private NivelDeficientaDef nivelDeficienta;

	/** nullable persistent field */
	private TipDeficientaDef tipDeficienta;

	/**
	 * Sets everything except deLa and panaLa, which stay null until their setters run.
	 */
	public DeficientaGeneralaElev(final Long idDeficientaElev, final int arhiva, final ElevCore elevCore, final NivelDeficientaDef nivelDeficienta, final TipDeficientaDef tipDeficienta) {
		this.idDeficientaElev = idDeficientaElev;
		this.arhiva = arhiva;
		this.elevCore = elevCore;
		this.nivelDeficienta = nivelDeficienta;
		this.tipDeficienta = tipDeficienta;
	}

	/** default constructor */
	public DeficientaGeneralaElev() {
	}

	public Long getIdDeficientaElev() {
		return this.idDeficientaElev;
	}

	public void setIdDeficientaElev(final Long idDeficientaElev) {
		this.idDeficientaElev = idDeficientaElev;
	}

	public int getArhiva() {
		return this.arhiva;
	}

	public void setArhiva(final int arhiva) {
		this.arhiva = arhiva;
	}

	public ElevCore getElevCore() {
		return this.elevCore;
	}

	public void setElevCore(final ElevCore elevCore) {
		this.elevCore = elevCore;
	}

	public NivelDeficientaDef getNivelDeficienta() {
		return this.nivelDeficienta;
	}

	public void setNivelDeficienta(final NivelDeficientaDef nivelDeficienta) {
		this.nivelDeficienta = nivelDeficienta;
	}

	public TipDeficientaDef getTipDeficienta() {
		return this.tipDeficienta;
	}

	public void setTipDeficienta(final TipDeficientaDef tipDeficienta) {
		this.tipDeficienta = tipDeficienta;
	}

	/** @see java.lang.Object#toString() */
	public String toString() {
		return new ToStringBuilder(this).append("idDeficientaElev", getIdDeficientaElev()).toString();
	}

	/** @see java.lang.Object#equals(java.lang.Object) */
	public boolean equals(final Object other) {
		// instanceof is false for null, so equals(null) returns false before any cast.
		if (!(other instanceof DeficientaGeneralaElev)) {
			return false;
		}
		final DeficientaGeneralaElev castOther = (DeficientaGeneralaElev) other;
		// Two instances that both have a null id compare equal, because EqualsBuilder treats two
		// nulls as equal; so any two objects without an id yet are equal here.
		return new EqualsBuilder().append(this.getIdDeficientaElev(), castOther.getIdDeficientaElev()).isEquals();
	}

	/** @see java.lang.Object#hashCode() */
	public int hashCode() {
		// Changing the id after the object is placed in a HashSet or HashMap changes this value,
		// so the entry can no longer be found by lookup.
		return new HashCodeBuilder().append(this.getIdDeficientaElev()).toHashCode();
	}

	/**
	 * Generic id accessor returning the same value as getIdDeficientaElev, so code can read the id
	 * without knowing the concrete type.
	 */
	public Long getIdEntitate() {
		return getIdDeficientaElev();
	}

	public void setIdEntitate(final Long idEntitate) {
		setIdDeficientaElev(idEntitate);
	}

	/** nullable persistent field */
	private Timestamp deLa;

	public Timestamp getDeLa() {
		return deLa;
	}

	public void setDeLa(final Timestamp deLa) {
		this.deLa = deLa;
	}

	/** nullable persistent field */
	private Timestamp panaLa;

	public Timestamp getPanaLa() {
		return panaLa;
	}

	public void setPanaLa(final Timestamp panaLa) {
		this.panaLa = panaLa;
	}

}
