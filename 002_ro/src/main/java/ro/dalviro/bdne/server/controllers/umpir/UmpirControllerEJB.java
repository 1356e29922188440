package ro.dalviro.bdne.server.controllers.umpir;

import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;

import org.springframework.ejb.support.AbstractStatelessSessionBean;

import ro.dalviro.bdne.bo.NomenclatorBO;
import ro.dalviro.bdne.bo.UmpirBO;
import ro.dalviro.bdne.bo.UnitateBO;
import ro.dalviro.bdne.exceptions.BusinessException;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.generic.GenericDAO;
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
 * Stateless session facade with no logic of its own. Every UmpirBO method forwards unchanged to
 * the "umpirBO" bean, so results, nulls and exceptions all come from that delegate.
 */
public class UmpirControllerEJB extends AbstractStatelessSessionBean  implements UmpirBO
{
	/**
	 * Assigned only in onEjbCreate and never replaced. Every method below dereferences it, so none
	 * can work before the container has created the instance.
	 */
	protected UmpirBO umpirBO;

    protected void onEjbCreate() throws CreateException
    {
    	// Runs once per bean instance, after the factory is loaded. The name must match a bean
    	// definition that implements UmpirBO, or the cast fails.
    	umpirBO = (UmpirBO) getBeanFactory().getBean("umpirBO");
    }

    /**
     * Points the bean factory locator at the shared master context.
     *
     * @param sessionContext SessionContext
     */
    public void setSessionContext(SessionContext sessionContext)
            throws EJBException
    {
        super.setSessionContext(sessionContext);
        // Order matters. Spring's AbstractStatelessSessionBean loads the bean factory in ejbCreate
        // through this locator key, and the container calls setSessionContext before ejbCreate.
        // Setting the key later, or dropping it, leaves onEjbCreate without the master context.
        // The JNDI name must exist as an environment entry of this bean.
        setBeanFactoryLocatorKey("java:comp/env/master-context");
    }
	/**
	 * @param properties
	 * @param entityClass
	 * @return byte[]
	 */
	public byte[] getDomainObjectsForCSV(List properties, Class entityClass, FilterOptions filterOptions)
	{
		return umpirBO.getDomainObjectsForCSV(properties, entityClass, filterOptions);
	}
	/**
	 * Returns the delegate's DAO as is, giving callers direct data access that skips the
	 * delegate's own methods.
	 */
	public GenericDAO getGenericDAO()
	{
		return umpirBO.getGenericDAO();
	}
	/**
	 * @param unitateId
	 * @param indicatorId
	 * @return List
	 */
	public List getIndicatorTipFormatiune(long unitateId, long indicatorId)
	{
		return umpirBO.getIndicatorTipFormatiune(unitateId, indicatorId);
	}
	/**
	 * @param unitateId
	 * @param statisticaId
	 * @return List
	 */
	public List getStatisticaDiscipline(long unitateId, long statisticaId)
	{
		return umpirBO.getStatisticaDiscipline(unitateId, statisticaId);
	}
	/**
	 * @param unitateId
	 * @return Map
	 */
	public Map getIndicatoriStructuraInvatamant(long unitateId)
	{
		return umpirBO.getIndicatoriStructuraInvatamant(unitateId);
	}
	/**
	 * @param unitateId
	 * @return Map
	 */
	public Map getIndicatoriStructuraInvatamantByTipStructura(long unitateId)
	{
		return umpirBO.getIndicatoriStructuraInvatamantByTipStructura(unitateId);
	}
	/**
	 * @param unitateId
	 * @return List
	 */
	public List getListStructuraDef(long unitateId)
	{
		return umpirBO.getListStructuraDef(unitateId);
	}
	/**
	 * @param unitateId
	 * @return List
	 */
	public List getListIndicatorDef(long unitateId)
	{
		return umpirBO.getListIndicatorDef(unitateId);
	}
	/**
	 * @param unitateId
	 * @return List
	 */
	public List getCabineteLaboratoare(long unitateId)
	{
		return umpirBO.getCabineteLaboratoare(unitateId);
	}
	/**
	 * @param unitateId
	 * @return List
	 */
	public List getAteliere(long unitateId)
	{
		return umpirBO.getAteliere(unitateId);
	}
	/**
	 * @param judetId
	 * @return ISJ
	 */
	public UnitateInvatamantCore getISJ(long judetId)
	{
		return umpirBO.getISJ(judetId);
	}
	/**
	 * @return ro.dalviro.bdne.bo.NomenclatorBO
	 */
	public NomenclatorBO getNomenclatorBO()
	{
		return umpirBO.getNomenclatorBO();
	}
	/**
	 * Set the nomenclatorBO.
	 *
	 * @param nomenclatorBO The nomenclatorBO to set
	 */
	public void setNomenclatorBO(NomenclatorBO nomenclatorBO)
	{
		umpirBO.setNomenclatorBO(nomenclatorBO);
	}
	/**
	 * @return Returns the unitateBO.
	 */
	public UnitateBO getUnitateBO()
	{
		return umpirBO.getUnitateBO();
	}
	/**
	 * @param unitateBO The unitateBO to set.
	 */
	public void setUnitateBO(UnitateBO unitateBO)
	{
		umpirBO.setUnitateBO(unitateBO);
	}
	/**
	 * @param pagina
	 * @param idUnitateInvatamant
	 * @return Pagina
	 */
	public Pagina getStatisticiDiscipline(Pagina pagina, long idUnitateInvatamant)
	{
		return umpirBO.getStatisticiDiscipline(pagina, idUnitateInvatamant);
	}
	/**
	 * @param idStatisticaDisciplina
	 * @return StatisticaDisciplina
	 */
	public StatisticaDisciplina getStatisticaDisciplina(long idStatisticaDisciplina)
	{
		return umpirBO.getStatisticaDisciplina(idStatisticaDisciplina);
	}
	/**
	 * @param statisticaDisciplina
	 * @return DomainObject
	 * @throws OptimisticLockFailure
	 * @throws DataIntegrityViolation
	 */
	public DomainObject setStatisticaDisciplina(
		StatisticaDisciplina statisticaDisciplina)
		throws OptimisticLockFailure, DataIntegrityViolation
	{
		return umpirBO.setStatisticaDisciplina(statisticaDisciplina);
	}
	/**
	 * @param unitateInvatamantId
	 * @return Map
	 */
	public Map getIndicatoriTipFormatiuneByTipFormatiune(Long unitateInvatamantId, List indicatorList)
	{
		return umpirBO.getIndicatoriTipFormatiuneByTipFormatiune(unitateInvatamantId, indicatorList);
	}
	/**
	 * @param pagina
	 * @param idUnitateInvatamant
	 * @return Pagina
	 */
	public Pagina getCabineteLaboratoare(Pagina pagina, long idUnitateInvatamant)
	{
		return umpirBO.getCabineteLaboratoare(pagina, idUnitateInvatamant);
	}
	/**
	 * @param idCabinetLaborator
	 * @return CabineteLaboratoare
	 */
	public CabineteLaboratoare getCabinetLaborator(long idCabinetLaborator)
	{
		return umpirBO.getCabinetLaborator(idCabinetLaborator);
	}
	/**
	 * @param cabinetLaborator
	 * @return DomainObject
	 * @throws OptimisticLockFailure
	 * @throws DataIntegrityViolation
	 */
	public DomainObject setCabinetLaborator(
		CabineteLaboratoare cabinetLaborator)
		throws OptimisticLockFailure, DataIntegrityViolation
	{
		return umpirBO.setCabinetLaborator(cabinetLaborator);
	}
	/**
	 * @param pagina
	 * @param idUnitateInvatamant
	 * @return Pagina
	 */
	public Pagina getAteliere(Pagina pagina, long idUnitateInvatamant)
	{
		return umpirBO.getAteliere(pagina, idUnitateInvatamant);
	}
	/**
	 * @param idAtelier
	 * @return Atelier
	 */
	public Atelier getAtelier(long idAtelier)
	{
		return umpirBO.getAtelier(idAtelier);
	}
	/**
	 * @param atelier
	 * @return DomainObject
	 * @throws OptimisticLockFailure
	 * @throws DataIntegrityViolation
	 */
	public DomainObject setAtelier(Atelier atelier)
		throws OptimisticLockFailure, DataIntegrityViolation
	{
		return umpirBO.setAtelier(atelier);
	}
	/**
	 * @param idUnitateInvatamant
	 * @return List
	 */
	public List getTipFormatiuniForUnitate(Long idUnitateInvatamant)
	{
		return umpirBO.getTipFormatiuniForUnitate(idUnitateInvatamant);
	}
	/**
	 * @param idUnitateInvatamant
	 * @return List
	 */
	public List getStructuraInvatamantForUnitate(Long idUnitateInvatamant)
	{
		return umpirBO.getStructuraInvatamantForUnitate(idUnitateInvatamant);
	}
	/**
	 * @param idUnitateInvatamant
	 * @param indicatoriList
	 * @return Map
	 */
	public Map getIndicatoriElementeStructuraByElementeStructura(Long idUnitateInvatamant, List indicatoriList)
	{
		return umpirBO.getIndicatoriElementeStructuraByElementeStructura(idUnitateInvatamant, indicatoriList);
	}
	/**
	 * @param idUnitateInvatamant
	 * @return ImagineUnitate
	 */
	public ImagineUnitate getImagineUnitate(Long idUnitateInvatamant)
	{
		return umpirBO.getImagineUnitate(idUnitateInvatamant);
	}
	/**
	 * @param imagineUnitate
	 * @return ImagineUnitate
	 */
	public ImagineUnitate saveImage(ImagineUnitate imagineUnitate)
	{
		return umpirBO.saveImage(imagineUnitate);
	}
	/**
	 * @param unitateInvatamantCore
	 * @return ImagineUnitate
	 */
	public ImagineUnitate getImage(UnitateInvatamantCore unitateInvatamantCore)
	{
		return umpirBO.getImage(unitateInvatamantCore);
	}
	/**
	 * @param imagineUnitate
	 */
	public void removeImage(ImagineUnitate imagineUnitate)
	{
		umpirBO.removeImage(imagineUnitate);
	}
	/**
	 * @param codTipIndicator
	 * @return List
	 */
	public List getIndicatoriWithTipIndicatorCode(String codTipIndicator)
	{
		return umpirBO.getIndicatoriWithTipIndicatorCode(codTipIndicator);
	}
	/**
	 * @param idCorpCladire
	 * @return CorpCladire
	 */
	public CorpCladire getCorpCladire(long idCorpCladire)
	{
		return umpirBO.getCorpCladire(idCorpCladire);
	}
	/**
	 * @param corpCladire
	 * @return DomainObject
	 */
	public DomainObject setCorpCladire(CorpCladire corpCladire)
	{
		return umpirBO.setCorpCladire(corpCladire);
	}
	/**
	 * @param unitateId
	 * @return List
	 */
	public List getCorpuriCladire(long unitateId)
	{
		return umpirBO.getCorpuriCladire(unitateId);
	}
	/**
	 * @param pagina
	 * @param idUnitateInvatamant
	 * @return Pagina
	 */
	public Pagina getCorpuriCladire(Pagina pagina, long idUnitateInvatamant)
	{
		return umpirBO.getCorpuriCladire(pagina, idUnitateInvatamant);
	}
	public Pagina getCorpuriCladire(Pagina pagina, FilterOptions filterOptions)
	{
		return umpirBO.getCorpuriCladire(pagina, filterOptions);
	}
	public List getCorpuriCladire(FilterOptions filterOptions)
	{
		return umpirBO.getCorpuriCladire(filterOptions);
	}
	public Pagina getAvizeSanitare(Pagina pagina, FilterOptions filterOptions)
	{
		return umpirBO.getAvizeSanitare(pagina, filterOptions);
	}
	public List getAvizeSanitare(FilterOptions filterOptions)
	{
		return umpirBO.getAvizeSanitare(filterOptions);
	}
	public DomainObject setAvizSanitar(AvizSanitarCorpCladire avizSanitar)
	{
		return umpirBO.setAvizSanitar(avizSanitar);
	}
	public AvizSanitarCorpCladire getAvizSanitar(long idAvizSanitar)
	{
		return umpirBO.getAvizSanitar(idAvizSanitar);
	}
	/**
	 * @param pagina
	 * @param filterOptions
	 * @return Pagina
	 */
	public Pagina getUmpirUnitatiInvatamantCore(Pagina pagina, FilterOptions filterOptions)
	{
		return umpirBO.getUmpirUnitatiInvatamantCore(pagina, filterOptions);
	}
	/**
	 * @param idJudet
	 * @return Map
	 */
	public Map getNrScoliUrbanRural_Judet(Long idJudet, AnScolarDef anScolar)
	{
		return umpirBO.getNrScoliUrbanRural_Judet(idJudet, anScolar);
	}
	/**
	 * @param idMediu
	 * @return Map
	 */
	public Map getNrScoliJudet_Mediu(Long idMediu)
	{
		return umpirBO.getNrScoliJudet_Mediu(idMediu);
	}
	/**
	 * @return Map
	 */
	public Map getNumarScoliJudet()
	{
		return umpirBO.getNumarScoliJudet();
	}
	/**
	 * @param idJudet
	 * @return Map
	 */
	public Map getNrEleviUrbanRural_Judet(Long idJudet)
	{
		return umpirBO.getNrEleviUrbanRural_Judet(idJudet);
	}
	/**
	 * @param idMediu
	 * @return Map
	 */
	public Map getNrEleviJudet_Mediu(Long idMediu)
	{
		return umpirBO.getNrEleviJudet_Mediu(idMediu);
	}
	/**
	 * @param idJudet
	 * @return Map
	 */
	public Map getNrEleviSexMediu_Judet(Long idJudet)
	{
		return umpirBO.getNrEleviSexMediu_Judet(idJudet);
	}
	/**
	 * @return Map
	 */
	public Map getNumarEleviJudet()
	{
		return umpirBO.getNumarEleviJudet();
	}
	/**
	 * @param idJudet
	 * @return Map
	 */
	public Map getRataAbsolviriiPerCicluPerMediu(Long idJudet)
	{
		return umpirBO.getRataAbsolviriiPerCicluPerMediu(idJudet);
	}
	/**
	 * @param idJudet
	 * @return Map
	 */
	public Map getRataAbandonPerCicluPerMediu(Long idJudet)
	{
		return umpirBO.getRataAbandonPerCicluPerMediu(idJudet);
	}
	/**
	 * @param idJudet
	 * @return Map
	 */
	public Map getRataAllPerCicluPerMediu(Long idJudet)
	{
		return umpirBO.getRataAllPerCicluPerMediu(idJudet);
	}
	/**
	 * @param idJudet
	 * @return Map
	 */
	public Map getRataPromovabilitatiiPerCicluPerMediu(Long idJudet)
	{
		return umpirBO.getRataPromovabilitatiiPerCicluPerMediu(idJudet);
	}
	/**
	 * @param idJudet
	 * @return Map
	 */
	public Map getNrProfesoriCalifUrbanRural_Judet(Long idJudet)
	{
		return umpirBO.getNrProfesoriCalifUrbanRural_Judet(idJudet);
	}
	/**
	 * @param idJudet
	 * @return Map
	 */
	public Map getNrProfesoriCategorieIncadrareUrbanRural_Judet(Long idJudet)
	{
		return umpirBO.getNrProfesoriCategorieIncadrareUrbanRural_Judet(idJudet);
	}
	/**
	 * @param idJudet
	 * @return Map
	 */
	public Map getNrPosturiUrbanRural_Judet(Long idJudet)
	{
		return umpirBO.getNrPosturiUrbanRural_Judet(idJudet);
	}
	/**
	 * @return Map
	 */
	public Map getMinMaxUnitatiPerMediu()
	{
		return umpirBO.getMinMaxUnitatiPerMediu();
	}

	/**
	 * @param tipStatistica
	 * @return Map
	 * @throws BusinessException
	 */
	public Map getNumarTotalElemente(int tipStatistica) throws BusinessException{
		return umpirBO.getNumarTotalElemente(tipStatistica);
	}

		/**
	 * @param page
	 * @param idUnitateInvatamant
	 * @return Pagina
	 */
	public Pagina getMasterIndicatoriStructura(Pagina page, Long idUnitateInvatamant)
	{
            return umpirBO.getMasterIndicatoriStructura(page, idUnitateInvatamant);
	}

	/**
	 * @param formObject
	 * @param values
	 * @return Object[]
	 */
	public Object[] saveIndicatoriElementeStructura(MasterIndicatorStructura formObject, Map values) {

            return umpirBO.saveIndicatoriElementeStructura(formObject, values);

	}

       /**
        * Declares no checked exceptions, unlike deleteIndicatoriStructura. Any failure here
        * reaches the caller as an unchecked exception.
        */
       public void deleteElementeStructura(MasterIndicatorStructura masterIndicatorStructura) {
       	umpirBO.deleteElementeStructura(masterIndicatorStructura);
    	}
	/**
	 * @param pagina
	 * @param idUnitateInvatamant
	 * @return Pagina
	 */
	public Pagina getIndicatoriTipFormatiune(Pagina pagina, Long idUnitateInvatamant)
	{
		return umpirBO.getIndicatoriTipFormatiune(pagina, idUnitateInvatamant);
	}
 	/**
	 * @param page
	 * @param idUnitateInvatamant
	 * @return Pagina
	 */
	public Pagina getIndicatoriStructura(Pagina page, Long idUnitateInvatamant)
	{
		return umpirBO.getIndicatoriStructura(page, idUnitateInvatamant);

	}

	/**
	 * @param masterIndicatorTipFormatiune
	 * @return MasterIndicatorTipFormatiune
	 * @throws OptimisticLockFailure
	 * @throws DataIntegrityViolation
     */
    public MasterIndicatorTipFormatiune saveIndicatoriTipFormatiune(MasterIndicatorTipFormatiune masterIndicatorTipFormatiune) throws OptimisticLockFailure, DataIntegrityViolation
    {
        return umpirBO.saveIndicatoriTipFormatiune(masterIndicatorTipFormatiune);
    }

	/**
	 * @param masterIndicatorStructura
	 * @return MasterIndicatorStructura
	 * @throws OptimisticLockFailure
	 * @throws DataIntegrityViolation
     */
    public MasterIndicatorStructura saveIndicatoriStructura(MasterIndicatorStructura masterIndicatorStructura) throws OptimisticLockFailure, DataIntegrityViolation
    {	
        return umpirBO.saveIndicatoriStructura(masterIndicatorStructura);
    }

	/**
	 * @param masterIndicatorTipFormatiune
	 * @throws OptimisticLockFailure
	 * @throws DataIntegrityViolation
     */
    public void deleteMasterIndicatorTipFormatiune(MasterIndicatorTipFormatiune masterIndicatorTipFormatiune) throws OptimisticLockFailure, DataIntegrityViolation
    {
        umpirBO.deleteMasterIndicatorTipFormatiune(masterIndicatorTipFormatiune);
    }

	/**
	 * @param masterIndicatorStructura
	 * @throws OptimisticLockFailure
	 * @throws DataIntegrityViolation
     */
    public void deleteIndicatoriStructura(MasterIndicatorStructura masterIndicatorStructura) throws OptimisticLockFailure, DataIntegrityViolation
    {
        umpirBO.deleteIndicatoriStructura(masterIndicatorStructura);
    }

	/**
	 * @param idJudet
	 * @return Map
	 */
	public Map getNrClaseTipFormatiuneUrbanRural_Judet(Long idJudet)
	{
            return umpirBO.getNrClaseTipFormatiuneUrbanRural_Judet(idJudet);

	}
	/**
	 * @param idJudet
	 * @return Map
	 */
	public Map getNrClaseUrbanRural_Judet(Long idJudet)
	{
		return umpirBO.getNrClaseUrbanRural_Judet(idJudet);

	}
	/**
	 * @param idJudet
	 * @return Map
	 */
	public Map getNrEleviPerCadru(Long idJudet)
	{
		return umpirBO.getNrEleviPerCadru(idJudet);

	}
	/**
	 * @param idJudet
	 * @return Map
	 */
	public Map getNrEleviPeClasaMediu(Long idJudet)
	{
		return umpirBO.getNrEleviPeClasaMediu(idJudet);

	}
	/**
	 * @param idJudet
	 * @param tipPondere
	 * @param dinTotal
	 * @return Map
	 */
	public Map getPonderePeNivelSiMediu(Long idJudet, Long tipPondere, Long dinTotal)
        {
            return umpirBO.getPonderePeNivelSiMediu(idJudet, tipPondere, dinTotal);
	}

	/**
	 * The list is passed unchanged, and the delegate alone decides how per-item outcomes go into
	 * the returned MultipleDeleteObject.
	 */
	public MultipleDeleteObject multipleDeleteMasterIndicatorTipFormatiune(List list)
	{
		return umpirBO.multipleDeleteMasterIndicatorTipFormatiune(list);
	}
	/**
	 * Same contract as multipleDeleteMasterIndicatorTipFormatiune, applied to structure
	 * indicators.
	 */
	public MultipleDeleteObject multipleDeleteIndicatoriStructura(List list)
	{
		return umpirBO.multipleDeleteIndicatoriStructura(list);
	}
}
