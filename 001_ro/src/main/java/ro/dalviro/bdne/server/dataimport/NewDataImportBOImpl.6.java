package ro.dalviro.bdne.server.dataimport;

import java.beans.PropertyDescriptor;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.BeansException;
import org.springframework.beans.InvalidPropertyException;
import org.springframework.beans.MutablePropertyValues;
import org.springframework.beans.PropertyValue;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.orm.hibernate.HibernateTemplate;

import ro.dalviro.bdne.bo.NewDataImportBO;
import ro.dalviro.bdne.misc.DefaultWarningHolder;
import ro.dalviro.bdne.misc.DomainObjectWrapper;
import ro.dalviro.bdne.misc.IdentifierAttribute;
import ro.dalviro.bdne.misc.ImportDescription;
import ro.dalviro.bdne.misc.ImportErrorCompound;
import ro.dalviro.bdne.misc.ImportRegistry;
import ro.dalviro.bdne.misc.ImportWarningCompound;
import ro.dalviro.bdne.misc.KeyWarningHolder;
import ro.dalviro.bdne.misc.StatefulContext;
import ro.dalviro.bdne.misc.exceptions.ImportException;
import ro.dalviro.bdne.misc.operations.ImportOperation;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.dataimport.Import;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;
import ro.dalviro.bdne.server.operations.OperationClone;
import ro.dalviro.bdne.server.progress.ClientIdAware;
import ro.dalviro.bdne.server.progress.StatefulContextAware;
import ro.dalviro.bdne.server.utils.CompassWrapper;

public class NewDataImportBOImpl implements NewDataImportBO, ApplicationContextAware, ClientIdAware,
        StatefulContextAware {

  /**
   * A single SimpleDateFormat is shared by all calls of this instance.
   */
  private final DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
  ApplicationContext applicationContext;

  HibernateTemplate sourceHibernateTemplate;
  HibernateTemplate destinationHibernateTemplate;
  JdbcTemplate sourceJdbcTemplate;
  JdbcTemplate destinationJdbcTemplate;

  ImportRegistry importRegistry;
  CompassWrapper compass;
  private Import anImport;
  private Map correspondencesMap;
  /**
   * sourceBw and targetBw are shared by every copyProperties call, so calls must not overlap.
   */
  private BeanWrapper sourceBw = new BeanWrapperImpl();
  private BeanWrapper targetBw = new BeanWrapperImpl();

  private StatefulContext statefulContext;

  private Boolean importSCs = Boolean.TRUE;

  /**
   * Verifica daca data nasterii este intre 1900-01-01 si momentul curent.
   * Intoarce eroarea de import sau null daca data este valida.
   */
  private ImportErrorCompound validateDataNastere (BeanWrapper beanWrapper) {
    // Only a property named dataNastere of type java.sql.Timestamp is checked. Both bounds are
    // exclusive, so exactly 1900-01-01 00:00 in the default time zone is still valid. Without such
    // a property the method returns null.
    for (int i = 0; i < beanWrapper.getPropertyDescriptors().length; i++) {
      if (beanWrapper.getPropertyDescriptors()[i].getName().equals("dataNastere")
          && beanWrapper.getPropertyDescriptors()[i].getPropertyType().getName().equals("java.sql.Timestamp"))
      {
        Timestamp dataNastere = (Timestamp) beanWrapper.getPropertyValue(
            beanWrapper.getPropertyDescriptors()[i].getName());
        try {
          if (dataNastere.after(new Timestamp(System.currentTimeMillis()))
                  || dataNastere.before(new Timestamp(fmt.parse("1900-01-01").getTime())))
          {
            DomainObject domainObject = (DomainObject) beanWrapper.getWrappedInstance();
            String messageKey = IdentifierAttribute.getImportPropertiesKey(domainObject);
            String[] messageArgs = IdentifierAttribute.getImportPropertiesArgs(domainObject);
            return new ImportErrorCompound("importDataNastereInvalidaError.message",
                new Object[]{messageKey, messageArgs});
          }
        }
        catch (ParseException e) {
          // A parse failure is only logged, and the date is then treated as valid.
          if (logger.isErrorEnabled()) {
            logger.error(e);
          }
          e.printStackTrace();
        }
      }
    }
    return null;
  }

  private void evictAttributes (HibernateTemplate hibernateTemplate,Object attributeValue) {
    // For a collection, each element is evicted rather than the collection itself.
    if (attributeValue instanceof Collection) {
      Iterator it2 = ((Collection) attributeValue).iterator();
      for (; it2.hasNext();) {
        hibernateTemplate.evict(it2.next());
      }
    }
    else hibernateTemplate.evict(attributeValue);
  }

  /**
   * Maps a source id to a destination id within each class name, sorted by id. A repeated id
   * overwrites the earlier entry.
   */
  private void addToCorrespondencesMap (String className, Long id, Long fatTargetObjectId)
  {
    Map classCorrespondences = (Map) correspondencesMap.get(className);
    if (classCorrespondences == null)
    {
      classCorrespondences = new TreeMap();
      correspondencesMap.put(className,classCorrespondences);
    }
    classCorrespondences.put(id,fatTargetObjectId);
  }

  /**
   * Copies only properties that are readable and writable on the target, are not collections, are
   * backed by a field in the source class and are not ignored. All values are set on the target in
   * one step at the end.
   */
  public void copyProperties(Object source, Object target, String[] ignoreProperties)
          throws IllegalArgumentException, BeansException
  {
    List ignoreList = (ignoreProperties != null ? Arrays.asList(ignoreProperties) : null);

    sourceBw.setWrappedInstance(source);
    targetBw.setWrappedInstance(target);

    MutablePropertyValues values = new MutablePropertyValues();
    PropertyDescriptor sourcePd;
    for (int i = 0; i < sourceBw.getPropertyDescriptors().length; i++) {
      sourcePd = sourceBw.getPropertyDescriptors()[i];
      String name = sourcePd.getName();
      try {
        PropertyDescriptor targetPd = targetBw.getPropertyDescriptor(name);

        // Do not copy collection (to-many) properties:
        if (targetPd.getWriteMethod() != null && targetPd.getReadMethod() != null) {
          if (!Collection.class.isAssignableFrom(targetPd.getPropertyType()))
          {
            if (OperationClone.propertyHasField(sourceBw.getWrappedClass(), name))
            {
              // ignoreList is null when ignoreProperties is null, so that case must be tested
              // first.
              if ((ignoreProperties == null || !ignoreList.contains(name)))
                values.addPropertyValue(new PropertyValue(name,sourceBw.getPropertyValue(name)));
            }
          }
        }
      }
      catch (InvalidPropertyException ex)   {
        // A property that the target does not have is logged and skipped, and copying goes on.
        if (logger.isErrorEnabled()) logger.error(ex);
      }
    }
    targetBw.setPropertyValues(values);
  }

  /**
   * Expects "operations", a Map from class name to a List of ImportOperation, and an optional
   * Boolean "overrideBdneScs" that defaults to true. Returns warnings and errors grouped per class
   * by addWarningsAndErrors.
   */
  public Map doOperation(Map data)
  {
    logger.info("\n\n\n\n\n ***************************  NEW OPERATIONS *********************************\n "+
            "*****************************************************************************\n");
    Map warnings =null;
    Map operationsMap = (Map) data.get("operations");
    boolean overrideBdneScs = true;
    if (data.get("overrideBdneScs") != null)
      overrideBdneScs = ((Boolean) data.get("overrideBdneScs")).booleanValue();

    String className;
    Set operationsKeys = operationsMap.keySet();
    warnings = new HashMap();

    getProgressHelper().setMaximum(0, operationsKeys.size());
    int i = 1;
    int operationKeysSize = operationsKeys.size();
    
    for (Iterator ii = operationsKeys.iterator(); ii.hasNext();)  {
      className = (String) ii.next();
      List operations = (List) operationsMap.get(className);

      Map crtClassWarnings = new HashMap(); //DefaultImportWarning
      List crtClassErrors = new ArrayList(); //ImportError
      Map crtUnitateOperationResults = new HashMap();
      List crtUnitateOperationErrors = new ArrayList();
      // i is passed as the position before i++ in the message increments it, so both show the same
      // step, e.g. 1 and "pas 1 din 3". This happens before the empty-list check, so classes with
      // no operations still count as a step.
      getProgressHelper().updateProgress(0, i, "Aplicare operatii pentru " +
              className.substring(className.lastIndexOf(".") + 1, className.length())
              + " (pas " + i++ + " din " + operationKeysSize + ")");

      if (operations == null || operations.size() == 0)
        continue;

      int jj =0;
      int operationsSize = operations.size();
      getProgressHelper().setMaximum(1, operations.size());

      correspondencesMap = statefulContext.getCorrespondencesMap();
      List importDescriptions = importRegistry.getImportDescriptions();
      boolean enableIndex = compass.getIndexEnabled();

      //  incarca importul
      Long importId = statefulContext.getIdImport();
      // The import is marked in progress and flushed before each class's operations. It is set to
      // uncommitted with an end date after them.
      anImport = (Import) destinationHibernateTemplate.get(Import.class,importId);
      anImport.setStatus(Import.STATUS_IN_PROGRESS);
      destinationHibernateTemplate.saveOrUpdate(anImport);
      destinationHibernateTemplate.flush();

      for (Iterator iter = operations.iterator(); iter.hasNext();)   {
        ImportOperation importOperation = (ImportOperation) iter.next();
        Long nodeId = importOperation.getNodeId();
        DomainObject sourceObject = importOperation.getSourceObject().getDomainObject();
        DomainObject destinationObject = null;
        if (importOperation.getDestinationObject() != null)
          destinationObject = importOperation.getDestinationObject().getDomainObject();

        String fullClassName   = sourceObject.getClass().getName();

        ImportDescription importDescription = null;
        // The source object's runtime class is matched against lightClassName, or against
        // className when lightClassName is unset. Every source class needs a matching description,
        // because importDescription is used without a null check below.
        for (int k = 0; k < importDescriptions.size(); k++)
        {
          String lightClassName = ((ImportDescription) importDescriptions.get(k)).getLightClassName();
          if (lightClassName==null)
            lightClassName = ((ImportDescription) importDescriptions.get(k)).getClassName();

          if (fullClassName.compareTo(lightClassName)==0)   {
            importDescription = (ImportDescription) importDescriptions.get(k);
            break;
          }
        }

        Object fatSourceObject = loadFatObject(sourceObject,importDescription,this.sourceHibernateTemplate);

        boolean simulateSave = false;
        // parent replace:
        boolean unitateCanNotBeModified = false; //parintele propus nu are corespondent si unitatea nu poate fi inserata

        boolean allowPJsAndStruct =  allowPJsAndStruct();
        if (fatSourceObject instanceof UnitateInvatamantCore)
        {
          UnitateInvatamantCore crtUnitateInvatamant = (UnitateInvatamantCore) fatSourceObject;
          // A felUnitate id of 41 always turns the save into a simulation; id 1 does so only when
          // allowPJsAndStruct is false.
          if ((!allowPJsAndStruct &&
                  crtUnitateInvatamant.getFelUnitate().getIdEntitate().longValue() == 1L)
                  || crtUnitateInvatamant.getFelUnitate().getIdEntitate().longValue() == 41L)
            simulateSave = true;

          if (importOperation.isNeedParentReplace())
          {
            // The new parent object carries only the destination id, and it replaces the parent
            // reference on the loaded source unit.
            UnitateInvatamantCore unitateInvatamantSuperioara = new UnitateInvatamantCore();

            //  fara unitate superioara nu se face parent replace
            if (crtUnitateInvatamant.getUnitateInvatamantSuperioara().getIdEntitate() !=null)
            {

              Long idUnitateSuperioara = (Long) getCorrespondentValue(correspondencesMap, "ro.dalviro.bdne.model.unitate.UnitateInvatamant", ((UnitateInvatamantCore)fatSourceObject).getUnitateInvatamantSuperioara().getIdEntitate());
              logger.debug("-+-+-+-+-+-+-+-+- O SA FAC PARENT REPLACE: "+ crtUnitateInvatamant.getUnitateInvatamantSuperioara().getIdEntitate() + " cu "+ idUnitateSuperioara + ", pt unitatea: "+((DomainObject) fatSourceObject).getIdEntitate());

              // If the parent has no correspondent, the unit is marked as not modifiable in both
              // branches, whatever allowPJsAndStruct is. The parent is replaced only when a
              // correspondent id exists.
              if (!allowPJsAndStruct && (idUnitateSuperioara == null))
              {
                unitateCanNotBeModified = true;
                logger.debug("-+-+-+-+-+-+-+-+- unitateCanNotBeModified: "+((DomainObject) fatSourceObject).getIdEntitate());
              }
              else if (idUnitateSuperioara != null)
              {
                unitateInvatamantSuperioara.setIdEntitate(idUnitateSuperioara);
                ((UnitateInvatamantCore) fatSourceObject).setUnitateInvatamantSuperioara(unitateInvatamantSuperioara);
                logger.debug("-+-+-+-+-+-+-+-+- FACUT PARENT REPLACE PT: "+((DomainObject) fatSourceObject).getIdEntitate());
              }
              else
                unitateCanNotBeModified = true;
            }
          }
        }

        String compassIndexedClass = importDescription.getCompassIndexedClass();
        List parentEntityFKNames = null;
        if (importDescription.getParentEntityFKs() !=null)
        {
          parentEntityFKNames = importDescription.getRealFKsProperties();
        }
        String lightClassName = importDescription.getLightClassName();
        if (lightClassName==null)
          lightClassName = sourceObject.getClass().getName();

        String heavyClassName = importDescription.getClassName();

        KeyWarningHolder operationKeyWarningHolder = null;

        boolean operationSucceeded = true;

        Map saveResultsMap = new HashMap();
        switch (importOperation.getOperation()) {

          case 0 :
            if (logger.isDebugEnabled()) logger.debug("no op");
            break;

          case 1 :
            if (logger.isDebugEnabled()) logger.debug("clear");
            break;

          case 2 :
            if (logger.isDebugEnabled()) logger.debug("update");

            saveResultsMap =
                updateEntity(destinationHibernateTemplate,importDescription,
                destinationObject,sourceObject,parentEntityFKNames, simulateSave,
                fatSourceObject, saveResultsMap, heavyClassName, unitateCanNotBeModified,
                sourceHibernateTemplate, enableIndex, compassIndexedClass);
                                   
            break;

          case 3 :
            if (logger.isDebugEnabled()) logger.debug("insert");

            if (!simulateSave && !unitateCanNotBeModified)
            {

              //  verifica overlap cu entitati existente
              List overlappingEntities = othersOverlap(fatSourceObject, importDescription,
                  destinationHibernateTemplate, false);

              // Overlapping entities block the insert. A warning is only recorded when the
              // description has asMainEntity set, but the operation is marked failed either way.
              if (overlappingEntities != null)
              {
                if (importDescription.getAsMainEntity() !=null)
                {
                  ImportWarningCompound importWarningCompound = new ImportWarningCompound(new DomainObjectWrapper(sourceObject), overlappingEntities);
                  operationKeyWarningHolder = new KeyWarningHolder(lightClassName, null);
                  addImportWarningToWarningHolder(importWarningCompound,operationKeyWarningHolder);
                  crtClassWarnings.put(nodeId,operationKeyWarningHolder);
                }
                operationSucceeded = false;
                break;
              }

              saveResultsMap =
                  saveEntity(fatSourceObject, null, parentEntityFKNames,
                             importDescription.getRealFKsColumns() , sourceHibernateTemplate, destinationHibernateTemplate,
                             enableIndex && compassIndexedClass!=null);
              destinationObject = (DomainObject) saveResultsMap.get("bdneObject");
            }
            else  {  //<=== Simulez aparitia unei erori

              saveResultsMap.put("hsqlObject",fatSourceObject);
              String unitateCanNotBeModifiedErrorMessage = getUnitateCanNotBeModifiedErrorMessage();
              DomainObject domainObject = (DomainObject) fatSourceObject;
              String messageKey = IdentifierAttribute.getImportPropertiesKey(domainObject);
              String[] messageArgs = IdentifierAttribute.getImportPropertiesArgs(domainObject);

              saveResultsMap.put("saveError",
              new ImportErrorCompound(unitateCanNotBeModifiedErrorMessage,
                  new Object[]{messageKey,messageArgs}));
              if (simulateSave)
                logger.debug("-+-+-+-+-+-+-+-+- INCERCARE DE INSERT PJ SAU STRUCTURA!!! "+
                    ((UnitateInvatamantCore) fatSourceObject).getDenumireScurta()+" ID: "+
                    ((UnitateInvatamantCore) fatSourceObject).getIdEntitate());

              if (unitateCanNotBeModified)
                logger.debug("-+-+-+-+-+-+-+-+- PARINTELE A FOST INCERCARE DE INSERT PJ SAU STRUCTURA. NU SE POATE FACE INSERT NICI PE ACEASTA UNITATE!!! "+
                    ((UnitateInvatamantCore) fatSourceObject).getDenumireScurta()+" ID: "+
                    ((UnitateInvatamantCore) fatSourceObject).getIdEntitate());

            }

            break;


        // Same as update, but with simulateSave forced on.
        case 4 :
            simulateSave = true;
            if (logger.isDebugEnabled()) logger.debug("SUB_ENTITIES_ONLY");

            saveResultsMap =
                updateEntity(destinationHibernateTemplate,importDescription,
                destinationObject,sourceObject,parentEntityFKNames, simulateSave,
                fatSourceObject, saveResultsMap, heavyClassName, unitateCanNotBeModified,
                sourceHibernateTemplate, enableIndex, compassIndexedClass);

            break;
        }

        // Errors for units are kept apart from those of other classes, so they can be reported
        // under the class name at the end.
        ImportErrorCompound sourceObjectImportError = (ImportErrorCompound) saveResultsMap.get("saveError");
        if (sourceObjectImportError != null)
          if (fatSourceObject instanceof UnitateInvatamantCore)
            crtUnitateOperationErrors.add(sourceObjectImportError);
          else
            crtClassErrors.add(sourceObjectImportError);
        else
        {
          if (operationSucceeded)
          {
            sourceObject = (DomainObject) saveResultsMap.get("hsqlObject");
            if (sourceObject instanceof UnitateInvatamantCore)
            {
              // A unit that succeeds is recorded with a null value, so its node counts as a
              // result.
              crtUnitateOperationResults.put(nodeId,null);
              Connection oraConn = null;
              Connection hsqlConn = null;
              try
              {
                // Connections are opened only when SCs are imported, and both are closed in
                // finally; errors on close are ignored. An SQLException ends the whole doOperation
                // call as an ImportException.
                if (importSCs.booleanValue())
                {
                  oraConn = destinationJdbcTemplate.getDataSource().getConnection();
                  hsqlConn = sourceJdbcTemplate.getDataSource().getConnection();
                  List errors = importSCs(sourceObject, destinationObject, oraConn, hsqlConn, overrideBdneScs);
                  if (errors != null)
                    crtClassErrors.addAll(errors);
                }
                List errors = setupInConfig(destinationObject, anImport,
                    destinationHibernateTemplate, destinationJdbcTemplate);

                if (errors != null)
                  crtClassErrors.addAll(errors);
              }
              catch (SQLException e) {
                logger.error("Exceptie: ",e);
                throw new ImportException(e);
              }
              finally {
                if (oraConn!=null) try {oraConn.close();}
                                   catch(SQLException e){}
                if (hsqlConn!=null) try {hsqlConn.close();}
                                    catch(SQLException e){}
              }
            }
            // SUBENTITATI:
            Map importSubentitiesResultsMap =
                importSubEntities(sourceObject, importDescription,importDescriptions,
                    sourceHibernateTemplate, destinationHibernateTemplate);
            DefaultWarningHolder defaultWarningHolder = null;
            List subentitiesErrors = null;
            if (importSubentitiesResultsMap != null)
            {
              defaultWarningHolder = (DefaultWarningHolder) importSubentitiesResultsMap.get("defaultWarningHolder");
              subentitiesErrors = (List) importSubentitiesResultsMap.get("errors");
            }

            // Warnings for units are stored under the negated node id, so node 7 goes under key
            // -7. Child entities already held under that key are merged into the new holder, which
            // then replaces it.
            if (defaultWarningHolder != null) {
              //  pentru unitati avertismentele se tin sub cheia -nodeId
              if (className.compareTo("ro.dalviro.bdne.model.unitate.UnitateInvatamantCore") == 0)
              {
                DefaultWarningHolder scDefaultWarningHolder = (DefaultWarningHolder) crtClassWarnings.get(new Long(-nodeId.longValue()));
                if (scDefaultWarningHolder != null && defaultWarningHolder.getChildEntities() != null)
                  defaultWarningHolder.getChildEntities().addAll(scDefaultWarningHolder.getChildEntities());
                crtClassWarnings.put(new Long(-nodeId.longValue()), defaultWarningHolder);
              }
              else
                crtClassWarnings.put(nodeId, defaultWarningHolder);
            }
            else if ( className.compareTo("ro.dalviro.bdne.model.unitate.UnitateInvatamantCore") != 0 )
              crtClassWarnings.put(nodeId, null);

            if (subentitiesErrors != null)
              crtClassErrors.addAll(subentitiesErrors);
            logger.debug("=====+-+-+-+-+-+==== FLUSH: "+className + " ID: "+ ((DomainObject)fatSourceObject).getIdEntitate());
            // Pending destination changes are flushed after each successful operation, before the
            // next one runs.
            destinationHibernateTemplate.flush();
            }
          }
          // jj++ runs before (jj) is read, so the first operation reports position 0 with the text
          // "Executat operatia 1 din n". This runs for every operation, including failed and
          // skipped ones, so the bar always reaches operationsSize.
          getProgressHelper().updateProgress(1, jj++, "Executat operatia "+ (jj) + " din "+ operationsSize);
        }   //  op.

      anImport.setStatus(Import.STATUS_UNCOMMITED);
      anImport.setEndDate(new Timestamp(System.currentTimeMillis()));
      destinationHibernateTemplate.saveOrUpdate(anImport);

      // For units, operation results and errors are reported under the class name. Their
      // sub-entity warnings and errors go under "unitateSubentitatiWarnings".
      if (className.compareTo("ro.dalviro.bdne.model.unitate.UnitateInvatamantCore") == 0)
      {
        if (crtUnitateOperationResults.keySet().size() >0 || crtUnitateOperationErrors.size() >0)
          addWarningsAndErrors(className, warnings, crtUnitateOperationResults, crtUnitateOperationErrors);
        if (crtClassWarnings.keySet().size() >0 || crtClassErrors.size() >0)
          addWarningsAndErrors("unitateSubentitatiWarnings", warnings, crtClassWarnings, crtClassErrors);
      }
      else if (crtClassWarnings.keySet().size() >0 || crtClassErrors.size() >0)
        addWarningsAndErrors(className, warnings, crtClassWarnings, crtClassErrors);

    }
    return warnings;
  }

  /**
   * The importConfig bean is looked up on every call, once per operation.
   */
  protected boolean allowPJsAndStruct ()  {
    ImportConfig importConfig = (ImportConfig) applicationContext.getBean("importConfig");
    boolean allowPJsAndStruct = importConfig.isAllowPJsAndStruct();
    return allowPJsAndStruct;
  }
  

  /**
   * Overridable message key used when a unit insert is refused.
   */
  protected String getUnitateCanNotBeModifiedErrorMessage () {
    return "importInterzisUnitateError.message";
  }

  /**
   * Overridable hook run after each successful unit operation. Returning null adds no errors.
   */
  protected List setupInConfig(DomainObject unitateInvatamant, Import anImport, HibernateTemplate destinationHibernateTemplate, JdbcTemplate destinationJdbcTemplate) {
    return null;
  }

}
