/*
 * Drives TableSortAlgorithm.sortTableData over LOCALITATE_DEF rows, each pointing to its parent
 * through ID_LOCALITATE_SUPERIOARA, and also tests convertToBigDecimal. The constraint list holds
 * a primary key, a foreign key from UNITATE_INVATAMANT and the table's self-referencing key. The
 * sort orders rows along the self-referencing key and returns the same list instance when that key
 * is absent. Row maps use lower-case keys while the descriptors use upper case, so column names
 * must match regardless of case.
 */
package ro.dalviro.bdne.server.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Rows of a self-referencing table ordered parents first (insert) or children first (delete), with
 * the constraint descriptors built the way DatabaseIndependentHelper.getConstraintDescriptor
 * builds them from the exported keys.
 */
public class TableSortAlgorithmTest {

	private static ConstraintDescriptor exportedKey(String fkName, String fkTable, String fkColumn) {
		// The descriptor belongs to LOCALITATE_DEF with ID_NOMENCLATOR as its column, and its
		// r-side names the referring table and column. Only FK_LOC_SUP therefore refers back to
		// LOCALITATE_DEF itself.
		ConstraintDescriptor cd = new ConstraintDescriptor("BDNE", "LOCALITATE_DEF", fkName,
				ConstraintDescriptor.FOREIGN_KEY);
		cd.setColumnDescriptors(new ArrayList());
		cd.setrColumnDescriptors(new ArrayList());
		cd.getColumnDescriptors().add(new ColumnDescriptor("LOCALITATE_DEF", "BDNE", "ID_NOMENCLATOR", 0,
				Boolean.FALSE, Boolean.FALSE));
		cd.getrColumnDescriptors().add(new ColumnDescriptor(fkTable, "BDNE", fkColumn, 0, Boolean.FALSE,
				Boolean.TRUE));
		return cd;
	}

	private static List constraints() {
		ConstraintDescriptor pk = new ConstraintDescriptor();
		pk.setConstraintType(ConstraintDescriptor.PRIMARY_KEY);
		pk.setColumnDescriptors(new ArrayList());
		return new ArrayList(Arrays.asList(new Object[] { pk,
				exportedKey("FK_UNITATE_LOC", "UNITATE_INVATAMANT", "ID_LOCALITATE"),
				exportedKey("FK_LOC_SUP", "LOCALITATE_DEF", "ID_LOCALITATE_SUPERIOARA") }));
	}

	/** Rows as JDBC gives them, keyed in another case than the metadata; pairs of id, parent. */
	private static List rows(long[] idParent) {
		List rows = new ArrayList();
		for (int i = 0; i < idParent.length; i += 2) {
			Map row = new HashMap();
			row.put("id_nomenclator", new Long(idParent[i]));
			// A parent of 0 means a root and is stored as a null column value.
			row.put("id_localitate_superioara", idParent[i + 1] == 0 ? null : new Long(idParent[i + 1]));
			rows.add(row);
		}
		return rows;
	}

	private static String ids(List rows) {
		StringBuffer sb = new StringBuffer();
		for (Iterator it = rows.iterator(); it.hasNext();) {
			sb.append(((Map) it.next()).get("id_nomenclator")).append(' ');
		}
		return sb.toString().trim();
	}

	/**
	 * Each pair is an id and its parent: 3 under 2, 2 under 1, 5 under 1, and 1 and 4 as roots.
	 */
	private static final long[] TREE = { 3, 2, 2, 1, 5, 1, 1, 0, 4, 0 };

	@Test
	public void ascendingPutsEachParentBeforeItsChildren() {
		// Roots are taken in input order and each is followed depth-first by its subtree: 1, 2, 3,
		// 5, then 4.
		assertEquals("1 2 3 5 4", ids(TableSortAlgorithm.sortTableData(true, rows(TREE), constraints())));
	}

	@Test
	public void descendingPutsChildrenBeforeTheirParent() {
		// This is the mirror image, with each subtree ending in its root: 3, 2, 5, 1, then 4.
		assertEquals("3 2 5 1 4", ids(TableSortAlgorithm.sortTableData(false, rows(TREE), constraints())));
	}

	@Test
	public void tableWithoutSelfReferenceKeepsItsRows() {
		List rows = rows(TREE);
		List constraints = constraints();
		// Dropping FK_LOC_SUP leaves no self-reference, and the very same list comes back.
		constraints.remove(2);
		assertSame(rows, TableSortAlgorithm.sortTableData(true, rows, constraints));
	}

	@Test
	public void rowsInACycleOrWithAMissingParentAreLeftOut() {
		// Rows 6 and 7 are each other's parent, and 8 points to a missing 99, so only 1 and its
		// child 2 are reachable from a root.
		long[] data = { 6, 7, 7, 6, 8, 99, 1, 0, 2, 1 };
		assertEquals("1 2", ids(TableSortAlgorithm.sortTableData(true, rows(data), constraints())));
	}

	@Test(expected = IllegalArgumentException.class)
	public void foreignKeyWithUnpairedColumnsIsRejected() {
		List constraints = constraints();
		((ConstraintDescriptor) constraints.get(2)).getrColumnDescriptors().clear();
		TableSortAlgorithm.sortTableData(true, rows(TREE), constraints);
	}

	@Test
	public void numbersBecomeComparableBigDecimals() {
		BigDecimal exact = new BigDecimal("2.5");
		List converted = TableSortAlgorithm.convertToBigDecimal(Arrays.asList(new Object[] {
				new Integer(5), new Long(5), exact, "x", null }));
		// Integer 5 and Long 5 both become BigDecimal.valueOf(5), so they compare equal. A
		// BigDecimal, a String and a null pass through unchanged.
		assertEquals(converted.get(0), converted.get(1));
		assertEquals(Arrays.asList(new Object[] { BigDecimal.valueOf(5), BigDecimal.valueOf(5), exact, "x",
				null }), converted);
	}
}
