/*
 * Overrides only saveImage, for Oracle: a new row takes its id from the schema's
 * imagine_cadru_seq, and both insert and update also write data_de_la, denumire_imagine and
 * data_pana_la. removeImage, getImage and the versiune check are inherited from
 * ImagineCadruDAOImpl.
 */
package ro.dalviro.bdne.server.dao.cadru.suport;

import java.io.ByteArrayInputStream;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.springframework.dao.OptimisticLockingFailureException;
import org.springframework.jdbc.core.support.AbstractLobCreatingPreparedStatementCallback;
import org.springframework.jdbc.support.lob.LobCreator;

import ro.dalviro.bdne.model.cadru.ImagineCadru;

public class OracleImagineCadruDAOImpl extends ImagineCadruDAOImpl
{
	public ImagineCadru saveImage(final ImagineCadru imagineCadru)
	{
		if (imagineCadru == null) throw new IllegalArgumentException("imagineCadru *MUST NOT* be null");
		if (imagineCadru.getIdImagineCadru() == null)
		{
			// The id comes from imagine_cadru_seq.nextval and is read back with currval.
			String sql = new StringBuffer().append(" INSERT INTO ").append(schemaName).append(".imagine_cadru (id_imagine_cadru, data_de_la, denumire_imagine, imagine, data_pana_la, id_cadru, versiune) ").append(" VALUES (").append(schemaName).append(".imagine_cadru_seq.nextval, ?, ?, ?, ?, ?, ?)").toString();
			getJdbcTemplate().execute(sql, new AbstractLobCreatingPreparedStatementCallback(lobHandler)
			{
				protected void setValues(PreparedStatement ps, LobCreator lobCreator) throws SQLException
				{
					// getDeLa, getPanaLa, getDenumire's cadru id and getImagine must all be
					// non-null, because each is dereferenced.
					ps.setDate(1, new java.sql.Date(imagineCadru.getDeLa().getTime()));
					ps.setString(2, imagineCadru.getDenumire());
					lobCreator.setBlobAsBinaryStream(ps, 3, new ByteArrayInputStream(imagineCadru.getImagine()), imagineCadru.getImagine().length);
					ps.setDate(4, new java.sql.Date(imagineCadru.getPanaLa().getTime()));
					ps.setLong(5, imagineCadru.getCadru().getIdCadru().longValue());
					// A new row starts at versiune 0, as in the parent.
					ps.setInt(6, 0);
				}
			});
			// currval returns the value that nextval last drew in the current database session.
			imagineCadru.setIdImagineCadru(new Long(getJdbcTemplate().queryForLong(new StringBuffer().append("SELECT ").append(schemaName).append(".imagine_cadru_seq.currval FROM dual").toString())));
			return imagineCadru;
		}
		else
		{
			// Uses the same optimistic check as the parent: the row changes only while its
			// versiune equals the object's.
			String sql = new StringBuffer().append("UPDATE ").append(schemaName).append(".imagine_cadru SET id_cadru = ?, imagine = ?, versiune = versiune + 1, data_de_la = ?, denumire_imagine = ?, data_pana_la = ?  WHERE id_imagine_cadru = ? AND versiune = ?").toString();
			Object updated = getJdbcTemplate().execute(sql, new AbstractLobCreatingPreparedStatementCallback(lobHandler)
			{
				protected void setValues(PreparedStatement ps, LobCreator lobCreator) throws SQLException
				{
					ps.setLong(1, imagineCadru.getCadru().getIdCadru().longValue());
					lobCreator.setBlobAsBinaryStream(ps, 2, new ByteArrayInputStream(imagineCadru.getImagine()), imagineCadru.getImagine().length);
					ps.setDate(3, new java.sql.Date(imagineCadru.getDeLa().getTime()));
					ps.setString(4, imagineCadru.getDenumire());
					ps.setDate(5, new java.sql.Date(imagineCadru.getPanaLa().getTime()));
					ps.setLong(6, imagineCadru.getIdImagineCadru().longValue());
					ps.setLong(7, imagineCadru.getVersiune());
				}
			});
			// The result is the update count; zero means the versiune differed or the row was
			// gone.
			if (updated == null || ((Number) updated).intValue() == 0)
				throw new OptimisticLockingFailureException("imagine_cadru " + imagineCadru.getIdImagineCadru() + " was not updated: versiune mismatch or row missing");
			// Mirrors the database's versiune + 1, so the object stays in step for the next update
			// or delete.
			imagineCadru.setVersiune(imagineCadru.getVersiune() + 1);
			return imagineCadru;
		}
	}
}
