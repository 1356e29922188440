/*
 * Orders CodDescriere objects by the name from getDenumire, using plain String compareTo, so case
 * and accents sort by character code rather than by language rules.
 */
package ro.dalviro.bdne.model.nomenclatoare.comparatori;

import java.io.Serializable;
import java.util.Comparator;

import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;

public class CodDescriereDenumireComparator implements Comparator, Serializable {
  public int compare(Object o1, Object o2) {
    String denumire1 = ((CodDescriere) o1).getDenumire();
    String denumire2 = ((CodDescriere) o2).getDenumire();
    // An argument that is not a CodDescriere, or a null name on either side, throws instead of
    // sorting.
    return denumire1.compareTo(denumire2);
  }
}
