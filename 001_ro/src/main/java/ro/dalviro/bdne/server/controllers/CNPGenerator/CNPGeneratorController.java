/*
 * Remote interface for managing CnpGeneratorLog records: paged filtered listing, fetch by id,
 * adding, and single or bulk removal. Every method may throw RemoteException, and the others also
 * declare OptimisticLockFailure and DataIntegrityViolation. Bulk removal reports its outcome in a
 * MultipleDeleteObject.
 */
package ro.dalviro.bdne.server.controllers.CNPGenerator;

import java.rmi.RemoteException;
import java.util.List;

import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.generic.GenericController;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.elev.CnpGeneratorLog;

public interface CNPGeneratorController extends GenericController {

	public Pagina getListaCNP(Pagina pagina, FilterOptions filter) throws RemoteException;

	public void removeCNP(CnpGeneratorLog cnpGeneratorLog) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	public CnpGeneratorLog addNewCnp(CnpGeneratorLog cnpGeneratorLog) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	public CnpGeneratorLog getCnp(long idCnpGeneratorLog) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	public MultipleDeleteObject removeCNPlist(List listaCNP) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;
}
