package ro.dalviro.bdne.model.misc;

import java.io.Serializable;
import java.sql.Timestamp;

import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

/**
 * Plain holder with no equals or hashCode, so instances compare by identity. Every setter accepts
 * null.
 */
public class CloneModel implements Serializable {

	private UnitateInvatamantCore unitateInvatamantInitiala;
	/**
	 * This is an epoch-millisecond default. The deLaUnitateNoua default is 1157058000000 -
	 * 1156971600000 = 86,400,000 ms, exactly one day later, so keep the two in step if either
	 * changes.
	 */
	private Timestamp panaLaUnitateVeche = new Timestamp(1156971600000L);
	/**
	 * Defaults to TRUE, but the setter can store null, so check for null before unboxing.
	 */
	private Boolean unitateIndependenta = Boolean.TRUE;
	private UnitateInvatamantCore unitateInvatamantParinte;
	private String codUnitate;
	private String denumireUnitate;
	private Timestamp deLaUnitateNoua = new Timestamp(1157058000000L);

	/**
	 * @return Returns the unitateInvatamantInitiala.
	 */
	public UnitateInvatamantCore getUnitateInvatamantInitiala() {
		return unitateInvatamantInitiala;
	}
	/**
	 * @param unitateInvatamantInitiala The unitateInvatamantInitiala to set.
	 */
	public void setUnitateInvatamantInitiala(UnitateInvatamantCore unitateInvatamantInitiala) {
		this.unitateInvatamantInitiala = unitateInvatamantInitiala;
	}
	/**
	 * @return Returns the panaLaUnitateVeche.
	 */
	public Timestamp getPanaLaUnitateVeche() {
		// Returns the stored Timestamp itself, so calling setTime on it changes this model too.
		return panaLaUnitateVeche;
	}
	/**
	 * @param panaLaUnitateVeche The panaLaUnitateVeche to set.
	 */
	public void setPanaLaUnitateVeche(Timestamp panaLaUnitateVeche) {
		this.panaLaUnitateVeche = panaLaUnitateVeche;
	}
	/**
	 * @return Returns the unitateIndependenta.
	 */
	public Boolean getUnitateIndependenta() {
		return unitateIndependenta;
	}
	/**
	 * @param unitateIndependenta The unitateIndependenta to set.
	 */
	public void setUnitateIndependenta(Boolean unitateIndependenta) {
		this.unitateIndependenta = unitateIndependenta;
	}
	/**
	 * @return Returns the unitateInvatamantParinte.
	 */
	public UnitateInvatamantCore getUnitateInvatamantParinte() {
		return unitateInvatamantParinte;
	}
	/**
	 * @param unitateInvatamantParinte The unitateInvatamantParinte to set.
	 */
	public void setUnitateInvatamantParinte(UnitateInvatamantCore unitateInvatamantParinte) {
		this.unitateInvatamantParinte = unitateInvatamantParinte;
	}
	/**
	 * @return Returns the codUnitate.
	 */
	public String getCodUnitate() {
		return codUnitate;
	}
	/**
	 * @param codUnitate The codUnitate to set.
	 */
	public void setCodUnitate(String codUnitate) {
		this.codUnitate = codUnitate;
	}
	/**
	 * @return Returns the denumireUnitate.
	 */
	public String getDenumireUnitate() {
		return denumireUnitate;
	}
	/**
	 * @param denumireUnitate The denumireUnitate to set.
	 */
	public void setDenumireUnitate(String denumireUnitate) {
		this.denumireUnitate = denumireUnitate;
	}
	/**
	 * @return Returns the deLaUnitateNoua.
	 */
	public Timestamp getDeLaUnitateNoua() {
		return deLaUnitateNoua;
	}
	/**
	 * @param deLaUnitateNoua The deLaUnitateNoua to set.
	 */
	public void setDeLaUnitateNoua(Timestamp deLaUnitateNoua) {
		this.deLaUnitateNoua = deLaUnitateNoua;
	}
}
