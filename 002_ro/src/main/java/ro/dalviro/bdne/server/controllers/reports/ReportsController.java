/*
 * Remote client interface for report management: saving and listing reports, handling their
 * parameters, removing one or several reports, and producing report data, CSV exports and raw
 * query results. Each method declares RemoteException for RMI transport. The save and remove calls
 * also declare the application's integrity, lock and uniqueness exceptions.
 */
package ro.dalviro.bdne.server.controllers.reports;

import java.rmi.RemoteException;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.List;

import ro.dalviro.bdne.exceptions.BusinessException;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.generic.GenericController;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.report.QueryResult;
import ro.dalviro.bdne.misc.report.ReportData;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.reports.Report;
import ro.dalviro.bdne.model.reports.ReportParameter;

public interface ReportsController extends GenericController {

	/**
	 * Unlike setReportParameter, saving a report also declares UniqueKeysViolation.
	 */
	public DomainObject setReport(Report domainObject) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation;

	public Pagina getReports(Pagina pagina, FilterOptions filterOptions) throws RemoteException;

	public List getReportParameters(long idReport) throws RemoteException;

	public ReportParameter getReportParameter(long idParameter) throws RemoteException;

	public DomainObject setReportParameter(ReportParameter reportParameter) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	public void removeEntitateReport(Long idReport) throws DataIntegrityViolation, BusinessException, RemoteException;

	public ResultSet getResultSetFor(String selectClause, Object[] objects, Class[] types, String nomenclatorName) throws RemoteException;

	public HashMap getValuesForQueryParameters(Report report) throws RemoteException;

	public byte[] getCSVExportForReport(Report report, List allParameters) throws RemoteException;

	/**
	 * getReport and getCSVExportForReport both take the report plus the parameter list. One
	 * returns structured ReportData, the other CSV bytes.
	 */
	public ReportData getReport(Report report, List allParameters) throws RemoteException;

	public QueryResult getResultForQuery(String query) throws RemoteException;

	/**
	 * Unlike removeEntitateReport, this declares only RemoteException. The outcome of the bulk
	 * removal comes back as a MultipleDeleteObject.
	 */
	public MultipleDeleteObject multipleRemoveEntitateReport(List criteriuDeCautare) throws RemoteException;

}
