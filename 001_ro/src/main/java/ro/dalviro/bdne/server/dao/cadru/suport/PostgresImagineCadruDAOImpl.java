/*
 * Saves an ImagineCadru row in PostgreSQL through JDBC, writing the image as a BLOB stream and
 * using a versiune column for optimistic locking. A null id selects an INSERT that takes its key
 * from IMAGINE_CADRU_SEQ and stores versiune 0, then copies the generated key onto the object.
 * Otherwise an UPDATE is applied only if the stored versiune still equals the object's. lobHandler
 * and schemaName come from the ImagineCadruDAOImpl superclass.
 */
package ro.dalviro.bdne.server.dao.cadru.suport;

import java.io.ByteArrayInputStream;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.springframework.dao.OptimisticLockingFailureException;
import org.springframework.jdbc.core.support.AbstractLobCreatingPreparedStatementCallback;
import org.springframework.jdbc.support.lob.LobCreator;

import ro.dalviro.bdne.model.cadru.ImagineCadru;

public class PostgresImagineCadruDAOImpl extends ImagineCadruDAOImpl {

	public ImagineCadru saveImage(final ImagineCadru imagineCadru) {
		if (imagineCadru == null) {
			throw new IllegalArgumentException("imagineCadru *MUST NOT* be null");
		}
		
		// rez is the same object as the argument, so callers see the new id or the bumped version
		// on the instance they passed in.
		ImagineCadru rez = imagineCadru;
		if (imagineCadru.getIdImagineCadru() == null) {
			// se insereaza imaginea
			String sql =
					new StringBuffer()
						.append(" INSERT INTO ")
						.append(schemaName)
						.append(".imagine_cadru (id_imagine_cadru, id_cadru, imagine, versiune) ")
						.append(" VALUES (nextval('")
						.append(schemaName)
						.append(".IMAGINE_CADRU_SEQ'), ?, ?, ?)")
						.toString();
			getJdbcTemplate().execute(sql,
				new AbstractLobCreatingPreparedStatementCallback(lobHandler) {
					protected void setValues(PreparedStatement ps, LobCreator lobCreator)
						throws SQLException {
						ps.setLong(1, imagineCadru.getCadru().getIdCadru());
						lobCreator.setBlobAsBinaryStream(ps, 2,
							new ByteArrayInputStream(imagineCadru.getImagine()),
							imagineCadru.getImagine().length);
						ps.setInt(3, 0);
					}
				}
			);
			// the id nextval gave the row, read back on the transaction's connection
			imagineCadru.setIdImagineCadru(new Long(getJdbcTemplate().queryForLong(
				"select currval('" + schemaName + ".IMAGINE_CADRU_SEQ')")));
		}
		else {
			// se face update-ul imaginii
			String sql = 
				new StringBuffer()
					.append("UPDATE ")
					.append(schemaName)
					.append(".imagine_cadru SET id_cadru = ?, imagine = ?, versiune = versiune + 1 ")
					.append("WHERE id_imagine_cadru = ? AND versiune = ?")
					.toString();
			Object actualizate = getJdbcTemplate().execute(sql,
				new AbstractLobCreatingPreparedStatementCallback(lobHandler) {
					protected void setValues(PreparedStatement ps, LobCreator lobCreator)
						throws SQLException {
						ps.setLong(1, imagineCadru.getCadru().getIdCadru());
						lobCreator.setBlobAsBinaryStream(ps, 2,
							new ByteArrayInputStream(imagineCadru.getImagine()),
							imagineCadru.getImagine().length);
						ps.setLong(3, imagineCadru.getIdImagineCadru());
						ps.setLong(4, imagineCadru.getVersiune());
					}
				}
			);
			// The callback returns the executeUpdate row count. A count of 0 means no row had this
			// id with this versiune: for example, the caller holds versiune 3 while another save
			// has already moved the row to 4.
			if (((Number) actualizate).intValue() == 0) {
				throw new OptimisticLockingFailureException(
					"imagine_cadru " + imagineCadru.getIdImagineCadru()
					+ " was modified or removed since versiune " + imagineCadru.getVersiune());
			}
			// Keeps the in-memory versiune equal to the row's new value, so a later save of the
			// same object passes the check.
			imagineCadru.setVersiune(imagineCadru.getVersiune() + 1L);
		}
		return rez;
	}
}
