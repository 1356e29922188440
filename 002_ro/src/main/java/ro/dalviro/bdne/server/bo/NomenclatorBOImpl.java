/*
 * Business layer for nomenclature entries. Most methods forward to NomenclatorDAO and turn Spring
 * and Hibernate data-access exceptions into the application's own exceptions:
 * OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation and ObjectRetrievalFailure.
 * Archive operations go to ArhivareBO, reference and delete-tree queries go to DeleteDAO, and unit
 * cloning goes to CloneBO; each of these is injected through a setter before use. The filtered
 * remove and search methods first fetch one page of matches through getElementeNomenclator and
 * then act on those items. Bulk removal deletes entries one at a time through the context's
 * nomenclatorBO bean and reports the ones that are still referenced.
 */
package ro.dalviro.bdne.server.bo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.OptimisticLockingFailureException;
import org.springframework.orm.hibernate.HibernateObjectRetrievalFailureException;

import ro.dalviro.bdne.bo.ArhivareBO;
import ro.dalviro.bdne.bo.CloneBO;
import ro.dalviro.bdne.bo.NomenclatorBO;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.ObjectRetrievalFailure;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.exceptions.UniqueKeysViolationException;
import ro.dalviro.bdne.generic.suport.GenericBOImpl;
import ro.dalviro.bdne.misc.DeepDeleteDTO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.operations.Operation;
import ro.dalviro.bdne.misc.tablesgraph.IdentifiableStringHelper;
import ro.dalviro.bdne.misc.tablesgraph.RefferedObjectForDelete;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.misc.CloneModel;
import ro.dalviro.bdne.model.nomenclatoare.NomenclatorHolder;
import ro.dalviro.bdne.server.dao.misc.DeleteDAO;
import ro.dalviro.bdne.server.dao.nomenclatoare.NomenclatorDAO;

/**
 * The fields are filled by the setters and by Spring through ApplicationContextAware;
 * applicationContext is only read by removeEntitati, to look up the nomenclatorBO bean.
 */
public class NomenclatorBOImpl extends GenericBOImpl implements NomenclatorBO, ApplicationContextAware {
	private NomenclatorDAO nomenclatorDAO;
	private ArhivareBO arhivareBO;
	private DeleteDAO deleteDAO;
	private CloneBO cloneBO;
	private ApplicationContext applicationContext;

	/**
	 * Se returneaza un element de nomenclator din BD.
	 * 
	 * @param c
	 *            clasa entitatii cerute
	 * @param id
	 *            id entitate
	 * @return entitatea
	 * @throws ObjectRetrievalFailure
	 *             eroare non-acces entitate
	 */
	public Object getElementNomenclator(Class c, long id) {
		// Only HibernateObjectRetrievalFailureException is translated, so a row that cannot be
		// loaded surfaces as ObjectRetrievalFailure; any other runtime exception from the DAO
		// passes through unchanged.
		try {
			return nomenclatorDAO.getElementNomenclator(c, id);
		} catch (HibernateObjectRetrievalFailureException e) {
			throw new ObjectRetrievalFailure();
		}
	}

	/**
	 * Se apeleaza functia din GenericDAO.
	 * 
	 * @param o
	 *            entitatea de salvat
	 * @return DomainObject
	 */
	public DomainObject setElementNomenclator(Object o) throws OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation {
		try {
			return nomenclatorDAO.setElementNomenclator(o);
		} catch (OptimisticLockingFailureException e) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		} catch (UniqueKeysViolationException e) {
			// Rethrows the wrapped cause itself, so the caller gets the UniqueKeysViolation built
			// by the DAO with its details; this relies on the cause being of that type.
			throw (UniqueKeysViolation) e.getCause();
		}
	}

	/**
	 * Se salveaza entitatile.
	 * 
	 * @param lista
	 *            lista de entitati
	 */
	public List setElementeNomenclator(List lista) throws OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation {
		try {
			// Uses the same exception mapping as setElementNomenclator, applied to the single DAO
			// call that saves the whole list.
			return nomenclatorDAO.setElementeNomenclator(lista);
		} catch (OptimisticLockingFailureException e) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		} catch (UniqueKeysViolationException e) {
			throw (UniqueKeysViolation) e.getCause();
		}
	}

	/**
	 * Se returneaza elementele din nomenclator din BD.
	 * 
	 * @param page
	 *            pagina ceruta
	 * @param c
	 *            clasa
	 * @param filterOptions
	 *            filtrele de cautare
	 * @return pagina cu rezultate
	 */
	public Pagina getElementeNomenclator(Pagina page, Class c, FilterOptions filterOptions) {
		return nomenclatorDAO.getElementeNomenclator(page, c, filterOptions);
	}

	/**
	 * Se returneaza toate elementele dintr-un nomenclator.
	 * 
	 * @param c
	 *            clasa
	 * @return lista de entitati
	 */
	public List getElementeNomenclator(Class c) {
		return nomenclatorDAO.getElementeNomenclator(c);
	}

	public NomenclatorHolder getElementeStructura() {
		return nomenclatorDAO.getElementeStructura();
	}

	public NomenclatorHolder getNomenclatorHolder(Class c) {
		return nomenclatorDAO.getNomenclatorHolder(c);
	}

	public NomenclatorHolder getValoriAtribute(Class c) {
		return nomenclatorDAO.getValoriAtribute(c);
	}

	public Map getHolders(Collection holdersClassCollection, List operationsClassList) {
		return nomenclatorDAO.getHolders(holdersClassCollection, operationsClassList);
	}

	public List getElementeNomenclator(Class c, int firstResult) {
		return nomenclatorDAO.getElementeNomenclator(c, firstResult);
	}

	public List getElementeNomenclator(Class c, int firstResult, int maxResults) {
		return nomenclatorDAO.getElementeNomenclator(c, firstResult, maxResults);
	}

	public Object getElementNomenclatorCore(Class c, long id) {
		return nomenclatorDAO.getElementNomenclatorCore(c, id);
	}

	public void setElementNomenclatorCore(Object o) throws OptimisticLockFailure {
		// The saved object is not returned; only the stale version is mapped, as declared.
		try {
			// Data-integrity and unique-key exceptions are not mapped here and reach the caller as
			// the DAO throws them.
			nomenclatorDAO.setElementNomenclator(o);
		} catch (OptimisticLockingFailureException e) {
			throw new OptimisticLockFailure();
		}
	}

	public List getElementeNomenclatorCore(Class c) {
		return nomenclatorDAO.getElementeNomenclatorCore(c);
	}

	public List getElementeNomenclatorCore(Class c, int firstResult) {
		return nomenclatorDAO.getElementeNomenclatorCore(c, firstResult);
	}

	public List getElementeNomenclatorCore(Class c, int firstResult, int maxResults) {
		return nomenclatorDAO.getElementeNomenclatorCore(c, firstResult, maxResults);
	}

	public Object getAttribute(Class c, long id, String attributeName) {
		return nomenclatorDAO.getAttribute(c, id, attributeName);
	}

	public void removeElementeNomenclator(List lista) throws DataIntegrityViolation {
		try {
			nomenclatorDAO.removeElementeNomenclator(lista);
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	public void removeElementeNomenclator(Class c, FilterOptions filterOptions) throws DataIntegrityViolation {
		// Works only on the items of the single Pagina built with 0 and 10000, so entries matching
		// the filter but not in that result stay in place; a DataIntegrityViolation from the list
		// removal propagates to the caller.
		List domainObjects = getElementeNomenclator(new Pagina(0L, 10000L), c, filterOptions).getItems();
		removeElementeNomenclator(domainObjects);
	}

	public MultipleDeleteObject removeEntitati(Class c, FilterOptions filterOptions) {
		// Unlike removeElementeNomenclator, each item of the same result is deleted separately, so
		// referenced entries are reported in the returned object instead of aborting the call.
		List domainObjects = getElementeNomenclator(new Pagina(0L, 10000L), c, filterOptions).getItems();
		return removeEntitati(domainObjects);
	}

	public Boolean objectIsInSearchResult(Object o, Class c, FilterOptions filterOptions) {
		// Membership is tested with List.contains, so it depends on the equals of the domain
		// class, and an object that is not among the items of that Pagina(0, 10000) result gives
		// FALSE.
		if (getElementeNomenclator(new Pagina(0L, 10000L), c, filterOptions).getItems().contains(o))
			return Boolean.TRUE;
		return Boolean.FALSE;
	}

	public void removeElementNomenclator(Object o) throws DataIntegrityViolation {
		try {
			nomenclatorDAO.removeElementNomenclator(o);
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	public Pagina getAttribute(Pagina page, Class c, long id, String attributeName) {
		return nomenclatorDAO.getAttribute(page, c, id, attributeName);
	}

	public List getAtributeUnitate(Long id) {
		return nomenclatorDAO.getAtributeUnitate(id);
	}

	public List getOperatii(Class nomenclatorClass, Long operatieCurenta) {
		return nomenclatorDAO.getOperatii(nomenclatorClass, operatieCurenta);
	}

	public void setNomenclatorDAO(NomenclatorDAO nomenclatorDAO) {
		this.nomenclatorDAO = nomenclatorDAO;
		// Registers the same DAO with GenericBOImpl, so the inherited generic methods and the
		// nomenclature methods here share one DAO.
		setGenericDAO(nomenclatorDAO);
	}

	public void setArhivareBO(ArhivareBO arhivareBO) {
		this.arhivareBO = arhivareBO;
	}

	public void setDeleteDAO(DeleteDAO deleteDAO) {
		this.deleteDAO = deleteDAO;
	}

	public void setCloneBO(CloneBO cloneBO) {
		this.cloneBO = cloneBO;
	}

	public List applyOperation(Operation operation, Class entityClass, Serializable entityId, String parentPath) {
		// Archive operations are only forwarded; setArhivareBO must have run before this is
		// called.
		return arhivareBO.applyOperation(operation, entityClass, entityId, parentPath);
	}

	public List applyOperationOnObjects(Operation operation, List domainObjects, String parentPath) {
		return arhivareBO.applyOperationOnObjects(operation, domainObjects, parentPath);
	}

	public List getZoneGeograficeForJudete(Set judete) {
		return nomenclatorDAO.getZoneGeograficeForJudete(judete);
	}

	public List getLocalitatiRoot() {
		return nomenclatorDAO.getLocalitatiRoot();
	}

	public DeepDeleteDTO getDeleteTreeModel(DomainObject domainObject) {
		// Returns whatever DeleteDAO.doDeepDelete builds for the object, with no exception
		// translation here.
		return deleteDAO.doDeepDelete(domainObject);
	}

	public Boolean testRecursiveRefference(Class domainObjectClass, DomainObject domainObject, String propertyName, Object propertyValue) {
		return nomenclatorDAO.testRecursiveRefference(domainObjectClass, domainObject, propertyName, propertyValue);
	}

	public List getRefferingEntities(Object node) {

		return deleteDAO.getRefferingEntities(node);
	}

	public Timestamp getServerTime() {
		// Reads the clock of the JVM running this bean, not the caller's.
		return new Timestamp(System.currentTimeMillis());
	}

	public List getLinkedObjects(Class clazz, Long id) {
		return nomenclatorDAO.getLinkedObjects(clazz, id);
	}

	public MultipleDeleteObject removeEntitati(List entitati) {
		MultipleDeleteObject multipleDeleteObject = new MultipleDeleteObject();
        // Each element is handled on its own. A success adds one to deletedObjects, a
        // DataIntegrityViolation adds a RefferedObjectForDelete, and any other exception ends the
        // loop and propagates. For example, three entries where only the second is still
        // referenced give deletedObjects 2 and one reported object.
        for (int i = 0; i < entitati.size(); i++) {
            DomainObject domainObject = (DomainObject) entitati.get(i);
            // The call goes through the bean named nomenclatorBO from the context rather than this
            // instance, so anything the context wraps around that bean applies to every single
            // removal.
            try {
                ((NomenclatorBO) applicationContext.getBean("nomenclatorBO")).removeElementNomenclator(domainObject);
                multipleDeleteObject.setDeletedObjects(multipleDeleteObject.getDeletedObjects() + 1);
            } catch (DataIntegrityViolation dataIntegrityViolation) {
                // am referinte in alte tabele catre object
                RefferedObjectForDelete objectForDelete = new RefferedObjectForDelete();
                // Class, id and the text taken from importIdentifiableProperty together identify
                // the entry that could not be removed.
                objectForDelete.setHasChild(true);
                objectForDelete.setClazz(domainObject.getClass());
                objectForDelete.setId(domainObject.getIdEntitate());
                objectForDelete.setIdentifiableString(IdentifiableStringHelper.getIdentifiableString(domainObject, "importIdentifiableProperty"));
                multipleDeleteObject.getRefferedObjects().add(objectForDelete);
            }
        }
        return multipleDeleteObject;
	}

	public List cloneUnitate(CloneModel cloneModel) {
		return cloneBO.cloneUnitate(cloneModel);
	}

	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		// Set by Spring when the bean is created; removeEntitati needs it to be present.
		this.applicationContext = applicationContext;
	}
}
