/*
 * Runs the year-end operations of the unit and lookup controllers against a running container. It
 * signs in once as admin for the whole class and shares three controller stubs and one structure
 * row among all tests. Each test builds its own unit, class, student, post or address through the
 * static helpers, with codes from cod() so they cannot collide with each other's rows. After each
 * operation the test reads the objects back through the controllers and asserts on their arhiva
 * level (0, 1 or 2), their end date, or the error codes in the returned OperationError list.
 * signIn must run before any helper, because every helper uses the stubs and structura it sets.
 */
package ro.dalviro.bdne.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.Perioada;
import ro.dalviro.bdne.misc.operations.errors.OperationError;
import ro.dalviro.bdne.misc.operations.support.OperatieDezactivareUtilizatori;
import ro.dalviro.bdne.misc.operations.support.OperationArchive;
import ro.dalviro.bdne.misc.operations.support.OperationClose;
import ro.dalviro.bdne.model.elev.AsocElevFormatiuneCore;
import ro.dalviro.bdne.model.elev.ElevCore;
import ro.dalviro.bdne.model.misc.CloneModel;
import ro.dalviro.bdne.model.misc.UtilizatorSistem;
import ro.dalviro.bdne.model.nomenclatoare.FelUnitateDef;
import ro.dalviro.bdne.model.nomenclatoare.StructuraInvatamantCoreDef;
import ro.dalviro.bdne.model.unitate.AdresaUnitate;
import ro.dalviro.bdne.model.unitate.AsocUnitateFormatiuneCore;
import ro.dalviro.bdne.model.unitate.AsocUnitateStructura;
import ro.dalviro.bdne.model.unitate.PostDidactic;
import ro.dalviro.bdne.model.unitate.UnitateInvatamant;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;
import ro.dalviro.bdne.server.controllers.elev.ElevController;
import ro.dalviro.bdne.server.controllers.elev.ElevControllerHome;
import ro.dalviro.bdne.server.controllers.nomenclatoare.NomenclatorController;
import ro.dalviro.bdne.server.controllers.nomenclatoare.NomenclatorControllerHome;
import ro.dalviro.bdne.server.controllers.security.SecurityController;
import ro.dalviro.bdne.server.controllers.security.SecurityControllerHome;
import ro.dalviro.bdne.server.controllers.unitate.UnitateController;
import ro.dalviro.bdne.server.controllers.unitate.UnitateControllerHome;

/**
 * The year operations as a county's client runs them: close the school year of a unit, archive the
 * period, archive a unit with its sub-units (UnitateController); archive and close objects, clone a
 * unit from a date (NomenclatorController).
 */
public class ArhivareTest {
	/**
	 * Current time in milliseconds modulo 100000000: a clock at 1234567890123 gives "67890123".
	 * Codes from this run therefore differ from those of a run started at another moment, and only
	 * repeat after 100000000 ms.
	 */
	private static final String U = Long.toString(System.currentTimeMillis() % 100000000L);
	/**
	 * School year handed to inchideAnScolar and arhiveazaPerioadaScolara; the test classes dated
	 * 2005-09-15 to 2006-06-30 lie inside it.
	 */
	private static final Perioada AN_2005 = new Perioada(zi("2005-09-01"), zi("2006-08-31"));
	/**
	 * Counter behind cod(), raised on every call and shared by all tests of the class.
	 */
	private static int n;
	private static InitialContext ic;
	private static UnitateController unitati;
	private static NomenclatorController nomenclatoare;
	private static ElevController elevi;
	/**
	 * Created once in signIn and attached by unitate() as the structure of every unit built here;
	 * the clone test compares the new unit's main structure against this object.
	 */
	private static StructuraInvatamantCoreDef structura;

	@BeforeClass
	public static void signIn() throws Exception {
		// The context from this sign-in is used for every home lookup in the class and is closed
		// only in signOut.
		ic = Container.signIn("admin", "admin");
		unitati = ((UnitateControllerHome) Container.home(ic, "UnitateControllerEJB", UnitateControllerHome.class)).create();
		nomenclatoare = ((NomenclatorControllerHome) Container.home(ic, "NomenclatorControllerEJB", NomenclatorControllerHome.class)).create();
		elevi = ((ElevControllerHome) Container.home(ic, "ElevControllerEJB", ElevControllerHome.class)).create();
		structura = new StructuraInvatamantCoreDef();
		// This is the class's first cod() call, so with U "67890123" the structure code is
		// "SA67890123-1".
		structura.setCod("S" + cod());
		structura.setDenumire("gimnaziu");
		// Keeps the object the controller returns, because later assertions compare stored
		// structures against this one.
		structura = (StructuraInvatamantCoreDef) nomenclatoare.setElementNomenclator(structura);
	}

	@AfterClass
	public static void signOut() throws Exception {
		ic.close();
	}

	/**
	 * Builds "A" + U + "-" + counter; with U "67890123" the third call gives "A67890123-3". It
	 * supplies unit, class and address codes, CNPs and account names.
	 */
	private static String cod() {
		return "A" + U + "-" + (++n);
	}

	private static Timestamp zi(String data) {
		return Timestamp.valueOf(data + " 00:00:00");
	}

	/**
	 * Saves a unit starting 2000-09-01 under the given parent, or as a top-level unit when
	 * superioara is null. The unit gets one link to structura flagged Boolean.TRUE. The method
	 * returns the first element of the list the controller returns.
	 */
	private static UnitateInvatamantCore unitate(UnitateInvatamantCore superioara) throws Exception {
		UnitateInvatamantCore u = new UnitateInvatamantCore();
		u.setCodUnitate(cod());
		// SIRUES code and short name both derive from the unit code: "A67890123-5" gives
		// "SA67890123-5" and "Scoala A67890123-5".
		u.setCodSirues("S" + u.getCodUnitate());
		u.setDenumireScurta("Scoala " + u.getCodUnitate());
		u.setDeLa(zi("2000-09-01"));
		u.setUnitateInvatamantSuperioara(superioara);
		// The structure link is built with u itself as its unit, so the unit and its link refer to
		// each other before the save.
		u.setAsocUnitateStructura(new HashSet(Arrays.asList(new Object[] {new AsocUnitateStructura(null, Boolean.TRUE, structura, u)})));
		return (UnitateInvatamantCore) unitati.setUnitateInvatamantCore(u).get(0);
	}

	/**
	 * Saves a class of unit u over [deLa, panaLa]; the clone test passes a null panaLa to leave
	 * the class open.
	 */
	private static AsocUnitateFormatiuneCore clasa(UnitateInvatamantCore u, Timestamp deLa, Timestamp panaLa) throws Exception {
		AsocUnitateFormatiuneCore clasa = new AsocUnitateFormatiuneCore();
		clasa.setCodFormatiune(cod());
		clasa.setNume("a V-a A");
		clasa.setDeLa(deLa);
		clasa.setPanaLa(panaLa);
		clasa.setUnitateInvatamantCore(u);
		return (AsocUnitateFormatiuneCore) unitati.setFormatiuneUnitateCore(clasa);
	}

	/**
	 * Saves a new student with a unique CNP, then links him to the class at the starting archive
	 * level arhiva (0, or 2 in theArchiveLevelsOnlyMoveForward).
	 */
	private static AsocElevFormatiuneCore elevIn(AsocUnitateFormatiuneCore clasa, int arhiva) throws Exception {
		ElevCore elev = new ElevCore();
		elev.setCnp(cod());
		elev.setNume("Elev");
		elev.setPrenume("Ion");
		// The link is built from the saved student the controller returns, not the local one.
		elev = (ElevCore) elevi.setElev(elev);
		AsocElevFormatiuneCore asoc = new AsocElevFormatiuneCore();
		asoc.setElev(elev);
		asoc.setAsocUnitateFormatiune(clasa);
		asoc.setArhiva(arhiva);
		return (AsocElevFormatiuneCore) elevi.setAsocElevFormatiune(asoc);
	}

	/**
	 * Saves one post starting 2005-09-01 and ending on panaLa; a null panaLa leaves it open.
	 */
	private static PostDidactic post(UnitateInvatamantCore u, Timestamp panaLa) throws Exception {
		PostDidactic post = new PostDidactic();
		post.setNumar(new BigDecimal("1"));
		post.setDeLa(zi("2005-09-01"));
		post.setPanaLa(panaLa);
		post.setUnitateInvatamantCore(u);
		return (PostDidactic) unitati.setPostDidactic(post);
	}

	/**
	 * Reads the class back by id, so the assertion sees the stored level rather than the local
	 * object's.
	 */
	private static int arhivaClasa(AsocUnitateFormatiuneCore clasa) throws Exception {
		return unitati.getFormatiuneUnitateCore(clasa.getIdAsocUnitateFormatiune().longValue()).getArhiva();
	}

	/**
	 * Asserts that the class has exactly one student link, then returns that link's level; each
	 * test links a single student per class.
	 */
	private static int arhivaElev(AsocUnitateFormatiuneCore clasa) throws Exception {
		List asocieri = unitati.getAsocElevFormatiune(clasa.getIdAsocUnitateFormatiune());
		assertEquals(1, asocieri.size());
		return ((AsocElevFormatiuneCore) asocieri.get(0)).getArhiva();
	}

	private static int arhivaUnitate(UnitateInvatamantCore u) throws Exception {
		return unitati.getUnitateInvatamantCore(u.getIdUnitateInvatamant().longValue()).getArhiva();
	}

	/**
	 * Saves an address starting 2001-01-01. A panaLa of 2004-01-01 makes it already closed, which
	 * the already-applied test relies on.
	 */
	private static AdresaUnitate adresa(UnitateInvatamantCore u, Timestamp panaLa) throws Exception {
		AdresaUnitate adresa = new AdresaUnitate();
		adresa.setAdresaCompleta("Str. Scolii " + cod());
		adresa.setDeLa(zi("2001-01-01"));
		adresa.setPanaLa(panaLa);
		adresa.setUnitateInvatamantCore(u);
		return (AdresaUnitate) unitati.setAdresaUnitate(adresa);
	}

	/** The kind of unit the clone gives an independent unit: a lookup row of code UIND. */
	private static FelUnitateDef felUnitate(String cod) throws Exception {
		// Scans every row of the lookup for the code and returns the first match, so runs on the
		// same database reuse the row.
		List feluri = nomenclatoare.getElementeNomenclator(FelUnitateDef.class);
		for (int i = 0; i < feluri.size(); i++) {
			if (cod.equals(((FelUnitateDef) feluri.get(i)).getCod())) {
				return (FelUnitateDef) feluri.get(i);
			}
		}
		// Only when no row matches is one created, with the code also used as its name.
		FelUnitateDef fel = new FelUnitateDef();
		fel.setCod(cod);
		fel.setDenumire(cod);
		return (FelUnitateDef) nomenclatoare.setElementNomenclator(fel);
	}

	/**
	 * Clones the school as "N" + old code. The old unit ends on 2006-08-31 and the new one starts
	 * the next day, 2006-09-01. The tests read the new unit from the first OperationError of the
	 * returned list.
	 */
	private static List cloneaza(UnitateInvatamantCore scoala) throws Exception {
		CloneModel model = new CloneModel();
		model.setUnitateInvatamantInitiala(scoala);
		model.setCodUnitate("N" + scoala.getCodUnitate());
		model.setDenumireUnitate("Scoala noua");
		model.setPanaLaUnitateVeche(zi("2006-08-31"));
		model.setDeLaUnitateNoua(zi("2006-09-01"));
		return nomenclatoare.cloneUnitate(model);
	}

	/**
	 * Returns the error code of the i-th result; each element is cast to OperationError.
	 */
	private static Integer eroare(List rezultat, int i) {
		return ((OperationError) rezultat.get(i)).getError();
	}

	@Test
	public void closingTheYearMovesTheClassAndItsStudentsTo1() throws Exception {
		// The class runs from 2005-09-15 to 2006-06-30, inside AN_2005, so closing that year
		// reaches it and its one student link.
		UnitateInvatamantCore scoala = unitate(null);
		AsocUnitateFormatiuneCore clasa = clasa(scoala, zi("2005-09-15"), zi("2006-06-30"));
		elevIn(clasa, 0);
		unitati.inchideAnScolar(scoala.getIdUnitateInvatamant(), AN_2005);
		assertEquals(1, arhivaClasa(clasa));
		assertEquals(1, arhivaElev(clasa));
	}

	@Test
	public void archivingThePeriodMovesTheClosedClassItsStudentsAndTheEndedPostsTo2() throws Exception {
		UnitateInvatamantCore scoala = unitate(null);
		AsocUnitateFormatiuneCore clasa = clasa(scoala, zi("2005-09-15"), zi("2006-06-30"));
		elevIn(clasa, 0);
		// The post ends on 2006-06-30, inside the year, so archiving the period also moves it to
		// 2.
		PostDidactic post = post(scoala, zi("2006-06-30"));
		// The year is closed before the period is archived. theArchiveLevelsOnlyMoveForward shows
		// that without this step the class stays at 0.
		unitati.inchideAnScolar(scoala.getIdUnitateInvatamant(), AN_2005);
		unitati.arhiveazaPerioadaScolara(scoala.getIdUnitateInvatamant(), AN_2005);
		assertEquals(2, arhivaClasa(clasa));
		assertEquals(2, arhivaElev(clasa));
		assertEquals(2, unitati.getPostDidactic(post.getIdPostDidactic().longValue()).getArhiva());
	}

	@Test
	public void archivingAUnitArchivesItAndItsSubUnit() throws Exception {
		UnitateInvatamantCore scoala = unitate(null);
		UnitateInvatamantCore subunitate = unitate(scoala);
		// Only the parent's id is passed; the subunit is reached through the parent link that
		// unitate(scoala) set.
		unitati.arhiveazaUnitateScolara(scoala.getIdUnitateInvatamant());
		assertEquals(2, arhivaUnitate(scoala));
		assertEquals(2, arhivaUnitate(subunitate));
	}

	@Test
	public void anArchiveOperationArchivesTheUnitAndWhatHangsOnIt() throws Exception {
		UnitateInvatamantCore scoala = unitate(null);
		AdresaUnitate adresa = adresa(scoala, null);
		// Archives the unit at level 1 by class and id, with "unitate" as the last argument. The
		// open address of the unit is expected to move to 1 with it.
		List rezultat = nomenclatoare.applyOperation(new OperationArchive(1), UnitateInvatamantCore.class, scoala.getIdUnitateInvatamant(), "unitate");
		assertEquals(OperationError.SUCCESS, eroare(rezultat, 0));
		assertEquals(1, arhivaUnitate(scoala));
		assertEquals(1, unitati.getAdresaUnitate(adresa.getIdAdresaUnitate().longValue()).getArhiva());
	}

	@Test
	public void aListOfAddressesIsClosedAndAUserDeactivated() throws Exception {
		UnitateInvatamantCore scoala = unitate(null);
		// Two open addresses of the same school, closed together in one call.
		List adrese = Arrays.asList(new Object[] {adresa(scoala, null), adresa(scoala, null)});
		Timestamp panaLa = zi("2006-08-31");
		// One result is expected per object, read at positions 0 and 1.
		List rezultat = nomenclatoare.applyOperationOnObjects(new OperationClose(panaLa), adrese, "adrese");
		// Both codes are compared as one list, so a failure shows both at once.
		assertEquals(Arrays.asList(new Object[] {OperationError.SUCCESS, OperationError.SUCCESS}), Arrays.asList(new Object[] {eroare(rezultat, 0),
				eroare(rezultat, 1)}));
		for (int i = 0; i < adrese.size(); i++) {
			assertEquals(panaLa, unitati.getAdresaUnitate(((AdresaUnitate) adrese.get(i)).getIdAdresaUnitate().longValue()).getPanaLa());
		}

		SecurityController securitate = ((SecurityControllerHome) Container.home(ic, "SecurityControllerEjb", SecurityControllerHome.class)).create();
		UtilizatorSistem utilizator = new UtilizatorSistem();
		utilizator.setNumeCont(cod());
		utilizator.setParola("parola");
		// The account starts on 2001-01-01, before panaLa, so the deactivation can end it on that
		// date.
		utilizator.setDeLa(zi("2001-01-01"));
		utilizator = securitate.setUtilizatorSistem(utilizator);
		// Deactivation is given the same date, and the user's end date is read back to check it.
		rezultat = nomenclatoare.applyOperationOnObjects(new OperatieDezactivareUtilizatori(panaLa), Arrays.asList(new Object[] {utilizator}), "utilizatori");
		assertEquals(OperationError.SUCCESS, eroare(rezultat, 0));
		assertEquals(panaLa, ((UtilizatorSistem) nomenclatoare.getElementNomenclator(UtilizatorSistem.class,
				utilizator.getIdUtilizatorSistem().longValue())).getPanaLa());
	}

	@Test
	public void aSchoolIsClonedWithItsChildrenAndTheOldOneClosed() throws Exception {
		// Makes sure the lookup rows UIND and STRUCT exist before cloning. Only the UIND row is
		// kept for comparison.
		FelUnitateDef independenta = felUnitate("UIND");
		felUnitate("STRUCT");
		UnitateInvatamantCore scoala = unitate(null);
		// The class, starting 2005-09-01, has no end date and holds one student, and the post is
		// open too. Both are still running on 2006-09-01, so both are copied.
		elevIn(clasa(scoala, zi("2005-09-01"), null), 0);
		post(scoala, null);
		List rezultat = cloneaza(scoala);
		// The first result carries the new unit.
		UnitateInvatamantCore noua = (UnitateInvatamantCore) ((OperationError) rezultat.get(0)).getDomainObject();
		// The full unit is loaded so that its posts and classes can be counted.
		UnitateInvatamant completa = unitati.getUnitateInvatamant(noua.getIdUnitateInvatamant().longValue(), false);
		assertEquals("N" + scoala.getCodUnitate(), completa.getCodUnitate());
		assertEquals("Scoala noua", completa.getDenumireScurta());
		assertEquals(independenta, completa.getFelUnitate());
		assertEquals(zi("2006-09-01"), completa.getDeLa());
		// The new unit is open-ended.
		assertNull(completa.getPanaLa());
		assertEquals(1, completa.getPostDidactic().size());
		assertEquals(structura, unitati.getStructuraPrincipala(noua.getIdUnitateInvatamant().longValue()).getStructuraInvatamant());
		assertEquals(1, completa.getAsocUnitateFormatiune().size());
		AsocUnitateFormatiuneCore clasaNoua = (AsocUnitateFormatiuneCore) completa.getAsocUnitateFormatiune().iterator().next();
		// The copied class starts on the new unit's start date, 2006-09-01, not on the original
		// 2005-09-01.
		assertEquals(zi("2006-09-01"), clasaNoua.getDeLa());
		assertEquals(1, unitati.getAsocElevFormatiune(clasaNoua.getIdAsocUnitateFormatiune()).size());
		// The clone also ends the old unit on the date given in the model.
		assertEquals(zi("2006-08-31"), unitati.getUnitateInvatamantCore(scoala.getIdUnitateInvatamant().longValue()).getPanaLa());
	}

	@Test
	public void anOperationAlreadyAppliedChangesNothing() throws Exception {
		UnitateInvatamantCore scoala = unitate(null);
		// The first application succeeds. The second one, on the same unit, must report
		// OPERATION_ALREADY_APPLIED.
		nomenclatoare.applyOperation(new OperationArchive(1), UnitateInvatamantCore.class, scoala.getIdUnitateInvatamant(), "unitate");
		List rezultat = nomenclatoare.applyOperation(new OperationArchive(1), UnitateInvatamantCore.class, scoala.getIdUnitateInvatamant(), "unitate");
		assertEquals(OperationError.OPERATION_ALREADY_APPLIED, eroare(rezultat, 0));

		// This address already ended on 2004-01-01. Closing it at 2006-08-31 is refused, and the
		// earlier date is kept.
		AdresaUnitate inchisa = adresa(scoala, zi("2004-01-01"));
		rezultat = nomenclatoare.applyOperationOnObjects(new OperationClose(zi("2006-08-31")), Arrays.asList(new Object[] {inchisa}), "adrese");
		assertEquals(OperationError.OPERATION_ALREADY_APPLIED, eroare(rezultat, 0));
		assertEquals(zi("2004-01-01"), unitati.getAdresaUnitate(inchisa.getIdAdresaUnitate().longValue()).getPanaLa());
	}

	@Test
	public void objectsEndedBeforeTheNewUnitsStartAreNotCloned() throws Exception {
		UnitateInvatamantCore scoala = unitate(null);
		// The post ends on 2006-06-30, before the new unit starts on 2006-09-01, so the clone must
		// report it as EXPIRED_OBJECT.
		PostDidactic expirat = post(scoala, zi("2006-06-30"));
		List rezultat = cloneaza(scoala);
		boolean gasit = false;
		// All results are scanned, because the test does not fix where the expired object appears
		// in the list.
		for (int i = 0; i < rezultat.size(); i++) {
			OperationError e = (OperationError) rezultat.get(i);
			if (e.getError().equals(OperationError.EXPIRED_OBJECT)) {
				assertEquals(expirat, e.getDomainObject());
				gasit = true;
			}
		}
		assertTrue(gasit);
		UnitateInvatamantCore noua = (UnitateInvatamantCore) ((OperationError) rezultat.get(0)).getDomainObject();
		// The total count covers all pages, so 0 means no post was copied at all, not only none on
		// page 0.
		assertEquals(0, unitati.getPosturiDidactice(new Pagina(0, 10), noua.getIdUnitateInvatamant().longValue()).getTotalCount());
	}

	@Test
	public void theArchiveLevelsOnlyMoveForward() throws Exception {
		// a student link already at 2 is not taken back to 1 when the year is closed
		UnitateInvatamantCore scoala = unitate(null);
		AsocUnitateFormatiuneCore clasa = clasa(scoala, zi("2005-09-15"), zi("2006-06-30"));
		// The student link is saved at level 2 before the year is closed.
		elevIn(clasa, 2);
		unitati.inchideAnScolar(scoala.getIdUnitateInvatamant(), AN_2005);
		// The class moves from 0 to 1, while the link keeps its 2.
		assertEquals(1, arhivaClasa(clasa));
		assertEquals(2, arhivaElev(clasa));

		// a class whose year was not closed stays at 0 when the period is archived
		UnitateInvatamantCore alta = unitate(null);
		AsocUnitateFormatiuneCore neinchisa = clasa(alta, zi("2005-09-15"), zi("2006-06-30"));
		elevIn(neinchisa, 0);
		// The period is archived without inchideAnScolar ever running on this unit.
		unitati.arhiveazaPerioadaScolara(alta.getIdUnitateInvatamant(), AN_2005);
		assertEquals(0, arhivaClasa(neinchisa));
		assertEquals(0, arhivaElev(neinchisa));
	}
}
