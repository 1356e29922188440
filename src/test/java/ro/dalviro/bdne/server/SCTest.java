/*
 * Drives the SC controller bean against the central database as an administrator's client would.
 * The helpers insert units straight through JDBC under a fresh nanoTime code, build the parameter
 * map for form type 186 and create a bean under an admin sign-in. The tests save forms for child
 * units, then load them back, read single cells, aggregate them up the unit tree or through a unit
 * filter, or add and remove form blocks per county and unit. Nothing is deleted afterwards, so the
 * assertions rely on fresh codes and ids, or on lower bounds, to stay clear of other data.
 */
package ro.dalviro.bdne.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;

import org.junit.Test;

import ro.dalviro.bdne.misc.AutoFillRetSCInfoHolder;
import ro.dalviro.bdne.misc.AutoFillSCInfoHolder;
import ro.dalviro.bdne.misc.CriteriaVo;
import ro.dalviro.bdne.misc.FilterItem;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.ObjectFilterItem;
import ro.dalviro.bdne.misc.SCAction;
import ro.dalviro.bdne.model.BlockOperation;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;
import ro.dalviro.bdne.server.controllers.sc.SC;
import ro.dalviro.bdne.server.controllers.sc.SCHome;

/**
 * SC forms through the SC controller: form type 186 (UMPIR.UM_SC3B_REZ_SF_SEM2, two value columns),
 * period 2007-2008, units created here under a unique code.
 */
public class SCTest {

	/**
	 * Sent as scTypeId and checked against the scTypeId of the cell answer; the table and sequence
	 * names in the parameter map belong to this form type.
	 */
	private static final Long TIP = new Long(186);

	/**
	 * Cells are compared by their string form in assertForm, so scale matters: new BigDecimal(1)
	 * prints "1", while a stored value of 1.0 would print "1.0" and fail.
	 */
	private static BigDecimal n(int i) {
		return new BigDecimal(i);
	}

	/** A unit under the given parent (or none); returns its id. */
	private static Long unitate(String cod, Long superioara) throws Exception {
		// The connection is closed in finally even when the insert fails; the plain statement is
		// closed once the id is drawn.
		Connection c = TestDatabase.dataSource().getConnection();
		try {
			Statement st = c.createStatement();
			// The id comes from Hibernate's sequence, so it cannot clash with ids the server
			// assigns to rows it saves.
			Long id = new Long(TestDatabase.nextId(st));
			st.close();
			PreparedStatement ps = c.prepareStatement("insert into bdneweb.unitate_invatamant (id_unitate_invatamant, versiune, cod_unitate,"
					+ " denumire_scurta, id_unitate_superioara) values (?, 0, ?, ?, ?)");
			ps.setLong(1, id.longValue());
			ps.setString(2, cod);
			ps.setString(3, cod);
			// A null parent makes a top-level unit, which the tests use as the county at the root
			// of the tree.
			ps.setObject(4, superioara);
			ps.executeUpdate();
			ps.close();
			return id;
		} finally {
			c.close();
		}
	}

	private static String cod() {
		// Child codes are built by adding a suffix such as "-1" or "-s1", so a LIKE filter on the
		// code plus "-s" can pick out one branch.
		return "SC" + System.nanoTime();
	}

	/** The parameters the client sends for a 2-row form of type 186. */
	private static SCAction action(Long idUnitate, Object[][] objects) {
		// The counts describe the grid that objects holds: 2 rows of 2 value cells each, matching
		// the 2x2 arrays the tests pass.
		Map p = new HashMap();
		p.put("idUnitateInvatamant", idUnitate);
		p.put("scTypeId", TIP);
		p.put("dateFrom", "2007");
		p.put("dateTo", "2008");
		p.put("tableName", "UM_SC3B_REZ_SF_SEM2");
		p.put("sequenceName", "S_SC3B_REZ_SF_SEM2");
		p.put("rowsNumber", new Integer(2));
		p.put("columnsNumber", new Integer(2));
		p.put("prefixColumnsNumber", new Integer(8));
		SCAction action = new SCAction();
		action.setScParameters(p);
		// Loads and aggregations pass null here; the parameters alone select the form.
		action.setObjects(objects);
		return action;
	}

	private static SC sc(InitialContext ic) throws Exception {
		// Each call creates a new bean through the home found under the given JNDI name, within
		// the caller's signed-in context.
		return ((SCHome) Container.home(ic, "SCEJB", SCHome.class)).create();
	}

	private static void assertForm(Object[][] expected, Object[][] actual) {
		// Row counts are compared first, then each row as the string of its list, so a null cell
		// prints as "null"; expected rows must not be null, or Arrays.asList throws.
		assertEquals(expected.length, actual.length);
		for (int i = 0; i < expected.length; i++) {
			assertEquals("row " + i, Arrays.asList(expected[i]).toString(), Arrays.asList(actual[i]).toString());
		}
	}

	@Test
	public void formsOfTwoSchoolsAreSavedAndLoadedBackAndTheirCellsRead() throws Exception {
		String cod = cod();
		Long judet = unitate(cod, null);
		// Two schools under one county, each with its own form, show that forms are kept apart per
		// unit.
		Long scoala1 = unitate(cod + "-1", judet);
		Long scoala2 = unitate(cod + "-2", judet);
		Object[][] date1 = new Object[][] { { n(1), n(2) }, { n(3), null } };
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			SC sc = sc(ic);
			// The returned id is the stored form's id; a later load of the same unit must answer
			// with it as scId.
			Long scId = sc.saveSCData(action(scoala1, date1));
			assertNotNull(scId);
			assertNotNull(sc.saveSCData(action(scoala2, new Object[][] { { n(10), n(20) }, { null, n(5) } })));

			// Loading school 1 must return its own cells, not school 2's, proving the load selects
			// by unit.
			Map incarcat = sc.loadSCData(action(scoala1, null));
			assertEquals(scId, incarcat.get("scId"));
			assertForm(date1, (Object[][]) incarcat.get("objects"));

			// Asks for the cell at row 1, column 1 of school 2's form and has it reported at
			// target (7, 3). School 2's rows are {10, 20} and {null, 5}, so zero-based indexing
			// gives 5.
			AutoFillSCInfoHolder celule = new AutoFillSCInfoHolder();
			celule.setIdUnitateInvatamant(scoala2);
			celule.setScTypeId(TIP);
			celule.setDateFrom("2007");
			celule.setDateTo("2008");
			celule.getSourceCellPoints().add(new int[] { 1, 1 });
			celule.getTargetCellPoints().add(new int[] { 7, 3 });
			List valori = sc.getDataForCells(new ArrayList(Arrays.asList(new Object[] { celule })));
			assertEquals(1, valori.size());
			AutoFillRetSCInfoHolder valoare = (AutoFillRetSCInfoHolder) valori.get(0);
			// compareTo ignores scale, so a value read back as 5.00 still matches 5.
			assertEquals(0, n(5).compareTo((BigDecimal) valoare.getCellValue()));
			assertEquals(7, valoare.getCellLocation()[0]);
			assertEquals(186, valoare.getScTypeId());
		} finally {
			ic.close();
		}
	}

	/**
	 * The tree is summed deepest level first into each parent; the filter of units picks the forms
	 * summed, and a later call with no filter items takes every unit.
	 */
	@Test
	public void aggregationSumsTheChildrenUpTheTreeAndByFilter() throws Exception {
		String cod = cod();
		// The tree is county > school > structures 1 and 2, plus county > school 2. Only the
		// leaves and school 2 get forms here.
		Long judet = unitate(cod, null);
		Long scoala = unitate(cod + "-s", judet);
		Long structura1 = unitate(cod + "-s1", scoala);
		Long structura2 = unitate(cod + "-s2", scoala);
		Long scoala2 = unitate(cod + "-t", judet);
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			SC sc = sc(ic);
			sc.saveSCData(action(structura1, new Object[][] { { n(1), n(2) }, { n(3), null } }));
			sc.saveSCData(action(structura2, new Object[][] { { n(10), null }, { n(30), n(40) } }));
			// School 2's second row is null and adds nothing to the sums of that row.
			sc.saveSCData(action(scoala2, new Object[][] { { n(100), n(200) }, null }));

			// Column sums at the county: 1+10+100 = 111 and 2+200 = 202 (null counts as nothing);
			// row two is 3+30 = 33 and 40.
			Object[][] sume = new Object[][] { { n(111), n(202) }, { n(33), n(40) } };
			// Aggregating from the root also stores the sums at every inner unit, as the two loads
			// below show: the school holds 1+10 = 11, 2, 33 and 40.
			Map agregat = sc.aggregateUnitsTree(action(judet, null));
			assertForm(sume, (Object[][]) agregat.get("objects"));
			assertForm(new Object[][] { { n(11), n(2) }, { n(33), n(40) } },
					(Object[][]) sc.loadSCData(action(scoala, null)).get("objects"));
			assertForm(sume, (Object[][]) sc.loadSCData(action(judet, null)).get("objects"));

			FilterOptions filtru = new FilterOptions();
			FilterItem item = new ObjectFilterItem();
			item.setProperty("codUnitate");
			// Here the LIKE item matches the codes cod-s, cod-s1 and cod-s2, but not cod-t.
			item.setCriteria(new CriteriaVo(new Long(CriteriaVo.LIKE), ""));
			item.setValueOne(cod + "-s");
			filtru.getFilterItems().add(item);
			// No unit is given; the filter alone chooses the forms. The school's stored sum
			// {11,2},{33,40} plus structure 1 {1,2},{3,null} plus structure 2 {10,null},{30,40}
			// gives {22,4},{66,80}.
			Map filtrat = sc.aggregateUnitsData(filtru, action(null, null).getScParameters());
			assertForm(new Object[][] { { n(22), n(4) }, { n(66), n(80) } }, (Object[][]) filtrat.get("objects"));
			FilterItem faraStructuri = new ObjectFilterItem();
			faraStructuri.setProperty("codUnitate");
			// Put in group 1, this NOT_IN item together with the LIKE item leaves only cod-s, so
			// the result is the school's stored sum alone.
			faraStructuri.setGroup(1);
			faraStructuri.setCriteria(new CriteriaVo(new Long(CriteriaVo.NOT_IN), ""));
			faraStructuri.setValueOne(new ArrayList(Arrays.asList(new String[] { cod + "-s1", cod + "-s2" })));
			filtru.getFilterItems().add(faraStructuri);
			assertForm(new Object[][] { { n(11), n(2) }, { n(33), n(40) } },
					(Object[][]) sc.aggregateUnitsData(filtru, action(null, null).getScParameters()).get("objects"));
			// An empty filter takes every unit in the database, so only a lower bound holds: this
			// test's forms alone give 1 + 10 + 100 + 11 + 111 = 233 in the first cell.
			Object[][] toate = (Object[][]) sc.aggregateUnitsData(new FilterOptions(), action(null, null).getScParameters())
					.get("objects");
			assertTrue(((BigDecimal) toate[0][0]).compareTo(n(233)) >= 0);
		} finally {
			ic.close();
		}
	}

	@Test
	public void aStoredParentFormThatDiffersIsReportedWithNewAndOldValues() throws Exception {
		String cod = cod();
		Long judet = unitate(cod, null);
		Long scoala1 = unitate(cod + "-1", judet);
		Long scoala2 = unitate(cod + "-2", judet);
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			SC sc = sc(ic);
			sc.saveSCData(action(scoala1, new Object[][] { { n(1), n(2) }, null }));
			sc.saveSCData(action(scoala2, new Object[][] { { n(3), n(4) }, null }));
			// The county's stored form disagrees with its children's sum, which is 1+3 = 4 and 2+4
			// = 6.
			Object[][] vechi = new Object[][] { { n(9), n(9) }, { null, null } };
			sc.saveSCData(action(judet, vechi));

			// When the stored parent form differs, the answer carries newValues, oldValues, the
			// unit tree and the unit. The load below shows the stored form is left as it was.
			Map raspuns = sc.aggregateUnitsTree(action(judet, null));
			assertForm(new Object[][] { { n(4), n(6) }, { null, null } },
					(Object[][]) ((Map) raspuns.get("newValues")).get("objects"));
			assertForm(vechi, (Object[][]) ((Map) raspuns.get("oldValues")).get("objects"));
			assertNotNull(raspuns.get("unitati_tree"));
			assertEquals(cod, ((UnitateInvatamantCore) raspuns.get("unitate_invatamant")).getCodUnitate());
			assertForm(vechi, (Object[][]) sc.loadSCData(action(judet, null)).get("objects"));
		} finally {
			ic.close();
		}
	}

	/** A county-wide block shows for every unit of the county; a unit's block only for that unit. */
	@Test
	public void aFormIsBlockedForACountyOrAUnitReadAndUnblocked() throws Exception {
		// The county and unit ids are made up from nanoTime; no county or unit rows are inserted
		// for them. judet + 2 stands for some other unit.
		long judet = System.nanoTime();
		Long unitate = new Long(judet + 1);
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			SC sc = sc(ic);
			BlockOperation judetul = new BlockOperation(judet, 186, 2005);
			BlockOperation unitatea = new BlockOperation(judet, 187, 2005, unitate);
			// The update returns the operations it applied: both are new. Sending the county block
			// again applies nothing.
			List aplicate = sc.updateBlocked(new ArrayList(Arrays.asList(new Object[] { judetul, unitatea })));
			assertEquals(2, aplicate.size());
			assertEquals(0, sc.updateBlocked(new ArrayList(Arrays.asList(new Object[] { judetul }))).size());

			// With no unit given, every block of the county and year is returned; 2006 has none.
			assertEquals(2, sc.getBlocked(judet, 2005, null).size());
			assertEquals(0, sc.getBlocked(judet, 2006, null).size());
			// Another unit of the county sees only the county-wide block, which has no unit id.
			List pentruAlta = sc.getBlocked(judet, 2005, new Long(judet + 2));
			assertEquals(1, pentruAlta.size());
			BlockOperation citit = (BlockOperation) pentruAlta.get(0);
			assertEquals(186, citit.getIdSC());
			assertNull(citit.getIdUnitate());
			assertEquals(2, sc.getBlocked(judet, 2005, unitate).size());

			// The same operation, switched to DELETE, removes the county block; only the unit's
			// block remains.
			judetul.setTYPE(BlockOperation.DELETE);
			assertEquals(1, sc.updateBlocked(new ArrayList(Arrays.asList(new Object[] { judetul }))).size());
			List ramase = sc.getBlocked(judet, 2005, null);
			assertEquals(1, ramase.size());
			assertEquals(unitate, ((BlockOperation) ramase.get(0)).getIdUnitate());
		} finally {
			ic.close();
		}
	}
}
