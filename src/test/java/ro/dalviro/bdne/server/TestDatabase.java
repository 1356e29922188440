package ro.dalviro.bdne.server;

import java.io.IOException;
import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import javax.sql.DataSource;

import org.postgresql.ds.PGSimpleDataSource;

import standin.oracle.OracleStandInDataSource;

/** The central database the tests use: bdne.properties, overridden by system properties. */
public final class TestDatabase {

	private TestDatabase() {
	}

	public static String get(String key) {
		String value = System.getProperty(key);
		if (value != null) {
			return value;
		}
		Properties p = new Properties();
		try {
			InputStream in = TestDatabase.class.getResourceAsStream("/bdne.properties");
			p.load(in);
			in.close();
		} catch (IOException e) {
			throw new IllegalStateException(e.toString());
		}
		return p.getProperty(key);
	}

	public static String url() {
		return "jdbc:postgresql://" + get("bdne.db.host") + ":" + get("bdne.db.port") + "/" + get("bdne.db.name")
				+ "?autosave=always&cleanupSavepoints=true";
	}

	/** The next identifier of the mapped tables (Hibernate's sequence), for rows a test inserts itself. */
	public static long nextId(Statement st) throws SQLException {
		ResultSet rs = st.executeQuery("select nextval('bdneweb.hibernate_sequence')");
		rs.next();
		long id = rs.getLong(1);
		rs.close();
		return id;
	}

	/** Connections as the server gets them: through the Oracle stand-in layer. */
	public static DataSource dataSource() {
		PGSimpleDataSource pg = new PGSimpleDataSource();
		pg.setUrl(url());
		pg.setUser(get("bdne.db.user"));
		pg.setPassword(get("bdne.db.password"));
		return new OracleStandInDataSource(pg);
	}
}
