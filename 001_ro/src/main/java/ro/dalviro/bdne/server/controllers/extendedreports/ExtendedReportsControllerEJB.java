/*
 * Stateless session bean that serves extended-report requests by passing each call unchanged to an
 * ExtendedReportsBO taken from a Spring bean factory. The container first calls setSessionContext,
 * which sets the locator key for that factory. It then calls ejbCreate, whose onEjbCreate hook
 * looks up the delegate, and every business method depends on that field being set. The bean adds
 * no validation or conversion of its own, so results and exceptions come from the delegate.
 */
package ro.dalviro.bdne.server.controllers.extendedreports;

import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.SessionContext;

import net.sf.jasperreports.engine.JasperPrint;

import org.springframework.ejb.support.AbstractStatelessSessionBean;

import ro.dalviro.bdne.bo.ExtendedReportsBO;
import ro.dalviro.bdne.exceptions.BusinessException;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.extendedreports.ExtendedReport;

public class ExtendedReportsControllerEJB extends
        AbstractStatelessSessionBean implements ExtendedReportsBO {

    /**
     * Package-private and assigned only in onEjbCreate, so it stays null until the container has
     * created the bean.
     */
    ExtendedReportsBO extendedReportsBO;

    @Override
    protected void onEjbCreate() throws CreateException {
        // The name must match a bean defined in the factory found under the locator key; if it is
        // missing, getBean throws and the bean cannot be created.
        extendedReportsBO = (ExtendedReportsBO) getBeanFactory().getBean(
                "extendedReportsBO");
    }

    @Override
    public void setSessionContext(SessionContext ctx) {
        super.setSessionContext(ctx);

        // Must run before ejbCreate, because the Spring base class loads the bean factory from
        // this JNDI key when the bean is created.
        setBeanFactoryLocatorKey("java:comp/env/master-context");
    }

    public Pagina getExtendedReports(Pagina pagina, FilterOptions filter) {
        return extendedReportsBO.getExtendedReports(pagina, filter);
    }

    /**
     * The three checked exceptions pass straight through from the delegate, so callers see them
     * unwrapped.
     */
    public DomainObject setExtendedReport(ExtendedReport extendedReportDO)
            throws OptimisticLockFailure, DataIntegrityViolation,
            UniqueKeysViolation {
        return extendedReportsBO.setExtendedReport(extendedReportDO);
    }

    public void removeEntitateExtendedReport(Long idExtendedReport)
            throws DataIntegrityViolation, BusinessException {
        extendedReportsBO.removeEntitateExtendedReport(idExtendedReport);
    }

    public ExtendedReport getExtendedReport(Long idExtendedReport) {
        return extendedReportsBO.getExtendedReport(idExtendedReport);
    }

    public JasperPrint getReportResult(Map parameters, Long extendedReportId,
            String reportFileName, List optionalParams) {
        return extendedReportsBO.getReportResult(parameters, extendedReportId,
                reportFileName, optionalParams);
    }

    /**
     * Not among the methods ExtendedReportsController declares. It takes a school-year id where
     * getReportResult takes a report id, and it returns bytes rather than a JasperPrint.
     */
    public byte[] getRaportCompletitudineResult(Map parameters, Long idAnScolar,
            String reportFileName, List optionalParams) throws BusinessException {
        return extendedReportsBO.getRaportCompletitudineResult(parameters, idAnScolar,
            reportFileName, optionalParams);
    }
    public MultipleDeleteObject multipleRemoveEntitateExtendedReport(
            List extendedReports) {
        return extendedReportsBO
                .multipleRemoveEntitateExtendedReport(extendedReports);
    }
    
    //---------------------------CSV--------------------------------
    public byte[] getDomainObjectsForCSV(List properties, Class clasa, FilterOptions filterOptions) {
        // Returns the delegate's CSV bytes for the given properties of objects of the given class
        // that match filterOptions, with no change here.
        return extendedReportsBO.getDomainObjectsForCSV(properties, clasa, filterOptions);
    }

    @Override
    public GenericDAO getGenericDAO() {
        return extendedReportsBO.getGenericDAO();
    }
}
