/*
 * Extends GenericDAO with access to VechimeInvatamant records: a list by cadru id, saving a list,
 * fetching one by id, and saving one.
 */
package ro.dalviro.bdne.server.dao.cadru;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.VechimeInvatamant;

public interface VechimeInvatamantDAO extends GenericDAO {

    List getVechimiInvatamant(long idCadru);

    void setVechimiInvatamant(List vechimiInvCadru);
    
    VechimeInvatamant getVechimeInvatamant(long idVechimeInv);
    DomainObject setVechimeInvatamant(VechimeInvatamant vechInvCad);
}
