package ro.dalviro.bdne.server.dao.unitate;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.unitate.AsocUnitateFormatiune;
import ro.dalviro.bdne.model.unitate.AsocUnitateFormatiuneCore;

/**
 * Interfata ce specifica metodele pentru accesul la date privind AsocUnitateFormatiune
 *
 */
public interface FormatiuneUnitateDAO extends GenericDAO
{

    /**
     * Obtine formatiunile unei unitati derulate in numele
     * aceleiasi unitati de baza.
     * 
     * @param pagina
     *            <code>Pagina</code>
     * @param options
     *            <code>FilterOptions</code>
     * @return o <code>Pagina</code> populata
     */
    Pagina getFormatiuniUnitateCore(Pagina pagina, FilterOptions options);

    /**
     * Obtine formatiunile unei unitati derulate in numele
     * aceleiasi unitati de baza.
     * Nu le include in pagina.
     * 
     * @param options
     *            <code>FilterOptions</code>
     * @return lista de <code>AsocUnitateFormatiuneCore</code>
     */
    List getFormatiuniUnitateCore(FilterOptions options);
    
    /**
     * Actualizeaza formatiunile unei unitati derulate in
     * numele aceleiasi unitati de baza.
     *
     * @param formatiuni
     *        lista cu formatiuni de actualizat
     */
    void setFormatiuniUnitateCore(List formatiuni);
    
    /**
     * Obtine formatiunile unei unitati derulate in numele
     * unei unitati de baza. Lista este paginata.
     *
     * @param pagina
     *        <code>Pagina</code>
     * @param options
     *        <code>FilterOptions</code>
     * @return o <code>Pagina</code> populata
     */
    Pagina getFormatiuniUnitate(Pagina pagina, FilterOptions options);

    /**
     * Actualizeaza formatiunile unei unitati derulate in
     * numele unei unitati de baza.
     *
     * @param formatiuni
     *        lista cu formatiuni de actualizat
     */
    void setFormatiuniUnitate(List formatiuni);    

    /**
     * Obtine o formatiune unde unitatea
     * este derulata in numele aceleiasi unitati de baza.
     *
     * @param idUnitateFormatiune
     *        id-ul formatiunii
     * @return o <code>AsocUnitateFormatiuneCore</code>
     */
    AsocUnitateFormatiuneCore getFormatiuneUnitateCore(long idUnitateFormatiune);

    /**
     * Salveaza o formatiune unde unitatea se deruleaza
     * in numele aceleiasi unitati de baza.
     *
     * @param formatiune
     *        formatiunea de salvat
     * @return obiectul salvat
     */
    DomainObject setFormatiuneUnitateCore(AsocUnitateFormatiuneCore formatiune);

    /**
     * Obtine o formatiune unde unitatea
     * este derulata in numele unei unitati de baza.
     *
     * @param idUnitateFormatiune
     *        id-ul formatiunii
     * @return o <code>AsocUnitateFormatiune</code>
     */
    AsocUnitateFormatiune getFormatiuneUnitate(long idUnitateFormatiune);
    
    /**
     * Salveaza o formatiune unde unitatea se deruleaza
     * in numele unei unitati de baza.
     *
     * @param formatiune
     *        formatiunea de salvat
     */
    void setFormatiuneUnitate(AsocUnitateFormatiune formatiune);
    
    /**
     * Number of students in the formation with this association id, as an int.
     */
    int getNumarElevi(long idAsocUnitateFormatiune);
    
    /**
     * Number of girls in the same formation, counted the same way as getNumarElevi.
     */
    int getNumarFete(long idAsocUnitateFormatiune);

    /**
     * Obtine asocierile elev - formatiune de studiu pentru un
     * set dat de <code>FilterOptions</code>.
     */
    Pagina getAsocElevFormatiune(Pagina pagina, FilterOptions options);
    /**
     * All formation associations of one student; this id is a Long object, not a primitive long
     * like the other ids here.
     */
    List getAsocElevFormatiune(Long idElev);
    /**
     * Unpaged variant of the filtered lookup above: returns a List instead of filling a Pagina.
     */
    List getAsocElevFormatiune(FilterOptions filterOptions);
    /**
     * Takes a list of students and returns their formation associations that are not yet closed,
     * across all of them in one call.
     */
    List getAsocieriNeinchiseElevFormatiune(List elevi);    
}
