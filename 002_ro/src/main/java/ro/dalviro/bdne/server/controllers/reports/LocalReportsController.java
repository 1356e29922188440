/*
 * Local EJB view exposing the ReportsBO methods to in-container callers.
 */
package ro.dalviro.bdne.server.controllers.reports;

import javax.ejb.EJBLocalObject;

import ro.dalviro.bdne.bo.ReportsBO;

public interface LocalReportsController extends EJBLocalObject, ReportsBO {

}
