package ro.dalviro.bdne.server.controllers.security;

/**
 * Local home interface for Enterprise Bean: SecurityBean
 */
public interface LocalSecurityControllerHome extends javax.ejb.EJBLocalHome {
    /**
     * Creates a default instance of Session Bean: SecurityBean
     */
    public LocalSecurityController create() throws javax.ejb.CreateException ;
}
