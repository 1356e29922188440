/*
 * Extends GenericDAO with access to StudiiAbsolviteCadru records: a list by cadru id, saving a
 * list, fetching one by id, and saving one.
 */
package ro.dalviro.bdne.server.dao.cadru;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.StudiiAbsolviteCadru;

public interface StudiiAbsolviteCadruDAO extends GenericDAO {

    List getStudiiAbsolviteCadru(long idCadru);

    void setStudiiAbsolviteCadru(List studiiAbsCad);
    
    StudiiAbsolviteCadru getStudiuAbsolvitCadru(long idStudiu);
    DomainObject setStudiuAbsolvitCadru(StudiiAbsolviteCadru studAbsCad);
}
