/*
 * Local EJB view that exposes the ExportBO methods without RemoteException.
 */
package ro.dalviro.bdne.server.controllers.dataexport;

import javax.ejb.EJBLocalObject;

import ro.dalviro.bdne.bo.ExportBO;

public interface LocalExportController extends EJBLocalObject, ExportBO {

}
