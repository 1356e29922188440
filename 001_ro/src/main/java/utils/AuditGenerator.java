/*
 * For every table in schema BDNE_AUDIT, builds an ALTER TABLE adding four audit columns and an
 * UPDATE copying the table's key column into id_business, or a note when the table has no primary
 * key. Both are printed to standard error, never executed. main first calls getConnection, which
 * opens and caches one connection in the static field conn; the metadata queries then reuse it.
 */
package utils;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.util.Properties;

import org.postgresql.ds.PGSimpleDataSource;

import standin.oracle.OracleStandInDataSource;

public class AuditGenerator {

	public static void main( String[] args )
	{		
		getConnection();
		try
		{
            DatabaseMetaData meta = conn.getMetaData();
            // Catalog null leaves the catalog unfiltered; only type TABLE in schema BDNE_AUDIT,
            // any name, is listed.
            ResultSet rs = meta.getTables(null, "BDNE_AUDIT", "%", new String[]{"TABLE"});	    

            while (rs.next()) 
            {
            	String sqlDDL = new StringBuffer("alter table BDNE_AUDIT.").append( rs.getString("TABLE_NAME") ).append(" add column action numeric(1,0), add column entry_date timestamp(6), add column id_business numeric(22,0), add column nume_utilizator_auditat varchar(255); ").toString();
            	ResultSet rs2 = meta.getPrimaryKeys(null, "BDNE_AUDIT", rs.getString("TABLE_NAME")  );
            	
            	// Only the first key row is read; JDBC sorts key rows by column name, so a
            	// composite key copies just that column.
            	boolean hasPk = rs2.next();            	
            	String sqlUpdate;
            	if( hasPk )
            	{
            		sqlUpdate = new StringBuffer("update BDNE_AUDIT.").append( rs.getString("TABLE_NAME") ).append(" set id_business = ").append( rs2.getString("COLUMN_NAME") ).append(" ; ").toString();
            	}
            	else
            	{
            		sqlUpdate = new StringBuffer("Table ").append( rs.getString("TABLE_NAME") ).append(" doesnt have a pk").toString();
            	}
            	rs2.close();
            	
            	
            	// Each table yields two lines, the DDL first, then the update or the no-key note.
            	System.err.println(sqlDDL);
            	System.err.println(sqlUpdate);	            	
            }
		}
		catch(Exception e )
		{
			// Any exception ends the loop, so tables after the failing one are not printed.
			e.printStackTrace();			
		}
	}
	
	private static Connection conn				= null;

	public static Connection getConnection()
	{
		// Opens the connection on first use and reuses it; a failure ends the process with status
		// 1. The central database of the settings (bdne.properties, a system property of the same
		// name overrides each), through the Oracle stand-in.
		if ( conn == null )
		{
			try
			{
				Properties setari = new Properties();
				InputStream in = AuditGenerator.class.getResourceAsStream("/bdne.properties");
				setari.load(in);
				in.close();
				setari.putAll(System.getProperties());
				PGSimpleDataSource ds = new PGSimpleDataSource();
				ds.setUrl("jdbc:postgresql://" + setari.getProperty("bdne.db.host") + ":" + setari.getProperty("bdne.db.port") + "/" + setari.getProperty("bdne.db.name"));
				ds.setUser(setari.getProperty("bdne.db.user"));
				ds.setPassword(setari.getProperty("bdne.db.password"));
				conn = new OracleStandInDataSource(ds).getConnection();
			}
			catch( Exception e ) 
			{
				e.printStackTrace();
				System.exit( 1 );
			}
		}
			
		return conn;
	}	

}
