/*
 * Serves the ElevController operations as a stateless session bean with no business logic of its
 * own. Each method passes its arguments unchanged to the cached ElevBO, then returns its result or
 * lets its exception propagate. Setup follows a fixed order: setSessionContext sets the JNDI key,
 * Spring's base class loads the bean factory during ejbCreate, and onEjbCreate then fetches
 * elevBO.
 */
package ro.dalviro.bdne.server.controllers.elev;

import java.util.List;

import javax.ejb.SessionContext;

import org.springframework.ejb.support.AbstractStatelessSessionBean;

import ro.dalviro.bdne.bo.ElevBO;
import ro.dalviro.bdne.exceptions.BusinessException;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.generic.GenericDAO;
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

/**
 * Implementing ElevBO rather than ElevController lets the methods omit RemoteException, and makes
 * the compiler check them against ElevBO, not against ElevController.
 */
public class ElevControllerEJB extends AbstractStatelessSessionBean implements ElevBO {
	/**
	 * Set once per bean instance in onEjbCreate; the business methods only read it and none of
	 * them reassigns it.
	 */
	private ElevBO obj;

	/* (non-Javadoc)
	 * @see org.springframework.ejb.support.AbstractStatelessSessionBean#setSessionContext(javax.ejb.SessionContext)
	 */
	public void setSessionContext(SessionContext ctx) {
		super.setSessionContext(ctx);
		// The key must be set here, before ejbCreate, because the Spring base class uses it to
		// locate the bean factory it loads at that point.
		setBeanFactoryLocatorKey("java:comp/env/master-context");
	}

	/**
	 * Unlike the export bean, this declares no CreateException; a missing elevBO bean or a wrong
	 * bean type surfaces as an unchecked exception from getBean or from the cast.
	 */
	protected void onEjbCreate() {
		obj = (ElevBO) getBeanFactory().getBean("elevBO");
	}

	/**
	 * Overloads are resolved at compile time from the argument types, so each getElevi form
	 * reaches the ElevBO overload with the same parameters.
	 */
	public Pagina getElevi(Pagina pagina) {
		return obj.getElevi(pagina);
	}

	public Pagina getElevi(Pagina pagina, long idAsocUnitateFormatiune) {
		return obj.getElevi(pagina, idAsocUnitateFormatiune);
	}

	public Pagina getElevi(Pagina pagina, FilterOptions options) {
		return obj.getElevi(pagina, options);
	}

	/**
	 * getElev and getElevCore take the same primitive id but call different ElevBO methods and
	 * return different types.
	 */
	public Elev getElev(long id) {
		return obj.getElev(id);
	}

	public ElevCore getElevCore(long id) {
		return obj.getElevCore(id);
	}

	public DomainObject setElev(ElevCore elevCore) throws OptimisticLockFailure, DataIntegrityViolation,
			UniqueKeysViolation {
		return obj.setElev(elevCore);
	}

	public Pagina getAdreseElev(Pagina pagina, long idElev) {
		return obj.getAdreseElev(pagina, idElev);
	}

	public List getAdreseElev(long idElev) {
		return obj.getAdreseElev(idElev);
	}

	/**
	 * List setters pass the raw List through without checking its elements and return nothing.
	 */
	public void setAdreseElev(List adrese) throws OptimisticLockFailure, DataIntegrityViolation {
		obj.setAdreseElev(adrese);
	}

	public void setAtributeElev(List atribute) throws OptimisticLockFailure, DataIntegrityViolation {
		obj.setAtributeElev(atribute);
	}

	public DomainObject addAdresaElev(AdresaElev adresaElev) throws OptimisticLockFailure, DataIntegrityViolation {
		return obj.addAdresaElev(adresaElev);
	}

	public Pagina getAtributeElev(Pagina pagina, long idElev) {
		return obj.getAtributeElev(pagina, idElev);
	}

	public DomainObject addAtributElev(AtributElev atributElev) throws OptimisticLockFailure, DataIntegrityViolation {
		return obj.addAtributElev(atributElev);
	}

	public List getValoriAtribut(long idElev, long idAtributElev) {
		return obj.getValoriAtribut(idElev, idAtributElev);
	}

	public Pagina getDeficienteElev(Pagina pagina, Long idElev) {
		return obj.getDeficienteElev(pagina, idElev);
	}

	public Pagina getDeficienteAsocElev(Pagina pagina, Long idAsocElevFormatiune) {
		return obj.getDeficienteAsocElev(pagina, idAsocElevFormatiune);
	}

	public Pagina getDeficienteGeneraleAsocElev(Pagina pagina, Long idElevCore) {
		return obj.getDeficienteGeneraleAsocElev(pagina, idElevCore);
	}

	public void setDeficienteElev(List deficiente) throws OptimisticLockFailure, DataIntegrityViolation {
		obj.setDeficienteElev(deficiente);
	}

	public DomainObject setDeficientaElev(DeficientaElev deficientaElev) throws OptimisticLockFailure,
			DataIntegrityViolation {
		return obj.setDeficientaElev(deficientaElev);
	}

	public DomainObject setDeficientaGeneralaElev(DeficientaGeneralaElev deficientaElev) throws OptimisticLockFailure,
			DataIntegrityViolation {
		return obj.setDeficientaGeneralaElev(deficientaElev);
	}

	public Pagina getLimbiModerneAsocElev(Pagina pagina, Long idAsocElevFormatiune) {
		return obj.getLimbiModerneAsocElev(pagina, idAsocElevFormatiune);
	}

	public Pagina getLimbiModerneElev(Pagina pagina, Long idElev) {
		return obj.getLimbiModerneElev(pagina, idElev);
	}

	public void setLimbiModerneElev(List limbiModerne) throws OptimisticLockFailure, DataIntegrityViolation {
		obj.setLimbiModerneElev(limbiModerne);
	}

	public DomainObject setLimbaModernaElev(LimbaModernaElev limbaModernaElev) throws OptimisticLockFailure,
			DataIntegrityViolation {
		return obj.setLimbaModernaElev(limbaModernaElev);
	}

	public int setLimbaModernaElev(Long idClasa,
			List idElevi,
			LimbaModernaDef limbaModernaDef,
			NivelCunoastereLimbiDef nivelCunoastereLimbiDef) throws OptimisticLockFailure, DataIntegrityViolation {
		// The int produced by the batch overload is returned exactly as ElevBO gives it.
		return obj.setLimbaModernaElev(idClasa, idElevi, limbaModernaDef, nivelCunoastereLimbiDef);
	}

	public Pagina getAsocElevFormatiuni(Pagina pagina, FilterOptions options) {
		return obj.getAsocElevFormatiuni(pagina, options);
	}

	public void setAsocElevFormatiuni(List asocieri) throws OptimisticLockFailure, DataIntegrityViolation {
		obj.setAsocElevFormatiuni(asocieri);
	}

	public DomainObject setAsocElevFormatiune(AsocElevFormatiuneCore asoc) throws OptimisticLockFailure,
			DataIntegrityViolation {
		return obj.setAsocElevFormatiune(asoc);
	}

	public Pagina getOperatiiElev(Pagina pagina, Long idAsocElevFormatiune) {
		return obj.getOperatiiElev(pagina, idAsocElevFormatiune);
	}

	public void setOperatiiElev(List operatii) throws OptimisticLockFailure, DataIntegrityViolation {
		obj.setOperatiiElev(operatii);
	}

	public DomainObject setOperatieElev(OperatieElev operatie) throws OptimisticLockFailure, DataIntegrityViolation {
		return obj.setOperatieElev(operatie);
	}

	/**
	 * BusinessException and DataIntegrityViolation thrown by the business object reach the caller
	 * unchanged.
	 */
	public void removeEntitateElev(ElevCore elev) throws DataIntegrityViolation, BusinessException {
		obj.removeEntitateElev(elev);
	}

	/**
	 * dcc stays typed Object here and is passed on uncast, so handling it rests entirely with
	 * ElevBO.
	 */
	public byte[] getDCCDomainObjectsForCSV(List propertyList, Class domainObjectClass, FilterOptions options,
			Object dcc) {
		return obj.getDCCDomainObjectsForCSV(propertyList, domainObjectClass, options, dcc);
	}

	/**
	 * Returns the byte array that ElevBO builds from the property list, the class and the filter.
	 */
	public byte[] getDomainObjectsForCSV(List propertyList, Class domainObjectClass, FilterOptions options) {
		return obj.getDomainObjectsForCSV(propertyList, domainObjectClass, options);
	}

	public GenericDAO getGenericDAO() {
		return obj.getGenericDAO();
	}

	/**
	 * afiseazaTotiElevii is passed through as is, with the parameters in the same order ElevBO
	 * declares, so the page comes third.
	 */
	public Pagina getEleviNeasociatiClasei(AsocUnitateFormatiuneCore asocUnitateFormatiuneCore,
			boolean afiseazaTotiElevii,
			Pagina pagina,
			FilterOptions options) {
		return obj.getEleviNeasociatiClasei(asocUnitateFormatiuneCore, afiseazaTotiElevii, pagina, options);
	}

	/**
	 * The paged and List forms of getAtributeElev that take FilterOptions forward to the matching
	 * ElevBO overloads; a third form takes idElev.
	 */
	public Pagina getAtributeElev(Pagina pager, FilterOptions filterOptions) {
		return obj.getAtributeElev(pager, filterOptions);
	}

	public List getAtributeElev(FilterOptions filterOptions) {
		return obj.getAtributeElev(filterOptions);
	}

	public Pagina getEleviPerCentruDCC(Pagina pagina, FilterOptions options, DCCCenter dcc) {
		return obj.getEleviPerCentruDCC(pagina, options, dcc);
	}

	/**
	 * Hands the raw List to ElevBO and returns the List it gets back.
	 */
	public List importElevi(List objectList) {
		return obj.importElevi(objectList);
	}

	/**
	 * Returns the MultipleDeleteObject from ElevBO without inspecting it.
	 */
	public MultipleDeleteObject removeElevi(List selectedElevi) {
		return obj.removeElevi(selectedElevi);
	}

	public AdresaElev getAdresaCurenta(Long elevId) {
		return obj.getAdresaCurenta(elevId);
	}

	/**
	 * UniqueKeysViolation from the business object propagates as declared, alongside the other two
	 * checked exceptions.
	 */
	public DomainObject setIstoricElev(IstoricElev istoricElev) throws OptimisticLockFailure, DataIntegrityViolation,
			UniqueKeysViolation {
		return obj.setIstoricElev(istoricElev);
	}

	public Pagina getIstoricElev(Pagina pagina, FilterOptions filterOptions) {
		return obj.getIstoricElev(pagina, filterOptions);
	}

	/**
	 * The id is a boxed Long, so a null id reaches ElevBO as null.
	 */
	public void removeEntitateIstoricElev(Long idIstoricElev) throws DataIntegrityViolation, BusinessException {
		obj.removeEntitateIstoricElev(idIstoricElev);
	}

	/**
	 * This Long overload returns one IstoricElev, while the FilterOptions overload above returns a
	 * page.
	 */
	public IstoricElev getIstoricElev(Long id) {
		return obj.getIstoricElev(id);
	}
}
