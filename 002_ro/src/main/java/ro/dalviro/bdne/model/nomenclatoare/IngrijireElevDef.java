/*
 * Holds one entry of a dated list: an id, a code, a name and a validity span from deLa to panaLa,
 * exposed through simple getters and setters. Only idNomenclator decides identity, since equals,
 * hashCode and toString all read just that field.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class IngrijireElevDef extends CodDescriere
    implements Serializable {

  /**
   * This is the sole field used for equality and hashing, so two objects with null ids compare
   * equal.
   */
  private Long idNomenclator;
  private String cod;
  private String denumire;
  private Timestamp deLa;
  private Timestamp panaLa;

  /**
   * Sets all five fields from the arguments.
   */
  public IngrijireElevDef(Long idIngrijireElev, String cod, String denumire,
                          Timestamp deLa, Timestamp panaLa) {
    this.idNomenclator = idIngrijireElev;
    this.cod = cod;
    this.denumire = denumire;
    this.deLa = deLa;
    this.panaLa = panaLa;
  }

  /**
   * Every field stays null until a setter assigns it.
   */
  public IngrijireElevDef() {}

  /**
   * Sets four fields and leaves panaLa null.
   */
  public IngrijireElevDef(Long idIngrijireElev, String cod, String denumire,
                          Timestamp deLa) {
    this.idNomenclator = idIngrijireElev;
    this.cod = cod;
    this.denumire = denumire;
    this.deLa = deLa;
  }

  public Long getIdNomenclator() {
    return this.idNomenclator;
  }

  public void setIdNomenclator(Long idNomenclator) {
    this.idNomenclator = idNomenclator;
  }

  public String getCod() {
    return this.cod;
  }

  public void setCod(String cod) {
    this.cod = cod;
  }

  public String getDenumire() {
    return this.denumire;
  }

  public void setDenumire(String denumire) {
    this.denumire = denumire;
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

  /**
   * Shows only the id, so objects that differ only in name print the same.
   */
  public String toString() {
    return new ToStringBuilder(this)
        .append("idNomenclator", getIdNomenclator())
        .toString();
  }

  /**
   * A null argument fails instanceof and returns false. Example: two objects with id 3 but
   * different denumire are equal.
   */
  public boolean equals(Object other) {
    if (! (other instanceof IngrijireElevDef)) {
      return false;
    }
    IngrijireElevDef castOther = (IngrijireElevDef) other;
    return new EqualsBuilder()
        .append(this.getIdNomenclator(), castOther.getIdNomenclator())
        .isEquals();
  }

  /**
   * Hashes the same lone field that equals compares, so equal objects always hash alike; a null id
   * still yields a fixed value.
   */
  public int hashCode() {
    return new HashCodeBuilder()
        .append(getIdNomenclator())
        .toHashCode();
  }

}
