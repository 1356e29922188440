package ro.dalviro.bdne.server.controllers.unitate;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home; create() returns the local view or throws CreateException.
 */
public interface LocalUnitateControllerHome extends EJBLocalHome
{
	/**
	 * Creeaza un obiect de tip LocalUnitateController
	 * 
	 * @return LocalUnitateController
	 * @throws CreateException
	 */
	public LocalUnitateController create()
			throws CreateException;
}
