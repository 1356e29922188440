/*
 * Contract that produces export data for one DCC center as a byte array.
 */
package ro.dalviro.bdne.server.dao.dataexport;

import ro.dalviro.bdne.model.dataexport.DCCCenter;

public interface ExportJdbcDAO {

	public byte[] exportDate(boolean enable, DCCCenter center, int codPachet);
	
}
