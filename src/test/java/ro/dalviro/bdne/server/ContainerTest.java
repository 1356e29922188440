/*
 * Boots the embedded container through Container, signs in and checks every controller home. Each
 * home is looked up by deployment id, creates a bean, and (with one exception) makes a single read
 * call that must return a non-null result. Sign-in failures are checked for an unknown account, a
 * wrong password, and an account whose validity date has passed. The expired account is written
 * straight into the test database by JDBC; the security bean must then refuse it with a
 * UserNotActiveException that carries that date.
 */
package ro.dalviro.bdne.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.sql.Connection;
import java.sql.Statement;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.naming.AuthenticationException;
import javax.naming.InitialContext;

import org.junit.Test;

import ro.dalviro.bdne.exceptions.UserNotActiveException;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;
import ro.dalviro.bdne.server.controllers.CNPGenerator.CNPGeneratorControllerHome;
import ro.dalviro.bdne.server.controllers.cadru.CadruControllerHome;
import ro.dalviro.bdne.server.controllers.dataexport.ExportControllerHome;
import ro.dalviro.bdne.server.controllers.elev.ElevControllerHome;
import ro.dalviro.bdne.server.controllers.extendedreports.ExtendedReportsControllerHome;
import ro.dalviro.bdne.server.controllers.imp.ImportControllerHome;
import ro.dalviro.bdne.server.controllers.imp.ImportGenericHome;
import ro.dalviro.bdne.server.controllers.importmanagement.ImportManagementControllerHome;
import ro.dalviro.bdne.server.controllers.newimp.NewImportControllerHome;
import ro.dalviro.bdne.server.controllers.nomenclatoare.NomenclatorControllerHome;
import ro.dalviro.bdne.server.controllers.replic.ReplicControllerHome;
import ro.dalviro.bdne.server.controllers.reports.ReportsControllerHome;
import ro.dalviro.bdne.server.controllers.sc.SCHome;
import ro.dalviro.bdne.server.controllers.security.SecurityController;
import ro.dalviro.bdne.server.controllers.security.SecurityControllerHome;
import ro.dalviro.bdne.server.controllers.umpir.UmpirControllerHome;
import ro.dalviro.bdne.server.controllers.unitate.UnitateControllerHome;

/**
 * The server as a client meets it: the container boots with the project's descriptor, an account
 * signs in, and every controller's home creates a bean whose call reaches its business object and
 * the database.
 */
public class ContainerTest {

	/**
	 * The first page of ten rows, enough for each listing call to reach the database.
	 */
	private static Pagina pagina() {
		return new Pagina(0, 10);
	}

	@Test
	public void everyControllerIsCreatedAndReachesTheDatabase() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			// The signed-in principal reaches the bean: the current system user is the "admin"
			// account used for signIn.
			SecurityController security = ((SecurityControllerHome) Container.home(ic, "SecurityControllerEjb", SecurityControllerHome.class)).create();
			assertEquals("admin", security.getUtilizatorSistem().getNumeCont());
			assertNotNull(((NomenclatorControllerHome) Container.home(ic, "NomenclatorControllerEJB", NomenclatorControllerHome.class)).create()
					.getElementeNomenclator(JudetDef.class));
			assertNotNull(((UnitateControllerHome) Container.home(ic, "UnitateControllerEJB", UnitateControllerHome.class)).create()
					.getUnitatiInvatamantCore(pagina(), new FilterOptions()).getItems());
			assertNotNull(((CadruControllerHome) Container.home(ic, "CadruControllerEJB", CadruControllerHome.class)).create().getCadreCore());
			assertNotNull(((ElevControllerHome) Container.home(ic, "ElevControllerEJB", ElevControllerHome.class)).create()
					.getElevi(pagina(), new FilterOptions()).getItems());
			assertNotNull(((CNPGeneratorControllerHome) Container.home(ic, "CNPGeneratorControllerEJB", CNPGeneratorControllerHome.class)).create()
					.getListaCNP(pagina(), new FilterOptions()).getItems());
			assertNotNull(((ExportControllerHome) Container.home(ic, "ExportControllerEJB", ExportControllerHome.class)).create()
					.getDCCCenters(pagina(), new FilterOptions()).getItems());
			assertNotNull(((ExtendedReportsControllerHome) Container.home(ic, "ExtendedReportsControllerEJB", ExtendedReportsControllerHome.class)).create()
					.getExtendedReports(pagina(), new FilterOptions()).getItems());
			assertNotNull(((ReportsControllerHome) Container.home(ic, "ReportsControllerEJB", ReportsControllerHome.class)).create()
					.getReports(pagina(), new FilterOptions()).getItems());
			assertNotNull(((ImportManagementControllerHome) Container.home(ic, "ImportManagementControllerEJB", ImportManagementControllerHome.class)).create()
					.getImporturi(pagina(), new FilterOptions()).getItems());
			// An empty list, -1 and null are passed as they stand; only a non-null reply is
			// required.
			assertNotNull(((ReplicControllerHome) Container.home(ic, "ReplicControllerEJB", ReplicControllerHome.class)).create()
					.checkCodes(new java.util.ArrayList(), new Long(-1), null));
			assertNotNull(((UmpirControllerHome) Container.home(ic, "UmpirControllerEJB", UmpirControllerHome.class)).create()
					.getListIndicatorDef(-1));
			assertNotNull(((SCHome) Container.home(ic, "SCEJB", SCHome.class)).create().getDataForCells(new java.util.ArrayList()));
			// Only creation is checked for this bean; no business method is called.
			assertNotNull(((ImportControllerHome) Container.home(ic, "ImportControllerEJB", ImportControllerHome.class)).create());
			assertNotNull(((ImportGenericHome) Container.home(ic, "ImportGenericEJB", ImportGenericHome.class)).create()
					.saveEntities(new java.util.ArrayList(), true));
			// The bytes passed are a one-entry zip archive built by emptyZip.
			assertNotNull(((NewImportControllerHome) Container.home(ic, "NewImportControllerEJB", NewImportControllerHome.class)).create(emptyZip(), 7));
		} finally {
			ic.close();
		}
	}

	/**
	 * Both the unknown account and the wrong password must fail while the InitialContext is being
	 * built.
	 */
	@Test
	public void unknownAccountAndWrongPasswordAreRefused() throws Exception {
		assertRefused("nimeni", "admin");
		assertRefused("admin", "gresita");
	}

	@Test
	public void anAccountPastItsValidityIsRefusedAndReportedNotActive() throws Exception {
		Connection c = TestDatabase.dataSource().getConnection();
		Statement st = c.createStatement();
		// Deleting first lets the test rerun: the insert below would otherwise add a second
		// 'expirat' row.
		st.executeUpdate("delete from bdneweb.utilizator_sistem where nume_cont = 'expirat'");
		// The row takes its id from hibernate_sequence, and pana_la lies in 2000, so the account
		// is past its validity.
		st.executeUpdate("insert into bdneweb.utilizator_sistem (id_utilizator_sistem, versiune, nume_cont, parola, pana_la)"
				+ " values (nextval('hibernate_sequence'), 0, 'expirat', 'expirat', timestamp '2000-01-01')");
		st.close();
		c.close();
		// The container's login refuses the expired account before any bean is reached.
		assertRefused("expirat", "expirat");
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			SecurityController security = ((SecurityControllerHome) Container.home(ic, "SecurityControllerEjb", SecurityControllerHome.class)).create();
			// Authenticating a valid account returns true, so the exception below comes from the
			// expiry and not from the bean itself.
			assertTrue(security.authenticateUser("admin", "admin".toCharArray()));
			security.authenticateUser("expirat", "expirat".toCharArray());
			// fail throws an AssertionError, which the catch below does not intercept, so
			// accepting the account fails the test.
			fail("an account past its panaLa was accepted");
		} catch (UserNotActiveException e) {
			// java.sql.Date.toString gives yyyy-mm-dd in the default time zone, so only the date
			// part of panaLa is compared.
			assertEquals("2000-01-01", new java.sql.Date(e.getPanaLa().getTime()).toString());
		} finally {
			ic.close();
		}
	}

	/**
	 * A successful sign-in closes its context before failing, so no session is left open.
	 */
	private static void assertRefused(String account, String password) throws Exception {
		try {
			Container.signIn(account, password).close();
			fail(account + " signed in with " + password);
		} catch (AuthenticationException expected) {
		}
	}

	/**
	 * Builds an archive with a single readme.txt entry containing "x", finished by close so the
	 * bytes are complete.
	 */
	private static byte[] emptyZip() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(bytes);
		zip.putNextEntry(new ZipEntry("readme.txt"));
		zip.write("x".getBytes());
		zip.closeEntry();
		zip.close();
		return bytes.toByteArray();
	}
}
