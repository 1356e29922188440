/*
 * Exercises NomenclatorDAOImpl on JudetDef in setup: one read by id, three list reads, then saving
 * a new JudetDef and listing again. One DAO bound to the base test case's session factory serves
 * every call, so the last list read goes through the same factory as the save.
 */
package test.ro.dalviro.bdne.server.dao.nomenclatoare.suport;

import java.sql.Timestamp;
import java.util.Calendar;

import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;
import ro.dalviro.bdne.server.SessionFactoryAbstractTestCase;
import ro.dalviro.bdne.server.dao.nomenclatoare.suport.NomenclatorDAOImpl;

/**
 * Test de baza pentru NomenclatorDAOImpl
 */
public class NomenclatorDAOImplTest extends SessionFactoryAbstractTestCase {

    NomenclatorDAOImpl nomenclatorDAOImpl;

    /* (non-Javadoc)
     * @see junit.framework.TestCase#setUp()
     */
    @Override
    protected void setUp() throws OptimisticLockFailure {
        nomenclatorDAOImpl = new NomenclatorDAOImpl();
        nomenclatorDAOImpl.setSessionFactory(getSessionFactory());
        // Every read assigns to the same result variable, so only the value from the last call is
        // kept.
        Object result = nomenclatorDAOImpl.getElementNomenclatorCore(JudetDef.class, 1L);
        result = nomenclatorDAOImpl.getElementeNomenclatorCore(JudetDef.class);
        result = nomenclatorDAOImpl.getElementeNomenclatorCore(JudetDef.class, 0);
        result = nomenclatorDAOImpl.getElementeNomenclatorCore(JudetDef.class, 0, 1);
        
        JudetDef judet = new JudetDef();
        judet.setCod("11");
        judet.setCodNumeric(new Long(1234L));
        judet.setDenumire("un judet mirific");
        judet.setIdNomenclator(new Long(12L));
        Calendar testData = Calendar.getInstance();
        // Calendar months are zero-based, so 8 here is the ninth month; the time of day keeps the
        // current clock value because set does not clear it.
        testData.set(2004, 8, 3);
        judet.setDeLa(new Timestamp(testData.getTimeInMillis()));
        
        nomenclatorDAOImpl.setElementNomenclator(judet);
        
        result = nomenclatorDAOImpl.getElementeNomenclatorCore(JudetDef.class);
        System.err.println("gigi");
    }

    /**
     * @throws Exception Exceptie
     */
    public void testGetNomenclatorCore() throws Exception {
        //TODO: implementat
    }

}
