/*
 * Declares data access for educational units in two shapes, UnitateInvatamant and
 * UnitateInvatamantCore, each with paged reads, filtered reads through FilterOptions and saves.
 * Further queries cover main units, units under a given superior unit for a school year, id-only
 * and SQL-string lists, removal, and a check on a cod SIRUES value.
 */
package ro.dalviro.bdne.server.dao.unitate;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.nomenclatoare.AnScolarDef;
import ro.dalviro.bdne.model.unitate.UnitateInvatamant;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

/**
 * Interfata ce specifica metodele pentru accesul la date privind UnitateInvatamant
 * 
 */
public interface UnitateDAO extends GenericDAO
{
    Pagina getUnitatiInvatamant(Pagina pagina);

    Pagina getUnitatiInvatamant(Pagina pagina, FilterOptions options);

    Pagina getUnitatiInvatamantPrincipale(Pagina pagina);

    void setUnitatiInvatamant(List unitati);

    Pagina getUnitatiInvatamantCore(Pagina pagina);

    void setUnitatiInvatamantCore(List unitati);

    UnitateInvatamant getUnitateInvatamant(long idUnitate, boolean multe);

    void setUnitateInvatamant(UnitateInvatamant unitate);

    UnitateInvatamantCore getUnitateInvatamantCore(long idUnitate);

    /**
     * Unlike the other single saves in these interfaces, this returns a List rather than the saved
     * object.
     */
    List setUnitateInvatamantCore(UnitateInvatamantCore unitateCore);

    Pagina getUnitatiInvatamantCore(Pagina pagina, FilterOptions options);

    List getUnitatiInvatamantInferioare(long idUnitateSuperioara, AnScolarDef anul);
    
    Pagina getUnitatiInvatamantPrincipale(Pagina pagina, FilterOptions options);
    
    void removeUnitateInvatamant(UnitateInvatamantCore unitateInvatamantCore);

    List getIdsUnitatiInvatamant(FilterOptions options);

    List getSQLStringUnitatiInvatamant(FilterOptions options);

    List getUnitatiInvatamant(FilterOptions options);
    
    Boolean existsUnitateWithCodSirues(String codSirues);
}
