/*
 * Declares one operation that stores the image of a PasaportCadru.
 */
package ro.dalviro.bdne.server.dao.cadru;

import ro.dalviro.bdne.model.acte.PasaportCadru;

public interface PasaportCadruJdbcBlobDAO
{
    void setImagineForPasaport(PasaportCadru pasaport);
}
