/*
 * Declares data access for ExtendedReport records: filtered paging, save, delete by id, single
 * lookup, and producing a JasperReports print.
 */
package ro.dalviro.bdne.server.dao.extendedreports;

import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.extendedreports.ExtendedReport;

public interface  ExtendedReportsDAO extends GenericDAO
{
	Pagina getExtendedReports(Pagina pagina,FilterOptions filterOptions);
	DomainObject setExtendedReport(ExtendedReport extendedReport);
    void removeEntitateExtendedReport(Long idExtendedReport);
    ExtendedReport getExtendedReport(Long id);
    /**
     * Produces a JasperPrint for the report with this id from caller-given params and filter text.
     */
    JasperPrint getReportResult(Map params,Long id,String Filter);
}
