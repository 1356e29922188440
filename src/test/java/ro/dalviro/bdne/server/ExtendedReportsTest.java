/*
 * Exercises extended reports end to end. Before the tests, JDBC writes three counties and one
 * school in each straight into bdneweb tables, plus an Administrator-role account and three
 * context_securitate rows for it. Each test signs in through Container and compiles .jasper bytes
 * from jrxml strings. It packs them into a zip, stores it with setExtendedReport, fills it with
 * getReportResult and compares the texts of the result. Every name carries the run's prefix, so
 * the report query matches only this run's schools.
 */
package ro.dalviro.bdne.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.naming.InitialContext;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperPrint;

import org.junit.BeforeClass;
import org.junit.Test;

import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.extendedreports.ExtendedReport;
import ro.dalviro.bdne.model.misc.InvocationInfoDTO;
import ro.dalviro.bdne.server.controllers.extendedreports.ExtendedReportsController;
import ro.dalviro.bdne.server.controllers.extendedreports.ExtendedReportsControllerHome;
import ro.dalviro.bdne.server.controllers.security.SecurityControllerHome;

/**
 * Extended reports through ExtendedReportsController: a zip of .jasper files compiled here with
 * JasperReports from a .jrxml, stored, listed, filled on the reporting views of the caller's
 * counties, and removed.
 */
public class ExtendedReportsTest {
	/**
	 * Set once per run, for example "ERrs" for a clock value of 1000 (rs in base 36). It begins
	 * the county, school and report names and the LIKE parameter. Lowercased, it is also the
	 * account name.
	 */
	private static String prefix;
	/**
	 * Ids of the three counties, drawn from TestDatabase.nextId.
	 */
	private static long judetA, judetB, judetC;
	/** Account that may view counties A and B (and not C). */
	private static String douaJudete;

	@BeforeClass
	public static void data() throws Exception {
		prefix = "ER" + Long.toString(System.currentTimeMillis(), 36);
		Connection c = TestDatabase.dataSource().getConnection();
		try {
			Statement st = c.createStatement();
			judetA = judet(st, "A");
			judetB = judet(st, "B");
			judetC = judet(st, "C");
			scoala(st, "A1", judetA);
			scoala(st, "B1", judetB);
			scoala(st, "C1", judetC);
			// The account name and the password are both the lowercased prefix.
			douaJudete = prefix.toLowerCase();
			long id = TestDatabase.nextId(st);
			// The role id is read from the nom_rol_utilizator row named Administrator; without
			// such a row, the select inserts no account.
			st.executeUpdate("insert into bdneweb.utilizator_sistem (id_utilizator_sistem, versiune, nume_cont, parola, id_rol_asociat)"
					+ " select " + id + ", 0, '" + douaJudete + "', '" + douaJudete + "', id_rol_utilizator from bdneweb.nom_rol_utilizator where denumire = 'Administrator'");
			st.executeUpdate("insert into bdneweb.context_securitate values (" + TestDatabase.nextId(st) + ", 0, 1, 0, " + id + ", " + judetA + ")");
			st.executeUpdate("insert into bdneweb.context_securitate values (" + TestDatabase.nextId(st) + ", 0, 1, 0, " + id + ", " + judetB + ")");
			// The rows for A and B carry 1, 0 in the third and fourth columns, and the row for C
			// carries 0, 1. The tests expect the schools of A and B only.
			st.executeUpdate("insert into bdneweb.context_securitate values (" + TestDatabase.nextId(st) + ", 0, 0, 1, " + id + ", " + judetC + ")");
			st.close();
		} finally {
			c.close();
		}
	}

	/**
	 * Inserts a county named prefix plus the letter and returns its new id.
	 */
	private static long judet(Statement st, String litera) throws Exception {
		long id = TestDatabase.nextId(st);
		st.executeUpdate("insert into bdneweb.nom_judet (id_judet, versiune, denumire) values (" + id + ", 0, '" + prefix + litera + "')");
		return id;
	}

	/**
	 * For example, prefix "ERrs" and "A1" give a school whose long name is "ERrsA1", in the given
	 * county and with arhiva 0.
	 */
	private static void scoala(Statement st, String nume, long judet) throws Exception {
		st.executeUpdate("insert into bdneweb.unitate_invatamant (id_unitate_invatamant, versiune, arhiva, id_judet, denumire_lunga) values ("
				+ TestDatabase.nextId(st) + ", 0, 0, " + judet + ", '" + prefix + nume + "')");
	}

	private static ExtendedReportsController controller(InitialContext ic) throws Exception {
		return ((ExtendedReportsControllerHome) Container.home(ic, "ExtendedReportsControllerEJB", ExtendedReportsControllerHome.class)).create();
	}

	/** A report design of one band, compiled with JasperReports into .jasper bytes. */
	private static byte[] jasper(String name, String content) throws Exception {
		// Zero margins let a single 400-wide column fill the page. The name is spliced in
		// unescaped, which the subreport test uses to add an attribute.
		String jrxml = "<?xml version=\"1.0\"?><!DOCTYPE jasperReport PUBLIC \"-//JasperReports//DTD Report Design//EN\""
				+ " \"http://jasperreports.sourceforge.net/dtds/jasperreport.dtd\"><jasperReport name=\"" + name + "\" pageWidth=\"400\""
				+ " pageHeight=\"800\" columnWidth=\"400\" leftMargin=\"0\" rightMargin=\"0\" topMargin=\"0\" bottomMargin=\"0\">" + content + "</jasperReport>";
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		JasperCompileManager.compileReportToStream(new ByteArrayInputStream(jrxml.getBytes("UTF-8")), out);
		return out.toByteArray();
	}

	/**
	 * A 400x20 text field at the top left of its band, showing the given Java string expression.
	 */
	private static String text(String expression) {
		return "<textField><reportElement x=\"0\" y=\"0\" width=\"400\" height=\"20\"/><textFieldExpression class=\"java.lang.String\"><![CDATA["
				+ expression + "]]></textFieldExpression></textField>";
	}

	/** The schools whose long name begins with parameter PREFIX, one per line, from the reporting view. */
	private static byte[] scoli() throws Exception {
		// The query uses PREFIX in a LIKE on the bdnereporting view and orders by name, so the
		// schools print in name order.
		return jasper("scoli", "<parameter name=\"PREFIX\" class=\"java.lang.String\"/><queryString><![CDATA[select denumire_lunga"
				+ " from bdnereporting.unitate_invatamant where denumire_lunga like $P{PREFIX} order by denumire_lunga]]></queryString>"
				+ "<field name=\"DENUMIRE_LUNGA\" class=\"java.lang.String\"/><detail><band height=\"20\">" + text("$F{DENUMIRE_LUNGA}")
				+ "</band></detail>");
	}

	/** A zip as jar and ZipOutputStream write it: compressed entries whose sizes follow their data. */
	private static byte[] zip(String[] names, byte[][] files) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(bytes);
		for (int i = 0; i < names.length; i++) {
			zip.putNextEntry(new ZipEntry(names[i]));
			zip.write(files[i]);
			zip.closeEntry();
		}
		zip.close();
		return bytes.toByteArray();
	}

	/**
	 * Saves a jasper report with a fixed name and description and the given archive; the returned
	 * report carries the new id.
	 */
	private static ExtendedReport store(ExtendedReportsController reports, byte[] arh) throws Exception {
		ExtendedReport report = new ExtendedReport();
		report.setName(prefix + " scoli");
		report.setDescription("scolile judetelor vizibile");
		report.setReportType("jasper");
		report.setReportArh(arh);
		return (ExtendedReport) reports.setExtendedReport(report);
	}

	/**
	 * PREFIX ends in %, so the LIKE matches every school name that starts with this run's prefix.
	 * A new map is built on each call.
	 */
	private static Map prefix() {
		Map params = new HashMap();
		params.put("PREFIX", prefix + "%");
		return params;
	}

	/** The texts of every page, in order, separated by spaces. */
	private static String texts(JasperPrint print) {
		StringBuffer sb = new StringBuffer();
		for (Iterator p = print.getPages().iterator(); p.hasNext();) {
			for (Iterator e = ((JRPrintPage) p.next()).getElements().iterator(); e.hasNext();) {
				JRPrintElement element = (JRPrintElement) e.next();
				if (element instanceof JRPrintText) {
					// A space goes only between texts; for example, "titlu" and "din subraport"
					// give "titlu din subraport".
					sb.append(sb.length() > 0 ? " " : "").append(((JRPrintText) element).getText());
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Looks for the id on one unfiltered page of up to 10000 reports and returns null when it is
	 * absent.
	 */
	private static ExtendedReport listed(ExtendedReportsController reports, Long id) throws Exception {
		for (Iterator i = reports.getExtendedReports(new Pagina(0, 10000), new FilterOptions()).getItems().iterator(); i.hasNext();) {
			ExtendedReport r = (ExtendedReport) i.next();
			if (r.getIdExtendedReport().equals(id)) {
				return r;
			}
		}
		return null;
	}

	@Test
	public void aReportIsStoredListedFilledOnTheCallersCountiesAndRemovedThroughTheController() throws Exception {
		InitialContext ic = Container.signIn(douaJudete, douaJudete);
		try {
			ExtendedReportsController reports = controller(ic);
			byte[] arh = zip(new String[] { "scoli.jasper" }, new byte[][] { scoli() });
			ExtendedReport report = store(reports, arh);
			// The listed report returns the archive byte for byte.
			assertTrue(Arrays.equals(arh, listed(reports, report.getIdExtendedReport()).getReportArh()));
			assertEquals(prefix + " scoli", reports.getExtendedReport(report.getIdExtendedReport()).getName());

			JasperPrint print = reports.getReportResult(prefix(), report.getIdExtendedReport(), "scoli.jasper", null);
			assertEquals(1, print.getPages().size());
			// The fill gives one page with the A and B schools in name order, and C1 does not
			// appear.
			assertEquals(prefix + "A1 " + prefix + "B1", texts(print));
			assertNull("a .jasper missing from the archive gives no report", reports.getReportResult(prefix(), report.getIdExtendedReport(), "lipsa.jasper", null));

			// A second copy is stored so that both removal calls can be exercised: one by id and
			// one through the list form.
			ExtendedReport second = store(reports, arh);
			reports.removeEntitateExtendedReport(report.getIdExtendedReport());
			// The multiple removal reports no referenced objects for the removed report.
			assertTrue(reports.multipleRemoveEntitateExtendedReport(new ArrayList(Arrays.asList(new Object[] { second }))).getRefferedObjects().isEmpty());
			assertNull(listed(reports, report.getIdExtendedReport()));
			assertNull(listed(reports, second.getIdExtendedReport()));
		} finally {
			ic.close();
		}
	}

	@Test
	public void aReportReadByIdAndSavedAgainKeepsItsArchive() throws Exception {
		InitialContext ic = Container.signIn(douaJudete, douaJudete);
		try {
			ExtendedReportsController reports = controller(ic);
			byte[] arh = zip(new String[] { "scoli.jasper" }, new byte[][] { scoli() });
			// The report is read back by id, so the save below starts from the stored object
			// rather than the local one.
			ExtendedReport report = reports.getExtendedReport(store(reports, arh).getIdExtendedReport());
			assertTrue(Arrays.equals(arh, report.getReportArh()));
			report.setDescription("alta descriere");
			reports.setExtendedReport(report);
			// After the save with a new description, the stored archive still fills with the same
			// result.
			assertEquals(prefix + "A1 " + prefix + "B1", texts(reports.getReportResult(prefix(), report.getIdExtendedReport(), "scoli.jasper", null)));
			reports.removeEntitateExtendedReport(report.getIdExtendedReport());
		} finally {
			ic.close();
		}
	}

	@Test
	public void theReportAndTheSubreportsNamedInTheCallAreReadFromTheStoredZip() throws Exception {
		// The name closes its own attribute and adds whenNoDataType="AllSectionsNoDetail". With
		// that setting, JasperReports still prints the title although the master has no query. The
		// subreport is read from the InputStream parameter sub.
		byte[] master = jasper("master\" whenNoDataType=\"AllSectionsNoDetail", "<parameter name=\"sub\" class=\"java.io.InputStream\"/><title><band height=\"40\">" + text("\"titlu\"")
				+ "<subreport><reportElement x=\"0\" y=\"20\" width=\"400\" height=\"20\"/><dataSourceExpression><![CDATA[new net.sf.jasperreports.engine.JREmptyDataSource()]]>"
				+ "</dataSourceExpression><subreportExpression class=\"java.io.InputStream\"><![CDATA[$P{sub}]]></subreportExpression></subreport></band></title>");
		byte[] sub = jasper("sub", "<title><band height=\"20\">" + text("\"din subraport\"") + "</band></title>");
		InitialContext ic = Container.signIn(douaJudete, douaJudete);
		try {
			ExtendedReportsController reports = controller(ic);
			ExtendedReport report = store(reports, zip(new String[] { "master.jasper", "sub.jasper" }, new byte[][] { master, sub }));
			// sub is named in the call, and the expected text includes the subreport's own text.
			// The subreport must therefore have been read from sub.jasper in the stored zip.
			JasperPrint print = reports.getReportResult(new HashMap(), report.getIdExtendedReport(), "master.jasper", Arrays.asList(new String[] { "sub" }));
			assertNotNull(print);
			assertEquals("titlu din subraport", texts(print));
			reports.removeEntitateExtendedReport(report.getIdExtendedReport());
		} finally {
			ic.close();
		}
	}

	@Test
	public void eachFillSeesTheCountiesOfItsOwnCallerOnly() throws Exception {
		byte[] arh = zip(new String[] { "scoli.jasper" }, new byte[][] { scoli() });
		InitialContext ic = Container.signIn(douaJudete, douaJudete);
		Long id;
		try {
			ExtendedReportsController reports = controller(ic);
			id = store(reports, arh).getIdExtendedReport();
			// The account that stored the report sees the schools of A and B.
			assertEquals(prefix + "A1 " + prefix + "B1", texts(reports.getReportResult(prefix(), id, "scoli.jasper", null)));
		} finally {
			ic.close();
		}
		ic = Container.signIn("admin", "admin");
		try {
			ExtendedReportsController reports = controller(ic);
			// The same stored report, filled by admin, yields no text at all, so the rows depend
			// on who calls, not on who stored the report.
			assertEquals("an account without view rights sees no school", "", texts(reports.getReportResult(prefix(), id, "scoli.jasper", null)));
			reports.removeEntitateExtendedReport(id);
		} finally {
			ic.close();
		}
	}

	@Test
	public void afterAReportRunTheAdministratorListsTheConnectedUsersWithTheReportsCaller() throws Exception {
		InitialContext ic = Container.signIn(douaJudete, douaJudete);
		try {
			ExtendedReportsController reports = controller(ic);
			Long id = store(reports, zip(new String[] { "scoli.jasper" }, new byte[][] { scoli() })).getIdExtendedReport();
			assertEquals(prefix + "A1 " + prefix + "B1", texts(reports.getReportResult(prefix(), id, "scoli.jasper", null)));
			reports.removeEntitateExtendedReport(id);
			InitialContext admin = Container.signIn("admin", "admin");
			try {
				List utilizatori = ((SecurityControllerHome) Container.home(admin, "SecurityControllerEjb", SecurityControllerHome.class)).create().listConnectedUsers();
				// writeObject throws if any element of the list cannot be serialized, so this line
				// checks that the list can be sent.
				new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(utilizatori);
				List conturi = new ArrayList();
				for (Iterator i = utilizatori.iterator(); i.hasNext();) {
					InvocationInfoDTO dto = (InvocationInfoDTO) i.next();
					// An entry with no principal is recorded as null rather than skipped.
					conturi.add(dto.getPrincipal() == null ? null : dto.getPrincipal().getName());
				}
				assertTrue(conturi.toString(), conturi.contains(douaJudete));
			} finally {
				admin.close();
			}
		} finally {
			ic.close();
		}
	}
}
