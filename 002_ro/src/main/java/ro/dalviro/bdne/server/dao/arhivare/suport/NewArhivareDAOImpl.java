/*
 * Applies an Operation to a stored domain object, then walks its archivable properties and applies
 * the same operation to every related object it reaches. applyOperation resets the visited list
 * and hands off to applyOperation0. applyOperation0 loads each object through the nomenclatorDAO
 * bean, runs and saves the operation via applyOperationOnObject, evicts it, and recurses through
 * collections, map values and single DomainObject properties named by the first matching
 * ArhivableEntityDescription bean. The visited list, shared by all calls on the instance, keeps
 * any object from being processed twice. Results from every level end up in one flat list.
 */
package ro.dalviro.bdne.server.dao.arhivare.suport;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.HibernateException;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import ro.dalviro.bdne.misc.ArhivableEntityDescription;
import ro.dalviro.bdne.misc.operations.Operation;
import ro.dalviro.bdne.misc.operations.errors.OperationError;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.server.dao.arhivare.NewArhivareDAO;
import ro.dalviro.bdne.server.dao.nomenclatoare.NomenclatorDAO;

public class NewArhivareDAOImpl extends HibernateDaoSupport implements NewArhivareDAO {
    /**
     * Weak references to objects already processed in the current walk; collected entries are
     * pruned during lookup, and applyOperation empties the list at both ends, so calling
     * applyOperation0 directly keeps whatever earlier calls left.
     */
    public List visited = new ArrayList();

    /**
     * Aplica operatia pe entitate si, recursiv, pe proprietatile ei arhivabile.
     * Lista obiectelor vizitate este golita inainte si dupa parcurgere.
     *
     * @return lista rezultatelor (OperationError) pentru obiectele prelucrate
     */
    public List applyOperation(Operation operation, String context, Class targetClass, Serializable targetId, String dotlessPropertyPath, ApplicationContext applicationContext) {
        List result = new ArrayList();
        // Starting empty keeps objects from an earlier walk from blocking this one.
        visited.clear();
        try {
            List list = applyOperation0(operation, context, targetClass, targetId, dotlessPropertyPath, applicationContext);
            result.addAll(list);
        } finally {
            // goleste lista de referinte slabe
            visited.clear();
        }
        return result;
    }

    /**
     * Returns this object's OperationError followed by those of its descendants, or an empty list
     * when the object was already visited or Hibernate failed; entitateId is cast to Long before
     * loading, so any other id type fails.
     */
    public List applyOperation0(Operation op, String context, Class clasa, Serializable entitateId, String dotlessPropertyPath, ApplicationContext applicationContext) {
        List result = new ArrayList();
        // ia Nomenclatorul
        NomenclatorDAO nomenclatorDAO = (NomenclatorDAO) applicationContext.getBean("nomenclatorDAO");

        // incarca obiectul si aplica operatia
        DomainObject loadedObj;
        OperationError opRes;
        try {
            loadedObj = (DomainObject) nomenclatorDAO.getElementNomenclator(clasa, (Long) entitateId);
            opRes = applyOperationOnObject(op, loadedObj, dotlessPropertyPath, nomenclatorDAO);
            result.add(opRes);
            nomenclatorDAO.evict(opRes.getDomainObject());
        } catch (ObjectAlreadyVisited e) {
            return result;
        } catch (HibernateException e) {
            return result;
        }
        // A failed operation still yields its error entry, but the object's related objects are
        // not visited.
        if (opRes.isError()) return result;

        if (dotlessPropertyPath == null) throw new IllegalArgumentException("parentPath MUST NOT be null");

        try {
            // The description class is resolved once and cached in a static field; every bean of
            // that type in the context is a candidate.
            Map oMap = applicationContext.getBeansOfType(arhivableEntityDescriptionClass != null ? arhivableEntityDescriptionClass : (arhivableEntityDescriptionClass = loadClass("ro.dalviro.bdne.misc.ArhivableEntityDescription")));
            for (Iterator i = oMap.keySet().iterator(); i.hasNext();) {
                ArhivableEntityDescription entityDescription = (ArhivableEntityDescription) oMap.get((String) i.next());
                // Null-safe context match: either both are null or the strings are equal.
                if ((context != null && context.equals(entityDescription.getContext())) || (entityDescription.getContext() != null && entityDescription.getContext().equals(context)) || (context == null && entityDescription.getContext() == null)) {
                    Class eClass = Class.forName(entityDescription.getClassName());
                    // A description applies when its class is the requested class or a subclass;
                    // the entity is reloaded as that class so the bean wrapper sees that class's
                    // properties.
                    if (clasa.isAssignableFrom(eClass)) {
                        DomainObject entityObj = (DomainObject) nomenclatorDAO.getElementNomenclator(eClass, (Long) entitateId);
                        BeanWrapper bw = new BeanWrapperImpl(entityObj);
                        List pe = entityDescription.getArhivableProperties();
                        // With path "a.b", a description whose parentPath is "b" or "a.b" applies;
                        // one with "c" is skipped and the next description is tried.
                        if (entityDescription.getParentPath() != null && !dotlessPropertyPath.endsWith(entityDescription.getParentPath())) continue;
                        for (int j = 0; j < pe.size(); j++) {
                            String propertyName = (String) pe.get(j);
                            try {
                                Class propertyType = bw.getPropertyType(propertyName);
                                Object propertyValue = bw.getPropertyValue(propertyName);
                                if (propertyValue == null) continue;
                                // Collections recurse over their elements, maps over their values
                                // only (keys are ignored), and a single DomainObject recurses with
                                // the property's declared type; properties of any other type are
                                // left alone.
                                if ((collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))).isAssignableFrom(propertyType)) {
                                    Collection clist = (Collection) propertyValue;
                                    // The child path is the current path, a dot and the property
                                    // name, e.g. "a" and "b" give "a.b".
                                    result.addAll(applyOperationOnCollection(op, context, propertyName, clist, dotlessPropertyPath + "." + propertyName, applicationContext));
                                } else if ((mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map"))).isAssignableFrom(propertyType)) {
                                    Map cmap = (Map) propertyValue;
                                    result.addAll(applyOperationOnCollection(op, context, propertyName, cmap.values(), dotlessPropertyPath + "." + propertyName, applicationContext));
                                } else if ((domainObjectClass != null ? domainObjectClass : (domainObjectClass = loadClass("ro.dalviro.bdne.model.DomainObject"))).isAssignableFrom(propertyType)) {
                                    DomainObject domObj = (DomainObject) propertyValue;
                                    result.addAll(applyOperation0(op, context, propertyType, domObj.getIdEntitate(), dotlessPropertyPath + "." + propertyName, applicationContext));
                                }
                            } catch (BeansException e) {
                                // A property that cannot be read is printed to stderr and skipped;
                                // the remaining properties are still processed.
                                e.printStackTrace();
                            }
                        }
                        // Only the first matching description, in the order the context map yields
                        // them, is used.
                        return result;
                    }
                }
            }
        } catch (Exception e) {
            // This also catches a RuntimeException from a deeper recursive call, so a failure
            // several levels down arrives wrapped once per level.
            throw new RuntimeException(e);
        }

        // Reached when no description matches, so only this object's own result is returned.
        return result;
    }

    /**
     * The object is marked visited before the operation runs, so a failed object also counts as
     * visited; only successful results are saved.
     */
    private OperationError applyOperationOnObject(Operation op, DomainObject domObj, String entitatePath, NomenclatorDAO nomenclatorDAO) throws ObjectAlreadyVisited, HibernateException {
        if (addObjectToVisitedList(domObj)) throw new ObjectAlreadyVisited(domObj);
        OperationError opRes = op.applyOperation(domObj);
        if (!opRes.isError()) nomenclatorDAO.saveElementNomenclator(opRes.getDomainObject());
        return opRes;
    }

    /**
     * Returns true when an equal object is already listed; otherwise adds it and returns false.
     */
    private boolean addObjectToVisitedList(DomainObject arhivableDomainObject) {
        for (Iterator it = visited.iterator(); it.hasNext();) {
            WeakReference wr = (WeakReference) it.next();
            DomainObject wrObj = (DomainObject) wr.get();
            if (wrObj == null) {
                it.remove();
                continue;
            }
            if (classIndependentEquals(arhivableDomainObject, (DomainObject) wr.get())) return true;
        }
        visited.add(new WeakReference(arhivableDomainObject));
        return false;
    }

    /**
     * Two null ids count as equal; e.g. id 5 on a class and on its subclass match, while id 5 on
     * two unrelated classes does not.
     */
    private boolean classIndependentEquals(DomainObject o1, DomainObject o2) {
        if (o1.getIdEntitate() == null ? o2.getIdEntitate() != null : !o1.getIdEntitate().equals(o2.getIdEntitate())) {
            return false;
        } else if (!o1.getClass().isAssignableFrom(o2.getClass()) && !o2.getClass().isAssignableFrom(o1.getClass())) {
            return false;
        }
        return true;
    }

    /**
     * Each element must be a DomainObject and is recursed into with its runtime class, whereas
     * single properties use the declared type.
     */
    private List applyOperationOnCollection(Operation op, String context, String pName, Collection coll, String prop, ApplicationContext applicationContext) throws HibernateException {
        List result = new ArrayList();
        for (Iterator collIt = coll.iterator(); collIt.hasNext();) {
            DomainObject domObj = (DomainObject) collIt.next();
            result.addAll(applyOperation0(op, context, domObj.getClass(), domObj.getIdEntitate(), prop, applicationContext));
        }
        return result;
    }
    /**
     * Checked exception that unwinds from applyOperationOnObject to applyOperation0 when an object
     * was already processed.
     */
    class ObjectAlreadyVisited extends Exception {
        DomainObject object;
        public ObjectAlreadyVisited(DomainObject object) {
            super();
            this.object = object;
        }
        public DomainObject getObject() {
            return object;
        }
    }

    /**
     * Filled lazily by the expressions in applyOperation0; null means not yet loaded.
     */
    static Class arhivableEntityDescriptionClass;
    static Class collectionClass;
    static Class mapClass;
    static Class domainObjectClass;

    // incarca clasa dupa nume
    static Class loadClass(String name) {
        // A missing class surfaces as NoClassDefFoundError with the ClassNotFoundException as its
        // cause, an Error that the catch in applyOperation0 does not intercept.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
