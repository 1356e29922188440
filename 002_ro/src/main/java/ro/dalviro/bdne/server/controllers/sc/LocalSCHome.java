/*
 * Local home whose create hands back a LocalSC instance.
 */
package ro.dalviro.bdne.server.controllers.sc;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface LocalSCHome extends EJBLocalHome {

	LocalSC create() throws CreateException;
}
