package ro.dalviro.bdne.bo;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.generic.GenericBO;
import ro.dalviro.bdne.misc.DeepDeleteDTO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.nomenclatoare.NomenclatorHolder;

/**
 * Interfata pentru clasa care implementeaza operatiile de pe nomenclatoare.
 */
public interface NomenclatorBO extends GenericBO, ArhivareBO, CloneBO
{
	/**
	 * Gaseste un element de nomenclator.
	 *
	 * @param classID Clasa obiectului care se cauta
	 * @param id      Id-ul obiectului care se cauta.
	 *
	 * @return Obiectul cu acest id, null daca nu exista.
	 */
	public Object getElementNomenclator(Class classID, long id);

	/**
	 * Intoarce elementele corespunzatoare conditiilor din filtru.
	 *
	 * @param filtru criteriile de similaritate pentru filtrarea elementelor nomenclatorului.
	 * @param classID obiectul prin care se identifica BO-ul care trebuie sa raspunda la aceasta solicitare.
	 *
	 * @return obiectele corespunzatoare filtrelor din filtru.
	 */
	public Pagina getElementeNomenclator(Pagina filtru, Class classID, FilterOptions optiuni);

	/**
	 * Incearca sa recupereze toate elementele din nomenclatorul corespunzator clasei elementID. Daca nomenclatorul are
	 * prea multe elemente se vor recupera numai atributele intrinsece ale elementului.
	 *
	 * @param clazz Clasa pentru care se cauta elementele
	 *
	 * @return Lista cu obiecte incarcate in arborele de relatii. Daca sunt prea multe obiecte vor fi aduse numai
	 * atributele intrinsece.
	 */
	public List getElementeNomenclator(Class clazz);

	/**
	 * idUnitate is an int here, while the element ids elsewhere in this interface are long. Values
	 * above Integer.MAX_VALUE cannot be passed.
	 */
	public List getElementeNomenclator(Class clazz, int idUnitate);

	/**
	 * Paged by two ints, pagina and linii, and returns a bare List rather than a Pagina.
	 */
	public List getElementeNomenclator(Class clazz, int pagina, int linii);

	/**
	 * Intoarce toate elementele din nomenclatorul dat, incarcand atributele intrinseci.
	 *
	 * @param clazz Clasa nomenclatorului
	 *
	 * @return Lista cu elementele de nomenclator, fara relatii definite.
	 */
	public List getElementeNomenclatorCore(Class clazz);

	/**
	 * Intoarce toate elementele din nomenclatorul judetean care au in zoneGeografice idJudet-ul dat, incarcand atributele
	 * intrinseci.
	 *
	 * @param clazz   Clasa nomenclatorului
	 * @param idJudet Id-ul judetului de care trebui sa tina zonele.
	 *
	 * @return Lista cu elementele de nomenclator, fara relatii definite.
	 */
	public List getElementeNomenclatorCore(Class clazz, int idJudet);

	/**
	 * Intoarce toate elementele din nomenclatorul dat, incarcand atributele intrinseci.
	 *
	 * @param clazz Clasa nomenclatorului
	 *
	 * @return Lista cu elementele de nomenclator, fara relatii definite.
	 */
	public List getElementeNomenclatorCore(Class clazz, int pagina, int linii);

	/**
	 * Intoarce obiectul in versiunea fara relatii.
	 *
	 * @param classID Clasa obiectului care trebuie adus
	 * @param id      Id-ul obiectului
	 *
	 * @return Obiectul, cu atributele intrinseci
	 */
	public Object getElementNomenclatorCore(Class classID, long id);

	/**
	 * Takes no class argument, unlike getNomenclatorHolder and getValoriAtribute.
	 */
	public NomenclatorHolder getElementeStructura();

	/**
	 * Afiseaza nomenclatorul dat
	 *
	 * @param clazz Clasa nomenclatorului care trebuie intors.
	 *
	 * @return Nomenclatorul.
	 */
	public NomenclatorHolder getNomenclatorHolder(Class clazz);

	public NomenclatorHolder getValoriAtribute(Class clazz);

	/**
	 * Both arguments are raw collections, so their element types are not checked by the compiler.
	 */
	public Map getHolders(Collection elementeNomanclat, List exclude);

	public List getOperatii(Class operatie, Long id);

	/**
	 * atribut is passed as a String, so a rename in the model is not caught at compile time. The
	 * same holds for the paged overload below.
	 */
	public Object getAttribute(Class entitate, long identificator, String atribut);

	/**
	 * Paged form of getAttribute with the same entity, id and attribute arguments.
	 */
	public Pagina getAttribute(Pagina filter, Class entitate, long identificator, String atribut);

	/**
	 * idPersoana is a boxed Long, so the signature admits null.
	 */
	public List getAtributeUnitate(Long idPersoana);


	/**
	 * Intoarce toate zonele geografice care apartin judetelor.
	 *
	 * @param judete Setul de judete
	 *
	 * @return Lista cu zonele aferente judetelor
	 */
	public List getZoneGeograficeForJudete(Set judete);

	public List getLocalitatiRoot();

	/**
	 * Batch deletes return a MultipleDeleteObject and declare no checked exceptions, unlike
	 * removeElementeNomenclator, which throws DataIntegrityViolation.
	 */
	MultipleDeleteObject removeEntitati(List elemente);

	/**
	 * Deletes by class and FilterOptions instead of by an explicit list of elements.
	 */
	MultipleDeleteObject removeEntitati(Class clazz, FilterOptions optiuni);


	/**
	 * Seteaza unul sau mai multe elemente de nomenclator
	 *
	 * @param data Lista de obiecte de DataAsociationDef.class sau clasa aferenta nomenclatorului
	 *
	 * @return Lista cu obiectele salvate; poate sa fie null
	 */
	public List setElementeNomenclator(List data) throws OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation;

	/**
	 * Seteaza un element de nomenclator.
	 *
	 * @param elementNomenclator DataAsociationDef.class sau clasa aferenta nomenclatorului
	 *
	 * @return Obiectul salvat.
	 *
	 * @throws OptimisticLockFailure in cazul in care obiectul a fost modificat intre timp.
	 */
	public DomainObject setElementNomenclator(Object elementNomenclator) throws OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation;

	/**
	 * Seteaza un element de nomenclator in versiunea core. Nu face nici un fel de validari, etc. (se salveaza pur si
	 * simplu clasa)
	 *
	 * @param elementNomenclator clasa aferenta nomenclatorului
	 *
	 * @throws OptimisticLockFailure in cazul in care obiectul a fost modificat intre timp.
	 */
	public void setElementNomenclatorCore(Object elementNomenclator) throws OptimisticLockFailure;

	/**
	 * Removals declare only DataIntegrityViolation. No OptimisticLockFailure is declared here,
	 * unlike the setters.
	 */
	public void removeElementeNomenclator(List objecte) throws DataIntegrityViolation;

	/**
	 * Removes every element of clazz selected by optiuni rather than a given list.
	 */
	public void removeElementeNomenclator(Class clazz, FilterOptions optiuni) throws DataIntegrityViolation;

	public void removeElementNomenclator(Object elementNomenclator) throws DataIntegrityViolation;

	/**
	 * Instanteaza un DeleteTreeModel pentru entitatea si id-ul transmis. Arboreaza tot graful de entitati care sunt in
	 * relatii cu entitatea initiala, si creeaza un arbore in DeleteTreeModel.
	 *
	 * @param object DomainObject-ul pentru care se cauta entitatile aferente
	 *
	 * @return daca obiectul nu exista, returneaza null; altfel returneaza arborele deleteTreeModel.
	 */
	public DeepDeleteDTO getDeleteTreeModel(DomainObject object);

	/**
	 * Verificarea existentei unei referinte recursive intre o clasa si o multime de entitati aferente acesteia.
	 *
	 * @param hostClazz          Clasa relatiei
	 * @param detailEntitate     Entitatea detail
	 * @param propertyPath       Calea / numele sub-obiectului care leaga o entitate din hostClazz cu hostEntity
	 * @param masterEntityForKey Daca este stiut deja (cum ar fi pentru stergere elemente nomenclator, unde clazz-ul se
	 *                           coreleaza cu entitatea-mama)
	 *
	 * @return true sau false.
	 */
	public Boolean testRecursiveRefference(Class hostClazz, DomainObject detailEntitate, String propertyPath, Object masterEntityForKey);

	/**
	 * Intoarce lista de entitati (ASOCIERI) care refera obiectul transmis.
	 *
	 * @param domainObject de tipul Judet, Zona, Localitate, Strada, Era
	 *
	 * @return daca obiectul nu exista, returneaza lista vida; altfel returneaza lista de referinte.
	 */
	public List getRefferingEntities(Object domainObject);

	/**
	 * Intoarce data si ora curenta din server.
	 *
	 * @return data si ora curenta.
	 */
	public Timestamp getServerTime();

	/**
	 * Takes the class and id instead of the object, so the caller does not need a loaded instance.
	 */
	List getLinkedObjects(Class elementClass, Long elementId);

	/**
	 * Returns a Boolean object, so the signature allows null besides true and false.
	 * testRecursiveRefference is declared the same way.
	 */
	Boolean objectIsInSearchResult(Object element, Class nomenclatorClass, FilterOptions optiuni);
}
