/*
 * Drives UmpirController, signed in as admin, over data that each test inserts itself through
 * JDBC. The @Before method makes sure the fixed lookup ids the statistics use exist, and makes two
 * fresh counties, an urban and a rural locality and a school type. Small helpers then add schools,
 * hs_sc_stat rows, structure indicators and SC form rows. Each test calls one area of the
 * controller and matches map values by the id of their key with at. The connection, statement and
 * context opened in @Before are closed in @After.
 */
package ro.dalviro.bdne.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ro.dalviro.bdne.bo.UmpirBO.TipStatistica;
import ro.dalviro.bdne.misc.AbstractFilterItemImpl;
import ro.dalviro.bdne.misc.CriteriaVo;
import ro.dalviro.bdne.misc.FilterItem;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.hs.AvizSanitarCorpCladire;
import ro.dalviro.bdne.model.hs.CorpCladire;
import ro.dalviro.bdne.model.hs.ImagineUnitate;
import ro.dalviro.bdne.model.hs.IndicatorDef;
import ro.dalviro.bdne.model.hs.IndicatorTipFormatiune;
import ro.dalviro.bdne.model.hs.MasterIndicatorTipFormatiune;
import ro.dalviro.bdne.model.nomenclatoare.interfaces.CodDescriere;
import ro.dalviro.bdne.model.nomenclatoare.TipFormatiuneDef;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;
import ro.dalviro.bdne.server.controllers.umpir.UmpirController;
import ro.dalviro.bdne.server.controllers.umpir.UmpirControllerHome;

/**
 * UMPIR through UmpirController as a client calls it: a building with its sanitary permit, the
 * versioned unit image, the indicators of a unit, and the national statistics (counts, rates,
 * shares) computed from schools in an urban and a rural locality of two new counties and their
 * statistics rows (hs_sc_stat, the SC forms, the structure indicators).
 */
public class UmpirTest {

	/**
	 * A per-test connection and statement for the direct inserts the helpers make.
	 */
	private Connection db;
	private Statement st;
	private InitialContext ic;
	private UmpirController umpir;
	/** Urban and rural mediu (codes U and R), two new counties, an urban and a rural locality, a unit type. */
	private long u, r, j1, j2, lu, lr, tip;

	@Before
	public void twoCounties() throws Exception {
		db = TestDatabase.dataSource().getConnection();
		st = db.createStatement();
		// the statistics name the unit kind 1 and the indicators 1 to 3 by id
		x("insert into nom_fel_unitate (id_fel_unitate, versiune, cod) select 1, 0, 'UNIT' where not exists (select 1 from nom_fel_unitate where id_fel_unitate = 1)");
		// Indicators 1 to 3 are added only where missing, so repeated runs do not clash.
		x("insert into nom_indicator (id_indicator, versiune, nume) select i, 0, 'indicator ' || i from generate_series(1, 3) i where i not in (select id_indicator from nom_indicator)");
		// Level 1 is the level every stat row is written with.
		x("insert into hs_nivel (id_nivel, denumire) select 1, 'primar' where not exists (select 1 from hs_nivel where id_nivel = 1)");
		u = mediu("U");
		r = mediu("R");
		// Fresh sequence ids give each test its own counties and localities, so per-county results
		// see only this test's rows.
		j1 = id();
		j2 = id();
		lu = id();
		lr = id();
		x("insert into nom_judet (id_judet, versiune, cod, denumire) values (" + j1 + ", 0, 'J" + j1 + "', 'Judet " + j1 + "'), (" + j2 + ", 0, 'J" + j2 + "', 'Judet " + j2 + "')");
		x("insert into nom_localitate (id_localitate, versiune, denumire, id_mediu) values (" + lu + ", 0, 'Oras', " + u + "), (" + lr + ", 0, 'Sat', " + r + ")");
		// Draws sequence ids until one falls outside the list. The commas on both sides make
		// indexOf match whole ids only, so 3 would not match inside 38.
		do { // the school counts leave out the unit types of these ids
			tip = id();
		} while (",38,39,61,62,64,60,54,177,78,79,40,41,197,".indexOf("," + tip + ",") >= 0);
		x("insert into nom_tip_unitate (id_tip_unitate, versiune, cod) values (" + tip + ", 0, 'SCOALA')");
		// The sign-in and bean come after the inserts; the statement commits them at once unless
		// auto-commit was turned off.
		ic = Container.signIn("admin", "admin");
		umpir = ((UmpirControllerHome) Container.home(ic, "UmpirControllerEJB", UmpirControllerHome.class)).create();
	}

	@After
	public void close() throws Exception {
		st.close();
		db.close();
		ic.close();
	}

	@Test
	public void buildingsImageAndIndicatorsOfASchool() throws Exception {
		// The unit object only carries the school's id, which is all the saves below reference.
		long scoala = scoala(j1, lu);
		UnitateInvatamantCore unitate = new UnitateInvatamantCore();
		unitate.setIdUnitateInvatamant(new Long(scoala));

		// a building, its necesitaRenovare left empty, with a sanitary permit
		CorpCladire corp = new CorpCladire();
		corp.setUnitateInvatamant(unitate);
		corp.setDenumire("Corp A");
		corp.setFunctional(Boolean.TRUE);
		// The saved building, with its id, is what the permit is attached to.
		corp = (CorpCladire) umpir.setCorpCladire(corp);
		AvizSanitarCorpCladire aviz = new AvizSanitarCorpCladire();
		aviz.setCorpCladire(corp);
		aviz.setAreAvizSanitar(Boolean.TRUE);
		aviz.setNumarReferatAutoritateSanitara(new Long(77));
		aviz = (AvizSanitarCorpCladire) umpir.setAvizSanitar(aviz);
		List corpuri = umpir.getCorpuriCladire(scoala);
		assertEquals(1, corpuri.size());
		assertEquals("Corp A", ((CorpCladire) corpuri.get(0)).getDenumire());
		assertEquals(1, umpir.getCorpuriCladire(new Pagina(0, 10), scoala).getTotalCount());
		FilterOptions avizeCorp = new FilterOptions();
		// Filters the permits on the id of the permit just saved.
		FilterItem item = new AbstractFilterItemImpl("idAvizSanitarCorpCladire");
		item.setCriteria(CriteriaVo.C_EGAL);
		item.setValueOne(aviz.getIdAvizSanitarCorpCladire());
		avizeCorp.getFilterItems().add(item);
		List avize = umpir.getAvizeSanitare(avizeCorp);
		assertEquals(1, avize.size());
		assertEquals(new Long(77), ((AvizSanitarCorpCladire) avize.get(0)).getNumarReferatAutoritateSanitara());
		assertEquals(corp.getIdCorpCladire(), umpir.getAvizSanitar(aviz.getIdAvizSanitarCorpCladire().longValue()).getCorpCladire().getIdCorpCladire());

		// the image comes back byte for byte; a second save raises its version
		ImagineUnitate imagine = new ImagineUnitate();
		imagine.setUnitateInvatamant(unitate);
		// The (byte) 200 checks that a byte above 127 comes back intact.
		imagine.setImagine(new byte[] {1, 2, 3, (byte) 200});
		umpir.saveImage(imagine);
		ImagineUnitate citita = umpir.getImage(unitate);
		assertArrayEquals(new byte[] {1, 2, 3, (byte) 200}, citita.getImagine());
		// The first save starts at version 0; saving the read copy gives 1. Saving citita again is
		// refused, and the stored image keeps version 1 and content {9}.
		assertEquals(0, citita.getVersiune());
		citita.setImagine(new byte[] {9});
		assertEquals(1, umpir.saveImage(citita).getVersiune());
		try {
			umpir.saveImage(citita);
			fail("a save over a newer version of the image is refused");
		} catch (RemoteException e) {
		}
		assertEquals(1, umpir.getImage(unitate).getVersiune());
		assertArrayEquals(new byte[] {9}, umpir.getImage(unitate).getImagine());

		// indicators of the school's class types, read back by class type, then deleted
		long tipIndicator = id(), tipFormatiune = id();
		// An indicator type coded 'TI' plus its id, with two indicators of that type, and a class
		// type 'TF'.
		x("insert into nom_tip_indicator (id_tip_indicator, versiune, cod) values (" + tipIndicator + ", 0, 'TI" + tipIndicator + "')");
		x("insert into nom_indicator (id_indicator, versiune, nume, id_tip_indicator) values (" + id() + ", 0, 'a', " + tipIndicator + "), (" + id() + ", 0, 'b', " + tipIndicator + ")");
		x("insert into nom_tip_formatiune (id_tip_formatiune, versiune, cod) values (" + tipFormatiune + ", 0, 'TF')");
		List indicatori = umpir.getIndicatoriWithTipIndicatorCode("TI" + tipIndicator);
		assertEquals(2, indicatori.size());
		TipFormatiuneDef tf = new TipFormatiuneDef();
		// The class type is referenced by id only.
		tf.setIdNomenclator(new Long(tipFormatiune));
		MasterIndicatorTipFormatiune master = new MasterIndicatorTipFormatiune();
		master.setUnitateInvatamant(unitate);
		master.setIndicatoriTipFormatiune(new ArrayList());
		for (int i = 0; i < indicatori.size(); i++) {
			IndicatorTipFormatiune valoare = new IndicatorTipFormatiune();
			valoare.setMasterIndicatorTipFormatiune(master);
			valoare.setIndicatorDef((IndicatorDef) indicatori.get(i));
			valoare.setTipFormatiune(tf);
			// Values 0.5 and 1.5, one per indicator.
			valoare.setValoareIndicator(new Double(i + 0.5));
			master.getIndicatoriTipFormatiune().add(valoare);
		}
		umpir.saveIndicatoriTipFormatiune(master);
		// One class type gives one map key, holding both indicator values.
		Map peTip = umpir.getIndicatoriTipFormatiuneByTipFormatiune(new Long(scoala), indicatori);
		assertEquals(1, peTip.size());
		assertEquals(2, ((List) peTip.values().iterator().next()).size());
		Pagina salvate = umpir.getIndicatoriTipFormatiune(new Pagina(0, 10), new Long(scoala));
		assertEquals(1, salvate.getItems().size());
		// An empty list of referring objects means nothing stopped the delete; the count below
		// confirms it.
		assertTrue(umpir.multipleDeleteMasterIndicatorTipFormatiune(salvate.getItems()).getRefferedObjects().isEmpty());
		assertEquals(0, umpir.getIndicatoriTipFormatiune(new Pagina(0, 10), new Long(scoala)).getTotalCount());
	}

	@Test
	public void countsOfSchoolsStudentsAndPostsByCountyAndMediu() throws Exception {
		// County 1 gets 2 urban and 1 rural schools; county 2 gets 1 urban and 2 rural.
		scoala(j1, lu);
		scoala(j1, lu);
		scoala(j1, lr);
		scoala(j2, lu);
		scoala(j2, lr);
		scoala(j2, lr);
		// criteria: 1 students, 2 girls, 15 existing posts, 16 occupied posts, 17 conditioned posts
		stat(j1, u, 1, 100);
		stat(j1, r, 1, 40);
		stat(j2, u, 1, 70);
		stat(j2, r, 1, 50);
		stat(j1, u, 2, 60);
		stat(j1, r, 2, 20);
		stat(j2, u, 2, 30);
		stat(j2, r, 2, 25);
		stat(j1, u, 15, 12);
		stat(j1, u, 16, 10);
		stat(j1, u, 17, 1);
		Long judet1 = new Long(j1);

		Map scoli = umpir.getNrScoliUrbanRural_Judet(judet1, null);
		assertEquals(new Long(2), at(scoli, u));
		assertEquals(new Long(1), at(scoli, r));
		assertEquals(new Long(2), at(umpir.getNrScoliUrbanRural_Judet(new Long(j2), null), r));
		// Keyed by county for one mediu: county 2 has one urban school.
		assertEquals(new Long(1), at(umpir.getNrScoliJudet_Mediu(new Long(u)), j2));
		// County 1's total counts both media: 2 + 1 = 3.
		assertEquals(new Long(3), at(umpir.getNumarScoliJudet(), j1));
		Map urbane = umpir.getNumarTotalElemente(TipStatistica.STAT_NR_SCOLI_URBAN);
		assertEquals(new Long(2), at(urbane, j1));
		assertEquals(new Long(1), at(urbane, j2));
		assertEquals(new Long(2), at(umpir.getNumarTotalElemente(TipStatistica.STAT_NR_SCOLI_RURAL), j2));

		Map elevi = umpir.getNrEleviUrbanRural_Judet(judet1);
		assertEquals(new Long(100), at(elevi, u));
		assertEquals(new Long(40), at(elevi, r));
		assertEquals(new Long(70), at(umpir.getNrEleviJudet_Mediu(new Long(u)), j2));
		// Totals per county over both media: county 2 has 70 + 50 = 120 students.
		assertEquals(new Long(120), at(umpir.getNumarTotalElemente(TipStatistica.STAT_NR_ELEVI), j2));
		// The array reads total, total minus girls, girls: 100, 100 − 60 = 40, 60.
		assertArrayEquals(new Long[] {new Long(100), new Long(40), new Long(60)}, (Long[]) at(umpir.getNrEleviSexMediu_Judet(judet1), u));

		// occupied, existing minus occupied, conditioned
		assertArrayEquals(new Long[] {new Long(10), new Long(2), new Long(1)}, (Long[]) at(umpir.getNrPosturiUrbanRural_Judet(judet1), u));
	}

	@Test
	public void ratesPerCycleAndMediu() throws Exception {
		// Two schools of county 1, one urban and one rural, plus a PRIMAR structure for their
		// indicators.
		long oras = scoala(j1, lu), sat = scoala(j1, lr), primar = id();
		x("insert into nom_structura_invatamant (id_structura_invatamant, versiune, cod) values (" + primar + ", 0, 'PRIMAR')");
		// structure indicators 1 graduation, 2 promotion, 3 drop-out
		indicatori(oras, primar, new int[] {80, 90, 5});
		indicatori(sat, primar, new int[] {60, 70, 15});
		// form 186 of 2005: row 1 (urban primary) 180 promoted of 200, row 2 (rural primary) 40 of 50
		formular(oras, 186, "um_sc3b_rez_sf_sem2", 1, 180, 200);
		formular(sat, 186, "um_sc3b_rez_sf_sem2", 2, 40, 50);
		Long judet1 = new Long(j1);

		// One entry per mediu, each holding the three structure indicators in id order.
		Map toate = umpir.getRataAllPerCicluPerMediu(judet1);
		assertEquals(2, toate.size());
		assertArrayEquals(new Long[] {new Long(80), new Long(90), new Long(5)}, (Long[]) at(toate, u));
		assertArrayEquals(new Long[] {new Long(60), new Long(70), new Long(15)}, (Long[]) at(toate, r));
		// The graduation rate is indicator 1 alone, returned as a Double.
		assertEquals(new Double(80), at(umpir.getRataAbsolviriiPerCicluPerMediu(judet1), u));
		// Promotion comes from the forms: urban 180 / 200 = 90 %, rural 40 / 50 = 80 %. Keys are
		// arrays with the cycle code at index 1, and urban comes out first.
		Map promovabilitate = umpir.getRataPromovabilitatiiPerCicluPerMediu(judet1);
		Iterator it = promovabilitate.entrySet().iterator();
		assertRata("PRIMAR", 90, (Map.Entry) it.next());
		assertRata("PRIMAR", 80, (Map.Entry) it.next());
	}

	@Test
	public void sharesAndRatiosPerLevelAndMediu() throws Exception {
		// level 1: students (1), girls (2), teachers (8), classes (3) and the students of those classes (18)
		stat(j1, u, 1, 100);
		stat(j1, r, 1, 40);
		stat(j1, u, 2, 60);
		stat(j1, r, 2, 10);
		stat(j1, u, 8, 10);
		stat(j1, r, 8, 5);
		stat(j1, u, 3, 4);
		stat(j1, r, 3, 2);
		stat(j1, u, 18, 100);
		stat(j1, r, 18, 40);
		Long judet1 = new Long(j1);

		// Criterion 2 as a share of criterion 1: urban 60 / 100 = 60 %, rural 10 / 40 = 25 %.
		Map fete = umpir.getPonderePeNivelSiMediu(judet1, new Long(2), new Long(1));
		assertEquals(new Double(60), at(fete, u));
		assertEquals(new Double(25), at(fete, r));
		// Students per teacher: urban 100 / 10 = 10, rural 40 / 5 = 8.
		Map eleviPerCadru = umpir.getNrEleviPerCadru(judet1);
		assertEquals(new Double(10), at(eleviPerCadru, u));
		assertEquals(new Double(8), at(eleviPerCadru, r));
		// Criterion 18 over criterion 3: urban 100 / 4 = 25, rural 40 / 2 = 20.
		Map eleviPeClasa = umpir.getNrEleviPeClasaMediu(judet1);
		assertEquals(new Double(25), at(eleviPeClasa, u));
		assertEquals(new Double(20), at(eleviPeClasa, r));
	}

	// ------------------------------------------------------------------ data

	private void x(String sql) throws Exception {
		// Runs on the shared statement, so any result set still open on it is closed.
		st.executeUpdate(sql);
	}

	/**
	 * New ids come from the same sequence the mapped tables use.
	 */
	private long id() throws Exception {
		return number("select nextval('hibernate_sequence')");
	}

	/**
	 * Reads the first column of the first row, so the query must return a row.
	 */
	private long number(String sql) throws Exception {
		ResultSet rs = st.executeQuery(sql);
		rs.next();
		long value = rs.getLong(1);
		rs.close();
		return value;
	}

	/** The mediu of the code (the urban/rural totals pick it by code), made when there is none. */
	private long mediu(String cod) throws Exception {
		// Inserts only when no mediu has this code in upper case; the min picks one id when
		// several match.
		x("insert into nom_mediu (id_mediu, versiune, cod, denumire) select nextval('hibernate_sequence'), 0, '" + cod + "', '" + cod
				+ "' where not exists (select 1 from nom_mediu where upper(cod) = '" + cod + "')");
		return number("select min(id_mediu) from nom_mediu where upper(cod) = '" + cod + "'");
	}

	/** A school of the statistics' kind, open since 2005, at an address in the locality. */
	private long scoala(long judet, long localitate) throws Exception {
		// The address row ties the school to the locality, whose mediu makes it urban or rural.
		long scoala = id();
		x("insert into unitate_invatamant (id_unitate_invatamant, versiune, arhiva, cod_unitate, de_la, id_fel_unitate, id_tip_unitate, id_judet)"
				+ " values (" + scoala + ", 0, 0, 'S" + scoala + "', timestamp '2005-01-01', 1, " + tip + ", " + judet + ")");
		x("insert into adresa_unitate (id_adresa_unitate, versiune, id_unitate_invatamant, id_localitate, id_judet) values (" + id()
				+ ", 0, " + scoala + ", " + localitate + ", " + judet + ")");
		return scoala;
	}

	private void stat(long judet, long mediu, int criteriu, int valoare) throws Exception {
		// The level is always 1, the one made in twoCounties.
		x("insert into hs_sc_stat (id_judet, id_mediu, id_nivel, id_criteriu, valoare) values (" + judet + ", " + mediu + ", 1, " + criteriu
				+ ", " + valoare + ")");
	}

	private void indicatori(long scoala, long structura, int[] valori) throws Exception {
		// One master row per call, then one row per value, with indicator i + 1: values[0] goes to
		// indicator 1.
		long master = id();
		x("insert into hs_master_ind_struct (id_master_ind_struct, versiune, id_unitate_invatamant) values (" + master + ", 0, " + scoala + ")");
		for (int i = 0; i < valori.length; i++) {
			x("insert into hs_indicatori_structuri (id_indicatori_structuri, versiune, id_mast_ind_struct, id_structura_invatamant, id_indicator,"
					+ " valoare_indicator) values (" + id() + ", 0, " + master + ", " + structura + ", " + (i + 1) + ", " + valori[i] + ")");
		}
	}

	private void formular(long scoala, int tip, String tabel, int rand, int valoare, int total) throws Exception {
		// The form row for the school covers 2005-01-01 to 2006-01-01. The data row goes in
		// without a column list, so the values follow the table's column order: id, row number,
		// form id, value, total.
		long sc = id();
		x("insert into umpir.um_stat_copybooks values (" + sc + ", " + tip + ", " + scoala + ", date '2005-01-01', date '2006-01-01')");
		x("insert into umpir." + tabel + " values (" + id() + ", " + rand + ", " + sc + ", " + valoare + ", " + total + ")");
	}

	/** The value whose key (a lookup entry, or an array that starts with one) has the id. */
	private static Object at(Map map, long id) {
		// A key may be an array with the lookup entry at index 0. When no id matches, null is
		// returned, so the caller's assertEquals fails.
		for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			Object key = e.getKey() instanceof Object[] ? ((Object[]) e.getKey())[0] : e.getKey();
			if (key != null && ((CodDescriere) key).getIdNomenclator().longValue() == id) {
				return e.getValue();
			}
		}
		return null;
	}

	/**
	 * The key array holds the cycle code at index 1, and the value is the rate as a Double.
	 */
	private static void assertRata(String ciclu, double rata, Map.Entry e) {
		assertEquals(ciclu, ((Object[]) e.getKey())[1]);
		assertEquals(new Double(rata), e.getValue());
	}
}
