/*
 * Stateless session bean that serves every CadruBO operation by forwarding it to a CadruBO
 * instance taken from a Spring bean factory. The container calls setSessionContext first, which
 * records the JNDI key used to find that factory. Spring's ejbCreate then loads the factory and
 * calls onEjbCreate, which fetches the "cadruBO" bean into the single field. After that, each
 * business method is one call to the delegate. Arguments pass in unchanged, results come back
 * unchanged, and any exception the delegate throws reaches the caller. The field set in
 * onEjbCreate is the only state the bean keeps.
 */
package ro.dalviro.bdne.server.controllers.cadru;

import java.util.List;

import javax.ejb.SessionContext;

import org.springframework.ejb.support.AbstractStatelessSessionBean;

import ro.dalviro.bdne.bo.CadruBO;
import ro.dalviro.bdne.exceptions.BusinessException;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.acte.ActCadru;
import ro.dalviro.bdne.model.acte.CarteIdentitateCadru;
import ro.dalviro.bdne.model.acte.PasaportCadru;
import ro.dalviro.bdne.model.cadru.AdresaCadru;
import ro.dalviro.bdne.model.cadru.AtributCadru;
import ro.dalviro.bdne.model.cadru.BonusCadru;
import ro.dalviro.bdne.model.cadru.Cadru;
import ro.dalviro.bdne.model.cadru.CadruCore;
import ro.dalviro.bdne.model.cadru.CadruDidactic;
import ro.dalviro.bdne.model.cadru.CadruNedidactic;
import ro.dalviro.bdne.model.cadru.DisciplinePredate;
import ro.dalviro.bdne.model.cadru.GradProfesionalCadru;
import ro.dalviro.bdne.model.cadru.ImagineCadru;
import ro.dalviro.bdne.model.cadru.IstoricCadru;
import ro.dalviro.bdne.model.cadru.LimbaModernaCadru;
import ro.dalviro.bdne.model.cadru.MalusCadru;
import ro.dalviro.bdne.model.cadru.SpecializareCadru;
import ro.dalviro.bdne.model.cadru.StudiiAbsolviteCadru;
import ro.dalviro.bdne.model.cadru.VechimeInvatamant;
import ro.dalviro.bdne.model.cadru.VechimeMunca;
import ro.dalviro.bdne.model.dataexport.DCCCenter;

/**
 * Implementing CadruBO makes the compiler require a forwarding body for each interface method. Any
 * method added to CadruBO must also be added here.
 */
public class CadruControllerEJB extends AbstractStatelessSessionBean implements CadruBO {

	/**
	 * Holds the delegate for all calls. It is null until onEjbCreate runs, and every business
	 * method dereferences it. It is package-private, so code in this package can also read or
	 * replace it.
	 */
	CadruBO cadruBO;

	/**
	 * Spring calls this only after it has loaded the bean factory named by the locator key. The
	 * lookup therefore relies on setSessionContext having set that key beforehand. If the
	 * "cadruBO" bean is not a CadruBO, the cast throws ClassCastException.
	 */
	protected void onEjbCreate() {
		cadruBO = (CadruBO) getBeanFactory().getBean("cadruBO");
	}
	
	/**
	 * The super call keeps the context in the Spring base class. The key is a JNDI environment
	 * name that Spring's locator resolves to the bean factory loaded during ejbCreate. Changing it
	 * points every instance at a different factory.
	 */
	public void setSessionContext(SessionContext ctx) {
		super.setSessionContext(ctx);
		setBeanFactoryLocatorKey("java:comp/env/master-context");
	}

	public CadruCore getCadruCore(long id) {
		return cadruBO.getCadruCore(id);
	}

	/**
	 * Unlike setCadru, this method also passes on UniqueKeysViolation, and it returns the
	 * delegate's DomainObject instead of nothing.
	 */
	public DomainObject setCadruCore(CadruCore cadruCore) throws OptimisticLockFailure, DataIntegrityViolation,
			UniqueKeysViolation {
		return cadruBO.setCadruCore(cadruCore);
	}
	
	public Cadru getCadru(long id) {
		return cadruBO.getCadru(id);
	}

	public void setCadru(Cadru cadru) throws OptimisticLockFailure, DataIntegrityViolation {
		cadruBO.setCadru(cadru);
	}
	
	/**
	 * This is the first of three getCadreCore overloads: the whole list, one page, and one page
	 * narrowed by filterOptions. Each overload calls the delegate overload with the same
	 * parameters, so a caller picks the result shape by the arguments it supplies.
	 */
	public List getCadreCore() {
		return cadruBO.getCadreCore();
	}

	public Pagina getCadreCore(Pagina pagina) {
		return cadruBO.getCadreCore(pagina);
	}

	public Pagina getCadreCore(Pagina pagina, FilterOptions filterOptions) {
		return cadruBO.getCadreCore(pagina, filterOptions);
	}

	public List getCadre() {
		return cadruBO.getCadre();
	}

	public Pagina getCadre(Pagina pagina, FilterOptions filterOptions) {
		return cadruBO.getCadre(pagina, filterOptions);
	}

	/**
	 * The bulk save returns nothing. When a caller needs the stored object back, it must use
	 * per-item setters such as setCadruCore or setAdresaCadru, which return the delegate's
	 * DomainObject.
	 */
	public void setCadre(List cadre) throws OptimisticLockFailure, DataIntegrityViolation {
		cadruBO.setCadre(cadre);
	}

	public Pagina getListaIncadrari(Pagina pagina, FilterOptions filterOptions) {
		return cadruBO.getListaIncadrari(pagina, filterOptions);
	}
	
	public List getAdreseCadru(long id) {
		return cadruBO.getAdreseCadru(id);
	}

	public void setAdreseCadru(List adreseCadru) throws OptimisticLockFailure, DataIntegrityViolation {
		cadruBO.setAdreseCadru(adreseCadru);
	}

	public AdresaCadru getAdresaCadru(long id) {
		return cadruBO.getAdresaCadru(id);
	}

	public DomainObject setAdresaCadru(AdresaCadru adresa) throws OptimisticLockFailure, DataIntegrityViolation {
		return cadruBO.setAdresaCadru(adresa);
	}

	public List getAtributeCadru(long id) {
		return cadruBO.getAtributeCadru(id);
	}

	public void setAtributeCadru(List atributeCadru) throws OptimisticLockFailure, DataIntegrityViolation {
		cadruBO.setAtributeCadru(atributeCadru);
	}

	public AtributCadru getAtributCadru(long id) {
		return cadruBO.getAtributCadru(id);
	}

	public DomainObject setAtributCadru(AtributCadru atributCadru) throws OptimisticLockFailure,
			DataIntegrityViolation {
		return cadruBO.setAtributCadru(atributCadru);
	}

	/**
	 * The cadru id comes first and the attribute id second. Both are passed to the delegate in
	 * that same order, so swapping them at the call site silently queries a different pair.
	 */
	public List getValoriAtribut(long idCadru, long idAtributCadru) {
		return cadruBO.getValoriAtribut(idCadru, idAtributCadru);
	}

	/**
	 * The long overload returns a plain List, while the Pagina overload below returns a page
	 * object. Callers that need paging must pass a Pagina.
	 */
	public List getCadreDidacticeCore(long id) {
		return cadruBO.getCadreDidacticeCore(id);
	}

	public Pagina getCadreDidacticeCore(Pagina pagina) {
		return cadruBO.getCadreDidacticeCore(pagina);
	}

	public List getCadreDidactice(long id) {
		return cadruBO.getCadreDidactice(id);
	}
	
	public CadruDidactic getCadruDidactic(long id) {
		return cadruBO.getCadruDidactic(id);
	}

	public DomainObject setCadruDidactic(CadruDidactic cadruDidactic) throws OptimisticLockFailure,
			DataIntegrityViolation {
		return cadruBO.setCadruDidactic(cadruDidactic);
	}

	/**
	 * This returns nothing, unlike setCadruDidactic, which hands back the delegate's DomainObject
	 * for a single record.
	 */
	public void setCadreDidactice(List cadreDidactice) throws OptimisticLockFailure, DataIntegrityViolation {
		cadruBO.setCadreDidactice(cadreDidactice);

	}

	public List getCadreNedidacticeCore(long id) {
		return cadruBO.getCadreNedidacticeCore(id);
	}

	public Pagina getCadreNedidacticeCore(Pagina pagina) {
		return cadruBO.getCadreNedidacticeCore(pagina);
	}

	public List getCadreNedidactice(long id) {
		return cadruBO.getCadreNedidactice(id);
	}

	public CadruNedidactic getCadruNedidactic(long id) {
		return cadruBO.getCadruNedidactic(id);
	}
	
	public DomainObject setCadruNedidactic(CadruNedidactic cadruNedctic) throws OptimisticLockFailure,
			DataIntegrityViolation {
		return cadruBO.setCadruNedidactic(cadruNedctic);
	}

	public void setCadreNedidactice(List cadreNedidactice) throws OptimisticLockFailure, DataIntegrityViolation {
		cadruBO.setCadreNedidactice(cadreNedidactice);

	}

	/**
	 * Both ids are required and are forwarded in the order received: cadru first, then the
	 * teaching unit.
	 */
	public List getDisciplinePredate(long idCadru, long idUnitateInvatamant) {
		return cadruBO.getDisciplinePredate(idCadru, idUnitateInvatamant);
	}
	
	public DisciplinePredate getDisciplinaPredata(long id) {
		return cadruBO.getDisciplinaPredata(id);
	}

	public void setDisciplinePredate(List disciplinePredate) throws OptimisticLockFailure, DataIntegrityViolation {
		cadruBO.setDisciplinePredate(disciplinePredate);
	}

	public DomainObject setDisciplinaPredata(DisciplinePredate disciplinePredate) throws OptimisticLockFailure,
			DataIntegrityViolation {
		return cadruBO.setDisciplinaPredata(disciplinePredate);
	}
	
	/**
	 * The getter and setter spell the entity name differently. Each must keep matching its CadruBO
	 * declaration exactly, or this class stops compiling.
	 */
	public List getGradeProfesiunaleCadru(long id) {
		return cadruBO.getGradeProfesiunaleCadru(id);
	}

	public void setGradeProfesionaleCadru(List gradeProfesionaleCadru) throws OptimisticLockFailure, DataIntegrityViolation {
		cadruBO.setGradeProfesionaleCadru(gradeProfesionaleCadru);
	}

	public GradProfesionalCadru getGradProfesionalCadru(long id) {
		return cadruBO.getGradProfesionalCadru(id);
	}

	public DomainObject setGradProfesionalCadru(GradProfesionalCadru gradProfesionalCadru) throws OptimisticLockFailure,
			DataIntegrityViolation {
		return cadruBO.setGradProfesionalCadru(gradProfesionalCadru);
	}
	
	public List getLimbiModerneCadru(long id) {
		return cadruBO.getLimbiModerneCadru(id);
	}

	public void setLimbiModerneCadru(List limbiModerneCadru) throws OptimisticLockFailure, DataIntegrityViolation {
		cadruBO.setLimbiModerneCadru(limbiModerneCadru);
	}

	public LimbaModernaCadru getLimbaModernaCadru(long id) {
		return cadruBO.getLimbaModernaCadru(id);
	}

	public DomainObject setLimbaModernaCadru(LimbaModernaCadru limbaModernaCadru) throws OptimisticLockFailure,
			DataIntegrityViolation {
		return cadruBO.setLimbaModernaCadru(limbaModernaCadru);
	}
	
	public List getSpecializariCadru(long id) {
		return cadruBO.getSpecializariCadru(id);
	}

	public void setSpecializariCadru(List specializariCadru) throws OptimisticLockFailure, DataIntegrityViolation {
		cadruBO.setSpecializariCadru(specializariCadru);
	}

	public SpecializareCadru getSpecializareCadru(long id) {
		return cadruBO.getSpecializareCadru(id);
	}

	public DomainObject setSpecializareCadru(SpecializareCadru specializareCadru) throws OptimisticLockFailure,
			DataIntegrityViolation {
		return cadruBO.setSpecializareCadru(specializareCadru);
	}
	
	public List getStudiiAbsolviteCadru(long id) {
		return cadruBO.getStudiiAbsolviteCadru(id);
	}

	public void setStudiiAbsolviteCadru(List studiiAbsolviteCadru) throws OptimisticLockFailure, DataIntegrityViolation {
		cadruBO.setStudiiAbsolviteCadru(studiiAbsolviteCadru);
	}

	public StudiiAbsolviteCadru getStudiuAbsolvitCadru(long id) {
		return cadruBO.getStudiuAbsolvitCadru(id);
	}

	public DomainObject setStudiuAbsolvitCadru(StudiiAbsolviteCadru studiiAbsolviteCadru) throws OptimisticLockFailure,
			DataIntegrityViolation {
		return cadruBO.setStudiuAbsolvitCadru(studiiAbsolviteCadru);
	}
	
	public List getVechimiInvatamant(long id) {
		return cadruBO.getVechimiInvatamant(id);
	}

	public void setVechimiInvatamant(List vechimeInvatamant) throws OptimisticLockFailure, DataIntegrityViolation {
		cadruBO.setVechimiInvatamant(vechimeInvatamant);
	}

	public VechimeInvatamant getVechimeInvatamant(long id) {
		return cadruBO.getVechimeInvatamant(id);
	}

	public DomainObject setVechimeInvatamant(VechimeInvatamant vechimeInvatamant) throws OptimisticLockFailure,
			DataIntegrityViolation {
		return cadruBO.setVechimeInvatamant(vechimeInvatamant);
	}
	
	public List getVechimiMunca(long id) {
		return cadruBO.getVechimiMunca(id);
	}

	public void setVechimiMunca(List vechimiMunca) throws OptimisticLockFailure, DataIntegrityViolation {
		cadruBO.setVechimiMunca(vechimiMunca);
	}

	public VechimeMunca getVechimeMunca(long id) {
		return cadruBO.getVechimeMunca(id);
	}

	public DomainObject setVechimeMunca(VechimeMunca vechimeMunca) throws OptimisticLockFailure, DataIntegrityViolation {
		return cadruBO.setVechimeMunca(vechimeMunca);
	}

	/**
	 * Here dccCenter is typed Object, while getCadrePerCentruDCC takes a DCCCenter. This method
	 * passes the value on with no type check of its own.
	 */
	public byte[] getDCCDomainObjectsForCSV(List properties, Class entityClass, FilterOptions filterOptions, Object dccCenter) {
		return cadruBO.getDCCDomainObjectsForCSV(properties, entityClass, filterOptions, dccCenter);
	}

	/**
	 * Unlike the single-entity removals, this method declares no checked exceptions. It returns
	 * the delegate's MultipleDeleteObject unchanged.
	 */
	public MultipleDeleteObject removeCadre(List cadre) {
		return cadruBO.removeCadre(cadre);
	}

	public byte[] getDomainObjectsForCSV(List properties, Class entityClass, FilterOptions filterOptions) {
		return cadruBO.getDomainObjectsForCSV(properties, entityClass, filterOptions);
	}

	/**
	 * Returns whatever DAO reference the delegate returns, without wrapping it. Callers therefore
	 * reach the data layer directly rather than through this bean's methods.
	 */
	public GenericDAO getGenericDAO() {
		return cadruBO.getGenericDAO();
	}

	/**
	 * The unit id is a boxed Long and is forwarded without unboxing, so a null argument reaches
	 * the delegate as null.
	 */
	public Pagina getCadreNeasociateUnitatii(Long idUnitateInvatamant, Pagina pagina,FilterOptions filterOptions) {
		return cadruBO.getCadreNeasociateUnitatii(idUnitateInvatamant, pagina, filterOptions);
	}
	
	/**
	 * This is the paged, filtered overload of getAtributeCadru. Together with the
	 * FilterOptions-only overload below and the long-id overload above, Java chooses by argument
	 * types. Passing only a FilterOptions yields a List, not a Pagina.
	 */
	public Pagina getAtributeCadru(Pagina pagina, FilterOptions filterOptions){
		return cadruBO.getAtributeCadru(pagina, filterOptions);
	}

	public List getAtributeCadru(FilterOptions filterOptions) {
		return cadruBO.getAtributeCadru(filterOptions);
		
	}

	/**
	 * The record is identified by a CadruCore object rather than an id. Unlike removeCadre, this
	 * removal declares DataIntegrityViolation and BusinessException.
	 */
	public void removeEntitateCadru(CadruCore cadru) throws DataIntegrityViolation, BusinessException {
		cadruBO.removeEntitateCadru(cadru);
	}

	public Pagina getCadrePerCentruDCC(Pagina page, FilterOptions filterOptions, DCCCenter dccCenter) {
		return cadruBO.getCadrePerCentruDCC(page, filterOptions, dccCenter);
	}

	public List importCadre(List cadre){
		return cadruBO.importCadre(cadre);
	}

	/**
	 * Like setCadruCore, and unlike most setters here, this also lets UniqueKeysViolation through
	 * to the caller.
	 */
	public DomainObject setIstoricCadru(IstoricCadru istoricCadru) throws OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation {
		return cadruBO.setIstoricCadru(istoricCadru);
	}

	/**
	 * There are two getIstoricCadru overloads: this one returns a page, and the Long one below
	 * returns a single record. A bare null argument would be ambiguous at compile time unless it
	 * is cast.
	 */
	public Pagina getIstoricCadru(Pagina pagina, FilterOptions filterOptions) {
		return cadruBO.getIstoricCadru(pagina, filterOptions);
	}

	/**
	 * The id is a boxed Long, so null is forwarded unchanged. The same applies to the other
	 * Long-id removals below.
	 */
	public void removeEntitateIstoricCadru(Long idIstoricCadru) throws DataIntegrityViolation, BusinessException {
		cadruBO.removeEntitateIstoricCadru(idIstoricCadru);
	}

	public IstoricCadru getIstoricCadru(Long id) {
		return cadruBO.getIstoricCadru(id);
	}

	public CarteIdentitateCadru getCarteIdentitate(Long id) {
		return cadruBO.getCarteIdentitate(id);
	}

	/**
	 * The identity-card and passport methods use "add" rather than "set". They still return the
	 * delegate's DomainObject and declare the same two checked exceptions as the setters.
	 */
	public DomainObject addCarteIdentitate(CarteIdentitateCadru carteIdentitate) throws OptimisticLockFailure, DataIntegrityViolation {
		return cadruBO.addCarteIdentitate(carteIdentitate);
	}

	public void removeEntitateCarteIdentitate(Long idCarteIdentitate) throws DataIntegrityViolation, BusinessException {
		cadruBO.removeEntitateCarteIdentitate(idCarteIdentitate);
	}

	public PasaportCadru getPasaport(Long id) {
		return cadruBO.getPasaport(id);
	}

	public DomainObject addPasaport(PasaportCadru pasaport) throws OptimisticLockFailure, DataIntegrityViolation {
		return cadruBO.addPasaport(pasaport);
	}

	public void removeEntitatePasaport(Long idPasaport) throws DataIntegrityViolation, BusinessException {
		cadruBO.removeEntitatePasaport(idPasaport);
	}

	/**
	 * Image saving declares no checked exceptions and returns an ImagineCadru rather than a
	 * DomainObject.
	 */
	public ImagineCadru saveCadruImage(ImagineCadru imagineCadru) {
		return cadruBO.saveCadruImage(imagineCadru);
	}

	/**
	 * The image is looked up by the owning CadruCore object, not by an id.
	 */
	public ImagineCadru getCadruImage(CadruCore cadru) {
		return cadruBO.getCadruImage(cadru);
	}

	public void removeCadruImage(ImagineCadru imagineCadru) throws DataIntegrityViolation, BusinessException {
		cadruBO.removeCadruImage(imagineCadru);
	}

	/**
	 * The bulk image removal mirrors removeCadre: no checked exceptions, and the delegate's
	 * MultipleDeleteObject is returned unchanged.
	 */
	public MultipleDeleteObject removeCadruImages(List cadruImages) {
		return cadruBO.removeCadruImages(cadruImages);
	}

	public Pagina getImaginiCadru(Pagina pagina, FilterOptions filterOptions) {
		return cadruBO.getImaginiCadru(pagina, filterOptions);
	}

	public List getMalusesCadru(long id) {
		return cadruBO.getMalusesCadru(id);
	}

	public void setMalusesCadru(List malusesCadru) throws OptimisticLockFailure, DataIntegrityViolation {
		cadruBO.setMalusesCadru(malusesCadru);
	}

	public MalusCadru getMalusCadru(long id) {
		return cadruBO.getMalusCadru(id);
	}

	public DomainObject setMalusCadru(MalusCadru malusCadru) throws OptimisticLockFailure, DataIntegrityViolation {
		return cadruBO.setMalusCadru(malusCadru);
	}

	public List getBonusuriCadru(long id) {
		return cadruBO.getBonusuriCadru(id);
	}

	public void setBonusuriCadru(List bonusCadru) throws OptimisticLockFailure, DataIntegrityViolation {
		cadruBO.setBonusuriCadru(bonusCadru);
	}

	public BonusCadru getBonusCadru(long id) {
		return cadruBO.getBonusCadru(id);
	}

	public DomainObject setBonusCadru(BonusCadru bonusCadru) throws OptimisticLockFailure, DataIntegrityViolation {
		return cadruBO.setBonusCadru(bonusCadru);
	}

	/**
	 * This is the long-id overload. The overload further down takes a Pagina and FilterOptions and
	 * returns a page instead of a List.
	 */
	public List getActeCadru(long id) {
		return cadruBO.getActeCadru(id);
	}

	public void setActeCadru(List acteCadru) throws OptimisticLockFailure, DataIntegrityViolation {
		cadruBO.setActeCadru(acteCadru);
	}

	public ActCadru getActCadru(long id) {
		return cadruBO.getActCadru(id);
	}

	public DomainObject setActCadru(ActCadru actCadru) throws OptimisticLockFailure, DataIntegrityViolation {
		return cadruBO.setActCadru(actCadru);
	}

	public Pagina getActeCadru(Pagina pagina, FilterOptions filterOptions) {
		return cadruBO.getActeCadru(pagina, filterOptions);
	}

	/**
	 * The id here is a primitive long, so null cannot be passed, unlike the Long ids taken by the
	 * removeEntitate methods.
	 */
	public void removeActCadru(long idActCadru) throws DataIntegrityViolation, BusinessException {
		cadruBO.removeActCadru(idActCadru);
	}

	/**
	 * This is the bulk form of removeActCadru. It declares no checked exceptions and returns the
	 * delegate's result object.
	 */
	public MultipleDeleteObject removeActeCadru(List acteCadru) {
		return cadruBO.removeActeCadru(acteCadru);
	}
}
