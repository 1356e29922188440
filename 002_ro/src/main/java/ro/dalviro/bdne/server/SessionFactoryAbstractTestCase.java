/*
 * Lazily builds one Hibernate SessionFactory and shares it with every test that extends this
 * abstract JUnit base class. The first call to getSessionFactory registers the model's XML mapping
 * resources, merges JVM system properties with fixed Oracle connection and pool settings, and
 * builds the factory. The result is cached in a static field, so later calls, from any subclass or
 * test instance in the same class loader, reuse it. If the build fails, the exception is printed,
 * null is returned, and the field stays null, so the next call tries the whole build again.
 */
package ro.dalviro.bdne.server;

import java.util.Properties;

import junit.framework.TestCase;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.MappingException;
import net.sf.hibernate.SessionFactory;
import net.sf.hibernate.cfg.Configuration;

/**
 * Abstract base for tests that need database access, so subclasses call getSessionFactory instead
 * of configuring Hibernate themselves.
 */
public abstract class SessionFactoryAbstractTestCase extends TestCase
{
    /**
     * Returns the cached factory, or builds it on first use. Returns null when configuration or
     * building throws, so callers must be ready for a null result. The method is synchronized on
     * the test instance that calls it.
     */
    protected synchronized SessionFactory getSessionFactory(){
        // A null field means either that no build has been tried yet or that every earlier attempt
        // failed. In both cases a full build is done again.
        if (_sessionFactory == null) {
            // This diagnostic goes to standard error only on the build path. With the message on
            // the reuse branch, it shows in test output whether a test paid the startup cost.
            System.err.println("creez un SessionFactory");
            // A fresh Configuration is created on each build attempt, so mappings from a failed
            // attempt never carry over into the next one.
            Configuration cfg = new Configuration();
            try {
                // mapping files
                cfg.addResource("ro/dalviro/bdne/model/cadru/AdresaCadru.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/cadru/AtributeCadru.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/cadru/Cadru.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/cadru/CadruCore.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/cadru/CadruDidactic.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/cadru/CadruDidacticCore.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/cadru/CadruNedidactic.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/cadru/DisciplinePredate.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/cadru/GradProfesionalCadru.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/cadru/LimbaModernaCadru.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/cadru/SpecializareCadru.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/cadru/StudiiAbsolviteCadru.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/cadru/VechimeInvatamant.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/cadru/VechimeMunca.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/elev/AdresaElev.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/elev/AsocElevFormatiune.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/elev/AsocElevFormatiuneCore.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/elev/AtributElev.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/elev/DeficientaElev.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/elev/Elev.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/elev/ElevCore.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/elev/LimbaModernaElev.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/elev/OperatieElev.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/exceptions/ContextSecuritate.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/exceptions/EroareImport.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/exceptions/FisierImportat.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/exceptions/UtilizatorSistem.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/ActivitatePrincipalaDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/AsocCategorieAtributDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/AsocFelAtributDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/AsocFormatiuneOperatieDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/AsocStructFormatiuneDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/AsocStructSpecializareDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/AsocZonaLocalitateDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/AtributCadruDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/AtributElevDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/AtributUnitateDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/CategorieCadruDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/CategorieFormatiuneDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/CategorieIncadrareDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/CategorieOperatiiDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/CategorieUnitateDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/DisciplinaStudiuDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/FelUnitateDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/FormaFinantareDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/FormaInvatamantDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/FormaJuridicaDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/FormaProprietateDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/ForTutelarDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/FunctieCadruDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/GradDidacticDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/GradIzolareDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/JudetDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/LimbaModernaDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/LimbaPredareDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/LocalitateDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/MediuDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/ModFunctionareDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/ModIncadrareDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/ModPredLimbiModDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/ModSalarizareDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/NationalitateDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/NivelCunoastereLimbiDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/NivelDeficientaDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/NivelStudiiCadreDidDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/NormaDidacticaDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/SpecializareCadreDidDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/SpecializareMeseriiDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/StructuraInvatamantDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/TaraDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/TipAdresaDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/TipArteraDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/TipCladireDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/TipDeficientaDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/TipElementStructuraDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/TipFormatiuneDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/TipIncintaDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/TipIntrareDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/TipLocalitateDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/TipOperatieDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/TipPalierDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/TipPredareDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/TipStudiuDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/TipUnitateDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/ValoareDefCadruDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/ValoareDefElevDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/ValoareDefUnitateDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/nomenclatoare/ZonaDefavorizataDef.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/unitate/AdresaUnitate.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/unitate/AsocUnitateFormatiune.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/unitate/AsocUnitateFormatiuneCore.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/unitate/AsocUnitateStructura.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/unitate/AtributUnitate.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/unitate/PostConducere.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/unitate/PostDidactic.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/unitate/PostNedidactic.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/unitate/UnitateInvatamant.hbm.xml");
                cfg.addResource("ro/dalviro/bdne/model/unitate/UnitateInvatamantCore.hbm.xml");
                // properties
                Properties props = new Properties();
                // System properties are copied first, so any extra hibernate setting passed with
                // -D on the test command line reaches the configuration. The puts that follow
                // overwrite any system property with the same key, so the dialect, driver, URL and
                // credentials below always win.
                props.putAll(System.getProperties());
                // The dialect controls the SQL that Hibernate generates. It must match the Oracle
                // database named by the driver and URL that follow.
                props.put("hibernate.dialect", "net.sf.hibernate.dialect.Oracle9Dialect");
                props.put("hibernate.connection.driver_class", "oracle.jdbc.driver.OracleDriver");
                props.put("hibernate.connection.url", "jdbc:oracle:thin:@db.example:1521:testdb");
                props.put("hibernate.connection.username", "bdne");
                props.put("hibernate.connection.password", "<db-password>");
                // These values are stored as strings, like the settings above.
                props.put("hibernate.dbcp.maxActive", "100");
                props.put("hibernate.dbcp.maxIdle", "100");
                // If a DBCP pool reads this value, it is in milliseconds: a test waiting for a
                // free connection gives up after 12000 ms, that is 12 seconds, once all 100 are in
                // use.
                props.put("hibernate.dbcp.maxWait", "12000");
                // The properties must be set before buildSessionFactory, because the factory reads
                // dialect and connection settings when it is built, not later.
                cfg.setProperties(props);
                // The field is assigned only after the build succeeds, so a failed build never
                // leaves a partly built factory cached.
                _sessionFactory = cfg.buildSessionFactory();
                return _sessionFactory;
            } catch (MappingException e) {
                // Both handlers only print the stack trace. The failure is not rethrown, so a test
                // sees it only as a null return and whatever that null causes later.
                e.printStackTrace();
            } catch (HibernateException e) {
                e.printStackTrace();
            }
            // Reached only after one of the exceptions above. The static field is still null at
            // this point.
            return null;
        } else {
            // Reuse path: the factory built by an earlier call, possibly from another test class,
            // is returned without touching the configuration again.
            System.err.println("dau un SessionFactory");
            return _sessionFactory;
        }
    }

    /**
     * The field is static because JUnit creates a new TestCase instance for each test method. An
     * instance field would force a full rebuild for every test, while this one keeps a single
     * factory for the whole run within a class loader.
     */
    private static SessionFactory _sessionFactory = null;
}
