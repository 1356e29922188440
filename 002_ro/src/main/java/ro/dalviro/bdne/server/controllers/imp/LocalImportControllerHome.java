/*
 * Local home whose create() returns a LocalImportController for in-server callers.
 */
package ro.dalviro.bdne.server.controllers.imp;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface LocalImportControllerHome extends EJBLocalHome {

    LocalImportController create() throws CreateException;

}
