package ro.dalviro.bdne.server.dao.umpir;

import java.util.List;
import java.util.Map;

import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.hs.Atelier;
import ro.dalviro.bdne.model.hs.AvizSanitarCorpCladire;
import ro.dalviro.bdne.model.hs.CabineteLaboratoare;
import ro.dalviro.bdne.model.hs.CorpCladire;
import ro.dalviro.bdne.model.hs.ImagineUnitate;
import ro.dalviro.bdne.model.hs.MasterIndicatorStructura;
import ro.dalviro.bdne.model.hs.MasterIndicatorTipFormatiune;
import ro.dalviro.bdne.model.hs.StatisticaDisciplina;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

/**
 * Data access for unit indicators, structures, buildings, laboratories, workshops and sanitary
 * permits. Many lookups come in several forms: a full list, a Pagina page, and for buildings and
 * permits a FilterOptions filter. Ids typed long cannot be null, while ids typed Long can. The set
 * and save methods return the stored object, which callers should use instead of the argument.
 */
public interface HsDAOIntf {
    /**
     * Returneaza indicatorii pentru un anumit tip de formatiune si un anumit indicator
     * 
     * @param idTipFormatiune identificatorul tipului de formatiune
     * @param idIndicator identificatorul indicatorului
     * @return lista cu indicatorii
     */
    List getIndicatorTipFormatiune(long idTipFormatiune, long idIndicator);


    /**
     * Returneaza indicatorii pentru un anumit tip de formatiune
     * 
     * @param idTipFormatiune identificatorul tipului de formatiune
     * @return map cu indicatorii
     */
    Map getIndicatoriTipFormatiuneByTipFormatiune(Long idTipFormatiune, List ids);

    /**
     * Returneaza tipurile de formatiuni pentru o unitate de invatamant
     * 
     * @param idUnitate identificatorul unitatii de invatamant
     * @return lista de tipuri de formatiuni
     */
    List getTipFormatiuniForUnitate(Long idUnitate);


    /* Returneaza statistica pe disciplina pt unitatea unitate
     * @param idUnitate identificatorul unitatii de invatamant
     * @return lista de StatisticaDisciplina
     */
    List getStatisticaDiscipline(long idUnitate, long anScolar);


    /**
     * Returneaza indicatorii pentru o structura de invatamant
     * 
     * @param idStructura identificatorul structurii de invatamant
     * @return map cu indicatori
     */
    Map getIndicatoriStructuraInvatamant(long idStructura);

    /**
     * Returneaza indicatorii pentru un tip de structura de invatamant
     * 
     * @param idTipStructura identificatorul tipului de structura de invatamant
     * @return map cu indicatori
     */
    Map getIndicatoriStructuraInvatamantByTipStructura(long idTipStructura);

    /**
     * Returneaza o lista cu structurile de invatamant pentru o unitate de invatamant
     * 
     * @param idUnitate identificatorul unitatii de invatamant
     * @return lista cu structuri
     */
    List getListStructuraDef(long idUnitate);

    /**
     * Returneaza o lista cu indicatorii si valorile acestora pentru o unitate de invatamant
     * 
     * @param idUnitate identificatorul unitatii de invatamant
     * @return lista cu indicatori
     */
    List getListIndicatorDef(long idUnitate);

    /**
     * Returneaza o lista cu cabinetele de laborator pentru o unitate
     * 
     * @param idUnitate identificatorul unitatii
     * @return lista cu cabinetele de laborator
     */
    List getCabineteLaboratoare(long idUnitate);

    /**
     * Returneaza o lista cu ateliere pentru o unitate
     * 
     * @param idUnitate identificatorul unitatii
     * @return lista cu ateliere
     */
    List getAteliere(long idUnitate);

    /**
     * Returneaza ISJ pe baza unui identificator de unitate
     * 
     * @param idUnitate identificatorul unitatii de invatamant
     * @return unitatea ISJ
     */
    UnitateInvatamantCore getISJ(long idUnitate);

    /**
     * Returneaza pagina de statistici pe disciplina
     */
    Pagina getStatisticiDiscipline(Pagina page, long idUnitate);

    /**
     * Returneaza statistici pe disciplina dupa id
     */
    StatisticaDisciplina getStatisticaDisciplina(long id);

    /**
     * Salveaza pe db statistici pe disciplina
     */
    DomainObject setStatisticaDisciplina(StatisticaDisciplina statistica);

    /**
     * Returneaza pagina de cabinete laboratoare
     */
    Pagina getCabineteLaboratoare(Pagina page, long idUnitate);

    /**
     * Returneaza cabinet laborator dupa id
     */
    CabineteLaboratoare getCabinetLaborator(long id);

    /**
     * Returneza referinta salvata din baza de cabinet laborator
     */
    DomainObject setCabinetLaborator(CabineteLaboratoare cabinet);

    /**
     * Returneaza pagina de ateliere
     */
    Pagina getAteliere(Pagina page, long idUnitate);

    /**
     * Returneaza atelier dupa id
     */
    Atelier getAtelier(long id);

    /**
     * Returneza referinta salvata din baza de atelier
     */
    DomainObject setAtelier(Atelier atelier);

    /**
     * Gaseste corp cladire dupa id
     * @return corpCladire
     */
    CorpCladire getCorpCladire(long id);

    /**
     * Returneaza corp cladire salvat
     * @return corpCLadire.
     */
    DomainObject setCorpCladire(CorpCladire corp);

    /**
     * Returneaza corpuri cladire al unei unitati
     * @return lista de corpuri cladire.
     */
    List getCorpuriCladire(long idUnitate);

    /**
     * Returneaza pagina de corpuri cladire a unei unitati
     */
    Pagina getCorpuriCladire(Pagina page, long idUnitate);

    /**
     * Returneaza lista cu indicatorii de un anume tip
     */
    List getIndicatoriWithTipIndicatorCode(String tipIndicatorCode);

    /**
     * Returneaza lista de structura de invatamant pentru o unitate de invatamant
     */
    List getStructuraInvatamantForUnitate(Long idUnitate);

    /**
     * Returneaza indicatori de structura pentru un element de strucutura
     */
    Map getIndicatoriElementeStructuraByElementeStructura(Long idElementStructuraInvatamant, List valids);

    /**
     * Returneaza imaginea corespunzatoare unei anumite unitati
     * @return ImagineUnitate.
     */
    ImagineUnitate getImagineUnitate(Long idUnitate);

    /**
     * Returneaza o pagina de obiecte de tip... 
     * @param filterOptions
     * @return Pagina
     */
    Pagina getUmpirUnitatiInvatamantCore(Pagina page, FilterOptions filterOptions);
    
    /**
     * Returneaza o lista de structura de invatamant
     */
    List getStructuraInvatamantForUnitate(List unitatiInvatamant);

    /**
     * Returneaza lista de tipuri de formatiuni
     */
    List getTipFormatiuniForUnitate(List unitatiInvatamant);

    /**
     * Returneaza o pagina de indicatori pentru o structura invatamant
     */
    Pagina getMasterIndicatoriStructura(Pagina page, Long idStructuraInvatamant);

    /**
     * Salveaza indicatori pentru un element de structura de invatamant
     */
    Object[] saveIndicatoriElementeStructura(MasterIndicatorStructura master, Map indicatori);

    /**
     * Sterge elementele de structura ale unui master
     */
    void deleteElementeStructura(MasterIndicatorStructura master);

    /**
     * Returneaza o pagina de indicatori de tip formatiune
     */
    Pagina getIndicatoriTipFormatiune(Pagina page, Long idMasterIndicatorTipFormatiune);
    
    /**
     * Returneaza o pagina de indicatori pe structuri
     */
    Pagina getIndicatoriStructura(Pagina page, Long idMasterIndicatorStructura);
    
    /**
     * Salvam pe baza un indicator asociat la un tip de formatiune
     */
    MasterIndicatorTipFormatiune saveIndicatoriTipFormatiune(MasterIndicatorTipFormatiune indicator);
    
    /**
     * Salvam pe baza un indicator asociat la un element de structura
     */
    MasterIndicatorStructura saveIndicatoriStructura(MasterIndicatorStructura indicator);
    
    /**
     * Stergem din baza un indicator asociat la un tip de formatiune
     */
    void deleteMasterIndicatorTipFormatiune(MasterIndicatorTipFormatiune master);

    /**
     * Stergem din baza un indicator asociat la un element de structura
     */
    void deleteIndicatoriStructura(MasterIndicatorStructura master);
    
    /**
     * Returneaza o pagina de obiecte de tip CorpCladire aplicand optiunile de filtrare...
     * @param filterOptions
     * @return Pagina
     */
    Pagina getCorpuriCladire(Pagina page, FilterOptions filterOptions);

    /**
     * Returneaza o lista de obiecte de tip CorpCladire aplicand optiunile de filtrare...
     * @param filterOptions
     * @return List
     */
    List getCorpuriCladire(FilterOptions filterOptions);
    
    /**
     * Returneaza o pagina de obiecte de tip AvizSanitarCorpCladire aplicand optiunile de filtrare...
     * @param filterOptions
     * @return Pagina
     */
    Pagina getAvizeSanitare(Pagina page, FilterOptions filterOptions);

    /**
     * Returneaza o lista de obiecte de tip AvizSanitarCorpCladire aplicand optiunile de filtrare...
     * @param filterOptions
     * @return List
     */
    List getAvizeSanitare(FilterOptions filterOptions);

    /**
     * Salveaza un aviz sanitar
     * @param avizSanitar
     * @return DomainObject
     */
    DomainObject setAvizSanitar(AvizSanitarCorpCladire avizSanitar);
    
    /**
     * Gaseste aviz sanitar dupa id
     * @param id
     */    
    Object getAvizSanitar(long id);
}
