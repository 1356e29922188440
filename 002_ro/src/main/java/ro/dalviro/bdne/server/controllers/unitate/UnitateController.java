package ro.dalviro.bdne.server.controllers.unitate;

import java.rmi.RemoteException;
import java.util.List;

import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.generic.GenericController;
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
 * Business operations on units and their addresses, attributes, formations, posts and structures.
 * Every method declares RemoteException, so each call can fail outside the business logic and
 * callers must handle that. List parameters and results are raw, so the compiler checks no element
 * type; the expected element class is the one named in each method's javadoc. Only
 * setUnitateInvatamant and setUnitateInvatamantCore declare UniqueKeysViolation. The list setters
 * and the other single-object setters declare OptimisticLockFailure and DataIntegrityViolation
 * only.
 */
public interface UnitateController extends GenericController
{

	/**
	 * Returneaza o unitate tip {@link UnitateInvatamant}
	 * 
	 * @param unitateId
	 * @param brief
	 * @return
	 * @throws RemoteException
	 */
	public UnitateInvatamant getUnitateInvatamant(long unitateId,
			boolean brief) throws RemoteException;

	/**
	 * Adauga o unitate tip {@link UnitateInvatamant}
	 * 
	 * @param unitate
	 * @throws RemoteException
	 */
	public void setUnitateInvatamant(UnitateInvatamant unitate)
			throws RemoteException, OptimisticLockFailure,
			DataIntegrityViolation, UniqueKeysViolation;

	/**
	 * Returneaza o unitate tip {@link UnitateInvatamantCore}
	 * 
	 * @param unitateId
	 * @return
	 * @throws RemoteException
	 */
	public UnitateInvatamantCore getUnitateInvatamantCore(long unitateId)
			throws RemoteException;

	/**
	 * Adauga o unitate tip {@link UnitateInvatamantCore}
	 * 
	 * @param unitate
	 * @return
	 * @throws RemoteException
	 */
	public List setUnitateInvatamantCore(UnitateInvatamantCore unitate)
			throws RemoteException, OptimisticLockFailure,
			DataIntegrityViolation, UniqueKeysViolation;

	/**
	 * Returneaza pagina de unitati {@link UnitateInvatamantCore}
	 * 
	 * @param pageToLoad
	 *            -parametrul pageToLoad contine criteriile de filtrare si
	 *            pagina ce va fi afisata.
	 * @return
	 * @throws RemoteException
	 */
	public Pagina getUnitatiInvatamant(Pagina pageToLoad)
			throws RemoteException;

	/**
	 * Adauga/actualizeaza o lista de unitati
	 * 
	 * @param unitati
	 * @throws RemoteException
	 */
	public void setUnitatiInvatamant(List unitati) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Returneaza pagina de unitati {@link UnitateInvatamant}
	 * 
	 * @param pageToLoad
	 *            -parametrul pageToLoad contine criteriile de filtrare si
	 *            pagina ce va fi afisata.
	 * @return
	 * @throws RemoteException
	 */
	public Pagina getUnitatiInvatamantPrincipale(Pagina pageToLoad)
			throws RemoteException;

	/**
	 * Returneaza arborele unitatilor pornind de la unitatea data, pentru un an scolar
	 */
	public UITreeNode getUnitatiInvatamantTree(long unitateId,
			AnScolarDef anScolar) throws RemoteException;

	/**
	 * Returneaza pagina de unitati {@link UnitateInvatamantCore}
	 * 
	 * @param pageToLoad
	 *            -parametrul pageToLoad contine criteriile de filtrare si
	 *            pagina ce va fi afisata.
	 * @return
	 * @throws RemoteException
	 */
	public Pagina getUnitatiInvatamantCore(Pagina pageToLoad)
			throws RemoteException;

	/**
	 * Adauga/actualizeaza o lista de unitati
	 * 
	 * @param unitati
	 * @throws RemoteException
	 */
	public void setUnitatiInvatamantCore(List unitati) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Returneaza pagina de unitati principale {@link UnitateInvatamantCore}
	 * 
	 * @param pageToLoad
	 * @param filter
	 * @return
	 * @throws RemoteException
	 */
	public Pagina getUnitatiInvatamantCore(Pagina pageToLoad,
			FilterOptions filter) throws RemoteException;

	/**
	 * Returneaza lista unitatilor inferioare unei unitati
	 * 
	 * @param parinteId
	 * @param anScolar
	 * @return
	 * @throws RemoteException
	 */
	public List getUnitatiInvatamantInferioare(long parinteId,
			AnScolarDef anScolar) throws RemoteException;

	/**
	 * Returneaza pagina de adrese {@link AdresaUnitate}
	 * 
	 * @param pageToLoad
	 * @param unitateId
	 * @return
	 * @throws RemoteException
	 */
	public Pagina getAdreseUnitate(Pagina pageToLoad, long unitateId)
			throws RemoteException;

	/**
	 * Adauga / actualizeaza o lista de obiecte {@link AdresaUnitate}
	 * 
	 * @param adrese
	 * @throws RemoteException
	 */
	public void setAdreseUnitate(List adrese) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;
	
	/**
	 * Returneaza o adresa a unitatii
	 * 
	 * @param adresaId
	 * @return
	 * @throws RemoteException
	 */
	public AdresaUnitate getAdresaUnitate(long adresaId)
		throws RemoteException;

	/**
	 * Adauga / actualizeaza un obiect {@link AdresaUnitate}
	 * 
	 * @param adresa
	 * @throws RemoteException
	 */
	public DomainObject setAdresaUnitate(AdresaUnitate adresa) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Returneaza pagina de atribute {@link AtributUnitate}
	 * 
	 * @param pageToLoad
	 * @param unitateId
	 * @return
	 * @throws RemoteException
	 */
	public Pagina getAtributeUnitate(Pagina pageToLoad, long unitateId)
			throws RemoteException;

	/**
	 * Adauga / actualizeaza o lista de obiecte {@link AtributUnitate}
	 * 
	 * @param atribute
	 * @throws RemoteException
	 */
	public void setAtributeUnitate(List atribute) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Returneaza un atribut al unitatii
	 */
	public AtributUnitate getAtributUnitate(long atributId)
			throws RemoteException;
	
	/**
	 * Adauga / actualizeaza un obiect {@link AtributUnitate}
	 * 
	 * @param atribut
	 * @throws RemoteException
	 */
	public DomainObject setAtributUnitate(AtributUnitate atribut) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Returneaza lista valorilor unui atribut al unei unitati
	 * 
	 * @param unitateId
	 * @param atributId
	 * @return
	 * @throws RemoteException
	 */
	public List getValoriAtribut(long unitateId, long atributId)
			throws RemoteException;

	/**
	 * Returneaza pagina de formatiuni {@link AsocUnitateFormatiune}
	 * 
	 * @param pageToLoad
	 * @param filter
	 * @return
	 * @throws RemoteException
	 */
	public Pagina getFormatiuniUnitate(Pagina pageToLoad, FilterOptions filter)
			throws RemoteException;

	/**
	 * Adauga / actualizeaza o lista de obiecte {@link AsocUnitateFormatiune}
	 * 
	 * @param formatiuni
	 * @throws RemoteException
	 */
	public void setFormatiuniUnitate(List formatiuni) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Returneaza pagina de formatiuni de baza {@link AsocUnitateFormatiuneCore}
	 * 
	 * @param pageToLoad
	 * @param filter
	 * @return
	 * @throws RemoteException
	 */
	public Pagina getFormatiuniUnitateCore(Pagina pageToLoad, FilterOptions filter)
			throws RemoteException;

	/** Returneaza lista de formatiuni de baza - {@link AsocUnitateFormatiuneCore} */
	public List getFormatiuniUnitateCore(FilterOptions filter)
			throws RemoteException;

	/**
	 * Adauga / actualizeaza o lista de obiecte {@link AsocUnitateFormatiuneCore}
	 * 
	 * @param formatiuni
	 * @throws RemoteException
	 */
	public void setFormatiuniUnitateCore(List formatiuni) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Returneaza o formatiune a unitatii
	 * 
	 * @param formatiuneId
	 * @return
	 * @throws RemoteException
	 */
	public AsocUnitateFormatiune getFormatiuneUnitate(long formatiuneId)
			throws RemoteException;

	/**
	 * Adauga / actualizeaza un obiect {@link AsocUnitateFormatiune}
	 * 
	 * @param formatiune
	 * @throws RemoteException
	 */
	public void setFormatiuneUnitate(AsocUnitateFormatiune formatiune)
			throws RemoteException, OptimisticLockFailure,
			DataIntegrityViolation;

	/**
	 * Returneaza o formatiune de baza - {@link AsocUnitateFormatiuneCore}
	 * 
	 * @param formatiuneId
	 * @return
	 * @throws RemoteException
	 */
	public AsocUnitateFormatiuneCore getFormatiuneUnitateCore(long formatiuneId)
			throws RemoteException;

	/**
	 * Adauga / actualizeaza un obiect {@link AsocUnitateFormatiuneCore}
	 * 
	 * @param formatiune
	 * @throws RemoteException
	 */
	public DomainObject setFormatiuneUnitateCore(AsocUnitateFormatiuneCore formatiune)
			throws RemoteException, OptimisticLockFailure,
			DataIntegrityViolation;

	/**
	 * Returneaza pagina de asociere elev formatiune
	 * 
	 * @param pageToLoad
	 * @param filter
	 * @return
	 * @throws RemoteException
	 */
	public Pagina getAsocElevFormatiune(Pagina pageToLoad, FilterOptions filter)
			throws RemoteException;

	/**
	 * Returneaza lista componentelor unei formatiuni
	 * 
	 * @param formatiuneId
	 * @return
	 * @throws RemoteException
	 */
	public List getAsocElevFormatiune(Long formatiuneId) throws RemoteException;

	/**
	 * Returneaza lista componentelor unei formatiuni
	 * 
	 * @param filter
	 * @return
	 * @throws RemoteException
	 */
	public List getAsocElevFormatiune(FilterOptions filter)
			throws RemoteException;

	/**
	 * Returneaza numarul total de elevi dintr-o formatiune
	 * 
	 * @param formatiuneId
	 * @return
	 * @throws RemoteException
	 */
	public int getNumarElevi(long formatiuneId) throws RemoteException;

	/**
	 * Returneaza numarul de fete dintr-o formatiune
	 * 
	 * @param formatiuneId
	 * @return
	 * @throws RemoteException
	 */
	public int getNumarFete(long formatiuneId) throws RemoteException;

	/**
	 * Returneaza pagina de posturi de conducere {@link PostConducere}
	 * 
	 * @param pageToLoad
	 * @param unitateId
	 * @return
	 * @throws RemoteException
	 */
	public Pagina getPosturiConducere(Pagina pageToLoad, long unitateId)
			throws RemoteException;

	/**
	 * Adauga / actualizeaza o lista de obiecte {@link PostConducere}
	 * 
	 * @param posturi
	 * @throws RemoteException
	 */
	public void setPosturiConducere(List posturi) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Returneaza o postura de conducere a unitatii
	 * 
	 * @param postId
	 * @return
	 * @throws RemoteException
	 */
	public PostConducere getPostConducere(long postId) throws RemoteException;

	/**
	 * Adauga / actualizeaza un obiect {@link PostConducere}
	 * 
	 * @param post
	 * @throws RemoteException
	 */
	public DomainObject setPostConducere(PostConducere post) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Returneaza pagina de posturi didactice {@link PostDidactic}
	 * 
	 * @param pageToLoad
	 * @param unitateId
	 * @return
	 * @throws RemoteException
	 */
	public Pagina getPosturiDidactice(Pagina pageToLoad, long unitateId)
			throws RemoteException;

	/**
	 * Adauga / actualizeaza o lista de obiecte {@link PostDidactic}
	 * 
	 * @param posturi
	 * @throws RemoteException
	 */
	public void setPosturiDidactice(List posturi) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Returneaza o postura didactica a unitatii
	 * 
	 * @param postId
	 * @return
	 * @throws RemoteException
	 */
	public PostDidactic getPostDidactic(long postId) throws RemoteException;

	/**
	 * Adauga / actualizeaza un obiect {@link PostDidactic}
	 * 
	 * @param post
	 * @throws RemoteException
	 */
	public DomainObject setPostDidactic(PostDidactic post) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Returneaza pagina de posturi nedidactice {@link PostNedidactic}
	 * 
	 * @param pageToLoad
	 * @param unitateId
	 * @return
	 * @throws RemoteException
	 */
	public Pagina getPosturiNedidactice(Pagina pageToLoad, long unitateId)
			throws RemoteException;

	/**
	 * Adauga / actualizeaza o lista de obiecte {@link PostNedidactic}
	 * 
	 * @param posturi
	 * @throws RemoteException
	 */
	public void setPosturiNedidactice(List posturi) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Returneaza o postura nedidactica a unitatii
	 * 
	 * @param postId
	 * @return
	 * @throws RemoteException
	 */
	public PostNedidactic getPostNedidactic(long postId) throws RemoteException;

	/**
	 * Adauga / actualizeaza un obiect {@link PostNedidactic}
	 * 
	 * @param post
	 * @throws RemoteException
	 */
	public DomainObject setPostNedidactic(PostNedidactic post) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Returneaza pagina de structuri ale unitatii
	 */
	public Pagina getStructuriUnitate(Pagina pageToLoad, long unitateId)
			throws RemoteException;

	/**
	 * Adauga / actualizeaza o lista de structuri ale unitatii
	 */
	public void setStructuriUnitate(List structuri) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Returneaza un obiect de tipul {@link AsocUnitateStructura}
	 */
	public AsocUnitateStructura getStructuraUnitate(long structuraId)
			throws RemoteException;

	/**
	 * Actualizeaza / actualizeaza un obiect de tipul {@link AsocUnitateStructura}
	 */
	public void setStructuraUnitate(AsocUnitateStructura structura)
			throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Returneaza un obiect de tipul {@link AsocUnitateStructura}
	 * care este principal
	 * 
	 * @param unitateId
	 * @return
	 * @throws RemoteException
	 */
	public AsocUnitateStructura getStructuraPrincipala(long unitateId)
			throws RemoteException;

	/**
	 * Seteaza o structura ca fiind principala
	 */
	public void setStructuraPrincipala(long structuraId) throws RemoteException,
			OptimisticLockFailure, DataIntegrityViolation;

	/**
	 * Takes a boxed Long, unlike the primitive long ids of most lookups here, so null compiles as
	 * an argument. The list is raw.
	 */
	public List getCadreNedidacticeUnitate(Long idUnitate)
			throws RemoteException;

	/**
	 * Paged form of getCadreNedidacticeUnitate; the Pagina argument carries the page to load.
	 */
	public Pagina getCadreNedidacticeUnitate(Pagina pageToLoad,Long unitateId)
			throws RemoteException;

	/**
	 * 
	 * @param idUnitate
	 * @return
	 * @throws RemoteException
	 */
	public List getCadreDidacticeUnitate(Long idUnitate) throws RemoteException;

	/**
	 * 
	 * @param filter
	 * @return
	 * @throws RemoteException
	 */
	public List getCadreDidacticeUnitate(FilterOptions filter)
			throws RemoteException;

	/**
	 * This is the paged form of the cadre didactice lookup. Its overloads
	 * getCadreDidacticeUnitate(Long) and getCadreDidacticeUnitate(FilterOptions) both take one
	 * reference argument. A bare null argument is therefore ambiguous and does not compile, so
	 * cast it to the overload you mean. The same applies to getAsocElevFormatiune and to the
	 * one-argument getUnitatiInvatamant overloads.
	 */
	public Pagina getCadreDidacticeUnitate(Pagina pageToLoad, FilterOptions filter)
			throws RemoteException;

	/**
	 * 
	 * @param pageToLoad
	 * @param filter
	 * @return
	 * @throws RemoteException
	 */
	public Pagina getUnitatiInvatamantPrincipale(Pagina pageToLoad,
			FilterOptions filter) throws RemoteException;

	/**
	 * Declares only RemoteException. None of the checked OptimisticLockFailure or
	 * DataIntegrityViolation exceptions thrown by the setters can reach callers from this call.
	 * The unit id is a boxed Long, so null compiles as an argument.
	 */
	public void inchideAnScolar(Long unitateId, Perioada perioada)
			throws RemoteException;

	/**
	 * Same contract as inchideAnScolar: takes a boxed Long unit id and a Perioada, and declares
	 * only RemoteException.
	 */
	public void arhiveazaPerioadaScolara(Long unitateId, Perioada perioada)
			throws RemoteException;

	/**
	 * Takes a single boxed Long id and declares only RemoteException, so callers get no checked
	 * data-integrity or locking exception from this call.
	 */
	public void arhiveazaUnitateScolara(Long unitateId) throws RemoteException;
	
	/**
	 * Declares DataIntegrityViolation but not OptimisticLockFailure, so a locking failure cannot
	 * surface here as that checked exception.
	 */
	public void removeAtributUnitate(AtributUnitate atribut)
			throws DataIntegrityViolation, RemoteException;

	/**
	 * @param unitateInvatamantCore
	 * @throws DataIntegrityViolation
	 * @throws RemoteException
	 */
	public void removeUnitateInvatamant(UnitateInvatamantCore unitateInvatamantCore)
			throws DataIntegrityViolation, RemoteException;

	/**
	 * Returneaza primul parinte al unitatii
	 * 
	 * @param unitateCore
	 * @return
	 * @throws RemoteException
	 */
	public UnitateInvatamantCore getUnitateRoot(UnitateInvatamantCore unitateCore)
			throws RemoteException;
	
	/**
	 * Returneaza toti fii cu care este asociata unitatea 
	 * 
	 * @param unitateCoreId
	 * @return
	 * @throws RemoteException
	 */
	public List getUnitatiInvatamantCopii(Long unitateCoreId)
			throws RemoteException;
	
	/**
	 * Returneaza pagina de atribute {@link AtributUnitate}
	 * 
	 * @param pageToLoad
	 * @param filter
	 * @return
	 * @throws RemoteException
	 */
	public Pagina getAtributeUnitate(Pagina pageToLoad, FilterOptions filter)
		throws RemoteException;

	/**
	 * Returneaza lista de atribute {@link AtributUnitate}
	 * 
	 * @param filter
	 * @return
	 * @throws RemoteException
	 */
	public List getAtributeUnitate(FilterOptions filter)
		throws RemoteException;

	/**
	 * Returneaza pagina de unitati {@link UnitateInvatamant}
	 * 
	 * @param pageToLoad
	 * @param filter
	 * @return
	 * @throws RemoteException
	 */
	public Pagina getUnitatiInvatamant(Pagina pageToLoad,FilterOptions filter)
		throws RemoteException;
	
	/**
	 * Returneaza lista de unitati {@link UnitateInvatamant}
     * 
	 * @param filter
	 * @return
	 * @throws RemoteException
	 */
	public List getUnitatiInvatamant(FilterOptions filter)
		throws RemoteException;

    /**
     * The result is a boxed Boolean, not a primitive. Unboxing it, as in an if test, throws
     * NullPointerException when the value is null. Comparing with Boolean.TRUE avoids that.
     */
    public Boolean existsUnitateWithCodSirues(String codSirues)
		throws RemoteException;

    /**
     * modelClass is a raw Class, so the compiler does not check it against the rows of the
     * requested page.
     */
    public Pagina getUnitatiPerCentruDCC(Class modelClass,
			Pagina pageToLoad, FilterOptions filterOptions, DCCCenter center) throws RemoteException;
    
    /**
     * The whole CSV export comes back as one byte array, one column per property path of the
     * given properties list. Both ends hold it in memory. The center is typed Object but must be
     * the DCCCenter, as taken by getUnitatiPerCentruDCC.
     */
    public byte[] getDCCDomainObjectsForCSV(List properties,
			 Class modelClass, 
			 FilterOptions filterOptions, Object dccCenter) throws RemoteException;
    
    /**
     * Unlike removeUnitateInvatamant, this declares no DataIntegrityViolation, so that checked
     * exception never reaches callers from here. Callers read the result from the returned
     * MultipleDeleteObject instead.
     */
    public MultipleDeleteObject removeUnitati(List unitati)
    	throws RemoteException;
}
