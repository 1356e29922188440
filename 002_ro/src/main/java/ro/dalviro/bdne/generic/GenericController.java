/*
 * Remote EJB view of the same CSV export and DAO access; each method declares RemoteException, as
 * EJBObject remote interfaces require.
 */
package ro.dalviro.bdne.generic;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

import ro.dalviro.bdne.misc.FilterOptions;

public interface GenericController extends EJBObject {
    @SuppressWarnings("unchecked")
    byte[] getDomainObjectsForCSV(List properties, Class entityClass, FilterOptions filterOptions) throws RemoteException;

	public GenericDAO getGenericDAO() throws RemoteException;;
}
