package ro.dalviro.bdne.bo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ro.dalviro.bdne.generic.GenericBO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.exceptions.ReplicExportException;
import ro.dalviro.bdne.model.nomenclatoare.AnScolarDef;
import ro.dalviro.bdne.model.replic.ReplicUnitateInvatamant;

/**
 * Interface for replication business operations;
 */
public interface ReplicBO extends GenericBO {
    /** Gets the ReplicUnitate associated with a given unit id .
     * @param idUnitate the internal id of the school unit.
     * @return the ReplicUnitate associated with a given unit id
     */
    ReplicUnitateInvatamant getReplicUnitateInvatamant(long idUnitate);

    /** Gets a list of school units for replication, page by page.
     * @param pagina a Page object containing the page information
     * @param filter Additional filter.
     * @return a list of school units for replication.
     */
    Pagina getReplicUnitatiInvatamant(Pagina pagina, FilterOptions filter);
    /** Generates the list of specializations for a given unit.
     * @param idUnitate internal Id of the unit.
     */
    void genereazaListaSpecializari(Long idUnitate);

    /** Gets the content of the Dbf files for specializations.
     * @param dbf   Name of the dbf file to be processed.
     * @return the Dbf files content as a byte array.
     * @throws ReplicExportException custom exception regarding export problems.
     */
    byte[] getDbfFiles(String dbf)
            throws ReplicExportException;

    /**
     * Counterpart of getDbfFiles for student data. It returns the named file's content as bytes,
     * and export failures surface as ReplicExportException.
     */
    byte[] getEleviDbfFiles(String fileName)
            throws ReplicExportException;

    
    /** For a given school unit, get the list of specializations.
     * @param idUnitate internal Id of the unit.
     * @param anScolarCurent the current school year.
     * @return a list of specializations for a given unit.
     */
    List getSpecializariReplicPentruUnitate(long idUnitate, AnScolarDef anScolarCurent);

    /** Checks a array of codes for existance in the database.
     * @param codes the list of codes .
     * @param idJudet id of the Judet def.
     * @param idUnitate internal id of the unit.
     * @return the list resulting from the check.
     */
    ArrayList checkCodes(ArrayList codes, Long idJudet, Long idUnitate);

    /** Get CodSpecializare seed for the given Judet.
     * @param idJudet id of the Judet Def.
     * @return an array containing the seed values.
     */
    long[] getCodSpecializareSeed(Long idJudet);

    /** Gets the state for the given judet.
     * @param idJudet id of the Judet Def.
     * @return the state.
     */
    Long getStareJudet(Long idJudet);

    /** Gets the modificare field for the given judet.
     * @param idJudet id of the Judet Def.
     * @return the modificare field.
     */
    Long getModificareCod(Long idJudet);

    /** Increments the state value for the given judet.
     * @param idJudet id of the Judet def.
     * @param stare the modification id.
     */
    void incrementStareJudet(Long idJudet, Long stare);

    /** Gets the names of the given units for a school year.
     * @param unitati the units.
     * @param anScolarDef the school year the names are valid in.
     * @return a map with the name of each unit.
     */
    Map getDenumireUnitati(List unitati, AnScolarDef anScolarDef);
    
}
