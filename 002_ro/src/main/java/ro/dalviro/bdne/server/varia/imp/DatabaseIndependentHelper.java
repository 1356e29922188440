/*
 * Reads schema, table, column and key metadata through JDBC DatabaseMetaData and turns Java values
 * into SQL literal text, as the default behaviour behind the DatabaseHelper interface. Schema and
 * table names are matched case-insensitively against lists read once from the database and kept in
 * two lazily created maps keyed by the JdbcTemplate instance, so one helper can serve several data
 * sources. Each metadata query runs inside a JdbcTemplate ConnectionCallback, so the template
 * supplies and releases the connection and turns SQLException into DataAccessException. Constraint
 * toggling is refused here, while the insert hooks and type translation do nothing, leaving
 * subclasses to override them.
 */
package ro.dalviro.bdne.server.varia.imp;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ConnectionCallback;
import org.springframework.jdbc.core.JdbcTemplate;

import ro.dalviro.bdne.server.utils.ColumnDescriptor;
import ro.dalviro.bdne.server.utils.ConstraintDescriptor;

public class DatabaseIndependentHelper implements DatabaseHelper {

	/**
	 * Logger for this class
	 */
	protected final Log logger = LogFactory.getLog(DatabaseIndependentHelper.class);

	
	/**
	 * Maps a JdbcTemplate to the list of schema names reported by getSchemas; filled on first use
	 * by getRealSchemaName.
	 */
	private Map schamaNameCache;

	/**
	 * Maps a JdbcTemplate to a map from real schema name to the list of that schema's table names;
	 * both levels are created on first use.
	 */
	private Map tableNameCache;

	public String getRealSchemaName(JdbcTemplate jdbcTemplate, String schemaName)
	{
		
		// A null name has to be refused here, because findRecordInListCache calls equalsIgnoreCase
		// on it and would fail with a NullPointerException.
		if (schemaName == null) 
		{
			throw new IllegalArgumentException("schemaName must not be null");
		}
		
		if(schamaNameCache == null)
		{
			this.schamaNameCache = new HashMap();
		}
		
		// The schema list is read only once per template and later calls answer from memory, so a
		// schema created after that is not matched and the given name comes back unchanged.
		List schemaNameCacheList  = (List)this.schamaNameCache.get(jdbcTemplate);
		if(schemaNameCacheList == null)
		{
			this.schamaNameCache.put(jdbcTemplate, schemaNameCacheList = buildSchemaCache(jdbcTemplate));
		}
		
		// Example: with cached names HR and SALES, a request for "hr" returns "HR", while "audit"
		// returns "audit" as given.
		return findRecordInListCache(schemaNameCacheList, schemaName, true);
	}
	
	

	public List getColumns(JdbcTemplate jdbcTemplate, final String schemaName,
			final String tableName) 
	{
		try {
			return (List)jdbcTemplate.execute(
					new ConnectionCallback()
					{

						public Object doInConnection(Connection con) throws SQLException, DataAccessException {

							List retList = new ArrayList();
							//build the list
							DatabaseMetaData metaData = con.getMetaData();
							ResultSet columns = metaData.getColumns(null, schemaName, tableName, null);
							
							List pkList = new ArrayList();
							//to find out the pk-s
							ResultSet primaryKeys = metaData.getPrimaryKeys(null, schemaName, tableName);
							while(primaryKeys.next())
							{
								pkList.add(primaryKeys.getString("COLUMN_NAME"));
							}
							while(columns.next())
							{
								// Only the text YES counts as nullable; NO, and the empty string
								// returned when nullability is unknown, both give FALSE.
								retList.add(new ColumnDescriptor(tableName, schemaName,
																	columns.getString("COLUMN_NAME"), 
																	columns.getInt("DATA_TYPE"), 
																	"YES".equals(columns.getString("IS_NULLABLE"))?Boolean.TRUE:Boolean.FALSE, 
																    Boolean.valueOf(pkList.contains(columns.getString("COLUMN_NAME")))));
							}
							//clean up
							columns.close();
							primaryKeys.close();
							
							return retList;
						}
					}
				);
		} catch (DataAccessException e) {
			throw e;
		}
	}


	public Object translateObject(Object value, int columnType)
	{
		//compatibiliy with nom - hibernate; it stores 0/1 for boolean columns
		
		if((columnType==Types.BIT || columnType==Types.BOOLEAN) && value instanceof Number)
		{
			// Any non-zero number is true, so 0 gives FALSE and 1 or 2 gives TRUE; a Boolean
			// value, or any value of another column type, passes through unchanged.
			return ((Number)value).intValue()==0?Boolean.FALSE:Boolean.TRUE;
		}
		else
		{
			return value;
		}
	}
	
	/**
	 * gets the real table name, if the intermediary variants are not possible
	 */
	public String getRealTableName(JdbcTemplate jdbcTemplate, String realSchemaName, String tableName)
	{

		if (realSchemaName == null || tableName == null) {
			throw new IllegalArgumentException("schemaName || tableName must not be null");
		}
		if(tableNameCache == null)
		{
			this.tableNameCache = new HashMap();
		}
		
		// Tables are cached per template and then per schema name, so the same schema name on two
		// templates keeps separate lists.
		Map tableNamesMap = (Map)this.tableNameCache.get(jdbcTemplate);
		if(tableNamesMap == null)
		{
			tableNameCache.put(jdbcTemplate, tableNamesMap = new HashMap());
		}
		
		List tableNamesList = (List)tableNamesMap.get(realSchemaName);
		if(tableNamesList == null)
		{
			// The schema name is used as the key exactly as given, so a differently cased spelling
			// of the same schema builds and stores a second list.
			tableNamesMap.put(realSchemaName, tableNamesList = buildTableNamesCache(jdbcTemplate, realSchemaName));
		}
		
		return findRecordInListCache(tableNamesList, tableName, true);
	}

	
	private List buildTableNamesCache(JdbcTemplate jdbcTemplate, final String realSchemaName) {
		try {
			return (List)jdbcTemplate.execute(
					new ConnectionCallback()
					{

						public Object doInConnection(Connection con) throws SQLException, DataAccessException {
							DatabaseMetaData metaData = con.getMetaData();
							// Only objects of type TABLE are listed, so a view's name is not found
							// and the lookup returns it unchanged.
							ResultSet rsSchemas = metaData.getTables(null, realSchemaName, null, new String[]{"TABLE"});
							List retList = new ArrayList();
							while(rsSchemas.next())
							{
								retList.add(rsSchemas.getString("TABLE_NAME"));
							}
							rsSchemas.close();
							return retList;
						}
						
					}
					
			);
		} catch (DataAccessException e) {
			throw e;
		}
	}
	
	/**
	 * Linear, case-insensitive search returning the first cached spelling that matches; on a miss
	 * it either returns the requested name or throws, and both callers here ask for the name back.
	 */
	private String findRecordInListCache(List cache, String objectName, boolean returnObjectNameOnMiss)
	{
		for (Iterator iterator = cache.iterator(); iterator.hasNext();) {
			String cachedObjectName = (String) iterator.next();
			if(objectName.equalsIgnoreCase(cachedObjectName))
			{
				return cachedObjectName;
			}
		}
		if(returnObjectNameOnMiss)
		{
			return objectName;
		}
		else
		{
			throw new IllegalStateException("NU am gasit obiectul in cache (si foarte probabil nu este nici in baza): " + objectName);
		}
	}
	
	private List buildSchemaCache(JdbcTemplate jdbcTemplate) 
	{
		try {
			return (List)jdbcTemplate.execute(
					new ConnectionCallback()
					{

						public Object doInConnection(Connection con) throws SQLException, DataAccessException {

							List retList = new ArrayList();
							//build the list
							DatabaseMetaData metaData = con.getMetaData();
							ResultSet schemas = metaData.getSchemas();
							while(schemas.next())
							{
								// TABLE_SCHEM is the standard column holding the schema name in
								// the getSchemas result.
								retList.add(schemas.getString("TABLE_SCHEM"));
							}
							schemas.close();
							return retList;
						}
					}
					
			);
		} catch (DataAccessException e) {
			throw e;
		}
	}

	public List getConstraintDescriptor(JdbcTemplate template, final String schemaName, final String tableName) 
	{
		try {
			return (List)template.execute(
					new ConnectionCallback()
					{

						public Object doInConnection(Connection con) throws SQLException, DataAccessException {

							List retList = new ArrayList();
							//build the list
							DatabaseMetaData metaData = con.getMetaData();
							//first the primary keys
							ResultSet primaryKeys = metaData.getPrimaryKeys(null, schemaName, tableName);
							// Stays null until the first key row, so a table without a primary key
							// adds no primary key descriptor to the list.
							ConstraintDescriptor primaryKeyDescriptor = null;
							while(primaryKeys.next())
							{
								// The descriptor is created on the first row only; every later row
								// of a composite key appends its column to that same descriptor.
								if(primaryKeys.isFirst())
								{
									//first time to add the constraintDescriptor
									primaryKeyDescriptor = new ConstraintDescriptor();
									primaryKeyDescriptor.setConstraintType(ConstraintDescriptor.PRIMARY_KEY);
									primaryKeyDescriptor.setSchemaName(schemaName);
									primaryKeyDescriptor.setTableName(tableName);
									primaryKeyDescriptor.setColumnDescriptors(new ArrayList());
									primaryKeyDescriptor.setrColumnDescriptors(null);
									primaryKeyDescriptor.setConstraintName(primaryKeys.getString("PK_NAME"));
									retList.add(primaryKeyDescriptor);
								}
								ColumnDescriptor columnDescriptor = new ColumnDescriptor();
								columnDescriptor.setTableName(tableName);
								columnDescriptor.setSchemaName(schemaName);
								columnDescriptor.setPrimaryKeyColumn(Boolean.TRUE);
								columnDescriptor.setColumnName(primaryKeys.getString("COLUMN_NAME"));
								
								assert(primaryKeyDescriptor!=null);
								primaryKeyDescriptor.getColumnDescriptors().add(columnDescriptor);
								
							}
							primaryKeys.close();
							//second the exported keys
							
							ResultSet exportedKeys = metaData.getExportedKeys(null, schemaName, tableName);
							while(exportedKeys.next())
							{
								//check if the cd exists already
								int constraintIndex = -1;
								ConstraintDescriptor constraintDescriptor = null;
								// indexOf looks for a descriptor equal to one built from this
								// row's key schema, table, foreign key name and type; when one is
								// found the row's columns are added to it, so a multi-column
								// foreign key ends as one descriptor.
								if((constraintIndex=retList.indexOf(new ConstraintDescriptor(
																				exportedKeys.getString("PKTABLE_SCHEM"),
																				exportedKeys.getString("PKTABLE_NAME"),
																				exportedKeys.getString("FK_NAME"),
																				ConstraintDescriptor.FOREIGN_KEY)))>-1)
								{
									constraintDescriptor = (ConstraintDescriptor)retList.get(constraintIndex);
								}
								else
								{
									constraintDescriptor = new ConstraintDescriptor(
											exportedKeys.getString("PKTABLE_SCHEM"),
											exportedKeys.getString("PKTABLE_NAME"),
											exportedKeys.getString("FK_NAME"),
											ConstraintDescriptor.FOREIGN_KEY);
									constraintDescriptor.setColumnDescriptors(new ArrayList());
									constraintDescriptor.setrColumnDescriptors(new ArrayList());
									retList.add(constraintDescriptor);
								}
								// columnDescriptors holds the referenced columns of this table and
								// rColumnDescriptors the referencing columns, both added in the
								// same iteration so their positions pair up; the type is left as
								// Types.NULL since it is not read here.
								constraintDescriptor.getColumnDescriptors().add(
										new ColumnDescriptor(
													exportedKeys.getString("PKTABLE_NAME"),
													exportedKeys.getString("PKTABLE_SCHEM"),
													exportedKeys.getString("PKCOLUMN_NAME"),
													Types.NULL,
													Boolean.FALSE,
													Boolean.FALSE));
								constraintDescriptor.getrColumnDescriptors().add(
										new ColumnDescriptor(
													exportedKeys.getString("FKTABLE_NAME"),
													exportedKeys.getString("FKTABLE_SCHEM"),
													exportedKeys.getString("FKCOLUMN_NAME"),
													Types.NULL,
													Boolean.FALSE,
													Boolean.TRUE));
							}
							exportedKeys.close();
							
							return retList;
						}
					}
				);
		} catch (DataAccessException e) {
			throw e;
		}
	}

	
	public Object escapeObject(Object object) {
		
		Object returnObject = null;
		
		//took care by setObject
		if(object==null)
		{
			// Null becomes the SQL keyword NULL as text, so the result is meant for building SQL
			// literals rather than for parameter binding.
			returnObject = "NULL";
		}
		else
		{
			if(object instanceof Boolean)
			{
				// Booleans are written as 1 and 0, the numeric form that translateObject turns
				// back into Boolean.
				returnObject = ((Boolean)object).booleanValue()?"1":"0";
			}
			else if(object instanceof String)
			{
				String s = (String) object;
				//couldn't be easier!!
				s = s.replaceAll("&", "\\&");
				// Doubling quotes keeps the literal intact: it's becomes 'it''s'.
				s = s.replaceAll("'", "''");
				// Each newline closes the literal, concatenates CHR('10') and reopens it, so the
				// generated SQL text holds no raw line break.
				s = s.replaceAll("\\n", "\' || CHR(\'10\') || \'");
				s = "\'" + s + "\'";
				returnObject = s;
			}
			else if(object instanceof Date)
			{
				// Only day, month and year are written, so the time of day held by the Date is not
				// kept.
				returnObject = "TO_DATE('" + new SimpleDateFormat("dd/MM/yyyy").format((Date)object) + "', 'DD/MM/YYYY')";
			}
			else if(object instanceof byte[])
			{
				//this is the only one in the spectrum that could really be troublesome conversion-wise
				byte[] array = (byte[]) object;
				StringBuffer sb = new StringBuffer();
				for (int i = 0; i < array.length; i++) 
				{
					// Bytes below 0x10 get a leading zero so every byte yields exactly two hex
					// digits: the bytes 0x0A and 0xFF give "0AFF".
					if((array[i] & 0xFF)<0x10)
					{
						sb.append("0"); //if not done fucking up the hexa text
					}
					sb.append(Integer.toHexString(array[i] & 0xFF).toUpperCase());
				}
				returnObject = sb.toString();
			}
			else
			{
				// Numbers and any other type are returned unchanged.
				returnObject = object;
			}
			
		}
		return returnObject;
	}

	public void onPreNomInsert(JdbcTemplate destJdbcTemplate, String schemaDestination, String tableName) {
		//nothing
	}

	public void onPostNomInsert(JdbcTemplate destJdbcTemplate, String schemaDestination, String tableName) {
		//nothing
	}

	public List alterConstraints(JdbcTemplate jdbcTemplate, String schemaName, String tableName, Boolean enable, List constraintDefinitions) 
	{
		// Always throws, so callers must use a helper that overrides this method.
		throw new IllegalStateException("This feature is not database independent!!! - there are database dependent implementations");
	}

	public int translateType(int columnType) {
		// Identity mapping: type codes pass through exactly as the driver reports them.
		return columnType;
	}

	/**
	 * gets the column type compliant with java.sql.Types
	 */
	protected int getTypeForColumn(JdbcTemplate template, final String schemaName, final String tableName, final String columnName)
	{
		try {
			Integer columnType = (Integer)template.execute(
					new ConnectionCallback()
					{

						public Object doInConnection(Connection con)
								throws SQLException, DataAccessException {
							DatabaseMetaData metaData = con.getMetaData();
							// columnName is passed as a pattern and only the first returned row is
							// used; an unknown column yields no row, so the method returns
							// Types.OTHER.
							ResultSet columns = metaData.getColumns(null, schemaName, tableName, columnName);
							//now I should find the source type, if exists
							Integer columnType = null;
							if(columns.next()) //I'm only lazyly checking just one record
							{
								columnType = new Integer(columns.getInt("DATA_TYPE"));
							}
							columns.close();
							return columnType;
						}
					}
			);
			return columnType!=null?columnType.intValue():Types.OTHER;
		} catch (DataAccessException e) {
			throw e;
		}
	}
	
}
