package ro.dalviro.bdne.server.dao.unitate.suport;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Perioada;
import ro.dalviro.bdne.server.Helper;
import ro.dalviro.bdne.server.dao.unitate.ArhivareDAO;

/**
 * Clasa pentru implementarea operatiilor de arhivare a datelor unitatilor de invatamant.
 * 
 */
public class ArhivareDAOImpl extends JdbcDaoSupport implements ArhivareDAO
{
    public List getDomainObjects(FilterOptions filterOptions, Class entityClass)
    {
        return null;
    }

    /**
     * Moves rows from arhiva 0 to 1 for one unit, touching only unit-formation links that lie
     * wholly inside the period: de_la on or after its start and pana_la on or before its end.
     * Student links are updated first because their subquery selects formations still at arhiva 0;
     * marking the formations first would leave the students untouched. Only student links still at
     * 0 move to 1.
     */
    public void inchideAnScolar(Long idUnitateInvatamant, Perioada perioadaInchidere)
    {
        // arhivam toti elevii care au facut parte din formatiunile unitatii in anul scolar pe perioada specificata
    	getJdbcTemplate().update("update asoc_elev_formatiune set arhiva = 1 where arhiva = 0 and id_asoc_unitate_formatiune in " + 
    				 "( select id_asoc_unitate_formatiune from asoc_unitate_formatiune where id_unitate_invatamant"+
    				 " =  ? and de_la >= ? and pana_la <= ? and arhiva = 0 )",

                     new Object[] { idUnitateInvatamant, perioadaInchidere.getDataInceput(),
                     			   perioadaInchidere.getDataSfarsit() });

		// arhivam asocierile dintre unitate si formatiuni din perioada specificata
    	getJdbcTemplate().update("update asoc_unitate_formatiune set arhiva = 1 where id_unitate_invatamant"+
   				 " =  ? and de_la >= ? and pana_la <= ? and arhiva = 0 ",

                     new Object[] { idUnitateInvatamant, perioadaInchidere.getDataInceput(),
                     			   perioadaInchidere.getDataSfarsit() });

    }
    
    public void arhiveazaPerioadaScolara(Long idUnitateInvatamant, Perioada perioadaScolara)
    {
        List idsUnitateInvatamant = new ArrayList();
        idsUnitateInvatamant.add(idUnitateInvatamant);
        // The dates go end first, start second, matching the pana_la then de_la placeholders in
        // the formation queries.
        arhiveazaPerioadaScolara(idsUnitateInvatamant, new Object[] {
                perioadaScolara.getDataSfarsit(), perioadaScolara.getDataInceput() });
    }    
    
    /**
     * Archives one level of units, then recurses into their subordinate units. Formation links and
     * their student links move only from arhiva 1 to 2, so formations not yet closed by
     * inchideAnScolar are skipped. Posts, incadrari and subordinate units move to 2 from any other
     * value, filtered by pana_la alone. Each update driven by a subquery runs before the update of
     * the table it reads, because that subquery excludes rows already moved. Subordinate ids are
     * selected before they are marked, since the mark would hide them from the select. The units
     * passed in are not set to 2 in unitate_invatamant; only their subordinates are. A unit is
     * marked right after it is selected, so it is returned by the select at most once and the
     * recursion ends.
     */
    private void arhiveazaPerioadaScolara(List idsUnitateInvatamant, Object[] otherArgs)
    {
        // An empty list does nothing, which also ends the recursion.
        if (idsUnitateInvatamant.size() > 0)
        {
            // Sized to the number of ids and appended right after the column name in every
            // statement below.
            String inClause = Helper.createWhereClause(idsUnitateInvatamant.size());
            // otherArgs - (dataSfarsitAnScolar, dataInceputAnScolar)
            Object[] args = Helper.createArgs(idsUnitateInvatamant, otherArgs);
            // arhivam elevii care au facut parte din formatiunile unitatii la nivelul unei perioade scolare
        	getJdbcTemplate().update(
                    new StringBuffer().
                    append("update asoc_elev_formatiune set arhiva = 2 where id_asoc_unitate_formatiune in ").
                    append("( select id_asoc_unitate_formatiune from asoc_unitate_formatiune ").
                    append("where id_unitate_invatamant ").append(inClause).
                    append(" and pana_la <= ?  and de_la >= ?  ").
                    append("and arhiva = 1").
                    append(")").
                    toString(),
                    args);                    

            // arhivam formatiunile din cadrul unitatilor 
        	getJdbcTemplate().update(
                    new StringBuffer().
                    append("update asoc_unitate_formatiune set arhiva = 2 where id_unitate_invatamant ").
                    append(inClause).append(" and pana_la <= ? and de_la >= ? and arhiva = 1").
                    toString(),
                    args);
             
            // argumentele fara data de inceput, pentru interogarile care filtreaza doar dupa pana_la
        	Object[] args1 = new Object[args.length - 1];
        	// Copies all but the last element so the values line up with queries that have a
        	// single date placeholder. For example, 3 ids and 2 dates (5 values) become 3 ids and
        	// the end date (4 values).
        	System.arraycopy(args, 0, args1, 0, args1.length);
            // arhivam posturile 'didactice'
        	getJdbcTemplate().update(
                    new StringBuffer().
                    append("update post_didactic set arhiva = 2 where id_unitate_invatamant ").
                    append(inClause).append(" and pana_la <= ? and arhiva <> 2").
                    toString(),
                    args1);

            // arhivam posturile 'nedidactice'
        	getJdbcTemplate().update(
                    new StringBuffer().
                    append("update post_nedidactic set arhiva = 2 where id_unitate_invatamant ").
                    append(inClause).append(" and pana_la <= ? and arhiva <> 2").
                    toString(),
                    args1);

            // arhivam posturile de 'conducere'
        	getJdbcTemplate().update(
                    new StringBuffer().
                    append("update post_conducere set arhiva = 2 where id_unitate_invatamant ").
                    append(inClause).append(" and pana_la <= ? and arhiva <> 2").
                    toString(),
                    args1);

            // arhivam disciplinele de predare
        	getJdbcTemplate().update(
                    new StringBuffer().
                    append("update discipline_predate set arhiva = 2 where id_incadrare_cadru in").
                    append("(select id_incadrare_cadru from incadrare_cadru where id_unitate_invatamant ").
                    append(inClause).append(" and pana_la <= ? and tip_incadrare = 0 and arhiva <> 2 ").
                    append(")").
                    toString(),
                    args1);

            // arhivam incadrarile
        	getJdbcTemplate().update(
                    new StringBuffer().
                    append("update incadrare_cadru set arhiva = 2 where id_unitate_invatamant ").
                    append(inClause).append(" and pana_la <= ? and arhiva <> 2").
                    toString(),
                    args1);

            // luam toate unitatile care au ca unitate superioara unitatile curente
            List idsUnitatiDerivate = (List)getJdbcTemplate().
                query(
                    new StringBuffer().
                    append("select id_unitate_invatamant from unitate_invatamant where id_unitate_superioara ").
                    append(inClause).append(" and pana_la <= ? and arhiva <> 2").
                    toString(),
                    args1,
                    new SimpleListResultSetExtractor());

            // arhivam toate unitatile derivate
        	getJdbcTemplate().update(
                    new StringBuffer().
                    append("update unitate_invatamant set arhiva = 2 where id_unitate_superioara ").
                    append(inClause).append(" and pana_la <= ? and arhiva <> 2").
                    toString(),
                    args1);

            // apelam recursiv metoda pentru unitatile derivate
            if (idsUnitatiDerivate.size() > 0)
                arhiveazaPerioadaScolara(idsUnitatiDerivate, otherArgs);
        }
    }
    
    public void arhiveazaUnitateScolara(Long idUnitateInvatamant)
    {
        List idsUnitateInvatamant = new ArrayList();
        idsUnitateInvatamant.add(idUnitateInvatamant);
        // arhivam unitatea insasi; recursia de mai jos arhiveaza unitatile de sub ea
        getJdbcTemplate().update("update unitate_invatamant set arhiva = 2 where id_unitate_invatamant = ?", new Object[] { idUnitateInvatamant });
        arhiveazaUnitateScolara(idsUnitateInvatamant);
    }
   
    /**
     * Archives everything belonging to the listed units with no date filter, including addresses
     * and attributes, moving every row not already at 2 to 2. The same ordering rules apply as in
     * the period pass: student links before formation links, discipline rows before incadrari, and
     * subordinate ids read before they are marked. Only discipline rows are limited to
     * tip_incadrare = 0.
     */
    private void arhiveazaUnitateScolara(List idsUnitateInvatamant)
    {
        if (idsUnitateInvatamant.size() > 0)
        {
            String inClause = Helper.createWhereClause(idsUnitateInvatamant.size());
            // Here the ids are the only parameters, in list order.
            Object[] args = idsUnitateInvatamant.toArray();

            // arhivam elevii din formatiunile specifice unitatii
        	getJdbcTemplate().update(
                    new StringBuffer().
                    append("update asoc_elev_formatiune set arhiva = 2 where id_asoc_unitate_formatiune in ").
                    append("( select id_asoc_unitate_formatiune from asoc_unitate_formatiune ").
                    append("where id_unitate_invatamant ").append(inClause).
                    append(" and arhiva <> 2").
                    append(")").
                    toString(),
                    args);

            // arhivam asocierile dintre unitate si formatiuni 
        	getJdbcTemplate().update(
                    new StringBuffer().
                    append("update asoc_unitate_formatiune set arhiva = 2 where id_unitate_invatamant ").
                    append(inClause).append(" and arhiva <> 2").
                    toString(),
                    args);
             
            // arhivam adresele unitatii specifice unitatii curente
        	getJdbcTemplate().update(
                    new StringBuffer().
                    append("update adresa_unitate set arhiva = 2 where id_unitate_invatamant ").
                    append(inClause).append(" and arhiva <> 2").
                    toString(),
                    args);

            // arhivam atributele unitatii specifice unitatii curente
        	getJdbcTemplate().update(
                    new StringBuffer().
                    append("update atribut_unitate set arhiva = 2 where id_unitate_invatamant ").
                    append(inClause).append(" and arhiva <> 2").
                    toString(),
                    args);

            // arhivam posturile 'didactice'
        	getJdbcTemplate().update(
	                new StringBuffer().
	                append("update post_didactic set arhiva = 2 where id_unitate_invatamant ").
	                append(inClause).append(" and arhiva <> 2").
	                toString(),
	                args);

            // arhivam posturile 'nedidactice'
        	getJdbcTemplate().update(
                    new StringBuffer().
                    append("update post_nedidactic set arhiva = 2 where id_unitate_invatamant ").
                    append(inClause).append(" and arhiva <> 2").
                    toString(),
                    args);

            // arhivam posturile de 'conducere'
        	getJdbcTemplate().update(
                    new StringBuffer().
                    append("update post_conducere set arhiva = 2 where id_unitate_invatamant ").
                    append(inClause).append(" and arhiva <> 2").
                    toString(),
                    args);

            // arhivam disciplinele de predare
        	getJdbcTemplate().update(
                    new StringBuffer().
                    append("update discipline_predate set arhiva = 2 where id_incadrare_cadru in").
                    append("(select id_incadrare_cadru from incadrare_cadru where id_unitate_invatamant ").
                    append(inClause).append(" and arhiva <> 2 and tip_incadrare = 0 ").
                    append(")").
                    toString(),
                    args);

            // arhivam incadrarile
        	getJdbcTemplate().update(
                    new StringBuffer().
                    append("update incadrare_cadru set arhiva = 2 where id_unitate_invatamant ").
                    append(inClause).append(" and arhiva <> 2").
                    toString(),
                    args);

            // luam toate unitatile care au ca unitate superioara unitatile curente
            List idsUnitatiDerivate = (List)getJdbcTemplate().
                query(
                    new StringBuffer().
                    append("select id_unitate_invatamant from unitate_invatamant where id_unitate_superioara ").
                    append(inClause).append(" and arhiva <> 2").
                    toString(),
                    args,
                    new SimpleListResultSetExtractor());

            // arhivam unitatile care au ca unitate superioara unitatile curente
        	getJdbcTemplate().update(
                    new StringBuffer().
                    append("update unitate_invatamant set arhiva = 2 where id_unitate_superioara ").
                    append(inClause).append(" and arhiva <> 2").
                    toString(),
                    args);  

            // apelam recursiv metoda pentru unitatile derivate
            if (idsUnitatiDerivate.size() > 0)
                arhiveazaUnitateScolara(idsUnitatiDerivate);
        }
    }
    
    /**
     * Collects column 1 of every row, in result order. No rows gives an empty list rather than
     * null, so the size() checks after each select need no null guard.
     */
    private static class SimpleListResultSetExtractor implements ResultSetExtractor
    {
        public Object extractData(ResultSet rs) throws SQLException
        {
            List listOfObjects = new ArrayList();
            while (rs.next())
            {
                listOfObjects.add(rs.getObject(1));
            }
            return listOfObjects;
        }
    }
}
