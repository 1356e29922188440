/*
 * Imports entity data from a source database into a destination database, recording each change so
 * the import can later be committed or rolled back. importData copies the destination's NOM_
 * tables into the source and opens an Import record. It then matches each main-entity source
 * object against the destination by key columns or, when there is not exactly one match, by a
 * Compass search, and saves the object, adds a warning, or records an error. The
 * source-to-destination id pairs in correspondencesMap, the node and match counters and the import
 * id go into the StatefulContext for doOperation, which applies the operations the user chose.
 * These are shared instance fields, so the calls of one import must run in sequence on the same
 * instance.
 */
package ro.dalviro.bdne.server.dataimport;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.dao.IncorrectResultSizeDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.orm.hibernate.HibernateTemplate;
import ro.dalviro.bdne.bo.NewDataImportBO;
import ro.dalviro.bdne.misc.ImportDescription;
import ro.dalviro.bdne.misc.ImportRegistry;
import ro.dalviro.bdne.misc.KeyWarningHolder;
import ro.dalviro.bdne.misc.StatefulContext;
import ro.dalviro.bdne.misc.UnexpectedImportException;
import ro.dalviro.bdne.misc.exceptions.ImportException;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.dataimport.Import;
import ro.dalviro.bdne.model.misc.UtilizatorSistem;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;
import ro.dalviro.bdne.server.audit.AuditInterceptor;
import ro.dalviro.bdne.server.audit.PrincipalUtils;
import ro.dalviro.bdne.server.dao.imp.ImportDAO;
import ro.dalviro.bdne.server.indexing.IndexingInterceptor;
import ro.dalviro.bdne.server.progress.ClientIdAware;
import ro.dalviro.bdne.server.progress.ProgressHelper;
import ro.dalviro.bdne.server.progress.StatefulContextAware;
import ro.dalviro.bdne.server.utils.CompassWrapper;
import ro.dalviro.bdne.server.varia.DatabaseExceptionTranslator;
import ro.dalviro.bdne.server.varia.imp.DatabaseHelper;
import java.beans.PropertyDescriptor;
import java.util.Collection;
import org.compass.core.CompassDetachedHits;
import org.compass.core.CompassHit;
import org.springframework.beans.InvalidPropertyException;
import ro.dalviro.bdne.misc.DefaultWarningHolder;
import ro.dalviro.bdne.misc.DomainObjectWrapper;
import ro.dalviro.bdne.misc.ImportErrorCompound;
import ro.dalviro.bdne.misc.ImportTreeNode;
import ro.dalviro.bdne.misc.ImportTreeNodeHelpers;
import ro.dalviro.bdne.misc.ImportWarning;
import ro.dalviro.bdne.misc.ImportWarningCompound;
import ro.dalviro.bdne.misc.Interval;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;
import ro.dalviro.bdne.server.operations.OperationClone;
import java.util.Date;
import java.util.Set;
import org.apache.commons.lang.StringUtils;
import org.compass.core.CompassHits;
import org.compass.core.CompassQuery;
import org.compass.core.CompassQueryBuilder;
import org.compass.core.CompassSession;
import org.compass.core.CompassTransaction;
import org.springframework.dao.DataIntegrityViolationException;
import ro.dalviro.bdne.misc.IdentifierAttribute;
import ro.dalviro.bdne.misc.LocalizedWarningHolder;
import java.math.BigDecimal;
import java.sql.DatabaseMetaData;
import java.sql.Statement;
import net.sf.hibernate.Hibernate;
import net.sf.hibernate.SessionFactory;
import ro.dalviro.bdne.misc.DefaultMessageProvider;
import ro.dalviro.bdne.misc.ScDescription;
import ro.dalviro.bdne.misc.UITreeNode;
import ro.dalviro.bdne.misc.rollback.SCDomainObjectWrapper;
import ro.dalviro.bdne.server.bo.UnitateBOImpl;
import ro.dalviro.bdne.server.dao.unitate.suport.UnitateDAOImpl;
import ro.dalviro.bdne.server.misc.support.RollbackManagerImpl;
import ro.dalviro.bdne.exceptions.UniqueKeysViolationException;
import ro.dalviro.bdne.misc.exceptions.RollbackImportException;
import ro.dalviro.bdne.model.IndexableDomainObject;
import ro.dalviro.bdne.model.unitate.UnitateInvatamant;
import java.text.ParseException;
import java.util.Arrays;
import java.util.TreeMap;
import org.springframework.beans.BeansException;
import org.springframework.beans.MutablePropertyValues;
import org.springframework.beans.PropertyValue;
import ro.dalviro.bdne.misc.operations.ImportOperation;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.sql.PreparedStatement;
import java.util.Enumeration;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import oracle.sql.Datum;
import oracle.sql.TIMESTAMP;
import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.NullComparator;
import org.springframework.orm.hibernate.HibernateObjectRetrievalFailureException;
import org.springframework.util.FileCopyUtils;
import org.springframework.util.comparator.CompoundComparator;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.RollbackException;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.server.misc.RollbackManager;

public class NewDataImportBOImpl implements NewDataImportBO, ApplicationContextAware, ClientIdAware, StatefulContextAware {
    protected final Log logger = LogFactory.getLog(NewDataImportBOImpl.class);
    /**
     * Formats dates as yyyy-MM-dd text for Compass query values and the edit-distance check, and
     * parses the 1900-01-01 lower bound for birth dates. One SimpleDateFormat instance is shared
     * by every call on this object.
     */
    private final DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Marker text that an ImportDescription can put in its ignoreOverlappingForProperties list to
     * say that periods of that entity may always overlap. entityIsOverlappable compares against
     * the same text written as a literal.
     */
    private static final String ALLOW_PERIODS_OVERLAPPING_FOR_ENTITY = "ALLOW_PERIODS_OVERLAPPING_FOR_ENTITY";
    private static final int LEVENSHTEIN_TOO_DISTANT = 10;
    /**
     * Templates for fetching the next value of a sequence. getSequenceNextCall replaces each {0}
     * with the sequence name. The select form must yield a column named nextval, which is the
     * column insertRecord and insertScData read.
     */
    String sequenceNextCallStringWithSelect;
    String sequenceNextCallStringSeqOnly;
    ApplicationContext applicationContext;
    /**
     * The source side is read through the source templates and the destination side is written
     * through the destination ones. Several methods use these fields directly, even when they also
     * receive template parameters.
     */
    HibernateTemplate sourceHibernateTemplate;
    HibernateTemplate destinationHibernateTemplate;
    JdbcTemplate sourceJdbcTemplate;
    JdbcTemplate destinationJdbcTemplate;
    private ImportDAO importDAO;
    /**
     * Schema names are concatenated into SQL text. schemaDestination is used for destination
     * tables and the user lookup, schemaSource for the source config and the copied NOM_ tables,
     * and the two UMPIR names for copybook tables on each side.
     */
    String schemaDestination = "BDNEWEB";
    String schemaSource = "BDNE";
    String schemaUMPIRHSQL = "UMPIR";
    String schemaUMPIRBDNE = "UMPIR";
    /**
     * Running id for import tree nodes. retrieveUnitatiFromHsql increments it once per unit, and
     * ImportTreeNodeHelpers.createUnitatiImportTree advances it for descendants. The value is
     * stored in the StatefulContext so later tree builds continue from it.
     */
    private Long nodeContor = new Long(1L);
    /**
     * Next free id for default matchings between source and destination unit trees.
     * createUnitateDefaultMatchings consumes ids and returns the next one, which is stored back
     * here and returned to the caller of importData.
     */
    private int matchIdContor = 1;
    private AuditInterceptor auditInterceptor;
    /**
     * saveEntity publishes every saved IndexableDomainObject through this interceptor with the
     * change type set.
     */
    private IndexingInterceptor indexingInterceptor;
    ImportRegistry importRegistry;
    /**
     * Compass wrapper that provides search sessions, the minimum accepted hit score and the global
     * switch that turns indexed search on or off.
     */
    CompassWrapper compass;
    /**
     * The Import record that the current run belongs to. importData creates it, and doOperation
     * reloads it from the id kept in the StatefulContext. Every RollbackManagerImpl is begun on
     * it, so each recorded change is attached to this import.
     */
    private Import anImport;
    /**
     * Maps each class name to a TreeMap from source id to destination id, filled by
     * addToCorrespondencesMap after a successful or unchanged save. Foreign keys of later entities
     * are translated through it, so an entity whose parent has no entry fails with an FK or
     * correspondence error.
     */
    private Map correspondencesMap;
    /**
     * Compares database version strings. updateTables wraps it in NullComparators to choose which
     * UpdateInfoHolder scripts apply to the source version.
     */
    protected Comparator databaseVersionComparator;
    /**
     * Two progress levels are used: level 0 for the overall step and level 1 for the items within
     * the current step.
     */
    ProgressHelper progressHelper;
    /**
     * Reused wrappers for isChanged and copyProperties. Each call rewraps both of them, so those
     * two methods must not run interleaved on one instance.
     */
    private BeanWrapper sourceBw = new BeanWrapperImpl();
    private BeanWrapper targetBw = new BeanWrapperImpl();
    /**
     * Carries the correspondences, the counters and the import id from importData to doOperation
     * and getUnitateTree.
     */
    private StatefulContext statefulContext;
    private int clientId;
    protected DatabaseHelper databaseHelper;
    /**
     * When true, doOperation copies each successfully imported unit's UM_STAT_COPYBOOKS entries
     * and their data rows to the destination. The default is true.
     */
    private Boolean importSCs = Boolean.TRUE;
    private DatabaseExceptionTranslator exceptionTranslator;
    /**
     * Caches, by concrete class name, the ImportDescription that performImport resolved.
     * importData clears it at the start of every run.
     */
    Map descriptionsByClassName = new HashMap();
    /**
     * Reused by every findInBdne call, which rewraps it with the object being searched before
     * reading any values.
     */
    BeanWrapper findInBdneBeanWrapper = new BeanWrapperImpl();

    public DatabaseExceptionTranslator getExceptionTranslator() {
        return exceptionTranslator;
    }

    public void setExceptionTranslator(DatabaseExceptionTranslator exceptionTranslator) {
        this.exceptionTranslator = exceptionTranslator;
    }

    public Boolean getImportSCs() {
        return importSCs;
    }

    public void setImportSCs(Boolean importSCs) {
        this.importSCs = importSCs;
    }

    /**
     * Runs the first phase of an import. It returns a map holding warnings (class key to a
     * two-slot array of warning holder and error list), a token, nodeContor and matchIdContor.
     * Descriptions not marked as main entities are skipped. The unit class takes the tree-building
     * path, and every other main entity loads all its source rows and passes each one to
     * performImport. Any failure other than UnexpectedImportException is printed and wrapped in
     * ImportException.
     */
    public Map importData(boolean useSourceNomenclatoare) throws ImportException, UnexpectedImportException {
        logger.info("\n\n\n\n\n ***************************  NEW IMPORT *********************************\n *************************************************************************\n");
        // Descriptions cached by an earlier run are dropped, so class lookups start fresh for this
        // import.
        descriptionsByClassName.clear();
        String token = null;
        Map retMap = new HashMap();
        boolean exhaustivSearch = false;
        createIndex();
        // The top progress level gets a maximum of 3. The first step is the database setup, and
        // later entities add their own steps through jj.
        getProgressHelper().setMaximum(0, 3);
        try {
            getProgressHelper().updateProgress(0, 1, "Configurare baza exportata (1 din 3)");
            // Runs before anything is read from the source. It copies the destination NOM_ tables
            // into the source and runs the PRE_INSERT_NEW_VALUES update scripts on the source
            // connection.
            moveTables(destinationJdbcTemplate, sourceJdbcTemplate);
            // A fresh correspondence map for this import. doOperation later works on the copy
            // stored in the StatefulContext, not on this field as it stands then.
            correspondencesMap = new HashMap();
            Long idJudet = null;
            try {
                // The county id is the source config value stored under key judet_instalare. Zero
                // or several rows make queryForObject throw, and that is reported with
                // importArondariError.message.
                idJudet = retrieveIdJudet(sourceJdbcTemplate);
            } catch (IncorrectResultSizeDataAccessException e) {
                throw new UnexpectedImportException("importArondariError.message");
            }
            List importDescriptions = getImportRegistry().getImportDescriptions();
            Map warnings = new LinkedHashMap();
            String numeCentru = null;
            List numeCentruList = null;
            try {
                // The current unit comes from config key unitate_curenta. A size error or an empty
                // list both end the import with importUnitateCurentaError.message, and only the
                // first row's DENUMIRE_LUNGA is used.
                numeCentruList = retrieveNumeCentruList(sourceJdbcTemplate);
            } catch (IncorrectResultSizeDataAccessException e) {
                throw new UnexpectedImportException("importUnitateCurentaError.message");
            }
            if (numeCentruList == null || numeCentruList.size() <= 0) {
                throw new UnexpectedImportException("importUnitateCurentaError.message");
            }
            Map crtNumeCentruMap = (Map) numeCentruList.get(0);
            numeCentru = (String) crtNumeCentruMap.get("DENUMIRE_LUNGA");
            // The Import row is created over a new destination connection, and
            // createNewImportRecord closes that connection itself.
            anImport = createNewImportRecord(destinationHibernateTemplate, destinationJdbcTemplate.getDataSource().getConnection(), numeCentru, idJudet);
            // Step counter for the progress messages of entities after the unit tree. It is
            // incremented inside the message text, so the text shows the next step.
            int jj = 1;
            for (int i = 0; i < importDescriptions.size(); i++) {
                ImportDescription importDescription = (ImportDescription) importDescriptions.get(i);
                // Only descriptions whose asMainEntity is exactly the text "true" start an import
                // here. Other descriptions are reached as subentities or through performImport's
                // lookup by class name.
                if (importDescription.getAsMainEntity() != null && "true".compareTo(importDescription.getAsMainEntity()) == 0) {
                    String fullClassName = importDescription.getClassName();
                    String loadClassName = fullClassName;
                    // When a preload class is set, it replaces the description's class for loading
                    // and for choosing the unit path.
                    if (importDescription.getPreloadClassName() != null) {
                        loadClassName = importDescription.getPreloadClassName();
                    }
                    Class entityClass = Class.forName(loadClassName);
                    // Units are not matched row by row. The ids listed under unitate_arondata
                    // become source trees, and each tree is paired with a destination tree, or
                    // with an empty tree flagged for a user choice.
                    if (loadClassName.compareTo("ro.dalviro.bdne.model.unitate.UnitateInvatamantCore") == 0) {
                        List idsUnitati = retrieveUnitatiList(sourceJdbcTemplate);
                        String shortClassName = loadClassName.substring(fullClassName.lastIndexOf('.') + 1);
                        List hsqlUnitatiTreesList = retrieveUnitatiFromHsql(idsUnitati);
                        List bdneUnitatiTreesList = retrieveUnitatiFromBdne(hsqlUnitatiTreesList, destinationHibernateTemplate, importDescription, shortClassName);
                        KeyWarningHolder keyWarningHolder = new KeyWarningHolder(loadClassName, null);
                        keyWarningHolder.setChildEntities(bdneUnitatiTreesList);
                        // Slot 0 holds the warning holder and slot 1 the error list. The unit path
                        // only ever fills slot 0.
                        Object[] retWarningsAndErrors = new Object[2];
                        if (keyWarningHolder.getChildEntities() != null) {
                            retWarningsAndErrors[0] = keyWarningHolder;
                        }
                        if (retWarningsAndErrors[0] != null) {
                            warnings.put(keyWarningHolder.getKey(), retWarningsAndErrors);
                        }
                    } else {
                        getProgressHelper().updateProgress(0, jj,
                            new StringBuffer().append("Import date ").append(importDescription.getClassName().substring(
                                importDescription.getClassName().lastIndexOf(".") + 1, importDescription.getClassName().length())).append(" (").append(
                                ++jj).append(" din 3)").toString());
                        // Every row of the class is loaded from the source in one call.
                        List hsqlObjects = sourceHibernateTemplate.loadAll(entityClass);
                        // Level 1 runs from 0 to size-1, matching the zero-based index j reported
                        // below. For 10 rows the maximum is 9.
                        getProgressHelper().setMaximum(1, hsqlObjects.size() - 1);
                        KeyWarningHolder keyWarningHolder = new KeyWarningHolder(loadClassName, null);
                        List performedImportErrors = new ArrayList();
                        // A single wrapper is reused to truncate each row in turn.
                        BeanWrapper beanWrapper = new BeanWrapperImpl();
                        for (int j = 0; j < hsqlObjects.size(); j++) {
                            Object hsqlObject = hsqlObjects.get(j);
                            // Over-long strings are cut before matching, so the destination lookup
                            // and the save both see the truncated text.
                            if (importDescription.getRealTruncateProperties() != null) {
                                beanWrapper.setWrappedInstance(hsqlObject);
                                truncateProperties(beanWrapper, importDescription);
                            }
                            Map performedImportMap = new HashMap();
                            performedImportMap.put("keyWarningHolder", keyWarningHolder);
                            performedImportMap.put("errors", performedImportErrors);
                            // exhaustivSearch is false for main entities. A weak or empty standard
                            // Compass result therefore returns no hits instead of rerunning as a
                            // fuzzy query, whereas importSubEntities passes true.
                            performImport(hsqlObject, importDescription, importDescriptions,
                                sourceHibernateTemplate, destinationHibernateTemplate, keyWarningHolder, performedImportErrors, exhaustivSearch);
                            getProgressHelper().updateProgress(1, j,
                                new StringBuffer().append("Am importat entitatea ").append(importDescription.getClassName().substring(
                                    importDescription.getClassName().lastIndexOf(".") + 1, importDescription.getClassName().length())).append(" (").append(
                                    j + 1).append(" din ").append(hsqlObjects.size()).append(")").toString());
                        }
                        Object[] retWarningsAndErrors = new Object[2];
                        if (keyWarningHolder.getChildEntities() != null) {
                            retWarningsAndErrors[0] = keyWarningHolder;
                        }
                        if (performedImportErrors.size() > 0) {
                            retWarningsAndErrors[1] = performedImportErrors;
                        }
                        // A class is reported only when it produced warnings, errors, or both.
                        if (retWarningsAndErrors[0] != null || retWarningsAndErrors[1] != null) {
                            warnings.put(keyWarningHolder.getKey(), retWarningsAndErrors);
                        }
                    }
                }
            }
            retMap.put("warnings", warnings);
            // Marks the import as waiting for the user's operations. doOperation sets it back to
            // in progress while it works.
            anImport.setStatus(Import.STATUS_UNCOMMITED);
            anImport.setEndDate(new Timestamp(System.currentTimeMillis()));
            destinationHibernateTemplate.saveOrUpdate(anImport);
            // The state that doOperation and getUnitateTree need is kept in the StatefulContext
            // between calls.
            statefulContext.setCorrespondencesMap(correspondencesMap);
            statefulContext.setNodeContor(nodeContor);
            statefulContext.setMatchIdContor(new Integer(matchIdContor));
            statefulContext.setIdImport(anImport.getIdImport());
            // The token is the current time in milliseconds, as text.
            token = new StringBuffer().append(System.currentTimeMillis()).append("").toString();
        } catch (Exception e) {
            // UnexpectedImportException carries a message key for the user and passes through
            // unchanged. Anything else is printed and wrapped.
            if (e instanceof UnexpectedImportException) {
                throw (UnexpectedImportException) e;
            }
            e.printStackTrace();
            throw new ImportException(e);
        }
        retMap.put("token", token);
        retMap.put("nodeContor", nodeContor);
        retMap.put("matchIdContor", new Integer(matchIdContor));
        return retMap;
    }

    /**
     * Returns rows holding DENUMIRE_LUNGA for the unit whose id equals the source config value
     * under unitate_curenta. The list may be empty.
     */
    public List retrieveNumeCentruList(final JdbcTemplate jdbcTemplate) {
        List numeCentruList = jdbcTemplate.queryForList(
            new StringBuffer().append("select ui.denumire_lunga from ").append(schemaSource).append(".unitate_invatamant ui, ").append(schemaSource).append(
            ".config c where ui.id_unitate_invatamant = c.value and c.cheie = 'unitate_curenta'").toString());
        return numeCentruList;
    }

    /**
     * Reads the county id from the source config as text and parses it. A non-numeric value throws
     * NumberFormatException, which importData wraps in ImportException.
     */
    public Long retrieveIdJudet(final JdbcTemplate jdbcTemplate) {
        Long idJudet = Long.valueOf((String) jdbcTemplate.queryForObject(
            new StringBuffer().append("select value from ").append(schemaSource).append(".config where cheie = 'judet_instalare' ").toString(),
            String.class));
        return idJudet;
    }

    public Long retrieveIdUnitatePrincipala() {
        return null;
    }

    /**
     * Returns one map per config row under unitate_arondata, with the id under key VALUE, which is
     * how retrieveUnitatiFromHsql reads it.
     */
    public List retrieveUnitatiList(final JdbcTemplate jdbcTemplate) {
        List idsUnitati = jdbcTemplate.queryForList(
            new StringBuffer().append("select value from ").append(schemaSource).append(".config where cheie = 'unitate_arondata'").toString());
        return idsUnitati;
    }

    public void createIndex() {
    }

    /**
     * Cuts each configured property to its configured length, pairing the two lists by position
     * and parsing each size from a string. Values are measured through toString, so a long
     * non-string property gets a String written back. For example, limit 5 turns "abcdefgh" into
     * "abcde".
     */
    private void truncateProperties(BeanWrapper beanWrapper, ImportDescription importDescription) {
        List propertiesToTruncate = importDescription.getRealTruncateProperties();
        List propertiesSizes = importDescription.getRealTruncatePropertiesSizes();
        int i = 0;
        for (Iterator iterator = propertiesToTruncate.iterator(); iterator.hasNext();) {
            String crtPropertyName = (String) iterator.next();
            // The size list must be at least as long as the property list, or get(i) throws.
            int crtPropertySize = Integer.parseInt((String) propertiesSizes.get(i));
            Object crtRawValue = beanWrapper.getPropertyValue(crtPropertyName);
            String crtValue = crtRawValue != null ? crtRawValue.toString() : null;
            if (crtValue != null && crtValue.length() > crtPropertySize) {
                String newValue = crtValue.substring(0, crtPropertySize);
                beanWrapper.setPropertyValue(crtPropertyName, newValue);
                // Each cut is logged with the import id, the class, the entity id, and the old and
                // new values.
                if (logger.isWarnEnabled()) {
                    logger.warn(
                    new StringBuffer("IMPORTUL [").append(anImport.getIdEntitate()).append("]: ATENTIE! Trunchiere camp [").append(crtPropertyName).append("] la entitatea [").append(
                           beanWrapper.getWrappedInstance().getClass().getName()).append("] cu ID-ul [").append(((DomainObject) beanWrapper.getWrappedInstance()).getIdEntitate()).append("]. Valoare veche: [").append(
                                   crtValue).append("], valoare noua: [").append(newValue).append("].").toString());
                }
            }
            i++;
        }
    }

    /**
     * Saves a new Import with status in progress, version 0, start time now, the given centre name
     * and county, and the system user whose account name matches the current principal. If no
     * account matches, the user is null. The passed connection is closed in finally, so callers
     * must not reuse it.
     */
    protected Import createNewImportRecord(HibernateTemplate bdneHibernateTemplate, Connection conn, String numeCentru, Long idJudet) {
        Import localImport = new Import();
        CallableStatement cs = null;
        ResultSet rs = null;
        try {
            String userName = PrincipalUtils.getPrincipal();
            // Runs the lookup text built by createUtilizatorSistemQuery on the passed connection
            // and keeps the first column of the first row.
            cs = conn.prepareCall(createUtilizatorSistemQuery(userName));
            rs = cs.executeQuery();
            Long idUtilizatorSistem = null;
            UtilizatorSistem utilizatorSistem = null;
            if (rs.next()) {
                idUtilizatorSistem = new Long(rs.getLong(1));
                utilizatorSistem = new UtilizatorSistem();
                utilizatorSistem.setIdUtilizatorSistem(idUtilizatorSistem);
            }
            // Only ids are set on these reference objects; no other fields are filled.
            JudetDef judetDef = new JudetDef();
            judetDef.setIdNomenclator(idJudet);
            localImport.setUtilizatorSistem(utilizatorSistem);
            localImport.setJudet(judetDef);
            localImport.setNumeCentru(numeCentru);
            localImport.setVersiune(0L);
            localImport.setStartDate(new Timestamp(System.currentTimeMillis()));
            localImport.setStatus(Import.STATUS_IN_PROGRESS);
            bdneHibernateTemplate.save(localImport);
            // Flushing sends the insert to the destination now, before the import continues.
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
     * Builds the user-id lookup as SQL text. A null user name yields the text null inside the
     * quotes, which matches only an account literally named null.
     */
    protected String createUtilizatorSistemQuery(String userName) {
        // single quotes are doubled so the account name stays inside the SQL string literal
        String escapedUserName = userName == null ? null : userName.replace("'", "''");
        return new StringBuffer().append("SELECT US.ID_UTILIZATOR_SISTEM FROM ").append(schemaDestination).append(".UTILIZATOR_SISTEM US WHERE US.NUME_CONT = '").append(
                escapedUserName).append("'").toString();
    }




    /**
     * For each source unit tree, finds the destination counterpart and returns maps with the
     * source tree under hsqlTree and the destination tree under bdneTree. A single key match gives
     * a destination tree with default matchings. With no key match and compare criteria set,
     * Compass is tried, where exactly one kept hit is treated the same way. Every other case,
     * several key matches included, gets an empty tree marked hasLov.
     */
    private List retrieveUnitatiFromBdne(List hsqlUnitatiTreesList, HibernateTemplate bdneHibernateTemplate, ImportDescription importDescription, String shortClassName)
    {
        List retUnitatiTrees = new ArrayList();
        BeanWrapper beanWrapper = new BeanWrapperImpl();

        for (Iterator iterator = hsqlUnitatiTreesList.iterator(); iterator.hasNext();)
        {
            ImportTreeNode hsqlImportTree = (ImportTreeNode)iterator.next();
            DomainObjectWrapper hsqlUnitateWrapper = (DomainObjectWrapper)hsqlImportTree.getUserObject();
            UnitateInvatamantCore hsqlUnitate = (UnitateInvatamantCore)hsqlUnitateWrapper.getDomainObject();

            DomainObject hsqlObject =  ((DomainObjectWrapper)hsqlImportTree.getUserObject()).getDomainObject();

            if(importDescription.getRealTruncateProperties() != null)
            {
                beanWrapper.setWrappedInstance(hsqlObject); // reset the bean wrapper to the current object
                // truncate string properties
                this.truncateProperties(beanWrapper, importDescription);
            }

            // The lookup includes the validity-period columns, as it does for main entities in
            // performImport.
            Map unitatiCorespondenteInBdneMap = findInBdne(importDescription, hsqlObject, bdneHibernateTemplate, shortClassName, true);
            List unitatiCorespondenteInBdne = (List)unitatiCorespondenteInBdneMap.get("results");
            UnitateInvatamantCore unitateCorespondentaInBdne = null;
            boolean unitateFoundInBdne = false;
            if(unitatiCorespondenteInBdne != null)
            {
                // One match is taken as the counterpart. Several matches still count as found,
                // which skips Compass and leads to a hasLov tree below.
                if(unitatiCorespondenteInBdne.size() == 1)
                {
                    unitateCorespondentaInBdne = (UnitateInvatamantCore)unitatiCorespondenteInBdne.get(0);
                    unitateFoundInBdne = true;
                }
                else if(unitatiCorespondenteInBdne.size() > 1)
                {
                    logger.debug("\n########################################## UNITATE: TREBUIE ARATAT LOV SAU INSERAT CA SUNT MAI MULTE IN ORACLE:");
                    unitateFoundInBdne = true;
                }
            }



            List unitatiCorespondenteInCompass = new ArrayList();
            if(!unitateFoundInBdne && importDescription.getRealCompareCriterias() != null)
            {
                CompassDetachedHits detachedHits = searchInCompass(hsqlUnitate,importDescription,  true);
                // The best hit must reach the minimum score, and each kept hit must strictly
                // exceed it. With a minimum of 0.5 and scores 0.8, 0.5 and 0.3, only the 0.8 hit
                // is kept, so the unit counts as one Compass match.
                float minScore = getCompass().getMinScore().floatValue();

                if (detachedHits != null)
                {
                    CompassHit[] compassHits = detachedHits.getHits();

                    if (compassHits.length > 0 && compassHits[0].getScore() >= minScore) {

                        for (int k = 0; k < compassHits.length; k++)
                        {
                            if (compassHits[k].getScore() > minScore)
                            {
                                unitatiCorespondenteInCompass.add(new DomainObjectWrapper((DomainObject)compassHits[k].getData()));
                            }
                        }

                        String lightClassName = importDescription.getLightClassName();
                        Object importedEntity = hsqlObject;

                        // When a light class is configured, a new instance of it receives the
                        // source unit's simple properties through copyProperties. If instantiation
                        // fails, the error is printed and the source object is used instead.
                        if(lightClassName != null)
                        {
                            try
                            {
                                importedEntity = Class.forName(lightClassName).newInstance();
                            }
                            catch (InstantiationException e)
                            {
                                e.printStackTrace();
                            }
                            catch (IllegalAccessException e)
                            {
                                e.printStackTrace();
                            }
                            catch (ClassNotFoundException e)
                            {
                                e.printStackTrace();
                            }
                            copyProperties(hsqlObject, importedEntity, null);
                        }

                    }
                }

                ImportTreeNode bdneImportTree;
                if(unitatiCorespondenteInCompass.size() == 1)
                {
                    DomainObject unitateInvatamantDomainObject = ((DomainObjectWrapper)unitatiCorespondenteInCompass.get(0)).getDomainObject();
                    // The destination tree is built from the matched unit's id, using the source
                    // tree's id as its node id.
                    bdneImportTree = getUnitateInvatamantImportTreeNode(unitateInvatamantDomainObject.getIdEntitate(), destinationHibernateTemplate.getSessionFactory(), hsqlImportTree.getId());

                    // Default matchings pair the nodes of the two trees and consume match ids. The
                    // helper returns the updated trees and the next free match id, which is kept
                    // in matchIdContor.
                    Map unitateMatchingsMap = ImportTreeNodeHelpers.createUnitateDefaultMatchings(hsqlImportTree, bdneImportTree, matchIdContor);
                    hsqlImportTree = (ImportTreeNode)unitateMatchingsMap.get("hsqlImportTreeNode");
                    bdneImportTree = (ImportTreeNode)unitateMatchingsMap.get("bdneImportTreeNode");
                    matchIdContor = ((Integer)unitateMatchingsMap.get("matchIdContor")).intValue();
                }
                else if(unitatiCorespondenteInCompass.size() == 0)
                {
                    logger.debug("\n########################################## UNITATE: TREBUIE ARATAT LOV SAU INSERAT CA NU E IN COMPASS");
                    // No kept Compass hit, so the user must pick or insert the unit.
                    bdneImportTree = new ImportTreeNode(hsqlImportTree.getId());
                    bdneImportTree.setHasLov(true);
                }
                else
                {
                    logger.debug("\n########################################## UNITATE: TREBUIE ARATAT LOV SAU INSERAT CA SUNT MAI MULTE IN COMPASS");
                    bdneImportTree = new ImportTreeNode(hsqlImportTree.getId());
                    bdneImportTree.setHasLov(true);
                }

                // Each result entry pairs the source tree with its destination tree.
                Map crtSubUnitateMap = new HashMap();
                crtSubUnitateMap.put("hsqlTree", hsqlImportTree);
                crtSubUnitateMap.put("bdneTree", bdneImportTree);
                retUnitatiTrees.add(crtSubUnitateMap);
            }
            else
            {
                if(unitateCorespondentaInBdne != null) // exactly one match found in Oracle
                {
                    // Same matching as in the Compass case, built from the single key match.
                    ImportTreeNode bdneImportTree = getUnitateInvatamantImportTreeNode(unitateCorespondentaInBdne.getIdEntitate(), destinationHibernateTemplate.getSessionFactory(), hsqlImportTree.getId());
                    Map unitateMatchingsMap = ImportTreeNodeHelpers.createUnitateDefaultMatchings(hsqlImportTree, bdneImportTree, matchIdContor);
                    hsqlImportTree = (ImportTreeNode)unitateMatchingsMap.get("hsqlImportTreeNode");
                    bdneImportTree = (ImportTreeNode)unitateMatchingsMap.get("bdneImportTreeNode");
                    matchIdContor = ((Integer)unitateMatchingsMap.get("matchIdContor")).intValue();

                    Map crtSubUnitateMap = new HashMap();
                    crtSubUnitateMap.put("hsqlTree", hsqlImportTree);
                    crtSubUnitateMap.put("bdneTree", bdneImportTree);
                    retUnitatiTrees.add(crtSubUnitateMap);
                }
                else // no single match in Oracle
                {
                    ImportTreeNode bdneImportTree = new ImportTreeNode(hsqlImportTree.getId());
                    bdneImportTree.setHasLov(true);
                    Map crtSubUnitateMap = new HashMap();
                    crtSubUnitateMap.put("hsqlTree", hsqlImportTree);
                    crtSubUnitateMap.put("bdneTree", bdneImportTree);
                    retUnitatiTrees.add(crtSubUnitateMap);
                }
            }
        }

        return retUnitatiTrees;
    }



    private String createBdneUnitateQueryString(UnitateInvatamantCore hsqlUnitate)
    {
        String retString = null;

        StringBuffer sbRetString = new StringBuffer("from " + schemaDestination + ".unitateInvatamant where ");
        sbRetString.append(" cod_sirues = " + hsqlUnitate.getCodSirues());
        sbRetString.append(" and cod_sirues = " + hsqlUnitate.getCodSirues());

        return retString;
    }



    /**
     * Imports one source object, then its subentities if the object was saved or found unchanged.
     * A single key match is updated only when isChanged reports a difference. Otherwise, when
     * indexing is on and the class is indexed, close Compass hits become a warning for the user.
     * With no close hits, the object is inserted unless linked or overlapping records block it.
     * Warnings go to parentKeyWarningHolder and errors to parentErrors.
     */
    public void performImport(Object hsqlObject, ImportDescription importDescription, List importDescriptions, HibernateTemplate hsqlHibernateTemplate, HibernateTemplate bdneHibernateTemplate, KeyWarningHolder parentKeyWarningHolder, List parentErrors, boolean exhaustivSearch)
    {
        String fullClassName = importDescription.getClassName();
        String hsqlObjectClassName = hsqlObject.getClass().getName();
        // The passed description may belong to a parent or a superclass. On a mismatch the exact
        // class name is looked up and cached. If nothing matches, the passed description stays in
        // use.
        if(fullClassName.compareTo(hsqlObjectClassName) != 0)
        {
            ImportDescription desc = (ImportDescription)descriptionsByClassName.get(hsqlObjectClassName);
            if(desc == null)
            {
                for(Iterator iterator = importDescriptions.iterator(); iterator.hasNext();)
                {
                    ImportDescription description = (ImportDescription)iterator.next();
                    if(description.getClassName().compareTo(hsqlObjectClassName) == 0)
                    {
                        importDescription = description;
                        fullClassName = importDescription.getClassName();
                        descriptionsByClassName.put(fullClassName, description);
                        break;
                    }
                }
            }
            else
            {
                importDescription = desc;
                fullClassName = desc.getClassName();
            }
        }
        else
            descriptionsByClassName.put(fullClassName, importDescription);

        String shortClassName = fullClassName.substring(fullClassName.lastIndexOf('.') + 1);
        String compassIndexedClass = importDescription.getCompassIndexedClass();
        logger.debug( "_____________________________IMPORTING: " + fullClassName);
        // The key lookup includes the period columns. Its map holds either results or
        // findInBdneError.
        Map bdneResultsMap = findInBdne(importDescription, hsqlObject, bdneHibernateTemplate, shortClassName, true);

        List bdneResults = (List)bdneResultsMap.get("results");
        ImportErrorCompound findInBdneError = (ImportErrorCompound)bdneResultsMap.get("findInBdneError");
        boolean saveSucceeded = true;
        // Indexing can be switched off globally. Then Compass is never consulted, and unmatched
        // objects go straight to the insert checks.
        boolean enableIndex = this.getCompass().getIndexEnabled();


        // One key match or a lookup error is handled here. Zero or several matches both go to the
        // Compass or insert path.
        if((bdneResults != null && bdneResults.size() == 1) || (findInBdneError != null))
        {
            if(findInBdneError == null)
            {
                Object bdneObject = bdneResults.get(0);

                List overlappingEntities = null;
                if(overlappingEntities != null)
                {
                    ImportWarningCompound importWarningCompound = new ImportWarningCompound(new DomainObjectWrapper((DomainObject)hsqlObject), overlappingEntities);
                    addImportWarningToWarningHolder(importWarningCompound, parentKeyWarningHolder);
                    saveSucceeded = false;
                }
                else
                {
                    // Foreign key properties are left out of the comparison, since they hold ids
                    // from different databases on the two sides.
                    if(isChanged((DomainObject)hsqlObject, (DomainObject)bdneObject, importDescription.getRealFKsProperties()))
                    {
                        // The loaded destination instance is detached so saveEntity can write the
                        // source object under the same id without two instances of one id in the
                        // session.
                        bdneHibernateTemplate.evict(bdneObject);

                        Map saveResultsMap = saveEntity(hsqlObject, bdneObject, importDescription.getRealFKsProperties(), importDescription.getRealFKsColumns(), hsqlHibernateTemplate, bdneHibernateTemplate, enableIndex && (compassIndexedClass != null));

                        ImportErrorCompound importErrorCompound = (ImportErrorCompound)saveResultsMap.get("saveError");
                        if(importErrorCompound != null)
                        {
                            parentErrors.add(importErrorCompound);
                            saveSucceeded = false;
                        }
                        else
                            hsqlObject = saveResultsMap.get("hsqlObject");
                    }
                    else
                    {
                        logger.debug("__________UNCHANGED__________");
                        System.out.println("__________UNCHANGED__________");
                        // Unchanged objects still need a correspondence so that their children can
                        // translate foreign keys to them.
                        addToCorrespondencesMap(hsqlObjectClassName, ((DomainObject)hsqlObject).getIdEntitate(), ((DomainObject)bdneObject).getIdEntitate());
                    }
                }
            }
            else
            {
                // A lookup error, such as a parent without a correspondence, blocks this object
                // and its subentities.
                parentErrors.add(findInBdneError);
                saveSucceeded = false;
            }
        }
        else // none or more than one match
        {
            BeanWrapper beanWrapper = new BeanWrapperImpl();
            beanWrapper.setWrappedInstance(hsqlObject);

            if(enableIndex && (compassIndexedClass != null))
            {
                // Subentities pass true here, so a weak standard result reruns as a fuzzy query
                // whose hits are all kept.
                CompassDetachedHits detachedHits = searchInCompass(hsqlObject,importDescription,  exhaustivSearch);
                float minScore = this.compass.getMinScore().floatValue();

                if (detachedHits != null)
                {
                    CompassHit[] compassHits = detachedHits.getHits();

                    // A best hit at or above the minimum score means the object may already exist
                    // under other key values. Instead of saving, a warning listing the candidates
                    // is added for the user. Only hits strictly above the score are listed, so the
                    // list is empty when the best hit equals it exactly.
                    if (compassHits.length > 0 && compassHits[0].getScore() >= minScore) {

                        List childEntities = parentKeyWarningHolder.getChildEntities();
                        ImportWarning importWarningCompound = new ImportWarningCompound();
                        importWarningCompound.setWarningMessage("*** Importul acestei entitati necesita informatii suplimentare.");
                        List dbObjects = new ArrayList();

                        for (int k = 0; k < compassHits.length; k++)
                        {
                            if (compassHits[k].getScore() > minScore)
                            {
                                dbObjects.add(new DomainObjectWrapper((DomainObject)compassHits[k].getData()));
                            }
                        }

                        importWarningCompound.setDbObjects(dbObjects);

                        // When a light class is configured, the warning shows a light copy of the
                        // source object. If that copy cannot be created, the source object itself
                        // is shown.
                        String lightClassName = importDescription.getLightClassName();
                        Object importedEntity = hsqlObject;

                        if(lightClassName != null)
                        {
                            try
                            {
                                importedEntity = Class.forName(lightClassName).newInstance();
                            }
                            catch (InstantiationException e)
                            {
                                e.printStackTrace();
                            }
                            catch (IllegalAccessException e)
                            {
                                e.printStackTrace();
                            }
                            catch (ClassNotFoundException e)
                            {
                                e.printStackTrace();
                            }
                            copyProperties(hsqlObject, importedEntity, null);
                        }


                        importWarningCompound.setImportedEntity(new DomainObjectWrapper((DomainObject)importedEntity));

                        if(childEntities == null)
                            childEntities = new ArrayList();
                        childEntities.add(importWarningCompound);

                        parentKeyWarningHolder.setChildEntities(childEntities);

                        if (logger.isDebugEnabled()) {
                            logger.debug( "Added import warning for " + importDescription.getClassName() + " with info: " + hsqlObject.toString());
                        }

                        // Not saved, so subentities are skipped until the user decides.
                        saveSucceeded = false;
                    }
                    else
                    {
                        // With dontSaveIfOthersFound set to "true", existing destination records
                        // that point to the same translated parent can block the insert.
                        String dontSaveIfOthersFound = importDescription.getDontSaveIfOthersFound();
                        Map linkedEntities = null;
                        if((dontSaveIfOthersFound != null) && ("true".compareTo(dontSaveIfOthersFound) == 0))
                        {
                            linkedEntities = othersExist( hsqlObject,importDescription, bdneHibernateTemplate);
                        }

                        // Records whose validity period overlaps this object's period also block
                        // the insert. Each kind is reported as its own warning.
                        List overlappingEntities = othersOverlap( hsqlObject,importDescription, bdneHibernateTemplate, false);

                        if((linkedEntities == null) && (overlappingEntities == null))
                        {
                            // No destination match and nothing blocking, so the object is inserted
                            // as new, with a null old object.
                            Map saveResultsMap = saveEntity(hsqlObject, null, importDescription.getRealFKsProperties(), importDescription.getRealFKsColumns(), hsqlHibernateTemplate, bdneHibernateTemplate, enableIndex && (compassIndexedClass != null));


                            ImportErrorCompound importErrorCompound = (ImportErrorCompound)saveResultsMap.get("saveError");
                            if(importErrorCompound != null)
                            {
                                parentErrors.add(importErrorCompound);
                                saveSucceeded = false;
                            }
                            else
                                hsqlObject = saveResultsMap.get("hsqlObject");
                        }
                        else
                        {
                            // Both warnings can be added for the same object.
                            if (linkedEntities != null)
                            {
                                List linkedEntitiesList = this.extractLinkedEntities(linkedEntities);

                                ImportWarningCompound importWarningCompound = new ImportWarningCompound(new DomainObjectWrapper((DomainObject)hsqlObject), linkedEntitiesList);
                                addImportWarningToWarningHolder(importWarningCompound, parentKeyWarningHolder);
                                saveSucceeded = false;
                            }

                            if (overlappingEntities != null)
                            {
                                ImportWarningCompound importWarningCompound = new ImportWarningCompound(new DomainObjectWrapper((DomainObject)hsqlObject), overlappingEntities);
                                addImportWarningToWarningHolder(importWarningCompound, parentKeyWarningHolder);
                                saveSucceeded = false;
                            }
                        }
                    }
                }
            }
            else
            {
                // Same insert checks as in the Compass branch, used when indexed search is off or
                // the class is not indexed.
                String dontSaveIfOthersFound = importDescription.getDontSaveIfOthersFound();
                Map linkedEntities = null;
                if((dontSaveIfOthersFound != null) && ("true".compareTo(dontSaveIfOthersFound) == 0))
                {
                    linkedEntities = othersExist( hsqlObject,importDescription, bdneHibernateTemplate);
                }

                List overlappingEntities = othersOverlap( hsqlObject,importDescription, bdneHibernateTemplate, false);

                if((linkedEntities == null) && (overlappingEntities == null))
                {
                    Map saveResultsMap = saveEntity(hsqlObject, null, importDescription.getRealFKsProperties(), importDescription.getRealFKsColumns(), hsqlHibernateTemplate, bdneHibernateTemplate, enableIndex && (compassIndexedClass != null));
                    ImportErrorCompound importErrorCompound = (ImportErrorCompound)saveResultsMap.get("saveError");
                    if(importErrorCompound != null)
                    {
                        parentErrors.add(importErrorCompound);
                        saveSucceeded = false;
                    }
                    else
                        hsqlObject = saveResultsMap.get("hsqlObject");
                }
                else
                {
                    if (linkedEntities != null)
                    {
                        List linkedEntitiesList = this.extractLinkedEntities(linkedEntities);

                        ImportWarningCompound importWarningCompound = new ImportWarningCompound(new DomainObjectWrapper((DomainObject)hsqlObject), linkedEntitiesList);
                        addImportWarningToWarningHolder(importWarningCompound, parentKeyWarningHolder);
                        saveSucceeded = false;
                    }

                    if (overlappingEntities != null)
                    {
                        ImportWarningCompound importWarningCompound = new ImportWarningCompound(new DomainObjectWrapper((DomainObject)hsqlObject), overlappingEntities);
                        addImportWarningToWarningHolder(importWarningCompound, parentKeyWarningHolder);
                        saveSucceeded = false;
                    }
                }
            }
        }


        // Subentities follow only a successful save or an unchanged match. Their warnings are
        // nested under one holder labelled for this object, and their errors are appended to the
        // caller's list.
        if(saveSucceeded)
        {
            Map importSubentitiesResultsMap = importSubEntities(hsqlObject, importDescription, importDescriptions, hsqlHibernateTemplate, bdneHibernateTemplate);

            DefaultWarningHolder defaultWarningHolder = null;
            List importSubentitiesErrors = null;
            if(importSubentitiesResultsMap != null)
            {
                defaultWarningHolder = (DefaultWarningHolder)importSubentitiesResultsMap.get("defaultWarningHolder");
                importSubentitiesErrors = (List)importSubentitiesResultsMap.get("errors");
            }

            if(defaultWarningHolder != null && defaultWarningHolder.getChildEntities() != null)
            {
                List crtParentChildEntities = parentKeyWarningHolder.getChildEntities();
                if(crtParentChildEntities == null)
                    crtParentChildEntities = new ArrayList();

                crtParentChildEntities.add(defaultWarningHolder);
                parentKeyWarningHolder.setChildEntities(crtParentChildEntities);
            }

            if(importSubentitiesErrors != null)
                parentErrors.addAll(importSubentitiesErrors);
        }
    }



    /**
     * Reports whether any simple property differs between the two objects. A property is compared
     * when the destination has a getter and a setter for it, it is not a Collection, the source
     * class has a field with that name, and it is not in ignoreProperties. versiune,
     * formatiuniAsociate and disciplineIncadrare are skipped, and the first difference stops the
     * scan.
     */
    private boolean isChanged(DomainObject hsqlObject, DomainObject bdneObject, List ignoreProperties)
    {
        boolean retObjectsAreDifferent = false;

        sourceBw.setWrappedInstance(hsqlObject);
        targetBw.setWrappedInstance(bdneObject);

        for (int i = 0; i < sourceBw.getPropertyDescriptors().length; i++)
        {
            PropertyDescriptor sourceDesc = sourceBw.getPropertyDescriptors()[i];
            String name = sourceDesc.getName();

            try
            {
                PropertyDescriptor targetDesc = targetBw.getPropertyDescriptor(name);

                // daca numele exista pe destinatie ...
                if (targetDesc.getWriteMethod() != null && targetDesc.getReadMethod() != null)
                {
                    if (! Collection.class.isAssignableFrom(targetDesc.getPropertyType()))
                    {
                        if (OperationClone.propertyHasField(sourceBw.getWrappedClass(), name))
                        {


                            if (ignoreProperties == null || ! ignoreProperties.contains(name))
                            {
                                Object sourcePropertyValue = sourceBw.getPropertyValue(name);
                                Object targetPropertyValue = targetBw.getPropertyValue(name);

                                if(! "versiune".equals(name) && ! "formatiuniAsociate".equals(name) && ! "disciplineIncadrare".equals(name))
                                {
                                    // A value is skipped when it is the very object returned by
                                    // getIdEntitate on its side. This reference test keeps the
                                    // entity id, which differs between source and destination, out
                                    // of the comparison.
                                    if( (sourcePropertyValue == null || sourcePropertyValue != hsqlObject.getIdEntitate()) && (targetPropertyValue == null || targetPropertyValue != bdneObject.getIdEntitate()) )
                                    {
                                        // conversions for date fields
                                        if(sourcePropertyValue != null && sourcePropertyValue instanceof Timestamp)
                                            sourcePropertyValue = Interval.startOfDay(sourcePropertyValue);
                                        if(targetPropertyValue != null && targetPropertyValue instanceof Timestamp)
                                            targetPropertyValue = Interval.startOfDay(targetPropertyValue);



                                        // Both Timestamps have been cut to the start of their day,
                                        // so 10:15 and 18:40 on the same date compare equal. A
                                        // null on one side only, or values that are not equal,
                                        // marks the objects as changed.
                                        if((sourcePropertyValue != null && targetPropertyValue == null) ||
                                           (sourcePropertyValue == null && targetPropertyValue != null) ||
                                           (sourcePropertyValue != null && targetPropertyValue != null && (! sourcePropertyValue.equals(targetPropertyValue))))
                                        {
                                            retObjectsAreDifferent = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                    }

                }
            }
            catch (InvalidPropertyException e)
            {
                // e normal, nu merge mereu sa am pe destinatie acelasi nume de proprietate ca pe sursa
            }
        }

        return retObjectsAreDifferent;
    }




    /**
     * Appends the warning to the holder's child list, creating the list on first use, and sets the
     * list back on the holder.
     */
    private void addImportWarningToWarningHolder(ImportWarning importWarningCompound, KeyWarningHolder parentKeyWarningHolder) {
        List childEntities = parentKeyWarningHolder.getChildEntities();
        if(childEntities == null)
            childEntities = new ArrayList();
        childEntities.add(importWarningCompound);
        parentKeyWarningHolder.setChildEntities(childEntities);
    }

    /**
     * Returns wrappers of destination records that share this object's difference key and whose
     * period overlaps it. Returns null when none do, when no period columns or fewer than two
     * period names are configured, or when the entity may overlap. The first two names are the
     * start and end date properties. Without isForUpdate, any periodsOverlap result except -1
     * counts; with it, any result except 0 counts.
     */
    private List othersOverlap(Object hsqlObject, ImportDescription importDescription,
                                       HibernateTemplate bdneHibernateTemplate, boolean isForUpdate) {
        //check if this entity has period columns
        List periodColumns = importDescription.getDontSaveIfOthersOverlap();
        if (periodColumns == null) {
            return null;
        }

        //get the name of period properties (the name of where is period column mapped in class)
        List periodColumnNames = importDescription.getRealDontSaveProperties();
        if (periodColumnNames.size() < 2) {
            return null;
        }
        //the names of the date columns of the period
        String deLaPropertyName = (String) periodColumnNames.get(0);
        String panaLaPropertyName = (String) periodColumnNames.get(1);

        String fullClassName = importDescription.getClassName();
        String shortClassName = fullClassName.substring(fullClassName.lastIndexOf('.') + 1);

        BeanWrapper hsqlBeanWrapper = new BeanWrapperImpl();
        hsqlBeanWrapper.setWrappedInstance(hsqlObject);

//      some entities have period columns, but period overlapping
//      is allowed for them anyway
        if (entityIsOverlappable(hsqlBeanWrapper, importDescription)) {
            return null;
        }
        // Passing false makes findInBdne match on the difference properties instead of the full
        // real key, so records with other periods are found too.
        Map resultsMap = findInBdne(importDescription,
                                                hsqlObject,
                                                bdneHibernateTemplate,
                                                shortClassName, false);

        List results = (List) resultsMap.get("results");
        Date hsqlDeLa = (Date) hsqlBeanWrapper.getPropertyValue(deLaPropertyName);
        Date hsqlPanaLa = (Date) hsqlBeanWrapper.getPropertyValue(panaLaPropertyName);

        List retOverlappingList = new ArrayList();

        int periodsOverlapResult;
        BeanWrapper bdneBeanWrapper = new BeanWrapperImpl();
        for (Iterator iterator = results.iterator(); iterator.hasNext();) {
            DomainObject crtBdneObject = (DomainObject) iterator.next();
            bdneBeanWrapper.setWrappedInstance(crtBdneObject);
            //check for periods overlapping
            periodsOverlapResult = Interval.
                periodsOverlap(hsqlDeLa, hsqlPanaLa,
                               /* parametrii din BDNE: */
                               (Date) bdneBeanWrapper.getPropertyValue(deLaPropertyName),
                               (Date) bdneBeanWrapper.getPropertyValue(panaLaPropertyName));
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
        if (retOverlappingList.size() == 0) {
            return null;
        } else {
            return retOverlappingList;
        }
    }


    /**
     * Checks to see whether entity of the given class can have overlappable periods
     * for current entity.
     *
     * @param hsqlBeanWrapper
     * @param importDescription
     * @return true if periods may overlap for this entity
     */
    private boolean entityIsOverlappable(BeanWrapper hsqlBeanWrapper, ImportDescription importDescription) {
        // Starts as true and stays true only if each listed property's value, as text with null
        // read as "", is among the ignorable values at the same position. Reaching the marker name
        // returns true at once, and a missing list also gives true. For a property with ignorable
        // values {"A", "B"}, "B" keeps true and "C" makes it false.
        boolean ignore = true;

        List ignoreOverlappingForProperties = importDescription.getIgnoreOverlappingForProperties();
        List ignoreOverlappingValues = importDescription.getIgnoreOverlappingValues();
        int i = 0;
        if (ignoreOverlappingForProperties != null && ignoreOverlappingValues != null) {
            for (Iterator iterator = ignoreOverlappingForProperties.iterator(); iterator.hasNext();) {
                String propertyName = (String) iterator.next();

                if (propertyName != null && propertyName.equals("ALLOW_PERIODS_OVERLAPPING_FOR_ENTITY")) {
                    return true;
                }

                // The values list is read in step with the property list, and each entry must be a
                // String array.
                String[] ignorableValues = (String[]) ignoreOverlappingValues.get(i++);
                String propertyValue = "";
                if (hsqlBeanWrapper.getPropertyValue(propertyName) != null) {
                    propertyValue = hsqlBeanWrapper.getPropertyValue(propertyName).toString();
                }

                boolean crtAttributeIsIgnorable = false;
                for (int j = 0; j < ignorableValues.length; j++) {
                    if (propertyValue.equals(ignorableValues[j])) {
                        crtAttributeIsIgnorable = true;
                        break;
                    }
                }
                if (crtAttributeIsIgnorable == false) {
                    ignore = false;
                    break;
                }
            }
        }

        return ignore;
    }

    /**
     * Searches the Compass index for records resembling the source object, with one query per
     * compare-criteria group, and returns the detached hits of the last group. Returns null
     * without properties or criteria. Each group yields a phrase query and a fuzzy query, and
     * units use the fuzzy one. At most three standard hits are kept, and they are rejected when
     * even the closest one is too far in edit distance.
     */
    private CompassDetachedHits searchInCompass(Object hsqlObject,
            ImportDescription importDescription, boolean exhaustiv) {
        List properties = importDescription.getRealProperties();
        List compareCriterias = importDescription.getRealCompareCriterias();

        CompassDetachedHits detachedHits = null;

        if (properties == null || compareCriterias == null) {
            return null;
        }

        //preparing compass search params
        Object[][][] conditions = new Object[compareCriterias.size()][][];
        BeanWrapper beanWrapper = new BeanWrapperImpl();
        beanWrapper.setWrappedInstance(hsqlObject);
        // Each conditions row holds the property name, value, weight and modifier. Weights and
        // modifiers are indexed by the criterion's position within its group, so groups share the
        // same lists.
        for (int k1 = 0; k1 < compareCriterias.size(); k1++) {
            List crtCriterias = (List) compareCriterias.get(k1);
            // one row per criterion: a group may name more properties than the comparable ones
            conditions[k1] = new Object[crtCriterias.size()][4];
            for (int k2 = 0; k2 < crtCriterias.size(); k2++) {
                String crtCriteria = (String) crtCriterias.get(k2);
                conditions[k1][k2][0] = crtCriteria;

                Object crtValue = beanWrapper.getPropertyValue(crtCriteria);

                // A referenced entity is searched by its id.
                if (crtValue instanceof DomainObject) {
                    DomainObject domainObject = (DomainObject) crtValue;
                    crtValue = domainObject.getIdEntitate();
                }
                conditions[k1][k2][1] = crtValue;
                conditions[k1][k2][2] = importDescription.getCompareWeights().get(k2);
                conditions[k1][k2][3] = importDescription.
                                        getCompareModifiers().get(k2);
            }

        }

        //traversing conditions for every unique index
        for(int n = 0; n < conditions.length; n++) {
            Object[][] subConditions = conditions[n];
            String[] compassQueryStrings = createCompassQueryStrings(subConditions);

            //perform a unique Compass search
            CompassSession compassSession = compass.openSession();
            // Each group gets its own session and transaction. A runtime failure rolls back and is
            // rethrown, and the session is closed in finally.
            CompassTransaction compassTransaction = compassSession.beginTransaction();
            try {

            CompassQuery compassQuery;
            // Units skip the phrase query and use the fuzzy query directly.
            if (hsqlObject instanceof UnitateInvatamantCore) {
                compassQuery = createCompassQuery(compassSession, compassQueryStrings[1]);
            } else {
                compassQuery = createCompassQuery(compassSession, compassQueryStrings[0]);
            }

            //the IClass (alias)
            String compassIndexedClass = importDescription.getCompassIndexedClass();

            logger.debug("Started 1 search for a " + compassIndexedClass + ": " + hsqlObject);

            CompassHits hits = compassQuery.setAliases(new String[]{compassIndexedClass}).hits();
            // Only the first three hits are kept, both for the distance check and for the caller.
            detachedHits = hits.detach(0, 3);
            hits.close();
            if (detachedHits != null) {
                CompassHit[] compassHits = detachedHits.getHits();
                if (compassHits.length > 0) {
                    StringBuffer sbObjectStringForLevenshtein = new StringBuffer();

                    //minumums computing...
                    int bestDistance = Integer.MAX_VALUE;
                    // Each hit's criteria values are formatted as the query values were: entities
                    // become ids, dates become yyyy-MM-dd, empty and "-" values are skipped, and
                    // the rest are normalized and joined. The smallest edit distance to the joined
                    // query values is kept.
                    for (int p = 0; p < compassHits.length; p++) {
                        sbObjectStringForLevenshtein.setLength(0);
                        beanWrapper.setWrappedInstance(compassHits[p].getData());

                        for (int k1 = 0; k1 < compareCriterias.size(); k1++) {
                            List crtCriterias = (List) compareCriterias.get(k1);
                            for (int k2 = 0; k2 < crtCriterias.size(); k2++) {
                                String crtCriteria = (String) crtCriterias.get(k2);

                                Object crtValue = beanWrapper.getPropertyValue(crtCriteria);
                                if (crtValue instanceof DomainObject) {
                                     DomainObject d = (DomainObject) crtValue;
                                     crtValue = d.getIdEntitate();
                                }
                                // Timestamp is a Date subclass, so the first test already formats
                                // it, and the second test then sees a String.
                                if (crtValue instanceof Date) {
                                     crtValue = fmt.format(crtValue);
                                }
                                if (crtValue instanceof java.sql.Timestamp) {
                                    crtValue = fmt.format(crtValue);
                                }

                                if (crtValue != null) {
                                    String strValue = crtValue.toString();
                                    crtValue = strValue.trim();
                                    if (("".compareTo(strValue) != 0) &&
                                        ("-".compareTo(strValue) != 0)) {
                                        sbObjectStringForLevenshtein.append(ImportTreeNodeHelpers.
                                            normalize(crtValue));
                                    }
                                }
                            }
                        }

                        // Joined texts that differ in one character give a distance of 1, well
                        // within the limit. Texts with eleven differing characters give 11, which
                        // exceeds it.
                        int distance = StringUtils.getLevenshteinDistance(
                            sbObjectStringForLevenshtein.toString(),
                            compassQueryStrings[2]
                            );

                        bestDistance = (distance < bestDistance) ?
                                       distance : bestDistance;
                    }

                    // If even the closest hit differs by more than LEVENSHTEIN_TOO_DISTANT edits from the normalized
                    // query values, the standard hits are rejected. With exhaustiv the fuzzy query
                    // reruns and all its hits are kept. Otherwise an empty result is returned.
                    if (bestDistance > LEVENSHTEIN_TOO_DISTANT) {
                        if (exhaustiv) {
                            hits = doFuzzySearch(compassSession, compassQueryStrings, compassIndexedClass);
                            detachedHits = hits.detach();
                            hits.close();
                        } else {
                            //search in Compass, but no hits!
                            detachedHits = hits.detach(0, 0);
                            hits.close();
                        }
                    }
                } else {
                    // No standard hit at all. With exhaustiv the fuzzy query runs; otherwise the
                    // empty standard result is returned.
                    if (exhaustiv) {
                        hits = doFuzzySearch(compassSession, compassQueryStrings, compassIndexedClass);
                        detachedHits = hits.detach();
                        hits.close();
                    }
                }
            }
            compassTransaction.commit();
            } catch (RuntimeException e) {
                compassTransaction.rollback();
                throw e;
            } finally {
                compassSession.close();
            }
        } //one unique compass search finished
        return detachedHits;
    }

    /**
     * Runs the fuzzy query string at index 1, restricted to the indexed alias. The caller detaches
     * and closes the hits.
     */
    private CompassHits doFuzzySearch(CompassSession compassSession,
                                                        String[] compassQueryStrings,
                                                        String compassIndexedClass) {
        CompassQuery compassQuery;
        compassQuery = createCompassQuery(compassSession, compassQueryStrings[1]);
        return compassQuery.setAliases(new String[]{compassIndexedClass}).hits();
    }

    /**
     * Parses the text with Compass query-string syntax, so the field:value, quote, ~ and ^ parts
     * built by createCompassQueryStrings take effect.
     */
    private CompassQuery createCompassQuery(CompassSession compassSession,
                                                              String queryString) {
        CompassQueryBuilder queryBuilder = compassSession.queryBuilder();

        CompassQueryBuilder.CompassQueryStringBuilder queryStringBuilder = queryBuilder.
            queryString(queryString);
        return queryStringBuilder.toQuery();
    }

    /**
     * Builds three strings from one criteria group: [0] a phrase term per value, [1] a fuzzy term
     * per value using the weight as similarity, and [2] the normalized values joined for the
     * edit-distance check. Rows with a null name or value, or whose trimmed text is empty or "-",
     * are left out. Modifier +, name cod, value 123 and weight 0.7 give +cod:"123" and
     * +cod:123~0.7.
     */
    private String[] createCompassQueryStrings(Object[][] subConditions) {
        //!!!! values may not be String, but we can convert any Object to String!

        StringBuffer sbCompassFuzzyQuery = new StringBuffer();
        StringBuffer sbCompassStandardQuery = new StringBuffer();

        StringBuffer sbStringForLevenshtein = new StringBuffer();
        for (int p = 0; p < subConditions.length; p++) {
            if (subConditions[p] != null &&
                subConditions[p][0] != null &&
                subConditions[p][1] != null) {

                //remove any leading/trailing spaces from string-values,
                //if it's the case, then remove param/value for
                //compass search
                Object valueObject = subConditions[p][1];
                String strValueObject = valueObject.toString();
                // Dates are rendered as yyyy-MM-dd, so the query ignores the time of day.
                if (valueObject instanceof Date) {
                    strValueObject = fmt.format(valueObject);
                }
                if (valueObject instanceof java.sql.Timestamp) {
                    strValueObject = fmt.format(valueObject);
                }
                if (strValueObject != null) {
                    strValueObject = strValueObject.trim();

                    //skip values that are "" or "-"
                    if (("".compareTo(strValueObject) != 0) &&
                        ("-".compareTo(strValueObject) != 0)) {

                        //!!! if we have a compare criteria, then build a Compass query

                        sbCompassFuzzyQuery.append(" ").
                            append(subConditions[p][3]).append((String) subConditions[p][0]).
                            append(":").append(strValueObject).
                            append("~").append(subConditions[p][2]);

                        sbCompassStandardQuery.append(" ").
                            append(subConditions[p][3]).append((String) subConditions[p][0]).
                            append(":").append("\"").append(strValueObject).append("\"");

                        // A cnp criterion gets a 1.5 boost, in the phrase query only.
                        if (subConditions[p][0].equals("cnp")) {
                            sbCompassStandardQuery.append("^1.5");
                        }

                        sbStringForLevenshtein.append(ImportTreeNodeHelpers.normalize(strValueObject));
                    }
                }
            }

        }

        String [] retStrings = new String [3];
        retStrings[0] = sbCompassStandardQuery.toString();
        retStrings[1] = sbCompassFuzzyQuery.toString();
        retStrings[2] = sbStringForLevenshtein.toString();

        return retStrings;
    }


    /**
     * Look in the bd for an object with the same difference values
     *
     * @param hsqlObject
     * @param bdneHibernateTemplate
     * @param shortClassName           class name (without package)
     * @return a map holding the found objects under "results", or an error under "findInBdneError"
     */
    private Map findInBdne (ImportDescription importDescription,
                                        Object hsqlObject,
                                        HibernateTemplate bdneHibernateTemplate,
                                        String shortClassName,
                                        boolean includeValabilityPeriodColumns) {
        // Builds an HQL where clause with one term per column, binds the values by position, and
        // runs it on the destination. includeValabilityPeriodColumns picks the full real key
        // instead of the shorter difference key. Additional properties are appended only for
        // entities that may overlap. Columns and properties are paired by position, so both lists
        // need the same length.
        List properties = null;
        List columns = null;
        List additionalProperties = importDescription.getAdditionalProperties();
        List additionalColumns = importDescription.getAdditionalColumns();

        findInBdneBeanWrapper.setWrappedInstance(hsqlObject);

        // Computed first, because whether the additional key parts are used depends on it.
        boolean entityIsOverlappable = entityIsOverlappable(findInBdneBeanWrapper, importDescription);

        if (!includeValabilityPeriodColumns) {
            if (importDescription.getDifferenceProperties() != null) {
                if (additionalProperties != null && entityIsOverlappable) {
                    properties = new ArrayList ();
                    properties.addAll(importDescription.getDifferenceProperties());
                    properties.addAll(additionalProperties);
                } else {
                    properties = importDescription.getDifferenceProperties();
                }
            }
            if (importDescription.getDifferenceColumns() != null) {
                if (additionalColumns != null && entityIsOverlappable) {
                    columns = new ArrayList ();
                    columns.addAll(importDescription.getDifferenceColumns());
                    columns.addAll(additionalColumns);
                } else {
                    columns = importDescription.getDifferenceColumns();
                }
            }
        } else {

            if (importDescription.getRealProperties() != null) {
                if (additionalProperties != null && entityIsOverlappable) {
                    properties = new ArrayList ();
                    properties.addAll(importDescription.getRealProperties());
                    properties.addAll(additionalProperties);
                } else {
                    properties = importDescription.getRealProperties();
                }
            }

            if (importDescription.getRealColumns() != null) {
                if (additionalColumns != null && entityIsOverlappable) {
                    columns = new ArrayList ();
                    columns.addAll(importDescription.getRealColumns());
                    columns.addAll(additionalColumns);
                } else {
                    columns = importDescription.getRealColumns();
                }
            }
        }

        // Parent FK properties hold source ids, which must be translated through
        // correspondencesMap before they can match destination rows.
        List parentEntityFKNames = null;

        //differenceProperties as parent-pointing FKs
        if (importDescription.getParentEntityFKs() != null) {
            parentEntityFKNames = importDescription.getRealFKsProperties();
        }

        StringBuffer sbWhere = new StringBuffer();
        ArrayList values = new ArrayList ();

        String errorMessage = null;
        Map retMap = new HashMap ();
        // A null value becomes IS NULL, an empty string matches '' or NULL, and a Timestamp
        // matches its whole day through two bound values. Columns A with null and B with a
        // timestamp give A IS NULL AND B >= ? AND B <= ?, bound to the start and end of that day.
        for (int k = 0; k < columns.size(); k++) {
            String crtColumn = (String) columns.get(k);
            String crtProperty = (String) properties.get(k);
            Object crtValue = findInBdneBeanWrapper.getPropertyValue(crtProperty);

            boolean valueIsEmptyString = false;
            boolean valueIsTimestamp = false;
            // Entity references are compared by id.
            if (crtValue instanceof DomainObject) {
                 DomainObject d = (DomainObject) crtValue;
                 crtValue = d.getIdEntitate();
            } else if (crtValue instanceof String && (((String) crtValue).length() == 0)) {
                valueIsEmptyString = true;
            } else if (crtValue instanceof java.sql.Timestamp) {
                valueIsTimestamp = true;
            }
            // treat properties as non-null-able, since we might have empty strings ('')
            String crtClause = " = ? ";

            //if null then IS NULL
            if (crtValue == null) {
                // No value is bound for an IS NULL term, so the values list stays aligned with the
                // placeholders.
                crtClause = " IS NULL ";
            } else {
                //now for parent-pointing FKs we have to get FK-correspondent ID in BDNE
                if (parentEntityFKNames != null) { //we have such FKs

                    // A parent FK without a correspondence means the parent was not imported. The
                    // lookup stops with importCorrespondenceError.message, naming the object and
                    // the parent class.
                    for (int i = 0; i < parentEntityFKNames.size(); i ++) {
                        String attributeName = (String) parentEntityFKNames.get(i);
                        if (attributeName.compareTo(crtProperty) == 0) {
                            String attributeClass = (String) importDescription.getRealFKsColumns().get(i);
                            //get correspondence
                            crtValue = getCorrespondentValue(correspondencesMap, attributeClass, crtValue);
                            if (crtValue == null) {
                                DomainObject domainObject = (DomainObject) hsqlObject;
                                Object [] identifiableString = new Object [2];
                                identifiableString[0] = IdentifierAttribute.getImportPropertiesKey (domainObject);
                                identifiableString[1] = IdentifierAttribute.getImportPropertiesArgs (domainObject);
                                Object [] args = new Object [2];
                                args[0] = identifiableString;
                                args[1] = attributeClass;
                                ImportErrorCompound importErrorCompound = new ImportErrorCompound(
                                                "importCorrespondenceError.message", args);
                                retMap.put ("findInBdneError", importErrorCompound);
                                return retMap;
                            }
                            break;
                        }
                    }
                }
                if (valueIsTimestamp) {
                    values.add(Interval.startOfDay(crtValue));
                    values.add(Interval.endOfDay(crtValue));
                } else {
                    values.add(crtValue);
                }
            }// if crtValue is not null

            // The empty-string term still binds '' through its = ?, so the value list stays in
            // step with the placeholders.
            if (valueIsEmptyString) {
                sbWhere.append(" ( ").append(crtColumn).append(crtClause).append(" OR ").
                        append(crtColumn).append(" IS NULL ").append(" ) ");
            } else if (valueIsTimestamp) {
                sbWhere.append(" ").append(crtColumn).append(" >= ? AND ").
                        append(crtColumn).append(" <= ? ");
            } else {
                sbWhere.append(" ").append(crtColumn).append(crtClause);
            }

            if (k < columns.size() - 1) {
                sbWhere.append (" AND ");
            }
        }

        // The bound values are joined only for the debug log.
        StringBuffer strVals = new StringBuffer ();
        for (Iterator iterator = values.iterator(); iterator.hasNext();) {
            Object crtValue = iterator.next();
            strVals.append(crtValue).append(", ");
        }

        if (logger.isDebugEnabled()) {
            String logText = "";
            if (errorMessage == null) {
                logText += "***************** FINDING " + shortClassName + " with values: " + strVals.toString();
                logText += "***************** \t\twhere clause: " + sbWhere.toString();
            } else {
                logText += "***************** CORRESPONDENCES MAP EXPIRED? (FK ERROR IN FINDING " +
                           shortClassName + " with values: " + strVals.toString() + ").";
                logText += "***************** \t\twhere clause: " + sbWhere.toString();
            }
            logger.debug(logText);
        }

        List results = null;

        if (errorMessage == null) {
            try {
                // The short class name serves as the HQL entity name. Clearing the session
                // afterwards detaches the instances that were found.
                results = bdneHibernateTemplate.find(new StringBuffer ().
                     append("from ").append(shortClassName).append(" where ").
                     append(sbWhere.toString()).toString(),
                     values.toArray());
                bdneHibernateTemplate.clear();
            } catch (DataIntegrityViolationException e) {
                // Error code 1401 is reported with the value-too-large message key. Any other
                // integrity violation is swallowed and leaves results null.
                if (e.getCause() instanceof SQLException &&
                   ((SQLException) e.getCause()).getErrorCode() == 1401) {
                    DomainObject domainObject = (DomainObject) hsqlObject;
                    Object [] identifiableString = new Object [2];
                    identifiableString[0] = IdentifierAttribute.getImportPropertiesKey (domainObject);
                    identifiableString[1] = IdentifierAttribute.getImportPropertiesArgs (domainObject);
                    Object [] args = new Object [1];
                    args[0] = identifiableString;
                    retMap.put ("findInBdneError", new ImportErrorCompound(
                                "importInsertedValueTooLargeForColumn.message", args));
                    return retMap;
                }
            }
        }
        retMap.put ("results", results);
        return retMap;
    }

//---- END: common imports helpers --------------------------


//---- private methods  ------------------------------------

    /**
     * Method performing import of all the sub-entities for the given bdne parent
     * entity object
     *
     * @param parentEntity source hsql element
     * @param parentImportDescription
     * @param importDescriptions
     * @param hsqlHibernateTemplate
     * @param bdneHibernateTemplate
     * @return a map with the warning holder under "defaultWarningHolder" and the errors under "errors",
     *         or null if no sub-entities are defined
     */
    private Map importSubEntities(Object parentEntity,
                                           ImportDescription parentImportDescription,
                                           List importDescriptions,
                                           HibernateTemplate hsqlHibernateTemplate,
                                           HibernateTemplate bdneHibernateTemplate) {
        // The subentity list names properties of the parent, which are read through a BeanWrapper.
        List subEntitiesClassNames = parentImportDescription.getSubEntities();

        //returns null if entity has no subentities defined as properties; but
        // maybe with some as non-properties sub-entities  => subtrees in import tree
        if (subEntitiesClassNames == null) {
            return null;
        }

        LocalizedWarningHolder holder = null;

        BeanWrapper beanWrapper = new BeanWrapperImpl();
        beanWrapper.setWrappedInstance(parentEntity);

        List crtDefaultWarningHolderChildEntities = new ArrayList ();
        List crtSubentitiesImportErrors = new ArrayList ();
        for (Iterator iterator = subEntitiesClassNames.iterator(); iterator.hasNext();) {
            String subEntityClassName = (String) iterator.next();
            // A Set property imports each of its elements, and any other value is imported as one
            // object. The parent's description is passed, and performImport switches to the
            // element's own description by class name, with exhaustive Compass search.
            Object subEntity = beanWrapper.getPropertyValue(subEntityClassName);

            // One warning holder per property, kept only when something was added to it.
            KeyWarningHolder crtKeyWarningHolder = new KeyWarningHolder(subEntityClassName, null);
            List performedImportErrors = new ArrayList ();
            if (subEntity != null) {
                if (subEntity instanceof Set) {
                    Iterator subEntitiesIterator = ((Set) subEntity).iterator();
                    while (subEntitiesIterator.hasNext()) {
                        performImport(subEntitiesIterator.next(), parentImportDescription,
                                      importDescriptions,
                                      hsqlHibernateTemplate,
                                      bdneHibernateTemplate,
                                      crtKeyWarningHolder,
                                      performedImportErrors, true);
                    }
                } else {
                    performImport(subEntity,
                                  parentImportDescription, importDescriptions,
                                  hsqlHibernateTemplate,
                                  bdneHibernateTemplate,
                                  crtKeyWarningHolder,
                                  performedImportErrors, true);
                }
                if (crtKeyWarningHolder != null && crtKeyWarningHolder.getChildEntities() != null) {
                    crtDefaultWarningHolderChildEntities.add(crtKeyWarningHolder);
                }
                if (performedImportErrors != null) {
                    crtSubentitiesImportErrors.addAll(performedImportErrors);
                }
            } //subEntity != null
        } //iterating subentities

        // Collected warnings are wrapped in a holder labelled with the parent's identifying key
        // and arguments.
        if (crtDefaultWarningHolderChildEntities.size() > 0) {
            DomainObject domainObject = (DomainObject) parentEntity;
            String messageKey = IdentifierAttribute.getImportPropertiesKey (domainObject);
            String [] messageArgs = IdentifierAttribute.getImportPropertiesArgs (domainObject);
            holder = new LocalizedWarningHolder(crtDefaultWarningHolderChildEntities,
                                                messageKey, messageArgs);
         }

        Map importSubentitiesResultsMap = new HashMap ();
        importSubentitiesResultsMap.put ("defaultWarningHolder", holder);
        importSubentitiesResultsMap.put ("errors", crtSubentitiesImportErrors);
        return importSubentitiesResultsMap;
    }




    /**
     * Copies one source unit's UM_STAT_COPYBOOKS entries and their data rows to the destination
     * unit. For each entry it reads the data table's columns from source metadata and requires
     * that table in the destination schema. With overrideScs it first deletes matching destination
     * entries, saving them for rollback. It then inserts a new entry and its data rows, recording
     * each one for rollback. SQL failures become ImportException.
     */
    private List importSCs(DomainObject crtUnitate, DomainObject crtUnitateTarget, Connection oracleConnection, Connection hsqlConnection, boolean overrideScs) throws ImportException
    {
        logger.debug("***\n" + "___START SC-uri pt unitatea hsql: " + crtUnitate.getIdEntitate());

        Statement sqlStmt = null;
        ResultSet rezultat = null;

        Statement sqlStmtInner = null;
        ResultSet rezultatInner = null;

        DefaultWarningHolder retDefaultWarningHolder = null;

        List scErrors = new ArrayList();

        try
        {
            // A scrollable, read-only statement on the source connection. The unit id is appended
            // to the SQL text as a number.
            sqlStmt = hsqlConnection.createStatement( ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY );
            rezultat = sqlStmt.executeQuery( "select sc_id, sc.sc_type_id, date_from, date_to, sc_code, description, table_names, sequence_names" +
                    "  from umpir.um_stat_copybooks sc, umpir.um_stat_copybook_types sct" +
                    " where sc.sc_type_id = sct.sc_type_id and id_unitate_invatamant=" + crtUnitate.getIdEntitate() );

            ArrayList hsqlScs = new ArrayList();
            while( rezultat.next() )
            {
                // Each row becomes an ScDescription holding the source and destination unit ids,
                // the source entry id and the entry's fields. Its destination id is filled in
                // later.
                ScDescription newScDescription = new ScDescription( crtUnitate.getIdEntitate(),
                                                                    crtUnitateTarget.getIdEntitate(),
                                                                    rezultat.getBigDecimal( "sc_id" ),
                                                                    null,
                                                                    new Long( rezultat.getLong( "sc_type_id" ) ),
                                                                    rezultat.getDate( "date_from" ),
                                                                    rezultat.getDate( "date_to" ),
                                                                    rezultat.getString( "sc_code" ),
                                                                    rezultat.getString( "description" ),
                                                                    rezultat.getString( "table_names" ),
                                                                    rezultat.getString( "sequence_names" ) );
                hsqlScs.add( newScDescription );
            }

            rezultat.close();
            sqlStmt.close();

            DatabaseMetaData metaHsql = hsqlConnection.getMetaData();

            Iterator iterator = hsqlScs.iterator();
            while( iterator.hasNext() )
            {
                ScDescription crtScDescription = ( ScDescription ) iterator.next();

                logger.debug( "**********\n" + "__________START SC: " + crtScDescription.getScDescription() );

                KeyWarningHolder mainKeyWarningHolder = new KeyWarningHolder( "sc", null );
                // Column names come from source metadata for the entry's data table. They drive
                // both the select from the source and the insert into the destination, in the same
                // order.
                rezultat = metaHsql.getColumns( null, schemaUMPIRHSQL, crtScDescription.getTableName(), null );

                ArrayList columns = new ArrayList();
                while( rezultat.next() )
                {
                    columns.add( rezultat.getString( "COLUMN_NAME" ) );
                }

                rezultat.close();

                crtScDescription.setColumnNames( columns );

                // A data table missing from the destination schema aborts the copy for this unit
                // with an ImportException.
                if( !tableExists( oracleConnection, schemaUMPIRBDNE, crtScDescription.getTableName() ) )
                    throw new SQLException( "Tabela inexistenta: " + schemaUMPIRBDNE + '.' + crtScDescription.getTableName() );

                // Destination entries with the same type, unit and dates count as the same
                // copybook.
                List scBdneIds = scExistsInBdne( crtScDescription, oracleConnection );
                if( scBdneIds != null )
                {
                    Iterator bdneIdIterator = scBdneIds.iterator();
                    while( bdneIdIterator.hasNext() )
                    {
                        BigDecimal crtScBdneId = ( BigDecimal ) bdneIdIterator.next();
                        crtScDescription.setBdneScId( crtScBdneId );
                        // Each matching id is stored on the description in turn. With overrideScs,
                        // each one is backed up and deleted together with its data.
                        if( overrideScs )
                        {
                            deleteScFromBdne( crtScDescription, oracleConnection );
                            logger.debug( "___________________AM STERS SC din BDNE: " + crtScBdneId );
                        }
                    }
                }

                // Inserts when overriding or when nothing matched. Without override, the
                // description now holds the last matched id, which the list contains, so an
                // existing entry is not copied again.
                if( overrideScs || scBdneIds == null ||
                        crtScDescription.getBdneScId() == null ||
                        !scBdneIds.contains( crtScDescription.getBdneScId() ) )
                {
                    // insertRecord draws a new id from s_stat_copybooks into the description
                    // before inserting, so the rollback record below carries that new id.
                    int insertedRows = this.insertRecord( oracleConnection, schemaUMPIRBDNE, crtScDescription );

                    List propertyColumnNames = new ArrayList();
                    propertyColumnNames.add( "sc_id" );
                    propertyColumnNames.add( "sc_type_id" );
                    propertyColumnNames.add( "id_unitate_invatamant" );
                    propertyColumnNames.add( "date_from" );
                    propertyColumnNames.add( "date_to" );

                    List propertyValues = new ArrayList();
                    propertyValues.add( crtScDescription.getBdneScId() );
                    propertyValues.add( crtScDescription.getScTypeId() );
                    propertyValues.add( crtScDescription.getIdBdneUnitateInvatamant() );
                    propertyValues.add( crtScDescription.getDateFrom() );
                    propertyValues.add( crtScDescription.getDateTo() );

                    // The rollback record for the new entry lists its five columns with their
                    // values.
                    SCDomainObjectWrapper scDomainObjectWrapper = new SCDomainObjectWrapper( new Long( crtScDescription.getBdneScId().longValue() ),
                            schemaUMPIRBDNE + ".UM_STAT_COPYBOOKS", propertyColumnNames, propertyValues );

                    // A new RollbackManagerImpl is begun on the current import for each recorded
                    // operation.
                    RollbackManagerImpl rollbackManager = new RollbackManagerImpl( destinationHibernateTemplate.getSessionFactory(),
                            destinationJdbcTemplate.getDataSource(),
                            databaseHelper );

                    rollbackManager.begin( anImport );
                    rollbackManager.saveDomainObjectOpperation( null, scDomainObjectWrapper );

                    logger.debug( "___________________Inserat record nou in UM_STAT_COPYBOOKS din BDNE cu ID: " + crtScDescription.getBdneScId() );

                    // Data rows are copied only when the entry row was inserted.
                    if( insertedRows > 0 )
                    {
                        StringBuffer sbColumnNames = new StringBuffer();
                        int crtObject = 0;
                        int totalColumnsNo = columns.size();
                        Iterator columnIterator = columns.iterator();
                        while( columnIterator.hasNext() )
                        {
                            sbColumnNames.append( ( String ) columnIterator.next() );
                            if( crtObject < totalColumnsNo - 1 )
                                sbColumnNames.append( ", " );

                            crtObject++;
                        }

                        logger.debug( "___________________Extrag datele SC-ului din HSQL din tabela " + crtScDescription.getTableName() + "..." );

                        // Selects the listed columns of this entry's rows from the source, in
                        // metadata order, by the source entry id.
                        String strCrtHsqlScSelectSql = "select " + sbColumnNames.toString() + " from " +
                                schemaUMPIRHSQL + '.' + crtScDescription.getTableName() +
                                " where sc_id = " + crtScDescription.getHsqlScId();
                        this.insertScData( oracleConnection, hsqlConnection, schemaUMPIRBDNE, strCrtHsqlScSelectSql, crtScDescription, sbColumnNames, columns, destinationHibernateTemplate, destinationJdbcTemplate, anImport );
                    }
                }
                logger.debug( "_______________DONE de inserat cu tot cu date SC nou cu ID: " + crtScDescription.getBdneScId() );
            }
            logger.debug( "______START SC-uri pt unitatea hsql: " + crtUnitate.getIdEntitate() );
        }
        catch( SQLException e )
        {
            logger.error( "Exceptie:", e );
            throw new ImportException( "Eroare la salvarea SC-urilor", e );
        }
        finally
        {
            if( rezultat != null )
                try
                {
                    rezultat.close();
                }
                catch( SQLException e2 )
                {
                }

            if( sqlStmt != null )
                try
                {
                    sqlStmt.close();
                }
                catch( SQLException e3 )
                {
                }

            if( rezultatInner != null )
                try
                {
                    rezultatInner.close();
                }
                catch( SQLException e2 )
                {
                }

            if( sqlStmtInner != null )
                try
                {
                    sqlStmtInner.close();
                }
                catch( SQLException e3 )
                {
                }
        }

        logger.debug( "___END SC-uri pt unitatea hsql: " + crtUnitate.getIdEntitate() );

        if( scErrors.size() == 0 )
            return null;

        return scErrors;
    }



    /**
     * Compares the name, ignoring case, with every table that the metadata lists for the schema. A
     * null name is never found.
     */
    private boolean tableExists(Connection connection, String schema, String tableName) throws SQLException
    {
        if (tableName == null)
            return false;

        ResultSet tables = connection.getMetaData().getTables(null, schema, "%", null);
        try
        {
            while (tables.next())
            {
                if (tableName.equalsIgnoreCase(tables.getString("TABLE_NAME")))
                    return true;
            }
        }
        finally
        {
            tables.close();
        }
        return false;
    }

    /**
     * Adds a plain text message to the holder's child list, creating the list on first use.
     */
    private void addMessageToWarningHolder(String warningMessage, KeyWarningHolder parentKeyWarningHolder)
    {
        List childEntities = parentKeyWarningHolder.getChildEntities();

        DefaultMessageProvider defaultMessageProvider = new DefaultMessageProvider();
        defaultMessageProvider.setMessage(warningMessage);

        if (childEntities == null)
            childEntities = new ArrayList();
        childEntities.add(defaultMessageProvider);

        parentKeyWarningHolder.setChildEntities(childEntities);
    }

    /**
     * Returns the sc_id values of destination entries with the same type, destination unit and
     * dates, or null when there are none. Dates are matched through scDateClause.
     */
    private List scExistsInBdne(ScDescription crtScDescription, Connection oracleConnection)
    {
        ArrayList retIds = new ArrayList();

        String strSql = "select sc_id from " + schemaUMPIRBDNE + ".UM_STAT_COPYBOOKS" +
            " where sc_type_id = " + crtScDescription.getScTypeId() +
            " and id_unitate_invatamant = " + crtScDescription.getIdBdneUnitateInvatamant() +
            scDateClause("date_from", crtScDescription.getDateFrom()) +
            scDateClause("date_to", crtScDescription.getDateTo());

        Statement stmt = null;
        ResultSet rs = null;

        try
        {
            stmt = oracleConnection.createStatement();
            rs = stmt.executeQuery( strSql );

            while (rs.next())
            {
                // Each id is read as an Object through getScId. importSCs later casts the ids to
                // BigDecimal.
                getScId(rs, retIds);
            }
        }
        catch (SQLException e)
        {
            e.printStackTrace();
            throw new ImportException(e);
        }
        finally
        {
            if (stmt != null)
                try
                {
                    stmt.close();
                }
                catch (SQLException e1)
                {
                }

            if (rs != null)
                try {
                    rs.close();
                } catch (SQLException e2) {
                }
        }

        if (retIds.size() == 0)
            return null;

        return retIds;
    }

    // A null date matches a NULL column; other dates pass through to_date with 'YYYY-MM-DD'.
    private String scDateClause(String column, Object date)
    {
        if (date == null)
            return " and " + column + " is null ";
        // The date's toString is placed in the SQL. For a java.sql.Date this is yyyy-MM-dd, which
        // matches the format mask.
        return " and " + column + " = to_date( '" + date + "', 'YYYY-MM-DD' ) ";
    }

    // Saves the copybook rows and its UM_STAT_COPYBOOKS entry for rollback, then deletes them.
    private void deleteScFromBdne(ScDescription crtScDescription, Connection oracleConnection)
    {
        // Every data row is backed up before deletion. The entry rows are backed up by type, unit
        // and dates, but only the rows with the current destination id are deleted. Delete
        // failures are logged and not rethrown, so importSCs goes on to insert.
        String strSelectScSql = "select * from " + schemaUMPIRBDNE + '.' + crtScDescription.getTableName() +
            " where sc_id = " + crtScDescription.getBdneScId();

        Statement stmt = null;
        ResultSet rs = null;

        try
        {
            stmt = oracleConnection.createStatement();
            rs = stmt.executeQuery( strSelectScSql );

            while (rs.next())
            {
                List propertyValues = new ArrayList();
                List propertyColumnNames = crtScDescription.getColumnNames();

                int i = 1;
                // The first column of the select is taken as the row's id for the rollback record.
                Long scIdEntitate = new Long(rs.getBigDecimal(1).longValue());

                Iterator iterator = propertyColumnNames.iterator();
                while (iterator.hasNext()) {
                    String crtColumnName = (String) iterator.next();

                    // Values are read by the column names gathered from source metadata, so those
                    // columns must also exist in the destination table.
                    propertyValues.add(rs.getObject(crtColumnName));

                }
                SCDomainObjectWrapper scDomainObjectWrapper = new SCDomainObjectWrapper(scIdEntitate,
                        schemaUMPIRBDNE + "." + crtScDescription.getTableName(), propertyColumnNames, propertyValues);

                RollbackManagerImpl rollbackManager = new RollbackManagerImpl(destinationHibernateTemplate.getSessionFactory(),
                        destinationJdbcTemplate.getDataSource(),
                        databaseHelper);

                rollbackManager.begin(anImport);
                rollbackManager.saveDomainObjectOpperation(scDomainObjectWrapper, null);
            }

            // The first statement and result are closed here so the variables can be reused for
            // the entry query.
            if (stmt != null)
                try
                {
                    stmt.close();
                } catch (SQLException e1)
                {
                }

            if (rs != null)
                try
                {
                    rs.close();
                }
                catch (SQLException e2)
                {
                }

            String strSelectScEntrySql = "select * from " + schemaUMPIRBDNE + ".UM_STAT_COPYBOOKS" +
            " where sc_type_id = " + crtScDescription.getScTypeId() +
            " and id_unitate_invatamant = " + crtScDescription.getIdBdneUnitateInvatamant() +
            scDateClause("date_from", crtScDescription.getDateFrom()) +
            scDateClause("date_to", crtScDescription.getDateTo());

            stmt = oracleConnection.createStatement();
            rs = stmt.executeQuery( strSelectScEntrySql );

            List propertyColumnNames = new ArrayList();
            propertyColumnNames.add("sc_id");
            propertyColumnNames.add("sc_type_id");
            propertyColumnNames.add("id_unitate_invatamant");
            propertyColumnNames.add("date_from");
            propertyColumnNames.add("date_to");

            while (rs.next())
            {
                List propertyValues = new ArrayList();
                Long scIdEntitate = null;
                BigDecimal bdScId = rs.getBigDecimal("sc_id");
                if (bdScId != null)
                    scIdEntitate = new Long(bdScId.longValue());

                propertyValues.add(scIdEntitate);
                propertyValues.add(rs.getObject("sc_type_id"));
                propertyValues.add(rs.getObject("id_unitate_invatamant"));
                propertyValues.add(rs.getObject("date_from"));
                propertyValues.add(rs.getObject("date_to"));

                SCDomainObjectWrapper scDomainObjectWrapper = new SCDomainObjectWrapper(scIdEntitate,
                        schemaUMPIRBDNE + "." + "UM_STAT_COPYBOOKS", propertyColumnNames, propertyValues);

                RollbackManagerImpl rollbackManager = new RollbackManagerImpl(destinationHibernateTemplate.getSessionFactory(),
                        destinationJdbcTemplate.getDataSource(),
                        databaseHelper);

                rollbackManager.begin(anImport);
                rollbackManager.saveDomainObjectOpperation(scDomainObjectWrapper, null);

                System.out.println( "________________________________________________ BAK SC IdEntitate: " + scIdEntitate );
            }
        }
        catch (SQLException e)
        {
            logger.error( e );
            e.printStackTrace();
            throw new ImportException( e );
        }
        finally
        {
            if (stmt != null)
                try
                {
                    stmt.close();
                }
                catch (SQLException e1)
                {
                }

            if (rs != null)
                try
                {
                    rs.close();
                }
                catch (SQLException e2)
                {
                }
        }

        // Data rows go first, then the entry row, both selected by the destination entry id.
        String strDelScSql = "delete from " + schemaUMPIRBDNE + '.' + crtScDescription.getTableName() +
            " where sc_id = " + crtScDescription.getBdneScId();

        String strDelScEntrySql = "delete from " + schemaUMPIRBDNE + ".UM_STAT_COPYBOOKS" +
            " where sc_id = " + crtScDescription.getBdneScId();

        try
        {
            stmt = oracleConnection.createStatement();
            stmt.executeUpdate( strDelScSql );
            stmt.executeUpdate( strDelScEntrySql );
            System.out.println( "________________________________________________ DEL SC IdEntitate: " + crtScDescription.getBdneScId() );
        }
        catch (SQLException e)
        {
            // A failed delete is only logged, and importSCs continues with the insert.
            logger.error( e );
        }
        finally
        {
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (SQLException e1)
                {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Flattens the per-class lists into one list of DomainObjectWrappers. Returns null for an
     * empty map.
     */
    private List extractLinkedEntities(Map linkedEntities)
    {
        List retLinkedEntitiesList = null;

        Set linkedEntitiesKeys = linkedEntities.keySet();
        Iterator iterator = linkedEntitiesKeys.iterator();
        while (iterator.hasNext()) {
            String crtKey = (String) iterator.next();

            List crtLinkedEntities = (List) linkedEntities.get(crtKey);

            if (retLinkedEntitiesList == null)
                retLinkedEntitiesList = new ArrayList();

            Iterator iterator1 = crtLinkedEntities.iterator();
            while (iterator1.hasNext())
                retLinkedEntitiesList.add(new DomainObjectWrapper((DomainObject) iterator1.next()));
        }

        return retLinkedEntitiesList;
    }

    /**
     * For each parent FK, translates the parent's source id through correspondencesMap and finds
     * destination records of the object's class that point to that parent. Without period columns,
     * every such record counts. With them, only records whose period overlaps this one count,
     * meaning any result except -1. Returns a map from the FK class name to those records, or null
     * when none were found.
     */
    private Map othersExist(Object hsqlObject, ImportDescription importDescription, HibernateTemplate bdneHibernateTemplate)
    {
        List parentEntityFKNames = importDescription.getRealFKsProperties();
        List realFKsColumns = importDescription.getRealFKsColumns();
        Map retLinkedEntities = null;

        if (parentEntityFKNames != null) {

            String fullClassName = hsqlObject.getClass().getName();
            String shortClassName = fullClassName.substring(fullClassName.lastIndexOf('.') + 1);

            BeanWrapper beanWrapper = new BeanWrapperImpl();
            beanWrapper.setWrappedInstance(hsqlObject);

            for (int i = 0; i < parentEntityFKNames.size(); i++)
            {
                String attributeName = ( String ) parentEntityFKNames.get( i );
                String attributeClass = ( String ) realFKsColumns.get( i );

                Object hsqlValue = beanWrapper.getPropertyValue(attributeName);
                // A null FK cannot link to anything, so it is skipped.
                if (hsqlValue == null)
                {
                    continue;
                }

                Long bdneValue = ( Long ) getCorrespondentValue( correspondencesMap, attributeClass, ( ( DomainObject ) hsqlValue ).getIdEntitate() );

                // The source object's short class name and the FK property name are used directly
                // as HQL names.
                List results = bdneHibernateTemplate.find("from " + shortClassName + " a where a." + attributeName + " = ?", bdneValue);
                if (results == null || results.size() == 0)
                {
                    continue;
                }

                List periodColumns = importDescription.getDontSaveIfOthersOverlap();
                List periodColumnNames = importDescription.getRealDontSaveProperties();
                // Without period settings, every record pointing to the same parent blocks the
                // insert.
                if (periodColumns == null || periodColumnNames.size() < 2)
                {
                    if (retLinkedEntities == null)
                        retLinkedEntities = new HashMap();

                    retLinkedEntities.put(attributeClass, results);
                    continue;
                }

                String deLaPropertyName = (String) periodColumnNames.get(0);
                String panaLaPropertyName = (String) periodColumnNames.get(1);

                Date hsqlDeLa = (Date) beanWrapper.getPropertyValue(deLaPropertyName);
                Date hsqlPanaLa = (Date) beanWrapper.getPropertyValue(panaLaPropertyName);

                List retOverlappingList = new ArrayList();
                BeanWrapper bdneBeanWrapper = new BeanWrapperImpl();

                Iterator iterator = results.iterator();
                while (iterator.hasNext())
                {
                    DomainObject crtBdneObject = (DomainObject) iterator.next();
                    bdneBeanWrapper.setWrappedInstance(crtBdneObject);

                    int periodsOverlapResult = Interval.periodsOverlap(hsqlDeLa, hsqlPanaLa,
                            (Date) bdneBeanWrapper.getPropertyValue(deLaPropertyName),
                            (Date) bdneBeanWrapper.getPropertyValue(panaLaPropertyName));

                    if (periodsOverlapResult != -1)
                        retOverlappingList.add(crtBdneObject);
                }

                if (retLinkedEntities == null)
                    retLinkedEntities = new HashMap();

                if (retOverlappingList.size() > 0)
                    retLinkedEntities.put(attributeClass, retOverlappingList);
            }
        }

        return ((retLinkedEntities == null) || (retLinkedEntities.size() == 0)) ? null : retLinkedEntities;
    }

    /**
     * Converts each config row's VALUE, given as a BigDecimal, Integer or numeric String, to a
     * unit id and builds that unit's source tree. Each tree's root gets a newly incremented node
     * id.
     */
    private List retrieveUnitatiFromHsql(List idsUnitati)
    {
        List toateUnitatileList = new ArrayList();
        Iterator iterator = idsUnitati.iterator();
        while (iterator.hasNext())
        {
            Map crtIdMap = (Map) iterator.next();
            Object objCrtId = crtIdMap.get("VALUE");
            Long crtId = null;

            // Any other value type leaves the id null.
            if (objCrtId instanceof BigDecimal)
                crtId = new Long(((BigDecimal) objCrtId).longValue());
            else if (objCrtId instanceof Integer)
                crtId = new Long(((Integer) objCrtId).longValue());
            else if (objCrtId instanceof String)
                crtId = new Long( ( String ) objCrtId);

            nodeContor = new Long(nodeContor.longValue() + 1);
            ImportTreeNode importTreeNode = getUnitateInvatamantImportTreeNode(crtId, sourceHibernateTemplate.getSessionFactory(), nodeContor);
            toateUnitatileList.add(importTreeNode);
        }

        return toateUnitatileList;
    }

    /**
     * Builds an import tree for a unit from the UI tree that a UnitateBOImpl loads through a DAO
     * on the given session factory, so the same code serves source and destination. The helper
     * numbers the descendant nodes from nodeContor and returns the next value, which is stored
     * back.
     */
    private ImportTreeNode getUnitateInvatamantImportTreeNode(Long idUnitate, SessionFactory factory, Long nodeId)
    {
        UnitateDAOImpl unitateDAO = new UnitateDAOImpl();
        unitateDAO.setSessionFactory(factory);

        UnitateBOImpl unitateBO = new UnitateBOImpl();
        unitateBO.setUnitateDAO(unitateDAO);
        UITreeNode uiTree = unitateBO.getUnitatiInvatamantTree(idUnitate, null);

        Map unitatiImportTreeMap = ImportTreeNodeHelpers.createUnitatiImportTree(null, uiTree, nodeId, nodeContor);
        nodeContor = (Long) unitatiImportTreeMap.get("nodeContor");

        return (ImportTreeNode) unitatiImportTreeMap.get( "importTreeNode" );
    }

    /**
     * Adds every descendant of the unit to the list, each child before its own children, and
     * returns the same list.
     */
    private List recurseUnitateTree(UnitateInvatamant unitate, List toateUnitatileList)
    {
        Set subunitati = unitate.getUnitateInvatamants();
        Iterator iterator = subunitati.iterator();
        while(iterator.hasNext())
        {
            UnitateInvatamant unitateInvatamant = (UnitateInvatamant)iterator.next();
            toateUnitatileList.add(unitateInvatamant);
            toateUnitatileList = recurseUnitateTree(unitateInvatamant, toateUnitatileList);
        }
        return toateUnitatileList;
    }

    /**
     * Evicts the old instance and clears the whole session before loading, so the returned object
     * does not come from the instances the session already held.
     */
    private Object loadObject(Long objectId, String fullClassName, Object oldObject, HibernateTemplate hibernateTemplate) throws ClassNotFoundException {
        hibernateTemplate.evict(oldObject);
        hibernateTemplate.clear();
        oldObject = hibernateTemplate.load(Class.forName(fullClassName), objectId);
        return oldObject;
    }

    /**
     * Maps each object to its id, keeping the order. A null list gives null.
     */
    private List extractObjectIds(List hsqlObjects) {
        if(hsqlObjects == null)
            return null;
        ArrayList retObjectsIds = new ArrayList();
        Iterator iterator = hsqlObjects.iterator();
        while (iterator.hasNext()) {
            retObjectsIds.add(((DomainObject)iterator.next()).getIdEntitate());
        }
        return retObjectsIds;
    }

    /**
     * Looks up the destination id for a source id under the class name, returning null when the
     * class or id has no entry. The per-class maps are TreeMaps keyed by Long, so the id passed
     * must be a Long.
     */
    protected Object getCorrespondentValue(Map correspondencesMap, String attributeClass, Object hsqlValue) {
        Map correspondenceMap = (Map) correspondencesMap.get(attributeClass);
        if(correspondenceMap!=null)
            return correspondenceMap.get(hsqlValue);
        else
            return null;
    }

    /**
     * @return map that contain: saveError, hsqlObject, bdneObject
     */
    protected Map saveEntity(Object hsqlObject,
                             Object oldBdneObject,
                             List parentEntityFKNames,
                             List realFKsColumns,
                             HibernateTemplate hsqlHibernateTemplate,
                             HibernateTemplate bdneHibernateTemplate,
                             boolean saveClassIntoIndex) {
        // Writes the source object into the destination: with an old object it updates under that
        // object's id and version, otherwise it inserts. Before saving, parent FKs become
        // reference objects holding destination ids, Set properties are emptied, and the birth
        // date is checked. On success the change is recorded for rollback, published for indexing
        // and added to the correspondences. On a save failure the source id and version are
        // restored and an error is returned under saveError.
        Map retMap = new HashMap();

        Object oldHsqlObject = null;

        BeanWrapper beanWrapper = new BeanWrapperImpl();
        beanWrapper.setWrappedInstance(hsqlObject);

        // take the id and version from oldBdneObject
        Long bdneId = null;
        Long bdneVersion = null;
        // The destination id and version are read before the source object is modified.
        if(oldBdneObject != null) {
            bdneId = ((DomainObject)oldBdneObject).getIdEntitate();
            bdneVersion = new Long(((DomainObject)oldBdneObject).getVersiune());
        }

        // inaintea saveuiului trebuie verificat daca obiectul hsql trebuie
        // inlocuit cu un altul (spre exemplu, AsocUnitateFormatiune cu AelAsocUnitateFormatiune)
        if(needsReplacement(hsqlObject)) {
          // trebuie facuta inlocuirea
          Object newObject;
          try {
            newObject = transformObject(hsqlObject, "AelAsocUnitateFormatiune", bdneHibernateTemplate);
            if(newObject!=null) {
              oldHsqlObject = hsqlObject;
              hsqlObject = newObject;
            }
          }
          catch (ClassNotFoundException e) {
            logger.error(e);
            e.printStackTrace();
          }
        }

        // A non-null FK without a translation stops the save with importFKError.message before
        // anything is written.
        if(parentEntityFKNames != null) {
            for(int i=0; i<parentEntityFKNames.size(); i++) {
                String attributeName = (String)parentEntityFKNames.get(i);
                String attributeClass = (String)realFKsColumns.get(i);

                Object crtAttributeValue = beanWrapper.getPropertyValue(attributeName);

                if(crtAttributeValue instanceof DomainObject)
                {
                    crtAttributeValue = ((DomainObject)crtAttributeValue).getIdEntitate();
                }

                if(crtAttributeValue != null) {
                    Long bdneFKValue = (Long) getCorrespondentValue(correspondencesMap, attributeClass, crtAttributeValue);
                    if(bdneFKValue==null) {
                        DomainObject domainObject = (DomainObject)hsqlObject;
                        Object[] identifiableString = new Object[] {IdentifierAttribute.getImportPropertiesKey(domainObject), IdentifierAttribute.getImportPropertiesArgs(domainObject)};
                        ImportErrorCompound importErrorCompound = new ImportErrorCompound("importFKError.message", new Object[] {identifiableString});
                        retMap.put("saveError", importErrorCompound);
                        return retMap;
                    }

                    Object attributeObject = null;
                    try {
                        // A new instance of the FK class carries only the destination id and
                        // replaces the source reference.
                        attributeObject = Class.forName(attributeClass).newInstance();
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    ((DomainObject)attributeObject).setIdEntitate(bdneFKValue);

                    beanWrapper.setPropertyValue(attributeName, attributeObject);
                }
            }
        }

        // evict all java.util.Set attributes from the hsql session and clear them on the object
        beanWrapper = stripAttributes(hsqlHibernateTemplate, beanWrapper, "java.util.Set");

        // A birth date after now or before 1900-01-01 stops the save.
        ImportErrorCompound dataNastereErrorCompound = validateDataNastere(beanWrapper);
        if(dataNastereErrorCompound!=null)
        {
            retMap.put("saveError", dataNastereErrorCompound);
            return retMap;
        }

        // The source id and version are kept so they can be restored on failure and used to reload
        // the object from the source afterwards.
        Long hsqlObjectId = ((DomainObject)hsqlObject).getIdEntitate();
        long hsqlObjectVersiune = ((DomainObject)hsqlObject).getVersiune();
        // Evicting from the source session lets the same object be saved through the destination
        // session.
        hsqlHibernateTemplate.evict(hsqlObject);
        if (oldHsqlObject != null) {
            hsqlHibernateTemplate.evict(oldHsqlObject);
        }

        // set the BDNE id (or none) and version on the object to save
        ((DomainObject)hsqlObject).setIdEntitate(bdneId);
        if(bdneVersion!=null)
            ((DomainObject)hsqlObject).setVersiune(bdneVersion.longValue());

        String operation = "################ IMPORT: INSERT ";
        if(bdneId != null) operation = "################ IMPORT: UPDATE ";
        String logText = new StringBuffer(operation)
                                        .append(hsqlObject.getClass().getName())
                                        .append(" with info: ")
                                        .append(hsqlObject.toString())
                                        .append(" with hsql ID: ")
                                        .append(hsqlObjectId)
                                        .append(" with bdne ID: ")
                                        .append(bdneId)
                                        .toString();

        boolean saveSuccessfull = false;
        Object retBdneObject = null;
        try {
            logger.debug(new StringBuffer("-+-+-+-+-+-+-+-+- SAVING ")
                    .append(hsqlObject.getClass().getName())
                    .append(" ID: ")
                    .append(((DomainObject) hsqlObject).getIdEntitate())
                    .toString());
            System.out.println(new StringBuffer("-+-+-+-+-+-+-+-+- SAVING ")
                    .append(hsqlObject.getClass().getName())
                    .append(" ID: ")
                    .append(((DomainObject) hsqlObject).getIdEntitate())
                    .toString());
            // Hooks for subclasses around the save. afterSaveOrUpdate runs in finally and receives
            // the outcome.
            preSaveOrUpdate(bdneHibernateTemplate);
            long timpStart = System.currentTimeMillis();

            if(bdneId!=null) {
                bdneHibernateTemplate.update(hsqlObject);
            } else {
                bdneHibernateTemplate.saveOrUpdate(hsqlObject);
            }
            // Flushing inside the try makes constraint violations surface here, where they are
            // turned into errors.
            bdneHibernateTemplate.flush();

            // salvam in rollbackManager modificarile
            RollbackManagerImpl rollbackManager = new RollbackManagerImpl(destinationHibernateTemplate.getSessionFactory(), destinationJdbcTemplate.getDataSource(), databaseHelper);
            // The rollback record pairs the old destination object, null on insert, with the saved
            // one.
            rollbackManager.begin(anImport);
            rollbackManager.saveDomainObjectOpperation((DomainObject)oldBdneObject, (DomainObject)hsqlObject);

            ImportErrorCompound grupaPrincipalaErrorCompound = null;
            // Subclass hooks may create extra destination rows using the same rollback manager. An
            // error from the first hook returns at once, with saveSuccessfull still false, so no
            // correspondence is added.
            grupaPrincipalaErrorCompound = createGrupaPrincipalaInAsm(hsqlObject, rollbackManager);
            createGrupaElevInAsm(hsqlObject, rollbackManager);
            retBdneObject = hsqlObject;

            if (grupaPrincipalaErrorCompound != null) {
                retMap.put("saveError", grupaPrincipalaErrorCompound);
                return retMap;
            }

            if(hsqlObject instanceof IndexableDomainObject)
              indexingInterceptor.publishIndexChange((IndexableDomainObject)hsqlObject, "set");

            saveSuccessfull = true;// if everyething is fine, save successful

            if (this.logger.isDebugEnabled()) {
                this.logger.debug(logText);
            }
        } catch (UniqueKeysViolationException e) {
            // The source id and version are restored, so the error message names the source
            // object.
            if(((DomainObject)hsqlObject).getIdEntitate()!=null)
            {
                bdneHibernateTemplate.evict(hsqlObject);
            }
            ((DomainObject)hsqlObject).setIdEntitate(hsqlObjectId);
            ((DomainObject)hsqlObject).setVersiune(hsqlObjectVersiune);
            DomainObject domainObject = (DomainObject) hsqlObject;
            Object[] identifiableString = new Object[]{IdentifierAttribute.getImportPropertiesKey(domainObject), IdentifierAttribute.getImportPropertiesArgs(domainObject)};
            ImportErrorCompound importErrorCompound = new ImportErrorCompound("importUKError.message", new Object[]{identifiableString});
            retMap.put("saveError", importErrorCompound);
            saveSuccessfull = false;
        } catch (DataIntegrityViolationException e) {
            if(((DomainObject)hsqlObject).getIdEntitate()!=null)
            {
                bdneHibernateTemplate.evict(hsqlObject);
            }

            // The whole destination session is cleared after a failed flush.
            bdneHibernateTemplate.clear();

            ((DomainObject)hsqlObject).setIdEntitate(hsqlObjectId);
            ((DomainObject)hsqlObject).setVersiune(hsqlObjectVersiune);

            if (e.getCause() instanceof SQLException) {
                // The translator maps the vendor error to a code. VALUE_TOO_LARGE gets the
                // value-too-large message and code 1 the unique-key message. Code 2 gets the
                // school-period error when needsReplacement holds, otherwise a general error.
                // Other codes report the raw SQL error code.
                int code = this.exceptionTranslator.translateSQLCode( ( (SQLException) (e.getCause()) ) );
                if(code == DatabaseExceptionTranslator.VALUE_TOO_LARGE) {
                    DomainObject domainObject = (DomainObject) hsqlObject;
                    Object[] identifiableString = new Object[]{IdentifierAttribute.getImportPropertiesKey(domainObject), IdentifierAttribute.getImportPropertiesArgs(domainObject)};
                    ImportErrorCompound importErrorCompound = new ImportErrorCompound("importInsertedValueTooLargeForColumn.message", new Object[]{identifiableString});
                    retMap.put("saveError", importErrorCompound);
                }
                else if(code == 1) {
                    DomainObject domainObject = (DomainObject) hsqlObject;
                    Object[] identifiableString = new Object[]{IdentifierAttribute.getImportPropertiesKey(domainObject), IdentifierAttribute.getImportPropertiesArgs(domainObject)};
                    ImportErrorCompound importErrorCompound = new ImportErrorCompound("importUKError.message", new Object[]{identifiableString});
                    retMap.put("saveError", importErrorCompound);
                }
                else if(code == 2) {
                  if(needsReplacement(hsqlObject))
                  {
                      retMap.put("saveError", buildPerioadaScolaraErrorCompund(hsqlObject));
                  }
                  else
                  {
                      DomainObject domainObject = (DomainObject) hsqlObject;
                      Object[] identifiableString = new Object[]{IdentifierAttribute.getImportPropertiesKey(domainObject), IdentifierAttribute.getImportPropertiesArgs(domainObject)};
                      Object[] args = new Object[]{identifiableString, Integer.toString(((SQLException) e.getCause()).getErrorCode())};
                      retMap.put("saveError", new ImportErrorCompound("importGeneralSQLError.message", args));
                  }
                }
                else {
                    DomainObject domainObject = (DomainObject) hsqlObject;
                    Object[] identifiableString = new Object[]{IdentifierAttribute.getImportPropertiesKey(domainObject), IdentifierAttribute.getImportPropertiesArgs(domainObject)};
                    Object[] args = new Object[]{identifiableString, Integer.toString(((SQLException) e.getCause()).getErrorCode())};
                    retMap.put("saveError", new ImportErrorCompound("importGeneralSQLError.message", args));
                }
            } else {
                // An integrity violation whose cause is not an SQLException is reported as an FK
                // error.
                DomainObject domainObject = (DomainObject) hsqlObject;
                Object[] identifiableString = new Object[]{IdentifierAttribute.getImportPropertiesKey(domainObject), IdentifierAttribute.getImportPropertiesArgs(domainObject)};
                retMap.put("saveError", new ImportErrorCompound("importFKError.message", new Object[]{identifiableString}));
            }
        } finally {
            this.afterSaveOrUpdate(saveSuccessfull, bdneHibernateTemplate);
        }

        // An object that was replaced before saving is transformed back to its original class
        // before the reload.
        if(needsReplacement(hsqlObject)) {
            try {
                hsqlObject = transformObject(hsqlObject, "AsocUnitateFormatiune", bdneHibernateTemplate);
            }
            catch (ClassNotFoundException e) {
                logger.error(e);
                e.printStackTrace();
            }
        }

        // load the hsql object and return it
        Object retHsqlObject = hsqlHibernateTemplate.load(hsqlObject.getClass(), hsqlObjectId);

        // prepare to save correspendence between old hsql id and new bdne id
        Long bdneObjectId = ((DomainObject)hsqlObject).getIdEntitate();
        String hsqlObjectClassName = hsqlObject.getClass().getName();
        // Only a successful save adds a correspondence: under the class name, the source id maps
        // to the id the destination assigned.
        if(saveSuccessfull) // store correspondence in map
        {
            addToCorrespondencesMap(hsqlObjectClassName, hsqlObjectId, bdneObjectId);
            System.out.println("------------------------------- SAVED OK");
        }

        // hsqlObject is a fresh load from the source by the old id. bdneObject is the saved
        // instance, or null if saving failed before it was set.
        retMap.put("hsqlObject", retHsqlObject);
        retMap.put("bdneObject", retBdneObject);
        return retMap;
    }

    /** Hook called before the object is saved; does nothing by default. */
    public void preSaveOrUpdate(HibernateTemplate bdneHibernateTemplate) {
    }

    /**
     * Hook run in finally after each save attempt that reached the destination, whatever its
     * outcome. It does nothing here.
     */
    public void afterSaveOrUpdate(boolean saveSuccessfull, HibernateTemplate bdneHibernateTemplate) {
    }

    /*
    simulates the save and flush; always ends by throwing RollbackImportException,
    carrying the error found, if any
    */
    private Map simulateSaveForPostgres(Object hsqlObject, Long hsqlObjectId, long hsqlObjectVersiune, Long bdneId, HibernateTemplate hsqlHibernateTemplate, HibernateTemplate bdneHibernateTemplate) throws RollbackImportException {
        // The error mapping mirrors saveEntity but reads raw codes 1401, 1 and 1400 directly
        // instead of using the translator. The map only feeds the exception thrown from finally,
        // which also replaces any other exception raised in the try.
        Map retMap = new HashMap();
        try {
            if(bdneId!=null) {
                bdneHibernateTemplate.update(hsqlObject);
            } else {
                bdneHibernateTemplate.saveOrUpdate(hsqlObject);
            }
            bdneHibernateTemplate.flush();
        } catch (UniqueKeysViolationException e) {
            bdneHibernateTemplate.evict(hsqlObject);
            ((DomainObject)hsqlObject).setIdEntitate(hsqlObjectId);
            ((DomainObject)hsqlObject).setVersiune(hsqlObjectVersiune);
            DomainObject domainObject = (DomainObject) hsqlObject;
            Object[] identifiableString = new Object[]{IdentifierAttribute.getImportPropertiesKey(domainObject), IdentifierAttribute.getImportPropertiesArgs(domainObject)};
            ImportErrorCompound importErrorCompound = new ImportErrorCompound("importUKError.message", new Object[]{identifiableString});
            retMap.put("saveError", importErrorCompound);
        } catch (DataIntegrityViolationException e) {
            bdneHibernateTemplate.evict(hsqlObject);
            bdneHibernateTemplate.clear();

            ((DomainObject)hsqlObject).setIdEntitate(hsqlObjectId);
            ((DomainObject)hsqlObject).setVersiune(hsqlObjectVersiune);
            if (e.getCause() instanceof SQLException) {
                if(((SQLException)e.getCause()).getErrorCode() == 1401) {
                    DomainObject domainObject = (DomainObject) hsqlObject;
                    Object[] identifiableString = new Object[]{IdentifierAttribute.getImportPropertiesKey(domainObject), IdentifierAttribute.getImportPropertiesArgs(domainObject)};
                    ImportErrorCompound importErrorCompound = new ImportErrorCompound("importInsertedValueTooLargeForColumn.message", new Object[]{identifiableString});
                    retMap.put("saveError", importErrorCompound);
                }
                else if(((SQLException) e.getCause()).getErrorCode() == 1)
                {
                    DomainObject domainObject = (DomainObject) hsqlObject;
                    Object[] identifiableString = new Object[]{IdentifierAttribute.getImportPropertiesKey(domainObject), IdentifierAttribute.getImportPropertiesArgs(domainObject)};
                    ImportErrorCompound importErrorCompound = new ImportErrorCompound("importUKError.message", new Object[]{identifiableString});
                    retMap.put("saveError", importErrorCompound);
                }
                else if(((SQLException)e.getCause()).getErrorCode() == 1400) {
                    if(needsReplacement(hsqlObject))
                    {
                        retMap.put("saveError", buildPerioadaScolaraErrorCompund(hsqlObject));
                    }
                    else
                    {
                        DomainObject domainObject = (DomainObject) hsqlObject;
                        Object[] identifiableString = new Object[]{IdentifierAttribute.getImportPropertiesKey(domainObject), IdentifierAttribute.getImportPropertiesArgs(domainObject)};
                        retMap.put("saveError", new ImportErrorCompound("importGeneralSQLError.message", new Object[]{identifiableString, Integer.toString(((SQLException)e.getCause()).getErrorCode())}));
                    }
                } else {
                    DomainObject domainObject = (DomainObject) hsqlObject;
                    Object[] identifiableString = new Object[]{IdentifierAttribute.getImportPropertiesKey(domainObject), IdentifierAttribute.getImportPropertiesArgs(domainObject)};
                    retMap.put("saveError", new ImportErrorCompound("importGeneralSQLError.message", new Object[]{identifiableString, Integer.toString(((SQLException)e.getCause()).getErrorCode())}));
                }
            } else {
                DomainObject domainObject = (DomainObject) hsqlObject;
                Object[] identifiableString = new Object[]{IdentifierAttribute.getImportPropertiesKey(domainObject), IdentifierAttribute.getImportPropertiesArgs(domainObject)};
                retMap.put("saveError", new ImportErrorCompound("importFKError.message", new Object[]{identifiableString}));
            }
        } finally {
            if(retMap.isEmpty())
                throw new RollbackImportException();
            else
                throw new RollbackImportException( (ImportErrorCompound)retMap.get("saveError") );
        }
    }

    /**
     * Hook for subclasses to create further destination rows after a save, recorded through the
     * given rollback manager. It does nothing here.
     */
    protected void createGrupaElevInAsm(Object hsqlObject, RollbackManagerImpl rollbackManager) {
    }

    /**
     * Supplies the error used for code 2 when the object needs replacement. Returns null here.
     */
    protected ImportErrorCompound buildPerioadaScolaraErrorCompund(Object hsqlObject) {
      return null;
    }

    /**
     * Like createGrupaElevInAsm, but a returned error aborts saveEntity's success path. Returns
     * null here.
     */
    protected ImportErrorCompound createGrupaPrincipalaInAsm(Object hsqlObject, RollbackManagerImpl rollbackManager) {
      return null;
    }

    /**
     * When this returns true, saveEntity converts the object with transformObject before saving
     * and converts it back afterwards. By default nothing is replaced, and transformObject returns
     * its argument.
     */
    protected boolean needsReplacement(Object hsqlObject) {
      return false;
    }
    protected Object transformObject(Object hsqlObject, String className, HibernateTemplate bdneHibernateTemplate) throws ClassNotFoundException {
      return hsqlObject;
    }

    /**
     * Sets to null every property whose declared type is exactly the named class, first evicting
     * its loaded elements from the given session. Properties of other types, such as SortedSet,
     * are left untouched.
     */
    private BeanWrapper stripAttributes(HibernateTemplate hibernateTemplate, BeanWrapper beanWrapper, String classNameToStrip) {
        for(int i=0; i<beanWrapper.getPropertyDescriptors().length; i++) {
            String crtPropertyClassName = beanWrapper.getPropertyDescriptors()[i].getPropertyType().getName();
            if(classNameToStrip.compareTo(crtPropertyClassName)==0) {
                if( hibernateTemplate != null ) {
                    evictAttributes(hibernateTemplate, beanWrapper.getPropertyValue(beanWrapper.getPropertyDescriptors()[i].getName()));
                }
                beanWrapper.setPropertyValue(beanWrapper.getPropertyDescriptors()[i].getName(), null);
            }
        }
        return beanWrapper;
    }

  /**
   * Verifica daca data nasterii este intre 1900-01-01 si momentul curent.
   * Intoarce eroarea de import sau null daca data este valida.
   */
  private ImportErrorCompound validateDataNastere (BeanWrapper beanWrapper) {
    // Only a property named dataNastere declared as java.sql.Timestamp is checked. Both bounds are
    // rebuilt on each call: now, and 1900-01-01 parsed with fmt.
    for (int i = 0; i < beanWrapper.getPropertyDescriptors().length; i++) {
      if (beanWrapper.getPropertyDescriptors()[i].getName().equals("dataNastere")
          && beanWrapper.getPropertyDescriptors()[i].getPropertyType().getName().equals("java.sql.Timestamp"))
      {
        Timestamp dataNastere = (Timestamp) beanWrapper.getPropertyValue(
            beanWrapper.getPropertyDescriptors()[i].getName());
        try {
          if (dataNastere.after(new Timestamp(System.currentTimeMillis()))
                  || dataNastere.before(new Timestamp(fmt.parse("1900-01-01").getTime())))
          {
            DomainObject domainObject = (DomainObject) beanWrapper.getWrappedInstance();
            String messageKey = IdentifierAttribute.getImportPropertiesKey(domainObject);
            String[] messageArgs = IdentifierAttribute.getImportPropertiesArgs(domainObject);
            return new ImportErrorCompound("importDataNastereInvalidaError.message",
                new Object[]{messageKey, messageArgs});
          }
        }
        catch (ParseException e) {
          if (logger.isErrorEnabled()) {
            logger.error(e);
          }
          e.printStackTrace();
        }
      }
    }
    return null;
  }

  private void evictAttributes (HibernateTemplate hibernateTemplate,Object attributeValue) {
    // A lazy set the source session never loaded has nothing in it to evict.
    if (!Hibernate.isInitialized(attributeValue)) return;
    // Each element of a loaded collection is evicted, and a single object is evicted directly.
    if (attributeValue instanceof Collection) {
      Iterator it2 = ((Collection) attributeValue).iterator();
      for (; it2.hasNext();) {
        hibernateTemplate.evict(it2.next());
      }
    }
    else hibernateTemplate.evict(attributeValue);
  }

  /**
   * Creates the class's TreeMap on first use. A repeated source id overwrites the destination id
   * stored earlier.
   */
  private void addToCorrespondencesMap (String className, Long id, Long fatTargetObjectId)
  {
    Map classCorrespondences = (Map) correspondencesMap.get(className);
    if (classCorrespondences == null)
    {
      classCorrespondences = new TreeMap();
      correspondencesMap.put(className,classCorrespondences);
    }
    classCorrespondences.put(id,fatTargetObjectId);
  }

  /**
   * Copies onto the target every source property that has a field in the source class, is readable
   * and writable on the target, is not a Collection there, and is not ignored. Names missing on
   * the target are logged and skipped. All values are set in one batch after the scan.
   */
  public void copyProperties(Object source, Object target, String[] ignoreProperties)
          throws IllegalArgumentException, BeansException
  {
    List ignoreList = (ignoreProperties != null ? Arrays.asList(ignoreProperties) : null);

    sourceBw.setWrappedInstance(source);
    targetBw.setWrappedInstance(target);

    MutablePropertyValues values = new MutablePropertyValues();
    PropertyDescriptor sourcePd;
    for (int i = 0; i < sourceBw.getPropertyDescriptors().length; i++) {
      sourcePd = sourceBw.getPropertyDescriptors()[i];
      String name = sourcePd.getName();
      try {
        PropertyDescriptor targetPd = targetBw.getPropertyDescriptor(name);

        // Do not copy collection (to-many) properties:
        if (targetPd.getWriteMethod() != null && targetPd.getReadMethod() != null) {
          if (!Collection.class.isAssignableFrom(targetPd.getPropertyType()))
          {
            if (OperationClone.propertyHasField(sourceBw.getWrappedClass(), name))
            {
              if ((ignoreProperties == null || !ignoreList.contains(name)))
                values.addPropertyValue(new PropertyValue(name,sourceBw.getPropertyValue(name)));
            }
          }
        }
      }
      catch (InvalidPropertyException ex)   {
        if (logger.isErrorEnabled()) logger.error(ex);
      }
    }
    targetBw.setPropertyValues(values);
  }

  /**
   * Applies the operations the user chose after importData, grouped by class name under the
   * operations key, and returns per class a two-slot array of warnings and errors. Each source
   * object is reloaded in full, a unit may get its parent replaced by the parent's destination
   * counterpart, and then the object is updated, inserted, or has only its subentities imported.
   * Successful units also get their copybooks and setupInConfig. importData must have run first in
   * the same StatefulContext.
   */
  public Map doOperation(Map data)
  {
    logger.info("\n\n\n\n\n ***************************  NEW OPERATIONS *********************************\n "+
            "*****************************************************************************\n");
    Map warnings =null;
    Map operationsMap = (Map) data.get("operations");
    // Destination copybooks are overwritten unless overrideBdneScs is explicitly false.
    boolean overrideBdneScs = true;
    if (data.get("overrideBdneScs") != null)
      overrideBdneScs = ((Boolean) data.get("overrideBdneScs")).booleanValue();

    String className;
    Set operationsKeys = operationsMap.keySet();
    warnings = new HashMap();

    getProgressHelper().setMaximum(0, operationsKeys.size());
    int i = 1;
    int operationKeysSize = operationsKeys.size();
    
    for (Iterator ii = operationsKeys.iterator(); ii.hasNext();)  {
      className = (String) ii.next();
      List operations = (List) operationsMap.get(className);

      Map crtClassWarnings = new HashMap(); //DefaultImportWarning
      List crtClassErrors = new ArrayList(); //ImportError
      Map crtUnitateOperationResults = new HashMap();
      List crtUnitateOperationErrors = new ArrayList();
      // The message shows the step number before i is incremented.
      getProgressHelper().updateProgress(0, i, "Aplicare operatii pentru " +
              className.substring(className.lastIndexOf(".") + 1, className.length())
              + " (pas " + i++ + " din " + operationKeysSize + ")");

      // A class with no operations still advances the progress bar.
      if (operations == null || operations.size() == 0)
        continue;

      int jj =0;
      int operationsSize = operations.size();
      getProgressHelper().setMaximum(1, operations.size());

      // The correspondences, the description list and the index flag are read again for each class
      // that has operations.
      correspondencesMap = statefulContext.getCorrespondencesMap();
      List importDescriptions = importRegistry.getImportDescriptions();
      boolean enableIndex = compass.getIndexEnabled();

      //  incarca importul
      Long importId = statefulContext.getIdImport();
      // The Import is set back to in progress while operations run, and to uncommitted after each
      // class.
      anImport = (Import) destinationHibernateTemplate.get(Import.class,importId);
      anImport.setStatus(Import.STATUS_IN_PROGRESS);
      destinationHibernateTemplate.saveOrUpdate(anImport);
      destinationHibernateTemplate.flush();

      for (Iterator iter = operations.iterator(); iter.hasNext();)   {
        ImportOperation importOperation = (ImportOperation) iter.next();
        Long nodeId = importOperation.getNodeId();
        DomainObject sourceObject = importOperation.getSourceObject().getDomainObject();
        DomainObject destinationObject = null;
        if (importOperation.getDestinationObject() != null)
          destinationObject = importOperation.getDestinationObject().getDomainObject();

        String fullClassName   = sourceObject.getClass().getName();

        ImportDescription importDescription = null;
        // The description is found by its light class name, or by its class name when no light
        // class is set, matched exactly against the operation object's class.
        for (int k = 0; k < importDescriptions.size(); k++)
        {
          String lightClassName = ((ImportDescription) importDescriptions.get(k)).getLightClassName();
          if (lightClassName==null)
            lightClassName = ((ImportDescription) importDescriptions.get(k)).getClassName();

          if (fullClassName.compareTo(lightClassName)==0)   {
            importDescription = (ImportDescription) importDescriptions.get(k);
            break;
          }
        }

        // Operation objects may be light copies, so the full object is reloaded from the source by
        // id. For a unit, the parent set on the operation object is kept.
        Object fatSourceObject = loadFatObject(sourceObject,importDescription,this.sourceHibernateTemplate);

        boolean simulateSave = false;
        // parent replace:
        boolean unitateCanNotBeModified = false; //parintele propus nu are corespondent si unitatea nu poate fi inserata

        boolean allowPJsAndStruct =  allowPJsAndStruct();
        if (fatSourceObject instanceof UnitateInvatamantCore)
        {
          UnitateInvatamantCore crtUnitateInvatamant = (UnitateInvatamantCore) fatSourceObject;
          // A unit is only simulated when its fel id is 41, or 1 while allowPJsAndStruct is off.
          // An insert of such a unit yields the not-modifiable error, and an update records only a
          // correspondence.
          if ((!allowPJsAndStruct &&
                  crtUnitateInvatamant.getFelUnitate().getIdEntitate().longValue() == 1L)
                  || crtUnitateInvatamant.getFelUnitate().getIdEntitate().longValue() == 41L)
            simulateSave = true;

          // Parent replace points the unit at its parent's destination id. A parent without a
          // correspondence marks the unit as not modifiable, whether or not allowPJsAndStruct is
          // set.
          if (importOperation.isNeedParentReplace())
          {
            UnitateInvatamantCore unitateInvatamantSuperioara = new UnitateInvatamantCore();

            //  fara unitate superioara nu se face parent replace
            if (crtUnitateInvatamant.getUnitateInvatamantSuperioara().getIdEntitate() !=null)
            {

              // Unit correspondences are looked up under the UnitateInvatamant class name.
              Long idUnitateSuperioara = (Long) getCorrespondentValue(correspondencesMap, "ro.dalviro.bdne.model.unitate.UnitateInvatamant", ((UnitateInvatamantCore)fatSourceObject).getUnitateInvatamantSuperioara().getIdEntitate());
              logger.debug("-+-+-+-+-+-+-+-+- O SA FAC PARENT REPLACE: "+ crtUnitateInvatamant.getUnitateInvatamantSuperioara().getIdEntitate() + " cu "+ idUnitateSuperioara + ", pt unitatea: "+((DomainObject) fatSourceObject).getIdEntitate());

              if (!allowPJsAndStruct && (idUnitateSuperioara == null))
              {
                unitateCanNotBeModified = true;
                logger.debug("-+-+-+-+-+-+-+-+- unitateCanNotBeModified: "+((DomainObject) fatSourceObject).getIdEntitate());
              }
              else if (idUnitateSuperioara != null)
              {
                unitateInvatamantSuperioara.setIdEntitate(idUnitateSuperioara);
                ((UnitateInvatamantCore) fatSourceObject).setUnitateInvatamantSuperioara(unitateInvatamantSuperioara);
                logger.debug("-+-+-+-+-+-+-+-+- FACUT PARENT REPLACE PT: "+((DomainObject) fatSourceObject).getIdEntitate());
              }
              else
                unitateCanNotBeModified = true;
            }
          }
        }

        String compassIndexedClass = importDescription.getCompassIndexedClass();
        List parentEntityFKNames = null;
        if (importDescription.getParentEntityFKs() !=null)
        {
          parentEntityFKNames = importDescription.getRealFKsProperties();
        }
        String lightClassName = importDescription.getLightClassName();
        if (lightClassName==null)
          lightClassName = sourceObject.getClass().getName();

        String heavyClassName = importDescription.getClassName();

        KeyWarningHolder operationKeyWarningHolder = null;

        boolean operationSucceeded = true;

        Map saveResultsMap = new HashMap();
        // NO_OP and CLEAR only log. UPDATE and SUB_ENTITIES_ONLY go through updateEntity, and
        // INSERT saves as new after an overlap check.
        switch (importOperation.getOperation()) {

          case ImportOperation.NO_OP :
            if (logger.isDebugEnabled()) logger.debug("no op");
            break;

          case ImportOperation.CLEAR :
            if (logger.isDebugEnabled()) logger.debug("clear");
            break;

          case ImportOperation.UPDATE :
            if (logger.isDebugEnabled()) logger.debug("update");

            saveResultsMap =
                updateEntity(destinationHibernateTemplate,importDescription,
                destinationObject,sourceObject,parentEntityFKNames, simulateSave,
                fatSourceObject, saveResultsMap, heavyClassName, unitateCanNotBeModified,
                sourceHibernateTemplate, enableIndex, compassIndexedClass);
                                   
            break;

          case ImportOperation.INSERT :
            if (logger.isDebugEnabled()) logger.debug("insert");

            if (!simulateSave && !unitateCanNotBeModified)
            {

              //  verifica overlap cu entitati existente
              List overlappingEntities = othersOverlap(fatSourceObject, importDescription,
                  destinationHibernateTemplate, false);

              // An overlap blocks the insert. Main entities report it as a warning under the node
              // id, and other entities are only skipped.
              if (overlappingEntities != null)
              {
                if (importDescription.getAsMainEntity() !=null)
                {
                  ImportWarningCompound importWarningCompound = new ImportWarningCompound(new DomainObjectWrapper(sourceObject), overlappingEntities);
                  operationKeyWarningHolder = new KeyWarningHolder(lightClassName, null);
                  addImportWarningToWarningHolder(importWarningCompound,operationKeyWarningHolder);
                  crtClassWarnings.put(nodeId,operationKeyWarningHolder);
                }
                operationSucceeded = false;
                break;
              }

              saveResultsMap =
                  saveEntity(fatSourceObject, null, parentEntityFKNames,
                             importDescription.getRealFKsColumns() , sourceHibernateTemplate, destinationHibernateTemplate,
                             enableIndex && compassIndexedClass!=null);
              // destinationObject becomes the saved instance, which is used below for copybooks
              // and setupInConfig.
              destinationObject = (DomainObject) saveResultsMap.get("bdneObject");
            }
            else  {  //<=== Simulez aparitia unei erori

              // A blocked unit is reported as a save error carrying the unit's identifying key.
              saveResultsMap.put("hsqlObject",fatSourceObject);
              String unitateCanNotBeModifiedErrorMessage = getUnitateCanNotBeModifiedErrorMessage();
              DomainObject domainObject = (DomainObject) fatSourceObject;
              String messageKey = IdentifierAttribute.getImportPropertiesKey(domainObject);
              String[] messageArgs = IdentifierAttribute.getImportPropertiesArgs(domainObject);

              saveResultsMap.put("saveError",
              new ImportErrorCompound(unitateCanNotBeModifiedErrorMessage,
                  new Object[]{messageKey,messageArgs}));
              if (simulateSave)
                logger.debug("-+-+-+-+-+-+-+-+- INCERCARE DE INSERT PJ SAU STRUCTURA!!! "+
                    ((UnitateInvatamantCore) fatSourceObject).getDenumireScurta()+" ID: "+
                    ((UnitateInvatamantCore) fatSourceObject).getIdEntitate());

              if (unitateCanNotBeModified)
                logger.debug("-+-+-+-+-+-+-+-+- PARINTELE A FOST INCERCARE DE INSERT PJ SAU STRUCTURA. NU SE POATE FACE INSERT NICI PE ACEASTA UNITATE!!! "+
                    ((UnitateInvatamantCore) fatSourceObject).getDenumireScurta()+" ID: "+
                    ((UnitateInvatamantCore) fatSourceObject).getIdEntitate());

            }

            break;


        case ImportOperation.SUB_ENTITIES_ONLY :
            // Saving is suppressed, so only a correspondence is recorded before the subentities
            // are imported.
            simulateSave = true;
            if (logger.isDebugEnabled()) logger.debug("SUB_ENTITIES_ONLY");

            saveResultsMap =
                updateEntity(destinationHibernateTemplate,importDescription,
                destinationObject,sourceObject,parentEntityFKNames, simulateSave,
                fatSourceObject, saveResultsMap, heavyClassName, unitateCanNotBeModified,
                sourceHibernateTemplate, enableIndex, compassIndexedClass);

            break;
        }

        // Unit errors are kept apart from other errors, so units are reported under their own
        // class key and subentity problems under unitateSubentitatiWarnings.
        ImportErrorCompound sourceObjectImportError = (ImportErrorCompound) saveResultsMap.get("saveError");
        if (sourceObjectImportError != null)
          if (fatSourceObject instanceof UnitateInvatamantCore)
            crtUnitateOperationErrors.add(sourceObjectImportError);
          else
            crtClassErrors.add(sourceObjectImportError);
        else
        {
          if (operationSucceeded)
          {
            sourceObject = (DomainObject) saveResultsMap.get("hsqlObject");
            if (sourceObject instanceof UnitateInvatamantCore)
            {
              // A successful unit is listed under its node id with no warning.
              crtUnitateOperationResults.put(nodeId,null);
              Connection oraConn = null;
              Connection hsqlConn = null;
              try
              {
                // Copybooks are copied over their own connections, which are closed in finally.
                // setupInConfig runs even when copybook import is off.
                if (importSCs.booleanValue())
                {
                  oraConn = destinationJdbcTemplate.getDataSource().getConnection();
                  hsqlConn = sourceJdbcTemplate.getDataSource().getConnection();
                  List errors = importSCs(sourceObject, destinationObject, oraConn, hsqlConn, overrideBdneScs);
                  if (errors != null)
                    crtClassErrors.addAll(errors);
                }
                List errors = setupInConfig(destinationObject, anImport,
                    destinationHibernateTemplate, destinationJdbcTemplate);

                if (errors != null)
                  crtClassErrors.addAll(errors);
              }
              catch (SQLException e) {
                logger.error("Exceptie: ",e);
                throw new ImportException(e);
              }
              finally {
                if (oraConn!=null) try {oraConn.close();}
                                   catch(SQLException e){}
                if (hsqlConn!=null) try {hsqlConn.close();}
                                    catch(SQLException e){}
              }
            }
            // SUBENTITATI:
            Map importSubentitiesResultsMap =
                importSubEntities(sourceObject, importDescription,importDescriptions,
                    sourceHibernateTemplate, destinationHibernateTemplate);
            DefaultWarningHolder defaultWarningHolder = null;
            List subentitiesErrors = null;
            if (importSubentitiesResultsMap != null)
            {
              defaultWarningHolder = (DefaultWarningHolder) importSubentitiesResultsMap.get("defaultWarningHolder");
              subentitiesErrors = (List) importSubentitiesResultsMap.get("errors");
            }

            // Without subentity warnings, a non-unit node is still entered with a null value, so
            // every successful non-unit operation has an entry.
            if (defaultWarningHolder != null) {
              //  pentru unitati avertismentele se tin sub cheia -nodeId
              if (className.compareTo("ro.dalviro.bdne.model.unitate.UnitateInvatamantCore") == 0)
              {
                // When a holder already sits under the same negative key, its children are
                // appended to the new holder, which then replaces it. Node 7 is stored under -7.
                DefaultWarningHolder scDefaultWarningHolder = (DefaultWarningHolder) crtClassWarnings.get(new Long(-nodeId.longValue()));
                if (scDefaultWarningHolder != null && defaultWarningHolder.getChildEntities() != null)
                  defaultWarningHolder.getChildEntities().addAll(scDefaultWarningHolder.getChildEntities());
                crtClassWarnings.put(new Long(-nodeId.longValue()), defaultWarningHolder);
              }
              else
                crtClassWarnings.put(nodeId, defaultWarningHolder);
            }
            else if ( className.compareTo("ro.dalviro.bdne.model.unitate.UnitateInvatamantCore") != 0 )
              crtClassWarnings.put(nodeId, null);

            if (subentitiesErrors != null)
              crtClassErrors.addAll(subentitiesErrors);
            logger.debug("=====+-+-+-+-+-+==== FLUSH: "+className + " ID: "+ ((DomainObject)fatSourceObject).getIdEntitate());
            // Each successful operation is flushed at once, so queries made by later operations
            // see its rows.
            destinationHibernateTemplate.flush();
            }
          }
          // jj is incremented before the text is built, so the bar gets 0 for the first operation
          // while the text shows 1.
          getProgressHelper().updateProgress(1, jj++, "Executat operatia "+ (jj) + " din "+ operationsSize);
        }   //  op.

      anImport.setStatus(Import.STATUS_UNCOMMITED);
      anImport.setEndDate(new Timestamp(System.currentTimeMillis()));
      destinationHibernateTemplate.saveOrUpdate(anImport);

      // Units report their own results under the class name and their subentity results under
      // unitateSubentitatiWarnings. Other classes report under their class name.
      if (className.compareTo("ro.dalviro.bdne.model.unitate.UnitateInvatamantCore") == 0)
      {
        if (crtUnitateOperationResults.keySet().size() >0 || crtUnitateOperationErrors.size() >0)
          addWarningsAndErrors(className, warnings, crtUnitateOperationResults, crtUnitateOperationErrors);
        if (crtClassWarnings.keySet().size() >0 || crtClassErrors.size() >0)
          addWarningsAndErrors("unitateSubentitatiWarnings", warnings, crtClassWarnings, crtClassErrors);
      }
      else if (crtClassWarnings.keySet().size() >0 || crtClassErrors.size() >0)
        addWarningsAndErrors(className, warnings, crtClassWarnings, crtClassErrors);

    }
    return warnings;
  }

  /**
   * Reads the flag from the importConfig bean on every call.
   */
  protected boolean allowPJsAndStruct ()  {
    ImportConfig importConfig = (ImportConfig) applicationContext.getBean("importConfig");
    boolean allowPJsAndStruct = importConfig.isAllowPJsAndStruct();
    return allowPJsAndStruct;
  }
  

  /**
   * Message key for a blocked unit insert. It is protected so that a subclass can supply another
   * key.
   */
  protected String getUnitateCanNotBeModifiedErrorMessage () {
    return "importInterzisUnitateError.message";
  }

  /**
   * Hook called for each successful unit with its destination object. Returned errors are added to
   * the class errors. Returns null here.
   */
  protected List setupInConfig(DomainObject unitateInvatamant, Import anImport, HibernateTemplate destinationHibernateTemplate, JdbcTemplate destinationJdbcTemplate) {
    return null;
  }


	private Map updateEntity(HibernateTemplate bdneHibernateTemplate, ImportDescription crtImportDescription,
			DomainObject destinationObject, DomainObject sourceObject, List keys, boolean simulateSave,
			Object fatSourceObject, Map saveResultsMap, String className, boolean unitateCanNotBeModified,
			HibernateTemplate hsqlHibernateTemplate, boolean enableIndex, String compassIndexedClass) {
		// Loads the full destination object and, if the source differs, saves the source over it
		// unless saving is simulated or the unit is blocked. A destination id that cannot be
		// loaded is reported with importCompassUnsinchronizedError.message. The change test
		// compares the operation's own source and destination objects, ignoring the FK properties.
		DomainObject fatDestinationObject = null;
		try {
			fatDestinationObject = (DomainObject) bdneHibernateTemplate.load(Class.forName(crtImportDescription
					.getClassName()), destinationObject.getIdEntitate());
		} catch (HibernateObjectRetrievalFailureException e) {
			saveResultsMap.put("hsqlObject", fatSourceObject);
			String key1 = IdentifierAttribute.getImportPropertiesKey((DomainObject) fatSourceObject);
			String[] keyargs = IdentifierAttribute.getImportPropertiesArgs((DomainObject) fatSourceObject);
			saveResultsMap.put("saveError", new ImportErrorCompound(
					"importCompassUnsinchronizedError.message",
					new Object[] { key1, keyargs}));
			return saveResultsMap;
		} catch (ClassNotFoundException e) {
			// An unknown class leaves the object null, which the check below reports like a
			// missing record.
			e.printStackTrace();
		}
		if (fatDestinationObject == null) {
			saveResultsMap.put("hsqlObject", fatSourceObject);

			String key1 = IdentifierAttribute.getImportPropertiesKey((DomainObject) fatSourceObject);
			String[] keyargs = IdentifierAttribute.getImportPropertiesArgs((DomainObject) fatSourceObject);
			saveResultsMap.put("saveError", new ImportErrorCompound(
					"importCompassUnsinchronizedError.message",
					new Object[] { key1, keyargs}));
			return saveResultsMap;
		}
		// Unchanged and simulated objects only get a correspondence, under className, which is the
		// description's class name.
		if (isChanged(sourceObject, destinationObject, keys)) {
			if (simulateSave) {
				logger.debug("-+-+-+-+-+-+-+-+- SIMULATE: "
						+ ((UnitateInvatamantCore) fatSourceObject).getDenumireScurta() + " ID: "
						+ ((UnitateInvatamantCore) fatSourceObject).getIdEntitate());
				saveResultsMap.put("hsqlObject", fatSourceObject);
				addToCorrespondencesMap(className, ((DomainObject) fatSourceObject).getIdEntitate(), destinationObject
						.getIdEntitate());
			} else {
				if (unitateCanNotBeModified) {
					saveResultsMap.put("hsqlObject", fatSourceObject);

					String key1 = IdentifierAttribute.getImportPropertiesKey((DomainObject) fatSourceObject);
					String[] keyargs = IdentifierAttribute.getImportPropertiesArgs((DomainObject) fatSourceObject);
					saveResultsMap.put("saveError", new ImportErrorCompound("importInterzisUnitateError.message",
							new Object[] { key1, keyargs}));
					logger
							.debug("-+-+-+-+-+-+-+-+- PARINTELE A FOST INCERCARE DE INSERT PJ SAU STRUCTURA. NU SE POATE FACE UPDATE NICI PE ACEASTA UNITATE!!! "
									+ ((DomainObject) fatSourceObject).getIdEntitate());
				} else {
					// detach both destination instances before saving the source data over them
					bdneHibernateTemplate.evict(destinationObject);
					bdneHibernateTemplate.evict(fatDestinationObject);
					// The full destination object supplies the id and version that saveEntity
					// writes over.
					saveResultsMap = saveEntity(fatSourceObject, fatDestinationObject, keys, crtImportDescription
							.getRealFKsColumns(), hsqlHibernateTemplate, bdneHibernateTemplate, enableIndex
							&& (compassIndexedClass != null));
				}
			}
		} else {
			logger.debug("__________UNCHANGED__________");
			System.out.println("__________UNCHANGED__________");
			saveResultsMap.put("hsqlObject", fatSourceObject);
			addToCorrespondencesMap(className, sourceObject.getIdEntitate(), destinationObject.getIdEntitate());
		}
		return saveResultsMap;
	}


	/**
	 * Stores, under one key, a two-slot array holding the warnings map if it has entries and the
	 * error list if it is not empty. An empty side stays null.
	 */
	private void addWarningsAndErrors(String className, Map mapWarningsAndErrors, Map mapWarnings,
			List arrImportErrorCompound) {
		Object warningsAndErrors[] = new Object[2];
		if (mapWarnings.keySet().size() > 0)warningsAndErrors[0] = mapWarnings;
		if (arrImportErrorCompound.size() > 0)warningsAndErrors[1] = arrImportErrorCompound;
		mapWarningsAndErrors.put(className, warningsAndErrors);
	}

	/**
	 * Builds a destination unit tree whose root takes the context's node counter as its id. The
	 * advanced counter is saved back to the context, and the tree is marked hasLov.
	 */
	public ImportTreeNode getUnitateTree(Long idUnitate) {
		ImportTreeNode unitateTree = null;
		unitateTree = getUnitateInvatamantImportTreeNode(idUnitate, destinationHibernateTemplate.getSessionFactory(),
				statefulContext.getNodeContor());
		statefulContext.setNodeContor(nodeContor);
		unitateTree.setHasLov(true);
		return unitateTree;
	}

	/**
	 * Defaults to the template that includes the select.
	 */
	public String getSequenceNextCall(String sequence) {
		return getSequenceNextCall(sequence, true);
	}

	/**
	 * Replaces every {0} in the chosen template with the sequence name, so a template select
	 * {0}.nextval with sequence S gives select S.nextval. The name is used as a regex replacement,
	 * so a $ or backslash in it is interpreted.
	 */
	public String getSequenceNextCall(String sequence, boolean withSelect) {
		if (withSelect) return getSequenceNextCallStringWithSelect().replaceAll("\\{0\\}", sequence);
		else return getSequenceNextCallStringSeqOnly().replaceAll("\\{0\\}", sequence);

	};

	public void setupProgressPublisher() {
	}

	/**
	 * Closes the Compass wrapper when one is set.
	 */
	public void clear() {
		if (compass != null) {
			compass.close();
		}
	}

	/**
	 * Reads, listings, saves and deletes of Import records are delegated to the DAO.
	 */
	public Import getImport(Long idImport) {
		return this.importDAO.getImport(idImport);
	}

	public Pagina getImporturi(Pagina page, FilterOptions filterOptions) {
		return this.importDAO.getImporturi(page, filterOptions);
	}

	public Import setImport(Import anImport) throws OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation {
		return this.importDAO.setImport(anImport);
	}

	public void deleteImport(Import anImport) {
		this.importDAO.deleteImport(anImport);
	}

	/**
	 * Rolls back the operations recorded for the given import. forcedRollback is passed through to
	 * the rollback manager.
	 */
	public List doRollback(Import anImport, Boolean forcedRollback) throws RollbackException {
		RollbackManager r = new RollbackManagerImpl(destinationHibernateTemplate.getSessionFactory(),
				destinationJdbcTemplate.getDataSource(), databaseHelper);
		r.begin(anImport);
		return r.rollback(forcedRollback);
	}

	/**
	 * Commits the operations recorded for the given import through the rollback manager.
	 */
	public void doCommit(Import anImport) {
		RollbackManager r = new RollbackManagerImpl(destinationHibernateTemplate.getSessionFactory(),
				destinationJdbcTemplate.getDataSource(), databaseHelper);
		r.begin(anImport);
		r.commit();
	}

	/**
	 * Reloads the full object by id under the description's class name from the given session. For
	 * a unit, the parent is copied from the operation object onto the loaded one. An unknown class
	 * gives null.
	 */
	private Object loadFatObject(DomainObject sourceObject, ImportDescription currentImportDescription,
			HibernateTemplate hibernateTemplate) {
		String fullClassName = currentImportDescription.getClassName();

		Object fatObject = null;
		try {
			fatObject = loadObject(sourceObject.getIdEntitate(), fullClassName, sourceObject, hibernateTemplate);
			if (sourceObject instanceof UnitateInvatamantCore)
				((UnitateInvatamant) fatObject)
						.setUnitateInvatamantSuperioara(((UnitateInvatamantCore) sourceObject)
								.getUnitateInvatamantSuperioara());
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return fatObject;
	}



	/**
	 * Extracts every entry of the zip under destFolderName, creating that folder and any parent
	 * folders. An entry that resolves outside the folder raises an IOException, which is reported
	 * as ImportException. A damaged archive is reported with importZipError.message.
	 */
	public void unzipFilesTo(String file, String destFolderName) throws UnexpectedImportException {
		InputStream is = null;
		ZipFile zf = null;
		OutputStream os = null;
		try {
			zf = new ZipFile(new File(file));

			for (Enumeration entries = zf.entries(); entries.hasMoreElements();) {
				ZipEntry ze = (ZipEntry) entries.nextElement();

				// The previous entry's stream is closed before the next one is opened.
				if (is != null) {
					is.close();
				}
				is = zf.getInputStream(ze);

				os = null;
				File f = new File(destFolderName);
				if (!f.exists()) {
					// mkdir creates only the last folder, so its parent must already exist.
					f.mkdir();
				}
				// The check runs before any folder or file is created for the entry.
				if (!isInsideFolder(destFolderName, ze.getName())) {
					throw new IOException("Invalid zip entry: " + ze.getName());
				}
				makeFolders(destFolderName, ze);
				if (ze.isDirectory())continue;

				os = new FileOutputStream(destFolderName + File.separator + ze.getName());
				// Copies in 64 KB chunks until read returns -1.
				byte buff[] = new byte[1024 * 64];
				int read = -1;
				while ((read = is.read(buff)) > -1) {
					os.write(buff, 0, read);
				}
				os.flush();
				os.close();
			}
			zf.close();
		} catch (ZipException e) {
			throw new UnexpectedImportException("importZipError.message");
		} catch (IOException e) {
			throw new ImportException(e);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception ex2) {
				}
			}
			if (os != null) {
				try {
					os.close();
				} catch (Exception ex2) {
				}
			}
			if (zf != null) {
				try {
					zf.close();
				} catch (Exception ex2) {
				}
			}
		}

	}

	/**
	 * Resolves both paths canonically, removing .. segments, and accepts the folder itself or
	 * anything below it. The trailing separator stops a sibling folder out2 from passing for out.
	 * An entry ../x under out resolves outside it and is rejected.
	 */
	private boolean isInsideFolder(String folder, String entryName) throws IOException {
		File base = new File(folder + File.separator).getCanonicalFile();
		File target = new File(folder + File.separator + entryName).getCanonicalFile();
		String basePath = base.getPath();
		if (!basePath.endsWith(File.separator)) {
			basePath += File.separator;
		}
		return target.equals(base) || target.getPath().startsWith(basePath);
	}

	/**
	 * Returns true only when it actually created folders. The parent path is found with the last
	 * '/' of the entry name, so an entry with no separator needs no folder.
	 */
	private boolean makeFolders(String folder, ZipEntry zipEntry) {
		String path;

		path = zipEntry.getName();
		// For a directory entry the whole name is the folder to create. For a file, only the part
		// before the last '/' is created.
		if (!zipEntry.isDirectory()) {
			int lastIdx = path.lastIndexOf('/');
			if (lastIdx < 0) { // No folders
				return false;
			}
			path = path.substring(0, lastIdx);
		}

		if (path.length() > 0) {
			File f = new File(folder + File.separator + path);
			if (!f.exists()) {
				return f.mkdirs();
			}
		}
		return false;
	}

	/**
	 * Copies every row of each destination table whose name starts with NOM_ into the same-named
	 * source table. Referential integrity is switched off on the source connection so rows can go
	 * in in any order. The PRE_INSERT_NEW_VALUES scripts run for every destination table, not only
	 * for NOM_ ones. Both connections are closed in finally, and SQL errors become
	 * ImportException.
	 */
	public void moveTables(JdbcTemplate destJdbcTemplate, JdbcTemplate srcJdbcTemplate)
			throws UnexpectedImportException {
		Connection oraConn = null;
		Connection hsqlConn = null;
		try {

			oraConn = destJdbcTemplate.getDataSource().getConnection();
			hsqlConn = srcJdbcTemplate.getDataSource().getConnection();
			DatabaseMetaData metaOra = oraConn.getMetaData();
			// Lists only objects of type TABLE in the destination schema.
			ResultSet rsOraMetadata = metaOra.getTables(null, getSchemaDestination(), null, new String[] { "TABLE"});
			Statement stOra = null;
			hsqlConn.createStatement().execute("SET REFERENTIAL_INTEGRITY FALSE");
			int progressCnt = 0;
			while (rsOraMetadata.next()) {

				String tableName = rsOraMetadata.getString("TABLE_NAME");
				// Progress level 1 advances once per destination table.
				this.getProgressHelper().updateProgress(1, progressCnt++, "");
				this.updateTables(hsqlConn, UpdateInfoHolder.PRE_INSERT_NEW_VALUES, tableName);

				if (tableName.startsWith("NOM_")) {
					String sqlSelect = "select * from " + schemaDestination + '.' + tableName;
					stOra = oraConn.createStatement();
					stOra.execute(sqlSelect);
					ResultSet rsOra = stOra.getResultSet();

					// The insert names each column from the select's metadata and has one ? per
					// column. Columns A, B and C give insert into S.T( A, B, C ) values ( ?, ?, ?
					// ).
					String sqlInsert = "insert into " + schemaSource + '.' + tableName + "( ";
					for (int i = 1; i < rsOra.getMetaData().getColumnCount(); i++) {
						sqlInsert += rsOra.getMetaData().getColumnName(i) + ", ";
					}
					sqlInsert += rsOra.getMetaData().getColumnName(rsOra.getMetaData().getColumnCount());
					sqlInsert += " ) values ( ";
					for (int i = 0; i < rsOra.getMetaData().getColumnCount() - 1; i++) {
						sqlInsert += "?, ";
					}
					sqlInsert += "? ) ";
					PreparedStatement stInsert = hsqlConn.prepareStatement(sqlInsert);
					while (rsOra.next()) {

						stInsert.clearParameters();

						for (int i = 1; i <= rsOra.getMetaData().getColumnCount(); i++) {
							Object crtObject = rsOra.getObject(i);
							// Each value is bound through setObjectToInsertStatement, which
							// converts Oracle timestamps.
							setObjectToInsertStatement(crtObject, stInsert, i);
						}

						stInsert.execute();
					}
					stInsert.close();
				}

			}

			String[] tables = new String[0];
			for (int i = 0; i < tables.length; i++) {
				String sqlSelect = "select * from " + schemaDestination + '.' + tables[i];
				ResultSet rsOra = stOra.executeQuery(sqlSelect); // cursorul ramane deschis

				while (rsOra.next()) {
					String sqlInsert = "insert into " + schemaSource + '.' + tables[i] + " values ( ";
					for (int j = 0; j < rsOra.getMetaData().getColumnCount() - 1; j++) {
						sqlInsert += "?, ";
					}
					sqlInsert += "? )";

					PreparedStatement stInsert = hsqlConn.prepareStatement(sqlInsert);
					for (int j = 1; j <= rsOra.getMetaData().getColumnCount(); j++) {
						if (rsOra.getObject(j) instanceof Datum) {
							try {
								stInsert.setTimestamp(j, ((Datum) rsOra.getObject(j)).timestampValue());
							} catch (NullPointerException ex) {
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
			logger.error("Exceptie:", e);
			e.printStackTrace();
			throw new ImportException(e);
		} finally {
			if (oraConn != null) {
					try {
						oraConn.close();
					} catch (SQLException e1) {
						e1.printStackTrace();
					}
			}
			if (hsqlConn != null) {
					try {
						hsqlConn.close();
					} catch (SQLException e1) {
						e1.printStackTrace();
					}
			}
		}

	}

	/**
	 * Binds an oracle.sql.TIMESTAMP as a java.sql.Timestamp and anything else as it is. A
	 * NullPointerException from the conversion binds null instead. A failing setObject is only
	 * printed, leaving that parameter unbound.
	 */
	protected void setObjectToInsertStatement(Object crtObject, PreparedStatement stInsert, int i)
			throws SQLException {
		if (crtObject instanceof TIMESTAMP) {
			try {
				stInsert.setTimestamp(i, ((TIMESTAMP) crtObject).timestampValue());
			} catch (NullPointerException e) {
				stInsert.setObject(i, null);
			}
		} else {
			try {
			stInsert.setObject(i, crtObject);
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
	}

	/**
	 * Runs the SQL of every UpdateInfoHolder bean for this phase and table that applies to the
	 * source version, ordered by versionMax (nulls last) and then by order. A holder applies when
	 * the source version is unknown, when versionMax is null, or when versionMin <= version <
	 * versionMax, where a null versionMin counts as lowest. Holders equal on both sort keys
	 * collapse into one entry of the TreeSet.
	 */
	public void updateTables(Connection hsqlConn, Long executionPhase, String tableName) throws SQLException {
		Map map = applicationContext.getBeansOfType(UpdateInfoHolder.class);

		Iterator iterator = map.entrySet().iterator();
		Comparator maxVersionComparator = new NullComparator(databaseVersionComparator);
		Comparator minVersionComparator = new NullComparator(databaseVersionComparator, false);
		SortedSet sortedSet = new TreeSet(new CompoundComparator(new Comparator[] {
				new BeanComparator("versionMax", maxVersionComparator),
				new BeanComparator("order")
				}));
		String crtHsqlVersion = getSourceVersion(hsqlConn);
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			UpdateInfoHolder updateInfoHolder = (UpdateInfoHolder) entry.getValue();

			if (executionPhase.equals(updateInfoHolder.getExecutionPhase())
					&& tableName.equalsIgnoreCase(updateInfoHolder.getTableName())) {
				if (crtHsqlVersion == null
						|| (updateInfoHolder.getVersionMax() == null
								|| (maxVersionComparator.compare(updateInfoHolder.getVersionMax(), crtHsqlVersion) > 0) && (minVersionComparator
								.compare(updateInfoHolder.getVersionMin(), crtHsqlVersion) <= 0)))
					sortedSet.add(updateInfoHolder);
			}
		}

		// Inline sql runs before the statements of sqlFile.
		for (Iterator iterator2 = sortedSet.iterator(); iterator2.hasNext();) {
			UpdateInfoHolder updateInfoHolder = (UpdateInfoHolder) iterator2.next();
			if (updateInfoHolder.getSql() != null) {
				this.executeSqlLine(updateInfoHolder.getSql(), hsqlConn, tableName);
			}
			if (updateInfoHolder.getSqlFile() != null) {
				try {
					// The file is read from the class path with the platform default charset.
					String sqlString = FileCopyUtils.copyToString(new InputStreamReader(this.getClass()
							.getClassLoader().getResourceAsStream(updateInfoHolder.getSqlFile())));
					// A split needs a ; at a line end, optionally followed by carriage returns. A
					// ; in the middle of a line does not split, and empty pieces are skipped.
					String[] sqlStrings = sqlString.split(";\r*\n");
					for (int i = 0; i < sqlStrings.length; i++) {
						if (sqlStrings[i] != null
								&& "".compareTo(sqlStrings[i]) != 0) {
							this.executeSqlLine(sqlStrings[i], hsqlConn, tableName);
						}
					}
				} catch (IOException e) {
					logger.error("Exceptie:", e);
					e.printStackTrace();
				}
			}
		}


	}

	/**
	 * Returns the source config value under key versiune, or null when there is no such row. An
	 * SQLException from getString whose message contains "Column not found: VALUE" is read as
	 * version 0.0.
	 */
	public String getSourceVersion(Connection hsqlConn) throws SQLException {
		String crtHsqlVersion = null;
		String sqlSelect = "select VALUE from " + schemaSource + ".CONFIG where CHEIE='versiune'";
		Statement stHsql = hsqlConn.createStatement();
		try {
		ResultSet rsHsql = stHsql.executeQuery(sqlSelect);
		if (rsHsql.next()) {
			try {
			crtHsqlVersion = rsHsql.getString("VALUE");
			} catch (SQLException e) {// cand nu exista coloana value din tabela config => versiune 0.0
				if (e.getMessage().indexOf("Column not found: VALUE") >= 0) {
					crtHsqlVersion = "0.0";
				} else {
					throw e;
				}
			}
		}
		} finally {
			stHsql.close();
		}
		return crtHsqlVersion;
	}

	/**
	 * Runs one statement through prepareCall and returns its update count, then closes it and only
	 * logs a failure to close.
	 */
	protected int executeSqlLine(String sqlLine, Connection conn, String tableName) throws SQLException {
		CallableStatement cs;

		cs = conn.prepareCall(sqlLine);
		System.out.println("Execut sql-ul:" + sqlLine);
		logger.info("Execut sql-ul:" + sqlLine);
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
	 * @return Returns the compass.
	 */
	public CompassWrapper getCompass() {
		return compass;
	}

	/**
	 * @param compass
	 *            The compass to set.
	 */
	public void setCompass(CompassWrapper compass) {
		this.compass = compass;
	}

	public void setImportDAO(ImportDAO importDAO) {
		this.importDAO = importDAO;
	}


	public void setAuditInterceptor(AuditInterceptor auditInterceptor) {
		this.auditInterceptor = auditInterceptor;
	}


	public void setIndexingInterceptor(IndexingInterceptor indexingInterceptor) {
		this.indexingInterceptor = indexingInterceptor;
	}

    /**
     * @return Returns the importRegistry.
     */
    public ImportRegistry getImportRegistry()
    {
        return importRegistry;
    }

    /**
     * @param importRegistry
     *            The importRegistry to set.
     */
    public void setImportRegistry(ImportRegistry importRegistry)
    {
        this.importRegistry = importRegistry;
    }

    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException
    {
        this.applicationContext = applicationContext;
    }

    
    /**
     * @return Returns the progressHelper.
     */
    public ProgressHelper getProgressHelper()
    {
        return progressHelper;
    }

    
    /**
     * @param progressHelper The progressHelper to set.
     */
    public void setProgressHelper(ProgressHelper progressHelper)
    {
        this.progressHelper = progressHelper;
    }

    public void setSourceHibernateTemplate(HibernateTemplate sourceHibernateTemplate)
    {
        this.sourceHibernateTemplate = sourceHibernateTemplate;
    }

    public void setDestinationHibernateTemplate(HibernateTemplate destinationHibernateTemplate)
    {
        this.destinationHibernateTemplate = destinationHibernateTemplate;
    }

    public void setSourceJdbcTemplate(JdbcTemplate sourceJdbcTemplate)
    {
        this.sourceJdbcTemplate = sourceJdbcTemplate;
    }

    public void setDestinationJdbcTemplate(JdbcTemplate destinationJdbcTemplate)
    {
        this.destinationJdbcTemplate = destinationJdbcTemplate;
    }

    /**
     * @see ro.dalviro.bdne.server.progress.ClientIdAware#setClientId(int)
     */
    public void setClientId(int clientId)
    {
        this.clientId = clientId;
    }

    public void setStatefullContext(StatefulContext statefulContext)
    {
        this.statefulContext = statefulContext;

    }

    public String getSchemaDestination()
    {
        return schemaDestination;
    }

    public void setSchemaDestination(String schemaDestination)
    {
        this.schemaDestination = schemaDestination;
    }

    public String getSchemaSource()
    {
        return schemaSource;
    }

    

    public void setDatabaseVersionComparator(Comparator databaseVersionComparator)
    {
        this.databaseVersionComparator = databaseVersionComparator;
    }

    
    public String getSequenceNextCallStringWithSelect()
    {
        return sequenceNextCallStringWithSelect;
    }

    
    public void setSequenceNextCallStringWithSelect(String sequenceNextCallStringWithSelect)
    {
        this.sequenceNextCallStringWithSelect = sequenceNextCallStringWithSelect;
    }

    
    public String getSequenceNextCallStringSeqOnly()
    {
        return sequenceNextCallStringSeqOnly;
    }

    
    public void setSequenceNextCallStringSeqOnly(String sequenceNextCallStringSeqOnly)
    {
        this.sequenceNextCallStringSeqOnly = sequenceNextCallStringSeqOnly;
    }

    
    public void setDatabaseHelper(DatabaseHelper databaseHelper)
    {
        this.databaseHelper = databaseHelper;
    }

    
    public Map getCorrespondencesMap()
    {
        return correspondencesMap;
    }
    
    
    /**
     * Takes the next value of the s_stat_copybooks sequence as the new destination entry id and
     * stores it in the description. It then inserts the entry row with the id, type, destination
     * unit and the two dates, each date written through to_date or as null. Returns the inserted
     * row count. The sequence query must return a column named nextval.
     */
    public int insertRecord(Connection oraConn, String schemaUMPIRBDNE, ScDescription crtScDescription)
            throws SQLException
    {
        ResultSet rs = null;
        Statement stmt = null;

        String crtSequence = new StringBuffer().append(schemaUMPIRBDNE).append(".s_stat_copybooks").toString();

        try
        {
            // un nou ID pt. SC-ul asta din s_stat_copybooks
            stmt = oraConn.createStatement();
            // Uses the template form that includes the select.
            rs = stmt.executeQuery(getSequenceNextCall(crtSequence));
            if (rs.next())
            {
                crtScDescription.setBdneScId(rs.getBigDecimal("nextval"));
            }
            rs.close();
            stmt.close();

            logger.debug(new StringBuffer().append(
                    "___________________Luat nou ID din secventa s_stat_copybooks " + "pt SC din BDNE: ").append(
                    crtScDescription.getBdneScId()).toString());
            // insereaza stat copybook-ul asociat SC-ului asta in BDNE
            String strCrtBdneScInsertSql = new StringBuffer("insert into ").append(schemaUMPIRBDNE).append(
                    ".um_stat_copybooks").append(" values ( ").append(crtScDescription.getBdneScId()).append(", ")
                    .append(crtScDescription.getScTypeId()).append(", ").append(
                            crtScDescription.getIdBdneUnitateInvatamant()).append(", ").append(
                            (crtScDescription.getDateFrom() == null) ? (" null, ") : (new StringBuffer().append(
                                    " to_date ( '").append(crtScDescription.getDateFrom().toString()).append(
                                    "', 'YYYY-MM-DD' ), ").toString())).append(
                            (crtScDescription.getDateTo() == null) ? (" null ") : (new StringBuffer().append(
                                    " to_date ( '").append(crtScDescription.getDateTo().toString()).append(
                                    "', 'YYYY-MM-DD' ) ").toString())).append(" ) ").toString();

            // The insert lists no columns, so the table's columns must be, in order, the id, the
            // type, the unit and the two dates.
            stmt = oraConn.createStatement();
            int insertedRows = stmt.executeUpdate(strCrtBdneScInsertSql);
            stmt.close();
            return insertedRows;
        }
        finally
        {
            if (rs != null)
            {
                try
                {
                    rs.close();
                }
                catch (SQLException ignore)
                {

                }
            }
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (SQLException ignore)
                {

                }
            }
        }
    }

    /**
     * Adds the row's sc_id as read by getObject and returns what List.add returns.
     */
    public boolean getScId(ResultSet rs, List retIds) throws SQLException
    {
        return retIds.add(rs.getObject("sc_id"));
    }

    /**
     * Copies each source data row of one copybook into the destination table. A new id from the
     * entry's own sequence fills position 1, any SC_ID column gets the new destination entry id,
     * and the other columns are copied as they are, with nulls bound by their source SQL type.
     * Each inserted row is recorded for rollback, with copied columns kept as text.
     */
    public void insertScData(Connection oraConn, Connection hsqlConn, String schemaUMPIRBDNE, String query,
            ScDescription crtScDescription, StringBuffer sbColumnNames, List columns, HibernateTemplate destinationHibernateTemplate,
            JdbcTemplate destinationJdbcTemplate, Import anImport) throws SQLException
    {

        Statement hsqlstmt = hsqlConn.createStatement();
        ResultSet hsqlRs = hsqlstmt.executeQuery(query);

        logger.debug("___________________DONE. Parsez datele din HSQL si inserez in BDNE.");

        int totalColumnsNo = columns.size();

        while (hsqlRs.next())
        {
            // ia urmatorul ID din secventa
            BigDecimal scDataId = null;
            // A new sequence value is drawn for every copied row.
            Statement stmt = oraConn.createStatement();
            String crtSequence = new StringBuffer().append(schemaUMPIRBDNE).append(".").append(
                    crtScDescription.getSequenceName()).toString();
            ResultSet rs = stmt.executeQuery(getSequenceNextCall(crtSequence));

            if (rs.next())
            {
                scDataId = rs.getBigDecimal("nextval");
            }
            rs.close();
            stmt.close();

            // insereaza datele acestui SC
            StringBuffer sbBdneInsertScSql = new StringBuffer("insert into ").append(schemaUMPIRBDNE).append('.')
                    .append(crtScDescription.getTableName()).append(" ( ").append(sbColumnNames.toString()).append(
                            " ) values ( ");
            // One ? per column, so three columns give values ( ?, ?, ? ).
            for (int k = 1; k <= totalColumnsNo; k++)
            {
                sbBdneInsertScSql.append('?');
                if (k < totalColumnsNo)
                {
                    sbBdneInsertScSql.append(", ");
                }
            }
            sbBdneInsertScSql.append(" ) ");
            PreparedStatement insertStmt = oraConn.prepareStatement(sbBdneInsertScSql.toString());

            // the inserted values, kept for the rollback record
            ArrayList scPropertyValues = new ArrayList();
            int j = 1;
            for (Iterator iterator1 = columns.iterator(); iterator1.hasNext();)
            {
                String crtColumn = (String) iterator1.next();
                if (j == 1)
                {
                    // pt. oricare tabela de SC, campul 1 este un ID al acelei
                    // table de SC
                    insertStmt.setObject(j, scDataId);
                    scPropertyValues.add(scDataId);
                }
                else if ("SC_ID".equalsIgnoreCase(crtColumn))
                {
                    // coloana SC_ID primeste ID-ul SC-ului din BDNE
                    insertStmt.setObject(j, crtScDescription.getBdneScId());
                    scPropertyValues.add(crtScDescription.getBdneScId());
                }
                else
                {
                    // cam orice
                    String strCrtColumnValue = hsqlRs.getString(j);
                    // The value is read twice: the object is bound to the insert, and the string
                    // is kept for the rollback record.
                    Object crtColumnValue = hsqlRs.getObject(j);
                    if (crtColumnValue == null)
                    {
                        // Nulls are bound with the source column's SQL type.
                        insertStmt.setNull(j, hsqlRs.getMetaData().getColumnType(j));
                    }
                    else
                    {
                        insertStmt.setObject(j, crtColumnValue);
                    }
                    scPropertyValues.add(strCrtColumnValue);
                }
                j++;
            }
            try
            {
                insertStmt.executeUpdate();
            }
            finally
            {
                // The insert statement is closed even when it fails. The failure still reaches
                // importSCs, which wraps it in ImportException.
                insertStmt.close();
            }

            // put the inserted SC data op into the rollback mechanism
            SCDomainObjectWrapper scDataDomainObjectWrapper = new SCDomainObjectWrapper(new Long(crtScDescription
                    .getBdneScId().longValue()), new StringBuffer().append(schemaUMPIRBDNE).append(".").append(
                    crtScDescription.getTableName()).toString(), crtScDescription.getColumnNames(), scPropertyValues);

            // A new RollbackManagerImpl is begun on the import for each inserted row, as in
            // importSCs.
            RollbackManagerImpl scRollbackManager = new RollbackManagerImpl(destinationHibernateTemplate
                    .getSessionFactory(), destinationJdbcTemplate.getDataSource(), databaseHelper);
            scRollbackManager.begin(anImport);
            scRollbackManager.saveDomainObjectOpperation(null, scDataDomainObjectWrapper);
        }
        hsqlRs.close();
        hsqlstmt.close();

        logger.debug(new StringBuffer().append("___________________DONE de inserat datele SC-ului din tabela ").append(
                crtScDescription.getTableName()).toString());
    }
}
