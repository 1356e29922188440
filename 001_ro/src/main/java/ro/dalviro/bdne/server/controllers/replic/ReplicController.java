/*
 * Declares the remote contract for replic data. It covers looking up and paging units, building
 * and reading specialization lists, and exporting DBF files as byte arrays. It also covers
 * checking codes and reading or setting the state kept per idJudet. Every method declares
 * RemoteException, and the two DBF exports also declare ReplicExportException.
 */
package ro.dalviro.bdne.server.controllers.replic;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ro.dalviro.bdne.generic.GenericController;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.exceptions.ReplicExportException;
import ro.dalviro.bdne.model.nomenclatoare.AnScolarDef;
import ro.dalviro.bdne.model.replic.ReplicUnitateInvatamant;

public interface ReplicController extends GenericController {
    /**
     * Takes a primitive long, so a null id cannot be passed here.
     */
    public ReplicUnitateInvatamant getReplicUnitateInvatamant(long id)
            throws RemoteException;

    public Pagina getReplicUnitatiInvatamant(Pagina paginareReplicUnianvat,
            FilterOptions filterOptions) throws RemoteException;

    public void genereazaListaSpecializari(Long idJudet)
            throws RemoteException;

    /**
     * Takes idJudet as a String, while the other methods take it as a Long.
     */
    public byte[] getDbfFiles(String idJudet) throws RemoteException,
            ReplicExportException;
    public byte[] getEleviDbfFiles(String idJudet) throws RemoteException,
            ReplicExportException;

    public List getSpecializariReplicPentruUnitate(long id, AnScolarDef anScolarDef) throws RemoteException;
    public ArrayList checkCodes(ArrayList codesForCheck, Long idJudet, Long idUnitate) throws RemoteException;
    public long[] getCodSpecializareSeed(Long idPrimaryKeyJudet) throws RemoteException;
    public Long getStareJudet(Long idPrimaryKeyJudet) throws RemoteException;
    public void incrementStareJudet(Long idPrimaryKeyJudet, Long newState) throws RemoteException;
    public Long getModificareCod(Long idJudet) throws RemoteException;

    public Map getDenumireUnitati(List schoolCodes, AnScolarDef anScolarDef)
            throws RemoteException;
}
