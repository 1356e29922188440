/*
 * Plain bean extending DomainObject with a nomenclator id, a JudetDef reference, a Long stare and
 * a Boolean modificareCod; all use wrapper types, so each may be null. The entity id accessors
 * keep no field of their own but read and write idNomenclator instead.
 */
package ro.dalviro.bdne.model.replic;

import java.io.Serializable;

import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;

public class ReplicStareJudet extends DomainObject
  implements Serializable
{
  private Long idNomenclator;

  private JudetDef judet;

  private Long stare;

  private Boolean modificareCod;

  public Long getIdNomenclator()
  {
    return this.idNomenclator;
  }
  public void setIdNomenclator(Long idNomenclator) {
    this.idNomenclator = idNomenclator;
  }
  public JudetDef getJudet() {
    return this.judet;
  }
  public void setJudet(JudetDef judet) {
    this.judet = judet;
  }
  public Long getStare() {
    return this.stare;
  }
  public void setStare(Long stare) {
    this.stare = stare;
  }
  public Boolean getModificareCod() {
    return this.modificareCod;
  }
  public void setModificareCod(Boolean modificareCod) {
    this.modificareCod = modificareCod;
  }

  /**
   * Alias for the nomenclator id, so setting either one changes both.
   */
  public Long getIdEntitate() {
    return getIdNomenclator();
  }

  public void setIdEntitate(Long idEntitate) {
    setIdNomenclator(idEntitate);
  }
}
