package ro.dalviro.bdne.model.hs;

import java.io.Serializable;
import java.sql.Timestamp;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

/**
 * Domain object tied to one UnitateInvatamantCore, with a deLa to panaLa time span. Its generic
 * entity id and idAtelier are one stored value.
 */
public class Atelier extends AuditableDomainObject implements Serializable,
		Closeable {

	private Long idAtelier;
	private UnitateInvatamantCore unitateInvatamant;
	private String denumire;
	private Timestamp deLa;
	private Timestamp panaLa;

	/**
	 * @return the idAtelier
	 */
	public Long getIdAtelier() {
		return idAtelier;
	}

	/**
	 * @param idAtelier
	 *            the idAtelier to set
	 */
	public void setIdAtelier(Long idAtelier) {
		this.idAtelier = idAtelier;
	}

	/**
	 * @return the unitateInvatamant
	 */
	public UnitateInvatamantCore getUnitateInvatamant() {
		return unitateInvatamant;
	}

	/**
	 * @param unitateInvatamant
	 *            the unitateInvatamant to set
	 */
	public void setUnitateInvatamant(UnitateInvatamantCore unitateInvatamant) {
		this.unitateInvatamant = unitateInvatamant;
	}

	/**
	 * @return the denumire
	 */
	public String getDenumire() {
		return denumire;
	}

	/**
	 * @param denumire
	 *            the denumire to set
	 */
	public void setDenumire(String denumire) {
		this.denumire = denumire;
	}

	/**
	 * @return the deLa
	 */
	public Timestamp getDeLa() {
		return deLa;
	}

	/**
	 * @param deLa
	 *            the deLa to set
	 */
	public void setDeLa(Timestamp deLa) {
		this.deLa = deLa;
	}

	/**
	 * @return the panaLa
	 */
	public Timestamp getPanaLa() {
		return panaLa;
	}

	/**
	 * @param panaLa
	 *            the panaLa to set
	 */
	public void setPanaLa(Timestamp panaLa) {
		this.panaLa = panaLa;
	}

	/**
	 * Generic id used by shared entity code; it reads idAtelier, so the two getters never
	 * disagree.
	 */
	public Long getIdEntitate() {
		return getIdAtelier();
	}

	/**
	 * Writing the generic id overwrites idAtelier, and the reverse holds too.
	 */
	public void setIdEntitate(Long id) {
		setIdAtelier(id);
	}
}
