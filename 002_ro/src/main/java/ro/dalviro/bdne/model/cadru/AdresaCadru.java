/*
 * Auditable domain entity for one address of a cadru: free-text street parts, a full address
 * string, a deLa/panaLa timestamp pair, an int arhiva value, and links to a CadruCore and eight
 * nomenclature definitions. State is set through either constructor or the setters, none of which
 * validates or derives anything. Identity rests on idAdresaCadru alone: equals, hashCode and
 * toString read only it, and getIdEntitate/setIdEntitate alias it, so changing the id changes
 * equality.
 */
package ro.dalviro.bdne.model.cadru;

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

public class AdresaCadru extends AuditableDomainObject
    implements Serializable, Arhivable, Closeable {
  /**
   * Sole key for equality and hashing. Keep it stable while the object sits in a HashSet or serves
   * as a HashMap key, since hashCode follows it.
   */
  private Long idAdresaCadru;
  private String sector;
  private String cartier;
  private String artera;
  private String numarArtera;
  private String cladire;
  private String intrare;
  private String palier;
  private String incinta;
  /**
   * Stored as given; nothing in this class builds it from sector, artera and the other parts, so
   * the two can disagree.
   */
  private String adresaCompleta;
  private Timestamp deLa;
  private Timestamp panaLa;
  /**
   * A primitive int, so a no-arg instance starts at 0, while every object-typed field starts null.
   */
  private int arhiva;

  /**
   * Typed CadruCore, while both constructors take a Cadru and store it through this wider type;
   * setCadru accepts any CadruCore.
   */
  private CadruCore cadru;
  private TipAdresaDef tipAdresa;
  private JudetDef judet;
  private TipPalierDef tipPalier;
  private TipIncintaDef tipIncinta;
  private TipArteraDef tipArtera;
  private TipCladireDef tipCladire;
  private LocalitateDef localitate;
  private TipIntrareDef tipIntrare;
  /**
   * Neither constructor sets it, so it stays null until setInformatiiSuplimentare runs.
   */
  private String informatiiSuplimentare;

  /**
   * Copies every argument straight into its field but leaves informatiiSuplimentare unset. The
   * auditing fields inherited from AuditableDomainObject stay null.
   */
  public AdresaCadru(Long idAdresaCadru, String sector, String cartier,
                     String artera, String numarArtera, String cladire,
                     String intrare, String palier, String incinta,
                     String adresaCompleta, Timestamp deLa, Timestamp panaLa,
                     int arhiva, Cadru cadru, TipAdresaDef tipAdresa,
                     JudetDef judet, TipPalierDef tipPalier,
                     TipIncintaDef tipIncinta, TipArteraDef tipArtera,
                     TipCladireDef tipCladire, LocalitateDef localitate,
                     TipIntrareDef tipIntrare) {
    this.idAdresaCadru = idAdresaCadru;
    this.sector = sector;
    this.cartier = cartier;
    this.artera = artera;
    this.numarArtera = numarArtera;
    this.cladire = cladire;
    this.intrare = intrare;
    this.palier = palier;
    this.incinta = incinta;
    this.adresaCompleta = adresaCompleta;
    this.deLa = deLa;
    this.panaLa = panaLa;
    this.arhiva = arhiva;
    this.cadru = cadru;
    this.tipAdresa = tipAdresa;
    this.judet = judet;
    this.tipPalier = tipPalier;
    this.tipIncinta = tipIncinta;
    this.tipArtera = tipArtera;
    this.tipCladire = tipCladire;
    this.localitate = localitate;
    this.tipIntrare = tipIntrare;
  }

  /**
   * Leaves every field at its default, so equals treats it like any other instance whose id is
   * null.
   */
  public AdresaCadru() {
  }

  /**
   * Shorter form that sets the id, deLa, arhiva and all associations, leaving the street text
   * fields, adresaCompleta and panaLa null.
   */
  public AdresaCadru(Long idAdresaCadru, Timestamp deLa, int arhiva,
                     Cadru cadru, TipAdresaDef tipAdresa,
                     JudetDef judet, TipPalierDef tipPalier,
                     TipIncintaDef tipIncinta, TipArteraDef tipArtera,
                     TipCladireDef tipCladire, LocalitateDef localitate,
                     TipIntrareDef tipIntrare) {
    this.idAdresaCadru = idAdresaCadru;
    this.deLa = deLa;
    this.arhiva = arhiva;
    this.cadru = cadru;
    this.tipAdresa = tipAdresa;
    this.judet = judet;
    this.tipPalier = tipPalier;
    this.tipIncinta = tipIncinta;
    this.tipArtera = tipArtera;
    this.tipCladire = tipCladire;
    this.localitate = localitate;
    this.tipIntrare = tipIntrare;
  }

  public Long getIdAdresaCadru() {
    return this.idAdresaCadru;
  }

  public void setIdAdresaCadru(Long idAdresaCadru) {
    this.idAdresaCadru = idAdresaCadru;
  }

  public String getSector() {
    return this.sector;
  }

  public void setSector(String sector) {
    this.sector = sector;
  }

  public String getCartier() {
    return this.cartier;
  }

  public void setCartier(String cartier) {
    this.cartier = cartier;
  }

  public String getArtera() {
    return this.artera;
  }

  public void setArtera(String artera) {
    this.artera = artera;
  }

  public String getNumarArtera() {
    return this.numarArtera;
  }

  public void setNumarArtera(String numarArtera) {
    this.numarArtera = numarArtera;
  }

  public String getCladire() {
    return this.cladire;
  }

  public void setCladire(String cladire) {
    this.cladire = cladire;
  }

  public String getIntrare() {
    return this.intrare;
  }

  public void setIntrare(String intrare) {
    this.intrare = intrare;
  }

  public String getPalier() {
    return this.palier;
  }

  public void setPalier(String palier) {
    this.palier = palier;
  }

  public String getIncinta() {
    return this.incinta;
  }

  public void setIncinta(String incinta) {
    this.incinta = incinta;
  }

  public String getAdresaCompleta() {
    return this.adresaCompleta;
  }

  public void setAdresaCompleta(String adresaCompleta) {
    this.adresaCompleta = adresaCompleta;
  }

  public Timestamp getDeLa() {
    return this.deLa;
  }

  public void setDeLa(Timestamp deLa) {
    this.deLa = deLa;
  }

  public Timestamp getPanaLa() {
    return this.panaLa;
  }

  public void setPanaLa(Timestamp panaLa) {
    this.panaLa = panaLa;
  }

  public int getArhiva() {
    return this.arhiva;
  }

  public void setArhiva(int arhiva) {
    this.arhiva = arhiva;
  }

  public CadruCore getCadru() {
    return this.cadru;
  }

  public void setCadru(CadruCore cadru) {
    this.cadru = cadru;
  }

  public TipAdresaDef getTipAdresa() {
    return this.tipAdresa;
  }

  public void setTipAdresa(TipAdresaDef tipAdresa) {
    this.tipAdresa = tipAdresa;
  }

  public JudetDef getJudet() {
    return this.judet;
  }

  public void setJudet(JudetDef judet) {
    this.judet = judet;
  }

  public TipPalierDef getTipPalier() {
    return this.tipPalier;
  }

  public void setTipPalier(TipPalierDef tipPalier) {
    this.tipPalier = tipPalier;
  }

  public TipIncintaDef getTipIncinta() {
    return this.tipIncinta;
  }

  public void setTipIncinta(TipIncintaDef tipIncinta) {
    this.tipIncinta = tipIncinta;
  }

  public TipArteraDef getTipArtera() {
    return this.tipArtera;
  }

  public void setTipArtera(TipArteraDef tipArtera) {
    this.tipArtera = tipArtera;
  }

  public TipCladireDef getTipCladire() {
    return this.tipCladire;
  }

  public void setTipCladire(TipCladireDef tipCladire) {
    this.tipCladire = tipCladire;
  }

  public LocalitateDef getLocalitate() {
    return this.localitate;
  }

  public void setLocalitate(LocalitateDef localitate) {
    this.localitate = localitate;
  }

  public TipIntrareDef getTipIntrare() {
    return this.tipIntrare;
  }

  public void setTipIntrare(TipIntrareDef tipIntrare) {
    this.tipIntrare = tipIntrare;
  }

  public String getInformatiiSuplimentare() {
    return this.informatiiSuplimentare;
  }

  public void setInformatiiSuplimentare(String informatiiSuplimentare) {
    this.informatiiSuplimentare = informatiiSuplimentare;
  }

  /**
   * Prints only the class and id, so two instances with different addresses but the same id print
   * alike.
   */
  public String toString() {
    return new ToStringBuilder(this)
        .append("idAdresaCadru", getIdAdresaCadru())
        .toString();
  }

  /**
   * Uses instanceof, so a subclass instance can compare equal to a plain AdresaCadru.
   * EqualsBuilder counts two null ids as equal, so two unsaved addresses, for example both built
   * with new AdresaCadru(), are equal and a HashSet keeps just one.
   */
  public boolean equals(Object other) {
    if ( !(other instanceof AdresaCadru) ) return false;
    AdresaCadru castOther = (AdresaCadru) other;
    return new EqualsBuilder()
        .append(this.getIdAdresaCadru(), castOther.getIdAdresaCadru())
        .isEquals();
  }

  /**
   * Mirrors equals by hashing only the id, so equal objects share a hash. The default
   * HashCodeBuilder seed and multiplier apply, and a null id always hashes to the same fixed
   * value.
   */
  public int hashCode() {
    return new HashCodeBuilder()
        .append(getIdAdresaCadru())
        .toHashCode();
  }


  /**
  *
  * @return Long
  */
 public Long getIdEntitate() {

     // Returns idAdresaCadru, so the generic entity id and the address id are one value.
     return getIdAdresaCadru();
 }


 public void setIdEntitate(Long idEntitate) {
     // Writes through to idAdresaCadru, so it also changes the results of equals and hashCode.
     setIdAdresaCadru(idEntitate);
 }

}
