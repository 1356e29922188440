/*
 * Orders DomainObject instances by the Long from getIdEntitate in ascending order; a null id on
 * either side throws NullPointerException.
 */
package ro.dalviro.bdne.model.nomenclatoare.comparatori;

import java.io.Serializable;
import java.util.Comparator;

import ro.dalviro.bdne.model.DomainObject;

public class DomainObjectIdComparator implements Comparator, Serializable {
  public int compare(Object o1, Object o2) {
    Long id1 = ((DomainObject) o1).getIdEntitate();
    Long id2 = ((DomainObject) o2).getIdEntitate();
    return id1.compareTo(id2);
  }
}
