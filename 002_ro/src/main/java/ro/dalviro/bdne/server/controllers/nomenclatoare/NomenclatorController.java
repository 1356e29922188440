/*
 * Declares the remote business interface that clients use to read, save, delete and apply
 * operations on nomenclator entries held by the server. Every method declares RemoteException, so
 * any call can fail in transport as well as with the domain exceptions it lists. Each method here
 * has a method of the same name and parameters in NomenclatorControllerEJB that forwards the call
 * to a NomenclatorBO. A signature change here must therefore be matched in the bean and in the
 * business object.
 */
package ro.dalviro.bdne.server.controllers.nomenclatoare;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.generic.GenericController;
import ro.dalviro.bdne.misc.DeepDeleteDTO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.operations.Operation;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.misc.CloneModel;
import ro.dalviro.bdne.model.nomenclatoare.NomenclatorHolder;

public interface NomenclatorController extends GenericController {
   public Object getElementNomenclator(Class c, long id) throws RemoteException;

   /**
    * The save methods can throw OptimisticLockFailure, DataIntegrityViolation or
    * UniqueKeysViolation from the business layer. The returned DomainObject is whatever the
    * business object hands back after saving.
    */
   public DomainObject setElementNomenclator(Object element)
      throws RemoteException, OptimisticLockFailure, DataIntegrityViolation,
             UniqueKeysViolation;

   public List setElementeNomenclator(List lista) throws RemoteException,
      OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation;

   /**
    * The Pagina argument and result carry the page state across the remote call, together with the
    * FilterOptions applied to the entries of class c.
    */
   public Pagina getElementeNomenclator(Pagina pagina, Class c,
      FilterOptions filter) throws RemoteException;

   public List getElementeNomenclator(Class c) throws RemoteException;

   public NomenclatorHolder getNomenclatorHolder(Class nomenclatorClass)
      throws RemoteException;

   public NomenclatorHolder getValoriAtribute(Class type)
      throws RemoteException;

   public NomenclatorHolder getElementeStructura() throws RemoteException;

   public Map getHolders(Collection holdersClassCollection, List operationsClassList)
      throws RemoteException;

   public List getElementeNomenclator(Class c, int firstResult)
      throws RemoteException;

   public List getElementeNomenclator(Class c, int firstResult, int maxResults)
      throws RemoteException;

   /**
    * The Core variants mirror the plain read and save methods under separate names. Among them,
    * only setElementNomenclatorCore declares OptimisticLockFailure, and it returns nothing.
    */
   public Object getElementNomenclatorCore(Class c, long id)
      throws RemoteException;

   public void setElementNomenclatorCore(Object element)
      throws RemoteException, OptimisticLockFailure;

   public List getElementeNomenclatorCore(Class c) throws RemoteException;

   public List getElementeNomenclatorCore(Class c, int firstResult)
      throws RemoteException;

   public List getElementeNomenclatorCore(Class c, int firstResult,
      int maxResults) throws RemoteException;

   public Object getAttribute(Class c, long node, String AttributeName)
      throws RemoteException;

   /**
    * Deleting a list declares DataIntegrityViolation as its only domain exception, unlike the save
    * methods, which also declare lock and unique-key failures.
    */
   public void removeElementeNomenclator(List elemnteNomenclator)
      throws RemoteException, DataIntegrityViolation;

   /**
    * Metoda utilizata pentru stergerea nodurilor din BDNE 
    * @param element
    * @throws RemoteException
    * @throws DataIntegrityViolation
    */
   public void removeElementNomenclator(Object element)
      throws DataIntegrityViolation, RemoteException;

/**
 * This overload of getAttribute also takes and returns a Pagina. The node id and AttributeName are
 * passed through unchanged to the business object.
 */
public Pagina getAttribute(Pagina pagina, Class c, long node,
      String AttributeName) throws RemoteException;

   public List getAtributeUnitate(Long id) throws RemoteException;

   public List getOperatii(Class nomenclatorClass, Long operatieCurentaID)
      throws RemoteException;

   /**
    * Applies an Operation to one entity found by its class and Serializable id.
    * applyOperationOnObjects applies it to a list of domain objects instead. Both also take a
    * tabKey string and return a List.
    */
   public List applyOperation(Operation operation, Class entityClass,
      Serializable entityId, String tabKey) throws RemoteException;

   public List applyOperationOnObjects(Operation operation, List domainObjects,
      String tabKey) throws RemoteException;

   public List getZoneGeograficeForJudete(Set judeteIds) throws RemoteException;

   public List getLocalitatiRoot() throws RemoteException;

   public DeepDeleteDTO getDeleteTreeModel(DomainObject rootObject)
      throws RemoteException;

   public List cloneUnitate(CloneModel model) throws RemoteException;

   public Boolean testRecursiveRefference(Class nomenclatorClass,
      DomainObject addedObject, String addedPropertyName, Object addedPropValue)
      throws RemoteException;

   public List getRefferingEntities(Object rootModelObject)
      throws RemoteException;

   public Timestamp getServerTime() throws RemoteException;

   public List getLinkedObjects(Class clazz, Long domainObjectId)
      throws RemoteException;

   /**
    * Both removeEntitati overloads return a MultipleDeleteObject and declare no domain exception.
    * They cannot report a failure through a checked domain exception, so the returned object is
    * their only channel apart from RemoteException or an unchecked exception.
    */
   public MultipleDeleteObject removeEntitati(List unitati)
      throws RemoteException;
   
   public MultipleDeleteObject removeEntitati (Class c, FilterOptions filterOptions) throws RemoteException;

   /**
    * Remove a list of objects that fulfill filterOptions
    * @param nomenclatorClass
    * @param filterOptions
    * @throws DataIntegrityViolation, RemoteException
    */   
   public void removeElementeNomenclator(Class nomenclatorClass, FilterOptions filterOptions) 
   	throws DataIntegrityViolation, RemoteException;
   /**
    * The Boolean result type admits null, so unboxing it without a check can throw a
    * NullPointerException.
    */
   public Boolean objectIsInSearchResult(Object obRoot, Class type, FilterOptions filterOptions) throws RemoteException;
}
