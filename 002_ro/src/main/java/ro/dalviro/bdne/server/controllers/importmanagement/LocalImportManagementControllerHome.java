package ro.dalviro.bdne.server.controllers.importmanagement;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for the Import Management Controller
 */
public interface LocalImportManagementControllerHome extends EJBLocalHome
{
    /**
     * Local counterpart of the remote home, without RemoteException.
     */
    public LocalImportManagementController create()
        throws CreateException;
}
