/*
 * Declares data access for MalusCadru records: listing by the owning cadru's id, loading one by
 * its own id, and saving a whole list or one record.
 */
package ro.dalviro.bdne.server.dao.cadru;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.MalusCadru;

public interface MalusCadruDAO extends GenericDAO
{
    List getMalusesCadru(long idCadru);

    void setMalusesCadru(List malusesCadru);

    MalusCadru getMalusCadru(long idMalusCadru);

    DomainObject setMalusCadru(MalusCadru malusCadru);
}
