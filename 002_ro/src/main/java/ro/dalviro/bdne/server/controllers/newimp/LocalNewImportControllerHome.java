package ro.dalviro.bdne.server.controllers.newimp;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for the NewImport Controller
 */
public interface LocalNewImportControllerHome extends EJBLocalHome
{
    /**
     * Each create starts a stateful import over the given file for clientId.
     */
    public LocalNewImportController create(byte[] importFileAsByteArray, int clientId)
        throws CreateException;
}
