package ro.dalviro.bdne.server.controllers.importmanagement;

import javax.ejb.EJBLocalObject;

import ro.dalviro.bdne.bo.ImportManagementBO;

/**
 * Local interface for the Import Management Controller
 */
public interface LocalImportManagementController extends EJBLocalObject, ImportManagementBO
{
}
