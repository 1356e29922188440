package ro.dalviro.bdne.server.utils;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

import org.apache.commons.dbcp.BasicDataSource;

/**
 * The "hsqlDS" entry is expected to be a BasicDataSource. clearData shuts that database down.
 */
public class ImportHashMap extends HashMap implements ClearableData {
    public void clearData() {
        Connection hsqlConn = null;

        // A missing entry or a wrong type throws here. The exception is swallowed and clearData
        // then does nothing.
        try {
            hsqlConn = ((BasicDataSource) get("hsqlDS")).getConnection();
        }
        catch (Exception e) {
        }

        if (hsqlConn != null) {
            try {
                hsqlConn.createStatement().execute("shutdown immediately");
            }
            catch (SQLException e) {
            }
        }
    }
}
