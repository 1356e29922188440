package ro.dalviro.bdne.server.dao.cadru;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.Cadru;
import ro.dalviro.bdne.model.cadru.CadruCore;

/**
 * DAO for cadru records. Single-object lookups take primitive long ids.
 */
public interface CadruDAO extends GenericDAO {
    /**
     *
     * @param cadrId
     * @return null daca nu se gaseste obiectul
     * @see ro.dalviro.bdne.model.cadru.CadruCore#getIdCadru
     */
    CadruCore getCadruCore(long cadrId);
    /**
     * Returns the saved object typed as DomainObject.
     */
    DomainObject setCadruCore(CadruCore cadru);

    /**
     *
     * @param cadId unicul domeniu care identifica cadrul la nivel de baza de date
     * @return null daca nu exista un astfel de obiect
     */
    Cadru getCadru(long cadId);
    void setCadru(Cadru cad);

    /**
     * apeleaza cadruCore.contentAsString fiecarui CadruCore din lista
     *
     * @return lista cu CadruCore aflati in baza de date
     */
    List getCadreCore();

    /**
     * Paged variant without a filter, applied to the given page.
     */
    public Pagina getCadreCore(Pagina paginaCurenta);
    
    /**
     *
     * @param pagina un obiect de tip Pagina care reprezinta pagina curenta de afisat ; se actualizeaza continutul
     * @param filter un obiect c eare contine modul de paginare si clasa de obiecte la care se face afisarea
     * @return pagina actualizata care in plus are content-ul la zi
     */
    public Pagina getCadreCore(Pagina pagina, FilterOptions filter);
    
    List getCadre();
    void setCadre(List cadre);
    
    /**
     * Filtered, paged list of incadrari.
     */
    public Pagina getListaIncadrari(Pagina pagina, FilterOptions filter);
    public Pagina getCadre(Pagina pagina, FilterOptions filter);
    /**
     * Takes the CadruCore object itself rather than its id.
     */
    public void removeEntitateCadru(CadruCore cadru);
    
    /**
     * Checks by CNP string. The argument is an object, so it can be null.
     */
    public boolean checkCNPCadruExist(String CNP);
}
