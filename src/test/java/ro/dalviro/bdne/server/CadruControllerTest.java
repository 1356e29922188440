/*
 * Drives CadruController as an admin client. Staff are built through nou and cadru with CNPs from
 * cnp(), and results are read back through the controller, mostly as filtered pages built by
 * filtru. Schools and lookup rows come from UnitateController and NomenclatorController through
 * the helpers. The static counter unic feeds CNPs, unit codes and lookup names, so every row a
 * test creates carries distinct values. Each test signs in as admin and closes its context in
 * finally.
 */
package ro.dalviro.bdne.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.naming.InitialContext;

import org.junit.Test;

import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.misc.CriteriaVo;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.KeyWarningHolder;
import ro.dalviro.bdne.misc.ObjectFilterItem;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.acte.CarteIdentitateCadru;
import ro.dalviro.bdne.model.acte.PasaportCadru;
import ro.dalviro.bdne.model.cadru.BonusCadru;
import ro.dalviro.bdne.model.cadru.Cadru;
import ro.dalviro.bdne.model.cadru.CadruCore;
import ro.dalviro.bdne.model.cadru.CadruDidactic;
import ro.dalviro.bdne.model.cadru.CadruNedidactic;
import ro.dalviro.bdne.model.cadru.DisciplinePredate;
import ro.dalviro.bdne.model.cadru.GradProfesionalCadru;
import ro.dalviro.bdne.model.cadru.ImagineCadru;
import ro.dalviro.bdne.model.cadru.IncadrareCadru;
import ro.dalviro.bdne.model.cadru.MalusCadru;
import ro.dalviro.bdne.model.nomenclatoare.DisciplinaStudiuDef;
import ro.dalviro.bdne.model.nomenclatoare.GradDidacticDef;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;
import ro.dalviro.bdne.server.controllers.cadru.CadruController;
import ro.dalviro.bdne.server.controllers.cadru.CadruControllerHome;
import ro.dalviro.bdne.server.controllers.nomenclatoare.NomenclatorController;
import ro.dalviro.bdne.server.controllers.nomenclatoare.NomenclatorControllerHome;
import ro.dalviro.bdne.server.controllers.unitate.UnitateControllerHome;

/**
 * Staff (CadruController) as a client uses it: members with their employments, documents, images,
 * bonus and malus; then the rules the job rests on: CNP uniqueness, the import's duplicate check,
 * the image round trip and the employment lists.
 */
public class CadruControllerTest {
	/**
	 * Same time-based start as the audit tests. cnp() returns digits only, for example
	 * "123456789011".
	 */
	private static long unic = System.currentTimeMillis() % 100000000000L * 10;

	@Test
	public void staffAreKeptWithEmploymentDocumentsImagesBonusAndMalus() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			CadruController cadre = cadre(ic);
			CadruCore ana = cadru(cadre, "Ana", cnp());
			CadruCore ion = cadru(cadre, "Ion", cnp());

			UnitateInvatamantCore scoala = scoala(ic);
			// Adds one teaching employment with one subject, so the complete record has one
			// teaching entry.
			angajeazaDidactic(cadre, ana, scoala, ic);
			GradProfesionalCadru grad = new GradProfesionalCadru();
			grad.setCadru(ana);
			GradDidacticDef gradDidactic = new GradDidacticDef();
			// The grade name carries the counter, so a new lookup row is saved each time.
			gradDidactic.setDenumire("Gradul I " + unic);
			grad.setGradDidactic((GradDidacticDef) nomenclatoare(ic).setElementNomenclator(gradDidactic));
			cadre.setGradProfesionalCadru(grad);
			Cadru complet = cadre.getCadru(ana.getIdCadru().longValue());
			assertEquals(1, complet.getCadruDidactic().size());
			assertEquals(1, complet.getGradProfesionalCadru().size());
			// The unit of employment is reported by the school's short name.
			assertEquals(scoala.getDenumireScurta(), complet.getUnitateIncadrare());

			// nou names each member "Popescu" + CNP, so filtering on that name finds exactly one
			// member.
			Pagina pagina = cadre.getCadreCore(new Pagina(0, 10), filtru("nume", ana.getNume()));
			assertEquals(1, pagina.getTotalCount());
			assertEquals(ana.getCnp(), ((CadruCore) pagina.getItems().get(0)).getCnp());

			CarteIdentitateCadru carte = new CarteIdentitateCadru();
			carte.setCadruCore(ana);
			carte.setSerie("RX");
			carte.setImagine(new byte[] {1, 2});
			// The identity card's two-byte image is read back by the staff id.
			cadre.addCarteIdentitate(carte);
			assertArrayEquals(new byte[] {1, 2}, cadre.getCarteIdentitate(ana.getIdCadru()).getImagine());
			PasaportCadru pasaport = new PasaportCadru();
			pasaport.setCadruCore(ana);
			pasaport.setSerie("P");
			cadre.addPasaport(pasaport);
			assertEquals("P", cadre.getPasaport(ana.getIdCadru()).getSerie());
			ImagineCadru imagine = new ImagineCadru();
			imagine.setCadru(ana);
			imagine.setImagine(new byte[] {9, 8, 7});
			cadre.saveCadruImage(imagine);
			assertArrayEquals(new byte[] {9, 8, 7}, cadre.getCadruImage(ana).getImagine());
			BonusCadru bonus = new BonusCadru();
			bonus.setCadru(ana);
			bonus.setObservatii("bonus");
			cadre.setBonusCadru(bonus);
			MalusCadru malus = new MalusCadru();
			malus.setCadru(ana);
			malus.setObservatii("malus");
			cadre.setMalusCadru(malus);
			assertEquals("bonus", ((BonusCadru) cadre.getBonusuriCadru(ana.getIdCadru().longValue()).get(0)).getObservatii());
			assertEquals("malus", ((MalusCadru) cadre.getMalusesCadru(ana.getIdCadru().longValue()).get(0)).getObservatii());

			// one row's CNP is stored already: that row is reported
			assertEquals(1, cadre.importCadre(Arrays.asList(new Object[] {nou("Nou", cnp()), nou("Vechi", ion.getCnp())})).size());

			try {
				// A new member with Ana's CNP must fail with a UniqueKeysViolation that names the
				// single key "cnp".
				cadre.setCadruCore(nou("Dublura", ana.getCnp()));
				fail("a second member was saved with a used CNP");
			} catch (UniqueKeysViolation e) {
				assertEquals(Arrays.asList(new Object[] {"cnp"}), e.getKeyList());
			}

			// Ion has nothing depending on him, so no referring objects are reported, and he is
			// gone from a search by his CNP.
			assertEquals(0, cadre.removeCadre(Arrays.asList(new Object[] {ion})).getRefferedObjects().size());
			assertEquals(0, cadre.getCadreCore(new Pagina(0, 10), filtru("cnp", ion.getCnp())).getTotalCount());
		} finally {
			ic.close();
		}
	}

	@Test
	public void aCnpIsRefusedOnlyWhenAnotherMemberHoldsIt() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			CadruController cadre = cadre(ic);
			CadruCore ana = cadru(cadre, "Ana", cnp());
			ana.setPrenume("Maria");
			// Saving the same member with its own CNP passes; only another holder of that CNP is
			// refused.
			ana = (CadruCore) cadre.setCadruCore(ana);
			assertEquals("Maria", cadre.getCadruCore(ana.getIdCadru().longValue()).getPrenume());
			try {
				cadre.setCadruCore(nou("Alta", ana.getCnp()));
				fail("a second member was saved with a used CNP");
			} catch (UniqueKeysViolation expected) {
			}
			// After the refusal, the CNP still has exactly one holder.
			assertEquals(1, cadre.getCadreCore(new Pagina(0, 10), filtru("cnp", ana.getCnp())).getTotalCount());
		} finally {
			ic.close();
		}
	}

	@Test
	public void anImportIsSavedOnlyWhenNoRowHasAStoredCnp() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			CadruController cadre = cadre(ic);
			CadruCore vechi = cadru(cadre, "Vechi", cnp());
			CadruCore x = nou("X", cnp());
			CadruCore z = nou("Z", cnp());
			// Only the middle row's CNP is already stored. The report has one IMPORT.IMPORT_ROW
			// entry, whose first child is IMPORT.CNP_EXISTA.
			List raport = cadre.importCadre(Arrays.asList(new Object[] {x, nou("Vechi", vechi.getCnp()), z}));
			assertEquals(1, raport.size());
			KeyWarningHolder rand = (KeyWarningHolder) raport.get(0);
			assertEquals("IMPORT.IMPORT_ROW", rand.getKey());
			assertEquals("IMPORT.CNP_EXISTA", ((KeyWarningHolder) rand.getChildEntities().get(0)).getKey());
			// X is valid but was not saved, so the whole import is refused when any row fails.
			assertEquals(0, cadre.getCadreCore(new Pagina(0, 10), filtru("cnp", x.getCnp())).getTotalCount());

			// The same X and Z import without error once the bad row is dropped.
			assertEquals(0, cadre.importCadre(Arrays.asList(new Object[] {x, z})).size());
			assertEquals(1, cadre.getCadreCore(new Pagina(0, 10), filtru("cnp", x.getCnp())).getTotalCount());
			assertEquals(1, cadre.getCadreCore(new Pagina(0, 10), filtru("cnp", z.getCnp())).getTotalCount());
		} finally {
			ic.close();
		}
	}

	@Test
	public void anImageIsSavedWithItsIdUpdatedListedAndRemoved() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			CadruController cadre = cadre(ic);
			CadruCore ana = cadru(cadre, "Ana", cnp());
			ImagineCadru imagine = new ImagineCadru();
			imagine.setCadru(ana);
			imagine.setImagine(new byte[] {1, 2, 3});
			// The returned image is kept for its id and version.
			imagine = cadre.saveCadruImage(imagine);
			assertNotNull(imagine.getIdImagineCadru());
			imagine.setImagine(new byte[] {4, 5});
			// The copy this save returns is discarded, so the local image keeps the version from
			// before this save, and saving it again is refused.
			cadre.saveCadruImage(imagine);
			try {
				cadre.saveCadruImage(imagine);
				fail("a save over a newer version of the image is refused");
			} catch (RemoteException e) {
			}

			ImagineCadru citita = cadre.getCadruImage(ana);
			assertEquals(imagine.getIdImagineCadru(), citita.getIdImagineCadru());
			// The stored bytes are those of the accepted save, {4, 5}.
			assertArrayEquals(new byte[] {4, 5}, citita.getImagine());
			// The filter uses the nested path cadru.idCadru.
			Pagina imagini = cadre.getImaginiCadru(new Pagina(0, 10), filtru("cadru.idCadru", ana.getIdCadru()));
			assertEquals(1, imagini.getTotalCount());
			cadre.removeCadruImage(citita);
			// After removal, no image is found for the member.
			assertNull(cadre.getCadruImage(ana));
		} finally {
			ic.close();
		}
	}

	@Test
	public void employmentsAreListedByKindMemberAndSchool() throws Exception {
		InitialContext ic = Container.signIn("admin", "admin");
		try {
			CadruController cadre = cadre(ic);
			// Ana and Liber share this surname, so a filter on nume matches both. Only Liber, who
			// has no employment, is listed as not linked to the school.
			String nume = "Ionescu" + cnp();
			CadruCore ana = nou("Ana", cnp());
			ana.setNume(nume);
			ana = (CadruCore) cadre.setCadruCore(ana);
			CadruCore liber = nou("Liber", cnp());
			liber.setNume(nume);
			liber = (CadruCore) cadre.setCadruCore(liber);
			UnitateInvatamantCore scoala = scoala(ic);
			CadruDidactic didactic = angajeazaDidactic(cadre, ana, scoala, ic);
			CadruNedidactic nedidactic = new CadruNedidactic();
			nedidactic.setCadru(ana);
			nedidactic.setUnitateInvatamantCore(scoala);
			nedidactic = (CadruNedidactic) cadre.setCadruNedidactic(nedidactic);
			long id = ana.getIdCadru().longValue();

			assertEquals(Arrays.asList(new Object[] {didactic.getIdIncadrareCadru()}), ids(cadre.getCadreDidactice(id)));
			assertEquals(Arrays.asList(new Object[] {didactic.getIdIncadrareCadru()}), ids(cadre.getCadreDidacticeCore(id)));
			assertEquals(Arrays.asList(new Object[] {nedidactic.getIdIncadrareCadru()}), ids(cadre.getCadreNedidactice(id)));
			Cadru complet = cadre.getCadru(id);
			assertEquals(1, complet.getCadruDidactic().size());
			assertEquals(1, complet.getCadruNedidactic().size());
			// One subject at this school, added by angajeazaDidactic.
			assertEquals(1, cadre.getDisciplinePredate(id, scoala.getIdUnitateInvatamant().longValue()).size());
			// The general employment list counts both the teaching and the non-teaching
			// employment: 2.
			assertEquals(2, cadre.getListaIncadrari(new Pagina(0, 10), filtru("cadru.idCadru", ana.getIdCadru())).getTotalCount());

			Pagina neasociate = cadre.getCadreNeasociateUnitatii(scoala.getIdUnitateInvatamant(), new Pagina(0, 10), filtru("nume", nume));
			assertEquals(1, neasociate.getTotalCount());
			assertEquals(liber.getCnp(), ((CadruCore) neasociate.getItems().get(0)).getCnp());
		} finally {
			ic.close();
		}
	}

	private static CadruController cadre(InitialContext ic) throws Exception {
		return ((CadruControllerHome) Container.home(ic, "CadruControllerEJB", CadruControllerHome.class)).create();
	}

	private static NomenclatorController nomenclatoare(InitialContext ic) throws Exception {
		return ((NomenclatorControllerHome) Container.home(ic, "NomenclatorControllerEJB", NomenclatorControllerHome.class)).create();
	}

	/**
	 * Raises the shared counter and returns it as a decimal string.
	 */
	private static String cnp() {
		return String.valueOf(++unic);
	}

	/**
	 * Builds an unsaved member whose surname includes the CNP, so filters by name stay unique.
	 */
	private static CadruCore nou(String prenume, String cnp) {
		CadruCore cadru = new CadruCore();
		cadru.setCnp(cnp);
		cadru.setNume("Popescu" + cnp);
		cadru.setPrenume(prenume);
		return cadru;
	}

	private static CadruCore cadru(CadruController cadre, String prenume, String cnp) throws Exception {
		return (CadruCore) cadre.setCadruCore(nou(prenume, cnp));
	}

	/**
	 * Saves a school coded "U" + cnp(); its short name reuses the counter value that call
	 * produced. The school gets an empty structure set, and the method returns the first element
	 * of the list the controller returns.
	 */
	private static UnitateInvatamantCore scoala(InitialContext ic) throws Exception {
		UnitateInvatamantCore scoala = new UnitateInvatamantCore();
		scoala.setCodUnitate("U" + cnp());
		scoala.setDenumireScurta("Scoala " + unic);
		scoala.setAsocUnitateStructura(new HashSet());
		return (UnitateInvatamantCore) ((UnitateControllerHome) Container.home(ic, "UnitateControllerEJB", UnitateControllerHome.class))
				.create().setUnitateInvatamantCore(scoala).get(0);
	}

	/**
	 * Saves a teaching employment starting now, then a new subject lookup row and its link to the
	 * employment. It returns the employment as saved, before the subject link was added.
	 */
	private static CadruDidactic angajeazaDidactic(CadruController cadre, CadruCore cadru, UnitateInvatamantCore scoala,
			InitialContext ic) throws Exception {
		CadruDidactic incadrare = new CadruDidactic();
		incadrare.setCadru(cadru);
		incadrare.setUnitateInvatamantCore(scoala);
		incadrare.setDeLa(new Timestamp(System.currentTimeMillis()));
		incadrare = (CadruDidactic) cadre.setCadruDidactic(incadrare);
		DisciplinaStudiuDef disciplina = new DisciplinaStudiuDef();
		disciplina.setDenumire("Matematica " + unic);
		DisciplinePredate predata = new DisciplinePredate();
		predata.setCadruDidactic(incadrare);
		predata.setDisciplinaStudiu((DisciplinaStudiuDef) nomenclatoare(ic).setElementNomenclator(disciplina));
		cadre.setDisciplinaPredata(predata);
		return incadrare;
	}

	/**
	 * Builds a filter with a single equality condition (CriteriaVo.EGAL, "="). The value is passed
	 * as given, so Long ids work for the idCadru paths.
	 */
	private static FilterOptions filtru(String property, Object value) {
		ObjectFilterItem item = new ObjectFilterItem();
		item.setCriteria(new CriteriaVo(new Long(CriteriaVo.EGAL), "="));
		item.setProperty(property);
		item.setValueOne(value);
		FilterOptions filtru = new FilterOptions();
		List items = new ArrayList();
		items.add(item);
		filtru.setFilterItems(items);
		return filtru;
	}

	/**
	 * Maps employments to their ids in list order, so they can be compared with Arrays.asList.
	 */
	private static List ids(List incadrari) {
		List ids = new ArrayList();
		for (int i = 0; i < incadrari.size(); i++) {
			ids.add(((IncadrareCadru) incadrari.get(i)).getIdIncadrareCadru());
		}
		return ids;
	}
}
