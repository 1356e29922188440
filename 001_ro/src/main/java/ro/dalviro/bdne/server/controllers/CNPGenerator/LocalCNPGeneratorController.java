/*
 * Local EJB view that takes all its methods from CnpGeneratorBO.
 */
package ro.dalviro.bdne.server.controllers.CNPGenerator;

import javax.ejb.EJBLocalObject;

import ro.dalviro.bdne.bo.CnpGeneratorBO;

public interface LocalCNPGeneratorController extends EJBLocalObject, CnpGeneratorBO {

}
