package ro.dalviro.bdne.server.dao.unitate;

import java.util.List;

import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.nomenclatoare.AnScolarDef;
import ro.dalviro.bdne.model.unitate.AtributUnitate;

/**
 * Obiect de acces la datele pentru atributele unitatii.
 */
public interface AtributUnitateDAO extends GenericDAO {
    /**
     * Returneaza o pagina de obiecte de tip AtributUnitate
     * @param pagina daca are idReferinta= null se iau toate valorile
     * @param idUnitate - unitatea exacta pentru care se cauta atributul
     * @return Pagina
     */
    Pagina getAtributeUnitate(Pagina pagina, long idUnitate);

    /**
     * Actualizeaza tabela
     * @param atribute o lista de obiecte de tip AtributUnitate
     * ce trebuesc salvate(setate)
     * @return void
     */
    void setAtributeUnitate(List atribute);

    /**
     * Returneaza un atribut al unitatii dupa identificator.
     * @param idAtribut identificatorul atributului
     * @return AtributUnitate
     */
    AtributUnitate getAtributUnitate(long idAtribut);

    /**
     * Salveaza un atribut individual.
     * @param atributUnitate
     * @return DomainObject
     */
    DomainObject setAtributUnitate(AtributUnitate atributUnitate);

    /**
     * Returneaza valorile pentru atributul unei unitati
     * @param idUnitate
     * @param idAtribut
     * @return List
     */
    List getValoriAtribut(long idUnitate, long idAtribut);

    /**
     * Sterge un atribut individual
     * @param atributUnitate
     */
    void removeAtributUnitate(AtributUnitate atributUnitate);
    
	/**
	 * Returneaza o pagina de obiecte de tip AtributUnitate aplicand optiunile de filtrare...
	 * @param filterOptions
	 * @return Pagina
	 */
	Pagina getAtributeUnitate(Pagina pagina, FilterOptions filterOptions);
	
	/**
     * Returneaza o lista de obiecte de tip AtributUnitate aplicand optiunile de filtrare...
     * @param filterOptions
     * @return List
     */
    List getAtributeUnitate(FilterOptions filterOptions);
    
    /**
     * Returneaza o lista de obiecte de tip AtributUnitate dupa cod atribut, id unitate si an scolar
     * @param codAtribut
     * @param idUnitate
     * @param anScolarDef
     * @return List
     */
    List getAtributeUnitate(String codAtribut, Long idUnitate, AnScolarDef anScolarDef);
}
