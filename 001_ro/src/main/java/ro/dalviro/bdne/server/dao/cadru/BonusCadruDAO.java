/*
 * Declares data access for BonusCadru records: listing by the owning cadru's id, loading one by
 * its own id, and saving either a whole list or one record.
 */
package ro.dalviro.bdne.server.dao.cadru;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.BonusCadru;

public interface BonusCadruDAO extends GenericDAO
{
    List getBonusuriCadru(long idCadru);

    void setBonusuriCadru(List bonusuriCadru);

    BonusCadru getBonusCadru(long idBonusCadru);

    DomainObject setBonusCadru(BonusCadru bonusCadru);
}
