/*
 * Extends GenericDAO with access to VechimeMunca records: a list by cadru id, saving a list,
 * fetching one by id, and saving one.
 */
package ro.dalviro.bdne.server.dao.cadru;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.VechimeMunca;

public interface VechimeMuncaDAO extends GenericDAO {

    List getVechimiMunca(long idCadru);

    void setVechimiMunca(List vechimiMuncaCadru);
    
    VechimeMunca getVechimeMunca(long idVechimeCadru);
    DomainObject setVechimeMunca(VechimeMunca vechMuncaCad);
}
