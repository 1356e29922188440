/*
 * Stores one image per education unit in table hs_imagine_unitate using JdbcTemplate and an
 * injected LobHandler for the BLOB column. Concurrent edits are caught with the versiune column:
 * an insert writes 0, and updates and deletes match both id and version. An
 * OptimisticLockingFailureException is raised when no row was affected. A new id comes from an
 * Oracle sequence before the insert. setLobHandler must run before saveImage or getImage, because
 * their callbacks read that field.
 */
package ro.dalviro.bdne.server.dao.umpir;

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

import ro.dalviro.bdne.model.hs.ImagineUnitate;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

public class ImgUnitateDAO extends JdbcDaoSupport implements ImgUnitateDAOIntf
{
    // Persists a new image or updates and existing one.
    // Returns an ImagineUnitate instance that has id and version set.
    // imagineUnitate must not be null.
    // imagineUnitate.unitateInvatamant must not be null.
    // imagineUnitate.imagine must not be null.
    public ImagineUnitate saveImage(final ImagineUnitate imagineUnitate)
    {
        if (imagineUnitate == null)
        {
            throw new IllegalArgumentException("imagineUnitate *MUST NOT* be null");
        }
        // A null id selects the insert path; any existing id is treated as an update of that row.
        if (imagineUnitate.getIdImagineUnitate() == null)
        {
            // Insert new image

            // Get new id from Oracle sequence
            imagineUnitate.setIdEntitate(new Long(getJdbcTemplate().queryForLong(
                "SELECT hs_imagine_unitate_seq.NEXTVAL FROM DUAL")));

            final String sql =
                " INSERT INTO hs_imagine_unitate (id_imagine_unitate, id_unitate_invatamant, imagine, versiune) "
                    + " VALUES (?, ?, ?, ?)";

            // Insert image statement
            getJdbcTemplate().execute(sql,
                new AbstractLobCreatingPreparedStatementCallback(this.lobHandler)
                {
                    protected void setValues(PreparedStatement ps, LobCreator lobCreator) throws SQLException
                    {
                        ps.setLong(1, imagineUnitate.getIdImagineUnitate().longValue());
                        ps.setLong(2, imagineUnitate.getUnitateInvatamant().getIdUnitateInvatamant());
                        // The stream length is the array length, so the whole byte array is
                        // written to the BLOB.
                        lobCreator.setBlobAsBinaryStream(ps, 3, new ByteArrayInputStream(imagineUnitate.getImagine()),
                            imagineUnitate.getImagine().length);
                        ps.setInt(4, 0); // Version is 0
                    }
                });
            return imagineUnitate;
        }
        else
        {
            // Update existing image

            final String sql =
                "UPDATE hs_imagine_unitate "
                    + "SET id_unitate_invatamant = ?, imagine = ?, versiune = versiune + 1 "
                    + "WHERE id_imagine_unitate = ? AND versiune = ?";

            // The increment happens in SQL and the WHERE clause requires the version that was
            // read. Example: an object read at versiune 3 updates the row to 4 only if the
            // database still holds 3. If another writer already moved it to 4, zero rows change.
            Integer rows = (Integer) getJdbcTemplate().execute(sql,
                new AbstractLobCreatingPreparedStatementCallback(this.lobHandler)
                {
                    protected void setValues(PreparedStatement ps, LobCreator lobCreator) throws SQLException
                    {
                        ps.setLong(1, imagineUnitate.getUnitateInvatamant().getIdUnitateInvatamant());
                        lobCreator.setBlobAsBinaryStream(ps, 2, new ByteArrayInputStream(imagineUnitate.getImagine()),
                            imagineUnitate.getImagine().length);
                        ps.setLong(3, imagineUnitate.getIdImagineUnitate().longValue());
                        ps.setLong(4, imagineUnitate.getVersiune());
                    }
                });
            if (rows == null || rows.intValue() == 0)
            {
                throw new OptimisticLockingFailureException("Image was changed or removed since it was read");
            }
            // Keeps the object's version in step with the row, so a second save from the same
            // object matches the new version instead of failing.
            imagineUnitate.setVersiune(imagineUnitate.getVersiune() + 1);
            return imagineUnitate;
        }
    }

    // Removes an image.
    // imagineUnitate must not be null.
    // imagineUnitate.idImagineUnitate must not be null.
    public void removeImage(final ImagineUnitate imagineUnitate)
    {
        // Deletion also requires the read version, so a row changed since it was read is not
        // removed.
        int rows = getJdbcTemplate().update("DELETE FROM hs_imagine_unitate WHERE id_imagine_unitate = ? AND versiune = ?",
            new PreparedStatementSetter()
            {
                public void setValues(PreparedStatement ps) throws SQLException
                {
                    ps.setLong(1, imagineUnitate.getIdImagineUnitate().longValue());
                    ps.setLong(2, imagineUnitate.getVersiune());
                }
            });
        // Zero rows means the row was modified or already deleted after it was read; both cases
        // raise the same exception.
        if (rows == 0)
        {
            throw new OptimisticLockingFailureException("Image was changed or removed since it was read");
        }
    }

    // Retrieves an image.
    // unitateInvatamant must not be null.
    // Return an ImagineUnitate instance that has id, "unitateInvatamant", "imagine" and "versiune" set
    // Return null if no image found
    public ImagineUnitate getImage(final UnitateInvatamantCore unitateInvatamant)
    {
        // The callback fills this instance, which is returned once the query finishes.
        final ImagineUnitate imagineUnitate = new ImagineUnitate();
        try
        {
            getJdbcTemplate().query(
                "SELECT id_imagine_unitate, id_unitate_invatamant, imagine, versiune FROM hs_imagine_unitate "
                    + "WHERE id_unitate_invatamant=?", new Object[] { unitateInvatamant.getIdUnitateInvatamant() },
                new AbstractLobStreamingResultSetExtractor()
                {
                    // Turning a missing row into this exception lets the catch below map no image
                    // to a null result.
                    protected void handleNoRowFound() throws LobRetrievalFailureException
                    {
                        throw new IncorrectResultSizeDataAccessException("No image in database", 1, 0);
                    }

                    public void streamData(ResultSet rs) throws SQLException, IOException
                    {
                        imagineUnitate.setIdImagineUnitate(new Long(rs.getLong(1)));
                        imagineUnitate.setUnitateInvatamant(unitateInvatamant);

                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        // The whole BLOB is copied into memory before being stored on the object.
                        FileCopyUtils.copy(lobHandler.getBlobAsBinaryStream(rs, 3), outputStream);

                        imagineUnitate.setImagine(outputStream.toByteArray());
                        imagineUnitate.setVersiune(rs.getInt(4));
                    }
                });

            return imagineUnitate;
        }
        catch (IncorrectResultSizeDataAccessException e)
        {
            // Reached when the unit has no image row.
            return null;
        }
    }

    // Dependency injection
    private LobHandler lobHandler;

    /**
     * The same handler serves BLOB writing in saveImage and BLOB reading in getImage.
     */
    public void setLobHandler(LobHandler lobHandler)
    {
        this.lobHandler = lobHandler;
    }
}
