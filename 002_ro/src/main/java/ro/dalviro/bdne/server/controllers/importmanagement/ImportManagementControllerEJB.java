/*
 * Stateless session bean that forwards every business call to an ImportManagementBO taken from a
 * Spring bean factory. The container calls setSessionContext first, which sets the locator key.
 * The factory is then loaded and onEjbCreate fetches the delegate, and each later call goes
 * straight to it.
 */
package ro.dalviro.bdne.server.controllers.importmanagement;

import java.util.List;

import javax.ejb.SessionContext;

import org.springframework.ejb.support.AbstractStatelessSessionBean;

import ro.dalviro.bdne.bo.ImportManagementBO;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.RollbackException;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.dataimport.Import;

public class ImportManagementControllerEJB extends AbstractStatelessSessionBean
    implements ImportManagementBO
{
    /**
     * Set once in onEjbCreate. Any business call made before that would fail with a
     * NullPointerException.
     */
    ImportManagementBO importManagementBO;

    public void setSessionContext(SessionContext ctx)
        {
            super.setSessionContext(ctx);
            // Must be set here, before creation, because the Spring base class loads the bean
            // factory through this key before onEjbCreate runs.
            setBeanFactoryLocatorKey("java:comp/env/master-context");
        }

    protected void onEjbCreate()
        throws javax.ejb.CreateException
    {
            // Only the bean named "importManagementBO" is used, and a factory without it makes
            // bean creation fail.
            importManagementBO = ((ImportManagementBO) getBeanFactory().getBean("importManagementBO"));
        }

    public Import getImport(Long id)
    {
            return importManagementBO.getImport(id);
        }

    public Pagina getImporturi(Pagina page, FilterOptions filterOptions)
    {
            return importManagementBO.getImporturi(page, filterOptions);
        }

    public Import setImport(Import p)
        throws OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation
    {
            return importManagementBO.setImport(p);
        }

    public void deleteImport(Import p)
        throws OptimisticLockFailure, DataIntegrityViolation
    {
            importManagementBO.deleteImport(p);
        }

    public void doCommit(Import anImport)
    {
            importManagementBO.doCommit(anImport);
    }
        
    public List doRollback(Import anImport, Boolean isForced)
        throws RollbackException
    {
            return importManagementBO.doRollback(anImport,isForced);
    }
    
    /**
     * Returns the CSV bytes exactly as the delegate builds them from the given columns, domain
     * class and filter.
     */
    public byte[] getDomainObjectsForCSV(List columns, Class domainClass, FilterOptions filterOptions) {
		return importManagementBO.getDomainObjectsForCSV(columns, domainClass, filterOptions);
	}
    
    public GenericDAO getGenericDAO()
    {
            return importManagementBO.getGenericDAO();
        }
}
