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

public class NewDataImportBOImpl implements NewDataImportBO, ApplicationContextAware, ClientIdAware, StatefulContextAware {
    protected final Log logger = LogFactory.getLog(NewDataImportBOImpl.class);
    private final DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
    private static final String ALLOW_PERIODS_OVERLAPPING_FOR_ENTITY = "ALLOW_PERIODS_OVERLAPPING_FOR_ENTITY";
    private static final int LEVENSHTEIN_TOO_DISTANT = 10;
    String sequenceNextCallStringWithSelect;
    String sequenceNextCallStringSeqOnly;
    ApplicationContext applicationContext;
    HibernateTemplate sourceHibernateTemplate;
    HibernateTemplate destinationHibernateTemplate;
    JdbcTemplate sourceJdbcTemplate;
    JdbcTemplate destinationJdbcTemplate;
    private ImportDAO importDAO;
    String schemaDestination = "BDNEWEB";
    String schemaSource = "BDNE";
    String schemaUMPIRHSQL = "UMPIR";
    String schemaUMPIRBDNE = "UMPIR";
    /**
     * The node and match counters start at 1 and are handed back to the caller and to
     * statefulContext at the end of importData.
     */
    private Long nodeContor = new Long(1L);
    private int matchIdContor = 1;
    private AuditInterceptor auditInterceptor;
    private IndexingInterceptor indexingInterceptor;
    ImportRegistry importRegistry;
    CompassWrapper compass;
    private Import anImport;
    private Map correspondencesMap;
    protected Comparator databaseVersionComparator;
    ProgressHelper progressHelper;
    private BeanWrapper sourceBw = new BeanWrapperImpl();
    private BeanWrapper targetBw = new BeanWrapperImpl();
    private StatefulContext statefulContext;
    private int clientId;
    protected DatabaseHelper databaseHelper;
    private Boolean importSCs = Boolean.TRUE;
    private DatabaseExceptionTranslator exceptionTranslator;
    Map ccc = new HashMap();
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
     * Runs one import pass and returns a map with "warnings" (entity key to a two-slot array),
     * "token", "nodeContor" and "matchIdContor". An UnexpectedImportException passes through
     * unchanged with its message key; any other exception is wrapped in an ImportException, so no
     * map is returned on failure.
     */
    public Map importData(boolean useSourceNomenclatoare) throws ImportException, UnexpectedImportException {
        logger.info("\n\n\n\n\n ***************************  NEW IMPORT *********************************\n *************************************************************************\n");
        // Per-run state is reset or replaced at the start of each call, so this instance can carry
        // only one import at a time.
        ccc.clear();
        String token = null;
        Map retMap = new HashMap();
        boolean exhaustivSearch = false;
        createIndex();
        getProgressHelper().setMaximum(0, 3);
        try {
            getProgressHelper().updateProgress(0, 1, "Configurare baza exportata (1 din 3)");
            moveTables(destinationJdbcTemplate, sourceJdbcTemplate);
            correspondencesMap = new HashMap();
            Long idJudet = null;
            // queryForObject throws IncorrectResultSizeDataAccessException unless config has
            // exactly one 'judet_instalare' row. A value that is not a whole number fails in
            // Long.valueOf instead and ends up as an ImportException.
            try {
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
            // An empty result gets the same message key as a failed query. If several rows come
            // back, only the first is used.
            if (numeCentruList == null || numeCentruList.size() <= 0) {
                throw new UnexpectedImportException("importUnitateCurentaError.message");
            }
            Map crtNumeCentruMap = (Map) numeCentruList.get(0);
            // The key is the column label as the driver reports it, read here in upper case.
            numeCentru = (String) crtNumeCentruMap.get("DENUMIRE_LUNGA");
            // createNewImportRecord closes this connection in its finally block, so the connection
            // must not be used after this call.
            anImport = createNewImportRecord(destinationHibernateTemplate, destinationJdbcTemplate.getDataSource().getConnection(), numeCentru, idJudet);
            // Step counter for progress level 0, where step 1 is the table setup. Because the
            // label uses ++jj, the first entity calls updateProgress(0, 1, "... (2 din 3)"): the
            // value gets the old number and the label the new one.
            int jj = 1;
            for (int i = 0; i < importDescriptions.size(); i++) {
                ImportDescription importDescription = (ImportDescription) importDescriptions.get(i);
                // Only descriptions whose asMainEntity is exactly "true" are imported at this
                // level. The check is case-sensitive and skips null.
                if (importDescription.getAsMainEntity() != null && "true".compareTo(importDescription.getAsMainEntity()) == 0) {
                    String fullClassName = importDescription.getClassName();
                    String loadClassName = fullClassName;
                    // When preloadClassName is set, it picks the class that is loaded, while
                    // getClassName() still drives the progress labels.
                    if (importDescription.getPreloadClassName() != null) {
                        loadClassName = importDescription.getPreloadClassName();
                    }
                    Class entityClass = Class.forName(loadClassName);
                    // Units are not copied here. The units listed in config are matched against
                    // BDNEWEB and returned as warnings only, so slot 1 of their array always stays
                    // null.
                    if (loadClassName.compareTo("ro.dalviro.bdne.model.unitate.UnitateInvatamantCore") == 0) {
                        List idsUnitati = retrieveUnitatiList(sourceJdbcTemplate);
                        String shortClassName = loadClassName.substring(fullClassName.lastIndexOf('.') + 1);
                        List hsqlUnitatiTreesList = retrieveUnitatiFromHsql(idsUnitati);
                        List bdneUnitatiTreesList = retrieveUnitatiFromBdne(hsqlUnitatiTreesList, destinationHibernateTemplate, importDescription, shortClassName);
                        KeyWarningHolder keyWarningHolder = new KeyWarningHolder(loadClassName, null);
                        keyWarningHolder.setChildEntities(bdneUnitatiTreesList);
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
                        List hsqlObjects = sourceHibernateTemplate.loadAll(entityClass);
                        // The maximum is size - 1 because j runs from 0 to size - 1. An empty
                        // table sets it to -1.
                        getProgressHelper().setMaximum(1, hsqlObjects.size() - 1);
                        KeyWarningHolder keyWarningHolder = new KeyWarningHolder(loadClassName, null);
                        List performedImportErrors = new ArrayList();
                        // One wrapper is reused and re-pointed at each object to avoid a new
                        // allocation per row.
                        BeanWrapper beanWrapper = new BeanWrapperImpl();
                        for (int j = 0; j < hsqlObjects.size(); j++) {
                            Object hsqlObject = hsqlObjects.get(j);
                            // Truncation runs before performImport, so the values copied to the
                            // destination already fit the configured lengths.
                            if (importDescription.getRealTruncateProperties() != null) {
                                beanWrapper.setWrappedInstance(hsqlObject);
                                truncateProperties(beanWrapper, importDescription);
                            }
                            Map performedImportMap = new HashMap();
                            performedImportMap.put("keyWarningHolder", keyWarningHolder);
                            performedImportMap.put("errors", performedImportErrors);
                            performImport(hsqlObject, importDescription, importDescriptions,
                                sourceHibernateTemplate, destinationHibernateTemplate, keyWarningHolder, performedImportErrors, exhaustivSearch);
                            getProgressHelper().updateProgress(1, j,
                                new StringBuffer().append("Am importat entitatea ").append(importDescription.getClassName().substring(
                                    importDescription.getClassName().lastIndexOf(".") + 1, importDescription.getClassName().length())).append(" (").append(
                                    j + 1).append(" din ").append(hsqlObjects.size()).append(")").toString());
                        }
                        // Slot 0 holds the key warning holder and slot 1 holds the error list. An
                        // entry is added only when at least one of them is set, and the
                        // LinkedHashMap keeps the entities in description order.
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
            // The import is left uncommitted. The correspondences and counters below are stored in
            // statefulContext together with the import id.
            anImport.setStatus(Import.STATUS_UNCOMMITED);
            anImport.setEndDate(new Timestamp(System.currentTimeMillis()));
            destinationHibernateTemplate.saveOrUpdate(anImport);
            statefulContext.setCorrespondencesMap(correspondencesMap);
            statefulContext.setNodeContor(nodeContor);
            statefulContext.setMatchIdContor(new Integer(matchIdContor));
            statefulContext.setIdImport(anImport.getIdImport());
            // The token is set only after every step above has succeeded.
            token = new StringBuffer().append(System.currentTimeMillis()).append("").toString();
        } catch (Exception e) {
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

    public List retrieveNumeCentruList(final JdbcTemplate jdbcTemplate) {
        List numeCentruList = jdbcTemplate.queryForList(
            new StringBuffer().append("select ui.denumire_lunga from ").append(schemaSource).append(".unitate_invatamant ui, ").append(schemaSource).append(
            ".config c where ui.id_unitate_invatamant = c.value and c.cheie = 'unitate_curenta'").toString());
        return numeCentruList;
    }

    /**
     * Config stores the county id as text, which is parsed here. Zero or several matching rows
     * raise IncorrectResultSizeDataAccessException.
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
     * Each element is a row map with a single value column. The list may be empty.
     */
    public List retrieveUnitatiList(final JdbcTemplate jdbcTemplate) {
        List idsUnitati = jdbcTemplate.queryForList(
            new StringBuffer().append("select value from ").append(schemaSource).append(".config where cheie = 'unitate_arondata'").toString());
        return idsUnitati;
    }

    public void createIndex() {
    }

    /**
     * The two description lists are parallel by index, and sizes are decimal strings. Null values
     * are left untouched. Non-string values are cut through toString() and written back as a
     * String. Example: size 5 turns "Bucuresti" into "Bucur".
     */
    private void truncateProperties(BeanWrapper beanWrapper, ImportDescription importDescription) {
        List propertiesToTruncate = importDescription.getRealTruncateProperties();
        List propertiesSizes = importDescription.getRealTruncatePropertiesSizes();
        int i = 0;
        for (Iterator iterator = propertiesToTruncate.iterator(); iterator.hasNext();) {
            String crtPropertyName = (String) iterator.next();
            int crtPropertySize = Integer.parseInt((String) propertiesSizes.get(i));
            Object crtRawValue = beanWrapper.getPropertyValue(crtPropertyName);
            String crtValue = crtRawValue != null ? crtRawValue.toString() : null;
            if (crtValue != null && crtValue.length() > crtPropertySize) {
                String newValue = crtValue.substring(0, crtPropertySize);
                beanWrapper.setPropertyValue(crtPropertyName, newValue);
                if (logger.isWarnEnabled()) {
                    // This reads anImport and casts the bean to DomainObject, so truncation must
                    // run after the import record exists.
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
     * Creates and saves the import header row with version 0 and status in progress. The caller's
     * connection is always closed here. An SQLException is logged and swallowed, so the returned
     * Import may be unsaved.
     */
    protected Import createNewImportRecord(HibernateTemplate bdneHibernateTemplate, Connection conn, String numeCentru, Long idJudet) {
        Import localImport = new Import();
        CallableStatement cs = null;
        ResultSet rs = null;
        try {
            String userName = PrincipalUtils.getPrincipal();
            cs = conn.prepareCall(createUtilizatorSistemQuery(userName));
            rs = cs.executeQuery();
            Long idUtilizatorSistem = null;
            UtilizatorSistem utilizatorSistem = null;
            // If no account matches the principal, the import is saved with a null user.
            if (rs.next()) {
                idUtilizatorSistem = new Long(rs.getLong(1));
                utilizatorSistem = new UtilizatorSistem();
                utilizatorSistem.setIdUtilizatorSistem(idUtilizatorSistem);
            }
            JudetDef judetDef = new JudetDef();
            judetDef.setIdNomenclator(idJudet);
            localImport.setUtilizatorSistem(utilizatorSistem);
            localImport.setJudet(judetDef);
            localImport.setNumeCentru(numeCentru);
            localImport.setVersiune(0L);
            localImport.setStartDate(new Timestamp(System.currentTimeMillis()));
            localImport.setStatus(Import.STATUS_IN_PROGRESS);
            bdneHibernateTemplate.save(localImport);
            // The flush writes the header row now, before any entity is copied.
            bdneHibernateTemplate.flush();
        } catch (SQLException e) {
            logger.error(e);
            e.printStackTrace();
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

    protected String createUtilizatorSistemQuery(String userName) {
        // single quotes are doubled so the account name stays inside the SQL string literal
        String escapedUserName = userName == null ? null : userName.replace("'", "''");
        return new StringBuffer().append("SELECT US.ID_UTILIZATOR_SISTEM FROM ").append(schemaDestination).append(".UTILIZATOR_SISTEM US WHERE US.NUME_CONT = '").append(
                escapedUserName).append("'").toString();
    }
}
