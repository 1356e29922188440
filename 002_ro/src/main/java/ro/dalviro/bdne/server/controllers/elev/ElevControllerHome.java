/*
 * Remote home interface whose create call returns an ElevController stub.
 */
package ro.dalviro.bdne.server.controllers.elev;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ElevControllerHome extends EJBHome {
	ElevController create() throws RemoteException, CreateException;

}
