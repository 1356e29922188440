package ro.dalviro.bdne.bo;

import java.rmi.Remote;
import java.rmi.RemoteException;

import ro.dalviro.bdne.misc.report.QueryResult;

/**
 * Interfata pentru expunerea serviciilor aplicatiei BDNE catre exterior
 */

public interface BDNEService extends Remote
{
    /**
     * Remote call: every invocation can fail with RemoteException, so callers must handle it.
     */
    QueryResult getResultForQuery(String query) throws RemoteException;
}
