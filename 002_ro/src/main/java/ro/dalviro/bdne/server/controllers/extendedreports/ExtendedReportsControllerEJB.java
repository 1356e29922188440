/*
 * Stateless session bean that looks up the "extendedReportsBO" Spring bean once per instance and
 * forwards each business call to it unchanged, returning its result and letting its exceptions
 * propagate. setSessionContext names the JNDI-bound context the bean factory is loaded from. The
 * container calls it before ejbCreate, whose base-class implementation loads that factory and then
 * runs onEjbCreate.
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

public class ExtendedReportsControllerEJB extends AbstractStatelessSessionBean implements ExtendedReportsBO {

    /**
     * Set in onEjbCreate and used by every later call on this pooled instance; it is null before
     * creation.
     */
    ExtendedReportsBO extendedReportsBO;


    protected void onEjbCreate() throws CreateException {
        // Needs the bean factory loaded by the base class's ejbCreate; a missing bean definition
        // makes creation of this instance fail.
        extendedReportsBO = (ExtendedReportsBO) getBeanFactory().getBean("extendedReportsBO");
    }

    public void setSessionContext(SessionContext ctx) {
        super.setSessionContext(ctx);
        // Must be set here, before ejbCreate, because the factory is loaded from the context bound
        // under this key.
        setBeanFactoryLocatorKey("java:comp/env/master-context");
    }

    public Pagina getExtendedReports(Pagina pagina, FilterOptions fo) {
        return extendedReportsBO.getExtendedReports(pagina, fo);
    }

    public DomainObject setExtendedReport(ExtendedReport domainObject) throws OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation {
        return extendedReportsBO.setExtendedReport(domainObject);
    }

    public void removeEntitateExtendedReport(Long idEntitateExtendedReport) throws DataIntegrityViolation, BusinessException {
        extendedReportsBO.removeEntitateExtendedReport(idEntitateExtendedReport);
    }

    public ExtendedReport getExtendedReport(Long idExtendedReport) {
        return extendedReportsBO.getExtendedReport(idExtendedReport);
    }

    public JasperPrint getReportResult(Map facets, Long id, String contextPath) {
        return extendedReportsBO.getReportResult(facets, id, contextPath);
    }

    public MultipleDeleteObject multipleRemoveEntitateExtendedReport(List idrs) {
        return extendedReportsBO.multipleRemoveEntitateExtendedReport(idrs);
    }

    /**
     * Besides the remote interface's calls, the CSV export and DAO accessor are forwarded the same
     * way.
     */
    public byte[] getDomainObjectsForCSV(List props, Class entityClass, FilterOptions fo) {
        return extendedReportsBO.getDomainObjectsForCSV(props, entityClass, fo);
    }

    public GenericDAO getGenericDAO() {
        return extendedReportsBO.getGenericDAO();
    }
}
