/*
 * Drives SecurityController, and NomenclatorController and ExportController where needed, as
 * signed-in clients would. A helper creates a fresh account with its own role and a password equal
 * to its name, so a test can sign in as it. The tests manage an account with its county rights and
 * DCC centre. They check which calls the server refuses to a caller with no sign-in, to a plain
 * account and to an account given the ADMIN internal role. They also read the per-session call
 * records shown by listConnectedUsers and purge old ones with SAUCInfoCleanupService. Bean
 * references come from Container.home under a sign-in.
 */
package ro.dalviro.bdne.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;

import org.junit.Test;

import ro.dalviro.bdne.exceptions.UniqueKeysViolationException;
import ro.dalviro.bdne.misc.CriteriaVo;
import ro.dalviro.bdne.misc.FilterItem;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.ObjectFilterItem;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.dataexport.DCCCenter;
import ro.dalviro.bdne.model.misc.InvocationInfo;
import ro.dalviro.bdne.model.misc.InvocationInfoDTO;
import ro.dalviro.bdne.model.misc.UserLoggingDTO;
import ro.dalviro.bdne.model.misc.UtilizatorSistem;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;
import ro.dalviro.bdne.model.nomenclatoare.RolIntern;
import ro.dalviro.bdne.model.nomenclatoare.RolUtilizatorDef;
import ro.dalviro.bdne.server.controllers.dataexport.ExportController;
import ro.dalviro.bdne.server.controllers.dataexport.ExportControllerHome;
import ro.dalviro.bdne.server.controllers.nomenclatoare.NomenclatorController;
import ro.dalviro.bdne.server.controllers.nomenclatoare.NomenclatorControllerHome;
import ro.dalviro.bdne.server.controllers.security.SecurityController;
import ro.dalviro.bdne.server.controllers.security.SecurityControllerHome;
import ro.dalviro.bdne.server.security.InvocationInfoManager;
import ro.dalviro.bdne.server.security.sa.SAUCInfoCleanupService;

/**
 * Accounts, county rights and DCC centres through SecurityController as the administrator's client
 * calls them; the access rules of the context for a caller without sign-in, an account and an
 * administrator; the record of calls that listConnectedUsers shows, and its cleanup.
 */
public class SecurityControllerTest {

	/**
	 * At most 8 digits of the current time, so names differ between runs; for example U =
	 * "12345678" makes the first account "cont12345678-1".
	 */
	private static final String U = Long.toString(System.currentTimeMillis() % 100000000L);
	/**
	 * Shared by every test of the class and raised by cont, so each account and role within a run
	 * gets its own suffix.
	 */
	private static int n;

	private static SecurityController security(InitialContext ic) throws Exception {
		return ((SecurityControllerHome) Container.home(ic, "SecurityControllerEjb", SecurityControllerHome.class)).create();
	}

	private static NomenclatorController nomenclator(InitialContext ic) throws Exception {
		return ((NomenclatorControllerHome) Container.home(ic, "NomenclatorControllerEJB", NomenclatorControllerHome.class)).create();
	}

	/** A new account (password = its name) with a new role that holds no internal role. */
	private static UtilizatorSistem cont(InitialContext admin) throws Exception {
		RolUtilizatorDef rol = new RolUtilizatorDef();
		// n is raised here and then read again for the account name, so the role and the account
		// of one call share the same suffix.
		rol.setDenumire("Operator " + U + "-" + (++n));
		UtilizatorSistem utilizator = new UtilizatorSistem();
		utilizator.setNumeCont("cont" + U + "-" + n);
		// Password equals the name, so a test can sign in with the name twice.
		utilizator.setParola(utilizator.getNumeCont());
		// The role is saved first, and the returned, persisted role is attached to the account.
		utilizator.setRolAsociat((RolUtilizatorDef) nomenclator(admin).setElementNomenclator(rol));
		// The account is returned as saved, with its id, which later deletes and lookups need.
		return security(admin).setUtilizatorSistem(utilizator);
	}

	private static FilterOptions numeCont(String cont) {
		FilterItem item = new ObjectFilterItem();
		item.setProperty("numeCont");
		// EGAL makes an exact match on the account name, so a unique name yields one row.
		item.setCriteria(new CriteriaVo(new Long(CriteriaVo.EGAL), ""));
		item.setValueOne(cont);
		FilterOptions filtru = new FilterOptions();
		filtru.getFilterItems().add(item);
		return filtru;
	}

	@Test
	public void administratorManagesAnAccountWithItsCountyRightsAndCentre() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			SecurityController security = security(ic);
			UtilizatorSistem utilizator = cont(ic);
			JudetDef judet = new JudetDef();
			judet.setCod("J" + U);
			judet.setDenumire("Judet " + U);
			// The county is saved through the lookup controller before rights on it are assigned.
			// The assignment leaves exactly one context_securitate row with vizualizare = 1, as
			// counted below.
			security.assignDrepturiPerJudet(utilizator, (JudetDef) nomenclator(ic).setElementNomenclator(judet), true, false);
			ExportController export = ((ExportControllerHome) Container.home(ic, "ExportControllerEJB", ExportControllerHome.class)).create();
			DCCCenter centru = new DCCCenter();
			centru.setDescriere("Centru " + U);
			// Element 1 of the returned array is the centre as stored; the centre itself was saved
			// through the export controller first.
			centru = (DCCCenter) security.setUtilizatorSiAsociazaCentrului(utilizator, (DCCCenter) export.setDCCCenter(centru), true, false)[1];
			Long id = utilizator.getIdUtilizatorSistem();
			assertEquals(1, count("select count(*) from bdneweb.context_securitate where id_utilizator_sistem = ? and vizualizare = 1", id));

			FilterOptions filtru = numeCont(utilizator.getNumeCont());
			Pagina pagina = security.getUtilizatori(new Pagina(0, 10), filtru);
			assertEquals(1, pagina.getTotalCount());
			assertEquals(id, ((UtilizatorSistem) pagina.getItems().get(0)).getIdUtilizatorSistem());
			assertEquals(centru.getIdDCCCenter(), security.getCentruAsociatuUser(utilizator).getIdDCCCenter());
			// The CSV comes back as UTF-16 bytes. Its first line holds the chosen properties in
			// order, so it starts with the name and the role "Operator U-n" that the last cont
			// call made.
			assertTrue(new String(security.getDomainObjectsForCSV(Arrays.asList(new String[] { "numeCont", "rolAsociat.denumire" }),
					UtilizatorSistem.class, filtru), "UTF-16").startsWith(utilizator.getNumeCont() + ",Operator " + U + "-" + n + ","));

			UtilizatorSistem dublura = new UtilizatorSistem();
			dublura.setNumeCont(utilizator.getNumeCont());
			dublura.setParola("x");
			try {
				// The server reports the taken name as a RemoteException whose cause is
				// UniqueKeysViolationException.
				security.setUtilizatorSistem(dublura);
				fail("a second account took a name in use");
			} catch (RemoteException e) {
				assertTrue(e.getCause() instanceof UniqueKeysViolationException);
			}

			// Deleting the account removes it and its security-context rows, and leaves the centre
			// with no account.
			security.deleteUtilizatorSistem(utilizator);
			assertEquals(0, security.getUtilizatori(new Pagina(0, 10), filtru).getTotalCount());
			assertEquals(0, count("select count(*) from bdneweb.context_securitate where id_utilizator_sistem = ?", id));
			assertNull(export.getDCCCenter(centru.getIdDCCCenter()).getUtilizatorSistem());
		} finally {
			ic.close();
		}
	}

	@Test
	public void rulesLetOnlyAnAdministratorManageAccountsAndACallerWithoutSignInOnlyAuthenticate() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		UtilizatorSistem utilizator = cont(ic);
		// The bean is created under the admin sign-in, but it is used after the context is closed,
		// so its calls run with no sign-in.
		SecurityController faraCont = security(ic);
		ic.close();
		// With no sign-in, authentication is allowed, while getUtilizatorSistem is refused with
		// message (1).
		assertTrue(faraCont.authenticateUser("admin", "admin".toCharArray()));
		assertEquals("(1)nu este permisa rularea acestei metode pentru acest user", refusal(faraCont, null));

		// An account whose role holds no internal role may read its own account, but
		// getUtilizatori is refused with message (2), naming the business method.
		ic = Container.signIn(utilizator.getNumeCont(), utilizator.getNumeCont());
		SecurityController security = security(ic);
		try {
			assertEquals(utilizator.getNumeCont(), security.getUtilizatorSistem().getNumeCont());
			assertEquals("(2)nu este permisa rularea acestei metode pentru acest user [ro.dalviro.bdne.bo.SecurityBO.getUtilizatori]",
					refusal(security, utilizator.getNumeCont()));
		} finally {
			ic.close();
		}

		ic = Container.signIn("admin", "admin");
		try {
			NomenclatorController nomenclator = nomenclator(ic);
			RolUtilizatorDef rol = utilizator.getRolAsociat();
			// The internal role with code ADMIN is found in the lookup list and becomes the only
			// internal role of the account's role. If none is found, the role is saved unchanged
			// and the last assertion fails.
			for (Iterator i = nomenclator.getElementeNomenclator(RolIntern.class).iterator(); i.hasNext();) {
				RolIntern rolIntern = (RolIntern) i.next();
				if ("ADMIN".equals(rolIntern.getCod())) {
					rol.setRoluriInterne(new HashSet(Collections.singleton(rolIntern)));
				}
			}
			nomenclator.setElementNomenclator(rol);
		} finally {
			ic.close();
		}
		// A new sign-in after the role change; the same listing is now allowed.
		ic = Container.signIn(utilizator.getNumeCont(), utilizator.getNumeCont());
		try {
			assertEquals(1, security(ic).getUtilizatori(new Pagina(0, 10), numeCont(utilizator.getNumeCont())).getTotalCount());
		} finally {
			ic.close();
		}
	}

	/** The message of the SecurityException that refuses the call (getUtilizatorSistem or getUtilizatori). */
	private static String refusal(SecurityController security, String cont) throws Exception {
		// A null cont chooses getUtilizatorSistem, otherwise getUtilizatori filtered on cont. fail
		// throws an AssertionError, which is not caught here, and the final return only satisfies
		// the compiler.
		try {
			if (cont == null) {
				security.getUtilizatorSistem();
			} else {
				security.getUtilizatori(new Pagina(0, 10), numeCont(cont));
			}
			fail("the call was allowed");
		} catch (RemoteException e) {
			assertTrue(e.getCause() instanceof SecurityException);
			return e.getCause().getMessage();
		}
		return null;
	}

	@Test
	public void connectedUsersShowEachSignInWithItsLastCallsUntilCleanedUp() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		UtilizatorSistem utilizator = cont(ic);
		ic.close();
		ic = Container.signIn(utilizator.getNumeCont(), utilizator.getNumeCont());
		// Three calls under the account's sign-in, the last one refused. All three are recorded,
		// and they are listed newest first.
		security(ic).getUtilizatorSistem();
		nomenclator(ic).getServerTime();
		try {
			security(ic).deleteUtilizatorSistem(utilizator);
			fail("an account without the ADMIN role deleted an account");
		} catch (RemoteException refusedButRecorded) {
		}
		ic.close();

		// The session map InvocationInfoManager keeps, looked up by name without a sign-in. A
		// session is planted whose only call is 11 minutes old and has no principal.
		Map sesiuni = (Map) new InitialContext().lookup(InvocationInfoManager.INVOCATION_INFO_MAP_NAME);
		UserLoggingDTO veche = new UserLoggingDTO();
		veche.setSessionId("veche" + U);
		sesiuni.put(veche.getSessionId(), new LinkedList(Collections.singleton(new InvocationInfo(
				new Timestamp(System.currentTimeMillis() - 11 * 60 * 1000), null, veche, null, null))));

		ic = Container.signIn("admin", "admin");
		try {
			SecurityController security = security(ic);
			String sesiune = null;
			List principali = new LinkedList();
			// Sessions without a principal, such as the planted one, are skipped; the account's
			// session is found by its name.
			for (Iterator i = security.listConnectedUsers().iterator(); i.hasNext();) {
				InvocationInfoDTO dto = (InvocationInfoDTO) i.next();
				if (dto.getPrincipal() != null) {
					principali.add(dto.getPrincipal().getName());
					if (dto.getPrincipal().getName().equals(utilizator.getNumeCont())) {
						sesiune = dto.getSerialID();
					}
				}
			}
			assertTrue(principali.contains("admin"));
			List invocari = security.listInvocationsForSession(sesiune);
			// The refused delete counts too, and the order is the reverse of the calls.
			assertEquals(3, invocari.size());
			assertEquals("deleteUtilizatorSistem", ((InvocationInfo) invocari.get(0)).getInvokedMethod().getMethodName());
			assertEquals("getServerTime", ((InvocationInfo) invocari.get(1)).getInvokedMethod().getMethodName());
			assertEquals("getUtilizatorSistem", ((InvocationInfo) invocari.get(2)).getInvokedMethod().getMethodName());
			assertEquals(1, security.listInvocationsForSession(veche.getSessionId()).size());

			SAUCInfoCleanupService curatare = new SAUCInfoCleanupService();
			curatare.start();
			// A cleanup run at the current time drops the 11-minute-old session, which then lists
			// as null, and keeps the session just used.
			curatare.perform(null, new Date(), 0, null);
			assertNull(security.listInvocationsForSession(veche.getSessionId()));
			assertEquals(3, security.listInvocationsForSession(sesiune).size());
		} finally {
			ic.close();
		}
	}

	/**
	 * Reads the first column of the single-row answer, with the id bound to the only parameter.
	 */
	private static int count(String sql, Long id) throws Exception {
		Connection c = TestDatabase.dataSource().getConnection();
		try {
			PreparedStatement st = c.prepareStatement(sql);
			st.setLong(1, id.longValue());
			ResultSet rs = st.executeQuery();
			rs.next();
			return rs.getInt(1);
		} finally {
			c.close();
		}
	}
}
