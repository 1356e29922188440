/*
 * Local home that creates LocalImportGeneric objects; creation can fail with CreateException.
 */
package ro.dalviro.bdne.server.controllers.imp;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface  LocalImportGenericHome extends EJBLocalHome {
    public LocalImportGeneric create() throws CreateException;
}
