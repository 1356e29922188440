/*
 * Declares data access for reports: a filtered, paged report list, saving and deleting reports,
 * reading and saving their parameters, listing a report's query parameters, and reading one column
 * of a database metadata result set chosen by method name.
 */
package ro.dalviro.bdne.server.dao.reports;

import java.sql.ResultSet;
import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.reports.Report;
import ro.dalviro.bdne.model.reports.ReportParameter;

public interface ReportsDAO extends GenericDAO {
	
	Pagina getReports(Pagina pagina, FilterOptions filterOptions);
	
	DomainObject setReport(Report report);
	
	void removeEntitateReport(Long idReport);
	
	List getReportParameters(long idStructuraInvatamant);
	
	DomainObject setReportParameter(ReportParameter reportParameter);
	
	ReportParameter getReportParameter(long idParametruStructuraInvatamant);
	
	ResultSet getResultSetFor(String method, Object[] objects, Class[] classes, String columnName);
	
	List getQueryParametersForReport(Report report);
	

}
