/*
 * Builds Oracle SQL text: a query for schema.sequence.nextval from dual, and an insert whose first
 * value is the sequence's NEXTVAL, followed by JDBC placeholders.
 */
package ro.dalviro.bdne.misc;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * @description SCDBHelper derived class for Oracle. 
 */

public class SCDBHelperOracle implements SCDBHelper {

	public String helperGetSequenceNextValString(String umpirSchemaName, String sequenceName) {
		return ( new StringBuffer("select ").append(umpirSchemaName).append(".").append(sequenceName)
					.append(".nextval from dual").toString() );
	}

	public String helperCreateDataInsertString(int columnsNumber, int last, String umpirSchemaName, String tableName,
			String sequenceName) {
		StringBuffer sbScDataInsertString = new StringBuffer("");
		// With zero columns the method returns an empty string instead of a statement.
		if (columnsNumber != 0){
			sbScDataInsertString = new StringBuffer("insert into ").append(umpirSchemaName).append(".").append(
			 				tableName).append(" values ( ").append(umpirSchemaName).append(".").append(sequenceName).append(".NEXTVAL");
			// One placeholder fewer than columnsNumber + last, since NEXTVAL supplies the first
			// value. For example, 2 and 0 give insert into S.T values ( S.Q.NEXTVAL, ? ).
			for(int i = 0; i < columnsNumber + last - 1; i++){
				sbScDataInsertString.append(", ?");
			}
			sbScDataInsertString.append(" )");
		}
			return (  sbScDataInsertString.toString() ); 
	}

	public boolean isInsertId() {
		return true;
	}
	
	/**
	 * Returns null, so callers get no generated id from this helper.
	 */
	public Long getInsertedUM_STAT_COPYBOOKS_ID(JdbcTemplate jdbcTemplate) {
		return null;
	}
}
