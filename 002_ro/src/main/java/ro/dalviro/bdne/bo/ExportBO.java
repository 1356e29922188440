/*
 * Declares the business operations for DCC centers and the units attached to them. These are paged
 * lookups driven by a Pagina plus FilterOptions, single-record get, save and remove, and a data
 * export returned as bytes.
 */
package ro.dalviro.bdne.bo;

import java.util.List;

import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.generic.GenericBO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.dataexport.DCCCenter;
import ro.dalviro.bdne.model.dataexport.UnitateCentruDCC;

public interface ExportBO extends GenericBO
{
    Pagina getDCCCenters(Pagina pagina, FilterOptions optiuniFiltrare);

    DCCCenter getDCCCenter(Long id);

    DomainObject setDCCCenter(DCCCenter dccCenter) throws DataIntegrityViolation, OptimisticLockFailure;

    void removeDCCCenter(DCCCenter dccCenter) throws DataIntegrityViolation;

    Pagina getUnitatiCentreDCC(Pagina pagina, FilterOptions optiuni);

    UnitateCentruDCC getUnitateCentruDCC(Long id);

    UnitateCentruDCC setUnitateCentruDCC(UnitateCentruDCC unitateCentruDCC);

    /**
     * Returns the exported content as raw bytes; the all flag, centru and the integer formatFisier
     * together choose what is exported and in which format.
     */
    byte[] exportDate(boolean all, DCCCenter centru, int formatFisier);

    List getUnitatiDinCentru(DCCCenter centruDCC);
}
