/*
 * Remote home; clients call create to get an SC reference over RMI.
 */
package ro.dalviro.bdne.server.controllers.sc;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SCHome extends EJBHome {
	SC create() throws RemoteException, CreateException;
}
