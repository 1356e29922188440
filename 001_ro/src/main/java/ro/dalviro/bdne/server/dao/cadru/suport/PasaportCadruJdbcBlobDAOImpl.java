/*
 * Writes the image bytes of a PasaportCadru into the imagine BLOB column of its PASAPORT_CADRU row
 * through plain JDBC, outside Hibernate. lobHandler and schemaName must both be set before
 * setImagineForPasaport runs, because the SQL is built from schemaName and the LOB callback needs
 * lobHandler. The method only issues an UPDATE keyed by idPasaport and never inserts a row.
 */
package ro.dalviro.bdne.server.dao.cadru.suport;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.support.AbstractLobCreatingPreparedStatementCallback;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.support.lob.LobCreator;
import org.springframework.jdbc.support.lob.LobHandler;

import ro.dalviro.bdne.model.acte.PasaportCadru;
import ro.dalviro.bdne.server.dao.cadru.PasaportCadruJdbcBlobDAO;

/**
 * Implementarea interfetei 
 * {@link ro.dalviro.bdne.server.dao.cadru.PasaportCadruJdbcBlobDAO}.
 * 
 *
 */
public class PasaportCadruJdbcBlobDAOImpl extends JdbcDaoSupport 
	implements PasaportCadruJdbcBlobDAO {

	/**
	 * Database-specific LOB strategy handed to the callback; it decides how the byte array is
	 * bound to the BLOB parameter.
	 */
	protected LobHandler lobHandler;
	
	protected String schemaName;	
	
	/* (non-Javadoc)
	 * @see ro.dalviro.bdne.server.dao.cadru.PasaportCadruJdbcBlobDAO#setImagineForPasaport(ro.dalviro.bdne.model.acte.PasaportCadru)
	 */
	public void setImagineForPasaport(final PasaportCadru pasaport) {
		// The schema prefix is concatenated into the SQL, so schemaName must be set. An idPasaport
		// with no matching row makes the update change nothing, without an error.
		String sql = 									
			new StringBuffer()
				.append("UPDATE ")
				.append(schemaName)
				.append(".PASAPORT_CADRU ")
				.append("SET imagine = ? ")
				.append("WHERE idpasaport = ?")
				.toString();
		
		getJdbcTemplate().execute(
			sql,
			new AbstractLobCreatingPreparedStatementCallback(lobHandler) {
				protected void setValues(PreparedStatement ps, LobCreator lobCreator)
					throws SQLException, DataAccessException {
					lobCreator.setBlobAsBytes(ps, 1, pasaport.getImagine());
					ps.setLong(2, pasaport.getIdPasaport());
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
