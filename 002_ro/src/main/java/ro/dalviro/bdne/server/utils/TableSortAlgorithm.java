/*
 * Reorders query rows, each a Map from column name to value, of a table with a foreign key into
 * itself, so that each root row sits next to its descendants, depth first. selfJoinColumns picks
 * that key. sortTableData groups rows by the values of its second column list and treats rows
 * whose values there are all null as roots. getChildrenForRow then recursively fetches each row's
 * children by the values of its first column list. Column names are matched ignoring case.
 */
package ro.dalviro.bdne.server.utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TableSortAlgorithm {

	/**
	 * Orders the rows of a self-referencing table so that parents and their
	 * children are grouped together.
	 * 
	 * @param ascendingOrder
	 * @param queryResult
	 * @param constraintDescriptor
	 * 
	 * @return
	 */
	public static List sortTableData(boolean ascendingOrder, List queryResult,
			List constraintDescriptor) {
		// Index 0 holds getColumnDescriptors and index 1 holds getrColumnDescriptors of the
		// self-referencing key; null means the input list comes back as the same object,
		// unreordered.
		List[] selfJoinObjects = selfJoinColumns(constraintDescriptor);

		if (selfJoinObjects == null)
			return queryResult;

		List parentsList = new ArrayList();
		Map childrenMap = new HashMap();

		for (Iterator iterator = queryResult.iterator(); iterator.hasNext();) {
			Map rowMap = (Map) iterator.next();
			List fkValues = getValuesForColums(rowMap, selfJoinObjects[1]);

			if (isNullValues(fkValues)) {
				parentsList.add(rowMap);
			} else {
				List childrenList;

				// Bucket keys are Lists of values compared element by element, so a Long 5 and an
				// Integer 5 land in different buckets.
				if ((childrenList = (List) childrenMap.get(fkValues)) == null) {
					childrenMap.put(fkValues, childrenList = new ArrayList());
				}

				childrenList.add(rowMap);
			}
		}

		List retList = new ArrayList();

		// Example with ascendingOrder true: root A (key 1), B pointing at 1 (key 2), and C
		// pointing at 2 give A, B, C; with false they give C, B, A. Rows never reached from a root
		// are left out.
		for (Iterator iterator = parentsList.iterator(); iterator.hasNext();) {
			Map rowMap = (Map) iterator.next();

			if (ascendingOrder) {
				retList.add(rowMap);
			}

			retList.addAll(getChildrenForRow(ascendingOrder, rowMap,
					childrenMap, selfJoinObjects[0]));

			if (!ascendingOrder) {
				retList.add(rowMap);
			}
		}

		return retList;
	}

	/**
	 * Looks up the bucket keyed by this row's values in pkColumnDefinitions and recurses into each
	 * child, so recursion depth follows tree depth.
	 */
	private static List getChildrenForRow(boolean ascendingOrder, Map rowMap,
			Map childrenMap, List pkColumnDefinitions) {
		List retList = new ArrayList();
		List childrenRows = (List) childrenMap.get(getValuesForColums(rowMap,
				pkColumnDefinitions));

		if (childrenRows != null) {
			for (Iterator iterator = childrenRows.iterator(); iterator.hasNext();) {
				Map childRowMap = (Map) iterator.next();

				if (ascendingOrder) {
					retList.add(childRowMap);
				}

				retList.addAll(getChildrenForRow(ascendingOrder, childRowMap,
						childrenMap, pkColumnDefinitions));

				if (!ascendingOrder) {
					retList.add(childRowMap);
				}
			}
		}

		return retList;
	}

	public static List getValuesForColums(Map rowMap, List columns) {
		List retObjectList = new ArrayList();
		for (int i = 0; i < columns.size(); i++) {
			ColumnDescriptor columnDescriptor = (ColumnDescriptor) columns
					.get(i);
			retObjectList.add(getValueFromMapIgnoringCase(rowMap,
					columnDescriptor.getColumnName()));
		}

		return retObjectList;
	}

	/**
	 * Returns the first entry whose key matches case-insensitively. Keys must be Strings, and a
	 * missing column throws IllegalStateException.
	 */
	private static Object getValueFromMapIgnoringCase(Map rowMap,
			String columnName) {
		for (Iterator iterator = rowMap.entrySet().iterator(); iterator
				.hasNext();) {
			Map.Entry entry = (Map.Entry) iterator.next();
			if (((String) entry.getKey()).equalsIgnoreCase(columnName)) {
				return entry.getValue();
			}
		}

		throw new IllegalStateException("NU am gasit coloana in lista de coloane");
	}

	/**
	 * An empty list counts as all null.
	 */
	private static boolean isNullValues(List valuesForColums) {
		for (int i = 0; i < valuesForColums.size(); i++) {
			Object valuesForColum = valuesForColums.get(i);

			if (valuesForColum != null) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Finds the first foreign key that references the same table.
	 * 
	 * @param constraintDescriptor
	 * 
	 * @return the FK columns and the referenced columns, or null if there is
	 *         no self join
	 */
	public static List[] selfJoinColumns(List constraintDescriptor) {
		for (Iterator iterator = constraintDescriptor.iterator(); iterator
				.hasNext();) {
			ConstraintDescriptor descriptor = (ConstraintDescriptor) iterator
					.next();

			if (ConstraintDescriptor.FOREIGN_KEY.equals(descriptor
					.getConstraintType())) {
				// A foreign key with unequal column counts throws, even if a later key would
				// qualify; otherwise the first key whose column pairs all share table and schema
				// is returned.
				if (descriptor.getColumnDescriptors().size() != descriptor
						.getrColumnDescriptors().size()) {
					throw new IllegalArgumentException(
							"NU este corect definit FK-ul!");
				}

				boolean sameTable = true;

				for (int i = 0; i < descriptor.getColumnDescriptors().size(); i++) {
					ColumnDescriptor columnDescriptor = (ColumnDescriptor) descriptor
							.getColumnDescriptors().get(i);
					ColumnDescriptor rColumnDescriptor = (ColumnDescriptor) descriptor
							.getrColumnDescriptors().get(i);

					if (!(columnDescriptor.getTableName()
							.equals(rColumnDescriptor.getTableName()) && columnDescriptor
							.getSchemaName().equals(
									rColumnDescriptor.getSchemaName()))) {
						sameTable = false;
					}
				}

				if (sameTable) {
					return new List[] { descriptor.getColumnDescriptors(),
							descriptor.getrColumnDescriptors() };
				}
			}
		}

		return null;
	}

	/**
	 * special method to make sure comparable objects are created
	 * 
	 * @param columnsValues
	 * 
	 * @return
	 */
	public static List convertToBigDecimal(List columnsValues) {
		List retList = new ArrayList();
		for (Iterator iterator = columnsValues.iterator(); iterator.hasNext();) {
			Object o = iterator.next();

			// Numbers other than BigDecimal go through longValue, so Integer 5 and Long 5 both
			// become 5 and compare equal, while a Double 2.7 becomes 2. Other values pass through
			// unchanged.
			if ((o instanceof java.lang.Number)
					&& !(o instanceof java.math.BigDecimal)) {
				retList.add(BigDecimal.valueOf(((Number) o).longValue()));
			} else {
				retList.add(o);
			}
		}

		return retList;
	}

}
