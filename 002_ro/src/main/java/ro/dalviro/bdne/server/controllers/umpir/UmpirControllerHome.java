/*
 * EJB home interface through which remote clients obtain an UmpirController session bean.
 */
package ro.dalviro.bdne.server.controllers.umpir;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface UmpirControllerHome extends EJBHome
{
    /**
     * Declares remote and creation failures, so callers must handle both.
     */
    public UmpirController create() throws RemoteException, CreateException;
}
