package ro.dalviro.bdne.model.hs;

import java.io.Serializable;
import java.sql.Timestamp;

import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.nomenclatoare.DisciplinaStudiuDef;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

public class CabineteLaboratoare extends AuditableDomainObject implements
		Serializable, Closeable {
	/**
	 * Allowed values for tip; getDenumireTip maps each one to its label.
	 */
	public static final long TIP_CABINET = 0;
	public static final long TIP_LABORATOR = 1;
	public static final long TIP_CDI = 2;

	private Long idCabinetLaborator;
	private UnitateInvatamantCore unitateInvatamant;
	private Long tip;
	private DisciplinaStudiuDef disciplinaStudiu;
	private Timestamp deLa;
	private Timestamp panaLa;

	/**
	 * @return the idCabinetLaborator
	 */
	public Long getIdCabinetLaborator() {
		return idCabinetLaborator;
	}

	/**
	 * @param idCabinetLaborator
	 *            the idCabinetLaborator to set
	 */
	public void setIdCabinetLaborator(Long idCabinetLaborator) {
		this.idCabinetLaborator = idCabinetLaborator;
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
	 * @return the tip
	 */
	public Long getTip() {
		return tip;
	}

	/**
	 * @param tip
	 *            the tip to set
	 */
	public void setTip(Long tip) {
		this.tip = tip;
	}

	/**
	 * @return the disciplinaStudiu
	 */
	public DisciplinaStudiuDef getDisciplinaStudiu() {
		return disciplinaStudiu;
	}

	/**
	 * @param disciplinaStudiu
	 *            the disciplinaStudiu to set
	 */
	public void setDisciplinaStudiu(DisciplinaStudiuDef disciplinaStudiu) {
		this.disciplinaStudiu = disciplinaStudiu;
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
	 * Generic id used by shared entity code; it reads and writes idCabinetLaborator.
	 */
	public Long getIdEntitate() {
		return getIdCabinetLaborator();
	}

	public void setIdEntitate(Long id) {
		setIdCabinetLaborator(id);
	}

	/**
	 * Label shown in tables for tip, via the "denumireTip" property path. tip must be non-null,
	 * since each comparison unboxes the Long. Any value other than 0, 1 or 2 gives an empty
	 * string, for example 7 gives "".
	 */
	public String getDenumireTip() {
		if (tip == TIP_CABINET)
			return "Cabinet";
		else if (tip == TIP_LABORATOR)
			return "Laborator";
		else if (tip == TIP_CDI)
			return "CDI";
		else
			return "";
	}
}
