/*
 * Returns null for any class; it looks up no table names.
 */
package ro.dalviro.bdne.server.dao.misc.support;

public class HBMTableInformationRetriever {

    public String getTableName(Class aClass) {
        return null;
    }
}
