/*
 * Local home interface whose create call returns a LocalElevController.
 */
package ro.dalviro.bdne.server.controllers.elev;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface LocalElevControllerHome extends EJBLocalHome {
	LocalElevController create() throws CreateException;

}
