/*
 * Reads and writes the report_arh BLOB column of report_extended, matched by id_report, using
 * Spring's JdbcTemplate and a LobHandler that must be injected before either method is called. The
 * table's schema is configurable and defaults to BDNEWEB. The schema name is concatenated into the
 * SQL, while the id and the bytes are bound as parameters.
 */
package ro.dalviro.bdne.server.dao.extendedreports.support;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.support.AbstractLobCreatingPreparedStatementCallback;
import org.springframework.jdbc.core.support.AbstractLobStreamingResultSetExtractor;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.support.lob.LobCreator;
import org.springframework.jdbc.support.lob.LobHandler;

import ro.dalviro.bdne.model.extendedreports.ExtendedReport;
import ro.dalviro.bdne.server.dao.extendedreports.ExtendedReportsJdbcBlobDao;

public class ExtendedReportsJdbcBlobDaoImpl extends JdbcDaoSupport  implements ExtendedReportsJdbcBlobDao {
	protected LobHandler lobHandler;
	protected String schemaName = "BDNEWEB";
	public void fillARHForExtendedReport(final ExtendedReport report) {
		String sql = new StringBuffer("SELECT report_arh FROM ").append(schemaName).append(".report_extended WHERE id_report = ?").toString();
		// The streaming extractor expects exactly one row and throws if none or several come back.
		// The single row's BLOB is copied into the report object.
		getJdbcTemplate().query(sql, new Object[]{report.getIdExtendedReport()}, new AbstractLobStreamingResultSetExtractor() {
			protected void streamData(ResultSet rs) throws SQLException, DataAccessException {
				report.setReportArh(lobHandler.getBlobAsBytes(rs, 1));
			}
			
		});
	}

	public void setARHForExtendedReport(final ExtendedReport report) {
		// This is only an UPDATE, so the report_extended row must already exist. Otherwise no row
		// changes and the bytes are silently not stored.
		String sql = new StringBuffer("UPDATE ").append(schemaName).append(".report_extended SET report_arh = ? WHERE id_report = ?").toString();
		// The callback binds the bytes through a LobCreator obtained from lobHandler, and Spring
		// closes that creator after the statement runs.
		getJdbcTemplate().execute(sql, new AbstractLobCreatingPreparedStatementCallback(this.lobHandler){
			protected void setValues(PreparedStatement ps, LobCreator lobCreator) throws SQLException, DataAccessException {
				lobCreator.setBlobAsBytes(ps, 1, report.getReportArh());
				ps.setLong(2, report.getIdExtendedReport().longValue());
			}
		});
	}

	public void setLobHandler(LobHandler lobHandler) {
		this.lobHandler = lobHandler;
	}
	/**
	 * @param schemaName The schemaName to set.
	 */
	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}

}
