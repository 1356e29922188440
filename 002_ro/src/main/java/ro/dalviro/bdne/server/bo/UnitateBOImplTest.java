/*
 * Integration test for UnitateBOImpl that runs against a real database. setUp builds eight DAO
 * implementations on the session factory supplied by the base test class and injects each one into
 * a fresh business object. One test builds a core education unit with all of its nomenclator
 * references and saves it through the business object. The other test loads the unit with id 1 and
 * checks the id it gets back.
 */
package ro.dalviro.bdne.server.bo;

import java.sql.Timestamp;
import java.util.Calendar;

import net.sf.hibernate.SessionFactory;

import ro.dalviro.bdne.model.nomenclatoare.CategorieUnitateDef;
import ro.dalviro.bdne.model.nomenclatoare.FelUnitateDef;
import ro.dalviro.bdne.model.nomenclatoare.FormaInvatamantDef;
import ro.dalviro.bdne.model.nomenclatoare.LimbaPredareDef;
import ro.dalviro.bdne.model.nomenclatoare.ModFunctionareDef;
import ro.dalviro.bdne.model.nomenclatoare.ModPredLimbiModDef;
import ro.dalviro.bdne.model.nomenclatoare.TipPredareDef;
import ro.dalviro.bdne.model.nomenclatoare.TipUnitateDef;
import ro.dalviro.bdne.model.unitate.UnitateInvatamant;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;
import ro.dalviro.bdne.server.SessionFactoryAbstractTestCase;
import ro.dalviro.bdne.server.dao.unitate.suport.AdresaUnitateDAOImpl;
import ro.dalviro.bdne.server.dao.unitate.suport.AtributUnitateDAOImpl;
import ro.dalviro.bdne.server.dao.unitate.suport.FormatiuneUnitateDAOImpl;
import ro.dalviro.bdne.server.dao.unitate.suport.PostConducereDAOImpl;
import ro.dalviro.bdne.server.dao.unitate.suport.PostDidacticDAOImpl;
import ro.dalviro.bdne.server.dao.unitate.suport.PostNedidacticDAOImpl;
import ro.dalviro.bdne.server.dao.unitate.suport.StructuraUnitateDAOImpl;
import ro.dalviro.bdne.server.dao.unitate.suport.UnitateDAOImpl;

public class UnitateBOImplTest extends SessionFactoryAbstractTestCase {

	/**
	 * Created again in every setUp call, so each test method starts with its own instance and its
	 * own DAO set.
	 */
	UnitateBOImpl unitateBO;

	public void setUp() {

		// All eight DAOs take this one factory, so every read and write in a test goes to the same
		// database configuration.
		SessionFactory sessionFactory = getSessionFactory();

		UnitateDAOImpl unitateDAO = new UnitateDAOImpl();
		unitateDAO.setSessionFactory(sessionFactory);

		AdresaUnitateDAOImpl adresaUnitateDAO = new AdresaUnitateDAOImpl();
		adresaUnitateDAO.setSessionFactory(sessionFactory);

		AtributUnitateDAOImpl atributUnitateDAO = new AtributUnitateDAOImpl();
		atributUnitateDAO.setSessionFactory(sessionFactory);

		PostConducereDAOImpl postConducereDAO = new PostConducereDAOImpl();
		postConducereDAO.setSessionFactory(sessionFactory);

		PostDidacticDAOImpl postDidacticDAO = new PostDidacticDAOImpl();
		postDidacticDAO.setSessionFactory(sessionFactory);

		PostNedidacticDAOImpl postNedidacticDAO = new PostNedidacticDAOImpl();
		postNedidacticDAO.setSessionFactory(sessionFactory);

		FormatiuneUnitateDAOImpl formatiuneUnitateDAO = new FormatiuneUnitateDAOImpl();
		formatiuneUnitateDAO.setSessionFactory(sessionFactory);

		StructuraUnitateDAOImpl structuraUnitateDAO = new StructuraUnitateDAOImpl();
		structuraUnitateDAO.setSessionFactory(sessionFactory);

		// Each of the eight DAOs built above is injected here, and the tests touch only the
		// business object, so all persistence goes through these instances.
		unitateBO = new UnitateBOImpl();
		unitateBO.setUnitateDAO(unitateDAO);
		unitateBO.setAdresaUnitateDAO(adresaUnitateDAO);
		unitateBO.setAtributUnitateDAO(atributUnitateDAO);
		unitateBO.setPostConducereDAO(postConducereDAO);
		unitateBO.setPostDidacticDAO(postDidacticDAO);
		unitateBO.setPostNedidacticDAO(postNedidacticDAO);
		unitateBO.setFormatiuneUnitateDAO(formatiuneUnitateDAO);
		unitateBO.setStructuraUnitateDAO(structuraUnitateDAO);

	}

	public void tearDown() {
	}

	/**
	 * Has no assertion, so it passes whenever the save completes without throwing an exception.
	 */
	public void testSetUnitatiInvatamantCore() throws Exception {

		UnitateInvatamantCore unitate = new UnitateInvatamantCore();
		unitate.setDenumireLunga("denumire lunga");
		unitate.setDenumireScurta("denumire scurta");
		unitate.setCodSirues("9999");
		unitate.setCodUnitate("cod unitate");		
		unitate.setArhiva(0);
		// The explicit id 3 is set here and again on every nomenclator object below, so the save
		// works with fixed ids rather than generated ones.
		unitate.setIdUnitateInvatamant(new Long(3));

		Calendar calendar = Calendar.getInstance();
		// Calendar months are zero-based, so the month argument 8 means the ninth month. The hour,
		// minute and second keep the current-time values from getInstance, so the stored instant
		// differs from run to run.
		calendar.set(2004, 8, 2);
		// Every deLa below reads the same calendar, so the unit and all nomenclators share one
		// instant, each in its own Timestamp object.
		unitate.setDeLa(new Timestamp(calendar.getTimeInMillis()));

		FelUnitateDef fel = new FelUnitateDef();
		fel.setCod("cod fel unitate");
		fel.setDeLa(new Timestamp(calendar.getTimeInMillis()));
		fel.setDenumire("denumire fel unitate");
		fel.setDescriere("descriere fel unitate");
		fel.setIdNomenclator(new Long(3));
		fel.setUnitateSuperioara(Boolean.FALSE);
		unitate.setFelUnitate(fel);

		FormaInvatamantDef formaInvatamant = new FormaInvatamantDef();
		formaInvatamant.setCod("cod forma invatamant");
		formaInvatamant.setDeLa(new Timestamp(calendar.getTimeInMillis()));
		formaInvatamant.setDenumire("denumire forma invatamant");
		formaInvatamant.setIdNomenclator(new Long(3));
		unitate.setFormaInvatamant(formaInvatamant);

		LimbaPredareDef limbaPredare = new LimbaPredareDef();
		limbaPredare.setCod("cod limba predare");
		limbaPredare.setDeLa(new Timestamp(calendar.getTimeInMillis()));
		limbaPredare.setDenumire("denumire limba predare");
		limbaPredare.setIdNomenclator(new Long(3));
		unitate.setLimbaPredare(limbaPredare);

		ModFunctionareDef modFunctionare = new ModFunctionareDef();
		modFunctionare.setCod("cod mod fuctionare");
		modFunctionare.setDeLa(new Timestamp(calendar.getTimeInMillis()));
		modFunctionare.setDenumire("descriere mod fuctionare");
		modFunctionare.setIdNomenclator(new Long(3));
		unitate.setModFunctionare(modFunctionare);

		ModPredLimbiModDef modPredare = new ModPredLimbiModDef();
		modPredare.setCod("cod mod predare limbi moderne");
		modPredare.setDeLa(new Timestamp(calendar.getTimeInMillis()));
		modPredare.setDenumire("denumire mod predare limbi moderne");
		modPredare.setIdNomenclator(new Long(3));
		unitate.setModPredLimbiMod(modPredare);

		TipPredareDef tipPredare = new TipPredareDef();
		tipPredare.setCod("cod tip predare");
		tipPredare.setDeLa(new Timestamp(calendar.getTimeInMillis()));
		tipPredare.setDenumire("denumire tip predare");
		tipPredare.setIdNomenclator(new Long(3));
		unitate.setTipPredare(tipPredare);

		TipUnitateDef tipUnitate = new TipUnitateDef();
		tipUnitate.setCod("cod tip unitate");
		tipUnitate.setDeLa(new Timestamp(calendar.getTimeInMillis()));
		tipUnitate.setDenumire("denumire tip unitate");
		tipUnitate.setIdNomenclator(new Long(3));

		// The category is attached to the unit type rather than to the unit, so it reaches the
		// unit only through tipUnitate.
		CategorieUnitateDef categorie = new CategorieUnitateDef();
		categorie.setCod("cod categorie");
		categorie.setDeLa(new Timestamp(calendar.getTimeInMillis()));
		categorie.setDenumire("denumire categorie");
		categorie.setIdNomenclator(new Long(3));
		tipUnitate.setCategorieUnitate(categorie);
		unitate.setTipUnitate(tipUnitate);

		// A single call is given the whole graph of the unit and its nested nomenclators. The
		// return value is not checked.
		unitateBO.setUnitateInvatamantCore(unitate);
	}

	public void testGetUnitatiInvatamant() throws Exception {
		// Requires a unit with id 1 to already exist in the database. If null comes back, the next
		// line throws a NullPointerException and the test errors instead of failing the assertion.
		UnitateInvatamant unitate = unitateBO.getUnitateInvatamant(1, false);

		// Both sides are Long objects, so assertEquals compares them with equals and not by
		// reference.
		assertEquals(unitate.getIdUnitateInvatamant(), new Long(1));
	}
}
