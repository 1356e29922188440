package ro.dalviro.bdne.server.dataimport;

import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import net.sf.hibernate.SessionFactory;

import oracle.sql.Datum;
import oracle.sql.TIMESTAMP;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.NullComparator;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.compass.core.CompassDetachedHits;
import org.compass.core.CompassHit;
import org.compass.core.CompassHits;
import org.compass.core.CompassQuery;
import org.compass.core.CompassQueryBuilder;
import org.compass.core.CompassSession;
import org.compass.core.CompassTransaction;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.BeansException;
import org.springframework.beans.InvalidPropertyException;
import org.springframework.beans.MutablePropertyValues;
import org.springframework.beans.PropertyValue;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.IncorrectResultSizeDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.orm.hibernate.HibernateObjectRetrievalFailureException;
import org.springframework.orm.hibernate.HibernateTemplate;
import org.springframework.util.FileCopyUtils;
import org.springframework.util.comparator.CompoundComparator;

import ro.dalviro.bdne.bo.NewDataImportBO;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.RollbackException;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.exceptions.UniqueKeysViolationException;
import ro.dalviro.bdne.misc.DefaultMessageProvider;
import ro.dalviro.bdne.misc.DefaultWarningHolder;
import ro.dalviro.bdne.misc.DomainObjectWrapper;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.ImportDescription;
import ro.dalviro.bdne.misc.ImportErrorCompound;
import ro.dalviro.bdne.misc.ImportRegistry;
import ro.dalviro.bdne.misc.ImportTreeNode;
import ro.dalviro.bdne.misc.ImportTreeNodeHelpers;
import ro.dalviro.bdne.misc.ImportWarning;
import ro.dalviro.bdne.misc.ImportWarningCompound;
import ro.dalviro.bdne.misc.Interval;
import ro.dalviro.bdne.misc.KeyWarningHolder;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.ScDescription;
import ro.dalviro.bdne.misc.StatefulContext;
import ro.dalviro.bdne.misc.UITreeNode;
import ro.dalviro.bdne.misc.UnexpectedImportException;
import ro.dalviro.bdne.misc.exceptions.ImportException;
import ro.dalviro.bdne.misc.exceptions.RollbackImportException;
import ro.dalviro.bdne.misc.operations.ImportOperation;
import ro.dalviro.bdne.misc.rollback.SCDomainObjectWrapper;
import ro.dalviro.bdne.misc.tablesgraph.IdentifiableStringHelper;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.IndexableDomainObject;
import ro.dalviro.bdne.model.dataimport.Import;
import ro.dalviro.bdne.model.misc.UtilizatorSistem;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;
import ro.dalviro.bdne.model.unitate.UnitateInvatamant;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;
import ro.dalviro.bdne.server.audit.AuditInterceptor;
import ro.dalviro.bdne.server.audit.PrincipalUtils;
import ro.dalviro.bdne.server.bo.UnitateBOImpl;
import ro.dalviro.bdne.server.dao.imp.ImportDAO;
import ro.dalviro.bdne.server.dao.unitate.suport.UnitateDAOImpl;
import ro.dalviro.bdne.server.indexing.IndexingInterceptor;
import ro.dalviro.bdne.server.misc.RollbackManager;
import ro.dalviro.bdne.server.misc.support.RollbackManagerImpl;
import ro.dalviro.bdne.server.operations.OperationClone;
import ro.dalviro.bdne.server.progress.ClientIdAware;
import ro.dalviro.bdne.server.progress.ProgressHelper;
import ro.dalviro.bdne.server.progress.StatefulContextAware;
import ro.dalviro.bdne.server.utils.CompassWrapper;
import ro.dalviro.bdne.server.varia.DatabaseExceptionTranslator;
import ro.dalviro.bdne.server.varia.imp.DatabaseHelper;

public class NewDataImportBOImpl implements NewDataImportBO, ApplicationContextAware, ClientIdAware,
        StatefulContextAware {

    protected final Log logger = LogFactory.getLog(NewDataImportBOImpl.class);

    /**
     * Formats dates as year-month-day for Compass query terms and Levenshtein strings, and parses
     * the lower birth-date bound in validateDataNastere; one instance serves all of those calls.
     */
    private final DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Marker property name: when it appears among a description's ignoreOverlappingForProperties,
     * entityIsOverlappable returns true at that point without reading any property value.
     */
    private static final String ALLOW_PERIODS_OVERLAPPING_FOR_ENTITY = "ALLOW_PERIODS_OVERLAPPING_FOR_ENTITY";

    /**
     * Upper bound for the best Levenshtein distance in searchInCompass: a best distance of 11 or
     * more makes the index hits be replaced by a fuzzy search or discarded, while 10 or less keeps
     * them.
     */
    private static final int LEVENSHTEIN_TOO_DISTANT = 10;

    /**
     * Template with a "{0}" placeholder that getSequenceNextCall replaces with a sequence name;
     * the query it yields must return a column labelled "nextval", since importSCs reads new ids
     * by that label.
     */
    String sequenceNextCallStringWithSelect;
    /**
     * Template used by getSequenceNextCall when withSelect is false, with the same "{0}"
     * placeholder.
     */
    String sequenceNextCallStringSeqOnly;
    ApplicationContext applicationContext;
    /**
     * Source-side Hibernate template: entity loads, reloads after saves and the unit hierarchy of
     * the source all go through it.
     */
    HibernateTemplate sourceHibernateTemplate;
    /**
     * Destination-side Hibernate template: it holds the Import record and every saved entity, and
     * findInBdne, othersExist and othersOverlap search through it.
     */
    HibernateTemplate destinationHibernateTemplate;
    /**
     * Source JDBC template: supplies the connections that moveTables alters and that importSCs
     * reads SC data from, and runs the config queries at the start of importData.
     */
    JdbcTemplate sourceJdbcTemplate;
    /**
     * Destination JDBC template: its data source feeds the Import record creation, the SC copy and
     * every RollbackManagerImpl.
     */
    JdbcTemplate destinationJdbcTemplate;
    private ImportDAO importDAO;
    /**
     * Schema prefix for destination tables in raw SQL: the user lookup for the Import record and
     * the table list and NOM_ rows read by moveTables.
     */
    String schemaDestination = "BDNEWEB";
    /**
     * Schema prefix for source tables: the config keys read at the start, the CONFIG version
     * lookup and the target of the NOM_ copies.
     */
    String schemaSource = "BDNE";

    /**
     * Schema of the SC tables on the source side, used for column metadata and data selects in
     * importSCs.
     */
    String schemaUMPIRHSQL = "UMPIR";
    /**
     * Schema of the SC tables and sequences on the destination side, used for inserts, deletes,
     * type checks and column metadata.
     */
    String schemaUMPIRBDNE = "UMPIR";

    /**
     * Next id for ImportTreeNode nodes. It starts at 1; retrieveUnitatiFromHsql bumps it before
     * each tree and getUnitateInvatamantImportTreeNode takes back the advanced value, so ids stay
     * distinct across all trees of a run. importData returns it and stores it in the
     * StatefulContext.
     */
    private Long nodeContor = new Long(1);

    /**
     * Next id handed to ImportTreeNodeHelpers.createUnitateDefaultMatchings, which returns the
     * advanced value; it ends in the StatefulContext and in importData's result under
     * "matchIdContor".
     */
    private int matchIdContor = 1;

    private AuditInterceptor auditInterceptor;

    /**
     * Told about each successfully saved IndexableDomainObject, with the change type "set".
     */
    private IndexingInterceptor indexingInterceptor;

    /**
     * Supplies the ordered ImportDescription list that drives both importData and doOperation.
     */
    ImportRegistry importRegistry;

    /**
     * Compass wrapper: gives the index-enabled flag, the minimum hit score and the sessions used
     * by searchInCompass; clear closes it.
     */
    CompassWrapper compass;

    /**
     * Import record of the current run: created in importData, reloaded by id in doOperation, and
     * passed to every RollbackManagerImpl.begin so that each recorded write belongs to it.
     */
    private Import anImport;

    /**
     * Maps a source class name to a TreeMap from source id to destination id; for example {"a.B"
     * -> {5 -> 120}} says source B 5 is destination B 120. addToCorrespondencesMap fills it, and
     * findInBdne, othersExist, saveEntity and doOperation read it to translate foreign keys.
     */
    private Map correspondencesMap;

    /**
     * Orders database version strings in updateTables, where it is wrapped in NullComparators.
     */
    protected Comparator databaseVersionComparator;

    /**
     * Drives two progress levels: level 0 counts steps, level 1 counts items within a step.
     */
    ProgressHelper progressHelper;

    /**
     * Shared with targetBw by isChanged and copyProperties, which rewrap both at the start of each
     * call.
     */
    private BeanWrapper sourceBw = new BeanWrapperImpl();

    private BeanWrapper targetBw = new BeanWrapperImpl();

    /**
     * Carries the correspondences, counters and import id from importData to doOperation and
     * getUnitateTree; setStatefullContext has to set it before either runs.
     */
    private StatefulContext statefulContext;

    private int clientId;

    /**
     * Passed to each RollbackManagerImpl created here.
     */
    protected DatabaseHelper databaseHelper;

    /**
     * When false, doOperation skips the SC copy for units but still calls setupInConfig.
     */
    private Boolean importSCs = Boolean.TRUE;

    /**
     * Turns the SQLException behind a DataIntegrityViolationException into a code, which
     * saveEntity maps to a message key.
     */
    private DatabaseExceptionTranslator exceptionTranslator;

    /**
     * Caches class name to ImportDescription for performImport; importData clears it at the start
     * of each run.
     */
    Map descriptionsByClassName = new HashMap();

    /**
     * Reused by findInBdne, which rewraps it with the object being searched on every call.
     */
    BeanWrapper findInBdneBeanWrapper = new BeanWrapperImpl();

    /**
     * @return exceptionTranslator
     */
    public DatabaseExceptionTranslator getExceptionTranslator() {
        return exceptionTranslator;
    }

    /**
     * @param exceptionTranslator
     *            de asignat exceptionTranslator
     */
    public void setExceptionTranslator(DatabaseExceptionTranslator exceptionTranslator) {
        this.exceptionTranslator = exceptionTranslator;
    }

    /**
     * @return Boolean
     */
    public Boolean getImportSCs() {
        return importSCs;
    }

    /**
     * @param importSCs
     *            de asignat importSCs
     */
    public void setImportSCs(Boolean importSCs) {
        this.importSCs = importSCs;
    }

    /**
     * @see ro.dalviro.bdne.bo.NewDataImportBO#importData(boolean)
     */
    public Map importData(boolean useSourceNomenclatoare) throws ImportException, UnexpectedImportException {
        // Runs the first phase. The result map holds "warnings" (class name to an Object[2] of
        // KeyWarningHolder and error list, either possibly null), "token", "nodeContor" and
        // "matchIdContor". Known setup failures throw UnexpectedImportException with a message
        // key; any other exception is wrapped in ImportException.
        logger.info("\n\n\n\n\n ***************************  NEW IMPORT *********************************\n " + "*************************************************************************\n");
        // Emptied so that a description cached in an earlier run cannot be used for a class in
        // this one.
        descriptionsByClassName.clear();
        String token = null;
        Map retMap = new HashMap();
        // Top-level objects are searched without the fuzzy Compass fallback; importSubEntities
        // passes true for their children.
        boolean exhaustivSearch = false;
        createIndex();
        // Three step labels: configuration, then the main entities counted by jj.
        getProgressHelper().setMaximum(0, 3);
        try {
            getProgressHelper().updateProgress(0, 1, "Configurare baza exportata (1 din 3)");
            // Runs before any entity is loaded, so the update scripts and the copied NOM_ rows are
            // already in the source when objects are read.
            moveTables(destinationJdbcTemplate, sourceJdbcTemplate);
            // A fresh map per run. Entries are added as objects are saved or found unchanged, and
            // later foreign-key lookups depend on their parents having been added first.
            correspondencesMap = new HashMap();
            Long idJudet = null;
            try {
                // queryForObject needs exactly one config row; zero or several raise
                // IncorrectResultSizeDataAccessException, which is reported with the
                // importArondariError key.
                idJudet = retrieveIdJudet(sourceJdbcTemplate);
            } catch (IncorrectResultSizeDataAccessException e) {
                throw new UnexpectedImportException("importArondariError.message");
            }
            List importDescriptions = getImportRegistry().getImportDescriptions();
            Map warnings = new LinkedHashMap();
            String numeCentru = null;
            List numeCentruList = null;
            try {
                numeCentruList = retrieveNumeCentruList(sourceJdbcTemplate);
            } catch (IncorrectResultSizeDataAccessException e) {
                throw new UnexpectedImportException("importUnitateCurentaError.message");
            }
            // Missing current-unit config is an error; when several rows match, only the first
            // row's DENUMIRE_LUNGA is used.
            if (numeCentruList == null || numeCentruList.size() <= 0) {
                throw new UnexpectedImportException("importUnitateCurentaError.message");
            } else {
                Map crtNumeCentruMap = (Map) numeCentruList.get(0);
                numeCentru = (String) crtNumeCentruMap.get("DENUMIRE_LUNGA");
            }
            // A fresh connection is taken here, and createNewImportRecord closes it.
            anImport = createNewImportRecord(destinationHibernateTemplate, destinationJdbcTemplate.getDataSource().getConnection(), numeCentru, idJudet);
            // Retrieve the master entity
            int jj = 1;
            // Only descriptions whose asMainEntity is exactly "true" are imported in this loop, in
            // registry order. A child's parent must already be in correspondencesMap when the
            // child is saved, so parent classes need to come earlier in the list.
            for (int i = 0; i < importDescriptions.size(); i++) {
                ImportDescription importDescription = (ImportDescription) importDescriptions.get(i);
                if (importDescription.getAsMainEntity() != null && "true".compareTo(importDescription.getAsMainEntity()) == 0) {
                    String fullClassName = importDescription.getClassName();
                    String loadClassName = fullClassName;
                    // When preloadClassName is given, that class is loaded from the source instead
                    // of className.
                    if (importDescription.getPreloadClassName() != null) {
                        loadClassName = importDescription.getPreloadClassName();
                    }
                    Class entityClass = Class.forName(loadClassName);
                    // Unitate
                    if (loadClassName.compareTo("ro.dalviro.bdne.model.unitate.UnitateInvatamantCore") == 0) {
                        // Unit branch: the source ids of the attached units come from the config
                        // rows 'unitate_arondata'.
                        List idsUnitati = retrieveUnitatiList(sourceJdbcTemplate);
                        String shortClassName = loadClassName.substring(fullClassName.lastIndexOf('.') + 1);
                        List hsqlUnitatiTreesList = retrieveUnitatiFromHsql(idsUnitati);
                        // Each returned element is a map with "hsqlTree" and "bdneTree". Nothing
                        // is saved for units here; the pairs go back to the client for matching.
                        List bdneUnitatiTreesList = retrieveUnitatiFromBdne(hsqlUnitatiTreesList, destinationHibernateTemplate, importDescription,
                                shortClassName);
                        KeyWarningHolder keyWarningHolder = new KeyWarningHolder(loadClassName, null);
                        // For units the holder's children are the tree pairs rather than warnings,
                        // and slot 1 of the array is left null.
                        keyWarningHolder.setChildEntities(bdneUnitatiTreesList);
                        Object[] retWarningsAndErrors = new Object[2];
                        if (keyWarningHolder.getChildEntities() != null) {
                            retWarningsAndErrors[0] = keyWarningHolder;
                        }
                        // Warnings
                        if (retWarningsAndErrors[0] != null) {
                            // Units are stored under the loaded class name, the holder's key.
                            warnings.put(keyWarningHolder.getKey(), retWarningsAndErrors);
                        }
                    }
                    // Toti
                    else {
                        // jj starts at 1 and is pre-incremented in the label, so the first main
                        // entity shows as step 2 of 3.
                        getProgressHelper().updateProgress(
                                0,
                                jj,
                                new StringBuffer().append("Import date ").append(
                                        importDescription.getClassName().substring(importDescription.getClassName().lastIndexOf(".") + 1,
                                                importDescription.getClassName().length())).append(" (").append(++jj).append(" din ").append(3).append(")").toString());
                        // Loads every row of the class from the source in one call.
                        List hsqlObjects = sourceHibernateTemplate.loadAll(entityClass);
                        // The maximum is the size minus one because the progress index j runs from
                        // 0.
                        getProgressHelper().setMaximum(1, hsqlObjects.size() - 1);
                        // First create the holders
                        KeyWarningHolder keyWarningHolder = new KeyWarningHolder(loadClassName, null);
                        // One holder and one error list per class; performImport appends to them
                        // for each object, nested sub-entity results included.
                        List performedImportErrors = new ArrayList();
                        BeanWrapper beanWrapper = new BeanWrapperImpl();
                        // Now perform the imports
                        for (int j = 0; j < hsqlObjects.size(); j++) {
                            Object hsqlObject = hsqlObjects.get(j);
                            // Truncate
                            if (importDescription.getRealTruncateProperties() != null) {
                                // Truncation happens before matching, so both the destination
                                // lookup and the save see the shortened values.
                                beanWrapper.setWrappedInstance(hsqlObject);
                                truncateProperties(beanWrapper, importDescription);
                            }
                            Map performedImportMap = new HashMap();
                            performedImportMap.put("keyWarningHolder", keyWarningHolder);
                            performedImportMap.put("errors", performedImportErrors);
                            // Results come back only through keyWarningHolder and
                            // performedImportErrors.
                            performImport(hsqlObject, importDescription, importDescriptions, sourceHibernateTemplate, destinationHibernateTemplate,
                                    keyWarningHolder, performedImportErrors, exhaustivSearch);
                            getProgressHelper().updateProgress(
                                    1,
                                    j,
                                    new StringBuffer().append("Am importat entitatea ").append(
                                            importDescription.getClassName().substring(importDescription.getClassName().lastIndexOf(".") + 1,
                                                    importDescription.getClassName().length())).append(" (").append((j + 1)).append(" din ").append(
                                            hsqlObjects.size()).append(")").toString());
                        }
                        // Slot 0 holds the holder when it got children and slot 1 the error list
                        // when it is not empty; the class key is added only when at least one slot
                        // is set.
                        Object[] retWarningsAndErrors = new Object[2];
                        if (keyWarningHolder.getChildEntities() != null) {
                            retWarningsAndErrors[0] = keyWarningHolder;
                        }
                        if (performedImportErrors.size() > 0) {
                            retWarningsAndErrors[1] = performedImportErrors;
                        }
                        if (retWarningsAndErrors[0] != null || retWarningsAndErrors[1] != null) {
                            warnings.put(keyWarningHolder.getKey(), retWarningsAndErrors);
                        }
                    }
                }
            }
            retMap.put("warnings", warnings);
            // The run ends UNCOMMITED; doCommit or doRollback settles it later.
            anImport.setStatus(Import.STATUS_UNCOMMITED);
            anImport.setEndDate(new Timestamp(System.currentTimeMillis()));
            destinationHibernateTemplate.saveOrUpdate(anImport);
            // These four values let doOperation, which runs later on the same context, continue
            // from where this phase stopped.
            statefulContext.setCorrespondencesMap(correspondencesMap);
            statefulContext.setNodeContor(this.nodeContor);
            statefulContext.setMatchIdContor(new Integer(this.matchIdContor));
            statefulContext.setIdImport(anImport.getIdImport());
            // The token is the current time in milliseconds as text; it stays null when the run
            // fails.
            token = new StringBuffer().append(System.currentTimeMillis()).append("").toString();
        } catch (Exception e) {
            // UnexpectedImportException keeps its message key for the client; anything else is
            // printed and wrapped.
            if (e instanceof UnexpectedImportException) {
                throw (UnexpectedImportException) e;
            }
            e.printStackTrace();
            throw new ImportException(e);
        }
        retMap.put("token", token);
        retMap.put("nodeContor", this.nodeContor);
        retMap.put("matchIdContor", new Integer(this.matchIdContor));
        return retMap;
    }

    public List retrieveNumeCentruList(JdbcTemplate jdbcTemplate) {
        // Joins the unit table with the config row 'unitate_curenta', whose value holds the
        // current unit's id; each row comes back as a map keyed by column label.
        List numeCentruList = jdbcTemplate.queryForList(new StringBuffer().append("select ui.denumire_lunga from ").append(schemaSource).append(
                ".unitate_invatamant ui, ").append(schemaSource).append(".config c where ui.id_unitate_invatamant = c.value and c.cheie = 'unitate_curenta'").toString());
        return numeCentruList;
    }

    public Long retrieveIdJudet(JdbcTemplate jdbcTemplate) {
        // The config value is read as text; Long.valueOf throws NumberFormatException if it is not
        // a whole number.
        Long idJudet = Long.valueOf((String) jdbcTemplate.queryForObject(new StringBuffer().append("select value from ").append(schemaSource).append(
                ".config where cheie = 'judet_instalare' ").toString(), String.class));
        return idJudet;
    }

    public Long retrieveIdUnitatePrincipala() {
        return null;
    }

    public List retrieveUnitatiList(JdbcTemplate jdbcTemplate) {
        // One row per attached unit, each a map whose "VALUE" entry retrieveUnitatiFromHsql turns
        // into a Long.
        List idsUnitati = jdbcTemplate.queryForList(new StringBuffer().append("select value from ").append(schemaSource).append(
                ".config where cheie = 'unitate_arondata'").toString());
        return idsUnitati;
    }

    public void createIndex() {
    }

    /**
     * Trunchiaza proprietatile al caror valoare depasete lungimea specificata in descrierea de import
     * 
     * @param beanWrapper
     *            bean-ul de tratat
     * @param importDescription
     */
    private void truncateProperties(BeanWrapper beanWrapper, ImportDescription importDescription) {
        // Names and sizes are paired by position, so the sizes list must be at least as long as
        // the names list and every size must parse as an int.
        List /* String */propertiesToTruncate = importDescription.getRealTruncateProperties();
        List propertiesSizes = importDescription.getRealTruncatePropertiesSizes();
        int i = 0;
        for (Iterator iterator = propertiesToTruncate.iterator(); iterator.hasNext();) {
            String crtPropertyName = (String) iterator.next();
            int crtPropertySize = Integer.parseInt((String) propertiesSizes.get(i));
            // Values are compared through toString, so a non-string property is written back as a
            // String and left to BeanWrapper conversion.
            Object crtRawValue = beanWrapper.getPropertyValue(crtPropertyName);
            String crtValue = crtRawValue != null ? crtRawValue.toString() : null;
            // Example: size "5" and value "ABCDEFG" set the property to "ABCDE"; null values and
            // values within the size are left as they are.
            if (crtValue != null && crtValue.length() > crtPropertySize) {
                String newValue = crtValue.substring(0, crtPropertySize);
                beanWrapper.setPropertyValue(crtPropertyName, newValue);
                if (logger.isWarnEnabled()) {
                    // The log line reads anImport, so this method is only called after
                    // createNewImportRecord has set it.
                    logger.warn(new StringBuffer("IMPORTUL [").append(anImport.getIdEntitate()).append("]: ATENTIE! Trunchiere camp [").append(
                            crtPropertyName).append("] la entitatea [").append(beanWrapper.getWrappedInstance().getClass().getName()).append("] cu ID-ul [").append(
                            ((DomainObject) beanWrapper.getWrappedInstance()).getIdEntitate()).append("]. Valoare veche: [").append(crtValue).append(
                            "], valoare noua: [").append(newValue).append("].").toString());
                }
            }
            i++;
        }
    }

    protected Import createNewImportRecord(HibernateTemplate bdneHibernateTemplate, Connection conn, String numeCentru, Long idJudet) {
        // Creates and flushes an in-progress Import record. The user is looked up by the
        // principal's account name; with no match the record has no UtilizatorSistem. The given
        // connection is always closed here. On SQLException the error is logged and ImportException
        // is thrown.
        Import localImport = new Import();
        CallableStatement cs = null;
        ResultSet rs = null;
        try {
            String userName = PrincipalUtils.getPrincipal();
            // The account name is bound as the single query parameter.
            cs = conn.prepareCall(createUtilizatorSistemQuery(userName));
            cs.setString(1, userName);
            rs = cs.executeQuery();
            Long idUtilizatorSistem = null;
            UtilizatorSistem utilizatorSistem = null;
            // Only the first matching user row is read.
            if (rs.next()) {
                // Utilizatorul exista
                idUtilizatorSistem = new Long(rs.getLong(1));
                utilizatorSistem = new UtilizatorSistem();
                utilizatorSistem.setIdUtilizatorSistem(idUtilizatorSistem);
            }
            // The county is a stub JudetDef that carries only its id.
            JudetDef judetDef = new JudetDef();
            judetDef.setIdNomenclator(idJudet);
            localImport.setUtilizatorSistem(utilizatorSistem);
            localImport.setJudet(judetDef);
            localImport.setNumeCentru(numeCentru);
            localImport.setVersiune(0L);
            localImport.setStartDate(new Timestamp(System.currentTimeMillis()));
            localImport.setStatus(Import.STATUS_IN_PROGRESS);
            // save assigns the record's id and flush writes it at once, so idImport is available
            // to the StatefulContext and to rollback records.
            bdneHibernateTemplate.save(localImport);
            bdneHibernateTemplate.flush();
        } catch (SQLException e) {
            logger.error(e);
            e.printStackTrace();
            throw new ImportException(e);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException e) {
            }
            try {
                if (cs != null) {
                    cs.close();
                }
            } catch (SQLException e) {
            }
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException e) {
            }
        }
        return localImport;
    }

    /**
     * @param userName
     * @return interogarea pentru id-ul utilizatorului; numele contului se leaga ca parametru
     */
    protected String createUtilizatorSistemQuery(String userName) {
        return new StringBuffer().append("SELECT US.ID_UTILIZATOR_SISTEM FROM ").append(schemaDestination).append(".UTILIZATOR_SISTEM US WHERE US.NUME_CONT = ?")
                .toString();
    }

    /**
     * Pairs each source unit tree with a destination tree. An exact key match through findInBdne
     * that returns one unit gives a filled destination tree with default matchings. With no key
     * match and compare criteria configured, Compass is consulted, and a single hit above the
     * minimum score is treated the same way. Zero or several candidates give an empty destination
     * node with hasLov set, for the user to choose. Returns maps with "hsqlTree" and "bdneTree".
     */
    private List retrieveUnitatiFromBdne(List hsqlUnitatiTreesList, HibernateTemplate bdneHibernateTemplate, ImportDescription importDescription,
            String shortClassName) {
        List retUnitatiTrees = new ArrayList();

        BeanWrapper beanWrapper = new BeanWrapperImpl();
        for (Iterator iterator = hsqlUnitatiTreesList.iterator(); iterator.hasNext();) {
            ImportTreeNode hsqlImportTree = (ImportTreeNode) iterator.next();
            DomainObjectWrapper hsqlUnitateWrapper = (DomainObjectWrapper) hsqlImportTree.getUserObject();
            UnitateInvatamantCore hsqlUnitate = (UnitateInvatamantCore) hsqlUnitateWrapper.getDomainObject();
            // The same object as hsqlUnitate, typed as DomainObject for the generic helpers.
            DomainObject hsqlObject = ((DomainObjectWrapper) hsqlImportTree.getUserObject()).getDomainObject();
            // Truncate
            if (importDescription.getRealTruncateProperties() != null) {
                beanWrapper.setWrappedInstance(hsqlObject);
                truncateProperties(beanWrapper, importDescription);
            }
            // Searches with the full key columns, period columns included.
            Map unitatiCorespondenteInBdneMap = findInBdne(importDescription, hsqlObject, bdneHibernateTemplate, shortClassName, true);
            List unitatiCorespondenteInBdne = (List) unitatiCorespondenteInBdneMap.get("results");
            UnitateInvatamantCore unitateCorespondentaInBdne = null;
            boolean unitateFoundInBdne = false;
            // Cautare dupa nume/localitate/alte criterii
            if (unitatiCorespondenteInBdne != null) {
                // O singura gasita
                if (unitatiCorespondenteInBdne.size() == 1) {
                    // Exactly one destination unit matches by key.
                    unitateCorespondentaInBdne = (UnitateInvatamantCore) unitatiCorespondenteInBdne.get(0);
                    unitateFoundInBdne = true;
                } else if (unitatiCorespondenteInBdne.size() > 1) {
                    // Mai multe gasite
                    logger.debug("\n"
                            + "########################################## UNITATE: TREBUIE ARATAT LOV SAU INSERAT CA SUNT MAI MULTE IN ORACLE:");
                    // Several key matches count as found but leave no unit chosen, which leads to
                    // the hasLov node in the else branch below.
                    unitateFoundInBdne = true;
                }
            }
            // Nu am gasit exact
            List unitatiCorespondenteInCompass = new ArrayList();
            // Compass is consulted only when nothing matched by key and compare criteria exist;
            // with no criteria, a key miss also ends in a hasLov node.
            if (unitateFoundInBdne == false && importDescription.getRealCompareCriterias() != null) {
                CompassDetachedHits detachedHits = searchInCompass(hsqlUnitate, importDescription, true);

                float minScore = getCompass().getMinScore().floatValue();
                // The first hit must reach minScore, but only hits strictly above it are kept.
                // With minScore 0.5, a single hit scoring exactly 0.5 yields an empty list and
                // therefore a hasLov node.
                if (detachedHits != null) {
                    CompassHit[] compassHits = detachedHits.getHits();
                    // Gasite ceva cu scor suficient
                    if (compassHits.length > 0 && compassHits[0].getScore() >= minScore) {

                        // Il bag in colectia de unitati
                        for (int k = 0; k < compassHits.length; k++) {
                            if (compassHits[k].getScore() > minScore) {
                                unitatiCorespondenteInCompass.add(new DomainObjectWrapper(
                                        (DomainObject) compassHits[k].getData()));
                            }
                        }
                        String lightClassName = importDescription.getLightClassName();
                        Object importedEntity = hsqlObject;
                        if (lightClassName != null) {
                            try {
                                importedEntity = Class.forName(lightClassName).newInstance();
                            } catch (InstantiationException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                            copyProperties(hsqlObject, importedEntity, null);
                        }
                    }
                }
                // Exista una singura unitate in compass
                ImportTreeNode bdneImportTree;
                // A single candidate: its destination tree is built with the source tree's id as
                // node id, so both sides of the pair share that id.
                if (unitatiCorespondenteInCompass.size() == 1) {
                    DomainObject unitateInvatamantDomainObject = ((DomainObjectWrapper) unitatiCorespondenteInCompass.get(0)).getDomainObject();
                    bdneImportTree = getUnitateInvatamantImportTreeNode(unitateInvatamantDomainObject.getIdEntitate(),
                            destinationHibernateTemplate.getSessionFactory(), hsqlImportTree.getId());
                    // Default matchings link nodes of the two trees and return both trees and the
                    // advanced match counter.
                    Map unitateMatchingsMap = ImportTreeNodeHelpers.createUnitateDefaultMatchings(hsqlImportTree, bdneImportTree, matchIdContor);
                    hsqlImportTree = (ImportTreeNode) unitateMatchingsMap.get("hsqlImportTreeNode");
                    bdneImportTree = (ImportTreeNode) unitateMatchingsMap.get("bdneImportTreeNode");
                    matchIdContor = ((Integer) unitateMatchingsMap.get("matchIdContor")).intValue();

                } else if (unitatiCorespondenteInCompass.size() == 0) {
                    // Nu e in compass
                    logger.debug("\n"
                            + "########################################## UNITATE: TREBUIE ARATAT LOV SAU INSERAT CA NU E IN COMPASS");
                    // No candidate above the score: an empty node with the source id, flagged for
                    // a user choice.
                    bdneImportTree = new ImportTreeNode(hsqlImportTree.getId());
                    bdneImportTree.setHasLov(true);
                } else {
                    // Mai multe in compass
                    logger.debug("\n"
                            + "########################################## UNITATE: TREBUIE ARATAT LOV SAU INSERAT CA SUNT MAI MULTE IN COMPASS");
                    bdneImportTree = new ImportTreeNode(hsqlImportTree.getId());
                    bdneImportTree.setHasLov(true);
                }
                Map crtSubUnitateMap = new HashMap();
                crtSubUnitateMap.put("hsqlTree", hsqlImportTree);
                crtSubUnitateMap.put("bdneTree", bdneImportTree);
                retUnitatiTrees.add(crtSubUnitateMap);
            } else {
                if (unitateCorespondentaInBdne != null) {
                    // Exactly one key match is handled like a single Compass hit.
                    ImportTreeNode bdneImportTree = getUnitateInvatamantImportTreeNode(unitateCorespondentaInBdne.getIdEntitate(),
                            destinationHibernateTemplate.getSessionFactory(), hsqlImportTree.getId());
                    Map unitateMatchingsMap = ImportTreeNodeHelpers.createUnitateDefaultMatchings(hsqlImportTree, bdneImportTree, matchIdContor);
                    hsqlImportTree = (ImportTreeNode) unitateMatchingsMap.get("hsqlImportTreeNode");
                    bdneImportTree = (ImportTreeNode) unitateMatchingsMap.get("bdneImportTreeNode");
                    matchIdContor = ((Integer) unitateMatchingsMap.get("matchIdContor")).intValue();
                    Map crtSubUnitateMap = new HashMap();
                    crtSubUnitateMap.put("hsqlTree", hsqlImportTree);
                    crtSubUnitateMap.put("bdneTree", bdneImportTree);
                    retUnitatiTrees.add(crtSubUnitateMap);
                } else {
                    // Alea mai multe
                    ImportTreeNode bdneImportTree = new ImportTreeNode(hsqlImportTree.getId());
                    // Reached when several units matched by key, or none matched and no compare
                    // criteria are configured.
                    bdneImportTree.setHasLov(true);
                    Map crtSubUnitateMap = new HashMap();
                    crtSubUnitateMap.put("hsqlTree", hsqlImportTree);
                    crtSubUnitateMap.put("bdneTree", bdneImportTree);
                    retUnitatiTrees.add(crtSubUnitateMap);
                }
            }
        } // End iterating units
        return retUnitatiTrees;
    }

    private String createBdneUnitateQueryString(UnitateInvatamantCore hsqlUnitate) {
        String retString = null;
        StringBuffer sbRetString = new StringBuffer(new StringBuffer().append("from ").append(schemaDestination).append(".unitateInvatamant where ").toString());
        sbRetString.append(new StringBuffer().append(" cod_sirues = ").append(hsqlUnitate.getCodSirues()).toString());
        sbRetString.append(new StringBuffer().append(" and cod_sirues = ").append(hsqlUnitate.getCodSirues()).toString());
        return retString;
    }

    /**
     * Imports one source object and, when that succeeds, its sub-entities, reporting only through
     * parentKeyWarningHolder and parentErrors. One key match updates the destination row if a
     * compared property differs, or else only records the id pair; a lookup error is reported.
     * With no key match or several, indexed classes are first checked in Compass, where a good hit
     * becomes a warning listing the candidates. Otherwise, rows sharing a parent key or an
     * overlapping period produce warnings, and only when neither exists is the object inserted.
     */
    public void performImport(Object hsqlObject, ImportDescription importDescription, List importDescriptions, HibernateTemplate hsqlHibernateTemplate, HibernateTemplate bdneHibernateTemplate,
            KeyWarningHolder parentKeyWarningHolder, List parentErrors, boolean exhaustivSearch) {
        String fullClassName = importDescription.getClassName();
        String hsqlObjectClassName = hsqlObject.getClass().getName();
        // The object may be of another class than the description, as for sub-entities passed with
        // their parent's description. Its own description is taken from the cache or the registry,
        // and if none is found the given one stays.
        findDescription: {
            if (fullClassName.compareTo(hsqlObjectClassName) != 0) {
                // S-ar putea sa fie o entitate care nu trebuie importata (e
                // subentitate)
                ImportDescription desc = (ImportDescription) descriptionsByClassName.get(hsqlObjectClassName);
                if (desc == null) {
                    for (Iterator iterator = importDescriptions.iterator(); iterator.hasNext();) {
                        ImportDescription description = (ImportDescription) iterator.next();
                        if (description.getClassName().compareTo(hsqlObjectClassName) == 0) {
                            importDescription = description;
                            fullClassName = importDescription.getClassName();
                            descriptionsByClassName.put(fullClassName, description);
                            break findDescription;
                        }
                    }
                } else {
                    importDescription = desc;
                    fullClassName = desc.getClassName();
                    break findDescription;
                }
            } else {
                // The class matches, so the description is cached under its class for later
                // sub-entity lookups.
                descriptionsByClassName.put(fullClassName, importDescription);
            }
        }
        // The short class name is used as the HQL entity name in findInBdne.
        String shortClassName = fullClassName.substring(fullClassName.lastIndexOf('.') + 1);
        String compassIndexedClass = importDescription.getCompassIndexedClass();
        if (logger.isDebugEnabled()) {
            logger.debug(new StringBuffer("_____________________________IMPORTING: ").append(fullClassName).toString());
        }
        // Search it in the correspondent database
        Map bdneResultsMap = findInBdne(importDescription, hsqlObject, bdneHibernateTemplate, shortClassName, true);
        List bdneResults = (List) bdneResultsMap.get("results");
        ImportErrorCompound findInBdneError = (ImportErrorCompound) bdneResultsMap.get("findInBdneError");
        boolean succeeded = true;
        // Index use also needs the description's compassIndexedClass; saveEntity receives the
        // combined flag.
        boolean enableIndex = getCompass().getIndexEnabled();
        // Found one and no error
        if (bdneResults != null && bdneResults.size() == 1 || findInBdneError != null) {
            if (findInBdneError == null) {
                Object bdneObject = bdneResults.get(0);
                List overlappingEntities = null;
                if (overlappingEntities != null) {
                    ImportWarningCompound importWarningCompound = new ImportWarningCompound(new DomainObjectWrapper((DomainObject) hsqlObject),
                            overlappingEntities);
                    addImportWarningToWarningHolder(importWarningCompound, parentKeyWarningHolder);
                    succeeded = false;
                } else {
                    // Foreign-key properties are excluded from the comparison; only a difference
                    // in the remaining properties triggers a save.
                    if (isChanged((DomainObject) hsqlObject, (DomainObject) bdneObject, importDescription.getRealFKsProperties())) {
                        // Evicting it to allow using a new object
                        bdneHibernateTemplate.evict(bdneObject);
                        // The destination row was evicted just before, so saveEntity can update it
                        // through the source instance carrying the same id without two instances
                        // of that id in the session.
                        Map saveResultsMap = saveEntity(hsqlObject, bdneObject, importDescription.getRealFKsProperties(), importDescription.getRealFKsColumns(),
                                hsqlHibernateTemplate, bdneHibernateTemplate, enableIndex && compassIndexedClass != null);
                        ImportErrorCompound importErrorCompound = (ImportErrorCompound) saveResultsMap.get("saveError");
                        if (importErrorCompound != null) {
                            parentErrors.add(importErrorCompound);
                            succeeded = false;
                        } else {
                            // Continues with the object reloaded from the source, so sub-entities
                            // are read from the source and not from the instance that now holds
                            // destination ids.
                            hsqlObject = saveResultsMap.get("hsqlObject");
                        }
                    } else {
                        logger.debug("__________UNCHANGED__________");
                        System.out.println("__________UNCHANGED__________");
                        // Unchanged: nothing is written, only the id pair is recorded so that
                        // children can resolve this object as a foreign key.
                        addToCorrespondencesMap(hsqlObjectClassName, ((DomainObject) hsqlObject).getIdEntitate(), ((DomainObject) bdneObject).getIdEntitate());
                    }
                }
            } else {
                // A lookup error, such as a missing parent correspondence, stops this object and
                // its sub-entities.
                parentErrors.add(findInBdneError);
                succeeded = false;
            }
        } // Not found or more than one found
        else {
            BeanWrapper beanWrapper = new BeanWrapperImpl();
            beanWrapper.setWrappedInstance(hsqlObject);
            // Disponibil pt indexing
            if (enableIndex && compassIndexedClass != null) {
                // Search for keywords
                CompassDetachedHits detachedHits = searchInCompass(hsqlObject, importDescription, exhaustivSearch);
                // searchInCompass may add fuzzy hits when exhaustivSearch is true and the exact
                // hits are too distant.
                float minScore = compass.getMinScore().floatValue();
                if (detachedHits != null) {
                    CompassHit[] compassHits = detachedHits.getHits();
                    // Gasite ceva. Issue a warning - must disambiguate the
                    // matching criteria
                    if (compassHits.length > 0 && compassHits[0].getScore() >= minScore) {
                        List childEntities = parentKeyWarningHolder.getChildEntities();
                        ImportWarning importWarningCompound = new ImportWarningCompound();
                        importWarningCompound.setWarningMessage("*** Importul acestei entitati necesita informatii suplimentare.");
                        List dbObjects = new ArrayList();
                        for (int k = 0; k < compassHits.length; k++) {
                            if (compassHits[k].getScore() > minScore) {
                                dbObjects.add(new DomainObjectWrapper((DomainObject) compassHits[k].getData()));
                            }
                        }
                        importWarningCompound.setDbObjects(dbObjects);
                        // When a light class is configured, the warning carries a light copy made
                        // with copyProperties; if instantiation fails, the source object itself is
                        // used.
                        String lightClassName = importDescription.getLightClassName();
                        Object importedEntity = hsqlObject;
                        if (lightClassName != null) {
                            try {
                                importedEntity = Class.forName(lightClassName).newInstance();
                            } catch (InstantiationException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                            copyProperties(hsqlObject, importedEntity, null);
                        }
                        importWarningCompound.setImportedEntity(new DomainObjectWrapper((DomainObject) importedEntity));
                        if (childEntities == null) {
                            childEntities = new ArrayList();
                        }
                        childEntities.add(importWarningCompound);
                        parentKeyWarningHolder.setChildEntities(childEntities);
                        if (logger.isDebugEnabled()) {
                            logger.debug(new StringBuffer().append("Added import warning for ").append(importDescription.getClassName()).append(" with info: ").append(hsqlObject.toString()).toString());
                        }
                        // Nothing was saved, so the sub-entity import below is skipped too.
                        succeeded = false;
                    } else {
                        // Check if others exist with the same FK
                        Map linkedEntities = null;
                        String dontSaveIfOthersFound = importDescription.getDontSaveIfOthersFound();
                        // Rows sharing a foreign key are checked only when dontSaveIfOthersFound
                        // is exactly "true".
                        if (dontSaveIfOthersFound != null && "true".compareTo(dontSaveIfOthersFound) == 0) {
                            linkedEntities = othersExist(hsqlObject, importDescription, bdneHibernateTemplate);
                        }
                        // Period overlap is checked as for an insert.
                        List overlappingEntities = othersOverlap(hsqlObject, importDescription, bdneHibernateTemplate, false);
                        // Nu am gasit nimic asemanator. Import in DB.
                        if (linkedEntities == null && overlappingEntities == null) {
                            // Nothing similar was found, so the object is inserted as new, with no
                            // destination object.
                            Map saveResultsMap = saveEntity(hsqlObject, null, importDescription.getRealFKsProperties(), importDescription.getRealFKsColumns(),
                                    hsqlHibernateTemplate, bdneHibernateTemplate, enableIndex && compassIndexedClass != null);
                            ImportErrorCompound importErrorCompound = (ImportErrorCompound) saveResultsMap.get("saveError");
                            if (importErrorCompound != null) {
                                parentErrors.add(importErrorCompound);
                                succeeded = false;
                            } else {
                                hsqlObject = saveResultsMap.get("hsqlObject");
                            }
                        } else {
                            // Both kinds of warning can be added for the same object.
                            if (linkedEntities != null) {
                                ImportWarningCompound importWarningCompound = new ImportWarningCompound(new DomainObjectWrapper((DomainObject) hsqlObject),
                                        extractLinkedEntities(linkedEntities));
                                addImportWarningToWarningHolder(importWarningCompound, parentKeyWarningHolder);
                                succeeded = false;
                            }
                            if (overlappingEntities != null) {
                                ImportWarningCompound importWarningCompound = new ImportWarningCompound(new DomainObjectWrapper((DomainObject) hsqlObject),
                                        overlappingEntities);
                                addImportWarningToWarningHolder(importWarningCompound, parentKeyWarningHolder);
                                succeeded = false;
                            }
                        }
                    }
                }
            } else {
                // Not indexed in Compass
                // Check if others exist with the same FK
                Map linkedEntities = null;
                // The same checks as on the indexed path, used when indexing is off or the class
                // has no index alias.
                String dontSaveIfOthersFound = importDescription.getDontSaveIfOthersFound();
                if (dontSaveIfOthersFound != null && "true".compareTo(dontSaveIfOthersFound) == 0) {
                    linkedEntities = othersExist(hsqlObject, importDescription, bdneHibernateTemplate);
                }
                List overlappingEntities = othersOverlap(hsqlObject, importDescription, bdneHibernateTemplate, false);
                // Still not found any problematic entity. Import in DB.
                if (linkedEntities == null && overlappingEntities == null) {
                    Map saveResultsMap = saveEntity(hsqlObject, null, importDescription.getRealFKsProperties(), importDescription.getRealFKsColumns(), hsqlHibernateTemplate,
                            bdneHibernateTemplate, enableIndex && compassIndexedClass != null);
                    ImportErrorCompound importErrorCompound = (ImportErrorCompound) saveResultsMap.get("saveError");
                    if (importErrorCompound != null) {
                        parentErrors.add(importErrorCompound);
                        succeeded = false;
                    } else {
                        hsqlObject = saveResultsMap.get("hsqlObject");
                    }
                } else {
                    if (linkedEntities != null) {
                        ImportWarningCompound importWarningCompound = new ImportWarningCompound(new DomainObjectWrapper((DomainObject) hsqlObject),
                                extractLinkedEntities(linkedEntities));
                        addImportWarningToWarningHolder(importWarningCompound, parentKeyWarningHolder);
                        succeeded = false;
                    }
                    if (overlappingEntities != null) {
                        ImportWarningCompound importWarningCompound = new ImportWarningCompound(new DomainObjectWrapper((DomainObject) hsqlObject),
                                overlappingEntities);
                        addImportWarningToWarningHolder(importWarningCompound, parentKeyWarningHolder);
                        succeeded = false;
                    }
                }
            }
        }
        // Sub-entities are imported only after the object was saved or found unchanged; warnings
        // and errors skip them.
        if (succeeded) {
            // Must import also subEntities
            Map importSubentitiesResultsMap = importSubEntities(hsqlObject, importDescription, importDescriptions, hsqlHibernateTemplate, bdneHibernateTemplate);
            DefaultWarningHolder defaultWarningHolder = null;
            List importSubentitiesErrors = null;
            if (importSubentitiesResultsMap != null) {
                defaultWarningHolder = (DefaultWarningHolder) importSubentitiesResultsMap.get("defaultWarningHolder");
                importSubentitiesErrors = (List) importSubentitiesResultsMap.get("errors");
            }
            // Sub-entity warnings are nested under the parent as one DefaultWarningHolder, and
            // their errors are flattened into the parent's list.
            if (defaultWarningHolder != null && defaultWarningHolder.getChildEntities() != null) {
                List crtParentChildEntities = parentKeyWarningHolder.getChildEntities();
                if (crtParentChildEntities == null) {
                    crtParentChildEntities = new ArrayList();
                }
                crtParentChildEntities.add(defaultWarningHolder);
                parentKeyWarningHolder.setChildEntities(crtParentChildEntities);
            }
            if (importSubentitiesErrors != null) {
                parentErrors.addAll(importSubentitiesErrors);
            }
        }
    }

    /**
     * Compara 2 DomainObject-uri si intoarce false daca sunt identice, ignorand id-ul, versiunea, colectiile si
     * campurile din ignoreProperties
     * 
     * @param hsqlObject
     * @param bdneObject
     * @param ignoreProperties
     * @return
     *         false daca sunt identice
     */
    private boolean isChanged(DomainObject hsqlObject, DomainObject bdneObject, List ignoreProperties) {
        boolean retObjectsAreDifferent = false;
        // Both objects go into the shared wrappers; the loop walks the source's properties and
        // asks the target for each one.
        sourceBw.setWrappedInstance(hsqlObject);
        targetBw.setWrappedInstance(bdneObject);
        for (int i = 0; i < sourceBw.getPropertyDescriptors().length; i++) {
            PropertyDescriptor sourceDesc = sourceBw.getPropertyDescriptors()[i];
            String name = sourceDesc.getName();
            try {
                // getPropertyDescriptor throws InvalidPropertyException when the target lacks the
                // property, and that property is then skipped.
                PropertyDescriptor targetDesc = targetBw.getPropertyDescriptor(name);
                // Doar proprietatile care se pot citi si scrie
                if (targetDesc.getWriteMethod() != null && targetDesc.getReadMethod() != null
                        // Sarim peste collections
                        && !Collection.class.isAssignableFrom(targetDesc.getPropertyType())
                        // Verificam ca proprietatea sa corespunda unui camp
                        && OperationClone.propertyHasField(sourceBw.getWrappedClass(), name)
                        // Sarim peste atributele ignorate
                        && (ignoreProperties == null || !ignoreProperties.contains(name))) {
                    // Only writable, readable, non-collection properties that are backed by a
                    // field and not listed in ignoreProperties are read.
                    Object sourcePropertyValue = sourceBw.getPropertyValue(name);
                    Object targetPropertyValue = targetBw.getPropertyValue(name);
                    // versiune and the two named collection properties never count as changes.
                    if (!"versiune".equals(name) && !"formatiuniAsociate".equals(name) && !"disciplineIncadrare".equals(name)
                            // Sarim peste campurile identificator
                            && (sourcePropertyValue == null || sourcePropertyValue != hsqlObject.getIdEntitate())
                            && (targetPropertyValue == null || targetPropertyValue != bdneObject.getIdEntitate())) {
                        // Pt timestamp-uri luam in calcul doar anul-luna-ziua,
                        // adica toata ziua.
                        if (sourcePropertyValue != null && sourcePropertyValue instanceof Timestamp) {
                            // Timestamps are cut to the start of their day, so 08:00 and 17:30 of
                            // the same day compare equal.
                            sourcePropertyValue = Interval.startOfDay(sourcePropertyValue);
                        }
                        if (targetPropertyValue != null && targetPropertyValue instanceof Timestamp) {
                            targetPropertyValue = Interval.startOfDay(targetPropertyValue);
                        }
                        // A null on one side only counts as a change; otherwise equals decides,
                        // and the first difference ends the loop.
                        if ((sourcePropertyValue != null && targetPropertyValue == null) || (sourcePropertyValue == null && targetPropertyValue != null)
                                || (sourcePropertyValue != null && targetPropertyValue != null && !sourcePropertyValue.equals(targetPropertyValue))) {
                            retObjectsAreDifferent = true;
                            break;
                        }
                    }
                }
            } catch (InvalidPropertyException e) {
                // Proprietatea nu exista in obiectul tinta
            }
        }
        return retObjectsAreDifferent;
    }

    private void addImportWarningToWarningHolder(ImportWarning importWarningCompound, KeyWarningHolder parentKeyWarningHolder) {
        // Creates the list on first use and sets it back, so the holder gets the warning whether
        // or not it already had a list.
        List childEntities = parentKeyWarningHolder.getChildEntities();
        if (childEntities == null) {
            childEntities = new ArrayList();
        }
        childEntities.add(importWarningCompound);
        parentKeyWarningHolder.setChildEntities(childEntities);
    }

    /**
     * @param hsqlObject
     * @param importDescription
     * @param bdneHibernateTemplate
     * @param isForUpdate
     * @return null daca nu s-a gasit altul/alte suprapuse, altfel lista de entitati suprapuse
     */
    private List othersOverlap(Object hsqlObject, ImportDescription importDescription, HibernateTemplate bdneHibernateTemplate, boolean isForUpdate) {
        // Testeaza suprapunerea
        List periodColumns = importDescription.getDontSaveIfOthersOverlap();
        // With no overlap configuration, nothing is checked.
        if (periodColumns == null) {
            return null;
        }
        List periodColumnNames = importDescription.getRealDontSaveProperties();
        // The first two property names are the period start and end; fewer than two disables the
        // check.
        if (periodColumnNames.size() < 2) {
            return null;
        }
        String deLaPropertyName = (String) periodColumnNames.get(0);
        String panaLaPropertyName = (String) periodColumnNames.get(1);

        String fullClassName = importDescription.getClassName();
        String shortClassName = fullClassName.substring(fullClassName.lastIndexOf('.') + 1);

        BeanWrapper hsqlBeanWrapper = new BeanWrapperImpl();
        hsqlBeanWrapper.setWrappedInstance(hsqlObject);

        // Exceptiile sunt acceptabile
        if (entityIsOverlappable(hsqlBeanWrapper, importDescription)) {
            return null;
        }

        // Candidates are found with the difference properties and columns instead of the real
        // ones, which is what findInBdne uses when its flag is false.
        Map resultsMap = findInBdne(importDescription, hsqlObject, bdneHibernateTemplate, shortClassName, false);
        List results = (List) resultsMap.get("results");

        // Start and end of the source object's period, read as Dates.
        Date hsqlDeLa = (Date) hsqlBeanWrapper.getPropertyValue(deLaPropertyName);
        Date hsqlPanaLa = (Date) hsqlBeanWrapper.getPropertyValue(panaLaPropertyName);

        List retOverlappingList = new ArrayList();
        BeanWrapper bdneBeanWrapper = new BeanWrapperImpl();
        for (Iterator iterator = results.iterator(); iterator.hasNext();) {
            DomainObject crtBdneObject = (DomainObject) iterator.next();
            bdneBeanWrapper.setWrappedInstance(crtBdneObject);
            int periodsOverlapResult = Interval.periodsOverlap(hsqlDeLa, hsqlPanaLa, (Date) bdneBeanWrapper.getPropertyValue(deLaPropertyName),
                    (Date) bdneBeanWrapper.getPropertyValue(panaLaPropertyName));
            // For updates, any result from Interval.periodsOverlap other than 0 counts as an
            // overlap; for inserts, any result other than -1 does.
            if (isForUpdate) {
                if (periodsOverlapResult != 0) {
                    retOverlappingList.add(new DomainObjectWrapper(crtBdneObject));
                }
            } else {
                if (periodsOverlapResult != -1) {
                    retOverlappingList.add(new DomainObjectWrapper(crtBdneObject));
                }
            }
        }
        // An empty list is returned as null, so callers only need to test for null.
        if (retOverlappingList.size() == 0) {
            return null;
        } else {
            return retOverlappingList;
        }
    }

    /**
     * 
     * @param hsqlBeanWrapper
     * @param importDescription
     *            descrierea de import a clasei
     * @return true daca se poate suprapune
     */
    private boolean entityIsOverlappable(BeanWrapper hsqlBeanWrapper, ImportDescription importDescription) {
        // Returns true when no exception lists are configured, when every listed property's value
        // is among its allowed values, or when the special key is reached before a failing
        // property. Example: property p with allowed values {"A","B"} gives true for "B" and false
        // for "C".
        boolean ignore = true;
        List ignoreOverlappingForProperties = importDescription.getIgnoreOverlappingForProperties();
        List ignoreOverlappingValues = importDescription.getIgnoreOverlappingValues();
        int i = 0;
        // Daca exista exceptii ca sa mearga mai departe
        if (!(ignoreOverlappingForProperties == null || ignoreOverlappingValues == null)) {
            for (Iterator iterator = ignoreOverlappingForProperties.iterator(); iterator.hasNext();) {
                String propertyName = (String) iterator.next();
                // Daca e setata cheia speciala, suprapunerea e permisa pentru toata entitatea
                if (propertyName != null && propertyName.equals(ALLOW_PERIODS_OVERLAPPING_FOR_ENTITY)) {
                    // Order matters: a property that failed before this key has already returned
                    // false.
                    return true;
                }
                // Allowed values are paired with properties by position, and each entry is a
                // String array.
                String[] ignorableValues = (String[]) ignoreOverlappingValues.get(i);
                // Valoarea null se compara ca sir gol
                String propertyValue = "";
                // A null value is compared as the empty string, so "" among the allowed values
                // admits nulls.
                if (hsqlBeanWrapper.getPropertyValue(propertyName) != null) {
                    propertyValue = hsqlBeanWrapper.getPropertyValue(propertyName).toString();
                }
                // Daca avem cel putin o valoare ignorabila
                boolean crtAttributeIsIgnorable = false;
                for (int j = 0; j < ignorableValues.length; j++) {
                    if (propertyValue.equals(ignorableValues[j])) {
                        crtAttributeIsIgnorable = true;
                        break;
                    }
                }
                // Daca valoarea proprietatii pe care o avem nu se regaseste in lista de ignorabile
                if (crtAttributeIsIgnorable == false) {
                    // One property outside its allowed values is enough to forbid overlap.
                    ignore = false;
                    break;
                }
                i++;
            }
        } // Nu exista exceptii configurate
        else {
            ignore = true;
        }
        return ignore;
    }

    /**
     * Cauta entitati asemanatoare in indexul Compass
     * 
     * @param hsqlObject
     * @param importDescription
     * @param exhaustiv
     *            daca se face si cautare fuzzy
     * @return rezultatele cautarii sau null daca nu exista criterii de comparare
     */
    private CompassDetachedHits searchInCompass(Object hsqlObject, ImportDescription importDescription, boolean exhaustiv) {
        List properties = importDescription.getRealProperties();
        List compareCriterias = importDescription.getRealCompareCriterias();
        if (properties != null && compareCriterias != null) {
            // conditions[k][m] holds the property name, value, weight and modifier of criterion m
            // in group k. The second size is the property count; unused slots stay null and are
            // skipped when the strings are built.
            Object[][][] conditions = new Object[compareCriterias.size()][properties.size()][4];
            CompassDetachedHits detachedHits = null;
            BeanWrapper beanWrapper = new BeanWrapperImpl();
            beanWrapper.setWrappedInstance(hsqlObject);
            for (int k = 0; k < compareCriterias.size(); k++) {
                List crtCriterias = (List) compareCriterias.get(k);
                for (int m = 0; m < crtCriterias.size(); m++) {
                    String crtCriteria = (String) crtCriterias.get(m);
                    conditions[k][m][0] = crtCriteria;
                    Object crtValue = beanWrapper.getPropertyValue(crtCriteria);
                    // Related objects are searched by their id.
                    if (crtValue instanceof DomainObject) {
                        crtValue = ((DomainObject) crtValue).getIdEntitate();
                    }
                    conditions[k][m][1] = crtValue;
                    // Weights and modifiers are taken by the criterion's position within its
                    // group, so those lists must be at least as long as the largest group.
                    conditions[k][m][2] = importDescription.getCompareWeights().get(m);
                    conditions[k][m][3] = importDescription.getCompareModifiers().get(m);
                }
            }
            // Each group runs in its own session and transaction. detachedHits is overwritten per
            // group, so the hits of the last group are the ones returned.
            for (int n = 0; n < conditions.length; n++) {
                Object[][] subConditions = conditions[n];
                String[] compassQueryStrings = createCompassQueryStrings(subConditions);
                CompassSession compassSession = compass.openSession();
                CompassTransaction compassTransaction = compassSession.beginTransaction();
                try {
                CompassQuery compassQuery;
                // Units are searched with the fuzzy string; every other class uses the exact
                // phrase string.
                if (hsqlObject instanceof UnitateInvatamantCore) {
                    compassQuery = createCompassQuery(compassSession, compassQueryStrings[1]);
                } else {
                    compassQuery = createCompassQuery(compassSession, compassQueryStrings[0]);
                }
                String compassIndexedClass = importDescription.getCompassIndexedClass();
                if (logger.isDebugEnabled()) {
                    logger.debug(new StringBuffer().append("Started 1 search for a ").append(compassIndexedClass).append(": ").append(hsqlObject).toString());
                }
                CompassHits hits = compassQuery.setAliases(new String[] { compassIndexedClass }).hits();
                // Hits are limited to the description's index alias, and the three best are
                // detached before the live hits are closed.
                detachedHits = hits.detach(0, 3);
                hits.close();
                if (detachedHits != null) {
                    CompassHit[] compassHits = detachedHits.getHits();
                    if (compassHits.length > 0) {
                        StringBuffer sbObjectStringForLevenshtein = new StringBuffer();
                        // Verific cat de aproape sunt candidatii de valorile cautate
                        int bestDistance = Integer.MAX_VALUE;
                        // For each hit, rebuilds the normalised text of its criteria values across
                        // all groups, in the same way the searched text was built, and keeps the
                        // smallest Levenshtein distance. Example: hits at distances 3 and 12 give
                        // a best distance of 3, which keeps the hits.
                        for (int p = 0; p < compassHits.length; p++) {
                            sbObjectStringForLevenshtein.setLength(0);
                            beanWrapper.setWrappedInstance(compassHits[p].getData());
                            for (int k = 0; k < compareCriterias.size(); k++) {
                                List crtCriterias = (List) compareCriterias.get(k);
                                for (int m = 0; m < crtCriterias.size(); m++) {
                                    String crtCriteria = (String) crtCriterias.get(m);
                                    Object crtValue = beanWrapper.getPropertyValue(crtCriteria);
                                    if (crtValue instanceof DomainObject) {
                                        crtValue = ((DomainObject) crtValue).getIdEntitate();
                                    }
                                    if (crtValue instanceof Date) {
                                        crtValue = fmt.format(crtValue);
                                    }
                                    // Pt timestamp-uri luam in calcul doar anul-luna-ziua.
                                    if (crtValue instanceof Timestamp) {
                                        crtValue = fmt.format(crtValue);
                                    }
                                    if (crtValue != null) {
                                        crtValue = crtValue.toString();
                                        crtValue = ((String) crtValue).trim();
                                        // Empty and "-" values are left out, as
                                        // createCompassQueryStrings also does.
                                        if (((Comparable) "").compareTo(crtValue) != 0 && ((Comparable) "-").compareTo(crtValue) != 0) {
                                            sbObjectStringForLevenshtein.append(ImportTreeNodeHelpers.normalize(crtValue));
                                        }
                                    }
                                }
                            }
                            // Distanta Levenshtein fata de sirul normalizat cautat
                            int distance = StringUtils.getLevenshteinDistance(sbObjectStringForLevenshtein.toString(), compassQueryStrings[2]);
                            bestDistance = distance < bestDistance ? distance : bestDistance;
                        }
                        // A best distance of 11 or more means the hits are treated as unrelated.
                        if (bestDistance > LEVENSHTEIN_TOO_DISTANT) {
                            if (exhaustiv) {
                                // Do fuzzy search;
                                hits = doFuzzySearch(compassSession, compassQueryStrings, compassIndexedClass);
                                // An exhaustive search replaces them with all hits of the fuzzy
                                // query.
                                detachedHits = hits.detach();
                                hits.close();
                            } else {
                                // Otherwise the query is rerun and zero hits are detached, so the
                                // caller gets an empty result.
                                hits = compassQuery.setAliases(new String[] { compassIndexedClass }).hits();
                                detachedHits = hits.detach(0, 0);
                                hits.close();
                            }
                        }
                    } // Nu s-a gasit nimic
                    else {
                        // Do fuzzy search;
                        if (exhaustiv) {
                            // With no exact hit at all, only an exhaustive search tries the fuzzy
                            // query.
                            hits = doFuzzySearch(compassSession, compassQueryStrings, compassIndexedClass);
                            detachedHits = hits.detach();
                            hits.close();
                        }
                    }
                }
                // Commit on success and rollback on a runtime error; the session is closed in
                // every case.
                compassTransaction.commit();
                } catch (RuntimeException e) {
                    compassTransaction.rollback();
                    throw e;
                } finally {
                    compassSession.close();
                }
            }
            return detachedHits;
        }
        // Without properties or criteria there is nothing to search; callers treat null as no
        // match.
        return null;
    }

    /**
     * @param compassSession
     * @param compassQueryStrings
     * @param compassIndexedClass
     * @return rezultatele cautarii fuzzy
     */
    private CompassHits doFuzzySearch(CompassSession compassSession, String[] compassQueryStrings, String compassIndexedClass) {
        CompassQuery compassQuery;
        // Uses the fuzzy query string; the caller detaches and closes the returned hits.
        compassQuery = createCompassQuery(compassSession, compassQueryStrings[1]);
        CompassHits hits;
        hits = compassQuery.setAliases(new String[] { compassIndexedClass }).hits();
        return hits;
    }

    /**
     * @param compassSession
     * @param queryString
     * @return interogarea Compass construita din queryString
     */
    private CompassQuery createCompassQuery(CompassSession compassSession, String queryString) {
        CompassQuery compassQuery;
        // The string is parsed with Compass query-string syntax, so the modifiers, "~" and "^" in
        // it keep their query meaning.
        CompassQueryBuilder queryBuilder = compassSession.queryBuilder();
        CompassQueryBuilder.CompassQueryStringBuilder queryStringBuilder = queryBuilder.queryString(queryString);
        compassQuery = queryStringBuilder.toQuery();
        return compassQuery;
    }

    /**
     * @param subConditions
     * @return
     *         0 - compass standard query String
     *         1 - compass fuzzy query String
     *         2 - compass normalized built String for Levenshtein
     */
    private String[] createCompassQueryStrings(Object[][] subConditions) {
        StringBuffer sbCompassFuzzyQuery = new StringBuffer();
        StringBuffer sbCompassStandardQuery = new StringBuffer();
        StringBuffer sbStringForLevenshtein = new StringBuffer();
        for (int p = 0; p < subConditions.length; p++) {
            // Criteria with no property or with a null value add nothing.
            if (subConditions[p] != null && subConditions[p][0] != null && subConditions[p][1] != null) {
                Object valueObject = subConditions[p][1];
                String strValueObject = valueObject.toString();
                // Dates and timestamps are written as year-month-day, so the time part is ignored.
                if (valueObject instanceof Date) {
                    strValueObject = fmt.format(valueObject);
                }
                // Pt timestamp-uri luam in calcul doar anul-luna-ziua.
                if (valueObject instanceof Timestamp) {
                    strValueObject = fmt.format(valueObject);
                }
                if (strValueObject != null) {
                    strValueObject = strValueObject.trim();
                    // Blank and "-" values add nothing.
                    if (!"".equals(strValueObject) && !"-".equals(strValueObject)) {
                        // Example: modifier "+", property "nume", value "Pop" and weight 0.7 give
                        // the fuzzy term " +nume:Pop~0.7" and the standard term " +nume:\"Pop\"".
                        sbCompassFuzzyQuery.append(" ").append(subConditions[p][3]).append((String) subConditions[p][0]).append(":").append(strValueObject).append("~").append(
                                subConditions[p][2]);
                        sbCompassStandardQuery.append(" ").append(subConditions[p][3]).append((String) subConditions[p][0]).append(":")
                                .append("\"").append(strValueObject).append("\"");
                        // If searching a cnp, increase weight
                        if (subConditions[p][0].equals("cnp")) {
                            // A cnp term gets boost 1.5, in the standard query only.
                            sbCompassStandardQuery.append("^1.5");
                        }
                        // The Levenshtein text is the normalised values joined with no separator,
                        // in criterion order.
                        sbStringForLevenshtein.append(ImportTreeNodeHelpers.normalize(strValueObject));

                    }
                }

            }
        }
        String[] retStrings = new String[3];
        retStrings[0] = sbCompassStandardQuery.toString();
        retStrings[1] = sbCompassFuzzyQuery.toString();
        retStrings[2] = sbStringForLevenshtein.toString();
        return retStrings;
    }

    /**
     * Looks up destination rows of the same class whose configured columns equal the source
     * object's property values, building "from <class> where ..." with bound parameters. With
     * includeValabilityPeriodColumns true the real properties and columns are used, otherwise the
     * difference ones; additional ones are appended when the object may overlap. Returns a map
     * with "results", or with "findInBdneError" when a foreign key has no destination counterpart
     * or the value-too-large error occurs.
     */
    private Map findInBdne(ImportDescription importDescription, Object hsqlObject, HibernateTemplate bdneHibernateTemplate, String shortClassName,
            boolean includeValabilityPeriodColumns) {
        List properties = null;
        List columns = null;
        List additionalProperties = importDescription.getAdditionalProperties();
        List additionalColumns = importDescription.getAdditionalColumns();

        findInBdneBeanWrapper.setWrappedInstance(hsqlObject);
        // Objects that may overlap are also matched on the additional columns.
        boolean entityIsOverlappable = entityIsOverlappable(findInBdneBeanWrapper, importDescription);

        if (!includeValabilityPeriodColumns) {
            if (importDescription.getDifferenceProperties() != null) {
                if (additionalProperties != null && entityIsOverlappable) {
                    properties = new ArrayList();
                    properties.addAll(importDescription.getDifferenceProperties());
                    properties.addAll(additionalProperties);
                } else {
                    properties = importDescription.getDifferenceProperties();
                }
            }
            if (importDescription.getDifferenceColumns() != null) {
                if (additionalColumns != null && entityIsOverlappable) {
                    columns = new ArrayList();
                    columns.addAll(importDescription.getDifferenceColumns());
                    columns.addAll(additionalColumns);
                } else {
                    columns = importDescription.getDifferenceColumns();
                }
            }
        } else {
            if (importDescription.getRealProperties() != null) {
                if (additionalProperties != null && entityIsOverlappable) {
                    properties = new ArrayList();
                    properties.addAll(importDescription.getRealProperties());
                    properties.addAll(additionalProperties);
                } else {
                    properties = importDescription.getRealProperties();
                }
            }
            if (importDescription.getRealColumns() != null) {
                if (additionalColumns != null && entityIsOverlappable) {
                    columns = new ArrayList();
                    columns.addAll(importDescription.getRealColumns());
                    columns.addAll(additionalColumns);
                } else {
                    columns = importDescription.getRealColumns();
                }
            }
        }
        List parentEntityFKNames = null;
        // Foreign keys are translated only when the description declares parent entity FKs.
        if (importDescription.getParentEntityFKs() != null) {
            parentEntityFKNames = importDescription.getRealFKsProperties();
        }
        StringBuffer sbWhere = new StringBuffer();
        ArrayList values = new ArrayList();
        String errorMessage = null;
        Map retMap = new HashMap();
        // Columns and properties are paired by position, so for the chosen mode both lists must
        // exist and have the same length.
        for (int k = 0; k < columns.size(); k++) {
            String crtColumn = (String) columns.get(k);
            String crtProperty = (String) properties.get(k);
            Object crtValue = findInBdneBeanWrapper.getPropertyValue(crtProperty);
            boolean valueIsEmptyString = false;
            boolean valueIsTimestamp = false;
            // A related object is matched by its id, which stays a source id unless it is
            // translated below.
            if (crtValue instanceof DomainObject) {
                crtValue = ((DomainObject) crtValue).getIdEntitate();
            } else if (crtValue instanceof String && ((String) crtValue).length() == 0) {
                // An empty string matches either "" or NULL in the destination.
                valueIsEmptyString = true;
            } else if (crtValue instanceof Timestamp) {
                valueIsTimestamp = true;
            }
            String crtClause = " = ? ";
            if (crtValue != null) {
                if (parentEntityFKNames != null) {
                    for (int i = 0; i < parentEntityFKNames.size(); i++) {
                        String attributeName = (String) parentEntityFKNames.get(i);
                        // An FK property at position i is translated with the class name at the
                        // same position of realFKsColumns, which is the key under which
                        // correspondencesMap stores that class.
                        if (attributeName.compareTo(crtProperty) == 0) {
                            String attributeClass = (String) importDescription.getRealFKsColumns().get(i);
                            crtValue = getCorrespondentValue(correspondencesMap, attributeClass, crtValue);
                            // The parent was neither imported nor found in this run, so the object
                            // cannot be looked up; the error carries its identifiable text with
                            // the "null" words removed and the FK class.
                            if (crtValue == null) {
                                retMap
                                        .put(
                                                "findInBdneError",
                                                new ImportErrorCompound(
                                                        "importCorrespondenceError.message",
                                                        new String[] {
                                                                IdentifiableStringHelper.getIdentifiableString((DomainObject) hsqlObject,
                                                                        "importIdentifiableProperty").replaceAll("null", ""), attributeClass }));
                                return retMap;
                            }
                            break;
                        }
                    }
                }

                // A timestamp binds two values: the start and the end of its day.
                if (valueIsTimestamp) {
                    values.add(Interval.startOfDay(crtValue));
                    values.add(Interval.endOfDay(crtValue));
                } else {
                    values.add(crtValue);
                }
            } else {
                // A null value matches NULL and binds nothing.
                crtClause = " IS NULL ";
            }
            if (valueIsEmptyString) {
                // Example: columns NUME and DATA with "Pop" and a timestamp give " NUME = ?  AND
                // DATA >= ? AND DATA <= ? ", bound to Pop, start of day and end of day.
                sbWhere.append(" ( ").append(crtColumn).append(crtClause).append(" OR ").append(crtColumn).append(" IS NULL ) ");
            } else if (valueIsTimestamp) {
                sbWhere.append(" ").append(crtColumn).append(" >= ? AND ").append(crtColumn).append(" <= ? ");
            } else {
                sbWhere.append(" ").append(crtColumn).append(crtClause);
            }
            if (k < columns.size() - 1) {
                sbWhere.append(" AND ");
            }
        }
        // The values are joined only for the debug log.
        StringBuffer strVals = new StringBuffer();
        for (Iterator iterator = values.iterator(); iterator.hasNext();) {
            Object val = (Object) iterator.next();
            strVals.append(val).append(", ");
        }
        if (logger.isDebugEnabled()) {
            String logText = "";
            if (errorMessage == null) {
                logText = new StringBuffer().append(logText).append("***************** FINDING ").append(shortClassName).append(" with values: ").append(
                        strVals.toString()).toString();
                logText = new StringBuffer().append(logText).append("***************** \t\twhere clause: ").append(sbWhere.toString()).toString();
            } else {
                logText = new StringBuffer().append(logText).append("***************** CORRESPONDENCES MAP EXPIRED? (FK ERROR IN FINDING ").append(shortClassName)
                        .append(" with values: ").append(strVals.toString()).append(").").toString();
                logText = new StringBuffer().append(logText).append("***************** \t\twhere clause: ").append(sbWhere.toString()).toString();
            }
            logger.debug(logText);
        }
        List results = null;
        if (errorMessage == null) {
            try {
                // The find runs with the bound values, and clear then detaches everything in the
                // destination session, so later evicts and saves cannot clash with the returned
                // objects.
                results = bdneHibernateTemplate.find(new StringBuffer().append("from ").append(shortClassName).append(" where ").append(sbWhere.toString())
                        .toString(), values.toArray());
                bdneHibernateTemplate.clear();
            } catch (DataIntegrityViolationException e) {
                // SQL error 1401 becomes the value-too-large error; any other integrity error
                // leaves results null.
                if (e.getCause() instanceof SQLException && ((SQLException) e.getCause()).getErrorCode() == 1401) {
                    retMap.put("findInBdneError", new ImportErrorCompound("importInsertedValueTooLargeForColumn.message", new String[] { IdentifiableStringHelper
                            .getIdentifiableString((DomainObject) hsqlObject, "importIdentifiableProperty").replaceAll("null", "") }));
                    return retMap;
                }
            }
        }
        retMap.put("results", results);
        return retMap;
    }

    /**
     * Importa subentitatile obiectului.
     * 
     * @return null daca descrierea nu are subentitati, altfel un Map cu "defaultWarningHolder" (sau null) si
     *         "errors" (lista erorilor)
     */
    private Map importSubEntities(Object hsqlObject, ImportDescription importDescription, List importDescriptions, HibernateTemplate hsqlHibernateTemplate,
            HibernateTemplate bdneHibernateTemplate) {
        // The entries are property names on the object, read through a BeanWrapper.
        List subEntitiesClassNames = importDescription.getSubEntities();
        if (subEntitiesClassNames == null) {
            return null;
        }
        DefaultWarningHolder retDefaultWarningHolder = null;
        BeanWrapper beanWrapper = new BeanWrapperImpl();
        beanWrapper.setWrappedInstance(hsqlObject);
        List crtDefaultWarningHolderChildEntities = new ArrayList();
        List crtSubentitiesImportErrors = new ArrayList();
        for (Iterator iterator = subEntitiesClassNames.iterator(); iterator.hasNext();) {
            String subEntityClassName = (String) iterator.next();
            // A Set value imports each element, and any other non-null value imports that object;
            // null is skipped.
            Object subEntity = beanWrapper.getPropertyValue(subEntityClassName);
            KeyWarningHolder crtKeyWarningHolder = new KeyWarningHolder(subEntityClassName, null);
            List performedImportErrors = new ArrayList();
            if (subEntity != null) {
                if (subEntity instanceof Set) {
                    Iterator subEntitiesIterator = ((Set) subEntity).iterator();
                    while (subEntitiesIterator.hasNext()) {
                        // Each element gets the parent's description (performImport switches to
                        // the element's own description by class) and the exhaustive Compass
                        // search.
                        performImport(subEntitiesIterator.next(), importDescription, importDescriptions, hsqlHibernateTemplate, bdneHibernateTemplate,
                                crtKeyWarningHolder, performedImportErrors, true);
                    }
                } else {
                    performImport(subEntity, importDescription, importDescriptions, hsqlHibernateTemplate, bdneHibernateTemplate, crtKeyWarningHolder,
                            performedImportErrors, true);
                }
                // A property's holder is kept only if it gathered warnings.
                if (crtKeyWarningHolder != null && crtKeyWarningHolder.getChildEntities() != null) {
                    crtDefaultWarningHolderChildEntities.add(crtKeyWarningHolder);
                }
                if (performedImportErrors != null) {
                    crtSubentitiesImportErrors.addAll(performedImportErrors);
                }
            }
        }
        // The wrapping holder is made only when some property had warnings, and it is labelled
        // with the parent's identifiable text.
        if (crtDefaultWarningHolderChildEntities.size() > 0) {
            retDefaultWarningHolder = new DefaultWarningHolder(crtDefaultWarningHolderChildEntities, IdentifiableStringHelper.getIdentifiableString(
                    (DomainObject) hsqlObject, "importIdentifiableProperty").replaceAll("null", ""));
        }
        Map importSubentitiesResultsMap = new HashMap();
        importSubentitiesResultsMap.put("defaultWarningHolder", retDefaultWarningHolder);
        importSubentitiesResultsMap.put("errors", crtSubentitiesImportErrors);
        return importSubentitiesResultsMap;
    }

    /**
     * Copies the SC records of one unit from source to destination. Each source SC header is
     * checked against the destination type. Destination SCs with the same type, unit and period
     * are deleted, with a rollback backup, when overrideBdneScs is true; when it is false they
     * make the SC be skipped. A new header is then inserted under a fresh id, and each data row of
     * the SC's table is copied with fresh ids, every insert being recorded for rollback.
     */
    private List importSCs(DomainObject hsqlObject, DomainObject bdneObject, Connection oraConn, Connection hsqlConn, boolean overrideBdneScs)
            throws ImportException {
        if (logger.isDebugEnabled()) {
            logger.debug(new StringBuffer().append("***\n___START SC-uri pt unitatea hsql: ").append(hsqlObject.getIdEntitate()).toString());
        }
        Statement stmt = null;
        ResultSet rs = null;
        Statement hsqlStmt = null;
        ResultSet hsqlRs = null;
        DefaultWarningHolder retDefaultWarningHolder = null;
        List scErrors = new ArrayList();
        try {
            stmt = hsqlConn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // Reads all SC headers of the source unit together with their type's table and
            // sequence names; the unit id used here is the source id.
            rs = stmt
                    .executeQuery(new StringBuffer()
                            .append(
                                    "select sc_id, sc.sc_type_id, date_from, date_to, sc_code, description, table_names, sequence_names  from umpir.um_stat_copybooks sc, umpir.um_stat_copybook_types sct where sc.sc_type_id = sct.sc_type_id and id_unitate_invatamant=")
                            .append(hsqlObject.getIdEntitate()).toString());
            ArrayList hsqlScs = new ArrayList();
            while (rs.next()) {
                // Each description keeps both unit ids and the source SC id; the destination SC id
                // starts null.
                hsqlScs.add(new ScDescription(hsqlObject.getIdEntitate(), bdneObject.getIdEntitate(), rs.getBigDecimal("sc_id"), null, new Long(rs
                        .getLong("sc_type_id")

                ), rs.getDate("date_from"), rs.getDate("date_to"), rs.getString("sc_code"), rs.getString("description"), rs.getString("table_names"), rs
                        .getString("sequence_names")));
            }
            rs.close();
            stmt.close();
            DatabaseMetaData metaHsql = hsqlConn.getMetaData();
            for (Iterator iterator = hsqlScs.iterator(); iterator.hasNext();) {
                ScDescription crtScDescription = (ScDescription) iterator.next();
                if (logger.isDebugEnabled()) {
                    logger.debug(new StringBuffer().append("**********\n__________START SC: ").append(crtScDescription.getScDescription()).toString());
                }
                KeyWarningHolder crtOkWarningHolder = new KeyWarningHolder("sc", null);
                // Mai intai sa iau din hsql coloanele tabelei SC-ului
                rs = metaHsql.getColumns(null, schemaUMPIRHSQL, crtScDescription.getTableName(), null);
                ArrayList columns = new ArrayList();
                while (rs.next()) {
                    columns.add(rs.getString("COLUMN_NAME"));
                }
                rs.close();
                crtScDescription.setColumnNames(columns);
                // Tabela si secventa SC-ului trebuie sa corespunda tipului definit in BDNE
                if (!scTypeMatchesBdne(crtScDescription, oraConn)) {
                    continue;
                }
                List scBdneIds = scExistsInBdne(crtScDescription, oraConn);
                // Each matching destination SC id is put into the description in turn, because
                // deleteScFromBdne works from that id.
                if (scBdneIds != null) {
                    for (Iterator iterator2 = scBdneIds.iterator(); iterator2.hasNext();) {
                        BigDecimal crtScBdneId = (BigDecimal) iterator2.next();
                        crtScDescription.setBdneScId(crtScBdneId);
                        if (overrideBdneScs) {
                            // Delete SC-ul
                            deleteScFromBdne(crtScDescription, oraConn);
                            // The delete above was done only in override mode, with its rows
                            // backed up for rollback first.
                            if (logger.isDebugEnabled()) {
                                logger.debug(new StringBuffer().append("___________________AM STERS SC din BDNE: ").append(crtScBdneId).toString());
                            }
                        }
                    }
                }
                // Without override, an existing matching SC leaves its id both in the description
                // and in the list, so the source SC is not copied.
                if (!overrideBdneScs && scBdneIds != null && crtScDescription.getBdneScId() != null && scBdneIds.contains(crtScDescription.getBdneScId())) {
                    if (logger.isDebugEnabled()) {
                        logger.debug(new StringBuffer().append("_______________DONE de inserat cu tot cu date SC nou cu ID: ").append(crtScDescription.getBdneScId())
                                .toString());
                    }
                    continue;
                }
                stmt = oraConn.createStatement();
                // Validare SC Type ID
                rs = stmt.executeQuery(new StringBuffer().append("select * from ").append(schemaUMPIRBDNE).append(".um_stat_copybook_types where sc_type_id = ")
                        .append(crtScDescription.getScTypeId()).toString());
                // The type must exist in the destination, otherwise the SC is skipped.
                if (!rs.next()) {
                    rs.close();
                    continue;
                }
                // Iau noul id din secventa s_stat_copybooks
                String crtSequence = new StringBuffer().append(schemaUMPIRBDNE).append(".s_stat_copybooks").toString();
                // The new header id comes from the s_stat_copybooks sequence through the
                // configured template.
                rs = stmt.executeQuery(getSequenceNextCall(crtSequence));
                if (rs.next()) {
                    crtScDescription.setBdneScId(rs.getBigDecimal("nextval"));
                }
                rs.close();
                stmt.close();
                if (logger.isDebugEnabled()) {
                    logger.debug(new StringBuffer().append("___________________Luat nou ID din secventa s_stat_copybooks pt SC din BDNE: ").append(
                            crtScDescription.getBdneScId()).toString());
                }

                // Inserez date hsql la SC nou in BDNE
                String strCrtBdneScInsertSql = new StringBuffer("insert into ").append(schemaUMPIRBDNE).append(".um_stat_copybooks").append(" values ( ").append(
                        crtScDescription.getBdneScId()).append(", ").append(crtScDescription.getScTypeId()).append(", ").append(
                        crtScDescription.getIdBdneUnitateInvatamant()).append(", ").append(
                        (crtScDescription.getDateFrom() == null
                                ? " null, "
                                : new StringBuffer().append(" to_date ( '").append(crtScDescription.getDateFrom().toString()).append("', 'YYYY-MM-DD' ), ")
                                        .toString())).append(
                        crtScDescription.getDateTo() == null ? " null " : new StringBuffer().append(" to_date ( '").append(crtScDescription.getDateTo().toString())
                                .append("', 'YYYY-MM-DD' ) ").toString()).append(" ) ").toString();
                // The header is inserted by position as id, type, destination unit, date_from and
                // date_to, with dates through to_date or null. The dates' toString text must fit
                // the 'YYYY-MM-DD' mask, as java.sql.Date from getDate does.
                stmt = oraConn.createStatement();
                int insertedRows = stmt.executeUpdate(strCrtBdneScInsertSql);
                stmt.close();
                // The header's column names and values mirror that insert for the rollback record.
                ArrayList propertyColumnNames = new ArrayList();
                propertyColumnNames.add("sc_id");
                propertyColumnNames.add("sc_type_id");
                propertyColumnNames.add("id_unitate_invatamant");
                propertyColumnNames.add("date_from");
                propertyColumnNames.add("date_to");
                List propertyValues = new ArrayList();
                propertyValues.add(crtScDescription.getBdneScId());
                propertyValues.add(crtScDescription.getScTypeId());
                propertyValues.add(crtScDescription.getIdBdneUnitateInvatamant());
                propertyValues.add(crtScDescription.getDateFrom());
                propertyValues.add(crtScDescription.getDateTo());
                SCDomainObjectWrapper scDomainObjectWrapper = new SCDomainObjectWrapper(
                        new Long(crtScDescription.getBdneScId().longValue()),
                        new StringBuffer().append(schemaUMPIRBDNE).append(".UM_STAT_COPYBOOKS").toString(), propertyColumnNames, propertyValues);
                RollbackManagerImpl rollbackManager = new RollbackManagerImpl(destinationHibernateTemplate.getSessionFactory(), destinationJdbcTemplate
                        .getDataSource(), databaseHelper);
                // A new manager bound to the current import records the insert with no old state,
                // so a rollback can remove the header.
                rollbackManager.begin(anImport);
                rollbackManager.saveDomainObjectOpperation(null, scDomainObjectWrapper);
                if (logger.isDebugEnabled()) {
                    logger.debug(new StringBuffer().append("___________________Inserat record nou in UM_STAT_COPYBOOKS din BDNE cu ID: ").append(
                            crtScDescription.getBdneScId()).toString());
                }
                // Data rows are copied only when the header insert reported a row.
                if (insertedRows > 0) {
                    StringBuffer sbColumnNames = new StringBuffer();
                    int i1 = 0;
                    int totalColumnsNo = columns.size();
                    Set bdneColumns = getBdneColumnNames(oraConn, crtScDescription.getTableName());
                    for (Iterator iterator1 = columns.iterator(); iterator1.hasNext();) {
                        String crtColumn = (String) iterator1.next();
                        // Each source column must exist in the destination table, compared in
                        // upper case; an unknown one raises SQLException and ends the import with
                        // ImportException.
                        if (crtColumn == null || !bdneColumns.contains(crtColumn.toUpperCase())) {
                            throw new SQLException(new StringBuffer().append("Coloana necunoscuta in BDNE: ").append(crtScDescription.getTableName())
                                    .append('.').append(crtColumn).toString());
                        }
                        sbColumnNames.append(crtColumn);
                        if (i1 < totalColumnsNo - 1) {
                            sbColumnNames.append(", ");
                        }
                        i1++;
                    }
                    // Iau datele SC-ului din hsql
                    if (logger.isDebugEnabled()) {
                        logger.debug(new StringBuffer().append("___________________Extrag datele SC-ului din HSQL din tabela ")
                                .append(crtScDescription.getTableName()).append("...").toString());
                    }
                    // Source data rows are selected by the source SC id, with the same column
                    // list.
                    String strCrtHsqlScSelectSql = new StringBuffer("select ").append(sbColumnNames.toString()).append(" from ").append(schemaUMPIRHSQL).append('.')
                            .append(crtScDescription.getTableName()).append(" where sc_id = ").append(crtScDescription.getHsqlScId()).toString();
                    hsqlStmt = hsqlConn.createStatement();
                    hsqlRs = hsqlStmt.executeQuery(strCrtHsqlScSelectSql);
                    if (logger.isDebugEnabled()) {
                        logger.debug("___________________DONE. Parsez datele din HSQL si inserez in BDNE.");
                    }
                    while (hsqlRs.next()) {
                        // Iau noul id din secventa respectiva
                        BigDecimal scDataId = null;
                        // Every data row takes a new id from the SC type's own sequence in the
                        // destination schema.
                        stmt = oraConn.createStatement();
                        String crtSequence2 = new StringBuffer().append(schemaUMPIRBDNE).append(".").append(crtScDescription.getSequenceName()).toString();
                        rs = stmt.executeQuery(getSequenceNextCall(crtSequence2));
                        if (rs.next()) {
                            scDataId = rs.getBigDecimal("nextval");
                        }
                        rs.close();
                        stmt.close();
                        StringBuffer sbBdneInsertScSql = new StringBuffer("insert into ").append(schemaUMPIRBDNE).append('.').append(crtScDescription.getTableName())
                                .append(" ( ").append(sbColumnNames.toString()).append(" ) values ( ");
                        ArrayList scPropertyValues = new ArrayList();
                        ArrayList scBindValues = new ArrayList();
                        int j = 1;
                        for (Iterator iterator11 = columns.iterator(); iterator11.hasNext();) {
                            String crtColumn = (String) iterator11.next();
                            // Prima coloana primeste id-ul nou din secventa
                            if (j == 1) {
                                // Position 1 always takes the new row id, whatever that column is
                                // called.
                                scPropertyValues.add(scDataId);
                                scBindValues.add(scDataId);
                            }
                            // SC_ID primeste id-ul SC-ului din BDNE
                            else if ("SC_ID".equalsIgnoreCase(crtColumn)) {
                                // The SC_ID column takes the new header id, which links the row to
                                // the copied header.
                                scPropertyValues.add(crtScDescription.getBdneScId());
                                scBindValues.add(crtScDescription.getBdneScId());
                            } else {
                                // Other columns: their text for the rollback record, and the raw
                                // object for binding.
                                String strCrtColumnValue = hsqlRs.getString(j);
                                scPropertyValues.add(strCrtColumnValue);
                                scBindValues.add(hsqlRs.getObject(j));
                            }
                            sbBdneInsertScSql.append("?");
                            if (j < totalColumnsNo) {
                                sbBdneInsertScSql.append(", ");
                            }
                            j++;
                        }
                        sbBdneInsertScSql.append(" ) ");
                        PreparedStatement insertStmt = oraConn.prepareStatement(sbBdneInsertScSql.toString());
                        try {
                            for (int k = 1; k <= scBindValues.size(); k++) {
                                Object crtBindValue = scBindValues.get(k - 1);
                                if (crtBindValue == null) {
                                    // A null is bound with the source column's SQL type at the
                                    // same position; the positions match because the insert lists
                                    // the same columns as the select.
                                    insertStmt.setNull(k, hsqlRs.getMetaData().getColumnType(k));
                                } else {
                                    insertStmt.setObject(k, crtBindValue);
                                }
                            }
                            insertStmt.executeUpdate();
                        } finally {
                            insertStmt.close();
                        }
                        // Each copied data row is recorded for rollback under the new header id.
                        SCDomainObjectWrapper scDataDomainObjectWrapper = new SCDomainObjectWrapper(new Long(crtScDescription.getBdneScId().longValue()),
                                new StringBuffer().append(schemaUMPIRBDNE).append(".").append(crtScDescription.getTableName()).toString(),
                                crtScDescription.getColumnNames(), scPropertyValues);
                        RollbackManagerImpl scRollbackManager = new RollbackManagerImpl(destinationHibernateTemplate.getSessionFactory(), destinationJdbcTemplate
                                .getDataSource(), databaseHelper);
                        scRollbackManager.begin(anImport);
                        scRollbackManager.saveDomainObjectOpperation(null, scDataDomainObjectWrapper);
                    }
                    hsqlRs.close();
                    hsqlStmt.close();
                    if (logger.isDebugEnabled()) {
                        logger.debug(new StringBuffer().append("___________________DONE de inserat datele SC-ului din tabela ").append(
                                crtScDescription.getTableName()).toString());
                    }
                }
                if (logger.isDebugEnabled()) {
                    logger.debug(new StringBuffer().append("_______________DONE de inserat cu tot cu date SC nou cu ID: ").append(crtScDescription.getBdneScId())
                            .toString());
                }
            }
            if (logger.isDebugEnabled()) {
                logger.debug(new StringBuffer().append("______START SC-uri pt unitatea hsql: ").append(hsqlObject.getIdEntitate()).toString());
            }
        } catch (SQLException e) {
            logger.error("Exceptie:", e);
            // The SQL error is logged and rethrown as ImportException with a fixed message.
            throw new ImportException("Eroare la salvarea SC-urilor", e);
        } finally {
            // Closes whatever result set and statement were opened last.
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                }
            }
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                }
            }
            if (hsqlRs != null) {
                try {
                    hsqlRs.close();
                } catch (SQLException e) {
                }
            }
            if (hsqlStmt != null) {
                try {
                    hsqlStmt.close();
                } catch (SQLException e) {
                }
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug(new StringBuffer().append("___END SC-uri pt unitatea hsql: ").append(hsqlObject.getIdEntitate()).toString());
        }
        if (scErrors.size() == 0) {
            return null;
        } else {
            return scErrors;
        }
    }

    private boolean scTypeMatchesBdne(ScDescription crtScDescription, Connection oraConn) throws SQLException {
        // True only if the destination type row exists and both its table and sequence names equal
        // the SC's, ignoring case; StringUtils.equalsIgnoreCase treats two nulls as equal.
        PreparedStatement ps = oraConn.prepareStatement(new StringBuffer().append("select table_names, sequence_names from ").append(schemaUMPIRBDNE).append(
                ".um_stat_copybook_types where sc_type_id = ?").toString());
        try {
            ps.setObject(1, crtScDescription.getScTypeId());
            ResultSet typeRs = ps.executeQuery();
            try {
                return typeRs.next() && StringUtils.equalsIgnoreCase(crtScDescription.getTableName(), typeRs.getString("table_names"))
                        && StringUtils.equalsIgnoreCase(crtScDescription.getSequenceName(), typeRs.getString("sequence_names"));
            } finally {
                typeRs.close();
            }
        } finally {
            ps.close();
        }
    }

    private Set getBdneColumnNames(Connection oraConn, String tableName) throws SQLException {
        Set retColumns = new TreeSet();
        // Column names are returned upper-cased in a sorted set.
        ResultSet colRs = oraConn.getMetaData().getColumns(null, schemaUMPIRBDNE, tableName.toUpperCase(), null);
        try {
            while (colRs.next()) {
                String crtColumnName = colRs.getString("COLUMN_NAME");
                // The table name is checked again because '_' in a metadata pattern matches any
                // single character, which could bring in columns of similarly named tables.
                if (crtColumnName != null && tableName.equalsIgnoreCase(colRs.getString("TABLE_NAME"))) {
                    retColumns.add(crtColumnName.toUpperCase());
                }
            }
        } finally {
            colRs.close();
        }
        return retColumns;
    }

    private void addMessageToWarningHolder(String warningMessage, KeyWarningHolder parentKeyWarningHolder) {
        List childEntities = parentKeyWarningHolder.getChildEntities();
        DefaultMessageProvider defaultMessageProvider = new DefaultMessageProvider();
        defaultMessageProvider.setMessage(warningMessage);
        if (childEntities == null) {
            childEntities = new ArrayList();
        }
        childEntities.add(defaultMessageProvider);
        parentKeyWarningHolder.setChildEntities(childEntities);
    }

    private List scExistsInBdne(ScDescription crtScDescription, Connection oraConn) {
        ArrayList retIds = new ArrayList();

        // Returns the destination SC ids with the same type, unit and period, or null when there
        // are none. A SQL error is printed and ends the SC import with ImportException.
        String strSql = new StringBuffer("select sc_id from ").append(schemaUMPIRBDNE).append(".UM_STAT_COPYBOOKS").append(" where sc_type_id = ").append(
                crtScDescription.getScTypeId()).append(" and id_unitate_invatamant = ").append(crtScDescription.getIdBdneUnitateInvatamant()).append(
                scDateClause("date_from", crtScDescription.getDateFrom())).append(scDateClause("date_to", crtScDescription.getDateTo())).toString();
        Statement stmt = null;
        ResultSet rs = null;
        try {
            stmt = oraConn.createStatement();
            rs = stmt.executeQuery(strSql);
            while (rs.next()) {
                // Ids are kept as JDBC returns them; importSCs casts each one to BigDecimal.
                retIds.add(rs.getObject("sc_id"));
            }
        } catch (SQLException e) {
            e.printStackTrace();
            throw new ImportException(e);
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                }
            }
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                }
            }
        }
        if (retIds.size() == 0) {
            return null;
        } else {
            return retIds;
        }
    }

    private String scDateClause(String column, Object date) {
        // A null date matches a NULL column; other dates pass through to_date with 'YYYY-MM-DD'.
        if (date == null) {
            return new StringBuffer(" and ").append(column).append(" is null ").toString();
        }
        // The date is spliced in by its toString text, which must be in the year-month-day form
        // that the 'YYYY-MM-DD' mask expects.
        return new StringBuffer(" and ").append(column).append(" = to_date( '").append(date).append("', 'YYYY-MM-DD' ) ").toString();
    }

    /**
     * Removes the destination SC whose id is in crtScDescription, after recording every data row
     * and every matching header row as a deletion for rollback. Failures of the backup queries end
     * with ImportException; a failure of the final deletes is only logged.
     */
    private void deleteScFromBdne(ScDescription crtScDescription, Connection oraConn) {
        // Mai intai fac bak la datele SC-ului
        String strSelectScSql = new StringBuffer("select * from ").append(schemaUMPIRBDNE).append('.').append(crtScDescription.getTableName()).append(
                " where sc_id = ").append(crtScDescription.getBdneScId()).toString();
        Statement stmt = null;
        ResultSet rs = null;
        try {
            stmt = oraConn.createStatement();
            rs = stmt.executeQuery(strSelectScSql);
            while (rs.next()) {
                List propertyValues = new ArrayList();
                List propertyColumnNames = crtScDescription.getColumnNames();
                int i = 1;
                // The first column is taken as the row id for the rollback record; the other
                // values are read by the description's column names, which come from the source
                // table.
                Long scIdEntitate = new Long(rs.getBigDecimal(1).longValue());
                for (Iterator iterator = propertyColumnNames.iterator(); iterator.hasNext();) {
                    String crtColumnName = (String) iterator.next();
                    propertyValues.add(rs.getObject(crtColumnName));
                }
                SCDomainObjectWrapper scDomainObjectWrapper = new SCDomainObjectWrapper(scIdEntitate, new StringBuffer().append(schemaUMPIRBDNE).append(".")
                        .append(crtScDescription.getTableName()).toString(), propertyColumnNames, propertyValues);
                RollbackManagerImpl rollbackManager = new RollbackManagerImpl(destinationHibernateTemplate.getSessionFactory(), destinationJdbcTemplate
                        .getDataSource(), databaseHelper);
                rollbackManager.begin(anImport);
                // An old state with no new one records a deletion, which a rollback can restore.
                rollbackManager.saveDomainObjectOpperation(scDomainObjectWrapper, null);
            }
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                }
            }
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                }
            }
            // Bakeaza si intrarea din UM_STAT_COPYBOOKS
            String strSelectScEntrySql = new StringBuffer("select * from ").append(schemaUMPIRBDNE).append(".UM_STAT_COPYBOOKS").append(
                    " where sc_type_id = ").append(crtScDescription.getScTypeId()).append(" and id_unitate_invatamant = ").append(
                    crtScDescription.getIdBdneUnitateInvatamant()).append(scDateClause("date_from", crtScDescription.getDateFrom())).append(
                    scDateClause("date_to", crtScDescription.getDateTo())).toString();
            // Headers are selected by type, unit and period rather than by sc_id, so every header
            // matching those is backed up.
            stmt = oraConn.createStatement();
            rs = stmt.executeQuery(strSelectScEntrySql);
            List propertyColumnNames = new ArrayList();
            propertyColumnNames.add("sc_id");
            propertyColumnNames.add("sc_type_id");
            propertyColumnNames.add("id_unitate_invatamant");
            propertyColumnNames.add("date_from");
            propertyColumnNames.add("date_to");
            List propertyValues = new ArrayList();
            Long scIdEntitate;
            while (rs.next()) {
                scIdEntitate = null;
                propertyValues = new ArrayList();
                BigDecimal bdScId = rs.getBigDecimal("sc_id");
                if (bdScId != null) {
                    // A null sc_id leaves the record id null.
                    scIdEntitate = new Long(bdScId.longValue());
                }
                propertyValues.add(scIdEntitate);
                propertyValues.add(rs.getObject("sc_type_id"));
                propertyValues.add(rs.getObject("id_unitate_invatamant"));
                propertyValues.add(rs.getObject("date_from"));
                propertyValues.add(rs.getObject("date_to"));
                SCDomainObjectWrapper scDomainObjectWrapper = new SCDomainObjectWrapper(scIdEntitate, new StringBuffer().append(schemaUMPIRBDNE).append(
                        ".UM_STAT_COPYBOOKS").toString(), propertyColumnNames, propertyValues);
                RollbackManagerImpl rollbackManager = new RollbackManagerImpl(destinationHibernateTemplate.getSessionFactory(), destinationJdbcTemplate
                        .getDataSource(), databaseHelper);
                rollbackManager.begin(anImport);
                rollbackManager.saveDomainObjectOpperation(scDomainObjectWrapper, null);
                System.out.println(new StringBuffer().append("________________________________________________ BAK SC IdEntitate: ").append(scIdEntitate)
                        .toString());
            }
        } catch (SQLException e) {
            logger.error(e);
            e.printStackTrace();
            throw new ImportException(e);
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                }
            }
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                }
            }
        }

        String strDelScSql = new StringBuffer("delete from ").append(schemaUMPIRBDNE).append('.').append(crtScDescription.getTableName()).append(
                " where sc_id = ").append(crtScDescription.getBdneScId()).toString();
        String strDelScEntrySql = new StringBuffer("delete from ").append(schemaUMPIRBDNE).append(".UM_STAT_COPYBOOKS").append(" where sc_id = ").append(
                crtScDescription.getBdneScId()).toString();
        try {
            stmt = oraConn.createStatement();
            // Data rows are deleted before the header row they refer to.
            stmt.executeUpdate(strDelScSql);
            stmt.executeUpdate(strDelScEntrySql);
            System.out.println(new StringBuffer().append("________________________________________________ DEL SC IdEntitate: ").append(
                    crtScDescription.getBdneScId()).toString());
        } catch (SQLException e) {
            // Delete errors are logged and not rethrown.
            logger.error(e);
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private List extractLinkedEntities(Map linkedEntities) {
        // Flattens the per-class lists into one list of wrappers; an empty map gives null.
        List retLinkedEntitiesList = null;
        Set linkedEntitiesKeys = linkedEntities.keySet();
        for (Iterator iterator = linkedEntitiesKeys.iterator(); iterator.hasNext();) {
            String crtKey = (String) iterator.next();
            List crtLinkedEntities = (List) linkedEntities.get(crtKey);
            if (retLinkedEntitiesList == null) {
                retLinkedEntitiesList = new ArrayList();
            }
            for (Iterator iterator1 = crtLinkedEntities.iterator(); iterator1.hasNext();) {
                retLinkedEntitiesList.add(new DomainObjectWrapper((DomainObject) iterator1.next()));
            }
        }
        return retLinkedEntitiesList;
    }

    /**
     * @param hsqlObject
     * @param importDescription
     * @param bdneHibernateTemplate
     * @return null daca nu exista alte entitati legate prin aceleasi FK-uri, altfel entitatile gasite, grupate dupa
     *         clasa FK-ului
     */
    private Map othersExist(Object hsqlObject, ImportDescription importDescription, HibernateTemplate bdneHibernateTemplate) {
        // FK properties and their class names are paired by position.
        List parentEntityFKNames = importDescription.getRealFKsProperties();
        List realFKsColumns = importDescription.getRealFKsColumns();
        Map retLinkedEntities = null;
        if (parentEntityFKNames != null) {
            String fullClassName = hsqlObject.getClass().getName();
            String shortClassName = fullClassName.substring(fullClassName.lastIndexOf('.') + 1);
            BeanWrapper beanWrapper = new BeanWrapperImpl();
            beanWrapper.setWrappedInstance(hsqlObject);
            for (int i = 0; i < parentEntityFKNames.size(); i++) {
                String attributeName = (String) parentEntityFKNames.get(i);
                String attributeClass = (String) realFKsColumns.get(i);
                Object hsqlValue = beanWrapper.getPropertyValue(attributeName);
                // An unset foreign key links to nothing and is skipped.
                if (hsqlValue == null) {
                    continue;
                }
                // The source parent id is translated to its destination id, and the query looks
                // for destination rows of the same class that point at that parent.
                Long bdneValue = (Long) getCorrespondentValue(correspondencesMap, attributeClass, (((DomainObject) hsqlValue).getIdEntitate()));
                List results = bdneHibernateTemplate.find(new StringBuffer().append("from ").append(shortClassName).append(" a where a.").append(attributeName)
                        .append(" = ?").toString(), bdneValue);
                if (results != null && results.size() != 0) {
                    // Testeaza suprapunerea
                    List periodColumns = importDescription.getDontSaveIfOthersOverlap();
                    List periodColumnNames = importDescription.getRealDontSaveProperties();
                    // With period columns configured, only rows whose period overlaps the object's
                    // (any result other than -1) are kept; otherwise all rows sharing the parent
                    // are kept.
                    if (periodColumns != null && periodColumnNames.size() >= 2) {
                        String deLaPropertyName = (String) periodColumnNames.get(0);
                        String panaLaPropertyName = (String) periodColumnNames.get(1);
                        Date hsqlDeLa = (Date) beanWrapper.getPropertyValue(deLaPropertyName);
                        Date hsqlPanaLa = (Date) beanWrapper.getPropertyValue(panaLaPropertyName);
                        List retOverlappingList = new ArrayList();
                        BeanWrapper bdneBeanWrapper = new BeanWrapperImpl();
                        for (Iterator iterator = results.iterator(); iterator.hasNext();) {
                            DomainObject crtBdneObject = (DomainObject) iterator.next();
                            bdneBeanWrapper.setWrappedInstance(crtBdneObject);
                            int periodsOverlapResult = Interval.periodsOverlap(hsqlDeLa, hsqlPanaLa, (Date) bdneBeanWrapper.getPropertyValue(deLaPropertyName),
                                    (Date) bdneBeanWrapper.getPropertyValue(panaLaPropertyName));
                            if (periodsOverlapResult != -1) {
                                retOverlappingList.add(crtBdneObject);
                            }
                        }
                        if (retLinkedEntities == null) {
                            retLinkedEntities = new HashMap();
                        }
                        retLinkedEntities.put(attributeClass, retOverlappingList);
                    } else {
                        if (retLinkedEntities == null) {
                            retLinkedEntities = new HashMap();
                        }
                        retLinkedEntities.put(attributeClass, results);
                    }

                }
            }
        }
        return retLinkedEntities;
    }

    private List retrieveUnitatiFromHsql(List idsUnitati) {
        List toateUnitatileList = new ArrayList();

        for (Iterator iterator = idsUnitati.iterator(); iterator.hasNext();) {
            Map crtIdMap = (Map) iterator.next();
            // The driver may return the id as BigDecimal, Integer or String; any other type leaves
            // crtId null.
            Object objCrtId = crtIdMap.get("VALUE");
            Long crtId = null;
            if (objCrtId instanceof BigDecimal) {
                crtId = new Long(((BigDecimal) objCrtId).longValue());
            } else if (objCrtId instanceof Integer) {
                crtId = new Long(((Integer) objCrtId).longValue());
            } else if (objCrtId instanceof String) {
                crtId = new Long((String) objCrtId);
            }

            // The counter is advanced before each tree, so with the counter at 1 the first root
            // gets 2.
            nodeContor = new Long(nodeContor.longValue() + 1);
            // The tree is built from the source session factory.
            ImportTreeNode importTreeNode = getUnitateInvatamantImportTreeNode(crtId, sourceHibernateTemplate.getSessionFactory(), nodeContor);
            toateUnitatileList.add(importTreeNode);
        }
        return toateUnitatileList;
    }

    private ImportTreeNode getUnitateInvatamantImportTreeNode(Long idUnitate, SessionFactory factory, Long nodeId) {

        // A DAO and a BO are built on the given session factory, so the same code reads the unit
        // hierarchy of either database.
        UnitateDAOImpl unitateDAO = new UnitateDAOImpl();
        unitateDAO.setSessionFactory(factory);
        UnitateBOImpl unitateBO = new UnitateBOImpl();
        unitateBO.setUnitateDAO(unitateDAO);
        UITreeNode uiTree = unitateBO.getUnitatiInvatamantTree(idUnitate, null);
        // Converts the UI tree into an import tree rooted at nodeId; child ids continue from
        // nodeContor, and the advanced counter is stored back.
        Map unitatiImportTreeMap = ImportTreeNodeHelpers.createUnitatiImportTree(null, uiTree, nodeId, nodeContor);
        nodeContor = (Long) unitatiImportTreeMap.get("nodeContor");
        return (ImportTreeNode) unitatiImportTreeMap.get("importTreeNode");
    }

    private List recurseUnitateTree(UnitateInvatamant unitate, List toateUnitatileList) {
        // Adds descendants depth first, each node before its own subunits; the starting unit
        // itself is not added.
        Set subunitati = unitate.getUnitateInvatamants();
        for (Iterator iterator = subunitati.iterator(); iterator.hasNext();) {
            UnitateInvatamant unitateInvatamant = (UnitateInvatamant) iterator.next();
            toateUnitatileList.add(unitateInvatamant);
            toateUnitatileList = recurseUnitateTree(unitateInvatamant, toateUnitatileList);
        }
        return toateUnitatileList;
    }

    /**
     * Scoate obiectul vechi din sesiune si il reincarca dupa clasa data.
     * 
     * @param objectId
     * @param fullClassName
     * @param oldObject
     * @param hibernateTemplate
     * @return obiectul incarcat
     */
    private Object loadObject(Long objectId, String fullClassName, Object oldObject, HibernateTemplate hibernateTemplate) throws ClassNotFoundException {
        hibernateTemplate.evict(oldObject);
        // clear also detaches everything else in that session, so the load reads the row fresh as
        // the given class.
        hibernateTemplate.clear();
        oldObject = hibernateTemplate.load(Class.forName(fullClassName), objectId);
        return oldObject;
    }

    private List extractObjectIds(List hsqlObjects) {
        // Null in gives null out; otherwise the ids are returned in list order.
        if (hsqlObjects == null) {
            return null;
        }
        ArrayList retObjectsIds = new ArrayList();
        for (Iterator iterator = hsqlObjects.iterator(); iterator.hasNext();) {
            DomainObject crtDomainObject = (DomainObject) iterator.next();
            retObjectsIds.add(crtDomainObject.getIdEntitate());
        }
        return retObjectsIds;
    }

    protected Object getCorrespondentValue(Map correspondencesMap, String attributeClass, Object hsqlValue) {
        // Two-level lookup by class name, then by source id; a miss at either level gives null.
        // With {"a.B": {5 -> 120}}, ("a.B", 5) gives 120 and ("a.B", 6) gives null.
        Object retObject = null;
        Map correspondenceMap = (Map) correspondencesMap.get(attributeClass);
        if (correspondenceMap != null) {
            retObject = correspondenceMap.get(hsqlValue);
        }
        return retObject;
    }

    /**
     * Writes a source object into the destination: an update of oldBdneObject's row when one is
     * given, otherwise an insert. Foreign keys are rewritten to destination ids, Set properties
     * are cleared and the birth date is checked; the object is then saved under the destination id
     * and version, and the write is recorded for rollback. Returns "saveError" on failure;
     * otherwise it returns "hsqlObject", the object reloaded from the source, and "bdneObject",
     * the saved instance, and stores the id pair in correspondencesMap.
     */
    protected Map saveEntity(Object hsqlObject, Object oldBdneObject, List parentEntityFKNames, List realFKsColumns, HibernateTemplate hsqlHibernateTemplate,
            HibernateTemplate bdneHibernateTemplate, boolean saveClassIntoIndex) {
        Map retMap = new HashMap();
        Object oldHsqlObject = null;
        BeanWrapper beanWrapper = new BeanWrapperImpl();
        beanWrapper.setWrappedInstance(hsqlObject);
        Long bdneId = null;
        Long bdneVersion = null;
        // For an update, the destination id and version are taken so the save targets that row
        // under its current version.
        if (oldBdneObject != null) {
            bdneId = ((DomainObject) oldBdneObject).getIdEntitate();
            bdneVersion = new Long(((DomainObject) oldBdneObject).getVersiune());
        }
        // needsReplacement is false by default, so no transformation happens unless a subclass
        // overrides it.
        if (needsReplacement(hsqlObject)) {
            try {
                Object newObject = transformObject(hsqlObject, "AelAsocUnitateFormatiune", bdneHibernateTemplate);
                if (newObject != null) {
                    oldHsqlObject = hsqlObject;
                    hsqlObject = newObject;
                }
            } catch (ClassNotFoundException e) {
                logger.error(e);
                e.printStackTrace();
            }
        }
        // Set correct FK Relationships
        if (parentEntityFKNames != null) {
            // Every FK property that has a value must have a destination counterpart; a missing
            // one stops the method before anything is written.
            for (int i = 0; i < parentEntityFKNames.size(); i++) {
                String attributeName = (String) parentEntityFKNames.get(i);
                String attributeClass = (String) realFKsColumns.get(i);
                Object crtAttributeValue = beanWrapper.getPropertyValue(attributeName);
                if (crtAttributeValue instanceof DomainObject) {
                    crtAttributeValue = ((DomainObject) crtAttributeValue).getIdEntitate();
                }
                // Example: a parent with source id 5 mapped to 120 is replaced by a new instance
                // of the FK class whose id is 120.
                if (crtAttributeValue != null) {
                    Long bdneFKValue = (Long) getCorrespondentValue(correspondencesMap, attributeClass, crtAttributeValue);
                    if (bdneFKValue == null) {
                        ImportErrorCompound importErrorCompound = new ImportErrorCompound("importFKError.message", new String[] { IdentifiableStringHelper
                                .getIdentifiableString((DomainObject) hsqlObject, "importIdentifiableProperty").replaceAll("null", "") });
                        retMap.put("saveError", importErrorCompound);
                        return retMap;
                    }
                    Object attributeObject = null;
                    try {
                        // The stub is a new instance of the FK class that holds only the
                        // destination id.
                        attributeObject = Class.forName(attributeClass).newInstance();
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    ((DomainObject) attributeObject).setIdEntitate(bdneFKValue);
                    beanWrapper.setPropertyValue(attributeName, attributeObject);
                }
            }
        }
        // Removing sub-entities that should not be saved
        beanWrapper = stripAttributes(hsqlHibernateTemplate, beanWrapper, "java.util.Set");
        // stripAttributes has just set every property declared as java.util.Set to null, after
        // evicting its elements from the source session, so this save writes no such collection;
        // sub-entities are imported separately.
        ImportErrorCompound dataNastereErrorCompound = null;
        // A birth date out of range stops the save with an error.
        if ((dataNastereErrorCompound = validateDataNastere(beanWrapper)) != null) {
            retMap.put("saveError", dataNastereErrorCompound);
            return retMap;
        }

        // The source id and version are kept so they can be restored after a failure and used to
        // reload the object afterwards; the object is then evicted from the source session before
        // its id is replaced.
        Long hsqlObjectId = ((DomainObject) hsqlObject).getIdEntitate();
        long hsqlObjectVersiune = ((DomainObject) hsqlObject).getVersiune();
        // Evicting it from this context (it belongs hsql)
        hsqlHibernateTemplate.evict(hsqlObject);
        if (oldHsqlObject != null) {
            hsqlHibernateTemplate.evict(oldHsqlObject);
        }
        ((DomainObject) hsqlObject).setIdEntitate(bdneId);
        // With no destination id, the object reaches saveOrUpdate with a null id and is inserted;
        // for an update it also takes the destination version.
        if (bdneVersion != null) {
            ((DomainObject) hsqlObject).setVersiune(bdneVersion.longValue());
        }
        String operation = "################ IMPORT: INSERT ";
        if (bdneId != null) {
            operation = "################ IMPORT: UPDATE ";
        }
        String logText = new StringBuffer(operation).append(hsqlObject.getClass().getName()).append(" with info: ").append(
                hsqlObject.toString()).append(" with hsql ID: ").append(hsqlObjectId).append(" with bdne ID: ").append(bdneId).toString();
        boolean saveSuccessfull = false;
        Object retBdneObject = null;
        try {
            logger.debug(new StringBuffer().append("-+-+-+-+-+-+-+-+- SAVING ").append(hsqlObject.getClass().getName()).append(" ID: ").append(
                    ((DomainObject) hsqlObject).getIdEntitate()).toString());
            System.out.println(new StringBuffer().append("-+-+-+-+-+-+-+-+- SAVING ").append(hsqlObject.getClass().getName()).append(" ID: ").append(
                    ((DomainObject) hsqlObject).getIdEntitate()).toString());
            // Subclass hook, run inside the try before the write.
            preSaveOrUpdate(bdneHibernateTemplate);
            if (bdneId != null) {
                // For an update the destination row must already be evicted from the session,
                // which performImport and updateEntity do.
                bdneHibernateTemplate.update(hsqlObject);
            } else {
                bdneHibernateTemplate.saveOrUpdate(hsqlObject);

            }

            // Flushing here makes constraint violations surface inside this try, where they are
            // mapped to errors.
            bdneHibernateTemplate.flush();
            RollbackManagerImpl rollbackManager = new RollbackManagerImpl(destinationHibernateTemplate.getSessionFactory(), destinationJdbcTemplate
                    .getDataSource(), databaseHelper);
            rollbackManager.begin(anImport);
            // The old destination state and the new object are recorded as one operation of the
            // current import.
            rollbackManager.saveDomainObjectOpperation((DomainObject) oldBdneObject, (DomainObject) hsqlObject);
            // Hook-uri pentru subclase (grupa principala, grupa elev)
            ImportErrorCompound grupaPrincipalaErrorCompound = null;
            // A hook error returns at once: the save stays recorded, but no correspondence is
            // stored and no "hsqlObject" is returned.
            grupaPrincipalaErrorCompound = createGrupaPrincipalaInAsm(hsqlObject, rollbackManager);
            createGrupaElevInAsm(hsqlObject, rollbackManager);
            retBdneObject = hsqlObject;
            if (grupaPrincipalaErrorCompound != null) {
                retMap.put("saveError", grupaPrincipalaErrorCompound);
                return retMap;
            }
            if (hsqlObject instanceof IndexableDomainObject) {
                // Only indexable objects are published to the index.
                indexingInterceptor.publishIndexChange((IndexableDomainObject) hsqlObject, "set");
            }
            saveSuccessfull = true;
            if (logger.isDebugEnabled()) {
                logger.debug(logText);
            }
        } catch (UniqueKeysViolationException e) {
            // On a unique-key error the object leaves the destination session and gets its source
            // id and version back.
            if (((DomainObject) hsqlObject).getIdEntitate() != null) {
                bdneHibernateTemplate.evict(hsqlObject);
            }
            ((DomainObject) hsqlObject).setIdEntitate(hsqlObjectId);
            ((DomainObject) hsqlObject).setVersiune(hsqlObjectVersiune);
            ImportErrorCompound importErrorCompound = new ImportErrorCompound("importUKError.message", new String[] { IdentifiableStringHelper
                    .getIdentifiableString((DomainObject) hsqlObject, "importIdentifiableProperty").replaceAll("null", "") });
            retMap.put("saveError", importErrorCompound);
            saveSuccessfull = false;
        } catch (DataIntegrityViolationException e) {
            if (((DomainObject) hsqlObject).getIdEntitate() != null) {
                bdneHibernateTemplate.evict(hsqlObject);
            }
            // The session is cleared as well, so no half-saved state is flushed later.
            bdneHibernateTemplate.clear();
            ((DomainObject) hsqlObject).setIdEntitate(hsqlObjectId);
            ((DomainObject) hsqlObject).setVersiune(hsqlObjectVersiune);
            if (e.getCause() instanceof SQLException) {
                // The translator maps the SQL error to a code: VALUE_TOO_LARGE, 1 and 2 get
                // specific message keys, and any other code gets the general SQL message with the
                // error number.
                int code = exceptionTranslator.translateSQLCode((SQLException) e.getCause());
                if (code == DatabaseExceptionTranslator.VALUE_TOO_LARGE) {
                    retMap.put("saveError", new ImportErrorCompound("importInsertedValueTooLargeForColumn.message", new String[] { IdentifiableStringHelper
                            .getIdentifiableString((DomainObject) hsqlObject, "importIdentifiableProperty").replaceAll("null", "") }));
                    saveSuccessfull = false;
                } else if (code == 1) {
                    retMap.put("saveError", new ImportErrorCompound("importUKError.message", new String[] { IdentifiableStringHelper.getIdentifiableString(
                            (DomainObject) hsqlObject, "importIdentifiableProperty").replaceAll("null", "") }));
                    saveSuccessfull = false;
                } else if (code == 2) {
                    // For code 2, the subclass message is used only when needsReplacement holds.
                    if (needsReplacement(hsqlObject)) {
                        retMap.put("saveError", buildPerioadaScolaraErrorCompund(hsqlObject));
                        saveSuccessfull = false;
                    } else {
                        retMap.put("saveError", new ImportErrorCompound("importGeneralSQLError.message", new String[] { IdentifiableStringHelper
                                .getIdentifiableString((DomainObject) hsqlObject, "importIdentifiableProperty").replaceAll("null", ""),
                                Integer.toString(((SQLException) e.getCause()).getErrorCode()) }));
                        saveSuccessfull = false;
                    }
                } else {
                    retMap.put("saveError", new ImportErrorCompound("importGeneralSQLError.message", new String[] { IdentifiableStringHelper
                            .getIdentifiableString((DomainObject) hsqlObject, "importIdentifiableProperty").replaceAll("null", ""),
                            Integer.toString(((SQLException) e.getCause()).getErrorCode()) }));
                    saveSuccessfull = false;
                }
            } else {
                // An integrity error without an SQLException cause is reported as a foreign-key
                // error.
                retMap.put("saveError", new ImportErrorCompound("importFKError.message", new String[] { IdentifiableStringHelper.getIdentifiableString(
                        (DomainObject) hsqlObject, "importIdentifiableProperty").replaceAll("null", "") }));
                saveSuccessfull = false;
            }
        } finally {
            // The hook is told whether the save succeeded, after errors as well.
            afterSaveOrUpdate(saveSuccessfull, bdneHibernateTemplate);
        }

        // Getting replaced object instead
        if (needsReplacement(hsqlObject)) {
            // Subclass hook that turns the object back; with the defaults it never runs.
            try {
                hsqlObject = transformObject(hsqlObject, "AsocUnitateFormatiune", bdneHibernateTemplate);
            } catch (ClassNotFoundException e) {
                logger.error(e);
                e.printStackTrace();
            }
        }
        // The object is reloaded from the source by its original id, which gives the caller source
        // data for the sub-entity import instead of the instance that now holds destination ids.
        Object retHsqlObject = hsqlHibernateTemplate.load(hsqlObject.getClass(), hsqlObjectId);
        Long bdneObjectId;
        bdneObjectId = ((DomainObject) hsqlObject).getIdEntitate();
        String hsqlObjectClassName = hsqlObject.getClass().getName();
        // Only a successful save adds the id pair, keyed by the saved object's class name.
        if (saveSuccessfull) {
            addToCorrespondencesMap(hsqlObjectClassName, hsqlObjectId, bdneObjectId);
            System.out.println("------------------------------- SAVED OK");
        }
        retMap.put("hsqlObject", retHsqlObject);
        retMap.put("bdneObject", retBdneObject);
        return retMap;
    }

    /**
     * Hook pentru subclase, apelat inainte de salvarea entitatii in saveEntity.
     * 
     * @param bdneHibernateTemplate
     */
    public void preSaveOrUpdate(HibernateTemplate bdneHibernateTemplate) {
    }

    /**
     * Hook pentru subclase, apelat dupa incercarea de salvare din saveEntity.
     * 
     * @param saveSuccessfull
     * @param bdneHibernateTemplate
     */
    public void afterSaveOrUpdate(boolean saveSuccessfull, HibernateTemplate bdneHibernateTemplate) {
    }

    /**
     * Salveaza obiectul si arunca intotdeauna RollbackImportException, cu eroarea de salvare daca a aparut una.
     * 
     * @param hsqlObject
     * @param hsqlObjectId
     * @param hsqlObjectVersiune
     * @param bdneId
     * @param hsqlHibernateTemplate
     * @param bdneHibernateTemplate
     */
    private Map simulateSaveForPostgres(Object hsqlObject, Long hsqlObjectId, long hsqlObjectVersiune, Long bdneId, HibernateTemplate hsqlHibernateTemplate,
            HibernateTemplate bdneHibernateTemplate) throws RollbackImportException {
        Map retMap = new HashMap();
        try {
            if (bdneId != null) {
                bdneHibernateTemplate.update(hsqlObject);
            } else {
                bdneHibernateTemplate.saveOrUpdate(hsqlObject);
            }
            bdneHibernateTemplate.flush();
        } catch (UniqueKeysViolationException e) {
            bdneHibernateTemplate.evict(hsqlObject);
            ((DomainObject) hsqlObject).setIdEntitate(hsqlObjectId);
            ((DomainObject) hsqlObject).setVersiune(hsqlObjectVersiune);
            ImportErrorCompound importErrorCompound = new ImportErrorCompound("importUKError.message", new String[] { IdentifiableStringHelper
                    .getIdentifiableString((DomainObject) hsqlObject, "importIdentifiableProperty").replaceAll("null", "") });
            retMap.put("saveError", importErrorCompound);
        } catch (DataIntegrityViolationException e) {
            bdneHibernateTemplate.evict(hsqlObject);
            bdneHibernateTemplate.clear();
            ((DomainObject) hsqlObject).setIdEntitate(hsqlObjectId);
            ((DomainObject) hsqlObject).setVersiune(hsqlObjectVersiune);
            // Error codes here come straight from the SQLException: 1401 gives the value-too-large
            // key, 1 the unique-key key, 1400 the subclass message when needsReplacement holds,
            // and any other code the general key with that code.
            if (e.getCause() instanceof SQLException) {
                if (((SQLException) e.getCause()).getErrorCode() == 1401) {
                    retMap.put("saveError", new ImportErrorCompound("importInsertedValueTooLargeForColumn.message", new String[] { IdentifiableStringHelper
                            .getIdentifiableString((DomainObject) hsqlObject, "importIdentifiableProperty").replaceAll("null", "") }));
                } else if (((SQLException) e.getCause()).getErrorCode() == 1) {
                    retMap.put("saveError", new ImportErrorCompound("importUKError.message", new String[] { IdentifiableStringHelper.getIdentifiableString(
                            (DomainObject) hsqlObject, "importIdentifiableProperty").replaceAll("null", "") }));
                } else if (((SQLException) e.getCause()).getErrorCode() == 1400) {
                    if (needsReplacement(hsqlObject)) {
                        retMap.put("saveError", buildPerioadaScolaraErrorCompund(hsqlObject));
                    } else {
                        retMap.put("saveError", new ImportErrorCompound("importGeneralSQLError.message", new String[] { IdentifiableStringHelper
                                .getIdentifiableString((DomainObject) hsqlObject, "importIdentifiableProperty").replaceAll("null", ""),
                                Integer.toString(((SQLException) e.getCause()).getErrorCode()) }));
                    }
                } else {
                    retMap.put("saveError", new ImportErrorCompound("importGeneralSQLError.message", new String[] { IdentifiableStringHelper
                            .getIdentifiableString((DomainObject) hsqlObject, "importIdentifiableProperty").replaceAll("null", ""),
                            Integer.toString(((SQLException) e.getCause()).getErrorCode()) }));
                }
            } else {
                retMap.put("saveError", new ImportErrorCompound("importFKError.message", new String[] { IdentifiableStringHelper.getIdentifiableString(
                        (DomainObject) hsqlObject, "importIdentifiableProperty").replaceAll("null", "") }));
            }
        } finally {
            // The finally block throws in every case, carrying the save error when one was
            // recorded.
            if (retMap.isEmpty()) {
                throw new RollbackImportException();
            } else {
                throw new RollbackImportException((ImportErrorCompound) retMap.get("saveError"));
            }
        }
    }

    protected ImportErrorCompound createGrupaPrincipalaInAsm(Object hsqlObject, RollbackManagerImpl rollbackManager) {
        // The default reports no error, so saveEntity carries on.
        return null;
    }

    protected void createGrupaElevInAsm(Object hsqlObject, RollbackManagerImpl rollbackManager) {
    }

    protected ImportErrorCompound buildPerioadaScolaraErrorCompund(Object hsqlObject) {
        // The default yields no error object; saveEntity reaches it only for code 2 when
        // needsReplacement is true.
        return null;
    }

    protected boolean needsReplacement(Object hsqlObject) {
        // The default false turns off both transformObject calls in saveEntity and the code-2
        // branch that uses buildPerioadaScolaraErrorCompund.
        return false;
    }

    protected Object transformObject(Object hsqlObject, String className, HibernateTemplate bdneHibernateTemplate) throws ClassNotFoundException {
        // The default returns the object unchanged.
        return hsqlObject;
    }

    /**
     * Seteaza pe null proprietatile de tipul classNameToStrip, scotand din sesiune valorile lor.
     * 
     * @param hibernateTemplate
     * @param beanWrapper
     * @param classNameToStrip
     * @return beanWrapper-ul primit
     */
    private BeanWrapper stripAttributes(HibernateTemplate hibernateTemplate, BeanWrapper beanWrapper, String classNameToStrip) {
        for (int i = 0; i < beanWrapper.getPropertyDescriptors().length; i++) {
            String crtPropertyClassName = beanWrapper.getPropertyDescriptors()[i].getPropertyType().getName();
            // The exact declared type name is compared, so properties declared as HashSet or
            // SortedSet are not stripped.
            if (classNameToStrip.compareTo(crtPropertyClassName) == 0) {
                // Elements are evicted only when a template is given; the property is set to null
                // either way.
                if (hibernateTemplate != null) {
                    evictAttributes(hibernateTemplate, beanWrapper.getPropertyValue((beanWrapper.getPropertyDescriptors()[i].getName())));
                }
                beanWrapper.setPropertyValue(beanWrapper.getPropertyDescriptors()[i].getName(), null);
            }
        }
        return beanWrapper;
    }

    private ImportErrorCompound validateDataNastere(BeanWrapper beanWrapper) {
        for (int i = 0; i < beanWrapper.getPropertyDescriptors().length; i++) {
            // Only a property named dataNastere and declared as java.sql.Timestamp is checked; it
            // is valid from the fixed lower bound parsed below up to the current time, and
            // anything outside that range gives the error.
            if (beanWrapper.getPropertyDescriptors()[i].getName().equals("dataNastere")
                    && beanWrapper.getPropertyDescriptors()[i].getPropertyType().getName().equals("java.sql.Timestamp")) {
                Timestamp dataNastere = (Timestamp) beanWrapper.getPropertyValue(beanWrapper.getPropertyDescriptors()[i].getName());
                try {
                    if (dataNastere.after(new Timestamp(System.currentTimeMillis())) || dataNastere.before(new Timestamp(fmt.parse("1900-01-01").getTime()))) {
                        return new ImportErrorCompound("importDataNastereInvalidaError.message", new String[] { IdentifiableStringHelper.getIdentifiableString(
                                (DomainObject) beanWrapper.getWrappedInstance(), "importIdentifiableProperty").replaceAll("null", "") });
                    }
                } catch (ParseException e) {
                    if (logger.isErrorEnabled()) {
                        logger.error(e);
                    }
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * @param hibernateTemplate
     * @param propertyValue
     */
    private void evictAttributes(HibernateTemplate hibernateTemplate, Object propertyValue) {
        // A collection has each element evicted; any other value is evicted itself.
        if (propertyValue instanceof Collection) {
            for (Iterator iterator = ((Collection) propertyValue).iterator(); iterator.hasNext();) {
                Object crtEntity = (Object) iterator.next();
                hibernateTemplate.evict(crtEntity);
            }
        } else {
            hibernateTemplate.evict(propertyValue);
        }
    }

    /**
     * Add it to correspondences map
     * 
     * @param hsqlObjectClassName
     * @param hsqlObjectId
     * @param bdneObjectId
     */
    private void addToCorrespondencesMap(String hsqlObjectClassName, Long hsqlObjectId, Long bdneObjectId) {
        Map entityCorrespondenceMap = (Map) correspondencesMap.get(hsqlObjectClassName);
        if (entityCorrespondenceMap == null) {
            // Per-class maps are TreeMaps keyed by source id; a second call for the same id
            // replaces the earlier destination id.
            entityCorrespondenceMap = new TreeMap();
            correspondencesMap.put(hsqlObjectClassName, entityCorrespondenceMap);
        }
        entityCorrespondenceMap.put(hsqlObjectId, bdneObjectId);
    }

    /**
     * Copies the property values of the source bean into the target bean, ignoring the given "ignoreProperties".
     * Collections and properties without a backing field are skipped.
     * @param source
     *            the source bean
     * @param target
     *            the target bean
     * @param ignoreProperties
     *            array of property names to ignore
     * @throws org.springframework.beans.BeansException
     *             if properties aren't accessible
     */
    public void copyProperties(Object source, Object target, String[] ignoreProperties) throws IllegalArgumentException, BeansException {
        // Rewraps sourceBw and targetBw, which isChanged also uses.
        List ignoreList = (ignoreProperties != null ? Arrays.asList(ignoreProperties) : null);
        sourceBw.setWrappedInstance(source);
        targetBw.setWrappedInstance(target);
        MutablePropertyValues values = new MutablePropertyValues();
        for (int i = 0; i < sourceBw.getPropertyDescriptors().length; i++) {
            PropertyDescriptor sourceDesc = sourceBw.getPropertyDescriptors()[i];
            String name = sourceDesc.getName();
            try {
                PropertyDescriptor targetDesc = targetBw.getPropertyDescriptor(name);
                // Doar proprietatile care se pot citi si scrie
                if (targetDesc.getWriteMethod() != null && targetDesc.getReadMethod() != null
                        // Sarim peste collections
                        && !Collection.class.isAssignableFrom(targetDesc.getPropertyType())
                        // Verificam ca proprietatea sa corespunda unui camp
                        && OperationClone.propertyHasField(sourceBw.getWrappedClass(), name)
                        // Sarim peste atributele ignorate
                        && (ignoreProperties == null || !ignoreList.contains(name))) {
                    // Values are collected first and set on the target in one setPropertyValues
                    // call at the end.
                    values.addPropertyValue(new PropertyValue(name, sourceBw.getPropertyValue(name)));
                }
            } catch (InvalidPropertyException e) {
                // Proprietatea nu exista in obiectul tinta
                if (logger.isErrorEnabled()) {
                    // A property missing on the target is logged at error level and skipped.
                    logger.error(e);
                }
            }
        }
        targetBw.setPropertyValues(values);
    }

    /**
     * Applies the operations the user chose after importData. data holds "operations", a map from
     * class name to a list of ImportOperation, and optionally "overrideBdneScs" (default true).
     * Each operation's full source object is reloaded and then inserted, updated or used only for
     * its sub-entities; for units, SC tables and config are copied as well. Returns a map from
     * class name to an Object[2] of per-node warnings and errors, with unit sub-entity results
     * under "unitateSubentitatiWarnings".
     */
    public Map doOperation(Map data) {
        logger.info("\n\n\n\n\n ***************************  NEW OPERATIONS *********************************\n"
                + " *****************************************************************************\n");
        Map warnings = null;
        Map operationsMap = (Map) data.get("operations");
        boolean overrideBdneScs = true;
        if (data.get("overrideBdneScs") != null) {
            // Existing destination SCs are replaced unless the caller passes false.
            overrideBdneScs = ((Boolean) data.get("overrideBdneScs")).booleanValue();
        }
        Set operationsKeys = operationsMap.keySet();
        warnings = new HashMap();
        // One progress step per class key, in the map's iteration order.
        getProgressHelper().setMaximum(0, operationsKeys.size());
        int operationClassesCount = 1;
        int operationKeysSize = operationsKeys.size();
        for (Iterator iterator = operationsKeys.iterator(); iterator.hasNext();) {
            String crtClassName = (String) iterator.next();
            List operations = (List) operationsMap.get(crtClassName);
            Map crtClassWarnings = new HashMap();
            List crtClassErrors = new ArrayList();
            // Pt cazul unitatilor - rezultatele si erorile operatiilor pe unitati
            Map crtUnitateOperationResults = new HashMap();
            List crtUnitateOperationErrors = new ArrayList();
            getProgressHelper().updateProgress(
                    0,
                    operationClassesCount,
                    new StringBuffer().append("Aplicare operatii pentru ").append(
                            crtClassName.substring(crtClassName.lastIndexOf(".") + 1, crtClassName.length())).append(" (pas ").append(operationClassesCount++).append(" din ").append(
                            operationKeysSize).append(")").toString());
            // A class whose list is missing or empty goes straight to the result step, which adds
            // nothing for it.
            if (operations != null && operations.size() > 0) {
                getProgressHelper().setMaximum(1, operations.size());
                // State left by importData in the same StatefulContext; without it, foreign keys
                // cannot be translated.
                correspondencesMap = statefulContext.getCorrespondencesMap();
                List importDescriptions = importRegistry.getImportDescriptions();
                boolean enableIndex = compass.getIndexEnabled();
                Long importId = statefulContext.getIdImport();
                // The import is reloaded by id and marked IN_PROGRESS while the operations run.
                anImport = (Import) destinationHibernateTemplate.get(Import.class, importId);
                anImport.setStatus(Import.STATUS_IN_PROGRESS);
                destinationHibernateTemplate.saveOrUpdate(anImport);
                destinationHibernateTemplate.flush();
                int jj = 0;
                int operationsSize = operations.size();
                for (Iterator operationsIterator = operations.iterator(); operationsIterator.hasNext();) {
                    ImportOperation importOperation = (ImportOperation) operationsIterator.next();
                    Long nodeId = importOperation.getNodeId();
                    DomainObject sourceObject = importOperation.getSourceObject().getDomainObject();
                    DomainObject destinationObject = null;
                    if (importOperation.getDestinationObject() != null) {
                        destinationObject = importOperation.getDestinationObject().getDomainObject();
                    }
                    String fullClassName = sourceObject.getClass().getName();
                    // Find the right importDescription
                    ImportDescription importDescription = null;
                    // The description is chosen by matching the operation's object class to
                    // lightClassName, or to className when there is none; every class needs one,
                    // since it is used without a check below.
                    for (int i = 0; i < importDescriptions.size(); i++) {
                        String lightClassName = ((ImportDescription) importDescriptions.get(i)).getLightClassName();
                        if (lightClassName == null) {
                            lightClassName = ((ImportDescription) importDescriptions.get(i)).getClassName();
                        }
                        if (fullClassName.compareTo(lightClassName) == 0) {
                            importDescription = (ImportDescription) importDescriptions.get(i);
                            break;
                        }
                    }
                    // The operation carries a light object, and the full object is reloaded from
                    // the source with the description's class.
                    Object fatSourceObject = loadFatObject(sourceObject, importDescription, sourceHibernateTemplate);
                    boolean simulateSave = false;
                    boolean unitateCanNotBeModified = false;
                    boolean allowPJsAndStruct = allowPJsAndStruct();
                    if (fatSourceObject instanceof UnitateInvatamantCore) {
                        UnitateInvatamantCore crtUnitateInvatamant = (UnitateInvatamantCore) fatSourceObject;
                        // Precedence makes this (!allowPJsAndStruct && felUnitate id 1) ||
                        // felUnitate id 41: id 41 is always only simulated, while id 1 is
                        // simulated only when allowPJsAndStruct returns false.
                        if (!allowPJsAndStruct && crtUnitateInvatamant.getFelUnitate().getIdEntitate().longValue() == 1
                                || crtUnitateInvatamant.getFelUnitate().getIdEntitate().longValue() == 41) {
                            simulateSave = true;
                        }
                        // Inlocuiesc parintele hsql cu corespondentul lui din bdne
                        if (importOperation.isNeedParentReplace()) {
                            // The source parent id is swapped for its destination counterpart,
                            // looked up under the UnitateInvatamant key.
                            UnitateInvatamantCore unitateInvatamantSuperioara = new UnitateInvatamantCore();
                            if (crtUnitateInvatamant.getUnitateInvatamantSuperioara().getIdEntitate() != null) {
                                Long idUnitateSuperioara = (Long) getCorrespondentValue(correspondencesMap, "ro.dalviro.bdne.model.unitate.UnitateInvatamant",
                                        ((UnitateInvatamantCore) fatSourceObject).getUnitateInvatamantSuperioara().getIdEntitate());
                                if (logger.isDebugEnabled()) {
                                    logger.debug(new StringBuffer().append("-+-+-+-+-+-+-+-+- O SA FAC PARENT REPLACE: ").append(
                                            crtUnitateInvatamant.getUnitateInvatamantSuperioara().getIdEntitate()).append(" cu ").append(idUnitateSuperioara)
                                            .append(", pt unitatea: ").append(((DomainObject) fatSourceObject).getIdEntitate()).toString());
                                }
                                // Without a counterpart the unit is marked as not modifiable,
                                // whatever allowPJsAndStruct returns; with one, the parent becomes
                                // a stub holding the destination id.
                                if (!allowPJsAndStruct && idUnitateSuperioara == null) {
                                    unitateCanNotBeModified = true;
                                    if (logger.isDebugEnabled()) {
                                        logger.debug(new StringBuffer().append("-+-+-+-+-+-+-+-+- unitateCanNotBeModified: ").append(
                                                ((DomainObject) fatSourceObject).getIdEntitate()).toString());
                                    }
                                } else if (idUnitateSuperioara != null) {
                                    unitateInvatamantSuperioara.setIdEntitate(idUnitateSuperioara);
                                    ((UnitateInvatamantCore) fatSourceObject).setUnitateInvatamantSuperioara(unitateInvatamantSuperioara);
                                    if (logger.isDebugEnabled()) {
                                        logger.debug(new StringBuffer().append("-+-+-+-+-+-+-+-+- FACUT PARENT REPLACE PT: ").append(
                                                ((DomainObject) fatSourceObject).getIdEntitate()).toString());
                                    }
                                } else {
                                    unitateCanNotBeModified = true;
                                }
                            }
                        }
                    }
                    String compassIndexedClass = importDescription.getCompassIndexedClass();
                    List parentEntityFKNames = null;
                    if (importDescription.getParentEntityFKs() != null) {
                        parentEntityFKNames = importDescription.getRealFKsProperties();
                    }
                    String lightClassName = importDescription.getLightClassName();
                    if (lightClassName == null) {
                        lightClassName = sourceObject.getClass().getName();
                    }
                    String heavyClassName = importDescription.getClassName();
                    KeyWarningHolder operationKeyWarningHolder = null;
                    boolean operationSucceeded = true;
                    // Starts empty, so codes 0 and 1 leave neither an error nor an object. The
                    // switch maps 0 and 1 to nothing, 2 to an update, 3 to an insert and 4 to
                    // sub-entities only, and ignores any other value.
                    Map saveResultsMap = new HashMap();
                    // Executa operatia ceruta
                    switch (importOperation.getOperation()) {
                    // No operation
                    case 0:
                        if (logger.isDebugEnabled()) {
                            logger.debug("no op");
                        }
                        break;
                    // For now this does nothing
                    case 1:
                        if (logger.isDebugEnabled()) {
                            logger.debug("clear");
                        }
                        break;
                    // Update allowed
                    case 2:
                        if (logger.isDebugEnabled()) {
                            logger.debug("update");
                        }
                        // Updates against the destination object chosen in the operation.
                        saveResultsMap = updateEntity(destinationHibernateTemplate, importDescription, destinationObject, sourceObject, parentEntityFKNames, simulateSave,
                                fatSourceObject, saveResultsMap, heavyClassName, unitateCanNotBeModified, sourceHibernateTemplate, enableIndex,
                                compassIndexedClass);
                        break;
                    // No updates. Just insert
                    case 3:
                        if (logger.isDebugEnabled()) {
                            logger.debug("insert");
                        }
                        // Inserts are refused for simulated units and for units whose parent
                        // cannot be resolved.
                        if (!simulateSave && !unitateCanNotBeModified) {
                            // Also check if the periods don't overlap
                            List overlappingEntities = othersOverlap(fatSourceObject, importDescription, destinationHibernateTemplate, false);
                            // An overlapping period stops the insert. A warning keyed by the node
                            // is added only when the description sets asMainEntity, but the
                            // operation fails either way.
                            if (overlappingEntities != null) {
                                if (importDescription.getAsMainEntity() != null) {
                                    ImportWarningCompound importWarningCompound = new ImportWarningCompound(new DomainObjectWrapper(sourceObject),
                                            overlappingEntities);
                                    operationKeyWarningHolder = new KeyWarningHolder(lightClassName, null);
                                    addImportWarningToWarningHolder(importWarningCompound, operationKeyWarningHolder);
                                    crtClassWarnings.put(nodeId, operationKeyWarningHolder);
                                }
                                operationSucceeded = false;
                            } else {
                                // On success, the saved instance becomes the destination object
                                // used by the SC copy and by setupInConfig.
                                saveResultsMap = saveEntity(fatSourceObject, null, parentEntityFKNames, importDescription.getRealFKsColumns(), sourceHibernateTemplate,
                                        destinationHibernateTemplate, enableIndex && compassIndexedClass != null);
                                destinationObject = (DomainObject) saveResultsMap.get("bdneObject");
                            }
                        } else {
                            // Unitatea nu poate fi inserata
                            saveResultsMap.put("hsqlObject", fatSourceObject);
                            // The refusal becomes an error with the message key the subclass
                            // provides.
                            String unitateCanNotBeModifiedErrorMessage = getUnitateCanNotBeModifiedErrorMessage();
                            saveResultsMap.put("saveError", new ImportErrorCompound(unitateCanNotBeModifiedErrorMessage, new String[] { IdentifiableStringHelper
                                    .getIdentifiableString((DomainObject) fatSourceObject, "importIdentifiableProperty").replaceAll("null", "") }));
                            if (simulateSave) {
                                if (logger.isDebugEnabled()) {
                                    logger.debug(new StringBuffer("-+-+-+-+-+-+-+-+- INCERCARE DE INSERT PJ SAU STRUCTURA!!! ").append(
                                            ((UnitateInvatamantCore) fatSourceObject).getDenumireScurta()).append(" ID: ").append(
                                            ((UnitateInvatamantCore) fatSourceObject).getIdEntitate()).toString());
                                }
                            }
                            if (unitateCanNotBeModified) {
                                if (logger.isDebugEnabled()) {
                                    logger
                                            .debug(new StringBuffer(
                                                    "-+-+-+-+-+-+-+-+- PARINTELE A FOST INCERCARE DE INSERT PJ SAU STRUCTURA. NU SE POATE FACE INSERT NICI PE ACEASTA UNITATE!!! ")
                                                    .append(((UnitateInvatamantCore) fatSourceObject).getDenumireScurta()).append(" ID: ").append(
                                                            ((UnitateInvatamantCore) fatSourceObject).getIdEntitate()).toString());
                                }
                            }
                        }
                        break;
                    // Doar subentitatile
                    case 4:
                        // Forcing simulateSave makes updateEntity only record the id pair, so only
                        // the sub-entities below are written.
                        simulateSave = true;
                        if (logger.isDebugEnabled()) {
                            logger.debug("SUB_ENTITIES_ONLY");
                        }
                        saveResultsMap = updateEntity(destinationHibernateTemplate, importDescription, destinationObject, sourceObject, parentEntityFKNames, simulateSave,
                                fatSourceObject, saveResultsMap, heavyClassName, unitateCanNotBeModified, sourceHibernateTemplate, enableIndex, compassIndexedClass);
                        break;
                    default:
                        break;
                    }
                    ImportErrorCompound sourceObjectImportError = (ImportErrorCompound) saveResultsMap.get("saveError");
                    if (sourceObjectImportError != null) {
                        // Unit errors are kept apart for the unit result entry.
                        if (fatSourceObject instanceof UnitateInvatamantCore) {
                            crtUnitateOperationErrors.add(sourceObjectImportError);
                        } else {
                            crtClassErrors.add(sourceObjectImportError);
                        }
                    } else if (operationSucceeded) {
                        // Get back the hibernate object
                        sourceObject = (DomainObject) saveResultsMap.get("hsqlObject");
                        // After a unit succeeds, its node is marked in the unit results; SCs are
                        // then copied over two fresh connections, closed in finally, and
                        // setupInConfig runs for the destination unit.
                        if (sourceObject instanceof UnitateInvatamantCore) {
                            crtUnitateOperationResults.put(nodeId, null);
                            Connection oraConn = null;
                            Connection hsqlConn = null;
                            try {
                                if (importSCs.booleanValue()) {
                                    oraConn = destinationJdbcTemplate.getDataSource().getConnection();
                                    hsqlConn = sourceJdbcTemplate.getDataSource().getConnection();
                                    // Uses the destination object from the operation, or the one
                                    // from the insert just made.
                                    List scErrors = importSCs(sourceObject, destinationObject, oraConn, hsqlConn, overrideBdneScs);
                                    if (scErrors != null) {
                                        crtClassErrors.addAll(scErrors);
                                    }
                                }
                                // Setarile unitatii in config
                                List configErrors = setupInConfig(destinationObject, anImport, destinationHibernateTemplate, destinationJdbcTemplate);
                                if (configErrors != null) {
                                    crtClassErrors.addAll(configErrors);
                                }
                            } catch (SQLException e) {
                                logger.error("Exceptie: ", e);
                                // A connection error ends the whole call with ImportException.
                                throw new ImportException(e);
                            } finally {
                                if (oraConn != null) {
                                    try {
                                        oraConn.close();
                                    } catch (SQLException e) {
                                    }
                                }
                                if (hsqlConn != null) {
                                    try {
                                        hsqlConn.close();
                                    } catch (SQLException e) {
                                    }
                                }
                            }
                        }

                        // Sub-entities of the reloaded source object are imported for every
                        // successful operation.
                        Map importSubentitiesResultsMap = importSubEntities(sourceObject, importDescription, importDescriptions, sourceHibernateTemplate,
                                destinationHibernateTemplate);
                        DefaultWarningHolder defaultWarningHolder = null;
                        List subentitiesErrors = null;
                        if (importSubentitiesResultsMap != null) {
                            defaultWarningHolder = (DefaultWarningHolder) importSubentitiesResultsMap.get("defaultWarningHolder");
                            subentitiesErrors = (List) importSubentitiesResultsMap.get("errors");
                        }
                        // Daca am ceva avertismente, sa le bag in colectie
                        if (defaultWarningHolder != null) {
                            // Pentru unitati, avertismentele se pun la cheia -nodeId
                            if (crtClassName.compareTo("ro.dalviro.bdne.model.unitate.UnitateInvatamantCore") == 0) {
                                // Unit sub-entity warnings are stored under the negated node id,
                                // for example node 7 under -7; the children of a holder already
                                // stored there are appended to the new holder, which then replaces
                                // it.
                                DefaultWarningHolder scDefaultWarningHolder = (DefaultWarningHolder) crtClassWarnings.get(new Long(-nodeId.longValue()));
                                if (scDefaultWarningHolder != null) {
                                    if (defaultWarningHolder.getChildEntities() != null) {
                                        defaultWarningHolder.getChildEntities().addAll(scDefaultWarningHolder.getChildEntities());
                                    }
                                }
                                crtClassWarnings.put(new Long(-nodeId.longValue()), defaultWarningHolder);
                            } else {
                                crtClassWarnings.put(nodeId, defaultWarningHolder);
                            }
                        } else {
                            // Fara avertismente: marchez nodul ca reusit (mai putin pentru unitati)
                            if (crtClassName.compareTo("ro.dalviro.bdne.model.unitate.UnitateInvatamantCore") != 0) {
                                // For other classes, a null entry marks the node as done without
                                // warnings.
                                crtClassWarnings.put(nodeId, null);
                            }
                        }
                        if (subentitiesErrors != null) {
                            crtClassErrors.addAll(subentitiesErrors);
                        }
                        logger.debug(new StringBuffer().append("=====+-+-+-+-+-+==== FLUSH: ").append(crtClassName).append(" ID: ").append(
                                ((DomainObject) fatSourceObject).getIdEntitate()).toString());
                        // Each successful operation is flushed on its own.
                        destinationHibernateTemplate.flush();
                    }
                    // jj++ gives the old value as the progress index and the label then reads the
                    // new value, so the first operation shows index 0 and "1 din N".
                    getProgressHelper().updateProgress(1, jj++, new StringBuffer().append("Executat operatia ").append(jj).append(" din ").append(operationsSize).toString());
                }
                // Marked UNCOMMITED again once this class's operations are done.
                anImport.setStatus(Import.STATUS_UNCOMMITED);
                anImport.setEndDate(new Timestamp(System.currentTimeMillis()));
                destinationHibernateTemplate.saveOrUpdate(anImport);
            }
            // Units report node results and unit errors under their class name, and sub-entity
            // warnings and other errors under "unitateSubentitatiWarnings".
            if (crtClassName.compareTo("ro.dalviro.bdne.model.unitate.UnitateInvatamantCore") == 0) {
                if (crtUnitateOperationResults.keySet().size() > 0 || crtUnitateOperationErrors.size() > 0) {
                    addWarningsAndErrors(crtClassName, warnings, crtUnitateOperationResults, crtUnitateOperationErrors);
                }
                if (crtClassWarnings.keySet().size() > 0 || crtClassErrors.size() > 0) {
                    addWarningsAndErrors("unitateSubentitatiWarnings", warnings, crtClassWarnings, crtClassErrors);
                }
            } else {
                if (crtClassWarnings.keySet().size() > 0 || crtClassErrors.size() > 0) {
                    addWarningsAndErrors(crtClassName, warnings, crtClassWarnings, crtClassErrors);
                }
            }
        }
        return warnings;
    }

    protected String getUnitateCanNotBeModifiedErrorMessage() {
        // Message key used when a unit insert is refused; subclasses may return another one.
        return "importInterzisUnitateError.message";
    }

    protected boolean allowPJsAndStruct() {
        // Read from the "importConfig" bean on every call.
        ImportConfig importConfig = (ImportConfig) applicationContext.getBean("importConfig");
        boolean allowPJsAndStruct = importConfig.isAllowPJsAndStruct();
        return allowPJsAndStruct;
    }

    /**
     * Hook pentru subclase: inregistreaza unitatea importata in config.
     * 
     * @return lista erorilor sau null
     */
    protected List setupInConfig(DomainObject unitateInvatamant, Import anImport, HibernateTemplate destinationHibernateTemplate, JdbcTemplate destinationJdbcTemplate) {
        // The default reports no errors.
        return null;
    }

    /**
     * Handles operations on an existing destination row, whose full object is loaded first; a
     * missing row gives importCompassUnsinchronizedError. When the light objects differ outside
     * the parent FK properties, a simulated save only records the id pair, a blocked unit gets an
     * error, and otherwise both destination instances are evicted and saveEntity updates the row.
     * Unchanged objects only record the id pair.
     */
    private Map updateEntity(HibernateTemplate bdneHibernateTemplate, ImportDescription importDescription, DomainObject destinationObject, DomainObject sourceObject,
            List parentEntityFKNames, boolean simulateSave, Object fatSourceObject, Map saveResultsMap, String className, boolean unitateCanNotBeModified,
            HibernateTemplate hsqlHibernateTemplate, boolean enableIndex, String compassIndexedClass) {
        DomainObject fatDestinationObject = null;
        try {
            // load throws HibernateObjectRetrievalFailureException when the row is gone, which is
            // caught just below.
            fatDestinationObject = (DomainObject) bdneHibernateTemplate.load(Class.forName(importDescription.getClassName()), destinationObject.getIdEntitate());
        } catch (HibernateObjectRetrievalFailureException e) {
            saveResultsMap.put("hsqlObject", fatSourceObject);
            saveResultsMap.put("saveError", new ImportErrorCompound("importCompassUnsinchronizedError.message", new String[] { IdentifiableStringHelper
                    .getIdentifiableString((DomainObject) fatSourceObject, "importIdentifiableProperty").replaceAll("null", "") }));
            return saveResultsMap;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Also covers a class that could not be found, which leaves the object null.
        if (fatDestinationObject == null) {
            saveResultsMap.put("hsqlObject", fatSourceObject);
            saveResultsMap.put("saveError", new ImportErrorCompound("importCompassUnsinchronizedError.message", new String[] { IdentifiableStringHelper
                    .getIdentifiableString((DomainObject) fatSourceObject, "importIdentifiableProperty").replaceAll("null", "") }));
            return saveResultsMap;
        }
        // The comparison uses the light objects from the operation, not the full ones.
        if (isChanged(sourceObject, destinationObject, parentEntityFKNames)) {
            if (simulateSave) {
                // Nu salvez, doar inregistrez corespondenta
                if (logger.isDebugEnabled()) {
                    logger.debug(new StringBuffer("-+-+-+-+-+-+-+-+- SIMULATE: ").append(((UnitateInvatamantCore) fatSourceObject).getDenumireScurta()).append(" ID: ")
                            .append(((UnitateInvatamantCore) fatSourceObject).getIdEntitate()).toString());
                }
                saveResultsMap.put("hsqlObject", fatSourceObject);
                // Keyed by the description's class name, with the full source object's id.
                addToCorrespondencesMap(className, ((DomainObject) fatSourceObject).getIdEntitate(), destinationObject.getIdEntitate());
            } else if (unitateCanNotBeModified) {
                // Do not update the unitate
                saveResultsMap.put("hsqlObject", fatSourceObject);
                saveResultsMap.put("saveError", new ImportErrorCompound("importInterzisUnitateError.message", new String[] { IdentifiableStringHelper
                        .getIdentifiableString((DomainObject) fatSourceObject, "importIdentifiableProperty").replaceAll("null", "") }));
                if (logger.isDebugEnabled()) {
                    logger.debug(new StringBuffer("-+-+-+-+-+-+-+-+- PARINTELE A FOST INCERCARE DE INSERT PJ SAU STRUCTURA. NU SE POATE FACE UPDATE NICI PE ACEASTA UNITATE!!! ")
                            .append(((DomainObject) fatSourceObject).getIdEntitate()).toString());
                }
            } else {
                // Both the light and the full destination instance are evicted, so the source
                // object can be updated under the same id.
                bdneHibernateTemplate.evict(destinationObject);
                bdneHibernateTemplate.evict(fatDestinationObject);
                saveResultsMap = saveEntity(fatSourceObject, fatDestinationObject, parentEntityFKNames, importDescription.getRealFKsColumns(), hsqlHibernateTemplate,
                        bdneHibernateTemplate, enableIndex && compassIndexedClass != null);
            }
        } else {
            logger.debug("__________UNCHANGED__________");
            System.out.println("__________UNCHANGED__________");
            saveResultsMap.put("hsqlObject", fatSourceObject);
            // Unchanged: only the correspondence is recorded.
            addToCorrespondencesMap(className, sourceObject.getIdEntitate(), destinationObject.getIdEntitate());
        }
        return saveResultsMap;
    }

    private void addWarningsAndErrors(String className, Map classWarnings, Map warnings, List errors) {
        // classWarnings is the output map and warnings is the per-node map. Slot 0 holds the node
        // map when it is not empty and slot 1 the errors when they are not empty; the entry is
        // added even when both slots are null, so callers check the sizes first.
        Object[] arrWarningsAndErrors = new Object[2];
        if (warnings.keySet().size() > 0) {
            arrWarningsAndErrors[0] = warnings;
        }
        if (errors.size() > 0) {
            arrWarningsAndErrors[1] = errors;
        }
        classWarnings.put(className, arrWarningsAndErrors);
    }

    public ImportTreeNode getUnitateTree(Long idUnitate) {
        ImportTreeNode unitateTree = null;
        // Node numbering continues from the stored counter; the helper writes the advanced value
        // to nodeContor, which is then stored back so later trees keep distinct ids.
        unitateTree = getUnitateInvatamantImportTreeNode(idUnitate, destinationHibernateTemplate.getSessionFactory(), statefulContext.getNodeContor());
        statefulContext.setNodeContor(this.nodeContor);
        // The returned tree is flagged for a user choice.
        unitateTree.setHasLov(true);
        return unitateTree;
    }

    /**
     * @param sequence
     * @return the String used to retrieve the sequence id
     */
    public String getSequenceNextCall(String sequence) {
        // Delegates to the form with select.
        return getSequenceNextCall(sequence, true);
    }

    /**
     * Construieste apelul pentru urmatoarea valoare a secventei, dupa sablonul configurat.
     * 
     * @param sequence
     *            the name of the sequence to get values from
     * @param withSelect
     *            the flag for choosing the form with select or the sequence-only form
     * @return the SQL statement for retrieving the nextval
     */
    public String getSequenceNextCall(String sequence, boolean withSelect) {
        if (withSelect) {
            // Example: the template "select {0}.nextval" with sequence "S" gives "select
            // S.nextval". The braces are escaped because replaceAll takes a regular expression.
            return getSequenceNextCallStringWithSelect().replaceAll("\\{0\\}", sequence);
        } else {
            return getSequenceNextCallStringSeqOnly().replaceAll("\\{0\\}", sequence);
        }
    }

    public void setupProgressPublisher() {
    }

    public void clear() {
        // Closes the Compass wrapper if one was set.
        if (compass != null) {
            compass.close();
        }
    }

    /**
     * @see NewDataImportBO#getImport(java.lang.Long)
     */
    public Import getImport(Long idImport) {
        // Delegates to ImportDAO, as do the three import-record methods after it.
        return this.importDAO.getImport(idImport);
    }

    /**
     * @see NewDataImportBO#getImporturi(Pagina, FilterOptions)
     */
    public Pagina getImporturi(Pagina page, FilterOptions filterOptions) {
        return this.importDAO.getImporturi(page, filterOptions);
    }

    /**
     * @see NewDataImportBO#setImport(Import)
     */
    public Import setImport(Import anImport) throws OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation {
        return this.importDAO.setImport(anImport);
    }

    /**
     * @see NewDataImportBO#deleteImport(Import)
     */
    public void deleteImport(Import anImport) {
        this.importDAO.deleteImport(anImport);
    }

    /**
     * @param anImport
     * @param forcedRollback
     * @throws RollbackException
     */
    public List doRollback(Import anImport, Boolean forcedRollback) throws RollbackException {
        // A new manager bound to the given import undoes the operations recorded for it;
        // forcedRollback is passed through, and the returned list comes from the manager.
        RollbackManager rollbackManager = new RollbackManagerImpl(destinationHibernateTemplate.getSessionFactory(), destinationJdbcTemplate.getDataSource(), databaseHelper);
        rollbackManager.begin(anImport);
        return rollbackManager.rollback(forcedRollback);
    }

    /**
     * @param anImport
     */
    public void doCommit(Import anImport) {
        // A new manager bound to the given import commits the operations recorded for it.
        RollbackManager rollbackManager = new RollbackManagerImpl(destinationHibernateTemplate.getSessionFactory(), destinationJdbcTemplate.getDataSource(), databaseHelper);
        rollbackManager.begin(anImport);
        rollbackManager.commit();
    }

    private Object loadFatObject(DomainObject sourceObject, ImportDescription importDescription, HibernateTemplate hibernateTemplate) {
        // The full class comes from the description; if that class is missing, the error is
        // printed and null is returned.
        String fullClassName = importDescription.getClassName();
        Object fatObject = null;
        try {
            fatObject = loadObject(sourceObject.getIdEntitate(), fullClassName, sourceObject, hibernateTemplate);
            // The light unit's parent is copied onto the reloaded one; doOperation may then
            // replace it with the destination parent.
            if (sourceObject instanceof UnitateInvatamantCore) {
                ((UnitateInvatamant) fatObject).setUnitateInvatamantSuperioara(((UnitateInvatamantCore) sourceObject).getUnitateInvatamantSuperioara());
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return fatObject;
    }

    /**
     * Extract a zip archive into a directory
     * 
     * @param from
     *            the zip file
     * @param to
     *            the output directory
     * @throws UnexpectedImportException
     */
    public void unzipFilesTo(String from, String to) throws UnexpectedImportException {
        InputStream is = null;
        ZipFile zf = null;
        OutputStream os = null;
        try {
            zf = new ZipFile(new File(from));
            Enumeration entries = zf.entries();
            // Each entry is written to the target folder under its entry name, and folders are
            // created as needed.
            while (entries.hasMoreElements()) {
                ZipEntry ze = (ZipEntry) entries.nextElement();
                // Sar peste intrarile care ar iesi din directorul tinta
                File entryFile = new File(to + File.separator + ze.getName());
                // Entries whose canonical path falls outside the target folder, such as "../x",
                // are skipped.
                if (!entryFile.getCanonicalPath().startsWith(new File(to).getCanonicalPath() + File.separator)) {
                    continue;
                }
                is = zf.getInputStream(ze);
                os = null;
                File f = new File(to);
                // The target folder is created on first use.
                if (!f.exists())
                    f.mkdir();
                makeFolders(to, ze);
                // Directory entries only create folders.
                if (ze.isDirectory()) {
                    continue;
                }
                os = new FileOutputStream(to + File.separator + ze.getName());
                // Copies in 64 KiB chunks until read returns -1.
                byte[] buffer = new byte[65536];
                int read = -1;
                while ((read = is.read(buffer)) > -1) {
                    os.write(buffer, 0, read);
                }
                os.flush();
                os.close();
            }
            zf.close();
        } catch (ZipException e) {
            // ZipException is caught before IOException, its superclass, so a bad archive gets the
            // importZipError key and other I/O errors become ImportException.
            throw new UnexpectedImportException("importZipError.message");
        } catch (IOException e) {
            throw new ImportException(e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {

                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (Exception e) {
                }
            }
            if (zf != null) {
                try {
                    zf.close();
                } catch (Exception e) {
                }
            }
        }
    }

    private boolean makeFolders(String to, ZipEntry ze) {
        // Creates the parent folders of a file entry, or the folder of a directory entry, and
        // returns true only if it created one. The parent is located by the last '/' in the
        // entry name; a file with no separator gives false.
        String path = ze.getName();
        if (!ze.isDirectory()) {
            int lastSeparatorIdx = path.lastIndexOf('/');
            if (lastSeparatorIdx < 0) {
                return false;
            }
            // Example: entry "a/b/c.txt" makes the folders a/b under the target; a directory entry
            // keeps its whole name.
            path = path.substring(0, lastSeparatorIdx);
        }
        File targetFolder;
        if (path.length() > 0) {
            targetFolder = new File(to + File.separator + path);
            if (!targetFolder.exists()) {
                return targetFolder.mkdirs();
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Aplica actualizarile pe baza sursa si copiaza in ea tabelele NOM_ din baza destinatie
     * 
     * @param destJdbcTemplate
     * @param srcJdbcTemplate
     * @throws UnexpectedImportException
     */
    public void moveTables(JdbcTemplate destJdbcTemplate, JdbcTemplate srcJdbcTemplate) throws UnexpectedImportException {
        Connection oraConn = null;
        Connection hsqlConn = null;
        try {
            // Two connections, closed in finally: the destination one for metadata and NOM_ data,
            // the source one for updates and inserts.
            oraConn = destJdbcTemplate.getDataSource().getConnection();
            hsqlConn = srcJdbcTemplate.getDataSource().getConnection();
            DatabaseMetaData metaOra = oraConn.getMetaData();
            // Every table of the destination schema is visited, whether or not it is a NOM_ table.
            ResultSet rsOraMetadata = metaOra.getTables(null, getSchemaDestination(), null, new String[] { "TABLE" });
            // Issued before any insert, so the copied rows are not checked against foreign keys on
            // this source connection.
            hsqlConn.createStatement().execute("SET REFERENTIAL_INTEGRITY FALSE");
            int progressCnt = 0;
            Statement stOra = null;
            while (rsOraMetadata.next()) {
                String tableName = rsOraMetadata.getString("TABLE_NAME");
                getProgressHelper().updateProgress(1, progressCnt++, "");
                // Source update scripts registered for this table's PRE_INSERT_NEW_VALUES phase
                // run before its rows are copied.
                updateTables(hsqlConn, UpdateInfoHolder.PRE_INSERT_NEW_VALUES, tableName);
                // Only NOM_ tables are copied, each into the source table of the same name.
                if (tableName.startsWith("NOM_")) {
                    String sqlSelect = new StringBuffer().append("select * from ").append(schemaDestination).append('.').append(tableName).toString();
                    stOra = oraConn.createStatement();
                    stOra.execute(sqlSelect);
                    ResultSet rsOra = stOra.getResultSet();
                    // Column names come from the destination result set. Example: columns A, B and
                    // C give "insert into BDNE.T( A, B, C ) values ( ?, ?, ? ) ".
                    String sqlInsert = new StringBuffer().append("insert into ").append(schemaSource).append('.').append(tableName).append("( ").toString();
                    for (int i = 1; i < rsOra.getMetaData().getColumnCount(); i++) {
                        sqlInsert = new StringBuffer().append(sqlInsert).append(rsOra.getMetaData().getColumnName(i)).append(", ").toString();
                    }
                    sqlInsert = new StringBuffer().append(sqlInsert).append(rsOra.getMetaData().getColumnName(rsOra.getMetaData().getColumnCount())).toString();
                    sqlInsert = new StringBuffer().append(sqlInsert).append(" ) values ( ").toString();
                    for (int i = 0; i < rsOra.getMetaData().getColumnCount() - 1; i++) {
                        sqlInsert = new StringBuffer().append(sqlInsert).append("?, ").toString();
                    }
                    sqlInsert = new StringBuffer().append(sqlInsert).append("? ) ").toString();
                    while (rsOra.next()) {
                        // One prepared statement per row, closed after it runs.
                        PreparedStatement stInsert = hsqlConn.prepareStatement(sqlInsert);
                        for (int i = 1; i <= rsOra.getMetaData().getColumnCount(); i++) {
                            Object crtObject = rsOra.getObject(i);
                            // Each value goes through setObjectToInsertStatement, which converts
                            // TIMESTAMP values.
                            setObjectToInsertStatement(crtObject, stInsert, i);
                        }
                        stInsert.execute();
                        stInsert.close();
                    }
                }
            }
            String[] tables = new String[0];
            for (int i = 0; i < tables.length; i++) {
                String sqlSelect = new StringBuffer().append("select * from ").append(schemaDestination).append('.').append(tables[i]).toString();
                ResultSet rsOra = stOra.executeQuery(sqlSelect);
                while (rsOra.next()) {
                    String sqlInsert = new StringBuffer().append("insert into ").append(schemaSource).append('.').append(tables[i]).append(" values ( ").toString();
                    for (int j = 0; j < rsOra.getMetaData().getColumnCount() - 1; j++) {
                        sqlInsert = new StringBuffer().append(sqlInsert).append("?, ").toString();
                    }
                    sqlInsert = new StringBuffer().append(sqlInsert).append("? )").toString();
                    PreparedStatement stInsert = hsqlConn.prepareStatement(sqlInsert);
                    for (int j = 1; j <= rsOra.getMetaData().getColumnCount(); j++) {
                        if (rsOra.getObject(j) instanceof Datum) {
                            try {
                                stInsert.setTimestamp(j, ((Datum) rsOra.getObject(j)).timestampValue());
                            } catch (NullPointerException e) {
                                stInsert.setObject(j, null);
                            }
                        } else {
                            stInsert.setObject(j, rsOra.getObject(j));
                        }
                    }
                    stInsert.execute();
                }
            }
        } catch (SQLException e) {
            // SQL errors are logged and end the import with ImportException.
            logger.error("Exceptie:", e);
            // Any SQLException ends the import.
            e.printStackTrace();
            throw new ImportException(e);
        } finally {
            if (oraConn != null) {
                try {
                    oraConn.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            if (hsqlConn != null) {
                try {
                    hsqlConn.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * @param crtObject
     * @param stInsert
     * @param i
     * @throws SQLException
     */
    protected void setObjectToInsertStatement(Object crtObject, PreparedStatement stInsert, int i) throws SQLException {
        // oracle.sql.TIMESTAMP values are bound as java.sql.Timestamp; if the conversion throws
        // NullPointerException, null is bound instead.
        if (crtObject instanceof TIMESTAMP) {
            try {
                stInsert.setTimestamp(i, ((TIMESTAMP) crtObject).timestampValue());
            } catch (NullPointerException e) {
                stInsert.setObject(i, null);
            }
        } else {
            try {
                // Any other value is bound as it is; an SQLException here is printed and the
                // parameter is left unset.
                stInsert.setObject(i, crtObject);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Executa pe baza sursa actualizarile definite pentru tabela si faza date, potrivite versiunii bazei sursa
     * 
     * @param hsqlConn
     * @param executionPhase
     * @param tableName
     * @throws SQLException
     */
    public void updateTables(Connection hsqlConn, Long executionPhase, String tableName) throws SQLException {
        // Every UpdateInfoHolder bean in the context is a candidate.
        Map updateInfoHoldersMap = applicationContext.getBeansOfType(UpdateInfoHolder.class);
        // Missing maximum versions sort last. With false, missing minimum versions compare lowest,
        // so a holder with no minimum has no lower bound.
        Comparator maxVersionComparator = new NullComparator(databaseVersionComparator);
        Comparator minVersionComparator = new NullComparator(databaseVersionComparator, false);
        // Sorted by versionMax, then by order. A TreeSet drops any holder that compares equal to
        // one already present, so two holders for the table with the same max and order run only
        // once.
        SortedSet sortedSet = new TreeSet(new CompoundComparator(new Comparator[] { new BeanComparator("versionMax", maxVersionComparator),
                new BeanComparator("order") }));
        String crtHsqlVersion = getSourceVersion(hsqlConn);
        for (Iterator iterator = updateInfoHoldersMap.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            UpdateInfoHolder updateInfoHolder = (UpdateInfoHolder) entry.getValue();
            // The phase must be equal and the table names must match, ignoring case.
            if (executionPhase.equals(updateInfoHolder.getExecutionPhase()) && (tableName.equalsIgnoreCase((updateInfoHolder.getTableName())))) {
                // Included when the source version is unknown, when the holder has no maximum, or
                // when the version lies from min up to but not including max. With a numeric
                // ordering, min 1.0 and max 2.0 admit 1.0 and 1.5 but not 2.0; && binds before ||.
                if (crtHsqlVersion == null || updateInfoHolder.getVersionMax() == null
                        || maxVersionComparator.compare(updateInfoHolder.getVersionMax(), crtHsqlVersion) > 0
                        && minVersionComparator.compare(updateInfoHolder.getVersionMin(), crtHsqlVersion) <= 0) {
                    sortedSet.add(updateInfoHolder);
                }
            }
        }
        for (Iterator iterator = sortedSet.iterator(); iterator.hasNext();) {
            UpdateInfoHolder updateInfoHolder = (UpdateInfoHolder) iterator.next();
            // The inline SQL runs before the statements from the file.
            if (updateInfoHolder.getSql() != null) {
                executeSqlLine(updateInfoHolder.getSql(), hsqlConn, tableName);
            }
            if (updateInfoHolder.getSqlFile() != null) {
                try {
                    // The file is read from the classpath.
                    String sqlString = FileCopyUtils.copyToString(new InputStreamReader(this.getClass().getClassLoader().getResourceAsStream(
                            updateInfoHolder.getSqlFile())));
                    // Statements end at ";" followed by any carriage returns and a newline;
                    // "A;\r\nB;\n" gives "A" and "B", and empty pieces are skipped.
                    String[] sqlStrings = sqlString.split(";\r*\n");
                    for (int i = 0; i < sqlStrings.length; i++) {
                        if (sqlStrings[i] != null && !"".equals(sqlStrings[i])) {
                            executeSqlLine(sqlStrings[i], hsqlConn, tableName);
                        }
                    }
                } catch (IOException e) {
                    // A read failure is logged, and the remaining holders still run.
                    logger.error("Exceptie:", e);
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * @param hsqlConn
     * @return versiunea bazei sursa, din CONFIG
     * @throws SQLException
     */
    public String getSourceVersion(Connection hsqlConn) throws SQLException {
        String crtHsqlVersion = null;
        // Reads the source version from the CONFIG key 'versiune'; no row gives null, which makes
        // updateTables accept every matching holder.
        String sqlSelect = new StringBuffer().append("select VALUE from ").append(schemaSource).append(".CONFIG where CHEIE='versiune'").toString();
        Statement stHsql = hsqlConn.createStatement();
        ResultSet rsHsql = null;
        try {
            rsHsql = stHsql.executeQuery(sqlSelect);
            if (rsHsql.next()) {
                try {
                    crtHsqlVersion = rsHsql.getString("VALUE");
                } catch (SQLException e) {
                    // Fisier fara coloana de versiune
                    if (e.getMessage().indexOf("Column not found: VALUE") >= 0) {
                        // A driver message "Column not found: VALUE" is taken as version "0.0";
                        // any other error is rethrown.
                        crtHsqlVersion = "0.0";
                    } else {
                        throw e;
                    }
                }
            }
        } finally {
            if (rsHsql != null) {
                rsHsql.close();
            }
            stHsql.close();
        }
        return crtHsqlVersion;
    }

    protected int executeSqlLine(String sqlLine, Connection conn, String tableName) throws SQLException {
        // Each statement runs through a CallableStatement; the update count is returned, and a
        // failure to close is only logged.
        CallableStatement cs = conn.prepareCall(sqlLine);
        System.out.println(new StringBuffer().append("Execut sql-ul:").append(sqlLine).toString());
        logger.info(new StringBuffer().append("Execut sql-ul:").append(sqlLine).toString());
        int result = cs.executeUpdate();
        try {
            cs.close();
        } catch (SQLException e) {
            if (logger.isErrorEnabled()) {
                logger.error(e);
            }
        }
        return result;
    }

    /**
     * @return compass
     */
    public CompassWrapper getCompass() {
        return compass;
    }

    /**
     * @param compass
     *            de asignat compass
     */
    public void setCompass(CompassWrapper compass) {
        this.compass = compass;
    }

    /**
     * @param importDAO
     *            de asignat importDAO
     */
    public void setImportDAO(ImportDAO importDAO) {
        this.importDAO = importDAO;
    }

    /**
     * @param auditInterceptor
     *            de asignat auditInterceptor
     */
    public void setAuditInterceptor(AuditInterceptor auditInterceptor) {
        this.auditInterceptor = auditInterceptor;
    }

    /**
     * @param indexingInterceptor
     *            de asignat indexingInterceptor
     */
    public void setIndexingInterceptor(IndexingInterceptor indexingInterceptor) {
        this.indexingInterceptor = indexingInterceptor;
    }

    /**
     * @return importRegistry
     */
    public ImportRegistry getImportRegistry() {
        return importRegistry;
    }

    /**
     * @param importRegistry
     *            de asignat importRegistry
     */
    public void setImportRegistry(ImportRegistry importRegistry) {
        this.importRegistry = importRegistry;
    }

    /**
     * @see org.springframework.context.ApplicationContextAware#setApplicationContext(org.springframework.context.ApplicationContext)
     */
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    public ProgressHelper getProgressHelper() {
        return progressHelper;
    }

    public void setProgressHelper(ProgressHelper progressHelper) {
        this.progressHelper = progressHelper;
    }

    public void setSourceHibernateTemplate(HibernateTemplate sourceHibernateTemplate) {
        this.sourceHibernateTemplate = sourceHibernateTemplate;
    }

    public void setDestinationHibernateTemplate(HibernateTemplate destinationHibernateTemplate) {
        this.destinationHibernateTemplate = destinationHibernateTemplate;
    }

    public void setSourceJdbcTemplate(JdbcTemplate sourceJdbcTemplate) {
        this.sourceJdbcTemplate = sourceJdbcTemplate;
    }

    public void setDestinationJdbcTemplate(JdbcTemplate destinationJdbcTemplate) {
        this.destinationJdbcTemplate = destinationJdbcTemplate;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setStatefullContext(StatefulContext statefulContext) {
        // Must be called before importData or doOperation, which read and write this context.
        this.statefulContext = statefulContext;
    }

    public String getSchemaDestination() {
        return schemaDestination;
    }

    public void setSchemaDestination(String schemaDestination) {
        this.schemaDestination = schemaDestination;
    }

    public String getSchemaSource() {
        return schemaSource;
    }

    public void setDatabaseVersionComparator(Comparator databaseVersionComparator) {
        // Used by updateTables to order version strings.
        this.databaseVersionComparator = databaseVersionComparator;
    }

    /**
     * @return sequenceNextCallStringWithSelect
     */
    public String getSequenceNextCallStringWithSelect() {
        return sequenceNextCallStringWithSelect;
    }

    /**
     * @param sequenceNextCallStringWithSelect
     *            de asignat sequenceNextCallStringWithSelect
     */
    public void setSequenceNextCallStringWithSelect(String sequenceNextCallStringWithSelect) {
        this.sequenceNextCallStringWithSelect = sequenceNextCallStringWithSelect;
    }

    /**
     * @return sequenceNextCallStringSeqOnly
     */
    public String getSequenceNextCallStringSeqOnly() {
        return sequenceNextCallStringSeqOnly;
    }

    /**
     * @param sequenceNextCallStringSeqOnly
     *            de asignat sequenceNextCallStringSeqOnly
     */
    public void setSequenceNextCallStringSeqOnly(String sequenceNextCallStringSeqOnly) {
        this.sequenceNextCallStringSeqOnly = sequenceNextCallStringSeqOnly;
    }

    public void setDatabaseHelper(DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    public Map getCorrespondencesMap() {
        // Returns the live map of the current run, not a copy.
        return correspondencesMap;
    }
}
