/*
 * Persistent entity holding one import error: the camp, mesajEroare and observatii strings under
 * the Long idEroareImport. Nothing here links it to a file or record, and the setters store any
 * value, null included. Equality, hash and string form use only the id.
 */
package ro.dalviro.bdne.model.misc;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.AuditableDomainObject;

public class EroareImport extends AuditableDomainObject implements Serializable {

  private Long idEroareImport;

  private String camp;

  private String mesajEroare;

  private String observatii;


  public EroareImport(
      Long idEroareImport, 
      String camp, 
      String mesajEroare, 
      String observatii) {
    this.idEroareImport = idEroareImport;
    this.camp = camp;
    this.mesajEroare = mesajEroare;
    this.observatii = observatii;
  }

  /** default constructor */
  public EroareImport() {}

  /** minimal constructor */
  public EroareImport(Long idEroareImport) {
    // Sets only the id; the three strings stay null.
    this.idEroareImport = idEroareImport;
  }



  public Long getIdEroareImport() {
    return this.idEroareImport;
  }

  public void setIdEroareImport(Long idEroareImport) {
    this.idEroareImport = idEroareImport;
  }

  public String getCamp() {
    return this.camp;
  }

  public void setCamp(String camp) {
    this.camp = camp;
  }

  public String getMesajEroare() {
    return this.mesajEroare;
  }

  public void setMesajEroare(String mesajEroare) {
    this.mesajEroare = mesajEroare;
  }

  public String getObservatii() {
    return this.observatii;
  }

  public void setObservatii(String observatii) {
    this.observatii = observatii;
  }


  public String toString() {
    return new ToStringBuilder(this)
      .append("idEroareImport", getIdEroareImport())
      .toString();
  }

  /**
   * Two instances are equal exactly when their ids are equal, both null included; camp and message
   * text are ignored.
   */
  public boolean equals(Object other) {
    if ( !(other instanceof EroareImport) ) return false;
    EroareImport castOther = (EroareImport) other;
    return new EqualsBuilder()
      .append(this.getIdEroareImport(), castOther.getIdEroareImport())
      .isEquals();
  }

  /**
   * Derived from the id only, which keeps it consistent with equals.
   */
  public int hashCode() {
    return new HashCodeBuilder()
      .append(getIdEroareImport())
      .toHashCode();
  }

  /**
   * Returns the same field as getIdEroareImport.
   */
  public Long getIdEntitate() {
    return getIdEroareImport();
  }

  public void setIdEntitate(Long idEntitate) {
    setIdEroareImport(idEntitate);
  }

}
