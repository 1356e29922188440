/*
 * Remote home through which clients create NomenclatorController instances. The create call can
 * fail with RemoteException or CreateException.
 */
package ro.dalviro.bdne.server.controllers.nomenclatoare;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface NomenclatorControllerHome extends EJBHome {
	public NomenclatorController create() throws RemoteException, CreateException;
}
