package ro.dalviro.bdne.server.dao.cadru;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.AtributCadru;

/**
 * Attribute DAO for a cadru. Single-object lookups take primitive long ids.
 */
public interface AtributCadruDAO extends GenericDAO {
    List getAtributeCadru(long idCadru);
    void setAtributeCadru(List atributeCadru);

    /**
     *
     * @param idAtributCadru unicul domaniu care identifica atribCadru la nivel de baza de date
     * @return null daca nu exista un astfel de obiect
     */
    AtributCadru getAtributCadru(long idAtributCadru);

    DomainObject setAtributCadru(AtributCadru atributCadru);
    /**
     * Values of one attribute for one cadru; both ids are needed.
     */
    List getValoriAtribut(long idAtributCadru, long idCadru);
    
    /**
     * The paged variant fills the given Pagina, while the FilterOptions-only overload returns a
     * plain list.
     */
    public Pagina getAtributeCadru(Pagina pagina, FilterOptions filter);
    public List getAtributeCadru(FilterOptions filter);
}
