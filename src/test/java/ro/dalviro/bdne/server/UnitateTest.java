/*
 * Exercises the school controller end to end, signed in as admin, through the remote homes that
 * Container looks up. Every test builds a fresh Scoli fixture. The fixture saves a school kind and
 * a structure through the nomenclature controller, then a parent school and a child school under
 * it, each with a principal structure association. All codes come from cod(), so fixtures from
 * different tests and from repeated runs do not clash on unique keys. Each test closes its naming
 * context in finally, whether or not its assertions pass.
 */
package ro.dalviro.bdne.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.naming.InitialContext;

import org.junit.Test;

import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.misc.AbstractFilterItemImpl;
import ro.dalviro.bdne.misc.CriteriaVo;
import ro.dalviro.bdne.misc.FilterItem;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.UITreeNode;
import ro.dalviro.bdne.model.dataexport.DCCCenter;
import ro.dalviro.bdne.model.elev.AsocElevFormatiuneCore;
import ro.dalviro.bdne.model.elev.ElevCore;
import ro.dalviro.bdne.model.nomenclatoare.FelUnitateDef;
import ro.dalviro.bdne.model.nomenclatoare.StructuraInvatamantCoreDef;
import ro.dalviro.bdne.model.unitate.AdresaUnitate;
import ro.dalviro.bdne.model.unitate.AsocUnitateFormatiuneCore;
import ro.dalviro.bdne.model.unitate.AsocUnitateStructura;
import ro.dalviro.bdne.model.unitate.PostDidactic;
import ro.dalviro.bdne.model.unitate.UnitateInvatamant;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;
import ro.dalviro.bdne.server.controllers.dataexport.ExportController;
import ro.dalviro.bdne.server.controllers.dataexport.ExportControllerHome;
import ro.dalviro.bdne.server.controllers.elev.ElevController;
import ro.dalviro.bdne.server.controllers.elev.ElevControllerHome;
import ro.dalviro.bdne.server.controllers.nomenclatoare.NomenclatorController;
import ro.dalviro.bdne.server.controllers.nomenclatoare.NomenclatorControllerHome;
import ro.dalviro.bdne.server.controllers.unitate.UnitateController;
import ro.dalviro.bdne.server.controllers.unitate.UnitateControllerHome;

/**
 * Schools through UnitateController as a client calls it: a school with its principal structure, a
 * child school, a class with students, a post, an address, the tree, the counts, the unique code,
 * the refused removal and the CSV export of a DCC centre.
 */
public class UnitateTest {

	/**
	 * Run stamp of at most eight digits, for example 1234567890123 % 100000000 gives "67890123",
	 * shared by every code this class creates.
	 */
	private static final String U = Long.toString(System.currentTimeMillis() % 100000000L);
	/**
	 * Counter behind cod(). It is never reset, so within one run each code gets a different suffix
	 * even across tests.
	 */
	private static int n;

	/**
	 * Pre-increments the counter, so the first call yields for example "U67890123-1" and the next
	 * "U67890123-2"; callers prefix "F" or "S" to derive other codes from the same sequence.
	 */
	private static String cod() {
		return "U" + U + "-" + (++n);
	}

	/**
	 * Builds a filter with a single equality criterion on one property, which the tests use to
	 * look schools up by codUnitate or codSirues and count the matches.
	 */
	private static FilterOptions filtru(String proprietate, Object valoare) {
		FilterOptions filtru = new FilterOptions();
		FilterItem item = new AbstractFilterItemImpl(proprietate);
		item.setCriteria(CriteriaVo.C_EGAL);
		item.setValueOne(valoare);
		filtru.getFilterItems().add(item);
		return filtru;
	}

	/** A parent school with its principal structure and a child school under it, the child without a felUnitate. */
	private static final class Scoli {
		UnitateController unitati;
		InitialContext ic;
		UnitateInvatamantCore parinte, copil;
		StructuraInvatamantCoreDef structura;

		/**
		 * The order matters: the structure must be saved before unitate() runs, because each
		 * school's principal association reads the structura field, and the parent must exist
		 * before the child can point to it.
		 */
		Scoli() throws Exception {
			ic = Container.signIn("admin", "admin");
			unitati = ((UnitateControllerHome) Container.home(ic, "UnitateControllerEJB", UnitateControllerHome.class)).create();
			NomenclatorController nom = ((NomenclatorControllerHome) Container.home(ic, "NomenclatorControllerEJB",
					NomenclatorControllerHome.class)).create();
			FelUnitateDef fel = new FelUnitateDef();
			fel.setCod("F" + cod());
			fel.setDenumire("scoala");
			// The objects the controller returns replace the local ones, so later associations
			// refer to what was actually saved.
			fel = (FelUnitateDef) nom.setElementNomenclator(fel);
			structura = new StructuraInvatamantCoreDef();
			structura.setCod("S" + cod());
			structura.setDenumire("gimnaziu");
			structura = (StructuraInvatamantCoreDef) nom.setElementNomenclator(structura);
			// The parent gets the saved kind; the child is created with a null kind and with the
			// saved parent as its superior school.
			parinte = unitate(null, fel);
			copil = unitate(parinte, null);
		}

		/**
		 * Creates one school whose codSirues and short name are derived from its code, for example
		 * "SU67890123-3" and "Scoala U67890123-3". It attaches a single principal structure
		 * association, saves the school and returns the first element of the list the controller
		 * gives back.
		 */
		private UnitateInvatamantCore unitate(UnitateInvatamantCore superioara, FelUnitateDef fel) throws Exception {
			UnitateInvatamantCore u = new UnitateInvatamantCore();
			u.setCodUnitate(cod());
			u.setCodSirues("S" + u.getCodUnitate());
			u.setDenumireScurta("Scoala " + u.getCodUnitate());
			// The start date is the epoch, so the school is valid from before any date the tests
			// use.
			u.setDeLa(new Timestamp(0));
			u.setFelUnitate(fel);
			u.setUnitateInvatamantSuperioara(superioara);
			// The TRUE flag marks this association as principal; the tree test later adds one with
			// FALSE and switches the flag.
			AsocUnitateStructura principala = new AsocUnitateStructura(null, Boolean.TRUE, structura, u);
			u.setAsocUnitateStructura(new HashSet(Arrays.asList(new Object[] {principala})));
			List saved = unitati.setUnitateInvatamantCore(u);
			return (UnitateInvatamantCore) saved.get(0);
		}

		/**
		 * Saves a class attached to the given school and returns the saved instance, whose id
		 * later lookups and associations use.
		 */
		AsocUnitateFormatiuneCore clasa(UnitateInvatamantCore u) throws Exception {
			AsocUnitateFormatiuneCore clasa = new AsocUnitateFormatiuneCore();
			clasa.setCodFormatiune(cod());
			clasa.setNume("a V-a A");
			clasa.setUnitateInvatamantCore(u);
			return (AsocUnitateFormatiuneCore) unitati.setFormatiuneUnitateCore(clasa);
		}
	}

	@Test
	public void aSchoolWithChildClassPostAndAddressIsReadBackAndExportedForItsCentre() throws Exception {
		Scoli s = new Scoli();
		try {
			UnitateController unitati = s.unitati;
			AsocUnitateFormatiuneCore clasa = s.clasa(s.copil);
			PostDidactic post = new PostDidactic();
			post.setNumar(new BigDecimal("2.5"));
			post.setUnitateInvatamantCore(s.copil);
			unitati.setPostDidactic(post);
			AdresaUnitate adresa = new AdresaUnitate();
			adresa.setAdresaCompleta("Str. Scolii 1");
			adresa.setUnitateInvatamantCore(s.copil);
			unitati.setAdresaUnitate(adresa);

			long idCopil = s.copil.getIdUnitateInvatamant().longValue();
			// Compares the superior school read back with the fixture parent through equals, so
			// the child's link to its parent must survive a round trip.
			assertEquals(s.parinte, unitati.getUnitateInvatamantCore(idCopil).getUnitateInvatamantSuperioara());
			// The full view carries the address, post and class collections, and each is expected
			// to hold exactly the one row added above.
			UnitateInvatamant complet = unitati.getUnitateInvatamant(idCopil, false);
			assertEquals(s.copil.getCodUnitate(), complet.getCodUnitate());
			assertEquals(1, complet.getAdresaUnitate().size());
			assertEquals(1, complet.getPostDidactic().size());
			assertEquals(1, complet.getAsocUnitateFormatiune().size());
			assertEquals("Str. Scolii 1", ((AdresaUnitate) unitati.getAdreseUnitate(new Pagina(0, 10), idCopil).getItems().get(0))
					.getAdresaCompleta());
			// stripTrailingZeros makes the check independent of scale: a value read back as 2.50
			// would not equal new BigDecimal("2.5"), because BigDecimal.equals also compares
			// scale.
			assertEquals(new BigDecimal("2.5"), ((PostDidactic) unitati.getPosturiDidactice(new Pagina(0, 10), idCopil).getItems().get(0))
					.getNumar().stripTrailingZeros());
			assertEquals(clasa.getIdAsocUnitateFormatiune(), unitati.getFormatiuneUnitateCore(clasa.getIdAsocUnitateFormatiune().longValue())
					.getIdAsocUnitateFormatiune());

			ExportController export = ((ExportControllerHome) Container.home(s.ic, "ExportControllerEJB", ExportControllerHome.class)).create();
			DCCCenter centru = new DCCCenter();
			centru.setDescriere("centru " + s.parinte.getCodUnitate());
			centru.setUnitateInvatamant(s.parinte);
			// The centre is attached to the parent school, and the saved centre returned by the
			// export controller is the one passed to the queries below.
			centru = (DCCCenter) export.setDCCCenter(centru);
			// Two schools are expected for the centre, the parent and the child under it.
			assertEquals(2, unitati.getUnitatiPerCentruDCC(UnitateInvatamantCore.class, new Pagina(0, 10), new FilterOptions(), centru)
					.getTotalCount());
			// The column names fix both the fields and their order in each CSV row, and the bytes
			// are decoded as UTF-16.
			String csv = new String(unitati.getDCCDomainObjectsForCSV(Arrays.asList(new Object[] {"codUnitate", "denumireScurta"}),
					UnitateInvatamantCore.class, new FilterOptions(), centru), "UTF16");
			// The trailing comma stops a prefix from matching: "U67890123-1,Scoala U67890123-1,"
			// does not occur in the row of "U67890123-12", because a "2" follows "-1" there.
			assertTrue(csv, csv.indexOf(s.parinte.getCodUnitate() + ",Scoala " + s.parinte.getCodUnitate() + ",") >= 0);
			assertTrue(csv, csv.indexOf(s.copil.getCodUnitate() + ",Scoala " + s.copil.getCodUnitate() + ",") >= 0);
		} finally {
			s.ic.close();
		}
	}

	@Test
	public void anotherSchoolWithTheSameCodSiruesIsRefused() throws Exception {
		Scoli s = new Scoli();
		try {
			UnitateInvatamantCore alta = new UnitateInvatamantCore();
			alta.setCodUnitate(cod());
			// Copies the parent's codSirues under a new codUnitate, so only the codSirues
			// collides.
			alta.setCodSirues(s.parinte.getCodSirues());
			alta.setDenumireScurta("alta");
			// The set of structures is empty and no start date is set; the save is still expected
			// to fail on the unique key.
			alta.setAsocUnitateStructura(new HashSet());
			try {
				s.unitati.setUnitateInvatamantCore(alta);
				fail("a second school with codSirues " + s.parinte.getCodSirues() + " was saved");
			} catch (UniqueKeysViolation expected) {
			}
			// Confirms the failed save left no row behind under the new code.
			assertEquals(0, s.unitati.getUnitatiInvatamantCore(new Pagina(0, 10), filtru("codUnitate", alta.getCodUnitate())).getTotalCount());
			assertEquals(Boolean.TRUE, s.unitati.existsUnitateWithCodSirues(s.parinte.getCodSirues()));
			// A value that merely contains the existing codSirues must not count as a match.
			assertEquals(Boolean.FALSE, s.unitati.existsUnitateWithCodSirues("nu-" + s.parinte.getCodSirues()));
		} finally {
			s.ic.close();
		}
	}

	@Test
	public void theTreeTheChildrenAndThePrincipalStructure() throws Exception {
		Scoli s = new Scoli();
		try {
			long idParinte = s.parinte.getIdUnitateInvatamant().longValue();
			// The tree rooted at the parent has the child as its only node below it, and that node
			// carries the child school.
			UITreeNode arbore = s.unitati.getUnitatiInvatamantTree(idParinte, null);
			assertEquals(1, arbore.getChildCount());
			assertEquals(s.copil, ((UITreeNode) arbore.getChildAt(0)).getUserObject());
			// List equality is order-sensitive, so the parent's own id is expected first, followed
			// by the child's id.
			assertEquals(Arrays.asList(new Object[] {s.parinte.getIdUnitateInvatamant(), s.copil.getIdUnitateInvatamant()}),
					s.unitati.getUnitatiInvatamantCopii(s.parinte.getIdUnitateInvatamant()));
			assertEquals(1, s.unitati.getUnitatiInvatamantInferioare(idParinte, null).size());
			// The root is resolved from the child as read back, and must be the top school, here
			// the parent.
			assertEquals(s.parinte, s.unitati.getUnitateRoot(s.unitati.getUnitateInvatamantCore(s.copil.getIdUnitateInvatamant().longValue())));

			AsocUnitateStructura principala = s.unitati.getStructuraPrincipala(idParinte);
			assertEquals(s.structura, principala.getStructuraInvatamant());
			// Adds a second, non-principal association with the same structure, so the school now
			// has two.
			s.unitati.setStructuraUnitate(new AsocUnitateStructura(null, Boolean.FALSE, s.structura, s.parinte));
			List structuri = s.unitati.getStructuriUnitate(new Pagina(0, 10), idParinte).getItems();
			assertEquals(2, structuri.size());
			// Removal from the returned list relies on the equals of the association, leaving only
			// the newly added one.
			structuri.remove(principala);
			Long idAlta = ((AsocUnitateStructura) structuri.get(0)).getIdAsocUnitateStructura();
			// Promoting the other association must also demote the previous one, as the next two
			// assertions check.
			s.unitati.setStructuraPrincipala(idAlta.longValue());
			assertEquals(idAlta, s.unitati.getStructuraPrincipala(idParinte).getIdAsocUnitateStructura());
			assertEquals(Boolean.FALSE, s.unitati.getStructuraUnitate(principala.getIdAsocUnitateStructura().longValue()).getPrincipal());
		} finally {
			s.ic.close();
		}
	}

	@Test
	public void aClassCountsItsStudentsAndItsGirls() throws Exception {
		Scoli s = new Scoli();
		try {
			AsocUnitateFormatiuneCore clasa = s.clasa(s.copil);
			ElevController elevi = ((ElevControllerHome) Container.home(s.ic, "ElevControllerEJB", ElevControllerHome.class)).create();
			String[] sexe = {"F", "M"};
			for (int i = 0; i < sexe.length; i++) {
				ElevCore elev = new ElevCore();
				// The CNP comes from cod() only to keep it unique between runs.
				elev.setCnp(cod());
				elev.setNume("Elev");
				elev.setPrenume(sexe[i]);
				elev.setSex(sexe[i]);
				elev = (ElevCore) elevi.setElev(elev);
				AsocElevFormatiuneCore asoc = new AsocElevFormatiuneCore();
				asoc.setElev(elev);
				asoc.setAsocUnitateFormatiune(clasa);
				elevi.setAsocElevFormatiune(asoc);
			}
			long idClasa = clasa.getIdAsocUnitateFormatiune().longValue();
			assertEquals(2, s.unitati.getNumarElevi(idClasa));
			// Only the student with sex "F" counts as a girl, out of the two in the class.
			assertEquals(1, s.unitati.getNumarFete(idClasa));
			assertEquals(2, s.unitati.getAsocElevFormatiune(clasa.getIdAsocUnitateFormatiune()).size());
		} finally {
			s.ic.close();
		}
	}

	@Test
	public void aReferencedSchoolIsRefusedAndListedWhileTheOthersGo() throws Exception {
		Scoli s = new Scoli();
		try {
			try {
				// The parent is still referenced by the child school, so a direct removal is
				// expected to throw.
				s.unitati.removeUnitateInvatamant(s.parinte);
				fail("a school with a child school was removed");
			} catch (DataIntegrityViolation expected) {
			}
			// The batch is built from the schools as read back from the controller, parent first
			// and child second.
			List lista = new ArrayList();
			lista.add(s.unitati.getUnitateInvatamantCore(s.parinte.getIdUnitateInvatamant().longValue()));
			lista.add(s.unitati.getUnitateInvatamantCore(s.copil.getIdUnitateInvatamant().longValue()));
			MultipleDeleteObject rezultat = s.unitati.removeUnitati(lista);
			// Exactly one school is reported as still referenced. The parent survives with its one
			// structure association, while the child is gone, since the parent has no inferior
			// schools left.
			assertEquals(1, rezultat.getRefferedObjects().size());
			long idParinte = s.parinte.getIdUnitateInvatamant().longValue();
			assertEquals(s.parinte, s.unitati.getUnitateInvatamantCore(idParinte));
			assertEquals(1, s.unitati.getStructuriUnitate(new Pagina(0, 10), idParinte).getTotalCount());
			assertEquals(0, s.unitati.getUnitatiInvatamantInferioare(idParinte, null).size());
		} finally {
			s.ic.close();
		}
	}

	@Test
	public void theDeepDeleteTakesASchoolWithItsChildAndTheirRows() throws Exception {
		Scoli s = new Scoli();
		try {
			s.clasa(s.copil);
			NomenclatorController nom = ((NomenclatorControllerHome) Container.home(s.ic, "NomenclatorControllerEJB", NomenclatorControllerHome.class)).create();
			// the two schools, their principal structures and the class
			assertEquals(new Long(5), nom.getDeleteTreeModel(s.parinte).getNoDeletes());
			// After the delete tree model is built for the parent, neither school is expected to
			// be found by its codSirues.
			assertEquals(0, s.unitati.getUnitatiInvatamantCore(new Pagina(0, 10), filtru("codSirues", s.copil.getCodSirues())).getTotalCount());
			assertEquals(0, s.unitati.getUnitatiInvatamantCore(new Pagina(0, 10), filtru("codSirues", s.parinte.getCodSirues())).getTotalCount());
		} finally {
			s.ic.close();
		}
	}
}
