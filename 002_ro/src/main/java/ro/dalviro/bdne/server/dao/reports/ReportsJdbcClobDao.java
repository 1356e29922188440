package ro.dalviro.bdne.server.dao.reports;

import ro.dalviro.bdne.model.reports.Report;

/**
 * Jdbc approach for reading and writing the report SQL Clob
 *
 */
public interface ReportsJdbcClobDao {
	
	/**
	 * Loads the report SQL Clob by idReport into the Report.
	 */
	void fillSQLForReport(Report report);
    
    void setSQLForReport(Report report);
}
