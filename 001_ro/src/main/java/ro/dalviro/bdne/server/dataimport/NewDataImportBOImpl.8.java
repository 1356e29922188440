package ro.dalviro.bdne.server.dataimport;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.orm.hibernate.HibernateTemplate;

import ro.dalviro.bdne.bo.NewDataImportBO;
import ro.dalviro.bdne.misc.ImportRegistry;
import ro.dalviro.bdne.misc.ScDescription;
import ro.dalviro.bdne.misc.StatefulContext;
import ro.dalviro.bdne.misc.rollback.SCDomainObjectWrapper;
import ro.dalviro.bdne.model.dataimport.Import;
import ro.dalviro.bdne.server.misc.support.RollbackManagerImpl;
import ro.dalviro.bdne.server.progress.ClientIdAware;
import ro.dalviro.bdne.server.progress.ProgressHelper;
import ro.dalviro.bdne.server.progress.StatefulContextAware;
import ro.dalviro.bdne.server.varia.imp.DatabaseHelper;

/**
 * Import support that writes SC (stat copybook) records and their data rows into the schema passed
 * by callers, recording each inserted data row for rollback.
 */
public class NewDataImportBOImpl implements NewDataImportBO, ApplicationContextAware, ClientIdAware, StatefulContextAware
{
    String sequenceNextCallStringWithSelect;
    String sequenceNextCallStringSeqOnly;
    
    ApplicationContext applicationContext;

    HibernateTemplate sourceHibernateTemplate;

    HibernateTemplate destinationHibernateTemplate;

    JdbcTemplate sourceJdbcTemplate;

    JdbcTemplate destinationJdbcTemplate;

    String schemaDestination = "BDNEWEB";
    String schemaSource = "BDNE";

    ImportRegistry importRegistry;

    private Map correspondencesMap;

    /**
     * Comparator object for the databases versions. It is injected from the
     * spring configuration file.
     * */
    protected Comparator databaseVersionComparator;
    
    ProgressHelper progressHelper;

    private StatefulContext statefulContext;

    
    private int clientId;
    
    
    
    
    protected DatabaseHelper databaseHelper;

    /**
     * @return Returns the importRegistry.
     */
    public ImportRegistry getImportRegistry()
    {
        return importRegistry;
    }

    /**
     * @param importRegistry
     *            The importRegistry to set.
     */
    public void setImportRegistry(ImportRegistry importRegistry)
    {
        this.importRegistry = importRegistry;
    }

    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException
    {
        this.applicationContext = applicationContext;
    }

    
    /**
     * @return Returns the progressHelper.
     */
    public ProgressHelper getProgressHelper()
    {
        return progressHelper;
    }

    
    /**
     * @param progressHelper The progressHelper to set.
     */
    public void setProgressHelper(ProgressHelper progressHelper)
    {
        this.progressHelper = progressHelper;
    }

    public void setSourceHibernateTemplate(HibernateTemplate sourceHibernateTemplate)
    {
        this.sourceHibernateTemplate = sourceHibernateTemplate;
    }

    public void setDestinationHibernateTemplate(HibernateTemplate destinationHibernateTemplate)
    {
        this.destinationHibernateTemplate = destinationHibernateTemplate;
    }

    public void setSourceJdbcTemplate(JdbcTemplate sourceJdbcTemplate)
    {
        this.sourceJdbcTemplate = sourceJdbcTemplate;
    }

    public void setDestinationJdbcTemplate(JdbcTemplate destinationJdbcTemplate)
    {
        this.destinationJdbcTemplate = destinationJdbcTemplate;
    }

    /**
     * @see ro.dalviro.bdne.server.progress.ClientIdAware#setClientId(int)
     */
    public void setClientId(int clientId)
    {
        this.clientId = clientId;
    }

    public void setStatefullContext(StatefulContext statefulContext)
    {
        this.statefulContext = statefulContext;

    }

    public String getSchemaDestination()
    {
        return schemaDestination;
    }

    public void setSchemaDestination(String schemaDestination)
    {
        this.schemaDestination = schemaDestination;
    }

    public String getSchemaSource()
    {
        return schemaSource;
    }

    

    public void setDatabaseVersionComparator(Comparator databaseVersionComparator)
    {
        this.databaseVersionComparator = databaseVersionComparator;
    }

    
    public String getSequenceNextCallStringWithSelect()
    {
        return sequenceNextCallStringWithSelect;
    }

    
    public void setSequenceNextCallStringWithSelect(String sequenceNextCallStringWithSelect)
    {
        this.sequenceNextCallStringWithSelect = sequenceNextCallStringWithSelect;
    }

    
    public String getSequenceNextCallStringSeqOnly()
    {
        return sequenceNextCallStringSeqOnly;
    }

    
    public void setSequenceNextCallStringSeqOnly(String sequenceNextCallStringSeqOnly)
    {
        this.sequenceNextCallStringSeqOnly = sequenceNextCallStringSeqOnly;
    }

    
    public void setDatabaseHelper(DatabaseHelper databaseHelper)
    {
        this.databaseHelper = databaseHelper;
    }

    
    public Map getCorrespondencesMap()
    {
        return correspondencesMap;
    }
    
    
    /**
     * Inserts one um_stat_copybooks row for crtScDescription, stores its new id back into
     * crtScDescription via setBdneScId, and returns the executeUpdate count (1 for this single-row
     * insert). Call this before insertScData, which reads getBdneScId().
     */
    public int insertRecord(Connection oraConn, String schemaUMPIRBDNE, ScDescription crtScDescription)
            throws SQLException
    {
        ResultSet rs = null;
        Statement stmt = null;

        // With schemaUMPIRBDNE "X" this names the sequence "X.s_stat_copybooks".
        String crtSequence = new StringBuffer().append(schemaUMPIRBDNE).append(".s_stat_copybooks").toString();

        try
        {
            // un nou ID pt. SC-ul asta din s_stat_copybooks
            stmt = oraConn.createStatement();
            // The sequence query result must expose its value under the column label "nextval". If
            // it yields no row, the id already held by crtScDescription is left as it was and used
            // in the insert below.
            rs = stmt.executeQuery(getSequenceNextCall(crtSequence));
            if (rs.next())
            {
                crtScDescription.setBdneScId(rs.getBigDecimal("nextval"));
            }
            rs.close();
            stmt.close();

            logger.debug(new StringBuffer().append(
                    "___________________Luat nou ID din secventa s_stat_copybooks " + "pt SC din BDNE: ").append(
                    crtScDescription.getBdneScId()).toString());
            // insereaza stat copybook-ul asociat SC-ului asta in BDNE
            String strCrtBdneScInsertSql = new StringBuffer("insert into ").append(schemaUMPIRBDNE).append(
                    ".um_stat_copybooks").append(" values ( ").append(crtScDescription.getBdneScId()).append(", ")
                    .append(crtScDescription.getScTypeId()).append(", ").append(
                            crtScDescription.getIdBdneUnitateInvatamant()).append(", ").append(
                            (crtScDescription.getDateFrom() == null) ? (" null, ") : (new StringBuffer().append(
                                    " to_date ( '").append(crtScDescription.getDateFrom().toString()).append(
                                    "', 'YYYY-MM-DD' ), ").toString())).append(
                            (crtScDescription.getDateTo() == null) ? (" null ") : (new StringBuffer().append(
                                    " to_date ( '").append(crtScDescription.getDateTo().toString()).append(
                                    "', 'YYYY-MM-DD' ) ").toString())).append(" ) ").toString();

            // stmt is reassigned here, so the finally block closes this second statement. Closing
            // an already closed statement or result set again there is allowed by JDBC.
            stmt = oraConn.createStatement();
            int insertedRows = stmt.executeUpdate(strCrtBdneScInsertSql);
            stmt.close();
            return insertedRows;
        }
        finally
        {
            // Close errors are swallowed so they cannot replace an exception thrown from the try
            // block.
            if (rs != null)
            {
                try
                {
                    rs.close();
                }
                catch (SQLException ignore)
                {

                }
            }
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (SQLException ignore)
                {

                }
            }
        }
    }

    /**
     * Row callback: appends the current row's sc_id to retIds and returns what List.add returns,
     * which is true for an ArrayList.
     */
    public boolean getScId(ResultSet rs, List retIds) throws SQLException
    {
        return retIds.add(rs.getObject("sc_id"));
    }

    /**
     * Copies every row of the HSQL query into the SC data table named by crtScDescription, one new
     * sequence id per row. The query's select list must follow the same order as columns, because
     * value j is read from result column j.
     */
    public void insertScData(Connection oraConn, Connection hsqlConn, String schemaUMPIRBDNE, String query,
            ScDescription crtScDescription, StringBuffer sbColumnNames, List columns, HibernateTemplate destinationHibernateTemplate,
            JdbcTemplate destinationJdbcTemplate, Import anImport) throws SQLException
    {

        Statement hsqlstmt = hsqlConn.createStatement();
        ResultSet hsqlRs = hsqlstmt.executeQuery(query);

        logger.debug("___________________DONE. Parsez datele din HSQL si inserez in BDNE.");

        int totalColumnsNo = columns.size();

        while (hsqlRs.next())
        {
            // ia urmatorul ID din secventa
            BigDecimal scDataId = null;
            Statement stmt = oraConn.createStatement();
            String crtSequence2 = new StringBuffer().append(schemaUMPIRBDNE).append(".").append(
                    crtScDescription.getSequenceName()).toString();
            ResultSet rs = stmt.executeQuery(getSequenceNextCall(crtSequence2));

            if (rs.next())
            {
                scDataId = rs.getBigDecimal("nextval");
            }
            rs.close();
            stmt.close();

            // insereaza datele acestui SC
            StringBuffer sbBdneInsertScSql = new StringBuffer("insert into ").append(schemaUMPIRBDNE).append('.')
                    .append(crtScDescription.getTableName()).append(" ( ").append(sbColumnNames.toString()).append(
                            " ) values ( ");
            // One placeholder per column, e.g. 3 columns give "?, ?, ?".
            for (int k = 1; k <= totalColumnsNo; k++)
            {
                sbBdneInsertScSql.append('?');
                if (k < totalColumnsNo)
                {
                    sbBdneInsertScSql.append(", ");
                }
            }
            sbBdneInsertScSql.append(" ) ");
            PreparedStatement insertStmt = oraConn.prepareStatement(sbBdneInsertScSql.toString());

            // the inserted values, kept for the rollback record
            ArrayList scPropertyValues = new ArrayList();
            int j = 1;
            for (Iterator iterator1 = columns.iterator(); iterator1.hasNext();)
            {
                String crtColumn = (String) iterator1.next();
                // The first column always gets the new id, whatever its name, and its HSQL value
                // is ignored.
                if (j == 1)
                {
                    // pt. oricare tabela de SC, campul 1 este un ID al acelei
                    // table de SC
                    insertStmt.setObject(j, scDataId);
                    scPropertyValues.add(scDataId);
                }
                else if ("SC_ID".equalsIgnoreCase(crtColumn))
                {
                    // coloana SC_ID primeste ID-ul SC-ului din BDNE
                    insertStmt.setObject(j, crtScDescription.getBdneScId());
                    scPropertyValues.add(crtScDescription.getBdneScId());
                }
                else
                {
                    // cam orice
                    String strCrtColumnValue = hsqlRs.getString(j);
                    Object crtColumnValue = hsqlRs.getObject(j);
                    if (crtColumnValue == null)
                    {
                        // The type is taken from the HSQL column at the same index so the driver
                        // gets a SQL type for the null.
                        insertStmt.setNull(j, hsqlRs.getMetaData().getColumnType(j));
                    }
                    else
                    {
                        insertStmt.setObject(j, crtColumnValue);
                    }
                    scPropertyValues.add(strCrtColumnValue);
                }
                j++;
            }
            try
            {
                // If this throws, the statement is still closed and the exception propagates, so
                // no rollback record is saved for this row.
                insertStmt.executeUpdate();
            }
            finally
            {
                insertStmt.close();
            }

            // put the inserted SC data op into the rollback mechanism
            SCDomainObjectWrapper scDataDomainObjectWrapper = new SCDomainObjectWrapper(new Long(crtScDescription
                    .getBdneScId().longValue()), new StringBuffer().append(schemaUMPIRBDNE).append(".").append(
                    crtScDescription.getTableName()).toString(), crtScDescription.getColumnNames(), scPropertyValues);

            // A new rollback manager is created and begun for every inserted row, each tied to
            // anImport.
            RollbackManagerImpl scRollbackManager = new RollbackManagerImpl(destinationHibernateTemplate
                    .getSessionFactory(), destinationJdbcTemplate.getDataSource(), databaseHelper);
            scRollbackManager.begin(anImport);
            scRollbackManager.saveDomainObjectOpperation(null, scDataDomainObjectWrapper);
        }
        hsqlRs.close();
        hsqlstmt.close();

        logger.debug(new StringBuffer().append("___________________DONE de inserat datele SC-ului din tabela ").append(
                crtScDescription.getTableName()).toString());
    }
}
