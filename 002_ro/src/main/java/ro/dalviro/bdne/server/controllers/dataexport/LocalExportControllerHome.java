/*
 * Local home interface whose create call returns a LocalExportController.
 */
package ro.dalviro.bdne.server.controllers.dataexport;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface LocalExportControllerHome extends EJBLocalHome {

	LocalExportController create() throws CreateException;

}
