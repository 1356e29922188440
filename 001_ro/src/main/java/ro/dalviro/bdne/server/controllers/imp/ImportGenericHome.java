/*
 * Remote EJB home through which clients create ImportGenericRemote session objects.
 */
package ro.dalviro.bdne.server.controllers.imp;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * ejb home interface
 */
public interface ImportGenericHome extends EJBHome {
    public ImportGenericRemote create() throws RemoteException, CreateException;
}
