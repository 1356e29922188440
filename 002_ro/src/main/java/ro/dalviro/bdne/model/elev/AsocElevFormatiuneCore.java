/*
 * Represents a student's assignment to a class formation: links an ElevCore to an
 * AsocUnitateFormatiuneCore, with a scholarship flag, a regime, a period from deLa to panaLa, an
 * archive flag and a legal-entity unit name. Identity rests only on idAsocElevFormatiune, which is
 * used by toString, equals and hashCode and is also exposed under the generic
 * getIdEntitate/setIdEntitate names. The getElev_nume and getElev_prenume helpers pass through to
 * the student's name and return "" when no student is set.
 */
package ro.dalviro.bdne.model.elev;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.unitate.AsocUnitateFormatiuneCore;

public class AsocElevFormatiuneCore extends AuditableDomainObject implements
		Serializable, Arhivable {

	protected Long idAsocElevFormatiune;
	/**
	 * Starts as FALSE rather than null, but setBursier accepts null, so readers still need to
	 * handle null.
	 */
	protected Boolean bursier = Boolean.FALSE;
	protected String regim;
	protected java.sql.Timestamp deLa;
	protected java.sql.Timestamp panaLa;
	protected int arhiva;
	/**
	 * A new entity starts with an empty ElevCore, so paths such as elev.nume can be read before a
	 * student is assigned.
	 */
	protected ElevCore elev = new ElevCore();
	protected AsocUnitateFormatiuneCore asocUnitateFormatiune;
	protected String denumireUnitatePJ;

	public String getDenumireUnitatePJ() {
		return denumireUnitatePJ;
	}

	public void setDenumireUnitatePJ(String denumireUnitatePJ) {
		this.denumireUnitatePJ = denumireUnitatePJ;
	}

	public Long getIdAsocElevFormatiune() {
		return idAsocElevFormatiune;
	}

	public void setIdAsocElevFormatiune(Long idAsocElevFormatiune) {
		this.idAsocElevFormatiune = idAsocElevFormatiune;
	}

	public Boolean getBursier() {
		return bursier;
	}

	public void setBursier(Boolean bursier) {
		this.bursier = bursier;
	}

	public String getRegim() {
		return regim;
	}

	public void setRegim(String regim) {
		this.regim = regim;
	}

	public java.sql.Timestamp getDeLa() {
		return deLa;
	}

	public void setDeLa(java.sql.Timestamp deLa) {
		this.deLa = deLa;
	}

	public java.sql.Timestamp getPanaLa() {
		return panaLa;
	}

	public void setPanaLa(java.sql.Timestamp panaLa) {
		this.panaLa = panaLa;
	}

	public int getArhiva() {
		return arhiva;
	}

	public void setArhiva(int arhiva) {
		this.arhiva = arhiva;
	}

	public ElevCore getElev() {
		return elev;
	}

	public void setElev(ElevCore elev) {
		this.elev = elev;
	}

	public String toString() {
		return new ToStringBuilder(this).append("idAsocElevFormatiune",
				getIdAsocElevFormatiune()).toString();
	}

	/**
	 * Because EqualsBuilder treats two nulls as equal, two unsaved instances whose ids are both
	 * null compare equal, and they would merge into one entry in a HashSet.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof AsocElevFormatiuneCore))
			return false;
		AsocElevFormatiuneCore castOther = (AsocElevFormatiuneCore) other;
		return new EqualsBuilder().append(getIdAsocElevFormatiune(),
				castOther.getIdAsocElevFormatiune()).isEquals();
	}

	/**
	 * Hashes only the id, which keeps it consistent with equals; an instance's hash changes once
	 * its id is assigned.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getIdAsocElevFormatiune())
				.toHashCode();
	}

	public AsocUnitateFormatiuneCore getAsocUnitateFormatiune() {
		return asocUnitateFormatiune;
	}

	public void setAsocUnitateFormatiune(
			AsocUnitateFormatiuneCore asocUnitateFormatiune) {
		this.asocUnitateFormatiune = asocUnitateFormatiune;
	}

	/**
	 * Maps the generic entity id onto idAsocElevFormatiune, so both names read and write the same
	 * field.
	 */
	public Long getIdEntitate() {
		return getIdAsocElevFormatiune();
	}

	public void setIdEntitate(Long idEntitate) {
		setIdAsocElevFormatiune(idEntitate);
	}

	/**
	 * Returns "" only when elev is null; if a student is set but has no name, this returns
	 * whatever ElevCore.getNume gives, which may be null.
	 */
	public String getElev_nume() {
		if (getElev() != null)
			return elev.getNume();
		return "";
	}

	public String getElev_prenume() {
		if (getElev() != null)
			return elev.getPrenume();
		return "";
	}

}
