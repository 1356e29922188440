/*
 * Stateless session bean that serves nomenclator calls by forwarding every one of them to a
 * NomenclatorBO obtained from Spring; it implements NomenclatorBO, the interface that
 * LocalNomenclatorController extends. The container first calls setSessionContext, which names the
 * JNDI key Spring uses to locate its shared bean factory. Spring's ejbCreate then loads that
 * factory and calls onEjbCreate, which looks up the bean named nomenclatorBO and stores it in a
 * field. Every business method afterwards delegates to that field with the same arguments and
 * returns its result, so all real work happens in the business object.
 */
package ro.dalviro.bdne.server.controllers.nomenclatoare;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.ejb.support.AbstractStatelessSessionBean;

import ro.dalviro.bdne.bo.NomenclatorBO;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.DeepDeleteDTO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.operations.Operation;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.misc.CloneModel;
import ro.dalviro.bdne.model.nomenclatoare.NomenclatorHolder;

public class NomenclatorControllerEJB extends AbstractStatelessSessionBean
   implements NomenclatorBO {
   /**
    * Set once in onEjbCreate and read by every business method. It is null until then, so a call
    * made before creation completes fails with a NullPointerException. It is the only per-instance
    * state this bean holds.
    */
   private NomenclatorBO nomenclatorBO;

   /**
    * The EJB's onEjbCreate method. The job of this method is to acquire the
    * services required by the EJB from the Spring bean factory.
    */
   protected void onEjbCreate() throws CreateException {
      // acquire the Spring beanFactory for the session bean
      BeanFactory beanFactory = getBeanFactory();

      // extract the service
      nomenclatorBO = (NomenclatorBO) beanFactory.getBean("nomenclatorBO");
   }

   /**
    * Spring's AbstractStatelessSessionBean loads its bean factory during ejbCreate using the
    * locator key. The key must therefore be set here, since the container calls this method before
    * ejbCreate. Calling super first keeps the context stored in the base class.
    */
   public void setSessionContext(SessionContext sessionContext)
      throws EJBException {
      super.setSessionContext(sessionContext);

      // set the Spring beanFactory locator key
      setBeanFactoryLocatorKey("java:comp/env/master-context");
   }

   /**
    * Reads delegate straight through, and any unchecked exception from the business object
    * propagates out of the bean unchanged.
    */
   public Object getElementNomenclator(Class c, long id) {
      return nomenclatorBO.getElementNomenclator(c, id);
   }

   /**
    * The three checked exceptions are declared here, so they reach the client as application
    * exceptions rather than being wrapped. The remote interface adds RemoteException, which this
    * bean never throws itself.
    */
   public DomainObject setElementNomenclator(Object element)
       throws OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation  {
      return nomenclatorBO.setElementNomenclator(element);
   }

   public List setElementeNomenclator(List lista)
       throws OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation  {
      return nomenclatorBO.setElementeNomenclator(lista);
   }

   public Pagina getElementeNomenclator(Pagina pagina, Class c,
      FilterOptions filter) {
      return nomenclatorBO.getElementeNomenclator(pagina, c, filter);
   }

   public List getElementeNomenclator(Class c) {
      return nomenclatorBO.getElementeNomenclator(c);
   }

   public NomenclatorHolder getElementeStructura() {
      return nomenclatorBO.getElementeStructura();
   }

   public NomenclatorHolder getNomenclatorHolder(Class nomenclatorClass) {
      return nomenclatorBO.getNomenclatorHolder(nomenclatorClass);
   }

   public NomenclatorHolder getValoriAtribute(Class type) {
      return nomenclatorBO.getValoriAtribute(type);
   }

   public Map getHolders(Collection holdersClassCollection, List operationsClassList) {
      return nomenclatorBO.getHolders(holdersClassCollection, operationsClassList);
   }

   /**
    * The values of firstResult and maxResults are forwarded without checks, so zero or negative
    * values behave however the business object treats them.
    */
   public List getElementeNomenclator(Class c, int firstResult) {
      return nomenclatorBO.getElementeNomenclator(c, firstResult);
   }

   public List getElementeNomenclator(Class c, int firstResult, int maxResults) {
      return nomenclatorBO.getElementeNomenclator(c, firstResult, maxResults);
   }

   public Object getElementNomenclatorCore(Class c, long id) {
      return nomenclatorBO.getElementNomenclatorCore(c, id);
   }

   /**
    * Unlike setElementNomenclator, this returns nothing, so callers get no saved instance back
    * from this path.
    */
   public void setElementNomenclatorCore(Object element)
      throws OptimisticLockFailure {
      nomenclatorBO.setElementNomenclatorCore(element);
   }

   public List getElementeNomenclatorCore(Class c) {
      return nomenclatorBO.getElementeNomenclatorCore(c);
   }

   public List getElementeNomenclatorCore(Class c, int firstResult) {
      return nomenclatorBO.getElementeNomenclatorCore(c, firstResult);
   }

   public List getElementeNomenclatorCore(Class c, int firstResult,
      int maxResults) {
      return nomenclatorBO.getElementeNomenclatorCore(c, firstResult, maxResults);
   }

   public Object getAttribute(Class c, long node, String AttributeName) {
      return nomenclatorBO.getAttribute(c, node, AttributeName);
   }

   public Pagina getAttribute(Pagina pagina, Class c, long node,
      String AttributeName) {
      return nomenclatorBO.getAttribute(pagina, c, node, AttributeName);
   }

   public List getAtributeUnitate(Long id) {
      return nomenclatorBO.getAtributeUnitate(id);
   }

   public List getOperatii(Class nomenclatorClass, Long operatieCurentaID) {
      return nomenclatorBO.getOperatii(nomenclatorClass, operatieCurentaID);
   }

   /**
    * Both removal overloads, the list form and the class-plus-filter form, let a
    * DataIntegrityViolation from the business object pass to the caller.
    */
   public void removeElementeNomenclator(List lista) throws DataIntegrityViolation {
      nomenclatorBO.removeElementeNomenclator(lista);
   }
   public void removeElementeNomenclator(Class nomenclatorClass, FilterOptions filterOptions) 
   	throws DataIntegrityViolation {
   	nomenclatorBO.removeElementeNomenclator(nomenclatorClass, filterOptions);
   }
   /**
    * Declares no checked exception and hands back the MultipleDeleteObject built by the business
    * object as it is.
    */
   public MultipleDeleteObject removeEntitati (Class c, FilterOptions filterOptions) {
   	return nomenclatorBO.removeEntitati(c, filterOptions);
   }
   public Boolean objectIsInSearchResult(Object obRoot, Class type, FilterOptions filterOptions) {
   	return nomenclatorBO.objectIsInSearchResult( obRoot,  type,  filterOptions);
   }

   public void removeElementNomenclator(Object element)
      throws DataIntegrityViolation {
        // The message is printed to standard error before delegating, so it appears even when the
        // removal then throws DataIntegrityViolation. It is built from the element's toString, so
        // a null element prints "null is removed".
        System.err.println(element + " is removed");
      nomenclatorBO.removeElementNomenclator(element);
   }

   /**
    * Returns the raw bytes that the business object builds from the given property list, entity
    * class and filter, without copying or converting them.
    */
   public byte[] getDomainObjectsForCSV(List properties, Class entityClass,
      FilterOptions filterOptions) { 
      return nomenclatorBO.getDomainObjectsForCSV(properties, entityClass, filterOptions);
   }

   /**
    * Gives callers of the bean the business object's GenericDAO directly, bypassing the business
    * methods above.
    */
   public GenericDAO getGenericDAO() {
      return nomenclatorBO.getGenericDAO();
   }

   /**
    * Both operation methods pass the Operation and tabKey along unchanged and return the business
    * object's List.
    */
   public List applyOperation(Operation operation, Class entityClass,
      Serializable entityId, String tabKey) {
      return nomenclatorBO.applyOperation(operation, entityClass, entityId, tabKey);
   }

   public List applyOperationOnObjects(Operation operation, List domainObjects,
      String tabKey) {
      return nomenclatorBO.applyOperationOnObjects(operation, domainObjects, tabKey);
   }

   public List getZoneGeograficeForJudete(Set judeteIds) {
      return nomenclatorBO.getZoneGeograficeForJudete(judeteIds);
   }

   public List getLocalitatiRoot() {
      return nomenclatorBO.getLocalitatiRoot();
   }

   public DeepDeleteDTO getDeleteTreeModel(DomainObject rootObject) {
      return nomenclatorBO.getDeleteTreeModel(rootObject);
   }

   /**
    * Forwards all four arguments in order. Because addedPropValue is an Object, any type reaches
    * the business object without conversion.
    */
   public Boolean testRecursiveRefference(Class nomenclatorClass,
      DomainObject addedObject, String addedPropertyName, Object addedPropValue) {
      return nomenclatorBO.testRecursiveRefference(nomenclatorClass, addedObject,
         addedPropertyName, addedPropValue);
   }

   public List getRefferingEntities(Object rootModelObject) {
      return nomenclatorBO.getRefferingEntities(rootModelObject);
   }

   /**
    * The timestamp comes from the business object running in the bean's JVM, not from the caller's
    * clock.
    */
   public Timestamp getServerTime() {
      return nomenclatorBO.getServerTime();
   }

   public List getLinkedObjects(Class clazz, Long domainObjectId) {
      return nomenclatorBO.getLinkedObjects(clazz, domainObjectId);
   }
   
   /**
    * Returns the business object's MultipleDeleteObject for the given list and declares no checked
    * exception.
    */
   public MultipleDeleteObject removeEntitati(List unitati) {
      return nomenclatorBO.removeEntitati(unitati);
   }

   /**
    * The CloneModel is forwarded as it is, and the business object's List is returned.
    */
   public List cloneUnitate(CloneModel model) {
      return nomenclatorBO.cloneUnitate(model);
   }
}
