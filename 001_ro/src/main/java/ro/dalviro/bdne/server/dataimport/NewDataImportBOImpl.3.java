package ro.dalviro.bdne.server.dataimport;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.compass.core.CompassDetachedHits;
import org.compass.core.CompassHit;
import org.compass.core.CompassHits;
import org.compass.core.CompassQuery;
import org.compass.core.CompassQueryBuilder;
import org.compass.core.CompassSession;
import org.compass.core.CompassTransaction;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.context.ApplicationContextAware;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.orm.hibernate.HibernateTemplate;

import ro.dalviro.bdne.bo.NewDataImportBO;
import ro.dalviro.bdne.misc.DomainObjectWrapper;
import ro.dalviro.bdne.misc.IdentifierAttribute;
import ro.dalviro.bdne.misc.ImportDescription;
import ro.dalviro.bdne.misc.ImportErrorCompound;
import ro.dalviro.bdne.misc.ImportTreeNodeHelpers;
import ro.dalviro.bdne.misc.Interval;
import ro.dalviro.bdne.misc.KeyWarningHolder;
import ro.dalviro.bdne.misc.LocalizedWarningHolder;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;
import ro.dalviro.bdne.server.progress.ClientIdAware;
import ro.dalviro.bdne.server.progress.StatefulContextAware;
import ro.dalviro.bdne.server.utils.CompassWrapper;

/**
 * Finds existing BDNE matches for source objects by Hibernate query or Compass search, checks
 * period overlaps and imports sub-entities. State held in fields is shared across calls.
 */
public class NewDataImportBOImpl implements NewDataImportBO,
                                       ApplicationContextAware,
                                       ClientIdAware, StatefulContextAware {
    /**
     * SimpleDateFormat is not thread-safe, and this one is shared by all calls on the instance.
     */
    private final DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");

    CompassWrapper compass;
    /**
     * Read by getCorrespondentValue with an FK class name and a source value to get the matching
     * BDNE value. A missing entry becomes an import error in findInBdne.
     */
    private Map correspondencesMap;

// =====  common imports helpers ======================
    BeanWrapper findInBdneBeanWrapper = new BeanWrapperImpl();

    /**
     * Returns the BDNE rows whose period collides with the source object's period, each wrapped in
     * a DomainObjectWrapper. Returns null when the entity has no period configuration, has fewer
     * than two period property names, allows overlapping, or nothing collides. An empty list is
     * never returned.
     */
    private List othersOverlap(Object hsqlObject, ImportDescription importDescription,
                                       HibernateTemplate bdneHibernateTemplate, boolean isForUpdate) {
        //check if this entity has period columns
        List periodColumns = importDescription.getDontSaveIfOthersOverlap();
        if (periodColumns == null) {
            return null;
        }

        //get the name of period properties (the name of where is period column mapped in class)
        List periodColumnNames = importDescription.getRealDontSaveProperties();
        // The first two names are taken as start and end of the period. Any further names are
        // ignored.
        if (periodColumnNames.size() < 2) {
            return null;
        }
        //the names of the date columns of the period
        String deLaPropertyName = (String) periodColumnNames.get(0);
        String panaLaPropertyName = (String) periodColumnNames.get(1);

        String fullClassName = importDescription.getClassName();
        String shortClassName = fullClassName.substring(fullClassName.lastIndexOf('.') + 1);

        BeanWrapper hsqlBeanWrapper = new BeanWrapperImpl();
        hsqlBeanWrapper.setWrappedInstance(hsqlObject);

//      some entities have period columns, but period overlapping
//      is allowed for them anyway
        if (entityIsOverlappable(hsqlBeanWrapper, importDescription)) {
            return null;
        }
        // The search passes false, so it matches on the difference properties only. Rows that
        // differ just in their period are found too.
        Map resultsMap = findInBdne(importDescription,
                                                hsqlObject,
                                                bdneHibernateTemplate,
                                                shortClassName, false);

        List results = (List) resultsMap.get("results");
        // The source period bounds are passed to Interval.periodsOverlap as they are, null
        // included.
        Date hsqlDeLa = (Date) hsqlBeanWrapper.getPropertyValue(deLaPropertyName);
        Date hsqlPanaLa = (Date) hsqlBeanWrapper.getPropertyValue(panaLaPropertyName);

        List retOverlappingList = new ArrayList();

        int periodsOverlapResult;
        BeanWrapper bdneBeanWrapper = new BeanWrapperImpl();
        for (Iterator iterator = results.iterator(); iterator.hasNext();) {
            DomainObject crtBdneObject = (DomainObject) iterator.next();
            bdneBeanWrapper.setWrappedInstance(crtBdneObject);
            //check for periods overlapping
            periodsOverlapResult = Interval.
                periodsOverlap(hsqlDeLa, hsqlPanaLa,
                               /* parametrii din BDNE: */
                               (Date) bdneBeanWrapper.getPropertyValue(deLaPropertyName),
                               (Date) bdneBeanWrapper.getPropertyValue(panaLaPropertyName));
            // Update and insert count different Interval.periodsOverlap results as a conflict. An
            // update keeps every result other than 0, and an insert keeps every result other than
            // -1.
            if (isForUpdate) {
                if (periodsOverlapResult != 0) {
                    retOverlappingList.add(new DomainObjectWrapper(crtBdneObject));
                }
            } else {
                if (periodsOverlapResult != -1) {
                    retOverlappingList.add(new DomainObjectWrapper(crtBdneObject));
                }
            }
        }
        if (retOverlappingList.size() == 0) {
            return null;
        } else {
            return retOverlappingList;
        }
    }


    /**
     * Checks to see whether entity of the given class can have overlappable periods
     * for current entity.
     *
     * @param hsqlBeanWrapper
     * @param importDescription
     * @return true if periods may overlap for this entity
     */
    private boolean entityIsOverlappable(BeanWrapper hsqlBeanWrapper, ImportDescription importDescription) {
        // Starts true, so missing lists, or an empty property list, mean overlapping is allowed.
        boolean ignore = true;

        List ignoreOverlappingForProperties = importDescription.getIgnoreOverlappingForProperties();
        List ignoreOverlappingValues = importDescription.getIgnoreOverlappingValues();
        int i = 0;
        if (ignoreOverlappingForProperties != null && ignoreOverlappingValues != null) {
            for (Iterator iterator = ignoreOverlappingForProperties.iterator(); iterator.hasNext();) {
                String propertyName = (String) iterator.next();

                // This marker name allows overlapping for every object of the entity, whatever the
                // other entries say.
                if (propertyName != null && propertyName.equals("ALLOW_PERIODS_OVERLAPPING_FOR_ENTITY")) {
                    return true;
                }

                // The values list is parallel to the property list: the i-th array holds the
                // accepted values of the i-th property. The index only advances for real property
                // names, because the marker returns before reaching this line.
                String[] ignorableValues = (String[]) ignoreOverlappingValues.get(i++);
                // A null property is compared as "", so an accepted value of "" matches it.
                String propertyValue = "";
                if (hsqlBeanWrapper.getPropertyValue(propertyName) != null) {
                    propertyValue = hsqlBeanWrapper.getPropertyValue(propertyName).toString();
                }

                boolean crtAttributeIsIgnorable = false;
                for (int j = 0; j < ignorableValues.length; j++) {
                    if (propertyValue.equals(ignorableValues[j])) {
                        crtAttributeIsIgnorable = true;
                        break;
                    }
                }
                // Every listed property must hold one of its accepted values. The first that does
                // not makes the answer false.
                if (crtAttributeIsIgnorable == false) {
                    ignore = false;
                    break;
                }
            }
        }

        return ignore;
    }

    /**
     * Runs one Compass search per compare-criteria group and returns the hits of the last group.
     * exhaustiv decides whether a poor or empty standard result is retried with the fuzzy query.
     */
    private CompassDetachedHits searchInCompass(Object hsqlObject,
            ImportDescription importDescription, boolean exhaustiv) {
        List properties = importDescription.getRealProperties();
        List compareCriterias = importDescription.getRealCompareCriterias();

        CompassDetachedHits detachedHits = null;

        if (properties == null || compareCriterias == null) {
            return null;
        }

        //preparing compass search params
        Object[][][] conditions = new Object[compareCriterias.size()][properties.size()][4];
        BeanWrapper beanWrapper = new BeanWrapperImpl();
        beanWrapper.setWrappedInstance(hsqlObject);
        for (int k1 = 0; k1 < compareCriterias.size(); k1++) {
            List crtCriterias = (List) compareCriterias.get(k1);
            for (int k2 = 0; k2 < crtCriterias.size(); k2++) {
                String crtCriteria = (String) crtCriterias.get(k2);
                conditions[k1][k2][0] = crtCriteria;

                Object crtValue = beanWrapper.getPropertyValue(crtCriteria);

                // References are compared by their entity id.
                if (crtValue instanceof DomainObject) {
                    DomainObject domainObject = (DomainObject) crtValue;
                    crtValue = domainObject.getIdEntitate();
                }
                conditions[k1][k2][1] = crtValue;
                conditions[k1][k2][2] = importDescription.getCompareWeights().get(k2);
                conditions[k1][k2][3] = importDescription.
                                        getCompareModifiers().get(k2);
            }

        }

        //traversing conditions for every unique index
        for(int n = 0; n < conditions.length; n++) {
            Object[][] subConditions = conditions[n];
            String[] compassQueryStrings = createCompassQueryStrings(subConditions);

            //perform a unique Compass search
            CompassSession compassSession = compass.openSession();
            CompassTransaction compassTransaction = compassSession.beginTransaction();

            CompassQuery compassQuery;
            // UnitateInvatamantCore objects use the fuzzy query from the start. Other classes
            // start with the exact-phrase query.
            if (hsqlObject instanceof UnitateInvatamantCore) {
                compassQuery = createCompassQuery(compassSession, compassQueryStrings[1]);
            } else {
                compassQuery = createCompassQuery(compassSession, compassQueryStrings[0]);
            }

            //the IClass (alias)
            String compassIndexedClass = importDescription.getCompassIndexedClass();

            logger.debug("Started 1 search for a " + compassIndexedClass + ": " + hsqlObject);

            CompassHits hits = compassQuery.setAliases(new String[]{compassIndexedClass}).hits();
            // Only the first three hits are checked for closeness.
            detachedHits = hits.detach(0, 3);
            hits.close();
            if (detachedHits != null) {
                CompassHit[] compassHits = detachedHits.getHits();
                if (compassHits.length > 0) {
                    StringBuffer sbObjectStringForLevenshtein = new StringBuffer();

                    //minumums computing...
                    int bestDistance = Integer.MAX_VALUE;
                    for (int p = 0; p < compassHits.length; p++) {
                        beanWrapper.setWrappedInstance(compassHits[p].getData());

                        for (int k1 = 0; k1 < compareCriterias.size(); k1++) {
                            List crtCriterias = (List) compareCriterias.get(k1);
                            for (int k2 = 0; k2 < crtCriterias.size(); k2++) {
                                String crtCriteria = (String) crtCriterias.get(k2);

                                Object crtValue = beanWrapper.getPropertyValue(crtCriteria);
                                if (crtValue instanceof DomainObject) {
                                     DomainObject d = (DomainObject) crtValue;
                                     crtValue = d.getIdEntitate();
                                }
                                // Dates are rendered as yyyy-MM-dd, the same form used when
                                // building the query, so both sides of the distance agree.
                                if (crtValue instanceof Date) {
                                     crtValue = fmt.format(crtValue);
                                }
                                if (crtValue instanceof java.sql.Timestamp) {
                                    crtValue = fmt.format(crtValue);
                                }

                                if (crtValue != null) {
                                    String strValue = crtValue.toString();
                                    crtValue = strValue.trim();
                                    if (("".compareTo(strValue) != 0) &&
                                        ("-".compareTo(strValue) != 0)) {
                                        sbObjectStringForLevenshtein.append(ImportTreeNodeHelpers.
                                            normalize(crtValue));
                                    }
                                }
                            }
                        }

                        int distance = StringUtils.getLevenshteinDistance(
                            sbObjectStringForLevenshtein.toString(),
                            compassQueryStrings[2]
                            );

                        bestDistance = (distance < bestDistance) ?
                                       distance : bestDistance;
                    }

                    // If even the closest hit differs by more than 10 edits from the normalized
                    // query values, the standard hits are rejected. With exhaustiv the fuzzy query
                    // reruns and all its hits are kept. Otherwise an empty result is returned.
                    if (bestDistance > 10) {
                        if (exhaustiv) {
                            hits = doFuzzySearch(compassSession, compassQueryStrings, compassIndexedClass);
                            detachedHits = hits.detach();
                            hits.close();
                        } else {
                            //search in Compass, but no hits!
                            detachedHits = hits.detach(0, 0);
                            hits.close();
                        }
                    }
                } else {
                    // With no standard hits, only exhaustiv tries the fuzzy query. Otherwise the
                    // empty result stands.
                    if (exhaustiv) {
                        hits = doFuzzySearch(compassSession, compassQueryStrings, compassIndexedClass);
                        detachedHits = hits.detach();
                        hits.close();
                    }
                }
            }
            // Each group gets its own session and transaction, committed and closed before the
            // next group starts.
            compassTransaction.commit();
            compassSession.close();
        } //one unique compass search finished
        return detachedHits;
    }

    private CompassHits doFuzzySearch(CompassSession compassSession,
                                                        String[] compassQueryStrings,
                                                        String compassIndexedClass) {
        CompassQuery compassQuery;
        CompassHits hits;
        compassQuery = createCompassQuery(compassSession, compassQueryStrings[1]);
        hits = compassQuery.setAliases(new String[]{compassIndexedClass}).hits();
        return hits;
    }

    private CompassQuery createCompassQuery(CompassSession compassSession,
                                                              String queryString) {
        CompassQuery compassQuery;
        CompassQueryBuilder queryBuilder = compassSession.queryBuilder();

        CompassQueryBuilder.CompassQueryStringBuilder asdf = queryBuilder.
            queryString(queryString);
        compassQuery = asdf.toQuery();

        return compassQuery;
    }

    /**
     * Returns [0] the exact-phrase query, [1] the fuzzy query and [2] the joined normalized values
     * for the Levenshtein check. Rows with a null name or value, and values that are "" or "-"
     * after trimming, are left out of all three. Example: name "nume", value " Ion ", modifier "+"
     * and weight 0.8 give " +nume:Ion~0.8" and " +nume:\"Ion\"".
     */
    private String[] createCompassQueryStrings(Object[][] subConditions) {
        //!!!! values may not be String, but we can convert any Object to String!

        StringBuffer sbCompassFuzzyQuery = new StringBuffer();
        StringBuffer sbCompassStandardQuery = new StringBuffer();

        StringBuffer sbStringForLevenshtein = new StringBuffer();
        for (int p = 0; p < subConditions.length; p++) {
            if (subConditions[p] != null &&
                subConditions[p][0] != null &&
                subConditions[p][1] != null) {

                //remove any leading/trailing spaces from string-values,
                //if it's the case, then remove param/value for
                //compass search
                Object valueObject = subConditions[p][1];
                String strValueObject = valueObject.toString();
                // Dates become yyyy-MM-dd, so the time of day takes no part in the match.
                if (valueObject instanceof Date) {
                    strValueObject = fmt.format(valueObject);
                }
                if (valueObject instanceof java.sql.Timestamp) {
                    strValueObject = fmt.format(valueObject);
                }
                if (strValueObject != null) {
                    strValueObject = strValueObject.trim();

                    //skip values that are "" or "-"
                    if (("".compareTo(strValueObject) != 0) &&
                        ("-".compareTo(strValueObject) != 0)) {

                        //!!! if we have a compare criteria, then build a Compass query

                        sbCompassFuzzyQuery.append(" ").
                            append(subConditions[p][3]).append((String) subConditions[p][0]).
                            append(":").append(strValueObject).
                            append("~").append(subConditions[p][2]);

                        sbCompassStandardQuery.append(" ").
                            append(subConditions[p][3]).append((String) subConditions[p][0]).
                            append(":").append("\"").append(strValueObject).append("\"");

                        // A cnp match is boosted by 1.5, and only in the exact-phrase query.
                        if (subConditions[p][0].equals("cnp")) {
                            sbCompassStandardQuery.append("^1.5");
                        }

                        sbStringForLevenshtein.append(ImportTreeNodeHelpers.normalize(strValueObject));
                    }
                }
            }

        }

        String [] retStrings = new String [3];
        retStrings[0] = sbCompassStandardQuery.toString();
        retStrings[1] = sbCompassFuzzyQuery.toString();
        retStrings[2] = sbStringForLevenshtein.toString();

        return retStrings;
    }


    /**
     * Look in the bd for an object with the same difference values
     *
     * @param hsqlObject
     * @param bdneHibernateTemplate
     * @param shortClassName           class name (without package)
     * @return a map holding the found objects under "results", or an error under "findInBdneError"
     */
    private Map findInBdne (ImportDescription importDescription,
                                        Object hsqlObject,
                                        HibernateTemplate bdneHibernateTemplate,
                                        String shortClassName,
                                        boolean includeValabilityPeriodColumns) {
        List properties = null;
        List columns = null;
        List additionalProperties = importDescription.getAdditionalProperties();
        List additionalColumns = importDescription.getAdditionalColumns();

        // This wrapper is a field reused by every call, and fmt is one shared SimpleDateFormat, so
        // calls on one instance must not run at the same time.
        findInBdneBeanWrapper.setWrappedInstance(hsqlObject);

        boolean entityIsOverlappable = entityIsOverlappable(findInBdneBeanWrapper, importDescription);

        // With false, only the difference properties and columns are matched, which leaves the
        // validity period out. With true, the full real lists are used. The additional ones are
        // appended only for overlappable entities.
        if (!includeValabilityPeriodColumns) {
            if (importDescription.getDifferenceProperties() != null) {
                if (additionalProperties != null && entityIsOverlappable) {
                    properties = new ArrayList ();
                    properties.addAll(importDescription.getDifferenceProperties());
                    properties.addAll(additionalProperties);
                } else {
                    properties = importDescription.getDifferenceProperties();
                }
            }
            if (importDescription.getDifferenceColumns() != null) {
                if (additionalColumns != null && entityIsOverlappable) {
                    columns = new ArrayList ();
                    columns.addAll(importDescription.getDifferenceColumns());
                    columns.addAll(additionalColumns);
                } else {
                    columns = importDescription.getDifferenceColumns();
                }
            }
        } else {

            if (importDescription.getRealProperties() != null) {
                if (additionalProperties != null && entityIsOverlappable) {
                    properties = new ArrayList ();
                    properties.addAll(importDescription.getRealProperties());
                    properties.addAll(additionalProperties);
                } else {
                    properties = importDescription.getRealProperties();
                }
            }

            if (importDescription.getRealColumns() != null) {
                if (additionalColumns != null && entityIsOverlappable) {
                    columns = new ArrayList ();
                    columns.addAll(importDescription.getRealColumns());
                    columns.addAll(additionalColumns);
                } else {
                    columns = importDescription.getRealColumns();
                }
            }
        }

        List parentEntityFKNames = null;

        //differenceProperties as parent-pointing FKs
        if (importDescription.getParentEntityFKs() != null) {
            parentEntityFKNames = importDescription.getRealFKsProperties();
        }

        StringBuffer sbWhere = new StringBuffer();
        ArrayList values = new ArrayList ();

        String errorMessage = null;
        Map retMap = new HashMap ();
        // Columns and properties are parallel lists read by the same index, so both must be
        // non-null and properties at least as long as columns. Values are added in the same order
        // as their placeholders in sbWhere, and the query relies on that order.
        for (int k = 0; k < columns.size(); k++) {
            String crtColumn = (String) columns.get(k);
            String crtProperty = (String) properties.get(k);
            Object crtValue = findInBdneBeanWrapper.getPropertyValue(crtProperty);

            boolean valueIsEmptyString = false;
            boolean valueIsTimestamp = false;
            if (crtValue instanceof DomainObject) {
                 DomainObject d = (DomainObject) crtValue;
                 crtValue = d.getIdEntitate();
            } else if (crtValue instanceof String && (((String) crtValue).length() == 0)) {
                valueIsEmptyString = true;
            } else if (crtValue instanceof java.sql.Timestamp) {
                valueIsTimestamp = true;
            }
            // treat properties as non-null-able, since we might have empty strings ('')
            String crtClause = " = ? ";

            //if null then IS NULL
            if (crtValue == null) {
                // A null value adds no parameter, since IS NULL takes none, which keeps values
                // aligned with the placeholders.
                crtClause = " IS NULL ";
            } else {
                //now for parent-pointing FKs we have to get FK-correspondent ID in BDNE
                if (parentEntityFKNames != null) { //we have such FKs

                    for (int i = 0; i < parentEntityFKNames.size(); i ++) {
                        String attributeName = (String) parentEntityFKNames.get(i);
                        if (attributeName.compareTo(crtProperty) == 0) {
                            String attributeClass = (String) importDescription.getRealFKsColumns().get(i);
                            //get correspondence
                            crtValue = getCorrespondentValue(correspondencesMap, attributeClass, crtValue);
                            // An FK with no entry in correspondencesMap stops the lookup. The map
                            // then holds only "findInBdneError", with the object's identifying key
                            // and args and the FK class, and no "results".
                            if (crtValue == null) {
                                DomainObject domainObject = (DomainObject) hsqlObject;
                                Object [] identifiableString = new Object [2];
                                identifiableString[0] = IdentifierAttribute.getImportPropertiesKey (domainObject);
                                identifiableString[1] = IdentifierAttribute.getImportPropertiesArgs (domainObject);
                                Object [] args = new Object [2];
                                args[0] = identifiableString;
                                args[1] = attributeClass;
                                ImportErrorCompound importErrorCompound = new ImportErrorCompound(
                                                "importCorrespondenceError.message", args);
                                retMap.put ("findInBdneError", importErrorCompound);
                                return retMap;
                            }
                            // Only the first FK name equal to the property is translated.
                            break;
                        }
                    }
                }
                // A Timestamp matches any row of the same day: it binds two parameters, start and
                // end of that day, for the ">= ? AND <= ?" range built below. A plain Date is
                // bound as it is and must match exactly.
                if (valueIsTimestamp) {
                    values.add(Interval.startOfDay(crtValue));
                    values.add(Interval.endOfDay(crtValue));
                } else {
                    values.add(crtValue);
                }
            }// if crtValue is not null

            // An empty string also matches NULL in the database, so '' and a missing value count
            // as equal. The single '' parameter fills the "= ?" part.
            if (valueIsEmptyString) {
                sbWhere.append(" ( ").append(crtColumn).append(crtClause).append(" OR ").
                        append(crtColumn).append(" IS NULL ").append(" ) ");
            } else if (valueIsTimestamp) {
                sbWhere.append(" ").append(crtColumn).append(" >= ? AND ").
                        append(crtColumn).append(" <= ? ");
            } else {
                sbWhere.append(" ").append(crtColumn).append(crtClause);
            }

            if (k < columns.size() - 1) {
                sbWhere.append (" AND ");
            }
        }

        StringBuffer strVals = new StringBuffer ();
        for (Iterator iterator = values.iterator(); iterator.hasNext();) {
            Object crtValue = iterator.next();
            strVals.append(crtValue).append(", ");
        }

        if (logger.isDebugEnabled()) {
            String logText = "";
            if (errorMessage == null) {
                logText += "***************** FINDING " + shortClassName + " with values: " + strVals.toString();
                logText += "***************** \t\twhere clause: " + sbWhere.toString();
            } else {
                logText += "***************** CORRESPONDENCES MAP EXPIRED? (FK ERROR IN FINDING " +
                           shortClassName + " with values: " + strVals.toString() + ").";
                logText += "***************** \t\twhere clause: " + sbWhere.toString();
            }
            logger.debug(logText);
        }

        List results = null;

        if (errorMessage == null) {
            try {
                results = bdneHibernateTemplate.find(new StringBuffer ().
                     append("from ").append(shortClassName).append(" where ").
                     append(sbWhere.toString()).toString(),
                     values.toArray());
                // clear() empties the Hibernate session after the query, so the returned objects
                // are detached and later changes to them are not flushed by this session.
                bdneHibernateTemplate.clear();
            } catch (DataIntegrityViolationException e) {
                // Only this one SQL error code becomes the value-too-large import error. Any other
                // integrity violation is dropped here, and the map gets "results" set to null.
                if (e.getCause() instanceof SQLException &&
                   ((SQLException) e.getCause()).getErrorCode() == 1401) {
                    DomainObject domainObject = (DomainObject) hsqlObject;
                    Object [] identifiableString = new Object [2];
                    identifiableString[0] = IdentifierAttribute.getImportPropertiesKey (domainObject);
                    identifiableString[1] = IdentifierAttribute.getImportPropertiesArgs (domainObject);
                    Object [] args = new Object [1];
                    args[0] = identifiableString;
                    retMap.put ("findInBdneError", new ImportErrorCompound(
                                "importInsertedValueTooLargeForColumn.message", args));
                    return retMap;
                }
            }
        }
        retMap.put ("results", results);
        return retMap;
    }

//---- END: common imports helpers --------------------------


//---- private methods  ------------------------------------

    /**
     * Method performing import of all the sub-entities for the given bdne parent
     * entity object
     *
     * @param parentEntity source hsql element
     * @param parentImportDescription
     * @param importDescriptions
     * @param hsqlHibernateTemplate
     * @param bdneHibernateTemplate
     * @return a map with the warning holder under "defaultWarningHolder" and the errors under "errors",
     *         or null if no sub-entities are defined
     */
    private Map importSubEntities(Object parentEntity,
                                           ImportDescription parentImportDescription,
                                           List importDescriptions,
                                           HibernateTemplate hsqlHibernateTemplate,
                                           HibernateTemplate bdneHibernateTemplate) {
        List subEntitiesClassNames = parentImportDescription.getSubEntities();

        //returns null if entity has no subentities defined as properties; but
        // maybe with some as non-properties sub-entities  => subtrees in import tree
        if (subEntitiesClassNames == null) {
            return null;
        }

        LocalizedWarningHolder holder = null;

        BeanWrapper beanWrapper = new BeanWrapperImpl();
        beanWrapper.setWrappedInstance(parentEntity);

        List crtDefaultWarningHolderChildEntities = new ArrayList ();
        List crtSubentitiesImportErrors = new ArrayList ();
        for (Iterator iterator = subEntitiesClassNames.iterator(); iterator.hasNext();) {
            String subEntityClassName = (String) iterator.next();
            // Each name is a property of the parent. A null value is skipped, a Set imports every
            // element, and anything else is imported as one object. Each one is imported with the
            // parent's import description.
            Object subEntity = beanWrapper.getPropertyValue(subEntityClassName);

            KeyWarningHolder crtKeyWarningHolder = new KeyWarningHolder(subEntityClassName, null);
            List performedImportErrors = new ArrayList ();
            if (subEntity != null) {
                if (subEntity instanceof Set) {
                    Iterator subEntitiesIterator = ((Set) subEntity).iterator();
                    while (subEntitiesIterator.hasNext()) {
                        performImport(subEntitiesIterator.next(), parentImportDescription,
                                      importDescriptions,
                                      hsqlHibernateTemplate,
                                      bdneHibernateTemplate,
                                      crtKeyWarningHolder,
                                      performedImportErrors, true);
                    }
                } else {
                    performImport(subEntity,
                                  parentImportDescription, importDescriptions,
                                  hsqlHibernateTemplate,
                                  bdneHibernateTemplate,
                                  crtKeyWarningHolder,
                                  performedImportErrors, true);
                }
                // A sub-entity adds to the warning holder only when its holder gathered child
                // entities. Its errors are always collected.
                if (crtKeyWarningHolder != null && crtKeyWarningHolder.getChildEntities() != null) {
                    crtDefaultWarningHolderChildEntities.add(crtKeyWarningHolder);
                }
                if (performedImportErrors != null) {
                    crtSubentitiesImportErrors.addAll(performedImportErrors);
                }
            } //subEntity != null
        } //iterating subentities

        // The holder stays null when no sub-entity produced warnings. The map then carries null
        // under "defaultWarningHolder" and a possibly empty list under "errors".
        if (crtDefaultWarningHolderChildEntities.size() > 0) {
            DomainObject domainObject = (DomainObject) parentEntity;
            String messageKey = IdentifierAttribute.getImportPropertiesKey (domainObject);
            String [] messageArgs = IdentifierAttribute.getImportPropertiesArgs (domainObject);
            holder = new LocalizedWarningHolder(crtDefaultWarningHolderChildEntities,
                                                messageKey, messageArgs);
         }

        Map importSubentitiesResultsMap = new HashMap ();
        importSubentitiesResultsMap.put ("defaultWarningHolder", holder);
        importSubentitiesResultsMap.put ("errors", crtSubentitiesImportErrors);
        return importSubentitiesResultsMap;
    }

}
