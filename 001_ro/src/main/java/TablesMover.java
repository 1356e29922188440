/*
 * main runs moveTables, which takes both connections from the lazy static getters. It copies every
 * source table matching NOM_%, then two fixed tables, binding each row to a positional INSERT.
 * Last, it closes the source and shuts HSQLDB down with compaction. Values are bound by position,
 * so each target table must list its columns in the source order, plus one trailing column for
 * unitate_invatamant.
 */
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import oracle.sql.Datum;
import oracle.sql.TIMESTAMP;

import org.postgresql.ds.PGSimpleDataSource;

import standin.oracle.OracleStandInDataSource;

/**
 * Copies table contents from schema BDNEWEB of the central database into the HSQLDB schema BDNE,
 * matching columns by position. Both databases come from the settings: bdne.properties, a system
 * property of the same name overrides each (bdne.db.* and bdne.hsql.file).
 */
public class TablesMover {
	/**
	 * Concatenated into the SELECT and INSERT text; the metadata lookup in moveTables uses its own
	 * literal BDNEWEB, so changing schemaOra alone does not change which tables are listed.
	 */
	static String schemaOra = "BDNEWEB";
	static String schemaHSQL = "BDNE";

	public static void main(String[] args) {
		moveTables();
		
	}

	/**
	 * Any SQLException is printed and rethrown as a RuntimeException, ending the whole copy; rows
	 * already inserted are not removed here, and both connections are still closed.
	 */
	private static void moveTables() {
		PreparedStatement stInsert = null;
		Statement stOra = null;
		Connection oraConn = getOraConnection();
		Connection hsqlConn = getHsqlConnection();
		DatabaseMetaData metaOra = null;
		DatabaseMetaData metaHSQL = null;
		try {
			metaOra = oraConn.getMetaData();
			// In JDBC name patterns _ matches one character and % any run, so NOM_% lists names
			// that start with NOM followed by at least one character.
			ResultSet rsOraMetadata = metaOra.getTables( null, "BDNEWEB", "NOM_%", new String[] {"TABLE"});
			while ( rsOraMetadata.next() ) {
				String tableName = rsOraMetadata.getString("TABLE_NAME");
				String sqlSelect = "select * from "+schemaOra+"."+tableName;
				stOra = connOra.createStatement();
				stOra.execute(sqlSelect);
				ResultSet rsOra = stOra.getResultSet();
				System.out.println("inserting into "+tableName);
				String sqlInsert = "insert into "+schemaHSQL+"."+tableName+" values( ";
				// One placeholder per column: for 3 columns the loop adds "?, " twice and the
				// closing "? ) " completes "values( ?, ?, ? ) ".
				for (int i=0 ; i < rsOra.getMetaData().getColumnCount() - 1 ; i ++) {
					sqlInsert += "?, ";
				}
				sqlInsert += "? ) ";
				Statement stSet = hsqlConn.createStatement();
				// Turns off HSQLDB foreign-key checks so tables can be filled in whatever order
				// the metadata lists them; the command is issued only inside this loop.
				stSet.execute("SET REFERENTIAL_INTEGRITY FALSE");
				stSet.close();
				stInsert = hsqlConn.prepareStatement(sqlInsert);
				while ( rsOra.next() ) {
					for ( int i = 1 ; i <= rsOra.getMetaData().getColumnCount() ; i ++ ) {
						// Oracle TIMESTAMP values become java.sql.Timestamp before binding; if
						// that conversion throws NullPointerException, SQL NULL is bound instead.
						if (rsOra.getObject(i) instanceof TIMESTAMP){
							try {
								stInsert.setTimestamp(i, ((TIMESTAMP)rsOra.getObject(i)).timestampValue());
							} catch (NullPointerException e) {
								stInsert.setObject(i, null);
							}
						} else {
							stInsert.setObject(i,rsOra.getObject(i));
						}
					}
					stInsert.execute();
				}
				stInsert.close();
				rsOra.close();
				stOra.close();
			}
			rsOraMetadata.close();
			
			// Second phase: these two tables are copied with a statement prepared per row, and any
			// Datum value is converted to a timestamp.
			String [] tables = {"unitate_invatamant","asoc_unitate_structura"};
			stOra = connOra.createStatement();
			for (int i=0;i<tables.length;i++)
			{
				System.out.println("inserting into "+ tables[i]);
				String sqlSelect = "select * from "+schemaOra+"."+tables[i] ;
				ResultSet rsOra = stOra.executeQuery( sqlSelect );
				while ( rsOra.next() ) {
					String sqlInsert = "insert into "+schemaHSQL+"."+tables[i]+" values ( ";
					for ( int j = 0 ; j<rsOra.getMetaData().getColumnCount()-1 ; j ++ )
						sqlInsert += "?, ";
					// unitate_invatamant gets one placeholder more than the source has columns:
					// with 10 columns the INSERT has 11 parameters, and the 11th is bound to Long
					// 1 below.
					if (i==0) //unitate_invatamant
						sqlInsert += "?, ";
					sqlInsert += "? )";
					stInsert = hsqlConn.prepareStatement(sqlInsert);
					for ( int j = 1 ; j <= rsOra.getMetaData().getColumnCount() ; j ++ ) {
						if (rsOra.getObject(j) instanceof Datum){
							try {
								stInsert.setTimestamp(j, ((Datum)rsOra.getObject(j)).timestampValue());
							} catch (NullPointerException e) {
								stInsert.setObject(j, null);
							}
						}
						else 
							stInsert.setObject(j,rsOra.getObject(j));
					}
					if (i==0) //unitate_invatamant
						stInsert.setObject( rsOra.getMetaData().getColumnCount()+1,new Long(1));
					
					stInsert.execute();
					stInsert.close();
				}
			}
			
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} finally {
			if ( oraConn != null )
				try {
					oraConn.close();
				} catch (SQLException e1) {e1.printStackTrace();}
			
			if ( hsqlConn != null )
				try {
					// shutdown compact closes the HSQLDB database and rewrites its files; connHSQL
					// still points at the closed connection afterwards.
					hsqlConn.createStatement().execute("shutdown compact");
					hsqlConn.close();
				} catch (SQLException e1) {e1.printStackTrace();}
		}
	}
	
	/**
	 * Empties every BDNE table matching HS_% with referential integrity off, then shuts HSQLDB
	 * down with compaction and closes the connection.
	 */
	private static void deleteTables() {
		Connection conn = getHsqlConnection();
		Statement st = null;
		try {
			st = conn.createStatement();
			st.executeUpdate("SET REFERENTIAL_INTEGRITY FALSE");
			DatabaseMetaData meta = conn.getMetaData();
			String[] names = {"TABLE"};
			ResultSet tableNames = meta.getTables(null, schemaHSQL, "NOM_%", names);
			tableNames = meta.getTables(null, schemaHSQL, "HS_%", names);
			while ( tableNames.next() ) {
				String tableName = tableNames.getString("TABLE_NAME");
				System.out.print("deleteing from "+tableName);
				st.executeUpdate("delete from bdne."+tableName);
				System.out.println("....Done.");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			if (st!=null)
				try {
					System.out.println("Shuting down compact");
					st.execute( "shutdown compact;" );
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			
			if (conn != null)
				try {
					conn.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
		}
		// Clearing the cache makes the next getHsqlConnection open a fresh connection instead of
		// returning the closed one.
		connHSQL = null;
		System.out.println("Finished deleting");
	}
	
	/**
	 * Runs a full SELECT only to read the label of the first result column; table_name is
	 * concatenated into the SQL text.
	 */
	private static String getFirstColumn(String table_name,Connection oraConn) throws SQLException{
		PreparedStatement ps = oraConn.prepareStatement("select * from "+table_name);
		ResultSet rs = ps.executeQuery();
		String columnName = rs.getMetaData().getColumnName(1);
		rs.close();
		ps.close();
		return columnName;
	}
	
	private static Connection connPg = null;
	private static Connection connOra = null;
	private static Connection connHSQL = null;

	/**
	 * Opens once an HSQLDB file database at the relative path dccdb as user satmp; on any failure
	 * it prints the error and exits with status 0.
	 */
	public static Connection getPgConnection() {
		if (connPg == null ) {
			try {
				Class.forName("org.hsqldb.jdbcDriver" );
				connPg = DriverManager.getConnection("jdbc:hsqldb:file:dccdb","satmp", "");
			} catch (Exception e) {
				e.printStackTrace();
				System.exit(0);
			}
		}
		return connPg;
	}
	
	/**
	 * Called afresh by each getter, so the file is read again for every connection opened.
	 */
	private static Properties setari() throws IOException {
		Properties setari = new Properties();
		InputStream in = TablesMover.class.getResourceAsStream("/bdne.properties");
		setari.load(in);
		in.close();
		setari.putAll(System.getProperties());
		return setari;
	}

	/**
	 * Opened lazily on first call; later calls return the same connection even if it has since
	 * been closed. The central database, through the Oracle stand-in.
	 */
	public static Connection getOraConnection() {
		if (connOra == null ) {
			try {
				Properties setari = setari();
				PGSimpleDataSource ds = new PGSimpleDataSource();
				// A missing host, port or name key appears as the text null in the URL.
				ds.setUrl("jdbc:postgresql://" + setari.getProperty("bdne.db.host") + ":" + setari.getProperty("bdne.db.port") + "/" + setari.getProperty("bdne.db.name"));
				ds.setUser(setari.getProperty("bdne.db.user"));
				ds.setPassword(setari.getProperty("bdne.db.password"));
				connOra = new OracleStandInDataSource(ds).getConnection();
			} catch (Exception e) {
				e.printStackTrace();
				System.exit(1);
			}
		}
		return connOra;
	}
	
	public static Connection getHsqlConnection() {
		if (connHSQL == null ) {
			try {
				Class.forName("org.hsqldb.jdbcDriver" );
				// The file path comes from bdne.hsql.file; by default HSQLDB creates an empty
				// database there if none exists.
				connHSQL = DriverManager.getConnection("jdbc:hsqldb:file:" + setari().getProperty("bdne.hsql.file"),"satmp", "");
			} catch (Exception e) {
				e.printStackTrace();
				System.exit(1);
			}
		}
		return connHSQL;
	}
}
