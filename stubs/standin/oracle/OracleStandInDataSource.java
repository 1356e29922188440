/*
 * Oracle stand-in layer over PostgreSQL (replaces the Oracle database and its JDBC driver as the
 * program sees them). The central database was Oracle; PostgreSQL 15 with orafce stands in for it.
 * This DataSource wraps the PostgreSQL one and shows Oracle's faces where the code relies on them:
 * its SQL dialect (through OracleSqlTranslator), booleans bound as NUMBER(1) 1/0, Oracle's vendor
 * error codes for the errors the code tells apart, and upper-case names in DatabaseMetaData.
 */
package standin.oracle;

import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Logger;

import javax.sql.DataSource;

/**
 * Its connections, statements and metadata are proxies over the target's that:
 * <ul>
 * <li>pass the SQL of prepareStatement, prepareCall, execute, executeQuery, executeUpdate and
 * addBatch through OracleSqlTranslator;</li>
 * <li>bind setBoolean(i, b), and setObject(i, Boolean), as setInt(i, b ? 1 : 0), and a null boolean
 * (setNull(i, BIT or BOOLEAN)) as a null number: booleans are kept in NUMBER(1) columns as Oracle
 * kept them (reading them with getBoolean works as it is);</li>
 * <li>rethrow an SQLException whose SQLState is 23505 (unique key), 23502 (NOT NULL) or 22001 (value
 * too long) with Oracle's error code 1, 1400 or 1401, keeping message, SQLState and the original as
 * cause; the SQLState-based translation Spring chooses for the product name "PostgreSQL" is
 * unchanged;</li>
 * <li>in DatabaseMetaData, look up an upper-case schema, table or column name (Oracle's folding) as
 * the lower-case one PostgreSQL folds to, and return the lower-case names of the result's name
 * columns in upper case; result column names (ResultSetMetaData) are likewise upper case, so that
 * they match the metadata names and the upper-case keys the code expects in row maps;</li>
 * <li>in ResultSetMetaData, show integer columns as NUMERIC (Oracle's NUMBER(19), NUMBER(10), ...), and
 * date/time and floating columns with precision 0, as Oracle's driver gave no size for DATE: DDL built
 * from getColumnType and getPrecision gets the sizes it got on Oracle.</li>
 * </ul>
 * Everything else goes to the target unchanged.
 */
public class OracleStandInDataSource implements DataSource {

    private DataSource targetDataSource;

    public OracleStandInDataSource() {
    }

    public OracleStandInDataSource(DataSource targetDataSource) {
        this.targetDataSource = targetDataSource;
    }

    public DataSource getTargetDataSource() {
        return targetDataSource;
    }

    public void setTargetDataSource(DataSource targetDataSource) {
        this.targetDataSource = targetDataSource;
    }

    public Connection getConnection() throws SQLException {
        return (Connection) Handler.wrap(targetDataSource.getConnection(), Connection.class, Handler.CONNECTION, null);
    }

    public Connection getConnection(String username, String password) throws SQLException {
        return (Connection) Handler.wrap(targetDataSource.getConnection(username, password), Connection.class,
                Handler.CONNECTION, null);
    }

    public PrintWriter getLogWriter() throws SQLException {
        return targetDataSource.getLogWriter();
    }

    public void setLogWriter(PrintWriter out) throws SQLException {
        targetDataSource.setLogWriter(out);
    }

    public int getLoginTimeout() throws SQLException {
        return targetDataSource.getLoginTimeout();
    }

    public void setLoginTimeout(int seconds) throws SQLException {
        targetDataSource.setLoginTimeout(seconds);
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        return targetDataSource.getParentLogger();
    }

    public Object unwrap(Class iface) throws SQLException {
        return iface.isInstance(this) ? this : targetDataSource.unwrap(iface);
    }

    public boolean isWrapperFor(Class iface) throws SQLException {
        return iface.isInstance(this) || targetDataSource.isWrapperFor(iface);
    }

    /**
     * The proxy behaviour for a connection, a statement, a DatabaseMetaData, a result set or its
     * ResultSetMetaData.
     */
    static final class Handler implements InvocationHandler {

        static final int CONNECTION = 0;
        static final int STATEMENT = 1;
        static final int METADATA = 2;
        static final int METADATA_ROWS = 3;
        static final int ROWS = 4;
        static final int COLUMNS = 5;

        private static final Set SQL_METHODS = new HashSet(Arrays.asList(new String[] {"prepareStatement",
                "prepareCall", "execute", "executeQuery", "executeUpdate", "executeLargeUpdate", "addBatch"}));

        /** The DatabaseMetaData result columns holding names. */
        private static final Set NAME_COLUMNS = new HashSet(Arrays.asList(new String[] {"TABLE_SCHEM", "TABLE_NAME",
                "COLUMN_NAME", "PKTABLE_SCHEM", "PKTABLE_NAME", "PKCOLUMN_NAME", "FKTABLE_SCHEM", "FKTABLE_NAME",
                "FKCOLUMN_NAME", "PK_NAME", "FK_NAME", "INDEX_QUALIFIER", "INDEX_NAME"}));

        private final Object target;
        private final int kind;
        /** The connection proxy that statements and metadata give back from getConnection(). */
        private final Object connection;

        private Handler(Object target, int kind, Object connection) {
            this.target = target;
            this.kind = kind;
            this.connection = connection;
        }

        static Object wrap(Object target, Class iface, int kind, Object connection) {
            return Proxy.newProxyInstance(OracleStandInDataSource.class.getClassLoader(), new Class[] {iface},
                    new Handler(target, kind, connection));
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String name = method.getName();
            int count = args == null ? 0 : args.length;
            if (name.equals("equals") && count == 1) {
                return Boolean.valueOf(proxy == args[0]);
            }
            if (name.equals("hashCode") && count == 0) {
                return new Integer(System.identityHashCode(proxy));
            }
            if ((name.equals("unwrap") || name.equals("isWrapperFor")) && count == 1
                    && ((Class) args[0]).isInstance(proxy)) {
                return name.equals("unwrap") ? proxy : (Object) Boolean.TRUE;
            }
            if (name.equals("getConnection") && count == 0 && connection != null) {
                return connection;
            }
            if ((kind == CONNECTION || kind == STATEMENT) && count > 0 && args[0] instanceof String
                    && SQL_METHODS.contains(name)) {
                args[0] = OracleSqlTranslator.translate((String) args[0]);
            }
            if (kind == STATEMENT && count >= 2 && (name.equals("setBoolean")
                    || (name.equals("setObject") && args[1] instanceof Boolean))) {
                method = method.getDeclaringClass().getMethod("setInt",
                        new Class[] {method.getParameterTypes()[0], Integer.TYPE});
                args = new Object[] {args[0], new Integer(((Boolean) args[1]).booleanValue() ? 1 : 0)};
            }
            if (kind == STATEMENT && count == 2 && name.equals("setNull")
                    && (new Integer(Types.BIT).equals(args[1]) || new Integer(Types.BOOLEAN).equals(args[1]))) {
                args[1] = new Integer(Types.NUMERIC);
            }
            if (kind == METADATA && method.getReturnType() == ResultSet.class) {
                for (int i = 0; i < count; i++) {
                    if (args[i] instanceof String && args[i].equals(((String) args[i]).toUpperCase(Locale.ENGLISH))) {
                        args[i] = ((String) args[i]).toLowerCase(Locale.ENGLISH);
                    }
                }
            }
            Object result;
            try {
                result = method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw oracleError(e.getTargetException());
            }
            if (kind == CONNECTION && (result instanceof Statement || result instanceof DatabaseMetaData)) {
                return wrap(result, method.getReturnType(), result instanceof Statement ? STATEMENT : METADATA, proxy);
            }
            if (result instanceof ResultSet) {
                return wrap(result, ResultSet.class, kind == METADATA ? METADATA_ROWS : ROWS, null);
            }
            if (result instanceof ResultSetMetaData) {
                return wrap(result, ResultSetMetaData.class, COLUMNS, null);
            }
            if (kind == COLUMNS && count == 1 && result instanceof Integer) {
                int type = ((ResultSetMetaData) target).getColumnType(((Integer) args[0]).intValue());
                if (name.equals("getColumnType") && (type == Types.BIGINT || type == Types.INTEGER || type == Types.SMALLINT)) {
                    return new Integer(Types.NUMERIC);
                }
                if (name.equals("getPrecision") && (type == Types.DATE || type == Types.TIME || type == Types.TIMESTAMP
                        || type == Types.REAL || type == Types.DOUBLE)) {
                    return new Integer(0);
                }
            }
            boolean folded = (kind == COLUMNS && (name.equals("getColumnName") || name.equals("getColumnLabel")))
                    || (kind == METADATA_ROWS && count == 1 && (name.equals("getString") || name.equals("getObject"))
                            && isNameColumn(args[0]));
            if (folded && result instanceof String && result.equals(((String) result).toLowerCase(Locale.ENGLISH))) {
                return ((String) result).toUpperCase(Locale.ENGLISH);
            }
            return result;
        }

        private boolean isNameColumn(Object column) throws SQLException {
            String label = column instanceof Integer
                    ? ((ResultSet) target).getMetaData().getColumnName(((Integer) column).intValue())
                    : (String) column;
            return NAME_COLUMNS.contains(label.toUpperCase(Locale.ENGLISH));
        }

        /** The exception with Oracle's vendor code for the SQLStates the code tells apart. */
        private static Throwable oracleError(Throwable t) {
            if (!(t instanceof SQLException)) {
                return t;
            }
            SQLException e = (SQLException) t;
            String state = e.getSQLState();
            if (state == null && e.getNextException() != null) {
                state = e.getNextException().getSQLState();
            }
            int code = "23505".equals(state) ? 1 : "23502".equals(state) ? 1400 : "22001".equals(state) ? 1401 : -1;
            if (code < 0 || e.getErrorCode() == code) {
                return e;
            }
            SQLException oracle = e instanceof BatchUpdateException
                    ? new BatchUpdateException(e.getMessage(), state, code, ((BatchUpdateException) e).getUpdateCounts())
                    : new SQLException(e.getMessage(), state, code);
            oracle.initCause(e);
            oracle.setNextException(e.getNextException());
            oracle.setStackTrace(e.getStackTrace());
            return oracle;
        }
    }
}
