/*
 * Local EJB view exposing the SCBO methods to callers inside the container.
 */
package ro.dalviro.bdne.server.controllers.sc;

import javax.ejb.EJBLocalObject;

import ro.dalviro.bdne.bo.SCBO;

public interface LocalSC extends EJBLocalObject, SCBO {

}
