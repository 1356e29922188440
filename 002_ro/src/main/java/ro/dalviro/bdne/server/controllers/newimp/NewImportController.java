package ro.dalviro.bdne.server.controllers.newimp;

import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.EJBObject;

import ro.dalviro.bdne.misc.ImportTreeNode;
import ro.dalviro.bdne.misc.UnexpectedImportException;
import ro.dalviro.bdne.misc.exceptions.IndexingNotAvailable;

/**
 * Session bean surfacing the business methods for the generic import control().
 */
public interface NewImportController extends EJBObject
{
    /**
     * Method used to check if an XML document is a normal one or a nomenclatoare one.
     * @return true if it is to be imported as nomenclatoare, false otherwise.
     * @throws RemoteException
     */
    public boolean isNomenclatoareImport()
        throws RemoteException;

    /**
     * Method used to check if an XML document is a valid import one. There can be
     * just 2 types: clips import and nomenclatoare import. If it is neither of them
     * this method returns false.
     * @return true if it's a proper import XML document, false (i.e. invalid XML document) otherwise.
     * @throws RemoteException
     */
    public boolean isImportDate()
        throws RemoteException;

    /**
     * Import the XML document int the self-contained database.
     * @return a <code>Map</code> of <code>List</code> with the problems encountered while
     * parsing the XML.
     *
     * @throws RemoteException
     * @throws UnexpectedImportException
     */
    public Map importData()
        throws RemoteException,
               UnexpectedImportException;

    /**
     * Runs the operation described by options and returns a result map. IndexingNotAvailable is
     * declared because the bean may forward the call to the index partition.
     */
    public Map doOperation(Map options)
        throws RemoteException,
               IndexingNotAvailable;

    /**
     * Builds the tree for the given import id and fails the same ways as doOperation.
     */
    public ImportTreeNode getUnitateTree(Long import_id)
        throws IndexingNotAvailable,
               RemoteException;
}
