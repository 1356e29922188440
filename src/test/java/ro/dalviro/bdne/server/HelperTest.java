/*
 * Tests run Helper.filterList over a fixed list of five counties and compare the codes of the
 * result, in list order, joined by spaces. item builds a filter item from a property, a CriteriaVo
 * code and up to two values. coduri places the items into FilterOptions as filter or pre-filter
 * items.
 */
package ro.dalviro.bdne.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

import ro.dalviro.bdne.misc.CriteriaVo;
import ro.dalviro.bdne.misc.FilterItem;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.ObjectFilterItem;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;

/** Helper.filterList: in-memory filtering of nomenclature lists by FilterOptions. */
public class HelperTest {

	/**
	 * The numeric codes are 1, 2, 3, 8 and 40, and only B has a panaLa. The expected strings keep
	 * this order.
	 */
	private static final List JUDETE = Arrays.asList(new Object[] {
			judet("AB", 1, "Alba", null), judet("AR", 2, "Arad", null), judet("AG", 3, "Arges", null),
			judet("BV", 8, "Brasov", null), judet("B", 40, "Bucuresti", new Timestamp(0)) });

	/**
	 * The numeric code is passed both as the first and as the third argument.
	 */
	private static JudetDef judet(String cod, long codNumeric, String denumire, Timestamp panaLa) {
		return new JudetDef(new Long(codNumeric), cod, new Long(codNumeric), denumire, null, panaLa, null);
	}

	private static FilterItem item(String property, int criteria, Object one, Object two) {
		FilterItem item = new ObjectFilterItem();
		item.setProperty(property);
		item.setCriteria(new CriteriaVo(new Long(criteria), ""));
		item.setValueOne(one);
		item.setValueTwo(two);
		return item;
	}

	/**
	 * No match gives an empty string after the trim.
	 */
	private static String coduri(FilterItem[] filter, FilterItem[] preFilter) {
		FilterOptions options = new FilterOptions();
		options.getFilterItems().addAll(Arrays.asList(filter));
		options.getPreFilterItems().addAll(Arrays.asList(preFilter));
		StringBuffer sb = new StringBuffer();
		for (Iterator it = Helper.filterList(JUDETE, options).iterator(); it.hasNext();) {
			sb.append(((JudetDef) it.next()).getCod()).append(' ');
		}
		return sb.toString().trim();
	}

	private static String coduri(FilterItem filter) {
		return coduri(new FilterItem[] { filter }, new FilterItem[0]);
	}

	@Test
	public void noItemsGivesACopyOfTheWholeList() {
		List result = Helper.filterList(JUDETE, new FilterOptions());
		assertEquals(JUDETE, result);
		assertNotSame(JUDETE, result);
	}

	@Test
	public void likeMatchesAnywhereIgnoringCase() {
		// "rA" is found inside Arad and Brasov whatever the case, but not in Alba, Arges or
		// Bucuresti.
		assertEquals("AR BV", coduri(item("denumire", CriteriaVo.LIKE, "rA", null)));
	}

	@Test
	public void equalityUppercasesTheStringProperty() {
		// "ALBA" matches Alba, but "Alba" does not, so the property is uppercased and the value is
		// compared as given.
		assertEquals("AB", coduri(item("denumire", CriteriaVo.EGAL, "ALBA", null)));
		assertEquals("", coduri(item("denumire", CriteriaVo.EGAL, "Alba", null)));
		assertEquals("AB AR AG B", coduri(item("cod", CriteriaVo.DIFERIT, "BV", null)));
	}

	@Test
	public void comparisonsAndBetweenOnNumbers() {
		Long doi = new Long(2), opt = new Long(8);
		// codNumeric above 2 keeps 3, 8 and 40; the lines below show the <, <= and >= bounds.
		assertEquals("AG BV B", coduri(item("codNumeric", CriteriaVo.MAI_MARE, doi, null)));
		assertEquals("AR AG BV B", coduri(item("codNumeric", CriteriaVo.MAI_MARE_EGAL, doi, null)));
		assertEquals("AB AR AG", coduri(item("codNumeric", CriteriaVo.MAI_MIC, opt, null)));
		assertEquals("AB AR AG BV", coduri(item("codNumeric", CriteriaVo.MAI_MIC_EGAL, opt, null)));
		// BETWEEN includes both ends: 2, 3 and 8 give AR, AG and BV.
		assertEquals("AR AG BV", coduri(item("codNumeric", CriteriaVo.BETWEEN, doi, opt)));
	}

	@Test
	public void inAndNullChecks() {
		assertEquals("AB BV", coduri(item("cod", CriteriaVo.IN, Arrays.asList(new String[] { "BV", "AB" }), null)));
		assertEquals("AR AG B", coduri(item("cod", CriteriaVo.NOT_IN, Arrays.asList(new String[] { "BV", "AB" }), null)));
		assertEquals("AB AR AG BV", coduri(item("panaLa", CriteriaVo.IS_NULL, null, null)));
		assertEquals("B", coduri(item("panaLa", CriteriaVo.IS_NOT_NULL, null, null)));
	}

	@Test
	public void adjacentItemsOnOnePropertyAreOredAndPropertiesAreAnded() {
		// cod AB or cod AR, and codNumeric above 1: Alba fails on 1, so only AR remains.
		assertEquals("AR", coduri(new FilterItem[] { item("cod", CriteriaVo.EGAL, "AB", null),
				item("cod", CriteriaVo.EGAL, "AR", null),
				item("codNumeric", CriteriaVo.MAI_MARE, new Long(1), null) }, new FilterItem[0]));
	}

	@Test
	public void preFilterItemsAreEachAnded() {
		FilterItem[] pre = { item("codNumeric", CriteriaVo.MAI_MARE, new Long(1), null),
				item("codNumeric", CriteriaVo.MAI_MIC, new Long(40), null) };
		// The pre-filter items alone keep the codes strictly between 1 and 40. Combined with the
		// ORed filter, only AR remains.
		assertEquals("AR AG BV", coduri(new FilterItem[0], pre));
		assertEquals("AR", coduri(new FilterItem[] { item("cod", CriteriaVo.EGAL, "AB", null),
				item("cod", CriteriaVo.EGAL, "AR", null) }, pre));
	}
}
