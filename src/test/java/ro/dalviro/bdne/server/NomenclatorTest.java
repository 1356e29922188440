/*
 * Signs in once as admin, creates one remote NomenclatorController for the whole class, and closes
 * the context after the last test. Each test tags its codes and names with unique(), so tests and
 * repeated runs against the same database only match their own rows. The helpers build counties, a
 * zone and locality hanging on a county, and the filter and order objects the controller reads.
 * The tests cover batch and single saves, paged and filtered lists, CSV export, the change log,
 * and refusals for stale versions, taken codes and referenced rows. They also cover deletes that
 * skip or cascade through referring rows.
 */
package ro.dalviro.bdne.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.misc.AbstractFilterItemImpl;
import ro.dalviro.bdne.misc.CriteriaVo;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.OrderItemImpl;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.tablesgraph.RefferedObjectForDelete;
import ro.dalviro.bdne.model.misc.Operatie;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;
import ro.dalviro.bdne.model.nomenclatoare.LocalitateDef;
import ro.dalviro.bdne.model.nomenclatoare.NomenclatorHolder;
import ro.dalviro.bdne.model.nomenclatoare.RolIntern;
import ro.dalviro.bdne.model.nomenclatoare.RolUtilizatorDef;
import ro.dalviro.bdne.model.nomenclatoare.ZonaGeograficaDef;
import ro.dalviro.bdne.server.controllers.nomenclatoare.NomenclatorController;
import ro.dalviro.bdne.server.controllers.nomenclatoare.NomenclatorControllerHome;

/**
 * The lookup lists as an administrator's client keeps them through NomenclatorController: counties
 * (and the geographic zone and locality that hang on one) saved, listed, read through the change
 * log, refused when stale, duplicated or referenced, and deleted with what refers to them.
 */
public class NomenclatorTest {
	private static InitialContext ic;
	private static NomenclatorController nc;
	/**
	 * Appended by unique() so names made within the same millisecond still differ.
	 */
	private static int counter;

	@BeforeClass
	public static void signIn() throws Exception {
		ic = Container.signIn("admin", "admin");
		nc = ((NomenclatorControllerHome) Container.home(ic, "NomenclatorControllerEJB", NomenclatorControllerHome.class)).create();
	}

	@AfterClass
	public static void signOut() throws Exception {
		ic.close();
	}

	@Test
	public void anAdministratorMaintainsTheCounties() throws Exception {
		String u = unique();
		// The batch save returns the stored rows in the order given, with the ids and versions
		// later calls compare against.
		List saved = nc.setElementeNomenclator(Arrays.asList(new Object[] { judet("A" + u, "Alba " + u), judet("B" + u, "Bihor " + u) }));
		JudetDef a = (JudetDef) saved.get(0);
		JudetDef b = (JudetDef) saved.get(1);
		LocalitateDef localitate = localitateIn(a, u);

		// The lowercase "bihor" must match "Bihor …", so the LIKE is expected to ignore case; only
		// b carries this suffix, hence a total of 1.
		Pagina pagina = nc.getElementeNomenclator(new Pagina(0, 10), JudetDef.class, filter("denumire", CriteriaVo.LIKE, "bihor " + u));
		assertEquals(1, pagina.getTotalCount());
		assertEquals(b, pagina.getItems().get(0));
		NomenclatorHolder holder = nc.getNomenclatorHolder(JudetDef.class);
		assertTrue(holder.getTreeMapId().containsKey(a.getIdNomenclator()) && holder.getNomenclatorSet().contains(b));
		// The bytes decode as UTF-16; each selected field is followed by a comma, so a row reads
		// like "A<u>,Alba <u>,".
		String csv = new String(nc.getDomainObjectsForCSV(Arrays.asList(new String[] { "cod", "denumire" }), JudetDef.class, filter("cod", CriteriaVo.LIKE, u)), "UTF-16");
		assertTrue(csv, csv.indexOf("A" + u + ",Alba " + u + ",") >= 0 && csv.indexOf("B" + u + ",Bihor " + u + ",") >= 0);
		nc.setElementeNomenclator(Arrays.asList(new Object[] { judet("C" + u, "Cluj \"" + u + "\"") }));
		csv = new String(nc.getDomainObjectsForCSV(Arrays.asList(new String[] { "denumire" }), JudetDef.class, filter("cod", CriteriaVo.LIKE, "C" + u)), "UTF-16");
		// A field containing quotes is wrapped in quotes with each inner quote doubled: Cluj "x"
		// becomes "Cluj ""x""".
		assertTrue(csv, csv.indexOf("\"Cluj \"\"" + u + "\"\"\",") >= 0);

		JudetDef core = (JudetDef) nc.getElementNomenclatorCore(JudetDef.class, a.getIdNomenclator().longValue());
		assertEquals("Alba " + u, core.getDenumire());
		assertEquals(a.getVersiune(), core.getVersiune());
		assertTrue(nc.getElementeNomenclatorCore(JudetDef.class).containsAll(saved));

		// localitateIn gave a a zone, so a is reported among the referred objects and only b is
		// deleted.
		MultipleDeleteObject result = nc.removeEntitati(Arrays.asList(new Object[] { a, b }));
		assertEquals(1, result.getDeletedObjects());
		assertEquals(a.getIdNomenclator(), ((RefferedObjectForDelete) result.getRefferedObjects().get(0)).getId());
		assertNull(nc.getElementNomenclator(JudetDef.class, b.getIdNomenclator().longValue()));

		// the county, its zone and the zone's locality
		assertEquals(new Long(3), nc.getDeleteTreeModel(a).getNoDeletes());
		// The tree call removed them: the county and the locality under its zone now read back as
		// null.
		assertNull(nc.getElementNomenclator(JudetDef.class, a.getIdNomenclator().longValue()));
		assertNull(nc.getElementNomenclator(LocalitateDef.class, localitate.getIdNomenclator().longValue()));
	}

	@Test
	public void aStaleVersionIsRefused() throws Exception {
		JudetDef judet = (JudetDef) nc.setElementNomenclator(judet("V" + unique(), "Vaslui"));
		// other is a second copy holding the original version number.
		JudetDef other = (JudetDef) nc.getElementNomenclator(JudetDef.class, judet.getIdNomenclator().longValue());
		judet.setDenumire("Vaslui 2");
		// The rename advances the stored version, so other is now stale.
		judet = (JudetDef) nc.setElementNomenclator(judet);
		other.setDenumire("Vaslui 3");
		try {
			nc.setElementNomenclator(other);
			fail("a save with a stale versiune went through");
		} catch (OptimisticLockFailure expected) {
		}
		try {
			nc.setElementNomenclatorCore(other);
			fail("a Core save with a stale versiune went through");
		} catch (OptimisticLockFailure expected) {
		}
		// Neither refused save changed the row.
		assertEquals("Vaslui 2", ((JudetDef) nc.getElementNomenclator(JudetDef.class, judet.getIdNomenclator().longValue())).getDenumire());
	}

	@Test
	public void aCodeTakenByAnotherRowIsRefused() throws Exception {
		String u = unique();
		JudetDef a = (JudetDef) nc.setElementNomenclator(judet("A" + u, "Arad"));
		JudetDef b = (JudetDef) nc.setElementNomenclator(judet("B" + u, "Bacau"));
		// a row keeps its own code on a later save
		a.setDenumire("Arad 2");
		a = (JudetDef) nc.setElementNomenclator(a);
		try {
			nc.setElementNomenclator(judet("A" + u, "Alta"));
			fail("a new county took a code in use");
		} catch (UniqueKeysViolation expected) {
			// The exception names the colliding key, here just "cod".
			assertEquals(Collections.singletonList("cod"), expected.getKeyList());
		}
		// An existing row switched to a's code is refused the same way as a new one.
		b.setCod("A" + u);
		try {
			nc.setElementNomenclator(b);
			fail("a county took the code of another");
		} catch (UniqueKeysViolation expected) {
		}
	}

	@Test
	public void aReferencedRowIsRefusedAndTheOthersStillGo() throws Exception {
		String u = unique();
		JudetDef a = (JudetDef) nc.setElementNomenclator(judet("A" + u, "Arges"));
		JudetDef b = (JudetDef) nc.setElementNomenclator(judet("B" + u, "Buzau"));
		// The zone hangs on a and keeps it referenced.
		ZonaGeograficaDef zona = localitateIn(a, u).getZonaGeografica();
		try {
			nc.removeElementNomenclator(a);
			fail("a county with a zone was removed");
		} catch (DataIntegrityViolation expected) {
		}
		try {
			nc.removeElementeNomenclator(Collections.singletonList(a));
			fail("a county with a zone was removed");
		} catch (DataIntegrityViolation expected) {
		}
		// The zone is the only referring entity; its linked entry reports children because the
		// locality hangs on it.
		assertEquals(Collections.singletonList(zona), nc.getRefferingEntities(a));
		RefferedObjectForDelete linked = (RefferedObjectForDelete) nc.getLinkedObjects(JudetDef.class, a.getIdNomenclator()).get(0);
		assertEquals(zona.getIdNomenclator(), linked.getId());
		assertTrue(linked.isHasChild());

		// on PostgreSQL the refused delete must not spoil the one after it
		MultipleDeleteObject result = nc.removeEntitati(Arrays.asList(new Object[] { a, b }));
		// a is reported as referred and b still goes through.
		assertEquals(1, result.getRefferedObjects().size());
		assertEquals(1, result.getDeletedObjects());
		assertNull(nc.getElementNomenclator(JudetDef.class, b.getIdNomenclator().longValue()));

		// a role is referred to through the join table of a many-to-many, which maps no class
		RolIntern rolIntern = (RolIntern) nc.setElementNomenclator(new RolIntern(null, "Rol " + u, "R" + u));
		Set roluri = new HashSet();
		roluri.add(rolIntern);
		// The user role holds rolIntern through its set, so the internal role is in use.
		nc.setElementNomenclator(new RolUtilizatorDef(null, "Rol " + u, null, null, new Long(0), roluri));
		// Even so, neither lookup reports anything for it.
		assertEquals(0, nc.getLinkedObjects(RolIntern.class, rolIntern.getIdNomenclator()).size());
		assertEquals(0, nc.getRefferingEntities(rolIntern).size());
	}

	@Test
	public void countiesArePagedFilteredAndOrdered() throws Exception {
		String u = unique();
		nc.setElementeNomenclator(Arrays.asList(new Object[] { judet("C" + u, "Cluj " + u), judet("D" + u, "Dolj " + u), judet("E" + u, "Covasna " + u) }));
		// unique() yields lowercase text, so the upper-case filter also checks that LIKE ignores
		// case.
		FilterOptions numaiAcestea = filter("denumire", CriteriaVo.LIKE, u.toUpperCase());
		OrderItemImpl dupaDenumire = ordine("denumire", String.class);
		dupaDenumire.setAsc(false);
		numaiAcestea.getOrderItems().add(dupaDenumire);
		// Descending by name with a page of 2 gives Dolj then Covasna; Cluj falls to the next
		// page.
		assertEquals(Arrays.asList(new String[] { "Dolj " + u, "Covasna " + u }), denumiri(nc.getElementeNomenclator(new Pagina(0, 2), JudetDef.class, numaiAcestea).getItems()));
		dupaDenumire.setAsc(true);
		Pagina pagina = nc.getElementeNomenclator(new Pagina(0, 2), JudetDef.class, numaiAcestea);
		// The total counts all three matches, not just the page.
		assertEquals(3, pagina.getTotalCount());
		assertEquals(Arrays.asList(new String[] { "Cluj " + u, "Covasna " + u }), denumiri(pagina.getItems()));
		pagina.setStartIndex(2);
		// Moving the start to 2 on the same page object returns the remaining row.
		assertEquals(Arrays.asList(new String[] { "Dolj " + u }), denumiri(nc.getElementeNomenclator(pagina, JudetDef.class, numaiAcestea).getItems()));

		// a numeric column filtered by a text value or ordered with no type given, as on Oracle
		FilterOptions dupaCod = filter("codNumeric", CriteriaVo.EGAL, "7");
		dupaCod.getFilterItems().add(filter("cod", CriteriaVo.LIKE, u).getFilterItems().get(0));
		dupaCod.getOrderItems().add(ordine("codNumeric", null));
		assertEquals(3, nc.getElementeNomenclator(new Pagina(0, 10), JudetDef.class, dupaCod).getItems().size());

		// With start 1 one row fewer than the full list comes back, and with start 1 and count 2
		// exactly two; the three counties just saved make sure there are enough rows.
		int total = nc.getElementeNomenclator(JudetDef.class).size();
		assertEquals(total - 1, nc.getElementeNomenclator(JudetDef.class, 1).size());
		assertEquals(2, nc.getElementeNomenclator(JudetDef.class, 1, 2).size());
		assertEquals(total - 1, nc.getElementeNomenclatorCore(JudetDef.class, 1).size());
		assertEquals(2, nc.getElementeNomenclatorCore(JudetDef.class, 1, 2).size());
	}

	@Test
	public void theCoreReadersKeepALocalityWithNoParent() throws Exception {
		String u = unique();
		// l1 is a locality with no parent; l2 below names it as its parent.
		LocalitateDef l1 = localitateIn((JudetDef) nc.setElementNomenclator(judet("L" + u, "Lot " + u)), u);
		LocalitateDef l2 = new LocalitateDef();
		l2.setCodSiruta("T" + u);
		l2.setDenumire("Sat " + u);
		l2.setZonaGeografica(l1.getZonaGeografica());
		l2.setLocalitateSuperioara(l1);
		l2 = (LocalitateDef) nc.setElementNomenclator(l2);
		List core = nc.getElementeNomenclatorCore(LocalitateDef.class);
		assertTrue(core.contains(l1) && core.contains(l2));
		// The Core reader must keep l1's parent null rather than fail on it, and still fill in
		// l2's parent.
		assertNull(((LocalitateDef) nc.getElementNomenclatorCore(LocalitateDef.class, l1.getIdNomenclator().longValue())).getLocalitateSuperioara());
		assertEquals(l1, ((LocalitateDef) nc.getElementNomenclatorCore(LocalitateDef.class, l2.getIdNomenclator().longValue())).getLocalitateSuperioara());
	}

	@Test
	public void clientsFollowTheChangeLog() throws Exception {
		// The version the client knows before any of the changes below.
		Long known = nc.getNomenclatorHolder(JudetDef.class).getIdVersiune();
		String u = unique();
		JudetDef kept = (JudetDef) nc.setElementNomenclator(judet("K" + u, "Kept"));
		kept.setDenumire("Kept 2");
		kept = (JudetDef) nc.setElementNomenclator(kept);
		JudetDef gone = (JudetDef) nc.setElementNomenclator(judet("G" + u, "Gone"));
		nc.removeElementNomenclator(gone);

		// Three entries follow: the first save of kept, its rename, and one for gone.
		List operatii = nc.getOperatii(JudetDef.class, known);
		assertEquals(3, operatii.size());
		// The first save of kept is logged as type 1 and its rename as type 2, which carries the
		// new name.
		assertOperatie(1, kept, (Operatie) operatii.get(0));
		assertOperatie(2, kept, (Operatie) operatii.get(1));
		// added and removed since the client's version: one entry, type 4
		assertOperatie(4, gone, (Operatie) operatii.get(2));
		assertEquals("Kept 2", ((JudetDef) ((Operatie) operatii.get(1)).getNomenclator()).getDenumire());
		Long version = ((Operatie) operatii.get(2)).getIdOperatie();
		// The holder's version becomes the id of the last operation.
		assertEquals(version, nc.getNomenclatorHolder(JudetDef.class).getIdVersiune());

		List cereri = new ArrayList();
		// Each request pairs a class with the version the client already holds.
		cereri.add(new Object[] { JudetDef.class, version });
		java.util.Map holders = nc.getHolders(Collections.singletonList(JudetDef.class), cereri);
		assertEquals(version, ((NomenclatorHolder) ((java.util.Map) holders.get("holders")).get(JudetDef.class.getName())).getIdVersiune());
		// A client already at the latest version gets no operations, under maps keyed by class
		// name.
		assertEquals(0, ((List) ((java.util.Map) holders.get("operations")).get(JudetDef.class.getName())).size());
	}

	private static void assertOperatie(int tip, JudetDef judet, Operatie operatie) {
		assertEquals(tip, operatie.getTipOperatie());
		assertEquals(judet.getIdNomenclator(), operatie.getIdNomenclator());
	}

	private static synchronized String unique() {
		// A 1000 ms clock and counter 0 give "nrs0", since 1000 in base 36 is "rs".
		return "n" + Long.toString(System.currentTimeMillis(), 36) + (counter++);
	}

	private static JudetDef judet(String cod, String denumire) {
		// The id is null, so the controller treats the row as new; every county gets the Long 7
		// that the codNumeric filter counts on.
		return new JudetDef(null, cod, new Long(7), denumire, new Timestamp(0), null);
	}

	/**
	 * The zone is saved first, so the locality refers to the stored zone; the saved locality is
	 * returned.
	 */
	private static LocalitateDef localitateIn(JudetDef judet, String u) throws Exception {
		ZonaGeograficaDef zona = new ZonaGeograficaDef();
		zona.setCod("Z" + u);
		zona.setDenumire("Zona " + u);
		zona.setJudet(judet);
		LocalitateDef localitate = new LocalitateDef();
		localitate.setCodSiruta("S" + u);
		localitate.setDenumire("Localitate " + u);
		localitate.setZonaGeografica((ZonaGeograficaDef) nc.setElementNomenclator(zona));
		return (LocalitateDef) nc.setElementNomenclator(localitate);
	}

	private static FilterOptions filter(String property, int criteria, Object value) {
		// The filter carries one item whose criteria wraps the given operator code and whose first
		// value is the one given.
		AbstractFilterItemImpl item = new AbstractFilterItemImpl(property);
		item.setCriteria(new CriteriaVo(new Long(criteria), null));
		item.setValueOne(value);
		FilterOptions filterOptions = new FilterOptions();
		filterOptions.getFilterItems().add(item);
		return filterOptions;
	}

	private static List denumiri(List judete) {
		List denumiri = new ArrayList();
		for (int i = 0; i < judete.size(); i++) {
			denumiri.add(((JudetDef) judete.get(i)).getDenumire());
		}
		return denumiri;
	}

	private static OrderItemImpl ordine(String property, Class propertyType) {
		OrderItemImpl ordine = new OrderItemImpl();
		ordine.setProperty(property);
		// A null type leaves the controller to order the column without a declared type.
		ordine.setPropertyType(propertyType);
		return ordine;
	}
}
