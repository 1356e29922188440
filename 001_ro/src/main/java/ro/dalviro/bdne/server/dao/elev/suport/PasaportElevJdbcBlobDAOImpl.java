/*
 * Writes a passport's image bytes into the imagine column of PASAPORT_ELEV with plain JDBC instead
 * of Hibernate. The schema name and LobHandler come from setters and must be set before
 * setImagineForPasaport is called. The LobHandler's creator binds the byte array as a BLOB
 * parameter.
 */
package ro.dalviro.bdne.server.dao.elev.suport;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.support.AbstractLobCreatingPreparedStatementCallback;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.support.lob.LobCreator;
import org.springframework.jdbc.support.lob.LobHandler;

import ro.dalviro.bdne.model.acte.PasaportElev;
import ro.dalviro.bdne.server.dao.elev.PasaportElevJdbcBlobDAO;

public class PasaportElevJdbcBlobDAOImpl extends JdbcDaoSupport
  implements PasaportElevJdbcBlobDAO
{
  protected LobHandler lobHandler;
  protected String schemaName;

  public void setImagineForPasaport(final PasaportElev pasaport)
  {
    // Only the imagine column changes, and the row is matched by idpasaport. The schema name is
    // joined into the table name as plain text.
    String sql = new StringBuffer().append("UPDATE ").append(this.schemaName).append(".PASAPORT_ELEV SET imagine = ? WHERE idpasaport = ?").toString();

    // The callback takes a LobCreator from lobHandler for this statement and closes it after
    // execution.
    getJdbcTemplate().execute(sql, new AbstractLobCreatingPreparedStatementCallback(this.lobHandler)
    {
      protected void setValues(PreparedStatement ps, LobCreator lobCreator) throws SQLException, DataAccessException {
        // Parameter 1 is the image bytes and parameter 2 is the passport id, matching the
        // placeholder order in sql.
        lobCreator.setBlobAsBytes(ps, 1, pasaport.getImagine());

        ps.setLong(2, pasaport.getIdPasaport());
      }
    });
  }

  public void setLobHandler(LobHandler lobHandler)
  {
    this.lobHandler = lobHandler;
  }

  public void setSchemaName(String schemaName) {
    this.schemaName = schemaName;
  }
}
