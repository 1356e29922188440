/*
 * Builds a CadruBOImpl whose address DAO uses the session factory from the base test case, so any
 * test here works through that shared factory.
 */
package test.ro.dalviro.bdne.server.bo;

import ro.dalviro.bdne.server.SessionFactoryAbstractTestCase;
import ro.dalviro.bdne.server.bo.CadruBOImpl;
import ro.dalviro.bdne.server.dao.cadru.suport.AdresaCadruDAOImpl;

/**
 * Test de baza pentru CadruBOImpl
 */
public class CadruBOImplTest extends SessionFactoryAbstractTestCase {

    CadruBOImpl cadruBOImpl;

    /* (non-Javadoc)
     * @see junit.framework.TestCase#setUp()
     */
    @Override
    protected void setUp() {
        // The DAO gets its session factory before it is handed to the business object, so the
        // business object only ever sees a configured DAO.
        AdresaCadruDAOImpl adresaCadruDAO = new AdresaCadruDAOImpl();
        adresaCadruDAO.setSessionFactory(getSessionFactory());
        
        cadruBOImpl = new CadruBOImpl();
        cadruBOImpl.setAdresaCadruDAO(adresaCadruDAO);
    }

    /**
     * @throws Exception Exceptie
     */
    public void testSetCadruDAO() throws Exception {
        //TODO: implementat
    }

}
