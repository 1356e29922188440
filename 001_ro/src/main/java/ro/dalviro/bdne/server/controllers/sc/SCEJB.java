/*
 * Passes each SC call unchanged to a business object looked up from a Spring bean factory, and
 * returns its result as is. The container calls setSessionContext first, which sets the locator
 * key. onEjbCreate then fetches the object. Only after that can the business methods run, since
 * they all use scController.
 */
package ro.dalviro.bdne.server.controllers.sc;

import java.util.List;
import java.util.Map;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.springframework.ejb.support.AbstractStatelessSessionBean;

import ro.dalviro.bdne.bo.SCBO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.SCAction;

/**
 * Session bean that delegates all SC operations to the "scBO" Spring bean.
 */

public class SCEJB extends AbstractStatelessSessionBean implements SessionBean ,SCBO{

	/**
	 * Null until onEjbCreate assigns it.
	 */
	SCBO scController;
	public void setSessionContext(SessionContext ctx) {
		super.setSessionContext(ctx);
		// Set before ejbCreate loads the bean factory, which uses this JNDI key to locate the
		// shared context.
		setBeanFactoryLocatorKey("java:comp/env/master-context");
	}

	protected void onEjbCreate() {
		scController = (SCBO) getBeanFactory().getBean("scBO");
	}
	
	public Long saveSCData(SCAction action) {
		return scController.saveSCData(action);
	}

	public Map loadSCData(SCAction action) {
		return scController.loadSCData(action);
	}

	public Map aggregateUnitsData(FilterOptions filter, Map data) {
		return scController.aggregateUnitsData(filter, data);
	}

	public Map aggregateUnitsTree(SCAction action) {
		return scController.aggregateUnitsTree(action);
	}

	public Map continueAgregation(Map data) {
		return scController.continueAgregation(data);
	}

	public List getDataForCells(List units) {
		return scController.getDataForCells(units);
	}

	public List getBlocked(long idJudet, long dateFrom, Long idUnitate) {
		return scController.getBlocked(idJudet, dateFrom, idUnitate);
	}
	
	public List updateBlocked(List units) {
		return scController.updateBlocked(units);
	}

}
