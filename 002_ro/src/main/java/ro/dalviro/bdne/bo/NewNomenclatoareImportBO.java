/*
 * Declares the nomenclature-import steps: finding undeletable entries, running the import from a
 * Map of inputs, and paging through database elements of a given class for that import.
 */
package ro.dalviro.bdne.bo;

import java.util.Map;

import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.UnexpectedImportException;

public interface NewNomenclatoareImportBO
{
    /**
     * se apeleaza din ImportNomenclatoareAction.bundleToVO
     */
    Map findUndeletables() throws UnexpectedImportException;

    /**
     * Rulare import nomenclatoare.
     */
    void importNomenclatoare(Map inVO) throws UnexpectedImportException;


    Pagina getElementeNomenclatorFromDbToImport(Class clazz, Pagina paging, FilterOptions optiuni);
}
