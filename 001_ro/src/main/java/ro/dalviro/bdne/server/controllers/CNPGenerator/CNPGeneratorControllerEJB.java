/*
 * Stateless session bean that serves the CNP operations by delegating to a CnpGeneratorBO bean
 * taken from a Spring bean factory. The container first calls setSessionContext, which names the
 * factory. It then creates the bean, and onEjbCreate fetches the delegate.
 */
package ro.dalviro.bdne.server.controllers.CNPGenerator;

import java.util.List;

import javax.ejb.SessionContext;

import org.springframework.ejb.support.AbstractStatelessSessionBean;

import ro.dalviro.bdne.bo.CnpGeneratorBO;
import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.elev.CnpGeneratorLog;

public class CNPGeneratorControllerEJB extends AbstractStatelessSessionBean implements
		CnpGeneratorBO {

	CnpGeneratorBO cnpGeneratorBO;

	protected void onEjbCreate() {
		// Every delegating method below reads this field, so the lookup by name must succeed at
		// creation.
		cnpGeneratorBO = (CnpGeneratorBO) getBeanFactory().getBean("cnpGeneratorController");
	}

	public void setSessionContext(SessionContext ctx) {
		super.setSessionContext(ctx);
		// The key has to be set here, before ejbCreate runs, because the Spring base class uses it
		// to locate the bean factory.
		setBeanFactoryLocatorKey("java:comp/env/master-context");
	}

	public Pagina getListaCNP(Pagina pagina, FilterOptions filter) {
		return this.cnpGeneratorBO.getListaCNP(pagina, filter);
	}

	public void removeCNP(CnpGeneratorLog cnpGeneratorLog)  {
		this.cnpGeneratorBO.removeCNP(cnpGeneratorLog);
	}

	public MultipleDeleteObject removeCNPlist(List listaCNP)  {
		return this.cnpGeneratorBO.removeCNPlist(listaCNP);
	}

	public CnpGeneratorLog addNewCnp(CnpGeneratorLog cnpGeneratorLog)  {
		return this.cnpGeneratorBO.addNewCnp(cnpGeneratorLog);
	}

	public CnpGeneratorLog getCnp(long idCnpGeneratorLog)  {
		return this.cnpGeneratorBO.getCnp(idCnpGeneratorLog);
	}

	public byte[] getDomainObjectsForCSV(List properties, Class entityClass, FilterOptions filter) {
		return new byte[0];
	}

	public GenericDAO getGenericDAO() {
		return cnpGeneratorBO.getGenericDAO();
	}
}
