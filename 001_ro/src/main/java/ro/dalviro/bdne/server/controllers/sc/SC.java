/*
 * Remote client view of the SC operations: loading and saving SC data, aggregating unit data and
 * trees, and reading or updating blocked operations for the access grid.
 */
package ro.dalviro.bdne.server.controllers.sc;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.SCAction;

public interface SC extends EJBObject{
	//SC data
	Map loadSCData(SCAction action) throws RemoteException;
	Long saveSCData(SCAction action) throws RemoteException;
	
	//SC aggregation
	Map aggregateUnitsData(FilterOptions filter, Map data) throws RemoteException;
	Map aggregateUnitsTree(SCAction action) throws RemoteException;
	Map continueAgregation(Map data) throws RemoteException;
	
	//populare grila acces, blocare operatii
	List getDataForCells(List units) throws RemoteException;
	/**
	 * idJudet and dateFrom are primitives and cannot be null, while idUnitate is a boxed Long.
	 */
	List getBlocked(long idJudet, long dateFrom, Long idUnitate) throws RemoteException;
	List updateBlocked(List units) throws RemoteException;
}
