/*
 * Tests the import of a client's local database, an HSQLDB file database that the tests build and
 * zip themselves. bazaLocala creates the schema from the Hibernate mappings and can copy the
 * central NOM_ lookup tables; instalata then adds CONFIG, the function aliases and the test rows,
 * and zips the database files. Centru creates fresh central lookups and a school, and its methods,
 * along with cadru, incadrare and elevInClasa, produce SQL rows that use their generated ids;
 * randuri flattens them. Tests pass the zip to NewImportController or ImportController, read match
 * trees from importData, apply an operation built by operatie, and check central data through
 * controllers, JDBC or the progress topic.
 */
package ro.dalviro.bdne.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.naming.InitialContext;

import net.sf.hibernate.cfg.Configuration;
import net.sf.hibernate.dialect.HSQLDialect;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQTopic;
import org.junit.Test;

import ro.dalviro.bdne.misc.CriteriaVo;
import ro.dalviro.bdne.misc.DomainObjectWrapper;
import ro.dalviro.bdne.misc.FilterItem;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.ImportErrorCompound;
import ro.dalviro.bdne.misc.ImportTreeNode;
import ro.dalviro.bdne.misc.ImportWarningCompound;
import ro.dalviro.bdne.misc.KeyWarningHolder;
import ro.dalviro.bdne.misc.ObjectFilterItem;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.operations.ImportOperation;
import ro.dalviro.bdne.model.cadru.CadruCore;
import ro.dalviro.bdne.model.cadru.CadruDidactic;
import ro.dalviro.bdne.model.dataimport.Import;
import ro.dalviro.bdne.model.elev.ElevCore;
import ro.dalviro.bdne.model.misc.ImportGenericTreeNode;
import ro.dalviro.bdne.model.nomenclatoare.FelUnitateDef;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;
import ro.dalviro.bdne.model.nomenclatoare.StructuraInvatamantCoreDef;
import ro.dalviro.bdne.model.unitate.AsocUnitateFormatiuneCore;
import ro.dalviro.bdne.model.unitate.AsocUnitateStructura;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;
import ro.dalviro.bdne.server.controllers.cadru.CadruController;
import ro.dalviro.bdne.server.controllers.cadru.CadruControllerHome;
import ro.dalviro.bdne.server.controllers.dataexport.ExportController;
import ro.dalviro.bdne.server.controllers.dataexport.ExportControllerHome;
import ro.dalviro.bdne.server.controllers.elev.ElevController;
import ro.dalviro.bdne.server.controllers.elev.ElevControllerHome;
import ro.dalviro.bdne.server.controllers.imp.ImportController;
import ro.dalviro.bdne.server.controllers.imp.ImportControllerHome;
import ro.dalviro.bdne.server.controllers.imp.ImportGenericHome;
import ro.dalviro.bdne.server.controllers.importmanagement.ImportManagementControllerHome;
import ro.dalviro.bdne.server.controllers.newimp.NewImportController;
import ro.dalviro.bdne.server.controllers.newimp.NewImportControllerHome;
import ro.dalviro.bdne.server.controllers.nomenclatoare.NomenclatorController;
import ro.dalviro.bdne.server.controllers.nomenclatoare.NomenclatorControllerHome;
import ro.dalviro.bdne.server.controllers.unitate.UnitateController;
import ro.dalviro.bdne.server.controllers.unitate.UnitateControllerHome;

/**
 * The import of a local client's database (an HSQLDB 1.8 file, zipped) through NewImportController,
 * ImportController and ImportGenericRemote, as a signed-in client calls them.
 */
public class ImportTest {

	/**
	 * Key of the unit entries in the warnings map and in the operations map.
	 */
	private static final String UNITATI = "ro.dalviro.bdne.model.unitate.UnitateInvatamantCore";

	/**
	 * Shared counter, seeded from the clock; it also supplies client ids and high row ids in some
	 * tests.
	 */
	private static long seq = System.currentTimeMillis() % 100000000L;

	/**
	 * Synchronized so each call returns a distinct M-prefixed code even if called concurrently.
	 */
	private static synchronized String unic() {
		return "M" + seq++;
	}

	/** The central side of a client: its county, a school of its own SIRUES code with its structure. */
	private static class Centru {
		/**
		 * Every code and name of this client derives from u, so each test's rows are its own.
		 */
		String u = unic();
		JudetDef judet = new JudetDef();
		FelUnitateDef fel = new FelUnitateDef();
		StructuraInvatamantCoreDef structura = new StructuraInvatamantCoreDef();
		UnitateInvatamantCore unitate = new UnitateInvatamantCore();

		/**
		 * Each lookup is saved first and replaced by the returned object, so its generated id is
		 * available to the rows built below.
		 */
		Centru(InitialContext ic) throws Exception {
			NomenclatorController nc = nomenclatoare(ic);
			judet.setCod("J" + u);
			judet.setDenumire("Judet " + u);
			judet = (JudetDef) nc.setElementNomenclator(judet);
			fel.setCod("F" + u);
			fel.setDenumire("Scoala");
			fel = (FelUnitateDef) nc.setElementNomenclator(fel);
			structura.setCod("S" + u);
			structura.setDenumire("Gimnaziu");
			structura = (StructuraInvatamantCoreDef) nc.setElementNomenclator(structura);
			unitate.setCodSirues("S" + u);
			unitate.setDenumireScurta("Scoala " + u);
			unitate.setDenumireLunga("Scoala " + u);
			unitate.setFelUnitate(fel);
			unitate.setJudet(judet);
			unitate.setAsocUnitateStructura(new HashSet(Arrays.asList(new Object[] { new AsocUnitateStructura(null, Boolean.TRUE, structura, unitate) })));
			// The saved unit replaces the local one, so getIdUnitateInvatamant gives the central
			// id that the assertions compare against.
			unitate = (UnitateInvatamantCore) unitati(ic).setUnitateInvatamantCore(unitate).get(0);
		}

		/**
		 * Rows of the local database: unit idUnitate (its SIRUES code given; named as the central school
		 * when it has its code, else "Liceul code", like no central school for the search), its principal
		 * structure, its CONFIG row.
		 */
		String[] unitate(int idUnitate, String codSirues) {
			// For a foreign code X M5 the name is Liceul X M5. Only the unit with the central code
			// is named Scoala u, which is the name importul searches the imports by.
			String nume = codSirues.equals(unitate.getCodSirues()) ? "Scoala " + u : "Liceul " + codSirues;
			// The association row reuses idUnitate as its own id, so two units in one database
			// need distinct ids.
			return new String[] {
					"INSERT INTO UNITATE_INVATAMANT (ID_UNITATE_INVATAMANT, VERSIUNE, ARHIVA, COD_SIRUES, DENUMIRE_LUNGA, DENUMIRE_SCURTA, ID_FEL_UNITATE, ID_JUDET) VALUES ("
							+ idUnitate + ", 0, 0, '" + codSirues + "', '" + nume + "', '" + nume + "', " + fel.getIdNomenclator() + ", " + judet.getIdNomenclator() + ")",
					"INSERT INTO ASOC_UNITATE_STRUCTURA (ID_ASOC_UNITATE_STRUCTURA, VERSIUNE, PRINCIPAL, ID_STRUCTURA_INVATAMANT, ID_UNITATE_INVATAMANT) VALUES (" + idUnitate
							+ ", 0, TRUE, " + structura.getIdNomenclator() + ", " + idUnitate + ")",
					"INSERT INTO CONFIG VALUES ('unitate_arondata', '" + idUnitate + "')" };
		}

		/** The CONFIG rows every local database has: its own unit and its county. */
		String[] config(int idUnitate) {
			// unitate_curenta names the unit that owns the local database, and judet_instalare
			// names the central county id.
			return new String[] { "INSERT INTO CONFIG VALUES ('unitate_curenta', '" + idUnitate + "')",
					"INSERT INTO CONFIG VALUES ('judet_instalare', '" + judet.getIdNomenclator() + "')" };
		}
	}

	/** A staff member Popescu: the import's search takes him for any other of the same first name and birth date. */
	private static String cadru(int id, String cnp, String prenume, String dataNastere) {
		// dataNastere is given as yyyy-MM-dd and midnight is appended to form the timestamp
		// literal.
		return "INSERT INTO CADRU (ID_CADRU, VERSIUNE, ARHIVA, CNP, NUME, PRENUME, DATA_NASTERE) VALUES (" + id + ", 0, 0, '" + cnp + "', 'Popescu', '" + prenume + "', '"
				+ dataNastere + " 00:00:00')";
	}

	private static String incadrare(int id, int idCadru, int idUnitate) {
		// Placement of type 0 from 2020-09-01; id must be free among local placements.
		return "INSERT INTO INCADRARE_CADRU (ID_INCADRARE_CADRU, VERSIUNE, ARHIVA, TIP_INCADRARE, ID_CADRU, ID_UNITATE_INVATAMANT, DE_LA) VALUES (" + id + ", 0, 0, 0, "
				+ idCadru + ", " + idUnitate + ", '2020-09-01 00:00:00')";
	}

	/** A student (id, first name her CNP) in a new class (id + 1) of the unit, linked to it (id + 2). */
	private static String[] elevInClasa(int id, String cnp, int idUnitate) {
		// Uses ids id, id + 1 and id + 2 in three tables; for example elevInClasa(20, ...) takes
		// 20, 21 and 22.
		return new String[] {
				"INSERT INTO ELEV (ID_ELEV, VERSIUNE, ARHIVA, CNP, NUME, PRENUME, DATA_NASTERE) VALUES (" + id + ", 0, 0, '" + cnp + "', 'Ionescu', '" + cnp + "', '2012-03-04 00:00:00')",
				"INSERT INTO ASOC_UNITATE_FORMATIUNE (ID_ASOC_UNITATE_FORMATIUNE, VERSIUNE, ARHIVA, NUME, ID_UNITATE_INVATAMANT) VALUES (" + (id + 1) + ", 0, 0, 'a V-a "
						+ cnp + "', " + idUnitate + ")",
				"INSERT INTO ASOC_ELEV_FORMATIUNE (ID_ASOC_ELEV_FORMATIUNE, VERSIUNE, ARHIVA, ID_ELEV, ID_ASOC_UNITATE_FORMATIUNE, DE_LA) VALUES (" + (id + 2) + ", 0, 0, "
						+ id + ", " + (id + 1) + ", '2020-09-01 00:00:00')" };
	}

	/**
	 * Each part is either one String or a String[], and the order is kept. Any other type fails
	 * with ClassCastException.
	 */
	private static String[] randuri(Object[] parti) {
		List l = new ArrayList();
		for (int i = 0; i < parti.length; i++) {
			l.addAll(Arrays.asList(parti[i] instanceof String ? new String[] { (String) parti[i] } : (String[]) parti[i]));
		}
		return (String[]) l.toArray(new String[l.size()]);
	}

	/**
	 * A local database as the export writes one (schema BDNE from the mappings, the central lookup
	 * lists unless left out), installed with the given rows.
	 */
	static byte[] bazaLocala(String u, String[] randuri) throws Exception {
		return bazaLocala(u, randuri, true);
	}

	static byte[] bazaLocala(String u, String[] randuri, boolean cuNomenclatoare) throws Exception {
		// Working directory named by u under the temp directory; instalata deletes it at the end.
		File dir = new File(System.getProperty("java.io.tmpdir"), "bdne-import-test/" + u);
		String url = "jdbc:hsqldb:file:" + dir + "/dccdb";
		Class.forName("org.hsqldb.jdbcDriver");
		Connection hsql = DriverManager.getConnection(url, "sa", "");
		Statement st = hsql.createStatement();
		// UMPIR and its two tables are created empty alongside BDNE.
		st.execute("CREATE SCHEMA BDNE AUTHORIZATION DBA");
		st.execute("CREATE SCHEMA UMPIR AUTHORIZATION DBA");
		st.execute("CREATE TABLE UMPIR.UM_STAT_COPYBOOK_TYPES (SC_TYPE_ID NUMERIC, SC_CODE VARCHAR(50), DESCRIPTION VARCHAR(200), TABLE_NAMES VARCHAR(50), SEQUENCE_NAMES VARCHAR(50))");
		st.execute("CREATE TABLE UMPIR.UM_STAT_COPYBOOKS (SC_ID NUMERIC, SC_TYPE_ID NUMERIC, ID_UNITATE_INVATAMANT NUMERIC, DATE_FROM DATE, DATE_TO DATE)");
		// From here on, unqualified DDL and rows go into BDNE.
		st.execute("SET SCHEMA BDNE");
		// Hibernate reads every mapping under the model resource directory and produces CREATE
		// statements in the HSQL dialect.
		String[] ddl = new Configuration().addDirectory(new File(ImportTest.class.getResource("/ro/dalviro/bdne/model").toURI())).generateSchemaCreationScript(
				new HSQLDialect());
		for (int i = 0; i < ddl.length; i++) {
			st.execute(ddl[i]);
		}
		// Checks are turned off so lookup tables can be copied in any order. Without lookup lists
		// they stay off, so rows may refer to central lookup ids absent locally, as
		// ImportManagementTest does.
		st.execute("SET REFERENTIAL_INTEGRITY FALSE");
		if (cuNomenclatoare) {
			Connection central = TestDatabase.dataSource().getConnection();
			// Every table of the central BDNEWEB schema whose name starts with NOM_.
			ResultSet tabele = central.getMetaData().getTables(null, "BDNEWEB", "NOM_%", new String[] { "TABLE" });
			while (tabele.next()) {
				// Upper-cased to match the unquoted, upper-case table names HSQL created from the
				// DDL.
				String tabela = tabele.getString("TABLE_NAME").toUpperCase();
				ResultSet rs = central.createStatement().executeQuery("select * from bdneweb." + tabela);
				ResultSetMetaData md = rs.getMetaData();
				StringBuffer coloane = new StringBuffer();
				StringBuffer valori = new StringBuffer();
				// Column list and placeholders are built from the result metadata; three columns
				// give (A, B, C) VALUES (?, ?, ?).
				for (int i = 1; i <= md.getColumnCount(); i++) {
					coloane.append(i > 1 ? ", " : "").append(md.getColumnName(i));
					valori.append(i > 1 ? ", ?" : "?");
				}
				PreparedStatement insert = hsql.prepareStatement("INSERT INTO " + tabela + " (" + coloane + ") VALUES (" + valori + ")");
				while (rs.next()) {
					for (int i = 1; i <= md.getColumnCount(); i++) {
						insert.setObject(i, rs.getObject(i));
					}
					insert.execute();
				}
			}
			central.close();
			// Re-enabled after the copy, so the test rows are checked against the copied lookups.
			st.execute("SET REFERENTIAL_INTEGRITY TRUE");
		}
		return instalata(dir, hsql, randuri);
	}

	/**
	 * What a local client adds to the database it was given (CONFIG, the database functions as
	 * aliases of DatabaseFunctions), then the given rows; zipped with its files at the root, as the
	 * import expects it.
	 */
	static byte[] instalata(File dir, Connection hsql, String[] randuri) throws Exception {
		// Sets the schema again because the connection may come from elsewhere, as in the export
		// test, which opens one with ExportTest.deschide.
		Statement st = hsql.createStatement();
		st.execute("SET SCHEMA BDNE");
		st.execute("CREATE TABLE CONFIG (CHEIE VARCHAR(50), VALUE VARCHAR(50))");
		String[] functii = { "LOCALITATE_SUPERIOARA", "ZONA_UNITATE", "LOCALITATE_UNITATE", "MEDIU_UNITATE", "UNITATE_INCADRARE", "DISCIPLINE_INCADRARE",
				"FORMATIUNI_ASOCIATE", "UNITATE_ASOCIATA", "DENUMIRE_UNITATE_PJ" };
		for (int i = 0; i < functii.length; i++) {
			// Every alias points to the same dummy function, so SQL calling these names can run
			// against the local database.
			st.execute("CREATE ALIAS " + functii[i] + " FOR \"ro.dalviro.bdne.misc.DatabaseFunctions.dummyFunction\"");
		}
		// The rows run after CONFIG exists, since the tests insert CONFIG rows.
		for (int i = 0; i < randuri.length; i++) {
			st.execute(randuri[i]);
		}
		// SHUTDOWN writes the database out to its files and closes them, which is needed before
		// they are read for the zip.
		st.execute("SHUTDOWN");
		hsql.close();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(bytes);
		// Only these two files are zipped, at the archive root.
		String[] files = { "dccdb.properties", "dccdb.script" };
		for (int i = 0; i < files.length; i++) {
			zip.putNextEntry(new ZipEntry(files[i]));
			FileInputStream in = new FileInputStream(new File(dir, files[i]));
			byte[] b = new byte[8192];
			// Copies in 8 KB blocks until read returns -1.
			for (int n; (n = in.read(b)) > 0;) {
				zip.write(b, 0, n);
			}
			in.close();
		}
		zip.close();
		// Empties the working directory first; dir.delete removes only an empty directory.
		File[] fisiere = dir.listFiles();
		for (int i = 0; i < fisiere.length; i++) {
			fisiere[i].delete();
		}
		dir.delete();
		return bytes.toByteArray();
	}

	/** The progress messages a client receives: those of the topic that carry its clientId. */
	private static class Progres {
		javax.jms.Connection conexiune;
		MessageConsumer consumator;

		Progres(int clientId) throws Exception {
			// create=false joins the broker already running in the container's VM rather than
			// starting a new one.
			conexiune = new ActiveMQConnectionFactory("vm://localhost?create=false").createConnection();
			conexiune.start();
			// The selector keeps only this client's messages. A non-durable topic consumer gets
			// only messages sent after it exists, so it must be created before the import starts.
			consumator = conexiune.createSession(false, Session.AUTO_ACKNOWLEDGE).createConsumer(new ActiveMQTopic("bdneProgressTopic"),
					"clientId = " + clientId);
		}

		/** The actions of the messages received so far (init, end, action_update_progress, ...). */
		List actiuni() throws Exception {
			List actiuni = new ArrayList();
			// Each receive waits up to one second, so collection stops after a second of silence;
			// the keys of each map message are gathered. The connection is closed afterwards, so
			// call this once.
			for (Message m; (m = consumator.receive(1000)) != null;) {
				actiuni.addAll(((Map) ((ObjectMessage) m).getObject()).keySet());
			}
			conexiune.close();
			return actiuni;
		}
	}

	private static NomenclatorController nomenclatoare(InitialContext ic) throws Exception {
		return ((NomenclatorControllerHome) Container.home(ic, "NomenclatorControllerEJB", NomenclatorControllerHome.class)).create();
	}

	private static UnitateController unitati(InitialContext ic) throws Exception {
		return ((UnitateControllerHome) Container.home(ic, "UnitateControllerEJB", UnitateControllerHome.class)).create();
	}

	private static CadruController cadre(InitialContext ic) throws Exception {
		return ((CadruControllerHome) Container.home(ic, "CadruControllerEJB", CadruControllerHome.class)).create();
	}

	private static FilterOptions filtru(String property, Object value) {
		FilterOptions options = new FilterOptions();
		FilterItem item = new ObjectFilterItem();
		item.setProperty(property);
		item.setCriteria(new CriteriaVo(new Long(1), ""));
		item.setValueOne(value);
		options.getFilterItems().add(item);
		return options;
	}

	/** The pair {hsqlTree, bdneTree} of the i-th unit named in CONFIG. */
	private static Map perecheUnitate(Map rezultat, int i) {
		// The unit entry is an array whose element 0 is a KeyWarningHolder; its children are the
		// pair maps.
		Object[] avertismente = (Object[]) ((Map) rezultat.get("warnings")).get(UNITATI);
		return (Map) ((KeyWarningHolder) avertismente[0]).getChildEntities().get(i);
	}

	private static UnitateInvatamantCore unitate(ImportTreeNode nod) {
		// Returns the unit held by the node's wrapper; a node with no user object would fail here.
		return (UnitateInvatamantCore) ((DomainObjectWrapper) nod.getUserObject()).getDomainObject();
	}

	/** The operation a user chooses for a unit of the tree: the local node and its central match (if any). */
	private static Map operatie(int operatie, Map pereche) {
		ImportTreeNode local = (ImportTreeNode) pereche.get("hsqlTree");
		ImportTreeNode central = (ImportTreeNode) pereche.get("bdneTree");
		Map operatii = new HashMap();
		// The central wrapper is null when the central node has no object, as for an unmatched
		// unit; the operation is keyed by the local node id.
		operatii.put(UNITATI, Arrays.asList(new Object[] { new ImportOperation(operatie, new DomainObjectWrapper(unitate(local)), central.getUserObject() == null ? null
				: new DomainObjectWrapper(unitate(central)), local.getId()) }));
		Map parametri = new HashMap();
		parametri.put("operations", operatii);
		return parametri;
	}

	/** Of the staff with these CNPs, those placed at the unit, and the students in its classes. */
	private static List persoaneLaUnitate(InitialContext ic, UnitateInvatamantCore unitate, String[] cnpCadre) throws Exception {
		List cnp = new ArrayList();
		CadruController cc = cadre(ic);
		for (int i = 0; i < cnpCadre.length; i++) {
			List cadre = cc.getCadreCore(new Pagina(0, 10), filtru("cnp", cnpCadre[i])).getItems();
			// Only the first staff member with that CNP is checked; its teaching placements are
			// compared to the unit by equals.
			List incadrari = cadre.isEmpty() ? cadre : cc.getCadreDidacticeCore(((CadruCore) cadre.get(0)).getIdCadru().longValue());
			for (int j = 0; j < incadrari.size(); j++) {
				// The CNP is added once per placement at the unit, so two placements would list it
				// twice.
				if (unitate.equals(((CadruDidactic) incadrari.get(j)).getUnitateInvatamantCore())) {
					cnp.add(cnpCadre[i]);
				}
			}
		}
		ElevController ec = ((ElevControllerHome) Container.home(ic, "ElevControllerEJB", ElevControllerHome.class)).create();
		// Classes of the unit by id, then up to ten students per class, added after the staff
		// CNPs.
		List clase = unitati(ic).getFormatiuniUnitateCore(filtru("unitateInvatamantCore.idUnitateInvatamant", unitate.getIdUnitateInvatamant()));
		for (int i = 0; i < clase.size(); i++) {
			List elevi = ec.getElevi(new Pagina(0, 10), ((AsocUnitateFormatiuneCore) clase.get(i)).getIdAsocUnitateFormatiune().longValue()).getItems();
			for (int j = 0; j < elevi.size(); j++) {
				cnp.add(((ElevCore) elevi.get(j)).getCnp());
			}
		}
		return cnp;
	}

	/**
	 * Finds the import by the name of the school; exactly one must match.
	 */
	private static Import importul(InitialContext ic, String numeCentru) throws Exception {
		List importuri = ((ImportManagementControllerHome) Container.home(ic, "ImportManagementControllerEJB", ImportManagementControllerHome.class)).create()
				.getImporturi(new Pagina(0, 10), filtru("numeCentru", numeCentru)).getItems();
		assertEquals(1, importuri.size());
		return (Import) importuri.get(0);
	}

	@Test
	public void newImportControllerMatchesTheUnitTakesInItsPeopleAndAppliesTheChosenOperation() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			Centru c = new Centru(ic);
			// the local copy of a lookup list is older than the central one
			byte[] zip = bazaLocala(c.u, randuri(new Object[] { "UPDATE NOM_FEL_UNITATE SET DENUMIRE = 'Veche' WHERE ID_FEL_UNITATE = " + c.fel.getIdNomenclator(),
					c.unitate(5, c.unitate.getCodSirues()), c.config(5), cadru(7, "C" + c.u, "C" + c.u, "1970-05-01"), incadrare(8, 7, 5), elevInClasa(20, "E" + c.u, 5) }));
			// Client id is the counter mod 100000; the same value goes to create and to the topic
			// selector.
			int clientId = (int) (seq % 100000);
			// Subscribed before the bean is created so that the init message is not missed.
			Progres progres = new Progres(clientId);

			NewImportController imp = ((NewImportControllerHome) Container.home(ic, "NewImportControllerEJB", NewImportControllerHome.class)).create(zip, clientId);
			// A file that contains data rows is taken as a data import, not a lookup-list import.
			assertFalse(imp.isNomenclatoareImport());
			assertTrue(imp.isImportDate());
			Map rezultat = imp.importData();
			assertNotNull(rezultat.get("token"));
			Map pereche = perecheUnitate(rezultat, 0);
			ImportTreeNode local = (ImportTreeNode) pereche.get("hsqlTree");
			ImportTreeNode central = (ImportTreeNode) pereche.get("bdneTree");
			// A matched pair shares one positive match id.
			assertTrue(local.getMatchId() > 0);
			assertEquals(local.getMatchId(), central.getMatchId());
			assertEquals(c.unitate.getIdUnitateInvatamant(), unitate(central).getIdUnitateInvatamant());
			assertEquals("Scoala", unitate(local).getFelUnitate().getDenumire());
			// The import record already exists after importData, with the status uncommitted.
			assertEquals(Import.STATUS_UNCOMMITED, importul(ic, "Scoala " + c.u).getStatus());
			List actiuni = progres.actiuni();
			assertTrue(actiuni.toString(), actiuni.containsAll(Arrays.asList(new String[] { "init", "action_update_progress", "end" })));
			// getUnitateTree, given the central id, returns that unit's tree.
			assertEquals(c.unitate.getIdUnitateInvatamant(), unitate(imp.getUnitateTree(c.unitate.getIdUnitateInvatamant())).getIdUnitateInvatamant());

			// Element 1 of the unit result holds errors; null means none.
			Object[] rezultatUnitate = (Object[]) imp.doOperation(operatie(ImportOperation.UPDATE, pereche)).get(UNITATI);
			assertNull(rezultatUnitate[1]);
			// After UPDATE, the local staff member (placed at unit 5) and the student in its class
			// belong to the central school.
			List persoane = persoaneLaUnitate(ic, c.unitate, new String[] { "C" + c.u });
			assertTrue(persoane.toString(), persoane.containsAll(Arrays.asList(new String[] { "C" + c.u, "E" + c.u })));
			assertEquals(Import.STATUS_UNCOMMITED, importul(ic, "Scoala " + c.u).getStatus());
			imp.remove();
		} finally {
			ic.close();
		}
	}

	@Test
	public void importControllerImportsDataAndLookupLists() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			Centru c = new Centru(ic);
			byte[] zip = bazaLocala(c.u, randuri(new Object[] { c.unitate(5, c.unitate.getCodSirues()), c.config(5), elevInClasa(20, "E" + c.u, 5) }));
			ImportControllerHome home = (ImportControllerHome) Container.home(ic, "ImportControllerEJB", ImportControllerHome.class);
			ImportController imp = home.create();
			// The progress publisher is set up before importData; this bean takes the zip and
			// client id 4 per call.
			imp.setupProgressPublisher();
			Map rezultat = imp.importData(zip, 4);
			Map pereche = perecheUnitate(rezultat, 0);
			assertEquals(c.unitate.getIdUnitateInvatamant(), unitate((ImportTreeNode) pereche.get("bdneTree")).getIdUnitateInvatamant());
			// In this controller getUnitateTree also needs the token returned by importData.
			assertEquals(c.unitate.getIdUnitateInvatamant(), unitate(imp.getUnitateTree(c.unitate.getIdUnitateInvatamant(), (String) rezultat.get("token")))
					.getIdUnitateInvatamant());
			assertNull(((Object[]) imp.doOperation(operatie(ImportOperation.UPDATE, pereche), 4).get(UNITATI))[1]);
			// No staff CNPs are given, so only the student is expected.
			assertEquals(Arrays.asList(new String[] { "E" + c.u }), persoaneLaUnitate(ic, c.unitate, new String[0]));
			imp.remove();

			// lookup lists: the file has a new county and lacks the school's, which is still in use
			long nou = 900000000L + seq++;
			// A new directory (u plus N) with the lookup lists copied; the client's county is then
			// removed and a new one added.
			zip = bazaLocala(c.u + "N", new String[] { "DELETE FROM NOM_JUDET WHERE ID_JUDET = " + c.judet.getIdNomenclator(),
					"INSERT INTO NOM_JUDET (ID_JUDET, VERSIUNE, COD, DENUMIRE) VALUES (" + nou + ", 0, 'N" + c.u + "', 'Judet nou " + c.u + "')" });
			imp = home.create();
			// findUndeletables reports central lookups missing from the file but still referenced;
			// here that is the client's county, used by its school.
			Map nefolosibile = imp.findUndeletables(zip, 4);
			assertEquals(Arrays.asList(new Object[] { c.judet }), nefolosibile.get(JudetDef.class));
			Map inlocuiri = new HashMap();
			// Each replacement is a pair of old id and new id for that lookup class.
			inlocuiri.put(JudetDef.class, Arrays.asList(new Object[] { new Object[] { c.judet.getIdNomenclator(), new Long(nou) } }));
			imp.importNomenclatoare(inlocuiri);
			imp.remove();
			// read from the database: the other controllers' caches still hold the old county
			Connection db = TestDatabase.dataSource().getConnection();
			try {
				// Only the new county remains: the old one was deleted.
				ResultSet rs = db.createStatement().executeQuery("select id_judet, denumire from bdneweb.nom_judet where id_judet in (" + nou + ", "
						+ c.judet.getIdNomenclator() + ")");
				assertTrue(rs.next());
				assertEquals(nou, rs.getLong(1));
				assertEquals("Judet nou " + c.u, rs.getString(2));
				assertFalse(rs.next());
				// The school was repointed from the old county to the new one.
				rs = db.createStatement().executeQuery("select id_judet from bdneweb.unitate_invatamant where id_unitate_invatamant = " + c.unitate.getIdUnitateInvatamant());
				assertTrue(rs.next());
				assertEquals(nou, rs.getLong(1));
			} finally {
				db.close();
			}
		} finally {
			ic.close();
		}
	}

	@Test
	public void aParentIsOkOnlyWhenEachChildIsOk() throws Exception {
		// Needs no container: a parent's state follows its children. An INSERT child makes the
		// parent partially OK, and an OK child makes it OK.
		ImportTreeNode parinte = new ImportTreeNode(null, new Long(1));
		ImportTreeNode copil = new ImportTreeNode(null, new Long(2));
		parinte.add(copil);
		copil.setStateAndNotify(ImportTreeNode.INSERT_STATE);
		assertEquals(ImportTreeNode.PARTIAL_OK_STATE, parinte.getState());
		copil.setStateAndNotify(ImportTreeNode.OK_STATE);
		assertEquals(ImportTreeNode.OK_STATE, parinte.getState());
	}

	@Test
	public void importGenericSavesATreeOfTwoNodes() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			String u = unic();
			UnitateInvatamantCore scoala = new UnitateInvatamantCore();
			scoala.setCodUnitate("G" + u);
			scoala.setDenumireScurta("Scoala " + u);
			AsocUnitateFormatiuneCore clasa = new AsocUnitateFormatiuneCore();
			clasa.setNume("a V-a " + u);
			// A root school with one class child; parentProperty names the class's field that
			// takes the saved school.
			ImportGenericTreeNode radacina = new ImportGenericTreeNode();
			radacina.setDomainObject(scoala);
			ImportGenericTreeNode copil = new ImportGenericTreeNode();
			copil.setDomainObject(clasa);
			copil.setParent(radacina);
			copil.setParentProperty("unitateInvatamantCore");
			copil.setLine(2);
			radacina.setChildren(Arrays.asList(new Object[] { copil }));

			// saveEntities returns an empty error list when both nodes are saved; the class is
			// then found with its school's code.
			List erori = ((ImportGenericHome) Container.home(ic, "ImportGenericEJB", ImportGenericHome.class)).create().saveEntities(
					Arrays.asList(new Object[] { radacina }), false);
			assertEquals(new ArrayList(), erori);
			List clase = unitati(ic).getFormatiuniUnitateCore(filtru("nume", "a V-a " + u));
			assertEquals(1, clase.size());
			assertEquals("G" + u, ((AsocUnitateFormatiuneCore) clase.get(0)).getUnitateInvatamantCore().getCodUnitate());
		} finally {
			ic.close();
		}
	}

	@Test
	public void aUnitIsMatchedOnlyToTheCentralUnitOfItsSiruesCode() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			Centru c = new Centru(ic);
			// Unit 5 carries the central code and unit 6 an unknown one; each has its own
			// unitate_arondata row, giving two pairs.
			byte[] zip = bazaLocala(c.u, randuri(new Object[] { c.unitate(5, c.unitate.getCodSirues()), c.unitate(6, "X" + c.u), c.config(5) }));
			Map rezultat = ((NewImportControllerHome) Container.home(ic, "NewImportControllerEJB", NewImportControllerHome.class)).create(zip, 1).importData();

			Map cunoscuta = perecheUnitate(rezultat, 0);
			assertEquals(new Long(5), unitate((ImportTreeNode) cunoscuta.get("hsqlTree")).getIdUnitateInvatamant());
			assertEquals(c.unitate.getIdUnitateInvatamant(), unitate((ImportTreeNode) cunoscuta.get("bdneTree")).getIdUnitateInvatamant());
			assertTrue(((ImportTreeNode) cunoscuta.get("hsqlTree")).getMatchId() > 0);
			Map necunoscuta = perecheUnitate(rezultat, 1);
			assertEquals(new Long(6), unitate((ImportTreeNode) necunoscuta.get("hsqlTree")).getIdUnitateInvatamant());
			// The unmatched unit has match id 0, and its central node is empty but offers a list
			// of values to choose from.
			assertEquals(0, ((ImportTreeNode) necunoscuta.get("hsqlTree")).getMatchId());
			assertTrue(((ImportTreeNode) necunoscuta.get("bdneTree")).isHasLov());
			assertNull(((ImportTreeNode) necunoscuta.get("bdneTree")).getUserObject());
		} finally {
			ic.close();
		}
	}

	@Test
	public void aNewEntityIsInsertedWithItsRollbackRowAndAMissingParentIsReported() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			Centru c = new Centru(ic);
			// staff member 8 is refused (born before 1900), so its placement 9 has no parent centrally
			byte[] zip = bazaLocala(c.u, randuri(new Object[] { c.unitate(5, c.unitate.getCodSirues()), c.config(5), cadru(7, "C" + c.u, "C" + c.u, "1970-05-01"),
					cadru(8, "R" + c.u, "R" + c.u, "1850-01-01"), incadrare(9, 8, 5) }));
			NewImportController imp = ((NewImportControllerHome) Container.home(ic, "NewImportControllerEJB", NewImportControllerHome.class)).create(zip, 1);
			Map rezultat = imp.importData();

			CadruController cc = cadre(ic);
			List cadre = cc.getCadreCore(new Pagina(0, 10), filtru("cnp", "C" + c.u)).getItems();
			assertEquals(1, cadre.size());
			Long idCadru = ((CadruCore) cadre.get(0)).getIdCadru();
			Connection db = TestDatabase.dataSource().getConnection();
			try {
				// Inserting the staff member during importData also wrote a rollback row for it,
				// with operation code 1 and the Cadru entity name.
				PreparedStatement ps = db.prepareStatement("select id_operation, nume_entitate from bdneweb.rollback where id_import = ? and id_entitate = ?");
				ps.setLong(1, importul(ic, "Scoala " + c.u).getIdImport().longValue());
				ps.setLong(2, idCadru.longValue());
				ResultSet rs = ps.executeQuery();
				assertTrue(rs.next());
				assertEquals(1, rs.getLong(1));
				assertEquals("ro.dalviro.bdne.model.cadru.Cadru", rs.getString(2));
			} finally {
				db.close();
			}
			assertTrue(cc.getCadreCore(new Pagina(0, 10), filtru("cnp", "R" + c.u)).getItems().isEmpty());
			// The refused staff member is reported in element 1 of the Cadru warnings with the
			// invalid-birth-date key.
			List erori = (List) ((Object[]) ((Map) rezultat.get("warnings")).get("ro.dalviro.bdne.model.cadru.Cadru"))[1];
			assertEquals("importDataNastereInvalidaError.message", ((ImportErrorCompound) erori.get(0)).getMessageKey());

			Map rezultatOperatie = imp.doOperation(operatie(ImportOperation.UPDATE, perecheUnitate(rezultat, 0)));
			// Applying the unit brings its placements; placement 9 has no central staff member and
			// is reported as a correspondence error naming Cadru.
			erori = (List) ((Object[]) rezultatOperatie.get("unitateSubentitatiWarnings"))[1];
			assertEquals(1, erori.size());
			ImportErrorCompound eroare = (ImportErrorCompound) erori.get(0);
			assertEquals("importCorrespondenceError.message", eroare.getMessageKey());
			assertEquals("ro.dalviro.bdne.model.cadru.Cadru", eroare.getArgs()[1]);
			assertEquals(new ArrayList(), persoaneLaUnitate(ic, c.unitate, new String[] { "R" + c.u }));
		} finally {
			ic.close();
		}
	}

	@Test
	public void aStaffMemberLikeAnIndexedOneIsShownWithItInsteadOfInserted() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			Centru c = new Centru(ic);
			// A 13-character CNP: a fixed prefix followed by eight digits from the counter.
			String cnp = "17005" + (10000000 + seq++ % 10000000);
			CadruCore central = new CadruCore();
			central.setCnp(cnp);
			central.setNume("Popescu");
			central.setPrenume("I" + c.u);
			central.setDataNastere(Timestamp.valueOf("1970-05-01 00:00:00"));
			CadruController cc = cadre(ic);
			central = (CadruCore) cc.setCadruCore(central);
			// The new staff member must already be searchable in the index before the import runs.
			assertEquals(1, IndexingTest.cauta("cadruCore", "cnp:" + cnp, 1).length);
			// the same person under a CNP one digit off, and someone else
			String alt = cnp.substring(0, 12) + ('9' - cnp.charAt(12));
			byte[] zip = bazaLocala(c.u, randuri(new Object[] { c.unitate(5, c.unitate.getCodSirues()), c.config(5), cadru(7, alt, "I" + c.u, "1970-05-01"),
					cadru(8, "N" + c.u, "N" + c.u, "1980-02-03") }));
			Map avertismente = (Map) ((NewImportControllerHome) Container.home(ic, "NewImportControllerEJB", NewImportControllerHome.class)).create(zip, 1).importData()
					.get("warnings");

			// Only the near-match is held back as a warning; the unrelated staff member is
			// inserted.
			List cadre = ((KeyWarningHolder) ((Object[]) avertismente.get("ro.dalviro.bdne.model.cadru.Cadru"))[0]).getChildEntities();
			assertEquals(1, cadre.size());
			ImportWarningCompound avertisment = (ImportWarningCompound) cadre.get(0);
			assertEquals("*** Importul acestei entitati necesita informatii suplimentare.", avertisment.getMessage());
			assertEquals(1, avertisment.getDbObjects().size());
			// The candidate offered next to it is the indexed central staff member.
			assertEquals(central.getIdCadru(), ((DomainObjectWrapper) avertisment.getDbObjects().get(0)).getDomainObject().getIdEntitate());
			// The near-match is not inserted; the other staff member N u is.
			assertEquals(0, cc.getCadreCore(new Pagina(0, 10), filtru("cnp", alt)).getTotalCount());
			assertEquals(1, cc.getCadreCore(new Pagina(0, 10), filtru("cnp", "N" + c.u)).getTotalCount());
		} finally {
			ic.close();
		}
	}

	@Test
	public void importControllerImportsTwoFilesInOneSession() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			Centru c = new Centru(ic);
			ImportController imp = ((ImportControllerHome) Container.home(ic, "ImportControllerEJB", ImportControllerHome.class)).create();
			String[] cnp = { "A" + c.u, "B" + c.u };
			for (int i = 0; i < cnp.length; i++) {
				// Each file uses its CNP as its directory name and is imported by the same bean
				// instance with client id 4.
				imp.importData(bazaLocala(cnp[i], randuri(new Object[] { c.unitate(5, c.unitate.getCodSirues()), c.config(5), cadru(7, cnp[i], cnp[i], "1970-05-01") })), 4);
			}
			imp.remove();
			CadruController cc = cadre(ic);
			for (int i = 0; i < cnp.length; i++) {
				assertEquals(cnp[i], 1, cc.getCadreCore(new Pagina(0, 10), filtru("cnp", cnp[i])).getTotalCount());
			}
		} finally {
			ic.close();
		}
	}

	@Test
	public void anInsertedSchoolComesWithItsStructures() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			Centru c = new Centru(ic);
			StructuraInvatamantCoreDef liceu = new StructuraInvatamantCoreDef();
			liceu.setCod("L" + c.u);
			liceu.setDenumire("Liceu");
			liceu = (StructuraInvatamantCoreDef) nomenclatoare(ic).setElementNomenclator(liceu);
			// Unit 6 has an unknown code and, besides its principal structure, a second,
			// non-principal Liceu structure.
			byte[] zip = bazaLocala(c.u, randuri(new Object[] { c.unitate(6, "N" + c.u), c.config(6),
					"INSERT INTO ASOC_UNITATE_STRUCTURA (ID_ASOC_UNITATE_STRUCTURA, VERSIUNE, PRINCIPAL, ID_STRUCTURA_INVATAMANT, ID_UNITATE_INVATAMANT) VALUES (7, 0, FALSE, "
							+ liceu.getIdNomenclator() + ", 6)" }));
			NewImportController imp = ((NewImportControllerHome) Container.home(ic, "NewImportControllerEJB", NewImportControllerHome.class)).create(zip, 1);
			// INSERT creates a new central school from the unmatched unit.
			imp.doOperation(operatie(ImportOperation.INSERT, perecheUnitate(imp.importData(), 0)));

			UnitateController uc = unitati(ic);
			List scoli = uc.getUnitatiInvatamantCore(new Pagina(0, 10), filtru("codSirues", "N" + c.u)).getItems();
			assertEquals(1, scoli.size());
			long id = ((UnitateInvatamantCore) scoli.get(0)).getIdUnitateInvatamant().longValue();
			List structuri = uc.getStructuriUnitate(new Pagina(0, 10), id).getItems();
			assertEquals(2, structuri.size());
			// Both structures are saved, and the principal one remains the client's Gimnaziu
			// structure.
			assertEquals(c.structura, uc.getStructuraPrincipala(id).getStructuraInvatamant());
		} finally {
			ic.close();
		}
	}

	@Test
	public void aFileTheExportWroteComesBackWithANewSchoolItsStaffAndStudentAndIsCommitted() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			Centru c = new Centru(ic);
			ExportController export = ((ExportControllerHome) Container.home(ic, "ExportControllerEJB", ExportControllerHome.class)).create();
			// The central data of the school is exported and unpacked into a directory, which
			// instalata then turns back into an import file.
			File dir = ExportTest.dezarhiveaza(ExportTest.exporta(export, true, ExportTest.centru(export, c.unitate), 1), new HashSet());
			// Row ids from 1900000000 plus the counter mod 1000 times 100, leaving room for id to
			// id + 5; the largest stays under the int limit.
			int id = 1900000000 + (int) (seq % 1000) * 100;
			// The owning unit is the central school, while the rows add a new school N u with its
			// staff, placement and student.
			byte[] zip = instalata(dir, ExportTest.deschide(dir), randuri(new Object[] { c.unitate(id, "N" + c.u), c.config(c.unitate.getIdUnitateInvatamant().intValue()),
					cadru(id + 1, "C" + c.u, "C" + c.u, "1970-05-01"), incadrare(id + 2, id + 1, id), elevInClasa(id + 3, "E" + c.u, id) }));
			NewImportController imp = ((NewImportControllerHome) Container.home(ic, "NewImportControllerEJB", NewImportControllerHome.class)).create(zip, 1);
			Map rezultat = imp.doOperation(operatie(ImportOperation.INSERT, perecheUnitate(imp.importData(), 0)));
			assertNull(((Object[]) rezultat.get(UNITATI))[1]);
			imp.remove();
			Import importul = importul(ic, "Scoala " + c.u);
			((ImportManagementControllerHome) Container.home(ic, "ImportManagementControllerEJB", ImportManagementControllerHome.class)).create().doCommit(importul);

			List scoli = unitati(ic).getUnitatiInvatamantCore(new Pagina(0, 10), filtru("codSirues", "N" + c.u)).getItems();
			assertEquals(1, scoli.size());
			// The new school holds the staff member, then the student, in that order.
			assertEquals(Arrays.asList(new String[] { "C" + c.u, "E" + c.u }), persoaneLaUnitate(ic, (UnitateInvatamantCore) scoli.get(0), new String[] { "C" + c.u }));
			assertEquals(Import.STATUS_COMMITED, importul(ic, "Scoala " + c.u).getStatus());
		} finally {
			ic.close();
		}
	}
}
