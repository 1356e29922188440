/*
 * Local EJB view exposing the ImportBO operations to callers in the same server.
 */
package ro.dalviro.bdne.server.controllers.imp;

import javax.ejb.EJBLocalObject;

import ro.dalviro.bdne.bo.ImportBO;

public interface LocalImportController extends EJBLocalObject, ImportBO {
}
