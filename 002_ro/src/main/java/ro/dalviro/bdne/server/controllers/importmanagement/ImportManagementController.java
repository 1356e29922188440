/*
 * Declares the remote business contract for managing import records: reading one import by id,
 * listing imports a page at a time under filter options, saving and deleting an import, and
 * committing or rolling back its data. Every method can fail with RemoteException, and the write
 * operations also declare the locking and integrity exceptions the implementation may raise.
 */
package ro.dalviro.bdne.server.controllers.importmanagement;

import java.util.List;

import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.RollbackException;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.generic.GenericController;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.dataimport.Import;

/**
 * Session bean surfacing the business methods for the import control.
 */
public interface ImportManagementController extends GenericController
{
    public Import getImport(Long id)
    throws java.rmi.RemoteException;

    public Pagina getImporturi(Pagina page, FilterOptions filterOptions)
        throws java.rmi.RemoteException;    

    public Import setImport(Import anImport)
        throws OptimisticLockFailure,
               DataIntegrityViolation,
               UniqueKeysViolation,
               java.rmi.RemoteException;

    public void deleteImport(Import anImport)
        throws OptimisticLockFailure,
               DataIntegrityViolation,
               java.rmi.RemoteException;
    
    /**
     * Returns nothing, so a caller learns of a failed commit only through an exception.
     */
    public void doCommit(Import anImport)
            throws java.rmi.RemoteException;
        
    /**
     * The isForced flag and the returned List are passed through unchanged by the bean below. A
     * rollback that cannot be carried out is reported as RollbackException.
     */
    public List doRollback(Import anImport, Boolean isForced)
        throws RollbackException,
               java.rmi.RemoteException;
}
