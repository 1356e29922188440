package utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import org.datasink.SinkException;
import org.datasink.dbf.Cfg;
import org.datasink.dbf.DbfZipSink;
import org.postgresql.ds.PGSimpleDataSource;

import standin.oracle.OracleStandInDataSource;

public class SInkdataTest {

	public static void main(String[] args) {
		OutputStream os = null;
		DbfZipSink sink = null;
		PreparedStatement stmt = null;
		
		try {
			
			 os  = new FileOutputStream( new File( System.getProperty( "bdne.sinkdata.dir", System.getProperty( "java.io.tmpdir" ) ), "dbf2.zip" ) );
             
             // Output goes into dbf2.zip in the folder -Dbdne.sinkdata.dir names (the temporary
             // folder by default), written with the Prague configuration.
             sink = new DbfZipSink( Cfg.getPragueCfg(), os );

			 // Forward-only, read-only cursor; nume is cast to varchar2(300) and id_cadru is
			 // turned into text through to_char.
			 stmt = getOraConnection().prepareStatement("select cast( nume AS varchar2(300) ),sex,to_char(id_cadru,'9999999999') id_str from cadru",ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY );


			 sink.engulf("cadre", stmt.executeQuery(), -1, null );
			 // Reached only when engulf returns normally; on an exception the finally block closes the sink.
			 sink.close();
			 sink = null;
						
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (SinkException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (IOException e) {			
			e.printStackTrace();
		} finally {
			try {
				if ( sink != null ) sink.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				if ( stmt != null ) stmt.close();
				if ( connOra != null ) connOra.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			try {
				if ( os != null ) os.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	
	private static Connection connOra				= null;

	public static Connection getOraConnection()
	{
		// Opens the connection on first use and reuses it; a failure ends the process with status
		// 1. The central database of the settings (bdne.properties, a system property of the same
		// name overrides each), through the Oracle stand-in.
		if ( connOra == null )
		{
			try
			{
				Properties setari = new Properties();
				InputStream in = SInkdataTest.class.getResourceAsStream("/bdne.properties");
				setari.load(in);
				in.close();
				setari.putAll(System.getProperties());
				PGSimpleDataSource ds = new PGSimpleDataSource();
				ds.setUrl("jdbc:postgresql://" + setari.getProperty("bdne.db.host") + ":" + setari.getProperty("bdne.db.port") + "/" + setari.getProperty("bdne.db.name"));
				ds.setUser(setari.getProperty("bdne.db.user"));
				ds.setPassword(setari.getProperty("bdne.db.password"));
				connOra = new OracleStandInDataSource(ds).getConnection();
			}
			catch( Exception e ) 
			{
				e.printStackTrace();
				System.exit( 1 );
			}
		}
			
		return connOra;
	}

}
