package ro.dalviro.bdne.server.dao.extendedreports;

import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.extendedreports.ExtendedReport;

public interface ExtendedReportsDAO extends GenericDAO
{

    public Pagina getExtendedReports(Pagina pagina, FilterOptions options);

    public DomainObject setExtendedReport(ExtendedReport bean);

	public void removeEntitateExtendedReport(Long id);

   	public ExtendedReport getExtendedReport(Long key);
   	
   	public JasperPrint getReportResult(Map params, Long reportId, String jasperFile, List subreports_names);
   	
   	public JasperPrint getReportResultWithoutOracleSecurity(Map params, Long reportId, String jasperFile, List subreports_names);

   	/**
   	 * Like getReportResult, but jasperFile and the subreports come from the server's class path
   	 * instead of a stored ExtendedReport. Returns null when the report is missing or cannot be filled.
   	 */
   	public JasperPrint getServerReportResult(Map params, String jasperFile, List subreports_names);
}
