/*
 * Tests drive the centre export through the remote controllers, signed in as admin. Each test
 * builds schools, staff and students through the unit, staff and student controllers and creates a
 * centre. It then calls exportDate, unpacks the returned zip into a temporary folder and opens the
 * HSQLDB files there over JDBC to check the tables and rows. All the helpers draw codes, CNPs,
 * descriptions and client ids from one static counter, so no two generated values repeat within a
 * run. Every database opened with deschide is closed with inchide, which shuts HSQLDB down before
 * it deletes the folder.
 */
package ro.dalviro.bdne.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.naming.InitialContext;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQTopic;
import org.junit.Test;
import org.springframework.beans.factory.xml.XmlBeanFactory;
import org.springframework.core.io.FileSystemResource;

import ro.dalviro.bdne.misc.CriteriaVo;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.ObjectFilterItem;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.export.ExportConfig;
import ro.dalviro.bdne.model.cadru.CadruCore;
import ro.dalviro.bdne.model.cadru.CadruDidactic;
import ro.dalviro.bdne.model.dataexport.DCCCenter;
import ro.dalviro.bdne.model.dataexport.UnitateCentruDCC;
import ro.dalviro.bdne.model.elev.AsocElevFormatiuneCore;
import ro.dalviro.bdne.model.elev.ElevCore;
import ro.dalviro.bdne.model.unitate.AsocUnitateFormatiuneCore;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;
import ro.dalviro.bdne.server.controllers.cadru.CadruController;
import ro.dalviro.bdne.server.controllers.cadru.CadruControllerHome;
import ro.dalviro.bdne.server.controllers.dataexport.ExportController;
import ro.dalviro.bdne.server.controllers.dataexport.ExportControllerHome;
import ro.dalviro.bdne.server.controllers.elev.ElevController;
import ro.dalviro.bdne.server.controllers.elev.ElevControllerHome;
import ro.dalviro.bdne.server.controllers.unitate.UnitateController;
import ro.dalviro.bdne.server.controllers.unitate.UnitateControllerHome;
import ro.dalviro.bdne.server.progress.ProgressActions;
import ro.dalviro.bdne.server.progress.ProgressHelper;

/**
 * The export for DCC centres (ExportController) as a signed-in client uses it: the centres, their
 * units and the zipped HSQLDB database of a centre, opened as the centre's local client opens it;
 * then the rules it rests on: the unit tree of a centre and the order of the lookup lists.
 */
public class ExportTest {

	/**
	 * The start is taken from the clock, and the modulo keeps it below 10^12. For example, a clock
	 * value ending in 56789012345 starts the counter at 567890123450.
	 */
	private static long seq = System.currentTimeMillis() % 100000000000L * 10;

	/**
	 * Returns the current value and then increments it. Being synchronized, two concurrent callers
	 * never receive the same number.
	 */
	private static synchronized long unic() {
		return seq++;
	}

	/**
	 * Each call looks the home up by its JNDI name through Container and creates a new session
	 * bean.
	 */
	private static ExportController export(InitialContext ic) throws Exception {
		return ((ExportControllerHome) Container.home(ic, "ExportControllerEJB", ExportControllerHome.class)).create();
	}

	private static UnitateController unitati(InitialContext ic) throws Exception {
		return ((UnitateControllerHome) Container.home(ic, "UnitateControllerEJB", UnitateControllerHome.class)).create();
	}

	/**
	 * Saves a unit with a fresh code and returns the first element of the list the controller
	 * hands back, taken as the saved unit whose id later tests compare. A null superioara makes a
	 * top-level unit; otherwise the new unit becomes a subunit of it.
	 */
	private static UnitateInvatamantCore scoala(UnitateController uc, UnitateInvatamantCore superioara) throws Exception {
		UnitateInvatamantCore scoala = new UnitateInvatamantCore();
		scoala.setCodUnitate("U" + unic());
		scoala.setDenumireScurta("Scoala " + scoala.getCodUnitate());
		scoala.setUnitateInvatamantSuperioara(superioara);
		// The unit is given an empty structure set rather than none.
		scoala.setAsocUnitateStructura(new HashSet());
		return (UnitateInvatamantCore) uc.setUnitateInvatamantCore(scoala).get(0);
	}

	/** A staff member employed in the school and a student in a class of it. */
	private static void oameni(InitialContext ic, UnitateController uc, UnitateInvatamantCore scoala) throws Exception {
		CadruController cadre = ((CadruControllerHome) Container.home(ic, "CadruControllerEJB", CadruControllerHome.class)).create();
		CadruCore cadru = new CadruCore();
		cadru.setCnp("1" + unic());
		cadru.setNume("Popescu" + cadru.getCnp());
		cadru.setPrenume("Ana");
		CadruDidactic incadrare = new CadruDidactic();
		// The staff member returned by setCadruCore is the one linked to the employment, not the
		// unsaved local object.
		incadrare.setCadru((CadruCore) cadre.setCadruCore(cadru));
		incadrare.setUnitateInvatamantCore(scoala);
		// The employment and, below, the class membership both start at Timestamp(0), the epoch.
		incadrare.setDeLa(new Timestamp(0));
		cadre.setCadruDidactic(incadrare);

		AsocUnitateFormatiuneCore clasa = new AsocUnitateFormatiuneCore();
		// The class name carries a counter value, so repeated calls in one run create distinct
		// classes.
		clasa.setNume("5A" + unic());
		clasa.setUnitateInvatamantCore(scoala);
		ElevController elevi = ((ElevControllerHome) Container.home(ic, "ElevControllerEJB", ElevControllerHome.class)).create();
		ElevCore elev = new ElevCore();
		elev.setCnp("2" + unic());
		elev.setNume("Ionescu" + elev.getCnp());
		elev.setPrenume("Ion");
		elev.setSex("M");
		AsocElevFormatiuneCore asoc = new AsocElevFormatiuneCore();
		asoc.setElev((ElevCore) elevi.setElev(elev));
		// The class is saved through the unit controller first, and the saved class is what the
		// student is linked to.
		asoc.setAsocUnitateFormatiune((AsocUnitateFormatiuneCore) uc.setFormatiuneUnitateCore(clasa));
		asoc.setDeLa(new Timestamp(0));
		elevi.setAsocElevFormatiune(asoc);
	}

	/**
	 * Saves a centre with a unique description; unitate may be null, which gives a centre with no
	 * unit.
	 */
	static DCCCenter centru(ExportController export, UnitateInvatamantCore unitate) throws Exception {
		DCCCenter centru = new DCCCenter();
		centru.setDescriere("Centru " + unic());
		centru.setUnitateInvatamant(unitate);
		return (DCCCenter) export.setDCCCenter(centru);
	}

	/**
	 * The modulo keeps the value below 10^9, so the cast to int cannot overflow. For example,
	 * 567890123450 becomes 890123450.
	 */
	private static int clientId() {
		return (int) (unic() % 1000000000);
	}

	/** exportDate, removing the copy of the file the server keeps under user.home. */
	static byte[] exporta(ExportController export, boolean data, DCCCenter centru, int clientId) throws Exception {
		// data false exports only the structure; data true also exports the rows of the centre's
		// units.
		byte[] zip = export.exportDate(data, centru, clientId);
		File[] files = new File(System.getProperty("user.home"), "bdne-export").listFiles();
		for (int i = 0; i < files.length; i++) {
			// A server file belongs to this call when its name ends in _ plus the client id, for
			// example "_890123450.exp".
			if (files[i].getName().endsWith("_" + clientId + ".exp")) {
				files[i].delete();
			}
		}
		return zip;
	}

	/** The exported zip unpacked into a fresh folder: its entry names, then the files by base name. */
	static File dezarhiveaza(byte[] zip, Set nume) throws Exception {
		// The counter value makes a new folder for every call, so two exports in one test never
		// share files.
		File dir = new File(System.getProperty("java.io.tmpdir"), "bdne-export-test-" + unic());
		dir.mkdirs();
		ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip));
		for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
			nume.add(e.getName());
			// Only the base name of an entry is used. "bdne-export/dccdb.script" therefore lands
			// directly in dir, where deschide and liste look for it.
			FileOutputStream out = new FileOutputStream(new File(dir, new File(e.getName()).getName()));
			byte[] b = new byte[8192];
			// read returns -1 at the end of an entry, which ends the copy for that entry.
			for (int n; (n = in.read(b)) > 0;) {
				out.write(b, 0, n);
			}
			out.close();
		}
		return dir;
	}

	/** Opens the exported database with HSQLDB 1.8, as the centre's local client does. */
	static Connection deschide(File dir) throws Exception {
		Class.forName("org.hsqldb.jdbcDriver");
		// The URL names the database "dccdb" inside dir, i.e. the unpacked dccdb.properties and
		// dccdb.script files.
		return DriverManager.getConnection("jdbc:hsqldb:file:" + dir + "/dccdb", "sa", "");
	}

	/**
	 * Closes an export database and removes its folder.
	 */
	private static void inchide(Connection c, File dir) throws Exception {
		// HSQLDB must be shut down before its files are deleted. Without this, the deletes could
		// run against files the engine still holds.
		c.createStatement().execute("shutdown");
		c.close();
		// The delete is not recursive; it relies on dezarhiveaza writing every file flat into dir.
		File[] files = dir.listFiles();
		for (int i = 0; i < files.length; i++) {
			files[i].delete();
		}
		dir.delete();
	}

	/** The lookup lists export.xml names, in its order. */
	private static List liste(File dir) {
		// export.xml is read as a Spring bean file, and the tables of bean exportNomConfig are
		// returned. The third test relies on the order of this list.
		return ((ExportConfig) new XmlBeanFactory(new FileSystemResource(new File(dir, "export.xml"))).getBean("exportNomConfig"))
				.getTables();
	}

	/**
	 * Collects the first column of the query as Long values; duplicates collapse, so the tests
	 * compare sets and sizes.
	 */
	private static Set valori(Connection c, String sql) throws Exception {
		Set valori = new HashSet();
		ResultSet rs = c.createStatement().executeQuery(sql);
		while (rs.next()) {
			valori.add(new Long(rs.getLong(1)));
		}
		return valori;
	}

	/**
	 * Only plain tables of the given schema are returned, named as the JDBC metadata reports them.
	 */
	private static Set tabele(Connection c, String schema) throws Exception {
		Set tabele = new HashSet();
		ResultSet rs = c.getMetaData().getTables(null, schema, "%", new String[] {"TABLE"});
		while (rs.next()) {
			tabele.add(rs.getString("TABLE_NAME"));
		}
		return tabele;
	}

	/**
	 * The ids of saved units. The set equals one built by valori only if getIdUnitateInvatamant
	 * returns Long values, since set equality uses equals.
	 */
	private static Set iduri(UnitateInvatamantCore[] unitati) {
		Set iduri = new HashSet();
		for (int i = 0; i < unitati.length; i++) {
			iduri.add(unitati[i].getIdUnitateInvatamant());
		}
		return iduri;
	}

	/**
	 * A filter with a single item: property equal to value.
	 */
	private static FilterOptions filtru(String property, Object value) {
		ObjectFilterItem item = new ObjectFilterItem();
		item.setCriteria(new CriteriaVo(new Long(CriteriaVo.EGAL), "="));
		item.setProperty(property);
		item.setValueOne(value);
		FilterOptions filtru = new FilterOptions();
		filtru.getFilterItems().add(item);
		return filtru;
	}

	@Test
	public void aCentreIsExportedWithItsSchoolsStaffAndStudentsAndTheProgressGoesToItsClient() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		// With create=false, the JMS connection joins the broker already running in this VM
		// instead of starting a new one.
		javax.jms.Connection jms = new ActiveMQConnectionFactory("vm://localhost?create=false").createConnection();
		try {
			ExportController export = export(ic);
			UnitateController uc = unitati(ic);
			UnitateInvatamantCore scoala = scoala(uc, null);
			// A branch under the school. oameni then gives the school and the branch one staff
			// member and one student each, i.e. two of each in all.
			UnitateInvatamantCore filiala = scoala(uc, scoala);
			oameni(ic, uc, scoala);
			oameni(ic, uc, filiala);
			DCCCenter centru = centru(export, scoala);
			assertEquals(centru.getDescriere(), export.getDCCCenter(centru.getIdDCCCenter()).getDescriere());
			// The centre lists only its own unit, not the branch; the branch still appears in the
			// data export below.
			assertEquals(Arrays.asList(new Object[] {scoala.getIdUnitateInvatamant()}), export.getUnitatiDinCentru(centru));

			int clientId = clientId();
			Session session = jms.createSession(false, Session.AUTO_ACKNOWLEDGE);
			// The selector keeps only progress messages for this client id. The consumer is
			// created and started before the exports, so their messages are kept for it.
			MessageConsumer progres = session.createConsumer(new ActiveMQTopic("bdneProgressTopic"),
					ProgressHelper.CLIENT_ID + " = " + clientId);
			jms.start();

			Set nume = new HashSet();
			File dir = dezarhiveaza(exporta(export, false, centru, clientId), nume);
			// Entry names keep their bdne-export folder, while export.xml sits at the root of the
			// zip.
			assertEquals(new HashSet(Arrays.asList(new String[] {"bdne-export" + File.separator + "dccdb.properties",
					"bdne-export" + File.separator + "dccdb.script", "export.xml"})), nume);
			Connection c = deschide(dir);
			// The structure-only export lists 82 lookup lists.
			assertEquals(82, liste(dir).size());
			// Every listed table exists in schema BDNE, and no other table does.
			assertEquals(new HashSet(liste(dir)), tabele(c, "BDNE"));
			// Checks that the opened database can run the lower function.
			ResultSet rs = c.createStatement().executeQuery("call lower('AbC')");
			rs.next();
			assertEquals("abc", rs.getString(1));
			inchide(c, dir);

			dir = dezarhiveaza(exporta(export, true, centru, clientId), new HashSet());
			c = deschide(dir);
			assertEquals(iduri(new UnitateInvatamantCore[] {scoala, filiala}),
					valori(c, "select id_unitate_invatamant from BDNE.UNITATE_INVATAMANT"));
			assertEquals(2, valori(c, "select id_cadru from BDNE.CADRU").size());
			assertEquals(2, valori(c, "select id_incadrare_cadru from BDNE.INCADRARE_CADRU").size());
			assertEquals(2, valori(c, "select id_elev from BDNE.ELEV").size());
			assertEquals(2, valori(c, "select id_asoc_elev_formatiune from BDNE.ASOC_ELEV_FORMATIUNE").size());
			inchide(c, dir);

			List actiuni = new ArrayList();
			// The first wait is up to 5 s and each later wait 0.5 s. The loop ends at the first
			// wait in which no message arrives, and it collects the keys of each map in arrival
			// order.
			for (Message m = progres.receive(5000); m != null; m = progres.receive(500)) {
				actiuni.addAll(((Map) ((ObjectMessage) m).getObject()).keySet());
			}
			// Progress must open with an init, contain at least one update and end with a destroy.
			assertEquals(ProgressActions.ACTION_INIT, actiuni.get(0));
			assertTrue(actiuni.contains(ProgressActions.ACTION_UPDATE_PROGRESS));
			assertEquals(ProgressActions.ACTION_DESTROY, actiuni.get(actiuni.size() - 1));

			Pagina pagina = export.getDCCCenters(new Pagina(0, 10), filtru("descriere", centru.getDescriere()));
			assertEquals(1, pagina.getItems().size());
			// The centre is found by its unique description, removed, and then no longer found.
			export.removeDCCCenter((DCCCenter) pagina.getItems().get(0));
			pagina = export.getDCCCenters(new Pagina(0, 10), filtru("descriere", centru.getDescriere()));
			assertEquals(0, pagina.getItems().size());
		} finally {
			jms.close();
			ic.close();
		}
	}

	@Test
	public void theUnitTreeOfACentreIsItsUnitAndItsLinkedUnitsWithAllTheirSubunits() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			ExportController export = export(ic);
			UnitateController uc = unitati(ic);
			// The tree is parinte > a > a1 > a11, then b > b1, plus a second child of parinte that
			// is linked to nothing.
			UnitateInvatamantCore parinte = scoala(uc, null);
			UnitateInvatamantCore a = scoala(uc, parinte);
			UnitateInvatamantCore a1 = scoala(uc, a);
			UnitateInvatamantCore a11 = scoala(uc, a1);
			UnitateInvatamantCore b = scoala(uc, null);
			UnitateInvatamantCore b1 = scoala(uc, b);
			scoala(uc, parinte);
			// The centre is built on a, and b is linked to it through a UnitateCentruDCC.
			DCCCenter centru = centru(export, a);
			UnitateCentruDCC legatura = new UnitateCentruDCC();
			legatura.setDccCenter(centru);
			legatura.setUnitateInvatamant(b);
			legatura = export.setUnitateCentruDCC(legatura);
			assertEquals(b.getIdUnitateInvatamant(),
					export.getUnitateCentruDCC(legatura.getIdUnitateCentruDCC()).getUnitateInvatamant().getIdUnitateInvatamant());
			assertEquals(1, export.getUnitatiCentreDCC(new Pagina(0, 10),
					filtru("dccCenter.idDCCCenter", centru.getIdDCCCenter())).getItems().size());
			// The centre's units are a and b only; getUnitatiDinCentru does not descend into
			// subunits.
			assertEquals(iduri(new UnitateInvatamantCore[] {a, b}), new HashSet(export.getUnitatiDinCentru(centru)));

			File dir = dezarhiveaza(exporta(export, true, centru, clientId()), new HashSet());
			Connection c = deschide(dir);
			// The export holds a and b with every subunit under them. It leaves out parinte and
			// its other child, which lie above or beside the centre's units.
			assertEquals(iduri(new UnitateInvatamantCore[] {a, a1, a11, b, b1}),
					valori(c, "select id_unitate_invatamant from BDNE.UNITATE_INVATAMANT"));
			inchide(c, dir);

			// a centre with no unit exports the lookup lists and empty data tables
			dir = dezarhiveaza(exporta(export, true, centru(export, null), clientId()), new HashSet());
			c = deschide(dir);
			assertEquals(0, valori(c, "select id_unitate_invatamant from BDNE.UNITATE_INVATAMANT").size());
			assertEquals(0, valori(c, "select id_cadru from BDNE.CADRU").size());
			// NOM_JUDET is checked as one lookup list that remains present.
			assertTrue(tabele(c, "BDNE").contains("NOM_JUDET"));
			inchide(c, dir);
		} finally {
			ic.close();
		}
	}

	@Test
	public void eachLookupListComesAfterTheListsItReferencesAndKeepsItsForeignKeys() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			ExportController export = export(ic);
			// The lookup lists do not depend on the centre, so a centre with no unit is enough
			// here.
			File dir = dezarhiveaza(exporta(export, false, centru(export, null), clientId()), new HashSet());
			List tables = liste(dir);
			Connection c = deschide(dir);
			// The central database holds the source tables in schema BDNEWEB; the export holds
			// them in BDNE.
			Connection central = TestDatabase.dataSource().getConnection();
			try {
				DatabaseMetaData dmd = central.getMetaData();
				int legaturi = 0;
				for (int i = 0; i < tables.size(); i++) {
					Set referite = new HashSet();
					ResultSet fk = dmd.getImportedKeys(null, "BDNEWEB", (String) tables.get(i));
					while (fk.next()) {
						String referita = fk.getString("PKTABLE_NAME");
						// A list may reference itself or an earlier list. A referenced table that
						// the list does not name gives indexOf -1, which also passes this check.
						assertTrue(tables.get(i) + " before " + referita, tables.indexOf(referita) <= i);
						referite.add(referita);
						legaturi++;
					}
					Set exportate = new HashSet();
					fk = c.getMetaData().getImportedKeys(null, "BDNE", (String) tables.get(i));
					while (fk.next()) {
						exportate.add(fk.getString("PKTABLE_NAME"));
					}
					// The foreign keys of the export must point to the same tables as the central
					// keys of that list.
					assertEquals(referite, exportate);
				}
				// Makes sure at least one foreign key was checked, so the loop cannot pass with
				// nothing to compare.
				assertTrue(legaturi > 0);
			} finally {
				central.close();
				inchide(c, dir);
			}
		} finally {
			ic.close();
		}
	}
}
