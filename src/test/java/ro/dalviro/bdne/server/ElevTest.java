/*
 * Drives ElevController and UnitateController through their homes as admin, each test on fresh
 * data under its own unic prefix. Helpers save a school unit with one class, save students whose
 * CNP starts with that prefix, and link students to classes with a start and an optional end. The
 * tests then check class listings and paging, per-link details and images, promotion to a new
 * class, CNP uniqueness on save and import, selecting students not in a class, bulk language
 * assignment, and removal blocked by links. Student ids are compared as sets, so listing order
 * never matters.
 */
package ro.dalviro.bdne.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.naming.InitialContext;

import org.junit.Test;

import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.misc.CriteriaVo;
import ro.dalviro.bdne.misc.FilterItem;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.KeyWarningHolder;
import ro.dalviro.bdne.misc.ObjectFilterItem;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.tablesgraph.LocalizedRefferedObjectForDelete;
import ro.dalviro.bdne.model.elev.AsocElevFormatiuneCore;
import ro.dalviro.bdne.model.elev.DeficientaElev;
import ro.dalviro.bdne.model.elev.ElevCore;
import ro.dalviro.bdne.model.elev.ImagineElev;
import ro.dalviro.bdne.model.elev.LimbaModernaElev;
import ro.dalviro.bdne.model.elev.OperatieElev;
import ro.dalviro.bdne.model.nomenclatoare.LimbaModernaDef;
import ro.dalviro.bdne.model.unitate.AsocUnitateFormatiuneCore;
import ro.dalviro.bdne.model.unitate.PromoteModel;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;
import ro.dalviro.bdne.server.controllers.elev.ElevController;
import ro.dalviro.bdne.server.controllers.elev.ElevControllerHome;
import ro.dalviro.bdne.server.controllers.nomenclatoare.NomenclatorControllerHome;
import ro.dalviro.bdne.server.controllers.unitate.UnitateController;
import ro.dalviro.bdne.server.controllers.unitate.UnitateControllerHome;

/** Students through ElevController, as a signed-in client calls it. */
public class ElevTest {

	/**
	 * Starts at the current time times 100 and rises by one per prefix, so prefixes differ within
	 * a run and from earlier runs.
	 */
	private static long seq = System.currentTimeMillis() * 100;

	/** A prefix no other test data starts with: the CNPs made from it are found by "contains". */
	private static synchronized String unic() {
		return "T" + seq++ + "-";
	}

	/**
	 * One ObjectFilterItem on the property, with the numeric criteria code and an empty label.
	 * Code 7 is used with the prefix and code 1 with ids, sex and names.
	 */
	private static FilterOptions filtru(String property, int criteria, Object value) {
		FilterOptions options = new FilterOptions();
		FilterItem item = new ObjectFilterItem();
		item.setProperty(property);
		item.setCriteria(new CriteriaVo(new Long(criteria), ""));
		item.setValueOne(value);
		options.getFilterItems().add(item);
		return options;
	}

	private static ElevController elevi(InitialContext ic) throws Exception {
		return ((ElevControllerHome) Container.home(ic, "ElevControllerEJB", ElevControllerHome.class)).create();
	}

	private static UnitateController unitati(InitialContext ic) throws Exception {
		return ((UnitateControllerHome) Container.home(ic, "UnitateControllerEJB", UnitateControllerHome.class)).create();
	}

	/**
	 * Saves a unit with an empty structure set, takes the saved unit from the first element of the
	 * returned list, then saves a class linked to it. The saved class is returned, with its id.
	 */
	private static AsocUnitateFormatiuneCore clasa(UnitateController uc, String nume) throws Exception {
		UnitateInvatamantCore unitate = new UnitateInvatamantCore();
		unitate.setCodUnitate("U" + nume);
		unitate.setDenumireScurta("Scoala " + nume);
		unitate.setAsocUnitateStructura(new HashSet());
		AsocUnitateFormatiuneCore clasa = new AsocUnitateFormatiuneCore();
		clasa.setNume(nume);
		// The class must point at the saved unit, which carries an id, not the unsaved object.
		clasa.setUnitateInvatamantCore((UnitateInvatamantCore) uc.setUnitateInvatamantCore(unitate).get(0));
		return (AsocUnitateFormatiuneCore) uc.setFormatiuneUnitateCore(clasa);
	}

	/**
	 * Saves a student whose surname repeats the CNP and returns the saved copy, which carries the
	 * id the other helpers use.
	 */
	private static ElevCore elev(ElevController ec, String cnp, String sex) throws Exception {
		ElevCore elev = new ElevCore();
		elev.setCnp(cnp);
		elev.setNume("Nume" + cnp);
		elev.setPrenume("Prenume");
		elev.setSex(sex);
		return (ElevCore) ec.setElev(elev);
	}

	private static AsocElevFormatiuneCore asociaza(ElevController ec, ElevCore elev, AsocUnitateFormatiuneCore clasa, Timestamp panaLa)
			throws Exception {
		AsocElevFormatiuneCore asoc = new AsocElevFormatiuneCore();
		asoc.setElev(elev);
		asoc.setAsocUnitateFormatiune(clasa);
		// Every link starts at epoch 0; a null panaLa leaves it open, and a timestamp closes it at
		// that instant.
		asoc.setDeLa(new Timestamp(0));
		asoc.setPanaLa(panaLa);
		return (AsocElevFormatiuneCore) ec.setAsocElevFormatiune(asoc);
	}

	/**
	 * The first ten links whose class id equals that of the given class; the tests create at most
	 * four per class.
	 */
	private static List asocieri(ElevController ec, AsocUnitateFormatiuneCore clasa) throws Exception {
		return ec.getAsocElevFormatiuni(new Pagina(0, 10),
				filtru("asocUnitateFormatiune.idAsocUnitateFormatiune", 1, clasa.getIdAsocUnitateFormatiune())).getItems();
	}

	/**
	 * Accepts students or links, taking the student id from each; any other element type throws a
	 * ClassCastException.
	 */
	private static Set iduriElevi(List items) {
		Set ids = new HashSet();
		for (int i = 0; i < items.size(); i++) {
			Object o = items.get(i);
			ids.add(o instanceof ElevCore ? ((ElevCore) o).getIdElev() : ((AsocElevFormatiuneCore) o).getElev().getIdElev());
		}
		return ids;
	}

	@Test
	public void studentsOfAClassWithTheirPartsAndImage() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			ElevController ec = elevi(ic);
			String u = unic();
			AsocUnitateFormatiuneCore clasa = clasa(unitati(ic), "5A" + u);
			ElevCore[] e = { elev(ec, u + "01", "F"), elev(ec, u + "02", "F"), elev(ec, u + "03", "M") };
			for (int i = 0; i < e.length; i++) {
				asociaza(ec, e[i], clasa, null);
			}

			// Listing by class id returns exactly the three linked students.
			assertEquals(iduriElevi(Arrays.asList(e)),
					iduriElevi(ec.getElevi(new Pagina(0, 10), clasa.getIdAsocUnitateFormatiune().longValue()).getItems()));
			FilterOptions fete = filtru("cnp", 7, u);
			FilterItem sex = new ObjectFilterItem();
			sex.setProperty("sex");
			sex.setCriteria(new CriteriaVo(new Long(1), ""));
			sex.setValueOne("F");
			fete.getFilterItems().add(sex);
			// The prefix filter plus sex "F" matches two students; with a page of one, the total
			// stays 2 while only one item is returned.
			Pagina pagina = ec.getElevi(new Pagina(0, 1), fete);
			assertEquals(2, pagina.getTotalCount());
			assertEquals(1, pagina.getItems().size());

			// Any of the three links will do, since each detail below is checked only for the link
			// or student it was attached to.
			AsocElevFormatiuneCore asoc = (AsocElevFormatiuneCore) asocieri(ec, clasa).get(0);
			Long id = asoc.getIdAsocElevFormatiune();
			DeficientaElev deficienta = new DeficientaElev();
			deficienta.setAsocElevFormatiune(asoc);
			ec.setDeficientaElev(deficienta);
			LimbaModernaElev limba = new LimbaModernaElev();
			limba.setAsocElevFormatiune(asoc);
			ec.setLimbaModernaElev(limba);
			OperatieElev operatie = new OperatieElev();
			operatie.setAsocElevFormatiune(asoc);
			operatie.setData(new Timestamp(0));
			ec.setOperatieElev(operatie);
			// Deficiencies and operations are listed by link id, whereas the modern language is
			// listed by student id.
			assertEquals(1, ec.getDeficienteAsocElev(new Pagina(0, 10), id).getItems().size());
			assertEquals(1, ec.getLimbiModerneElev(new Pagina(0, 10), asoc.getElev().getIdElev()).getItems().size());
			assertEquals(1, ec.getOperatiiElev(new Pagina(0, 10), id).getItems().size());

			ImagineElev imagine = new ImagineElev();
			imagine.setElev(e[0]);
			// Byte 255 is stored as -1 in Java, so the round trip also covers a negative byte.
			imagine.setImagine(new byte[] { 1, 2, 3, (byte) 255 });
			ec.saveElevImage(imagine);
			assertArrayEquals(new byte[] { 1, 2, 3, (byte) 255 }, ec.getElevImage(e[0]).getImagine());
			// A student without a saved image yields null, not an empty image.
			assertNull(ec.getElevImage(e[1]));
		} finally {
			ic.close();
		}
	}

	@Test
	public void promotionMovesTheCurrentStudentsIntoTheNewClassAndClosesTheirOldLinks() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			ElevController ec = elevi(ic);
			UnitateController uc = unitati(ic);
			String u = unic();
			AsocUnitateFormatiuneCore clasa = clasa(uc, "5B" + u);
			List prezenti = new ArrayList();
			for (int i = 0; i < 3; i++) {
				// The last digit is i, so the CNPs are u+"10" to u+"12": two "F" and one "M".
				ElevCore elev = elev(ec, u + "1" + i, i < 2 ? "F" : "M");
				asociaza(ec, elev, clasa, null);
				prezenti.add(elev);
			}
			Timestamp plecat = new Timestamp(500000000000L);
			// A fourth student whose link ended at plecat, well before the promotion date.
			asociaza(ec, elev(ec, u + "19", "M"), clasa, plecat);

			Timestamp deLa = new Timestamp(1000000000000L);
			PromoteModel promovare = new PromoteModel();
			promovare.setAsocUnitateFormatiune(clasa);
			AsocUnitateFormatiuneCore noua = new AsocUnitateFormatiuneCore();
			noua.setNume("6B" + u);
			promovare.setAsocUnitateFormatiuneNoua(noua);
			promovare.setUnitateInvatamant(clasa.getUnitateInvatamantCore());
			promovare.setDeLa(deLa);
			// Only the source class, the unit, the start date and the new class's name are given;
			// the new class is created by the promotion.
			ec.promoteStudent(promovare);

			// promoteStudent's return value is not used, so the new class is found by its unique
			// name.
			noua = (AsocUnitateFormatiuneCore) uc.getFormatiuniUnitateCore(filtru("nume", 1, "6B" + u)).get(0);
			List noi = asocieri(ec, noua);
			// Only the three students with open links move; the one who had left does not.
			assertEquals(iduriElevi(prezenti), iduriElevi(noi));
			for (int i = 0; i < noi.size(); i++) {
				AsocElevFormatiuneCore asoc = (AsocElevFormatiuneCore) noi.get(i);
				assertEquals(deLa.getTime(), asoc.getDeLa().getTime());
				// New links start exactly at deLa and stay open.
				assertNull(asoc.getPanaLa());
			}
			List vechi = asocieri(ec, clasa);
			// The old class keeps all four links, none deleted.
			assertEquals(4, vechi.size());
			for (int i = 0; i < vechi.size(); i++) {
				AsocElevFormatiuneCore asoc = (AsocElevFormatiuneCore) vechi.get(i);
				// Open links are closed at deLa, while the link already closed keeps its own
				// plecat end.
				assertEquals((u + "19").equals(asoc.getElev().getCnp()) ? plecat.getTime() : deLa.getTime(), asoc.getPanaLa().getTime());
			}
			// After promotion the student's associated classes read as just the new class's name.
			assertEquals("6B" + u, ec.getElevCore(((ElevCore) prezenti.get(0)).getIdElev().longValue()).getFormatiuniAsociate());
		} finally {
			ic.close();
		}
	}

	@Test
	public void aUsedCnpIsRefusedOnSaveAndReportedByTheImportWhichThenSavesNothing() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			ElevController ec = elevi(ic);
			String u = unic();
			elev(ec, u + "21", "F");
			try {
				// A second save with the same CNP is refused even though sex and surname differ.
				elev(ec, u + "21", "M");
				fail("a second student with the same CNP was saved");
			} catch (UniqueKeysViolation expected) {
			}

			// nou's CNP is unused; existent reuses the CNP saved above.
			ElevCore nou = new ElevCore();
			nou.setCnp(u + "22");
			nou.setNume("Nou");
			ElevCore existent = new ElevCore();
			existent.setCnp(u + "21");
			existent.setNume("Vechi");
			existent.setPrenume("P");
			List raport = ec.importElevi(Arrays.asList(new Object[] { nou, existent }));
			assertEquals(1, raport.size());
			KeyWarningHolder rand = (KeyWarningHolder) raport.get(0);
			assertEquals("IMPORT.IMPORT_ROW", rand.getKey());
			// The argument is the 1-based row number: existent is the second element of the list.
			assertEquals("2", rand.getArgs()[0]);
			assertEquals("IMPORT.CNP_EXISTA", ((KeyWarningHolder) rand.getChildEntities().get(0)).getKey());
			// Still one student under the prefix: the rejected row stopped the whole import, and
			// nou was not saved either.
			assertEquals(1, ec.getElevi(new Pagina(0, 10), filtru("cnp", 7, u)).getTotalCount());

			// Imported alone, nou produces an empty report and is saved, bringing the count to
			// two.
			assertEquals(0, ec.importElevi(Arrays.asList(new Object[] { nou })).size());
			assertEquals(2, ec.getElevi(new Pagina(0, 10), filtru("cnp", 7, u)).getTotalCount());
		} finally {
			ic.close();
		}
	}

	@Test
	public void theStudentsNotInAClassLeaveOutThoseWithAnOpenLinkToIt() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			ElevController ec = elevi(ic);
			String u = unic();
			AsocUnitateFormatiuneCore clasa = clasa(unitati(ic), "8D" + u);
			ElevCore[] e = { elev(ec, u + "41", "F"), elev(ec, u + "42", "F"), elev(ec, u + "43", "M"), elev(ec, u + "44", "M") };
			for (int i = 0; i < 3; i++) {
				asociaza(ec, e[i], clasa, null);
			}
			// a closed link: the student has left the class
			asociaza(ec, e[3], clasa, new Timestamp(1000));
			// With false, the three students with open links are excluded; only the one whose link
			// was closed at instant 1000 ms remains.
			assertEquals(Collections.singleton(e[3].getIdElev()),
					iduriElevi(ec.getEleviNeasociatiClasei(clasa, false, new Pagina(0, 10), filtru("cnp", 7, u)).getItems()));
			// With true, the open links no longer exclude anyone, so all four prefix students come
			// back.
			assertEquals(iduriElevi(Arrays.asList(e)), iduriElevi(ec.getEleviNeasociatiClasei(clasa, true, new Pagina(0, 10), filtru("cnp", 7, u)).getItems()));
		} finally {
			ic.close();
		}
	}

	@Test
	public void classLinksCarryTheBulkLanguageAndKeepALinkedStudentFromRemoval() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			ElevController ec = elevi(ic);
			String u = unic();
			AsocUnitateFormatiuneCore clasa = clasa(unitati(ic), "7C" + u);
			ElevCore legat = elev(ec, u + "31", "F");
			ElevCore liber = elev(ec, u + "32", "M");
			List iduriAsocieri = new ArrayList();
			iduriAsocieri.add(asociaza(ec, legat, clasa, null).getIdAsocElevFormatiune());
			iduriAsocieri.add(asociaza(ec, elev(ec, u + "33", "M"), clasa, null).getIdAsocElevFormatiune());

			// A new language entry with a code unique to this run, saved through the nomenclator
			// bean so it has an id.
			LimbaModernaDef engleza = (LimbaModernaDef) ((NomenclatorControllerHome) Container.home(ic, "NomenclatorControllerEJB",
					NomenclatorControllerHome.class)).create().setElementNomenclator(new LimbaModernaDef(null, "E" + u, "Engleza " + u, new Timestamp(0)));
			Long idClasa = clasa.getIdAsocUnitateFormatiune();
			// The first call returns 2 for the two links; repeating it returns 0, and legat still
			// has one language entry, so a repeat adds no duplicate.
			assertEquals(2, ec.setLimbaModernaElev(idClasa, iduriAsocieri, engleza, null));
			assertEquals(0, ec.setLimbaModernaElev(idClasa, iduriAsocieri, engleza, null));
			assertEquals(1, ec.getLimbiModerneElev(new Pagina(0, 10), legat.getIdElev()).getItems().size());

			// Removing a linked and an unlinked student reports only the linked one as referred.
			List raport = ec.removeElevi(Arrays.asList(new Object[] { legat, liber })).getRefferedObjects();
			assertEquals(1, raport.size());
			assertEquals(legat.getIdElev(), ((LocalizedRefferedObjectForDelete) raport.get(0)).getId());
			// Of CNPs u+"31" to u+"33", two remain: legat, kept by its link, and the third
			// student. liber alone was removed.
			assertEquals(2, ec.getElevi(new Pagina(0, 10), filtru("cnp", 7, u + "3")).getTotalCount());
		} finally {
			ic.close();
		}
	}
}
