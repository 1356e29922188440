/*
 * Local home whose create returns a LocalReportsController for callers in the same container.
 */
package ro.dalviro.bdne.server.controllers.reports;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface LocalReportsControllerHome extends EJBLocalHome {
	LocalReportsController create() throws CreateException;

}
