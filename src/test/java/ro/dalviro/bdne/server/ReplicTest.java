/*
 * Exercises the Replic controller end to end against the container and the test database. Each
 * test builds its own county through Judet, which signs in as admin, saves nomenclature entries,
 * three units, classes and students through the controllers, and marks two of the units as Replic
 * with direct JDBC inserts. Tests then call ReplicController and check its answers directly, by
 * parsing the returned zips of dBASE files with dbf, or by reading REPLIC_SPECIALIZARE rows. Codes
 * come from cod, so several counties can coexist in one database.
 */
package ro.dalviro.bdne.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.naming.InitialContext;

import org.junit.Test;

import ro.dalviro.bdne.misc.AbstractFilterItemImpl;
import ro.dalviro.bdne.misc.CriteriaVo;
import ro.dalviro.bdne.misc.FilterItem;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.elev.AsocElevFormatiuneCore;
import ro.dalviro.bdne.model.elev.ElevCore;
import ro.dalviro.bdne.model.misc.SpecializareReplic;
import ro.dalviro.bdne.model.nomenclatoare.DomeniuInvatamantDef;
import ro.dalviro.bdne.model.nomenclatoare.FormaInvatamantDef;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;
import ro.dalviro.bdne.model.nomenclatoare.LimbaPredareDef;
import ro.dalviro.bdne.model.nomenclatoare.ModPredLimbiModDef;
import ro.dalviro.bdne.model.nomenclatoare.StructuraInvatamantCoreDef;
import ro.dalviro.bdne.model.replic.ReplicStareJudet;
import ro.dalviro.bdne.model.replic.ReplicUnitateInvatamant;
import ro.dalviro.bdne.model.unitate.AsocUnitateFormatiuneCore;
import ro.dalviro.bdne.model.unitate.AsocUnitateStructura;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;
import ro.dalviro.bdne.server.controllers.elev.ElevController;
import ro.dalviro.bdne.server.controllers.elev.ElevControllerHome;
import ro.dalviro.bdne.server.controllers.nomenclatoare.NomenclatorController;
import ro.dalviro.bdne.server.controllers.nomenclatoare.NomenclatorControllerHome;
import ro.dalviro.bdne.server.controllers.replic.ReplicController;
import ro.dalviro.bdne.server.controllers.replic.ReplicControllerHome;
import ro.dalviro.bdne.server.controllers.unitate.UnitateController;
import ro.dalviro.bdne.server.controllers.unitate.UnitateControllerHome;

/**
 * Replic through ReplicController, as a signed-in client calls it: a county with two Replic units
 * (the first with a unit below it), their specialisations and codes, the DBF files, the county state.
 */
public class ReplicTest {

	/**
	 * Run prefix: the start time in milliseconds modulo 100000000, written in decimal, so at most
	 * eight digits; it stays fixed for the JVM's lifetime.
	 */
	private static final String U = Long.toString(System.currentTimeMillis() % 100000000L);
	/**
	 * Counter behind cod; it is only read and advanced inside the synchronized cod.
	 */
	private static int n;

	/**
	 * Returns the prefix and the next counter value; with U = "12345678" the first call gives
	 * "12345678-1" and the second "12345678-2". Being synchronized, concurrent callers never get
	 * the same number.
	 */
	private static synchronized String cod() {
		return U + "-" + (++n);
	}

	/** A county of its own: units a (Replic, with a1 below it) and b (Replic), a class and a student in each. */
	private static final class Judet {
		/**
		 * Admin context; the controllers below are created through it, and everything the
		 * constructor saves is saved as admin.
		 */
		InitialContext ic;
		ReplicController replic;
		NomenclatorController nom;
		JudetDef judet;
		DomeniuInvatamantDef domeniu, domeniu1;
		FormaInvatamantDef forma = new FormaInvatamantDef();
		LimbaPredareDef limba = new LimbaPredareDef();
		UnitateInvatamantCore a, a1, b;
		/**
		 * One student per unit, in the order a, a1, b; the second test relies on this index order
		 * for names and CNPs.
		 */
		ElevCore[] elevi = new ElevCore[3];
		/**
		 * Replic codes of a and b, fixed before construction so the tests can compare them with
		 * the COD_REPLIC values in the zips.
		 */
		String codA = "RA" + cod(), codB = "RB" + cod();

		/**
		 * Builds the county in dependency order: the county and nomenclature entries are saved
		 * first because the units point to them, and the units must exist before their Replic
		 * rows, classes and students. Any failing controller call or insert aborts construction
		 * with its exception.
		 */
		Judet() throws Exception {
			ic = Container.signIn("admin", "admin");
			replic = ((ReplicControllerHome) Container.home(ic, "ReplicControllerEJB", ReplicControllerHome.class)).create();
			nom = ((NomenclatorControllerHome) Container.home(ic, "NomenclatorControllerEJB", NomenclatorControllerHome.class)).create();
			UnitateController unitati = ((UnitateControllerHome) Container.home(ic, "UnitateControllerEJB", UnitateControllerHome.class)).create();
			ElevController ec = ((ElevControllerHome) Container.home(ic, "ElevControllerEJB", ElevControllerHome.class)).create();
			judet = new JudetDef();
			judet.setCod("J" + cod());
			judet.setDenumire("Judet " + judet.getCod());
			// Keeps the stored copy the controller returns, since that copy carries the id used by
			// idJudet and by the units.
			judet = (JudetDef) nom.setElementNomenclator(judet);
			// Two structures: s goes to a and b, s1 only to a1, so domeniu1 belongs to the county
			// only through the unit below a.
			StructuraInvatamantCoreDef s = structura(), s1 = structura();
			domeniu = domeniu(s, "Matematica");
			domeniu1 = domeniu(s1, "Filologie");
			forma.setCod("F" + cod());
			forma.setDenumire("zi " + forma.getCod());
			forma = (FormaInvatamantDef) nom.setElementNomenclator(forma);
			limba.setCod("L" + cod());
			limba.setDenumire("romana " + limba.getCod());
			limba = (LimbaPredareDef) nom.setElementNomenclator(limba);
			ModPredLimbiModDef mod = new ModPredLimbiModDef();
			mod.setCod("N" + cod());
			mod.setDenumire("normal " + mod.getCod());
			mod = (ModPredLimbiModDef) nom.setElementNomenclator(mod);
			// Only a1 gets a superior unit, namely a.
			a = unitate(unitati, null, s, forma, limba, mod, "Liceul Ştefan cel Mare");
			a1 = unitate(unitati, a, s1, forma, limba, mod, "Scoala structura");
			b = unitate(unitati, null, s, forma, limba, mod, "Liceul B");
			// The Replic rows are written straight to the table, only for a and b, so a1 stays a
			// non-Replic unit below a Replic one.
			Connection c = TestDatabase.dataSource().getConnection();
			try {
				PreparedStatement ps = c.prepareStatement("insert into REPLIC_UNITATE_INVATAMANT (ID_UNITATE_INVATAMANT, REPLIC_TYPE, REPLIC_CODE) values (?, ?, ?)");
				Object[][] randuri = { { a.getIdUnitateInvatamant(), codA }, { b.getIdUnitateInvatamant(), codB } };
				for (int i = 0; i < randuri.length; i++) {
					ps.setLong(1, ((Long) randuri[i][0]).longValue());
					ps.setInt(2, ReplicUnitateInvatamant.BOTH);
					ps.setString(3, (String) randuri[i][1]);
					ps.executeUpdate();
				}
			} finally {
				// Closed in finally so a failed insert does not leak the connection.
				c.close();
			}
			// Each unit gets one class and one student enrolled from Timestamp(0), the epoch.
			UnitateInvatamantCore[] ale = { a, a1, b };
			for (int i = 0; i < ale.length; i++) {
				AsocUnitateFormatiuneCore clasa = new AsocUnitateFormatiuneCore();
				clasa.setCodFormatiune(cod());
				clasa.setNume("a IX-a A");
				clasa.setUnitateInvatamantCore(ale[i]);
				clasa = (AsocUnitateFormatiuneCore) unitati.setFormatiuneUnitateCore(clasa);
				elevi[i] = new ElevCore();
				elevi[i].setCnp("C" + cod());
				// The first student's name has a non-ASCII letter, so the elevi.dbf check in the
				// second test also covers text decoded from Cp852.
				elevi[i].setNume(i == 0 ? "Şerban" : "Nume" + i);
				elevi[i].setPrenume("Prenume" + i);
				elevi[i].setSex("F");
				elevi[i] = (ElevCore) ec.setElev(elevi[i]);
				AsocElevFormatiuneCore asoc = new AsocElevFormatiuneCore();
				asoc.setElev(elevi[i]);
				asoc.setAsocUnitateFormatiune(clasa);
				asoc.setDeLa(new Timestamp(0));
				ec.setAsocElevFormatiune(asoc);
			}
		}

		/**
		 * Saves a fresh structure under a unique code and returns the stored copy.
		 */
		private StructuraInvatamantCoreDef structura() throws Exception {
			StructuraInvatamantCoreDef s = new StructuraInvatamantCoreDef();
			s.setCod("S" + cod());
			s.setDenumire("liceu " + s.getCod());
			return (StructuraInvatamantCoreDef) nom.setElementNomenclator(s);
		}

		/**
		 * Saves a domain tied to structure s, with unit type 0 and a name ending in its own unique
		 * code, so names never clash between counties.
		 */
		private DomeniuInvatamantDef domeniu(StructuraInvatamantCoreDef s, String denumire) throws Exception {
			DomeniuInvatamantDef d = new DomeniuInvatamantDef();
			d.setCod("D" + cod());
			d.setDenumire(denumire + " " + d.getCod());
			d.setTipUnitate(new Long(0));
			d.setStructuraInvatamant(s);
			return (DomeniuInvatamantDef) nom.setElementNomenclator(d);
		}

		/**
		 * Saves one unit in the shared county with the given form, language and teaching mode and
		 * a single structure association marked TRUE, and returns the first element of the
		 * controller's result list as the stored unit. Its SIRUES code is S followed by its unit
		 * code.
		 */
		private UnitateInvatamantCore unitate(UnitateController unitati, UnitateInvatamantCore superioara, StructuraInvatamantCoreDef s,
				FormaInvatamantDef forma, LimbaPredareDef limba, ModPredLimbiModDef mod, String denumire) throws Exception {
			UnitateInvatamantCore u = new UnitateInvatamantCore();
			u.setCodUnitate("U" + cod());
			u.setCodSirues("S" + u.getCodUnitate());
			u.setDenumireLunga(denumire);
			u.setDenumireScurta(denumire);
			u.setDeLa(new Timestamp(0));
			u.setJudet(judet);
			u.setFormaInvatamant(forma);
			u.setLimbaPredare(limba);
			u.setModPredLimbiMod(mod);
			u.setUnitateInvatamantSuperioara(superioara);
			// The association refers to u itself, before u is saved.
			u.setAsocUnitateStructura(new HashSet(Arrays.asList(new Object[] { new AsocUnitateStructura(null, Boolean.TRUE, s, u) })));
			return (UnitateInvatamantCore) unitati.setUnitateInvatamantCore(u).get(0);
		}

		Long idJudet() {
			return judet.getIdNomenclator();
		}

		/** The specialisation codes of the county by unit id, after genereazaListaSpecializari. */
		Map coduri() throws Exception {
			// Groups codes by unit id; rows (7, 1), (7, 2) and (9, 3) give {7=[1, 2], 9=[3]}, and
			// a unit without rows has no key at all.
			Map coduri = new HashMap();
			Connection c = TestDatabase.dataSource().getConnection();
			try {
				// Filters on the county, so rows of other tests' counties are never read.
				PreparedStatement ps = c.prepareStatement("select ID_UNITATE_INVATAMANT, COD_SPECIALIZARE from REPLIC_SPECIALIZARE where ID_JUDET = ?");
				ps.setLong(1, idJudet().longValue());
				java.sql.ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					Long unitate = new Long(rs.getLong(1));
					if (!coduri.containsKey(unitate)) {
						coduri.put(unitate, new ArrayList());
					}
					((List) coduri.get(unitate)).add(new Long(rs.getLong(2)));
				}
			} finally {
				c.close();
			}
			return coduri;
		}
	}

	/** The zip's entries: name -> records, each record the map of its fields' trimmed text (Cp852). */
	private static Map dbf(byte[] zip) throws Exception {
		// Reads every entry as a dBASE III file: byte 0 must be 0x03, the record count is the
		// little-endian value of bytes 4 to 6 (byte 7 is not read), the header length is bytes 8
		// and 9 and the record length bytes 10 and 11.
		Map tabele = new HashMap();
		ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip));
		for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
			byte[] b = citeste(in);
			assertEquals(0x03, b[0]);
			int randuri = (b[4] & 0xFF) | (b[5] & 0xFF) << 8 | (b[6] & 0xFF) << 16, antet = (b[8] & 0xFF) | (b[9] & 0xFF) << 8;
			int lungime = (b[10] & 0xFF) | (b[11] & 0xFF) << 8;
			List inregistrari = new ArrayList();
			for (int r = 0; r < randuri; r++) {
				Map camp = new HashMap();
				// Each record starts with a one-byte deletion flag, skipped by the +1; with a
				// header of 97 bytes and records of 50, record 1's first field starts at 97 + 50 +
				// 1 = 148.
				int pos = antet + r * lungime + 1;
				// Field descriptors are 32 bytes each from offset 32 until the 0x0D terminator;
				// each holds an 11-byte name and, at offset 16, the field length.
				for (int f = 32; b[f] != 0x0D; f += 32) {
					int lung = b[f + 16] & 0xFF;
					// Names lose their padding; values are decoded as Cp852 and trimmed, so
					// numbers and padded text compare as plain strings. A repeated field name
					// would keep the last value.
					camp.put(new String(b, f, 11, "US-ASCII").trim(), new String(b, pos, lung, "Cp852").trim());
					pos += lung;
				}
				inregistrari.add(camp);
			}
			// After the last record the file must hold the 0x1A end-of-file marker.
			assertEquals(0x1A, b[antet + randuri * lungime]);
			// A repeated entry name would replace the earlier entry's records.
			tabele.put(e.getName(), inregistrari);
		}
		return tabele;
	}

	private static byte[] citeste(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		// Reads only the current zip entry: the stream returns -1 at the entry's end, which stops
		// the loop, and the next getNextEntry moves on.
		for (int k; (k = in.read(buf)) > 0;) {
			out.write(buf, 0, k);
		}
		return out.toByteArray();
	}

	/** The values of one field over the records, as a set. */
	private static Set valori(List inregistrari, String camp) {
		// Duplicates collapse, and a record without the field adds null.
		Set valori = new HashSet();
		for (int i = 0; i < inregistrari.size(); i++) {
			valori.add(((Map) inregistrari.get(i)).get(camp));
		}
		return valori;
	}

	/**
	 * Filters the Replic units on the county id; only a and b have Replic rows, so the page holds
	 * two, and asking for a1 gives null. The specialisations for a include domeniu1, whose
	 * structure only a1 has. The units zip must hold exactly unitati.dbf and specializari.dbf, the
	 * students zip three students, and b is expected to give two equal names, its long and short
	 * names having both been set to Liceul B.
	 */
	@Test
	public void aCountyListsItsReplicUnitsGeneratesTheirSpecialisationsAndDownloadsItsFiles() throws Exception {
		Judet j = new Judet();
		FilterOptions filtru = new FilterOptions();
		FilterItem item = new AbstractFilterItemImpl("judet.idNomenclator");
		item.setCriteria(CriteriaVo.C_EGAL);
		item.setValueOne(j.idJudet());
		filtru.getFilterItems().add(item);
		// Page 0 with room for 10 items is more than the two units need.
		Pagina pagina = j.replic.getReplicUnitatiInvatamant(new Pagina(0, 10), filtru);
		assertEquals(2, pagina.getTotalCount());
		Set coduri = new HashSet();
		for (int i = 0; i < pagina.getItems().size(); i++) {
			coduri.add(((ReplicUnitateInvatamant) pagina.getItems().get(i)).getReplicCode());
		}
		assertEquals(new HashSet(Arrays.asList(new String[] { j.codA, j.codB })), coduri);
		ReplicUnitateInvatamant a = j.replic.getReplicUnitateInvatamant(j.a.getIdUnitateInvatamant().longValue());
		assertEquals(j.codA, a.getReplicCode());
		assertEquals(ReplicUnitateInvatamant.BOTH, a.getReplicType());
		assertNull(j.replic.getReplicUnitateInvatamant(j.a1.getIdUnitateInvatamant().longValue()));

		List specializari = j.replic.getSpecializariReplicPentruUnitate(j.a.getIdUnitateInvatamant().longValue(), null);
		Set domenii = new HashSet();
		for (int i = 0; i < specializari.size(); i++) {
			domenii.add(((SpecializareReplic) specializari.get(i)).getDomeniuInvatamant());
		}
		assertEquals(new HashSet(Arrays.asList(new Object[] { j.domeniu, j.domeniu1 })), domenii);
		j.replic.genereazaListaSpecializari(j.idJudet());
		assertEquals(new HashSet(Arrays.asList(new String[] { "unitati.dbf", "specializari.dbf" })), dbf(j.replic.getDbfFiles(j.idJudet().toString())).keySet());
		assertEquals(3, ((List) dbf(j.replic.getEleviDbfFiles(j.idJudet().toString())).get("elevi.dbf")).size());
		Map denumiri = j.replic.getDenumireUnitati(Arrays.asList(new Object[] { j.b.getIdUnitateInvatamant() }), null);
		assertEquals(Arrays.asList(new String[] { "Liceul B", "Liceul B" }), denumiri.get(j.b.getIdUnitateInvatamant()));
	}

	/**
	 * Checks the zip contents after generation; the county id is passed with a leading space and
	 * the files are still expected. unitati.dbf must list a first. Three specialisations are
	 * expected, two for a and one for b, coded 1 to 3 and each tied to its unit's Replic code,
	 * domain, form and language. The student of a1 appears under a's Replic code with a1's own
	 * SIRUES code.
	 */
	@Test
	public void theDbfFilesHoldOneRecordPerUnitSpecialisationAndStudentWithTheirValues() throws Exception {
		Judet j = new Judet();
		j.replic.genereazaListaSpecializari(j.idJudet());
		Map fisiere = dbf(j.replic.getDbfFiles(" " + j.idJudet()));
		List unitati = (List) fisiere.get("unitati.dbf");
		assertEquals(2, unitati.size());
		Map a = (Map) unitati.get(0);
		assertEquals(j.codA, a.get("COD_REPLIC"));
		assertEquals(Integer.toString(ReplicUnitateInvatamant.BOTH), a.get("TIP_REPLIC"));
		assertEquals(j.a.getCodSirues(), a.get("SIRUES"));
		assertEquals("Liceul Ştefan cel Mare", a.get("DENUMIRE"));
		List specializari = (List) fisiere.get("specializari.dbf");
		assertEquals(3, specializari.size());
		assertEquals(new HashSet(Arrays.asList(new String[] { "1", "2", "3" })), valori(specializari, "COD_SPEC"));
		Set perechi = new HashSet();
		for (int i = 0; i < specializari.size(); i++) {
			Map s = (Map) specializari.get(i);
			perechi.add(s.get("COD_REPLIC") + "/" + s.get("DOMENIU") + "/" + s.get("FORMA") + "/" + s.get("LIMBA"));
		}
		// Form and language are shared by all three units, so every expected tuple ends with the
		// same suffix.
		String fl = "/" + j.forma.getDenumire() + "/" + j.limba.getDenumire();
		assertEquals(new HashSet(Arrays.asList(new String[] { j.codA + "/" + j.domeniu.getDenumire() + fl, j.codA + "/" + j.domeniu1.getDenumire() + fl,
				j.codB + "/" + j.domeniu.getDenumire() + fl })), perechi);

		List elevi = (List) dbf(j.replic.getEleviDbfFiles(j.idJudet().toString())).get("elevi.dbf");
		assertEquals(3, elevi.size());
		Set randuri = new HashSet();
		for (int i = 0; i < elevi.size(); i++) {
			Map e = (Map) elevi.get(i);
			randuri.add(e.get("COD_REPLIC") + "/" + e.get("SIRUES") + "/" + e.get("CNP") + "/" + e.get("NUME"));
		}
		assertEquals(new HashSet(Arrays.asList(new String[] {
				j.codA + "/" + j.a.getCodSirues() + "/" + j.elevi[0].getCnp() + "/Şerban",
				j.codA + "/" + j.a1.getCodSirues() + "/" + j.elevi[1].getCnp() + "/Nume1",
				j.codB + "/" + j.b.getCodSirues() + "/" + j.elevi[2].getCnp() + "/Nume2" })), randuri);
	}

	/**
	 * Generating twice must keep the codes already given, so the seed stays 1, 2, 3. checkCodes
	 * gets a String, a Long and two values no unit holds; asking for unit a only b's code comes
	 * back, asking for no unit both a's and b's, in input order. County -1 has an empty seed.
	 */
	@Test
	public void codesTakenByAnotherUnitOfTheCountyAreReturnedAndGenerationKeepsGivenCodes() throws Exception {
		Judet j = new Judet();
		j.replic.genereazaListaSpecializari(j.idJudet());
		j.replic.genereazaListaSpecializari(j.idJudet());
		assertArrayEquals(new long[] { 1, 2, 3 }, j.replic.getCodSpecializareSeed(j.idJudet()));
		Map coduri = j.coduri();
		// Each unit's first code; a holds two codes and b one.
		Long codA = (Long) ((List) coduri.get(j.a.getIdUnitateInvatamant())).get(0);
		Long codB = (Long) ((List) coduri.get(j.b.getIdUnitateInvatamant())).get(0);
		ArrayList verificate = new ArrayList(Arrays.asList(new Object[] { codB.toString(), codA, new Long(999), "x" }));
		assertEquals(Arrays.asList(new Object[] { codB.toString() }), j.replic.checkCodes(verificate, j.idJudet(), j.a.getIdUnitateInvatamant()));
		assertEquals(Arrays.asList(new Object[] { codB.toString(), codA }), j.replic.checkCodes(verificate, j.idJudet(), null));
		assertEquals(0, j.replic.getCodSpecializareSeed(new Long(-1)).length);
	}

	/**
	 * A new county has no state row: reading gives null and incrementing must fail with
	 * RemoteException. After a ReplicStareJudet row is saved through the nomenclature controller,
	 * its state 4 reads back, the TRUE modification flag reads as 1, and after incrementStareJudet
	 * with 5 the state reads 5.
	 */
	@Test
	public void theCountyStateIsIncrementedAndReadBackAndACountyWithoutStateHasNone() throws Exception {
		Judet j = new Judet();
		assertNull(j.replic.getStareJudet(j.idJudet()));
		try {
			j.replic.incrementStareJudet(j.idJudet(), new Long(1));
			fail("a county without its state row has no state to increment");
		} catch (RemoteException e) {
			// expected
		}
		ReplicStareJudet stare = new ReplicStareJudet();
		stare.setJudet(j.judet);
		stare.setStare(new Long(4));
		stare.setModificareCod(Boolean.TRUE);
		j.nom.setElementNomenclator(stare);
		assertEquals(new Long(4), j.replic.getStareJudet(j.idJudet()));
		assertEquals(new Long(1), j.replic.getModificareCod(j.idJudet()));
		j.replic.incrementStareJudet(j.idJudet(), new Long(5));
		assertEquals(new Long(5), j.replic.getStareJudet(j.idJudet()));
	}
}
