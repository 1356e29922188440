/*
 * Stores and reads one statistical copybook of type SC0 as a grid of rows: a header row in
 * UM_STAT_COPYBOOKS identified by SC_ID, plus one UM_SC0 row per grid row keyed by row_code.
 * saveSCOData removes the detail rows of an existing header, or creates a header whose id comes
 * from incrementSequence, and then inserts each non-null grid row with its array index as
 * row_code. loadSCOData runs the matching join and puts each fetched row back at its row_code
 * index. The two methods therefore share the row numbering and the 18-value column layout.
 */
package ro.dalviro.bdne.server.dao.sc.support;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

import ro.dalviro.bdne.server.dao.sc.SC0DAO;

/**
 * The concrete DAOs for the operations on SC0
 *
 */
public class SC0DAOImpl extends JdbcDaoSupport implements SC0DAO {

    /**
     * Written into SC_TYPE_ID of every header this class inserts; loadSCOData instead takes the
     * type from the caller's map.
     */
    private static final long SC0ScTypeId = 1;

    private static final String sc0DeleteString1 = "delete from UMPIR.UM_SC0 where SC_ID = ?";

    private static final String sc0DeleteString2 = "delete from UMPIR.UM_STAT_COPYBOOKS where SC_ID = ?";

    /**
     * saveSCOData passes plain years completed to 01/01/<year>, which fits the DD/MM/RRRR mask
     * used here.
     */
    private static final String sc0InsertString1 = "insert into UMPIR.UM_STAT_COPYBOOKS (SC_ID, " + "SC_TYPE_ID, ID_UNITATE_INVATAMANT, "
            + "DATE_FROM, DATE_TO) values (?, ?, ?, to_date( ?, 'DD/MM/RRRR' ), to_date( ?, 'DD/MM/RRRR' ) )";

    // the row id is taken from the sequence on every insert
    protected final String sc0InsertString2 = new StringBuffer().append(
            "insert into UMPIR.UM_SC0 (id_sc0, " + "row_code, sc_id, total_nr_clase, "
                    + "total_nr_elevi, an1_nr_clase, an1_nr_elevi, an2_nr_clase, "
                    + "an2_nr_elevi, an3_nr_clase, an3_nr_elevi, an4_nr_clase, "
                    + "an4_nr_elevi, an5_nr_clase, an5_nr_elevi, "
                    + "pers_did_nr_posturi, pers_did_nr_pers, "
                    + "pers_did_aux_nr_posturi, pers_did_aux_nr_pers, "
                    + "pers_nedid_nr_posturi, pers_nedid_nr_pers) values ( ").append("UMPIR.S_SC0.nextval").append(
                    ", ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)").toString();

    /**
     * to_char with RRRR yields a four-digit year, so dateFrom and dateTo must be given as year
     * strings such as "2005"; rows come back ordered by ROW_CODE.
     */
    private static final String sc0SelectString = "select row_code, SC.sc_id, sc.id_unitate_invatamant, id_sc0, "
            + "total_nr_clase, total_nr_elevi, " + "an1_nr_clase, an1_nr_elevi, an2_nr_clase, an2_nr_elevi, "
            + "an3_nr_clase, an3_nr_elevi, an4_nr_clase, an4_nr_elevi, "
            + "an5_nr_clase, an5_nr_elevi, pers_did_nr_posturi, " + "pers_did_nr_pers, pers_did_aux_nr_posturi, "
            + "pers_did_aux_nr_pers, pers_nedid_nr_posturi, pers_nedid_nr_pers "
            + "from UMPIR.UM_STAT_COPYBOOKS SC, UMPIR.UM_SC0 C "
            + "where SC.ID_UNITATE_INVATAMANT = ? AND SC.SC_TYPE_ID = ? "
            + "AND to_char( SC.DATE_FROM, 'RRRR' ) = ? "
            + "AND to_char( SC.DATE_TO, 'RRRR' ) = ? AND SC.SC_ID = C.SC_ID " + "order by ROW_CODE";

    /*
     * (non-Javadoc)
     * 
     * @see ro.dalviro.bdne.server.dao.sc.SC0DAO#saveSCOData(java.util.Map,
     *      java.lang.Object[][])
     */
    public Long saveSCOData(final Map scParameters, final Object[][] objects) {
        // Expected keys are idUnitateInvatamant (Long, used only when a header is created), scId
        // (Long, null means create), and dateFrom and dateTo (year strings); a value of another
        // type fails here with ClassCastException.
        final Long idUnitateInvatamant = (Long) scParameters.get("idUnitateInvatamant");
        final Long scId = (Long) scParameters.get("scId");
        final String dateFrom = (String) scParameters.get("dateFrom");
        final String dateTo = (String) scParameters.get("dateTo");

        // For an existing copybook every detail row is deleted first, so the insert loop below
        // rebuilds the grid instead of adding duplicate row codes.
        if (scId != null) {
            this.getJdbcTemplate().update(sc0DeleteString1, new PreparedStatementSetter() {
                public void setValues(PreparedStatement ps) throws SQLException {
                    ps.setLong(1, scId.longValue());
                }
            });

            // A null array counts as all null: with no row left to write, the header row is
            // deleted as well.
            boolean allNull = true;
            if (objects != null) {
                for (int i = 0; i < objects.length; i++) {
                    if (objects[i] != null) {
                        allNull = false;
                        break;
                    }
                }
            }

            if (allNull) {
                this.getJdbcTemplate().update(sc0DeleteString2, new PreparedStatementSetter() {
                    public void setValues(PreparedStatement ps) throws SQLException, DataAccessException {
                        ps.setLong(1, scId.longValue());
                    }
                });
            }
        }

        Long tempNewScId = null;

        // Only a new copybook draws its id from the S_STAT_COPYBOOKS sequence; an existing one
        // keeps the id it was given.
        if (scId == null) {
            tempNewScId = this.incrementSequence("S_STAT_COPYBOOKS");
        } else {
            tempNewScId = scId;
        }

        // Copied into a final local because the anonymous setters below can only capture final
        // variables.
        final Long newScId = tempNewScId;

        // A header is inserted only on creation, even when no grid row follows; for example,
        // dateFrom "2005" is bound as "01/01/2005".
        if (scId == null) {
            this.getJdbcTemplate().update(sc0InsertString1, new PreparedStatementSetter() {
                public void setValues(PreparedStatement ps) throws SQLException {
                    ps.setLong(1, newScId.longValue());
                    ps.setLong(2, SC0ScTypeId);
                    ps.setLong(3, idUnitateInvatamant.longValue());
                    ps.setString(4, new StringBuffer().append("01/01/").append(dateFrom).toString());
                    ps.setString(5, new StringBuffer().append("01/01/").append(dateTo).toString());
                }
            });
        }

        if (objects != null) {
            for (int i = 0; i < objects.length; i++) {
                // Null grid rows are skipped, so their row_code is absent from the table and
                // loadSCOData leaves that grid row as nulls.
                if (objects[i] != null) {
                    final int index = i;
                    this.getJdbcTemplate().update(sc0InsertString2, new PreparedStatementSetter() {
                        public void setValues(PreparedStatement ps) throws SQLException {
                            // Row values start after row_code and sc_id, so value j binds
                            // parameter j+3; the statement has 20 placeholders, so a row needs 18
                            // values to fill them, e.g. value 0 binds parameter 3 (total_nr_clase)
                            // and value 17 binds parameter 20 (pers_nedid_nr_pers).
                            int last = 3;
                            // The array index becomes row_code, which loadSCOData uses as the
                            // index back into its grid.
                            ps.setInt(1, index);
                            ps.setLong(2, newScId.longValue());

                            Object[] rowVals = objects[index];

                            for (int j = 0; j < rowVals.length; ++j) {
                                Object rowVal = rowVals[j];
                                if (rowVal == null) {
                                    // setNull needs an SQL type, so null cells are bound as NULL
                                    // with a VARCHAR type.
                                    ps.setNull(j + last, Types.VARCHAR);
                                } else {
                                    ps.setObject(j + last, rowVal);
                                }
                            }
                        }
                    });
                }
            }
        }

        // Returns the given scId for an existing copybook, or the new sequence value after a
        // create.
        return newScId;

    }

    /**
     * Generate a new value for the given sequence
     * 
     * @param sequenceName
     *            the name of the sequence
     * @return the generated value
     */
    protected Long incrementSequence(final String sequenceName) {
        // The sequence name is placed in the SQL text under the UMPIR schema, e.g.
        // "S_STAT_COPYBOOKS" gives select UMPIR.S_STAT_COPYBOOKS.nextval from dual.
        return new Long(this.getJdbcTemplate().queryForLong(
                new StringBuffer().append("select UMPIR.").append(sequenceName).append(".nextval from dual").toString()));
    }

    /*
     * (non-Javadoc)
     * 
     * @see ro.dalviro.bdne.server.dao.sc.SC0DAO#loadSCOData(java.util.Map)
     */
    public Map loadSCOData(Map scParameters) {
        final Long idUnitateInvatamant = (Long) scParameters.get("idUnitateInvatamant");
        final Long scTypeId = (Long) scParameters.get("scTypeId");
        final String dateFrom = (String) scParameters.get("dateFrom");
        final String dateTo = (String) scParameters.get("dateTo");
        // rowsNumber and columnsNumber size the grid; each fetched row_code must be below
        // rowsNumber and columnsNumber must be at least 18, or the writes below throw
        // ArrayIndexOutOfBoundsException.
        final Integer rowsNumber = (Integer) scParameters.get("rowsNumber");
        final Integer columnsNumber = (Integer) scParameters.get("columnsNumber");

        // Cells for which no row is fetched stay null in the returned grid.
        final Object[][] objects = new Object[rowsNumber.intValue()][columnsNumber.intValue()];

        final HashMap scHelperMap = new HashMap();

        // Despite its name, this holds the map returned by the extractor.
        Map scId = (Map) this.getJdbcTemplate().query(sc0SelectString, new PreparedStatementSetter() {
            public void setValues(PreparedStatement ps) throws SQLException {
                ps.setLong(1, idUnitateInvatamant.longValue());
                ps.setLong(2, scTypeId.longValue());
                ps.setString(3, dateFrom);
                ps.setString(4, dateTo);
            }
        }, new ResultSetExtractor() {
            public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
                // Stays null when no row matches; otherwise it ends as the sc_id of the last row
                // read.
                Long scId = null;
                while (rs.next()) {
                    scId = new Long(rs.getLong("sc_id"));

                    int rowCode = rs.getInt("row_code");
                    // Even indexes hold class or post counts as BigDecimal and odd indexes hold
                    // pupil or person counts as Long; getLong returns 0 for SQL NULL, so the
                    // getString check is what keeps an empty cell null instead of 0.
                    objects[rowCode][0] = rs.getBigDecimal("total_nr_clase");
                    objects[rowCode][1] = (rs.getString("total_nr_elevi") == null) ? null : new Long(rs
                            .getLong("total_nr_elevi"));
                    objects[rowCode][2] = rs.getBigDecimal("an1_nr_clase");
                    objects[rowCode][3] = (rs.getString("an1_nr_elevi") == null) ? null : new Long(rs
                            .getLong("an1_nr_elevi"));
                    objects[rowCode][4] = rs.getBigDecimal("an2_nr_clase");
                    objects[rowCode][5] = (rs.getString("an2_nr_elevi") == null) ? null : new Long(rs
                            .getLong("an2_nr_elevi"));
                    objects[rowCode][6] = rs.getBigDecimal("an3_nr_clase");
                    objects[rowCode][7] = (rs.getString("an3_nr_elevi") == null) ? null : new Long(rs
                            .getLong("an3_nr_elevi"));
                    objects[rowCode][8] = rs.getBigDecimal("an4_nr_clase");
                    objects[rowCode][9] = (rs.getString("an4_nr_elevi") == null) ? null : new Long(rs
                            .getLong("an4_nr_elevi"));
                    objects[rowCode][10] = rs.getBigDecimal("an5_nr_clase");
                    objects[rowCode][11] = (rs.getString("an5_nr_elevi") == null) ? null : new Long(rs
                            .getLong("an5_nr_elevi"));
                    objects[rowCode][12] = rs.getBigDecimal("pers_did_nr_posturi");
                    objects[rowCode][13] = (rs.getString("pers_did_nr_pers") == null) ? null : new Long(rs
                            .getLong("pers_did_nr_pers"));
                    objects[rowCode][14] = rs.getBigDecimal("pers_did_aux_nr_posturi");
                    objects[rowCode][15] = (rs.getString("pers_did_aux_nr_pers") == null) ? null : new Long(rs
                            .getLong("pers_did_aux_nr_pers"));
                    objects[rowCode][16] = rs.getBigDecimal("pers_nedid_nr_posturi");
                    objects[rowCode][17] = (rs.getString("pers_nedid_nr_pers") == null) ? null : new Long(rs
                            .getLong("pers_nedid_nr_pers"));
                }

                // The result map holds two keys: objects, the grid, and scId, a Long or null.
                scHelperMap.put("objects", objects);
                scHelperMap.put("scId", scId);
                return scHelperMap;
            }
        });

        return scId;
    }
}
