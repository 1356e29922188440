package ro.dalviro.bdne.server.controllers.security;

import ro.dalviro.bdne.bo.SecurityBO;

/**
 * Local interface for Enterprise Bean: SecurityBean
 */
public interface LocalSecurityController extends javax.ejb.EJBLocalObject, SecurityBO {

}
