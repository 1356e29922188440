/*
 * Contract for finding the table of a mapped class and deleting one row of a table by its primary
 * key.
 */
package ro.dalviro.bdne.server.dao.misc;

public interface EntityDeleter {
    String getTableNameForClass(Class clazz);

    boolean delete(String schemaName, String tableName, String pkColumnName, Object pkValue);
}
