/*
 * Stateless session bean with no logic of its own. On creation it pulls the replicBO bean from the
 * Spring bean factory, and every business method forwards its arguments unchanged to that bean and
 * returns its result. The method signatures match ReplicController without RemoteException, while
 * the class itself is declared as a ReplicBO.
 */
package ro.dalviro.bdne.server.controllers.replic;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;

import org.springframework.ejb.support.AbstractStatelessSessionBean;

import ro.dalviro.bdne.bo.ReplicBO;
import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.exceptions.ReplicExportException;
import ro.dalviro.bdne.model.nomenclatoare.AnScolarDef;
import ro.dalviro.bdne.model.replic.ReplicUnitateInvatamant;

public class ReplicControllerEJB extends
		AbstractStatelessSessionBean implements ReplicBO {

	/**
	 * Filled in by onEjbCreate and read by every delegating method below.
	 */
	protected ReplicBO replicBO;

	public void setSessionContext(SessionContext ctx) throws EJBException {
		super.setSessionContext(ctx);
		// The locator key must be set here because the container calls setSessionContext before
		// ejbCreate. Spring's base class loads the bean factory from this JNDI key during
		// ejbCreate.
		setBeanFactoryLocatorKey("java:comp/env/master-context");
	}

	protected void onEjbCreate() throws CreateException {
		// Runs after the bean factory has been loaded. If the replicBO bean is missing or cannot
		// be cast to ReplicBO, bean creation fails.
		replicBO = (ReplicBO) getBeanFactory().getBean("replicBO");
	}

	public byte[] getDomainObjectsForCSV(List properties, Class entityClass, FilterOptions filterOptions) {
		return replicBO.getDomainObjectsForCSV(properties, entityClass, filterOptions);
	}

	public GenericDAO getGenericDAO() {
		return replicBO.getGenericDAO();
	}

	public ReplicUnitateInvatamant getReplicUnitateInvatamant(long id) {
		return replicBO.getReplicUnitateInvatamant(id);
	}

	public Pagina getReplicUnitatiInvatamant(Pagina pagina, FilterOptions filterOptions) {
		return replicBO.getReplicUnitatiInvatamant(pagina, filterOptions);
	}

	public void genereazaListaSpecializari(Long idJudet) {
		replicBO.genereazaListaSpecializari(idJudet);
	}

	public byte[] getDbfFiles(String idJudet) throws ReplicExportException {
		return replicBO.getDbfFiles(idJudet);
	}

	public byte[] getEleviDbfFiles(String idJudet) throws ReplicExportException {
		return replicBO.getEleviDbfFiles(idJudet);
	}

	public List getSpecializariReplicPentruUnitate(long id, AnScolarDef anScolar) {
		return replicBO.getSpecializariReplicPentruUnitate(id, anScolar);
	}

	public ArrayList checkCodes(ArrayList codesForCheck, Long idJudet, Long idUnitate) {
		return replicBO.checkCodes(codesForCheck, idJudet, idUnitate);
	}

	public long[] getCodSpecializareSeed(Long idNomenclator) {
		return replicBO.getCodSpecializareSeed(idNomenclator);
	}

	public Long getStareJudet(Long idNomenclator) {
		return replicBO.getStareJudet(idNomenclator);
	}

	public Long getModificareCod(Long nom) {
		return replicBO.getModificareCod(nom);
	}

	public void incrementStareJudet(Long idNomenclator, Long newState) {
		replicBO.incrementStareJudet(idNomenclator, newState);
	}
}
