/*
 * Reads, writes and aggregates grids of numeric cells. Each grid is stored as one entry row in
 * UM_STAT_COPYBOOKS, keyed by unit, type id and a start and end year, plus data rows in a per-type
 * table joined on SC_ID and ordered by ROW_CODE. Every operation takes its inputs from the
 * scParameters map, and the load, save and aggregate methods share the objects grid: loads and
 * aggregations replace it and doSave writes it out, so the parameters (and, for saving, the grid)
 * must be set before a call. aggregateUnitsTree builds the unit hierarchy and sums child grids
 * level by level from the deepest leaves upward. It saves each sum into a parent that holds no
 * data and returns both grids when a parent's stored grid differs, so the caller can resume.
 * getDataForCells reads single stored cells for auto-fill holders, and getBlocked and
 * updateBlocked list and change rows of UM_SC_BLOCKED.
 */
package ro.dalviro.bdne.misc;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.GeneratedKeyHolder;

import ro.dalviro.bdne.model.BlockOperation;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

public class SCAction implements Serializable {

	/**
	 * Keys read across the class are tableName, scTypeId, idUnitateInvatamant, dateFrom and dateTo
	 * (year strings), rowsNumber, columnsNumber, prefixColumnsNumber, fkColumnIdx, gridTypeId,
	 * sequenceName, scId, additionalConditions, unitati_tree and unitate_invatamant. doSave and
	 * aggregateUnitsTree also write idUnitateInvatamant and scId back into the map, so it carries
	 * state from one call to the next.
	 */
	private Map scParameters;
	/**
	 * Grid of cells indexed [row][column], where the row index is the row code. doSave writes it
	 * out, while every load and aggregation replaces it with what it read, so after any of those
	 * calls it holds the last result rather than the caller's input.
	 */
	private Object[][] objects;
	/**
	 * Reported as "scId" by the load and aggregate methods when their query returns no data rows.
	 */
	public static final Long EMPTY_SC_ID = new Long(-1);

	/**
	 * Only the unit id is read here; every other input of the load also comes from scParameters,
	 * so the map must be filled before this call.
	 */
	public Map doLoad(JdbcTemplate jdbcTemplate, SCDBHelper scDbHelper,
			String umpirSchemaName) {
		Long idUnitateInvatamant = (Long) scParameters
				.get("idUnitateInvatamant");
		return helperDoLoadDataForSc(idUnitateInvatamant, jdbcTemplate,
				scDbHelper, umpirSchemaName);
	}

	/**
	 * Runs one join of the entry table with the data table named by tableName and returns a map
	 * holding "objects" (the grid, also stored in the objects field) and "scId". The unit id is a
	 * parameter rather than a map read so the tree aggregation can load any unit's stored grid.
	 */
	public Map helperDoLoadDataForSc(final Long idUnitateInvatamant,
			JdbcTemplate jdbcTemplate, SCDBHelper scDbHelper,
			String umpirSchemaName) {
		String tableName = (String) scParameters.get("tableName");
		final Long scTypeId = (Long) scParameters.get("scTypeId");
		final String dateFrom = (String) scParameters.get("dateFrom");
		final String dateTo = (String) scParameters.get("dateTo");
		final Integer rowsNumber = (Integer) scParameters.get("rowsNumber");
		final Integer columnsNumber = (Integer) scParameters.get("columnsNumber");
		final Integer prefixColumnsNumber = (Integer) scParameters.get("prefixColumnsNumber");

		String scSelectString = helperCreateSelectString(umpirSchemaName,
				tableName);

		// Final so the extractor can fill it; the query returns this same map, which is what the
		// caller receives.
		final HashMap scHelperMap = new HashMap();

		Object o = jdbcTemplate.query(scSelectString,
				new PreparedStatementSetter() {
					public void setValues(PreparedStatement ps)
							throws SQLException {
						// Bind order follows helperCreateSelectString: unit, type, start date, end
						// date.
						ps.setLong(1, idUnitateInvatamant.longValue());
						ps.setLong(2, scTypeId.longValue());
						SimpleDateFormat sdf = new SimpleDateFormat(
								"dd/MM/yyyy");
						Date dDateFrom;
						try {
							// dateFrom holds only a year; prefixing "01/01/" turns "2005" into 1
							// January 2005, the value DATE_FROM is matched against. A parse
							// failure is rethrown as SQLException, which the template converts
							// into its own data access exception.
							dDateFrom = sdf.parse((new StringBuffer().append(
									"01/01/").append(dateFrom).toString()));
						} catch (ParseException e) {
							e.printStackTrace();
							throw new SQLException("DateFrom formatat gresit");
						}
						ps.setDate(3, new java.sql.Date(dDateFrom.getTime()));
						Date dDateTo;
						try {
							dDateTo = sdf.parse((new StringBuffer().append(
									"01/01/").append(dateTo).toString()));
						} catch (ParseException e) {
							e.printStackTrace();
							throw new SQLException("DateTo formatat gresit");
						}
						ps.setDate(4, new java.sql.Date(dDateTo.getTime()));
					}
				}, new ResultSetExtractor() {
					public Object extractData(ResultSet rs)
							throws SQLException, DataAccessException {
						Vector vObjects = new Vector();
						Long scId = null;
						Object[] crtObject;
						// The first prefixColumnsNumber columns of each select * row are not read
						// into the grid; with columnsNumber 4 and prefix 7, cells come from JDBC
						// columns 8 to 11.
						int intPrefixColumnNumber = prefixColumnsNumber.intValue();
						while (rs.next()) {
							// Overwritten on every row, so the id of the last row read is the one
							// reported.
							scId = new Long(rs.getLong("sc_id"));
							int rowCode = rs.getInt("row_code");
							crtObject = new Object[columnsNumber.intValue()];
							for (int i = 0; i < columnsNumber.intValue(); i++) {
								crtObject[i] = rs.getObject(i + 1
										+ intPrefixColumnNumber);
							}
							// Padding makes a row land at index rowCode. For codes 1 then 3:
							// setSize(1), add at 1, then setSize(3), add at 3, which leaves
							// indices 0 and 2 null. A repeated or lower code is simply appended
							// after the current end.
							if (vObjects.size() < rowCode) {
								vObjects.setSize(rowCode);
							}
							vObjects.add(crtObject);
						}

						// When rowsNumber is set it fixes the grid height whatever the row count.
						// copyInto needs the array to be at least as long as the vector; rows past
						// the vector's end stay as arrays of nulls.
						int realRowsNumber = vObjects.size();
						if (rowsNumber != null) {
							realRowsNumber = rowsNumber.intValue();
						}

						objects = new Object[realRowsNumber][columnsNumber
								.intValue()];

						// Padded vector slots are copied in as null rows, replacing the empty
						// arrays allocated above.
						vObjects.copyInto(objects);

						scHelperMap.put("objects", objects);
						if (scId == null) {
							scId = EMPTY_SC_ID;
						}
						scHelperMap.put("scId", scId);

						return scHelperMap;
					}
				});

		return (Map) o;
	}

	/**
	 * Returns the SC_ID of every entry for the unit, type and year range; doSave uses the count to
	 * decide between updating one entry, creating one, or failing on several.
	 */
	private Vector findScId(JdbcTemplate jdbcTemplate, String umpirSchemaName,
			final Long idUnitateInvatamant, final Long scTypeId,
			final String dateFrom, final String dateTo) {

		Vector vIds;

		// Matches on the same four key columns as the load query, with dates built the same way
		// from the year strings.
		final String scIdSelectString = new StringBuffer().append(
				"select SC_ID from ").append(umpirSchemaName).append(
				".UM_STAT_COPYBOOKS SC ").append(
				"where SC.ID_UNITATE_INVATAMANT = ? ").append(
				"and SC.SC_TYPE_ID = ? ").append("and SC.DATE_FROM = ? ")
				.append("and SC.DATE_TO = ? ").toString();

		vIds = (Vector) jdbcTemplate.query(scIdSelectString,
				new PreparedStatementSetter() {
					public void setValues(PreparedStatement ps)
							throws SQLException {
						ps.setLong(1, idUnitateInvatamant.longValue());
						ps.setLong(2, scTypeId.longValue());
						SimpleDateFormat sdf = new SimpleDateFormat(
								"dd/MM/yyyy");
						Date dDateFrom;
						try {
							dDateFrom = sdf.parse((new StringBuffer().append(
									"01/01/").append(dateFrom).toString()));
						} catch (ParseException e) {
							e.printStackTrace();
							throw new SQLException("DateFrom formatat gresit");
						}
						ps.setDate(3, new java.sql.Date(dDateFrom.getTime()));
						Date dDateTo;
						try {
							dDateTo = sdf.parse((new StringBuffer().append(
									"01/01/").append(dateTo).toString()));
						} catch (ParseException e) {
							e.printStackTrace();
							throw new SQLException("DateTo formatat gresit");
						}
						ps.setDate(4, new java.sql.Date(dDateTo.getTime()));
					}
				}, new ResultSetExtractor() {
					public Object extractData(ResultSet rs)
							throws SQLException, DataAccessException {
						Vector vIds = new Vector();
						while (rs.next()) {
							Long scId = new Long(rs.getLong("sc_id"));
							vIds.add(scId);
						}
						return vIds;
					}
				});
		return vIds;
	}

	/**
	 * Joins entries to their data rows on SC_ID for one unit, type and year range. The four
	 * placeholders are bound in that order by helperDoLoadDataForSc. Because of select *, the
	 * entry table's columns come before the data table's in each row, and ROW_CODE ordering gives
	 * the extractor ascending row codes.
	 */
	private String helperCreateSelectString(String umpirSchemaName,
			String tableName) {
		return new StringBuffer().append("select * from ").append(
				umpirSchemaName).append(".UM_STAT_COPYBOOKS SC, ").append(
				umpirSchemaName).append(".").append(tableName).append(" C ")
				.append("where SC.ID_UNITATE_INVATAMANT = ? ").append(
						"AND SC.SC_TYPE_ID = ? ").append("AND SC.DATE_FROM = ? ").append(
						"AND SC.DATE_TO = ? ").append("AND SC.SC_ID = C.SC_ID ").append(
						"order by ROW_CODE").toString();
	}

	/**
	 * Replaces the stored grid of the entry matching scParameters, creating the entry when none
	 * exists, and returns its id. It returns null when an existing entry is given a grid with no
	 * non-null row, in which case the entry is deleted. It fails with a RuntimeException listing
	 * the ids when more than one entry matches.
	 */
	public Long doSave(JdbcTemplate jdbcTemplate, SCDBHelper scDbHelper,
			String umpirSchemaName) {
		Long clientScId = (Long) scParameters.get("scId");
		String tableName = (String) scParameters.get("tableName");
		Long idUnitateInvatamant = (Long) scParameters
				.get("idUnitateInvatamant");
		Long scTypeId = (Long) scParameters.get("scTypeId");
		String dateFrom = (String) scParameters.get("dateFrom");
		String dateTo = (String) scParameters.get("dateTo");

		Long scId = null;

		Vector scIds = findScId(jdbcTemplate, umpirSchemaName,
				idUnitateInvatamant, scTypeId, dateFrom, dateTo);

		if (scIds != null) {
			StringBuffer strFoundIds = new StringBuffer();
			// Several entries for one key stop the save before anything is deleted.
			if (scIds.size() > 1) {
				for (Iterator iterator = scIds.iterator(); iterator.hasNext();) {
					Long crtScId = (Long) iterator.next();
					strFoundIds.append(" ").append(crtScId.toString());
				}
				throw new RuntimeException(
						(new StringBuffer())
								.append(
										"A aparut o eroare la salvarea datelor. Exista mai multe sc-uri de acelasi tip pentru acest element de structura, cu id-urile:")
								.append(strFoundIds)
								.append(
										". Va rugam contactati administratorul.")
								.toString());
			}
			if (scIds.size() == 1) {
				scId = (Long) scIds.get(0);
			}
		}

		if (scId != null) {
			// helperDeleteScEntry reads the id from scParameters, so it has to be stored there
			// before that call below.
			scParameters.put("scId", scId);
			// Old data rows are always removed first on an update, so the insert below writes the
			// whole grid instead of merging with what was stored.
			helperDeleteScDataRows(scId, tableName, jdbcTemplate,
					umpirSchemaName);
			
			// Only fully null rows count here; a row whose cells are all null still keeps the
			// entry, although helperInsertScDataRows later skips such a row.
			boolean allRowsNull = true;
			if ( objects != null ) {
				for ( int i = 0 ; i < objects.length ; i++ ) {
					if ( objects[i] != null ) {
						allRowsNull = false;
						break;
					}
				}
			}
			if ( allRowsNull ) {
				// The data rows were deleted just above, so removing the entry leaves nothing
				// stored under it.
				helperDeleteScEntry(jdbcTemplate, umpirSchemaName);
				return null;
			}
		}

		Long retNewScId;
		// No existing entry: a new one is created and its id is used for the data rows.
		if (scId == null) {
			retNewScId = helperCreateNewScEntryForThisUnit(jdbcTemplate, scDbHelper,
					umpirSchemaName);
		} else {
			retNewScId = scId;
		}
		helperInsertScDataRows(retNewScId, jdbcTemplate, scDbHelper, umpirSchemaName);
		return retNewScId;
	}

	/**
	 * Deletes the entry whose id is in scParameters under "scId"; callers must store the id there
	 * first, as doSave does.
	 */
	protected void helperDeleteScEntry(JdbcTemplate jdbcTemplate,
			String umpirSchemaName) {
		final Long scId = (Long) scParameters.get("scId");
		String scDeleteEntryString = new StringBuffer().append(
				"delete from ").append(umpirSchemaName).append(
				".UM_STAT_COPYBOOKS where SC_ID = ?")
				.toString();

		jdbcTemplate.update(scDeleteEntryString, new PreparedStatementSetter() {
			public void setValues(PreparedStatement ps) throws SQLException,
					DataAccessException {
				ps.setLong(1, scId.longValue());
			}
		});
	}

	protected void helperDeleteScDataRows(final Long scId, final String tableName,
			JdbcTemplate jdbcTemplate, String umpirSchemaName) {
		// Either argument being null makes this a no-op. The table name is concatenated into the
		// statement, while the id is bound.
		if (tableName != null && scId != null) {
			String scXDeleteString = new StringBuffer().append(
					"delete from ").append(umpirSchemaName).append(".")
					.append(tableName).append(" where SC_ID = ?").toString();

			jdbcTemplate.update(scXDeleteString,
					new PreparedStatementSetter() {
						public void setValues(PreparedStatement ps)
								throws SQLException {
							ps.setLong(1, scId.longValue());
						}
					});
		}
	}

	/**
	 * Inserts a new entry for the unit, type and year range in scParameters and returns its id.
	 * SCDBHelper.isInsertId selects how the id is obtained: on true a sequence value is fetched
	 * first and inserted explicitly; otherwise the id column is left out and the generated key is
	 * read back.
	 */
	protected Long helperCreateNewScEntryForThisUnit(JdbcTemplate jdbcTemplate,
			SCDBHelper scDbHelper, String umpirSchemaName) {

		final Long scTypeId = (Long) scParameters.get("scTypeId");
		final Long idUnitateInvatamant = (Long) scParameters
				.get("idUnitateInvatamant");
		final String dateFrom = (String) scParameters.get("dateFrom");
		final String dateTo = (String) scParameters.get("dateTo");
		final String sequenceName = "S_STAT_COPYBOOKS";

		if (scDbHelper.isInsertId()) {
			// The statement text comes from SCDBHelper for this schema and sequence; queryForLong
			// expects it to yield a single number.
			final Long newScId = new Long(jdbcTemplate.queryForLong(scDbHelper
					.helperGetSequenceNextValString(umpirSchemaName,
							"S_STAT_COPYBOOKS")));

			final String scInsertEntryString = new StringBuffer().append(
					"insert into ").append(umpirSchemaName).append(
					".UM_STAT_COPYBOOKS ").append(
					"(SC_ID, SC_TYPE_ID, ID_UNITATE_INVATAMANT, DATE_FROM, DATE_TO) ")
					.append("values (?, ?, ?, ?, ? )").toString();

			jdbcTemplate.update(scInsertEntryString,
					new PreparedStatementSetter() {
						public void setValues(PreparedStatement ps)
								throws SQLException {
							ps.setLong(1, newScId.longValue());
							ps.setLong(2, scTypeId.longValue());
							ps.setLong(3, idUnitateInvatamant.longValue());

							// Dates are built from the year strings exactly as in the load query,
							// so the new entry is found by later loads and by findScId.
							SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

							Date dDateFrom;
							try {
								dDateFrom = sdf.parse((new StringBuffer()
										.append("01/01/").append(dateFrom)
										.toString()));
							} catch (ParseException e) {
								e.printStackTrace();
								throw new SQLException("DateFrom formatat gresit");
							}
							ps.setDate(4, new java.sql.Date(dDateFrom
									.getTime()));

							Date dDateTo;
							try {
								dDateTo = sdf.parse((new StringBuffer().append(
										"01/01/").append(dateTo).toString()));
							} catch (ParseException e) {
								e.printStackTrace();
								throw new SQLException("DateTo formatat gresit");
							}
							ps
									.setDate(5, new java.sql.Date(dDateTo
											.getTime()));
						}
					});
			// The id fetched before the insert is returned directly, with no read-back.
			return newScId;
		} else {
			final String scInsertEntryString = new StringBuffer().append(
					"insert into ").append(umpirSchemaName).append(
					".UM_STAT_COPYBOOKS ").append(
					"(SC_TYPE_ID, ID_UNITATE_INVATAMANT, DATE_FROM, DATE_TO) ")
					.append("values (?, ?, ?, ? )").toString();

			// GeneratedKeyHolder fills this list with one map per generated row. The first value
			// of the first map is taken as the new id, e.g. a map {SC_ID=42} gives 42.
			List generatedKeys = new ArrayList();
			jdbcTemplate.update(new PreparedStatementCreator() {
				// intoarce valoarea cheii primare
				public PreparedStatement createPreparedStatement(Connection con)
						throws SQLException {
					// RETURN_GENERATED_KEYS asks the driver to report the key the database
					// assigned.
					PreparedStatement ps = con.prepareStatement(scInsertEntryString,
							PreparedStatement.RETURN_GENERATED_KEYS);
					ps.setLong(1, scTypeId.longValue());
					ps.setLong(2, idUnitateInvatamant.longValue());

					SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

					Date dDateFrom;
					try {
						dDateFrom = sdf.parse((new StringBuffer().append(
								"01/01/").append(dateFrom).toString()));
					} catch (ParseException e) {
						e.printStackTrace();
						throw new SQLException("DateFrom formatat gresit");
					}
					ps.setDate(3, new java.sql.Date(dDateFrom.getTime()));

					Date dDateTo;
					try {
						dDateTo = sdf.parse((new StringBuffer().append(
								"01/01/").append(dateTo).toString()));
					} catch (ParseException e) {
						e.printStackTrace();
						throw new SQLException("DateTo formatat gresit");
					}
					ps.setDate(4, new java.sql.Date(dDateTo.getTime()));

					return ps;
				}
			}, new GeneratedKeyHolder(generatedKeys));
			Map map = (Map) (generatedKeys.get(0));
			return new Long(((Number) map.values().iterator().next())
					.longValue());
		}
	}

	/**
	 * Writes one data row per grid row that is non-null and has at least one non-null cell, under
	 * the given scId. The insert text comes from SCDBHelper, given the column count and last = 3.
	 * The binding below puts the grid index at parameter 1, scId at 2 and the cells from 3 on.
	 */
	protected void helperInsertScDataRows(final Long scId,
			JdbcTemplate jdbcTemplate, SCDBHelper scDbHelper,
			String umpirSchemaName) { 
		String tableName = (String) scParameters.get("tableName");
		String sequenceName = (String) scParameters.get("sequenceName");

		// The width is taken from the grid itself, not from the columnsNumber parameter.
		int columnsNumber = helperComputeColumnsNumber(scParameters, objects);
		int last = 3;

		String scInsertString2 = scDbHelper.helperCreateDataInsertString(
				columnsNumber, last, umpirSchemaName, tableName, sequenceName);

		if (objects != null) {
			for (int i = 0; i < objects.length; i++) {
				if (objects[i] != null) {

					final int index = i;
					Object rowVals[] = objects[index];

					// A row of nulls is not written, so reloading it gives a null row at that
					// index.
					boolean allCellsAreNull = true;

					for (int j = 0; j < rowVals.length; j++) {
						Object rowVal = rowVals[j];
						if (rowVal != null) {
							allCellsAreNull = false;
						}
					}
					
					if ( !allCellsAreNull ) {
						jdbcTemplate.update(scInsertString2,
								new PreparedStatementSetter() {
									public void setValues(PreparedStatement ps)
											throws SQLException {
										// The grid index is written as the row code, so a row
										// loaded from row_code 3 is stored back with 3.
										ps.setInt(1, index);
										ps.setLong(2, scId.longValue());
		
										Object rowVals[] = objects[index];
		
										for (int j = 0; j < rowVals.length; j++) {
											Object rowVal = rowVals[j];
		
											// setNull needs an SQL type, and NUMERIC is used for
											// every column.
											if (rowVal == null) {
												ps.setNull(j + 3, Types.NUMERIC);
											} else {
												// Cell j goes to parameter j + 3: cells a and b fill
												// parameters 3 and 4.
												ps.setObject(j + 3, rowVal);
											}
		
										}
									}
								});
						}
				}
			}
		}
	}

	/**
	 * Takes the width of the first non-null row and adds one when gridTypeId is set; rows of 5
	 * cells with gridTypeId give 6. A null or empty grid gives 0, while a grid of only null rows
	 * gives 0, or 1 with gridTypeId.
	 */
	protected int helperComputeColumnsNumber(Map scParameters, Object[][] objects) {
		if (objects == null || objects.length == 0) {
			return 0;
		}
		int retColumnsNumber = 0;
		for (int i = 0; i < objects.length; i++) {
			if (objects[i] != null) {
				retColumnsNumber = objects[i].length;
				break;
			}
		}

		if (scParameters.get("gridTypeId") != null) {
			retColumnsNumber++;
		}
		return retColumnsNumber;

	}

	/**
	 * Sums the grids of the direct children of the scParameters unit for the same type and years.
	 * The child ids are collected and aggregateUnitsData runs inside the extractor, so the second
	 * query executes while the first result set is still open. It returns the same map shape as a
	 * load.
	 */
	public Map doAggregateOneLevel(JdbcTemplate jdbcTemplate,
			SCDBHelper scDbHelper, String umpirSchemaName) {
		final Long idUnitateInvatamant = (Long) scParameters
				.get("idUnitateInvatamant");
		final String childUnitsIdsSelectString = "select id_unitate_invatamant from unitate_invatamant where id_unitate_superioara = ? order by id_unitate_invatamant";
		Object res = jdbcTemplate.query(childUnitsIdsSelectString,
				new PreparedStatementSetter() {
					public void setValues(PreparedStatement ps)
							throws SQLException {
						ps.setLong(1, idUnitateInvatamant.longValue());
					}
				}, new ResultSetExtractor() {
					public Object extractData(ResultSet rs)
							throws SQLException, DataAccessException {
						ArrayList vUnitIds = new ArrayList();

						while (rs.next()) {
							Long unitId = new Long(rs
									.getLong("id_unitate_invatamant"));
							vUnitIds.add(unitId);
						}

						// The result map of aggregateUnitsData passes through as the query result.
						return aggregateUnitsData(vUnitIds, jdbcTemplate, umpirSchemaName);
					}
				});
		return (Map) res;
	}

	/**
	 * Sums the stored grids of all listed units into one grid, returned under "objects" and also
	 * stored in the objects field. A null or empty list gives an empty rowsNumber × columnsNumber
	 * grid and the scId from scParameters.
	 */
	public Map aggregateUnitsData(ArrayList vUnitIds, JdbcTemplate jdbcTemplate, String umpirSchemaName) {
		String tableName = (String) scParameters.get("tableName");
		Long scTypeId = (Long) scParameters.get("scTypeId");
		String dateFrom = (String) scParameters.get("dateFrom");
		String dateTo = (String) scParameters.get("dateTo");
		Integer rowsNumber = (Integer) scParameters.get("rowsNumber");
		Integer columnsNumber = (Integer) scParameters.get("columnsNumber");
		Integer prefixColumnsNumber = (Integer) scParameters.get("prefixColumnsNumber");
		final Integer fkColumnIdx = (Integer) scParameters.get("fkColumnIdx");
		
		final HashMap scHelperMap = new HashMap();

		if ( vUnitIds == null || vUnitIds.size() == 0 ) {
			scHelperMap.put("objects",new Object[rowsNumber.intValue()][columnsNumber.intValue()]);
			scHelperMap.put("scId",scParameters.get("scId"));
			return scHelperMap;
		}
		
		// Unlike the single-unit load, no unit placeholder is used; the unit ids are appended into
		// the IN list below.
		StringBuffer selectStringBuffer = new StringBuffer(new StringBuffer()
			.append("select * from ").append(umpirSchemaName)
			.append(".UM_STAT_COPYBOOKS SC, ")
			.append(umpirSchemaName).append(".")
			.append(tableName).append(" C ")
			.append("where SC.SC_TYPE_ID = ? ")
			.append("AND SC.DATE_FROM = ? ")
			.append("AND SC.DATE_TO = ? ")
			.append("AND SC.SC_ID = C.SC_ID ")
			.append("AND ( SC.ID_UNITATE_INVATAMANT in ( ").toString());
		int unitsNo = vUnitIds.size();

		for (int i = 0; i < unitsNo; i++) {
			// Ids are appended as numbers, e.g. [5, 8, 9] gives "5,8,9", and only type and dates
			// are bound.
			selectStringBuffer.append(vUnitIds.get(i));
			if (i < unitsNo - 1) {
				selectStringBuffer.append(",");
			}
		}
		// Ordering by SC_ID then ROW_CODE keeps each unit's rows together and in row order while
		// they are summed.
		selectStringBuffer.append(" ) ) order by C.SC_ID, ROW_CODE");

		Object o = jdbcTemplate.query(selectStringBuffer.toString(),
				new PreparedStatementSetter() {
					public void setValues(PreparedStatement ps)
							throws SQLException {
						ps.setLong(1, scTypeId.longValue());
						SimpleDateFormat sdf = new SimpleDateFormat(
								"dd/MM/yyyy");
						Date dDateFrom;
						try {
							dDateFrom = sdf.parse((new StringBuffer().append(
									"01/01/").append(dateFrom).toString()));
						} catch (ParseException e) {
							e.printStackTrace();
							throw new SQLException("DateFrom formatat gresit");
						}
						ps.setDate(2, new java.sql.Date(dDateFrom.getTime()));
						Date dDateTo;
						try {
							dDateTo = sdf.parse((new StringBuffer().append(
									"01/01/").append(dateTo).toString()));
						} catch (ParseException e) {
							e.printStackTrace();
							throw new SQLException("DateTo formatat gresit");
						}
						ps.setDate(3, new java.sql.Date(dDateTo.getTime()));

					}
				}, new ResultSetExtractor() {
					public Object extractData(ResultSet rs)
							throws SQLException, DataAccessException {
						Map hmObjects = new HashMap();
						Long scId = null;
						int intPrefixColumnNumber = prefixColumnsNumber.intValue();

						while (rs.next()) {
							scId = new Long(rs.getLong("sc_id"));
							int rowCode = rs.getInt("row_code");
							Object[] crtObject = new Object[columnsNumber
									.intValue()];
							for (int i = 0; i < columnsNumber.intValue(); i++) {
								crtObject[i] = rs.getObject(i + 1 + intPrefixColumnNumber);
							}
							// Each row is folded into a map from grid index to summed row, by fk
							// value or by row code (see aggregateRowData).
							hmObjects = aggregateRowData(rowCode, fkColumnIdx, crtObject,
									hmObjects);

						}

						// The height is the larger of rowsNumber and the number of keys. Each key
						// is used as an index, so every key must be below that height. With
						// rowsNumber 10 and keys 1 to 4, rows 1 to 4 are filled and rows 0 and 5
						// to 9 stay arrays of nulls.
						int realRowsNumber = hmObjects.size();
						if (rowsNumber != null
								&& rowsNumber.intValue() > realRowsNumber) {
							realRowsNumber = rowsNumber.intValue();
						}

						objects = new Object[realRowsNumber][columnsNumber
								.intValue()];

						for (Iterator iterator = hmObjects.keySet().iterator(); iterator.hasNext();) {
							Integer crtRowCode = (Integer) iterator.next();
							objects[crtRowCode.intValue()] = (Object[])hmObjects.get(crtRowCode);
						}

						scHelperMap.put("objects", objects);
						// The scId reported is the last data row's entry, which belongs to one of
						// the summed units.
						if (scId == null) {
							scId = EMPTY_SC_ID;
						}
						scHelperMap.put("scId", scId);

						return scHelperMap;
					}
				});
		return (Map) o;
	}

	/**
	 * Rows whose fk cell is set are merged by that value; otherwise, including when fkColumnIdx is
	 * null, they are merged by row code.
	 */
	private Map aggregateRowData(int rowCode, Integer fkColumnIdx, Object[] crtObject,
									Map hmObjects) {
		if ( fkColumnIdx != null && crtObject[fkColumnIdx.intValue()] != null ) {
			hmObjects = sumRowDataByFkId(fkColumnIdx, crtObject, hmObjects);
		}
		else {
			hmObjects = sumRowDataByRowCode(rowCode, crtObject,	hmObjects);
		}
		return hmObjects;
	}

	/**
	 * The first row for a code is stored as the same array, so later rows are added into that
	 * object. Cells are summed as BigDecimal where both are set, and a null stored cell takes the
	 * incoming value. Stored [2, null, 5] plus [3, 4, null] gives [5, 4, 5].
	 */
	private Map sumRowDataByRowCode(int rowCode, Object[] crtObject, Map hmObjects) {
		Object[] storedObject;
		if (hmObjects.get(new Integer(rowCode)) == null) {
			hmObjects.put(new Integer(rowCode), crtObject);
		} else {
			storedObject = (Object[]) hmObjects.get(new Integer(rowCode));
			for (int i = 0; i < storedObject.length; i++) {
				if (storedObject[i] != null && crtObject[i] != null) {
					storedObject[i] = ((BigDecimal) storedObject[i])
							.add(((BigDecimal) crtObject[i]));
				} else if (crtObject[i] != null) {
					storedObject[i] = crtObject[i];
				}
			}
			hmObjects.put(new Integer(rowCode), storedObject);
		}
		return hmObjects;
	}

	/**
	 * Aggregates grids up the unit tree and returns "objects" and "scId". On a mismatch it instead
	 * returns "newValues", "oldValues", "unitati_tree" and "unitate_invatamant", which the caller
	 * passes back in scParameters to resume. It changes scParameters' idUnitateInvatamant and scId
	 * and the objects field as it goes.
	 */
	public Map aggregateUnitsTree(JdbcTemplate jdbcTemplate,
			SCDBHelper scDbHelper, String umpirSchemaName) {
		final Integer fkColumnIdx = (Integer) scParameters.get("fkColumnIdx");
		Long rootId = (Long) scParameters.get("idUnitateInvatamant");
		Map dataMap = new HashMap();
		DefaultMutableTreeNode unitsTree;
		// Fresh run: the tree is read from the database and the result starts as an empty grid.
		if (scParameters.get("unitati_tree") == null) {

			ArrayList additionalConditions = (ArrayList) scParameters.get("additionalConditions");
			Long scTypeId = (Long) scParameters.get("scTypeId");
			// With no conditions supplied and scTypeId 1, the tree is filtered to units whose
			// id_fel_unitate is 1 or 41.
			if (additionalConditions == null && scTypeId != null && scTypeId.longValue() == 1 ) {
				additionalConditions = new ArrayList();
				additionalConditions.add(new Long(1));
				additionalConditions.add(new Long(41));
			}
			unitsTree = getUnitsTree(rootId, additionalConditions, jdbcTemplate);

			Integer rowsNumber = (Integer) scParameters.get("rowsNumber");
			Integer columnsNumber = (Integer) scParameters.get("columnsNumber");
			dataMap.put("objects", new Object[rowsNumber.intValue()][columnsNumber.intValue()]);
			dataMap.put("scId", scParameters.get("scId"));
			
		} else {
			
			// Resume run: the tree is the one returned with an earlier mismatch, with levels
			// already pruned. The grid the caller placed in objects is saved into the unit that
			// mismatched, that unit's children are removed so it counts as a leaf, and the loop
			// below continues from there.
			unitsTree = (DefaultMutableTreeNode) scParameters.get("unitati_tree");
			UnitateInvatamantCore unitateInvatamant = (UnitateInvatamantCore) scParameters.get("unitate_invatamant");
			DefaultMutableTreeNode unitChildToOverwrite = findUnitChild(unitsTree, unitateInvatamant.getIdUnitateInvatamant());
			Long idToAggregateInto = (Long) ((Object[]) unitChildToOverwrite.getUserObject())[0];
			// doSave reads the unit id from scParameters, so the map is pointed at the target unit
			// first.
			scParameters.put("idUnitateInvatamant", idToAggregateInto);
			Long newScId = doSave(jdbcTemplate, scDbHelper, umpirSchemaName);
			
			unitChildToOverwrite.removeAllChildren();
			
			dataMap.put("objects", objects);
			dataMap.put("scId", newScId);
		}

		// tree root is a leaf
		boolean isAggregateALeaf = unitsTree.getChildCount() == 0;
		// In a fresh run a root with no children has nothing to sum, so its own stored grid is
		// returned.
		if ( isAggregateALeaf && scParameters.get("unitati_tree") == null ) {
			Map existentDataMap = helperDoLoadDataForSc(rootId, jdbcTemplate, scDbHelper, umpirSchemaName);
			Object[][] existentDataArray = (Object[][])existentDataMap.get("objects");
			dataMap.put("objects",existentDataArray);
			dataMap.put("scId", scParameters.get("scId"));
		}
		
		// A root without user object means the tree query returned no row for the starting id.
		if (unitsTree.getUserObject() == null || isAggregateALeaf ) {
			return dataMap;
		}

		// Each pass sums the leaves under the deepest parent, compares the sum with that parent's
		// stored grid and prunes the leaves. The loop ends when the root has no children left, or
		// at the first mismatch.
		Map aggregationInfoMap = getDeepestIds(unitsTree);
		while (!aggregationInfoMap.isEmpty()) {
			ArrayList arrIdsToAggregate = (ArrayList) aggregationInfoMap.get("arrIdsToAggregate");
			DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode) aggregationInfoMap.get("parentNode");
			
			dataMap = aggregateUnitsData(arrIdsToAggregate, jdbcTemplate, umpirSchemaName);
			
			Long idToAggregateInto = (Long) ((Object[]) parentNode.getUserObject())[0];
			scParameters.put("idUnitateInvatamant", idToAggregateInto);
			// This load replaces the objects field with the parent's stored grid.
			Map existentDataMap = helperDoLoadDataForSc(idToAggregateInto, jdbcTemplate, scDbHelper, umpirSchemaName);
			
			Object[][] existentDataArray = (Object[][])existentDataMap.get("objects");
			if ( existentDataArray == null || allElementsAreNull(existentDataArray) ) {
				// objects is reassigned from the sum because the load above overwrote it and
				// doSave writes objects; an empty sum is not saved, but the leaves are still
				// pruned.
				objects = (Object[][])dataMap.get("objects");
				if ( !allElementsAreNull(objects) )
					doSave(jdbcTemplate, scDbHelper, umpirSchemaName);
				parentNode.removeAllChildren();
				
			} else if (compareDataArrays((Object[][])dataMap.get("objects"),existentDataArray, fkColumnIdx) != 0) {
				// The parent's stored grid differs from the sum: stop and return both grids, the
				// partly pruned tree and the parent unit filled from its node fields (indices 3 to
				// 6), so the run can be resumed.
				Map errorResponseMap = new HashMap();
				errorResponseMap.put("newValues",dataMap);
				errorResponseMap.put("oldValues", existentDataMap);
				errorResponseMap.put("unitati_tree", unitsTree);
				UnitateInvatamantCore unitate = new UnitateInvatamantCore();
				unitate.setIdUnitateInvatamant(idToAggregateInto);
				unitate.setCodUnitate((String) ((Object[])parentNode.getUserObject())[3]);
				unitate.setCodSirues((String) ((Object[])parentNode.getUserObject())[4]);
				unitate.setDenumireScurta((String) ((Object[])parentNode.getUserObject())[5]);
				unitate.setDenumireLunga((String) ((Object[])parentNode.getUserObject())[6]);
				errorResponseMap.put("unitate_invatamant", unitate);
				return errorResponseMap;				
			} else {
				// An equal stored grid is left as it is and only the leaves are pruned.
				parentNode.removeAllChildren();
			}
			
			aggregationInfoMap = getDeepestIds(unitsTree);
		}

		// The last pass summed the root's children, so these are that sum and the scId
		// aggregateUnitsData reported for it.
		Map responseMap = new HashMap();
		responseMap.put("objects",dataMap.get("objects"));
		responseMap.put("scId",dataMap.get("scId"));
		return responseMap;
	}

	/**
	 * Searches children before parents, with the root last, for the node with the given unit id;
	 * returns null when none matches.
	 */
	private DefaultMutableTreeNode findUnitChild(DefaultMutableTreeNode unitsTree, Long idUnitateInvatamant) {
		for (Enumeration enumeration = unitsTree.depthFirstEnumeration(); enumeration.hasMoreElements();) {
			DefaultMutableTreeNode crtNode = (DefaultMutableTreeNode)enumeration.nextElement();
			if ( ((Long)((Object[])crtNode.getUserObject())[0]).longValue() == idUnitateInvatamant.longValue() ) {
				return crtNode;
			}
		}
		return null;
	}

	/**
	 * True when every row is null or holds only nulls; an empty array also gives true.
	 */
	private boolean allElementsAreNull(Object[][] anArray) {
		for ( int i = 0 ; i < anArray.length ; i++ )
			if ( anArray[i] != null )
				for ( int j = 0 ; j < anArray[i].length ; j++) 
					if ( anArray[i][j] != null ) 
						return false;
		return true;
	}
	
	private boolean allElementsAreNull(Object[] anArray) {
		for ( int i = 0 ; i < anArray.length ; i++ )
			if ( anArray[i] != null )
				return false;
		return true;
	}

	/**
	 * Returns 0 for equal and -1 for different, never a positive value; with fkColumnIdx the rows
	 * are matched by fk value instead of position.
	 */
	private int compareDataArrays(Object[][] array1, Object[][] array2, Integer fkColumnIdx) {
		if ( fkColumnIdx == null ) {
			return compareDataArraysByRowCode(array1, array2);
		}
		else {
			return compareDataArraysByFkId(array1, array2, fkColumnIdx);
		}
	}

	/** Comparing arrays by considering rowcode column as primary key.
	 */
	private int compareDataArraysByRowCode(Object[][] array1, Object[][] array2) {
		// Compares position by position with compareTo, so 1.0 and 1.00 are equal. A null row
		// matches a row of all nulls, but rows of different width, or a null cell against a value,
		// differ.
		if ( array1 == null && array2 == null ) {
			return 0;
		}
		if ( array1 == null || array2 == null ) {
			return -1;
		}
		if ( array1.length != array2.length ) {
			return -1;
		}
		for (int i = 0; i < array1.length; i++) {
			if ( array1[i] != null && array2[i] != null ) {
				if ( array1[i].length != array2[i].length ) {
					return -1;
				}
				for ( int j = 0 ; j < array1[i].length ; j++ ) {
					if ( array1[i][j] != null && array2[i][j] != null ) {
						if ( ((BigDecimal)array1[i][j]).compareTo((BigDecimal)array2[i][j]) != 0 )
							return -1;
					}
					else if ( array1[i][j] == null && array2[i][j] != null ||
							array1[i][j] != null && array2[i][j] == null ) {
						return -1;
					}
				}
			}
			else if ( array1[i] != null && array2[i] == null ) {
				if ( !allElementsAreNull(array1[i]) ) {
					return -1;
				}
			}
			else if ( array1[i] == null && array2[i] != null ) {
				if ( !allElementsAreNull(array2[i]) ) {
					return -1;
				}
			}
				
		}
		return 0;	
	}
	
	/** Comparing arrays by considering fkColumnIdx as primary key.
	*/
	private int compareDataArraysByFkId(Object[][] array1, Object[][] array2,
										final Integer fkColumnIdx) {
		if ( array1 == null && array2 == null ) {
			return 0;
		}
		if ( array1 == null || array2 == null ) {
			return -1;
		}
		if ( array1.length != array2.length ) {
			return -1;
		}
		
		// Only the outer arrays are cloned, so blanking and sorting below leave the callers' row
		// order alone; the row arrays are shared but not written.
		Object[][] array1Copy = (Object[][])array1.clone();
		Object[][] array2Copy = (Object[][])array2.clone();
		
		// All-null rows become null rather than being removed, so both copies keep the equal
		// length checked above.
		array1Copy = removeEmptyElementsFromArray(array1Copy);
		array2Copy = removeEmptyElementsFromArray(array2Copy);
		
		// Sorts by the fk cell, with null rows first and then rows with a null fk cell.
		// Arrays.sort on objects is stable, so rows with equal keys keep their order. A grid with
		// fk 7 at index 1 thus lines up with one holding fk 7 at index 4.
		Arrays.sort(array1Copy, new Comparator() {
			public int compare(Object obj1, Object obj2) {
				if ( obj1 != null && obj2 != null ) {
					Object fkCellObj1 = ((Object[])obj1)[fkColumnIdx.intValue()];
					Object fkCellObj2 = ((Object[])obj2)[fkColumnIdx.intValue()];
					if ( fkCellObj1 != null && fkCellObj2 != null ) {
						return ((BigDecimal)fkCellObj1).compareTo(((BigDecimal)fkCellObj2));
					}
					else if ( fkCellObj1 == null && fkCellObj2 != null ) {
						return -1;
					}
					else if ( fkCellObj1 != null ) {
						return 1;
					}
					else {
						return 0;
					}
				}
				else if ( obj1 == null && obj2 != null ) {
					return -1;
				} 
				else if ( obj1 != null ) {
					return 1;
				}
				else {
					return 0;
				}
			}
		});

		// The same ordering is applied to the second copy so equal grids align index by index.
		Arrays.sort(array2Copy, new Comparator() {
			public int compare(Object obj1, Object obj2) {
				if ( obj1 != null && obj2 != null ) {
					Object fkCellObj1 = ((Object[])obj1)[fkColumnIdx.intValue()];
					Object fkCellObj2 = ((Object[])obj2)[fkColumnIdx.intValue()];
					if ( fkCellObj1 != null && fkCellObj2 != null ) {
						return ((BigDecimal)fkCellObj1).compareTo(((BigDecimal)fkCellObj2));
					}
					else if ( fkCellObj1 == null && fkCellObj2 != null ) {
						return -1;
					}
					else if ( fkCellObj1 != null ) {
						return 1;
					}
					else {
						return 0;
					}
				}
				else if ( obj1 == null && obj2 != null ) {
					return -1;
				} 
				else if ( obj1 != null ) {
					return 1;
				}
				else {
					return 0;
				}
			}
		});
		
		// After sorting, a row present on one side only, a width difference, or any differing cell
		// makes the grids unequal.
		for (int i = 0; i < array1Copy.length; i++) {
			if ( (array1Copy[i] != null && array2Copy[i] != null && array1Copy[i].length != array2Copy[i].length)
					|| (array1Copy[i] != null && array2Copy[i] == null)
					|| (array1Copy[i] == null && array2Copy[i] != null) ) {
				return -1;
			}
			if ( array1Copy[i] != null ) {
				for ( int j = 0 ; j < array1Copy[i].length ; j++ ) {
					if ( array1Copy[i][j] != null && array2Copy[i][j] != null ) {
						if ( ((BigDecimal)array1Copy[i][j]).compareTo((BigDecimal)array2Copy[i][j]) != 0 )
							return -1;
					}
					else if ( (array1Copy[i][j] != null && array2Copy[i][j] == null) ||
							( array1Copy[i][j] == null && array2Copy[i][j] != null ) ) {
						return -1;
					}
				}
			}
		}
		return 0;
	}
	
	/**
	 * Blanks all-null rows in place and returns the same array; null input gives null.
	 */
	private Object[][] removeEmptyElementsFromArray(Object[][] anArray) {
		if ( anArray == null ) {
			return (Object[][])null;
		}
		for ( int i = 0 ; i < anArray.length ; i++ ) {
			boolean elementIsEmpty = true;
			if ( anArray[i] != null ) {
					for ( int j = 0 ; j < anArray[i].length ; j++)
						if ( anArray[i][j] != null ) {
							elementIsEmpty = false;
							break;
						}
			}
			if ( elementIsEmpty ) {
				anArray[i] = null;
			}
		}	
		return anArray;
	}

	/**
	 * Returns an empty map when the tree has no children. Otherwise it returns "parentNode", the
	 * parent of the first deepest leaf, and "arrIdsToAggregate", the unit ids of all that parent's
	 * children. Those children sit at the maximum depth, so every one of them is a leaf.
	 */
	private Map getDeepestIds(DefaultMutableTreeNode unitsTree) {

		HashMap retAggregationInfoMap = new HashMap();
		ArrayList alIds = new ArrayList();

		DefaultMutableTreeNode deepestLeaf = getDeepestFirstLeaf(unitsTree);

		//unitsTree has no children
		if (deepestLeaf == unitsTree) {
			return retAggregationInfoMap;
		}

		DefaultMutableTreeNode deepestLeafsParent = (DefaultMutableTreeNode) deepestLeaf
				.getParent();

		for (Enumeration unitIdsToAggregate = deepestLeafsParent.children(); unitIdsToAggregate
				.hasMoreElements();) {
			DefaultMutableTreeNode crtNode = (DefaultMutableTreeNode) unitIdsToAggregate
					.nextElement();
			alIds.add(((Object[]) crtNode.getUserObject())[0]);
		}

		retAggregationInfoMap.put("parentNode", deepestLeafsParent);
		retAggregationInfoMap.put("arrIdsToAggregate", alIds);

		return retAggregationInfoMap;
	}

	/**
	 * getDepth is the distance to the farthest leaf, and the first leaf at that level in postorder
	 * is returned; for root→A→B and root→C the depth is 2 and B is returned. getLevel counts from
	 * the absolute root, so the match relies on aNode being the root, as in every call here.
	 */
	private DefaultMutableTreeNode getDeepestFirstLeaf(DefaultMutableTreeNode aNode) {
		int maxLevel = aNode.getDepth();
		if (maxLevel == 0) {
			return aNode;
		}
		Enumeration enumeration = aNode.depthFirstEnumeration();
		while (enumeration.hasMoreElements()) {
			DefaultMutableTreeNode crtNode = (DefaultMutableTreeNode) enumeration
					.nextElement();
			if (crtNode.isLeaf() && crtNode.getLevel() == maxLevel) {
				return crtNode;
			}
		}
		return aNode;
	}

	private DefaultMutableTreeNode getUnitsTree(final Long id,
			final ArrayList additionalConditions, JdbcTemplate jdbcTemplate) {
		// Oracle CONNECT BY query returning the unit with the given id and all units below it,
		// each with its parent id and level.
		StringBuffer selectStringBuffer = new StringBuffer("select id_unitate_invatamant, id_unitate_superioara, level, cod_unitate, cod_sirues, denumire_lunga, denumire_scurta, id_fel_unitate from unitate_invatamant ");
		selectStringBuffer.append("start with id_unitate_invatamant = ? ");
		selectStringBuffer.append("connect by prior id_unitate_invatamant = id_unitate_superioara");

		String selectString = selectStringBuffer.toString();

		// The root starts without a user object and gets one only when the row for id arrives.
		final DefaultMutableTreeNode unitsTree = new DefaultMutableTreeNode();

		Object o = jdbcTemplate.query(selectString,
				new PreparedStatementSetter() {
					public void setValues(PreparedStatement ps)
							throws SQLException {
						ps.setLong(1, id.longValue());
					}
				}, new ResultSetExtractor() {
					public Object extractData(ResultSet rs)
							throws SQLException, DataAccessException {
						while (rs.next()) {
							Long crtId = null;
							Long parentId = null;
							Long level = null;
							String cod_unitate = null;
							String cod_sirues = null;
							String denumire_scurta = null;
							String denumire_lunga = null;
							Long id_fel_unitate = null;
							if (rs.getObject("id_unitate_invatamant") != null) {
								crtId = new Long(rs.getLong("id_unitate_invatamant"));
							}
							if (rs.getObject("id_unitate_superioara") != null) {
								parentId = new Long(rs.getLong("id_unitate_superioara"));
							}
							if (rs.getObject("level") != null) {
								level = new Long(rs.getLong("level"));
							}
							cod_unitate = rs.getString("cod_unitate");
							cod_sirues = rs.getString("cod_sirues");
							denumire_scurta = rs.getString("denumire_scurta");
							denumire_lunga = rs.getString("denumire_lunga");
							if (rs.getObject("id_fel_unitate") != null) {
								id_fel_unitate = new Long(rs.getLong("id_fel_unitate"));
							}
							// User object layout read elsewhere by index: 0 id, 1 parent id, 2
							// level, 3 cod_unitate, 4 cod_sirues, 5 denumire_scurta, 6
							// denumire_lunga, 7 id_fel_unitate.
							DefaultMutableTreeNode newTreeNode = new DefaultMutableTreeNode(new Object[] { crtId, parentId, level, cod_unitate, cod_sirues, denumire_scurta, denumire_lunga, id_fel_unitate});
							if (crtId != null) {
								if (crtId.longValue() == id.longValue()) {
									unitsTree.setUserObject(newTreeNode.getUserObject());
								} else {
									// A row is attached under the first node already in the tree
									// whose id equals its parent id, found by preorder search; a
									// row whose parent is not in the tree yet is not added.
									for (Enumeration enumeration = unitsTree.preorderEnumeration(); enumeration.hasMoreElements();) {
										DefaultMutableTreeNode crtTreeNode = (DefaultMutableTreeNode) enumeration.nextElement();
										Object[] crtUnit = (Object[])crtTreeNode.getUserObject();
										if (crtUnit != null && ((Long)crtUnit[0]).longValue() == parentId.longValue()) {
											crtTreeNode.add(newTreeNode);
											break;
										}
									}
								}
							}
						}

						if (additionalConditions != null) {
							return preFilterUnitsTree(additionalConditions, unitsTree);
						}

						return unitsTree;
					}
				});
		return (DefaultMutableTreeNode) o;
	}

	//daca exista conditii aditionale, tree-u se pre-filtreaza dupa acestea
	private DefaultMutableTreeNode preFilterUnitsTree(ArrayList additionalConditions, DefaultMutableTreeNode unitsTree) {
		if (additionalConditions == null) {
			return unitsTree;
		}
		if (unitsTree == null) {
			return null;
		}

		// The nodes are copied to a list first because the tree is restructured while they are
		// visited.
		Enumeration enumeration = unitsTree.preorderEnumeration();
		ArrayList unitsList = new ArrayList();
		while (enumeration.hasMoreElements()) {
			unitsList.add(enumeration.nextElement());
		}

		boolean correspondsToAdditionalConditions, parentCorrespondsToAdditionalConditions;
		DefaultMutableTreeNode crtTreeNode, crtParentNode, crtChild;
		ArrayList childrenList;
		for (Iterator unitsListIterator = unitsList.iterator(); unitsListIterator.hasNext();) {
			crtTreeNode = (DefaultMutableTreeNode)unitsListIterator.next();
			correspondsToAdditionalConditions = correspondsToAdditionalConditions(crtTreeNode, additionalConditions);
			// The root is never removed. A non-matching node hands its children to its nearest
			// matching ancestor, or to the root, and is then removed. With conditions {1} and
			// R→A(5)→B(1), B moves under R and A is dropped. Moved children are still in the list,
			// so a non-matching child is lifted in turn.
			if (!correspondsToAdditionalConditions && crtTreeNode != unitsTree) {
				crtParentNode = (DefaultMutableTreeNode)crtTreeNode.getParent();
				parentCorrespondsToAdditionalConditions = correspondsToAdditionalConditions(crtParentNode, additionalConditions);
				while (!parentCorrespondsToAdditionalConditions && crtParentNode != unitsTree) {
					crtParentNode = (DefaultMutableTreeNode)crtParentNode.getParent();
					parentCorrespondsToAdditionalConditions = correspondsToAdditionalConditions(crtParentNode, additionalConditions);
				}
				// Children are copied first because add detaches each child from its current
				// parent, which would disturb an open enumeration.
				Enumeration childrenEnum = crtTreeNode.children();
				childrenList = new ArrayList();
				while (childrenEnum.hasMoreElements()) {
					childrenList.add(childrenEnum.nextElement());
				}
				for (Iterator childrenListIterator = childrenList.iterator(); childrenListIterator.hasNext();) {
					crtChild = (DefaultMutableTreeNode)childrenListIterator.next();
					crtParentNode.add(crtChild);
				}
				crtTreeNode.removeFromParent();
			}
		}

		return unitsTree;
	}

	/**
	 * True when the node's id_fel_unitate (index 7) equals any condition. A node without user
	 * object, such as a root whose row never arrived, gives false.
	 */
	private boolean correspondsToAdditionalConditions(DefaultMutableTreeNode treeNode, ArrayList additionalConditions) {
		Object[] crtUnit = (Object[])treeNode.getUserObject();
		if (crtUnit != null) {
			for (Iterator iter = additionalConditions.iterator(); iter.hasNext();) {
				if (((Long)crtUnit[7]).longValue() == ((Long)iter.next()).longValue()) {
					return true;
				}
			}				
		}
		return false;
	}
	
	/**
	 * Merges a row into the stored row with an equal fk cell, matched with equals, which for
	 * BigDecimal also requires the same scale. Columns fkColumnIdx and fkColumnIdx + 1 keep the
	 * first row's values and the others are summed. An unmatched row gets key 0 if its fk is null
	 * and key 1 in an empty map; otherwise it gets the next index after the rows numbered from 1.
	 */
	private Map sumRowDataByFkId(Integer fkColumnIdx, Object[] crtObject, Map hmObjects) {

		if ( fkColumnIdx == null || crtObject == null || hmObjects == null ) {
			return hmObjects;
		}

		Object[] tmpStoredObject, storedObject = null;
		Integer tmpStoredRowCode, storedRowCode = null;
		for (Iterator iterator = hmObjects.keySet().iterator(); iterator
				.hasNext();) {
			tmpStoredRowCode = (Integer) iterator.next();
			tmpStoredObject = (Object[]) hmObjects.get(tmpStoredRowCode); 
			if ( ((tmpStoredObject[fkColumnIdx.intValue()] != null && crtObject[fkColumnIdx.intValue()] != null) &&
						tmpStoredObject[fkColumnIdx.intValue()].equals(crtObject[fkColumnIdx.intValue()]))
					|| (tmpStoredObject[fkColumnIdx.intValue()] == null && crtObject[fkColumnIdx.intValue()] == null)) {
				storedObject = tmpStoredObject;
				storedRowCode = tmpStoredRowCode; 
				break;
			}
		}

		if (storedObject != null) {
			for (int i = 0; i < storedObject.length; i++) {
				// With fkColumnIdx 2, cells 2 and 3 are copied from the first row and never
				// summed.
				if ( i != fkColumnIdx.intValue() && i != fkColumnIdx.intValue() + 1 ) {
					if (storedObject[i] != null && crtObject[i] != null) {
						storedObject[i] = ((BigDecimal) storedObject[i])
								.add(((BigDecimal) crtObject[i]));
					} else if (crtObject[i] != null) {
						storedObject[i] = crtObject[i];
					}
				}
			}
			hmObjects.put(storedRowCode, storedObject);
		} else {
			if (crtObject[fkColumnIdx.intValue()] == null) {
				hmObjects.put(new Integer(0), crtObject);
			}
			else if ( hmObjects.size() == 0 ) {
				hmObjects.put(new Integer(1), crtObject);
			} else {
				// Keys {1, 2} give 3; keys {0, 1, 2} give size 3, which is also 3.
				hmObjects.put(new Integer(hmObjects.containsKey(new Integer(0)) ? hmObjects.size() : hmObjects.size() + 1), crtObject);
			}
		}
		return hmObjects;
	}

	/**
	 * Same merge as sumRowDataByFkId; only the key for a new row with a non-null fk in a non-empty
	 * map differs, being the map size, e.g. 2 for keys {1, 2}.
	 */
	private Map sumRowDataByFkIdWithRowCodeLimits(Integer fkColumnIdx, Object[] crtObject, Map hmObjects, Integer[][] rowCodeLimits) {

		if ( fkColumnIdx == null || crtObject == null || hmObjects == null ) {
			return hmObjects;
		}

		Object[] tmpStoredObject, storedObject = null;
		Integer tmpStoredRowCode, storedRowCode = null;
		for (Iterator iterator = hmObjects.keySet().iterator(); iterator
				.hasNext();) {
			tmpStoredRowCode = (Integer) iterator.next();
			tmpStoredObject = (Object[]) hmObjects.get(tmpStoredRowCode); 
			if ( ((tmpStoredObject[fkColumnIdx.intValue()] != null && crtObject[fkColumnIdx.intValue()] != null) &&
						tmpStoredObject[fkColumnIdx.intValue()].equals(crtObject[fkColumnIdx.intValue()]))
					|| (tmpStoredObject[fkColumnIdx.intValue()] == null && crtObject[fkColumnIdx.intValue()] == null)) {
				storedObject = tmpStoredObject;
				storedRowCode = tmpStoredRowCode; 
				break;
			}
		}

		if (storedObject != null) {
			for (int i = 0; i < storedObject.length; i++) {
				if ( i != fkColumnIdx.intValue() && i != fkColumnIdx.intValue() + 1 ) {
					if (storedObject[i] != null && crtObject[i] != null) {
						storedObject[i] = ((BigDecimal) storedObject[i])
								.add(((BigDecimal) crtObject[i]));
					} else if (crtObject[i] != null) {
						storedObject[i] = crtObject[i];
					}
				}
			}
			hmObjects.put(storedRowCode, storedObject);
		} else {
			if (crtObject[fkColumnIdx.intValue()] == null) {
				hmObjects.put(new Integer(0), crtObject);
			}
			else if ( hmObjects.size() == 0 ) {
				hmObjects.put(new Integer(1), crtObject);
			} else {
				hmObjects.put(new Integer(hmObjects.size()), crtObject);
			}
		}
		return hmObjects;
	}
	

	/**
	 * @param scParameters
	 *            The scParameters to set.
	 */
	public void setScParameters(Map scParameters) {
		this.scParameters = scParameters;
	}

	/**
	 * @return Returns the scParameters.
	 */
	public Map getScParameters() {
		return scParameters;
	}

	/**
	 * @param objects
	 *            The objects to set.
	 */
	public void setObjects(Object[][] objects) {
		this.objects = objects;
	}

	/**
	 * @return Returns the objects.
	 */
	public Object[][] getObjects() {
		return objects;
	}

	/**
	 * Works like aggregateUnitsData, but the unit set is given as SQL: element 0 of sqlAndData is
	 * placed inside IN ( ), and the values of the List at element 1 are bound from parameter 4 on,
	 * in list order; a two-element list fills 4 and 5. Null or empty sqlAndData gives an empty
	 * grid.
	 */
	public Map aggregateFilterOptionsUnitsData(final ArrayList sqlAndData, final JdbcTemplate jdbcTemplate, String umpirSchemaName) {
		final String tableName = (String) scParameters.get("tableName");
		final Long scTypeId = (Long) scParameters.get("scTypeId");
		final String dateFrom = (String) scParameters.get("dateFrom");
		final String dateTo = (String) scParameters.get("dateTo");
		final Integer rowsNumber = (Integer) scParameters.get("rowsNumber");
		final Integer columnsNumber = (Integer) scParameters.get("columnsNumber");
		final Integer prefixColumnsNumber = (Integer) scParameters.get("prefixColumnsNumber");
		final Integer fkColumnIdx = (Integer) scParameters.get("fkColumnIdx");
		
		final HashMap scHelperMap = new HashMap();

		if ( sqlAndData == null || sqlAndData.size() == 0 ) {
			scHelperMap.put("objects",new Object[rowsNumber.intValue()][columnsNumber.intValue()]);
			scHelperMap.put("scId",scParameters.get("scId"));
			return scHelperMap;
		}
		
		StringBuffer selectStringBuffer = new StringBuffer(new StringBuffer()
			.append("select * from ").append(umpirSchemaName)
			.append(".UM_STAT_COPYBOOKS SC, ")
			.append(umpirSchemaName).append(".")
			.append(tableName).append(" C ")
			.append("where SC.SC_TYPE_ID = ? ")
			.append("AND SC.DATE_FROM = ? ")
			.append("AND SC.DATE_TO = ? ")
			.append("AND SC.SC_ID = C.SC_ID ")
			.append("AND ( SC.ID_UNITATE_INVATAMANT in ( ")
			.append(sqlAndData.get(0)).append(") ) order by C.SC_ID, ROW_CODE").toString());

		final Object o = jdbcTemplate.query(selectStringBuffer.toString(),
				new PreparedStatementSetter() {
					public void setValues(PreparedStatement ps)
							throws SQLException {
						ps.setLong(1, scTypeId.longValue());
						SimpleDateFormat sdf = new SimpleDateFormat(
								"dd/MM/yyyy");
						Date dDateFrom;
						try {
							dDateFrom = sdf.parse((new StringBuffer().append(
									"01/01/").append(dateFrom).toString()));
						} catch (ParseException e) {
							e.printStackTrace();
							throw new SQLException("DateFrom formatat gresit");
						}
						ps.setDate(2, new java.sql.Date(dDateFrom.getTime()));
						Date dDateTo;
						try {
							dDateTo = sdf.parse((new StringBuffer().append(
									"01/01/").append(dateTo).toString()));
						} catch (ParseException e) {
							e.printStackTrace();
							throw new SQLException("DateTo formatat gresit");
						}
						ps.setDate(3, new java.sql.Date(dDateTo.getTime()));
						
						// Type and dates take parameters 1 to 3, so the fragment's placeholders
						// start at 4.
						Iterator iterator = ((List) sqlAndData.get(1)).iterator();
						int pozitie = 4;
						while ( iterator.hasNext() ) {
							ps.setObject( pozitie++, iterator.next());
						}
					}
				}, new ResultSetExtractor() {
					public Object extractData(ResultSet rs)
							throws SQLException, DataAccessException {
						Map hmObjects = new HashMap();
						Long scId = null;
						int intPrefixColumnNumber = prefixColumnsNumber.intValue();

						while (rs.next()) {
							scId = new Long(rs.getLong("sc_id"));
							int rowCode = rs.getInt("row_code");
							Object[] crtObject = new Object[columnsNumber.intValue()];
							for (int i = 0; i < columnsNumber.intValue(); i++) {
								crtObject[i] = rs.getObject(i + 1 + intPrefixColumnNumber);
							}
							hmObjects = aggregateRowData(rowCode, fkColumnIdx, crtObject,
									hmObjects);

						}

						// Same grid assembly as in aggregateUnitsData, so every key must be below
						// the final height.
						int realRowsNumber = hmObjects.size();
						if (rowsNumber != null
								&& rowsNumber.intValue() > realRowsNumber) {
							realRowsNumber = rowsNumber.intValue();
						}

						objects = new Object[realRowsNumber][columnsNumber
								.intValue()];

						for (Iterator iterator = hmObjects.keySet().iterator(); iterator.hasNext();) {
							Integer crtRowCode = (Integer) iterator.next();
							objects[crtRowCode.intValue()] = (Object[])hmObjects.get(crtRowCode);
						}

						scHelperMap.put("objects", objects);
						if (scId == null) {
							scId = EMPTY_SC_ID;
						}
						scHelperMap.put("scId", scId);

						return scHelperMap;
					}
				});
		return (Map) o;
	}
	
	
	/**
	 * For each AutoFillSCInfoHolder, reads the stored rows of its type, unit and years and returns
	 * one AutoFillRetSCInfoHolder per source point found, pairing the target point at the same
	 * list position with the cell value and type id.
	 */
	public List getDataForCells ( List cells, JdbcTemplate jdbcTemplate, String umpirSchemaName ) {

		List retList = new ArrayList();
		AutoFillSCInfoHolder autoFillSCInfoHolder;

		for ( Iterator iterator = cells.iterator() ; iterator.hasNext() ; ) {

			autoFillSCInfoHolder = (AutoFillSCInfoHolder)iterator.next();
			
			Long idUnitate = autoFillSCInfoHolder.getIdUnitateInvatamant();
			String strDateFrom = autoFillSCInfoHolder.getDateFrom();
			String strDateTo = autoFillSCInfoHolder.getDateTo();	

			// Year strings become 1 January dates as elsewhere; a bad year is rethrown unchecked.
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			Date dateFrom = null;
					
			try {
				dateFrom = sdf.parse((new StringBuffer()
						.append("01/01/").append(strDateFrom)
						.toString()));
			} catch (ParseException e) {
				e.printStackTrace();
				throw new RuntimeException("DateFrom formatat gresit");
			}

			Date dateTo = null;
			try {
				dateTo = sdf.parse((new StringBuffer().append(
						"01/01/").append(strDateTo).toString()));
			} catch (ParseException e) {
				e.printStackTrace();
				throw new RuntimeException("DateTo formatat gresit");
			}

			Long scTypeId = autoFillSCInfoHolder.getScTypeId();
			List srcCellPoints = autoFillSCInfoHolder.getSourceCellPoints();
			List targetCellPoints = autoFillSCInfoHolder.getTargetCellPoints();

			String targetTableSQL = (new StringBuffer()
				.append("select table_names from ").append(umpirSchemaName)
				.append(".um_stat_copybook_types where sc_type_id = ?")).toString();

			// The data table is looked up per holder by type id; Spring's queryForObject expects
			// exactly one row. A null name ends the whole call with null, dropping the results
			// gathered so far.
			String tableName = 
				(String) jdbcTemplate.queryForObject( targetTableSQL,
							new Object[] {scTypeId}, String.class );
			if ( tableName == null ) {
				return null;
			}

			// The three date-free parameters and dates are bound from the array below in
			// placeholder order.
			String scDataSQL = new StringBuffer()
				.append("select a.* from ").append(umpirSchemaName)
				.append(".").append(tableName)
				.append(" a ").append("inner join ").append(umpirSchemaName)
				.append(".um_stat_copybooks b ")
				.append("on a.sc_id = b.sc_id ")
				.append("where b.sc_type_id = ? ")
				.append("      and b.id_unitate_invatamant = ? ")
				.append("      and date_from = ? ")
				.append("      and date_to = ? ")
				.append("      order by row_code").toString();

			List scDataList = jdbcTemplate.queryForList(scDataSQL,
						new Object[] {scTypeId, idUnitate, dateFrom, dateTo});
			Map rowMap;
			
			String realColumnName = null;

			// The driver's spelling of the ROW_CODE key is taken from the first row's keys, so the
			// get below finds it.
			if ( scDataList.size() > 0 ) {
				Set keyList = ((Map)scDataList.get(0)).keySet();
				Iterator iterator1 = keyList.iterator();
				while ( iterator1.hasNext() ) {
					realColumnName = (String)iterator1.next();
					if ( realColumnName.equalsIgnoreCase("ROW_CODE") ) {
						break;
					}
				}
			}
			for ( Iterator iterator2 = scDataList.iterator() ; iterator2.hasNext() ; ){
				rowMap = (Map)iterator2.next();
				Number rowCode = (Number)rowMap.get(realColumnName);
				int i = 0;
				for ( Iterator iterator1 = srcCellPoints.iterator() ; iterator1.hasNext() ; ) {
					int[] cellCoords = (int[])iterator1.next();
					// A source point is {row code, column}; points whose row code matches this row
					// are read.
					if ( rowCode != null && rowCode.longValue() == cellCoords[0] ) {
						// The value is the entry at position column + 3 in the row map, whose
						// entries follow the select's column order. Point {2, 0} on row_code 2
						// takes the fourth column of the data table.
						Object cellValue = ((Map.Entry)rowMap.entrySet().toArray()[new Double(cellCoords[1]).intValue() + 3]).getValue();
						retList.add(new AutoFillRetSCInfoHolder((int[])targetCellPoints.get(i), cellValue, scTypeId.longValue()));
					}
					// i advances for every source point, matched or not, so it stays aligned with
					// targetCellPoints.
					i++;
				}
			}
		}
		return retList;	
	}

	/**
	 * Blocked SC operations are rows of UMPIR.UM_SC_BLOCKED(ID_JUDET, SC_TYPE_ID, DATE_FROM,
	 * ID_UNITATE_INVATAMANT); a null unit blocks the form for the whole county. DATE_FROM holds the
	 * long the client passes as it is (the SC year, e.g. 2005). The schema is written here because
	 * SCDAOImpl passes no umpirSchemaName for these calls.
	 * With idUnitate given, the unit's rows and the county-wide rows are listed; without it, every
	 * row of the county and date.
	 * @return a list of BlockOperation objects
	 */
	public List getBlocked(JdbcTemplate jdbcTemplate, long idJudet, long dateFrom, Long idUnitate) {
		StringBuffer sql = new StringBuffer()
			.append("select ID_JUDET, SC_TYPE_ID, DATE_FROM, ID_UNITATE_INVATAMANT from UMPIR.UM_SC_BLOCKED ")
			.append("where ID_JUDET = ? and DATE_FROM = ?");
		List params = new ArrayList();
		params.add(new Long(idJudet));
		params.add(new Long(dateFrom));
		// Without a unit, no unit condition is added, so rows of every unit in the county are
		// listed.
		if (idUnitate != null) {
			sql.append(" and (ID_UNITATE_INVATAMANT is null or ID_UNITATE_INVATAMANT = ?)");
			params.add(idUnitate);
		}
		return jdbcTemplate.query(sql.toString(), params.toArray(), new RowMapper() {
			public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
				// getLong returns 0 for NULL, so wasNull is checked to keep a county-wide row's
				// unit null.
				long idUnitateRow = rs.getLong(4);
				Long idUnitateBlocata = rs.wasNull() ? null : new Long(idUnitateRow);
				return new BlockOperation(rs.getLong(1), rs.getLong(2), rs.getLong(3), idUnitateBlocata);
			}
		});
	}

	/**
	 * Applies each BlockOperation: ADD inserts its row into UMPIR.UM_SC_BLOCKED when it is not there
	 * yet, DELETE removes the row with the same county, form, date and unit (a null unit matches
	 * only the county-wide row).
	 * @return the operations that changed the table
	 */
	public List updateBlocked(JdbcTemplate jdbcTemplate, List blockOperations) {
		// Each operation is applied on its own; one that fails stops the loop, leaving earlier
		// changes made.
		List applied = new ArrayList();
		for (Iterator iterator = blockOperations.iterator(); iterator.hasNext();) {
			BlockOperation operation = (BlockOperation) iterator.next();
			List params = new ArrayList();
			params.add(new Long(operation.getIdJudet()));
			params.add(new Long(operation.getIdSC()));
			params.add(new Long(operation.getDateFrom()));
			// A null unit is matched with IS NULL, since = ? with a null value never matches.
			String unitCondition = " and ID_UNITATE_INVATAMANT is null";
			if (operation.getIdUnitate() != null) {
				unitCondition = " and ID_UNITATE_INVATAMANT = ?";
				params.add(operation.getIdUnitate());
			}
			String where = "where ID_JUDET = ? and SC_TYPE_ID = ? and DATE_FROM = ?" + unitCondition;
			int changed = 0;
			// Any type other than DELETE takes the insert path.
			if (operation.getTYPE() == BlockOperation.DELETE) {
				changed = jdbcTemplate.update("delete from UMPIR.UM_SC_BLOCKED " + where, params.toArray());
			} else if (jdbcTemplate.queryForInt("select count(*) from UMPIR.UM_SC_BLOCKED " + where,
					params.toArray()) == 0) {
				// The count check keeps a repeated insert from creating a duplicate row; the
				// explicit NUMERIC types let a null unit be bound.
				changed = jdbcTemplate.update("insert into UMPIR.UM_SC_BLOCKED (ID_JUDET, SC_TYPE_ID, DATE_FROM, "
						+ "ID_UNITATE_INVATAMANT) values (?, ?, ?, ?)", new Object[] {
						new Long(operation.getIdJudet()), new Long(operation.getIdSC()),
						new Long(operation.getDateFrom()), operation.getIdUnitate() }, new int[] {
						Types.NUMERIC, Types.NUMERIC, Types.NUMERIC, Types.NUMERIC });
			}
			// Operations that changed no row, such as deleting an absent block or adding an
			// existing one, are left out of the result.
			if (changed > 0) {
				applied.add(operation);
			}
		}
		return applied;
	}
}
