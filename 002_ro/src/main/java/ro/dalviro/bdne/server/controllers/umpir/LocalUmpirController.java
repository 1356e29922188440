package ro.dalviro.bdne.server.controllers.umpir;

import ro.dalviro.bdne.bo.UmpirBO;

/**
 * Local interface for Enterprise Bean: UmpirBean
 */
public interface LocalUmpirController extends javax.ejb.EJBLocalObject, UmpirBO {
}
