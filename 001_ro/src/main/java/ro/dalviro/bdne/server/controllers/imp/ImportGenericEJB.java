/*
 * Stateless session bean that passes import requests, either whole trees or single nodes with
 * their associations, to an ImportGenericBO. The delegate is looked up from a Spring bean factory
 * during ejbCreate, after setSessionContext has set that factory's locator key. The cancel flag
 * goes to the delegate unchanged.
 */
package ro.dalviro.bdne.server.controllers.imp;

import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionContext;

import org.springframework.ejb.support.AbstractStatelessSessionBean;

import ro.dalviro.bdne.bo.ImportGenericBO;
import ro.dalviro.bdne.model.misc.ImportGenericTreeNode;

public class ImportGenericEJB extends AbstractStatelessSessionBean implements
        ImportGenericBO {

    private ImportGenericBO importGenericBO;

    @Override
    public void setSessionContext(SessionContext ctx) {
        super.setSessionContext(ctx);

        setBeanFactoryLocatorKey("java:comp/env/master-context");
    }

    @Override
    protected void onEjbCreate() throws CreateException {
        // Writes the same field that setImportGenericBO writes, so whichever of the two runs last
        // decides the delegate.
        importGenericBO = (ImportGenericBO) getBeanFactory().getBean("importGenericBO");
    }

    public List saveEntities(List importTree, boolean cancel) {
        return importGenericBO.saveEntities(importTree, cancel);
    }

    public void saveEntityAndAssociations(ImportGenericTreeNode node, List list, boolean cancel) {
        importGenericBO.saveEntityAndAssociations(node, list, cancel);
    }

    /**
     * @return the importGenericBO
     */
    public ImportGenericBO getImportGenericBO() {
        return importGenericBO;
    }

    /**
     * @param importGenericBO the importGenericBO to set
     */
    public void setImportGenericBO(ImportGenericBO importGenericBO) {
        // Replaces the delegate that every later call uses.
        this.importGenericBO = importGenericBO;
    }
    
}
