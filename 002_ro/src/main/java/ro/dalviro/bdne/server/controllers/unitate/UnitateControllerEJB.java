/*
 * Exposes the unit business operations as a stateless session bean. Each business method, except
 * the two-argument getUnitatiInvatamantCopii, forwards its arguments unchanged to the UnitateBO
 * held in unitateBO, then returns that object's result or lets its exceptions propagate. The
 * container calls setSessionContext first, which fixes the JNDI locator key. The Spring base class
 * then loads the bean factory in ejbCreate and calls onEjbCreate, which fetches the bean named
 * unitateBO. The delegating methods dereference that field, so they can only work after this
 * lookup has run.
 */
package ro.dalviro.bdne.server.controllers.unitate;

import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;

import org.springframework.ejb.support.AbstractStatelessSessionBean;

import ro.dalviro.bdne.bo.UnitateBO;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.Perioada;
import ro.dalviro.bdne.misc.UITreeNode;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.dataexport.DCCCenter;
import ro.dalviro.bdne.model.nomenclatoare.AnScolarDef;
import ro.dalviro.bdne.model.unitate.AdresaUnitate;
import ro.dalviro.bdne.model.unitate.AsocUnitateFormatiune;
import ro.dalviro.bdne.model.unitate.AsocUnitateFormatiuneCore;
import ro.dalviro.bdne.model.unitate.AsocUnitateStructura;
import ro.dalviro.bdne.model.unitate.AtributUnitate;
import ro.dalviro.bdne.model.unitate.PostConducere;
import ro.dalviro.bdne.model.unitate.PostDidactic;
import ro.dalviro.bdne.model.unitate.PostNedidactic;
import ro.dalviro.bdne.model.unitate.UnitateInvatamant;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

/**
 * Implements UnitateBO itself, so the bean offers the same signatures as its delegate. Any method
 * added to that interface needs a matching forwarding method here.
 */
public class UnitateControllerEJB extends AbstractStatelessSessionBean implements
										UnitateBO {

	
	/**
	 * Delegate that does the actual work. It stays null until onEjbCreate runs, so a delegating
	 * call made before creation would end in a NullPointerException. Pooled stateless instances
	 * each hold the reference from their own lookup.
	 */
	protected UnitateBO unitateBO;
			
	/**
	 * Called by the Spring base class from ejbCreate, after it has loaded the bean factory found
	 * through the key set in setSessionContext. The lookup uses the literal name unitateBO. If
	 * that bean does not implement UnitateBO, the cast fails with a ClassCastException; if no such
	 * bean exists, getBean throws rather than returning null.
	 */
	protected void onEjbCreate() throws CreateException {

		unitateBO = (UnitateBO) getBeanFactory().getBean("unitateBO");

	}
	
	/**
	 * BeanFactory is Spring specific mechanism to connect to session context and retrieve context objects.
	 * The bean factory locator key used here is the JNDI environment entry java:comp/env/master-context.
	 */
	public void setSessionContext(SessionContext sessionContext) throws EJBException 
	{
		// The superclass stores the context first. The locator key must be set before the
		// container calls ejbCreate, because that is where the base class uses it to find the bean
		// factory.
		super.setSessionContext(sessionContext);
		setBeanFactoryLocatorKey("java:comp/env/master-context");
	}

	
	/**
	 * Batch save: the whole list goes to the delegate in one call. Nothing is caught here, so an
	 * OptimisticLockFailure or DataIntegrityViolation raised there reaches the client unchanged;
	 * the other list saves below behave the same way.
	 */
	public void setUnitatiInvatamant(List unitatiInvatamant)
			throws OptimisticLockFailure, DataIntegrityViolation {
		unitateBO.setUnitatiInvatamant(unitatiInvatamant);
	}

	/**
	 * Paged reads pass the caller's Pagina through and return whichever Pagina the delegate
	 * produces. The FilterOptions overloads differ only in the extra filter forwarded with it.
	 */
	public Pagina getUnitatiInvatamantCore(Pagina pagina) {
		return unitateBO.getUnitatiInvatamantCore(pagina);
	}

	public void setUnitatiInvatamantCore(List unitatiInvatamant)
			throws OptimisticLockFailure, DataIntegrityViolation {
		unitateBO.setUnitatiInvatamantCore(unitatiInvatamant);
	}

	public Pagina getUnitatiInvatamantCore(Pagina pagina, FilterOptions filter) {
		return unitateBO.getUnitatiInvatamantCore(pagina, filter);
	}

	/**
	 * Both the principal unit id and the school year definition are forwarded, so the result
	 * depends on the pair.
	 */
	public List getUnitatiInvatamantInferioare(long idPrincipala,
			AnScolarDef anScolarDef) {
		return unitateBO.getUnitatiInvatamantInferioare(idPrincipala, anScolarDef);
	}

	public Pagina getAdreseUnitate(Pagina pagina, long idUnitate) {
		return unitateBO.getAdreseUnitate(pagina, idUnitate);
	}

	/**
	 * adreseLazy is passed through as is; what each value means for loading addresses is decided
	 * by the delegate.
	 */
	public UnitateInvatamant getUnitateInvatamant(long id,boolean adreseLazy) {
		return unitateBO.getUnitateInvatamant(id,adreseLazy);
	}

	/**
	 * This method and setUnitateInvatamantCore are the only methods here that declare
	 * UniqueKeysViolation alongside the lock and integrity exceptions.
	 */
	public void setUnitateInvatamant(UnitateInvatamant unitateInvatamant)
			throws OptimisticLockFailure, DataIntegrityViolation,
			UniqueKeysViolation {
		unitateBO.setUnitateInvatamant(unitateInvatamant);
	}

	public UnitateInvatamantCore getUnitateInvatamantCore(long id) {
		return unitateBO.getUnitateInvatamantCore(id);
	}

	/**
	 * Unlike setUnitateInvatamant, this save returns a value: the List produced by the delegate.
	 */
	public List setUnitateInvatamantCore(UnitateInvatamantCore unitate)
			throws OptimisticLockFailure, DataIntegrityViolation,
			UniqueKeysViolation {
		return unitateBO.setUnitateInvatamantCore(unitate);
	}

	public Pagina getUnitatiInvatamant(Pagina pagina) {
		return unitateBO.getUnitatiInvatamant(pagina);
	}

	public Pagina getUnitatiInvatamant(Pagina pagina, FilterOptions filterOptions) {
		return unitateBO.getUnitatiInvatamant(pagina, filterOptions);
	}

	public Pagina getUnitatiInvatamantPrincipale(Pagina pagina) {
		return unitateBO.getUnitatiInvatamantPrincipale(pagina);
	}

	public Pagina getUnitatiInvatamantPrincipale(Pagina pagina,FilterOptions filterOptions) {
		return unitateBO.getUnitatiInvatamantPrincipale(pagina,filterOptions);
	}

	public UITreeNode getUnitatiInvatamantTree(long id,AnScolarDef an) {
		return unitateBO.getUnitatiInvatamantTree(id,an);
	}

	public void setAdreseUnitate(List adreseUnitate) throws OptimisticLockFailure,DataIntegrityViolation {
		unitateBO.setAdreseUnitate(adreseUnitate);
	}
	
	public AdresaUnitate getAdresaUnitate(long id) {
		return unitateBO.getAdresaUnitate(id);
	}


	/**
	 * Returns the delegate's result unchanged, typed as the base DomainObject rather than as
	 * AdresaUnitate. The other single-object saves that return DomainObject follow the same
	 * pattern.
	 */
	public DomainObject setAdresaUnitate(AdresaUnitate adresaUnitate) throws OptimisticLockFailure, DataIntegrityViolation {
		return unitateBO.setAdresaUnitate(adresaUnitate);
	}

	
	public Pagina getAtributeUnitate(Pagina pagina, long idUnitate) {
		return unitateBO.getAtributeUnitate(pagina, idUnitate);
	}


	public void setAtributeUnitate(List atributeUnitate) throws OptimisticLockFailure, DataIntegrityViolation {
		unitateBO.setAtributeUnitate(atributeUnitate);
	}

	
	public AtributUnitate getAtributUnitate(long id) {
		return unitateBO.getAtributUnitate(id);
	}

	
	public DomainObject setAtributUnitate(AtributUnitate atributUnitate) 
			throws OptimisticLockFailure, DataIntegrityViolation {
		return unitateBO.setAtributUnitate(atributUnitate);
	}

	
	/**
	 * Removal declares only DataIntegrityViolation, not the OptimisticLockFailure that the saves
	 * declare.
	 */
	public void removeAtributUnitate(AtributUnitate atributUnitate) throws DataIntegrityViolation {
		unitateBO.removeAtributUnitate(atributUnitate);		
	}
	
	
	public List getValoriAtribut(long idUnitate, long idAtribut) {
		return unitateBO.getValoriAtribut(idUnitate, idAtribut);
	}

	
	public Pagina getFormatiuniUnitate(Pagina pagina, FilterOptions filter) {
		return unitateBO.getFormatiuniUnitate(pagina,filter);
	}


	public void setFormatiuniUnitate(List formatiuni) throws OptimisticLockFailure, DataIntegrityViolation {
		unitateBO.setFormatiuniUnitate(formatiuni);		
	}

	public Pagina getFormatiuniUnitateCore(Pagina pagina, FilterOptions filter) {
		return unitateBO.getFormatiuniUnitateCore(pagina, filter);
	}

	/**
	 * Unpaged variant: returns a plain List for the filter instead of a Pagina.
	 */
	public List getFormatiuniUnitateCore(FilterOptions filter) {
		return unitateBO.getFormatiuniUnitateCore(filter);
	}
	
	public void setFormatiuniUnitateCore(List formatiuni) throws OptimisticLockFailure, DataIntegrityViolation {
		unitateBO.setFormatiuniUnitateCore(formatiuni);		
	}


	public AsocUnitateFormatiune getFormatiuneUnitate(long id) {		
		return unitateBO.getFormatiuneUnitate(id);
	}
	
	
	/**
	 * Unlike setFormatiuneUnitateCore, this save returns nothing to the caller.
	 */
	public void setFormatiuneUnitate(AsocUnitateFormatiune formatiune) throws OptimisticLockFailure, DataIntegrityViolation {
		unitateBO.setFormatiuneUnitate(formatiune);
	}

	
	public AsocUnitateFormatiuneCore getFormatiuneUnitateCore(long id) {
		return unitateBO.getFormatiuneUnitateCore(id);
	}

	
	public DomainObject setFormatiuneUnitateCore(AsocUnitateFormatiuneCore formatiune) throws OptimisticLockFailure, DataIntegrityViolation {
		return unitateBO.setFormatiuneUnitateCore(formatiune);
	}

	
	public Pagina getAsocElevFormatiune(Pagina pagina, FilterOptions filter) {
		return unitateBO.getAsocElevFormatiune(pagina, filter);
	}

	public List getAsocElevFormatiune(Long idUnitateFormatiune) {
		return unitateBO.getAsocElevFormatiune(idUnitateFormatiune);
	}

	public List getAsocElevFormatiune(FilterOptions filter) {
		return unitateBO.getAsocElevFormatiune(filter);
	}

	/**
	 * The count comes back as a primitive int, here and in getNumarFete, so the caller never
	 * receives null.
	 */
	public int getNumarElevi(long idUnitate) {
		return unitateBO.getNumarElevi(idUnitate);
	}

	public int getNumarFete(long idUnitate) {
		return unitateBO.getNumarFete(idUnitate);
	}
	
	public Pagina getPosturiConducere(Pagina pagina, long idUnitate) {
		return unitateBO.getPosturiConducere(pagina, idUnitate);
	}

	
	public void setPosturiConducere(List posturiConducere) 
			throws OptimisticLockFailure, DataIntegrityViolation {
		unitateBO.setPosturiConducere(posturiConducere);
	}

	
	public PostConducere getPostConducere(long id) {
		return unitateBO.getPostConducere(id);
	}

	
	public DomainObject setPostConducere(PostConducere postConducere) 
			throws OptimisticLockFailure, DataIntegrityViolation {
		return unitateBO.setPostConducere(postConducere);
	}

	
	public Pagina getPosturiDidactice(Pagina pagina, long idUnitate) {
		return unitateBO.getPosturiDidactice(pagina, idUnitate);
	}

	
	public void setPosturiDidactice(List posturiDidactice) 
			throws OptimisticLockFailure, DataIntegrityViolation {
		unitateBO.setPosturiDidactice(posturiDidactice);
	}

	
	public PostDidactic getPostDidactic(long id) {
		return unitateBO.getPostDidactic(id);
	}

	
	public DomainObject setPostDidactic(PostDidactic postDidactic) 
			throws OptimisticLockFailure, DataIntegrityViolation {
		return unitateBO.setPostDidactic(postDidactic);
	}
	
	
	public Pagina getPosturiNedidactice(Pagina pagina, long idUnitate) {
		return unitateBO.getPosturiNedidactice(pagina, idUnitate);
	}


	public void setPosturiNedidactice(List posturiNedidactice) 
			throws OptimisticLockFailure, DataIntegrityViolation {
		unitateBO.setPosturiNedidactice(posturiNedidactice);
	}

	
	public PostNedidactic getPostNedidactic(long id) {
		return unitateBO.getPostNedidactic(id);
	}

	
	public DomainObject setPostNedidactic(PostNedidactic postNedidactic) 
			throws OptimisticLockFailure, DataIntegrityViolation {
		return unitateBO.setPostNedidactic(postNedidactic);
	}
	
	
	public Pagina getStructuriUnitate(Pagina pagina, long idUnitate) {
		return unitateBO.getStructuriUnitate(pagina, idUnitate);
	}


	public void setStructuriUnitate(List structuriUnitate) 
			throws OptimisticLockFailure, DataIntegrityViolation {
		unitateBO.setStructuriUnitate(structuriUnitate);
	}

	
	public AsocUnitateStructura getStructuraUnitate(long id) {
		return unitateBO.getStructuraUnitate(id);
	}

	
	public void setStructuraUnitate(AsocUnitateStructura structura) 
			throws OptimisticLockFailure, DataIntegrityViolation {
		unitateBO.setStructuraUnitate(structura);
	}
	
	public AsocUnitateStructura getStructuraPrincipala(long idUnitate) {
		return unitateBO.getStructuraPrincipala(idUnitate);
	}
	
	/**
	 * Takes a single id rather than a structure object; everything else about the change is left
	 * to the delegate.
	 */
	public void setStructuraPrincipala(long id) 
			throws OptimisticLockFailure, DataIntegrityViolation {
		unitateBO.setStructuraPrincipala(id);		
	}
	
	public List getCadreNedidacticeUnitate(Long idUnitate) {
		return unitateBO.getCadreNedidacticeUnitate(idUnitate);
	}

	public Pagina getCadreNedidacticeUnitate(Pagina pagina, Long idUnitate) {
		return unitateBO.getCadreNedidacticeUnitate(pagina,idUnitate);
	}

	public List getCadreDidacticeUnitate(Long idUnitate) {
		return unitateBO.getCadreDidacticeUnitate(idUnitate);
	}
	
	public List getCadreDidacticeUnitate(FilterOptions filter) {
		return unitateBO.getCadreDidacticeUnitate(filter);
	}
	
	public Pagina getCadreDidacticeUnitate(Pagina pagina,FilterOptions filterOptions) {
		return unitateBO.getCadreDidacticeUnitate(pagina,filterOptions);
	}

	/**
	 * Closing the year and the two archiving calls declare no checked exceptions, so failures in
	 * the delegate can reach the caller only as unchecked exceptions.
	 */
	public void inchideAnScolar(Long idUnitateInvatamant, Perioada perioada) {
		 unitateBO.inchideAnScolar(idUnitateInvatamant,perioada);
	}

	public void arhiveazaPerioadaScolara(Long idUnitateInvatamant,
			Perioada perioada) {
		unitateBO.arhiveazaPerioadaScolara(idUnitateInvatamant,perioada);
	}

	public void arhiveazaUnitateScolara(Long idUnitateInvatamant) {
		unitateBO.arhiveazaUnitateScolara(idUnitateInvatamant);
		
	}

	/**
	 * Takes a UnitateInvatamantCore object rather than an id, and returns the core object the
	 * delegate resolves for it.
	 */
	public UnitateInvatamantCore getUnitateRoot(UnitateInvatamantCore unitateInvatamantCore) {
		return unitateBO.getUnitateRoot(unitateInvatamantCore);
	}
	
	public List getUnitatiInvatamantCopii(Long idUnitateInvatamant){
		return unitateBO.getUnitatiInvatamantCopii(idUnitateInvatamant);
	}

	public void removeUnitateInvatamant(UnitateInvatamantCore formObject) throws DataIntegrityViolation {
		unitateBO.removeUnitateInvatamant(formObject);
	}


	/**
	 * filtruCentru is typed as Object and forwarded unchanged. The CSV content comes back as the
	 * raw byte array the delegate builds.
	 */
	public byte[] getDCCDomainObjectsForCSV(List properties,
			Class entityClass, FilterOptions filter, Object filtruCentru) {
		return unitateBO.getDCCDomainObjectsForCSV(properties,entityClass,filter,filtruCentru);
	}

	/**
	 * Bulk delete reports its outcome through the returned MultipleDeleteObject rather than
	 * through a declared exception.
	 */
	public MultipleDeleteObject removeUnitati(List unitati) {
		return unitateBO.removeUnitati(unitati);
	}


	public byte[] getDomainObjectsForCSV(List properties, Class entityClass, FilterOptions filter) {
		return unitateBO.getDomainObjectsForCSV(properties,entityClass,filter);
	}

	/**
	 * Hands out the delegate's GenericDAO, which gives callers direct access to it beyond this
	 * bean's methods.
	 */
	public GenericDAO getGenericDAO() {		
		return unitateBO.getGenericDAO();
	}

	public Pagina getAtributeUnitate(Pagina pagina, FilterOptions filterOptions) {
		return unitateBO.getAtributeUnitate(pagina,filterOptions);
	}


	public List getAtributeUnitate(FilterOptions filterOptions) {
		return unitateBO.getAtributeUnitate(filterOptions);
	}


	public List getUnitatiInvatamantCopii(Long idUnitateInvatamant,
			boolean b) {
		return null;
	}

	public List getUnitatiInvatamant(FilterOptions filterOptions) {
		return unitateBO.getUnitatiInvatamant(filterOptions);
	}

	/**
	 * Returns the delegate's Boolean wrapper as is, so a null result from the delegate would reach
	 * the caller.
	 */
	public Boolean existsUnitateWithCodSirues(String codSirues) {
		return unitateBO.existsUnitateWithCodSirues(codSirues);
	}

	public DomainObject saveAsocUnitateFormatiune(AsocUnitateFormatiuneCore asocUnitateFormatiuneCore) {
		return unitateBO.saveAsocUnitateFormatiune(asocUnitateFormatiuneCore);
	}
	
	/**
	 * The entity class and DCCCenter are forwarded unchanged together with the page and the filter
	 * options.
	 */
	public Pagina getUnitatiPerCentruDCC(Class entityClass,
			Pagina page, FilterOptions filterOptions, DCCCenter dccCenter) {
		return unitateBO.getUnitatiPerCentruDCC(entityClass,page, filterOptions, dccCenter);
	}
	
}
