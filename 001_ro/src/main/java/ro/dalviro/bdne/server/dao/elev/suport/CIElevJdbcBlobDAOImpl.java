/*
 * Writes the image bytes of a CarteIdentitateElev into the imagine BLOB of its
 * CARTE_IDENTITATE_ELEV row with a JDBC UPDATE keyed by idci. lobHandler and schemaName must be
 * set before setImagineForCI is called, since both the SQL and the LOB binding depend on them.
 * CarteIdentitateDAOImpl calls it after saving the entity with Hibernate.
 */
package ro.dalviro.bdne.server.dao.elev.suport;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.support.AbstractLobCreatingPreparedStatementCallback;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.support.lob.LobCreator;
import org.springframework.jdbc.support.lob.LobHandler;

import ro.dalviro.bdne.model.acte.CarteIdentitateElev;
import ro.dalviro.bdne.server.dao.elev.CIElevJdbcBlobDAO;

/**
 * Implementarea interfetei 
 * {@link ro.dalviro.bdne.server.dao.elev.CIElevJdbcBlobDAO}.
 * 
 *
 */
public class CIElevJdbcBlobDAOImpl extends JdbcDaoSupport 
	implements CIElevJdbcBlobDAO {

	/**
	 * Chooses how the byte array is bound as a BLOB for the target database.
	 */
	protected LobHandler lobHandler;
	
	protected String schemaName;	
	
	 /**
     * Seteaza imagine CI elev.
     *
     * @param ci CarteIdentitate
     */
	public void setImagineForCI(final CarteIdentitateElev ci) {
		String sql = 									
			new StringBuffer()
				.append("UPDATE ")
				.append(schemaName)
				.append(".CARTE_IDENTITATE_ELEV ")
				.append("SET imagine = ? ")
				.append("WHERE idci = ?")
				.toString();
		
		// The update only affects an existing row; if no row has this idCI, nothing changes and no
		// error is raised.
		getJdbcTemplate().execute(
			sql,
			new AbstractLobCreatingPreparedStatementCallback(lobHandler) {
				protected void setValues(PreparedStatement ps, LobCreator lobCreator)
					throws SQLException, DataAccessException {
					lobCreator.setBlobAsBytes(ps, 1, ci.getImagine());
					ps.setLong(2, ci.getIdCI());
				}									
			}
		);
	}
	
	/**
	 * Seteaza handlerul pe baza de date pentru obiectele BLOB.
	 * @param lobHandler LobHandler
	 */
	public void setLobHandler(LobHandler lobHandler) {
		this.lobHandler = lobHandler;
	}

	/**
	 * Seteaza schema de definitii a tabelelor.
	 * @param schemaName String
	 */
	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}
}
