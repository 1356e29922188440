/*
 * Local EJB home: create() returns a LocalCadruController or throws CreateException.
 */
package ro.dalviro.bdne.server.controllers.cadru;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface LocalCadruControllerHome extends EJBLocalHome {
	public LocalCadruController create() throws CreateException;
}
