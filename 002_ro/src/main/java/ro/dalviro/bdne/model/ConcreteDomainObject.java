/*
 * Serializable DomainObject that only adds a mutable idEntitate value with a plain getter and
 * setter.
 */
package ro.dalviro.bdne.model;

import java.io.Serializable;

public class ConcreteDomainObject extends DomainObject implements
    Serializable{

  Long idEntitate;
  public ConcreteDomainObject() {
  }

  public Long getIdEntitate() {
    return idEntitate;
  }

  public void setIdEntitate(Long idEntitate) {
    this.idEntitate = idEntitate;
  }
}
