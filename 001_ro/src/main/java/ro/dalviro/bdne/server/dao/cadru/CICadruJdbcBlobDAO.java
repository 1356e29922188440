/*
 * Declares one operation that stores the image of a CarteIdentitateCadru.
 */
package ro.dalviro.bdne.server.dao.cadru;

import ro.dalviro.bdne.model.acte.CarteIdentitateCadru;

public interface CICadruJdbcBlobDAO
{
    void setImagineForCI(CarteIdentitateCadru ci);
}
