package ro.dalviro.bdne.server.controllers.imp;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home that ImportControllerEJB looks up as "ImportControllerEJB" in the indexing
 * partition.
 */
public interface ImportControllerHome extends EJBHome {

    /**
     * Creates the bean.
     *
     * @return the remote reference to the bean.
     *
     * @exception java.rmi.RemoteException
     *            if something goes wrong during bean creation.
     * @exception javax.ejb.CreateException if the bean implementation class throws a CreateException.
     */
    ImportController create() throws RemoteException, CreateException;
}
