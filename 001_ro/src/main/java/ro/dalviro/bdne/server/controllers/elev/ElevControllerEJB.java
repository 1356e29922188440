/*
 * Stateless session bean that serves Elev operations by passing each call unchanged to an ElevBO
 * bean looked up from a Spring bean factory. The container first calls setSessionContext, which
 * sets the JNDI key of the shared factory. Creation then loads that factory, and onEjbCreate
 * stores the elevBO bean in obj. Each business method is a one-line delegation to obj: it returns
 * the delegate's result and lets its exceptions propagate without catching or wrapping. Because
 * the calls are not wrapped in try blocks, each throws clause here must cover every checked
 * exception that ElevBO declares for that method.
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
import ro.dalviro.bdne.model.acte.CarteIdentitateElev;
import ro.dalviro.bdne.model.acte.PasaportElev;
import ro.dalviro.bdne.model.dataexport.DCCCenter;
import ro.dalviro.bdne.model.elev.AdresaElev;
import ro.dalviro.bdne.model.elev.AsocElevFormatiuneCore;
import ro.dalviro.bdne.model.elev.AtributElev;
import ro.dalviro.bdne.model.elev.BonusElev;
import ro.dalviro.bdne.model.elev.DeficientaElev;
import ro.dalviro.bdne.model.elev.DeficientaGeneralaElev;
import ro.dalviro.bdne.model.elev.Elev;
import ro.dalviro.bdne.model.elev.ElevCore;
import ro.dalviro.bdne.model.elev.ImagineElev;
import ro.dalviro.bdne.model.elev.IstoricElev;
import ro.dalviro.bdne.model.elev.LimbaModernaElev;
import ro.dalviro.bdne.model.elev.MalusElev;
import ro.dalviro.bdne.model.elev.OperatieElev;
import ro.dalviro.bdne.model.nomenclatoare.LimbaModernaDef;
import ro.dalviro.bdne.model.nomenclatoare.NivelCunoastereLimbiDef;
import ro.dalviro.bdne.model.unitate.AsocUnitateFormatiuneCore;
import ro.dalviro.bdne.model.unitate.PromoteModel;

/**
 * Implements ElevBO. Its method signatures match ElevController's, except that none declares
 * RemoteException.
 */
public class ElevControllerEJB extends AbstractStatelessSessionBean implements ElevBO
{
	/**
	 * The only delegate, and the only instance state besides what the superclass holds. It is null
	 * until onEjbCreate runs, so every method depends on the container having created the bean
	 * first.
	 */
	private ElevBO obj;

	/**
	 * The container calls this before creation. The superclass reads the locator key when it loads
	 * the bean factory during ejbCreate, so setting the key here ensures that this key, not the
	 * default one, is used.
	 */
	public void setSessionContext(SessionContext ctx)
	{
		super.setSessionContext(ctx);
		// The JNDI entry that locates the shared Spring context. The factory it points to must
		// define a bean named elevBO, or creation fails.
		setBeanFactoryLocatorKey("java:comp/env/master-context");
	}

	/**
	 * Runs once per bean instance, after the superclass has loaded the bean factory. That is why
	 * getBeanFactory is usable here but not in a constructor.
	 */
	protected void onEjbCreate()
	{
		// getBean fails if no bean has this name, and the cast throws ClassCastException at
		// creation if the bean does not implement ElevBO. Either way, the bean never serves calls.
		obj = (ElevBO) getBeanFactory().getBean("elevBO");

	}

	/**
	 * Each overload forwards to the delegate overload with the same parameters, so the choice
	 * between unfiltered, per-formation and FilterOptions queries is made by the caller's argument
	 * types.
	 */
	public Pagina getElevi(Pagina pagina)
	{
		return obj.getElevi(pagina);
	}

	public Pagina getElevi(Pagina pagina, long idAsocUnitateFormatiune)
	{
		return obj.getElevi(pagina, idAsocUnitateFormatiune);
	}

	public Pagina getElevi(Pagina pagina, FilterOptions filterOptions)
	{
		return obj.getElevi(pagina, filterOptions);
	}

	public Elev getElev(long id)
	{
		return obj.getElev(id);
	}

	public ElevCore getElevCore(long id)
	{
		return obj.getElevCore(id);
	}

	/**
	 * Returns the delegate's DomainObject as is. OptimisticLockFailure, DataIntegrityViolation and
	 * UniqueKeysViolation reach the client exactly as the delegate throws them.
	 */
	public DomainObject setElev(ElevCore elevCore) throws OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation
	{
		return obj.setElev(elevCore);
	}

	public Pagina getAdreseElev(Pagina pagina, long idElev)
	{
		return obj.getAdreseElev(pagina, idElev);
	}

	public List getAdreseElev(long idElev)
	{
		return obj.getAdreseElev(idElev);
	}

	/**
	 * Passes the whole List in one call, so whether the batch succeeds or fails partly depends
	 * entirely on the delegate.
	 */
	public void setAdreseElev(List adrese) throws OptimisticLockFailure, DataIntegrityViolation
	{
		obj.setAdreseElev(adrese);
	}

	public void setAtributeElev(List atribute) throws OptimisticLockFailure, DataIntegrityViolation
	{
		obj.setAtributeElev(atribute);
	}

	public DomainObject addAdresaElev(AdresaElev adresaElev) throws OptimisticLockFailure, DataIntegrityViolation
	{
		return obj.addAdresaElev(adresaElev);
	}

	public Pagina getAtributeElev(Pagina pagina, long idElev)
	{
		return obj.getAtributeElev(pagina, idElev);
	}

	public DomainObject addAtributElev(AtributElev atributElev) throws OptimisticLockFailure, DataIntegrityViolation
	{
		return obj.addAtributElev(atributElev);
	}

	public List getValoriAtribut(long idElev, long idAtributElev)
	{
		return obj.getValoriAtribut(idElev, idAtributElev);
	}

	public Pagina getDeficienteElev(Pagina pagina, Long idElev)
	{
		return obj.getDeficienteElev(pagina, idElev);
	}

	public Pagina getDeficienteAsocElev(Pagina pagina, Long idAsocElevFormatiune)
	{
		return obj.getDeficienteAsocElev(pagina, idAsocElevFormatiune);
	}

	public Pagina getDeficienteGeneraleAsocElev(Pagina pagina, Long idElevCore)
	{
		return obj.getDeficienteGeneraleAsocElev(pagina, idElevCore);
	}


	public void setDeficienteElev(List deficiente) throws OptimisticLockFailure, DataIntegrityViolation
	{
		obj.setDeficienteElev(deficiente);
	}

	public DomainObject setDeficientaElev(DeficientaElev deficientaElev) throws OptimisticLockFailure, DataIntegrityViolation
	{
		return obj.setDeficientaElev(deficientaElev);
	}

	public DomainObject setDeficientaGeneralaElev(DeficientaGeneralaElev deficientaElev) throws OptimisticLockFailure, DataIntegrityViolation
	{
		return obj.setDeficientaGeneralaElev(deficientaElev);
	}

	public Pagina getLimbiModerneAsocElev(Pagina pagina, Long idAsocElevFormatiune)
	{
		return obj.getLimbiModerneAsocElev(pagina, idAsocElevFormatiune);
	}

	public Pagina getLimbiModerneElev(Pagina pagina, Long idElev)
	{
		return obj.getLimbiModerneElev(pagina, idElev);
	}

	public void setLimbiModerneElev(List limbiModerne) throws OptimisticLockFailure, DataIntegrityViolation
	{
		obj.setLimbiModerneElev(limbiModerne);
	}

	public DomainObject setLimbaModernaElev(LimbaModernaElev limbaModernaElev) throws OptimisticLockFailure, DataIntegrityViolation
	{
		return obj.setLimbaModernaElev(limbaModernaElev);
	}

	/**
	 * The int result comes straight from the delegate, and this bean adds no meaning to it.
	 */
	public int setLimbaModernaElev(Long idClasa, List idElevi, LimbaModernaDef limbaModernaDef, NivelCunoastereLimbiDef nivelCunoastereLimbiDef) throws OptimisticLockFailure, DataIntegrityViolation
	{
		return obj.setLimbaModernaElev(idClasa, idElevi, limbaModernaDef, nivelCunoastereLimbiDef);
	}

	public Pagina getAsocElevFormatiuni(Pagina pagina, FilterOptions filterOptions)
	{
		return obj.getAsocElevFormatiuni(pagina, filterOptions);
	}

	public void setAsocElevFormatiuni(List asocieri) throws OptimisticLockFailure, DataIntegrityViolation
	{
		obj.setAsocElevFormatiuni(asocieri);
	}

	public DomainObject setAsocElevFormatiune(AsocElevFormatiuneCore asocElevFormatiune) throws OptimisticLockFailure, DataIntegrityViolation
	{
		return obj.setAsocElevFormatiune(asocElevFormatiune);
	}

	public Pagina getOperatiiElev(Pagina pagina, Long idAsocElevFormatiune)
	{
		return obj.getOperatiiElev(pagina, idAsocElevFormatiune);
	}

	public void setOperatiiElev(List operatii) throws OptimisticLockFailure, DataIntegrityViolation
	{
		obj.setOperatiiElev(operatii);
	}

	public DomainObject setOperatieElev(OperatieElev operatieElev) throws OptimisticLockFailure, DataIntegrityViolation
	{
		return obj.setOperatieElev(operatieElev);
	}

	/**
	 * Declares BusinessException alongside DataIntegrityViolation, so the delegate may reject a
	 * removal for a business rule and not only for a data integrity problem.
	 */
	public void removeEntitateElev(ElevCore elev) throws DataIntegrityViolation, BusinessException
	{
		obj.removeEntitateElev(elev);
	}

	/**
	 * Differs from getDomainObjectsForCSV below only by the dccCenter argument. That argument is
	 * forwarded as an untyped Object, so the delegate decides which type it accepts.
	 */
	public byte[] getDCCDomainObjectsForCSV(List properties, Class entityClass, FilterOptions filterOptions, Object dccCenter)
	{
		return obj.getDCCDomainObjectsForCSV(properties, entityClass, filterOptions, dccCenter);
	}

	/**
	 * Has no counterpart in ElevController; it forwards the export request without the DCC
	 * argument.
	 */
	public byte[] getDomainObjectsForCSV(List properties, Class entityClass, FilterOptions filterOptions)
	{
		return obj.getDomainObjectsForCSV(properties, entityClass, filterOptions);
	}

    /**
     * Hands callers the delegate's own GenericDAO, so code using it bypasses the ElevBO methods of
     * this bean.
     */
    public GenericDAO getGenericDAO() {
        return obj.getGenericDAO();
    }

	/**
	 * Forwards afiseazaTotiElevii in the same position as received. This wrapper gives it no
	 * meaning.
	 */
	public Pagina getEleviNeasociatiClasei(AsocUnitateFormatiuneCore asocUnitateFormatiuneCore, boolean afiseazaTotiElevii, Pagina pagina, FilterOptions filterOptions)
	{
		return obj.getEleviNeasociatiClasei(asocUnitateFormatiuneCore, afiseazaTotiElevii,pagina, filterOptions);
	}

	public Pagina getAtributeElev(Pagina pagina, FilterOptions filterOptions)
	{
		return obj.getAtributeElev(pagina, filterOptions);
	}

	public List getAtributeElev(FilterOptions filterOptions)
	{
		return obj.getAtributeElev(filterOptions);
	}

	public Pagina getEleviPerCentruDCC(Pagina pagina, FilterOptions filterOptions, DCCCenter dccCenter)
	{
		return obj.getEleviPerCentruDCC(pagina, filterOptions, dccCenter);
	}

	public List importElevi(List elevi)
	{
		return obj.importElevi(elevi);
	}

	/**
	 * Returns the delegate's MultipleDeleteObject unchanged. Because no checked exceptions are
	 * declared, the delegate's removeElevi declares none either.
	 */
	public MultipleDeleteObject removeElevi(List elevi)
	{
		return obj.removeElevi(elevi);
	}

	public AdresaElev getAdresaCurenta(Long idElev)
	{
		return obj.getAdresaCurenta(idElev);
	}

	public DomainObject setIstoricElev(IstoricElev istoricElev) throws OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation
	{
		return obj.setIstoricElev(istoricElev);
	}

	public Pagina getIstoricElev(Pagina pagina, FilterOptions filterOptions)
	{
		return obj.getIstoricElev(pagina, filterOptions);
	}

	public void removeEntitateIstoricElev(Long idIstoricElev) throws DataIntegrityViolation, BusinessException
	{
		obj.removeEntitateIstoricElev(idIstoricElev);
	}

	public IstoricElev getIstoricElev(Long id)
	{
		return obj.getIstoricElev(id);
	}

	public CarteIdentitateElev getCarteIdentitate(Long id)
	{
		return obj.getCarteIdentitate(id);
	}

	public DomainObject addCarteIdentitate(CarteIdentitateElev carteIdentitate) throws OptimisticLockFailure, DataIntegrityViolation
	{
		return obj.addCarteIdentitate(carteIdentitate);
	}

	public void removeEntitateCarteIdentitate(Long idCarteIdentitateElev) throws DataIntegrityViolation, BusinessException
	{
		obj.removeEntitateCarteIdentitate(idCarteIdentitateElev);
	}

	public PasaportElev getPasaport(Long id)
	{
		return obj.getPasaport(id);
	}

	public DomainObject addPasaport(PasaportElev pasaport) throws OptimisticLockFailure, DataIntegrityViolation
	{
		return obj.addPasaport(pasaport);
	}

	public void removeEntitatePasaport(Long idPasaportElev) throws DataIntegrityViolation, BusinessException
	{
		obj.removeEntitatePasaport(idPasaportElev);
	}

	/**
	 * Declares no checked exceptions, which, given the uncaught call, means the delegate's
	 * saveElevImage declares none. Any failure arrives unchecked.
	 */
	public ImagineElev saveElevImage(ImagineElev imagineElev)
	{
		return obj.saveElevImage(imagineElev);
	}

	public ImagineElev getElevImage(ElevCore elevCore)
	{
		return obj.getElevImage(elevCore);
	}

	public Pagina getElevImages(Pagina pagina, FilterOptions filterOptions)
	{
		return obj.getElevImages(pagina, filterOptions);
	}

	/**
	 * Only DataIntegrityViolation can come back as a checked exception from this removal and from
	 * removeElevImages below.
	 */
	public void removeElevImage(ImagineElev imagineElev) throws DataIntegrityViolation
	{
		obj.removeElevImage(imagineElev);
	}

	public void removeElevImages(List imaginiElev) throws DataIntegrityViolation
	{
		obj.removeElevImages(imaginiElev);
	}

	public List getMalusesElev(long id)
	{
		return obj.getMalusesElev(id);
	}

	/**
	 * Same batch pattern as the other List setters: one delegate call, with optimistic-lock and
	 * integrity failures passed through.
	 */
	public void setMalusesElev(List malusesElev) throws OptimisticLockFailure, DataIntegrityViolation
	{
		obj.setMalusesElev(malusesElev);
	}

	public MalusElev getMalusElev(long id)
	{
		return obj.getMalusElev(id);
	}

	public DomainObject setMalusElev(MalusElev malusElev) throws OptimisticLockFailure, DataIntegrityViolation
	{
		return obj.setMalusElev(malusElev);
	}

	public List getBonusuriElev(long id)
	{
		return obj.getBonusuriElev(id);
	}

	public void setBonusuriElev(List bonusuriElev) throws OptimisticLockFailure, DataIntegrityViolation
	{
		obj.setBonusuriElev(bonusuriElev);
	}

	public BonusElev getBonusElev(long id)
	{
		return obj.getBonusElev(id);
	}

	public DomainObject setBonusElev(BonusElev bonusElev) throws OptimisticLockFailure, DataIntegrityViolation
	{
		return obj.setBonusElev(bonusElev);
	}

	/**
	 * No return value and no checked exceptions, so any failure in the delegate reaches the caller
	 * as an unchecked exception.
	 */
	public void promoteStudent(PromoteModel promoteModel) {
	    obj.promoteStudent(promoteModel);
	}
}
