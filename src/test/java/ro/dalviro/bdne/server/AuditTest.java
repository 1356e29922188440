/*
 * Checks the audit trail by making changes through the controllers and then reading the bdne_audit
 * tables directly over JDBC from TestDatabase. Audit rows are polled for rather than read once:
 * every read goes through randuriAudit, which retries every 500 ms, up to 120 times, until the
 * expected count appears, then asserts the exact count. CNPs and account names come from unic(),
 * so each filter matches only the rows of the test that set it. Every test closes its context in a
 * finally block, and the account test signs in twice, once to create the account and once as it.
 */
package ro.dalviro.bdne.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.naming.InitialContext;

import org.junit.Test;

import ro.dalviro.bdne.model.cadru.CadruCore;
import ro.dalviro.bdne.model.elev.ElevCore;
import ro.dalviro.bdne.model.hs.IndicatorTipFormatiune;
import ro.dalviro.bdne.model.hs.MasterIndicatorTipFormatiune;
import ro.dalviro.bdne.model.misc.UtilizatorSistem;
import ro.dalviro.bdne.server.controllers.cadru.CadruController;
import ro.dalviro.bdne.server.controllers.cadru.CadruControllerHome;
import ro.dalviro.bdne.server.controllers.elev.ElevController;
import ro.dalviro.bdne.server.controllers.elev.ElevControllerHome;
import ro.dalviro.bdne.server.controllers.security.SecurityController;
import ro.dalviro.bdne.server.controllers.security.SecurityControllerHome;
import ro.dalviro.bdne.server.controllers.umpir.UmpirController;
import ro.dalviro.bdne.server.controllers.umpir.UmpirControllerHome;

/**
 * The audit of changes: what a signed-in client imports, changes or removes through the
 * controllers reaches the audit schema (BDNE_AUDIT) as a row of the object carrying its business
 * id, the action, the time and the account; then the action codes, taken from the object once its
 * change is flushed, the account recorded, and that a change rolled back leaves no row.
 */
public class AuditTest {
	/**
	 * Time modulo 100000000000, times 10: a time of 12345678901 gives 123456789010, so the first
	 * unic() returns "A123456789011".
	 */
	private static long unic = System.currentTimeMillis() % 100000000000L * 10;

	/**
	 * Synchronized pre-increment of the shared counter, prefixed with "A".
	 */
	private static synchronized String unic() {
		return "A" + ++unic;
	}

	@Test
	public void importedStaffLeaveAnAuditRowWithBusinessIdActionTimeAndAccount() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			CadruController cadre = ((CadruControllerHome) Container.home(ic, "CadruControllerEJB", CadruControllerHome.class)).create();
			CadruCore cadru = new CadruCore();
			cadru.setCnp(unic());
			cadru.setNume("Audit");
			cadru.setPrenume("Ana");
			// The window starts one second before the import, so a stamp from a server clock
			// slightly behind this one still passes.
			long inainte = System.currentTimeMillis() - 1000;
			// An empty report means the row was imported.
			assertEquals(0, cadre.importCadre(Arrays.asList(new Object[] {cadru})).size());

			// The import returns no id, so the id is looked up by CNP in bdneweb.cadru.
			Long id = idCadru(cadru.getCnp());
			// One row is expected, keyed on id_business, with nume as the extra column.
			Object[] rand = (Object[]) randuriAudit("cadru", id, 1).get(0);
			// Action 1, version 0 and account admin are joined into one string, so a failure shows
			// all three.
			assertEquals("1 0 admin", rand[0] + " " + rand[1] + " " + rand[2]);
			long moment = ((java.sql.Timestamp) rand[3]).getTime();
			assertTrue(moment >= inainte && moment <= System.currentTimeMillis());
		} finally {
			ic.close();
		}
	}

	@Test
	public void insertUpdateAndDeleteOfAStudentAreAuditedAsActions1To3() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			ElevController elevi = elevi(ic);
			// The insert row is written here, with version 0 and nume "Audit".
			ElevCore elev = elev(elevi);
			elev.setNume("Schimbat");
			// The returned copy is kept, so the removal gets the stored version.
			elev = (ElevCore) elevi.setElev(elev);
			elevi.removeEntitateElev(elev);

			List randuri = randuriAudit("elev", elev.getIdElev(), 3);
			StringBuffer actiuni = new StringBuffer();
			for (int i = 0; i < randuri.size(); i++) {
				Object[] rand = (Object[]) randuri.get(i);
				actiuni.append(rand[0]).append(" v").append(rand[1]).append(" ").append(rand[4]).append("; ");
			}
			// Rows come sorted by action. The delete row repeats version 1 and the name "Schimbat"
			// of the state that was removed.
			assertEquals("1 v0 Audit; 2 v1 Schimbat; 3 v1 Schimbat; ", actiuni.toString());
		} finally {
			ic.close();
		}
	}

	@Test
	public void anIndicatorSavedThenChangedIsAuditedAsInsertThenUpdate() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			UmpirController umpir = ((UmpirControllerHome) Container.home(ic, "UmpirControllerEJB", UmpirControllerHome.class)).create();
			MasterIndicatorTipFormatiune master = new MasterIndicatorTipFormatiune();
			IndicatorTipFormatiune indicator = new IndicatorTipFormatiune();
			indicator.setMasterIndicatorTipFormatiune(master);
			// 10 is the value expected on the insert row.
			indicator.setValoareIndicator(new Double(10));
			master.setIndicatoriTipFormatiune(new ArrayList(Arrays.asList(new Object[] {indicator})));
			master = umpir.saveIndicatoriTipFormatiune(master);
			// The indicator is taken from the saved master, so the update carries its id and
			// version.
			indicator = (IndicatorTipFormatiune) master.getIndicatoriTipFormatiune().get(0);
			indicator.setValoareIndicator(new Double(99));
			umpir.saveIndicatoriTipFormatiune(master);

			// Rows are keyed by the indicator's id in id_business; the extra column is
			// valoare_indicator, printed as 10.0 and 99.0.
			List randuri = randuriAudit("hs_indicator_tip_formatiune", "valoare_indicator", "id_business", indicator.getIdIndicatorTipFormatiune(), 2);
			assertEquals("1 10.0", ((Object[]) randuri.get(0))[0] + " " + ((Object[]) randuri.get(0))[4]);
			assertEquals("2 99.0", ((Object[]) randuri.get(1))[0] + " " + ((Object[]) randuri.get(1))[4]);
		} finally {
			ic.close();
		}
	}

	@Test
	public void aRefusedImportLeavesNoAuditRow() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			ElevController elevi = elevi(ic);
			// Both students share one CNP.
			ElevCore elev = new ElevCore(), altul = new ElevCore();
			elev.setCnp(unic());
			altul.setCnp(elev.getCnp());
			try {
				// Any exception counts as the refusal; only reaching fail() breaks the test.
				elevi.importElevi(Arrays.asList(new Object[] {elev, altul}));
				fail("the same CNP twice is refused");
			} catch (Exception e) {
			}
			// once the audit of a later change is in, the import's would be too
			randuriAudit("elev", elev(elevi).getIdElev(), 1);
			// With 0 expected, the loop sleeps once, reads once and stops, so this asserts that no
			// row carries the refused import's CNP.
			randuriAudit("elev", "nume", "cnp", elev.getCnp(), 0);
		} finally {
			ic.close();
		}
	}

	@Test
	public void theAuditRowNamesTheAccountThatMadeTheChange() throws Exception {
		// The account name is chosen before signing in as admin.
		String cont = unic();
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			SecurityController securitate = ((SecurityControllerHome) Container.home(ic, "SecurityControllerEjb",
					SecurityControllerHome.class)).create();
			UtilizatorSistem utilizator = new UtilizatorSistem();
			utilizator.setNumeCont(cont);
			utilizator.setParola("p");
			// The new account gets the role of the account getUtilizatorSistem() returns for this
			// session.
			utilizator.setRolAsociat(securitate.getUtilizatorSistem().getRolAsociat());
			securitate.setUtilizatorSistem(utilizator);
		} finally {
			ic.close();
		}
		// Second session, signed in as the account just created, with password "p".
		ic = Container.signIn(cont, "p");
		try {
			ElevCore elev = elev(elevi(ic));
			Object[] rand = (Object[]) randuriAudit("elev", elev.getIdElev(), 1).get(0);
			// Position 2 holds nume_utilizator_auditat.
			assertEquals(cont, rand[2]);
		} finally {
			ic.close();
		}
	}

	private static ElevController elevi(InitialContext ic) throws Exception {
		return ((ElevControllerHome) Container.home(ic, "ElevControllerEJB", ElevControllerHome.class)).create();
	}

	private static ElevCore elev(ElevController elevi) throws Exception {
		ElevCore elev = new ElevCore();
		elev.setCnp(unic());
		elev.setNume("Audit");
		elev.setPrenume("Ion");
		return (ElevCore) elevi.setElev(elev);
	}

	/**
	 * Reads the id of the staff row with this CNP and closes the connection in finally.
	 */
	private static Long idCadru(String cnp) throws Exception {
		Connection c = TestDatabase.dataSource().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("select id_cadru from bdneweb.cadru where cnp = ?");
			ps.setString(1, cnp);
			ResultSet rs = ps.executeQuery();
			rs.next();
			return new Long(rs.getLong(1));
		} finally {
			c.close();
		}
	}

	/**
	 * Shorthand keyed on id_business, with nume as the extra column.
	 */
	private static List randuriAudit(String tabela, Long idBusiness, int asteptate) throws Exception {
		return randuriAudit(tabela, "nume", "id_business", idBusiness, asteptate);
	}

	/**
	 * The audit rows whose column cheie holds valoare, by action: {action, versiune, account,
	 * entry_date, coloana}; waits for the audit queue's consumer until there are as many as expected.
	 */
	private static List randuriAudit(String tabela, String coloana, String cheie, Object valoare, int asteptate) throws Exception {
		// Always reads at least once. It keeps reading while there are fewer rows than expected,
		// for at most 120 tries 500 ms apart. Expecting 3 with 2 present keeps polling; finding 4
		// stops at once and fails the count below.
		List randuri = new ArrayList();
		for (int incercare = 0; incercare < 120 && (incercare == 0 || randuri.size() < asteptate); incercare++) {
			Thread.sleep(500);
			// Cleared so that each try counts only its own read.
			randuri.clear();
			Connection c = TestDatabase.dataSource().getConnection();
			try {
				// Table and column names are joined into the SQL and only the value is bound.
				// Ordering by action puts insert, update and delete in that order.
				PreparedStatement ps = c.prepareStatement("select action, versiune, nume_utilizator_auditat, entry_date, " + coloana
						+ " from bdne_audit." + tabela + " where " + cheie + " = ? order by action");
				ps.setObject(1, valoare);
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					// Row layout: action, version, account, entry_date, and the requested column.
					randuri.add(new Object[] {new Long(rs.getLong(1)), new Long(rs.getLong(2)), rs.getString(3), rs.getTimestamp(4), rs.getObject(5)});
				}
			} finally {
				c.close();
			}
		}
		// The count must match exactly, so extra rows fail as well as missing ones.
		assertEquals(asteptate, randuri.size());
		return randuri;
	}
}
