/*
 * Local home whose create method returns a LocalNomenclatorController or fails with
 * CreateException.
 */
package ro.dalviro.bdne.server.controllers.nomenclatoare;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface LocalNomenclatorControllerHome extends EJBLocalHome {
	LocalNomenclatorController create() throws CreateException;
}
