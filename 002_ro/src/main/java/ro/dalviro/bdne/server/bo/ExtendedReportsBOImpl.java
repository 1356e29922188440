/*
 * Business layer for user-defined Jasper reports. Listing, loading, saving and deleting report
 * definitions goes through ExtendedReportsDAO, which also produces the filled JasperPrint. On save
 * and delete, checked application exceptions replace Spring's DAO exceptions. For batch deletion
 * the class is ApplicationContextAware: it looks itself up as the bean "extendedReportsBO" and
 * calls removal on that bean rather than on this. It then collects the reports that could not be
 * removed because of an integrity violation.
 */
package ro.dalviro.bdne.server.bo;

import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperPrint;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.OptimisticLockingFailureException;

import ro.dalviro.bdne.bo.ExtendedReportsBO;
import ro.dalviro.bdne.exceptions.BusinessException;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.exceptions.UniqueKeysViolationException;
import ro.dalviro.bdne.generic.suport.GenericBOImpl;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.tablesgraph.IdentifiableStringHelper;
import ro.dalviro.bdne.misc.tablesgraph.RefferedObjectForDelete;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.extendedreports.ExtendedReport;
import ro.dalviro.bdne.server.dao.extendedreports.ExtendedReportsDAO;
import ro.dalviro.bdne.server.dao.security.SecurityDAO;

public class ExtendedReportsBOImpl extends GenericBOImpl implements ExtendedReportsBO, ApplicationContextAware {

	ExtendedReportsDAO extendedReportsDAO;	
	SecurityDAO securityDAO;
	private ApplicationContext applicationContext;

	
	public SecurityDAO getSecurityDAO() {
		return securityDAO;
	}

	public void setSecurityDAO(SecurityDAO securityDAO) {
		this.securityDAO = securityDAO;
	}

	/**
	 * Besides keeping the typed reference used below, the DAO is also handed to GenericBOImpl
	 * through setGenericDAO.
	 */
	public void setExtendedReportsDAO(ExtendedReportsDAO extendedReportsDAO) {
		this.extendedReportsDAO = extendedReportsDAO;
		setGenericDAO(extendedReportsDAO);
	}

	public Pagina getExtendedReports(Pagina pagina, FilterOptions filterOptions) {
		return extendedReportsDAO.getExtendedReports(pagina, filterOptions);
	}

	/**
	 * Three DAO failures are mapped: a stale version to OptimisticLockFailure and a constraint
	 * breach to DataIntegrityViolation. A UniqueKeysViolationException is unwrapped by rethrowing
	 * its cause, which the cast requires to be a UniqueKeysViolation.
	 */
	public DomainObject setExtendedReport(ExtendedReport extendedReport)
			throws OptimisticLockFailure, DataIntegrityViolation,
			UniqueKeysViolation {
		try {
            return extendedReportsDAO.setExtendedReport(extendedReport);
        } catch (OptimisticLockingFailureException e) {            
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        } catch (UniqueKeysViolationException uniqueEx) {
            throw (UniqueKeysViolation) uniqueEx.getCause();
        }
	}

	/**
	 * Only DataIntegrityViolationException is translated. A BusinessException can only come from
	 * the DAO call itself.
	 */
	public void removeEntitateExtendedReport(Long extendedReportId) throws DataIntegrityViolation, BusinessException {
		try {
            extendedReportsDAO.removeEntitateExtendedReport(extendedReportId);
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }

	}

	public ExtendedReport getExtendedReport(Long idExtendedReport) {
		return extendedReportsDAO.getExtendedReport(idExtendedReport);
	}

	public JasperPrint getReportResult(Map params, Long id, String jasperFile, List subreports) {
		return extendedReportsDAO.getReportResult(params, id, jasperFile, subreports);
	}

	/**
	 * The school year reaches the report as parameter "idAnScolar". The report is one shipped
	 * with the server (see ExtendedReportsDAO.getServerReportResult), exported to PDF.
	 */
	public byte[] getRaportCompletitudineResult(Map params, Long idAnScolar, String jasperFile, List subreports)
			throws BusinessException {
		// This writes into the caller's map, so the entry stays there after the call and replaces
		// any earlier "idAnScolar" value.
		params.put("idAnScolar", idAnScolar);
		JasperPrint jasperPrint = extendedReportsDAO.getServerReportResult(params, jasperFile, subreports);
		if (jasperPrint == null) {
			throw new BusinessException("Raportul " + jasperFile + " nu a putut fi generat");
		}
		try {
			return JasperExportManager.exportReportToPdf(jasperPrint);
		} catch (JRException e) {
			throw new BusinessException(e.getMessage());
		}
	}
	
	
	/**
	 * Each list element must be an ExtendedReport, or the cast fails. Removal is requested with
	 * getIdEntitate(), while the entry recorded for a refused delete carries
	 * getIdExtendedReport(). Only DataIntegrityViolation produces an entry, so the returned object
	 * lists just the reports whose removal hit an integrity violation. An empty input list yields
	 * an object with no entries. A failure on one report does not stop the loop.
	 */
	public MultipleDeleteObject multipleRemoveEntitateExtendedReport(List extendedReports) {
		MultipleDeleteObject multipleDelete = new MultipleDeleteObject();
		for(int i=0; i<extendedReports.size(); i++) {
			ExtendedReport oentity = (ExtendedReport) extendedReports.get(i);
			try{
				// go through the bean so the removal runs in its own transaction
				((ExtendedReportsBO) applicationContext.getBean("extendedReportsBO")).removeEntitateExtendedReport(oentity.getIdEntitate());
			}
			catch (DataIntegrityViolationException e) {
	            // skipped, not reported
	        } catch (BusinessException e) {
	        	// skipped, not reported
	        } catch (DataIntegrityViolation d) {
				// The entry is flagged with hasChild, and its readable label comes from
				// IdentifiableStringHelper using the "importIdentifiableProperty" key.
				RefferedObjectForDelete refOl = new RefferedObjectForDelete();
				refOl.setHasChild(true);
				refOl.setClazz(oentity.getClass());
				refOl.setId(oentity.getIdExtendedReport());
				refOl.setIdentifiableString(IdentifiableStringHelper.getIdentifiableString(oentity,"importIdentifiableProperty"));
				multipleDelete.getRefferedObjects().add(refOl);
			}			
		}
		
		return multipleDelete;
	}
	
	/**
	 * Spring calls this for an ApplicationContextAware bean. multipleRemoveEntitateExtendedReport
	 * depends on it, so an instance built without a context fails there with a
	 * NullPointerException.
	 */
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		this.applicationContext = applicationContext;
		
	}	
}
