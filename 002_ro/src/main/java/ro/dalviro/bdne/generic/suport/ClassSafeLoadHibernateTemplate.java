package ro.dalviro.bdne.generic.suport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.SessionFactory;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.orm.hibernate.HibernateTemplate;

import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.exceptions.UniqueKeysViolationException;
import ro.dalviro.bdne.misc.AttributesExtractor;
import ro.dalviro.bdne.misc.FieldAttribute;

public class ClassSafeLoadHibernateTemplate extends HibernateTemplate {

    public ClassSafeLoadHibernateTemplate() {
    }

    public ClassSafeLoadHibernateTemplate(SessionFactory sessionFactory) {
        super(sessionFactory);
    }

    public ClassSafeLoadHibernateTemplate(SessionFactory sessionFactory,boolean allowCreate) {
        super(sessionFactory,allowCreate);
    }

    /**
     * An entity whose runtime class is not exactly entityClass, such as a proxy or a subclass
     * instance, is evicted and loaded once more. The second result is returned without checking it
     * again.
     */
    public Object load(Class entityClass, Serializable id)  throws DataAccessException {
        Object entity = super.load(entityClass, id);
        if (!entity.getClass().equals(entityClass)) {
            evict(entity);
            entity = super.load(entityClass, id);
        }
        return entity;
    }

    public Object get(Class entityClass, Serializable id)  throws DataAccessException {
        Object entity = super.get(entityClass, id);
        // A null result means no such row and is returned without a reload.
        if (entity != null && !entity.getClass().equals(entityClass)) {
            evict(entity);
            entity = super.get(entityClass, id);
        }
        return entity;
    }

    public Serializable save(Object entity)  throws DataAccessException {
        // The unique check runs before every save variant, so a collision throws
        // UniqueKeysViolationException before anything is written.
        verifyUniqueProperties(entity,null);
        return super.save(entity);
    }

    public void save(Object entity, Serializable id) throws DataAccessException {
        verifyUniqueProperties(entity,id);
        super.save(entity, id);
    }

    public Object saveOrUpdateCopy(Object entity) throws DataAccessException {
        verifyUniqueProperties(entity,null);
        return super.saveOrUpdateCopy(entity);
    }

    public void saveOrUpdate(Object entity) throws DataAccessException {
        verifyUniqueProperties(entity,null);
        super.saveOrUpdate(entity);
    }

    /**
     * this is the main function that verifies if a set of properties values are violating
     * some unique constraints.
     * If a unique key is violated then a exception is launched
     * @param entity
     * @param id
     * @throws DataAccessException
     */

    public void verifyUniqueProperties(Object entity,Serializable id) throws DataAccessException {
        // The wrapper is shared by every query below, so all of them read the entity's current
        // property values.
        BeanWrapper beanWrapper = new BeanWrapperImpl(entity);
        //a Map with all the parameters that have the attribute unique for a certain Object
        Map uniquePropertiesGroups = getUniqueProperties(entity.getClass(),beanWrapper);
        Set keys=uniquePropertiesGroups.keySet();
        //now for each key of the group i must verify uniqueness
        Iterator keysIterator=keys.iterator();
        while (keysIterator.hasNext()){
            String grup=(String)keysIterator.next();
            Set properties=(Set) uniquePropertiesGroups.get(grup);
            // Properties in the "" group are each checked on their own as single-property
            // constraints.
            if ("".equals(grup)){			
                Iterator propertiesIterator=properties.iterator();
                while(propertiesIterator.hasNext()){
                    //it must be searched as if its independent
                    Set propertiesSet=new HashSet();
                    propertiesSet.add(propertiesIterator.next());
                    verifyUniquePropertiesForGroup(entity,beanWrapper,propertiesSet,null);
                }
            }
            //no group
            else{
                // A named group is checked only when at least two of its members are non-null.
                // Null members are already dropped, so a group with one value set is skipped.
                if ( properties.size()>1)
                    verifyUniquePropertiesForGroup(entity,beanWrapper,properties,grup);
            } //has a group

        }// for the groups

    }

    private void verifyUniquePropertiesForGroup(Object entity, BeanWrapper beanWrapper, Set uniqueProperties,String group) throws DataAccessException {
        List violatingProperties=new ArrayList();
        try {
            //the case of a null property or all the unique properties are null
            if (uniqueProperties.isEmpty() )
                return;
            //the combination of the properties is already used by another entity
            if (verifyPropertiesUniqueness(beanWrapper,uniqueProperties)){
                //the unique constraint is on several properties: find which of them collide on their own
                if (uniqueProperties.size()>1){
                    Iterator iterator=uniqueProperties.iterator();
                    while (iterator.hasNext()){
                        String propertyName=(String)iterator.next();
                        if (verifyPropertiesUniqueness(beanWrapper,Arrays.asList(new String[]{propertyName})))
                            violatingProperties.add(propertyName);
                    }
                }
                else violatingProperties.add(uniqueProperties.iterator().next());

                //exception
                if (uniqueProperties.size() == 1)
                    throw new UniqueKeysViolationException("UniqueKeyViolated",new UniqueKeysViolation(entity,violatingProperties ));
                else
                    throw new UniqueKeysViolationException("UniqueKeyViolated",new UniqueKeysViolation(entity,violatingProperties,group ));
            }
        }
        catch (HibernateException e) {
            e.printStackTrace();
        }

    }

    /**
     * Verifies that the properties are unique and they are not violating a unique constraint on the table
     * @param beanWrapper - wrapper over the entity
     * @param uniqueProperties - list with the properties represented as string
     * @return true, if the uniqueness constraint is violated, false otherwise
     * @throws HibernateException
     */
    private boolean verifyPropertiesUniqueness(BeanWrapper beanWrapper, Collection uniqueProperties) throws HibernateException {
        boolean first = true;
        StringBuffer sb = new StringBuffer();
        // The identifier value decides the array size, one extra slot when it is set.
        String identifierProperty = getIdentifierProperty(beanWrapper.getWrappedClass());
        String[] propertyNames=new String[beanWrapper.getPropertyValue(identifierProperty)== null ? uniqueProperties.size(): uniqueProperties.size()+1];//+1 is for id name
        Object[] propertyValues=new Object[beanWrapper.getPropertyValue(identifierProperty)== null ? uniqueProperties.size(): uniqueProperties.size()+1];//+1 is for id value
        int index=0;
        //total count of entities that have the same unique propeties from uniquePropeterties
        //construction of the query
        sb.append("select count(*) ").append("from ").append(beanWrapper.getWrappedClass().getName()).append(" c where ");
        //build the params and the query
        //first part is to be searched for uniqueness
        Iterator iterator=uniqueProperties.iterator();
        while(iterator.hasNext()){
            String propertyName=(String)iterator.next();
            propertyNames[index]=propertyName;
            propertyValues[index++]=beanWrapper.getPropertyValue(propertyName);
            if (first)
                first = false;
            else
                sb.append(" and ");
            sb.append("c.").append(propertyName).append(" = ").append(":").append(propertyName);
        }//the uniqueProperties list object(s) values have been used to build the query
        //we havent handle yet the case of changing the unique properties values if the id was previously set
        if (beanWrapper.getPropertyValue(identifierProperty) != null){
            sb.append(first ? "" : " and ").append("c.").append(identifierProperty).append(" <> ").append(":").append(identifierProperty);
            //add the identifier property name and its value to the params
            propertyNames[index] = identifierProperty;
            propertyValues[index++] = beanWrapper.getPropertyValue(identifierProperty);
        }
        // requiredUniqueResult throws unless exactly one row comes back.
        Integer count = (Integer)DataAccessUtils.requiredUniqueResult(findByNamedParam(sb.toString(),
                                                                                       propertyNames, propertyValues));
        // True means a clash was found, the opposite of what the name suggests.
        return count.intValue() > 0;
    }

    /**
     *
     * @param wrappedClass
     * @return String containing the name of the id property for the hibernate metedata
     * @throws HibernateException
     */
    private String getIdentifierProperty(Class wrappedClass) throws HibernateException{
        // Uses Hibernate's mapping metadata, so wrappedClass must be a mapped entity.
        return getSessionFactory().getClassMetadata(wrappedClass).getIdentifierPropertyName();
    }

    /**
     * Deletes skip the unique check.
     */
    public void delete(Object entity) throws DataAccessException {
        super.delete(entity);
    }

    /**
     * Creates the map of unique group -> set of property names with a non-null value
     * @param clazz - the class
     * @param bw - the bean
     * @return - the object created
     */
    Map getUniqueProperties (Class clazz, BeanWrapper bw) {
        // Keys are property names; values are collections of FieldAttribute.
        Map fieldAttributes = AttributesExtractor.getFieldAttributes(clazz, true);
        Map result = new HashMap();
        Set grupList = new HashSet();
        Collection activeFA;
        Iterator faIterator;
        Iterator fasIterator = fieldAttributes.keySet().iterator(); ;
        while (fasIterator.hasNext()){
            String propertyName=(String)fasIterator.next();
            //constrants of the current property are the current activeFA
            activeFA= (Collection)fieldAttributes.get(propertyName);
            //search for unique constraint on the current property and the type of the constraint
            faIterator = activeFA.iterator();
            while (faIterator.hasNext()){
                FieldAttribute fieldAttribute = (FieldAttribute)faIterator.next();
                // A property counts only if it has attribute "unique" with value true and its
                // current value is non-null.
                if ( ("unique").equals(fieldAttribute.getAttribute()) && (Boolean.valueOf(fieldAttribute.getValue())) && (bw.getPropertyValue(propertyName)!= null)){
                    String grup =fieldAttribute.getGrup();
                    // A missing group maps to "", the per-property bucket.
                    if ( grup == null)
                        grup = "";
                    //a unique property on a not yet encoutered group
                    if ( !grupList.contains(grup)){
                        grupList.add(grup);
                        Set propertiesSet=new HashSet();
                        propertiesSet.add(propertyName);
                        result.put(grup,propertiesSet);
                    }
                    //is part of a group
                    else{
                        Set propertiesSet=(HashSet)result.get(grup);
                        propertiesSet.add(propertyName);
                        result.remove(grup);
                        result.put(grup,propertiesSet);
                    }
                }// still have contraints when current constraint is of type unique
            }//each constraint of the current property
        }// each property that has constraints
        return result;
    }

}
