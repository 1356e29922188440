/*
 * Serves a list of single values through the JDBC ResultSet interface, so a remote caller can read
 * it as if it came from a query. A row cursor moves over the list through the clamping helper
 * move. Every read goes through value, which checks that the set is open, that the column is 1 and
 * that the cursor is on a row; the typed getters then convert that one element via number or date.
 * Label-based getters map any label to column 1 and reuse the index versions, and every update,
 * stream, LOB and other feature throws SQLFeatureNotSupportedException.
 */
package ro.dalviro.bdne.reports;

import java.io.InputStream;
import java.io.Reader;
import java.io.Serializable;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * A detached, read-only, scrollable result set over a list filled on the server and sent to the
 * remote client. Each element of the list is one row holding a single column (ReportsDAOImpl adds
 * the String value of the requested column). The name of that column is not kept, so any label
 * names column 1 and no metadata is available.
 */
public class RemoteWrappedResultSet implements ResultSet, Serializable {

	/**
	 * Held by reference, not copied, so changes made to the list after construction show through
	 * the cursor; it must not be null, since every move and read calls size.
	 */
	List backedList;
	/**
	 * 0 is before the first row, backedList.size() + 1 after the last.
	 */
	int row;
	/**
	 * Set by each successful value call, so wasNull reports on the last value actually read; a
	 * read that throws leaves the earlier flag in place.
	 */
	boolean lastWasNull;
	/**
	 * Only close sets it and nothing clears it, so once closed every method that calls checkOpen
	 * throws; close, isClosed, getMetaData and the unsupported methods do not check it.
	 */
	boolean closed;

	/**
	 * The cursor starts at 0, before the first row, so next or another move must come before any
	 * getter.
	 */
	public RemoteWrappedResultSet(ArrayList backedList) {
		this.backedList = backedList;
	}

	/**
	 * Hands back the live list itself, not a copy.
	 */
	public List getBackedList() {
		return backedList;
	}

	/**
	 * Returned rather than thrown, so each unsupported method writes throw unsupported(); the
	 * subclass of SQLException means callers that catch SQLException see it too.
	 */
	private SQLException unsupported() {
		return new SQLFeatureNotSupportedException("RemoteWrappedResultSet is read-only and holds one column");
	}

	private void checkOpen() throws SQLException {
		if (closed) {
			throw new SQLException("ResultSet is closed");
		}
	}

	/**
	 * Every getter funnels through here. The checks run in order, so a closed set reports closed
	 * even for a bad column, and column 2 on a valid row fails with the index message. For row 2
	 * of a three-element list it returns backedList.get(1).
	 */
	private Object value(int columnIndex) throws SQLException {
		checkOpen();
		if (columnIndex != 1) {
			throw new SQLException("Invalid column index " + columnIndex + ", the result set has one column");
		}
		if (row < 1 || row > backedList.size()) {
			throw new SQLException("No current row");
		}
		Object value = backedList.get(row - 1);
		lastWasNull = value == null;
		return value;
	}

	/**
	 * The value as a number: null reads as 0, a String is parsed.
	 */
	private BigDecimal number(int columnIndex) throws SQLException {
		Object value = value(columnIndex);
		// A null value returns null here; the primitive getters turn it into 0 while getBigDecimal
		// returns null, and wasNull is true in both cases.
		if (value == null) {
			return null;
		}
		if (value instanceof BigDecimal) {
			return (BigDecimal) value;
		}
		// A Boolean maps to 1 or 0, so getInt on a Boolean element gives 1 for true.
		if (value instanceof Boolean) {
			return ((Boolean) value).booleanValue() ? new BigDecimal(1) : new BigDecimal(0);
		}
		// Any other type, such as a String or Long, goes through toString; trim lets " 42 " parse
		// as 42, while "12a" ends as an SQLException naming the value.
		try {
			return new BigDecimal(value.toString().trim());
		} catch (NumberFormatException e) {
			throw new SQLException("Value '" + value + "' is not a number");
		}
	}

	/**
	 * withTime is false for getDate and true for getTime and getTimestamp. A null or a
	 * java.util.Date value, including its Time and Timestamp subclasses, comes back as it is and
	 * is converted by the caller.
	 */
	private java.util.Date date(int columnIndex, boolean withTime) throws SQLException {
		Object value = value(columnIndex);
		if (value == null || value instanceof java.util.Date) {
			return (java.util.Date) value;
		}
		try {
			String s = value.toString().trim();
			// With time wanted, a string with a colon after position 0 and no dash is read as a
			// time of day, so "10:15:30" becomes a Time; "10:15" does not fit hh:mm:ss and ends as
			// an SQLException.
			if (withTime && s.indexOf('-') < 0 && s.indexOf(':') > 0) {
				return Time.valueOf(s);
			}
			// Otherwise a string longer than 10 characters is parsed as a full timestamp when time
			// is wanted, while getDate keeps only its first 10 characters, the yyyy-mm-dd part of
			// yyyy-mm-dd hh:mm:ss. A 10-character date string read by getTime or getTimestamp is
			// parsed as a Date, that is local midnight of that day.
			return withTime && s.length() > 10 ? (java.util.Date) Timestamp.valueOf(s) : Date.valueOf(s.length() > 10 ? s.substring(0, 10) : s);
		} catch (IllegalArgumentException e) {
			throw new SQLException("Value '" + value + "' is not a date");
		}
	}

	/**
	 * Clamps the target into 0..size+1 and reports whether it landed on a real row. With three
	 * rows, next from row 3 moves to 4, after the last, and returns false; previous from 0 tries
	 * -1, stays at 0 and returns false. With an empty list every move ends at 0 or 1, where 1 is
	 * after the last, so all navigation returns false.
	 */
	private boolean move(int newRow) {
		row = Math.max(0, Math.min(newRow, backedList.size() + 1));
		return row >= 1 && row <= backedList.size();
	}

	/**
	 * Each navigation method checks open first, so a closed set throws instead of moving.
	 */
	public boolean next() throws SQLException { checkOpen(); return move(row + 1); }
	public boolean previous() throws SQLException { checkOpen(); return move(row - 1); }
	public boolean first() throws SQLException { checkOpen(); return move(1); }
	public boolean last() throws SQLException { checkOpen(); return move(backedList.size()); }
	public void beforeFirst() throws SQLException { checkOpen(); move(0); }
	public void afterLast() throws SQLException { checkOpen(); move(backedList.size() + 1); }
	/**
	 * A negative r counts from the end: with three rows absolute(-1) goes to row 3 and
	 * absolute(-3) to row 1, while absolute(-4) lands before the first. absolute(0) goes before
	 * the first row and returns false.
	 */
	public boolean absolute(int r) throws SQLException { checkOpen(); return move(r >= 0 ? r : backedList.size() + 1 + r); }
	/**
	 * relative(0) keeps the cursor in place and returns whether it is on a row.
	 */
	public boolean relative(int rows) throws SQLException { checkOpen(); return move(row + rows); }
	/**
	 * These four answer false on an empty list, even though move leaves row at 0 or 1 there, since
	 * an empty result has no before-first or after-last position.
	 */
	public boolean isBeforeFirst() throws SQLException { checkOpen(); return row == 0 && !backedList.isEmpty(); }
	public boolean isAfterLast() throws SQLException { checkOpen(); return row == backedList.size() + 1 && !backedList.isEmpty(); }
	public boolean isFirst() throws SQLException { checkOpen(); return row == 1 && !backedList.isEmpty(); }
	public boolean isLast() throws SQLException { checkOpen(); return row == backedList.size() && !backedList.isEmpty(); }
	/**
	 * Returns 0 when the cursor is before the first or after the last row, so row numbers start at
	 * 1.
	 */
	public int getRow() throws SQLException { checkOpen(); return row >= 1 && row <= backedList.size() ? row : 0; }

	/**
	 * Can be called again without error, since it does not check open; the list stays referenced.
	 */
	public void close() throws SQLException { closed = true; }
	/**
	 * Works after close, unlike the getters and navigation.
	 */
	public boolean isClosed() throws SQLException { return closed; }
	/**
	 * Before any successful read it reports false.
	 */
	public boolean wasNull() throws SQLException { checkOpen(); return lastWasNull; }
	public int getType() throws SQLException { checkOpen(); return TYPE_SCROLL_INSENSITIVE; }
	public int getConcurrency() throws SQLException { checkOpen(); return CONCUR_READ_ONLY; }
	/**
	 * No warnings are ever collected, so clearWarnings only checks that the set is open.
	 */
	public SQLWarning getWarnings() throws SQLException { checkOpen(); return null; }
	public void clearWarnings() throws SQLException { checkOpen(); }
	/** Detached from any statement. */
	public Statement getStatement() throws SQLException { checkOpen(); return null; }
	/** The column name is not kept, so there is nothing to describe. */
	public ResultSetMetaData getMetaData() throws SQLException { throw new SQLFeatureNotSupportedException("The column name is not known"); }

	/** There is a single column whose name is not kept, so every label names it. */
	public int findColumn(String columnLabel) throws SQLException { checkOpen(); return 1; }

	/**
	 * Returns the element as stored, so its class is whatever the server put into the list.
	 */
	public Object getObject(int columnIndex) throws SQLException { return value(columnIndex); }
	/**
	 * Any element becomes its toString text; null stays null.
	 */
	public String getString(int columnIndex) throws SQLException { Object v = value(columnIndex); return v == null ? null : v.toString(); }
	/**
	 * A null value reads false and a Boolean reads as itself; the words true and false are matched
	 * ignoring case, and any other text must be a number, nonzero meaning true: "2" gives true,
	 * "0" false, and "yes" throws.
	 */
	public boolean getBoolean(int columnIndex) throws SQLException {
		Object v = value(columnIndex);
		if (v == null || v instanceof Boolean) {
			return v != null && ((Boolean) v).booleanValue();
		}
		String s = v.toString().trim();
		return "true".equalsIgnoreCase(s) || (!"false".equalsIgnoreCase(s) && number(columnIndex).signum() != 0);
	}
	/**
	 * Narrowing uses BigDecimal's conversions, which drop the fraction and keep only the low-order
	 * bits, so "300" read by getByte gives 44 and "2.9" read by getInt gives 2.
	 */
	public byte getByte(int columnIndex) throws SQLException { BigDecimal n = number(columnIndex); return n == null ? 0 : n.byteValue(); }
	public short getShort(int columnIndex) throws SQLException { BigDecimal n = number(columnIndex); return n == null ? 0 : n.shortValue(); }
	public int getInt(int columnIndex) throws SQLException { BigDecimal n = number(columnIndex); return n == null ? 0 : n.intValue(); }
	public long getLong(int columnIndex) throws SQLException { BigDecimal n = number(columnIndex); return n == null ? 0 : n.longValue(); }
	/**
	 * Large or long decimals are rounded to the nearest float or double.
	 */
	public float getFloat(int columnIndex) throws SQLException { BigDecimal n = number(columnIndex); return n == null ? 0 : n.floatValue(); }
	public double getDouble(int columnIndex) throws SQLException { BigDecimal n = number(columnIndex); return n == null ? 0 : n.doubleValue(); }
	public BigDecimal getBigDecimal(int columnIndex) throws SQLException { return number(columnIndex); }
	/**
	 * A java.sql.Date is returned as is; any other java.util.Date, such as a stored Timestamp, is
	 * wrapped by its millisecond value, so its time of day is kept inside the returned Date.
	 */
	public Date getDate(int columnIndex) throws SQLException { java.util.Date d = date(columnIndex, false); return d == null || d instanceof Date ? (Date) d : new Date(d.getTime()); }
	/**
	 * A Time stays as is; a Date or Timestamp becomes a Time with the same milliseconds, date part
	 * included.
	 */
	public Time getTime(int columnIndex) throws SQLException { java.util.Date d = date(columnIndex, true); return d == null || d instanceof Time ? (Time) d : new Time(d.getTime()); }
	/**
	 * A Timestamp stays as is, keeping its nanoseconds; other dates become Timestamps of the same
	 * millisecond.
	 */
	public Timestamp getTimestamp(int columnIndex) throws SQLException { java.util.Date d = date(columnIndex, true); return d == null || d instanceof Timestamp ? (Timestamp) d : new Timestamp(d.getTime()); }

	/**
	 * The label variants ignore the label through findColumn, so getString("anything") reads the
	 * same value as getString(1).
	 */
	public Object getObject(String columnLabel) throws SQLException { return getObject(findColumn(columnLabel)); }
	public String getString(String columnLabel) throws SQLException { return getString(findColumn(columnLabel)); }
	public boolean getBoolean(String columnLabel) throws SQLException { return getBoolean(findColumn(columnLabel)); }
	public byte getByte(String columnLabel) throws SQLException { return getByte(findColumn(columnLabel)); }
	public short getShort(String columnLabel) throws SQLException { return getShort(findColumn(columnLabel)); }
	public int getInt(String columnLabel) throws SQLException { return getInt(findColumn(columnLabel)); }
	public long getLong(String columnLabel) throws SQLException { return getLong(findColumn(columnLabel)); }
	public float getFloat(String columnLabel) throws SQLException { return getFloat(findColumn(columnLabel)); }
	public double getDouble(String columnLabel) throws SQLException { return getDouble(findColumn(columnLabel)); }
	/**
	 * Like getBigDecimal(int), it returns null rather than 0 for a null value.
	 */
	public BigDecimal getBigDecimal(String columnLabel) throws SQLException { return getBigDecimal(findColumn(columnLabel)); }
	public Date getDate(String columnLabel) throws SQLException { return getDate(findColumn(columnLabel)); }
	public Time getTime(String columnLabel) throws SQLException { return getTime(findColumn(columnLabel)); }
	public Timestamp getTimestamp(String columnLabel) throws SQLException { return getTimestamp(findColumn(columnLabel)); }

	/**
	 * There is no wrapped delegate, so unwrap returns this for any interface it implements,
	 * ResultSet included, and throws for any other.
	 */
	public Object unwrap(Class iface) throws SQLException { if (iface.isInstance(this)) { return this; } throw new SQLException("Not a wrapper for " + iface.getName()); }
	public boolean isWrapperFor(Class iface) throws SQLException { return iface.isInstance(this); }

	// Not supported: updates, streams, LOBs and the other JDBC types, fetch hints, cursor name.
	public BigDecimal getBigDecimal(int a0, int a1) throws SQLException { throw unsupported(); }
	/**
	 * Byte arrays and streams are not offered, even for String values; getString returns the same
	 * text.
	 */
	public byte[] getBytes(int a0) throws SQLException { throw unsupported(); }
	public InputStream getAsciiStream(int a0) throws SQLException { throw unsupported(); }
	public InputStream getUnicodeStream(int a0) throws SQLException { throw unsupported(); }
	public InputStream getBinaryStream(int a0) throws SQLException { throw unsupported(); }
	public BigDecimal getBigDecimal(String a0, int a1) throws SQLException { throw unsupported(); }
	public byte[] getBytes(String a0) throws SQLException { throw unsupported(); }
	public InputStream getAsciiStream(String a0) throws SQLException { throw unsupported(); }
	public InputStream getUnicodeStream(String a0) throws SQLException { throw unsupported(); }
	public InputStream getBinaryStream(String a0) throws SQLException { throw unsupported(); }
	/**
	 * There is no named cursor, as no statement produced this set.
	 */
	public String getCursorName() throws SQLException { throw unsupported(); }
	public Reader getCharacterStream(int a0) throws SQLException { throw unsupported(); }
	public Reader getCharacterStream(String a0) throws SQLException { throw unsupported(); }
	/**
	 * Fetch settings throw rather than being ignored, so callers that set fetch size on every
	 * result set get an SQLException here.
	 */
	public void setFetchDirection(int a0) throws SQLException { throw unsupported(); }
	public int getFetchDirection() throws SQLException { throw unsupported(); }
	public void setFetchSize(int a0) throws SQLException { throw unsupported(); }
	public int getFetchSize() throws SQLException { throw unsupported(); }
	/**
	 * rowUpdated, rowInserted and rowDeleted throw too, although the list never changes through
	 * this object.
	 */
	public boolean rowUpdated() throws SQLException { throw unsupported(); }
	public boolean rowInserted() throws SQLException { throw unsupported(); }
	public boolean rowDeleted() throws SQLException { throw unsupported(); }
	public void updateNull(int a0) throws SQLException { throw unsupported(); }
	public void updateBoolean(int a0, boolean a1) throws SQLException { throw unsupported(); }
	public void updateByte(int a0, byte a1) throws SQLException { throw unsupported(); }
	public void updateShort(int a0, short a1) throws SQLException { throw unsupported(); }
	public void updateInt(int a0, int a1) throws SQLException { throw unsupported(); }
	public void updateLong(int a0, long a1) throws SQLException { throw unsupported(); }
	public void updateFloat(int a0, float a1) throws SQLException { throw unsupported(); }
	public void updateDouble(int a0, double a1) throws SQLException { throw unsupported(); }
	public void updateBigDecimal(int a0, BigDecimal a1) throws SQLException { throw unsupported(); }
	public void updateString(int a0, String a1) throws SQLException { throw unsupported(); }
	public void updateBytes(int a0, byte[] a1) throws SQLException { throw unsupported(); }
	public void updateDate(int a0, Date a1) throws SQLException { throw unsupported(); }
	public void updateTime(int a0, Time a1) throws SQLException { throw unsupported(); }
	public void updateTimestamp(int a0, Timestamp a1) throws SQLException { throw unsupported(); }
	public void updateAsciiStream(int a0, InputStream a1, int a2) throws SQLException { throw unsupported(); }
	public void updateBinaryStream(int a0, InputStream a1, int a2) throws SQLException { throw unsupported(); }
	public void updateCharacterStream(int a0, Reader a1, int a2) throws SQLException { throw unsupported(); }
	public void updateObject(int a0, Object a1, int a2) throws SQLException { throw unsupported(); }
	public void updateObject(int a0, Object a1) throws SQLException { throw unsupported(); }
	public void updateNull(String a0) throws SQLException { throw unsupported(); }
	public void updateBoolean(String a0, boolean a1) throws SQLException { throw unsupported(); }
	public void updateByte(String a0, byte a1) throws SQLException { throw unsupported(); }
	public void updateShort(String a0, short a1) throws SQLException { throw unsupported(); }
	public void updateInt(String a0, int a1) throws SQLException { throw unsupported(); }
	public void updateLong(String a0, long a1) throws SQLException { throw unsupported(); }
	public void updateFloat(String a0, float a1) throws SQLException { throw unsupported(); }
	public void updateDouble(String a0, double a1) throws SQLException { throw unsupported(); }
	public void updateBigDecimal(String a0, BigDecimal a1) throws SQLException { throw unsupported(); }
	public void updateString(String a0, String a1) throws SQLException { throw unsupported(); }
	public void updateBytes(String a0, byte[] a1) throws SQLException { throw unsupported(); }
	public void updateDate(String a0, Date a1) throws SQLException { throw unsupported(); }
	public void updateTime(String a0, Time a1) throws SQLException { throw unsupported(); }
	public void updateTimestamp(String a0, Timestamp a1) throws SQLException { throw unsupported(); }
	public void updateAsciiStream(String a0, InputStream a1, int a2) throws SQLException { throw unsupported(); }
	public void updateBinaryStream(String a0, InputStream a1, int a2) throws SQLException { throw unsupported(); }
	public void updateCharacterStream(String a0, Reader a1, int a2) throws SQLException { throw unsupported(); }
	public void updateObject(String a0, Object a1, int a2) throws SQLException { throw unsupported(); }
	public void updateObject(String a0, Object a1) throws SQLException { throw unsupported(); }
	public void insertRow() throws SQLException { throw unsupported(); }
	public void updateRow() throws SQLException { throw unsupported(); }
	public void deleteRow() throws SQLException { throw unsupported(); }
	public void refreshRow() throws SQLException { throw unsupported(); }
	public void cancelRowUpdates() throws SQLException { throw unsupported(); }
	/**
	 * There is no insert row, so moving to it or back throws and the cursor stays where it was.
	 */
	public void moveToInsertRow() throws SQLException { throw unsupported(); }
	public void moveToCurrentRow() throws SQLException { throw unsupported(); }
	/**
	 * Type-map variants throw; the plain getObject returns the stored element instead.
	 */
	public Object getObject(int a0, Map a1) throws SQLException { throw unsupported(); }
	public Ref getRef(int a0) throws SQLException { throw unsupported(); }
	public Blob getBlob(int a0) throws SQLException { throw unsupported(); }
	public Clob getClob(int a0) throws SQLException { throw unsupported(); }
	public Array getArray(int a0) throws SQLException { throw unsupported(); }
	public Object getObject(String a0, Map a1) throws SQLException { throw unsupported(); }
	public Ref getRef(String a0) throws SQLException { throw unsupported(); }
	public Blob getBlob(String a0) throws SQLException { throw unsupported(); }
	public Clob getClob(String a0) throws SQLException { throw unsupported(); }
	public Array getArray(String a0) throws SQLException { throw unsupported(); }
	/**
	 * The Calendar overloads throw even though the plain getDate, getTime and getTimestamp work,
	 * so a caller must drop the Calendar argument.
	 */
	public Date getDate(int a0, Calendar a1) throws SQLException { throw unsupported(); }
	public Date getDate(String a0, Calendar a1) throws SQLException { throw unsupported(); }
	public Time getTime(int a0, Calendar a1) throws SQLException { throw unsupported(); }
	public Time getTime(String a0, Calendar a1) throws SQLException { throw unsupported(); }
	public Timestamp getTimestamp(int a0, Calendar a1) throws SQLException { throw unsupported(); }
	public Timestamp getTimestamp(String a0, Calendar a1) throws SQLException { throw unsupported(); }
	public URL getURL(int a0) throws SQLException { throw unsupported(); }
	public URL getURL(String a0) throws SQLException { throw unsupported(); }
	public void updateRef(int a0, Ref a1) throws SQLException { throw unsupported(); }
	public void updateRef(String a0, Ref a1) throws SQLException { throw unsupported(); }
	public void updateBlob(int a0, Blob a1) throws SQLException { throw unsupported(); }
	public void updateBlob(String a0, Blob a1) throws SQLException { throw unsupported(); }
	public void updateClob(int a0, Clob a1) throws SQLException { throw unsupported(); }
	public void updateClob(String a0, Clob a1) throws SQLException { throw unsupported(); }
	public void updateArray(int a0, Array a1) throws SQLException { throw unsupported(); }
	public void updateArray(String a0, Array a1) throws SQLException { throw unsupported(); }
	public RowId getRowId(int a0) throws SQLException { throw unsupported(); }
	public RowId getRowId(String a0) throws SQLException { throw unsupported(); }
	public void updateRowId(int a0, RowId a1) throws SQLException { throw unsupported(); }
	public void updateRowId(String a0, RowId a1) throws SQLException { throw unsupported(); }
	/**
	 * Holdability is not reported and throws like the fetch settings.
	 */
	public int getHoldability() throws SQLException { throw unsupported(); }
	public void updateNString(int a0, String a1) throws SQLException { throw unsupported(); }
	public void updateNString(String a0, String a1) throws SQLException { throw unsupported(); }
	public void updateNClob(int a0, NClob a1) throws SQLException { throw unsupported(); }
	public void updateNClob(String a0, NClob a1) throws SQLException { throw unsupported(); }
	public NClob getNClob(int a0) throws SQLException { throw unsupported(); }
	public NClob getNClob(String a0) throws SQLException { throw unsupported(); }
	public SQLXML getSQLXML(int a0) throws SQLException { throw unsupported(); }
	public SQLXML getSQLXML(String a0) throws SQLException { throw unsupported(); }
	public void updateSQLXML(int a0, SQLXML a1) throws SQLException { throw unsupported(); }
	public void updateSQLXML(String a0, SQLXML a1) throws SQLException { throw unsupported(); }
	/**
	 * getNString and the national-character readers throw even though getString serves the same
	 * text.
	 */
	public String getNString(int a0) throws SQLException { throw unsupported(); }
	public String getNString(String a0) throws SQLException { throw unsupported(); }
	public Reader getNCharacterStream(int a0) throws SQLException { throw unsupported(); }
	public Reader getNCharacterStream(String a0) throws SQLException { throw unsupported(); }
	public void updateNCharacterStream(int a0, Reader a1, long a2) throws SQLException { throw unsupported(); }
	public void updateNCharacterStream(String a0, Reader a1, long a2) throws SQLException { throw unsupported(); }
	public void updateAsciiStream(int a0, InputStream a1, long a2) throws SQLException { throw unsupported(); }
	public void updateBinaryStream(int a0, InputStream a1, long a2) throws SQLException { throw unsupported(); }
	public void updateCharacterStream(int a0, Reader a1, long a2) throws SQLException { throw unsupported(); }
	public void updateAsciiStream(String a0, InputStream a1, long a2) throws SQLException { throw unsupported(); }
	public void updateBinaryStream(String a0, InputStream a1, long a2) throws SQLException { throw unsupported(); }
	public void updateCharacterStream(String a0, Reader a1, long a2) throws SQLException { throw unsupported(); }
	public void updateBlob(int a0, InputStream a1, long a2) throws SQLException { throw unsupported(); }
	public void updateBlob(String a0, InputStream a1, long a2) throws SQLException { throw unsupported(); }
	public void updateClob(int a0, Reader a1, long a2) throws SQLException { throw unsupported(); }
	public void updateClob(String a0, Reader a1, long a2) throws SQLException { throw unsupported(); }
	public void updateNClob(int a0, Reader a1, long a2) throws SQLException { throw unsupported(); }
	public void updateNClob(String a0, Reader a1, long a2) throws SQLException { throw unsupported(); }
	public void updateNCharacterStream(int a0, Reader a1) throws SQLException { throw unsupported(); }
	public void updateNCharacterStream(String a0, Reader a1) throws SQLException { throw unsupported(); }
	public void updateAsciiStream(int a0, InputStream a1) throws SQLException { throw unsupported(); }
	public void updateBinaryStream(int a0, InputStream a1) throws SQLException { throw unsupported(); }
	public void updateCharacterStream(int a0, Reader a1) throws SQLException { throw unsupported(); }
	public void updateAsciiStream(String a0, InputStream a1) throws SQLException { throw unsupported(); }
	public void updateBinaryStream(String a0, InputStream a1) throws SQLException { throw unsupported(); }
	public void updateCharacterStream(String a0, Reader a1) throws SQLException { throw unsupported(); }
	public void updateBlob(int a0, InputStream a1) throws SQLException { throw unsupported(); }
	public void updateBlob(String a0, InputStream a1) throws SQLException { throw unsupported(); }
	public void updateClob(int a0, Reader a1) throws SQLException { throw unsupported(); }
	public void updateClob(String a0, Reader a1) throws SQLException { throw unsupported(); }
	public void updateNClob(int a0, Reader a1) throws SQLException { throw unsupported(); }
	public void updateNClob(String a0, Reader a1) throws SQLException { throw unsupported(); }
	/**
	 * getObject with a target Class throws for every class, String included; the typed getters
	 * convert the element themselves.
	 */
	public Object getObject(int a0, Class a1) throws SQLException { throw unsupported(); }
	public Object getObject(String a0, Class a1) throws SQLException { throw unsupported(); }
}
