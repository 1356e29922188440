/*
 * Serves the export operations as a stateless session bean that holds no business logic of its
 * own. The container first calls setSessionContext, which sets the JNDI key Spring uses to find
 * the bean factory. During ejbCreate, Spring's base class loads that factory and then calls
 * onEjbCreate, which caches the business object. Every later call reads that cached reference.
 */
package ro.dalviro.bdne.server.controllers.dataexport;

import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionContext;

import org.springframework.ejb.support.AbstractStatelessSessionBean;

import ro.dalviro.bdne.bo.ExportBO;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.dataexport.DCCCenter;
import ro.dalviro.bdne.model.dataexport.UnitateCentruDCC;
import ro.dalviro.bdne.server.progress.ClientIdAware;

/**
 * Implements ExportBO rather than ExportController, so its methods omit RemoteException. Each call
 * goes straight to the "exportBO" bean from the Spring context; exportDate first gives its clientId
 * to the export's progress helper, so that the progress reaches that client.
 */
public class ExportControllerEJB extends AbstractStatelessSessionBean implements ExportBO {

	/**
	 * Set once per bean instance in onEjbCreate; the container creates the instance before routing
	 * business calls to it, so the methods read it without checks.
	 */
	ExportBO exportBO;
	private ExportController targetController;

	public void setSessionContext(SessionContext sessionContext) {
		super.setSessionContext(sessionContext);
		// This must run before ejbCreate, because the Spring base class reads the key when it
		// loads the bean factory; a wrong key makes bean creation fail.
		setBeanFactoryLocatorKey("java:comp/env/master-context");
	}

	@Override
	protected void onEjbCreate() throws CreateException {
		// Creation fails if no bean named exportBO exists, and the cast throws ClassCastException
		// if that bean is not an ExportBO.
		exportBO = (ExportBO) getBeanFactory().getBean("exportBO");
	}

	public Pagina getDCCCenters(Pagina pagina, FilterOptions filterOptions) {
		return exportBO.getDCCCenters(pagina, filterOptions);
	}

	public DCCCenter getDCCCenter(Long idDCCCenter) {
		return exportBO.getDCCCenter(idDCCCenter);
	}

	public DomainObject setDCCCenter(DCCCenter dccCenter) throws DataIntegrityViolation, OptimisticLockFailure {
		return exportBO.setDCCCenter(dccCenter);
	}

	public void removeDCCCenter(DCCCenter dccCenter) throws DataIntegrityViolation {
		exportBO.removeDCCCenter(dccCenter);
	}

	public Pagina getUnitatiCentreDCC(Pagina pagina, FilterOptions filterOptions) {
		return exportBO.getUnitatiCentreDCC(pagina, filterOptions);
	}

	public UnitateCentruDCC getUnitateCentruDCC(Long idUnitateCentruDCC) {
		return exportBO.getUnitateCentruDCC(idUnitateCentruDCC);
	}

	public UnitateCentruDCC setUnitateCentruDCC(UnitateCentruDCC unitateCentruDCC) {
		return exportBO.setUnitateCentruDCC(unitateCentruDCC);
	}

	public List getUnitatiDinCentru(DCCCenter centruDCCAsociat) {
		return exportBO.getUnitatiDinCentru(centruDCCAsociat);
	}

	public byte[] getDomainObjectsForCSV(List properties, Class entityClass, FilterOptions filterOptions) {
		return exportBO.getDomainObjectsForCSV(properties, entityClass, filterOptions);
	}

	public GenericDAO getGenericDAO() {
		return exportBO.getGenericDAO();
	}

	/**
	 * The helper is looked up on each call and must be ClientIdAware; otherwise ClassCastException
	 * is thrown before any export work starts.
	 */
	public byte[] exportDate(boolean data, DCCCenter dccCenter, int clientId) {
		((ClientIdAware) getBeanFactory().getBean("exportProgressHelper")).setClientId(clientId);
		return exportBO.exportDate(data, dccCenter, clientId);
	}
}
