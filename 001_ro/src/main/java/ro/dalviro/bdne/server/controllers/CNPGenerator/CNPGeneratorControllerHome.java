/*
 * EJB remote home whose create() gives clients a CNPGeneratorController session bean.
 */
package ro.dalviro.bdne.server.controllers.CNPGenerator;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CNPGeneratorControllerHome extends EJBHome {

	public CNPGeneratorController create() throws RemoteException, CreateException;
}
