package ro.dalviro.bdne.server.varia.imp;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ConnectionCallback;
import org.springframework.jdbc.core.JdbcTemplate;

import ro.dalviro.bdne.server.utils.ColumnDescriptor;
import ro.dalviro.bdne.server.utils.ConstraintDescriptor;

/**
 * This is the implementation that should be good for all databases.
 * 
 */
public class DatabaseIndependentHelper implements DatabaseHelper {
    protected final Log logger = LogFactory.getLog(DatabaseIndependentHelper.class);

    /**
     * This is a map with the format key: jdbc template, value: list of schema
     * names (example: schemas[BDNE_ACT,bdne_act,bdne_act...])
     */
    private Map schemaNameCache;

    /**
     * This is a map of maps with the format key: jdbc template, key: schema
     * name, value: list of tables
     */
    private Map tableNameCache;

    /**
     * In order to cover all possible combinations that can be used in real
     * world this has been implemented as follows: - a cache is read from the
     * database. (first this one) - it loops the cache and make case insensitive
     * comparisson. If found - return it - if not found it return the received
     * string !
     */
    public String getRealSchemaName(final JdbcTemplate jdbcTemplate,
            String schemaName) {
        // This check must come first because the lookup calls equalsIgnoreCase on the name.
        if (schemaName == null) {
            throw new IllegalArgumentException("schemaName must not be null");
        }
        List schemaNameCacheList;
        if (schemaNameCache == null) {
            schemaNameCache = new HashMap();
        }
        // Schemas are cached per JdbcTemplate instance and read only once. Nothing here clears the
        // cache, so schemas created later are not seen.
        schemaNameCacheList = (List) schemaNameCache.get(jdbcTemplate);
        if (schemaNameCacheList == null) {
            schemaNameCache
                    .put(jdbcTemplate, (schemaNameCacheList = buildSchemaCache(jdbcTemplate)));
        }
        // Matching ignores case and returns the spelling held in metadata. For example, "bdne_act"
        // gives "BDNE_ACT" if metadata lists it that way. A name that is not found comes back as
        // given.
        return findRecordInListCache(schemaNameCacheList, schemaName, true);
    }

    /**
     * Reads the columns of the given table from the database metadata, marking
     * the ones that belong to the primary key.
     */
    public List getColumns(final JdbcTemplate jdbcTemplate,
            final String schemaName, final String tableName) {
        final List retList = (List) jdbcTemplate
                .execute(new ConnectionCallback() {
                    public Object doInConnection(Connection con)
                            throws SQLException, DataAccessException {
                        List retList = new ArrayList();
                        DatabaseMetaData meta = con.getMetaData();
                        ResultSet rs = meta.getColumns(null, schemaName,
                                tableName, null);
                        List pkList = new ArrayList();
                        ResultSet rs1 = meta.getPrimaryKeys(null, schemaName,
                                tableName);
                        // Primary key columns are collected first so each column can be flagged as
                        // it is read.
                        while (rs1.next()) {
                            pkList.add(rs1.getString("COLUMN_NAME"));
                        }
                        while (rs.next()) {
                            retList.add(new ColumnDescriptor(tableName,
                                    schemaName, rs.getString("COLUMN_NAME"), rs
                                            .getInt("DATA_TYPE"),
                                    "YES".equals(rs.getString("IS_NULLABLE")) ? Boolean.TRUE
                                            : Boolean.FALSE, Boolean.valueOf(pkList.contains(rs
                                            .getString("COLUMN_NAME")))));
                        }
                        rs.close();
                        rs1.close();
                        return retList;
                    }
                });
        return retList;
    }

    /**
     * This method is supposed to translate the data type of a column between
     * two different databases, in order to be able to restore the info from a
     * database where the column was boolean type but this database doesn't have
     * a boolean type. By default numeric values of BOOLEAN or BIT columns
     * become Boolean values.
     */
    public Object translateObject(Object value, int columnType) {
        if ((columnType == Types.BOOLEAN || columnType == Types.BIT)
                && value instanceof java.lang.Number) {
            // Any nonzero number, including negatives, becomes TRUE. intValue truncates first, so
            // 0.5 becomes 0 and then FALSE.
            return ((java.lang.Number) value).intValue() == 0 ? Boolean.FALSE
                    : Boolean.TRUE;
        } else {
            return value;
        }
    }

    /**
     * In order to cover all possible combinations that can be used in real
     * world this has been implemented as follows: - a cache is read from the
     * database. (first this one) - it loops the cache and make case insensitive
     * comparisson. If found - return it - if not found it return the received
     * string !
     */
    public String getRealTableName(final JdbcTemplate jdbcTemplate,
            final String realSchemaName, String tableName) {
        if (realSchemaName == null || tableName == null) {
            throw new IllegalArgumentException(
                    "schemaName || tableName must not be null");
        }
        if (tableNameCache == null) {
            tableNameCache = new HashMap();
        }
        Map tableNamesMap = (Map) tableNameCache.get(jdbcTemplate);
        if (tableNamesMap == null) {
            tableNameCache.put(jdbcTemplate, (tableNamesMap = new HashMap()));
        }
        // Keys are exact strings, so "BDNE_ACT" and "bdne_act" get separate entries and separate
        // metadata reads.
        List tableNamesList = (List) tableNamesMap.get(realSchemaName);
        if (tableNamesList == null) {
            tableNamesMap.put(realSchemaName, (tableNamesList = buildTableNamesCache(
                    jdbcTemplate, realSchemaName)));
        }
        return findRecordInListCache(tableNamesList, tableName, true);
    }

    private List buildTableNamesCache(final JdbcTemplate jdbcTemplate,
            final String realSchemaName) {
        List retList = (List) jdbcTemplate.execute(new ConnectionCallback() {
            public Object doInConnection(Connection con) throws SQLException,
                    DataAccessException {
                DatabaseMetaData meta = con.getMetaData();
                // Only the TABLE type is listed. Views and other object names miss the cache and
                // come back unchanged.
                final String[] types = { "TABLE" };
                ResultSet rs = meta.getTables(null, realSchemaName, null, types);
                List retList = new ArrayList();
                while (rs.next()) {
                    retList.add(rs.getString("TABLE_NAME"));
                }
                rs.close();
                return retList;
            }
        });
        return retList;
    }

    /**
     * This method finds in an String list cache if it holds the required
     * objectName.
     * 
     * @param cache
     *            the cache to be searched
     * @param objectName
     *            the object to be found
     * @param getFromDBIfNotFound
     *            if true ommits the fact that this is a cache and the method
     *            simply returns the received parameter. if False raises an
     *            IllegalStateException
     * @return the object if found in the cache
     */
    private String findRecordInListCache(List cache, String objectName,
            boolean getFromDBIfNotFound) {
        // Linear scan; when names differ only by case, the first one in metadata order wins.
        Iterator it = cache.iterator();
        while (it.hasNext()) {
            String object = (String) it.next();
            if (objectName.equalsIgnoreCase(object)) {
                return object;
            }
        }
        if (getFromDBIfNotFound) {
            return objectName;
        } else {
            throw new IllegalStateException(
                    "NU am gasit obiectul in cache (si foarte probabil nu este nici in baza): "
                            + objectName);
        }
    }

    private List buildSchemaCache(final JdbcTemplate jdbcTemplate) {
        List retList = (List) jdbcTemplate.execute(new ConnectionCallback() {
            public Object doInConnection(Connection con) throws SQLException,
                    DataAccessException {
                List retList = new ArrayList();
                DatabaseMetaData meta = con.getMetaData();
                // If the database reports no schemas, the list is empty and every name is returned
                // unchanged.
                ResultSet rs = meta.getSchemas();
                while (rs.next()) {
                    retList.add(rs.getString("TABLE_SCHEM"));
                }
                rs.close();
                return retList;
            }
        });
        return retList;
    }

    /**
     * Builds one primary key descriptor, if the table has a key, followed by one descriptor per
     * foreign key that references this table.
     */
    public List getConstraintDescriptor(final JdbcTemplate template,
            final String schemaName, final String tableName) {
        List retList = (List) template.execute(new ConnectionCallback() {
            public Object doInConnection(Connection con) throws SQLException,
                    DataAccessException {
                List retList = new ArrayList();
                DatabaseMetaData dmd = con.getMetaData();
                // the primary key may be made of several columns
                ResultSet rs = dmd.getPrimaryKeys(null, schemaName, tableName);
                ConstraintDescriptor cn = null;
                // The descriptor is created on the first key row only. Later rows add columns to
                // it. A table without a primary key gets no entry.
                boolean first = true;
                while (rs.next()) {
                    if (first) {
                        first = false;
                        cn = new ConstraintDescriptor();
                        cn.setConstraintType(ConstraintDescriptor.PRIMARY_KEY);
                        cn.setSchemaName(schemaName);
                        cn.setTableName(tableName);
                        cn.setColumnDescriptors(new ArrayList());
                        cn.setrColumnDescriptors(null);
                        cn.setConstraintName(rs.getString("PK_NAME"));
                        retList.add(cn);
                    }
                    ColumnDescriptor cd = new ColumnDescriptor();
                    cd.setTableName(tableName);
                    cd.setSchemaName(schemaName);
                    cd.setPrimaryKeyColumn(Boolean.TRUE);
                    cd.setColumnName(rs.getString("COLUMN_NAME"));
                    // cn is always set by the time this runs, because the first iteration creates
                    // it.
                    assert cn != null;
                    cn.getColumnDescriptors().add(cd);
                }
                rs.close();
                // Exported keys are the foreign keys in other tables that point at this table. The
                // PKTABLE columns describe this table.
                rs = dmd.getExportedKeys(null, schemaName, tableName);
                while (rs.next()) {
                    ConstraintDescriptor cd = null;
                    int ind;
                    // Rows of a multi-column key are merged into the descriptor that indexOf finds
                    // equal to one built from the same schema, table, key name and type.
                    if ((ind = retList.indexOf(new ConstraintDescriptor(rs
                            .getString("PKTABLE_SCHEM"), rs
                            .getString("PKTABLE_NAME"), rs.getString("FK_NAME"),
                            ConstraintDescriptor.FOREIGN_KEY))) > -1) {
                        cd = (ConstraintDescriptor) retList.get(ind);
                    } else {
                        cd = new ConstraintDescriptor(rs
                                .getString("PKTABLE_SCHEM"), rs
                                .getString("PKTABLE_NAME"),
                                rs.getString("FK_NAME"),
                                ConstraintDescriptor.FOREIGN_KEY);
                        cd.setColumnDescriptors(new ArrayList());
                        cd.setrColumnDescriptors(new ArrayList());
                        retList.add(cd);
                    }
                    // The two lists grow together, so the nth referenced column pairs with the nth
                    // referencing column. The data type is not read here and is passed as 0.
                    cd.getColumnDescriptors().add(
                            new ColumnDescriptor(rs.getString("PKTABLE_NAME"),
                                    rs.getString("PKTABLE_SCHEM"), rs
                                            .getString("PKCOLUMN_NAME"), 0,
                                    Boolean.FALSE, Boolean.FALSE));
                    cd.getrColumnDescriptors().add(
                            new ColumnDescriptor(
                                    rs.getString("FKTABLE_NAME"), rs
                                            .getString("FKTABLE_SCHEM"), rs
                                            .getString("FKCOLUMN_NAME"), 0,
                                    Boolean.FALSE, Boolean.TRUE));
                }
                rs.close();
                return retList;
            }
        });
        return retList;
    }

    /**
     * By default this is prepared for ORACLE - overide for other databases
     */
    public Object escapeObject(Object object) {
        // A null becomes the SQL keyword text NULL, not a quoted string.
        if (object == null) {
            return "NULL";
        }
        if (object instanceof Boolean) {
            // Booleans are written as 1 or 0 for columns without a boolean type.
            return ((Boolean) object).booleanValue() ? "1" : "0";
        }
        if (object instanceof String) {
            String s = (String) object;
            s = s.replaceAll("&", "\\&");
            // Quotes are doubled before newlines are handled, so the quotes added by the newline
            // replacement stay single. For example, it's becomes 'it''s'.
            s = s.replaceAll("'", "''");
            // Each newline splits the literal: "a\nb" becomes 'a' || CHR('10') || 'b'.
            s = s.replaceAll("\\n", "' || CHR('10') || '");
            s = "'" + s + "'";
            return s;
        } else if (object instanceof Date) {
            // Only day precision is kept; the time of day is dropped.
            return "TO_DATE('"
                    + new SimpleDateFormat("dd/MM/yyyy").format((Date) object)
                    + "', 'DD/MM/YYYY')";
        } else if (object instanceof byte[]) {
            // Bytes become unquoted uppercase hex, two digits each. For example, {0x0A, 0xFF}
            // becomes "0AFF".
            byte[] b = (byte[]) object;
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < b.length; i++) {
                // The mask gives 0..255, so negative bytes do not sign-extend into "FFFFFF.."
                // strings.
                int v = b[i] & 0xFF;
                if (v < 0x10) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(v).toUpperCase());
            }
            return sb.toString();
        } else {
            return object;
        }
    }

    /**
     * Hooks called around inserts into nomenclature tables. They are empty
     * here; override them in database specific helpers when needed.
     */
    public void onPreNomInsert(JdbcTemplate destJdbcTemplate,
            String schemaDestination, String tableName) {

    }

    public void onPostNomInsert(JdbcTemplate destJdbcTemplate,
            String schemaDestination, String tableName) {

    }

    /**
     * Not supported here; only database dependent implementations provide it.
     */
    public List alterConstraints(JdbcTemplate jdbcTemplate, String schemaName,
            String tableName, Boolean enable, List constraintDefinitions) {
        // This always throws; callers need a database-specific helper to use it.
        throw new IllegalStateException(
                "This feature is not database independent!!! - there are database dependent implementations");
    }

    /**
     * This should be overidden in the 'custom classes' that handle translation
     * of types between different type of databases !
     */
    public int translateType(int columnType) {
        return columnType;
    }

    protected int getTypeForColumn(final JdbcTemplate template,
            final String schemaName, final String tableName,
            final String columnName) {
        Integer val = (Integer) template.execute(new ConnectionCallback() {
            public Object doInConnection(Connection connection)
                    throws SQLException, DataAccessException {
                DatabaseMetaData meta = connection.getMetaData();
                ResultSet rs = meta.getColumns(null, schemaName, tableName,
                        columnName);
                Integer val = null;
                // Only the first matching row is used.
                if (rs.next()) {
                    val = new Integer(rs.getInt("DATA_TYPE"));
                }
                rs.close();
                return val;
            }
        });
        // An unknown column reports Types.OTHER instead of failing.
        return val != null ? val.intValue() : Types.OTHER;
    }
}
