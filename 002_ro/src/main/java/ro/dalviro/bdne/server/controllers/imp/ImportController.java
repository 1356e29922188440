package ro.dalviro.bdne.server.controllers.imp;

import java.rmi.RemoteException;
import java.util.Map;

import ro.dalviro.bdne.generic.GenericController;
import ro.dalviro.bdne.misc.ImportTreeNode;
import ro.dalviro.bdne.misc.UnexpectedImportException;
import ro.dalviro.bdne.misc.exceptions.ImportException;
import ro.dalviro.bdne.misc.exceptions.IndexingNotAvailable;

/**
 * Remote import interface. ImportControllerEJB also looks it up in the indexing partition to
 * forward calls from nodes outside that partition.
 */
public interface ImportController extends GenericController {
    /**
     * Importa din fisierul zip tabelele salvate sub forma de csv
     *
     * @param data zip-ul cu fisierele csv
     * @return un Map cu numarul inregistrarilor procesate pentru fiecare tabela
     * @throws RemoteException arunca aceata exceptie in cazul unor probleme de natura generica (import, creare/stergere arbore)
     */
    Map importData(byte[] data, int clientId) throws RemoteException, IndexingNotAvailable, ImportException, UnexpectedImportException;

    Map findUndeletables(byte[] data, int clientId) throws RemoteException, UnexpectedImportException;

    Map importNomenclatoare(Map files) throws RemoteException, UnexpectedImportException ;

    /**
     * Through ImportControllerEJB, IndexingNotAvailable means the call had to be forwarded and the
     * indexing partition could not be reached.
     */
    Map doOperation(Map operationParameters, int clientId) throws RemoteException, IndexingNotAvailable ;

    ImportTreeNode getUnitateTree(Long idUnitate, String token) throws RemoteException, IndexingNotAvailable;

    void setupProgressPublisher() throws RemoteException, IndexingNotAvailable;
}
