/*
 * Remote business interface for Elev data and the related AdresaElev, AtributElev, DeficientaElev,
 * LimbaModernaElev, AsocElevFormatiuneCore, OperatieElev and IstoricElev entities.
 * ElevControllerHome.create hands out the stub, and the session bean ElevControllerEJB serves each
 * call by passing its arguments unchanged to an ElevBO. Paged reads take a Pagina, narrowed by an
 * id or by FilterOptions, and return a Pagina. Every method declares RemoteException.
 */
package ro.dalviro.bdne.server.controllers.elev;

import java.rmi.RemoteException;
import java.util.List;

import ro.dalviro.bdne.exceptions.BusinessException;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.generic.GenericController;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.dataexport.DCCCenter;
import ro.dalviro.bdne.model.elev.AdresaElev;
import ro.dalviro.bdne.model.elev.AsocElevFormatiuneCore;
import ro.dalviro.bdne.model.elev.AtributElev;
import ro.dalviro.bdne.model.elev.DeficientaElev;
import ro.dalviro.bdne.model.elev.DeficientaGeneralaElev;
import ro.dalviro.bdne.model.elev.Elev;
import ro.dalviro.bdne.model.elev.ElevCore;
import ro.dalviro.bdne.model.elev.IstoricElev;
import ro.dalviro.bdne.model.elev.LimbaModernaElev;
import ro.dalviro.bdne.model.elev.OperatieElev;
import ro.dalviro.bdne.model.nomenclatoare.LimbaModernaDef;
import ro.dalviro.bdne.model.nomenclatoare.NivelCunoastereLimbiDef;
import ro.dalviro.bdne.model.unitate.AsocUnitateFormatiuneCore;

public interface ElevController extends GenericController {

	/*
	 * Istoric elev
	 */
	public DomainObject setIstoricElev(IstoricElev istoricElev) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation;

	/**
	 * getIstoricElev is overloaded: this form pages with FilterOptions, while the Long form
	 * returns a single IstoricElev.
	 */
	public Pagina getIstoricElev(Pagina pagina, FilterOptions filterOptions) throws RemoteException;

	/**
	 * Removal by id can fail with BusinessException as well as DataIntegrityViolation, so callers
	 * must handle both besides RemoteException.
	 */
	public void removeEntitateIstoricElev(Long id) throws DataIntegrityViolation, BusinessException, RemoteException;

	public IstoricElev getIstoricElev(Long id) throws RemoteException;

	/**
	 * The three getElevi overloads differ only in how the page is narrowed: not at all, by a
	 * primitive long association id, or by FilterOptions.
	 */
	public Pagina getElevi(Pagina pagina) throws RemoteException;

	public Pagina getElevi(Pagina pagina, long idAsocUnitateFormatiune) throws RemoteException;

	public Pagina getElevi(Pagina pagina, FilterOptions options) throws RemoteException;

	/**
	 * getElev and getElevCore take the same primitive id but return different types; setElev
	 * accepts only the ElevCore form.
	 */
	public Elev getElev(long id) throws RemoteException;

	public ElevCore getElevCore(long id) throws RemoteException;

	public DomainObject setElev(ElevCore elevCore) throws RemoteException, OptimisticLockFailure,
			DataIntegrityViolation, UniqueKeysViolation;

	/**
	 * Addresses for the same primitive idElev come either as a Pagina or, through the next
	 * overload, as a plain List.
	 */
	public Pagina getAdreseElev(Pagina pagina, long idElev) throws RemoteException;

	public List getAdreseElev(long idElev) throws RemoteException;

	/**
	 * The list setters here and below take raw Lists and return nothing, unlike the single-object
	 * setters, which return a DomainObject.
	 */
	public void setAdreseElev(List adrese) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	public DomainObject addAdresaElev(AdresaElev adresaElev) throws RemoteException, OptimisticLockFailure,
			DataIntegrityViolation;

	public Pagina getAtributeElev(Pagina pagina, long idElev) throws RemoteException;

	public void setAtributeElev(List atribute) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	public DomainObject addAtributElev(AtributElev atributElev) throws RemoteException, OptimisticLockFailure,
			DataIntegrityViolation;

	public List getValoriAtribut(long idElev, long idAtributElev) throws RemoteException;

	/**
	 * Deficiency reads are keyed by Elev id, by association id, or, for general deficiencies, by
	 * ElevCore id; these ids are boxed Longs, unlike the primitive long ids above.
	 */
	public Pagina getDeficienteElev(Pagina pagina, Long idElev) throws RemoteException;

	public Pagina getDeficienteAsocElev(Pagina pagina, Long idAsocElevFormatiune) throws RemoteException;

	public Pagina getDeficienteGeneraleAsocElev(Pagina pagina, Long idElevCore) throws RemoteException;

	public void setDeficienteElev(List deficiente) throws RemoteException, OptimisticLockFailure,
			DataIntegrityViolation;

	public DomainObject setDeficientaElev(DeficientaElev deficientaElev) throws RemoteException, OptimisticLockFailure,
			DataIntegrityViolation;

	public DomainObject setDeficientaGeneralaElev(DeficientaGeneralaElev deficientaElev) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	public Pagina getLimbiModerneElev(Pagina pagina, Long idElev) throws RemoteException;

	public Pagina getLimbiModerneAsocElev(Pagina pagina, Long idAsocElevFormatiune) throws RemoteException;

	public void setLimbiModerneElev(List limbiModerne) throws RemoteException, OptimisticLockFailure,
			DataIntegrityViolation;

	public DomainObject setLimbaModernaElev(LimbaModernaElev limbaModernaElev) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Batch overload: takes a class id, a List of ids, a LimbaModernaDef and a
	 * NivelCunoastereLimbiDef, and returns an int instead of a DomainObject.
	 */
	public int setLimbaModernaElev(Long idClasa, List idElevi, LimbaModernaDef limbaModernaDef,
			NivelCunoastereLimbiDef nivelCunoastereLimbiDef) throws OptimisticLockFailure, DataIntegrityViolation,
			RemoteException;

	public Pagina getAsocElevFormatiuni(Pagina pagina, FilterOptions options) throws RemoteException;

	public void setAsocElevFormatiuni(List asocieri) throws RemoteException, OptimisticLockFailure,
			DataIntegrityViolation;

	public DomainObject setAsocElevFormatiune(AsocElevFormatiuneCore asoc) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	public Pagina getOperatiiElev(Pagina pagina, Long idAsocElevFormatiune) throws RemoteException;

	public void setOperatiiElev(List operatii) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	public DomainObject setOperatieElev(OperatieElev operatie) throws RemoteException, OptimisticLockFailure,
			DataIntegrityViolation;

	public void removeEntitateElev(ElevCore domainObject) throws DataIntegrityViolation, RemoteException,
			BusinessException;

	/**
	 * The afiseazaTotiElevii flag goes to the business object unchanged, together with the page
	 * and the filter.
	 */
	public Pagina getEleviNeasociatiClasei(AsocUnitateFormatiuneCore asocUnitateFormatiuneCore,
			boolean afiseazaTotiElevii,
			Pagina aPagina, FilterOptions aOptions) throws RemoteException;

	/**
	 * getAtributeElev has three forms: paged by idElev, paged by FilterOptions, and an unpaged
	 * List by FilterOptions.
	 */
	public Pagina getAtributeElev(Pagina pagina, FilterOptions filterOptions) throws RemoteException;

	public List getAtributeElev(FilterOptions filterOptions) throws RemoteException;

	public Pagina getEleviPerCentruDCC(Pagina pagina, FilterOptions options, DCCCenter dcc) throws RemoteException;

	public List importElevi(List objectList) throws RemoteException;

	/**
	 * dcc is typed Object, so any value compiles here and the implementation decides how to read
	 * it; the result is a byte array.
	 */
	public byte[] getDCCDomainObjectsForCSV(List propertyList, Class domainObjectClass, FilterOptions options, Object dcc) throws RemoteException;

	/**
	 * Bulk removal declares only RemoteException and returns a MultipleDeleteObject rather than
	 * void.
	 */
	public MultipleDeleteObject removeElevi(List selectedElevi) throws RemoteException;

	public AdresaElev getAdresaCurenta(Long elevId) throws RemoteException;
}
