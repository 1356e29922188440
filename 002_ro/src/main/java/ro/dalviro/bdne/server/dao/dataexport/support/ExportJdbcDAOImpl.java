/*
 * Copies tables from the database behind the DAO's DataSource into a file-based HSQLDB database
 * and packs that database into a zip archive that is returned as bytes. exportDate(boolean, ...)
 * prepares a per-client working folder, orders the configured reference tables so that referenced
 * tables come first, and copies them through moveTables; when data is requested it then copies the
 * rows reachable from one DCC center through exportDate(DCCCenter). Both passes open the same HSQL
 * files through getHsqlConnection, which depends on clientId being set first, and each pass ends
 * with a compacting shutdown. moveTable does the per-table work: it recreates columns, primary key
 * and indexes, copies rows, adds foreign keys and returns collected ids that listToString turns
 * into filters for dependent tables. Progress is tracked in the shared count field, and the
 * archive also carries an export.xml built from the mutated exportConfig.
 */
package ro.dalviro.bdne.server.dao.dataexport.support;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.hsqldb.Types;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.util.FileCopyUtils;

import ro.dalviro.bdne.misc.export.ExportConfig;
import ro.dalviro.bdne.model.dataexport.DCCCenter;
import ro.dalviro.bdne.server.dao.dataexport.ExportJdbcDAO;
import ro.dalviro.bdne.server.progress.ProgressHelper;

/**
 * The source connection comes from the DataSource managed by JdbcDaoSupport and is released
 * through closeConnectionIfNecessary; the HSQL target is opened separately through DriverManager.
 */
public class ExportJdbcDAOImpl extends JdbcDaoSupport implements ExportJdbcDAO {

        /**
         * Shared, mutable export settings: exportDate overwrites hasData, tables and the two ids,
         * and buildXmlContext writes the resulting values into export.xml.
         */
        private ExportConfig exportConfig;
        /**
         * Copied from exportConfig in setExportConfig, so a later change to the config's schema
         * name is not seen by the moveTable calls that pass this field.
         */
        private String schemaBDNE;
        private String schemaHSQL;
        /**
         * Schema name used both to read the statistics tables from the source and to create them
         * in HSQL.
         */
        private String schemaUMPIR = "UMPIR";
        /**
         * Read buffer for copying database files into the zip; 65536 bytes is 64 KiB per read.
         */
        private final static int BUFFER_SIZE = 65536;
        /**
         * Maximum number of values in one IN group built by listToString.
         */
        private final static int LISTSIZE = 1000;
        /**
         * Progress position: reset to 0 by exportDate and advanced by one in each moveTable call,
         * including calls that later fail.
         */
        private int count = 0;
        /**
         * Set by exportDate before any HSQL connection is opened, because getHsqlConnection builds
         * the database path from it.
         */
        private int clientId;
        private ProgressHelper progressHelper;

        /**
         * Runs a full export and returns the archive bytes, or an empty array if zipping or
         * reading the archive throws IOException. The progress maximum matches the last count
         * value that moveTables reaches when no data is exported: with 12 tables the calls report
         * 0 through 11, and the maximum is 11.
         */
        public byte[] exportDate(boolean data,DCCCenter dccCenter,int clientId) {
                // The export root lives under the user's home directory; each client id gets its
                // own folder below it.
                String expPath = System.getProperties().get("user.home")+File.separator+exportConfig.getExportDir();
                // Clearing the client folder first deletes its plain files; a non-empty database
                // subfolder survives that deletion and is emptied by the next call.
                File expDir = clearDir(expPath+File.separator+clientId);
                File databaseDir = clearDir(expDir.getAbsolutePath()+File.separator+"database");
                // Sorted so that every table comes after the tables it references, which lets
                // moveTable add foreign keys that point to tables already present in HSQL.
                List noms = sortNomenclatoare(exportConfig.getTables());
                exportConfig.setHasData(data);
                exportConfig.setTables(noms);
                // Both ids are reset to 0 so that a reference-only export, or a center with no
                // matching unit row, writes 0 into export.xml.
                exportConfig.setIdJudet(new Long(0));
                exportConfig.setIdUnitatePrincipala(new Long(0));
                this.clientId = clientId;
                this.count = 0;
                this.getProgressHelper().setMaximum(0,(data)?noms.size()+79:noms.size()-1);
                // Creates the HSQL schema and copies the reference tables, then shuts the HSQL
                // database down; the data step below reopens the same files.
                moveTables(noms);
                // The data step runs only when data is requested, and it returns without copying
                // anything for a null center.
                if (data) {
                        exportDate(dccCenter);
                }
                Calendar cal = Calendar.getInstance();
                int days = cal.get(Calendar.DAY_OF_MONTH);
                // Calendar.MONTH counts from 0, hence the +1: on day 5 of the third month, client
                // 7 gets exp_5-3-<year>_7.exp.
                int month = cal.get(Calendar.MONTH)+1;
                int year = cal.get(Calendar.YEAR);
                                
                File expFile = new File(expPath+File.separator+"exp_"+days+"-"+month+"-"+year+"_"+clientId+".exp");
                try {
                        // Only the database subfolder is archived; by this point both HSQL
                        // connections have ended with a compacting shutdown.
                        createZipFile(expFile,databaseDir);
                        // Order matters: the database folder is emptied first so that clearing the
                        // client folder can delete the now-empty database subfolder, and only then
                        // can the client folder itself be deleted.
                        clearDir(expDir.getAbsolutePath()+File.separator+"database");
                        clearDir(expDir.getAbsolutePath());
                        expDir.delete();
                        // The archive file stays in the export root; only its bytes are returned.
                        byte[] b = FileCopyUtils.copyToByteArray(expFile);
                        return b;
                } catch (IOException e) {
                        e.printStackTrace();
                }
                return new byte[0];
        }

        /**
         * Copies the data of one DCC center in dependency steps, where ids collected from one
         * table through moveTable's colId become the WHERE filter for the next tables. SQL errors
         * raised directly here are wrapped in a RuntimeException, but errors inside moveTable are
         * only printed, so a failed table yields an empty or partial id list, and a later filter
         * built from an empty list becomes in (-1).
         */
        public void exportDate(DCCCenter dccCenter) {

                Connection oraConn = null;
                Connection hsqlConn = null;

                if (dccCenter == null) {
                        return;
                }

                try {

                        // Both connections are held for the whole method and released in the
                        // finally block.
                        oraConn = this.getConnection();
                        hsqlConn = this.getHsqlConnection();

                        // STEP 1: stabilim ierarhia de unitati pe care se va face extragerea si o listam in lista out
                        String sql = "select ui.id_judet,ui.id_unitate_invatamant "
                                + "        from unitate_invatamant ui "
                                + "       inner join centru_dcc c on c.id_unitate_invatamant=ui.id_unitate_invatamant "
                                + " where c.id_centru_dcc=" + dccCenter.getIdDCCCenter().longValue();

                        Statement s = oraConn.createStatement();
                        ResultSet rs = s.executeQuery(sql);
                        // If the query returns several rows the last one wins; with no rows the
                        // ids keep the 0 set by the caller.
                        while (rs.next()) {
                                exportConfig.setIdJudet(new Long(rs.getLong(1)));
                                exportConfig.setIdUnitatePrincipala(new Long(rs.getLong(2)));
                        }
                        rs.close();
                        s.close();

                        // Appended after the table alias in moveTable's select, this forms a
                        // hierarchical query: it starts from the units linked to the center either
                        // directly or through unitate_centru_dcc, then walks down to every unit
                        // whose id_unitate_superioara points to an already selected unit.
                        sql = " start with id_unitate_invatamant in "
                                        + " ( "
                                        + "		select id_unitate_invatamant from "
                                        + " 	( "
                                        + "			select id_unitate_invatamant, id_centru_dcc from centru_dcc "
                                        + "           union all "
                                        + "           select id_unitate_invatamant, id_centru_dcc from unitate_centru_dcc "
                                        + "       ) where id_centru_dcc = "
                                        + dccCenter.getIdDCCCenter().longValue()
                                        + ") "
                                        + "connect by prior id_unitate_invatamant = id_unitate_superioara";

                        // colId 1 collects the distinct values of the first column, which the next
                        // filter uses as id_unitate_invatamant values.
                        List out = this.moveTable("UNITATE_INVATAMANT", oraConn, hsqlConn, this.schemaBDNE, this.schemaHSQL, sql, 1);

                        // STEP 2: extragem unitatile si celalte date din tabelul UNITATE_INVATAMANT

                        String filtruU = this.listToString("id_unitate_invatamant", out);

                        // Every table in this group is filtered by the same unit list and collects
                        // nothing (colId 0).
                        this.moveTable("ADRESA_UNITATE", oraConn, hsqlConn, this.schemaBDNE, this.schemaHSQL, filtruU, 0);
                        this.moveTable("ASOC_UNITATE_STRUCTURA", oraConn, hsqlConn, this.schemaBDNE, this.schemaHSQL, filtruU, 0);
                        this.moveTable("ATRIBUT_UNITATE", oraConn, hsqlConn, this.schemaBDNE, this.schemaHSQL, filtruU, 0);
                        this.moveTable("ASOC_UNITATE_FORMATIUNE", oraConn, hsqlConn, this.schemaBDNE, this.schemaHSQL, filtruU, 0);
                        this.moveTable("POST_NEDIDACTIC", oraConn, hsqlConn, this.schemaBDNE, this.schemaHSQL, filtruU, 0);
                        this.moveTable("POST_DIDACTIC", oraConn, hsqlConn, this.schemaBDNE, this.schemaHSQL, filtruU, 0);
                        this.moveTable("POST_CONDUCERE", oraConn, hsqlConn, this.schemaBDNE, this.schemaHSQL, filtruU, 0);

                        // STEP 3: extragem cadrele asociate unitatilor si celalte date din tabelul CADRU
                        sql = " where id_cadru in  (select id_cadru from incadrare_cadru "
                                + filtruU + ")";
                        // filtruU begins with where, so the subquery reads select id_cadru from
                        // incadrare_cadru where id_unitate_invatamant in (...).
                        out = this.moveTable("CADRU", oraConn, hsqlConn, this.schemaBDNE, this.schemaHSQL, sql, 1);
                        // The cadre filter must be built here, before out is reassigned to the
                        // INCADRARE_CADRU ids on the next line.
                        String filtruC = this.listToString("id_cadru", out);
                        out = this.moveTable("INCADRARE_CADRU", oraConn, hsqlConn, this.schemaBDNE, this.schemaHSQL, filtruU, 1);
                        this.moveTable("ADRESA_CADRU", oraConn, hsqlConn, this.schemaBDNE, this.schemaHSQL, filtruC, 0);
                        this.moveTable("ATRIBUT_CADRU", oraConn, hsqlConn, this.schemaBDNE, this.schemaHSQL, filtruC, 0);
                        this.moveTable("GRAD_PROFESIONAL_CADRU", oraConn, hsqlConn, this.schemaBDNE, this.schemaHSQL, filtruC, 0);
                        this.moveTable("LIMBA_MODERNA_CADRU", oraConn, hsqlConn, this.schemaBDNE, this.schemaHSQL, filtruC, 0);
                        this.moveTable("STUDII_ABSOLVITE_CADRU", oraConn, hsqlConn, this.schemaBDNE, this.schemaHSQL, filtruC, 0);
                        this.moveTable("VECHIME_INVATAMANT", oraConn, hsqlConn, this.schemaBDNE, this.schemaHSQL, filtruC, 0);
                        this.moveTable("VECHIME_MUNCA", oraConn, hsqlConn, this.schemaBDNE, this.schemaHSQL, filtruC, 0);
                        this.moveTable("SPECIALIZARE_CADRU", oraConn, hsqlConn, this.schemaBDNE, this.schemaHSQL, filtruC, 0);
                        // Uses the ids returned for INCADRARE_CADRU; the CADRU ids were already
                        // turned into filtruC.
                        String filtruI = this.listToString("id_incadrare_cadru", out);
                        this.moveTable("DISCIPLINE_PREDATE", oraConn, hsqlConn, this.schemaBDNE, this.schemaHSQL, filtruI, 0);

                        // STEP 4: extragem doar elevii inclusi in formatiunile unitatilor selectate si datele asociate lor
                        sql = "select distinct id_elev from ASOC_ELEV_FORMATIUNE where id_asoc_unitate_formatiune in " +
                                "(select id_asoc_unitate_formatiune from asoc_unitate_formatiune "
                                + filtruU + ")";
                        // Student ids are only read here, not copied; the ELEV rows themselves are
                        // copied next with the resulting filter.
                        s = oraConn.createStatement();
                        rs = s.executeQuery(sql);
                        LinkedList elevIds = new LinkedList();
                        while (rs.next()) {
                                // Read as strings and placed unquoted into the IN list by
                                // listToString.
                                elevIds.add(rs.getString(1));
                        }
                        rs.close();
                        s.close();
                        String filtruE = this.listToString("id_elev", elevIds);

                        this.moveTable("ELEV", oraConn, hsqlConn, this.schemaBDNE, this.schemaHSQL, filtruE, 0);
                        this.moveTable("ADRESA_ELEV", oraConn, hsqlConn, this.schemaBDNE, this.schemaHSQL, filtruE, 0);
                        this.moveTable("ATRIBUT_ELEV", oraConn, hsqlConn, this.schemaBDNE, this.schemaHSQL, filtruE, 0);

                        sql = " where id_asoc_unitate_formatiune in " +
                                "(select id_asoc_unitate_formatiune from asoc_unitate_formatiune "
                                + filtruU + ")";

                        // The first column of each copied row is collected and reused under two
                        // column names, because the child tables name that reference differently.
                        out = this.moveTable("ASOC_ELEV_FORMATIUNE", oraConn, hsqlConn, this.schemaBDNE, this.schemaHSQL, sql, 1);
                        String filtruA = this.listToString("id_asoc_elev_formatiune", out);
                        String filtruAOP = this.listToString("id_asociere_elev_formatiune", out);

                        this.moveTable("OPERATIE_ELEV", oraConn, hsqlConn, this.schemaBDNE, this.schemaHSQL, filtruAOP, 0);
                        this.moveTable("DEFICIENTA_ELEV", oraConn, hsqlConn, this.schemaBDNE, this.schemaHSQL, filtruA, 0);
                        this.moveTable("LIMBA_MODERNA_ELEV", oraConn, hsqlConn, this.schemaBDNE, this.schemaHSQL, filtruA, 0);

                        // STEP 5: exportam caietele statistice UMPIR ale unitatilor selectate
                        sql = "CREATE SCHEMA " + this.schemaUMPIR + " AUTHORIZATION DBA";
                        // The UMPIR schema must exist in HSQL before moveTable creates tables in
                        // it.
                        hsqlConn.createStatement().executeUpdate(sql);

                        // Copies the copybook types whose export flag is 0 and collects the
                        // distinct values of their fourth column; the loop at the end of this step
                        // uses those values as table names.
                        out = this.moveTable("UM_STAT_COPYBOOK_TYPES", oraConn, hsqlConn, this.schemaUMPIR, this.schemaUMPIR, "where export=0", 4);
                        // Types with export flag 1 are only read from the source, so that their
                        // copybooks can be excluded below.
                        sql = "select sc_type_id from umpir.um_stat_copybook_types where export=1";
                        s = oraConn.createStatement();
                        rs = s.executeQuery(sql);
                        String scTypeIds = "";
                        while (rs.next()) {
                                // Builds a comma list without a leading comma, e.g. type ids 3 and
                                // 5 give 3,5.
                                if (scTypeIds.equals("")) {
                                        scTypeIds += rs.getString(1);
                                } else {
                                        scTypeIds += ("," + rs.getString(1));
                                }
                        }
                        rs.close();
                        s.close();

                        // trim() removes the leading space that listToString adds for an empty
                        // list, and substring drops the leading where so the unit filter can be
                        // wrapped in parentheses, which keep a multi-group or filter bound before
                        // the and. Example: where id_unitate_invatamant in (1, 2) with excluded
                        // types 3,5 becomes where (id_unitate_invatamant in (1, 2)) and sc_type_id
                        // not in (3,5).
                        List scIds = this.moveTable("UM_STAT_COPYBOOKS", oraConn, hsqlConn, this.schemaUMPIR, this.schemaUMPIR,
                                        "where (" + filtruU.trim().substring("where ".length()) + ")" + (scTypeIds.equals("") ? "" : " and sc_type_id not in (" + scTypeIds + ")"), 1);

                        String filtruSC = this.listToString("sc_id", scIds);

                        // Each table named by a copied type is filtered by the copybook ids
                        // collected from UM_STAT_COPYBOOKS.
                        for (Iterator i = out.iterator(); i.hasNext();) {
                                this.moveTable((String) i.next(), oraConn, hsqlConn, this.schemaUMPIR, this.schemaUMPIR, filtruSC, 0);
                        }

                } catch (SQLException e) {
                        e.printStackTrace();
                        // Rethrown unchecked, so the calling exportDate does not reach its zip
                        // step.
                        throw new RuntimeException("Data export failed", e);
                } finally {
                        if (oraConn != null) {
                                try {
                                        // Releases the source connection through JdbcDaoSupport
                                        // rather than closing it directly, so a connection bound
                                        // to a Spring transaction is left open.
                                        closeConnectionIfNecessary(oraConn);
                                } finally {
                                }
                        }
                        if (hsqlConn != null) {
                                try {
                                        // A compacting shutdown writes the HSQL database files to
                                        // disk before the connection closes, and the zip step
                                        // reads those files.
                                        hsqlConn.createStatement().execute("shutdown compact");
                                        hsqlConn.close();
                                } catch (SQLException e) {
                                        e.printStackTrace();
                                }
                        }
                }
        }

        /**
         * Creates the HSQL schema and copies each listed table with no row filter and no id
         * collection. It must run before exportDate(DCCCenter), which reuses the same HSQL files
         * and creates its tables in the schema created here.
         */
        public void moveTables(List tables) {
                Connection oraConn = null;
                Connection hsqlConn = null;
                Statement stCreate = null;
                String sql = null;

                try {
                        oraConn = this.getConnection();
                        hsqlConn = this.getHsqlConnection();
                        stCreate = hsqlConn.createStatement();
                        // Reads the schema name from exportConfig directly, while moveTable below
                        // receives the schemaHSQL field cached by setExportConfig.
                        sql = "CREATE SCHEMA " + exportConfig.getSchemaHSQL() + " AUTHORIZATION DBA";
                        stCreate.executeUpdate(sql);
                        // Each object_name returned by user_procedures gets an HSQL alias bound to
                        // one Java method, so the name exists as a function in the HSQL database;
                        // GETVERSION and TO_DATE get the same alias.
                        sql = "select object_name from user_procedures";
                        Statement stProc = oraConn.createStatement();
                        ResultSet rs = stProc.executeQuery(sql);
                        while (rs.next()) {
                                sql = "CREATE ALIAS " + rs.getString(1) + " FOR " + "\"ro.dalviro.bdne.misc.DatabaseFunctions.dummyFunction\"";
                                stCreate.executeUpdate(sql);
                        }
                        rs.close();
                        stProc.close();
                        sql = "CREATE ALIAS GETVERSION FOR " + "\"ro.dalviro.bdne.misc.DatabaseFunctions.dummyFunction\"";
                        stCreate.executeUpdate(sql);
                        sql = "CREATE ALIAS TO_DATE FOR " + "\"ro.dalviro.bdne.misc.DatabaseFunctions.dummyFunction\"";
                        stCreate.executeUpdate(sql);

                        // The list order is kept, so tables sorted by sortNomenclatoare are
                        // created after the tables they reference.
                        for (Iterator iterator = tables.iterator(); iterator.hasNext();) {
                                String tableName = (String) iterator.next();
                                this.moveTable(tableName, oraConn, hsqlConn, this.schemaBDNE, this.schemaHSQL, "", 0);
                        }
                } catch (SQLException e) {
                        e.printStackTrace();
                        throw new RuntimeException("Data export failed", e);
                } finally {
                        if (stCreate != null) {
                                try {
                                        stCreate.close();
                                } catch (SQLException e) {
                                        e.printStackTrace();
                                }
                        }

                        if (oraConn != null) {
                                try {
                                        this.closeConnectionIfNecessary(oraConn);
                                } finally {
                                }
                        }
                        if (hsqlConn != null) {
                                try {
                                        hsqlConn.createStatement().execute("shutdown compact");
                                        hsqlConn.close();
                                } catch (SQLException e) {
                                        e.printStackTrace();
                                }
                        }
                }
        }

        /**
         * Copies one table from connFrom to connTo and returns the distinct values of column colId
         * (1-based) in first-seen order; colId 0, or a number past the last column, collects
         * nothing. filter is appended verbatim after the table alias, so it may be empty, a where
         * clause or any clause accepted there. A SQLException is printed and swallowed, and the
         * method then returns whatever it had collected.
         */
        public List moveTable(String tableName, Connection connFrom, Connection connTo, String schemaFrom, String schemaTo, String filter, int colId) {
                Statement stSelect = null;
                Statement stCreate = null;
                PreparedStatement stInsert = null;
                ResultSet rs = null;
                String sql;
                LinkedList ret = new LinkedList();
                // Progress is reported before the copy starts with the pre-increment value, so the
                // first table reports 0.
                this.getProgressHelper().updateProgress(0, this.count++, tableName);
                sql = "select tabela.* from " + schemaFrom + "." + tableName + " tabela " + filter;
                try {
                        DatabaseMetaData dmd = connFrom.getMetaData();
                        stSelect = connFrom.createStatement();
                        rs = stSelect.executeQuery(sql);
                        // The column list is rebuilt from the select's metadata, so the target
                        // table has the columns that the query actually returned.
                        sql = "create table " + schemaTo + "." + tableName + " ( ";
                        ResultSetMetaData rsmd = rs.getMetaData();
                        for (int j = 0; j < rsmd.getColumnCount(); j++) {
                                sql += rsmd.getColumnName(j + 1);
                                sql += (" " + Types.getTypeString(rsmd.getColumnType(j + 1)));
                                // A precision of 0 adds no size; a column with precision 10 gets
                                // (10) after its type name.
                                if (rsmd.getPrecision(j + 1) != 0) {
                                        sql += ("(" + rsmd.getPrecision(j + 1) + ")");
                                }

                                if (j < rsmd.getColumnCount() - 1) {
                                        sql += ", ";
                                }
                        }

                        // In JDBC primary key rows, column 4 is the column name and column 6 the
                        // constraint name. Multi-column keys are joined, e.g. columns A and B give
                        // PRIMARY KEY(A,B).
                        ResultSet pk = dmd.getPrimaryKeys(null, schemaFrom, tableName);
                        String tmp = "";
                        String name = "";
                        LinkedList pks = new LinkedList();
                        while (pk.next()) {
                                name = pk.getString(6);
                                if (tmp.length() > 0) {
                                        tmp += ("," + pk.getString(4));
                                } else {
                                        tmp = pk.getString(4);
                                }
                                // Remembered so that the index backing the primary key constraint
                                // is not created a second time below.
                                pks.add(pk.getString(6));
                        }

                        pk.close();
                        // A table with no primary key rows gets no constraint clause.
                        if (!name.equals("")) {
                                sql += (",CONSTRAINT " + name + " PRIMARY KEY(" + tmp + ")");
                        }
                        sql += ")";
                        stCreate = connTo.createStatement();
                        stCreate.executeUpdate(sql);

                        // In getIndexInfo rows, column 3 is the table name, column 6 the index
                        // name and column 9 the column name; column 4 is NON_UNIQUE, so true
                        // produces a plain INDEX and false a UNIQUE INDEX.
                        ResultSet ind = dmd.getIndexInfo(null, schemaFrom, tableName, false, false);
                        HashMap inds = new HashMap();
                        String col = "";
                        String indsql = "";
                        name = "";

                        while (ind.next()) {
                                indsql = "create " + (ind.getBoolean(4) ? "INDEX " : "UNIQUE INDEX ") + ind.getString(6) + " ON "
                                                + schemaTo + "." + ind.getString(3);
                                name = ind.getString(6);
                                col = ind.getString(9);
                                // Rows are grouped by the statement prefix, which already contains
                                // the index name, so each inner map holds one name whose columns
                                // accumulate in the order the rows arrive.
                                if (inds.containsKey(indsql)) {
                                        List cols = (List) ((Map) inds.get(indsql)).get(name);
                                        cols.add(col);
                                } else {
                                        LinkedList newCols = new LinkedList();
                                        HashMap colsByName = new HashMap();
                                        newCols.add(col);
                                        colsByName.put(name, newCols);
                                        inds.put(indsql, colsByName);
                                }
                        }

                        ind.close();

                        // HashMap iteration has no fixed order, so the indexes are created in an
                        // arbitrary order.
                        for (Iterator i = inds.keySet().iterator(); i.hasNext();) {
                                tmp = "";
                                indsql = (String) i.next();
                                name = (String) ((Map) inds.get(indsql)).keySet().iterator().next();
                                List cols = (List) ((Map) inds.get(indsql)).get(name);
                                for (Iterator j = cols.iterator(); j.hasNext();) {
                                        String c = (String) j.next();
                                        if (tmp.equals("")) {
                                                tmp = c;
                                        } else {
                                                tmp += ("," + c);
                                        }
                                }

                                sql = indsql + "(" + tmp + ")";
                                // Skips rows without an index name, the index named like the
                                // primary key constraint, and any statement containing $.
                                if (name == null || pks.contains(name) || sql.indexOf("$") >= 0) {
                                        continue;
                                }
                                stCreate.executeUpdate(sql);
                        }

                        int count = 0;
                        // Builds one placeholder per column: the loop adds n-1 of them and the
                        // final '? )' adds the last, so 3 columns give values ( ?, ?, ? ).
                        sql = "insert into " + schemaTo + "." + tableName + " values ( ";

                        for (int j = 0; j < rsmd.getColumnCount() - 1; j++) {
                                sql += "?, ";
                        }

                        sql += "? )";
                        stInsert = connTo.prepareStatement(sql);
                        while (rs.next()) {
                                for (int j = 1; j <= rsmd.getColumnCount(); j++) {
                                        // Columns whose JDBC type code is 93 are read through
                                        // getTimestamp so the bound value is a Timestamp; all
                                        // other columns are bound as whatever object the driver
                                        // returns.
                                        if (rsmd.getColumnType(j) == 93) {
                                                stInsert.setObject(j, rs.getTimestamp(j));
                                        } else {
                                                stInsert.setObject(j, rs.getObject(j));
                                        }
                                        // contains on a linked list is linear, so collecting ids
                                        // costs time proportional to the number of rows times the
                                        // number of distinct ids.
                                        if ((j == colId) && (!ret.contains(rs.getObject(j)))) {
                                                ret.add(rs.getObject(j));
                                        }
                                }

                                // Rows are inserted one statement at a time, before any foreign
                                // key exists on the target table.
                                stInsert.execute();
                                count++;
                        }

                        rs.close();

                        // Foreign keys are added after the rows, so the row order does not have to
                        // satisfy them. In imported-key rows, columns 2 and 6 are the referenced
                        // and referencing schemas, 3 and 4 the referenced table and column, 8 the
                        // local column and 12 the key name; only keys whose referenced table is in
                        // the same schema are recreated.
                        ResultSet fk = dmd.getImportedKeys(null, schemaFrom, tableName);
                        while (fk.next()) {
                                sql = "ALTER TABLE " + schemaTo + "." + tableName + " ADD CONSTRAINT "
                                                + fk.getString(12) + " FOREIGN KEY(" + fk.getString(8) + ") "
                                                + "REFERENCES " + fk.getString(3) + "("
                                                + fk.getString(4) + ")";
                                if (fk.getString(2).equals(fk.getString(6))) {
                                        stCreate.executeUpdate(sql);
                                }
                        }

                        fk.close();

                        // count here is the local row counter, which shadows the progress field.
                        logger.info("Exported " + tableName + "... " + count);
                } catch (SQLException e) {
                        e.printStackTrace();
                } finally {
                        if (stSelect != null) {
                                try {
                                        stSelect.close();
                                } catch (SQLException e) {
                                        e.printStackTrace();
                                }
                        }

                        if (stCreate != null) {
                                try {
                                        stCreate.close();
                                } catch (SQLException e) {
                                        e.printStackTrace();
                                }
                        }

                        if (stInsert != null) {
                                try {
                                        stInsert.close();
                                } catch (SQLException e) {
                                        e.printStackTrace();
                                }
                        }
                }

                return ret;
        }

        /**
         * Orders table names so that each one comes after the tables it references, reading the
         * references from the source metadata in the config's BDNE schema. Each pass appends the
         * remaining tables whose references are all already placed or point to the table itself;
         * placed tables are then removed, and passes repeat until none remain. Example: C
         * references B and B references A; A is placed first, and B and C follow in later passes,
         * or in one pass if B is visited before C. Every referenced table must itself be in the
         * list. Returns null on SQLException.
         */
        public List sortNomenclatoare(List nesort) {
                Connection oraConn = null;
                HashMap noms = new HashMap();
                oraConn = getConnection();
                try {
                        DatabaseMetaData dmd = oraConn.getMetaData();
                        for (Iterator iterator = nesort.iterator(); iterator.hasNext();) {
                                String table = (String) iterator.next();
                                ResultSet fk = dmd.getImportedKeys(null, exportConfig.getSchemaBDNE(), table);
                                LinkedList dep = new LinkedList();
                                while (fk.next()) {
                                        // Column 3 of an imported-key row is the referenced table;
                                        // a table that references another one twice lists it
                                        // twice, which does not change the outcome.
                                        dep.add(fk.getString(3));
                                }
                                noms.put(table, dep);
                                fk.close();
                        }

                        LinkedList sortNoms = new LinkedList();
                        while (noms.size() > 0) {
                                for (Iterator iter = noms.keySet().iterator(); iter.hasNext();) {
                                        String keyName = (String) iter.next();
                                        List dependencies = (List) noms.get(keyName);
                                        // sortNoms grows during the pass, so a table can be placed
                                        // in the same pass as a table it depends on, when it is
                                        // visited after it.
                                        if (dependencies.size() != 0 && !this.nuDepinde(sortNoms, keyName, dependencies)) {
                                                continue;
                                        }
                                        sortNoms.add(keyName);
                                }

                                // Removing names that were placed in earlier passes again has no
                                // effect.
                                for (Iterator iter = sortNoms.iterator(); iter.hasNext();) {
                                        noms.remove((String) iter.next());
                                }

                        }

                        return sortNoms;
                } catch (SQLException e) {
                        e.printStackTrace();
                } finally {
                        if (oraConn != null) {
                                try {
                                        closeConnectionIfNecessary(oraConn);
                                } finally {
                                }
                        }
                }
                return null;
        }

        /**
         * Returns true when every entry of dep is already in sortList or names keyName itself; an
         * empty dep list returns true.
         */
        public boolean nuDepinde(List sortList, String keyName, List dep) {
                String tab;
                for (Iterator iterator = dep.iterator(); iterator.hasNext();) {
                        tab = (String) iterator.next();
                        if (!sortList.contains(tab) && !keyName.equals(tab)) {
                                return false;
                        }
                }

                return true;
        }

        /**
         * Makes sure dir exists and deletes its direct children, then returns it as a File.
         * File.delete removes files and empty subfolders, but a non-empty subfolder stays.
         */
        public static File clearDir(String dir) {
                File tempDir = new File(dir);
                if (!tempDir.exists()) {
                        tempDir.mkdirs();
                }

                File[] list = tempDir.listFiles();
                // An empty folder returns early; the loop below would do nothing for it anyway.
                if (list.length == 0) {
                        return tempDir;
                }

                for (int i = 0; i < list.length; i++) {
                        list[i].delete();
                }

                return tempDir;
        }

        /**
         * Opens a new connection on every call; the caller owns it and closes it after a
         * compacting shutdown.
         */
        public Connection getHsqlConnection() {
                Connection connHSQL = null;
                try {
                        // Loading the driver class registers it with DriverManager; a file: URL
                        // creates the database files when they do not exist yet.
                        Class.forName("org.hsqldb.jdbcDriver");
                        // Points to the same directory as databaseDir in exportDate; the database
                        // file name comes from the config. Throws if the driver cannot be
                        // loaded or the connection fails.
                        connHSQL = DriverManager.getConnection("jdbc:hsqldb:file:"+System.getProperties().get("user.home")+File.separator+exportConfig.getExportDir()+
                        		File.separator+clientId+File.separator+"/database/"+exportConfig.getHsqlDBName(),"sa","");
                } catch (Exception e) {
                		e.printStackTrace();
                		// Any failure is rethrown unchecked, so callers never receive null.
                		throw new RuntimeException("Cannot open the HSQL database", e);
                }
                return connHSQL;
        }
        
        /**
         * Creeaza un fisier zip cu fisierele bazei hsql din rootDir si un fisier export.xml cu configuratia exportului.
         * Fiecare fisier al bazei este pus in arhiva sub directorul exportDir din configuratia exportului.
         * Proprietatile de compresie sunt: 8(DEFLATED) si nivelul implicit de compresie (-1).
         * @param zipFile fisier zip
         * @param rootDir directorul cu fisierele hsql
         * @throws IOException
         */
        public void createZipFile(File zipFile, File rootDir) throws IOException {
                // Only files in rootDir with one of the five HSQL extensions checked below are
                // archived; subfolders and other files are skipped.
                File[] files = rootDir.listFiles();
                FileOutputStream fos = null;
                ZipOutputStream zos = null;
                FileInputStream fis = null;
                ZipEntry ze = null;
                PrintStream printStream = null;
                try { 
                        fos = new FileOutputStream(zipFile);
                        zos = new ZipOutputStream(fos);
                        zos.setMethod(ZipOutputStream.DEFLATED);                        
                        zos.setLevel(-1);
                        File currentFile;
                        for (int i=0; i<files.length; i++){
                        	currentFile = files[i];
                        	if (currentFile.getName().endsWith(".data") || currentFile.getName().endsWith(".backup") || currentFile.getName().endsWith(".script") || currentFile.getName().endsWith(".properties") || currentFile.getName().endsWith(".log")) {
                            	fis = new FileInputStream(currentFile);
                                // Entry names use the local File.separator, so the separator
                                // inside the archive depends on the platform that built it.
                                ze = new ZipEntry(exportConfig.getExportDir()+ File.separator + currentFile.getName());
                                zos.putNextEntry(ze);
                                int byteCount = 0;
                                byte[] data = new byte[BUFFER_SIZE];
                                while( (byteCount = fis.read(data , 0 , BUFFER_SIZE)) != -1){
                                	zos.write(data,0,byteCount);
                                	zos.flush();
                                	// Sleeps 50 ms after each block, so a 1 MiB file, which is 16
                                	// blocks of 64 KiB, adds about 0.8 s.
                                	try {
										Thread.sleep(50);
									} catch (InterruptedException e) {
										e.printStackTrace();
									}
                                }
                                zos.flush();
                                zos.closeEntry();      
                                // Each input stream is closed after its entry, so only the last
                                // one can still be open when the finally block runs.
                                fis.close();
                        	}
                        }    
                        // export.xml is added after the database files and holds the config values
                        // that buildXmlContext reads at this moment.
                        ze = new ZipEntry("export.xml");
                        zos.putNextEntry(ze);
                        // The PrintStream writes straight into the zip stream, and closing it in
                        // the finally block also closes zos.
                        printStream = new PrintStream(zos);
                        printStream.print(buildXmlContext());
                        zos.flush();
                        zos.closeEntry();
                } finally{
                	try {
                		if (printStream != null) printStream.close();
                		if (fis != null) fis.close();
						if (zos != null) zos.close();
						if (fos != null) fos.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
                        
                }
        }
    
        /**
         * Renders exportConfig as a Spring beans XML document with one ExportConfig bean. The
         * tables list keeps the order that exportDate set, which is the sorted order used for
         * copying; every value is inserted as plain text through string concatenation.
         */
        public String buildXmlContext(){
        	StringBuffer sb = new StringBuffer();
        	sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        	sb.append("<!DOCTYPE beans PUBLIC \"-//SPRING//DTD BEAN//EN\" \"http://www.springframework.org/dtd/spring-beans.dtd\">\n\n");
        	sb.append("<beans>\n");
        	sb.append("\t<bean id=\"exportNomConfig\" class=\"ro.dalviro.bdne.misc.export.ExportConfig\">\n");
        	sb.append("\t\t<property name=\"hasData\">\n\t\t\t<value>"+exportConfig.getHasData()+"</value>\n\t\t</property>\n");
        	sb.append("\t\t<property name=\"exportDir\">\n\t\t\t<value>"+exportConfig.getExportDir()+"</value>\n\t\t</property>\n");
        	sb.append("\t\t<property name=\"hsqlDBName\">\n\t\t\t<value>"+exportConfig.getHsqlDBName()+"</value>\n\t\t</property>\n");
        	sb.append("\t\t<property name=\"schemaHSQL\">\n\t\t\t<value>"+exportConfig.getSchemaHSQL()+"</value>\n\t\t</property>\n");
        	sb.append("\t\t<property name=\"schemaBDNE\">\n\t\t\t<value>"+exportConfig.getSchemaBDNE()+"</value>\n\t\t</property>\n");
        	sb.append("\t\t<property name=\"idJudet\">\n\t\t\t<value>"+exportConfig.getIdJudet()+"</value>\n\t\t</property>\n");
        	sb.append("\t\t<property name=\"idUnitatePrincipala\">\n\t\t\t<value>"+exportConfig.getIdUnitatePrincipala()+"</value>\n\t\t</property>\n");
        	sb.append("\t\t<property name=\"tables\">\n\t\t\t<list>\n");
        	for (Iterator i = exportConfig.getTables().iterator(); i.hasNext(); ){
        		sb.append("\t\t\t\t<value>"+i.next()+"</value>\n");
        	}
        	sb.append("\t\t\t</list>\n\t\t</property>\n");
        	sb.append("\t</bean>\n");
        	sb.append("</beans>\n");
        	return sb.toString();
        }
        
        /**
         * Construieste o clauza where pentru interogarea in Oracle.
         * Valorile din lista sunt grupate in clauze "in" de cel mult LISTSIZE elemente, legate prin "or". 
         * @param col coloana dupa care se face interogarea
         * @param list lista cu valorile interogarii
         * @return String -  clauza where construita in functie de coloana si lista primite ca parametru
         */
        public String listToString(String col, List list) {
                // An empty list still yields a filter that parses, with a leading space and the
                // single value -1.
                if (list.size()==0) return " where "+col+ " in (-1)";
                
                // The number of groups is rounded up: 2500 values give 2499/1000+1 = 3 groups, and
                // 1000 values give 1.
                String[] parts = new String[(list.size()-1)/LISTSIZE+1];
                parts[0] = "";
                // j starts at LISTSIZE so the first value opens group 0, and every 1000th value
                // after it opens the next group; values 1, 1001 and 2001 start groups 0, 1 and 2.
                int k=-1;
                int j=LISTSIZE;
                for (Iterator i = list.iterator(); i.hasNext();) {
                        if (j==LISTSIZE) {
                                parts[++k] = i.next().toString();
                                j=1;
                        } else {
                                parts[k]+=", "+i.next().toString();
                                j++;
                        }
                }

                StringBuffer sb = new StringBuffer();                
                // Groups are joined with or, e.g. where id in (1, 2) or id in (1001) for a list
                // that was split.
                sb.append("where "+col+" in ("+parts[0]+")");
                for (int idx=1; idx<parts.length; idx++) {
                        sb.append(" or "+col+" in ("+parts[idx]+")");
                }
                
                return sb.toString();
        }

        /**
         * @return Returns the progressHelper.
         */
        public ProgressHelper getProgressHelper() {
                return progressHelper;
        }

        /**
         * @param progressHelper The progressHelper to set.
         */
        public void setProgressHelper(ProgressHelper progressHelper) {
                // Must be set before exportDate runs, because the export calls getProgressHelper
                // without a null check.
                this.progressHelper = progressHelper;
        }

        /**
         * @return the exportConfig
         */
        public ExportConfig getExportConfig() {
                return exportConfig;
        }

        /**
         * @param exportConfig the exportConfig to set
         */
        public void setExportConfig(ExportConfig exportConfig) {
                // Must be called before any export, since the schema names are copied into fields
                // here.
                this.exportConfig = exportConfig;
                this.schemaBDNE = exportConfig.getSchemaBDNE();
                this.schemaHSQL = exportConfig.getSchemaHSQL();
        }
}
