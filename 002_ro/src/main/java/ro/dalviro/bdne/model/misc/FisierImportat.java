/*
 * Persistent entity describing one imported file: its nume, the counts of imported and erroneous
 * records, the start and end Timestamps of the import, and the stareFisier and tipImport strings.
 * The class only stores values. Setters accept anything, including null, and nothing checks that
 * dataSfarsitImport follows dataInceputImport or that the counts are non-negative. Identity,
 * hashing and toString rely only on idFisierImportat.
 */
package ro.dalviro.bdne.model.misc;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import ro.dalviro.bdne.model.AuditableDomainObject;

public class FisierImportat extends AuditableDomainObject implements Serializable {

  private Long idFisierImportat;

  private String nume;

  /**
   * Kept separate from numarInregistrariErori, and no code here derives a total from them: values
   * of 90 and 10 are stored as given, and nothing computes 100.
   */
  private Long numarInregistrariImportate;

  private Long numarInregistrariErori;

  private Timestamp dataInceputImport;

  private Timestamp dataSfarsitImport;

  /**
   * Free-form strings; this class enforces no set of allowed values.
   */
  private String stareFisier;

  private String tipImport;


  public FisierImportat(
      Long idFisierImportat, 
      String nume, 
      Long numarInregistrariImportate, 
      Long numarInregistrariErori, 
      Timestamp dataInceputImport, 
      Timestamp dataSfarsitImport, 
      String stareFisier, 
      String tipImport) {
    this.idFisierImportat = idFisierImportat;
    this.nume = nume;
    this.numarInregistrariImportate = numarInregistrariImportate;
    this.numarInregistrariErori = numarInregistrariErori;
    this.dataInceputImport = dataInceputImport;
    this.dataSfarsitImport = dataSfarsitImport;
    this.stareFisier = stareFisier;
    this.tipImport = tipImport;
  }

  /** default constructor */
  public FisierImportat() {}

  /** minimal constructor */
  public FisierImportat(Long idFisierImportat) {
    // Only the id is set, so counts and timestamps stay null; callers that do arithmetic on the
    // counts must handle null before unboxing.
    this.idFisierImportat = idFisierImportat;
  }



  public Long getIdFisierImportat() {
    return this.idFisierImportat;
  }

  public void setIdFisierImportat(Long idFisierImportat) {
    this.idFisierImportat = idFisierImportat;
  }

  public String getNume() {
    return this.nume;
  }

  public void setNume(String nume) {
    this.nume = nume;
  }

  public Long getNumarInregistrariImportate() {
    return this.numarInregistrariImportate;
  }

  public void setNumarInregistrariImportate(Long numarInregistrariImportate) {
    this.numarInregistrariImportate = numarInregistrariImportate;
  }

  public Long getNumarInregistrariErori() {
    return this.numarInregistrariErori;
  }

  public void setNumarInregistrariErori(Long numarInregistrariErori) {
    this.numarInregistrariErori = numarInregistrariErori;
  }

  public Timestamp getDataInceputImport() {
    return this.dataInceputImport;
  }

  public void setDataInceputImport(Timestamp dataInceputImport) {
    this.dataInceputImport = dataInceputImport;
  }

  public Timestamp getDataSfarsitImport() {
    return this.dataSfarsitImport;
  }

  public void setDataSfarsitImport(Timestamp dataSfarsitImport) {
    this.dataSfarsitImport = dataSfarsitImport;
  }

  public String getStareFisier() {
    return this.stareFisier;
  }

  public void setStareFisier(String stareFisier) {
    this.stareFisier = stareFisier;
  }

  public String getTipImport() {
    return this.tipImport;
  }

  public void setTipImport(String tipImport) {
    this.tipImport = tipImport;
  }


  public String toString() {
    return new ToStringBuilder(this)
      .append("idFisierImportat", getIdFisierImportat())
      .toString();
  }

  /**
   * Id-only comparison: two records for the same file name with different ids are unequal, and two
   * with null ids are equal.
   */
  public boolean equals(Object other) {
    if ( !(other instanceof FisierImportat) ) return false;
    FisierImportat castOther = (FisierImportat) other;
    return new EqualsBuilder()
      .append(this.getIdFisierImportat(), castOther.getIdFisierImportat())
      .isEquals();
  }

  /**
   * The hash follows the id, so it changes once the id is assigned.
   */
  public int hashCode() {
    return new HashCodeBuilder()
      .append(getIdFisierImportat())
      .toHashCode();
  }

  public Long getIdEntitate() {
    return getIdFisierImportat();
  }

  /**
   * Writes through setIdFisierImportat, keeping the generic id and the specific id in one field.
   */
  public void setIdEntitate(Long idEntitate) {
    setIdFisierImportat(idEntitate);
  }

}
