/*
 * Declares storage for a CarteIdentitateCadru: a save and a separate add, each returning a
 * DomainObject, plus loading and removal by a Long id.
 */
package ro.dalviro.bdne.server.dao.cadru;

import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.acte.CarteIdentitateCadru;

public interface CarteIdentitateDAO
{
    DomainObject setCarteIdentitate(CarteIdentitateCadru carteIdentitate);

    void removeEntitateCarteIdentitate(Long id);

    CarteIdentitateCadru getCarteIdentitate(Long id);

    DomainObject addCarteIdentitate(CarteIdentitateCadru carteIdentitate);

}
