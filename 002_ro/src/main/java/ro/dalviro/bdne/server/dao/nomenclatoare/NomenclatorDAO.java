package ro.dalviro.bdne.server.dao.nomenclatoare;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.dao.DataAccessException;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.nomenclatoare.NomenclatorHolder;

/**
 * Aicea se definesc metodele necesare interactiunii cu obiectele de tip nomenclator si atribut
 */

public interface NomenclatorDAO extends GenericDAO {
    
   /**
     * Metoda apelata pentru obtinerea unei singure valori de nomenclator, avand ca parametru <b>IdNomenclator<b>.
     *
     * @param refClass clasa nomenclatorului
     * @param idElement id-ul elementului pentru care se face interogarea
     * @return elementul gasit
    */
    Object getElementNomenclator(Class refClass, long idElement);

    /**
     * Metoda apelata pentru salvarea unor valori care sunt inserate in baza de date sau se face update.
     *
     * @param elemente - Se refera la o lista de elemente de tip  {@link DomainObject}
     * @return se intoarce lista de elemente de tip DomainObject, salvate.
    */
    List setElementeNomenclator(List elemente) throws DataAccessException;

    /**
     * Metoda apelata pentru salvarea unei singure valori.
     * Persistenta se face pornind de la elementul transmis ca parametru
     *
     * @param element - elementul de salvat
     * @return DomainObject
     */
    DomainObject setElementNomenclator(Object element) throws DataAccessException;

    /**
     * Metoda pentru a obtine o pagina de elemente ale unui nomenclator
     * @param pagina - pagina ceruta
     * @param refName -se refera la clasa corespondenta nomenclatorului
     * @param filterOptions -contine optiunile de filtrare si sortare pentru lista elementelor
     * @return pagina completata
     */
    Pagina getElementeNomenclator(Pagina pagina, Class refName, FilterOptions filterOptions);
    
    /**
     * Metoda pentru a obtine o lista de obiecte de un anumit tip cu paginare in lista pentru pagina care contine indexul startIndex
     * @param refClass -Clasa obiectelor care se cauta
     * @param startIndex - indicele de la care se incepe
     * @return 
     */
    List getElementeNomenclator(Class refClass, int startIndex);
    
    /**
     * Metoda pentru a obtine o lista de obiecte de un anumit tip cu paginare in lista 
     * @param refClass -Clasa obiectelor care se cauta
     * @param startIndex - indicele de la care se incepe
     * @param capacitate -dimensiunea paginii asteptate
     * @return 
     */
    List getElementeNomenclator(Class refClass, int startIndex, int capacitate);

    /**
     * Metoda pentru a obtine un singur element de nomenclator (varianta core)
     * @param refClass -clasa nomenclatorului
     * @param idElement -id-ul elementului
     * @return
     */
    Object getElementNomenclatorCore(Class refClass, long idElement);

    /**
     * Metoda pentru a obtine toate elementele unui nomenclator (varianta core)
     * @param refClass -Clasa obiectelor care se cauta
     * @return
     */
    List getElementeNomenclatorCore(Class refClass);

    /**
     * Metoda pentru a obtine elementele unui nomenclator (varianta core) incepand de la startIndex
     * @param refClass -Clasa obiectelor care se cauta
     * @param startIndex - indicele de la care se incepe
     * @return
     */
    List getElementeNomenclatorCore(Class refClass, int startIndex);

    /**
     * Metoda pentru a obtine elementele unui nomenclator (varianta core) cu paginare
     * @param refClass -Clasa obiectelor care se cauta
     * @param startIndex - indicele de la care se incepe
     * @param capacitate -dimensiunea paginii asteptate
     * @return
     */
    List getElementeNomenclatorCore(Class refClass, int startIndex, int capacitate);

    /**
     * Metoda pentru a obtine valoarea unui atribut al unui element de nomenclator
     * @param refClass -clasa nomenclatorului
     * @param idElement -id-ul elementului
     * @param attributeCode -codul atributului
     * @return
     */
    Object getAttribute(Class refClass, long idElement, String attributeCode);

    /**
     * Metoda pentru a obtine toate elementele unui nomenclator
     * @param refClass -Clasa obiectelor care se cauta
     * @return
     */
    List getElementeNomenclator(Class refClass);
     
    /**
     * Metoda pentru a obtine holder-ul nomenclatorului pentru o clasa
     * @param cls -clasa unui element din nomenclator
     * @return
     */
    NomenclatorHolder getNomenclatorHolder(Class cls);

     /**
     * Metoda pentru a se afla valorile atributelor pentru o clasa de nomenclator, pentru administrare 
     * @param cls  -clasa unui element din nomenclator
     * @return
     */
    NomenclatorHolder getValoriAtribute(Class cls);
    
    /**
     * Metoda pentru a se afla elementele structurii
     * @return
     */
    NomenclatorHolder getElementeStructura();

    /**
     * Metoda pentru a obtine holder-ele pentru clasele date
     * @param classes -clasele pentru care se cer holder-ele
     * @param listElements -lista de elemente
     * @return 
     */
    Map getHolders(Collection classes, List listElements);

    /**
     * Metoda pentru a șterge elementele nu mai sunt necesare
     * @param elemente -elementele de sters
     */
    void removeElementeNomenclator(List elemente);

      /**
     * Metoda pentru a șterge element nu mai este necesar
     * @param el -obiectul
     */
    void removeElementNomenclator(Object el);
     /**
     * Metoda pentru a obtine o pagina cu valorile unui atribut
     * @param pagina -pagina
     * @param clazz  -clasa unui element din nomenclator
     * @param idNomenclator -id-ul elementului
     * @param attributeCode -codul atributului
     * @return
     */
     Pagina getAttribute(Pagina pagina, Class clazz, long idNomenclator, String attributeCode);

     /**
     * Metoda pentru a obtine atributele unei unitati
     * @param idUnitate -id-ul unitatii
     * @return
     */
     List getAtributeUnitate(Long idUnitate);

     /**
     * Metoda pentru a obtine operatiile pentru o structura
     * @param cls -clasa
     * @param idStructura -id-ul structurii
     * @return
     */
     List getOperatii(Class cls,Long idStructura);

     /**
     * Detach object to allow recreation
     * @param el -entity
     */
     void evict(Object el);
     
     /**
     * Salvarea unui element
     * @param el -element
     * @return
     */
     DomainObject saveElementNomenclator(Object el) throws DataAccessException;
     
     /**
     * Metoda pentru a lua zonele geograficeAsociate
     * @param judete - lista de judete
     * @return zoneGeografice zone asociate judetelor
     */
     List getZoneGeograficeForJudete(Set judete);
     
     /**
     * Metoda pentru a lua rădăcinile localităţilor
     * @return localitatiRoot rădăcinile localităţilor
     */
     List getLocalitatiRoot();
     /**
      * metoda pentru a testa daca se incearca o atasare recursiva
      * @param entityClass
      * @param entity
      * @param childAttrCode
      * @param childAttrValue
      * @return
      */
     Boolean testRecursiveRefference(Class entityClass, DomainObject entity,String childAttrCode,Object childAttrValue);
     /**
      * metoda pentru a lua obiectele care au o legatura cu un element
      * @param entityClass
      * @param idEntity 
      * @return
      */
     List getLinkedObjects(Class entityClass, Long idEntity);
}
