/*
 * Declares plain JDBC queries for report parameter values and report rows, each taking a county
 * list, plus an application name property.
 */
package ro.dalviro.bdne.server.dao.reports;

import java.util.HashMap;
import java.util.List;

/**
 * Jdbcapproach for the reports feature
 */
public interface ReportsJdbcDao {

	HashMap getValuesForParameters(List parametersList, String countyList); 
	List getRowData(String sql, String countyList) throws Exception;
	String getApplication();
	void setApplication(String application);

}
