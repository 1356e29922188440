package ro.dalviro.bdne.server.varia.imp;

import java.sql.SQLException;

import ro.dalviro.bdne.server.varia.DatabaseExceptionTranslator;

public class OracleDatabaseExceptionTranslator implements DatabaseExceptionTranslator
{

	/**
	 * @see ro.dalviro.bdne.server.varia.DatabaseExceptionTranslator#translateSQLCode(java.sql.SQLException)
	 */
	public int translateSQLCode(SQLException sqle)
	{
		// Maps the vendor error code to the application's codes: 1401 gives 3, 1 gives 1, 1400 gives 2,
		// anything else gives 100.
		int code = sqle.getErrorCode();
		if(code==1401)
		{
			return VALUE_TOO_LARGE; 
		}
		else if(code==1)
		{
			return 1; 
		}
		else if(code==1400)
		{
			return 2;
		}
		else
		{
			return 100;
		}
	}

}
