/*
 * Stateless session bean that serves replic requests by forwarding each call, with arguments and
 * results unchanged, to a ReplicBO from a Spring bean factory. setSessionContext sets the
 * factory's locator key before ejbCreate. onEjbCreate then fetches the delegate, which every
 * business method dereferences. Apart from that wiring, the class holds no state and adds no
 * logic.
 */
package ro.dalviro.bdne.server.controllers.replic;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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

public class ReplicControllerEJB extends AbstractStatelessSessionBean implements
        ReplicBO {
	/**
	 * Protected so subclasses can reach the delegate; it is null until onEjbCreate has run.
	 */
	protected ReplicBO replicBO;

	/* (non-Javadoc)
	 * @see org.springframework.ejb.support.AbstractSessionBean#setSessionContext(javax.ejb.SessionContext)
	 */
	public void setSessionContext(SessionContext sessionContext)
			throws EJBException {
		super.setSessionContext(sessionContext);
		// Runs after super.setSessionContext and before creation, so the factory loaded at
		// ejbCreate comes from this JNDI key.
		setBeanFactoryLocatorKey("java:comp/env/master-context");
	}

	/**
	 * @throws CreateException
	 */
	protected void onEjbCreate() throws CreateException {
		// Bean creation fails if no bean named replicBO exists in that factory.
		replicBO = (ReplicBO) getBeanFactory().getBean(
				"replicBO");
	}
	
	public byte[] getDomainObjectsForCSV(List propertyList, Class classToSearch, FilterOptions filterOptions){
		return replicBO.getDomainObjectsForCSV(propertyList, classToSearch, filterOptions);
	}

    public GenericDAO getGenericDAO() {
        return replicBO.getGenericDAO();
    }

    public ReplicUnitateInvatamant getReplicUnitateInvatamant(long id) {
        return replicBO.getReplicUnitateInvatamant(id);

    }

    public Pagina getReplicUnitatiInvatamant(Pagina paginareReplicUnianvat,
            FilterOptions filterOptions) {
        return replicBO.getReplicUnitatiInvatamant(paginareReplicUnianvat,
                filterOptions);

    }

    public void genereazaListaSpecializari(Long idJudet) {
        replicBO.genereazaListaSpecializari(idJudet);

    }
/**
 * A ReplicExportException from the delegate reaches the caller unwrapped.
 */
public byte[] getDbfFiles(String idJudet) throws ReplicExportException {
        return replicBO.getDbfFiles(idJudet);
    }
    public byte[] getEleviDbfFiles(String idJudet) throws ReplicExportException {
        return replicBO.getEleviDbfFiles(idJudet);
    }
    
    public List getSpecializariReplicPentruUnitate(long id, AnScolarDef anScolarDef) {
        return replicBO.getSpecializariReplicPentruUnitate(id, anScolarDef);
    }

    /**
     * Passes the caller's ArrayList itself to the delegate, not a copy.
     */
    public ArrayList checkCodes(ArrayList codesForCheck, Long idJudet, Long idUnitate) {
	   return replicBO.checkCodes(codesForCheck, idJudet, idUnitate);
    }

	public long[] getCodSpecializareSeed(Long idPrimaryKeyJudet) {
		return replicBO.getCodSpecializareSeed(idPrimaryKeyJudet);
	}

	public Long getStareJudet(Long idPrimaryKeyJudet) {
		return replicBO.getStareJudet(idPrimaryKeyJudet);
	}
	
	public Long getModificareCod(Long idJudet) {
		return replicBO.getModificareCod(idJudet);
	}

	/**
	 * No check on newState happens here; it reaches the delegate as given.
	 */
	public void incrementStareJudet(Long idPrimaryKeyJudet, Long newState) {
		replicBO.incrementStareJudet(idPrimaryKeyJudet, newState);
		
	}
	
	/**
	 * The schoolCodes list and the returned map pass through without conversion.
	 */
	public Map getDenumireUnitati(List schoolCodes, AnScolarDef anScolarDef) {
        return replicBO.getDenumireUnitati(schoolCodes, anScolarDef);
	}
}
