/*
 * Declares writing the image of a PasaportElev.
 */
package ro.dalviro.bdne.server.dao.elev;

import ro.dalviro.bdne.model.acte.PasaportElev;

public interface PasaportElevJdbcBlobDAO {
	
	public void setImagineForPasaport(PasaportElev pasaport);
	
}
