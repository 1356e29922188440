/*
 * Holds one entry of a dated list: an id, a code, a name and a validity span from deLa to panaLa,
 * all read and written through plain getters and setters. Identity rests on idNomenclator alone,
 * since equals, hashCode and toString all look only at that field.
 */
package ro.dalviro.bdne.model.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class GradIzolareDef extends CodDescriere
    implements Serializable {

  /**
   * This is the only key for equals and hashCode, so two objects whose ids are both null count as
   * equal.
   */
  private Long idNomenclator;
  private String cod;
  private String denumire;
  private Timestamp deLa;
  private Timestamp panaLa;

  /**
   * Fills all five fields from the arguments.
   */
  public GradIzolareDef(Long idGradIzolare, String cod, String denumire,
                        Timestamp deLa, Timestamp panaLa, Set localitate) {
    this.idNomenclator = idGradIzolare;
    this.cod = cod;
    this.denumire = denumire;
    this.deLa = deLa;
    this.panaLa = panaLa;
  }

  /**
   * Leaves every field null until the setters fill them.
   */
  public GradIzolareDef() {}

  /**
   * Sets four fields and leaves panaLa null.
   */
  public GradIzolareDef(Long idGradIzolare, String cod, String denumire,
                        Timestamp deLa, Set localitate) {
    this.idNomenclator = idGradIzolare;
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
   * Prints only the id, so two objects with the same id but different codes print alike.
   */
  public String toString() {
    return new ToStringBuilder(this)
        .append("idNomenclator", getIdNomenclator())
        .toString();
  }

  /**
   * A null argument fails the instanceof test and gives false. Example: two objects with id 7 but
   * cod "A" and "B" are equal.
   */
  public boolean equals(Object other) {
    if (! (other instanceof GradIzolareDef)) {
      return false;
    }
    GradIzolareDef castOther = (GradIzolareDef) other;
    return new EqualsBuilder()
        .append(this.getIdNomenclator(), castOther.getIdNomenclator())
        .isEquals();
  }

  /**
   * Hashes the same single field that equals compares, so equal objects always share a hash; a
   * null id still gives a fixed value.
   */
  public int hashCode() {
    return new HashCodeBuilder()
        .append(getIdNomenclator())
        .toHashCode();
  }

}
