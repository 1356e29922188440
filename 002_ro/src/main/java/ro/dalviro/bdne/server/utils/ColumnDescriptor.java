/*
 * Holds one column's names, its java.sql.Types code and its nullable and primary-key flags, filled
 * by the full constructor or the setters. equals, hashCode and compareTo all read the two names
 * through upper, so they agree with one another and ignore schema, type and flags.
 */
package ro.dalviro.bdne.server.utils;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * A column of a table as the database metadata describes it. Equality and order rest on the
 * table and column names, ignoring case and schema, so that the same column read from the local
 * (HSQL) and the central database compares equal; the order is by column name.
 */
public class ColumnDescriptor implements Serializable, Comparable {
    private String tableName;
    private String schemaName;
    private String columnName;
    /** java.sql.Types */
    private int columnType;
    private Boolean nullable;
    private Boolean primaryKeyColumn;

    public ColumnDescriptor() {
    }

    public ColumnDescriptor(String tableName, String schemaName, String columnName, int columnType,
            Boolean nullable, Boolean primaryKeyColumn) {
        this.tableName = tableName;
        this.schemaName = schemaName;
        this.columnName = columnName;
        this.columnType = columnType;
        this.nullable = nullable;
        this.primaryKeyColumn = primaryKeyColumn;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public int getColumnType() {
        return columnType;
    }

    public Boolean getNullable() {
        return nullable;
    }

    public Boolean getPrimaryKeyColumn() {
        return primaryKeyColumn;
    }

    public void setPrimaryKeyColumn(Boolean primaryKeyColumn) {
        this.primaryKeyColumn = primaryKeyColumn;
    }

    /**
     * Maps null to the empty string, so a missing name matches an empty one instead of failing;
     * case is folded with the default locale.
     */
    private static String upper(String s) {
        return s == null ? "" : s.toUpperCase();
    }

    public boolean equals(Object other) {
        if (!(other instanceof ColumnDescriptor))
            return false;
        ColumnDescriptor castOther = (ColumnDescriptor) other;
        return upper(tableName).equals(upper(castOther.tableName))
                && upper(columnName).equals(upper(castOther.columnName));
    }

    /**
     * Hashes the same upper-cased names that equals compares, so equal descriptors land in the
     * same bucket: pers.id and PERS.ID both hash the string PERS.ID.
     */
    public int hashCode() {
        return (upper(tableName) + "." + upper(columnName)).hashCode();
    }

    /**
     * Throws ClassCastException for any other type. When the column names tie, the table name
     * decides, so zero comes back exactly when equals holds. For example, ZONE.CNP sorts before
     * A.ID because CNP precedes ID, and A.ID sorts before B.ID.
     */
    public int compareTo(Object o) {
        ColumnDescriptor other = (ColumnDescriptor) o;
        int result = upper(columnName).compareTo(upper(other.columnName));
        return result != 0 ? result : upper(tableName).compareTo(upper(other.tableName));
    }

    public String toString() {
        return new ToStringBuilder(this).append("schemaName", schemaName).append("tableName", tableName).append("columnName", columnName).toString();
    }
}
