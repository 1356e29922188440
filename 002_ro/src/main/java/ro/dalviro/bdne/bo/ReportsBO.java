/*
 * Declares the business operations for reports: paging, saving and removing report definitions,
 * managing their parameters, and turning a report into query results, report data or CSV bytes. It
 * extends GenericBO, so implementations also carry its shared operations. Save methods report
 * conflicts through checked exceptions such as OptimisticLockFailure, DataIntegrityViolation and
 * UniqueKeysViolation instead of through return values.
 */
package ro.dalviro.bdne.bo;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.List;

import ro.dalviro.bdne.exceptions.BusinessException;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.generic.GenericBO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.report.QueryResult;
import ro.dalviro.bdne.misc.report.ReportData;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.reports.Report;
import ro.dalviro.bdne.model.reports.ReportParameter;

public interface ReportsBO extends GenericBO {

	Pagina getReports(Pagina pagina, FilterOptions filtru);

	DomainObject setReport(Report report) throws OptimisticLockFailure,
			DataIntegrityViolation, UniqueKeysViolation;

	void removeEntitateReport(Long id) throws DataIntegrityViolation,
			BusinessException;

	List getReportParameters(long idReport);

	DomainObject setReportParameter(ReportParameter parameter)
			throws OptimisticLockFailure, DataIntegrityViolation;

	ReportParameter getReportParameter(long idParameter);

	/**
	 * The SQL text, the value array and the type array are passed as separate arguments together
	 * with the report id string, and the caller receives a raw JDBC ResultSet.
	 */
	ResultSet getResultSetFor(String sql, Object[] values, Class[] types,
			String idRapoarte);

	HashMap getValuesForQueryParameters(Report report);

	byte[] getCSVExportForReport(Report report, List rows);

	ReportData getReport(Report report, List values);

	QueryResult runQuery(String query);

	/**
	 * Bulk removal returns a MultipleDeleteObject and declares no checked exceptions, unlike
	 * removeEntitateReport, which declares DataIntegrityViolation and BusinessException.
	 */
	MultipleDeleteObject multipleRemoveEntitateReport(List ids);

}
