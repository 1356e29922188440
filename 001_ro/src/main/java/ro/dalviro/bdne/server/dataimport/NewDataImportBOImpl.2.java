package ro.dalviro.bdne.server.dataimport;

import java.beans.PropertyDescriptor;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.compass.core.CompassDetachedHits;
import org.compass.core.CompassHit;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.InvalidPropertyException;
import org.springframework.context.ApplicationContextAware;
import org.springframework.orm.hibernate.HibernateTemplate;

import ro.dalviro.bdne.bo.NewDataImportBO;
import ro.dalviro.bdne.misc.DefaultWarningHolder;
import ro.dalviro.bdne.misc.DomainObjectWrapper;
import ro.dalviro.bdne.misc.ImportDescription;
import ro.dalviro.bdne.misc.ImportErrorCompound;
import ro.dalviro.bdne.misc.ImportTreeNode;
import ro.dalviro.bdne.misc.ImportTreeNodeHelpers;
import ro.dalviro.bdne.misc.ImportWarning;
import ro.dalviro.bdne.misc.ImportWarningCompound;
import ro.dalviro.bdne.misc.Interval;
import ro.dalviro.bdne.misc.KeyWarningHolder;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;
import ro.dalviro.bdne.server.operations.OperationClone;
import ro.dalviro.bdne.server.progress.ClientIdAware;
import ro.dalviro.bdne.server.progress.StatefulContextAware;
import ro.dalviro.bdne.server.utils.CompassWrapper;

/**
 * Imports source entities into the destination database. It matches each entity against existing
 * rows, then against the Compass index, and either saves it or records warnings and errors for the
 * caller. It holds per-instance state (matchIdContor, the shared bean wrappers, the description
 * cache), so calls on one instance must not overlap.
 */
public class NewDataImportBOImpl implements NewDataImportBO, ApplicationContextAware, ClientIdAware, StatefulContextAware {
    HibernateTemplate destinationHibernateTemplate;

    /**
     * Schema prefix used when building the destination query string.
     */
    String schemaDestination = "BDNEWEB";

    /**
     * Next id handed to createUnitateDefaultMatchings. It starts at 1 and only grows, because each
     * call returns the advanced value and it is written back, even across calls on the same
     * instance.
     */
    private int matchIdContor = 1;


    CompassWrapper compass ;

    /**
     * Shared by isChanged, which re-wraps both objects on every call instead of allocating new
     * wrappers.
     */
    private BeanWrapper sourceBw = new BeanWrapperImpl();
    private BeanWrapper targetBw = new BeanWrapperImpl();

    // cache of import descriptions keyed by class name
    Map ccc = new HashMap();




    /**
     * Pairs each source unitate tree with a destination tree. Every element of the returned list
     * is a map with "hsqlTree" and "bdneTree". When no single match is found, the destination tree
     * is an empty node with the LOV flag set, so the choice is left to the user.
     */
    private List retrieveUnitatiFromBdne(List hsqlUnitatiTreesList, HibernateTemplate bdneHibernateTemplate, ImportDescription importDescription, String shortClassName)
    {
        List retUnitatiTrees = new ArrayList();
        BeanWrapper beanWrapper = new BeanWrapperImpl();

        for (Iterator iterator = hsqlUnitatiTreesList.iterator(); iterator.hasNext();)
        {
            ImportTreeNode hsqlImportTree = (ImportTreeNode)iterator.next();
            DomainObjectWrapper hsqlUnitateWrapper = (DomainObjectWrapper)hsqlImportTree.getUserObject();
            UnitateInvatamantCore hsqlUnitate = (UnitateInvatamantCore)hsqlUnitateWrapper.getDomainObject();

            DomainObject hsqlObject =  ((DomainObjectWrapper)hsqlImportTree.getUserObject()).getDomainObject();

            // Truncation runs before the lookup and changes the source object itself, so
            // findInBdne searches with the truncated values.
            if(importDescription.getRealTruncateProperties() != null)
            {
                beanWrapper.setWrappedInstance(hsqlObject); // reset the bean wrapper to the current object
                // truncate string properties
                this.truncateProperties(beanWrapper, importDescription);
            }

            Map unitatiCorespondenteInBdneMap = findInBdne(importDescription, (Object)hsqlObject, bdneHibernateTemplate, shortClassName, true);
            List unitatiCorespondenteInBdne = (List)unitatiCorespondenteInBdneMap.get("results");
            UnitateInvatamantCore unitateCorespondentaInBdne = null;
            boolean unitateFoundInBdne = false;
            if(unitatiCorespondenteInBdne != null)
            {
                if(unitatiCorespondenteInBdne.size() == 1)
                {
                    unitateCorespondentaInBdne = (UnitateInvatamantCore)unitatiCorespondenteInBdne.get(0);
                    unitateFoundInBdne = true;
                }
                else if(unitatiCorespondenteInBdne.size() > 1)
                {
                    logger.debug("\n########################################## UNITATE: TREBUIE ARATAT LOV SAU INSERAT CA SUNT MAI MULTE IN ORACLE:");
                    unitateFoundInBdne = true;
                }
            }



            List unitatiCorespondenteInCompass = new ArrayList();
            // Compass is searched only when the database gave no match and the description defines
            // compare criteria. Otherwise the else branch decides between the single match and the
            // LOV node.
            if(!unitateFoundInBdne && importDescription.getRealCompareCriterias() != null)
            {
                CompassDetachedHits detachedHits = searchInCompass(hsqlUnitate,importDescription,  true);
                float minScore = getCompass().getMinScore().floatValue();

                if (detachedHits != null)
                {
                    CompassHit[] compassHits = detachedHits.getHits();

                    // Only the first hit is checked against the threshold, with >=, while hits are
                    // kept only when strictly above it. With minScore 0.5 and hits [0.5, 0.4] the
                    // gate passes but the list stays empty, which leads to the LOV branch.
                    if (compassHits.length > 0 && compassHits[0].getScore() >= minScore) {

                        for (int k = 0; k < compassHits.length; k++)
                        {
                            if (compassHits[k].getScore() > minScore)
                            {
                                unitatiCorespondenteInCompass.add(new DomainObjectWrapper((DomainObject)compassHits[k].getData()));
                            }
                        }

                        String lightClassName = importDescription.getLightClassName();
                        Object importedEntity = hsqlObject;

                        if(lightClassName != null)
                        {
                            try
                            {
                                // If instantiation fails, the exception is only printed and
                                // importedEntity stays the source object.
                                importedEntity = Class.forName(lightClassName).newInstance();
                            }
                            catch (InstantiationException e)
                            {
                                e.printStackTrace();
                            }
                            catch (IllegalAccessException e)
                            {
                                e.printStackTrace();
                            }
                            catch (ClassNotFoundException e)
                            {
                                e.printStackTrace();
                            }
                            copyProperties(hsqlObject, importedEntity, null);
                        }

                    }
                }

                ImportTreeNode bdneImportTree;
                // Exactly one Compass candidate is matched automatically. Zero or several
                // candidates produce an LOV node.
                if(unitatiCorespondenteInCompass.size() == 1)
                {
                    DomainObject unitateInvatamantDomainObject = ((DomainObjectWrapper)unitatiCorespondenteInCompass.get(0)).getDomainObject();
                    bdneImportTree = getUnitateInvatamantImportTreeNode(unitateInvatamantDomainObject.getIdEntitate(), destinationHibernateTemplate.getSessionFactory(), hsqlImportTree.getId());

                    Map unitateMatchingsMap = ImportTreeNodeHelpers.createUnitateDefaultMatchings(hsqlImportTree, bdneImportTree, matchIdContor);
                    // The helper returns new node instances. The local references are replaced so
                    // that the stored map holds the matched trees.
                    hsqlImportTree = (ImportTreeNode)unitateMatchingsMap.get("hsqlImportTreeNode");
                    bdneImportTree = (ImportTreeNode)unitateMatchingsMap.get("bdneImportTreeNode");
                    // Keep the advanced counter so the next matching gets fresh ids.
                    matchIdContor = ((Integer)unitateMatchingsMap.get("matchIdContor")).intValue();
                }
                else if(unitatiCorespondenteInCompass.size() == 0)
                {
                    logger.debug("\n########################################## UNITATE: TREBUIE ARATAT LOV SAU INSERAT CA NU E IN COMPASS");
                    bdneImportTree = new ImportTreeNode(hsqlImportTree.getId());
                    bdneImportTree.setHasLov(true);
                }
                else
                {
                    logger.debug("\n########################################## UNITATE: TREBUIE ARATAT LOV SAU INSERAT CA SUNT MAI MULTE IN COMPASS");
                    bdneImportTree = new ImportTreeNode(hsqlImportTree.getId());
                    bdneImportTree.setHasLov(true);
                }

                Map crtSubUnitateMap = new HashMap();
                crtSubUnitateMap.put("hsqlTree", hsqlImportTree);
                crtSubUnitateMap.put("bdneTree", bdneImportTree);
                retUnitatiTrees.add(crtSubUnitateMap);
            }
            else
            {
                if(unitateCorespondentaInBdne != null) // exactly one match found in Oracle
                {
                    ImportTreeNode bdneImportTree = getUnitateInvatamantImportTreeNode(unitateCorespondentaInBdne.getIdEntitate(), destinationHibernateTemplate.getSessionFactory(), hsqlImportTree.getId());
                    Map unitateMatchingsMap = ImportTreeNodeHelpers.createUnitateDefaultMatchings(hsqlImportTree, bdneImportTree, matchIdContor);
                    hsqlImportTree = (ImportTreeNode)unitateMatchingsMap.get("hsqlImportTreeNode");
                    bdneImportTree = (ImportTreeNode)unitateMatchingsMap.get("bdneImportTreeNode");
                    matchIdContor = ((Integer)unitateMatchingsMap.get("matchIdContor")).intValue();

                    Map crtSubUnitateMap = new HashMap();
                    crtSubUnitateMap.put("hsqlTree", hsqlImportTree);
                    crtSubUnitateMap.put("bdneTree", bdneImportTree);
                    retUnitatiTrees.add(crtSubUnitateMap);
                }
                else // no single match in Oracle
                {
                    ImportTreeNode bdneImportTree = new ImportTreeNode(hsqlImportTree.getId());
                    bdneImportTree.setHasLov(true);
                    Map crtSubUnitateMap = new HashMap();
                    crtSubUnitateMap.put("hsqlTree", hsqlImportTree);
                    crtSubUnitateMap.put("bdneTree", bdneImportTree);
                    retUnitatiTrees.add(crtSubUnitateMap);
                }
            }
        }

        return retUnitatiTrees;
    }



    private String createBdneUnitateQueryString(UnitateInvatamantCore hsqlUnitate)
    {
        String retString = null;

        StringBuffer sbRetString = new StringBuffer("from " + schemaDestination + ".unitateInvatamant where ");
        sbRetString.append(" cod_sirues = " + hsqlUnitate.getCodSirues());
        sbRetString.append(" and cod_sirues = " + hsqlUnitate.getCodSirues());

        return retString;
    }



    /**
     * Imports one source entity, then its sub-entities, but only if the entity itself was saved or
     * found unchanged. Errors are appended to parentErrors and warnings to parentKeyWarningHolder.
     * Nothing is thrown for these.
     */
    public void performImport(Object hsqlObject, ImportDescription importDescription, List importDescriptions, HibernateTemplate hsqlHibernateTemplate, HibernateTemplate bdneHibernateTemplate, KeyWarningHolder parentKeyWarningHolder, List parentErrors, boolean exhaustivSearch)
    {
        String fullClassName = importDescription.getClassName();
        String hsqlObjectClassName = hsqlObject.getClass().getName();
        // The passed description may belong to another class, for example a subclass instance. In
        // that case the description whose class name equals the object's runtime class is used,
        // first from the cache, then by scanning the list.
        if(fullClassName.compareTo(hsqlObjectClassName) != 0)
        {
            ImportDescription desc = (ImportDescription)ccc.get(hsqlObjectClassName);
            if(desc == null)
            {
                for(Iterator iterator = importDescriptions.iterator(); iterator.hasNext();)
                {
                    ImportDescription description = (ImportDescription)iterator.next();
                    if(description.getClassName().compareTo(hsqlObjectClassName) == 0)
                    {
                        importDescription = description;
                        fullClassName = importDescription.getClassName();
                        // Cache the result of the scan so it happens once per class. If no
                        // description matches, the passed one is kept and nothing is cached, so
                        // the scan repeats on the next call.
                        ccc.put(fullClassName, description);
                        break;
                    }
                }
            }
            else
            {
                importDescription = desc;
                fullClassName = desc.getClassName();
            }
        }
        else
            ccc.put(fullClassName, importDescription);

        // Example: "a.b.Foo" gives "Foo". A name with no dot is kept whole, because lastIndexOf
        // returns -1.
        String shortClassName = fullClassName.substring(fullClassName.lastIndexOf('.') + 1);
        String compassIndexedClass = importDescription.getCompassIndexedClass();
        logger.debug( "_____________________________IMPORTING: " + fullClassName);
        Map bdneResultsMap = findInBdne(importDescription, hsqlObject, bdneHibernateTemplate, shortClassName, true);

        List bdneResults = (List)bdneResultsMap.get("results");
        ImportErrorCompound findInBdneError = (ImportErrorCompound)bdneResultsMap.get("findInBdneError");
        boolean saveSucceeded = true;
        boolean enableIndex = this.getCompass().getIndexEnabled();


        // A lookup error takes precedence over any results. Only exactly one match goes to the
        // update path. Zero or several matches go to the insert path below.
        if((bdneResults != null && bdneResults.size() == 1) || (findInBdneError != null))
        {
            if(findInBdneError == null)
            {
                Object bdneObject = bdneResults.get(0);

                List overlappingEntities = null;
                if(overlappingEntities != null)
                {
                    ImportWarningCompound importWarningCompound = new ImportWarningCompound(new DomainObjectWrapper((DomainObject)hsqlObject), overlappingEntities);
                    addImportWarningToWarningHolder(importWarningCompound, parentKeyWarningHolder);
                    saveSucceeded = false;
                }
                else
                {
                    // The FK properties are ignored in the comparison. An unchanged entity is not
                    // saved, but its id pair is still recorded below.
                    if(isChanged((DomainObject)hsqlObject, (DomainObject)bdneObject, importDescription.getRealFKsProperties()))
                    {
                        // Detached from the session before saveEntity writes the source values for
                        // it.
                        bdneHibernateTemplate.evict(bdneObject);

                        Map saveResultsMap = saveEntity(hsqlObject, bdneObject, importDescription.getRealFKsProperties(), importDescription.getRealFKsColumns(), hsqlHibernateTemplate, bdneHibernateTemplate, enableIndex && (compassIndexedClass != null));

                        ImportErrorCompound importErrorCompound = (ImportErrorCompound)saveResultsMap.get("saveError");
                        if(importErrorCompound != null)
                        {
                            parentErrors.add(importErrorCompound);
                            saveSucceeded = false;
                        }
                        else
                            hsqlObject = saveResultsMap.get("hsqlObject");
                    }
                    else
                    {
                        logger.debug("__________UNCHANGED__________");
                        System.out.println("__________UNCHANGED__________");
                        // Records which destination id corresponds to this source id for this
                        // class.
                        addToCorrespondencesMap(hsqlObjectClassName, ((DomainObject)hsqlObject).getIdEntitate(), ((DomainObject)bdneObject).getIdEntitate());
                    }
                }
            }
            else
            {
                parentErrors.add(findInBdneError);
                saveSucceeded = false;
            }
        }
        else // none or more than one match
        {
            BeanWrapper beanWrapper = new BeanWrapperImpl();
            beanWrapper.setWrappedInstance(hsqlObject);

            if(enableIndex && (compassIndexedClass != null))
            {
                CompassDetachedHits detachedHits = searchInCompass(hsqlObject,importDescription,  exhaustivSearch);
                float minScore = this.compass.getMinScore().floatValue();

                if (detachedHits != null)
                {
                    CompassHit[] compassHits = detachedHits.getHits();

                    // A strong enough Compass hit blocks the insert. The user gets a warning
                    // listing the candidates, and the entity is not saved.
                    if (compassHits.length > 0 && compassHits[0].getScore() >= minScore) {

                        List childEntities = parentKeyWarningHolder.getChildEntities();
                        ImportWarning importWarningCompound = new ImportWarningCompound();
                        importWarningCompound.setWarningMessage("*** Importul acestei entitati necesita informatii suplimentare.");
                        List dbObjects = new ArrayList();

                        for (int k = 0; k < compassHits.length; k++)
                        {
                            if (compassHits[k].getScore() > minScore)
                            {
                                dbObjects.add(new DomainObjectWrapper((DomainObject)compassHits[k].getData()));
                            }
                        }

                        importWarningCompound.setDbObjects(dbObjects);

                        String lightClassName = importDescription.getLightClassName();
                        // The warning shows a light copy of the entity when the description names
                        // a light class, otherwise the source object itself.
                        Object importedEntity = hsqlObject;

                        if(lightClassName != null)
                        {
                            try
                            {
                                importedEntity = Class.forName(lightClassName).newInstance();
                            }
                            catch (InstantiationException e)
                            {
                                e.printStackTrace();
                            }
                            catch (IllegalAccessException e)
                            {
                                e.printStackTrace();
                            }
                            catch (ClassNotFoundException e)
                            {
                                e.printStackTrace();
                            }
                            copyProperties(hsqlObject, importedEntity, null);
                        }


                        importWarningCompound.setImportedEntity(new DomainObjectWrapper((DomainObject)importedEntity));

                        if(childEntities == null)
                            childEntities = new ArrayList();
                        childEntities.add(importWarningCompound);

                        parentKeyWarningHolder.setChildEntities(childEntities);

                        if (logger.isDebugEnabled()) {
                            logger.debug( "Added import warning for " + importDescription.getClassName() + " with info: " + hsqlObject.toString());
                        }

                        saveSucceeded = false;
                    }
                    else
                    {
                        String dontSaveIfOthersFound = importDescription.getDontSaveIfOthersFound();
                        Map linkedEntities = null;
                        // Only the exact, case-sensitive value "true" turns on the check for
                        // linked entities.
                        if((dontSaveIfOthersFound != null) && ("true".compareTo(dontSaveIfOthersFound) == 0))
                        {
                            linkedEntities = othersExist( hsqlObject,importDescription, bdneHibernateTemplate);
                        }

                        List overlappingEntities = othersOverlap( hsqlObject,importDescription, bdneHibernateTemplate, false);

                        // The insert happens only when there are neither linked nor overlapping
                        // entities. Otherwise one warning is added for each kind found, so both
                        // may be added.
                        if((linkedEntities == null) && (overlappingEntities == null))
                        {
                            Map saveResultsMap = saveEntity(hsqlObject, null, importDescription.getRealFKsProperties(), importDescription.getRealFKsColumns(), hsqlHibernateTemplate, bdneHibernateTemplate, enableIndex && (compassIndexedClass != null));


                            ImportErrorCompound importErrorCompound = (ImportErrorCompound)saveResultsMap.get("saveError");
                            if(importErrorCompound != null)
                            {
                                parentErrors.add(importErrorCompound);
                                saveSucceeded = false;
                            }
                            else
                                hsqlObject = saveResultsMap.get("hsqlObject");
                        }
                        else
                        {
                            if (linkedEntities != null)
                            {
                                List linkedEntitiesList = this.extractLinkedEntities(linkedEntities);

                                ImportWarningCompound importWarningCompound = new ImportWarningCompound(new DomainObjectWrapper((DomainObject)hsqlObject), linkedEntitiesList);
                                addImportWarningToWarningHolder(importWarningCompound, parentKeyWarningHolder);
                                saveSucceeded = false;
                            }

                            if (overlappingEntities != null)
                            {
                                ImportWarningCompound importWarningCompound = new ImportWarningCompound(new DomainObjectWrapper((DomainObject)hsqlObject), overlappingEntities);
                                addImportWarningToWarningHolder(importWarningCompound, parentKeyWarningHolder);
                                saveSucceeded = false;
                            }
                        }
                    }
                }
            }
            else
            {
                // Same insert rules as above, used when indexing is off or the class is not
                // indexed.
                String dontSaveIfOthersFound = importDescription.getDontSaveIfOthersFound();
                Map linkedEntities = null;
                if((dontSaveIfOthersFound != null) && ("true".compareTo(dontSaveIfOthersFound) == 0))
                {
                    linkedEntities = othersExist( hsqlObject,importDescription, bdneHibernateTemplate);
                }

                List overlappingEntities = othersOverlap( hsqlObject,importDescription, bdneHibernateTemplate, false);

                if((linkedEntities == null) && (overlappingEntities == null))
                {
                    Map saveResultsMap = saveEntity(hsqlObject, null, importDescription.getRealFKsProperties(), importDescription.getRealFKsColumns(), hsqlHibernateTemplate, bdneHibernateTemplate, enableIndex && (compassIndexedClass != null));
                    ImportErrorCompound importErrorCompound = (ImportErrorCompound)saveResultsMap.get("saveError");
                    if(importErrorCompound != null)
                    {
                        parentErrors.add(importErrorCompound);
                        saveSucceeded = false;
                    }
                    else
                        hsqlObject = saveResultsMap.get("hsqlObject");
                }
                else
                {
                    if (linkedEntities != null)
                    {
                        List linkedEntitiesList = this.extractLinkedEntities(linkedEntities);

                        ImportWarningCompound importWarningCompound = new ImportWarningCompound(new DomainObjectWrapper((DomainObject)hsqlObject), linkedEntitiesList);
                        addImportWarningToWarningHolder(importWarningCompound, parentKeyWarningHolder);
                        saveSucceeded = false;
                    }

                    if (overlappingEntities != null)
                    {
                        ImportWarningCompound importWarningCompound = new ImportWarningCompound(new DomainObjectWrapper((DomainObject)hsqlObject), overlappingEntities);
                        addImportWarningToWarningHolder(importWarningCompound, parentKeyWarningHolder);
                        saveSucceeded = false;
                    }
                }
            }
        }


        if(saveSucceeded)
        {
            // The sub-entity warnings are nested under one DefaultWarningHolder, which is attached
            // to the parent only if it collected children. The sub-entity errors are appended to
            // the same parentErrors list.
            Map importSubentitiesResultsMap = importSubEntities(hsqlObject, importDescription, importDescriptions, hsqlHibernateTemplate, bdneHibernateTemplate);

            DefaultWarningHolder defaultWarningHolder = null;
            List importSubentitiesErrors = null;
            if(importSubentitiesResultsMap != null)
            {
                defaultWarningHolder = (DefaultWarningHolder)importSubentitiesResultsMap.get("defaultWarningHolder");
                importSubentitiesErrors = (List)importSubentitiesResultsMap.get("errors");
            }

            if(defaultWarningHolder != null && defaultWarningHolder.getChildEntities() != null)
            {
                List crtParentChildEntities = parentKeyWarningHolder.getChildEntities();
                if(crtParentChildEntities == null)
                    crtParentChildEntities = new ArrayList();

                crtParentChildEntities.add(defaultWarningHolder);
                parentKeyWarningHolder.setChildEntities(crtParentChildEntities);
            }

            if(importSubentitiesErrors != null)
                parentErrors.addAll(importSubentitiesErrors);
        }
    }



    /**
     * Returns true at the first compared property whose values differ. Only properties with both a
     * getter and a setter on the target, a non-collection type and a backing field on the source
     * class are compared. The ignored names, "versiune", "formatiuniAsociate" and
     * "disciplineIncadrare" are skipped.
     */
    private boolean isChanged(DomainObject hsqlObject, DomainObject bdneObject, List ignoreProperties)
    {
        boolean retObjectsAreDifferent = false;

        sourceBw.setWrappedInstance(hsqlObject);
        targetBw.setWrappedInstance(bdneObject);

        for (int i = 0; i < sourceBw.getPropertyDescriptors().length; i++)
        {
            PropertyDescriptor sourceDesc = sourceBw.getPropertyDescriptors()[i];
            String name = sourceDesc.getName();

            try
            {
                // Spring throws InvalidPropertyException when the target has no such property.
                // That case is caught below, and the property is skipped.
                PropertyDescriptor targetDesc = targetBw.getPropertyDescriptor(name);

                // daca numele exista pe destinatie ...
                if (targetDesc.getWriteMethod() != null && targetDesc.getReadMethod() != null)
                {
                    if (! Collection.class.isAssignableFrom(targetDesc.getPropertyType()))
                    {
                        if (OperationClone.propertyHasField(sourceBw.getWrappedClass(), name))
                        {


                            // A null ignore list means no property is skipped for this reason.
                            if (ignoreProperties == null || ! ignoreProperties.contains(name))
                            {
                                Object sourcePropertyValue = sourceBw.getPropertyValue(name);
                                Object targetPropertyValue = targetBw.getPropertyValue(name);

                                if(! "versiune".equals(name) && ! "formatiuniAsociate".equals(name) && ! "disciplineIncadrare".equals(name))
                                {
                                    // A value that is the same object as the entity's own id is
                                    // left out of the comparison. The check uses reference
                                    // equality, not equals.
                                    if( (sourcePropertyValue == null || sourcePropertyValue != hsqlObject.getIdEntitate()) && (targetPropertyValue == null || targetPropertyValue != bdneObject.getIdEntitate()) )
                                    {
                                        // conversions for date fields
                                        if(sourcePropertyValue != null && sourcePropertyValue instanceof Timestamp)
                                            sourcePropertyValue = Interval.startOfDay(sourcePropertyValue);
                                        if(targetPropertyValue != null && targetPropertyValue instanceof Timestamp)
                                            targetPropertyValue = Interval.startOfDay(targetPropertyValue);



                                        // Null against non-null counts as a change. Two nulls
                                        // count as equal.
                                        if((sourcePropertyValue != null && targetPropertyValue == null) ||
                                           (sourcePropertyValue == null && targetPropertyValue != null) ||
                                           (sourcePropertyValue != null && targetPropertyValue != null && (! sourcePropertyValue.equals(targetPropertyValue))))
                                        {
                                            retObjectsAreDifferent = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                    }

                }
            }
            catch (InvalidPropertyException e)
            {
                // e normal, nu merge mereu sa am pe destinatie acelasi nume de proprietate ca pe sursa
            }
        }

        return retObjectsAreDifferent;
    }




    /**
     * Appends one warning to the holder's child list. A new list is created when the holder has
     * none, and it is set back on the holder.
     */
    private void addImportWarningToWarningHolder(ImportWarning importWarningCompound, KeyWarningHolder parentKeyWarningHolder) {
        List childEntities = parentKeyWarningHolder.getChildEntities();
        if(childEntities == null)
            childEntities = new ArrayList();
        childEntities.add(importWarningCompound);
        parentKeyWarningHolder.setChildEntities(childEntities);
    }
}
