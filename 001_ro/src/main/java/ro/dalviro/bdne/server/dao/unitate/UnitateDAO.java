package ro.dalviro.bdne.server.dao.unitate;

import java.util.List;
import java.util.Map;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.nomenclatoare.AnScolarDef;
import ro.dalviro.bdne.model.unitate.AsocUnitateFormatiuneCore;
import ro.dalviro.bdne.model.unitate.UnitateInvatamant;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

/**
 * Obiect de acces la datele despre unitate.
 */
public interface UnitateDAO extends GenericDAO {
    /**
     * Unfiltered paging. The next overload adds FilterOptions.
     */
    Pagina getUnitatiInvatamant(Pagina pagina);
    
    //filtrare
    Pagina getUnitatiInvatamant(Pagina pagina, FilterOptions fo);
    
    /**
     * Principal units only. A filtered form follows further down.
     */
    Pagina getUnitatiInvatamantPrincipale(Pagina pagina);

    /**
     * Raw List of units to save. The Core variant below takes core objects.
     */
    void setUnitatiInvatamant(List unitati);

    Pagina getUnitatiInvatamantCore(Pagina pagina);

    void setUnitatiInvatamantCore(List unitatiCore);

    /**
     * @param idUnitate identificatorul unitatii
     * @param isComplet true daca se cere unitate completata, false altfel
     * @return Referinta unitatii cu id-ul cerut
     */
    UnitateInvatamant getUnitateInvatamant(long idUnitate, boolean isComplet);

    /**
     * Salveaza unitate
     * @param unitate de salvat
     */
    void setUnitateInvatamant(UnitateInvatamant unitate);
    
    
    /**
     * @param idUnitate identificatorul unitatii
     * @return Referinta unitatii cu id-ul cerut
     */
    UnitateInvatamantCore getUnitateInvatamantCore(long idUnitate);

    /**
     * Salveaza unitate
     * @param unitate de salvat
     * @return List
     */
    List setUnitateInvatamantCore(UnitateInvatamantCore unitate);
    
    /**
     * @return Pagina de unitati filtrate
     */
    Pagina getUnitatiInvatamantCore(Pagina pagina, FilterOptions fo);
    
    /**
     * Lower-level units of the given unit, limited to the given school year.
     */
    List getUnitatiInvatamantInferioare(long idUnitate, AnScolarDef anScolar);
    
    Pagina getUnitatiInvatamantPrincipale(Pagina pagina, FilterOptions fo);
    
    /**
     * Removal takes the Core type, not UnitateInvatamant.
     */
    void removeUnitateInvatamant(UnitateInvatamantCore unitate);
    

	/**
	 * @param fo
	 * @return Lista de id-uri de unitati de invatamant.
	 */
	List getIdsUnitatiInvatamant(FilterOptions fo);

    /**
	 * Cauta unitatile de invatamant, dar returneaza doar partea de SQL...
	 * @param fo
	 * @return List
	 */
	List getSQLStringUnitatiInvatamant(FilterOptions fo);

    /**
	 * @return Lista de unitati de invatamant.
	 */
	List getUnitatiInvatamant(FilterOptions fo);

    
    /**
     * Verifica daca exista o alta unitate care are atasat cu acesta codul sirues dat.
     * @return TRUE daca exista, in caz contrar FALSE.
     */
    Boolean existsUnitateWithCodSirues(String codSirues);


	/**
	 * @param asoc
	 * @return Asociatia (salvata) intre structura si tip formatie
	 */
	DomainObject saveAsocUnitateFormatiune(AsocUnitateFormatiuneCore asoc);

	/**
	 * Verifica daca exista asociatii intre structura data si tip formatie data.
	 * @return Lista asociatiilor.
	 */
	List getAsocStructuraFormatiune(Long idStructura, Long idFormatiune);

    /**
     * @param unitatiInferioare idurile unitatilor inferioare
     * @param anAnalizat anul scolar pt. analiza
     * @param parametri
     * @return Map cu informatii despre unitati pentru anul scolar dat
     */
    Map getUnitatiInfo(List unitatiInferioare, AnScolarDef anAnalizat, Map parametri);

    /**
     * @return un map cu denumirea unitatilor in functie de unitati. Denumirea se gaseste pentru randul respectiv in cauza anului didactic specificat.
     */
    Map getDenumireUnitati(List unitati, AnScolarDef anulDidactic);
}
