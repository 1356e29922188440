/*
 * Local home whose create() gives an in-server reference to the extended reports bean.
 */
package ro.dalviro.bdne.server.controllers.extendedreports;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface LocalExtendedReportsControllerHome extends EJBLocalHome {

    LocalExtendedReportsController create() throws CreateException;

}
