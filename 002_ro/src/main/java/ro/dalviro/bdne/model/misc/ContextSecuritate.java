/*
 * Persistent entity linking a UtilizatorSistem to a JudetDef with two Boolean flags, vizualizare
 * and modificare. Identity rests on idContextSecuritate alone: equals, hashCode and toString read
 * only that field, and getIdEntitate and setIdEntitate route to the same field.
 */
package ro.dalviro.bdne.model.misc;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.AuditableDomainObject;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;

public class ContextSecuritate extends AuditableDomainObject implements Serializable {

  private Long idContextSecuritate;

  private Boolean vizualizare;

  /**
   * Defaults to FALSE because the field initializer runs before every constructor body; the no-arg
   * and minimal constructors keep FALSE, while the full constructor overwrites it with whatever is
   * passed, null included. vizualizare has no default and starts null.
   */
  private Boolean modificare = Boolean.FALSE;

  private UtilizatorSistem utilizatorSistem;

  private JudetDef judet;


  public ContextSecuritate(
      Long idContextSecuritate, 
      Boolean vizualizare, 
      Boolean modificare, 
      UtilizatorSistem utilizatorSistem, 
      JudetDef judet) {
    this.idContextSecuritate = idContextSecuritate;
    this.vizualizare = vizualizare;
    this.modificare = modificare;
    this.utilizatorSistem = utilizatorSistem;
    this.judet = judet;
  }

  /** default constructor */
  public ContextSecuritate() {}

  /** minimal constructor */
  public ContextSecuritate(Long idContextSecuritate, UtilizatorSistem utilizatorSistem, JudetDef judet) {
    // Leaves vizualizare null and modificare at FALSE.
    this.idContextSecuritate = idContextSecuritate;
    this.utilizatorSistem = utilizatorSistem;
    this.judet = judet;
  }



  public Long getIdContextSecuritate() {
    return this.idContextSecuritate;
  }

  public void setIdContextSecuritate(Long idContextSecuritate) {
    this.idContextSecuritate = idContextSecuritate;
  }

  public Boolean getVizualizare() {
    return this.vizualizare;
  }

  public void setVizualizare(Boolean vizualizare) {
    this.vizualizare = vizualizare;
  }

  public Boolean getModificare() {
    return this.modificare;
  }

  public void setModificare(Boolean modificare) {
    this.modificare = modificare;
  }

  public UtilizatorSistem getUtilizatorSistem() {
    return this.utilizatorSistem;
  }

  public void setUtilizatorSistem(UtilizatorSistem utilizatorSistem) {
    this.utilizatorSistem = utilizatorSistem;
  }

  public JudetDef getJudet() {
    return this.judet;
  }

  public void setJudet(JudetDef judet) {
    this.judet = judet;
  }


  public String toString() {
    return new ToStringBuilder(this)
      .append("idContextSecuritate", getIdContextSecuritate())
      .toString();
  }

  /**
   * Compares ids only, through EqualsBuilder; two instances whose ids are both null count as equal
   * whatever their other fields hold.
   */
  public boolean equals(Object other) {
    if ( !(other instanceof ContextSecuritate) ) return false;
    ContextSecuritate castOther = (ContextSecuritate) other;
    return new EqualsBuilder()
      .append(this.getIdContextSecuritate(), castOther.getIdContextSecuritate())
      .isEquals();
  }

  /**
   * The hash is derived from the id alone, so it changes when the id is assigned or replaced.
   */
  public int hashCode() {
    return new HashCodeBuilder()
      .append(getIdContextSecuritate())
      .toHashCode();
  }

  /**
   * Reads through getIdContextSecuritate, so both accessors return the same value.
   */
  public Long getIdEntitate() {
    return getIdContextSecuritate();
  }

  public void setIdEntitate(Long idEntitate) {
    setIdContextSecuritate(idEntitate);
  }

}
