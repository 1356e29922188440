/*
 * Builds HSQL SQL text: a query for the next value of schema.sequence, and an insert whose first
 * value is drawn from that sequence, followed by JDBC placeholders.
 */
package ro.dalviro.bdne.misc;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * @description SCDBHelper derived class for HSQL. 
 */

public class SCDBHelperHSQL implements SCDBHelper {
	
	public String helperGetSequenceNextValString(String umpirSchemaName, String sequenceName) {
		return ( new StringBuffer("select NEXT VALUE FOR ")
				.append(umpirSchemaName).append(".").append(sequenceName)
				.append(" from dual").toString() );
	}

	public String helperCreateDataInsertString(int columnsNumber, int last, String umpirSchemaName, String tableName,
			String sequenceName) {
		StringBuffer sbScDataInsertString = new StringBuffer("");
		// With zero columns the method returns an empty string instead of a statement.
		if(columnsNumber != 0){
			sbScDataInsertString= new StringBuffer("insert into ").append(umpirSchemaName).append(".").append(
					tableName).append(" values ( NEXT VALUE FOR ").append(umpirSchemaName).append(".").append(sequenceName);
			// Writes columnsNumber + last - 1 placeholders because the sequence fills the first
			// value. For example, 3 and 1 give insert into S.T values ( NEXT VALUE FOR S.Q, ?, ?,
			// ? ).
			for(int i = 0; i < columnsNumber + last - 1; i++){
				sbScDataInsertString.append(", ?");
			}
			sbScDataInsertString.append(" )");
		}
		return ( sbScDataInsertString.toString() ); 
	}

	public boolean isInsertId() {
		return true;
	}
	
	public Long getInsertedUM_STAT_COPYBOOKS_ID(JdbcTemplate jdbcTemplate) {
		return null; //This does not work in HSQL
	}
}
