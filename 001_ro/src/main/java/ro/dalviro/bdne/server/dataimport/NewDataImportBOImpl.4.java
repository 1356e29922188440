package ro.dalviro.bdne.server.dataimport;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.hibernate.SessionFactory;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.context.ApplicationContextAware;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.orm.hibernate.HibernateTemplate;

import ro.dalviro.bdne.bo.NewDataImportBO;
import ro.dalviro.bdne.misc.DefaultMessageProvider;
import ro.dalviro.bdne.misc.DefaultWarningHolder;
import ro.dalviro.bdne.misc.DomainObjectWrapper;
import ro.dalviro.bdne.misc.ImportDescription;
import ro.dalviro.bdne.misc.ImportTreeNode;
import ro.dalviro.bdne.misc.ImportTreeNodeHelpers;
import ro.dalviro.bdne.misc.Interval;
import ro.dalviro.bdne.misc.KeyWarningHolder;
import ro.dalviro.bdne.misc.ScDescription;
import ro.dalviro.bdne.misc.UITreeNode;
import ro.dalviro.bdne.misc.exceptions.ImportException;
import ro.dalviro.bdne.misc.rollback.SCDomainObjectWrapper;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.dataimport.Import;
import ro.dalviro.bdne.server.bo.UnitateBOImpl;
import ro.dalviro.bdne.server.dao.unitate.suport.UnitateDAOImpl;
import ro.dalviro.bdne.server.misc.support.RollbackManagerImpl;
import ro.dalviro.bdne.server.progress.ClientIdAware;
import ro.dalviro.bdne.server.progress.StatefulContextAware;
import ro.dalviro.bdne.server.varia.imp.DatabaseHelper;

/**
 * Data import service. Among others, it copies statistical copybooks (SC records) and their
 * rows from the source database into the destination database, and backs up and removes
 * existing copybooks when they are overridden.
 */
public class NewDataImportBOImpl implements NewDataImportBO, ApplicationContextAware, ClientIdAware, StatefulContextAware {

    String schemaUMPIRHSQL = "UMPIR";
    String schemaUMPIRBDNE = "UMPIR";

    protected DatabaseHelper databaseHelper;

    private Import anImport;

    private Map correspondencesMap;




    private List importSCs(DomainObject crtUnitate, DomainObject crtUnitateTarget, Connection oracleConnection, Connection hsqlConnection, boolean overrideScs) throws ImportException
    {
        logger.debug("***\n" + "___START SC-uri pt unitatea hsql: " + crtUnitate.getIdEntitate());

        Statement sqlStmt = null;
        ResultSet rzultat = null;

        Statement sqlStmtInner = null;
        ResultSet rzultatInner = null;

        DefaultWarningHolder retDefaultWarningHolder = null;

        List scErrors = new ArrayList();

        try
        {
            sqlStmt = hsqlConnection.createStatement( ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY );
            rzultat = sqlStmt.executeQuery( "select sc_id, sc.sc_type_id, date_from, date_to, sc_code, description, table_names, sequence_names" +
                    "  from umpir.um_stat_copybooks sc, umpir.um_stat_copybook_types sct" +
                    " where sc.sc_type_id = sct.sc_type_id and id_unitate_invatamant=" + crtUnitate.getIdEntitate() );

            ArrayList hsqlScs = new ArrayList();
            while( rzultat.next() )
            {
                ScDescription newScDescription = new ScDescription( crtUnitate.getIdEntitate(),
                                                                    crtUnitateTarget.getIdEntitate(),
                                                                    rzultat.getBigDecimal( "sc_id" ),
                                                                    null,
                                                                    new Long( rzultat.getLong( "sc_type_id" ) ),
                                                                    rzultat.getDate( "date_from" ),
                                                                    rzultat.getDate( "date_to" ),
                                                                    rzultat.getString( "sc_code" ),
                                                                    rzultat.getString( "description" ),
                                                                    rzultat.getString( "table_names" ),
                                                                    rzultat.getString( "sequence_names" ) );
                hsqlScs.add( newScDescription );
            }

            rzultat.close();
            sqlStmt.close();

            DatabaseMetaData metaHsql = hsqlConnection.getMetaData();

            Iterator iterator = hsqlScs.iterator();
            while( iterator.hasNext() )
            {
                ScDescription crtScDescription = ( ScDescription ) iterator.next();

                logger.debug( "**********\n" + "__________START SC: " + crtScDescription.getScDescription() );

                KeyWarningHolder mainKeyWarningHolder = new KeyWarningHolder( "sc", null );
                rzultat = metaHsql.getColumns( null, schemaUMPIRHSQL, crtScDescription.getTableName(), null );

                ArrayList columns = new ArrayList();
                while( rzultat.next() )
                {
                    columns.add( rzultat.getString( "COLUMN_NAME" ) );
                }

                rzultat.close();

                crtScDescription.setColumnNames( columns );

                if( !tableExists( oracleConnection, schemaUMPIRBDNE, crtScDescription.getTableName() ) )
                    throw new SQLException( "Tabela inexistenta: " + schemaUMPIRBDNE + '.' + crtScDescription.getTableName() );

                List scBdneIds = scExistsInBdne( crtScDescription, oracleConnection );
                if( scBdneIds != null )
                {
                    Iterator bdneIdIterator = scBdneIds.iterator();
                    while( bdneIdIterator.hasNext() )
                    {
                        BigDecimal crtScBdneId = ( BigDecimal ) bdneIdIterator.next();
                        crtScDescription.setBdneScId( crtScBdneId );
                        if( overrideScs )
                        {
                            deleteScFromBdne( crtScDescription, oracleConnection );
                            logger.debug( "___________________AM STERS SC din BDNE: " + crtScBdneId );
                        }
                    }
                }

                if( overrideScs || scBdneIds == null ||
                        crtScDescription.getBdneScId() == null ||
                        !scBdneIds.contains( crtScDescription.getBdneScId() ) )
                {
                    int insertedRows = this.insertRecord( oracleConnection, schemaUMPIRBDNE, crtScDescription );

                    List propertyColumnNames = new ArrayList();
                    propertyColumnNames.add( "sc_id" );
                    propertyColumnNames.add( "sc_type_id" );
                    propertyColumnNames.add( "id_unitate_invatamant" );
                    propertyColumnNames.add( "date_from" );
                    propertyColumnNames.add( "date_to" );

                    List propertyValues = new ArrayList();
                    propertyValues.add( crtScDescription.getBdneScId() );
                    propertyValues.add( crtScDescription.getScTypeId() );
                    propertyValues.add( crtScDescription.getIdBdneUnitateInvatamant() );
                    propertyValues.add( crtScDescription.getDateFrom() );
                    propertyValues.add( crtScDescription.getDateTo() );

                    SCDomainObjectWrapper scDomainObjectWrapper = new SCDomainObjectWrapper( new Long( crtScDescription.getBdneScId().longValue() ),
                            schemaUMPIRBDNE + ".UM_STAT_COPYBOOKS", propertyColumnNames, propertyValues );

                    RollbackManagerImpl rollbackManager = new RollbackManagerImpl( destinationHibernateTemplate.getSessionFactory(),
                            destinationJdbcTemplate.getDataSource(),
                            databaseHelper );

                    rollbackManager.begin( anImport );
                    rollbackManager.saveDomainObjectOpperation( null, scDomainObjectWrapper );

                    logger.debug( "___________________Inserat record nou in UM_STAT_COPYBOOKS din BDNE cu ID: " + crtScDescription.getBdneScId() );

                    if( insertedRows > 0 )
                    {
                        StringBuffer sbColumnNames = new StringBuffer();
                        int crtObject = 0;
                        int totalColumnsNo = columns.size();
                        Iterator columnIterator = columns.iterator();
                        while( columnIterator.hasNext() )
                        {
                            sbColumnNames.append( ( String ) columnIterator.next() );
                            if( crtObject < totalColumnsNo - 1 )
                                sbColumnNames.append( ", " );

                            crtObject++;
                        }

                        logger.debug( "___________________Extrag datele SC-ului din HSQL din tabela " + crtScDescription.getTableName() + "..." );

                        String strCrtHsqlScSelectSql = "select " + sbColumnNames.toString() + " from " +
                                schemaUMPIRHSQL + '.' + crtScDescription.getTableName() +
                                " where sc_id = " + crtScDescription.getHsqlScId();
                        this.insertScData( oracleConnection, hsqlConnection, schemaUMPIRBDNE, strCrtHsqlScSelectSql, crtScDescription, sbColumnNames, columns, destinationHibernateTemplate, destinationJdbcTemplate, anImport );
                    }
                }
                logger.debug( "_______________DONE de inserat cu tot cu date SC nou cu ID: " + crtScDescription.getBdneScId() );
            }
            logger.debug( "______START SC-uri pt unitatea hsql: " + crtUnitate.getIdEntitate() );
        }
        catch( SQLException e )
        {
            logger.error( "Exceptie:", e );
            throw new ImportException( "Eroare la salvarea SC-urilor", e );
        }
        finally
        {
            if( rzultat != null )
                try
                {
                    rzultat.close();
                }
                catch( SQLException e2 )
                {
                }

            if( sqlStmt != null )
                try
                {
                    sqlStmt.close();
                }
                catch( SQLException e3 )
                {
                }

            if( rzultatInner != null )
                try
                {
                    rzultatInner.close();
                }
                catch( SQLException e2 )
                {
                }

            if( sqlStmtInner != null )
                try
                {
                    sqlStmtInner.close();
                }
                catch( SQLException e3 )
                {
                }
        }

        logger.debug( "___END SC-uri pt unitatea hsql: " + crtUnitate.getIdEntitate() );

        if( scErrors.size() == 0 )
            return null;

        return scErrors;
    }



    private boolean tableExists(Connection connection, String schema, String tableName) throws SQLException
    {
        if (tableName == null)
            return false;

        ResultSet tables = connection.getMetaData().getTables(null, schema, "%", null);
        try
        {
            while (tables.next())
            {
                if (tableName.equalsIgnoreCase(tables.getString("TABLE_NAME")))
                    return true;
            }
        }
        finally
        {
            tables.close();
        }
        return false;
    }

    private void addMessageToWarningHolder(String warningMessage, KeyWarningHolder parentKeyWarningHolder)
    {
        List childEntities = parentKeyWarningHolder.getChildEntities();

        DefaultMessageProvider defaultMessageProvider = new DefaultMessageProvider();
        defaultMessageProvider.setMessage(warningMessage);

        if (childEntities == null)
            childEntities = new ArrayList();
        childEntities.add(defaultMessageProvider);

        parentKeyWarningHolder.setChildEntities(childEntities);
    }

    private List scExistsInBdne(ScDescription crtScDescription, Connection oracleConnection)
    {
        ArrayList retIds = new ArrayList();

        String strSql = "select sc_id from " + schemaUMPIRBDNE + ".UM_STAT_COPYBOOKS" +
            " where sc_type_id = " + crtScDescription.getScTypeId() +
            " and id_unitate_invatamant = " + crtScDescription.getIdBdneUnitateInvatamant() +
            " and date_from = to_date( '" + crtScDescription.getDateFrom() + "', 'YYYY-MM-DD' ) " +
            " and date_to = to_date( '" + crtScDescription.getDateTo() + "', 'YYYY-MM-DD' ) ";

        Statement stmt = null;
        ResultSet rs = null;

        try
        {
            stmt = oracleConnection.createStatement();
            rs = stmt.executeQuery( strSql );

            while (rs.next())
            {
                getScId(rs, retIds);
            }
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (stmt != null)
                try
                {
                    stmt.close();
                }
                catch (SQLException e1)
                {
                }

            if (rs != null)
                try {
                    rs.close();
                } catch (SQLException e2) {
                }
        }

        if (retIds.size() == 0)
            return null;

        return retIds;
    }

    // Saves the copybook rows and its UM_STAT_COPYBOOKS entry for rollback, then deletes them.
    private void deleteScFromBdne(ScDescription crtScDescription, Connection oracleConnection)
    {
        String strSelectScSql = "select * from " + schemaUMPIRBDNE + '.' + crtScDescription.getTableName() +
            " where sc_id = " + crtScDescription.getBdneScId();

        Statement stmt = null;
        ResultSet rs = null;

        try
        {
            stmt = oracleConnection.createStatement();
            rs = stmt.executeQuery( strSelectScSql );

            while (rs.next())
            {
                List propertyValues = new ArrayList();
                List propertyColumnNames = crtScDescription.getColumnNames();

                int i = 1;
                Long scIdEntitate = new Long(rs.getBigDecimal(1).longValue());

                Iterator iterator = propertyColumnNames.iterator();
                while (iterator.hasNext()) {
                    String crtColumnName = (String) iterator.next();

                    propertyValues.add(rs.getObject(crtColumnName));

                }
                SCDomainObjectWrapper scDomainObjectWrapper = new SCDomainObjectWrapper(scIdEntitate,
                        schemaUMPIRBDNE + "." + crtScDescription.getTableName(), propertyColumnNames, propertyValues);

                RollbackManagerImpl rollbackManager = new RollbackManagerImpl(destinationHibernateTemplate.getSessionFactory(),
                        destinationJdbcTemplate.getDataSource(),
                        databaseHelper);

                rollbackManager.begin(anImport);
                rollbackManager.saveDomainObjectOpperation(scDomainObjectWrapper, null);
            }

            if (stmt != null)
                try
                {
                    stmt.close();
                } catch (SQLException e1)
                {
                }

            if (rs != null)
                try
                {
                    rs.close();
                }
                catch (SQLException e2)
                {
                }

            String strSelectScEntrySql = "select * from " + schemaUMPIRBDNE + ".UM_STAT_COPYBOOKS" +
            " where sc_type_id = " + crtScDescription.getScTypeId() +
            " and id_unitate_invatamant = " + crtScDescription.getIdBdneUnitateInvatamant() +
            " and date_from = to_date( '" + crtScDescription.getDateFrom() + "', 'YYYY-MM-DD' ) " +
            " and date_to = to_date( '" + crtScDescription.getDateTo() + "', 'YYYY-MM-DD' ) ";

            stmt = oracleConnection.createStatement();
            rs = stmt.executeQuery( strSelectScEntrySql );

            List propertyColumnNames = new ArrayList();
            propertyColumnNames.add("sc_id");
            propertyColumnNames.add("sc_type_id");
            propertyColumnNames.add("id_unitate_invatamant");
            propertyColumnNames.add("date_from");
            propertyColumnNames.add("date_to");

            List propertyValues = new ArrayList();

            while (rs.next())
            {
                Long scIdEntitate = null;
                BigDecimal bdScId = rs.getBigDecimal("sc_id");
                if (bdScId != null)
                    scIdEntitate = new Long(bdScId.longValue());

                propertyValues.add(scIdEntitate);
                propertyValues.add(rs.getObject("sc_type_id"));
                propertyValues.add(rs.getObject("id_unitate_invatamant"));
                propertyValues.add(rs.getObject("date_from"));
                propertyValues.add(rs.getObject("date_to"));

                SCDomainObjectWrapper scDomainObjectWrapper = new SCDomainObjectWrapper(scIdEntitate,
                        schemaUMPIRBDNE + "." + "UM_STAT_COPYBOOKS", propertyColumnNames, propertyValues);

                RollbackManagerImpl rollbackManager = new RollbackManagerImpl(destinationHibernateTemplate.getSessionFactory(),
                        destinationJdbcTemplate.getDataSource(),
                        databaseHelper);

                rollbackManager.begin(anImport);
                rollbackManager.saveDomainObjectOpperation(scDomainObjectWrapper, null);

                System.out.println( "________________________________________________ BAK SC IdEntitate: " + scIdEntitate );
            }
        }
        catch (SQLException e)
        {
            logger.error( e );
            e.printStackTrace();
            throw new ImportException( e );
        }
        finally
        {
            if (stmt != null)
                try
                {
                    stmt.close();
                }
                catch (SQLException e1)
                {
                }

            if (rs != null)
                try
                {
                    rs.close();
                }
                catch (SQLException e2)
                {
                }
        }

        String strDelScSql = "delete from " + schemaUMPIRBDNE + '.' + crtScDescription.getTableName() +
            " where sc_id = " + crtScDescription.getBdneScId();

        String strDelScEntrySql = "delete from " + schemaUMPIRBDNE + ".UM_STAT_COPYBOOKS" +
            " where sc_id = " + crtScDescription.getBdneScId();

        try
        {
            stmt = oracleConnection.createStatement();
            stmt.executeUpdate( strDelScSql );
            stmt.executeUpdate( strDelScEntrySql );
            System.out.println( "________________________________________________ DEL SC IdEntitate: " + crtScDescription.getBdneScId() );
        }
        catch (SQLException e)
        {
            logger.error( e );
        }
        finally
        {
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (SQLException e1)
                {
                    e1.printStackTrace();
                }
            }
        }
    }

    private List extractLinkedEntities(Map linkedEntities)
    {
        List retLinkedEntitiesList = null;

        Set linkedEntitiesKeys = linkedEntities.keySet();
        Iterator iterator = linkedEntitiesKeys.iterator();
        while (iterator.hasNext()) {
            String crtKey = (String) iterator.next();

            List crtLinkedEntities = (List) linkedEntities.get(crtKey);

            if (retLinkedEntitiesList == null)
                retLinkedEntitiesList = new ArrayList();

            Iterator iterator1 = crtLinkedEntities.iterator();
            while (iterator1.hasNext())
                retLinkedEntitiesList.add(new DomainObjectWrapper((DomainObject) iterator1.next()));
        }

        return retLinkedEntitiesList;
    }

    private Map othersExist(Object hsqlObject, ImportDescription importDescription, HibernateTemplate bdneHibernateTemplate)
    {
        List parentEntityFKNames = importDescription.getRealFKsProperties();
        List realFKsColumns = importDescription.getRealFKsColumns();
        Map retLinkedEntities = null;

        if (parentEntityFKNames != null) {

            String fullClassName = hsqlObject.getClass().getName();
            String shortClassName = fullClassName.substring(fullClassName.lastIndexOf('.') + 1);

            BeanWrapper beanWrapper = new BeanWrapperImpl();
            beanWrapper.setWrappedInstance(hsqlObject);

            for (int i = 0; i < parentEntityFKNames.size(); i++)
            {
                String attributeName = ( String ) parentEntityFKNames.get( i );
                String attributeClass = ( String ) realFKsColumns.get( i );

                Object hsqlValue = beanWrapper.getPropertyValue(attributeName);

                Long bdneValue = ( Long ) getCorrespondentValue( correspondencesMap, attributeClass, ( ( DomainObject ) hsqlValue ).getIdEntitate() );

                List results = bdneHibernateTemplate.find("from " + shortClassName + " a where a." + attributeName + " = ?", bdneValue);
                if (results == null || results.size() == 0)
                {
                    continue;
                }

                List periodColumns = importDescription.getDontSaveIfOthersOverlap();
                List periodColumnNames = importDescription.getRealDontSaveProperties();
                if (periodColumns == null || periodColumnNames.size() < 2)
                {
                    if (retLinkedEntities == null)
                        retLinkedEntities = new HashMap();

                    retLinkedEntities.put(attributeClass, results);
                    continue;
                }

                String deLaPropertyName = (String) periodColumnNames.get(0);
                String panaLaPropertyName = (String) periodColumnNames.get(1);

                Date hsqlDeLa = (Date) beanWrapper.getPropertyValue(deLaPropertyName);
                Date hsqlPanaLa = (Date) beanWrapper.getPropertyValue(panaLaPropertyName);

                List retOverlappingList = new ArrayList();
                BeanWrapper bdneBeanWrapper = new BeanWrapperImpl();

                Iterator iterator = results.iterator();
                while (iterator.hasNext())
                {
                    DomainObject crtBdneObject = (DomainObject) iterator.next();
                    bdneBeanWrapper.setWrappedInstance(crtBdneObject);

                    int periodsOverlapResult = Interval.periodsOverlap(hsqlDeLa, hsqlPanaLa,
                            (Date) bdneBeanWrapper.getPropertyValue(deLaPropertyName),
                            (Date) bdneBeanWrapper.getPropertyValue(panaLaPropertyName));

                    if (periodsOverlapResult != -1)
                        retOverlappingList.add(crtBdneObject);
                }

                if (retLinkedEntities == null)
                    retLinkedEntities = new HashMap();

                if (retOverlappingList.size() > 0)
                    retLinkedEntities.put(attributeClass, retOverlappingList);
            }
        }

        return ((retLinkedEntities == null) || (retLinkedEntities.size() == 0)) ? null : retLinkedEntities;
    }

    private List retrieveUnitatiFromHsql(List idsUnitati)
    {
        List toateUnitatileList = new ArrayList();
        Iterator iterator = idsUnitati.iterator();
        while (iterator.hasNext())
        {
            Map crtIdMap = (Map) iterator.next();
            Object objCrtId = crtIdMap.get("VALUE");
            Long crtId = null;

            if (objCrtId instanceof BigDecimal)
                crtId = new Long(((BigDecimal) objCrtId).longValue());
            else if (objCrtId instanceof Integer)
                crtId = new Long(((Integer) objCrtId).longValue());
            else if (objCrtId instanceof String)
                crtId = new Long( ( String ) objCrtId);

            nodeContor = new Long(nodeContor.longValue() + 1);
            ImportTreeNode importTreeNode = getUnitateInvatamantImportTreeNode(crtId, sourceHibernateTemplate.getSessionFactory(), nodeContor);
            toateUnitatileList.add(importTreeNode);
        }

        return toateUnitatileList;
    }

    private ImportTreeNode getUnitateInvatamantImportTreeNode(Long idUnitate, SessionFactory factory, Long nodeId)
    {
        UnitateDAOImpl unitateDAO = new UnitateDAOImpl();
        unitateDAO.setSessionFactory(factory);

        UnitateBOImpl unitateBO = new UnitateBOImpl();
        unitateBO.setUnitateDAO(unitateDAO);
        UITreeNode uiTree = unitateBO.getUnitatiInvatamantTree(idUnitate, null);

        Map unitatiImportTreeMap = ImportTreeNodeHelpers.createUnitatiImportTree(null, uiTree, nodeId, nodeContor);
        nodeContor = (Long) unitatiImportTreeMap.get("nodeContor");

        return (ImportTreeNode) unitatiImportTreeMap.get( "importTreeNode" );
    }

    HibernateTemplate sourceHibernateTemplate;
    HibernateTemplate destinationHibernateTemplate;
    JdbcTemplate destinationJdbcTemplate;

    private Long nodeContor = new Long(1);

    private Boolean importSCs = Boolean.TRUE;




}
