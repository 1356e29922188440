/*
 * Remote home whose create method takes the uploaded file bytes and the client id, and returns a
 * stateful NewImportController for that one import.
 */
package ro.dalviro.bdne.server.controllers.newimp;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for NewImportController.
 * 
 */
public interface NewImportControllerHome extends EJBHome
{
    public NewImportController create(byte[] importFileAsByteArray, int clientId)
      throws RemoteException,
             CreateException;
}
