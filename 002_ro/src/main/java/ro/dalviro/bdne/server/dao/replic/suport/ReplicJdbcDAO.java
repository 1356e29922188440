package ro.dalviro.bdne.server.dao.replic.suport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.datasink.SinkException;
import org.datasink.dbf.Cfg;
import org.datasink.dbf.DbfZipSink;
import org.springframework.jdbc.JdbcUpdateAffectedIncorrectNumberOfRowsException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * JDBC side of Replic for one county (judet): generates the specialisation list of the county's
 * Replic units, writes the zipped DBF files of its units and of their students, checks
 * specialisation codes and keeps the county's Replic state.
 *
 * A Replic unit covers itself and the units below it (ID_UNITATE_SUPERIOARA, at any depth), as
 * ReplicBOImpl.getSpecializariReplicPentruUnitate walks them; a specialisation is one
 * (domain, form, teaching language, second language) combination of such a unit and has a code
 * unique within the county.
 *
 * Tables and columns read / written (default schema of the connection):
 * <ul>
 * <li>REPLIC_UNITATE_INVATAMANT (read): ID_UNITATE_INVATAMANT (the Replic unit, =
 * UNITATE_INVATAMANT.ID_UNITATE_INVATAMANT), REPLIC_TYPE, REPLIC_CODE.</li>
 * <li>REPLIC_SPECIALIZARE (read, insert): ID_JUDET, ID_UNITATE_INVATAMANT (the Replic unit),
 * ID_DOMENIU_INVATAMANT, ID_FORMA_INVATAMANT, ID_LIMBA_PREDARE, ID_LIMBA_PREDARE2 (nullable),
 * COD_SPECIALIZARE (number, unique per ID_JUDET).</li>
 * <li>REPLIC_STARE_JUDET (read, update): ID_JUDET, STARE (number), MODIFICARE_COD (0/1 or
 * boolean). One row per county; this class does not create it.</li>
 * <li>UNITATE_INVATAMANT (read): ID_UNITATE_INVATAMANT, ID_UNITATE_SUPERIOARA, ID_JUDET, COD_SIRUES, COD_UNITATE,
 * DENUMIRE_LUNGA, DENUMIRE_SCURTA, ID_FORMA_INVATAMANT, ID_LIMBA_PREDARE, ID_LIMBA_PREDARE2,
 * ID_MOD_PREDARE_LIMBI_MODERNE, PANA_LA.</li>
 * <li>ASOC_UNITATE_STRUCTURA (read): ID_UNITATE_INVATAMANT, ID_STRUCTURA_INVATAMANT.</li>
 * <li>NOM_DOMENIU_INVATAMANT (read): ID_DOMENIU_INVATAMANT, ID_STRUCTURA_INVATAMANT, COD,
 * DENUMIRE, TIP_UNITATE, PANA_LA.</li>
 * <li>NOM_MOD_PRED_LIMBI_MOD (read): ID_MOD_PRED_LIMBI_MOD, COD.</li>
 * <li>NOM_FORMA_INVATAMANT (read): ID_FORMA_INVATAMANT, DENUMIRE.</li>
 * <li>NOM_LIMBA_PREDARE (read): ID_LIMBA_PREDARE, DENUMIRE.</li>
 * <li>ASOC_UNITATE_FORMATIUNE (read): ID_ASOC_UNITATE_FORMATIUNE, ID_UNITATE_INVATAMANT, ARHIVA.</li>
 * <li>ASOC_ELEV_FORMATIUNE (read): ID_ASOC_UNITATE_FORMATIUNE, ID_ELEV, ARHIVA.</li>
 * <li>ELEV (read): ID_ELEV, CNP, NUME, INITIALA_TATA, PRENUME, SEX, DATA_NASTERE.</li>
 * </ul>
 */
public class ReplicJdbcDAO extends JdbcDaoSupport
{
	/**
	 * Pairs (ID_REPLIC, ID_UNITATE): every Replic unit with itself and with each unit below it.
	 */
	private static final String UNITATI_REPLIC = "(with recursive m (ID_REPLIC, ID_UNITATE) as (select ID_UNITATE_INVATAMANT, ID_UNITATE_INVATAMANT from REPLIC_UNITATE_INVATAMANT "
			+ " union select m.ID_REPLIC, u.ID_UNITATE_INVATAMANT from m inner join UNITATE_INVATAMANT u on u.ID_UNITATE_SUPERIOARA = m.ID_UNITATE) select * from m) ru ";

	/**
	 * Adds to REPLIC_SPECIALIZARE every combination offered by the county's Replic units that is
	 * not listed yet, as getSpecializariReplicPentruUnitate builds them: each current domain of each
	 * structure of a unit (the unit or one below it, still open), with the unit's form,
	 * language and second language; units with intensive modern-language teaching add none.
	 * New rows get the codes following the county's highest code, in a fixed order. Codes already
	 * given out are kept, and combinations no longer offered stay listed.
	 */
	public void genereazaListaSpecializari(Long idJudet)
	{
		String combinatii = "select distinct ur.ID_JUDET, ru.ID_REPLIC, d.ID_DOMENIU_INVATAMANT, ui.ID_FORMA_INVATAMANT, ui.ID_LIMBA_PREDARE, ui.ID_LIMBA_PREDARE2 "
				+ " from " + UNITATI_REPLIC
				+ " inner join UNITATE_INVATAMANT ur on ur.ID_UNITATE_INVATAMANT = ru.ID_REPLIC "
				+ " inner join UNITATE_INVATAMANT ui on ui.ID_UNITATE_INVATAMANT = ru.ID_UNITATE "
				+ " inner join ASOC_UNITATE_STRUCTURA aus on aus.ID_UNITATE_INVATAMANT = ui.ID_UNITATE_INVATAMANT "
				+ " inner join NOM_DOMENIU_INVATAMANT d on d.ID_STRUCTURA_INVATAMANT = aus.ID_STRUCTURA_INVATAMANT and d.PANA_LA is null "
				+ " left join NOM_MOD_PRED_LIMBI_MOD m on m.ID_MOD_PRED_LIMBI_MOD = ui.ID_MOD_PREDARE_LIMBI_MODERNE "
				+ " where ur.ID_JUDET = ? and ui.PANA_LA is null "
				+ " and ui.ID_FORMA_INVATAMANT is not null and ui.ID_LIMBA_PREDARE is not null "
				+ " and (m.COD is null or m.COD <> 'INTENSIV')";
		String sql = new StringBuffer()
				.append("insert into REPLIC_SPECIALIZARE (ID_JUDET, ID_UNITATE_INVATAMANT, ID_DOMENIU_INVATAMANT, ID_FORMA_INVATAMANT, ID_LIMBA_PREDARE, ID_LIMBA_PREDARE2, COD_SPECIALIZARE) ")
				.append("select c.ID_JUDET, c.ID_REPLIC, c.ID_DOMENIU_INVATAMANT, c.ID_FORMA_INVATAMANT, c.ID_LIMBA_PREDARE, c.ID_LIMBA_PREDARE2, ")
				.append(" (select coalesce(max(s.COD_SPECIALIZARE), 0) from REPLIC_SPECIALIZARE s where s.ID_JUDET = ?) ")
				.append(" + row_number() over (order by c.ID_REPLIC, c.ID_DOMENIU_INVATAMANT, c.ID_FORMA_INVATAMANT, c.ID_LIMBA_PREDARE, c.ID_LIMBA_PREDARE2) ")
				.append("from (").append(combinatii).append(") c ")
				.append("where not exists (select 1 from REPLIC_SPECIALIZARE s where s.ID_JUDET = c.ID_JUDET ")
				.append(" and s.ID_UNITATE_INVATAMANT = c.ID_REPLIC and s.ID_DOMENIU_INVATAMANT = c.ID_DOMENIU_INVATAMANT ")
				.append(" and s.ID_FORMA_INVATAMANT = c.ID_FORMA_INVATAMANT and s.ID_LIMBA_PREDARE = c.ID_LIMBA_PREDARE ")
				.append(" and (s.ID_LIMBA_PREDARE2 = c.ID_LIMBA_PREDARE2 or (s.ID_LIMBA_PREDARE2 is null and c.ID_LIMBA_PREDARE2 is null)))")
				.toString();
		getJdbcTemplate().update(sql, new Object[] { idJudet, idJudet });
	}

	/**
	 * Writes into os a zip with unitati.dbf (the county's Replic units) and specializari.dbf (their
	 * listed specialisations with codes). os is closed at the end.
	 */
	public void getData(ByteArrayOutputStream os, String idJudet) throws IOException
	{
		Object[] args = new Object[] { Long.valueOf(idJudet.trim()) };
		DbfZipSink sink = new DbfZipSink(Cfg.getPragueCfg(), os);
		scrieDbf(sink, "unitati",
				"select r.REPLIC_CODE as COD_REPLIC, r.REPLIC_TYPE as TIP_REPLIC, ui.COD_SIRUES as SIRUES, ui.COD_UNITATE as COD_UNIT, "
						+ " ui.DENUMIRE_LUNGA as DENUMIRE, ui.DENUMIRE_SCURTA as DEN_SCURTA "
						+ "from REPLIC_UNITATE_INVATAMANT r "
						+ " inner join UNITATE_INVATAMANT ui on ui.ID_UNITATE_INVATAMANT = r.ID_UNITATE_INVATAMANT "
						+ "where ui.ID_JUDET = ? order by r.REPLIC_CODE", args);
		scrieDbf(sink, "specializari",
				"select r.REPLIC_CODE as COD_REPLIC, s.COD_SPECIALIZARE as COD_SPEC, d.COD as COD_DOM, d.DENUMIRE as DOMENIU, "
						+ " d.TIP_UNITATE as TIP_UNIT, f.DENUMIRE as FORMA, l.DENUMIRE as LIMBA, l2.DENUMIRE as LIMBA2 "
						+ "from REPLIC_SPECIALIZARE s "
						+ " inner join REPLIC_UNITATE_INVATAMANT r on r.ID_UNITATE_INVATAMANT = s.ID_UNITATE_INVATAMANT "
						+ " inner join NOM_DOMENIU_INVATAMANT d on d.ID_DOMENIU_INVATAMANT = s.ID_DOMENIU_INVATAMANT "
						+ " inner join NOM_FORMA_INVATAMANT f on f.ID_FORMA_INVATAMANT = s.ID_FORMA_INVATAMANT "
						+ " inner join NOM_LIMBA_PREDARE l on l.ID_LIMBA_PREDARE = s.ID_LIMBA_PREDARE "
						+ " left join NOM_LIMBA_PREDARE l2 on l2.ID_LIMBA_PREDARE = s.ID_LIMBA_PREDARE2 "
						+ "where s.ID_JUDET = ? order by s.COD_SPECIALIZARE", args);
		sink.close();
	}

	/**
	 * Writes into os a zip with elevi.dbf: the students currently (ARHIVA 0) in a formation of one
	 * of the county's Replic units or of a unit below one, with the Replic unit's code and the
	 * SIRUES code of their own unit. os is closed at the end.
	 */
	public void getEleviData(ByteArrayOutputStream os, String idJudet) throws IOException
	{
		DbfZipSink sink = new DbfZipSink(Cfg.getPragueCfg(), os);
		scrieDbf(sink, "elevi",
				"select distinct r.REPLIC_CODE as COD_REPLIC, ui.COD_SIRUES as SIRUES, e.CNP, e.NUME, e.INITIALA_TATA as INIT_TATA, "
						+ " e.PRENUME, e.SEX, e.DATA_NASTERE as DATA_NAST "
						+ "from " + UNITATI_REPLIC
						+ " inner join REPLIC_UNITATE_INVATAMANT r on r.ID_UNITATE_INVATAMANT = ru.ID_REPLIC "
						+ " inner join UNITATE_INVATAMANT ur on ur.ID_UNITATE_INVATAMANT = ru.ID_REPLIC "
						+ " inner join UNITATE_INVATAMANT ui on ui.ID_UNITATE_INVATAMANT = ru.ID_UNITATE "
						+ " inner join ASOC_UNITATE_FORMATIUNE auf on auf.ID_UNITATE_INVATAMANT = ui.ID_UNITATE_INVATAMANT and auf.ARHIVA = 0 "
						+ " inner join ASOC_ELEV_FORMATIUNE aef on aef.ID_ASOC_UNITATE_FORMATIUNE = auf.ID_ASOC_UNITATE_FORMATIUNE and aef.ARHIVA = 0 "
						+ " inner join ELEV e on e.ID_ELEV = aef.ID_ELEV "
						+ "where ur.ID_JUDET = ? order by 1, 2, 4, 6, 3",
				new Object[] { Long.valueOf(idJudet.trim()) });
		sink.close();
	}

	/**
	 * Returns those of the given codes (numbers, or their text) that the county has already given
	 * to a Replic unit other than idUnitate (to any unit when idUnitate is null), in the given
	 * order. A code that is not a number is never taken.
	 */
	public ArrayList checkCodes(ArrayList codesForCheck, Long idJudet, Long idUnitate)
	{
		String sql = "select COD_SPECIALIZARE from REPLIC_SPECIALIZARE where ID_JUDET = ?";
		Object[] args = new Object[] { idJudet };
		if (idUnitate != null)
		{
			sql += " and ID_UNITATE_INVATAMANT <> ?";
			args = new Object[] { idJudet, idUnitate };
		}
		Set folosite = new HashSet(citesteCoduri(sql, args));
		ArrayList rezultat = new ArrayList();
		for (Iterator iterator = codesForCheck.iterator(); iterator.hasNext();)
		{
			Object cod = iterator.next();
			try
			{
				if (cod != null && folosite.contains(Long.valueOf(cod.toString().trim())))
				{
					rezultat.add(cod);
				}
			}
			catch (NumberFormatException e)
			{
				// not a number, so no specialisation has it
			}
		}
		return rezultat;
	}

	/**
	 * Returns the specialisation codes the county has given out, ascending: the values a new code
	 * for the county must avoid (genereazaListaSpecializari continues after the last one).
	 */
	public long[] getCodSpecializareSeed(Long idJudet)
	{
		List coduri = citesteCoduri("select COD_SPECIALIZARE from REPLIC_SPECIALIZARE where ID_JUDET = ? order by COD_SPECIALIZARE",
				new Object[] { idJudet });
		long[] seed = new long[coduri.size()];
		for (int i = 0; i < seed.length; i++)
		{
			seed[i] = ((Long) coduri.get(i)).longValue();
		}
		return seed;
	}

	/**
	 * The county's Replic state, or null when the county has no state row or no state yet.
	 */
	public Long getStareJudet(Long idJudet)
	{
		return citesteLong("select STARE from REPLIC_STARE_JUDET where ID_JUDET = ?", idJudet);
	}

	/**
	 * The county's code-modification flag as 1 or 0, or null when the county has no state row or
	 * no flag.
	 */
	public Long getModificareCod(Long idJudet)
	{
		return citesteLong("select MODIFICARE_COD from REPLIC_STARE_JUDET where ID_JUDET = ?", idJudet);
	}

	/**
	 * Stores newState as the county's Replic state. The county's REPLIC_STARE_JUDET row must exist.
	 */
	public void incrementStareJudet(Long idJudet, Long newState)
	{
		String sql = "update REPLIC_STARE_JUDET set STARE = ? where ID_JUDET = ?";
		int randuri = getJdbcTemplate().update(sql, new Object[] { newState, idJudet });
		if (randuri == 0)
		{
			throw new JdbcUpdateAffectedIncorrectNumberOfRowsException(sql, 1, 0);
		}
	}

	/**
	 * Writes the rows of the query as the zip entry entryName.dbf. A failure while writing (or
	 * while reading the rows) is thrown as an IOException with the SinkException as cause.
	 */
	private void scrieDbf(final DbfZipSink sink, final String entryName, String sql, Object[] args) throws IOException
	{
		final SinkException[] eroare = new SinkException[1];
		getJdbcTemplate().query(sql, args, new ResultSetExtractor()
		{
			public Object extractData(ResultSet rs) throws SQLException
			{
				try
				{
					sink.engulf(entryName, rs, -1, null);
				}
				catch (SinkException e)
				{
					eroare[0] = e;
				}
				return null;
			}
		});
		if (eroare[0] != null)
		{
			IOException e = new IOException(eroare[0].getMessage());
			e.initCause(eroare[0]);
			throw e;
		}
	}

	/**
	 * The first column of every row, as Long.
	 */
	private List citesteCoduri(String sql, Object[] args)
	{
		final List coduri = new ArrayList();
		getJdbcTemplate().query(sql, args, new RowCallbackHandler()
		{
			public void processRow(ResultSet rs) throws SQLException
			{
				coduri.add(new Long(rs.getLong(1)));
			}
		});
		return coduri;
	}

	/**
	 * The first column of the first row as Long (a boolean gives 1 or 0), or null without rows or
	 * for SQL NULL.
	 */
	private Long citesteLong(String sql, Long idJudet)
	{
		return (Long) getJdbcTemplate().query(sql, new Object[] { idJudet }, new ResultSetExtractor()
		{
			public Object extractData(ResultSet rs) throws SQLException
			{
				Object valoare = rs.next() ? rs.getObject(1) : null;
				if (valoare instanceof Boolean)
				{
					return new Long(((Boolean) valoare).booleanValue() ? 1 : 0);
				}
				return valoare == null ? null : new Long(((Number) valoare).longValue());
			}
		});
	}
}
