package ro.dalviro.bdne.model.hs;

import java.sql.Timestamp;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

/**
 * Entitate pentru mentinerea grupului de Indicatori de structura apartinand
 * unei anumite unitati de invatamant pentru o anumita perioada de timp
 * 
 * @importIdentifiableProperty value="Lista de indicatori pentru '${unitateInvatamant.denumireLunga}'"
 *
 */
public class MasterIndicatorStructura extends AuditableDomainObject implements Closeable {

	/**
	 * The importIdentifiableProperty template in the class comment is repeated in the attribute
	 * repository; change both together.
	 */
	private Long idMasterIndicatorStructura;

	private UnitateInvatamantCore unitateInvatamant;

	/**
	 * No order between deLa and panaLa is enforced here, and either may be null.
	 */
	private Timestamp deLa;
	
	private Timestamp panaLa;

	/**
	 * Raw list of IndicatorStructura rows, as named by the export metadata.
	 */
	private List indicatoriStructura;

	/**
	 * @return Returns the idMasterIndicatorStructura.
	 */
	public Long getIdMasterIndicatorStructura() {
		return idMasterIndicatorStructura;
	}

	/**
	 * @param idMasterIndicatorStructura
	 *            The idMasterIndicatorStructura to set.
	 */
	public void setIdMasterIndicatorStructura(Long idMasterIndicatorStructura) {
		this.idMasterIndicatorStructura = idMasterIndicatorStructura;
	}

	/**
	 * @return Returns the unitateInvatamant.
	 */
	public UnitateInvatamantCore getUnitateInvatamant() {
		return unitateInvatamant;
	}

	/**
	 * @param unitateInvatamant
	 *            The unitateInvatamant to set.
	 */
	public void setUnitateInvatamant(UnitateInvatamantCore unitateInvatamant) {
		this.unitateInvatamant = unitateInvatamant;
	}

	/**
	 * @return the de la date
	 */
	public Timestamp getDeLa() {
		return deLa;
	}

	/**
	 * @param deLa
	 *            the de la date to set
	 */
	public void setDeLa(Timestamp deLa) {
		this.deLa = deLa;
	}

	/**
	 * @return the pana la date
	 */
	public Timestamp getPanaLa() {
		return panaLa;
	}

	/**
	 * @param panaLa
	 *            the pana la date to set
	 */
	public void setPanaLa(Timestamp panaLa) {
		this.panaLa = panaLa;
	}

	/**
	 * The list of IndicatorStructura records.
	 * 
	 * @return Returns the indicatoriStructura.
	 */
	public List getIndicatoriStructura() {
		return indicatoriStructura;
	}

	/**
	 * @param indicatoriStructura 
	 *            The indicatoriStructura to set.
	 */
	public void setIndicatoriStructura(List indicatoriStructura) {
		// Stores the caller's list itself, not a copy, so later changes to that list show here.
		this.indicatoriStructura = indicatoriStructura;
	}

	// ---------------------- Closeable ----------------------
	/**
	 * @see ro.dalviro.bdne.misc.Closeable#getIdEntitate()
	 */
	public Long getIdEntitate() {
		return getIdMasterIndicatorStructura();
	}

	/**
	 * @see ro.dalviro.bdne.misc.Closeable#setIdEntitate(java.lang.Long)
	 */
	public void setIdEntitate(final Long idEntitate) {
		setIdMasterIndicatorStructura(idEntitate);
	}
	
	// ---------------------- Others ----------------------
	public String toString() {
		return new ToStringBuilder(this).append("idMasterIndicatorStructura",
				getIdMasterIndicatorStructura()).toString();
	}

	/**
	 * Only the id counts for equality. Two unsaved masters with null ids are equal, and the hash
	 * changes once an id is assigned, so keep unsaved instances out of hash collections.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof MasterIndicatorStructura))
			return false;
		MasterIndicatorStructura castOther = (MasterIndicatorStructura) other;
		return new EqualsBuilder().append(this.getIdMasterIndicatorStructura(),
				castOther.getIdMasterIndicatorStructura()).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(getIdMasterIndicatorStructura())
				.toHashCode();
	}
}
