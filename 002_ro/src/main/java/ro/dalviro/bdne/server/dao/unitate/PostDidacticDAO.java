/*
 * Declares data access for teaching posts: a paged list per unit, bulk save, single lookup and a
 * single save that returns the saved object as a DomainObject.
 */
package ro.dalviro.bdne.server.dao.unitate;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.unitate.PostDidactic;

/**
 * Interfata ce specifica metodele pentru accesul la date privind PostDidactic
 * 
 */
public interface PostDidacticDAO extends GenericDAO
{
    Pagina getPosturiDidactice(Pagina pagina, long idUnitate);

    void setPosturiDidactice(List posturi);

    PostDidactic getPostDidactic(long idUnitate);

    DomainObject setPostDidactic(PostDidactic post);
}
