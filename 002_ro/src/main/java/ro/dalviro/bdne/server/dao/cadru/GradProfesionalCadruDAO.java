/*
 * Extends GenericDAO with access to GradProfesionalCadru records: a list looked up by a cadru id,
 * saving a list, fetching one by id, and saving one.
 */
package ro.dalviro.bdne.server.dao.cadru;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.GradProfesionalCadru;

public interface GradProfesionalCadruDAO extends GenericDAO {

    List getGradeProfesiunaleCadru(long idCadru);

    void setGradeProfesionaleCadru(List gradeProfCad);
    
    GradProfesionalCadru getGradProfesionalCadru(long idGradCadru);
    DomainObject setGradProfesionalCadru(GradProfesionalCadru gradCadru);
}
