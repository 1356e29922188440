/*
 * Remote home interface whose create call returns an ExportController stub.
 */
package ro.dalviro.bdne.server.controllers.dataexport;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ExportControllerHome extends EJBHome {

	ExportController create() throws RemoteException, CreateException;

}
