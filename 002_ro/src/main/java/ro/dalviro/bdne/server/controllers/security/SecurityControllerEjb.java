/*
 * Exposes the security operations as a stateless session bean that forwards every business call,
 * unchanged, to a SecurityBO taken from a Spring bean factory. The container calls
 * setSessionContext first, which sets the locator key. The Spring base class's ejbCreate then
 * loads the factory and calls onEjbCreate, which stores the delegate. Business methods depend on
 * that order, because the delegate field is null until onEjbCreate has run. No method adds checks
 * or conversions, so results and exceptions are whatever the delegate produces.
 */
package ro.dalviro.bdne.server.controllers.security;

import java.util.List;

import javax.ejb.SessionContext;
import javax.naming.InitialContext;

import org.springframework.ejb.support.AbstractStatelessSessionBean;

import ro.dalviro.bdne.bo.SecurityBO;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.dataexport.DCCCenter;
import ro.dalviro.bdne.model.misc.UtilizatorSistem;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;

public class SecurityControllerEjb extends AbstractStatelessSessionBean implements SecurityBO {
    /**
     * Delegate for all business methods; it is assigned once in onEjbCreate and only read after
     * that.
     */
    private SecurityBO securityBO;

     private InitialContext initCtx;

     /**
     * Sets the session context and points the Spring bean factory locator
     * at the master context declared in the bean environment.
     */
     public void setSessionContext(SessionContext ctx) {
     super.setSessionContext(ctx);
     // The key is set here because the container calls setSessionContext before ejbCreate, and the
     // base class's ejbCreate uses this key to locate the bean factory.
     setBeanFactoryLocatorKey("java:comp/env/master-context");
     }


    /**
     * Saves a local reference to the SecurityBO bean obtained from Spring.
     * The bean factory is loaded by {@link AbstractStatelessSessionBean#ejbCreate()}.
     */
     protected void onEjbCreate() {
     // The cast requires the Spring bean named "securityBO" to implement SecurityBO; if it does
     // not, bean creation fails with a ClassCastException.
     securityBO = (SecurityBO) getBeanFactory().getBean("securityBO");
     }

    public void ejbRemove() throws javax.ejb.EJBException {
        // Lets the Spring base class release the bean factory it loaded in ejbCreate.
        super.ejbRemove();
    }

    /**
     * The container does not passivate or activate stateless session beans, so these callbacks
     * have nothing to save or restore.
     */
    public void ejbActivate() throws javax.ejb.EJBException {
    }

    public void ejbPassivate() throws javax.ejb.EJBException {
    }

    public UtilizatorSistem getUtilizatorSistem() {
        return securityBO.getUtilizatorSistem();
    }

    public Pagina getUtilizatori(Pagina pagina,FilterOptions options) {
        return securityBO.getUtilizatori(pagina, options);
    }

    public ro.dalviro.bdne.model.misc.UtilizatorSistem setUtilizatorSistem(ro.dalviro.bdne.model.misc.UtilizatorSistem utilizator) throws OptimisticLockFailure, DataIntegrityViolation {
        return securityBO.setUtilizatorSistem(utilizator);
    }

    /**
     * The password array is handed to the delegate as is; this method neither copies nor clears
     * it.
     */
    public boolean authenticateUser(java.lang.String username, char[] password) throws ro.dalviro.bdne.exceptions.UserNotActiveException {
        return securityBO.authenticateUser(username, password);
    }


    public void assignDrepturiPerJudet(UtilizatorSistem utilizator, JudetDef judet, boolean vizualizare, boolean modificare) {
        securityBO.assignDrepturiPerJudet(utilizator, judet, vizualizare, modificare);
    }
    /**
     * @see SecurityBO#getCentruAsociatuUser(UtilizatorSistem)
     */
    public DCCCenter getCentruAsociatuUser(UtilizatorSistem utilizator) {
        return securityBO.getCentruAsociatuUser(utilizator);
    }

    /**
     * @see SecurityBO#deleteUtilizatorSistem(UtilizatorSistem)
     */
    public void deleteUtilizatorSistem(UtilizatorSistem utilizator) throws OptimisticLockFailure, DataIntegrityViolation {
        securityBO.deleteUtilizatorSistem(utilizator);
    }

    /**
     * @see SecurityBO#setUtilizatorSiAsociazaCentrului
     */
    public Object[] setUtilizatorSiAsociazaCentrului(UtilizatorSistem utilizator, DCCCenter centru, boolean vizualizare, boolean modificare) throws OptimisticLockFailure, UniqueKeysViolation, DataIntegrityViolation {
        // Returns the delegate's array unchanged; what each element holds is defined by
        // SecurityBO.
        return securityBO.setUtilizatorSiAsociazaCentrului(utilizator, centru, vizualizare, modificare);
    }
    /**
     * @see SecurityBO#listConnectedUsers
     */
    public List listConnectedUsers() {
        return securityBO.listConnectedUsers();
    }
    /**
     * @see SecurityBO#listInvocationsForSession
     */
    public List listInvocationsForSession(String sessionID) {
        return securityBO.listInvocationsForSession(sessionID);
    }

    /**
     * Returns the same delegate instance that the business methods use; it is null if creation has
     * not completed.
     */
    public SecurityBO getSecurityBO() {
        return securityBO;
    }

    public byte[] getDomainObjectsForCSV(List properties, Class entityClass, FilterOptions filterOptions) {
        return securityBO.getDomainObjectsForCSV(properties, entityClass, filterOptions);
    }

    public GenericDAO getGenericDAO() {
        return securityBO.getGenericDAO();
    }

}
