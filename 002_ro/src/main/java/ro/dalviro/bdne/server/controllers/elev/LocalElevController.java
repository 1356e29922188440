/*
 * Local EJB view that exposes the ElevBO methods without RemoteException.
 */
package ro.dalviro.bdne.server.controllers.elev;

import javax.ejb.EJBLocalObject;

import ro.dalviro.bdne.bo.ElevBO;

public interface LocalElevController extends EJBLocalObject, ElevBO {

}
