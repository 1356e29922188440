/*
 * Stores one image per cadru as a BLOB through JdbcTemplate and a LobHandler, in a table qualified
 * by schemaName; both setters must run before use. Rows carry a versiune counter. An insert starts
 * it at 0, while update and delete match on both id and versiune, and a zero-row match raises
 * OptimisticLockingFailureException. A successful update raises the object's versiune by one to
 * mirror the database. getImage streams the blob into a byte array and returns null when the cadru
 * has no row.
 */
package ro.dalviro.bdne.server.dao.cadru.suport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.dao.IncorrectResultSizeDataAccessException;
import org.springframework.dao.OptimisticLockingFailureException;
import org.springframework.jdbc.LobRetrievalFailureException;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.support.AbstractLobCreatingPreparedStatementCallback;
import org.springframework.jdbc.core.support.AbstractLobStreamingResultSetExtractor;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.support.lob.LobCreator;
import org.springframework.jdbc.support.lob.LobHandler;
import org.springframework.util.FileCopyUtils;

import ro.dalviro.bdne.model.cadru.CadruCore;
import ro.dalviro.bdne.model.cadru.ImagineCadru;
import ro.dalviro.bdne.server.dao.cadru.ImagineCadruDAO;

public class ImagineCadruDAOImpl extends JdbcDaoSupport implements ImagineCadruDAO
{
	/**
	 * Writes the imagine column on save and reads it back in getImage; it is protected so the
	 * Oracle subclass reuses it.
	 */
	protected LobHandler lobHandler;

	/**
	 * Prefixed to every table name by plain string concatenation into the SQL text.
	 */
	protected String schemaName;

	public void setSchemaName(String schemaName)
	{
		this.schemaName = schemaName;
	}

	public ImagineCadru saveImage(final ImagineCadru imagineCadru)
	{
		if (imagineCadru == null) throw new IllegalArgumentException("imagineCadru *MUST NOT* be null");
		if (imagineCadru.getIdImagineCadru() == null)
		{
			// No id column is inserted, so the database supplies it; it is read back as the highest
			// id of the cadru's rows.
			String sql = new StringBuffer().append(" INSERT INTO ").append(schemaName).append(".imagine_cadru (id_cadru, imagine, versiune) ").append(" VALUES (?, ?, ?)").toString();
			getJdbcTemplate().execute(sql, new AbstractLobCreatingPreparedStatementCallback(lobHandler)
			{
				protected void setValues(PreparedStatement ps, LobCreator lobCreator) throws SQLException
				{
					// The image's cadru and that cadru's id must be set, and getImagine must be
					// non-null because its length is passed as the stream size.
					ps.setLong(1, imagineCadru.getCadru().getIdCadru().longValue());
					lobCreator.setBlobAsBinaryStream(ps, 2, new ByteArrayInputStream(imagineCadru.getImagine()), imagineCadru.getImagine().length);
					// A new row starts at versiune 0.
					ps.setInt(3, 0);
				}
			});
			imagineCadru.setIdImagineCadru(new Long(getJdbcTemplate().queryForLong(new StringBuffer().append("SELECT max(id_imagine_cadru) FROM ").append(schemaName).append(".imagine_cadru WHERE id_cadru = ?").toString(), new Object[]
			{imagineCadru.getCadru().getIdCadru()})));
			return imagineCadru;
		}
		else
		{
			// The row changes only if its versiune still equals the object's. For example, an
			// object at 3 turns row 3 into 4, while a row already at 4 matches nothing.
			String sql = new StringBuffer().append("UPDATE ").append(schemaName).append(".imagine_cadru SET id_cadru = ?, imagine = ?, versiune = versiune + 1 WHERE id_imagine_cadru = ? AND versiune = ?").toString();
			// The callback's result is the update count as an Integer.
			Integer rows = (Integer) getJdbcTemplate().execute(sql, new AbstractLobCreatingPreparedStatementCallback(lobHandler)
			{
				protected void setValues(PreparedStatement ps, LobCreator lobCreator) throws SQLException
				{
					ps.setLong(1, imagineCadru.getCadru().getIdCadru().longValue());
					lobCreator.setBlobAsBinaryStream(ps, 2, new ByteArrayInputStream(imagineCadru.getImagine()), imagineCadru.getImagine().length);
					ps.setLong(3, imagineCadru.getIdImagineCadru().longValue());
					ps.setLong(4, imagineCadru.getVersiune());
				}
			});
			if (rows == null || rows.intValue() == 0) throw new OptimisticLockingFailureException("Image was changed or removed by another user");
			// Mirrors the versiune + 1 done in SQL, so the next update or delete matches.
			imagineCadru.setVersiune(imagineCadru.getVersiune() + 1);
			return imagineCadru;
		}
	}

	public void removeImage(final ImagineCadru imagineCadru)
	{
		// Deletes only when both id and versiune match the object.
		int rows = getJdbcTemplate().update(new StringBuffer().append("DELETE FROM ").append(schemaName).append(".imagine_cadru WHERE id_imagine_cadru = ? AND versiune = ?").toString(), new PreparedStatementSetter()
		{
			public void setValues(PreparedStatement ps) throws SQLException
			{
				ps.setLong(1, imagineCadru.getIdImagineCadru().longValue());
				ps.setLong(2, imagineCadru.getVersiune());
			}
		});
		if (rows == 0) throw new OptimisticLockingFailureException("Image was changed or removed by another user");
	}

	public ImagineCadru getImage(final CadruCore cadru)
	{
		// The extractor fills this pre-created object, since an anonymous class can only reach
		// final locals.
		final ImagineCadru imagineCadru = new ImagineCadru();
		try
		{
			getJdbcTemplate().query(new StringBuffer().append("SELECT id_imagine_cadru, id_cadru, imagine, versiune FROM ").append(schemaName).append(".imagine_cadru WHERE id_cadru=?").toString(), new Object[]
			{cadru.getIdCadru()}, new AbstractLobStreamingResultSetExtractor()
			{

				protected void handleNoRowFound() throws LobRetrievalFailureException
				{
					// Thrown when no row exists and caught below, where it becomes a null result.
					throw new IncorrectResultSizeDataAccessException("No image in database", 1, 0);
				}

				public void streamData(ResultSet rs) throws SQLException, IOException
				{
					imagineCadru.setIdImagineCadru(new Long(rs.getLong(1)));
					// The cadru is set from the argument, so column 2 is not read.
					imagineCadru.setCadru(cadru);
					ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
					// The whole blob is copied into memory before it is stored as the image bytes.
					FileCopyUtils.copy(lobHandler.getBlobAsBinaryStream(rs, 3), outputStream);
					imagineCadru.setImagine(outputStream.toByteArray());
					imagineCadru.setVersiune(rs.getInt(4));
				}

			});
			return imagineCadru;
		}
		catch (IncorrectResultSizeDataAccessException e)
		{
			return null;
		}
	}

	public void setLobHandler(LobHandler lobHandler)
	{
		this.lobHandler = lobHandler;
	}
}
