/*
 * Stand-in for org.datasink.dbf.DbfZipSink, which no served jar has; written from this project's
 * callers (utils/SInkdataTest).
 */
package org.datasink.dbf;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.datasink.SinkException;

/**
 * Writes result sets as dBase III tables, one zip entry per table, into a zip stream.
 * Field types come from the result set metadata: text columns become C (at most 254 bytes,
 * longer text is cut), numeric columns N, DATE and TIMESTAMP columns D, BOOLEAN and BIT
 * columns L; any other column is written as text through getString.
 */
public class DbfZipSink {

	private static final int MAX_CHAR = 254;
	private static final int MAX_NUMERIC = 19;
	/** Decimals of a numeric column whose scale the driver does not report (FLOAT, bare NUMBER). */
	private static final int FLOATING_DECIMALS = 6;

	private final Cfg cfg;
	private final ZipOutputStream zip;
	private final SimpleDateFormat dbfDate = new SimpleDateFormat("yyyyMMdd");

	public DbfZipSink(Cfg cfg, OutputStream out) {
		this.cfg = cfg;
		this.zip = new ZipOutputStream(out);
	}

	/**
	 * Writes the rows of rs as entry entryName + ".dbf" (the suffix is not doubled). maxRows below
	 * zero writes all rows, otherwise at most that many. fieldNames, when not null, gives the field
	 * names in column order instead of the column labels; a name is uppercased, characters other
	 * than A-Z, 0-9 and _ become _, it is cut to 10 characters and numbered when already taken.
	 * The result set is read to its end (or to maxRows) and left open.
	 */
	public void engulf(String entryName, ResultSet rs, int maxRows, String[] fieldNames) throws SinkException {
		File tmp = null;
		try {
			Field[] fields = describe(rs.getMetaData(), fieldNames);
			int recordLength = 1;
			for (int i = 0; i < fields.length; i++) {
				recordLength += fields[i].length;
			}
			if (recordLength > 0xFFFF) {
				throw new SinkException("Record of " + entryName + " is " + recordLength + " bytes long", null);
			}
			// The header holds the record count, so the records are kept aside until the end.
			tmp = File.createTempFile("dbf", ".tmp");
			OutputStream records = new BufferedOutputStream(new FileOutputStream(tmp));
			int count = 0;
			try {
				byte[] record = new byte[recordLength];
				while ((maxRows < 0 || count < maxRows) && rs.next()) {
					Arrays.fill(record, (byte) ' ');
					int pos = 1;
					for (int i = 0; i < fields.length; i++) {
						writeValue(fields[i], rs, i + 1, record, pos);
						pos += fields[i].length;
					}
					records.write(record);
					count++;
				}
			} finally {
				records.close();
			}
			String name = entryName.toLowerCase().endsWith(".dbf") ? entryName : entryName + ".dbf";
			zip.putNextEntry(new ZipEntry(name));
			zip.write(header(fields, count, recordLength));
			InputStream in = new BufferedInputStream(new FileInputStream(tmp));
			try {
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) != -1) {
					zip.write(buffer, 0, n);
				}
			} finally {
				in.close();
			}
			zip.write(0x1A);
			zip.closeEntry();
		} catch (SQLException e) {
			throw new SinkException("Reading the rows of " + entryName + " failed", e);
		} catch (IOException e) {
			throw new SinkException("Writing " + entryName + " failed", e);
		} finally {
			if (tmp != null) {
				tmp.delete();
			}
		}
	}

	/**
	 * Ends the zip and closes the underlying stream.
	 */
	public void close() throws IOException {
		zip.close();
	}

	private Field[] describe(ResultSetMetaData md, String[] fieldNames) throws SQLException {
		Field[] fields = new Field[md.getColumnCount()];
		Set used = new HashSet();
		for (int i = 0; i < fields.length; i++) {
			int col = i + 1;
			Field f = new Field();
			String label = fieldNames != null && fieldNames[i] != null ? fieldNames[i] : md.getColumnLabel(col);
			f.name = fieldName(label, used);
			switch (md.getColumnType(col)) {
			case Types.NUMERIC: case Types.DECIMAL: case Types.INTEGER: case Types.BIGINT:
			case Types.SMALLINT: case Types.TINYINT: case Types.FLOAT: case Types.REAL: case Types.DOUBLE:
				f.type = 'N';
				int type = md.getColumnType(col);
				int precision = md.getPrecision(col);
				int scale = md.getScale(col);
				if (type == Types.INTEGER || type == Types.BIGINT || type == Types.SMALLINT || type == Types.TINYINT) {
					f.length = precision > 0 ? Math.min(precision + 1, MAX_NUMERIC) : MAX_NUMERIC;
				} else if (type == Types.FLOAT || type == Types.REAL || type == Types.DOUBLE
						|| precision <= 0 || scale < 0) {
					f.length = MAX_NUMERIC;
					f.decimals = FLOATING_DECIMALS;
				} else {
					// room for the sign and, with decimals, the point
					f.decimals = Math.min(scale, 15);
					f.length = Math.min(precision + 1 + (f.decimals > 0 ? 1 : 0), MAX_NUMERIC);
					f.decimals = Math.min(f.decimals, Math.max(f.length - 2, 0));
				}
				break;
			case Types.DATE: case Types.TIMESTAMP:
				f.type = 'D';
				f.length = 8;
				break;
			case Types.BOOLEAN: case Types.BIT:
				f.type = 'L';
				f.length = 1;
				break;
			default:
				f.type = 'C';
				f.length = Math.max(1, Math.min(md.getColumnDisplaySize(col), MAX_CHAR));
			}
			fields[i] = f;
		}
		return fields;
	}

	private static String fieldName(String label, Set used) {
		StringBuffer sb = new StringBuffer();
		String upper = label == null ? "" : label.toUpperCase(Locale.ENGLISH);
		for (int i = 0; i < upper.length(); i++) {
			char c = upper.charAt(i);
			sb.append((c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_' ? c : '_');
		}
		if (sb.length() == 0 || sb.charAt(0) < 'A' || sb.charAt(0) > 'Z') {
			sb.insert(0, 'F');
		}
		String base = sb.length() > 10 ? sb.substring(0, 10) : sb.toString();
		String name = base;
		for (int k = 1; used.contains(name); k++) {
			String suffix = String.valueOf(k);
			name = base.substring(0, Math.min(base.length(), 10 - suffix.length())) + suffix;
		}
		used.add(name);
		return name;
	}

	private void writeValue(Field f, ResultSet rs, int col, byte[] record, int pos) throws SQLException, IOException {
		String text = null;
		switch (f.type) {
		case 'N':
			BigDecimal number = rs.getBigDecimal(col);
			if (number != null) {
				text = number.setScale(f.decimals, BigDecimal.ROUND_HALF_UP).toPlainString();
				if (text.length() > f.length) {
					// dBase marks a number that does not fit with asterisks
					Arrays.fill(record, pos, pos + f.length, (byte) '*');
					return;
				}
				StringBuffer padded = new StringBuffer();
				for (int i = text.length(); i < f.length; i++) {
					padded.append(' ');
				}
				text = padded.append(text).toString();
			}
			break;
		case 'D':
			java.util.Date date = rs.getTimestamp(col);
			if (date != null) {
				text = dbfDate.format(date);
			}
			break;
		case 'L':
			boolean b = rs.getBoolean(col);
			text = rs.wasNull() ? "?" : (b ? "T" : "F");
			break;
		default:
			text = rs.getString(col);
		}
		if (text != null) {
			byte[] bytes = text.getBytes(cfg.charset);
			System.arraycopy(bytes, 0, record, pos, Math.min(bytes.length, f.length));
		}
	}

	private byte[] header(Field[] fields, int recordCount, int recordLength) throws IOException {
		int headerLength = 32 + 32 * fields.length + 1;
		byte[] h = new byte[headerLength];
		Calendar now = Calendar.getInstance();
		h[0] = 0x03; // dBase III, no memo
		h[1] = (byte) (now.get(Calendar.YEAR) - 1900);
		h[2] = (byte) (now.get(Calendar.MONTH) + 1);
		h[3] = (byte) now.get(Calendar.DAY_OF_MONTH);
		putInt(h, 4, recordCount, 4);
		putInt(h, 8, headerLength, 2);
		putInt(h, 10, recordLength, 2);
		h[29] = cfg.languageDriver;
		for (int i = 0; i < fields.length; i++) {
			int at = 32 + 32 * i;
			byte[] name = fields[i].name.getBytes("US-ASCII");
			System.arraycopy(name, 0, h, at, name.length); // zero padded to 11 bytes
			h[at + 11] = (byte) fields[i].type;
			h[at + 16] = (byte) fields[i].length;
			h[at + 17] = (byte) fields[i].decimals;
		}
		h[headerLength - 1] = 0x0D;
		return h;
	}

	/** Little-endian, as dBase stores its counts. */
	private static void putInt(byte[] b, int at, int value, int size) {
		for (int i = 0; i < size; i++) {
			b[at + i] = (byte) (value >>> (8 * i));
		}
	}

	/** One field descriptor. */
	private static class Field {
		String name;
		char type;
		int length;
		int decimals;
	}
}
