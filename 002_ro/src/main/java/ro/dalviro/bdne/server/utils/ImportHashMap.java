/*
 * A HashMap whose clearData takes the BasicDataSource stored under the key "hsqlDS" and opens a
 * connection. It sends the statement "shutdown immediately", then closes the statement and the
 * connection, swallowing every exception along the way.
 */
package ro.dalviro.bdne.server.utils;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;

import org.apache.commons.dbcp.BasicDataSource;

public class ImportHashMap extends HashMap implements ClearableData {
    public void clearData() {
        Connection hsqlConn = null;

        try {
            // A missing key, a value that is not a BasicDataSource, or a failed connect leaves
            // hsqlConn null, and clearData then does nothing.
            hsqlConn = ((BasicDataSource) get("hsqlDS")).getConnection();
        }
        catch (Exception e) {
        }

        if (hsqlConn != null) {
            Statement stmt = null;
            try {
                stmt = hsqlConn.createStatement();
                stmt.execute("shutdown immediately");
            }
            catch (SQLException e) {
            }
            finally {
                try {
                    if (stmt != null) {
                        stmt.close();
                    }
                }
                catch (SQLException e) {
                }
                try {
                    hsqlConn.close();
                }
                catch (SQLException e) {
                }
            }
        }
    }
}
