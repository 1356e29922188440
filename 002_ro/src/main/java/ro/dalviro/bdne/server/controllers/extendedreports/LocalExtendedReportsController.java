/*
 * Local EJB view that exposes the ExtendedReportsBO operations to in-server callers.
 */
package ro.dalviro.bdne.server.controllers.extendedreports;

import javax.ejb.EJBLocalObject;

import ro.dalviro.bdne.bo.ExtendedReportsBO;

public interface LocalExtendedReportsController extends EJBLocalObject, ExtendedReportsBO{
}
