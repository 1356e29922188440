/*
 * Extends GenericDAO with access to SpecializareCadru records: a list by cadru id, saving a list,
 * fetching one by id, and saving one.
 */
package ro.dalviro.bdne.server.dao.cadru;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.SpecializareCadru;

public interface SpecializareCadruDAO extends GenericDAO {

    List getSpecializariCadru(long idCadru);

    void setSpecializariCadru(List specCad);
    
    SpecializareCadru getSpecializareCadru(long idSpec);
    DomainObject setSpecializareCadru(SpecializareCadru specCad);
}
