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
 * Entitate pentru mentinerea grupului de Indicatori pe tip de formatiune apartinand
 * unei anumite unitati de invatamant pentru o anumita perioada de timp
 * 
 * @importIdentifiableProperty value="Lista de indicatori pentru '${unitateInvatamant.denumireLunga}'"
 *
 */
public class MasterIndicatorTipFormatiune extends AuditableDomainObject implements Closeable {

	/**
	 * Only this id counts for equality and hash; see equals.
	 */
	private Long idMasterIndicatorTipFormatiune;

	private UnitateInvatamantCore unitateInvatamant;

	/**
	 * No order between deLa and panaLa is enforced here, and either may be null.
	 */
	private Timestamp deLa;
	
	private Timestamp panaLa;

	/**
	 * Raw list of IndicatorTipFormatiune rows. Each row reaches the school unit back through its
	 * own masterIndicatorTipFormatiune reference.
	 */
	private List indicatoriTipFormatiune;

	/**
	 * @return Returns the idMasterIndicatorTipFormatiune.
	 */
	public Long getIdMasterIndicatorTipFormatiune() {
		return idMasterIndicatorTipFormatiune;
	}

	/**
	 * @param idMasterIndicatorTipFormatiune
	 *            The idMasterIndicatorTipFormatiune to set.
	 */
	public void setIdMasterIndicatorTipFormatiune(Long idMasterIndicatorTipFormatiune) {
		this.idMasterIndicatorTipFormatiune = idMasterIndicatorTipFormatiune;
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
	 * The list of IndicatorTipFormatiune records.
	 * 
	 * @return Returns the indicatoriTipFormatiune.
	 */
	public List getIndicatoriTipFormatiune() {
		return indicatoriTipFormatiune;
	}

	/**
	 * @param indicatoriTipFormatiune 
	 *            The indicatoriTipFormatiune to set.
	 */
	public void setIndicatoriTipFormatiune(List indicatoriTipFormatiune) {
		// Stores the caller's list as given, without setting masterIndicatorTipFormatiune on the
		// rows. IndicatorTipFormatiune.getUnitate reads through that reference, so callers must
		// set both sides.
		this.indicatoriTipFormatiune = indicatoriTipFormatiune;
	}

	// ---------------------- Closeable ----------------------
	/**
	 * @see ro.dalviro.bdne.misc.Closeable#getIdEntitate()
	 */
	public Long getIdEntitate() {
		return getIdMasterIndicatorTipFormatiune();
	}

	/**
	 * @see ro.dalviro.bdne.misc.Closeable#setIdEntitate(java.lang.Long)
	 */
	public void setIdEntitate(final Long idEntitate) {
		setIdMasterIndicatorTipFormatiune(idEntitate);
	}
	
	// ---------------------- Others ----------------------
	public String toString() {
		return new ToStringBuilder(this).append("idMasterIndicatorTipFormatiune",
				getIdMasterIndicatorTipFormatiune()).toString();
	}

	/**
	 * Two unsaved masters with null ids are equal, and the hash changes once an id is assigned, so
	 * keep unsaved instances out of hash collections.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof MasterIndicatorTipFormatiune))
			return false;
		MasterIndicatorTipFormatiune castOther = (MasterIndicatorTipFormatiune) other;
		return new EqualsBuilder().append(this.getIdMasterIndicatorTipFormatiune(),
				castOther.getIdMasterIndicatorTipFormatiune()).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(getIdMasterIndicatorTipFormatiune())
				.toHashCode();
	}
}
