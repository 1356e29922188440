/*
 * Adds nothing to ImagineElevDAOImpl and behaves exactly like it.
 */
package ro.dalviro.bdne.server.dao.elev.suport;

public class OracleImagineElevDAOImpl extends ImagineElevDAOImpl
{
}
