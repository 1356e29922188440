/*
 * Builds an ElevBOImpl by hand against the session factory supplied by the shared test base class,
 * then drives it with one sample student record. setUp creates each DAO and hands it that session
 * factory. Only then does it inject the DAOs into the business object, so testCreateElev finds it
 * fully wired. The test fills an ElevCore with fixed values, including lookup objects for
 * nationality and country, and passes it to setElev. Nothing is checked afterwards.
 */
package ro.dalviro.bdne.server.bo;

import java.sql.Timestamp;

import ro.dalviro.bdne.model.elev.ElevCore;
import ro.dalviro.bdne.model.nomenclatoare.NationalitateDef;
import ro.dalviro.bdne.model.nomenclatoare.TaraDef;
import ro.dalviro.bdne.server.SessionFactoryAbstractTestCase;
import ro.dalviro.bdne.server.dao.elev.suport.AdresaElevDAOImpl;
import ro.dalviro.bdne.server.dao.elev.suport.AsocElevFormatiuneDAOImpl;
import ro.dalviro.bdne.server.dao.elev.suport.AtributElevDAOImpl;
import ro.dalviro.bdne.server.dao.elev.suport.DeficientaElevDAOImpl;
import ro.dalviro.bdne.server.dao.elev.suport.ElevDAOImpl;
import ro.dalviro.bdne.server.dao.elev.suport.LimbaModernaElevDAOImpl;
import ro.dalviro.bdne.server.dao.elev.suport.OperatieElevDAOImpl;

public class ElevBOImplTest extends SessionFactoryAbstractTestCase{
	
	ElevBOImpl elevBOImpl;
	ElevDAOImpl elevDAO;
	AdresaElevDAOImpl adresaElevDAO;
	AtributElevDAOImpl atributElevDAO;
	AsocElevFormatiuneDAOImpl asocElevFormatiuneDAO;
    DeficientaElevDAOImpl  deficientaElevDAO;
	LimbaModernaElevDAOImpl limbaModernaElevDAO;
	OperatieElevDAOImpl operatieElevDAO;

	/**
	 * Every DAO receives the same factory from getSessionFactory(), so all seven work against one
	 * database configuration. The DAOs are created and configured before the business object
	 * exists, so each setter below receives a ready instance.
	 */
	protected void setUp() {       
		elevDAO = new ElevDAOImpl();
		elevDAO.setSessionFactory(getSessionFactory());
		
		adresaElevDAO = new AdresaElevDAOImpl();
		adresaElevDAO.setSessionFactory(getSessionFactory());
		
		atributElevDAO = new AtributElevDAOImpl();
		atributElevDAO.setSessionFactory(getSessionFactory());
		
		asocElevFormatiuneDAO = new AsocElevFormatiuneDAOImpl();
		asocElevFormatiuneDAO.setSessionFactory(getSessionFactory());
		
	    deficientaElevDAO = new DeficientaElevDAOImpl();
	    deficientaElevDAO.setSessionFactory(getSessionFactory());
	    
		limbaModernaElevDAO = new LimbaModernaElevDAOImpl();
		limbaModernaElevDAO.setSessionFactory(getSessionFactory());
		
		operatieElevDAO = new OperatieElevDAOImpl();
		operatieElevDAO.setSessionFactory(getSessionFactory());
	      
		
       elevBOImpl = new ElevBOImpl();

       elevBOImpl.setElevDAO(elevDAO);
       elevBOImpl.setAdresaElevDAO(adresaElevDAO); 
       elevBOImpl.setAsocElevFormatiuneDAO(asocElevFormatiuneDAO);
       elevBOImpl.setAtributElevDAO(atributElevDAO);
       elevBOImpl.setDeficientaElevDAO(deficientaElevDAO);
       elevBOImpl.setLimbaModernaElevDAO(limbaModernaElevDAO);
       elevBOImpl.setOperatieElevDAO(operatieElevDAO);
    }
	  
	
	
	public void testCreateElev() throws Exception{
		
			ElevCore elev = new ElevCore();
	
			// The same 13-character string serves as both cnp and cod. The Timestamp arguments
			// here and below are millisecond counts, not parsed dates.
			elev.setCnp("1234567891012");
			elev.setCod("1234567891012");
			elev.setDataNastere(new Timestamp(2222222));
			elev.setInitialaTata("F");
			elev.setNationalitate(new NationalitateDef(new Long(3),"Fr","Francez",new Timestamp(1212323)));
	        elev.setNume("Testescu");
			elev.setPrenume("Exemplu");
			elev.setSex("m");
			elev.setTara(new TaraDef(new Long(2),"Fr","Franta",new Timestamp(12346)));
			elev.setIdElev(new Long(3));
	        elevBOImpl.setElev(elev);
	}

}
