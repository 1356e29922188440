/*
 * Declares data access for non-teaching posts: a paged list per unit, a bulk save, a single lookup
 * and a single save that returns the saved object as a DomainObject.
 */
package ro.dalviro.bdne.server.dao.unitate;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.unitate.PostNedidactic;

/**
 * Interfata ce specifica metodele pentru accesul la date privind PostNedidactic
 * 
 */
public interface PostNedidacticDAO extends GenericDAO
{
    Pagina getPosturiNedidactice(Pagina pagina, long idUnitate);

    void setPosturiNedidactice(List posturi);

    PostNedidactic getPostNedidactic(long idUnitate);

    DomainObject setPostNedidactic(PostNedidactic post);
}
