/*
 * Local client view that exposes the ImportGenericBO operations in-process.
 */
package ro.dalviro.bdne.server.controllers.imp;

import javax.ejb.EJBLocalObject;

import ro.dalviro.bdne.bo.ImportGenericBO;

public interface LocalImportGeneric extends EJBLocalObject, ImportGenericBO {
}
