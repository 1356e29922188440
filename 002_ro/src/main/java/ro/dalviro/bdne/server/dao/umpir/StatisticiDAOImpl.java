/*
 * Reads aggregated school statistics from the database and hands each result back as a Map for the
 * caller to render. Each method builds one SQL string, binds its values through a
 * PreparedStatementSetter in the same order as the question marks appear in that string, and
 * converts the rows in a ResultSetExtractor. Many methods take an idJudet where 0 means no filter:
 * the judet condition is then left out of the SQL text and the setter binds nothing, so the text
 * and the setter must stay in step. The methods share no state apart from the JdbcTemplate
 * inherited from JdbcDaoSupport, so they can be called in any order.
 */
package ro.dalviro.bdne.server.dao.umpir;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

import ro.dalviro.bdne.model.nomenclatoare.AnScolarDef;

/**
 * Every query goes through getJdbcTemplate(), so a DataSource or JdbcTemplate must be injected
 * into the JdbcDaoSupport base before any method runs. Numeric columns are read with getInt and
 * wrapped in Long, and SQL nulls come back as 0 under the JDBC getInt and getDouble rules.
 */
public class StatisticiDAOImpl extends JdbcDaoSupport implements StatisticiDAO {
    /**
     * No setup of its own; the data source is supplied later through the setters inherited from
     * JdbcDaoSupport.
     */
    public StatisticiDAOImpl() {
        super();
    }

    /**
     * Counts distinct units per id_mediu, where the mediu comes from the locality of each address
     * joined to the unit. Because every address row takes part in the join, a unit with addresses
     * in localities of both medii is counted once under each mediu. The anScolar argument does not
     * enter the query, and a null idJudet throws NullPointerException at longValue().
     */
    public Map getNrScoliUrbanRural_Judet(final Long idJudet, AnScolarDef anScolar) {
        // The "--2005-2006;" part is an SQL line comment that ends at the following newline, so
        // the "\n" after it is what keeps the id_tip_unitate exclusion and the optional judet
        // condition in force; removing that newline would comment them out.
        String sql = new StringBuffer().append("select " + "nl.id_mediu," +
                                               "count(distinct ui.id_unitate_invatamant)\n" +
                                               "from unitate_invatamant ui \n" +
                                               "     inner join nom_tip_unitate ntu on ntu.id_tip_unitate=ui.id_tip_unitate\n" +
                                               "     inner join adresa_unitate au on au.id_unitate_invatamant=ui.id_unitate_invatamant\n" +
                                               "     inner join nom_localitate nl on nl.id_localitate=au.id_localitate\n" +
                                               "where ui.id_fel_unitate in (1)\n" +
                                               "and ui.DE_LA < TO_DATE('31-08-2006', 'dd-mm-yyyy') --2005-2006;\n" +
                                               "and ntu.id_tip_unitate not in (38,39,61,62,64,60,54,177,78,79,40,41,197)\n" +
                                               "") // unitati UM-PIR
                                            .append((idJudet.longValue() == 0)? "" : "and ui.id_judet= ?\n")
                                            .append("group by nl.id_mediu")
                                            .toString();

        // The setter repeats the idJudet != 0 test used when building the SQL, so a placeholder is
        // bound only when one was appended; binding index 1 on a query without placeholders would
        // fail.
        return (Map) getJdbcTemplate().query(sql, new PreparedStatementSetter() {
                    public void setValues(PreparedStatement ps) throws SQLException {
                        if (idJudet.longValue() != 0) {
                            ps.setLong(1, idJudet.longValue());
                        }
                    }
        }, new ResultSetExtractor() {

                // group by nl.id_mediu yields one row per mediu, so put never overwrites a key; a
                // mediu without any matching unit is absent from the map rather than mapped to 0.
                public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
                    Map resultMap = new HashMap();
                    while (rs.next()) {
                        resultMap.put(new Long(rs.getInt(1)), new Long(rs.getInt(2)));
                    }
                    return resultMap;
                }
        });
    }
    
    /**
     * Same unit filters as the per-mediu count, but for one given idMediu and grouped by
     * ui.id_judet, giving the number of distinct units per judet. idMediu is always bound, so it
     * must be non-null; 0 is bound as a real value and matches only localities with id_mediu 0.
     */
    public Map getNrScoliJudet_Mediu(final Long idMediu) {
        String sql = "select ui.id_judet,count(distinct ui.id_unitate_invatamant)\n" + "from unitate_invatamant ui \n" +
                     "     inner join nom_tip_unitate ntu on ntu.id_tip_unitate=ui.id_tip_unitate\n" +
                     "     inner join adresa_unitate au on au.id_unitate_invatamant=ui.id_unitate_invatamant\n" +
                     "     inner join nom_localitate nl on nl.id_localitate=au.id_localitate\n" +
                     "where ui.id_fel_unitate in (1)\n" + "and ui.DE_LA < TO_DATE('31-08-2006', 'dd-mm-yyyy') --2005-2006;\n" +
                     "and ntu.id_tip_unitate not in (38,39,61,62,64,60,54,177,78,79,40,41,197)\n" + // unitati UM-PIR
                     "and nl.id_mediu= ?\n" + "group by ui.id_judet";

        return (Map) getJdbcTemplate().query(sql, new PreparedStatementSetter() {
                    public void setValues(PreparedStatement ps) throws SQLException {
                        // The single placeholder is the nl.id_mediu condition, the only question
                        // mark in the fixed SQL.
                        ps.setLong(1, idMediu.longValue());
                    }
        }, new ResultSetExtractor() {

                // Keys are judet ids, values distinct unit counts; a judet with no unit in that
                // mediu is missing from the map, so callers need to treat a missing key as zero.
                public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
                    Map retMap = new HashMap();
                    while (rs.next()) {
                        retMap.put(new Long(rs.getInt(1)), new Long(rs.getInt(2)));
                    }
                    return retMap;
                }
        });
    }
    
    /**
     * Counts distinct units per judet for all medii, with the same fixed date and unit-type
     * filters. There are no placeholders, so the two-argument query overload without a setter is
     * used. The locality joins are still inner joins, so a unit with no address or no matching
     * locality is not counted.
     */
    public Map getNumarScoliJudet() {
        String sql = "select ui.id_judet,count(distinct ui.id_unitate_invatamant)\n" + "from unitate_invatamant ui \n" +
                     "     inner join nom_tip_unitate ntu on ntu.id_tip_unitate=ui.id_tip_unitate\n" +
                     "     inner join adresa_unitate au on au.id_unitate_invatamant=ui.id_unitate_invatamant\n" +
                     "     inner join nom_localitate nl on nl.id_localitate=au.id_localitate\n" +
                     "where ui.id_fel_unitate in (1)\n" + "and ui.DE_LA < TO_DATE('31-08-2006', 'dd-mm-yyyy') --2005-2006;\n" +
                     "and ntu.id_tip_unitate not in (38,39,61,62,64,60,54,177,78,79,40,41,197)\n" + // unitati UM-PIR
                     "group by ui.id_judet";

        return (Map) getJdbcTemplate().query(sql, new ResultSetExtractor() {
                    public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
                        Map retMap = new HashMap();
                        // One row per ui.id_judet because of the group by, so no key is written
                        // twice.
                        while (rs.next()) {
                            retMap.put(new Long(rs.getInt(1)), new Long(rs.getInt(2)));
                        }
                        return retMap;
                    }
        });
    }

    /**
     * Adds up hs_sc_stat.valoare for rows with id_criteriu 1, grouped by id_mediu, optionally
     * limited to one judet. For example, rows of 120 and 80 under mediu 2 give the entry 2 -> 200.
     */
    public Map getNrEleviUrbanRural_Judet(final Long idJudet) {
        String sql = new StringBuffer().append("select " + "hss.id_mediu," + "sum(hss.valoare)\n" +
                                               "from hs_sc_stat hss \n" + "where hss.id_criteriu=1\n" +
                                               "") // numar de elevi
                                            .append((idJudet.longValue() == 0)? "" : "and hss.id_judet= ?\n")
                                            .append("group by hss.id_mediu")
                                            .toString();

        return (Map) getJdbcTemplate().query(sql, new PreparedStatementSetter() {
                    public void setValues(PreparedStatement ps) throws SQLException {
                        // Only one placeholder can exist here, the optional judet condition, so
                        // the setter mirrors the same zero test.
                        if (idJudet.longValue() != 0) {
                            ps.setLong(1, idJudet.longValue());
                        }
                    }
        }, new ResultSetExtractor() {

                public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
                    Map resultMap = new HashMap();
                    while (rs.next()) {
                        // The sum is read with getInt; a total above Integer.MAX_VALUE would not
                        // fit in that read.
                        resultMap.put(new Long(rs.getInt(1)), new Long(rs.getInt(2)));
                    }
                    return resultMap;
                }
        });
    }
    
    /**
     * Same criteriu 1 sum as the per-mediu variant, but regrouped by id_judet for one idMediu,
     * which must be non-null and is always bound.
     */
    public Map getNrEleviJudet_Mediu(final Long idMediu) {
        String sql = "select hss.id_judet,sum(hss.valoare)\n" + "from hs_sc_stat hss \n" +
                     "where hss.id_criteriu=1\n" + "and hss.id_mediu=?\n" + "group by hss.id_judet";

        return (Map) getJdbcTemplate().query(sql, new PreparedStatementSetter() {
                    public void setValues(PreparedStatement ps) throws SQLException {
                        ps.setLong(1, idMediu.longValue());
                    }
        }, new ResultSetExtractor() {

                public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
                    Map retMap = new HashMap();
                    // Judete without rows for that mediu do not appear; the map has one entry per
                    // judet that has data.
                    while (rs.next()) {
                        retMap.put(new Long(rs.getInt(1)), new Long(rs.getInt(2)));
                    }
                    return retMap;
                }
        });
    }
    
    /**
     * Returns per mediu the criteriu 1 total, that total minus the criteriu 2 total, and the
     * criteriu 2 total. The inner query a yields one row per mediu because id_criteriu is fixed to
     * 2, so joining it does not multiply the criteriu 1 rows, and avg(a.val) just gives back that
     * single per-mediu value. The inner join drops any mediu that has no criteriu 2 rows.
     */
    public Map getNrEleviSexMediu_Judet(final Long idJudet) {
        // When idJudet is non-zero the judet condition is appended twice, first inside subquery a
        // and then in the outer query, so the first placeholder filters the criteriu 2 rows and
        // the second the criteriu 1 rows.
        String sql = new StringBuffer().append("select " + "hss.id_mediu," + "sum(hss.valoare)," +
                                               "sum(hss.valoare)-avg(a.val),avg(a.val)\n" + "       from hs_sc_stat hss\n" +
                                               "inner join \n" + "(\n" +
                                               "select hss.id_mediu mediu,sum(hss.valoare) val\n" +
                                               "       from hs_sc_stat hss\n" + "where hss.id_criteriu =2\n" +
                                               "") // numar de elevi de sex feminin
                                            .append((idJudet.longValue() == 0)? "" : "and hss.id_judet= ?\n")
                                            .append("group by hss.id_mediu,hss.id_criteriu\n")
                                            .append(") a on a.mediu=hss.id_mediu\n")
                                            .append("where hss.id_criteriu =1\n") // numar de elevi
                                            .append((idJudet.longValue() == 0)? "" : "and hss.id_judet= ?\n")
                                            .append("group by hss.id_mediu,hss.id_criteriu")
                                            .toString();

        return (Map) getJdbcTemplate().query(sql, new PreparedStatementSetter() {
                    public void setValues(PreparedStatement ps) throws SQLException {
                        // Both placeholders receive the same judet id; with idJudet 0 neither was
                        // appended and nothing is bound.
                        if (idJudet.longValue() != 0) {
                            ps.setLong(1, idJudet.longValue());
                            ps.setLong(2, idJudet.longValue());
                        }
                    }
        }, new ResultSetExtractor() {

                public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
                    Map resultMap = new HashMap();
                    while (rs.next()) {
                        // Value array layout is {total, total minus second criterion, second
                        // criterion}; for example a criteriu 1 sum of 100 and a criteriu 2 sum of
                        // 45 give {100, 55, 45}.
                        resultMap.put(new Long(rs.getInt(1)),
                                      new Long[] { new Long(rs.getInt(2)), new Long(rs.getInt(3)),
                                                   new Long(rs.getInt(4)) });
                    }
                    return resultMap;
                }
        });
    }

    /**
     * Returns per judet only the criteriu 1 sum. The join with the criteriu 2 subquery, one row
     * per judet, adds no rows but keeps only those judete that also have criteriu 2 data. There
     * are no placeholders, so it always covers all judete.
     */
    public Map getNumarEleviJudet() {
        String sql = "select hss.id_judet,sum(hss.valoare)\n" + "       from hs_sc_stat hss\n" +
                     "       inner join \n" + "       (\n" + "       select hss.id_judet judet,sum(hss.valoare) val\n" +
                     "              from hs_sc_stat hss\n" +
                     "       where hss.id_criteriu =2\n" + // numar de elevi feminin
                     "       group by hss.id_judet\n" + "       ) a on a.judet=hss.id_judet\n" +
                     "where hss.id_criteriu =1\n" + // numar de elevi
                     "group by hss.id_criteriu,hss.id_judet";

        return (Map) getJdbcTemplate().query(sql, new ResultSetExtractor() {
                    public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
                        Map retMap = new HashMap();
                        while (rs.next()) {
                            // Only columns 1 and 2 exist in this select; the criteriu 2 value is
                            // used just for the join.
                            retMap.put(new Long(rs.getInt(1)), new Long(rs.getInt(2)));
                        }
                        return retMap;
                    }
        });
    }
    
    /**
     * Averages valoare_indicator for id_indicator 1 per (id_mediu, id_structura_invatamant) within
     * one judet. For each unit, subquery maxa keeps the address with the highest id_adresa_unitate
     * among its addresses in that judet, so each unit is placed in exactly one locality and mediu.
     * There is no zero shortcut here: 0 is bound as a judet id like any other.
     */
    public Map getRataAbsolviriiPerCicluPerMediu(final Long idJudet) {
        String sql = "SELECT \n" + 
        "nl.id_mediu, hsis.id_structura_invatamant, avg(hsis.valoare_indicator)  \n" +
        "FROM unitate_invatamant ui\n" +
        "INNER JOIN (select au.id_unitate_invatamant, max(id_adresa_unitate) id_adresa_unitate    \n" +
			"\t\t \t\t\t\t from adresa_unitate au    \n" +
			"\t\t\t\t\t\t where au.id_judet = ?  \n" +
			"\t\t\t\t\t\t group by au.id_unitate_invatamant  ) maxa on maxa.id_unitate_invatamant=ui.id_unitate_invatamant\n" +
        "INNER JOIN adresa_unitate au2 on au2.id_adresa_unitate=maxa.id_adresa_unitate\n" + 
        "INNER JOIN nom_localitate nl on nl.id_localitate=au2.id_localitate\n" +
        "INNER JOIN HS_MASTER_IND_STRUCT hmis on hmis.id_unitate_invatamant=ui.id_unitate_invatamant\n" +
        "INNER JOIN hs_indicatori_structuri hsis on hsis.id_mast_ind_struct=hmis.id_master_ind_struct \n" + 
        "WHERE    \n" + 
        "hsis.id_indicator = 1 AND\n" + 
        "au2.id_judet = ? \n" +
        "group by nl.id_mediu, hsis.id_structura_invatamant  \n" + 
        "order by nl.id_mediu, hsis.id_structura_invatamant";

        return (Map) getJdbcTemplate().query(sql,
                                             new PreparedStatementSetter() {
                               // The first question mark is in subquery maxa and the second in the
                               // outer WHERE; both take the same idJudet.
                               public void setValues(PreparedStatement ps) throws SQLException {
                 ps.setLong(1, idJudet.longValue());
                 ps.setLong(2, idJudet.longValue());
               }
             },
                                              new ResultSetExtractor() {

                public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
                    Map resultMap = new HashMap();
                    while (rs.next()) {
                        // Keys are Object[] arrays, which compare by identity in a HashMap, so a
                        // lookup with a new array never matches; callers have to iterate the
                        // entries and read key[0] as mediu and key[1] as structure id.
                        resultMap.put(new Object[] { new Long(rs.getInt(1)), new Long(rs.getInt(2)) },
                                      new Double(rs.getDouble(3)));
                    }
                    return resultMap;
                }
        });
    }
    
    /**
     * Computes an abandon rate per row_code for units with id_fel_unitate 1 or 41, using statistic
     * records with sc_type_id 187 and the fixed date_from. Although usc and sc are left joined,
     * the WHERE conditions on their columns drop any unit without matching rows. With idJudet 0
     * all judete are pooled.
     */
    public Map getRataAbandonPerCicluPerMediu(final Long idJudet) {
        // The first decode sends row codes 1, 10, 19, 43, 52 and 67 to ID_MEDIU 1 and every other
        // listed code to 2; the second turns each pair into a cycle label, so 1 and 2 both become
        // 'PRIMAR'. The rate is abandon total over enrolled total times 1000, with a zero or null
        // denominator replaced by 1; 12 abandons over 400 enrolled give 30.0.
        String sql = new StringBuffer().append("select decode(sc.row_code,1,1,10,1,19,1,43,1,52,1,67,1,2) ID_MEDIU,\n" +
                                               "       decode(sc.row_code,\n" + "       1,'PRIMAR',\n" +
                                               "       2,'PRIMAR',\n" + "       10,'GIMNAZIU',\n" +
                                               "       11,'GIMNAZIU',\n" + "       19,'LICEU ZI',\n" +
                                               "       20,'LICEU ZI',\n" + "       43,'LICEU SERAL',\n" +
                                               "       44,'LICEU SERAL',\n" + "       52,'PROFESIONAL',\n" +
                                               "       53,'PROFESIONAL',\n" + "       67,'POSTLICEAL',\n" +
                                               "       68,'POSTLICEAL'),\n" +
                                               "       nvl(sum(sc.abandon_tot),0)/decode(sum(sc.nr_inscrisi_in_an_scolar),0,1,null,1,sum(sc.nr_inscrisi_in_an_scolar))*1000 \n" +
                                               "from unitate_invatamant ui \n" +
                                               "left join umpir.um_stat_copybooks usc on usc.id_unitate_invatamant=ui.id_unitate_invatamant \n" +
                                               "left join umpir.um_sc3b_misc_disc_sf_sem2 sc on sc.sc_id=usc.sc_id \n" +
                                               "where ui.id_fel_unitate in (1,41)\n" +
                                               "and ui.DE_LA < TO_DATE('31-08-2006', 'dd-mm-YYYY') --2005-2006;\n" +
                                               "and usc.sc_type_id=187\n" +
                                               "and sc.row_code in (1,10,19,43,52,67,2,11,20,44,53,68)\n" +
                                               "and usc.date_from=to_date('01-01-2005','dd-mm-YYYY')\n" +
                                               "") // unitati UM-PIR
                                            .append((idJudet.longValue() == 0)? "" : "and ui.id_judet= ?\n")
                                            .append("group by sc.row_code\n")
                                            .append("order by sc.row_code")
                                            .toString();

        return (Map) getJdbcTemplate().query(sql, new PreparedStatementSetter() {
                    public void setValues(PreparedStatement ps) throws SQLException {
                        // The only possible placeholder is the appended ui.id_judet condition,
                        // bound when idJudet is non-zero.
                        if (idJudet.longValue() != 0) {
                            ps.setLong(1, idJudet.longValue());
                        }
                    }
        }, new ResultSetExtractor() {

                public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
                    // LinkedHashMap keeps the order by row_code, so entries come out as (1,
                    // PRIMAR), (2, PRIMAR), (1, GIMNAZIU), (2, GIMNAZIU) and so on; the Object[]
                    // keys mean callers iterate rather than look up.
                    Map resultMap = new LinkedHashMap();
                    while (rs.next()) {
                        resultMap.put(new Object[] { new Long(rs.getInt(1)), rs.getString(2) },
                                      new Double(rs.getDouble(3)));
                    }
                    return resultMap;
                }
        });
    }

    /**
     * Same structure as the abandon query, but reads sc_type_id 186 records and gives promoted
     * total over end-of-second-semester total as a percentage. For example 380 promoted over 400
     * gives 95.0; a zero or null denominator is replaced by 1, so an empty group yields 0 rather
     * than a division error.
     */
    public Map getRataPromovabilitatiiPerCicluPerMediu(final Long idJudet) {
        String sql = new StringBuffer().append("select decode(sc.row_code,1,1,10,1,19,1,43,1,52,1,67,1,2) ID_MEDIU,\n" +
                                               "       decode(sc.row_code,\n" + "       1,'PRIMAR',\n" +
                                               "       2,'PRIMAR',\n" + "       10,'GIMNAZIU',\n" +
                                               "       11,'GIMNAZIU',\n" + "       19,'LICEU ZI',\n" +
                                               "       20,'LICEU ZI',\n" + "       43,'LICEU SERAL',\n" +
                                               "       44,'LICEU SERAL',\n" + "       52,'PROFESIONAL',\n" +
                                               "       53,'PROFESIONAL',\n" + "       67,'POSTLICEAL',\n" +
                                               "       68,'POSTLICEAL'),\n" +
                                               "       nvl(sum(sc.nr_promovati_tot),0)/decode(sum(sc.sf_sem_2_tot),0,1,null,1,sum(sc.sf_sem_2_tot))*100 \n" +
                                               "from unitate_invatamant ui \n" +
                                               "left join umpir.um_stat_copybooks usc on usc.id_unitate_invatamant=ui.id_unitate_invatamant \n" +
                                               "left join umpir.UM_SC3b_REZ_SF_SEM2 sc on sc.sc_id=usc.sc_id \n" +
                                               "where ui.id_fel_unitate in (1,41)\n" +
                                               "and ui.DE_LA < TO_DATE('31-08-2006', 'dd-mm-yyyy') --2005-2006;\n" +
                                               "and usc.sc_type_id=186\n" +
                                               "and sc.row_code in (1,10,19,43,52,67,2,11,20,44,53,68)\n" +
                                               "and usc.date_from=to_date('01-01-2005','dd-mm-YYYY')\n" +
                                               "") // unitati UM-PIR
                                            .append((idJudet.longValue() == 0)? "" : "and ui.id_judet= ?\n")
                                            .append("group by sc.row_code\n")
                                            .append("order by sc.row_code")
                                            .toString();

        return (Map) getJdbcTemplate().query(sql, new PreparedStatementSetter() {
                    public void setValues(PreparedStatement ps) throws SQLException {
                        // The judet placeholder exists only when idJudet is non-zero, matching the
                        // conditional append above.
                        if (idJudet.longValue() != 0) {
                            ps.setLong(1, idJudet.longValue());
                        }
                    }
        }, new ResultSetExtractor() {

                public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
                    // Insertion order follows row_code, so consecutive entries alternate between
                    // mediu 1 and 2 for each cycle label.
                    Map resultMap = new LinkedHashMap();
                    while (rs.next()) {
                        resultMap.put(new Object[] { new Long(rs.getInt(1)), rs.getString(2) },
                                      new Double(rs.getDouble(3)));
                    }
                    return resultMap;
                }
        });
    }
    
    /**
     * Combines three indicator averages (id_indicator 1, 2 and 3) into one row per (id_mediu,
     * id_structura_invatamant). Each UNION ALL branch fills its own column and puts 0 in the other
     * two, and the outer sum merges them; if indicator 1 averages 90 and indicator 3 averages 4
     * for a pair with no indicator 2 data, the row becomes (90, 0, 4). Each branch places a unit
     * by its highest-id address in the judet, as in the single-indicator query.
     */
    public Map getRataAllPerCicluPerMediu(final Long idJudet) {
        String sql = "SELECT \n" +
        "id_mediu, \n" +
        "id_structura_invatamant, \n" +
        "sum (rata_absolvire), \n" +
        "sum (rata_promovab), \n" +
        "sum(rata_abandon)    \n" +
        "FROM    \n" +
        "   (    \n" +
        "       SELECT nl.id_mediu, hsis.id_structura_invatamant, avg(hsis.valoare_indicator) rata_absolvire,    \n" +
        "              0 rata_promovab, 0 rata_abandon    \n" +
        "       FROM    \n" +
        "            unitate_invatamant ui    \n" +
        "            INNER JOIN (select au.id_unitate_invatamant, max(id_adresa_unitate) id_adresa_unitate    \n" +
		"                 \t\t\t from adresa_unitate au    \n" +
		"                     \t where au.id_judet = ?   \n" +
		"                       group by au.id_unitate_invatamant  ) maxa on maxa.id_unitate_invatamant=ui.id_unitate_invatamant    \n" +
        "            INNER JOIN adresa_unitate au2 on au2.id_adresa_unitate=maxa.id_adresa_unitate\n" +
		"\t\t\t\t\t\tINNER JOIN nom_localitate nl on nl.id_localitate=au2.id_localitate    \n" +
		"\t\t\t\t\t\tINNER JOIN HS_MASTER_IND_STRUCT hmis on hmis.id_unitate_invatamant=ui.id_unitate_invatamant                  \n" +
        "            INNER JOIN hs_indicatori_structuri hsis on hsis.id_mast_ind_struct=hmis.id_master_ind_struct\n" +
        "       where    \n" +
        "            hsis.id_indicator = 1 and    \n" +
        "            au2.id_judet = ?    \n" +
        "       GROUP BY nl.id_mediu, hsis.id_structura_invatamant    \n" +
        "       --------------------------------------\n" +
		"\t\t\t UNION ALL    \n" +
		"\t\t\t --------------------------------------\n" +
		"\t\t\t SELECT nl.id_mediu, hsis.id_structura_invatamant, 0 rata_absolvire,    \n" +
        "              avg(hsis.valoare_indicator) rata_promovab, 0 rata_abandon    \n" +
        "       FROM    \n" +
        "            unitate_invatamant ui    \n" +
		"            INNER JOIN (select au.id_unitate_invatamant, max(id_adresa_unitate) id_adresa_unitate    \n" +
		"                 \t\t\t from adresa_unitate au    \n" +
		"                     \t where au.id_judet = ?   \n" +
		"                       group by au.id_unitate_invatamant  ) maxa on maxa.id_unitate_invatamant=ui.id_unitate_invatamant    \n" +
		"            INNER JOIN adresa_unitate au2 on au2.id_adresa_unitate=maxa.id_adresa_unitate\n" +
		"\t\t\t\t\t\tINNER JOIN nom_localitate nl on nl.id_localitate=au2.id_localitate    \n" +
		"\t\t\t\t\t\tINNER JOIN HS_MASTER_IND_STRUCT hmis on hmis.id_unitate_invatamant=ui.id_unitate_invatamant                  \n" +
		"            INNER JOIN hs_indicatori_structuri hsis on hsis.id_mast_ind_struct=hmis.id_master_ind_struct\n" +
        "       where    \n" +
        "            hsis.id_indicator = 2 and    \n" +
        "            au2.id_judet = ?    \n" +
        "       GROUP BY nl.id_mediu, hsis.id_structura_invatamant  \n" +
        "\t\t\t --------------------------------------  \n" +
        "       UNION ALL  \n" +
        "\t\t\t --------------------------------------   \n" +
		"\t\t\t SELECT nl.id_mediu, hsis.id_structura_invatamant, 0 rata_absolvire,    \n" +
        "              0 rata_promovab, avg(hsis.valoare_indicator) rata_abandon    \n" +
        "       FROM    \n" +
        "            unitate_invatamant ui    \n" +
		"            INNER JOIN (select au.id_unitate_invatamant, max(id_adresa_unitate) id_adresa_unitate    \n" +
		"                 \t\t\t from adresa_unitate au    \n" +
		"                     \t where au.id_judet = ?   \n" +
		"                       group by au.id_unitate_invatamant  ) maxa on maxa.id_unitate_invatamant=ui.id_unitate_invatamant    \n" +
		"            INNER JOIN adresa_unitate au2 on au2.id_adresa_unitate=maxa.id_adresa_unitate\n" +
		"\t\t\t\t\t\tINNER JOIN nom_localitate nl on nl.id_localitate=au2.id_localitate    \n" +
		"\t\t\t\t\t\tINNER JOIN HS_MASTER_IND_STRUCT hmis on hmis.id_unitate_invatamant=ui.id_unitate_invatamant                  \n" +
		"            INNER JOIN hs_indicatori_structuri hsis on hsis.id_mast_ind_struct=hmis.id_master_ind_struct\n" +
        "       where    \n" +
        "            hsis.id_indicator = 3 and    \n" +
        "            au2.id_judet = ?    \n" +
        "       GROUP BY nl.id_mediu, hsis.id_structura_invatamant  \n" +
		"\t\t\t --------------------------------------\n" +
        "   )    \n" +
        "   GROUP BY id_mediu, id_structura_invatamant";

        // Six placeholders, two per branch: the first of each pair is in subquery maxa and the
        // second in the branch WHERE; all take idJudet, and there is no zero shortcut.
        return (Map) getJdbcTemplate().query(sql, new PreparedStatementSetter() {
                    public void setValues(PreparedStatement ps) throws SQLException {
                        ps.setLong(1, idJudet.longValue());
                        ps.setLong(2, idJudet.longValue());
                        ps.setLong(3, idJudet.longValue());
                        ps.setLong(4, idJudet.longValue());
                        ps.setLong(5, idJudet.longValue());
                        ps.setLong(6, idJudet.longValue());
                    }
        }, new ResultSetExtractor() {

                public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
                    Map resultMap = new HashMap();
                    while (rs.next()) {
                        // Both key and value are Long arrays; the key is compared by identity, so
                        // entries are reached by iteration, and the value array holds the three
                        // indicator columns in the order indicator 1, 2, 3.
                        resultMap.put(new Long[] { new Long(rs.getInt(1)), new Long(rs.getInt(2)) },
                                      new Long[] { new Long(rs.getInt(3)), new Long(rs.getInt(4)),
                                                   new Long(rs.getInt(5)) });
                    }
                    return resultMap;
                }
        });
    }
    
    /**
     * Returns per mediu the criteriu 12 total and the criteriu 8 total minus it. Subquery a has
     * one row per mediu since its criteriu is fixed, so avg(a.val) returns that single value and
     * the join does not repeat criteriu 8 rows. For example a criteriu 8 sum of 200 and a criteriu
     * 12 sum of 30 give {30, 170}.
     */
    public Map getNrProfesoriCalifUrbanRural_Judet(final Long idJudet) {
        String sql = new StringBuffer().append("select hss.id_mediu,avg(a.val),sum(hss.valoare)-avg(a.val)\n" +
                                               "       from hs_sc_stat hss\n" + "inner join \n" +
                                               "(\n" +
                                               "select hss.id_mediu mediu,sum(hss.valoare) val\n" +
                                               "       from hs_sc_stat hss\n" + "where hss.id_criteriu =12\n" +
                                               "") //id_criteriu 12 - profesori fara calificativ
                                            .append((idJudet.longValue() == 0)? "" : "and hss.id_judet= ?\n")
                                            .append("group by hss.id_mediu,hss.id_criteriu\n")
                                            .append(") a on a.mediu=hss.id_mediu\n")
                                            .append("where hss.id_criteriu =8\n")
                                            .append((idJudet.longValue() == 0)? "" : "and hss.id_judet= ?\n")
                                            .append("group by hss.id_mediu,hss.id_criteriu") // nr de profesori
                                            .toString();

        return (Map) getJdbcTemplate().query(sql, new PreparedStatementSetter() {
                    public void setValues(PreparedStatement ps) throws SQLException {
                        // When filtering, the first placeholder belongs to subquery a and the
                        // second to the outer criteriu 8 condition; both get the same judet id.
                        if (idJudet.longValue() != 0) {
                            ps.setLong(1, idJudet.longValue());
                            ps.setLong(2, idJudet.longValue());
                        }
                    }
        }, new ResultSetExtractor() {

                public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
                    Map resultMap = new HashMap();
                    while (rs.next()) {
                        // Value layout is {criteriu 12 total, criteriu 8 total minus criteriu 12
                        // total}; a mediu with no criteriu 12 rows is dropped by the inner join.
                        resultMap.put(new Long(rs.getInt(1)), new Long[] { new Long(rs.getInt(2)), new Long(rs.getInt(3)) });
                    }
                    return resultMap;
                }
        });
    }
    
    /**
     * Counts staff per mediu in three categories chosen by nom_categorie_incadrare.cod: 'TITUL',
     * 'ASOC' and 'SUPLIN'. Each branch counts id_cadru over the joined discipline_predate rows
     * without DISTINCT, so a staff record with several matching discipline rows adds one per row.
     * The UNION ALL branches put zeros in the other two columns and the outer group by merges them
     * into one row per mediu.
     */
    public Map getNrProfesoriCategorieIncadrareUrbanRural_Judet(final Long idJudet) {
        String sql = "SELECT id_mediu, sum( titulari), sum( asociati), sum( suplinitori)   \n" +
        "from   \n" +
        "\t\t\t (   \n" +
        "\t\t\t -----------------------------------------\n" +
        "\t\t\t select nl.id_mediu, \n" +
        "\t\t\t \t\t\t\tcount( incadrarecadru.id_cadru ) titulari, \n" +
        "\t\t\t\t\t\t\t0 asociati, \n" +
        "\t\t\t\t\t\t\t0 suplinitori   \n" +
        "\t\t\t FROM unitate_invatamant ui\n" +
        "\t\t\t \t\t\tINNER JOIN   \n" +
        "\t\t\t \t\t\t(\n" +
        "  \t\t\t\t\t\tSELECT \n" +
        "\t\t\t\t\t\t\t\t\t\t au.id_unitate_invatamant, \n" +
        "\t\t\t\t\t\t\t\t\t\t max(id_adresa_unitate) id_adresa_unitate   \n" +
        "  \t\t\t \t\t\tFROM adresa_unitate au   \n" +
        "  \t\t\t\t\t\twhere au.id_judet =?   \n" +
        "  \t\t\t\t\t\tgroup by au.id_unitate_invatamant  \n" +
        "\t\t\t\t\t\t) maxa on maxa.id_unitate_invatamant=ui.id_unitate_invatamant\n" +
        "    \t\t\t\tINNER JOIN adresa_unitate au2 on au2.id_adresa_unitate=maxa.id_adresa_unitate\n" +
        "    \t\t\t\tINNER JOIN nom_localitate nl on nl.id_localitate=au2.id_localitate\n" +
        "    \t\t\t\tINNER JOIN incadrare_cadru incadrarecadru on incadrarecadru.id_unitate_invatamant=ui.id_unitate_invatamant\n" +
        "    \t\t\t\tINNER JOIN discipline_predate dp on dp.id_incadrare_cadru = incadrarecadru.id_incadrare_cadru\n" +
        "    \t\t\t\tINNER JOIN nom_mod_incadrare nmi on nmi.id_mod_incadrare=dp.id_mod_incadrare\n" +
        "    \t\t\t\tINNER JOIN nom_categorie_incadrare nci on nci.id_categorie_incadrare=nmi.id_categorie_incadrare\n" +
        "\t\t\tWHERE au2.id_judet = ? and   \n" +
        "\t\t\t\tnci.cod = 'TITUL'   \n" +
        "\t\t  GROUP BY nl.id_mediu   \n" +
        "\t\t\t\t\n" +
        "\t\t  -------------------------------------------\n" +
        "UNION ALL\n" +
        "\t\t\t -----------------------------------------\n" +
        "\t\t\t select nl.id_mediu, \n" +
        "\t\t\t \t\t\t\t0 titulari,\n" +
        "\t\t\t \t\t\t\tcount( incadrarecadru.id_cadru ) asociati,  \n" +
        "\t\t\t\t\t\t\t0 suplinitori   \n" +
        "\t\t\t FROM unitate_invatamant ui\n" +
        "\t\t\t \t\t\tINNER JOIN   \n" +
        "\t\t\t \t\t\t(\n" +
        "  \t\t\t\t\t\tSELECT \n" +
        "\t\t\t\t\t\t\t\t\t\t au.id_unitate_invatamant, \n" +
        "\t\t\t\t\t\t\t\t\t\t max(id_adresa_unitate) id_adresa_unitate   \n" +
        "  \t\t\t \t\t\tFROM adresa_unitate au   \n" +
        "  \t\t\t\t\t\twhere au.id_judet =?   \n" +
        "  \t\t\t\t\t\tgroup by au.id_unitate_invatamant  \n" +
        "\t\t\t\t\t\t) maxa on maxa.id_unitate_invatamant=ui.id_unitate_invatamant\n" +
        "    \t\t\t\tINNER JOIN adresa_unitate au2 on au2.id_adresa_unitate=maxa.id_adresa_unitate\n" +
        "    \t\t\t\tINNER JOIN nom_localitate nl on nl.id_localitate=au2.id_localitate\n" +
        "    \t\t\t\tINNER JOIN incadrare_cadru incadrarecadru on incadrarecadru.id_unitate_invatamant=ui.id_unitate_invatamant\n" +
        "    \t\t\t\tINNER JOIN discipline_predate dp on dp.id_incadrare_cadru = incadrarecadru.id_incadrare_cadru\n" +
        "    \t\t\t\tINNER JOIN nom_mod_incadrare nmi on nmi.id_mod_incadrare=dp.id_mod_incadrare\n" +
        "    \t\t\t\tINNER JOIN nom_categorie_incadrare nci on nci.id_categorie_incadrare=nmi.id_categorie_incadrare\n" +
        "\t\t\tWHERE au2.id_judet = ? and   \n" +
        "\t\t\t\tnci.cod = 'ASOC'   \n" +
        "\t\t  GROUP BY nl.id_mediu   \n" +
        "\t\t\t\t\n" +
        "\t\t  -------------------------------------------\n" +
        "UNION ALL\n" +
        "\t\t\t -----------------------------------------\n" +
        "\t\t\t select nl.id_mediu, \n" +
        "\t\t\t \t\t\t\t0 titulari,\n" +
        "\t\t\t\t\t\t\t0 asociati,\n" +
        "\t\t\t \t\t\t\tcount( incadrarecadru.id_cadru ) suplinitori   \n" +
        "\t\t\t FROM unitate_invatamant ui\n" +
        "\t\t\t \t\t\tINNER JOIN   \n" +
        "\t\t\t \t\t\t(\n" +
        "  \t\t\t\t\t\tSELECT \n" +
        "\t\t\t\t\t\t\t\t\t\t au.id_unitate_invatamant, \n" +
        "\t\t\t\t\t\t\t\t\t\t max(id_adresa_unitate) id_adresa_unitate   \n" +
        "  \t\t\t \t\t\tFROM adresa_unitate au   \n" +
        "  \t\t\t\t\t\twhere au.id_judet =?   \n" +
        "  \t\t\t\t\t\tgroup by au.id_unitate_invatamant  \n" +
        "\t\t\t\t\t\t) maxa on maxa.id_unitate_invatamant=ui.id_unitate_invatamant\n" +
        "    \t\t\t\tINNER JOIN adresa_unitate au2 on au2.id_adresa_unitate=maxa.id_adresa_unitate\n" +
        "    \t\t\t\tINNER JOIN nom_localitate nl on nl.id_localitate=au2.id_localitate\n" +
        "    \t\t\t\tINNER JOIN incadrare_cadru incadrarecadru on incadrarecadru.id_unitate_invatamant=ui.id_unitate_invatamant\n" +
        "    \t\t\t\tINNER JOIN discipline_predate dp on dp.id_incadrare_cadru = incadrarecadru.id_incadrare_cadru\n" +
        "    \t\t\t\tINNER JOIN nom_mod_incadrare nmi on nmi.id_mod_incadrare=dp.id_mod_incadrare\n" +
        "    \t\t\t\tINNER JOIN nom_categorie_incadrare nci on nci.id_categorie_incadrare=nmi.id_categorie_incadrare\n" +
        "\t\t\tWHERE au2.id_judet = ? and   \n" +
        "\t\t\t\tnci.cod = 'SUPLIN'   \n" +
        "\t\t  GROUP BY nl.id_mediu   \n" +
        "\t\t  -------------------------------------------\n" +
        ")   \n" +
        "group by id_mediu";

        // Two placeholders per branch, maxa first and the branch WHERE second, six in all; idJudet
        // is always bound, so null throws and 0 is treated as a real id.
        return (Map) getJdbcTemplate().query(sql, new PreparedStatementSetter() {
                    public void setValues(PreparedStatement ps) throws SQLException {
                        ps.setLong(1, idJudet.longValue());
                        ps.setLong(2, idJudet.longValue());
                        ps.setLong(3, idJudet.longValue());
                        ps.setLong(4, idJudet.longValue());
                        ps.setLong(5, idJudet.longValue());
                        ps.setLong(6, idJudet.longValue());
                    }
        }, new ResultSetExtractor() {

                public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
                    Map resultMap = new HashMap();
                    while (rs.next()) {
                        // Value array order is {TITUL count, ASOC count, SUPLIN count}; a mediu
                        // that has none of the three is absent.
                        resultMap.put(new Long(rs.getInt(1)), new Long[] { new Long(rs.getInt(2)), new Long(rs.getInt(3)), new Long(rs.getInt(4)) });
                    }
                    return resultMap;
                }
        });
    }
    
    /**
     * Sums classes per (mediu, nivel, criteriu) for criteria 3 to 7 and turns the pair (id_nivel,
     * id_criteriu) into a single code through the nested decode. For example nivel 2 with criteriu
     * 4 gives 6, and nivel 4 with criteriu 7 gives 43. A pair not listed, such as nivel 1 with
     * criteriu 7, decodes to null and is read by getInt as 0.
     */
    public Map getNrClaseTipFormatiuneUrbanRural_Judet(final Long idJudet) {
        String sql = new StringBuffer().append("select hss.id_mediu,\n" +
                                               "decode(hss.id_nivel,1,decode(hss.id_criteriu,3,1,4,2,5,3,6,4),\n" +
                                               "2,decode(hss.id_criteriu,3,5,4,6,5,7,6,8),\n" +
                                               "3,decode(hss.id_criteriu,3,9,4,10,5,11,6,12),\n" +
                                               "4,decode(hss.id_criteriu,3,13,4,14,5,15,6,16,7,43),\n" +
                                               "5,decode(hss.id_criteriu,3,13,4,14,5,19,6,42),\n" +
                                               "6,decode(hss.id_criteriu,3,17,4,18,5,41)) cod,sum(hss.valoare)       \n" +
                                               "from hs_sc_stat hss \n" +
                                               "where hss.id_criteriu in (3,4,5,6,7)\n" +
                                               "") // clase si grupe
                                            .append((idJudet.longValue() == 0)? "" : "and hss.id_judet= ?\n") // din fiecare
                                                                                      // judet
                                            .append("group by hss.id_mediu,hss.id_nivel,hss.id_criteriu\n")
                                            .append("order by cod")
                                            .toString();

        // At most one placeholder, added only for a non-zero idJudet.
        return (Map) getJdbcTemplate().query(sql, new PreparedStatementSetter() {
                    public void setValues(PreparedStatement ps) throws SQLException {
                        if (idJudet.longValue() != 0) {
                            ps.setLong(1, idJudet.longValue());
                        }
                    }
        }, new ResultSetExtractor() {

                public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
                    // Since nivel 4 and 5 both turn criteriu 3 into 13 and criteriu 4 into 14, one
                    // mediu can produce two rows with the same code; the Object[] keys are
                    // distinct objects, so both entries are kept in code order.
                    Map resultMap = new LinkedHashMap();
                    while (rs.next()) {
                        resultMap.put(new Object[] { new Long(rs.getInt(1)), new Long(rs.getInt(2)) },
                                      new Long(rs.getInt(3)));
                    }
                    return resultMap;
                }
        });
    }
    
    /**
     * Total of criteria 3 to 7 per mediu with the same optional judet filter, the same rows the
     * per-code breakdown splits up.
     */
    public Map getNrClaseUrbanRural_Judet(final Long idJudet) {
        String sql = new StringBuffer().append("select hss.id_mediu,sum(hss.valoare)\n" +
                                               "       from hs_sc_stat hss \n" +
                                               "where hss.id_criteriu in (3,4,5,6,7)\n" +
                                               "") // clase si grupe
                                            .append((idJudet.longValue() == 0)? "" : "and hss.id_judet= ?\n") // din fiecare
                                                                                      // judet
                                            .append("group by hss.id_mediu")
                                            .toString();

        return (Map) getJdbcTemplate().query(sql, new PreparedStatementSetter() {
                    public void setValues(PreparedStatement ps) throws SQLException {
                        if (idJudet.longValue() != 0) {
                            ps.setLong(1, idJudet.longValue());
                        }
                    }
        }, new ResultSetExtractor() {

                public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
                    Map resultMap = new HashMap();
                    while (rs.next()) {
                        resultMap.put(new Long(rs.getInt(1)), new Long(rs.getInt(2)));
                    }
                    return resultMap;
                }
        });
    }

    /**
     * Starts from nom_mediu and left joins three per-mediu sums (criteriu 16, 15 and 17), so every
     * mediu in nom_mediu gets a row even without data. The second column is the criteriu 15 sum
     * minus the criteriu 16 sum; for 120 and 100 it is 20. If either sum is missing the difference
     * is null and is read as 0.
     */
    public Map getNrPosturiUrbanRural_Judet(final Long idJudet) {
        String sql = new StringBuffer().append("select nm.id_mediu,\n" + "       did.val,\n" +
                                               "       nedid.val-did.val,\n" + "       cond.val\n" +
                                               "from nom_mediu nm\n" + "left join\n" +
                                               "(select hss.id_mediu,sum(hss.valoare) val\n" +
                                               "       from hs_sc_stat hss\n" + "where hss.id_criteriu =16\n" +
                                               "") // posturi didactice ocupate
                                            .append((idJudet.longValue() == 0)? "" : "and hss.id_judet= ?\n")
                                            .append("group by hss.id_mediu\n")
                                            .append(") did on did.id_mediu=nm.id_mediu\n")
                                            .append("left join\n")
                                            .append("(select hss.id_mediu,sum(hss.valoare) val\n")
                                            .append("       from hs_sc_stat hss\n")
                                            .append("where hss.id_criteriu =15\n") // posturi didactice existente
                                            .append((idJudet.longValue() == 0)? "" : "and hss.id_judet= ?\n")
                                            .append("group by hss.id_mediu\n")
                                            .append(") nedid on nedid.id_mediu=nm.id_mediu\n")
                                            .append("left join\n")
                                            .append("(select hss.id_mediu,sum(hss.valoare) val\n")
                                            .append("       from hs_sc_stat hss\n")
                                            .append("where hss.id_criteriu =17\n") // posturi didactice conditionat de viitoarea
                                                                                   // structura
                                            .append((idJudet.longValue() == 0)? "" : "and hss.id_judet= ?\n")
                                            .append("group by hss.id_mediu\n")
                                            .append(") cond on cond.id_mediu=nm.id_mediu")
                                            .toString();

        return (Map) getJdbcTemplate().query(sql, new PreparedStatementSetter() {
                    public void setValues(PreparedStatement ps) throws SQLException {
                        // The judet condition is appended inside each of the three subqueries in
                        // the order did, nedid, cond, so three placeholders take the same judet
                        // id.
                        if (idJudet.longValue() != 0) {
                            ps.setLong(1, idJudet.longValue());
                            ps.setLong(2, idJudet.longValue());
                            ps.setLong(3, idJudet.longValue());
                        }
                    }
        }, new ResultSetExtractor() {

                public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
                    Map resultMap = new HashMap();
                    while (rs.next()) {
                        // Value array order is {criteriu 16 sum, criteriu 15 minus criteriu 16,
                        // criteriu 17 sum}; missing sums appear as 0 through getInt.
                        resultMap.put(new Long(rs.getInt(1)),
                                      new Long[] { new Long(rs.getInt(2)), new Long(rs.getInt(3)), new Long(rs.getInt(4)) });
                    }
                    return resultMap;
                }
        });
    }

    /**
     * For each mediu, finds across judete the smallest and largest number of units, placing each
     * unit at the locality of its highest-id address. The inner count groups by (mediu, judet);
     * one UNION ALL branch takes min and the other max, each with 0 in the other column, and the
     * outer sum merges them. For example judet counts of 40, 75 and 52 in one mediu give {75, 40}.
     * There are no parameters.
     */
    public Map getMinMaxUnitatiPerMediu() {
        String sql = "select sums.id_mediu, sum(u_max), sum(u_min) from " +
					" (select cnt.id_mediu as id_mediu, 0 as u_max, min(cnt.cnt_unit) as u_min from " +
					    "(select nl.id_mediu, au2.id_judet, count(ui.id_unitate_invatamant) as cnt_unit from unitate_invatamant ui, " +
					     "     ( select au.id_unitate_invatamant, max(id_adresa_unitate) id_adresa_unitate" +
					"                 from adresa_unitate au" +
					"                 group by au.id_unitate_invatamant  ) maxa," +
					"          nom_localitate nl," +
					"          adresa_unitate au2" +
					"      where" +
					"         ui.id_unitate_invatamant = maxa.id_unitate_invatamant and" +
					"         maxa.id_adresa_unitate = au2.id_adresa_unitate and" +
					"         au2.id_localitate = nl.id_localitate" +
					"      group by nl.id_mediu, au2.id_judet" +
					"      order by nl.id_mediu) cnt" +
					"      group by cnt.id_mediu" +
					" union all" +
					" select cnt.id_mediu as id_mediu, max(cnt.cnt_unit) as u_max, 0 as u_min from " +
					    "(select nl.id_mediu, au2.id_judet, count(ui.id_unitate_invatamant) as cnt_unit from unitate_invatamant ui, " +
					     "     ( select au.id_unitate_invatamant, max(id_adresa_unitate) id_adresa_unitate" +
					"                 from adresa_unitate au" +
					"                 group by au.id_unitate_invatamant  ) maxa," +
					"          nom_localitate nl," +
					"          adresa_unitate au2" +
					"      where" +
					"         ui.id_unitate_invatamant = maxa.id_unitate_invatamant and" +
					"         maxa.id_adresa_unitate = au2.id_adresa_unitate and" +
					"         au2.id_localitate = nl.id_localitate" +
					"      group by nl.id_mediu, au2.id_judet" +
					"      order by nl.id_mediu) cnt" +
					"      group by cnt.id_mediu) sums" +
					" group by sums.id_mediu";

        return (Map) getJdbcTemplate().query(sql, new ResultSetExtractor() {
                    public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
                        Map retMap = new HashMap();
                        while (rs.next()) {
                            // Value layout is {max, min}, the order of the outer select columns,
                            // not the order in which the branches appear.
                            retMap.put(new Long(rs.getInt(1)), new Long[] { new Long(rs.getInt(2)), new Long(rs.getInt(3)) });
                        }
                        return retMap;
                    }
        });
    }

    /**
     * Divides the criteriu 1 sum by the criteriu 8 sum per mediu and level name, with a zero
     * denominator replaced by 1. Levels 2 and 3 are folded into 7 by the decode, so they share one
     * hs_nivel name and are matched against the criteriu 8 rows stored under level 7. For example
     * 600 and 40 give 15.0.
     */
    public Map getNrEleviPerCadru(final Long idJudet) {
        // Subquery a has one row per (mediu, nivel), and the WHERE condition a.id_nivel = mapped
        // level lets each criteriu 1 row join at most one a row, so avg(a.val) returns that row's
        // value; that condition also drops rows with no matching a row despite the left join.
        String sql = new StringBuffer().append("select hss.id_mediu,\n" +
                                               "       hn.denumire,\n" +
                                               "       sum(hss.valoare)/decode(avg(a.val),0,1,avg(a.val))\n" +
                                               "from hs_sc_stat hss \n" +
                                               "inner join hs_nivel hn on hn.id_nivel=decode(hss.id_nivel,2,7,3,7,hss.id_nivel)\n" +
                                               "left join\n" +
                                               "(\n" +
                                               "select hss.id_mediu,hss.id_nivel,sum(hss.valoare) val\n" +
                                               "       from hs_sc_stat hss \n" +
                                               "where hss.id_criteriu=8\n" +
                                               "") // numar de profesori
                                            .append((idJudet.longValue() == 0)? "" : "and hss.id_judet= ?\n") // din fiecare
                                                                                      // judet
                                            .append("group by hss.id_mediu,hss.id_nivel\n")
                                            .append(") a on a.id_mediu=hss.id_mediu\n")
                                            .append("where hss.id_criteriu=1\n") // numar de elevi
                                            .append((idJudet.longValue() == 0)? "" : "and hss.id_judet= ?\n")
                                            .append("and a.id_nivel=decode(hss.id_nivel,2,7,3,7,hss.id_nivel)\n")
                                            .append("group by hss.id_mediu,hn.denumire,decode(hss.id_nivel,2,7,3,7,hss.id_nivel)\n")
                                            .append("order by decode(hss.id_nivel,2,7,3,7,hss.id_nivel)")
                                            .toString();

        return (Map) getJdbcTemplate().query(sql, new PreparedStatementSetter() {
                    public void setValues(PreparedStatement ps) throws SQLException {
                        // First placeholder filters subquery a, second the outer criteriu 1 rows;
                        // both are appended only for a non-zero idJudet.
                        if (idJudet.longValue() != 0) {
                            ps.setLong(1, idJudet.longValue());
                            ps.setLong(2, idJudet.longValue());
                        }
                    }
        }, new ResultSetExtractor() {

                public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
                    // Order follows the mapped level, so keys run level by level with their mediu;
                    // keys are Object[] {mediu, level name}.
                    Map resultMap = new LinkedHashMap();
                    while (rs.next()) {
                        resultMap.put(new Object[] { new Long(rs.getInt(1)), rs.getString(2) },
                                      new Double(rs.getDouble(3)));
                    }
                    return resultMap;
                }
        });
    }
    
    /**
     * Pairs classes by code (criteria 3 to 7, subquery b) with a second set of sums (criteria 18
     * to 22, subquery a) that uses a parallel decode, so criteriu 18 lines up with 3, 19 with 4
     * and so on. The result per (mediu, code) is a over b, with a zero or null b replaced by 1;
     * 250 over 10 gives 25.0. Mediu and code are selected from a, so a b row with no matching a
     * row comes back as (0, 0, 0.0).
     */
    public Map getNrEleviPeClasaMediu(final Long idJudet) {
        // Both subqueries repeat the whole decode in their group by because Oracle does not allow
        // the select alias cod there; editing a mapping means changing it in the select and the
        // group by together, in both subqueries.
        String sql = new StringBuffer().append("select a.id_mediu,\n" +
                                               "       a.cod,\n" +
                                               "       a.val/decode(b.val,0,1,null,1,b.val)\n" +
                                               "from \n" + "(\n" +
                                               "select hss.id_mediu,\n" +
                                               "decode(hss.id_nivel,1,decode(hss.id_criteriu,3,1,4,2,5,3,6,4),\n" +
                                               "2,decode(hss.id_criteriu,3,5,4,6,5,7,6,8),\n" +
                                               "3,decode(hss.id_criteriu,3,9,4,10,5,11,6,12),\n" +
                                               "4,decode(hss.id_criteriu,3,13,4,14,5,15,6,16,7,43),\n" +
                                               "5,decode(hss.id_criteriu,3,13,4,14,5,19,6,42),\n" +
                                               "6,decode(hss.id_criteriu,3,17,4,18,5,41)) cod,sum(hss.valoare) val    \n" +
                                               "from hs_sc_stat hss \n" +
                                               "where hss.id_criteriu in (3,4,5,6,7)\n" +
                                               "") // clase si grupe
                                            .append((idJudet.longValue() == 0)? "" : "and hss.id_judet= ?\n") // din fiecare
                                                                                      // judet
                                            .append("group by hss.id_mediu,decode(hss.id_nivel,1,decode(hss.id_criteriu,3,1,4,2,5,3,6,4),\n")
                                            .append("2,decode(hss.id_criteriu,3,5,4,6,5,7,6,8),\n")
                                            .append("3,decode(hss.id_criteriu,3,9,4,10,5,11,6,12),\n")
                                            .append("4,decode(hss.id_criteriu,3,13,4,14,5,15,6,16,7,43),\n")
                                            .append("5,decode(hss.id_criteriu,3,13,4,14,5,19,6,42),\n")
                                            .append("6,decode(hss.id_criteriu,3,17,4,18,5,41))")
                                            .append("order by cod\n")
                                            .append(") b left join\n")
                                            .append("(\n")
                                            .append("select hss.id_mediu,\n")
                                            .append("decode(hss.id_nivel,1,decode(hss.id_criteriu,18,1,19,2,20,3,21,4),\n")
                                            .append("2,decode(hss.id_criteriu,18,5,19,6,20,7,21,8),\n")
                                            .append("3,decode(hss.id_criteriu,18,9,19,10,20,11,21,12),\n")
                                            .append("4,decode(hss.id_criteriu,18,13,19,14,20,15,21,16,22,43),\n")
                                            .append("5,decode(hss.id_criteriu,18,13,19,14,20,19,21,42),\n")
                                            .append("6,decode(hss.id_criteriu,18,17,19,18,20,41)) cod,sum(hss.valoare) val     \n")
                                            .append("from hs_sc_stat hss \n")
                                            .append("where hss.id_criteriu in (18,19,20,21,22)\n")
                                            .append((idJudet.longValue() == 0)? "" : "and hss.id_judet= ?\n") // din fiecare
                                                                                      // judet
                                            .append("group by hss.id_mediu,decode(hss.id_nivel,1,decode(hss.id_criteriu,18,1,19,2,20,3,21,4),\n")
                                            .append("2,decode(hss.id_criteriu,18,5,19,6,20,7,21,8),\n")
                                            .append("3,decode(hss.id_criteriu,18,9,19,10,20,11,21,12),\n")
                                            .append("4,decode(hss.id_criteriu,18,13,19,14,20,15,21,16,22,43),\n")
                                            .append("5,decode(hss.id_criteriu,18,13,19,14,20,19,21,42),\n")
                                            .append("6,decode(hss.id_criteriu,18,17,19,18,20,41))")
                                            .append("order by cod\n")
                                            .append(") a on a.id_mediu=b.id_mediu and a.cod=b.cod\n")
                                            .append("order by a.cod,a.id_mediu     ")
                                            .toString();

        return (Map) getJdbcTemplate().query(sql, new PreparedStatementSetter() {
                    public void setValues(PreparedStatement ps) throws SQLException {
                        // Subquery b's judet condition is appended first and a's second, so the
                        // placeholders are bound in that order with the same id.
                        if (idJudet.longValue() != 0) {
                            ps.setLong(1, idJudet.longValue());
                            ps.setLong(2, idJudet.longValue());
                        }
                    }
        }, new ResultSetExtractor() {

                public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
                    Map resultMap = new LinkedHashMap();
                    while (rs.next()) {
                        // LinkedHashMap keeps the order by a.cod then a.id_mediu, so each code is
                        // followed by its medii.
                        resultMap.put(new Object[] { new Long(rs.getInt(1)), new Long(rs.getInt(2)) },
                                      new Double(rs.getDouble(3)));
                    }
                    return resultMap;
                }
        });
    }
    
    /**
     * Gives, per mediu and level name, the sum for criterion tipPondere as a percentage of the sum
     * for criterion dinTotal, with a zero or null denominator replaced by 1. For example 45 over
     * 300 gives 15.0. The final join to hs_nivel by name is used only to order rows, with level 7
     * sorted in third position.
     */
    public Map getPonderePeNivelSiMediu(final Long idJudet, final Long tipPondere, final Long dinTotal) {
        String sql = new StringBuffer().append("select a.mediu,\n" +
                                               "       a.den, \n" +
                                               "       a.val/decode(b.val,0,1,null,1,b.val)*100\n" +
                                               "from\n" + "(\n" +
                                               "select hss.id_mediu mediu,hn.denumire den,sum(hss.valoare) val\n" +
                                               "from hs_sc_stat hss\n" +
                                               "     inner join hs_nivel hn on hn.id_nivel=hss.id_nivel\n" +
                                               "where hss.id_criteriu =?\n" + // criteriu
                                               "") // din fiecare judet
                                            .append((idJudet.longValue() == 0)? "" : "and hss.id_judet= ?\n")
                                            .append("group by hn.denumire,hss.id_mediu\n")
                                            .append(") a \n")
                                            .append("inner join\n")
                                            .append("(\n")
                                            .append("select hss.id_mediu mediu,hn.denumire den,sum(hss.valoare) val\n")
                                            .append("from hs_sc_stat hss\n")
                                            .append("     inner join hs_nivel hn on hn.id_nivel=hss.id_nivel\n")
                                            .append("where hss.id_criteriu =?\n") // criteriu
                                            .append((idJudet.longValue() == 0)? "" : "and hss.id_judet= ?\n")
                                            .append("group by hn.denumire,hss.id_mediu\n") // din fiecare judet
                                            .append(") b on b.mediu=a.mediu and a.den=b.den\n")
                                            .append("inner join \n")
                                            .append("hs_nivel hn on hn.denumire=a.den\n")
                                            .append("\n")
                                            .append("order by decode(hn.id_nivel,7,3,hn.id_nivel),a.mediu")
                                            .toString();

        // Placeholder order follows the SQL: tipPondere, then the judet in subquery a, then
        // dinTotal, then the judet in subquery b.
        return (Map) getJdbcTemplate().query(sql, new PreparedStatementSetter() {
                    public void setValues(PreparedStatement ps) throws SQLException {
                        if (idJudet.longValue() != 0) {
                            ps.setLong(1, tipPondere.longValue());
                            ps.setLong(2, idJudet.longValue());
                            ps.setLong(3, dinTotal.longValue());
                            ps.setLong(4, idJudet.longValue());

                        } else {
                            // Without a judet filter only the two criterion placeholders exist, so
                            // dinTotal moves to index 2.
                            ps.setLong(1, tipPondere.longValue());
                            ps.setLong(2, dinTotal.longValue());
                        }
                    }
        }, new ResultSetExtractor() {

                public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
                    Map resultMap = new LinkedHashMap();
                    while (rs.next()) {
                        // Keys are Object[] {mediu, level name} in ORDER BY order; values are the
                        // percentages read with getDouble.
                        resultMap.put(new Object[] { new Long(rs.getInt(1)), rs.getString(2) },
                                      new Double(rs.getDouble(3)));
                    }
                    return resultMap;
                }
        });
    }
}
