package ro.dalviro.bdne.server.dataimport;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.context.ApplicationContextAware;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.orm.hibernate.HibernateTemplate;

import ro.dalviro.bdne.bo.NewDataImportBO;
import ro.dalviro.bdne.exceptions.UniqueKeysViolationException;
import ro.dalviro.bdne.misc.IdentifierAttribute;
import ro.dalviro.bdne.misc.ImportErrorCompound;
import ro.dalviro.bdne.misc.exceptions.RollbackImportException;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.IndexableDomainObject;
import ro.dalviro.bdne.model.dataimport.Import;
import ro.dalviro.bdne.model.unitate.UnitateInvatamant;
import ro.dalviro.bdne.server.indexing.IndexingInterceptor;
import ro.dalviro.bdne.server.misc.support.RollbackManagerImpl;
import ro.dalviro.bdne.server.progress.ClientIdAware;
import ro.dalviro.bdne.server.progress.StatefulContextAware;
import ro.dalviro.bdne.server.varia.DatabaseExceptionTranslator;
import ro.dalviro.bdne.server.varia.imp.DatabaseHelper;

/**
 * Copies domain objects from a source session into the destination session and maps each source id
 * to its destination id in correspondencesMap. The protected hooks do nothing by default.
 */
public class NewDataImportBOImpl
    implements NewDataImportBO, ApplicationContextAware, ClientIdAware, StatefulContextAware
{
    HibernateTemplate destinationHibernateTemplate;
    JdbcTemplate destinationJdbcTemplate;
    private IndexingInterceptor indexingInterceptor;

    private Import anImport;
    private Map correspondencesMap;
    protected DatabaseHelper databaseHelper;
    private DatabaseExceptionTranslator exceptionTranslator;

    /**
     * Depth-first walk where each child is added before its own children; the starting unitate
     * itself is not added. For example, A with children B (which has child C) and D gives B, C, D,
     * with sibling order following the set's iteration order. Expects a non-null child set and
     * appends to the list it returns.
     */
    private List recurseUnitateTree(UnitateInvatamant unitate, List toateUnitatileList)
    {
        Set subunitati = unitate.getUnitateInvatamants();
        Iterator iterator = subunitati.iterator();
        while(iterator.hasNext())
        {
            UnitateInvatamant unitateInvatamant = (UnitateInvatamant)iterator.next();
            toateUnitatileList.add(unitateInvatamant);
            toateUnitatileList = recurseUnitateTree(unitateInvatamant, toateUnitatileList);
        }
        return toateUnitatileList;
    }

    /**
     * evict and then clear empty the whole session, so load returns a fresh instance or proxy and
     * not the cached one. oldObject is only used for eviction.
     */
    private Object loadObject(Long objectId, String fullClassName, Object oldObject, HibernateTemplate hibernateTemplate) throws ClassNotFoundException {
        hibernateTemplate.evict(oldObject);
        hibernateTemplate.clear();
        oldObject = hibernateTemplate.load(Class.forName(fullClassName), objectId);
        return oldObject;
    }

    /**
     * Null gives null and empty gives an empty list. Every element must be a DomainObject.
     */
    private List extractObjectIds(List hsqlObjects) {
        if(hsqlObjects == null)
            return null;
        ArrayList retObjectsIds = new ArrayList();
        Iterator iterator = hsqlObjects.iterator();
        while (iterator.hasNext()) {
            retObjectsIds.add(((DomainObject)iterator.next()).getIdEntitate());
        }
        return retObjectsIds;
    }

    /**
     * The outer map is keyed by class name and the inner one by source id. The result is null both
     * for an unknown class and for an unmapped id.
     */
    protected Object getCorrespondentValue(Map correspondencesMap, String attributeClass, Object hsqlValue) {
        Map correspondenceMap = (Map) correspondencesMap.get(attributeClass);
        if(correspondenceMap!=null)
            return correspondenceMap.get(hsqlValue);
        else
            return null;
    }

    /**
     * @return map that contain: saveError, hsqlObject, bdneObject
     */
    protected Map saveEntity(Object hsqlObject,
                             Object oldBdneObject,
                             List parentEntityFKNames,
                             List realFKsColumns,
                             HibernateTemplate hsqlHibernateTemplate,
                             HibernateTemplate bdneHibernateTemplate,
                             boolean saveClassIntoIndex) {
        // An early return holds only saveError. The normal path also holds hsqlObject, and
        // bdneObject is non-null only when the flush succeeded.
        Map retMap = new HashMap();

        Object oldHsqlObject = null;

        BeanWrapper beanWrapper = new BeanWrapperImpl();
        beanWrapper.setWrappedInstance(hsqlObject);

        // take the id and version from oldBdneObject
        Long bdneId = null;
        Long bdneVersion = null;
        // A null oldBdneObject means insert. Otherwise its id and version are copied onto the
        // object to save, so the update matches the existing row's version.
        if(oldBdneObject != null) {
            bdneId = ((DomainObject)oldBdneObject).getIdEntitate();
            bdneVersion = new Long(((DomainObject)oldBdneObject).getVersiune());
        }

        // inaintea saveuiului trebuie verificat daca obiectul hsql trebuie
        // inlocuit cu un altul (spre exemplu, AsocUnitateFormatiune cu AelAsocUnitateFormatiune)
        if(needsReplacement(hsqlObject)) {
          // trebuie facuta inlocuirea
          Object newObject;
          // On ClassNotFoundException the original object is saved unchanged. oldHsqlObject is
          // kept so both instances can be evicted from the source session.
          try {
            newObject = transformObject(hsqlObject, "AelAsocUnitateFormatiune", bdneHibernateTemplate);
            if(newObject!=null) {
              oldHsqlObject = hsqlObject;
              hsqlObject = newObject;
            }
          }
          catch (ClassNotFoundException e) {
            logger.error(e);
            e.printStackTrace();
          }
        }

        // parentEntityFKNames and realFKsColumns are parallel lists: entry i of realFKsColumns is
        // the class name for property i, so it must be at least as long.
        if(parentEntityFKNames != null) {
            for(int i=0; i<parentEntityFKNames.size(); i++) {
                String attributeName = (String)parentEntityFKNames.get(i);
                String attributeClass = (String)realFKsColumns.get(i);

                Object crtAttributeValue = beanWrapper.getPropertyValue(attributeName);

                // The property may hold a related object or a raw id. Both are reduced to the
                // source id before the lookup.
                if(crtAttributeValue instanceof DomainObject)
                {
                    crtAttributeValue = ((DomainObject)crtAttributeValue).getIdEntitate();
                }

                if(crtAttributeValue != null) {
                    Long bdneFKValue = (Long) getCorrespondentValue(correspondencesMap, attributeClass, crtAttributeValue);
                    // A parent that has no correspondence yet aborts this entity with an FK error
                    // before anything is written, so parents must be saved before their children.
                    if(bdneFKValue==null) {
                        DomainObject domainObject = (DomainObject)hsqlObject;
                        Object[] identifiableString = new Object[] {IdentifierAttribute.getImportPropertiesKey(domainObject), IdentifierAttribute.getImportPropertiesArgs(domainObject)};
                        ImportErrorCompound importErrorCompound = new ImportErrorCompound("importFKError.message", new Object[] {identifiableString});
                        retMap.put("saveError", importErrorCompound);
                        return retMap;
                    }

                    Object attributeObject = null;
                    try {
                        // The reference becomes a bare new instance that carries only the
                        // destination id, so Hibernate links by id without loading the parent. The
                        // class needs a public no-argument constructor.
                        attributeObject = Class.forName(attributeClass).newInstance();
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    ((DomainObject)attributeObject).setIdEntitate(bdneFKValue);

                    beanWrapper.setPropertyValue(attributeName, attributeObject);
                }
            }
        }

        // evict all java.util.Set attributes from the hsql session and clear them on the object
        beanWrapper = stripAttributes(hsqlHibernateTemplate, beanWrapper, "java.util.Set");

        // This check runs after the FK rewrite and collection stripping. An error returns before
        // anything is evicted or written.
        ImportErrorCompound dataNastereErrorCompound = validateDataNastere(beanWrapper);
        if(dataNastereErrorCompound!=null)
        {
            retMap.put("saveError", dataNastereErrorCompound);
            return retMap;
        }

        // The source id and version are kept so they can be restored when the save fails and so
        // the source object can be reloaded below.
        Long hsqlObjectId = ((DomainObject)hsqlObject).getIdEntitate();
        long hsqlObjectVersiune = ((DomainObject)hsqlObject).getVersiune();
        // Hibernate lets an instance belong to only one open session, so the object leaves the
        // source session before it gets the destination id and is attached to the destination
        // session.
        hsqlHibernateTemplate.evict(hsqlObject);
        if (oldHsqlObject != null) {
            hsqlHibernateTemplate.evict(oldHsqlObject);
        }

        // set the BDNE id (or none) and version on the object to save
        ((DomainObject)hsqlObject).setIdEntitate(bdneId);
        // On insert the object keeps the version it had in the source.
        if(bdneVersion!=null)
            ((DomainObject)hsqlObject).setVersiune(bdneVersion.longValue());

        String operation = "################ IMPORT: INSERT ";
        if(bdneId != null) operation = "################ IMPORT: UPDATE ";
        String logText = new StringBuffer(operation)
                                        .append(hsqlObject.getClass().getName())
                                        .append(" with info: ")
                                        .append(hsqlObject.toString())
                                        .append(" with hsql ID: ")
                                        .append(hsqlObjectId)
                                        .append(" with bdne ID: ")
                                        .append(bdneId)
                                        .toString();

        boolean saveSuccessfull = false;
        Object retBdneObject = null;
        try {
            logger.debug(new StringBuffer("-+-+-+-+-+-+-+-+- SAVING ")
                    .append(hsqlObject.getClass().getName())
                    .append(" ID: ")
                    .append(((DomainObject) hsqlObject).getIdEntitate())
                    .toString());
            System.out.println(new StringBuffer("-+-+-+-+-+-+-+-+- SAVING ")
                    .append(hsqlObject.getClass().getName())
                    .append(" ID: ")
                    .append(((DomainObject) hsqlObject).getIdEntitate())
                    .toString());
            preSaveOrUpdate(bdneHibernateTemplate);
            long timpStart = System.currentTimeMillis();

            // An existing id goes through update, so that row must exist. A null id goes through
            // saveOrUpdate, which inserts. The flush sends the SQL now, so constraint violations
            // are caught here and not at a later commit.
            if(bdneId!=null) {
                bdneHibernateTemplate.update(hsqlObject);
            } else {
                bdneHibernateTemplate.saveOrUpdate(hsqlObject);
            }
            bdneHibernateTemplate.flush();

            // salvam in rollbackManager modificarile
            RollbackManagerImpl rollbackManager = new RollbackManagerImpl(destinationHibernateTemplate.getSessionFactory(), destinationJdbcTemplate.getDataSource(), databaseHelper);
            rollbackManager.begin(anImport);
            rollbackManager.saveDomainObjectOpperation((DomainObject)oldBdneObject, (DomainObject)hsqlObject);

            ImportErrorCompound grupaPrincipalaErrorCompound = null;
            grupaPrincipalaErrorCompound = createGrupaPrincipalaInAsm(hsqlObject, rollbackManager);
            createGrupaElevInAsm(hsqlObject, rollbackManager);
            retBdneObject = hsqlObject;

            // The main object is already flushed and recorded for rollback at this point.
            // Returning here leaves saveSuccessfull false, so no correspondence is stored,
            // afterSaveOrUpdate gets false and the map holds only saveError.
            if (grupaPrincipalaErrorCompound != null) {
                retMap.put("saveError", grupaPrincipalaErrorCompound);
                return retMap;
            }

            // The index change is published only for indexable objects, and only after the row and
            // its rollback record are written.
            if(hsqlObject instanceof IndexableDomainObject)
              indexingInterceptor.publishIndexChange((IndexableDomainObject)hsqlObject, "set");

            saveSuccessfull = true;// if everyething is fine, save successful

            if (this.logger.isDebugEnabled()) {
                this.logger.debug(logText);
            }
        } catch (UniqueKeysViolationException e) {
            if(((DomainObject)hsqlObject).getIdEntitate()!=null)
            {
                bdneHibernateTemplate.evict(hsqlObject);
            }
            ((DomainObject)hsqlObject).setIdEntitate(hsqlObjectId);
            ((DomainObject)hsqlObject).setVersiune(hsqlObjectVersiune);
            DomainObject domainObject = (DomainObject) hsqlObject;
            Object[] identifiableString = new Object[]{IdentifierAttribute.getImportPropertiesKey(domainObject), IdentifierAttribute.getImportPropertiesArgs(domainObject)};
            ImportErrorCompound importErrorCompound = new ImportErrorCompound("importUKError.message", new Object[]{identifiableString});
            retMap.put("saveError", importErrorCompound);
            saveSuccessfull = false;
        } catch (DataIntegrityViolationException e) {
            if(((DomainObject)hsqlObject).getIdEntitate()!=null)
            {
                bdneHibernateTemplate.evict(hsqlObject);
            }

            // This clears the whole destination session, not just this object, so any other
            // destination instances the caller holds become detached.
            bdneHibernateTemplate.clear();

            ((DomainObject)hsqlObject).setIdEntitate(hsqlObjectId);
            ((DomainObject)hsqlObject).setVersiune(hsqlObjectVersiune);

            // Failures without an SQLException cause are reported as FK errors in the last else.
            if (e.getCause() instanceof SQLException) {
                int code = this.exceptionTranslator.translateSQLCode( ( (SQLException) (e.getCause()) ) );
                if(code == 1) {
                    DomainObject domainObject = (DomainObject) hsqlObject;
                    Object[] identifiableString = new Object[]{IdentifierAttribute.getImportPropertiesArgs(domainObject), IdentifierAttribute.getImportPropertiesArgs(domainObject)};
                    ImportErrorCompound importErrorCompound = new ImportErrorCompound("importInsertedValueTooLargeForColumn.message", new Object[]{identifiableString});
                    retMap.put("saveError", importErrorCompound);
                }
                else if(code == 1) {
                    DomainObject domainObject = (DomainObject) hsqlObject;
                    Object[] identifiableString = new Object[]{IdentifierAttribute.getImportPropertiesKey(domainObject), IdentifierAttribute.getImportPropertiesArgs(domainObject)};
                    ImportErrorCompound importErrorCompound = new ImportErrorCompound("importUKError.message", new Object[]{identifiableString});
                    retMap.put("saveError", importErrorCompound);
                }
                else if(code == 2) {
                  if(needsReplacement(hsqlObject))
                  {
                      retMap.put("saveError", buildPerioadaScolaraErrorCompund(hsqlObject));
                  }
                  else
                  {
                      DomainObject domainObject = (DomainObject) hsqlObject;
                      Object[] identifiableString = new Object[]{IdentifierAttribute.getImportPropertiesKey(domainObject), IdentifierAttribute.getImportPropertiesArgs(domainObject)};
                      Object[] args = new Object[]{identifiableString, Integer.toString(((SQLException) e.getCause()).getErrorCode())};
                      retMap.put("saveError", new ImportErrorCompound("importGeneralSQLError.message", args));
                  }
                }
                else {
                    DomainObject domainObject = (DomainObject) hsqlObject;
                    Object[] identifiableString = new Object[]{IdentifierAttribute.getImportPropertiesKey(domainObject), IdentifierAttribute.getImportPropertiesArgs(domainObject)};
                    Object[] args = new Object[]{identifiableString, Integer.toString(((SQLException) e.getCause()).getErrorCode())};
                    retMap.put("saveError", new ImportErrorCompound("importGeneralSQLError.message", args));
                }
            } else {
                DomainObject domainObject = (DomainObject) hsqlObject;
                Object[] identifiableString = new Object[]{IdentifierAttribute.getImportPropertiesKey(domainObject), IdentifierAttribute.getImportPropertiesArgs(domainObject)};
                retMap.put("saveError", new ImportErrorCompound("importFKError.message", new Object[]{identifiableString}));
            }
        } finally {
            // This runs on every path, including the early return above and exceptions that are
            // not caught here.
            this.afterSaveOrUpdate(saveSuccessfull, bdneHibernateTemplate);
        }

        // This transforms the object back, so the class used to reload from the source session is
        // the source class again.
        if(needsReplacement(hsqlObject)) {
            try {
                hsqlObject = transformObject(hsqlObject, "AsocUnitateFormatiune", bdneHibernateTemplate);
            }
            catch (ClassNotFoundException e) {
                logger.error(e);
                e.printStackTrace();
            }
        }

        // load the hsql object and return it
        Object retHsqlObject = hsqlHibernateTemplate.load(hsqlObject.getClass(), hsqlObjectId);

        // prepare to save correspendence between old hsql id and new bdne id
        Long bdneObjectId = ((DomainObject)hsqlObject).getIdEntitate();
        String hsqlObjectClassName = hsqlObject.getClass().getName();
        if(saveSuccessfull) // store correspondence in map
        {
            addToCorrespondencesMap(hsqlObjectClassName, hsqlObjectId, bdneObjectId);
            System.out.println("------------------------------- SAVED OK");
        }

        retMap.put("hsqlObject", retHsqlObject);
        retMap.put("bdneObject", retBdneObject);
        return retMap;
    }

    /** Hook called before the object is saved; does nothing by default. */
    public void preSaveOrUpdate(HibernateTemplate bdneHibernateTemplate) {
    }

    /**
     * Receives whether the save completed fully.
     */
    public void afterSaveOrUpdate(boolean saveSuccessfull, HibernateTemplate bdneHibernateTemplate) {
    }

    /*
    simulates the save and flush; always ends by throwing RollbackImportException,
    carrying the error found, if any
    */
    private Map simulateSaveForPostgres(Object hsqlObject, Long hsqlObjectId, long hsqlObjectVersiune, Long bdneId, HibernateTemplate hsqlHibernateTemplate, HibernateTemplate bdneHibernateTemplate) throws RollbackImportException {
        Map retMap = new HashMap();
        try {
            if(bdneId!=null) {
                bdneHibernateTemplate.update(hsqlObject);
            } else {
                bdneHibernateTemplate.saveOrUpdate(hsqlObject);
            }
            bdneHibernateTemplate.flush();
        } catch (UniqueKeysViolationException e) {
            bdneHibernateTemplate.evict(hsqlObject);
            ((DomainObject)hsqlObject).setIdEntitate(hsqlObjectId);
            ((DomainObject)hsqlObject).setVersiune(hsqlObjectVersiune);
            DomainObject domainObject = (DomainObject) hsqlObject;
            Object[] identifiableString = new Object[]{IdentifierAttribute.getImportPropertiesKey(domainObject), IdentifierAttribute.getImportPropertiesArgs(domainObject)};
            ImportErrorCompound importErrorCompound = new ImportErrorCompound("importUKError.message", new Object[]{identifiableString});
            retMap.put("saveError", importErrorCompound);
        } catch (DataIntegrityViolationException e) {
            bdneHibernateTemplate.evict(hsqlObject);
            bdneHibernateTemplate.clear();

            ((DomainObject)hsqlObject).setIdEntitate(hsqlObjectId);
            ((DomainObject)hsqlObject).setVersiune(hsqlObjectVersiune);
            if (e.getCause() instanceof SQLException) {
                // Here raw vendor error codes are compared directly, not passed through the
                // translator.
                if(((SQLException)e.getCause()).getErrorCode() == 1401) {
                    DomainObject domainObject = (DomainObject) hsqlObject;
                    Object[] identifiableString = new Object[]{IdentifierAttribute.getImportPropertiesKey(domainObject), IdentifierAttribute.getImportPropertiesArgs(domainObject)};
                    ImportErrorCompound importErrorCompound = new ImportErrorCompound("importInsertedValueTooLargeForColumn.message", new Object[]{identifiableString});
                    retMap.put("saveError", importErrorCompound);
                }
                else if(((SQLException) e.getCause()).getErrorCode() == 1)
                {
                    DomainObject domainObject = (DomainObject) hsqlObject;
                    Object[] identifiableString = new Object[]{IdentifierAttribute.getImportPropertiesKey(domainObject), IdentifierAttribute.getImportPropertiesArgs(domainObject)};
                    ImportErrorCompound importErrorCompound = new ImportErrorCompound("importUKError.message", new Object[]{identifiableString});
                    retMap.put("saveError", importErrorCompound);
                }
                else if(((SQLException)e.getCause()).getErrorCode() == 1400) {
                    if(needsReplacement(hsqlObject))
                    {
                        retMap.put("saveError", buildPerioadaScolaraErrorCompund(hsqlObject));
                    }
                    else
                    {
                        DomainObject domainObject = (DomainObject) hsqlObject;
                        Object[] identifiableString = new Object[]{IdentifierAttribute.getImportPropertiesKey(domainObject), IdentifierAttribute.getImportPropertiesArgs(domainObject)};
                        retMap.put("saveError", new ImportErrorCompound("importGeneralSQLError.message", new Object[]{identifiableString, Integer.toString(((SQLException)e.getCause()).getErrorCode())}));
                    }
                } else {
                    DomainObject domainObject = (DomainObject) hsqlObject;
                    Object[] identifiableString = new Object[]{IdentifierAttribute.getImportPropertiesKey(domainObject), IdentifierAttribute.getImportPropertiesArgs(domainObject)};
                    retMap.put("saveError", new ImportErrorCompound("importGeneralSQLError.message", new Object[]{identifiableString, Integer.toString(((SQLException)e.getCause()).getErrorCode())}));
                }
            } else {
                DomainObject domainObject = (DomainObject) hsqlObject;
                Object[] identifiableString = new Object[]{IdentifierAttribute.getImportPropertiesKey(domainObject), IdentifierAttribute.getImportPropertiesArgs(domainObject)};
                retMap.put("saveError", new ImportErrorCompound("importFKError.message", new Object[]{identifiableString}));
            }
        } finally {
            // A throw inside finally discards any exception still pending from the try, so every
            // outcome ends as RollbackImportException, including exceptions not caught above. On
            // success it carries no error compound.
            if(retMap.isEmpty())
                throw new RollbackImportException();
            else
                throw new RollbackImportException( (ImportErrorCompound)retMap.get("saveError") );
        }
    }

    protected void createGrupaElevInAsm(Object hsqlObject, RollbackManagerImpl rollbackManager) {
    }

    protected ImportErrorCompound buildPerioadaScolaraErrorCompund(Object hsqlObject) {
      return null;
    }

    /**
     * A non-null result is reported as the save error even though the main row was already
     * flushed.
     */
    protected ImportErrorCompound createGrupaPrincipalaInAsm(Object hsqlObject, RollbackManagerImpl rollbackManager) {
      return null;
    }

    /**
     * The default false turns off the whole replacement path, both before the save and after it.
     */
    protected boolean needsReplacement(Object hsqlObject) {
      return false;
    }
    /**
     * className is the simple target class name. The default returns the same instance, which
     * leaves oldHsqlObject set to null above.
     */
    protected Object transformObject(Object hsqlObject, String className, HibernateTemplate bdneHibernateTemplate) throws ClassNotFoundException {
      return hsqlObject;
    }

    /**
     * Matches the exact declared type name only, so a property declared as a subtype of Set is not
     * stripped. Elements are evicted before the property is set to null.
     */
    private BeanWrapper stripAttributes(HibernateTemplate hibernateTemplate, BeanWrapper beanWrapper, String classNameToStrip) {
        for(int i=0; i<beanWrapper.getPropertyDescriptors().length; i++) {
            String crtPropertyClassName = beanWrapper.getPropertyDescriptors()[i].getPropertyType().getName();
            if(classNameToStrip.compareTo(crtPropertyClassName)==0) {
                if( hibernateTemplate != null ) {
                    evictAttributes(hibernateTemplate, beanWrapper.getPropertyValue(beanWrapper.getPropertyDescriptors()[i].getName()));
                }
                beanWrapper.setPropertyValue(beanWrapper.getPropertyDescriptors()[i].getName(), null);
            }
        }
        return beanWrapper;
    }
}
