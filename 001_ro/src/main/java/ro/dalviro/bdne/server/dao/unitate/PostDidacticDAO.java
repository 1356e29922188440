package ro.dalviro.bdne.server.dao.unitate;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.unitate.PostDidactic;

/**
 * Obiect de acces la datele postului didactic - local.
 */
public interface PostDidacticDAO extends GenericDAO {
    /**
     * @param pagina
     * @param idUnitate identificatorul unitatii
     * @return Pagina
     */
    Pagina getPosturiDidactice(Pagina pagina, long idUnitate);
     /**
     * @param pagina
     * @param idUnitate identificatorul unitatii
     * @return Pagina
     */
    Pagina getPosturiDidactice(Pagina pagina, long idUnitate, boolean parinte);

    /**
     * Takes a raw List, so element types are not checked at compile time.
     */
    void setPosturiDidactice(List posturiDidactice);

    /**
     * The id is a primitive, so it cannot be null.
     */
    PostDidactic getPostDidactic(long idDomainObject);

    /**
     * The result is typed DomainObject, not PostDidactic.
     */
    DomainObject setPostDidactic(PostDidactic postDidactic);
}
