/*
 * Maps an SQLException to an int code such as the constants declared here.
 */
package ro.dalviro.bdne.server.varia;

import java.sql.SQLException;

public interface DatabaseExceptionTranslator {
    int UNKNOWN = 100;
    int UK_VIOLATION = 1;
    int VALUE_TOO_LARGE = 3;
    int NULL_INSERT = 2;

    int translateSQLCode(SQLException e);
}
