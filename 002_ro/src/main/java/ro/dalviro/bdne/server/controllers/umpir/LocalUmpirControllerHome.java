package ro.dalviro.bdne.server.controllers.umpir;

/**
 * Local home interface for Enterprise Bean: UmpirBean
 */
public interface LocalUmpirControllerHome extends javax.ejb.EJBLocalHome {
    /**
     * Creates a default instance of Session Bean: UmpirBean
     */
    public LocalUmpirController create() throws javax.ejb.CreateException ;
}
