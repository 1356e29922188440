/*
 * Remote client view that exposes only saveEntities of the import operations, not
 * saveEntityAndAssociations.
 */
package ro.dalviro.bdne.server.controllers.imp;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * ejb remote interface
 */
public interface ImportGenericRemote extends EJBObject {
    public List saveEntities(List treeNodeList, boolean cancel)
            throws RemoteException;
}
