/*
 * Tests ImportManagementController on imports that NewImportController has just made, from a
 * generated local database that renames a freshly created central school and adds one staff
 * member. Each test first builds a Client, which saves a new county, kind, structure and school
 * centrally. It then calls importa to run one import and apply an UPDATE to the school. After that
 * it commits, rolls back (plain, refused, forced) or deletes the import, and checks the central
 * school and staff through the controllers. cadru(i) and denumire only reflect an import once
 * importa has run.
 */
package ro.dalviro.bdne.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;


import org.junit.Test;

import ro.dalviro.bdne.exceptions.RollbackException;
import ro.dalviro.bdne.misc.CriteriaVo;
import ro.dalviro.bdne.misc.DomainObjectWrapper;
import ro.dalviro.bdne.misc.FilterItem;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.ImportTreeNode;
import ro.dalviro.bdne.misc.KeyWarningHolder;
import ro.dalviro.bdne.misc.ObjectFilterItem;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.operations.ImportOperation;
import ro.dalviro.bdne.misc.rollback.RollbackOperationError;
import ro.dalviro.bdne.model.cadru.CadruCore;
import ro.dalviro.bdne.model.dataimport.Import;
import ro.dalviro.bdne.model.nomenclatoare.FelUnitateDef;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;
import ro.dalviro.bdne.model.nomenclatoare.StructuraInvatamantCoreDef;
import ro.dalviro.bdne.model.unitate.AsocUnitateStructura;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;
import ro.dalviro.bdne.server.controllers.cadru.CadruController;
import ro.dalviro.bdne.server.controllers.cadru.CadruControllerHome;
import ro.dalviro.bdne.server.controllers.importmanagement.ImportManagementController;
import ro.dalviro.bdne.server.controllers.importmanagement.ImportManagementControllerHome;
import ro.dalviro.bdne.server.controllers.newimp.NewImportController;
import ro.dalviro.bdne.server.controllers.newimp.NewImportControllerHome;
import ro.dalviro.bdne.server.controllers.nomenclatoare.NomenclatorController;
import ro.dalviro.bdne.server.controllers.nomenclatoare.NomenclatorControllerHome;
import ro.dalviro.bdne.server.controllers.unitate.UnitateController;
import ro.dalviro.bdne.server.controllers.unitate.UnitateControllerHome;

/**
 * Import management through ImportManagementController, on imports made by NewImportController:
 * a local database that brings a new staff member and a new name for the client's school.
 */
public class ImportManagementTest {

	/**
	 * Key under which both the import's warnings and the chosen operations for units are stored:
	 * the class name of the unit entity.
	 */
	private static final String UNITATI = "ro.dalviro.bdne.model.unitate.UnitateInvatamantCore";

	/**
	 * Suffix taken from the clock so that codes from earlier runs against the same central
	 * database do not collide. Each new Client takes the next value, so two clients in one run get
	 * R n and R n+1.
	 */
	private static long seq = System.currentTimeMillis() % 100000000L;

	/** A central school "Scoala u" (county, kind, structure of its own, a start date) and a client that renamed it. */
	private static class Client {
		/**
		 * Every code and name of this client is built from u: county J u, kind F u, structure S u,
		 * SIRUES code S u.
		 */
		final String u = "R" + seq++;
		final InitialContext ic;
		UnitateInvatamantCore unitate = new UnitateInvatamantCore();
		StructuraInvatamantCoreDef structura = new StructuraInvatamantCoreDef();
		/**
		 * Number of imports run so far; importa pre-increments it, so the first import is numbered
		 * 1.
		 */
		int importuri;

		/**
		 * The lookups are saved first and replaced by the returned objects, because their
		 * generated ids are written into the local SQL rows in importa.
		 */
		Client(InitialContext ic) throws Exception {
			this.ic = ic;
			NomenclatorController nc = ((NomenclatorControllerHome) Container.home(ic, "NomenclatorControllerEJB", NomenclatorControllerHome.class)).create();
			JudetDef judet = new JudetDef();
			judet.setCod("J" + u);
			judet.setDenumire("Judet " + u);
			FelUnitateDef fel = new FelUnitateDef();
			fel.setCod("F" + u);
			fel.setDenumire("Scoala");
			structura.setCod("S" + u);
			structura.setDenumire("Gimnaziu");
			unitate.setCodSirues("S" + u);
			unitate.setDenumireScurta("Scoala " + u);
			unitate.setDenumireLunga("Scoala " + u);
			unitate.setDeLa(Timestamp.valueOf("2001-09-01 00:00:00"));
			unitate.setFelUnitate((FelUnitateDef) nc.setElementNomenclator(fel));
			unitate.setJudet((JudetDef) nc.setElementNomenclator(judet));
			// structura is reassigned inside the expression with the saved definition, so importa
			// can later read its id.
			unitate.setAsocUnitateStructura(new HashSet(Arrays.asList(new Object[] { new AsocUnitateStructura(null, Boolean.TRUE,
					structura = (StructuraInvatamantCoreDef) nc.setElementNomenclator(structura), unitate) })));
			// Replaced by the first saved unit returned, so that getIdUnitateInvatamant holds the
			// central id used by denumire and the tests.
			unitate = (UnitateInvatamantCore) unitati().setUnitateInvatamantCore(unitate).get(0);
		}

		/**
		 * Each call creates a new bean from its home; the three helpers below work the same way.
		 */
		UnitateController unitati() throws Exception {
			return ((UnitateControllerHome) Container.home(ic, "UnitateControllerEJB", UnitateControllerHome.class)).create();
		}

		CadruController cadre() throws Exception {
			return ((CadruControllerHome) Container.home(ic, "CadruControllerEJB", CadruControllerHome.class)).create();
		}

		ImportManagementController management() throws Exception {
			return ((ImportManagementControllerHome) Container.home(ic, "ImportManagementControllerEJB", ImportManagementControllerHome.class)).create();
		}

		/** Imports the local database (school renamed "Scoala u n", staff member Popescu with CNP and first name "C u n") and updates the school. */
		Import importa() throws Exception {
			// For u R42 the first import gives n = R42 1. The school is then called Scoala R42 1,
			// the staff CNP is C R42 1, and the working directory below is R42_1.
			String n = u + " " + ++importuri;
			// Lookup lists are left out (false), so the rows refer to central lookup ids directly.
			// Local unit 5 carries the central SIRUES code, so it is matched to the central
			// school. Client id 3.
			NewImportController imp = ((NewImportControllerHome) Container.home(ic, "NewImportControllerEJB", NewImportControllerHome.class)).create(ImportTest.bazaLocala(
					n.replace(' ', '_'), new String[] {
							"INSERT INTO UNITATE_INVATAMANT (ID_UNITATE_INVATAMANT, VERSIUNE, ARHIVA, COD_SIRUES, DENUMIRE_LUNGA, DENUMIRE_SCURTA, ID_FEL_UNITATE, ID_JUDET) VALUES (5, 0, 0, '"
									+ unitate.getCodSirues() + "', 'Scoala " + n + "', 'Scoala " + u + "', " + unitate.getFelUnitate().getIdNomenclator() + ", "
									+ unitate.getJudet().getIdNomenclator() + ")",
							"INSERT INTO ASOC_UNITATE_STRUCTURA (ID_ASOC_UNITATE_STRUCTURA, VERSIUNE, PRINCIPAL, ID_STRUCTURA_INVATAMANT, ID_UNITATE_INVATAMANT) VALUES (5, 0, TRUE, "
									+ structura.getIdNomenclator() + ", 5)",
							"INSERT INTO CONFIG VALUES ('unitate_arondata', '5')", "INSERT INTO CONFIG VALUES ('unitate_curenta', '5')",
							"INSERT INTO CONFIG VALUES ('judet_instalare', '" + unitate.getJudet().getIdNomenclator() + "')",
							"INSERT INTO CADRU (ID_CADRU, VERSIUNE, ARHIVA, CNP, NUME, PRENUME, DATA_NASTERE) VALUES (7, 0, 0, 'C" + n
									+ "', 'Popescu', 'C" + n + "', '1970-05-01 00:00:00')" }, false), 3);
			// Child 0 of the first warning holder for units is the pair map holding the local
			// (hsqlTree) and central (bdneTree) nodes of the unit.
			Map pereche = (Map) ((KeyWarningHolder) ((Object[]) ((Map) imp.importData().get("warnings")).get(UNITATI))[0]).getChildEntities().get(0);
			Map operatii = new HashMap();
			// UPDATE takes the local unit as new data and the central one as its match, keyed by
			// the local node id; this is what renames the central school.
			operatii.put(UNITATI, Arrays.asList(new Object[] { new ImportOperation(ImportOperation.UPDATE, unitate((ImportTreeNode) pereche.get("hsqlTree")),
					unitate((ImportTreeNode) pereche.get("bdneTree")), ((ImportTreeNode) pereche.get("hsqlTree")).getId()) }));
			Map parametri = new HashMap();
			parametri.put("operations", operatii);
			// Applying the operation writes the rename; remove then releases the stateful bean.
			imp.doOperation(parametri);
			imp.remove();
			assertEquals("Scoala " + n, denumire());
			// The school's new name includes the unique suffix and the import number, so the
			// filter on numeCentru matches only this import.
			List importuri = management().getImporturi(new Pagina(0, 10), filtru("numeCentru", "Scoala " + n)).getItems();
			assertEquals(1, importuri.size());
			return (Import) importuri.get(0);
		}

		String denumire() throws Exception {
			return unitati().getUnitateInvatamantCore(unitate.getIdUnitateInvatamant().longValue()).getDenumireLunga();
		}

		/** The central staff member the i-th import brought, or null. */
		CadruCore cadru(int i) throws Exception {
			// The CNP C u i is unique to the i-th import, so an empty page means that staff member
			// is not (or no longer) central.
			List cadre = cadre().getCadreCore(new Pagina(0, 10), filtru("cnp", "C" + u + " " + i)).getItems();
			return cadre.isEmpty() ? null : (CadruCore) cadre.get(0);
		}
	}

	/**
	 * Wraps the node's domain object in a new DomainObjectWrapper for an ImportOperation.
	 */
	private static DomainObjectWrapper unitate(ImportTreeNode nod) {
		return new DomainObjectWrapper(((DomainObjectWrapper) nod.getUserObject()).getDomainObject());
	}

	/**
	 * One-item filter on a property, with criteria of id 1 and the given value; both this class
	 * and the other test use it for equality-style lookups.
	 */
	private static FilterOptions filtru(String property, Object value) {
		FilterOptions options = new FilterOptions();
		FilterItem item = new ObjectFilterItem();
		item.setProperty(property);
		item.setCriteria(new CriteriaVo(new Long(1), ""));
		item.setValueOne(value);
		options.getFilterItems().add(item);
		return options;
	}

	@Test
	public void anAdministratorListsAnImportRollsItBackAndDeletesIt() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			Client c = new Client(ic);
			Import imp = c.importa();
			// After the operation is applied the import stays uncommitted until it is committed or
			// rolled back.
			assertEquals(Import.STATUS_UNCOMMITED, imp.getStatus());
			assertTrue(c.cadru(1) != null);
			ImportManagementController m = c.management();
			// Round trip of the status text: saved with setImport, then read back with getImport.
			imp.setStatusText("verificat " + c.u);
			m.setImport(imp);
			imp = m.getImport(imp.getIdImport());
			assertEquals("verificat " + c.u, imp.getStatusText());

			// A non-forced rollback with no conflicts returns an empty error list. It removes the
			// inserted staff member and restores both the name and the start date, which the local
			// row did not have.
			assertEquals(0, m.doRollback(imp, Boolean.FALSE).size());
			assertNull(c.cadru(1));
			assertEquals("Scoala " + c.u, c.denumire());
			assertEquals(Timestamp.valueOf("2001-09-01 00:00:00"), c.unitati().getUnitateInvatamantCore(c.unitate.getIdUnitateInvatamant().longValue()).getDeLa());
			imp = m.getImport(imp.getIdImport());
			assertEquals(Import.STATUS_ROLLEDBACK, imp.getStatus());

			// Once deleted, getImport returns null for the id.
			m.deleteImport(imp);
			assertNull(m.getImport(imp.getIdImport()));
		} finally {
			ic.close();
		}
	}

	@Test
	public void aCommittedImportKeepsItsData() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			Client c = new Client(ic);
			Import imp = c.importa();
			// Committing leaves the imported staff member and the new name in place.
			c.management().doCommit(imp);
			assertEquals(Import.STATUS_COMMITED, c.management().getImport(imp.getIdImport()).getStatus());
			assertTrue(c.cadru(1) != null);
			assertEquals("Scoala " + c.u + " 1", c.denumire());
		} finally {
			ic.close();
		}
	}

	@Test
	public void aRollbackWhoseUndoNoLongerMatchesIsRefusedUnlessForced() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			Client c = new Client(ic);
			Import imp = c.importa();
			// Editing the imported staff member centrally changes its version, so the rollback's
			// undo of its insert no longer matches the row.
			CadruCore cadru = c.cadru(1);
			cadru.setPrenume("Ioan");
			c.cadre().setCadruCore(cadru);
			ImportManagementController m = c.management();
			try {
				// A null force flag acts like false. The whole rollback is refused with one
				// optimistic-locking error for that staff member, and the status and school name
				// stay unchanged.
				m.doRollback(imp, null);
				fail("refused");
			} catch (RollbackException e) {
				assertEquals(1, e.getErrorList().size());
				RollbackOperationError error = (RollbackOperationError) e.getErrorList().get(0);
				assertEquals(RollbackOperationError.ERROR_OPTIMISTIC_LOCKING_FAILURE, error.getError());
				assertEquals(cadru.getIdCadru(), error.getRollbackOpperation().getIdEntitate());
			}
			assertEquals(Import.STATUS_UNCOMMITED, m.getImport(imp.getIdImport()).getStatus());
			assertEquals("Scoala " + c.u + " 1", c.denumire());

			// Forced, the same conflict comes back as one listed error while the other undo steps
			// still run. The name is restored, the edited staff member is kept, and the import
			// becomes rolled back.
			List errors = m.doRollback(imp, Boolean.TRUE);
			assertEquals(1, errors.size());
			assertEquals(Import.STATUS_ROLLEDBACK, m.getImport(imp.getIdImport()).getStatus());
			assertEquals("Ioan", c.cadru(1).getPrenume());
			assertEquals("Scoala " + c.u, c.denumire());
		} finally {
			ic.close();
		}
	}

	@Test
	public void aForcedRollbackGoesOnPastAnUndoThatFailsAndReportsIt() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			Client c = new Client(ic);
			Import imp = c.importa();
			// Plain JDBC on the central database, bypassing the controllers.
			Connection con = TestDatabase.dataSource().getConnection();
			try {
				// a row of the central database now refers to the imported staff member: its DELETE fails
				con.createStatement().executeUpdate("insert into bdneweb.imagine_cadru (id_imagine_cadru, versiune, id_cadru) values (nextval('bdneweb.hibernate_sequence'), 0, "
						+ c.cadru(1).getIdCadru() + ")");
			} finally {
				con.close();
			}
			// Forced, the failed DELETE is reported as an SQL execution error and the rollback
			// still restores the school name.
			List errors = c.management().doRollback(imp, Boolean.TRUE);
			assertEquals(1, errors.size());
			assertEquals(RollbackOperationError.ERROR_SQL_EXECUTION, ((RollbackOperationError) errors.get(0)).getError());
			assertEquals(Import.STATUS_ROLLEDBACK, c.management().getImport(imp.getIdImport()).getStatus());
			assertEquals("Scoala " + c.u, c.denumire());
		} finally {
			ic.close();
		}
	}
}
