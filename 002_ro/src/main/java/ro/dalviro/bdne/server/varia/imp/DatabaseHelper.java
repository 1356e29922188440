package ro.dalviro.bdne.server.varia.imp;

import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Database-specific hooks used when copying schemas and data between databases; names are looked
 * up case-insensitively against the database's metadata.
 */
public interface DatabaseHelper
{

	/**
	 * Gets the real schemaName name, as stored by the database;
	 * this exists because the value stored into the database can be with a different case then:
	 *  a) the value passed into scripts (hybernate) - i.e. the hybernate configuration
	 *  b) the sql queries from the application itself 
	 */
	String getRealSchemaName(JdbcTemplate jdbcTemplate, String schemaName);

	/**
	 * @return List of {@link ro.dalviro.bdne.server.utils.ConstraintDescriptor}
	 */
	List getConstraintDescriptor(JdbcTemplate jdbcTemplate, String schemaName, String tableName);
	
	/**
	 * gets the real table name, if the intermediary variants are not possible
	 */
	String getRealTableName(JdbcTemplate jdbcTemplate, String realSchemaName, String tableName);
	
	/**
	 * @return List of {@link ro.dalviro.bdne.server.utils.ColumnDescriptor}
	 */
	List getColumns(JdbcTemplate jdbcTemplate, String schemaName, String tableName);
	
	/**
	 * Converts a value read from a column of the given java.sql.Types type before it is written;
	 * the generic helper turns numbers in BIT or BOOLEAN columns into Boolean.
	 */
	Object translateObject(Object value, int columnType);
	
	/**
	 * @param enable true->alter table + enable constraint; false->alter table + disable constraint,
	 * @param constraintDefinitions List of {@link ro.dalviro.bdne.server.utils.ConstraintDescriptor}
	 * @return the form of the object returned is depending on each DatabaseHelper implementation
	 */
	List alterConstraints(JdbcTemplate jdbcTemplate, String schemaName, String tableName, Boolean enable, List constraintDefinitions);
	
	
	/**
	 * some databases have same datatype values
	 */
	int translateType(int columnType);

	/**
	 *  removes different behavior from database
	 */
	Object escapeObject(Object object);
	
	/**
	 * Called before nom rows are inserted into the destination table; the generic helper does
	 * nothing.
	 */
	void onPreNomInsert(
			JdbcTemplate destJdbcTemplate, 
			String schemaDestination, 
			String tableName);
	
	/**
	 * Called after nom rows are inserted into the destination table; the generic helper does
	 * nothing.
	 */
	void onPostNomInsert(
			JdbcTemplate destJdbcTemplate, 
			String schemaDestination, 
			String tableName);
	
}
