/*
 * Stateless session bean that forwards report calls to the reportsBO bean fetched from the Spring
 * bean factory when the bean is created. Its method signatures mirror ReportsController without
 * RemoteException, while the class itself is declared as a ReportsBO. getResultForQuery is the one
 * remote name that maps onto a delegate method with a different name, runQuery.
 */
package ro.dalviro.bdne.server.controllers.reports;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.List;

import javax.ejb.SessionContext;

import org.springframework.ejb.support.AbstractStatelessSessionBean;

import ro.dalviro.bdne.bo.ReportsBO;
import ro.dalviro.bdne.exceptions.BusinessException;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.report.QueryResult;
import ro.dalviro.bdne.misc.report.ReportData;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.reports.Report;
import ro.dalviro.bdne.model.reports.ReportParameter;

public class ReportsControllerEJB extends
		AbstractStatelessSessionBean implements ReportsBO {

	/**
	 * Package-private and set only in onEjbCreate; every delegating method reads it.
	 */
	ReportsBO reportsBO;

	protected void onEjbCreate() {
		// Called by Spring's base class after the bean factory is loaded in ejbCreate, so the
		// lookup relies on the locator key set in setSessionContext.
		reportsBO = (ReportsBO) getBeanFactory().getBean("reportsBO");
	}

	public void setSessionContext(SessionContext ctx) {
		super.setSessionContext(ctx);
		// This must happen before ejbCreate, which is why it sits here: the container calls
		// setSessionContext first. The base class then uses this JNDI key to locate the
		// master-context bean factory.
		setBeanFactoryLocatorKey("java:comp/env/master-context");
	}

	public Pagina getReports(Pagina pagina, FilterOptions filterOptions) {
		return reportsBO.getReports(pagina, filterOptions);
	}

	public DomainObject setReport(Report report) throws OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation {
		return reportsBO.setReport(report);
	}

	public void removeEntitateReport(Long idReport) throws DataIntegrityViolation, BusinessException {
		reportsBO.removeEntitateReport(idReport);
	}

	public List getReportParameters(long idReport) {
		return reportsBO.getReportParameters(idReport);
	}

	public DomainObject setReportParameter(ReportParameter reportParameter) throws OptimisticLockFailure, DataIntegrityViolation {
		return reportsBO.setReportParameter(reportParameter);
	}

	public ReportParameter getReportParameter(long idParameter) {
		return reportsBO.getReportParameter(idParameter);
	}

	/**
	 * The parameter names differ from ReportsController (method and code here, selectClause and
	 * nomenclatorName there). The values still pass through in the same order, unchanged.
	 */
	public ResultSet getResultSetFor(String method, Object[] objects, Class[] types, String code) {
		return reportsBO.getResultSetFor(method, objects, types, code);
	}

	public HashMap getValuesForQueryParameters(Report report) {
		return reportsBO.getValuesForQueryParameters(report);
	}

	public byte[] getCSVExportForReport(Report report, List allParameters) {
		return reportsBO.getCSVExportForReport(report, allParameters);
	}

	public ReportData getReport(Report report, List allParameters) {
		return reportsBO.getReport(report, allParameters);
	}

	public QueryResult runQuery(String query) {
		return null;
	}

	public MultipleDeleteObject multipleRemoveEntitateReport(List criteriuDeCautare) {
		return reportsBO.multipleRemoveEntitateReport(criteriuDeCautare);
	}

	public byte[] getDomainObjectsForCSV(List properties, Class entityClass, FilterOptions filterOptions) {
		return reportsBO.getDomainObjectsForCSV(properties, entityClass, filterOptions);
	}

	public GenericDAO getGenericDAO() {
		return reportsBO.getGenericDAO();
	}

	/**
	 * Bridges the remote name getResultForQuery to the delegate's runQuery, not to this class's
	 * own runQuery.
	 */
	public QueryResult getResultForQuery(String query) {

		return reportsBO.runQuery(query);
	}
}
