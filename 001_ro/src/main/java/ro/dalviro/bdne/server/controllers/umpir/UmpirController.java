package ro.dalviro.bdne.server.controllers.umpir;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import ro.dalviro.bdne.bo.NomenclatorBO;
import ro.dalviro.bdne.bo.UnitateBO;
import ro.dalviro.bdne.exceptions.BusinessException;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.generic.GenericController;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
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
import ro.dalviro.bdne.model.nomenclatoare.AnScolarDef;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

/**
 * Remote business interface for umpir. Every method can fail with RemoteException, and arguments
 * and results cross the remote boundary.
 */
public interface UmpirController extends GenericController {

    /**
     * Obtine o lista cu valorile indicatorilor legati de tipurile de formatiuni
     * @param idJudet
     * @param idUnitate
     * @return
     * @throws RemoteException
     */
    List getIndicatorTipFormatiune(long idJudet, long idUnitate)
	    throws RemoteException;

    /**
     * Obtine o lista cu valorile indicatorilor legati de discipline
     * @param idJudet
     * @param idUnitate
     * @return
     * @throws RemoteException
     */
    List getStatisticaDiscipline(long idJudet, long idUnitate)
	    throws RemoteException;

    /**
     * Obtine o lista cu valorile indicatorilor legati de structura invatamantului
     * @param idJudet
     * @return
     * @throws RemoteException
     */
    Map getIndicatoriStructuraInvatamant(long idJudet) throws RemoteException;

    /**
     * Obtine o lista cu valorile indicatorilor legati de structura invatamantului
     * @param idJudet
     * @return
     * @throws RemoteException
     */
    Map getIndicatoriStructuraInvatamantByTipStructura(long idJudet)
	    throws RemoteException;

    /**
     * Obtine o lista cu valorile indicatorilor legati de structura invatamantului
     * @param idJudet
     * @return
     * @throws RemoteException
     */
    List getListStructuraDef(long idJudet) throws RemoteException;

    List getListIndicatorDef(long idJudet) throws RemoteException;

    /**
     * This overload is keyed by an indicator id and returns a plain list. The paged overload of
     * the same name is keyed by a unit id instead, so the two long arguments are not
     * interchangeable.
     */
    List getCabineteLaboratoare(long idNomIndicator)
	    throws RemoteException;

    /**
     * As with the laboratories, this overload takes an indicator id, while the paged getAteliere
     * takes a unit id.
     */
    List getAteliere(long idNomIndicator)
	    throws RemoteException;

    UnitateInvatamantCore getISJ(long idJudet)
	    throws RemoteException;

    /**
     * The collaborating business objects are exposed as getters and setters on this interface, so
     * every implementation must carry them.
     */
    NomenclatorBO getNomenclatorBO() throws RemoteException;

    void setNomenclatorBO(NomenclatorBO nomenclatorBO)
	    throws RemoteException;

    UnitateBO getUnitateBO() throws RemoteException;

    void setUnitateBO(UnitateBO unitateBO) throws RemoteException;

    /**
     * Obtine o lista cu posibilitaea paginarii plus indicatorii unei unitati de
     * tip disciplina
     * @param page
     * @param idUnitate
     * @return Pagina ce contine elementele paginate
     * @throws RemoteException
     */
    Pagina getStatisticiDiscipline(Pagina page, long idUnitate)
	    throws RemoteException;

    /**
     * Obtine un singur element de tip discipline descries dupa id
     * @param idStatisticaDiscipline
     * @return
     * @throws RemoteException
     */
    StatisticaDisciplina getStatisticaDisciplina(long idStatisticaDiscipline) throws RemoteException;

    /**
     * Persista o singura incidenta in baza de date.
     * @param statisticaDisciplina
     * @return
     * @throws RemoteException
     * @throws OptimisticLockFailure
     * @throws DataIntegrityViolation
     */
    DomainObject setStatisticaDisciplina(StatisticaDisciplina statisticaDisciplina)
	    throws RemoteException, OptimisticLockFailure,
	    DataIntegrityViolation;

    /**
     * 
     * @param idTipFormatiune
     * @param indicatori
     * @return
     * @throws RemoteException
     */
    Map getIndicatoriTipFormatiuneByTipFormatiune(Long idTipFormatiune,
	    List indicatori) throws RemoteException;

    /**
     * Obtine o pagina ce contine lista cabinetelor de laborator specifice unei
     * unitati de invatamant descrisa drin primul parametru al metodei.
     * @param page
     * @param idUnitate
     * @return
     * @throws RemoteException
     */
    Pagina getCabineteLaboratoare(Pagina page, long idUnitate)
	    throws RemoteException;

    /**
     * Obtine un singur cabinet de laborator dupa id.
     * @param idCabinetLab
     * @return
     * @throws RemoteException
     */
    CabineteLaboratoare getCabinetLaborator(long idCabinetLab)
	    throws RemoteException;

    /**
     * Persista intr-o singura tranzactie un cabinet de laborator.
     * @param cabinetLab
     * @return
     * @throws RemoteException
     * @throws OptimisticLockFailure
     * @throws DataIntegrityViolation
     */
    DomainObject setCabinetLaborator(CabineteLaboratoare cabinetLab)
	    throws RemoteException, OptimisticLockFailure,
	    DataIntegrityViolation;

    /**
     * Obtine o lista cu posibilitaea paginarii plus lista atelierelor 
     * unei unitati descrise dupa id
     * @param page
     * @param idUnitate
     * @return Pagina ce contine elementele paginate
     * @throws RemoteException
     */
    Pagina getAteliere(Pagina page, long idUnitate)
	    throws RemoteException;

    /**
     * Obtine un singur atelier descris de id.
     * @param idAtelier
     * @return
     * @throws RemoteException
     */
    Atelier getAtelier(long idAtelier) throws RemoteException;

    /**
     * Persista doar o singura incidenta in baza de date.
     * @param atelier
     * @return
     * @throws RemoteException
     * @throws OptimisticLockFailure
     * @throws DataIntegrityViolation
     */
    DomainObject setAtelier(Atelier atelier) throws RemoteException,
	    OptimisticLockFailure, DataIntegrityViolation;

    /**
     * Obtine o lista cu tipurile de formatiuni legate de o unitate descrisa
     * prin id.
     * @param idUnitate
     * @return
     * @throws RemoteException
     */
    List getTipFormatiuniForUnitate(Long idUnitate) throws RemoteException;

    /**
     * Obtine o lista cu indicatorii dar de un anumit tip aratat prin parametru
     * @param tipIndicator
     * @return
     * @throws RemoteException
     */
    List getIndicatoriWithTipIndicatorCode(String tipIndicator)
	    throws RemoteException;

    /**
     * Obtine pentru o structura din unitatea cu id.
     * @param idStructura
     * @param indicators
     * @return
     * @throws RemoteException
     */
    Map getIndicatoriElementeStructuraByElementeStructura(
	    Long idStructura, List indicators) throws RemoteException;

    /**
     * Obtine o lista de date despre structura invatamantului pentru o anumita
     * unitate descrisa prin id.
     * @param idUnitate
     * @return
     * @throws RemoteException
     */
    List getStructuraInvatamantForUnitate(Long idUnitate)
	    throws RemoteException;

    
    //======================= imagine unitate =============================/
    
    ImagineUnitate getImagineUnitate(Long unitateId) throws RemoteException;
    ImagineUnitate saveImage(ImagineUnitate image) throws RemoteException;
    /**
     * getImage takes the whole unit, while getImagineUnitate takes only its id.
     */
    ImagineUnitate getImage(UnitateInvatamantCore unitate) throws RemoteException;
    void removeImage(ImagineUnitate image) throws RemoteException;
    //---------------------------end of section--------------------------/
    
    
    //======================== corp cladire ===================================/
    
	CorpCladire getCorpCladire(long idCorpCladire)throws RemoteException;
	
	/**
	 * Unlike setCabinetLaborator and setAtelier, this save declares only RemoteException, so
	 * callers get no checked optimistic lock or integrity failure from it.
	 */
	DomainObject setCorpCladire(CorpCladire corpCladire)throws RemoteException;
	
    /**
     * Four overloads: by unit id or by FilterOptions, each returning either a full List or a
     * Pagina page.
     */
    List getCorpuriCladire(long unitate) throws RemoteException;

    Pagina getCorpuriCladire(Pagina page, long unitate) throws RemoteException;

	Pagina getCorpuriCladire(Pagina page, FilterOptions options) throws RemoteException;
	
	List getCorpuriCladire(FilterOptions options) throws RemoteException;
	
	//-----------------------END OF SECTION - corp cladire ---------------------------------/
	
	
	//=====================Aviz Sanitar=============================================/

	Pagina getAvizeSanitare(Pagina page, FilterOptions options)throws RemoteException;
	
	List getAvizeSanitare(FilterOptions options)throws RemoteException;
	
	/**
	 * Declares only RemoteException, like setCorpCladire; no checked lock or integrity failure
	 * reaches the caller.
	 */
	DomainObject setAvizSanitar(AvizSanitarCorpCladire aviz)throws RemoteException;
	
	AvizSanitarCorpCladire getAvizSanitar(long idAviz)throws RemoteException;
	//---------------------END OF SECTION: Aviz Sanitar--------------------------/
	
	
	
	//====================START OF SECTION Unitati Invatamant===================================/
	
	/**
	 * Obtine lista unitatilor de invatamant descrise de <code>options</code>
	 * @param page
	 * @param options
	 * @return
	 * @throws RemoteException
	 */
	Pagina getUmpirUnitatiInvatamantCore(Pagina page, FilterOptions options)throws RemoteException;
    /**
     * Obtine numarul de scoli din mediul urban si rural pentru un judet
     * @param codJudet
     * @param an
     * @return
     * @throws RemoteException
     */
     Map getNrScoliUrbanRural_Judet(Long codJudet, AnScolarDef an)throws RemoteException;
	
	
	 /**
	  * These statistics take a boxed Long code, so null can reach the implementation, unlike the
	  * primitive ids used elsewhere.
	  */
	 Map getNrScoliJudet_Mediu(Long codJudet)throws RemoteException;
	
	
	 
	 /**
	  * Takes no county argument, unlike the per-county variants around it.
	  */
	 Map getNumarScoliJudet()throws RemoteException;
	 
	 
	 Map getNrEleviUrbanRural_Judet(Long codJudet)throws RemoteException;
		
		
	 Map getNrEleviJudet_Mediu(Long codJudet)throws RemoteException;
	 
	 Map getNrEleviSexMediu_Judet(Long codJudet)throws RemoteException;
	 
	 Map getNumarEleviJudet()throws RemoteException;
	
	 Map getRataAbsolviriiPerCicluPerMediu(Long judet)throws RemoteException;
	 
	 Map getRataAbandonPerCicluPerMediu(Long judet)throws RemoteException;
	 
	 Map getRataAllPerCicluPerMediu(Long codJudet)throws RemoteException;
	
	 Map getRataPromovabilitatiiPerCicluPerMediu(Long codJudet)throws RemoteException;
	 
	 Map getNrProfesoriCalifUrbanRural_Judet(Long codJudet)throws RemoteException;
	
	 Map getNrProfesoriCategorieIncadrareUrbanRural_Judet(Long codJudet)throws RemoteException;
	 
	 Map getNrPosturiUrbanRural_Judet(Long codJudet)throws RemoteException;
	
	 Map getNrClaseTipFormatiuneUrbanRural_Judet(Long codJudet)throws RemoteException;
	
	 Map getNrClaseUrbanRural_Judet(Long codJudet)throws RemoteException;
	
	 /**
	  * The only method here that declares BusinessException; the element type is passed as a bare
	  * int code.
	  */
	 Map getNumarTotalElemente(int tipElement)throws RemoteException, BusinessException;
	 
	 Map getMinMaxUnitatiPerMediu()throws RemoteException;
	
	
	 //get Structura (Master Indicator Structura)
	 Pagina getMasterIndicatoriStructura(Pagina page, Long unitate)throws RemoteException;
	
	
	 
	 /**
	  * Takes the structure and a map of values and returns an untyped Object array, so callers
	  * depend on the implementation for its layout.
	  */
	 Object[] saveIndicatoriElementeStructura(MasterIndicatorStructura unitateStructura,Map map)throws RemoteException;
	 
	 
	 void deleteElementeStructura(MasterIndicatorStructura unitateStructura)throws RemoteException;
	 
	 
	 Pagina getIndicatoriTipFormatiune(Pagina page, Long unitate)throws RemoteException;
	  
	 /**
	  * Declares OptimisticLockFailure and DataIntegrityViolation, so callers must handle a stale
	  * version or a constraint conflict on save.
	  */
	 MasterIndicatorTipFormatiune saveIndicatoriTipFormatiune(MasterIndicatorTipFormatiune indicator)throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;
	
	 void deleteMasterIndicatorTipFormatiune(MasterIndicatorTipFormatiune indicator)throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;
	 
	 Pagina getIndicatoriStructura(Pagina page, Long unitate)throws RemoteException;
	 
	 MasterIndicatorStructura saveIndicatoriStructura(MasterIndicatorStructura indexuriStructura)throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;
	 
	 void deleteIndicatoriStructura(MasterIndicatorStructura elementStructura)throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;
	 
	 Map getNrEleviPerCadru(Long codJudet)throws RemoteException;
	 
	 Map getNrEleviPeClasaMediu(Long codJudet)throws RemoteException;
	   
	 
	 /**
	  * nivel and mediu are boxed Long like codJudet, so any of the three may be passed as null.
	  */
	 Map getPonderePeNivelSiMediu(Long codJudet, Long nivel, Long mediu)throws RemoteException;
	   
	  /**
	   * The bulk delete reports its outcome through the returned MultipleDeleteObject. Unlike the
	   * single deleteMasterIndicatorTipFormatiune, it declares no lock or integrity exceptions.
	   */
	  MultipleDeleteObject multipleDeleteMasterIndicatorTipFormatiune(List toDelete)throws RemoteException;
	  
	  /**
	   * Bulk counterpart of deleteIndicatoriStructura, returning the same result object instead of
	   * declaring checked failures.
	   */
	  MultipleDeleteObject multipleDeleteIndicatoriStructura(List toDelete)throws RemoteException;
}
