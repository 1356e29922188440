/*
 * Builds a dependency graph of database tables from JDBC metadata for the configured schemas. Each
 * table becomes a TableGraphNode key, and each foreign key column becomes a TableGraphEdge added
 * to the list of the table it references. getDependencyGraph runs buildGraph on a connection from
 * the JdbcTemplate and reads the metadata again on every call. getInvertedDependencyGraph calls it
 * and regroups the edges by their getTo node. jdbcTemplate and schemaNames must be set before
 * either method is used.
 */
package ro.dalviro.bdne.misc.tablesgraph;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ConnectionCallback;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.JdbcUtils;

public class DependencyGraphFactoryImpl implements DependencyGraphFactory {
    protected JdbcTemplate jdbcTemplate;
    protected String[] schemaNames;

    @SneakyThrows
    public Map getDependencyGraph() {
        return (Map) jdbcTemplate.execute(new ConnectionCallback() {
            public Object doInConnection(Connection con) throws SQLException, DataAccessException {
                // schemaNames must be non-null, because Arrays.asList on a null array throws
                // NullPointerException.
                return buildGraph(con, Arrays.asList(schemaNames));
            }
        });
    }



    /**
     * Each edge is placed in a list keyed by its getTo node. A node that is no edge's target gets
     * no key at all, whereas in the base graph every table has a key, even one with an empty list.
     */
    public Map getInvertedDependencyGraph() {
        Map dependencyGraph = getDependencyGraph();
        Map retMap = new HashMap();
        for (Iterator iterator = dependencyGraph.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            TableGraphNode tableGraphNode = (TableGraphNode) entry.getKey();
            List edges = (List) entry.getValue();
            for (Iterator iterator1 = edges.iterator(); iterator1.hasNext();) {
                TableGraphEdge tableGraphEdge = (TableGraphEdge) iterator1.next();
                if (!retMap.containsKey(tableGraphEdge.getTo())) {
                    // The ArrayList copy is needed because the list from Arrays.asList has a fixed
                    // size, so a later add to it would throw.
                    retMap.put(tableGraphEdge.getTo(), new ArrayList(Arrays.asList(tableGraphEdge)));
                } else {
                    ((List) retMap.get(tableGraphEdge.getTo())).add(tableGraphEdge);
                }
            }
        }
        return retMap;
    }

    /**
     * Works in two passes because edges look nodes up in nodeMap, so every table must have a node
     * before any edge is made. Each node starts with an empty, mutable list. The result is a Map
     * despite the Object return type.
     */
    public Object buildGraph(Connection conn, List schemaNames) throws SQLException, DataAccessException {
        ResultSet foreignKeysRS = null;
        ResultSet tableRS = null;
        ResultSet pkRS = null;
        String pkTableName = null;
        String pkSchemaName = null;
        String pkColumnName = null;
        String fkTableName = null;
        String fkSchemaName = null;
        String fkColumnName = null;
        DatabaseMetaData metaData = conn.getMetaData();
        Map nodeMap = new HashMap();
        try {

        //nodurile sunt tabelele, returnate de metaData.getTables
        for (int i = 0; i < schemaNames.size(); i++) {
            // Only objects of type TABLE are fetched, so views and other kinds of object get no
            // node.
            tableRS = metaData.getTables(null, (String) schemaNames.get(i), null, new String[]{"TABLE"});
            while (tableRS.next()) {
                pkTableName = tableRS.getString("TABLE_NAME");
                pkSchemaName = (String) schemaNames.get(i);
                pkRS = metaData.getPrimaryKeys(null, (String) schemaNames.get(i), tableRS.getString("TABLE_NAME"));
                // The reset stops a table that has no primary key rows from reusing the previous
                // table's column.
                pkColumnName = null;
                while (pkRS.next()) {
                    pkColumnName = pkRS.getString("COLUMN_NAME");
                    // If the new node equals one already in the map, put replaces its list with a
                    // new empty one.
                    nodeMap.put(new TableGraphNode(pkSchemaName, pkTableName, pkColumnName), new ArrayList());
                }
                // After the loop, pkColumnName holds the last key column, or null for a table
                // without a primary key, so every table gets at least one node.
                nodeMap.put(new TableGraphNode(pkSchemaName, pkTableName, pkColumnName), new ArrayList());
                pkRS.close();
            }
            tableRS.close();
        }

        //muchiile sunt foreign-key-urile, returnate de metaData.getImportedKeys
        for (int i = 0; i < schemaNames.size(); i++) {
            tableRS = metaData.getTables(null, (String) schemaNames.get(i), null, new String[]{"TABLE"});
            while (tableRS.next()) {
                String tableName = tableRS.getString("TABLE_NAME");
                //pentru o tabela, care este tabela-pkey pentru alta
                foreignKeysRS = metaData.getImportedKeys(null, (String) schemaNames.get(i), tableName);
                while (foreignKeysRS.next()) {
                    pkTableName = foreignKeysRS.getString("PKTABLE_NAME");
                    pkSchemaName = foreignKeysRS.getString("PKTABLE_SCHEM");
                    fkTableName = foreignKeysRS.getString("FKTABLE_NAME");
                    fkSchemaName = foreignKeysRS.getString("FKTABLE_SCHEM");
                    fkColumnName = foreignKeysRS.getString("FKCOLUMN_NAME");
                    // Both lookups return the instance already stored as a key, so edges share
                    // objects with the map keys. A referenced table outside the configured schemas
                    // is not found and throws IllegalArgumentException.
                    TableGraphNode pkNode = (TableGraphNode) getInstanceFromCollection(nodeMap.keySet(), new TableGraphNode(pkSchemaName, pkTableName, null));
                    TableGraphNode fkNode = (TableGraphNode) getInstanceFromCollection(nodeMap.keySet(), new TableGraphNode(fkSchemaName, fkTableName, null));
                    ((List) nodeMap.get(pkNode)).add(new TableGraphEdge(pkNode, fkNode, fkColumnName));
                }
                foreignKeysRS.close();
            }
            tableRS.close();
        }
        } finally {
            // These closes in finally cover an exception thrown partway through the loops.
            // JdbcUtils ignores null values and errors raised while closing, and result sets
            // already closed in the loops are closed again here.
            JdbcUtils.closeResultSet(foreignKeysRS);
            JdbcUtils.closeResultSet(pkRS);
            JdbcUtils.closeResultSet(tableRS);
        }
        return nodeMap;
    }

    /**
     * Scans the whole collection for each lookup, so building the graph does work proportional to
     * the node count for every foreign key row. It returns the stored element rather than the
     * probe.
     */
    private Object getInstanceFromCollection(Collection collection, TableGraphNode object) {
        for (Iterator iterator = collection.iterator(); iterator.hasNext();) {
            Object node = iterator.next();
            if (node.equals(object)) {
                return node;
            }
        }
        throw new IllegalArgumentException("Object is not in collection!");
    }

    public JdbcTemplate getJdbcTemplate() {
        return jdbcTemplate;
    }

    public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public String[] getSchemaNames() {
        return schemaNames;
    }

    /**
     * Each name is passed as the schema pattern to getTables, getPrimaryKeys and getImportedKeys.
     */
    public void setSchemaNames(String[] schemaNames) {
        this.schemaNames = schemaNames;
    }
}
