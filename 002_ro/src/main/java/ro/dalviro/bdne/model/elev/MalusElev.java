/*
 * Holds one MalusElev record that links an ElevCore to a MalusElevDef over a span from deLa to
 * panaLa, with a separate data timestamp and free-text observatii. Identity rests only on
 * idMalusElev, since equals, hashCode, toString and the getIdEntitate and setIdEntitate pair all
 * go through it.
 */
package ro.dalviro.bdne.model.elev;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.nomenclatoare.MalusElevDef;

public class MalusElev extends AuditableDomainObject implements
		Serializable, Closeable
{

	// Fields

	private Long idMalusElev;

	private Timestamp deLa;

	private Timestamp panaLa;

	private Timestamp data;

	private String observatii;

	/**
	 * Declared as ElevCore while both constructors take an Elev, so Elev must be assignable to
	 * ElevCore; setElev accepts any ElevCore.
	 */
	private ElevCore elev;

	private MalusElevDef malusElevDef;

	// Constructors
	/** Full constructor */
	public MalusElev(Long idMalusElev, Timestamp deLa, Timestamp panaLa,
			String observatii, int arhiva, Elev elev, MalusElevDef malusElevDef)
	{
		// The data field is not set here and stays null until setData is called.
		this.idMalusElev = idMalusElev;
		this.deLa = deLa;
		this.panaLa = panaLa;
		this.observatii = observatii;
		this.elev = elev;
		this.malusElevDef = malusElevDef;
	}

	/** default constructor */
	public MalusElev()
	{
	}

	/** Constructor with required fields */
	public MalusElev(Long idMalusElev, Timestamp deLa, Elev elev,
			MalusElevDef malusElevDef)
	{
		// panaLa, observatii and data stay null with this constructor.
		this.idMalusElev = idMalusElev;
		this.deLa = deLa;
		this.elev = elev;
		this.malusElevDef = malusElevDef;
	}

	// Property accessors
	public Long getIdMalusElev()
	{
		return this.idMalusElev;
	}

	public void setIdMalusElev(Long idMalusElev)
	{
		this.idMalusElev = idMalusElev;
	}

	public Timestamp getDeLa()
	{
		return this.deLa;
	}

	public void setDeLa(Timestamp deLa)
	{
		this.deLa = deLa;
	}

	public Timestamp getPanaLa()
	{
		return this.panaLa;
	}

	public void setPanaLa(Timestamp panaLa)
	{
		this.panaLa = panaLa;
	}

	public String getObservatii()
	{
		return this.observatii;
	}

	public void setObservatii(String observatii)
	{
		this.observatii = observatii;
	}

	public ElevCore getElev()
	{
		return this.elev;
	}

	public void setElev(ElevCore elev)
	{
		this.elev = elev;
	}

	public MalusElevDef getMalusElevDef()
	{
		return this.malusElevDef;
	}

	public void setMalusElevDef(MalusElevDef malusCadruDef)
	{
		this.malusElevDef = malusCadruDef;
	}

	@Override
	public String toString()
	{
		// Only the id is printed, so two records with the same id print the same text.
		return new ToStringBuilder(this).append("idMalusElev", getIdMalusElev())
				.toString();
	}

	@Override
	public boolean equals(Object other)
	{
		// The instanceof check also returns false for null, and it lets a subclass instance
		// compare equal when the ids match.
		if (!(other instanceof MalusElev))
			return false;
		MalusElev castOther = (MalusElev) other;
		// Only ids are compared, so two instances whose ids are both null compare equal.
		return new EqualsBuilder().append(this.getIdMalusElev(),
				castOther.getIdMalusElev()).isEquals();
	}

	@Override
	public int hashCode()
	{
		// Hashes the same single id that equals compares, so equal objects always share a hash
		// code.
		return new HashCodeBuilder().append(getIdMalusElev()).toHashCode();
	}

	/**
	 * {@inheritDoc}
	 */
	public Long getIdEntitate()
	{
		// Lets code that handles entities through getIdEntitate and setIdEntitate reach
		// idMalusElev without knowing this class.
		return getIdMalusElev();
	}

	/**
	 * {@inheritDoc}
	 */
	public void setIdEntitate(Long idEntitate)
	{
		setIdMalusElev(idEntitate);
	}
	
	public Timestamp getData() {
		return data;
	}

	public void setData(Timestamp data) {
		this.data = data;
	}

}
