/*
 * Remote business interface for extended reports. It covers saving a report, paging through
 * reports with filters, fetching one by id, and deleting one or many. It also fills a
 * JasperReports print for a report id from the given facet values and context path. Every method
 * can throw RemoteException as a remote call, and save and single delete add checked persistence
 * and business failures that callers must handle.
 */
package ro.dalviro.bdne.server.controllers.extendedreports;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;

import ro.dalviro.bdne.exceptions.BusinessException;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.generic.GenericController;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.extendedreports.ExtendedReport;

public interface ExtendedReportsController extends GenericController {

    DomainObject setExtendedReport(ExtendedReport domainObject) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation;

    Pagina getExtendedReports(Pagina pagina, FilterOptions fo) throws RemoteException;

    void removeEntitateExtendedReport(Long idEntitateExtendedReport) throws DataIntegrityViolation, BusinessException, RemoteException;

    ExtendedReport getExtendedReport(Long idExtendedReport) throws RemoteException;

    public JasperPrint getReportResult(Map facets, Long id, String contextPath) throws RemoteException;

    public MultipleDeleteObject multipleRemoveEntitateExtendedReport(List idrs) throws RemoteException;

}
