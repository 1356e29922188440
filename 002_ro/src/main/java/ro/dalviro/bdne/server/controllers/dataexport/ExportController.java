/*
 * Remote business interface for data-export operations on DCC centres and their units, obtained
 * through ExportControllerHome.create. Every method declares RemoteException. The session bean
 * ExportControllerEJB serves these calls by forwarding them to an ExportBO.
 */
package ro.dalviro.bdne.server.controllers.dataexport;

import java.rmi.RemoteException;
import java.util.List;

import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.generic.GenericController;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.dataexport.DCCCenter;
import ro.dalviro.bdne.model.dataexport.UnitateCentruDCC;

public interface ExportController extends GenericController {

	/**
	 * Obtine o referinta prin intermediul campurilor sale
	 */
	public Pagina getDCCCenters(Pagina pagina, FilterOptions filterOptions) throws RemoteException;

	/**
	 * Obtine o referinta prin intermediul Id-ului
	 */
	public DCCCenter getDCCCenter(Long idDCCCenter) throws RemoteException;

	/**
	 * Returns the export as a byte array. clientId tells the bean which client should receive
	 * progress reports while the export runs.
	 */
	public byte[] exportDate(boolean data, DCCCenter dccCenter, int clientId) throws RemoteException;

	/**
	 * Seteaza campurile unei entitati
	 */
	public DomainObject setDCCCenter(DCCCenter dccCenter) throws DataIntegrityViolation, OptimisticLockFailure,
			RemoteException;

	/**
	 * Sterge o entitate din baza de date
	 */
	public void removeDCCCenter(DCCCenter dccCenter) throws DataIntegrityViolation, RemoteException;

	public Pagina getUnitatiCentreDCC(Pagina pagina, FilterOptions filterOptions) throws RemoteException;

	public UnitateCentruDCC getUnitateCentruDCC(Long idUnitateCentruDCC) throws RemoteException;

	public UnitateCentruDCC setUnitateCentruDCC(UnitateCentruDCC unitateCentruDCC) throws RemoteException;

	/**
	 * Returns a raw List, so callers must cast its elements; this signature does not fix their
	 * type.
	 */
	public List getUnitatiDinCentru(DCCCenter centruDCCAsociat) throws RemoteException;
}
