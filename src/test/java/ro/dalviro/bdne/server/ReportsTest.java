/*
 * Tests the reports controller against the container and the test database, on rows seeded once by
 * data through plain SQL: three counties whose names share a per-run prefix, four schools (two in
 * A, one in B, one in C) and two accounts with view rights on A or on A and B. Each test signs in
 * as one of those accounts, creates a report counting schools per county whose parameter J lists
 * the prefixed counties, and checks what the caller's counties let through. Helpers turn result
 * rows into text such as 101=2 102=1, so one assertEquals compares a whole result.
 */
package ro.dalviro.bdne.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.report.ReportData;
import ro.dalviro.bdne.model.reports.Report;
import ro.dalviro.bdne.model.reports.ReportParameter;
import ro.dalviro.bdne.server.controllers.reports.ReportsController;
import ro.dalviro.bdne.server.controllers.reports.ReportsControllerHome;

/**
 * SQL reports through ReportsController: definitions with parameters whose values come from their
 * own SQL, runs and CSV export limited to the counties the caller may view (the reporting views
 * read the context the DAO sets before each query).
 */
public class ReportsTest {
	/**
	 * RT plus the start time in base 36; county and account names start with it, so parameter SQL
	 * can pick this run's counties with like.
	 */
	private static String prefix;
	/**
	 * Ids of the three counties; C is never granted as a view right.
	 */
	private static long judetA, judetB, judetC;
	/** Account that may view county A; account that may view A and B. */
	private static String unJudet, douaJudete;

	/**
	 * Runs once for the class; all tests share these rows and each adds its own reports on top.
	 */
	@BeforeClass
	public static void data() throws Exception {
		prefix = "RT" + Long.toString(System.currentTimeMillis(), 36);
		Connection c = TestDatabase.dataSource().getConnection();
		try {
			Statement st = c.createStatement();
			judetA = judet(st, "A");
			judetB = judet(st, "B");
			judetC = judet(st, "C");
			// Two schools in A, one in B and one in C: the counts the tests expect.
			long[] scoli = { judetA, judetA, judetB, judetC };
			for (int i = 0; i < scoli.length; i++) {
				st.executeUpdate("insert into bdneweb.unitate_invatamant (id_unitate_invatamant, versiune, arhiva, id_judet) values (" + TestDatabase.nextId(st) + ", 0, 0, " + scoli[i] + ")");
			}
			unJudet = utilizator(st, "1", new long[] { judetA });
			douaJudete = utilizator(st, "2", new long[] { judetA, judetB });
			st.close();
		} finally {
			c.close();
		}
	}

	private static long judet(Statement st, String litera) throws Exception {
		long id = TestDatabase.nextId(st);
		// The name is the prefix plus the letter, so the like filter on the prefix in parameter J
		// finds exactly these three.
		st.executeUpdate("insert into bdneweb.nom_judet (id_judet, versiune, denumire) values (" + id + ", 0, '" + prefix + litera + "')");
		return id;
	}

	/** An administrator account whose view rights are the given counties (plus one without view). */
	private static String utilizator(Statement st, String nume, long[] judete) throws Exception {
		// Account name and password are both the lowercased prefix plus nume, which is what the
		// tests pass to signIn.
		String cont = prefix.toLowerCase() + nume;
		long id = TestDatabase.nextId(st);
		st.executeUpdate("insert into bdneweb.utilizator_sistem (id_utilizator_sistem, versiune, nume_cont, parola, id_rol_asociat)"
				+ " select " + id + ", 0, '" + cont + "', '" + cont + "', id_rol_utilizator from bdneweb.nom_rol_utilizator where denumire = 'Administrator'");
		for (int i = 0; i < judete.length; i++) {
			// One security row per listed county, with 1 and 0 as its third and fourth values.
			st.executeUpdate("insert into bdneweb.context_securitate values (" + TestDatabase.nextId(st) + ", 0, 1, 0, " + id + ", " + judete[i] + ")");
		}
		// Plus a row on county C with 0 and 1 in those places, which the tests expect to grant no
		// view of C.
		st.executeUpdate("insert into bdneweb.context_securitate values (" + TestDatabase.nextId(st) + ", 0, 0, 1, " + id + ", " + judetC + ")");
		return cont;
	}

	private static ReportsController reports(InitialContext ic) throws Exception {
		return ((ReportsControllerHome) Container.home(ic, "ReportsControllerEJB", ReportsControllerHome.class)).create();
	}

	/**
	 * All three ids joined by commas, such as 101,102,103, the J value that asks for every county.
	 */
	private static String judete() {
		return judetA + "," + judetB + "," + judetC;
	}

	/** A report counting schools per county, over the counties given in its parameter J. */
	private static Report raport(ReportsController reports, String sql) throws Exception {
		// The report is saved first so the parameter can point to the stored copy with its id; J
		// is then added with type 0.
		Report report = new Report();
		report.setName(prefix + " scoli pe judet");
		report.setSql(sql);
		report = (Report) reports.setReport(report);
		reports.setReportParameter(parametru(report, 0, "J", "select id_judet, denumire from bdnereporting.nom_judet where denumire like '" + prefix + "%' order by id_judet"));
		return report;
	}

	private static Report raportScoli(ReportsController reports) throws Exception {
		// The J value, a comma-separated list of ids, goes where $P{J} stands.
		return raport(reports, "select id_judet, count(*) n from bdnereporting.unitate_invatamant where id_judet in ($P{J}) group by id_judet order by id_judet");
	}

	/**
	 * Builds an unsaved parameter whose values come from the ID_JUDET column and are shown from
	 * DENUMIRE.
	 */
	private static ReportParameter parametru(Report report, int type, String code, String sql) {
		ReportParameter p = new ReportParameter();
		p.setReport(report);
		p.setType(type);
		p.setCode(code);
		p.setLabel(code);
		p.setSql(sql);
		p.setValueField("ID_JUDET");
		p.setRenderedField("DENUMIRE");
		return p;
	}

	/**
	 * The one-element, mutable list of values passed when running or exporting a report.
	 */
	private static List valori(String cod, String valoare) {
		ReportParameter p = new ReportParameter();
		p.setCode(cod);
		p.setValue(valoare);
		return new ArrayList(Arrays.asList(new ReportParameter[] { p }));
	}

	/** ID_JUDET=N pairs of a report's rows, or of the parameter rows' ID_JUDET. */
	private static String randuri(List data) {
		// Rows {ID_JUDET=101, N=2} and {ID_JUDET=102, N=1} give 101=2 102=1; parameter rows
		// without N give 101 102.
		StringBuffer sb = new StringBuffer();
		for (Iterator i = data.iterator(); i.hasNext();) {
			Map rand = (Map) i.next();
			sb.append(sb.length() > 0 ? " " : "").append(rand.get("ID_JUDET"));
			if (rand.containsKey("N")) {
				sb.append('=').append(rand.get("N"));
			}
		}
		return sb.toString();
	}

	private static Report gasit(ReportsController reports, Long id) throws Exception {
		// Scans one page of up to 10000 reports for the id and returns null when it is absent,
		// which the delete checks rely on.
		for (Iterator i = reports.getReports(new Pagina(0, 10000), new FilterOptions()).getItems().iterator(); i.hasNext();) {
			Report r = (Report) i.next();
			if (r.getIdReport().equals(id)) {
				return r;
			}
		}
		return null;
	}

	/**
	 * The two-county account gets A and B, not C, as J's values. A report over all three counties
	 * still counts only A and B, 2 and 1, and the raw query gives 3. The metadata call passes the
	 * arguments of getTables: catalog, schema, table pattern and types. A report on a missing
	 * table returns its error inside ReportData instead of throwing, and both reports are then
	 * removed.
	 */
	@Test
	public void aReportIsDefinedRunExportedQueriedAndDeletedThroughTheController() throws Exception {
		InitialContext ic = Container.signIn(douaJudete, douaJudete);
		try {
			ReportsController reports = reports(ic);
			Report report = raportScoli(reports);
			assertEquals(report.getSql(), gasit(reports, report.getIdReport()).getSql());
			List parametri = reports.getReportParameters(report.getIdReport().longValue());
			assertEquals(1, parametri.size());
			ReportParameter j = reports.getReportParameter(((ReportParameter) parametri.get(0)).getIdReportParameter().longValue());
			assertEquals("J", j.getCode());

			assertEquals(judetA + " " + judetB, randuri((List) reports.getValuesForQueryParameters(report).get("J")));
			ReportData data = reports.getReport(report, valori("J", judete()));
			assertNull(data.getThrowable());
			assertEquals(Arrays.asList(new String[] { "ID_JUDET", "N" }), data.getColumnsInfo().getColumnNames());
			assertEquals(judetA + "=2 " + judetB + "=1", randuri(data.getData()));
			// The CSV is UTF-16 text; B's row shows as its id, 1 and a trailing comma.
			assertTrue(new String(reports.getCSVExportForReport(report, valori("J", judete())), "UTF-16").indexOf(judetB + ",1,") >= 0);
			Map[] rezultat = reports.getResultForQuery("select count(*) n from bdnereporting.unitate_invatamant where id_judet in (" + judete() + ")").getResults();
			assertEquals("3", String.valueOf(rezultat[0].get("N")));
			ResultSet tabele = reports.getResultSetFor("getTables", new Object[] { null, "BDNEREPORTING", "UNITATE%", null },
					new Class[] { String.class, String.class, String.class, String[].class }, "TABLE_NAME");
			assertTrue(tabele.next());
			assertEquals("UNITATE_INVATAMANT", tabele.getString(1));

			Report gresit = raport(reports, "select id_judet from bdnereporting.nicaieri");
			ReportData eroare = reports.getReport(gresit, valori("J", judete()));
			assertNotNull(eroare.getThrowable());
			assertTrue(eroare.getThrowable().getMessage(), eroare.getThrowable().getMessage().indexOf("nicaieri") >= 0);

			reports.removeEntitateReport(report.getIdReport());
			// Removing gresit by object must report no referring objects.
			assertTrue(reports.multipleRemoveEntitateReport(new ArrayList(Arrays.asList(new Object[] { gresit }))).getRefferedObjects().isEmpty());
			assertNull(gasit(reports, report.getIdReport()));
			assertNull(gasit(reports, gresit.getIdReport()));
		} finally {
			ic.close();
		}
	}

	/**
	 * A parameter of type 3 gets no entry in the values map, so only J appears, and for the
	 * one-county account J lists just A.
	 */
	@Test
	public void parameterValuesComeOnlyForQueryParametersFromTheirSqlInTheCallersCounties() throws Exception {
		InitialContext ic = Container.signIn(unJudet, unJudet);
		try {
			ReportsController reports = reports(ic);
			Report report = raportScoli(reports);
			reports.setReportParameter(parametru(report, 3, "V", "select 1 id_judet"));
			HashMap valori = reports.getValuesForQueryParameters(report);
			assertEquals(Arrays.asList(new String[] { "J" }), new ArrayList(valori.keySet()));
			assertEquals(String.valueOf(judetA), randuri((List) valori.get("J")));
		} finally {
			ic.close();
		}
	}

	/**
	 * K's SQL names a missing table, so its values become a single row whose DENUMIRE is ERROR!,
	 * while L, added after it, still gets its values.
	 */
	@Test
	public void aParameterWhoseSqlFailsLeavesTheLaterParametersTheirValues() throws Exception {
		InitialContext ic = Container.signIn(unJudet, unJudet);
		try {
			ReportsController reports = reports(ic);
			Report report = raportScoli(reports);
			reports.setReportParameter(parametru(report, 0, "K", "select id_judet from bdnereporting.nicaieri"));
			reports.setReportParameter(parametru(report, 0, "L", "select id_judet, denumire from bdnereporting.nom_judet where denumire like '" + prefix + "%'"));
			HashMap valori = reports.getValuesForQueryParameters(report);
			assertEquals("ERROR!", ((Map) ((List) valori.get("K")).get(0)).get("DENUMIRE"));
			assertEquals(String.valueOf(judetA), randuri((List) valori.get("L")));
		} finally {
			ic.close();
		}
	}

	/**
	 * The one-county account gets only A=2 from a report over all three counties and counts 2
	 * schools by raw query. The admin account, which data gives no security rows, is expected to
	 * count 0 schools.
	 */
	@Test
	public void reportsAndQueriesSeeOnlyTheCountiesTheCallerMayView() throws Exception {
		InitialContext ic = Container.signIn(unJudet, unJudet);
		try {
			ReportsController reports = reports(ic);
			Report report = raportScoli(reports);
			assertEquals(judetA + "=2", randuri(reports.getReport(report, valori("J", judete())).getData()));
			Map[] rezultat = reports.getResultForQuery("select count(*) n from bdnereporting.unitate_invatamant where id_judet in (" + judete() + ")").getResults();
			assertEquals("2", String.valueOf(rezultat[0].get("N")));
		} finally {
			ic.close();
		}
		ic = Container.signIn("admin", "admin");
		try {
			Map[] rezultat = reports(ic).getResultForQuery("select count(*) n from bdnereporting.unitate_invatamant").getResults();
			assertEquals("an account without view rights sees no county", "0", String.valueOf(rezultat[0].get("N")));
		} finally {
			ic.close();
		}
	}

	/**
	 * The CSV must have a header line and then one line per row, each field followed by a comma
	 * and each line ended by the platform line separator: ID_JUDET,N, then 101,2, then 102,1, for
	 * counties 101 and 102.
	 */
	@Test
	public void csvHasTheColumnNamesThenOneLinePerRowWithACommaAfterEachField() throws Exception {
		InitialContext ic = Container.signIn(douaJudete, douaJudete);
		try {
			ReportsController reports = reports(ic);
			Report report = raportScoli(reports);
			String n = System.getProperty("line.separator");
			String csv = new String(reports.getCSVExportForReport(report, valori("J", judetA + "," + judetB)), "UTF-16");
			assertEquals("ID_JUDET,N," + n + judetA + ",2," + n + judetB + ",1," + n, csv);
		} finally {
			ic.close();
		}
	}
}
