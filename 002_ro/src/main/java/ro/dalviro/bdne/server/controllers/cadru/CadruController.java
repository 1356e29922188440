package ro.dalviro.bdne.server.controllers.cadru;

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
import ro.dalviro.bdne.model.cadru.AdresaCadru;
import ro.dalviro.bdne.model.cadru.AtributCadru;
import ro.dalviro.bdne.model.cadru.Cadru;
import ro.dalviro.bdne.model.cadru.CadruCore;
import ro.dalviro.bdne.model.cadru.CadruDidactic;
import ro.dalviro.bdne.model.cadru.CadruNedidactic;
import ro.dalviro.bdne.model.cadru.DisciplinePredate;
import ro.dalviro.bdne.model.cadru.GradProfesionalCadru;
import ro.dalviro.bdne.model.cadru.IstoricCadru;
import ro.dalviro.bdne.model.cadru.LimbaModernaCadru;
import ro.dalviro.bdne.model.cadru.SpecializareCadru;
import ro.dalviro.bdne.model.cadru.StudiiAbsolviteCadru;
import ro.dalviro.bdne.model.cadru.VechimeInvatamant;
import ro.dalviro.bdne.model.cadru.VechimeMunca;
import ro.dalviro.bdne.model.dataexport.DCCCenter;

/**
 * Remote interface for cadru data. Every method declares RemoteException, so callers handle
 * transport failures on top of the declared business exceptions. Most entities come as a get/set
 * pair for one object and another pair for a list.
 */
public interface CadruController extends GenericController {

	// cadru core
	public CadruCore getCadruCore(long idCadru) throws RemoteException;

	/**
	 * Only this setter and setIstoricCadru also declare UniqueKeysViolation. The other
	 * single-object setters declare only OptimisticLockFailure and DataIntegrityViolation.
	 */
	public DomainObject setCadruCore(CadruCore cadruCore) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation,
			UniqueKeysViolation;

	// cadru
	public Cadru getCadru(long idCadru) throws RemoteException;

	/**
	 * Returns nothing, unlike setCadruCore. A caller that needs the object afterwards must fetch
	 * it with getCadru.
	 */
	public void setCadru(Cadru cadru) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Three overloads: the whole list, one page, and one page narrowed by filterOptions.
	 */
	public List getCadreCore() throws RemoteException;

	public Pagina getCadreCore(Pagina pagina) throws RemoteException;
	
	public Pagina getCadreCore(Pagina pagina,FilterOptions filterOptions) throws RemoteException;

	public List getCadre() throws RemoteException;

	/**
	 * List setters take a raw List, so the element type is not checked at compile time.
	 */
	public void setCadre(List cadre) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	public Pagina getListaIncadrari(Pagina pagina,FilterOptions filterOptions) throws RemoteException;

	// adresa cadru
	public List getAdreseCadru(long idCadru) throws RemoteException;

	public void setAdreseCadru(List adrese) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	public AdresaCadru getAdresaCadru(long idAdresa) throws RemoteException;

	public DomainObject setAdresaCadru(AdresaCadru adresaCadru) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	// atributCadru
	public List getAtributeCadru(long idCadru) throws RemoteException;

	public void setAtributeCadru(List atribute) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	public AtributCadru getAtributCadru(long idAtribut) throws RemoteException;

	public DomainObject setAtributCadru(AtributCadru atributCadru) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * The result depends on both the attribute id and the unit id.
	 */
	public List getValoriAtribut(long idAtribut, long idUnitate) throws RemoteException;
	
	// cadre didactice
	public List getCadreDidacticeCore(long idUnitate) throws RemoteException;

	/**
	 * The paged form takes no unit id, unlike the list form above it.
	 */
	public Pagina getCadreDidacticeCore(Pagina pagina) throws RemoteException;

	public List getCadreDidactice(long idUnitate) throws RemoteException;

	public CadruDidactic getCadruDidactic(long idCadru) throws RemoteException;

	public DomainObject setCadruDidactic(CadruDidactic cadruDidactic) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	public void setCadreDidactice(List cadreDidactice) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;
	
	// cadre nedidactice	
	public List getCadreNedidacticeCore(long idUnitate) throws RemoteException;

	public Pagina getCadreNedidacticeCore(Pagina pagina) throws RemoteException;

	public List getCadreNedidactice(long idUnitate) throws RemoteException;

	public CadruNedidactic getCadruNedidactic(long idCadru) throws RemoteException;

	public DomainObject setCadruNedidactic(CadruNedidactic cadruNedidactic) throws RemoteException, OptimisticLockFailure,
			DataIntegrityViolation;

	public void setCadreNedidactice(List cadreNedidactice) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	//discipline predate
	public List getDisciplinePredate(long idCadru, long idDisciplinaTipPost) throws RemoteException;

	public DisciplinePredate getDisciplinaPredata(long idDisciplina) throws RemoteException;

	public void setDisciplinePredate(List discipline) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	public DomainObject setDisciplinaPredata(DisciplinePredate disciplinePredate) throws RemoteException, OptimisticLockFailure,
			DataIntegrityViolation;

	//grad profesional
	public List getGradeProfesiunaleCadru(long idCadru) throws RemoteException;

	public void setGradeProfesionaleCadru(List grade) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	public GradProfesionalCadru getGradProfesionalCadru(long idGrad) throws RemoteException;

	public DomainObject setGradProfesionalCadru(GradProfesionalCadru gradProfesionalCadru) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	//limbi moderne
	public List getLimbiModerneCadru(long idLimbaModerna) throws RemoteException;

	public void setLimbiModerneCadru(List limbi) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	public LimbaModernaCadru getLimbaModernaCadru(long idLimba) throws RemoteException;

	public DomainObject setLimbaModernaCadru(LimbaModernaCadru limbaModernaCadru) throws RemoteException, OptimisticLockFailure,
			DataIntegrityViolation;

	//specializari
	public List getSpecializariCadru(long idSpecializare) throws RemoteException;

	public void setSpecializariCadru(List specializari) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	public SpecializareCadru getSpecializareCadru(long idSpecializare) throws RemoteException;

	public DomainObject setSpecializareCadru(SpecializareCadru specializareCadru) throws RemoteException, OptimisticLockFailure,
			DataIntegrityViolation;

	//studii absolvite
	public List getStudiiAbsolviteCadru(long idStudiu) throws RemoteException;

	public void setStudiiAbsolviteCadru(List studii) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	public StudiiAbsolviteCadru getStudiuAbsolvitCadru(long idStudiu) throws RemoteException;

	public DomainObject setStudiuAbsolvitCadru(StudiiAbsolviteCadru studiuAbsolvitCadru) throws RemoteException, OptimisticLockFailure,
			DataIntegrityViolation;

	//vechime in invatamant
	public List getVechimiInvatamant(long idCadru) throws RemoteException;

	public void setVechimiInvatamant(List vechimi) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	public VechimeInvatamant getVechimeInvatamant(long idVechime) throws RemoteException;

	public DomainObject setVechimeInvatamant(VechimeInvatamant vechimeInvatamant) throws RemoteException, OptimisticLockFailure,
			DataIntegrityViolation;

	//vechime in munca
	public List getVechimiMunca(long idCadru) throws RemoteException;

	public void setVechimiMunca(List vechimi) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	public VechimeMunca getVechimeMunca(long idVechime) throws RemoteException;

	public DomainObject setVechimeMunca(VechimeMunca vechimeMunca) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	//cadre by filter
	/**
	 * Ruturneaza pagina de cadre (obiecte cadru core) din baza de date ,conform
	 * criteriilor de filtrare
	 * 
	 * @param pagina
	 *          Pagina contine numarul de pagina, numarul de inregistrari pe
	 *          pagina si lista de rezultate
	 * @param filterOptions
	 * 	   Criteriile de filtrare a obiectelor din lista
	 * @return Pagina
	 * @throws RemoteException
	 */
	public Pagina getCadre(Pagina pagina, FilterOptions filterOptions) throws RemoteException;

	// cadre neasociate
	/**
	 * Ruturneaza pagina de cadre (obiecte cadru core) din baza de date care nu sunt asociate unitatii de invatamant ,conform
	 * criteriilor de filtrare
	 * 
	 * @param idUnitate
	 *  			ID-ul unitatii 
	 * @param pagina
	 *          Pagina contine numarul de pagina, numarul de inregistrari pe
	 *          pagina si lista de rezultate
	 * @param filterOptions
	 * 				Criteriile de filtrare a obiectelor din lista
	 * @return Pagina 
	 * @throws RemoteException
	 */
	public Pagina getCadreNeasociateUnitatii(Long idUnitate, Pagina pagina, FilterOptions filterOptions) throws RemoteException;

	public Pagina getAtributeCadru(Pagina pagina, FilterOptions filterOptions) throws RemoteException;

	public List getAtributeCadru(FilterOptions filterOptions) throws RemoteException;

	/**
	 * Declares BusinessException as well as DataIntegrityViolation, so callers must handle both.
	 */
	public void removeEntitateCadru(CadruCore cadruCore) throws DataIntegrityViolation, BusinessException, RemoteException;

	/**
	 * Takes a DCCCenter in addition to the paging and filter arguments used by getCadre.
	 */
	public Pagina getCadrePerCentruDCC(Pagina pagina, FilterOptions filterOptions, DCCCenter dccCenter) throws RemoteException;
	
	/**
	 * Takes and returns a raw List and declares no business exceptions, only RemoteException.
	 */
	public List importCadre(List cadre) throws RemoteException;
	
	/**
	 * Returns raw bytes. The context parameter is typed Object, so this signature does not fix
	 * what it must be.
	 */
	public byte[] getDCCDomainObjectsForCSV(List objects, Class objectClass, FilterOptions filterOptions, Object context) throws RemoteException;

	/**
	 * Declares only RemoteException, unlike removeEntitateCadru. The outcome comes back in the
	 * returned MultipleDeleteObject.
	 */
	public MultipleDeleteObject removeCadre(List cadre) throws RemoteException;
	

	/**
	 * salveaza in bd un obiect din entitatea istoric cadru.
	 * 
	 * @param istoricCadru
	 *          obiectul istoric cadru de salvat
	 */
	public DomainObject setIstoricCadru(IstoricCadru istoricCadru) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation,UniqueKeysViolation;

	/**
	 * obtine o pagina de obiecte cu istoricul modificarilor inregistrate pentru
	 * cadre, conform criteriilor de filtrare.
	 * 
	 * @param pagina
	 *          Pagina contine numarul de pagina, numarul de inregistrari pe
	 *          pagina si lista de rezultate
	 * @param filterOptions
	 *          Criteriile de filtrare a obiectelor din lista
	 * 
	 * @return pagina cu datele istoric
	 */
	public Pagina getIstoricCadru(Pagina pagina, FilterOptions filterOptions) throws RemoteException;
	
	/**
	 * Takes a boxed Long, unlike the getters here that take a primitive long, so null compiles as
	 * an argument.
	 */
	public void removeEntitateIstoricCadru(Long idIstoric) throws DataIntegrityViolation, BusinessException, RemoteException;
	
	public IstoricCadru getIstoricCadru(Long idIstoric) throws RemoteException;
}
