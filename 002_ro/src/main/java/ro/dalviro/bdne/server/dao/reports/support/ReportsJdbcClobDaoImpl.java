/*
 * Reads and writes the report_sql CLOB column of the report table in the configured schema,
 * matching rows by id_report, through Spring JDBC and a LobHandler. Both schemaName and lobHandler
 * must be set before either method runs, because the SQL text and the LOB access depend on them.
 */
package ro.dalviro.bdne.server.dao.reports.support;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.support.AbstractLobCreatingPreparedStatementCallback;
import org.springframework.jdbc.core.support.AbstractLobStreamingResultSetExtractor;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.support.lob.LobCreator;
import org.springframework.jdbc.support.lob.LobHandler;

import ro.dalviro.bdne.model.reports.Report;
import ro.dalviro.bdne.server.dao.reports.ReportsJdbcClobDao;

/**
 * implementarea folosind JDBC approach
 */
public class ReportsJdbcClobDaoImpl extends JdbcDaoSupport 
	implements ReportsJdbcClobDao{


	public void fillSQLForReport(final Report report) {
		final String sql = new StringBuffer()
		.append("SELECT report_sql")
		.append(" FROM ")
		.append(schemaName)
		.append(".report")
		.append(" WHERE id_report = ?")
		.toString();
		
		// Spring's streaming extractor expects exactly one matching row and streams its first
		// column into the report's sql field. If no row matches, or more than one does, it raises
		// a data access exception.
		getJdbcTemplate().query(sql, new Object[] {report.getIdReport()}, 
				new AbstractLobStreamingResultSetExtractor() {
			protected void streamData(ResultSet rs)  throws SQLException, DataAccessException {
				report.setSql(lobHandler.getClobAsString(rs, 1));
			}
		});
	}
	
	public void setSQLForReport(final Report report) {
		String sql = new StringBuffer()
		.append("UPDATE ")
		.append(schemaName)
		.append(".report")
		.append(" SET ")
		.append("report_sql = ?")
		.append(" WHERE ")
		.append("id_report = ?")
		.toString();
		
		// The LobCreator binds the SQL text as parameter 1 and the id as parameter 2, in the order
		// of the placeholders in the UPDATE. The callback releases the LOB resources after the
		// statement runs.
		getJdbcTemplate().execute(sql,	
			    new AbstractLobCreatingPreparedStatementCallback(lobHandler) {
			 	 protected void setValues(PreparedStatement ps, LobCreator lobCreator) throws SQLException,  DataAccessException {
			 	    lobCreator.setClobAsString(ps, 1, report.getSql());
			 	    ps.setLong(2, report.getIdReport());
			    }
		});
	}
	
	private LobHandler lobHandler;
	public void setLobHandler(LobHandler lobHandler) {
		this.lobHandler = lobHandler;
	}
	
	private String schemaName;
	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}

}
