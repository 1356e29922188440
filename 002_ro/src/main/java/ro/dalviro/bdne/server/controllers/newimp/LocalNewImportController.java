package ro.dalviro.bdne.server.controllers.newimp;

import java.util.Map;

import javax.ejb.EJBLocalObject;

import ro.dalviro.bdne.misc.ImportTreeNode;
import ro.dalviro.bdne.misc.UnexpectedImportException;
import ro.dalviro.bdne.misc.exceptions.IndexingNotAvailable;

/**
 * Local interface for the NewImport Controller
 */
public interface LocalNewImportController extends EJBLocalObject
{
    /**
     * Same operations as the remote NewImportController, minus RemoteException.
     */
    public boolean isNomenclatoareImport();

    public boolean isImportDate();

    /**
     * Import the XML document int the self-contained database.
     * @return a <code>Map</code> of <code>List</code> with the problems encountered while
     * parsing the XML.
     *
     * @throws UnexpectedImportException
     */
    public Map importData()
        throws UnexpectedImportException;

    /**
     * doOperation takes and returns option maps. Both methods below may throw
     * IndexingNotAvailable.
     */
    public Map doOperation(Map options)
        throws IndexingNotAvailable;

    public ImportTreeNode getUnitateTree(Long import_id)
        throws IndexingNotAvailable;
}
