package ro.dalviro.bdne.server.dataimport;

import java.util.Comparator;

/**
 * Compares 2 {@link UpdateInfoHolder} objects and sorts them by ascending <code>versionMax</code>
 * and then by ascending <code>order</code>.
 */
public class DataBaseVersionsComparator implements Comparator {

  /**
   * @param o1 a non-null UpdateInfoHolder object
   * @param o2 a non-null UpdateInfoHolder object
   * @return <ul>
   *         <li><code>{@link DataBaseVersionsComparator#compareVersions(String, String)} if the
   *         <code>versionMax</code> properties are different</li>
   *         <li>a positive number if the <code>o1</code> {@link UpdateInfoHolder#getOrder()} is bigger than 
   *         <code>o2</code> {@link UpdateInfoHolder#getOrder()}</li>
   *         <li>a negative number if the <code>o1</code> {@link UpdateInfoHolder#getOrder()} is lower than 
   *         <code>o2</code> {@link UpdateInfoHolder#getOrder()}</li>
   *         <li>{@link java.lang.IllegalArgumentException} if any of the input objects is of different type
   *         than {@link UpdateInfoHolder}</li/>
   */
  public int compare(Object o1, Object o2) {
    if (o1 instanceof UpdateInfoHolder && o2 instanceof UpdateInfoHolder) {
      int versionsResult = compareVersions(((UpdateInfoHolder) o1).getVersionMax(), ((UpdateInfoHolder) o2).getVersionMax());
      if (0 == versionsResult) { // the db versions are equal, order on the order property
        Long order1 = ((UpdateInfoHolder) o1).getOrder();
        Long order2 = ((UpdateInfoHolder) o2).getOrder();
        // A null order sorts before any non-null order, and two null orders count as equal.
        if( order1==null && order2!=null){
        	return -1;
        }
        else if(order1!=null && order2==null){
        	return 1;
        }
        else if(order1==null)
        	return 0;
        else if (order1 > order2) {
          return 1;
        } else if (order1 < order2) {
          return -1;
        } else {
          return 0;
        }
      } else { // the db versions are different
        return versionsResult;
      }
    }
    throw new IllegalArgumentException("Input objects must be of UpdateInfoHolder type.");
  }

  /**
   * Compares 2 database versions in the format [digit+].[digit+].[digit+]
   * @param v1
   * @param v2
   * @return more than 0 if the v1 is bigger than v2
   *         0 if the v1 equals v2
   *         less than 0 if the v1 is smaller than v2
   */
  public static int compareVersions(String v1, String v2) {
    // A null version is treated as empty, so it sorts before any non-empty version by length.
    if (v1 == null) v1 = "";
    if (v2 == null) v2 = "";
    int j = 0;
    // Walks the common prefix character by character. The first difference decides.
    while (j < Math.min(v2.length(), v1.length())) {

      char v1_c = v1.charAt(j);
      char v2_c = v2.charAt(j);

      if (v1_c == v2_c) {
        j++;
      } else { // the chars are different 
        // If one side reaches a dot while the other still has a digit, the other side's component
        // is longer and therefore bigger.
        if (v2_c == '.') {
          return 1; // v1 has more digits in this version position, so it is bigger
        } else if (v1_c == '.') {
          return -1; // v1 has fewer digits in this version position, so it is smaller
        }

        int v1_next_dot;
        for (v1_next_dot = j + 1; v1_next_dot < v1.length() && v1.charAt(v1_next_dot) != '.';
             v1_next_dot++) {
        }

        int v2_next_dot;
        for (v2_next_dot = j + 1; v2_next_dot < v2.length() && v2.charAt(v2_next_dot) != '.';
             v2_next_dot++) {
        }

        // When both components have the same length, the first differing digit decides, e.g.
        // "1.25" vs "1.27" gives '5'-'7' = -2. When the lengths differ, the longer component wins,
        // e.g. "1.10" vs "1.9" gives 4-3 = 1.
        if (v1_next_dot == v2_next_dot) {
          return v1_c - v2_c;
        } else {
          return v1_next_dot - v2_next_dot;
        }
      }
    }
    // The common prefix is exhausted, so the longer string is bigger, e.g. "1.2.1" vs "1.2" gives
    // 2.
    return v1.length() - v2.length();
  }

}
