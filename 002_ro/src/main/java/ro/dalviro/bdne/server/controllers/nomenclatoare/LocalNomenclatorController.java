/*
 * Local EJB view that gives callers in the same JVM the methods of NomenclatorBO and ArhivareBO,
 * with no RemoteException.
 */
package ro.dalviro.bdne.server.controllers.nomenclatoare;

import javax.ejb.EJBLocalObject;

import ro.dalviro.bdne.bo.ArhivareBO;
import ro.dalviro.bdne.bo.NomenclatorBO;

public interface LocalNomenclatorController extends EJBLocalObject, NomenclatorBO,
		ArhivareBO {
}
