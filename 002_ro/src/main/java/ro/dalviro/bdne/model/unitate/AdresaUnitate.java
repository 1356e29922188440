package ro.dalviro.bdne.model.unitate;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;
import ro.dalviro.bdne.model.nomenclatoare.LocalitateDef;
import ro.dalviro.bdne.model.nomenclatoare.TipAdresaDef;
import ro.dalviro.bdne.model.nomenclatoare.TipArteraDef;
import ro.dalviro.bdne.model.nomenclatoare.TipCladireDef;
import ro.dalviro.bdne.model.nomenclatoare.TipIncintaDef;
import ro.dalviro.bdne.model.nomenclatoare.TipIntrareDef;
import ro.dalviro.bdne.model.nomenclatoare.TipPalierDef;

/**
 * Instances are identified by idAdresaUnitate alone: equals, hashCode and toString read nothing
 * else, and getIdEntitate/setIdEntitate are aliases for the same key. Changing the key while an
 * instance sits in a hash-based collection leaves it under its old hash.
 */
public class AdresaUnitate extends AuditableDomainObject implements Serializable, Arhivable, Closeable {

	private Long idAdresaUnitate;

	private String sector;

	private String cartier;

	private String artera;

	private String numarArtera;

	private String cladire;

	private String intrare;

	private String incinta;

	private String palier;

	private String adresaCompleta;

	private Timestamp deLa;

	private Timestamp panaLa;

	private int arhiva;

	private TipAdresaDef tipAdresa;

	private JudetDef judet;

	private TipPalierDef tipPalier;

	private TipIncintaDef tipIncinta;

	private TipArteraDef tipArtera;

	private TipCladireDef tipCladire;

	private UnitateInvatamantCore unitateInvatamantCore;

	private LocalitateDef localitate;

	private TipIntrareDef tipIntrare;

	private String informatiiSuplimentare;

	/**
	 * Constructs full AdresaUnitate.
	 * 
	 * @param idAdresaUnitate
	 * @param sector
	 * @param cartier
	 * @param artera
	 * @param numarArtera
	 * @param cladire
	 * @param intrare
	 * @param incinta
	 * @param palier
	 * @param adresaCompleta
	 * @param deLa
	 * @param panaLa
	 * @param arhiva
	 * @param tipAdresa
	 * @param judet
	 * @param tipPalier
	 * @param tipIncinta
	 * @param tipArtera
	 * @param tipCladire
	 * @param unitateInvatamantCore
	 * @param localitate
	 * @param tipIntrare
	 */
	public AdresaUnitate(Long idAdresaUnitate, String sector, String cartier, String artera, String numarArtera, String cladire, String intrare, String incinta,
			String palier, String adresaCompleta, Timestamp deLa, Timestamp panaLa, int arhiva, TipAdresaDef tipAdresa, JudetDef judet, TipPalierDef tipPalier,
			TipIncintaDef tipIncinta, TipArteraDef tipArtera, TipCladireDef tipCladire, UnitateInvatamantCore unitateInvatamantCore, LocalitateDef localitate,
			TipIntrareDef tipIntrare) {
		// informatiiSuplimentare has no parameter here and stays null; set it through its setter
		// after construction.
		super();
		this.idAdresaUnitate = idAdresaUnitate;
		this.sector = sector;
		this.cartier = cartier;
		this.artera = artera;
		this.numarArtera = numarArtera;
		this.cladire = cladire;
		this.intrare = intrare;
		this.incinta = incinta;
		this.palier = palier;
		this.adresaCompleta = adresaCompleta;
		this.deLa = deLa;
		this.panaLa = panaLa;
		this.arhiva = arhiva;
		this.tipAdresa = tipAdresa;
		this.judet = judet;
		this.tipPalier = tipPalier;
		this.tipIncinta = tipIncinta;
		this.tipArtera = tipArtera;
		this.tipCladire = tipCladire;
		this.unitateInvatamantCore = unitateInvatamantCore;
		this.localitate = localitate;
		this.tipIntrare = tipIntrare;
	}

	/**
	 * Constructor for a minimal AdresaUnitate.
	 */
	public AdresaUnitate() {

	}

	/**
	 * Constructor for required fields.
	 * 
	 * @param idAdresaUnitate
	 * @param deLa
	 * @param arhiva
	 * @param tipAdresa
	 * @param judet
	 * @param tipPalier
	 * @param tipIncinta
	 * @param tipArtera
	 * @param tipCladire
	 * @param unitateInvatamantCore
	 * @param localitate
	 * @param tipIntrare
	 */
	public AdresaUnitate(Long idAdresaUnitate, Timestamp deLa, int arhiva, TipAdresaDef tipAdresa, JudetDef judet, TipPalierDef tipPalier, TipIncintaDef tipIncinta,
			TipArteraDef tipArtera, TipCladireDef tipCladire, UnitateInvatamantCore unitateInvatamantCore, LocalitateDef localitate, TipIntrareDef tipIntrare) {
		// Only the key, start time, archive flag and the reference objects are set. Every
		// free-text field, panaLa and informatiiSuplimentare stay null until set separately.
		super();
		this.idAdresaUnitate = idAdresaUnitate;
		this.deLa = deLa;
		this.arhiva = arhiva;
		this.tipAdresa = tipAdresa;
		this.judet = judet;
		this.tipPalier = tipPalier;
		this.tipIncinta = tipIncinta;
		this.tipArtera = tipArtera;
		this.tipCladire = tipCladire;
		this.unitateInvatamantCore = unitateInvatamantCore;
		this.localitate = localitate;
		this.tipIntrare = tipIntrare;
	}

	/**
	 * Gets primary key
	 * 
	 * @return Long
	 */
	public Long getIdAdresaUnitate() {
		return idAdresaUnitate;
	}

	/**
	 * Sets primary key.
	 * 
	 * @param idAdresaUnitate
	 */
	public void setIdAdresaUnitate(Long idAdresaUnitate) {
		this.idAdresaUnitate = idAdresaUnitate;
	}

	/**
	 * Gets sector name.
	 * 
	 * @return String
	 */
	public String getSector() {
		return sector;
	}

	/**
	 * Sets sector name.
	 * 
	 * @param sector
	 */
	public void setSector(String sector) {
		this.sector = sector;
	}

	/**
	 * Gets cartier name.
	 * 
	 * @return String
	 */
	public String getCartier() {
		return cartier;
	}

	/**
	 * Sets cartier name.
	 * 
	 * @param cartier
	 */
	public void setCartier(String cartier) {
		this.cartier = cartier;
	}

	/**
	 * Gets artera name.
	 * 
	 * @return String
	 */
	public String getArtera() {
		return artera;
	}

	/**
	 * Sets artera name.
	 * 
	 * @param artera
	 */
	public void setArtera(String artera) {
		this.artera = artera;
	}

	/**
	 * Gets artera number.
	 * 
	 * @return String
	 */
	public String getNumarArtera() {
		return numarArtera;
	}

	/**
	 * Sets artera number.
	 * 
	 * @param numarArtera
	 */
	public void setNumarArtera(String numarArtera) {
		this.numarArtera = numarArtera;
	}

	/**
	 * Gets cladire name.
	 * 
	 * @return String
	 */
	public String getCladire() {
		return cladire;
	}

	/**
	 * Sets cladire name.
	 * 
	 * @param cladire
	 */
	public void setCladire(String cladire) {
		this.cladire = cladire;
	}

	/**
	 * Gets intrare name.
	 * 
	 * @return String
	 */
	public String getIntrare() {
		return intrare;
	}

	/**
	 * Sets intrare name.
	 * 
	 * @param intrare
	 */
	public void setIntrare(String intrare) {
		this.intrare = intrare;
	}

	/**
	 * Gets incinta name.
	 * 
	 * @return String
	 */
	public String getIncinta() {
		return incinta;
	}

	/**
	 * Sets incinta name.
	 * 
	 * @param incinta
	 */
	public void setIncinta(String incinta) {
		this.incinta = incinta;
	}

	/**
	 * Gets palier name.
	 * 
	 * @return String
	 */
	public String getPalier() {
		return palier;
	}

	/**
	 * Sets palier name.
	 * 
	 * @param palier
	 */
	public void setPalier(String palier) {
		this.palier = palier;
	}

	/**
	 * Gets full adress.
	 * 
	 * @return String
	 */
	public String getAdresaCompleta() {
		return adresaCompleta;
	}

	/**
	 * Sets full adress.
	 * 
	 * @param adresaCompleta
	 */
	public void setAdresaCompleta(String adresaCompleta) {
		this.adresaCompleta = adresaCompleta;
	}

	/**
	 * Gets startdate.
	 * 
	 * @return Timestamp
	 */
	public Timestamp getDeLa() {
		return deLa;
	}

	/**
	 * Sets startdate.
	 * 
	 * @param deLa
	 */
	public void setDeLa(Timestamp deLa) {
		this.deLa = deLa;
	}

	/**
	 * Gets enddate.
	 * 
	 * @return Timestamp
	 */
	public Timestamp getPanaLa() {
		return panaLa;
	}

	/**
	 * Sets enddate.
	 * 
	 * @param panaLa
	 */
	public void setPanaLa(Timestamp panaLa) {
		this.panaLa = panaLa;
	}

	/**
	 * Gets archive flag.
	 * 
	 * @return int
	 */
	public int getArhiva() {
		return arhiva;
	}

	/**
	 * Sets archive flag.
	 * 
	 * @param arhiva
	 */
	public void setArhiva(int arhiva) {
		this.arhiva = arhiva;
	}

	/**
	 * Gets adress type.
	 * 
	 * @return TipAdresaDef
	 */
	public TipAdresaDef getTipAdresa() {
		return tipAdresa;
	}

	/**
	 * Sets adress type.
	 * 
	 * @param tipAdresa
	 */
	public void setTipAdresa(TipAdresaDef tipAdresa) {
		this.tipAdresa = tipAdresa;
	}

	/**
	 * Gets judet.
	 * 
	 * @return JudetDef
	 */
	public JudetDef getJudet() {
		return judet;
	}

	/**
	 * Sets judet.
	 * 
	 * @param judet
	 */
	public void setJudet(JudetDef judet) {
		this.judet = judet;
	}

	/**
	 * Gets floor type.
	 * 
	 * @return TipPalierDef
	 */
	public TipPalierDef getTipPalier() {
		return tipPalier;
	}

	/**
	 * Sets floor type.
	 * 
	 * @param tipPalier
	 */
	public void setTipPalier(TipPalierDef tipPalier) {
		this.tipPalier = tipPalier;
	}

	/**
	 * Gets incinta type.
	 * 
	 * @return TipIncintaDef
	 */
	public TipIncintaDef getTipIncinta() {
		return tipIncinta;
	}

	/**
	 * Sets incinta type.
	 * 
	 * @param tipIncinta
	 */
	public void setTipIncinta(TipIncintaDef tipIncinta) {
		this.tipIncinta = tipIncinta;
	}

	/**
	 * Gets artery type.
	 * 
	 * @return TipArteraDef
	 */
	public TipArteraDef getTipArtera() {
		return tipArtera;
	}

	/**
	 * Sets artery type.
	 * 
	 * @param tipArtera
	 */
	public void setTipArtera(TipArteraDef tipArtera) {
		this.tipArtera = tipArtera;
	}

	/**
	 * Gets building type.
	 * 
	 * @return TipCladireDef
	 */
	public TipCladireDef getTipCladire() {
		return tipCladire;
	}

	/**
	 * Sets building type.
	 * 
	 * @param tipCladire
	 */
	public void setTipCladire(TipCladireDef tipCladire) {
		this.tipCladire = tipCladire;
	}

	/**
	 * Gets unitateInvatamantCore.
	 * 
	 * @return UnitateInvatamantCore
	 */
	public UnitateInvatamantCore getUnitateInvatamantCore() {
		return unitateInvatamantCore;
	}

	/**
	 * Sets unitateInvatamantCore.
	 * 
	 * @param unitateInvatamantCore
	 */
	public void setUnitateInvatamantCore(UnitateInvatamantCore unitateInvatamantCore) {
		this.unitateInvatamantCore = unitateInvatamantCore;
	}

	/**
	 * Gets localitate.
	 * 
	 * @return LocalitateDef
	 */
	public LocalitateDef getLocalitate() {
		return localitate;
	}

	/**
	 * Sets localitate.
	 * 
	 * @param localitate
	 */
	public void setLocalitate(LocalitateDef localitate) {
		this.localitate = localitate;
	}

	/**
	 * Gets intrare type.
	 * 
	 * @return TipIntrareDef
	 */
	public TipIntrareDef getTipIntrare() {
		return tipIntrare;
	}

	/**
	 * Sets intrare type.
	 * 
	 * @param tipIntrare
	 */
	public void setTipIntrare(TipIntrareDef tipIntrare) {
		this.tipIntrare = tipIntrare;
	}

	/**
	 * Gets supplemental information.
	 * 
	 * @return String
	 */
	public String getInformatiiSuplimentare() {
		return this.informatiiSuplimentare;
	}

	/**
	 * Sets supplemental information.
	 * 
	 * @param informatiiSuplimentare
	 */
	public void setInformatiiSuplimentare(String informatiiSuplimentare) {
		this.informatiiSuplimentare = informatiiSuplimentare;
	}

	/**
	 * @return String
	 */
	public String toString() {
		// Only the key is printed, so this output never carries address text; an instance without
		// a key prints a null id.
		return new ToStringBuilder(this).append("idAdresaUnitate", getIdAdresaUnitate()).toString();
	}

	/**
	 * @param other
	 * @return boolean
	 */
	public boolean equals(Object other) {
		// instanceof is false for null, so equals(null) returns false without a separate check.
		// Instances of subclasses also pass this test.
		if (!(other instanceof AdresaUnitate))
			return false;
		AdresaUnitate castOther = (AdresaUnitate) other;
		// EqualsBuilder treats two null keys as equal, so any two instances whose key is not yet
		// set compare equal to each other.
		return new EqualsBuilder().append(this.getIdAdresaUnitate(), castOther.getIdAdresaUnitate()).isEquals();
	}

	/**
	 * @return int
	 */
	public int hashCode() {
		// HashCodeBuilder starts at 17 with multiplier 37, so a key of 5 gives 17 * 37 + 5 = 634
		// and a null key gives 629. The value changes once the key is assigned.
		return new HashCodeBuilder().append(this.getIdAdresaUnitate()).toHashCode();
	}

	/**
	 * @return Long
	 */
	public Long getIdEntitate() {
		// Generic key access maps onto idAdresaUnitate. Setting it through setIdEntitate changes
		// equals and hashCode just as setIdAdresaUnitate does.
		return getIdAdresaUnitate();
	}

	/**
	 * @param idEntitate
	 */
	public void setIdEntitate(Long idEntitate) {
		setIdAdresaUnitate(idEntitate);
	}

}
