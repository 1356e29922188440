/*
 * Declares the remote calls a client can make on the replic controller: single-unit and paged
 * lookups, specializari list generation, DBF exports, code checks and stare/cod queries. Every
 * method declares RemoteException because calls travel over RMI.
 */
package ro.dalviro.bdne.server.controllers.replic;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import ro.dalviro.bdne.generic.GenericController;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.exceptions.ReplicExportException;
import ro.dalviro.bdne.model.nomenclatoare.AnScolarDef;
import ro.dalviro.bdne.model.replic.ReplicUnitateInvatamant;

public interface ReplicController extends GenericController {
	public ReplicUnitateInvatamant getReplicUnitateInvatamant(long unitate) throws RemoteException;

	/**
	 * Paging is driven by the Pagina argument together with the filter options. The server side
	 * passes both through unchanged to its business object.
	 */
	public Pagina getReplicUnitatiInvatamant(Pagina page, FilterOptions fo) throws RemoteException;

	public void genereazaListaSpecializari(Long jud) throws RemoteException;

	/**
	 * Both DBF exports return raw bytes and add ReplicExportException to RemoteException, so
	 * callers must handle an export failure separately from a transport failure.
	 */
	public byte[] getDbfFiles(String judet) throws RemoteException, ReplicExportException;

	public byte[] getEleviDbfFiles(String judet) throws RemoteException, ReplicExportException;

	public List getSpecializariReplicPentruUnitate(long unitate, AnScolarDef an) throws RemoteException;

	public ArrayList checkCodes(ArrayList codes, Long idJudet, Long idUnitate) throws RemoteException;

	public long[] getCodSpecializareSeed(Long unitate) throws RemoteException;

	public Long getStareJudet(Long judet) throws RemoteException;

	public void incrementStareJudet(Long idJudet, Long newState) throws RemoteException;

	public Long getModificareCod(Long nom) throws RemoteException;

};
