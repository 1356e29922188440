package ro.dalviro.bdne.server.controllers.extendedreports;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home. create() returns a new remote reference to the stateless extended reports
 * controller.
 */
public interface ExtendedReportsControllerHome extends EJBHome {

    /**
     * Creates the bean.
     *
     * @return the remote reference to the bean.
     *
     * @exception java.rmi.RemoteException
     *            if something goes wrong during bean creation.
     * @exception javax.ejb.CreateException if the bean implementation class throws a CreateException.
     */
    ExtendedReportsController create() throws RemoteException, CreateException;
}
