/*
 * Remote home interface whose create method gives a client an ImportManagementController.
 */
package ro.dalviro.bdne.server.controllers.importmanagement;

public interface ImportManagementControllerHome extends javax.ejb.EJBHome
{
    public ImportManagementController create()
        throws java.rmi.RemoteException,
               javax.ejb.CreateException;
}
