/*
 * Deletes a domain object's row together with every row that references it, directly or through a
 * chain of foreign keys, using plain JDBC over a dependency graph of tables. The graph maps each
 * TableGraphNode to a list of TableGraphEdge. Each edge's getTo() is a referring table, and its FK
 * column holds the node's primary key. doDeepDelete resolves the object's table and walks the
 * graph depth first, deleting each referring row after its own referrers and the root row last.
 * Along the way it counts selects, deletes and audit markings in a DeepDeleteDTO.
 * getRefferingEntities follows only the first level of edges and loads the referring rows back as
 * Hibernate entities.
 */
package ro.dalviro.bdne.server.dao.misc.support;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import net.sf.hibernate.HibernateException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceUtils;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import ro.dalviro.bdne.misc.DeepDeleteDTO;
import ro.dalviro.bdne.misc.tablesgraph.DependencyGraphFactory;
import ro.dalviro.bdne.misc.tablesgraph.TableGraphEdge;
import ro.dalviro.bdne.misc.tablesgraph.TableGraphNode;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.server.dao.misc.DeleteDAO;
import ro.dalviro.bdne.server.dao.misc.HibernateEntityDeleterHelperImpl;
import ro.dalviro.bdne.server.varia.imp.DatabaseIndependentHelper;

/**
 * Collaborators arrive through setters. The session factory inherited from HibernateDaoSupport is
 * used for cache eviction and for loading entities.
 */
public class DeleteDAOImpl extends HibernateDaoSupport implements DeleteDAO {
    //~ Variables ======================================================================================================

    private HibernateEntityDeleterHelperImpl entityDeleterHelper;
    private DataSource dataSource;
    protected final static Log logger = LogFactory.getLog(DeleteDAOImpl.class);
    private DependencyGraphFactory dependencyGraphFactory;
    private JdbcTemplate jdbcTemplate;

    //~ Methods ========================================================================================================

    /*
     * (non-Javadoc)
     * @see ro.dalviro.bdne.server.dao.misc.DeleteDAO#doDeepDelete(ro.dalviro.bdne.model.DomainObject)
     */
    public DeepDeleteDTO doDeepDelete(DomainObject domainObject) {
        // Throws IllegalStateException for an unmapped class before any connection is taken.
        String tableName = getTableName(domainObject);
        // All four counters start at zero and are incremented in place as the walk proceeds.
        DeepDeleteDTO deepDeleteDTO = new DeepDeleteDTO(new Long(0), new Long(0), new Long(0), new Long(0));

        Connection conn = null;
        try {
            // DataSourceUtils hands back the connection bound to the current Spring transaction,
            // if there is one, so all the JDBC deletes share it.
            conn = DataSourceUtils.getConnection(dataSource);

            //~ start ==================================================================================================

            long startMillies = System.currentTimeMillis();
            // For example, "S.T" splits into two tokens; a name without a schema, or with extra
            // dots, is rejected on the next line.
            String[] tokens = tableName.split("\\.");

            if (tokens.length != 2) throw new IllegalStateException("NU AM PRIMIT NUMELE TABELULUI IN FORMA SCHEMA.NUME_TABEL");

            DatabaseIndependentHelper databaseIndependentHelper = new DatabaseIndependentHelper();
            // deleteTree finds its root by equality with these values, so the mapped names are
            // first converted to the spelling the helper returns.
            String realDestinationSchemaName = databaseIndependentHelper.getRealSchemaName(jdbcTemplate, tokens[0]);
            String realDestinationTableName = databaseIndependentHelper.getRealTableName(jdbcTemplate, realDestinationSchemaName, tokens[1]);

            // The object's identifier becomes the primary key value of the root row.
            deleteTree(deepDeleteDTO, conn, dependencyGraphFactory.getDependencyGraph(), realDestinationSchemaName,
                    realDestinationTableName, domainObject.getIdEntitate());

            // The rows went through JDBC: the cached lookup entries of every class are dropped.
            for (Iterator iterator = getSessionFactory().getAllClassMetadata().keySet().iterator(); iterator.hasNext();) {
                getSessionFactory().evict((Class) iterator.next());
            }

            long endMillies = System.currentTimeMillis();
            // The elapsed time covers name resolution, the whole delete walk and the eviction, but
            // not getting the connection.
            deepDeleteDTO.setMilliSecconds(new Long(endMillies - startMillies));

            //~ end ====================================================================================================
        } catch (SQLException e) {
            // The failure reaches the caller, whose transaction then rolls back the rows deleted
            // so far.
            throw jdbcTemplate.getExceptionTranslator().translate("doDeepDelete", null, e);
        } catch (HibernateException e) {
            // Converted into Spring's unchecked data access exceptions, like the SQLException
            // above.
            throw getHibernateTemplate().convertHibernateAccessException(e);
        } finally {
            // Releases the connection only when it is not bound to a transaction.
            if (conn != null) DataSourceUtils.closeConnectionIfNecessary(conn, dataSource);
        }

        return deepDeleteDTO;
    }

    /**
     * Reads only the direct referrers of the node and deletes nothing. Unlike doDeepDelete, it
     * looks up the graph with the mapped schema and table names as they are, without converting
     * them first.
     */
    public List getRefferingEntities(Object node) {
        List retList = new ArrayList();
        Connection conn = DataSourceUtils.getConnection(dataSource);
        try {
        // A local template built on the same data source shadows the injected jdbcTemplate field.
        JdbcTemplate jdbcTemplate = new JdbcTemplate(dataSource);
        String tableName = getTableName((DomainObject) node);
        String[] tokens = tableName.split("\\.");

        if (tokens.length != 2) throw new IllegalStateException("NU AM PRIMIT NUMELE TABELULUI IN FORMA SCHEMA.NUME_TABEL");

        List edges = (List)(dependencyGraphFactory.getDependencyGraph().get(new TableGraphNode(tokens[0], tokens[1], null)));

        for (Iterator iterator = edges.iterator(); iterator.hasNext();) {
            TableGraphEdge tableGraphEdge = (TableGraphEdge) iterator.next();
            // the join table of a many-to-many (NOM_ASOC_ROL_INTERN) maps no class
            if (entityDeleterHelper.getClassForTableName(tableGraphEdge.getTo().getSchemaName(), tableGraphEdge.getTo().getTableName()) == null) continue;
            // Builds one parameterized query per edge, selecting the referring table's key column
            // where its FK column matches.
            String sql = buildRefererSelect(tableGraphEdge.getTo().getSchemaName(),
                    tableGraphEdge.getTo().getTableName(), tableGraphEdge.getTo().getPkColumnName(),
                    tableGraphEdge.getFkColumnName());
            // The object's identifier is bound as the only parameter.
            List list = jdbcTemplate.queryForList(sql, new Object[] {((DomainObject) node).getIdEntitate()});
            for (Iterator iterator1 = list.iterator(); iterator1.hasNext();){
                Map map = (Map) iterator1.next();
                // Each row holds only the selected key column, so its first value is the key. For
                // example, a row {ID=42} loads the mapped class with key 42.
                retList.add(getHibernateTemplate().
                    get(entityDeleterHelper.
                            getClassForTableName(tableGraphEdge.getTo().getSchemaName(), tableGraphEdge.getTo().getTableName()),
                        new Long(((Number)map.values().toArray()[0]).longValue())));
            }
        }

        } finally {
        //~ connection close ===========================================================================================
        DataSourceUtils.closeConnectionIfNecessary(conn, dataSource);
        }

        // Entities are ordered by edge first, then by the order of the rows.
        return retList;
    }

    /**
     * For example, ("S", "T", "ID", "FK_X") gives "SELECT ID FROM S.T WHERE FK_X = ?". Names are
     * concatenated into the SQL; only the value is bound.
     */
    private String buildRefererSelect(String schemaName, String tableName, String pkColumnName, String fkColumnName) {
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT ");
        sb.append(pkColumnName);
        sb.append(" FROM ");
        sb.append(schemaName);
        sb.append(".");
        sb.append(tableName);
        sb.append(" WHERE ");
        sb.append(fkColumnName);
        sb.append(" = ?");

        return sb.toString();
    }


    private String getTableName(DomainObject domainObject) {
        return entityDeleterHelper.getTableNameForClass(domainObject.getClass());
    }

    private TreeNode deleteTree(DeepDeleteDTO deepDeleteDTO, Connection conn, Map nodeMap, String schemaName,
        String tableName, Object pkValue) throws SQLException {
        // Fetches the graph's own key instance, equal to the probe, so the root carries the
        // graph's primary key column name. A table missing from the graph throws
        // IllegalArgumentException.
        TableGraphNode root = (TableGraphNode) getInstanceFromCollection(nodeMap.keySet(),
                new TableGraphNode(schemaName, tableName, null));

        TreeNode rootNode = new TreeNode(null, root, new ArrayList(), pkValue);
        // Every row that refers to the root is deleted inside this call, so no foreign key blocks
        // the root delete below.
        fillTreeNode(deepDeleteDTO, conn, nodeMap, null, rootNode);

        //~~~~~~~~~~~~~~~~~~~~~~~~Delete actual node~~~~~~~~~~~~~~~~~~~~~~~~~~~

        if (entityDeleterHelper.delete(((TableGraphNode) rootNode.getNode()).getSchemaName(),
                    ((TableGraphNode) rootNode.getNode()).getTableName(),
                    ((TableGraphNode) rootNode.getNode()).getPkColumnName(), pkValue))
            deepDeleteDTO.setAuditEntries(new Long(deepDeleteDTO.getAuditEntries().longValue() + 1));

        // For every row, the helper's audit marking runs before the SQL delete, while the row
        // still exists; each marked row adds one audit entry.
        delete(conn, ((TableGraphNode) rootNode.getNode()).getSchemaName(),
            ((TableGraphNode) rootNode.getNode()).getTableName(),
            ((TableGraphNode) rootNode.getNode()).getPkColumnName(), pkValue);
        // The root counts as one delete. The returned tree is not used by doDeepDelete.
        deepDeleteDTO.setNoDeletes(new Long(deepDeleteDTO.getNoDeletes().longValue() + 1));

        return rootNode;
    }

    /**
     * Recursive depth-first walk. For each outgoing edge of the node's table it selects the
     * referring rows, descends into each one, and then deletes that row.
     */
    private void fillTreeNode(DeepDeleteDTO deepDeleteDTO, Connection conn, Map nodeMap, TreeNode parent,
        TreeNode node) throws SQLException {

        node.setParent(parent);

        // Every table reached must be a key of the graph, even one with an empty edge list.
        for (Iterator iterator = ((List) nodeMap.get(node.getNode())).iterator(); iterator.hasNext();) {
            TableGraphEdge tableGraphEdge = (TableGraphEdge) iterator.next();

            //~~~~ Preparing the select of the referring entities ~~~~
            PreparedStatement ps = conn.prepareStatement("select " + tableGraphEdge.getTo().getPkColumnName() +
                    " from " + tableGraphEdge.getTo().getSchemaName() + "." + tableGraphEdge.getTo().getTableName() +
                    " where " + tableGraphEdge.getFkColumnName() + " = ?");
            ResultSet rs = null;
            try {
            // The key is bound with setObject, keeping its own type, whereas delete binds keys as
            // long.
            ps.setObject(1, node.getPkValue());

            //~~~~ Execute the select ~~~~
            rs = ps.executeQuery();
            // One select is counted per edge and per visited row, even when it returns nothing.
            // For example, a root with two edges whose first returns three rows, each with one
            // edge that finds nothing, counts 2 + 3 = 5 selects and 3 + 1 = 4 deletes.
            deepDeleteDTO.setNoSelects(new Long(deepDeleteDTO.getNoSelects().longValue() + 1));

            logger.debug("Am executat: " + "select " + tableGraphEdge.getTo().getPkColumnName() + " from " +
                tableGraphEdge.getTo().getSchemaName() + "." + tableGraphEdge.getTo().getTableName() + " where " +
                tableGraphEdge.getFkColumnName() + " = " + node.getPkValue());

            //~~~~ Process first table ~~~~
            while (rs.next()) {
                // The child row belongs to the edge's target table, and its key is the first
                // selected column.
                TreeNode child = new TreeNode(node, tableGraphEdge.getTo(), new ArrayList(), rs.getObject(1));
                // Recursing before the delete removes the child's own referrers first.
                fillTreeNode(deepDeleteDTO, conn, nodeMap, node, child);
                node.getChildren().add(child);

                //~~~~~~~ Delete ~~~~~~~
                if (entityDeleterHelper.delete(((TableGraphNode) child.getNode()).getSchemaName(),
                            ((TableGraphNode) child.getNode()).getTableName(),
                            ((TableGraphNode) child.getNode()).getPkColumnName(), child.getPkValue()))
                    deepDeleteDTO.setAuditEntries(new Long(deepDeleteDTO.getAuditEntries().longValue() + 1));

                delete(conn, ((TableGraphNode) child.getNode()).getSchemaName(),
                    ((TableGraphNode) child.getNode()).getTableName(),
                    ((TableGraphNode) child.getNode()).getPkColumnName(), child.getPkValue());

                deepDeleteDTO.setNoDeletes(new Long(deepDeleteDTO.getNoDeletes().longValue() + 1));

            }

            } finally {
                // The result set stays open during the recursion, so each level of depth holds one
                // open cursor until its loop ends.
                if (rs != null) rs.close();
                ps.close();
            }

        }
    }

    private void delete(Connection conn, String schemaName, String tableName, String pkColumnName, Object pkValue)
        throws SQLException {
        // Schema, table and column names are concatenated into the statement; only the key value
        // is bound.
        CallableStatement cs = conn.prepareCall("DELETE FROM " + schemaName + "." + tableName + " WHERE " +
                pkColumnName + " = ?");
        try {
            // The key must be a Number and is bound as long, so a non-numeric key fails with a
            // ClassCastException.
            cs.setLong(1, ((Number) pkValue).longValue());
            cs.execute();
        } finally {
            cs.close();
        }
        logger.debug("Am execut: " + "DELETE FROM " + schemaName + "." + tableName + " WHERE " + pkColumnName +
            " = " + pkValue);
    }

    /**
     * Linear scan by equals that returns the collection's own element rather than the probe.
     */
    private Object getInstanceFromCollection(Collection collection, TableGraphNode object) {
        for (Iterator iterator = collection.iterator(); iterator.hasNext();) {
            Object node = iterator.next();
            if (node.equals(object)) return node;
        }

        throw new IllegalArgumentException("Object is not in collection!");
    }

    //~ Set/Get Methods ================================================================================================

    public void setEntityDeleterHelper(HibernateEntityDeleterHelperImpl entityDeleterHelper) {
        this.entityDeleterHelper = entityDeleterHelper;
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public DependencyGraphFactory getDependencyGraphFactory() {
        return dependencyGraphFactory;
    }

    public void setDependencyGraphFactory(DependencyGraphFactory dependencyGraphFactory) {
        this.dependencyGraphFactory = dependencyGraphFactory;
    }

    public JdbcTemplate getJdbcTemplate() {
        return jdbcTemplate;
    }

    /**
     * The stored template is used for normalizing names and for translating SQLExceptions in
     * doDeepDelete.
     */
    public void setJdbcTemplate(JdbcTemplate destJdbcTemplate) {
        this.jdbcTemplate = destJdbcTemplate;
    }

}
