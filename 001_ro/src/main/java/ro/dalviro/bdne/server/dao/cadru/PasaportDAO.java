/*
 * Declares storage for a PasaportCadru: save and add, each returning a DomainObject, plus loading
 * and removal by Long id.
 */
package ro.dalviro.bdne.server.dao.cadru;

import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.acte.PasaportCadru;

public interface PasaportDAO
{
    DomainObject setPasaport(PasaportCadru pasaport);

    void removeEntitatePasaport(Long id);

    PasaportCadru getPasaport(Long id);

    DomainObject addPasaport(PasaportCadru pasaport);
}
