/*
 * Declares data access for cadru records, handled both as CadruCore and as Cadru. It covers
 * loading and saving one record by id, and unpaged lists. Paged and filtered queries fill a
 * Pagina, including the listings of incadrari and of images. It also covers removal of a CadruCore
 * and a boolean check on whether a CNP string already exists.
 */
package ro.dalviro.bdne.server.dao.cadru;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.Cadru;
import ro.dalviro.bdne.model.cadru.CadruCore;

public interface CadruDAO extends GenericDAO
{
    CadruCore getCadruCore(long idCadru);

    DomainObject setCadruCore(CadruCore cadruCore);

    Cadru getCadru(long idCadru);

    void setCadru(Cadru cadru);

    List getCadreCore();

    Pagina getCadreCore(Pagina pagina);

    Pagina getCadreCore(Pagina pagina, FilterOptions filterOptions);

    List getCadre();

    void setCadre(List cadreCore);

    Pagina getListaIncadrari(Pagina pagina, FilterOptions filterOptions);

    Pagina getCadre(Pagina pagina, FilterOptions filterOptions);

    void removeEntitateCadru(CadruCore cadruCore);
    
    boolean checkCNPCadruExist(String cnp);
    
    Pagina getImaginiCadru(Pagina pagina, FilterOptions filterOptions);
}
