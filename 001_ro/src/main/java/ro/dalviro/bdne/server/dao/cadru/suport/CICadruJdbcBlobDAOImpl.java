/*
 * Writes a CarteIdentitateCadru image straight into its table with plain JDBC, outside Hibernate.
 * The table name is prefixed with a configurable schema, and the image bytes are bound through a
 * Spring LobHandler, which keeps database-specific BLOB handling out of this class. The schema
 * name and the handler both come in through setters and must be set before setImagineForCI runs;
 * otherwise the SQL or the callback is built from null.
 */
package ro.dalviro.bdne.server.dao.cadru.suport;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.support.AbstractLobCreatingPreparedStatementCallback;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.support.lob.LobCreator;
import org.springframework.jdbc.support.lob.LobHandler;

import ro.dalviro.bdne.model.acte.CarteIdentitateCadru;
import ro.dalviro.bdne.server.dao.cadru.CICadruJdbcBlobDAO;

public class CICadruJdbcBlobDAOImpl extends JdbcDaoSupport implements CICadruJdbcBlobDAO
{
    /**
     * Supplied by setLobHandler; the callback uses it to create the BLOB value for the statement.
     */
    protected LobHandler lobHandler;

    protected String schemaName;

    public void setImagineForCI(final CarteIdentitateCadru ci)
    {
        // Only an existing row is updated: if no row has this idci, nothing changes and no error
        // is raised.
        String sql = "UPDATE " + schemaName + ".CARTE_IDENTITATE_CADRU SET imagine = ? WHERE idci = ?";
        getJdbcTemplate().execute(sql, new AbstractLobCreatingPreparedStatementCallback(lobHandler)
        {
            protected void setValues(PreparedStatement ps, LobCreator lobCreator) throws SQLException,
                DataAccessException
            {
                // Parameter indexes follow the SQL: 1 is the image bytes, 2 the id in the WHERE
                // clause.
                lobCreator.setBlobAsBytes(ps, 1, ci.getImagine());
                ps.setLong(2, ci.getIdCI());
            }
        });

    }

    public void setLobHandler(LobHandler lobHandler)
    {
        this.lobHandler = lobHandler;
    }

    public void setSchemaName(String schemaName)
    {
        this.schemaName = schemaName;
    }
}
