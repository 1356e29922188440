package ro.dalviro.bdne.server.controllers.security;

/**
 * Home interface for Enterprise Bean: SecurityBean
 */
public interface SecurityControllerHome extends javax.ejb.EJBHome {
    /**
     * @simulates homeInterface.create();
     */
    public SecurityController create() throws java.rmi.RemoteException, javax.ejb.CreateException;

}
