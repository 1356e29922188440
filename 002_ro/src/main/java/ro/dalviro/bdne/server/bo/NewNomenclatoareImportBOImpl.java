/*
 * Copies the configured lookup tables from a source database into a destination schema using JDBC,
 * with Hibernate used to resolve mapped classes, load entities, page source data and evict caches.
 * findUndeletables has to run first. It walks the tables in reverse order and records destination
 * rows whose primary key no longer exists in the source as deletable. It returns the rows that are
 * still referenced from outside that set, and stores the deletable set in the stateful context.
 * importNomenclatoare then reads that set: per table it moves clashing unique-key values aside and
 * updates or inserts each source row; afterwards it rewrites foreign keys for the given mappings,
 * deletes the recorded rows and evicts the Hibernate caches. SQL text is assembled from a
 * column-descriptor map, and side lists record which column each placeholder binds.
 */
package ro.dalviro.bdne.server.bo;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.sql.DataSource;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.SessionFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.orm.hibernate.HibernateCallback;
import org.springframework.orm.hibernate.HibernateTemplate;
import org.springframework.orm.hibernate.SessionFactoryUtils;
import org.springframework.util.ClassUtils;

import ro.dalviro.bdne.bo.NewNomenclatoareImportBO;
import ro.dalviro.bdne.misc.CriteriaBuilder;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.StatefulContext;
import ro.dalviro.bdne.misc.UnexpectedImportException;
import ro.dalviro.bdne.misc.export.ExportConfig;
import ro.dalviro.bdne.misc.tablesgraph.DependencyGraphFactory;
import ro.dalviro.bdne.misc.tablesgraph.HibernateHelper;
import ro.dalviro.bdne.misc.tablesgraph.TableGraphEdge;
import ro.dalviro.bdne.misc.tablesgraph.TableGraphNode;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.misc.Operatie;
import ro.dalviro.bdne.server.progress.ClientIdAware;
import ro.dalviro.bdne.server.progress.ExportConfigAware;
import ro.dalviro.bdne.server.progress.ProgressHelper;
import ro.dalviro.bdne.server.progress.StatefulContextAware;
import ro.dalviro.bdne.server.utils.ColumnDescriptor;
import ro.dalviro.bdne.server.utils.ConstraintDescriptor;
import ro.dalviro.bdne.server.utils.DeletablesDescriptor;
import ro.dalviro.bdne.server.utils.TableSortAlgorithm;
import ro.dalviro.bdne.server.varia.imp.DatabaseHelper;

/**
 * The three Aware interfaces supply clientId, statefulContext and exportConfig through their
 * setters; together with the injected factories, data sources and helpers, they must be set before
 * the import methods run, since both read them without null checks.
 */
public class NewNomenclatoareImportBOImpl implements NewNomenclatoareImportBO, ClientIdAware, StatefulContextAware,
        ExportConfigAware {

    protected final Log logger = LogFactory.getLog(NewNomenclatoareImportBOImpl.class);
    /**
     * Shared boxed zero stored as the nomenclator id of each refresh-cache Operatie saved by
     * insertRefreshCacheOperation.
     */
    private static final Long zeroLong = new Long(0);
    protected SessionFactory destSessionFactory;
    protected SessionFactory srcSessionFactory;
    protected DataSource srcDataSource;
    protected DataSource destDataSource;
    protected ProgressHelper progressHelper;
    protected DatabaseHelper destDatabaseHelper;
    /**
     * Configured destination schema name. Most generated destination SQL embeds it directly, while
     * graph nodes, constraint lookups and deletables-map keys use the real names that
     * destDatabaseHelper resolves from it.
     */
    protected String schemaDestination;
    private int clientId;
    /**
     * Carries the deletables map from findUndeletables to importNomenclatoare, so the two calls
     * share state and must run in that order against the same context.
     */
    private StatefulContext statefulContext;
    private ExportConfig exportConfig;
    private DependencyGraphFactory dependencyGraphFactory;

    /**
     * @see ro.dalviro.bdne.bo.NewNomenclatoareImportBO#findUndeletables()
     */
    public Map findUndeletables() throws UnexpectedImportException {
        // Fresh templates are built on each call around the injected factories and data sources;
        // the source side is only read here, the destination side is also used for metadata and
        // entity loading.
        HibernateTemplate destHibernateTemplate = new HibernateTemplate(destSessionFactory);
        JdbcTemplate srcJdbcTemplate = new JdbcTemplate(srcDataSource);
        JdbcTemplate destJdbcTemplate = new JdbcTemplate(destDataSource);
        Map deletablesMap = new LinkedHashMap();
        Map unDeletablesMap = new LinkedHashMap();
        List nomenclatoareNames = exportConfig.getTables();
        String schemaSourceName = exportConfig.getSchemaHSQL();
        Map retMap = new HashMap();
        // With no configured tables this returns an empty map before touching progress or the
        // stateful context, so any previously stored deletables stay in place.
        if (nomenclatoareNames == null) {
            return retMap;
        }

        // Progress channel 0 advances one step per configured table; processRowsToDelete reports
        // the index in the reversed list.
        progressHelper.setMaximum(0, nomenclatoareNames.size());
        Map dependencyGraph = getDependencyGraph(destJdbcTemplate);

        processRowsToDelete(nomenclatoareNames, srcJdbcTemplate, destJdbcTemplate, destHibernateTemplate,
                dependencyGraph, schemaSourceName, clientId, deletablesMap, unDeletablesMap);
        // Published even when empty, so a later importNomenclatoare deletes exactly what this pass
        // found.
        statefulContext.setDeletables(deletablesMap);
        // Keys are mapped entity classes, values lists of loaded domain objects that could not be
        // deleted; tables with none are absent.
        return unDeletablesMap;
    }

    /**
     * Fills deletablesMap with one DeletablesDescriptor per table that has destination rows
     * missing from the source, and unDeletablesMap with the domain objects among those rows that
     * other tables still reference outside the deletable set. Both maps are shared across tables,
     * so results for earlier tables influence the checks on later ones.
     */
    protected void processRowsToDelete(List nomenclatoareNames, JdbcTemplate srcJdbcTemplate,
            JdbcTemplate destJdbcTemplate, HibernateTemplate hibernateTemplate, Map dependencyGraph,
            String schemaSourceName, int clientId, Map deletablesMap, Map unDeletablesMap)
            throws UnexpectedImportException {
        // Reversing the configured order means that when a referring table appears after the table
        // it points to in the configured list, it is processed first, and its deletable rows are
        // already recorded when areInDeletables checks references to the earlier table.
        List inverseNomenclatoareNames = new ArrayList(nomenclatoareNames);
        Collections.reverse(inverseNomenclatoareNames);
        for (int i = 0; i < inverseNomenclatoareNames.size(); i++) {
            String tableName = (String) inverseNomenclatoareNames.get(i);
            // Tables without a Hibernate mapping in the destination are skipped entirely, with no
            // progress update and no entries in either map.
            Class clazz = HibernateHelper.getClassForTable(destSessionFactory, schemaDestination, tableName);
            if (clazz == null) {
                continue;
            }

            List deletablesList = new ArrayList();
            List unDeletablesList = new ArrayList();

            progressHelper.updateProgress(0, i, "Procesez nomenclatorul: " + tableName);
            if (logger.isInfoEnabled()) {
                logger.info("processRowsToDelete pentru " + tableName);
            }

            // The descriptor map lists destination columns in key order, each flagged true when
            // the column is missing from the source; only the primary-key columns are needed here.
            Map columnsDescriptorsMap = determineColumnsDescriptors(tableName, schemaSourceName, srcJdbcTemplate,
                    destJdbcTemplate);
            List idColumns = getIdColumns(columnsDescriptorsMap);
            // The source query counts rows matching the full key, and the destination query lists
            // every row whose key columns are all positive, so rows with zero or negative keys are
            // never candidates for deletion.
            String srcSQL = buildDeletablesSrcSQL(schemaSourceName, tableName, idColumns);
            String destSQL = buildDeletablesDestSQL(schemaDestination, tableName, idColumns);
            String realDestinationSchemaName = destDatabaseHelper.getRealSchemaName(destJdbcTemplate,
                    schemaDestination);
            String realDestinationTableName = destDatabaseHelper.getRealTableName(destJdbcTemplate,
                    realDestinationSchemaName, tableName);
            List allDestTableData = destJdbcTemplate.queryForList(destSQL);
            // Sorted with the false flag using the destination table's constraints, whereas
            // doInsertsAndUpdates sorts source rows with true; the order decides which rows of a
            // self-referencing table are recorded first.
            allDestTableData = TableSortAlgorithm.sortTableData(false, allDestTableData, destDatabaseHelper
                    .getConstraintDescriptor(destJdbcTemplate, realDestinationSchemaName, realDestinationTableName));

            if (logger.isDebugEnabled()) {
                logger.debug("Procesez pt deletables din tabela " + tableName);
            }


            for (Iterator iterator = allDestTableData.iterator(); iterator.hasNext();) {
                Map entityMap = (Map) iterator.next();
                Object[] deletablePKValues = getValuesForColums(entityMap, idColumns);
                // Key values are normalised to BigDecimal so that Arrays.equals comparisons
                // against referrer keys and source lookups match, whatever numeric type each JDBC
                // driver returned.
                deletablePKValues = TableSortAlgorithm.convertToBigDecimal(Arrays.asList(deletablePKValues)).toArray();
                int count = srcJdbcTemplate.queryForInt(srcSQL, deletablePKValues);
                // A count of 0 means the source has no row with this key, so the destination row
                // is a deletion candidate.
                if (count == 0) {
                    // The descriptor is registered once per table, at its first deletable row,
                    // keyed by real schema and table names with a null third node argument, the
                    // same shape used by every lookup of this map.
                    if (!deletablesMap.containsKey(new TableGraphNode(realDestinationSchemaName,
                            realDestinationTableName, null))) {
                        deletablesMap.put(new TableGraphNode(realDestinationSchemaName, realDestinationTableName, null),
                                new DeletablesDescriptor(realDestinationSchemaName, realDestinationTableName, idColumns,
                                        deletablesList));
                    }
                    deletablesList.add(deletablePKValues);

                    // Only the first key value is passed, so the referrer search treats the key as
                    // a single column.
                    Map referringEntities = findReferringEntities(destJdbcTemplate, dependencyGraph,
                            realDestinationSchemaName, realDestinationTableName, deletablePKValues[0]);
                    for (Iterator it2 = referringEntities.entrySet().iterator(); it2.hasNext();) {
                        Map.Entry mapEntry = (Map.Entry) it2.next();
                        assert !((List) mapEntry.getValue()).isEmpty();
                        // A row becomes undeletable when some referring table has at least one
                        // referencing row not already recorded as deletable. For example, if rows
                        // 7 and 9 of table B point at it and B's deletables list holds only [7],
                        // then [9] fails the check and the row is reported.
                        if (!areInDeletables(deletablesMap, (TableGraphNode) mapEntry.getKey(), (List) mapEntry
                                .getValue())) {
                            assert DomainObject.class.isAssignableFrom(clazz);
                            // The entity is loaded by a Long built from the first key value; the
                            // contains check keeps each domain object once even when several
                            // referring tables block it.
                            DomainObject domainObject = (DomainObject) hibernateTemplate.load(clazz,
                                    new Long(((Number) deletablePKValues[0]).longValue()));
                            if (!unDeletablesList.contains(domainObject)) {
                                unDeletablesList.add(domainObject);
                            }
                        }
                    }
                }
            }
            if (!unDeletablesList.isEmpty()) {
                unDeletablesMap.put(clazz, unDeletablesList);
            }
        }
    }

    /**
     * Returns false when the table has no descriptor at all; otherwise it returns true only if
     * every key array in pkValuesList is in the descriptor's list, which makes an empty
     * pkValuesList count as deletable.
     */
    protected boolean areInDeletables(Map deletablesMap, TableGraphNode tableGraphNode, List pkValuesList) {
        DeletablesDescriptor deletablesDescriptor = (DeletablesDescriptor) deletablesMap.get(tableGraphNode);
        if (deletablesDescriptor == null) {
            return false;
        }

        for (int i = 0; i < pkValuesList.size(); i++) {
            Object[] referingIds = (Object[]) pkValuesList.get(i);
            if (!isInObjectArrayList(referingIds, deletablesDescriptor.getDeletablesList())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Linear search using Arrays.equals, i.e. element-wise equals; since BigDecimal.equals also
     * compares scale, both sides must come from the same TableSortAlgorithm.convertToBigDecimal
     * conversion to match.
     */
    protected boolean isInObjectArrayList(Object[] objectArray, List objectArrayList) {
        for (Iterator iterator = objectArrayList.iterator(); iterator.hasNext();) {
            Object[] deletableIds = (Object[]) iterator.next();
            assert deletableIds.length == objectArray.length;
            if (Arrays.equals(deletableIds, objectArray)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the row's values in the order of idColumns, the same order the source count query
     * binds its placeholders.
     */
    private Object[] getValuesForColums(Map entityMap, List idColumns) {
        return TableSortAlgorithm.getValuesForColums(entityMap, idColumns).toArray();
    }

    /**
     * @see ro.dalviro.bdne.bo.NewNomenclatoareImportBO#importNomenclatoare(Map)
     */
    public void importNomenclatoare(Map mappings) throws UnexpectedImportException {
        // Expects findUndeletables to have stored the deletables map first; it is read both to
        // clear unique-key clashes on rows about to be deleted and for the final deletes.
        HibernateTemplate destHibernateTemplate = new HibernateTemplate(destSessionFactory);
        JdbcTemplate srcJdbcTemplate = new JdbcTemplate(srcDataSource);
        JdbcTemplate destJdbcTemplate = new JdbcTemplate(destDataSource);

        List nomenclatoareNames = exportConfig.getTables();
        progressHelper.setMaximum(0, nomenclatoareNames.size());
        Map dependencyGraph = getDependencyGraph(destJdbcTemplate);

        // Tables are processed in the configured order here, the reverse of the deletables pass.
        for (int i = 0; i < nomenclatoareNames.size(); i++) {
            String tableName = (String) nomenclatoareNames.get(i);
            progressHelper.updateProgress(0, i, "Procesez nomenclatorul: " + tableName);
            if (logger.isInfoEnabled()) {
                logger.info("Fac update de conflicting uk keys si insert&updates pt " + tableName);
            }
            Class clazz = HibernateHelper.getClassForTable(destSessionFactory, schemaDestination, tableName);
            if (clazz == null) {
                continue;
            }

            Map columnsDescriptorsMap = determineColumnsDescriptors(tableName, exportConfig.getSchemaHSQL(),
                    srcJdbcTemplate, destJdbcTemplate);
            // Unique-key clashes are moved aside before the source rows are written; otherwise an
            // update or insert carrying a unique value still held by another destination row would
            // violate the constraint.
            updateUkConflictingDestRows(tableName, columnsDescriptorsMap, srcJdbcTemplate, destJdbcTemplate,
                    exportConfig.getSchemaHSQL(), statefulContext.getDeletables());
            doInsertsAndUpdates(clazz.getName(), tableName, columnsDescriptorsMap, srcJdbcTemplate, destJdbcTemplate,
                    destHibernateTemplate, exportConfig.getSchemaHSQL());
            // A refresh-cache Operatie is saved for every processed table, in addition to the one
            // doInsertsAndUpdates saves when it inserted rows.
            insertRefreshCacheOperation(clazz.getName(), destHibernateTemplate);
        }


        // Each entry maps an entity class to a list of two-element arrays: element 0 is the
        // foreign-key value to look for, element 1 the value written in its place, in every table
        // that references the class's table.
        for (Iterator iterator = mappings.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Class mappedClass = (Class) entry.getKey();
            List associations = (List) entry.getValue();
            String realSchemaName = destDatabaseHelper.getRealSchemaName(destJdbcTemplate, HibernateHelper
                    .getSchemaNameForClass(destHibernateTemplate.getSessionFactory(), mappedClass));
            String realTableName = destDatabaseHelper.getRealTableName(destJdbcTemplate, realSchemaName, HibernateHelper
                    .getTableNameForClass(destHibernateTemplate.getSessionFactory(), mappedClass));

            if (logger.isInfoEnabled()) {
                logger.info("Fac update de FK-uri");
            }
            // The graph lookup uses the real names with a null third argument, matching how the
            // dependency graph nodes are keyed elsewhere in this code.
            updateReferedEntities((List) dependencyGraph.get(new TableGraphNode(realSchemaName, realTableName, null)),
                    associations, destJdbcTemplate);
            if (logger.isInfoEnabled()) {
                logger.info("Fac update de refered entities pt " + realTableName);
            }
        }

        // Deletes run only after the foreign-key rewrites, and cache eviction comes last so
        // Hibernate no longer holds entities or query results from before the JDBC changes.
        doDeletes(statefulContext.getDeletables(), destJdbcTemplate);
        refreshHibernateCaches(destHibernateTemplate);
    }

    /**
     * Evicts the second-level cache in three passes through the destination session factory: every
     * mapped class, every collection role, then the query cache.
     */
    private void refreshHibernateCaches(HibernateTemplate hibernateTemplate) {
        hibernateTemplate.execute(new HibernateCallback() {

            public Object doInHibernate(net.sf.hibernate.Session session) throws HibernateException {
                Map allClassMetadata = session.getSessionFactory().getAllClassMetadata();
                for (Iterator iterator = allClassMetadata.entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    session.getSessionFactory().evict((Class) entry.getKey());
                    if (logger.isInfoEnabled()) {
                        logger.info("Evict hibernate instance cache : " + ClassUtils.getShortName((Class) entry.getKey()));
                    }
                }
                return null;
            }
        });

        hibernateTemplate.execute(new HibernateCallback() {

            public Object doInHibernate(net.sf.hibernate.Session session) throws HibernateException {
                Map allCollectionMetadata = session.getSessionFactory().getAllCollectionMetadata();
                for (Iterator iterator = allCollectionMetadata.entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry collMetaDataEntry = (Map.Entry) iterator.next();
                    session.getSessionFactory().evictCollection((String) collMetaDataEntry.getKey());
                    if (logger.isInfoEnabled()) {
                        logger.info("Evict hibernate collection cache : " + collMetaDataEntry.getKey());
                    }
                }
                return null;
            }
        });

        hibernateTemplate.execute(new HibernateCallback() {

            public Object doInHibernate(net.sf.hibernate.Session session) throws HibernateException {
                session.getSessionFactory().evictQueries();
                if (logger.isInfoEnabled()) {
                    logger.info("Evicting query cache ");
                }
                return null;
            }
        });

    }

    /**
     * 
     * @see ro.dalviro.bdne.bo.NewNomenclatoareImportBO#getElementeNomenclatorFromDbToImport(Class,Pagina,FilterOptions)
     */
    public Pagina getElementeNomenclatorFromDbToImport(Class clazz, Pagina pagina, FilterOptions filterOptions) {
        // Reads a page of source entities for display; getSession with true lets Spring open a
        // session when none is bound to the thread.
        try {
            Session session = SessionFactoryUtils.getSession(srcSessionFactory, true);
            CriteriaBuilder cb = new CriteriaBuilder(session, clazz, filterOptions);
            // The total is counted only when the page is flagged as first used; later pages keep
            // the total already set on the Pagina.
            if (pagina.isFirstUsed()) {
                pagina.setTotalCount(cb.count().longValue());
            }
            // The extra true argument is passed only when no filter items are present; the
            // filtered path uses the two-argument list.
            if (filterOptions.getFilterItems().size() == 0) {
                pagina.setItems(cb.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate(), true));
            } else {
                pagina.setItems(cb.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));
            }
            // pagina curenta a ramas goala: recalculam totalcount si startindex
            if (pagina.getTotalCount() > 0 && pagina.getItems().size() == 0) {
                pagina.setTotalCount(cb.count().longValue());
                if (pagina.getTotalCount() > 0) {
                    long lastPage = pagina.getTotalCount() / pagina.getCapacitate();
                    if (pagina.getTotalCount() % pagina.getCapacitate() == 0) {
                        lastPage--;
                    }
                    pagina.setStartIndex(lastPage * pagina.getCapacitate());
                    if (filterOptions.getFilterItems().size() == 0) {
                        pagina.setItems(cb.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate(), true));
                    } else {
                        pagina.setItems(cb.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));
                    }
                } else {
                    // No rows left: the start is reset to 0 and the page keeps its empty item
                    // list.
                    pagina.setStartIndex(0);
                }
            }
            return pagina;
        } catch (HibernateException e) {
            if (logger.isErrorEnabled()) {
                logger.error("Eroare de hibernate!", e);
            }
            // Hibernate errors are logged and reported as a null page rather than thrown.
            return null;
        }
    }

    /**
     * Runs one delete per recorded key array; the map order is the order findUndeletables
     * registered tables, i.e. the reversed configured order.
     */
    private void doDeletes(Map deletablesMap, JdbcTemplate destJdbcTemplate) {
        for (Iterator iterator = deletablesMap.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            DeletablesDescriptor deletablesDescriptor = (DeletablesDescriptor) entry.getValue();
            List deletablesList = deletablesDescriptor.getDeletablesList();
            String deleteSQL = buildDeleteSQL(deletablesDescriptor.getSchemaName(), deletablesDescriptor
                    .getTableName(), deletablesDescriptor.getIdColumnDescriptors());
            for (Iterator deletablesIterator = deletablesList.iterator(); deletablesIterator.hasNext();) {
                Object[] crtPkValues = (Object[]) deletablesIterator.next();
                destJdbcTemplate.update(deleteSQL, crtPkValues);
            }
        }
    }

    /**
     * For id columns ID and TIP this builds "delete from S.T where ID = ?  AND TIP = ? ", bound
     * positionally with the key array, whose values follow the same column order.
     */
    private String buildDeleteSQL(String schemaName, String tableName, List idColumnDescriptors) {
        StringBuffer sbSQL = new StringBuffer();
        sbSQL.append("delete from ").append(schemaName).append(".").append(tableName).append(" where ");
        boolean first = true;
        for (Iterator iterator = idColumnDescriptors.iterator(); iterator.hasNext();) {
            if (first) {
                first = false;
            } else {
                sbSQL.append(" AND ");
            }
            ColumnDescriptor columnDescriptor = (ColumnDescriptor) iterator.next();
            sbSQL.append(columnDescriptor.getColumnName()).append(" = ? ");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("Sterg din nomenclator: " + sbSQL.toString());
        }
        return sbSQL.toString();
    }

    /**
     * The graph maps each table node to a list of edges whose target is a table holding a foreign
     * key to it; callers here only read it.
     */
    private Map getDependencyGraph(JdbcTemplate jdbcTemplate) {
        return dependencyGraphFactory.getDependencyGraph();
    }

    /**
     * Builds the map from each destination column to a flag that is true when the source table
     * lacks it; destination columns are found under the real names, source columns under the given
     * source schema.
     */
    protected Map determineColumnsDescriptors(String tableName, String schemaSourceName, JdbcTemplate srcJdbcTemplate,
            JdbcTemplate destJdbcTemplate) {
        List srcColumns = destDatabaseHelper.getColumns(srcJdbcTemplate, schemaSourceName, tableName);
        String realDestinationSchemaName = destDatabaseHelper.getRealSchemaName(destJdbcTemplate, schemaDestination);
        String realDestinationTableName = destDatabaseHelper.getRealTableName(destJdbcTemplate,
                realDestinationSchemaName, tableName);
        List destColumns = destDatabaseHelper
                .getColumns(destJdbcTemplate, realDestinationSchemaName, realDestinationTableName);
        // A TreeMap orders keys by ColumnDescriptor's natural ordering, which fixes the column
        // order of every SQL statement built from this map.
        Map retMap = new TreeMap();
        for (Iterator iterator = destColumns.iterator(); iterator.hasNext();) {
            ColumnDescriptor destColumnDescriptor = (ColumnDescriptor) iterator.next();
            // contains depends on ColumnDescriptor.equals, so a column that differs between source
            // and destination in whatever that method compares counts as missing.
            retMap.put(destColumnDescriptor, !srcColumns.contains(destColumnDescriptor));
        }
        return retMap;
    }

    /**
     * Upserts each source row into the destination: it tries an update by primary key first and
     * inserts when no row was updated. Each table's SQL is built once, and the position lists map
     * each selected column to its placeholder.
     */
    protected void doInsertsAndUpdates(String className, String tableName, Map columnsDescriptors,
            JdbcTemplate srcJdbcTemplate, JdbcTemplate destJdbcTemplate, HibernateTemplate destHibernateTemplate,
            String schemaSourceName) throws UnexpectedImportException {
        final String realSchemaName = destDatabaseHelper.getRealSchemaName(destJdbcTemplate, schemaDestination);
        final String realTableName = destDatabaseHelper.getRealTableName(destJdbcTemplate, realSchemaName, tableName);
        final List selectPositions = new ArrayList();
        final List updatePositions = new ArrayList();
        final List insertPositions = new ArrayList();
        // One-element array used as a mutable flag, set when at least one insert happens.
        final boolean[] changedIdInNomencator = new boolean[] { false };
        String selectSQL = buildDictSelectSQL(schemaSourceName, tableName, columnsDescriptors, selectPositions);
        String updateSQL = buildDictUpdateSQL(schemaDestination, tableName, columnsDescriptors, updatePositions);
        String insertSQL = buildDictInsertSQL(schemaDestination, tableName, columnsDescriptors, insertPositions);
        List allTableData = srcJdbcTemplate.queryForList(selectSQL);
        // Source rows are ordered with the destination table's constraints, presumably so that
        // within one table a row is written before rows that point at it.
        allTableData = TableSortAlgorithm.sortTableData(true, allTableData, destDatabaseHelper.getConstraintDescriptor(
                destJdbcTemplate, realSchemaName, realTableName));
        for (int i = 0; i < allTableData.size(); i++) {
            final Map rowMap = (Map) allTableData.get(i);
            if (logger.isDebugEnabled()) {
                logger.debug("Incerc sa fac intai update, daca nu reusesc fac insert");
            }

            int updateCount = destJdbcTemplate.update(updateSQL, new PreparedStatementSetter() {

                public void setValues(PreparedStatement ps) throws SQLException {
                    // Assumes the row map iterates its entries in the same order as the SELECT
                    // columns, so entry i pairs with selectPositions i. With select order ID, COD,
                    // DEN and update positions COD, DEN, ID, the ID value is bound to parameter 3,
                    // the WHERE placeholder.
                    for (int i = 0; i < rowMap.keySet().size(); i++) {
                        ColumnDescriptor columnDescriptor = (ColumnDescriptor) selectPositions.get(i);
                        Object value = ((Map.Entry) rowMap.entrySet().toArray()[i]).getValue();
                        int updatePosition = updatePositions.indexOf(columnDescriptor);
                        if (value != null) {
                            // Values go through destDatabaseHelper's type translation; nulls use
                            // setNull with the translated SQL type because a bare null cannot
                            // carry a type for the driver.
                            ps.setObject(updatePosition + 1, destDatabaseHelper.translateObject(value, columnDescriptor
                                    .getColumnType()));
                        } else {
                            ps.setNull(updatePosition + 1, destDatabaseHelper.translateType(columnDescriptor
                                    .getColumnType()));
                        }
                    }
                }
            });
            // Zero updated rows means no destination row has this key, so the same values are
            // inserted instead.
            if (updateCount == 0) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Nu am reusit update, fac insert");
                }

                changedIdInNomencator[0] = true;
                // The helper hooks wrap each single insert; they get the configured schema name,
                // not the resolved one.
                destDatabaseHelper.onPreNomInsert(destJdbcTemplate, schemaDestination, tableName);
                destJdbcTemplate.update(insertSQL, new PreparedStatementSetter() {

                    public void setValues(PreparedStatement ps) throws SQLException {
                        for (int i = 0; i < rowMap.keySet().size(); i++) {
                            ColumnDescriptor columnDescriptor = (ColumnDescriptor) selectPositions.get(i);
                            Object value = ((Map.Entry) rowMap.entrySet().toArray()[i]).getValue();
                            // Insert positions follow select order, so for each column this index
                            // equals i.
                            int updatePosition = insertPositions.indexOf(columnDescriptor);
                            if (value != null) {
                                ps.setObject(updatePosition + 1, destDatabaseHelper.translateObject(value,
                                        columnDescriptor.getColumnType()));
                            } else {
                                ps.setNull(updatePosition + 1, destDatabaseHelper.translateType(columnDescriptor
                                        .getColumnType()));
                            }
                        }
                    }
                });
                destDatabaseHelper.onPostNomInsert(destJdbcTemplate, schemaDestination, tableName);
            }
        }
        // The cache-refresh operation is saved once per call and only if something was inserted.
        if (changedIdInNomencator[0]) {
            insertRefreshCacheOperation(className, destHibernateTemplate);
        }
    }

    /**
     * Selects only columns present in the source (flag false) in map order and appends each to
     * selectPositions, which the caller must pass empty. For columns COD, DEN, ID this yields
     * "SELECT COD, DEN, ID FROM S.T".
     */
    protected String buildDictSelectSQL(String schemaName, String tableName, Map columnsDescriptors, List selectPositions) {
        boolean first;
        StringBuffer sb = new StringBuffer();
        first = true;
        sb.append("SELECT ");
        for (Iterator iterator = columnsDescriptors.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (!((Boolean) entry.getValue()).booleanValue()) {

                if (first) {
                    first = false;
                } else {
                    sb.append(", ");
                }
                sb.append(((ColumnDescriptor) entry.getKey()).getColumnName());
                selectPositions.add(entry.getKey());
            }
        }
        sb.append(" FROM ");
        sb.append(schemaName);
        sb.append(".");
        sb.append(tableName);
        return sb.toString();
    }

    /**
     * Columns and placeholders are built in parallel, giving for example "INSERT INTO S.T (COD,
     * DEN, ID) VALUES (?, ?, ?)"; insertPositions records each column's placeholder slot.
     */
    private String buildDictInsertSQL(String schemaName, String tableName, Map columnsDescriptors, List insertPositions) {
        boolean first;
        StringBuffer sb = new StringBuffer();
        sb.append("INSERT INTO ");
        sb.append(schemaName);
        sb.append(".");
        sb.append(tableName);
        sb.append(" (");
        StringBuffer sbColumns = new StringBuffer();
        StringBuffer sbValues = new StringBuffer();
        first = true;
        for (Iterator iterator = columnsDescriptors.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (!((Boolean) entry.getValue()).booleanValue()) {
                if (first) {
                    first = false;
                } else {
                    sbColumns.append(", ");
                    sbValues.append(", ");
                }
                sbColumns.append(((ColumnDescriptor) entry.getKey()).getColumnName());
                sbValues.append("?");
                insertPositions.add(entry.getKey());
            }
        }
        sb.append(sbColumns);
        sb.append(") VALUES (");
        sb.append(sbValues);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The SET part takes source-present non-key columns, the WHERE part all key columns, and
     * updatePositions records them in exactly that order. For ID (key), COD, DEN this gives
     * "UPDATE S.T SET COD = ?, DEN = ? WHERE ID = ?" with positions COD, DEN, ID.
     */
    private String buildDictUpdateSQL(String schemaName, String tableName, Map columnsDescriptors, List updatePositions) {
        StringBuffer sb = new StringBuffer();
        sb.append("UPDATE ");
        sb.append(schemaName);
        sb.append(".");
        sb.append(tableName);
        sb.append(" SET ");
        boolean first = true;
        for (Iterator iterator = columnsDescriptors.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (!((Boolean) entry.getValue()).booleanValue() && !((ColumnDescriptor) entry.getKey()).getPrimaryKeyColumn()) {
                if (first) {
                    first = false;
                } else {
                    sb.append(", ");
                }
                sb.append(((ColumnDescriptor) entry.getKey()).getColumnName());
                updatePositions.add(entry.getKey());
                sb.append(" = ");
                sb.append("?");
            }
        }
        sb.append(" WHERE ");
        first = true;
        for (Iterator iterator = columnsDescriptors.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Key columns are included here even if flagged as missing from the source.
            if (((ColumnDescriptor) entry.getKey()).getPrimaryKeyColumn()) {
                if (first) {
                    first = false;
                } else {
                    sb.append(" AND ");
                }
                sb.append(((ColumnDescriptor) entry.getKey()).getColumnName());
                updatePositions.add(entry.getKey());
                sb.append(" = ");
                sb.append("?");
            }
        }
        return sb.toString();
    }

    /**
     * Insereaza o inregistrare in tabela de Operatie facuta pentru a da refresh din hibernate cache.
     * 
     * @param className
     * @param hibernateTemplate
     */
    protected void insertRefreshCacheOperation(String className, HibernateTemplate hibernateTemplate) {
        // The row is written through Hibernate in the destination session factory so it goes
        // through the same mapping as other entities; the class name identifies which mapped type
        // to refresh.
        Operatie operation = new Operatie();
        operation.setClazz(className);
        operation.setTipOperatie(Operatie.REFRESH_OP);
        operation.setIdNomenclator(zeroLong);
        hibernateTemplate.saveOrUpdate(operation);
        // Flushed right away so the Operatie insert is issued now, in order with the JDBC changes
        // made around it.
        hibernateTemplate.flush();
    }

    /**
     * Collects primary-key columns in map order, including any flagged as missing from the source.
     */
    protected List getIdColumns(Map columnsDescriptorsMap) {
        List idColumnsList = new ArrayList();
        for (Iterator iterator = columnsDescriptorsMap.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (((ColumnDescriptor) entry.getKey()).getPrimaryKeyColumn()) {
                idColumnsList.add(entry.getKey());
            }
        }
        return idColumnsList;
    }

    /**
     * Counts rows in the given schema's table whose key columns all equal the bound values, bound
     * in idColumns order, e.g. "SELECT count(*) FROM SRC.T WHERE ID = ?".
     */
    private String buildDeletablesSrcSQL(String schemaDestination, String tableName, List idColumns) {
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT count(*) FROM ");
        sb.append(schemaDestination);
        sb.append(".");
        sb.append(tableName);
        sb.append(" WHERE ");
        boolean first = true;
        for (Iterator iterator = idColumns.iterator(); iterator.hasNext();) {
            ColumnDescriptor columnDescriptor = (ColumnDescriptor) iterator.next();
            if (first) {
                first = false;
            } else {
                sb.append(" AND ");
            }
            sb.append(columnDescriptor.getColumnName());
            sb.append(" = ");
            sb.append("?");
        }

        return sb.toString();
    }

    /**
     * Lists every column of rows whose key columns are all greater than zero, e.g. "SELECT * FROM
     * DEST.T WHERE ID > 0 ".
     */
    private String buildDeletablesDestSQL(String schemaSourceName, String tableName, List idColumns) {
        StringBuffer sbWhere = new StringBuffer();
        sbWhere.append("SELECT * FROM ");
        sbWhere.append(schemaSourceName);
        sbWhere.append(".");
        sbWhere.append(tableName);
        sbWhere.append(" WHERE ");
        boolean first = true;
        ColumnDescriptor columnDescriptor;
        for (int i = 0; i < idColumns.size(); i++) {
            columnDescriptor = (ColumnDescriptor) idColumns.get(i);
            if (first) {
                first = false;
            } else {
                sbWhere.append(" AND ");
            }
            sbWhere.append(columnDescriptor.getColumnName()).append(" > 0 ");

        }
        return sbWhere.toString();
    }

    /**
     * For each edge leaving this table's node, queries the referring table for the keys of rows
     * whose foreign key equals pkValue. Only referring tables with at least one hit are put in the
     * result, which is why the caller can assert non-empty lists. Each hit is wrapped as a
     * one-element BigDecimal array so it compares with deletable key arrays via Arrays.equals.
     */
    private Map findReferringEntities(JdbcTemplate destJdbcTemplate, Map dependencyGraph, String schemaDestination,
            String tableName, Object pkValue) {
        TableGraphNode fkNode = new TableGraphNode(schemaDestination, tableName, null);
        List referringNodes = (List) dependencyGraph.get(fkNode);
        Map tableMapOfUndeletables = new HashMap();
        for (Iterator iterator = referringNodes.iterator(); iterator.hasNext();) {
            TableGraphEdge tableGraphEdge = (TableGraphEdge) iterator.next();

            String pkValuesRefferersSelect = buildReferingTablesPKValuesSelect(tableGraphEdge.getTo(), tableGraphEdge
                    .getFkColumnName(), tableGraphEdge.getTo().getPkColumnName());
            List dbUndeletablesList = destJdbcTemplate.queryForList(pkValuesRefferersSelect, new Object[] {
                pkValue });
            List crtUndeletablesList = new ArrayList();
            for (Iterator recordIterator = dbUndeletablesList.iterator(); recordIterator.hasNext();) {
                Map crtUndeletableRecordMap = (Map) recordIterator.next();
                crtUndeletablesList.add(TableSortAlgorithm.convertToBigDecimal(Arrays.asList(new Object[] {
                        crtUndeletableRecordMap.get(tableGraphEdge.getTo().getPkColumnName()) })).toArray());
            }
            if (!crtUndeletablesList.isEmpty()) {
                tableMapOfUndeletables.put(tableGraphEdge.getTo(), crtUndeletablesList);
            }
        }

        return tableMapOfUndeletables;
    }

    /**
     * For example "SELECT ID FROM S.B WHERE A_ID = ?", with the edge's foreign-key column and the
     * referring node's key column.
     */
    private String buildReferingTablesPKValuesSelect(TableGraphNode tableGraphNode, String fkColumnName,
            String pkColumnName) {
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT ");
        sb.append(pkColumnName);
        sb.append(" FROM ");
        sb.append(tableGraphNode.getSchemaName());
        sb.append(".");
        sb.append(tableGraphNode.getTableName());
        sb.append(" WHERE ");
        sb.append(fkColumnName);
        sb.append(" = ?");
        return sb.toString();
    }

    /**
     * For each referring table it runs one update per association, replacing foreign-key value
     * association[0] with association[1]; associations are applied in list order, so chained pairs
     * such as 1→2 then 2→3 move both rows to 3.
     */
    private void updateReferedEntities(List dependencyTableEdges, List associations, JdbcTemplate destJdbcTemplate) {
        for (Iterator iterator = dependencyTableEdges.iterator(); iterator.hasNext();) {
            TableGraphEdge tableGraphEdge = (TableGraphEdge) iterator.next();
            String updateSQL = buildUpdateRefferedEntitiesUpdateSQL(tableGraphEdge.getTo().getSchemaName(),
                    tableGraphEdge.getTo().getTableName(), tableGraphEdge.getFkColumnName());
            for (Iterator associationIterator = associations.iterator(); associationIterator.hasNext();) {
                Object[] association = (Object[]) associationIterator.next();
                destJdbcTemplate.update(updateSQL, new Object[] {
                        association[1], association[0] });
            }
        }
    }

    /**
     * For example "update S.B set A_ID = ? where A_ID = ?", bound as new value then old value.
     */
    private String buildUpdateRefferedEntitiesUpdateSQL(String schemaName, String tableName, String fkColumnName) {
        StringBuffer sb = new StringBuffer();
        sb.append("update ");
        sb.append(schemaName);
        sb.append(".");
        sb.append(tableName);
        sb.append(" set ");
        sb.append(fkColumnName);
        sb.append(" = ? where ");
        sb.append(fkColumnName);
        sb.append(" = ?");
        return sb.toString();
    }

    /**
     * Before the source rows are written, gives destination rows whose unique-key values would
     * collide temporary placeholder values. Rows whose key exists in the source get placeholders
     * for each unique key whose values differ; the following upsert then writes the real ones.
     * Rows missing from the source must be recorded deletables and get placeholders on every
     * unique key; any other row stops the import.
     */
    protected void updateUkConflictingDestRows(String tableName, Map columnsDescriptors, JdbcTemplate srcJdbcTemplate,
            JdbcTemplate destJdbcTemplate, String schemaSource, Map deletablesMap) {
        final String realSchemaName = destDatabaseHelper.getRealSchemaName(destJdbcTemplate, schemaDestination);
        final String realTableName = destDatabaseHelper.getRealTableName(destJdbcTemplate, realSchemaName, tableName);
        List ukConstraintDescriptors = getUkConstraintDescriptors(destDatabaseHelper.getConstraintDescriptor(
                destJdbcTemplate, realSchemaName, realTableName), columnsDescriptors);
        List selectPositions = new ArrayList();
        String srcSelectSQL = buildDictSelectSQL(schemaSource, tableName, columnsDescriptors, selectPositions);
        // The destination query reads only source-present columns and skips rows with non-positive
        // keys, mirroring the deletables pass.
        String destSelectSQL = buildDictDestSelectSQL(realSchemaName, realTableName, columnsDescriptors, new ArrayList());
        List srcList = srcJdbcTemplate.queryForList(srcSelectSQL);
        List destList = destJdbcTemplate.queryForList(destSelectSQL);
        List pkColumnDescriptors = getIdColumns(columnsDescriptors);
        // Both sides are keyed by BigDecimal-normalised key lists, so the same key matches across
        // drivers returning different numeric types.
        Map srcIdRowMap = buildColumnsRowsMap(srcList, pkColumnDescriptors);
        Map destIdRowMap = buildColumnsRowsMap(destList, pkColumnDescriptors);
        // Counter shared across all rows and constraints of this table, so the placeholders
        // written in one call are distinct from each other.
        long[] uniqueValue = new long[] { 0 };
        for (Iterator iterator = destIdRowMap.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            List destPKValues = (List) entry.getKey();
            Map srcRowMap = (Map) srcIdRowMap.get(destPKValues);
            Map destRowMap = (Map) entry.getValue();
            if (srcRowMap != null) {
                for (Iterator ukIterator = ukConstraintDescriptors.iterator(); ukIterator.hasNext();) {
                    ConstraintDescriptor constraintDescriptor = (ConstraintDescriptor) ukIterator.next();
                    if (!equalsManglingTypes(TableSortAlgorithm.getValuesForColums(srcRowMap, constraintDescriptor
                            .getColumnDescriptors()), TableSortAlgorithm.getValuesForColums(destRowMap,
                            constraintDescriptor.getColumnDescriptors()), constraintDescriptor.getColumnDescriptors())) {
                        updateUkValues(tableName, destJdbcTemplate, destPKValues, constraintDescriptor
                                .getColumnDescriptors(), pkColumnDescriptors, uniqueValue);
                    }
                }
            } else {
                // The key list is wrapped as a single Object[] so areInDeletables can compare it
                // with the recorded key arrays.
                if (areInDeletables(deletablesMap, new TableGraphNode(realSchemaName, realTableName, null), Arrays
                        .asList(new Object[] { destPKValues.toArray() }))) {
                    for (Iterator ukIterator = ukConstraintDescriptors.iterator(); ukIterator.hasNext();) {
                        ConstraintDescriptor constraintDescriptor = (ConstraintDescriptor) ukIterator.next();
                        updateUkValues(tableName, destJdbcTemplate, destPKValues, constraintDescriptor
                                .getColumnDescriptors(), pkColumnDescriptors, uniqueValue);
                    }
                } else {
                    // A destination row that the source lacks and that is not recorded as
                    // deletable cannot be reconciled, so the import is aborted.
                    throw new IllegalStateException("Eroare in exportul de date!, va rugam contactati un administrator!");
                }
            }
        }
    }

    /**
     * Same column list as the source select, with every key column required to be positive, e.g.
     * "SELECT COD, ID FROM S.T WHERE ID > 0".
     */
    protected String buildDictDestSelectSQL(String schemaName, String tableName, Map columnsDescriptors,
            List selectPositions) {
        String sql = buildDictSelectSQL(schemaName, tableName, columnsDescriptors, selectPositions);
        StringBuffer sb = new StringBuffer(sql);
        sb.append(" WHERE ");
        boolean first = true;
        for (Iterator iterator = columnsDescriptors.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (((ColumnDescriptor) entry.getKey()).getPrimaryKeyColumn()) {
                if (first) {
                    first = false;
                } else {
                    sb.append(" AND ");
                }
                sb.append(((ColumnDescriptor) entry.getKey()).getColumnName());
                sb.append(" > 0");
            }
        }
        return sb.toString();
    }

    /**
     * Parameters are the placeholder values first and the key values second, matching the
     * SET-then-WHERE order of buildUpdateUKUpdate; the key list must follow pkColumnDescriptors
     * order.
     */
    protected void updateUkValues(String tableName, JdbcTemplate destJdbcTemplate, List pkValues,
            List ukColumnDescriptors, List pkColumnDescriptors, long[] uniqueValueHolder) {
        List paramsList = new ArrayList();
        paramsList.addAll(buildUkValues(ukColumnDescriptors, uniqueValueHolder));
        paramsList.addAll(pkValues);
        destJdbcTemplate.update(buildUpdateUKUpdate(schemaDestination, tableName, pkColumnDescriptors,
                ukColumnDescriptors), paramsList.toArray());
    }

    /**
     * For unique columns COD, DEN and key ID this gives "UPDATE  S.T SET COD = ?, DEN = ? WHERE ID
     * = ?".
     */
    private String buildUpdateUKUpdate(String schemaDestination, String tableName, List pkColumnDescriptors,
            List ukColumnDescriptors) {
        StringBuffer sb = new StringBuffer();
        sb.append("UPDATE  ");
        sb.append(schemaDestination);
        sb.append(".");
        sb.append(tableName);
        sb.append(" SET ");
        boolean first = true;
        for (Iterator ukIterator = ukColumnDescriptors.iterator(); ukIterator.hasNext();) {
            ColumnDescriptor columnDescriptor = (ColumnDescriptor) ukIterator.next();
            if (first) {
                first = false;
            } else {
                sb.append(", ");
            }
            sb.append(columnDescriptor.getColumnName());
            sb.append(" = ?");
        }
        sb.append(" WHERE ");
        first = true;
        for (Iterator pkIterator = pkColumnDescriptors.iterator(); pkIterator.hasNext();) {
            ColumnDescriptor columnDescriptor = (ColumnDescriptor) pkIterator.next();
            if (first) {
                first = false;
            } else {
                sb.append(" AND ");
            }
            sb.append(columnDescriptor.getColumnName());
            sb.append(" = ?");
        }
        return sb.toString();
    }

    /**
     * Produces one placeholder per column, advancing the shared counter each time. Starting at 5
     * with VARCHAR, NUMERIC and DATE columns it yields "~5", -6 and a Date 7 ms after the epoch,
     * leaving the counter at 8. Types not listed fall back to the "~" string form.
     */
    private Collection buildUkValues(List ukColumnDescriptors, long[] uniqueValueHolder) {
        List retList = new ArrayList();
        for (Iterator iterator = ukColumnDescriptors.iterator(); iterator.hasNext();) {
            ColumnDescriptor columnDescriptor = (ColumnDescriptor) iterator.next();
            if (columnDescriptor.getColumnType() == Types.VARCHAR) {
                retList.add("~" + uniqueValueHolder[0]++);
            } else if (columnDescriptor.getColumnType() == Types.NUMERIC) {
                retList.add(new BigDecimal((double) -(uniqueValueHolder[0]++)));
            } else if (columnDescriptor.getColumnType() == Types.DATE) {
                retList.add(new Date(uniqueValueHolder[0]++));
            } else if (columnDescriptor.getColumnType() == Types.TIMESTAMP) {
                retList.add(new Timestamp(uniqueValueHolder[0]++));
            } else {
                retList.add("~" + uniqueValueHolder[0]++);
            }
        }
        return retList;
    }

    /**
     * Plain List.equals, so values compare with each element's own equals; columnDescriptors is
     * available to subclasses that override this protected method.
     */
    protected boolean equalsManglingTypes(List srcValues, List destValues, List columnDescriptors) {
        return srcValues.equals(destValues);
    }

    /**
     * Maps each row's key values, normalised to BigDecimal, to the row itself; two rows with equal
     * keys keep only the later one.
     */
    protected Map buildColumnsRowsMap(List rowsList, List columns) {
        Map retMap = new HashMap();
        for (Iterator iterator = rowsList.iterator(); iterator.hasNext();) {
            Map rowMap = (Map) iterator.next();
            List columnsValues = TableSortAlgorithm.getValuesForColums(rowMap, columns);
            columnsValues = TableSortAlgorithm.convertToBigDecimal(columnsValues);
            retMap.put(columnsValues, rowMap);
        }
        return retMap;
    }

    /**
     * Works on clones of the destination constraints, keeps only unique keys, strips columns
     * flagged as missing from the source and drops constraints left with no columns. A column
     * absent from the descriptor map would make the Boolean lookup fail.
     */
    protected List getUkConstraintDescriptors(List constraintDescriptorList, Map columnsDescriptors) {
        List retList = new ArrayList();
        for (Iterator iterator = constraintDescriptorList.iterator(); iterator.hasNext();) {
            ConstraintDescriptor constraintDescriptor = (ConstraintDescriptor) ((ConstraintDescriptor) iterator.next())
                    .clone();
            if (ConstraintDescriptor.UNIQUE_KEY.equals(constraintDescriptor.getConstraintType())) {
                // eliminam coloanele care lipsesc din sursa
                for (Iterator columnIterator = constraintDescriptor.getColumnDescriptors().iterator(); columnIterator
                        .hasNext();) {
                    ColumnDescriptor columnDescriptor = (ColumnDescriptor) columnIterator.next();
                    if (((Boolean) columnsDescriptors.get(columnDescriptor)).booleanValue()) {
                        columnIterator.remove();
                    }
                }
                if (!constraintDescriptor.getColumnDescriptors().isEmpty()) {
                    retList.add(constraintDescriptor);
                }
            }
        }
        return retList;
    }

    /**
     * This factory serves both the table-to-class lookups and the HibernateTemplates used for
     * loading, saving Operatie rows and cache eviction.
     */
    public void setDestSessionFactory(SessionFactory destSessionFactory) {
        this.destSessionFactory = destSessionFactory;
    }

    /**
     * @param srcDataSource The srcDataSource to set.
     */
    public void setSrcDataSource(DataSource srcDataSource) {
        this.srcDataSource = srcDataSource;
    }

    /**
     * @param destDataSource The destDataSource to set.
     */
    public void setDestDataSource(DataSource destDataSource) {
        this.destDataSource = destDataSource;
    }

    /**
     * @param progressHelper The progressHelper to set.
     */
    public void setProgressHelper(ProgressHelper progressHelper) {
        this.progressHelper = progressHelper;
    }

    /**
     * @param destDatabaseHelper The destDatabaseHelper to set.
     */
    public void setDestDatabaseHelper(DatabaseHelper destDatabaseHelper) {
        this.destDatabaseHelper = destDatabaseHelper;
    }

    /**
     * @param schemaDestination The schemaDestination to set.
     */
    public void setSchemaDestination(String schemaDestination) {
        this.schemaDestination = schemaDestination;
    }

    /**
     * @param srcSessionFactory The srcSessionFactory to set.
     */
    public void setSrcSessionFactory(SessionFactory srcSessionFactory) {
        this.srcSessionFactory = srcSessionFactory;
    }

    /**
     * @param clientId The clientId to set.
     */
    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setStatefullContext(StatefulContext statefulContext) {
        this.statefulContext = statefulContext;
    }

    /**
     * @param exportConfig The exportConfig to set.
     */
    public void setExportConfig(ExportConfig exportConfig) {
        this.exportConfig = exportConfig;
    }

    /**
     * @param dependencyGraphFactory The dependencyGraphFactory to set.
     */
    public void setDependencyGraphFactory(DependencyGraphFactory dependencyGraphFactory) {
        this.dependencyGraphFactory = dependencyGraphFactory;
    }
}
