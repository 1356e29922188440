package ro.dalviro.bdne.server.dataimport;

/**
 * One update of a local client's table that the import runs on the client's database before it
 * reads it (updateTables): for the table tableName, in the phase executionPhase, when the
 * client's database version is at least versionMin and below versionMax, the SQL in sql and/or
 * in the classpath resource sqlFile. Defined as Spring beans; they run ordered by versionMax,
 * then by order.
 */
public class UpdateInfoHolder {
    /** Phase: before the new values of the central lookup lists are inserted. */
    public static Long PRE_INSERT_NEW_VALUES = new Long(1);

    private Long executionPhase;
    private Long order;
    private String tableName;
    private String versionMin;
    private String versionMax;
    private String sql;
    private String sqlFile;

    public Long getExecutionPhase() {
        return executionPhase;
    }

    public void setExecutionPhase(Long executionPhase) {
        this.executionPhase = executionPhase;
    }

    public Long getOrder() {
        return order;
    }

    public void setOrder(Long order) {
        this.order = order;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getVersionMin() {
        return versionMin;
    }

    public void setVersionMin(String versionMin) {
        this.versionMin = versionMin;
    }

    public String getVersionMax() {
        return versionMax;
    }

    public void setVersionMax(String versionMax) {
        this.versionMax = versionMax;
    }

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    public String getSqlFile() {
        return sqlFile;
    }

    public void setSqlFile(String sqlFile) {
        this.sqlFile = sqlFile;
    }
}
