/*
 * Checks two parts run outside a normal client call: the second-level cache of lookup lists, and
 * the TablesMover tool. The class signs in once as admin and shares one NomenclatorController for
 * all tests. The cache test changes a county row through JDBC and expects the old name back from
 * the bean. The TablesMover test creates data, builds an empty HSQLDB file with the central
 * tables' columns, and runs the tool as a separate process. It then compares the row counts of
 * each table between the two databases.
 */
package ro.dalviro.bdne.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import ro.dalviro.bdne.model.nomenclatoare.JudetDef;
import ro.dalviro.bdne.model.nomenclatoare.StructuraInvatamantCoreDef;
import ro.dalviro.bdne.model.unitate.AsocUnitateStructura;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;
import ro.dalviro.bdne.server.controllers.nomenclatoare.NomenclatorController;
import ro.dalviro.bdne.server.controllers.nomenclatoare.NomenclatorControllerHome;
import ro.dalviro.bdne.server.controllers.unitate.UnitateControllerHome;

/**
 * The parts started by a person or by the host: the lookup lists' second-level cache (OSCache) and
 * the tool TablesMover, which copies the central lookup lists and units into a local client's
 * HSQLDB database.
 */
public class ServicesTest {
	/**
	 * Set once in signIn before any test and closed in signOut after all of them.
	 */
	private static InitialContext ic;
	private static NomenclatorController nc;

	@BeforeClass
	public static void signIn() throws Exception {
		ic = Container.signIn("admin", "admin");
		nc = ((NomenclatorControllerHome) Container.home(ic, "NomenclatorControllerEJB", NomenclatorControllerHome.class)).create();
	}

	@AfterClass
	public static void signOut() throws Exception {
		ic.close();
	}

	/**
	 * The second load of a county is served from the cache (the server's, whichever bean instance
	 * answers): a change behind Hibernate's back is not seen.
	 */
	@Test
	public void aLookupLoadedAgainComesFromTheCache() throws Exception {
		// A base-36 nanoTime code keeps each run's county apart.
		String u = "c" + Long.toString(System.nanoTime(), 36);
		// The save returns the stored elements; the first one carries the new id.
		JudetDef judet = (JudetDef) nc.setElementeNomenclator(Arrays.asList(new Object[] { new JudetDef(null, u, new Long(7), "Judet " + u, new Timestamp(0), null) })).get(0);
		long id = judet.getIdNomenclator().longValue();
		assertEquals("Judet " + u, ((JudetDef) nc.getElementNomenclator(JudetDef.class, id)).getDenumire());
		Connection c = TestDatabase.dataSource().getConnection();
		// The update goes straight to the table, outside Hibernate; a count of 1 proves the row
		// exists.
		assertEquals(1, c.createStatement().executeUpdate("update bdneweb.nom_judet set denumire = 'schimbat' where id_judet = " + id));
		c.close();
		// The old name still comes back, so this read was answered from the cache, not the table.
		assertEquals("Judet " + u, ((JudetDef) nc.getElementNomenclator(JudetDef.class, id)).getDenumire());
	}

	/** TablesMover, run as its main, fills an HSQLDB file (schema BDNE, as a local client has it) with every row. */
	@Test
	public void tablesMoverCopiesTheLookupListsAndUnits() throws Exception {
		// A new county, structure and school, so the copied counts include rows made here, and the
		// school can be checked for LOCALA afterwards.
		String u = "m" + Long.toString(System.nanoTime(), 36);
		nc.setElementeNomenclator(Arrays.asList(new Object[] { new JudetDef(null, u, new Long(7), "Judet " + u, new Timestamp(0), null) }));
		StructuraInvatamantCoreDef structura = new StructuraInvatamantCoreDef();
		structura.setCod(u);
		structura.setDenumire("gimnaziu");
		UnitateInvatamantCore scoala = new UnitateInvatamantCore();
		scoala.setCodUnitate(u);
		scoala.setDenumireScurta("Scoala " + u);
		scoala.setDeLa(new Timestamp(0));
		// The association links the saved structure to the school, and both are stored by the unit
		// controller's save.
		scoala.setAsocUnitateStructura(new HashSet(Arrays.asList(new Object[] { new AsocUnitateStructura(null, Boolean.TRUE,
				(StructuraInvatamantCoreDef) nc.setElementNomenclator(structura), scoala) })));
		((UnitateControllerHome) Container.home(ic, "UnitateControllerEJB", UnitateControllerHome.class)).create().setUnitateInvatamantCore(scoala);
		// A fresh temporary directory holds the HSQLDB file and, next to it, the tool's log.
		String file = Files.createTempDirectory("dccdb").toString() + File.separator + "dccdb";
		Connection central = TestDatabase.dataSource().getConnection();
		List tables = new ArrayList();
		// Every NOM_ table of schema BDNEWEB, plus the two unit tables.
		ResultSet rs = central.getMetaData().getTables(null, "BDNEWEB", "NOM_%", new String[] { "TABLE" });
		while (rs.next()) {
			tables.add(rs.getString("TABLE_NAME"));
		}
		tables.add("UNITATE_INVATAMANT");
		tables.add("ASOC_UNITATE_STRUCTURA");
		Class.forName("org.hsqldb.jdbcDriver");
		Connection local = DriverManager.getConnection("jdbc:hsqldb:file:" + file, "sa", "");
		// satmp, an admin user with an empty password, is the account used to reopen the file
		// after the tool runs.
		local.createStatement().execute("create user satmp password \"\" admin");
		local.createStatement().execute("create schema BDNE authorization dba");
		for (int i = 0; i < tables.size(); i++) {
			// "where 1 = 0" returns no rows but full column metadata; each JDBC column type is
			// mapped to its HSQLDB type name.
			ResultSetMetaData md = central.createStatement().executeQuery("select * from bdneweb." + tables.get(i) + " where 1 = 0").getMetaData();
			StringBuffer sql = new StringBuffer("create cached table BDNE.").append(tables.get(i)).append(" (");
			for (int j = 1; j <= md.getColumnCount(); j++) {
				sql.append(j > 1 ? ", " : "").append(md.getColumnName(j)).append(' ').append(org.hsqldb.Types.getTypeString(md.getColumnType(j)));
			}
			// Only UNITATE_INVATAMANT gets the extra LOCALA column, which the checks below expect
			// to be set to 1 on the copied school.
			local.createStatement().execute(sql.append(tables.get(i).equals("UNITATE_INVATAMANT") ? ", LOCALA INTEGER)" : ")").toString());
		}
		// Shutdown writes the file and releases it, so the child process can open it.
		local.createStatement().execute("shutdown");

		// TablesMover runs as main in a new JVM on the same classpath, with the central database
		// settings and the file path as system properties. Its output goes to a .log file, and
		// only exit code 0 passes.
		Process p = new ProcessBuilder(new String[] { new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
				"-Dbdne.db.host=" + TestDatabase.get("bdne.db.host"), "-Dbdne.db.port=" + TestDatabase.get("bdne.db.port"), "-Dbdne.db.name=" + TestDatabase.get("bdne.db.name"),
				"-Dbdne.db.user=" + TestDatabase.get("bdne.db.user"), "-Dbdne.db.password=" + TestDatabase.get("bdne.db.password"), "-Dbdne.hsql.file=" + file, "TablesMover" })
				.redirectErrorStream(true).redirectOutput(new File(file + ".log")).start();
		assertEquals(0, p.waitFor());

		local = DriverManager.getConnection("jdbc:hsqldb:file:" + file, "satmp", "");
		for (int i = 0; i < tables.size(); i++) {
			// Each table's local count must equal the central one; the table name is the failure
			// message.
			assertEquals((String) tables.get(i), count(central, "bdneweb." + tables.get(i)), count(local, "BDNE." + tables.get(i)));
		}
		// The county made here was copied, and more than 60 tables were compared.
		assertTrue(count(local, "BDNE.NOM_JUDET where COD = '" + u + "'") == 1 && tables.size() > 60);
		assertEquals(1, count(local, "BDNE.UNITATE_INVATAMANT where COD_UNITATE = '" + u + "' and LOCALA = 1"));
		local.createStatement().execute("shutdown");
		central.close();
	}

	/**
	 * The from text may carry a where clause, as the checks above use.
	 */
	private static int count(Connection c, String from) throws Exception {
		ResultSet rs = c.createStatement().executeQuery("select count(*) from " + from);
		rs.next();
		return rs.getInt(1);
	}
}
