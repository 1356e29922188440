/*
 * Extends GenericDAO with access to LimbaModernaCadru records: a list by cadru id, saving a list,
 * fetching one by id, and saving one.
 */
package ro.dalviro.bdne.server.dao.cadru;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.LimbaModernaCadru;

public interface LimbaModernaCadruDAO extends GenericDAO {

    List getLimbiModerneCadru(long idCadru);

    void setLimbiModerneCadru(List limbiModCad);
    
    LimbaModernaCadru getLimbaModernaCadru(long idLimb);
    DomainObject setLimbaModernaCadru(LimbaModernaCadru limbaModCad);
}
