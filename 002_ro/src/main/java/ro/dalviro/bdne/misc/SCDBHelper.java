package ro.dalviro.bdne.misc;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * @description SCDBHelper is the helper interface for the Supplementary Copy Book tables.
 */
public interface SCDBHelper {

	/**
	 * Helper method for allowing Supplementary Copy Book tables to work.
	 * Builds the query that returns the next value of the given sequence.
	 * String will have a different format depending on the RDBMS used for applicatin.
	 * @param umpirSchemaName
	 * @param sequenceName
	 * @return String
	 */
	String helperGetSequenceNextValString(String umpirSchemaName, String sequenceName);

	/**
	 * Helper method for allowing Supplementary Copy Book tables to work.
	 * Helps to create a string needed for the insert command for an entry along with the
	 * next value.
	 * String will have a different format depending on the RDBMS used for applicatin.
	 * @param columnsNumber
	 * @param last
	 * @param umpirSchemaName
	 * @param tableName
	 * @param sequenceName
	 * @return String
	 */
	String helperCreateDataInsertString(int columnsNumber, int last, String umpirSchemaName, String tableName,
			String sequenceName);
	
	/**
	 * Helper method for allowing Supplementary Copy Book tables to work.
	 * RDBMS dependent flag about inserting the UM_STAT_COPYBOOKS_ID manually.
	 * @return boolean
	 */
	boolean isInsertId();
	
	/**
	 * Helper method for allowing Supplementary Copy Book tables to work.
	 * Helps to retrieve the value of the persisted UM_STAT_COPYBOOKS_ID
	 * @return Long UM_STAT_COPYBOOKS_ID
	 */
	Long getInsertedUM_STAT_COPYBOOKS_ID(JdbcTemplate jdbcTemplate);
}
