package utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.datasink.SinkException;
import org.datasink.dbf.Cfg;
import org.datasink.dbf.DbfZipSink;

public class SInkdataTest {

	public static void main(String[] args) {
		
		try {
			
			 OutputStream	 	os  = new FileOutputStream( new File( "e:/temp/dbf2.zip" ) );
             
             // Output goes into a zip file at a fixed path, written with the Prague configuration.
             DbfZipSink sink = new DbfZipSink( Cfg.getPragueCfg(), os );

			 // Forward-only, read-only cursor; nume is cast to varchar2(300) and id_cadru is
			 // turned into text through to_char.
			 PreparedStatement stmt = getOraConnection().prepareStatement("select cast( nume AS varchar2(300) ),sex,to_char(id_cadru,'9999999999') id_str from cadru",ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY );


			 sink.engulf("cadre", stmt.executeQuery(), -1, null );
			 // Reached only when engulf returns normally; an exception skips the close.
			 sink.close();			 			 
						
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (SinkException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (IOException e) {			
			e.printStackTrace();
		}
		
	}
	
	
	private static Connection connOra				= null;

	public static Connection getOraConnection()
	{
		// Opens the connection on first use and reuses it; a failure ends the process with status
		// 0.
		if ( connOra == null )
		{
			try
			{
			    Class.forName("oracle.jdbc.driver.OracleDriver");
				connOra = DriverManager.getConnection("jdbc:oracle:thin:@dbhost.example:1521:bdnedev2", "bdneweb", "<password>");
			}
			catch( Exception e ) 
			{
				e.printStackTrace();
				System.exit( 0 );
			}
		}
			
		return connOra;
	}

}
