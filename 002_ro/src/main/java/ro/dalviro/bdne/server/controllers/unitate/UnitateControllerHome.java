/*
 * Home interface through which clients remotely create the unit controller session bean.
 */
package ro.dalviro.bdne.server.controllers.unitate;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface UnitateControllerHome extends EJBHome {
	
	UnitateController create() throws RemoteException, CreateException;
	
}
