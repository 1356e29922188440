/*
 * Remote home interface; clients call create to obtain a ReplicController reference.
 */
package ro.dalviro.bdne.server.controllers.replic;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ReplicControllerHome extends EJBHome {
	ReplicController create() throws RemoteException, CreateException;
}
