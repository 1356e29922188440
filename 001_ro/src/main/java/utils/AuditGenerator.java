package utils;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;

/**
 * Prints an ALTER and an UPDATE statement for every table in the BDNE_AUDIT schema to standard
 * error; nothing is executed against the database.
 */
public class AuditGenerator {

	public static void main( String[] args )
	{		
		getConnection();
		try
		{
            DatabaseMetaData meta = conn.getMetaData();
            ResultSet rs = meta.getTables(null, "BDNE_AUDIT", "%", new String[]{"TABLE"});	    

            while (rs.next()) 
            {
            	// Adds the four audit columns to each table; the trailing semicolon is part of the
            	// printed text.
            	String sqlDDL = new StringBuffer("alter table ").append( rs.getString("TABLE_NAME") ).append(" add ( action NUMBER(1,0), entry_date TIMESTAMP (6),id_business NUMBER(22,0),nume_utilizator_auditat VARCHAR2(255) ); ").toString();
            	ResultSet rs2 = meta.getPrimaryKeys(null, "BDNE_AUDIT", rs.getString("TABLE_NAME")  );
            	
            	// next() is called once, so for a composite key id_business is set from the first
            	// returned key column.
            	boolean hasPk = rs2.next();            	
            	String sqlUpdate;
            	if( hasPk )
            	{
            		sqlUpdate = new StringBuffer("update ").append( rs.getString("TABLE_NAME") ).append(" set id_business = ").append( rs2.getString("COLUMN_NAME") ).append(" ; ").toString();
            	}
            	else
            	{
            		sqlUpdate = new StringBuffer("Table ").append( rs.getString("TABLE_NAME") ).append(" doesnt have a pk").toString();
            	}
            	
            	
            	System.err.println(sqlDDL);
            	System.err.println(sqlUpdate);	            	
            }
		}
		catch(Exception e )
		{
			e.printStackTrace();			
		}
	}
	
	private static Connection conn				= null;

	public static Connection getConnection()
	{
		// Opens the connection on first use and reuses it; a failure ends the process with status
		// 0.
		if ( conn == null )
		{
			try
			{
			    Class.forName("oracle.jdbc.driver.OracleDriver");
				conn = DriverManager.getConnection("jdbc:oracle:thin:@172.16.10.82:1521:adlic", "bdne_audit", "<password>");
			}
			catch( Exception e ) 
			{
				e.printStackTrace();
				System.exit( 0 );
			}
		}
			
		return conn;
	}	

}
