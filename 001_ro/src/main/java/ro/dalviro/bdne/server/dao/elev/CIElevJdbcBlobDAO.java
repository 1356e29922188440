/*
 * Declares writing the image of a CarteIdentitateElev.
 */
package ro.dalviro.bdne.server.dao.elev;

import ro.dalviro.bdne.model.acte.CarteIdentitateElev;

public interface CIElevJdbcBlobDAO {
	
	public void setImagineForCI(CarteIdentitateElev cie);
}
