/*
 * Runs report SQL through Spring JDBC, either each report parameter's own query or a whole report
 * query. When the application property equals BDNE, each query first calls a database procedure
 * with the county list on a connection from the DataSource, then runs on that same connection.
 * Otherwise the default JdbcTemplate is used and the county list is not used.
 */
package ro.dalviro.bdne.server.dao.reports.support;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.datasource.DataSourceUtils;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;

import ro.dalviro.bdne.model.reports.ReportParameter;
import ro.dalviro.bdne.server.dao.reports.ReportsJdbcDao;

public class ReportsJdbcDaoImpl extends JdbcDaoSupport implements ReportsJdbcDao {

	/**
	 * Builds a map from each parameter code to the rows its SQL returns. When a parameter fails,
	 * the error is printed and that code is mapped instead to a single row whose rendered field
	 * shows ERROR! and whose value field is null, so the remaining parameters are still queried.
	 */
	public HashMap getValuesForParameters(List parametersList, String countyList) {
		HashMap returnValue = new HashMap();
		for (Iterator i = parametersList.iterator(); i.hasNext();) {
			ReportParameter reportParameter = (ReportParameter) i.next();
			Connection conn = null;
			CallableStatement cst = null;
			try {
				if ("BDNE".equals(application)) {
					conn = DataSourceUtils.getConnection(getDataSource());
					StringBuffer sb = new StringBuffer()
						.append("call bdnereporting.bdne_reporting_context.set_bdne_reporting_context(?)");
		    		cst = conn.prepareCall(sb.toString());
		    		cst.setString(1, countyList);
		    		cst.execute();
				}
				// Wrapping the context connection in a SingleConnectionDataSource with close
				// suppressed keeps the query on the connection where the procedure just ran, and
				// leaves closing to the finally block.
				returnValue.put(reportParameter.getCode(), (conn != null ? new JdbcTemplate(new SingleConnectionDataSource(conn, true)) : getJdbcTemplate()).queryForList(reportParameter.getSql()));
			} catch(Exception e) {
		    	e.printStackTrace();
		    	HashMap item = new HashMap();
		    	item.put(reportParameter.getRenderedField(), "ERROR!");
		    	item.put(reportParameter.getValueField(), null);
		    	ArrayList returnValueList = new ArrayList();
		    	returnValueList.add(item);
		    	returnValue.put(reportParameter.getCode(), returnValueList);
			} finally {
				try {
					if (cst != null) {
						try {
							cst.close();
						} catch (Exception ignore) {
						}		
					}
					if (conn != null) {
						DataSourceUtils.closeConnectionIfNecessary(conn, getDataSource());	
					}
				} catch (Exception ignore) {
				}
			}
		}
		return returnValue;
	}

	/**
	 * Prints the SQL to standard output, then returns its rows. Unlike the parameter lookup,
	 * failures propagate to the caller, after the statement and connection are released.
	 */
	public List getRowData(String sql, String countyList) throws Exception {
		System.out.println(new StringBuffer().append("\n---------------------------------------\n").append(sql).append("\n---------------------------------------\n").toString());
		Connection conn = null;
		CallableStatement cst = null;
		try {
			if ("BDNE".equals(application)) {
				conn = DataSourceUtils.getConnection(getDataSource());
				StringBuffer sb = new StringBuffer()
					.append("call bdnereporting.bdne_reporting_context.set_bdne_reporting_context(?)");
	    		cst = conn.prepareCall(sb.toString());
	    		cst.setString(1, countyList);
	    		cst.execute();
			}
			return (conn != null ? new JdbcTemplate(new SingleConnectionDataSource(conn, true)) : getJdbcTemplate()).queryForList(sql);
		} finally {
			try {
				if (cst != null) {
					cst.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
			if (conn != null) {
				DataSourceUtils.closeConnectionIfNecessary(conn, getDataSource());	
			}
		}
	}

	public String getApplication() {
		return application;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	String application;

}
