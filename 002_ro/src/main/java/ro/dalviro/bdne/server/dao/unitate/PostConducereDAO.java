/*
 * Declares data access for management posts: a paged list per unit, bulk save, single lookup and a
 * single save that returns the saved object as a DomainObject.
 */
package ro.dalviro.bdne.server.dao.unitate;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.unitate.PostConducere;

/**
 * Interfata ce specifica metodele pentru accesul la date privind PostConducere
 * 
 */
public interface PostConducereDAO extends GenericDAO
{
    Pagina getPosturiConducere(Pagina pagina, long idUnitate);

    void setPosturiConducere(List posturi);

    PostConducere getPostConducere(long idUnitate);

    DomainObject setPostConducere(PostConducere post);
}
