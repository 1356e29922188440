package ro.dalviro.bdne.model.elev;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.misc.Arhivable;
import ro.dalviro.bdne.misc.Closeable;
import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.nomenclatoare.DomiciliuElevDef;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;
import ro.dalviro.bdne.model.nomenclatoare.LocalitateDef;
import ro.dalviro.bdne.model.nomenclatoare.TipAdresaDef;
import ro.dalviro.bdne.model.nomenclatoare.TipArteraDef;
import ro.dalviro.bdne.model.nomenclatoare.TipCladireDef;
import ro.dalviro.bdne.model.nomenclatoare.TipIncintaDef;
import ro.dalviro.bdne.model.nomenclatoare.TipIntrareDef;
import ro.dalviro.bdne.model.nomenclatoare.TipPalierDef;

/**
 * Address of an ElevCore. Identity rests on idAdresaElev alone: equals and hashCode read no other
 * field.
 */
public class AdresaElev extends AuditableDomainObject implements Serializable, Arhivable, Closeable {

  /**
   * idAdresaElev
   */
  private Long idAdresaElev;

  /**
   * sector
   */
  private String sector;

  /**
   * cartier
   */
  private String cartier;

  /**
   * artera
   */
  private String artera;

  /**
   * numarArtera
   */
  private String numarArtera;

  /**
   * cladire
   */
  private String cladire;

  /**
   * intrare
   */
  private String intrare;

  /**
   * palier
   */
  private String palier;

  /**
   * incinta
   */
  private String incinta;

  /**
   * adresaCompleta
   */
  private String adresaCompleta;

  /**
   * deLa
   */
  private Timestamp deLa;

  /**
   * panaLa
   */
  private Timestamp panaLa;

  /**
   * arhiva
   */
  private int arhiva;

  /**
   * TipAdresa
   */
  private TipAdresaDef tipAdresa;

  /**
   * Judet
   */
  private JudetDef judet;

  /**
   * Elev
   */
  private ElevCore elev;

  /**
   * TipPalier
   */
  private TipPalierDef tipPalier;

  /**
   * TipIncinta
   */
  private TipIncintaDef tipIncinta;

  /**
   * TipArtera
   */
  private TipArteraDef tipArtera;

  /**
   * TipCladire
   */
  private TipCladireDef tipCladire;

  /**
   * Localitate
   */
  private LocalitateDef localitate;

  /**
   * TipIntrare
   */
  private TipIntrareDef tipIntrare;

  /**
   * Constructor
   * @param idAdresaElev idAdresaElev
   * @param sector sector
   * @param cartier cartier
   * @param artera artera
   * @param numarArtera numarArtera
   * @param cladire cladire
   * @param intrare intrare
   * @param palier palier
   * @param incinta incinta
   * @param adresaCompleta adresaCompleta
   * @param deLa deLa
   * @param panaLa panaLa
   * @param arhiva arhiva
   * @param tipAdresa tipAdresa
   * @param judet judet
   * @param elev elev
   * @param tipPalier tipPalier
   * @param tipIncinta tipIncinta
   * @param tipArtera tipArtera
   * @param tipCladire tipCladire
   * @param localitate localitate
   * @param tipIntrare tipIntrare
   */
  public AdresaElev(Long idAdresaElev, String sector, String cartier, String artera, String numarArtera, String cladire, String intrare, String palier, String incinta, String adresaCompleta, Timestamp deLa, Timestamp panaLa, int arhiva, TipAdresaDef tipAdresa, JudetDef judet, ElevCore elev, TipPalierDef tipPalier, TipIncintaDef tipIncinta, TipArteraDef tipArtera, TipCladireDef tipCladire, LocalitateDef localitate, TipIntrareDef tipIntrare) {
    // Sets every mapped field. It does not set informatiiSuplimentare or domiciliuElev, which stay
    // null until their setters run.
    this.idAdresaElev = idAdresaElev;
    this.sector = sector;
    this.cartier = cartier;
    this.artera = artera;
    this.numarArtera = numarArtera;
    this.cladire = cladire;
    this.intrare = intrare;
    this.palier = palier;
    this.incinta = incinta;
    this.adresaCompleta = adresaCompleta;
    // The Timestamp references are kept as passed and handed back as is by the getters. Changing
    // one outside this object changes this object's dates. This class never compares deLa with
    // panaLa.
    this.deLa = deLa;
    this.panaLa = panaLa;
    // arhiva is a primitive int, so the no-argument constructor leaves it 0 rather than null.
    this.arhiva = arhiva;
    this.tipAdresa = tipAdresa;
    this.judet = judet;
    this.elev = elev;
    this.tipPalier = tipPalier;
    this.tipIncinta = tipIncinta;
    this.tipArtera = tipArtera;
    this.tipCladire = tipCladire;
    this.localitate = localitate;
    this.tipIntrare = tipIntrare;
  }

  /**
   * Constructor without parameters
   */
  public AdresaElev() {
  }

  /**
   * Constructor
   * @param idAdresaElev idAdresaElev
   * @param deLa deLa
   * @param arhiva arhiva
   * @param tipAdresa tipAdresa
   * @param judet judet
   * @param elev elev
   * @param tipPalier tipPalier
   * @param tipIncinta tipIncinta
   * @param tipArtera tipArtera
   * @param tipCladire tipCladire
   * @param localitate localitate
   * @param tipIntrare tipIntrare
   */
  public AdresaElev(Long idAdresaElev, Timestamp deLa, int arhiva, TipAdresaDef tipAdresa, JudetDef judet, ElevCore elev, TipPalierDef tipPalier, TipIncintaDef tipIncinta, TipArteraDef tipArtera, TipCladireDef tipCladire, LocalitateDef localitate, TipIntrareDef tipIntrare) {
    // Shorter constructor. All text parts of the address, adresaCompleta and panaLa stay null, as
    // do informatiiSuplimentare and domiciliuElev.
    this.idAdresaElev = idAdresaElev;
    this.deLa = deLa;
    this.arhiva = arhiva;
    this.tipAdresa = tipAdresa;
    this.judet = judet;
    this.elev = elev;
    this.tipPalier = tipPalier;
    this.tipIncinta = tipIncinta;
    this.tipArtera = tipArtera;
    this.tipCladire = tipCladire;
    this.localitate = localitate;
    this.tipIntrare = tipIntrare;
  }

  /**
   * getter method for idAdresaElev
   * @return idAdresaElev
   */
  public Long getIdAdresaElev() {
    return idAdresaElev;
  }

  /**
   * setter method for idAdresaElev
   * @param idAdresaElev new value for idAdresaElev
   */
  public void setIdAdresaElev(Long idAdresaElev) {
    // Changing the id also changes equals and hashCode. Do not change it while the instance sits
    // in a hash-based set or serves as a map key.
    this.idAdresaElev = idAdresaElev;
  }

  /**
   * getter method for sector
   * @return sector
   */
  public String getSector() {
    return sector;
  }

  /**
   * setter method for sector
   * @param sector new value for sector
   */
  public void setSector(String sector) {
    this.sector = sector;
  }

  /**
   * getter method for cartier
   * @return cartier
   */
  public String getCartier() {
    return cartier;
  }

  /**
   * setter method for cartier
   * @param cartier new value for cartier
   */
  public void setCartier(String cartier) {
    this.cartier = cartier;
  }

  /**
   * getter method for artera
   * @return artera
   */
  public String getArtera() {
    return artera;
  }

  /**
   * setter method for artera
   * @param artera new value for artera
   */
  public void setArtera(String artera) {
    this.artera = artera;
  }

  /**
   * getter method for numarArtera
   * @return numarArtera
   */
  public String getNumarArtera() {
    return numarArtera;
  }

  /**
   * setter method for numarArtera
   * @param numarArtera new value for numarArtera
   */
  public void setNumarArtera(String numarArtera) {
    this.numarArtera = numarArtera;
  }

  /**
   * getter method for cladire
   * @return cladire
   */
  public String getCladire() {
    return cladire;
  }

  /**
   * setter method for cladire
   * @param cladire new value for cladire
   */
  public void setCladire(String cladire) {
    this.cladire = cladire;
  }

  /**
   * getter method for intrare
   * @return intrare
   */
  public String getIntrare() {
    return intrare;
  }

  /**
   * setter method for intrare
   * @param intrare new value for intrare
   */
  public void setIntrare(String intrare) {
    this.intrare = intrare;
  }

  /**
   * getter method for palier
   * @return palier
   */
  public String getPalier() {
    return palier;
  }

  /**
   * setter method for palier
   * @param palier new value for palier
   */
  public void setPalier(String palier) {
    this.palier = palier;
  }

  /**
   * getter method for incinta
   * @return incinta
   */
  public String getIncinta() {
    return incinta;
  }

  /**
   * setter method for incinta
   * @param incinta new value for incinta
   */
  public void setIncinta(String incinta) {
    this.incinta = incinta;
  }

  /**
   * getter method for adresaCompleta
   * @return adresaCompleta
   */
  public String getAdresaCompleta() {
    return adresaCompleta;
  }

  /**
   * setter method for adresaCompleta
   * @param adresaCompleta new value for adresaCompleta
   */
  public void setAdresaCompleta(String adresaCompleta) {
    this.adresaCompleta = adresaCompleta;
  }

  /**
   * getter method for deLa
   * @return deLa
   */
  public Timestamp getDeLa() {
    return deLa;
  }

  /**
   * setter method for deLa
   * @param deLa new value for deLa
   */
  public void setDeLa(Timestamp deLa) {
    this.deLa = deLa;
  }

  /**
   * getter method for panaLa
   * @return panaLa
   */
  public Timestamp getPanaLa() {
    return panaLa;
  }

  /**
   * setter method for panaLa
   * @param panaLa new value for panaLa
   */
  public void setPanaLa(Timestamp panaLa) {
    this.panaLa = panaLa;
  }

  /**
   * getter method for arhiva
   * @return arhiva
   */
  public int getArhiva() {
    return arhiva;
  }

  /**
   * setter method for arhiva
   * @param arhiva new value for arhiva
   */
  public void setArhiva(int arhiva) {
    this.arhiva = arhiva;
  }

  /**
   * getter method for tipAdresa
   * @return tipAdresa
   */
  public TipAdresaDef getTipAdresa() {
    return tipAdresa;
  }

  /**
   * setter method for tipAdresa
   * @param tipAdresa new value for tipAdresa
   */
  public void setTipAdresa(TipAdresaDef tipAdresa) {
    this.tipAdresa = tipAdresa;
  }

  /**
   * getter method for judet
   * @return judet
   */
  public JudetDef getJudet() {
    return judet;
  }

  /**
   * setter method for judet
   * @param judet new value for judet
   */
  public void setJudet(JudetDef judet) {
    this.judet = judet;
  }

  /**
   * getter method for elev
   * @return elev
   */
  public ElevCore getElev() {
    return elev;
  }

  /**
   * setter method for elev
   * @param elev new value for elev
   */
  public void setElev(ElevCore elev) {
    this.elev = elev;
  }

  /**
   * getter method for tipPalier
   * @return tipPalier
   */
  public TipPalierDef getTipPalier() {
    return tipPalier;
  }

  /**
   * setter method for tipPalier
   * @param tipPalier new value for tipPalier
   */
  public void setTipPalier(TipPalierDef tipPalier) {
    this.tipPalier = tipPalier;
  }

  /**
   * getter method for tipIncinta
   * @return tipIncinta
   */
  public TipIncintaDef getTipIncinta() {
    return tipIncinta;
  }

  /**
   * setter method for tipIncinta
   * @param tipIncinta new value for tipIncinta
   */
  public void setTipIncinta(TipIncintaDef tipIncinta) {
    this.tipIncinta = tipIncinta;
  }

  /**
   * getter method for tipArtera
   * @return tipArtera
   */
  public TipArteraDef getTipArtera() {
    return tipArtera;
  }

  /**
   * setter method for tipArtera
   * @param tipArtera new value for tipArtera
   */
  public void setTipArtera(TipArteraDef tipArtera) {
    this.tipArtera = tipArtera;
  }

  /**
   * getter method for tipCladire
   * @return tipCladire
   */
  public TipCladireDef getTipCladire() {
    return tipCladire;
  }

  /**
   * setter method for tipCladire
   * @param tipCladire new value for tipCladire
   */
  public void setTipCladire(TipCladireDef tipCladire) {
    this.tipCladire = tipCladire;
  }

  /**
   * getter method for localitate
   * @return localitate
   */
  public LocalitateDef getLocalitate() {
    return localitate;
  }

  /**
   * setter method for localitate
   * @param localitate new value for localitate
   */
  public void setLocalitate(LocalitateDef localitate) {
    this.localitate = localitate;
  }

  /**
   * getter method for tipIntrare
   * @return tipIntrare
   */
  public TipIntrareDef getTipIntrare() {
    return tipIntrare;
  }

  /**
   * setter method for tipIntrare
   * @param tipIntrare new value for tipIntrare
   */
  public void setTipIntrare(TipIntrareDef tipIntrare) {
    this.tipIntrare = tipIntrare;
  }
  
  /**
   * No constructor sets this field; only its setter does.
   */
  private String informatiiSuplimentare;

    public String getInformatiiSuplimentare() {
        return informatiiSuplimentare;
    }

    public void setInformatiiSuplimentare(String informatiiSuplimentare) {
        this.informatiiSuplimentare = informatiiSuplimentare;
    }

  /**
   * toString method
   * @return a string representation of this object.
   */
  public String toString() {
    // Prints only the id, so no address text ends up in the output.
    return new ToStringBuilder(this).append("idAdresaElev", getIdAdresaElev()).toString();
  }

  /**
   * equals method
   * @param other object to compare to
   * @return <code>true</code> if this object is the same as the obj argument <code>false</code> otherwise.
   */
  public boolean equals(final Object other) {
    // instanceof rejects null and accepts subclasses of AdresaElev.
    if (!(other instanceof AdresaElev)) {
      return false;
    }
    AdresaElev castOther = (AdresaElev)other;
    // Only ids are compared. Two instances whose ids are both null count as equal, whatever their
    // address fields hold.
    return new EqualsBuilder().append(this.getIdAdresaElev(), castOther.getIdAdresaElev()).isEquals();
  }

  /**
   * hashCode method
   * @return a hash code value for this object.
   */
  public int hashCode() {
    // Built from the id alone, matching equals. Every instance with a null id gets the same hash
    // code.
    return new HashCodeBuilder().append(this.getIdAdresaElev()).toHashCode();
  }

    /**
     * This is an alias of getIdAdresaElev over the same field, not a separate id.
     */
    public Long getIdEntitate() {
        return getIdAdresaElev();
    }

    public void setIdEntitate(Long idEntitate) {
        // Writes idAdresaElev, so it shifts equals and hashCode exactly like setIdAdresaElev.
        setIdAdresaElev(idEntitate);
    }

    /**
     * Like informatiiSuplimentare, this is never set by a constructor.
     */
    private DomiciliuElevDef domiciliuElev;

    public DomiciliuElevDef getDomiciliuElev() {
        return domiciliuElev;
    }

    public void setDomiciliuElev(DomiciliuElevDef domiciliuElev) {
        this.domiciliuElev = domiciliuElev;
    }
}
