/*
 * Declares data access for unit-structure links: a paged list per unit, bulk and single saves,
 * single lookup, and reading or setting the main structure, which is set by the link id rather
 * than a unit id.
 */
package ro.dalviro.bdne.server.dao.unitate;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.unitate.AsocUnitateStructura;

/**
 * Interfata ce specifica metodele pentru accesul la date privind AsocUnitateStructura
 * 
 */
public interface StructuraUnitateDAO extends GenericDAO
{
    Pagina getStructuriUnitate(Pagina pagina, long idUnitate);

    void setStructuriUnitate(List structuriUnitate);

    AsocUnitateStructura getStructuraUnitate(long idUnitate);

    void setStructuraUnitate(AsocUnitateStructura structura);

    AsocUnitateStructura getStructuraPrincipala(long idUnitate);

    void setStructuraPrincipala(long idAsocUnitateStructura);
}
