/*
 * Local EJB view that exposes the UnitateBO operations and declares no methods of its own.
 */
package ro.dalviro.bdne.server.controllers.unitate;

import javax.ejb.EJBLocalObject;

import ro.dalviro.bdne.bo.UnitateBO;

public interface LocalUnitateController extends EJBLocalObject,UnitateBO
{
}
