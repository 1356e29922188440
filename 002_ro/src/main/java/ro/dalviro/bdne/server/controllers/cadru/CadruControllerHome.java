/*
 * Remote EJB home: create() returns a CadruController or throws RemoteException or
 * CreateException.
 */
package ro.dalviro.bdne.server.controllers.cadru;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CadruControllerHome extends EJBHome {
	public CadruController create() throws RemoteException, CreateException;
}
