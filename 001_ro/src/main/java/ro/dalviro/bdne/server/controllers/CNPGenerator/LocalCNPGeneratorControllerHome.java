/*
 * Local EJB home whose create() returns the LocalCNPGeneratorController view.
 */
package ro.dalviro.bdne.server.controllers.CNPGenerator;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface LocalCNPGeneratorControllerHome extends EJBLocalHome {

	public LocalCNPGeneratorController create() throws CreateException;
}
