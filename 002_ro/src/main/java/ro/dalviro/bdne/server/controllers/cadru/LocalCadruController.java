/*
 * Local EJB view that exposes every CadruBO operation to clients in the same JVM.
 */
package ro.dalviro.bdne.server.controllers.cadru;

import javax.ejb.EJBLocalObject;

import ro.dalviro.bdne.bo.CadruBO;

public interface LocalCadruController extends EJBLocalObject, CadruBO {
}
