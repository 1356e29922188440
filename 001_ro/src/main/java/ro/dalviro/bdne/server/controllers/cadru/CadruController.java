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
 * Remote business interface for teaching and non-teaching staff. Every method declares
 * RemoteException. Most writes also declare OptimisticLockFailure and DataIntegrityViolation, so
 * callers must handle all three. Single-object setters return DomainObject, so a caller has to
 * cast back to the type it passed in to use the specific fields.
 */
public interface CadruController extends GenericController {

	/**
	 * Intoarce datele esentiale (CADRU_CORE) pentru cadrul didactic cu id-ul
	 * dat
	 * 
	 * @param idCadru
	 *            Id-ul cadrului didactic
	 * @return Obiect CadruCore
	 */
	public CadruCore getCadruCore(long idCadru) throws RemoteException;

	/**
	 * Fiind dat un obiect de tip CadruCore cu atributele utilizate in procesul
	 * de INSERT/UPDATE, se va salva/actualiza informatia despre respectivul
	 * cadru in DB si se va intoarce un obiect de tip CadruCore ce cuprinde si
	 * datele specific automat/calculate pentru respectiva entitate.
	 * 
	 * @param cadru
	 *            Obiect CadruCore reprezentand informatia adaugata/modificata
	 * @return Obiect CadruCore rezultat din procesul INSERT/UPDATE
	 */
	public DomainObject setCadruCore(CadruCore cadru) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation;

	/**
	 * Intoarce datele complete (CADRU ) pentru cadrul didactic cu id-ul dat
	 * 
	 * @param idCadru
	 *            Id-ul cadrului didactic
	 * @return Obiect Cadru reprezentand toate informatiile cadrului didactic
	 */
	public Cadru getCadru(long idCadru) throws RemoteException;

	/**
	 * Se salveaza/actualizeaza in DB informatiile cadrului didactic dat ca
	 * parametru
	 * 
	 * @param cadru
	 *            Obiect Cadru ce cuprinde toate informatiile cadrului didactic
	 */
	public void setCadru(Cadru cadru) throws RemoteException, OptimisticLockFailure,
			DataIntegrityViolation;

	/**
	 * Intoarce o lista de obiecte CadruCore
	 */
	public List getCadreCore() throws RemoteException;

	/**
	 * Intoarce pagina cu obiectele CadruCore corespunzatoare paginii curente
	 * 
	 * @param pagina
	 *            Pagina curenta
	 * @return Pagina cu rezultate
	 */
	public Pagina getCadreCore(Pagina pagina) throws RemoteException;

	/**
	 * Intoarce pagina cu obiectele CadruCore corespunzatoare paginii curente
	 * aplicand si un filtru
	 * 
	 * @param pagina
	 *            Pagina curenta
	 * @param filtru
	 *            Filtru specificat
	 * @return Pagina cu rezultate
	 */
	public Pagina getCadreCore(Pagina pagina, FilterOptions filtru) throws RemoteException;

	/**
	 * Intoarce lista cu obiecte de tip Cadru recuperate din DB
	 */
	public List getCadre() throws RemoteException;

	/**
	 * Se salveaza/actualizeaza in DB datele cadrelor didactice din lista data
	 * ca parametru
	 * 
	 * @param cadre
	 *            Lista de obiecte Cadru
	 */
	public void setCadre(List cadre) throws RemoteException, OptimisticLockFailure,
			DataIntegrityViolation;

	/**
	 * Paged and filtered only; there is no plain List variant of this query. The filled page comes
	 * back as the return value.
	 */
	public Pagina getListaIncadrari(Pagina pagina, FilterOptions filter) throws RemoteException;

	/**
	 * Intoarce lista cu adrese, urmarind conditia suplimentara ca respectivele
	 * adrese trebuie sa apartina respectivului cadru
	 * 
	 * @param idCadru
	 *            Id-ul Cadrului pentru care se face filtrarea
	 * @return Lista de obiecte AdresaCadru
	 */
	public List getAdreseCadru(long idCadru) throws RemoteException;

	/**
	 * Se salveaza/actualizeaza in DB adresele specificate in lista data ca
	 * parametru
	 * 
	 * @param adrese
	 *            Lista de obiecte AdresaCadru
	 */
	public void setAdreseCadru(List adrese) throws RemoteException, OptimisticLockFailure,
			DataIntegrityViolation;

	/**
	 * Intoarce adresa specificata de id-ul primit ca parametru
	 * 
	 * @param idAdresa
	 *            Id-ul adresei
	 * @return Obiect AdresaCadru
	 */
	public AdresaCadru getAdresaCadru(long idAdresa) throws RemoteException;

	/**
	 * Se salveaza/actualizeaza in DB informatia corespunzatoare adresei date ca
	 * parametru
	 * 
	 * @param adresa
	 *            Obiect AdresaCadru reprezentand informatia adresei
	 * @return AdresaCadru Obiect AdresaCadru cu informatia completa a adresei
	 *         din DB
	 */
	public DomainObject setAdresaCadru(AdresaCadru adresa) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Intoarce atributele unui cadru particular
	 * 
	 * @param idCadru
	 *            Id-ul cadrului pentru care se face filtrarea
	 * @return Lista de obiecte AtributCadru
	 */
	public List getAtributeCadru(long idCadru) throws RemoteException;

	/**
	 * Se salveaza/actualizeaza in DB atributele din lista data ca parametru
	 * 
	 * @param atribute
	 *            Lista de obiecte AtributCadru
	 */
	public void setAtributeCadru(List atribute) throws RemoteException, OptimisticLockFailure,
			DataIntegrityViolation;

	/**
	 * Intoarce atributul cu id-ul specificat
	 * 
	 * @param idAtribut
	 *            Id-ul atributului
	 * @return Obiect AtributCadru
	 */
	public AtributCadru getAtributCadru(long idAtribut) throws RemoteException;

	/**
	 * Se salveaza/actualizeaza in DB atributul cadrului specificat in obiectul
	 * dat ca parametru
	 * 
	 * @param atribut
	 *            Obiect AtributCadru
	 * @return AtributCadru Obiect AtributCadru, rezultat din INSERT/UPDATE
	 */
	public DomainObject setAtributCadru(AtributCadru atribut) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/*
	 * Intoarce toate valorile posibile pentru un atribut al cadrului didactic
	 */
	public List getValoriAtribut(long idAtribut, long idTipCadruDidactic) throws RemoteException;

	/**
	 * Intoarce o lista de obiecte CadruCore corespunzatoare unei unitati date
	 * ca parametru
	 * 
	 * @param idUnitate
	 *            Id-ul unitatii
	 * @return Lista de obiecte CadruCore
	 */
	public List getCadreDidacticeCore(long idUnitate) throws RemoteException;

	/**
	 * Intoarce pagina cu obiectele CadruCore corespunzatoare paginii curente
	 * 
	 * @param pagina
	 *            Pagina curenta
	 * @return Pagina cu rezultate
	 */
	public Pagina getCadreDidacticeCore(Pagina pagina) throws RemoteException;

	/**
	 * Intoarce o lista de obiecte CadruDidactic corespunzatoare unei unitati
	 * date ca parametru
	 * 
	 * @param idUnitate
	 *            Id-ul unitatii
	 * @return Lista de obiecte CadruDidactic
	 */
	public List getCadreDidactice(long idUnitate) throws RemoteException;

	/**
	 * Intoarce obiectul CadruDidactic corespunzator id-ului primit ca parametru
	 * 
	 * @param idCadruDidactic
	 *            Id-ul obiectului CadruDidactic
	 * @return Obiect CadruDidactic
	 */
	public CadruDidactic getCadruDidactic(long idCadruDidactic) throws RemoteException;

	/**
	 * Se salveaza/actualizeaza CadruDidactic in DB
	 * 
	 * @param cadruDidactic
	 *            Obiect CadruDidactic ce cuprinde datele specifice
	 * @return Obiect CadruDidactic reprezentand datele din DB dupa operatie
	 */
	public DomainObject setCadruDidactic(CadruDidactic cadruDidactic) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Se salveaza/actualizeaza in DB obiectele CadruDidactic specificate in
	 * lista primita ca parametru
	 * 
	 * @param cadreDidactice
	 *            Lista de obiecte CadruDidactic
	 */
	public void setCadreDidactice(List cadreDidactice) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Intoarce o lista de obiecte CadruNedidacticCore corespunzatoare unei
	 * unitati date
	 * 
	 * @param idUnitate
	 *            Id-ul unitatii
	 * @return Lista de obiecte CadruNedidacticCore
	 */
	public List getCadreNedidacticeCore(long idUnitate) throws RemoteException;

	/**
	 * Intoarce pagina cu obiectele CadruNedidacticCore corespunzatoare paginii
	 * curente
	 * 
	 * @param pagina
	 *            Pagina curenta
	 * @return Pagina cu rezultate
	 */
	public Pagina getCadreNedidacticeCore(Pagina pagina) throws RemoteException;

	/**
	 * Intoarce o lista de obiecte CadruNedidactic corespunzatoare unei unitati
	 * date
	 * 
	 * @param idUnitate
	 *            Id-ul unitatii
	 * @return Lista de obiecte CadruNedidactic
	 */
	public List getCadreNedidactice(long idUnitate) throws RemoteException;

	/**
	 * Intoarce obiectul CadruNedidactic corespunzator id-ului dat
	 * 
	 * @param idCadruNedidactic
	 *            Id-ul obiectului CadruNedidactic
	 * @return Obiect CadruNedidactic
	 */
	public CadruNedidactic getCadruNedidactic(long idCadruNedidactic) throws RemoteException;

	/**
	 * Se salveaza/actualizeaza CadruNedidactic in DB
	 * 
	 * @param cadruNedidactic
	 *            Obiect CadruNedidactic ce cuprinde datele specifice
	 * @return Obiect CadruNedidactic reprezentand datele din DB dupa operatie
	 */
	public DomainObject setCadruNedidactic(CadruNedidactic cadruNedidactic) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Se salveaza/actualizeaza in DB obiectele CadruNedidactic specificate in
	 * lista primita ca parametru
	 * 
	 * @param cadreNedidactice
	 *            Lista de obiecte CadruNedidactic
	 */
	public void setCadreNedidactice(List cadreNedidactice) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Intoarce disciplinele predate de cadrul didactic specificat la
	 * INFOFORMATII_DIDACTICE
	 * 
	 * @param idCadru
	 *            Id-ul cadrului didactic
	 * @param idInfoDidactice
	 *            Id-ul bloc informational INFOFORMATII_DIDACTICE
	 * @return Lista de obiecte DisciplinePredate
	 */
	public List getDisciplinePredate(long idCadru, long idInfoDidactice) throws RemoteException;

	/**
	 * Intoarce obiectul DisciplinaPredata corespunzator id-ului primit ca
	 * parametru
	 * 
	 * @param idDisciplinaPredata
	 *            Id-ul disciplinei
	 * @return Obiect DisciplinaPredata
	 */
	public DisciplinePredate getDisciplinaPredata(long idDisciplinaPredata) throws RemoteException;

	/**
	 * Se salveaza/actualizeaza in DB disciplinele specificate de id-urile in
	 * lista primita ca parametru
	 * 
	 * @param discipline
	 *            Lista de obiecte DisciplinePredate
	 */
	public void setDisciplinePredate(List discipline) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Se salveaza/actualizeaza in DB informatiile disciplinei
	 * 
	 * @param disciplinaPredata
	 *            DisciplinePredate ce cuprinde datele specifice
	 * @return Obiect DisciplinePredate reprezentand datele din DB dupa operatie
	 */
	public DomainObject setDisciplinaPredata(DisciplinePredate disciplinaPredata)
			throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Intoarce lista gradelor profesionale obtinute de cadrul specificat
	 * 
	 * @param idCadru
	 *            Id-ul cadrului didactic
	 * @return Lista de obiecte GradProfesionalCadru
	 */
	public List getGradeProfesiunaleCadru(long idCadru) throws RemoteException;

	/**
	 * Se salveaza/actualizeaza gradele profesionale date in lista ca parametru
	 * 
	 * @param gradeProfesionale
	 *            Lista de obiecte GradeProfesionaleCadru
	 */
	public void setGradeProfesionaleCadru(List gradeProfesionale) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Intoarce obiectul GradProfesionalCadru corespunzator id-ului dat ca
	 * parametru
	 * 
	 * @param idGradProfesional
	 *            Id-ul gradului profesional
	 * @return GradProfesionalCadru Obiect GradProfesionalCadru
	 */
	public GradProfesionalCadru getGradProfesionalCadru(long idGradProfesional)
			throws RemoteException;

	/**
	 * Se salveaza/actualizeaza in DB gradul profesional specificat de obiectul
	 * dat ca parametru
	 * 
	 * @param gradProfesional
	 *            Obiect GradProfesionalCadru
	 * @return GradProfesionalCadru Obiect GradProfesionalCadru reprezentand
	 *         informatia din DB dupa operatie
	 */
	public DomainObject setGradProfesionalCadru(GradProfesionalCadru gradProfesional)
			throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Intoarce lista limbilor moderne cunoscute de cadrul didactic
	 * 
	 * @param idCadru
	 *            Id-ul cadrului didactic
	 * @return Lista de obiecte LimbaModernaCadru
	 */
	public List getLimbiModerneCadru(long idCadru) throws RemoteException;

	/**
	 * Se salveaza/actualizeaza limbile moderne specificate in lista primita ca
	 * parametru
	 * 
	 * @param limbiModerne
	 *            Lista de obiecte LimbaModernaCadru
	 */
	public void setLimbiModerneCadru(List limbiModerne) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Intoarce obiectul LimbaModernaCadru corespunzator id-ului specificat
	 * 
	 * @param idLimbaModerna
	 *            Id-ul limbii moderne
	 * @return LimbaModernaCadru Obiect LimbaModernaCadru
	 */
	public LimbaModernaCadru getLimbaModernaCadru(long idLimbaModerna) throws RemoteException;

	/**
	 * Se salveaza/actualizeaza in DB limba moderna specificata de obiectul dat
	 * ca parametru
	 * 
	 * @param limbaModerna
	 *            Obiect LimbaModernaCadru reprezentand limba moderna
	 * @return LimbaModernaCadru Obiect LimbaModernaCadru reprezentand limba
	 *         moderna din DB dupa operatie
	 */
	public DomainObject setLimbaModernaCadru(LimbaModernaCadru limbaModerna) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Intoarce lista specializarilor revendicate de cadrul didactic specificat
	 * 
	 * @param idCadru
	 *            Id-ul cadrului didactic
	 * @return Lista de obiecte SpecializareCadru
	 */
	public List getSpecializariCadru(long idCadru) throws RemoteException;

	/**
	 * Se salveaza/actualizeaza in DB toate specializarile continute de lista
	 * data ca parametru
	 * 
	 * @param specializari
	 *            Lista de obiecte SpecializariCadru
	 */
	public void setSpecializariCadru(List specializari) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Intoarce obiectul SpecializareCadru corespunzator id-ului dat ca
	 * parametru
	 * 
	 * @param idSpecializare
	 *            Id-ul specializarii
	 */
	public SpecializareCadru getSpecializareCadru(long idSpecializare) throws RemoteException;

	/**
	 * Se salveaza/actualizeaza in DB specializarea specificata de obiectul dat
	 * ca parametru
	 * 
	 * @param specializare
	 *            Obiect SpecializariCadru reprezentand specializarea
	 * @return SpecializareCadru Obiect SpecializareCadru reprezentand
	 *         specializarea din DB dupa operatie
	 */
	public DomainObject setSpecializareCadru(SpecializareCadru specializare) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Intoarce toate studiile absolvite de cadrul didactic cu id-ul specificat
	 * 
	 * @param idCadru
	 *            Id-ul cadrului didactic
	 * @return Lista de obiecte StudiiAbsolviteCadru
	 */
	public List getStudiiAbsolviteCadru(long idCadru) throws RemoteException;

	/**
	 * Se salveaza/actualizeaza in DB studiile absolvite continute de lista
	 * primita ca parametru
	 * 
	 * @param studiiAbsolvite
	 *            Lista de obiecte StudiiAbsolviteCadru
	 */
	public void setStudiiAbsolviteCadru(List studiiAbsolvite) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Intoarce obiectul StudiiAbcolvitesCadru corespunzator id-ului dat ca
	 * parametru
	 * 
	 * @param idStudiuAbsolvit
	 *            Id-ul studiului absolvit
	 * @return StudiiAbsolviteCadru Obiect StudiiAbsolviteCadru corespunzator
	 *         id-ului dat
	 */
	public StudiiAbsolviteCadru getStudiuAbsolvitCadru(long idStudiuAbsolvit) throws RemoteException;

	/**
	 * Se salveaza/actualizeaza in DB studiul absolvit specificat de obiectul
	 * dat ca parametru
	 * 
	 * @param studiuAbsolvit
	 *            Obiect StudiiAbsolviteCadru reprezentand studiul absolvit
	 * @return StudiiAbsolviteCadru Obiect StudiiAbsolviteCadru reprezentand
	 *         studiul absolvit din DB dupa operatie
	 */
	public DomainObject setStudiuAbsolvitCadru(StudiiAbsolviteCadru studiuAbsolvit)
			throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Intoarce toate vechimile in invatamant
	 * 
	 * @param idCadru
	 *            Id-ul cadrului didactic specificat
	 * @return Lista de obiecte VechimiInvatamant
	 */
	public List getVechimiInvatamant(long idCadru) throws RemoteException;

	/**
	 * Se salveaza/actualizeaza in DB vechimile specificate de obiectul dat ca
	 * parametru
	 * 
	 * @param vechimiInvatamant
	 *            Lista de obiecte VechimiInvatamant
	 */
	public void setVechimiInvatamant(List vechimiInvatamant) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Intoarce obiectul VechimiInvatamant corespunzator id-ului dat
	 * 
	 * @param idVechime
	 *            Id-ul vechimii in invatamant
	 * @return VechimeInvatamant Obiect VechimeInvatamant
	 */
	public VechimeInvatamant getVechimeInvatamant(long idVechime) throws RemoteException;

	/**
	 * Se salveaza/actualizeaza in DB vechimea in invatamant specificata de
	 * obiectul dat ca parametru
	 * 
	 * @param vechime
	 *            Obiect VechimeInvatamant reprezentand vechimea
	 * @return VechimeInvatamant Obiect VechimeInvatamant reprezentand vechimea
	 *         din DB dupa operatie
	 */
	public DomainObject setVechimeInvatamant(VechimeInvatamant vechime) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Intoarce toate vechimile in alte sectoare ale economiei
	 * 
	 * @param idCadru
	 *            Id-ul cadrului didactic specificat
	 * @return Lista de obiecte VechimiMunca
	 */
	public List getVechimiMunca(long idCadru) throws RemoteException;

	/**
	 * Se salveaza/actualizeaza in DB vechimile specificate de obiectele date ca
	 * parametru
	 * 
	 * @param vechimiMunca
	 *            Lista de obiecte VechimeMunca
	 */
	public void setVechimiMunca(List vechimiMunca) throws RemoteException, OptimisticLockFailure,
			DataIntegrityViolation;

	/**
	 * Intoarce obiectul VechimeMunca corespunzator id-ului dat
	 * 
	 * @param idVechime
	 *            Id-ul vechimii in alte sectoare ale economiei
	 * @return VechimeMunca Obiect VechimeMunca
	 */
	public VechimeMunca getVechimeMunca(long idVechime) throws RemoteException;

	/**
	 * Se salveaza/actualizeaza in DB vechimea in alte sectoare ale economiei
	 * specificata de obiectul dat ca parametru
	 * 
	 * @param vechime
	 *            Obiect VechimeMunca reprezentand vechimea
	 * @return VechimeMunca Obiect VechimeMunca reprezentand vechimea din DB
	 *         dupa operatie
	 */
	public DomainObject setVechimeMunca(VechimeMunca vechime) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Overload of getCadre(): the no-argument form returns the whole List, while this one returns
	 * one filtered page.
	 */
	public Pagina getCadre(Pagina pagina, FilterOptions filter) throws RemoteException;

	/**
	 * The unit id is a boxed Long, so null can be passed, unlike the primitive long ids used by
	 * most methods here.
	 */
	public Pagina getCadreNeasociateUnitatii(Long idUnitate, Pagina pagina, FilterOptions filter)
			throws RemoteException;

	/**
	 * One of three getAtributeCadru overloads: by cadru id (long, List), by filter (List) and this
	 * paged form. A single null argument resolves to the FilterOptions overload, because null
	 * cannot convert to long.
	 */
	public Pagina getAtributeCadru(Pagina pagina, FilterOptions filter) throws RemoteException;

	/**
	 * Unpaged filter form: it returns every matching attribute as a List.
	 */
	public List getAtributeCadru(FilterOptions filter) throws RemoteException;

	/**
	 * Removing an entity declares BusinessException and DataIntegrityViolation but not
	 * OptimisticLockFailure, unlike the set methods.
	 */
	public void removeEntitateCadru(CadruCore cadru) throws DataIntegrityViolation,
			BusinessException, RemoteException;

	/**
	 * The centre is typed DCCCenter here, so the compiler checks it. getDCCDomainObjectsForCSV
	 * takes the same argument as Object.
	 */
	public Pagina getCadrePerCentruDCC(Pagina pagina, FilterOptions filter, DCCCenter dccCenter)
			throws RemoteException;

	/**
	 * Declares only RemoteException, so no checked business exception reaches the caller. Any
	 * outcome per item can only come back through the returned List.
	 */
	public List importCadre(List cadre) throws RemoteException;

	/**
	 * dccCenter is typed Object, so any value compiles. The type is checked only where the
	 * implementation uses it.
	 */
	public byte[] getDCCDomainObjectsForCSV(List properties, Class entityClass,
			FilterOptions filter, Object dccCenter) throws RemoteException;

	/**
	 * Batch removal declares only RemoteException and returns a MultipleDeleteObject. The
	 * single-entity removes throw DataIntegrityViolation or BusinessException instead.
	 */
	public MultipleDeleteObject removeCadre(List cadre) throws RemoteException;

	/**
	 * Besides setCadruCore, this is the only write here that declares UniqueKeysViolation.
	 */
	public DomainObject setIstoricCadru(IstoricCadru istoricCadru) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation;

	/**
	 * The paged history list; getIstoricCadru(Long) below loads a single record by id.
	 */
	public Pagina getIstoricCadru(Pagina pagina, FilterOptions filter) throws RemoteException;

	/**
	 * History is removed by its boxed Long id, not by passing the object as removeEntitateCadru
	 * does.
	 */
	public void removeEntitateIstoricCadru(Long idIstoric) throws DataIntegrityViolation,
			BusinessException, RemoteException;

	/**
	 * Takes a boxed Long, so null compiles here even though most other getters take a primitive
	 * long.
	 */
	public IstoricCadru getIstoricCadru(Long idIstoric) throws RemoteException;

	/**
	 * Identity card reads, writes and removals all use boxed Long ids, the same pattern as the
	 * passport methods below.
	 */
	public CarteIdentitateCadru getCarteIdentitate(Long idCarteIdentitate) throws RemoteException;

	/**
	 * Named add, but returns the stored DomainObject and declares OptimisticLockFailure like the
	 * set methods. It does not declare UniqueKeysViolation.
	 */
	public DomainObject addCarteIdentitate(CarteIdentitateCadru carteIdentitate)
			throws OptimisticLockFailure, DataIntegrityViolation, RemoteException;

	/**
	 * Removal by id; it declares BusinessException in addition to DataIntegrityViolation.
	 */
	public void removeEntitateCarteIdentitate(Long idCarteIdentitate)
			throws DataIntegrityViolation, BusinessException, RemoteException;

	/**
	 * Same shape as getCarteIdentitate: a boxed Long id, with one passport returned.
	 */
	public PasaportCadru getPasaport(Long idPasaport) throws RemoteException;

	/**
	 * Like addCarteIdentitate, returns DomainObject, so cast it to PasaportCadru to use it as one.
	 */
	public DomainObject addPasaport(PasaportCadru pasaport) throws OptimisticLockFailure,
			DataIntegrityViolation, RemoteException;

	/**
	 * Removal by boxed Long id, with the same exceptions as removeEntitateCarteIdentitate.
	 */
	public void removeEntitatePasaport(Long idPasaport) throws DataIntegrityViolation,
			BusinessException, RemoteException;

	/**
	 * Se salveaza/actualizeaza in DB imaginea cadrului
	 * 
	 * @param imagineCadru
	 *            Imaginea cadrului in format binar
	 */
	public ImagineCadru saveCadruImage(ImagineCadru imagineCadru) throws DataIntegrityViolation,
			BusinessException, RemoteException;

	/**
	 * Intoarce imaginea cadrului didactic dat ca parametru
	 * 
	 * @param cadru
	 *            Cadrul didactic
	 * @return ImagineCadru Imagine binara a cadrului didactic
	 */
	public ImagineCadru getCadruImage(CadruCore cadru) throws DataIntegrityViolation,
			BusinessException, RemoteException;

	/**
	 * Single image removal reports failure through checked exceptions; the batch form below does
	 * not.
	 */
	public void removeCadruImage(ImagineCadru imagine) throws DataIntegrityViolation,
			BusinessException, RemoteException;

	/**
	 * Batch image removal declares only RemoteException and returns its result as a
	 * MultipleDeleteObject.
	 */
	public MultipleDeleteObject removeCadruImages(List images) throws RemoteException;

	/**
	 * Paged and filtered image list; images are read one at a time through getCadruImage.
	 */
	public Pagina getImaginiCadru(Pagina pagina, FilterOptions filter) throws RemoteException;

	/**
	 * Intoarce toate malusurile cadrului specificat de id
	 * @param idCadru
	 * @return lista de obiecte MalusCadru
	 */
	public List getMalusesCadru(long idCadru) throws RemoteException;

	/**
	 * Se salveaza/actualizeaza in BD malusuri specificate de lista primita ca parametru
	 * @param malusuri
	 * lista de obiecte MalusCadru
	 */
	public void setMalusesCadru(List malusuri) throws OptimisticLockFailure, DataIntegrityViolation, RemoteException;

	/**
	 * Intoarce obiectul MalusCadru corespunzator id-ului primit ca parametru
	 * @param idMalus
	 * @return MalusCadru
	 */
	public MalusCadru getMalusCadru(long idMalus) throws RemoteException;

	/**
	 * Se salveaza/actualizeaza in DB malusul cadrului specificat
	 * @param malus
	 * obiect MalusCadru reprezentand malusul
	 * @return DomainObject
	 * obiect MalusCadru reprezentand malusul din DB dupa operatie
	 */
	public DomainObject setMalusCadru(MalusCadru malus) throws OptimisticLockFailure, DataIntegrityViolation, RemoteException;

	/**
	 * Intoarce toate bonusurile cadrului specificat de id
	 * @param idCadru
	 * @return lista de obiecte BonusCadru
	 */
	public List getBonusuriCadru(long idCadru) throws RemoteException;

	/**
	 * Se salveaza/actualizeaza in BD bonusuri specificate de lista primita ca parametru
	 * @param bonusuri
	 * lista de obiecte BonusCadru
	 */
	public void setBonusuriCadru(List bonusuri) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Intoarce obiectul BonusCadru corespunzator id-ului primit ca parametru
	 * @param idBonus
	 * @return BonusCadru
	 */
	public BonusCadru getBonusCadru(long idBonus) throws RemoteException;

	/**
	 * Se salveaza/actualizeaza in DB bonusul cadrului specificat
	 * @param bonus
	 * obiect BonusCadru reprezentand bonusul
	 * @return DomainObject
	 * obiect BonusCadru reprezentand bonusul din DB dupa operatie
	 */
	public DomainObject setBonusCadru(BonusCadru bonus) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Intoarce toate actele angajate de cadrul didactic specificat de id
	 * @param idCadru
	 * @return List
	 * lista obiectelor ActCadru
	 */
	public List getActeCadru(long idCadru) throws RemoteException;

	/**
	 * Se salveaza/actualizeaza in DB actele specificate de obiectele date ca parametru
	 * @param acte
	 * lista obiectelor ActCadru
	 */
	public void setActeCadru(List acte) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Returneaza actul cadrului corespunzator id-ului primit ca parametru
	 * @param idAct
	 * @return ActCadru
	 */
	public ActCadru getActCadru(long idAct) throws RemoteException;

	/**
	 * Se salveaza/actualizeaza in DB actul specificat de obiectul dat ca parametru
	 * @param act
	 * obiect ActCadru reprezentand actul cadrului
	 * @return DomainObject
	 * reprezentarea actului cadruluiu din DB dupa operatie
	 */
	public DomainObject setActCadru(ActCadru act) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Se sterg toate actele din lista primita ca parametru
	 * @param acte
	 * lista actece trebuie sterse
	 */
	public MultipleDeleteObject removeActeCadru(List acte) throws RemoteException;

	/**
	 * Paged, filtered overload of getActeCadru(long), which returns every act of one cadru as a
	 * List.
	 */
	public Pagina getActeCadru(Pagina pagina, FilterOptions filter) throws RemoteException;
}
