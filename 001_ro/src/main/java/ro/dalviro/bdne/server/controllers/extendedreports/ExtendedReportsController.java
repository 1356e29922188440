/*
 * Declares the remote business contract for extended reports: saving, paging, reading and deleting
 * report definitions, and filling a JasperReports print from one. Every method declares
 * RemoteException, as a remote EJB interface requires. The methods that change data also declare
 * checked domain exceptions, and callers must handle them.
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
    /**
     * Returns the general DomainObject type, so a caller that needs ExtendedReport fields must
     * cast the result.
     */
    public DomainObject setExtendedReport(ExtendedReport extendedReportDO)
            throws RemoteException, OptimisticLockFailure,
            DataIntegrityViolation, UniqueKeysViolation;

    public Pagina getExtendedReports(Pagina pagina, FilterOptions filter)
            throws RemoteException;

    public void removeEntitateExtendedReport(Long idExtendedReport)
            throws DataIntegrityViolation, BusinessException, RemoteException;

    public ExtendedReport getExtendedReport(Long idExtendedReport)
            throws RemoteException;

    /**
     * Uses raw Map and List types, so the key and element types of parameters and optionalParams
     * are not checked at compile time.
     */
    public JasperPrint getReportResult(Map parameters, Long extendedReportId,
            String reportFileName, List optionalParams) throws RemoteException;

    public MultipleDeleteObject multipleRemoveEntitateExtendedReport(
            List extendedReports) throws RemoteException;
}
