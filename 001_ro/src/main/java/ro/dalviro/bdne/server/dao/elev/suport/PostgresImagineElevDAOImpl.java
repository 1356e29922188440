/*
 * Declares no superclass and no members, so it has no data-access behaviour of its own.
 */
package ro.dalviro.bdne.server.dao.elev.suport;

public class PostgresImagineElevDAOImpl
{
}
