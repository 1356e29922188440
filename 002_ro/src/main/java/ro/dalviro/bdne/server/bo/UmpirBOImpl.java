/*
 * Serves as the service layer in front of three data access objects. Most methods pass their
 * arguments straight to hsDAO or imgUnitateDAO and return the result unchanged. Several save and
 * delete methods turn Spring's optimistic-lock and integrity exceptions into the application's own
 * checked exceptions. The statistics methods take maps keyed by numeric ids from statisticiDAO and
 * rebuild them keyed by the nomenclator objects that nomenclatorBO returns for those ids. The bulk
 * delete methods call back into the container-managed bean once per item and collect the failures
 * instead of stopping. Every collaborator arrives through a setter or the Spring context callback,
 * so each must be set before any method that uses it runs.
 */
package ro.dalviro.bdne.server.bo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.OptimisticLockingFailureException;

import ro.dalviro.bdne.bo.NomenclatorBO;
import ro.dalviro.bdne.bo.UmpirBO;
import ro.dalviro.bdne.bo.UnitateBO;
import ro.dalviro.bdne.exceptions.BusinessException;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.generic.suport.GenericBOImpl;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.OLFRefferedObjectForDelete;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.tablesgraph.IdentifiableStringHelper;
import ro.dalviro.bdne.misc.tablesgraph.RefferedObjectForDelete;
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
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;
import ro.dalviro.bdne.model.nomenclatoare.MediuDef;
import ro.dalviro.bdne.model.nomenclatoare.StructuraInvatamantCoreDef;
import ro.dalviro.bdne.model.nomenclatoare.TipFormatiuneDef;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;
import ro.dalviro.bdne.server.dao.umpir.HsDAOIntf;
import ro.dalviro.bdne.server.dao.umpir.ImgUnitateDAOIntf;
import ro.dalviro.bdne.server.dao.umpir.StatisticiDAO;

/**
 * Business Object implementation
 *
 */
public class UmpirBOImpl extends GenericBOImpl implements UmpirBO, ApplicationContextAware {

	/**
	 * Main data access object, used by the pass-through reads and by every save or delete that
	 * translates exceptions. Until setHsDAO runs it is null, and those calls throw
	 * NullPointerException.
	 */
	private HsDAOIntf hsDAO;
	/**
	 * Used only by saveImage, getImage and removeImage; getImagineUnitate reads through hsDAO
	 * instead.
	 */
	private ImgUnitateDAOIntf imgUnitateDAO;
	/**
	 * Source of every id-keyed statistics map; each statistics method reads one map from it and
	 * then re-keys that map.
	 */
	private StatisticiDAO statisticiDAO;
	/**
	 * Looks up MediuDef, JudetDef, StructuraInvatamantCoreDef and TipFormatiuneDef entries by id
	 * or as whole lists. It starts null, so any statistics method that reaches a lookup before
	 * setNomenclatorBO runs throws NullPointerException.
	 */
	private NomenclatorBO nomenclatorBO = null;
	/**
	 * Read through getUnitateBO by the two methods that expand a unit id into a list of unit ids;
	 * null until setUnitateBO runs.
	 */
	private UnitateBO unitateBO = null;

	/**
	 * Stored by setApplicationContext and used only by the bulk delete methods to fetch the bean
	 * named umpirBO.
	 */
	private ApplicationContext applicationContext;

	public NomenclatorBO getNomenclatorBO() {
		return nomenclatorBO;
	}

	/**
	 * Setter injection point for the nomenclator lookups used by all re-keying statistics methods.
	 */
	public void setNomenclatorBO(final NomenclatorBO nomenclatorBO) {
		this.nomenclatorBO = nomenclatorBO;
	}

    public UnitateBO getUnitateBO() {
            return unitateBO;
    }

    /**
     * Setter injection point for the unit-hierarchy service used by getTipFormatiuniForUnitate and
     * getStructuraInvatamantForUnitate.
     */
    public void setUnitateBO(UnitateBO unitateBO) {
        this.unitateBO = unitateBO;
    }

	/**
	 * This read and the ones that follow add no checks of their own, so a missing or unknown id is
	 * handled only by whatever the DAO does with it.
	 */
	public List getIndicatorTipFormatiune(final long unitateId, final long indicatorId) {
		return hsDAO.getIndicatorTipFormatiune(unitateId, indicatorId);
	}

	public List getStatisticaDiscipline(final long unitateId, final long statisticaId) {
		return hsDAO.getStatisticaDiscipline(unitateId, statisticaId);
	}

	public Map getIndicatoriStructuraInvatamant(final long unitateId) {
		return hsDAO.getIndicatoriStructuraInvatamant(unitateId);
	}

	public Map getIndicatoriStructuraInvatamantByTipStructura(final long unitateId) {
		return hsDAO.getIndicatoriStructuraInvatamantByTipStructura(unitateId);
	}

	public List getListStructuraDef(final long unitateId) {
		return hsDAO.getListStructuraDef(unitateId);
	}

	public List getListIndicatorDef(final long unitateId) {
		return hsDAO.getListIndicatorDef(unitateId);
	}

	public List getCabineteLaboratoare(final long unitateId) {
		return hsDAO.getCabineteLaboratoare(unitateId);
	}

	public List getAteliere(final long unitateId) {
		return hsDAO.getAteliere(unitateId);
	}

	public UnitateInvatamantCore getISJ(final long judetId) {
		return hsDAO.getISJ(judetId);
	}

	/**
	 * The paged reads hand the caller's Pagina to the DAO and return the Pagina the DAO gives
	 * back.
	 */
	public Pagina getStatisticiDiscipline(final Pagina pagina, final long idUnitateInvatamant) {
		return hsDAO.getStatisticiDiscipline(pagina, idUnitateInvatamant);
	}

	public StatisticaDisciplina getStatisticaDisciplina(final long idStatisticaDisciplina) {
		return hsDAO.getStatisticaDisciplina(idStatisticaDisciplina);
	}

	/**
	 * Spring's OptimisticLockingFailureException, raised when the stored version no longer matches
	 * the one being saved, becomes OptimisticLockFailure. DataIntegrityViolationException becomes
	 * DataIntegrityViolation. Both replacements are built with no arguments, so the DAO's message
	 * and cause do not reach the caller. Any other runtime exception passes through unchanged.
	 */
	public DomainObject setStatisticaDisciplina(final StatisticaDisciplina statisticaDisciplina) throws OptimisticLockFailure,
			DataIntegrityViolation {
		try {
			return hsDAO.setStatisticaDisciplina(statisticaDisciplina);
		} catch (OptimisticLockingFailureException e) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}

	}

	public Map getIndicatoriTipFormatiuneByTipFormatiune(final Long unitateInvatamantId, final List inputIndicatoriList) {
		return hsDAO.getIndicatoriTipFormatiuneByTipFormatiune(unitateInvatamantId, inputIndicatoriList);
	}

	/**
	 * Method to inject the DAO object
	 *
	 * @param hsDAO
	 */
	public void setHsDAO(final HsDAOIntf hsDAO) {
		this.hsDAO = hsDAO;
	}

	public Pagina getCabineteLaboratoare(final Pagina pagina, final long idUnitateInvatamant) {
		return hsDAO.getCabineteLaboratoare(pagina, idUnitateInvatamant);
	}

	public CabineteLaboratoare getCabinetLaborator(final long idCabinetLaborator) {
		return hsDAO.getCabinetLaborator(idCabinetLaborator);
	}

	/**
	 * Same translation as setStatisticaDisciplina: a version conflict becomes
	 * OptimisticLockFailure and a constraint failure becomes DataIntegrityViolation.
	 */
	public DomainObject setCabinetLaborator(final CabineteLaboratoare cabinetLaborator) throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			return hsDAO.setCabinetLaborator(cabinetLaborator);
		} catch (OptimisticLockingFailureException e) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	public Pagina getAteliere(final Pagina pagina, final long idUnitateInvatamant) {
		return hsDAO.getAteliere(pagina, idUnitateInvatamant);
	}

	public Atelier getAtelier(final long idAtelier) {
		return hsDAO.getAtelier(idAtelier);
	}

	/**
	 * Passes a list of unit ids to the DAO rather than the single id, so the result covers every
	 * unit that getUnitatiInvatamantCopii returns. If setUnitateBO has not run, getUnitateBO
	 * returns null and this throws NullPointerException.
	 */
	public List getTipFormatiuniForUnitate(final Long idUnitateInvatamant) {
		//construieste lista cu unitatea parinte pentru care s-a cerut lista structurate si toate fiicele de ordinul 1 ale acesteia
        List idUnitati = getUnitateBO().getUnitatiInvatamantCopii(idUnitateInvatamant,true);
		return hsDAO.getTipFormatiuniForUnitate(idUnitati);
	}

	/**
	 * Same id-list expansion as getTipFormatiuniForUnitate, with the list fed to the structure
	 * query instead.
	 */
	public List getStructuraInvatamantForUnitate(final Long idUnitateInvatamant) {
		//construieste lista cu unitatea parinte pentru care s-a cerut lista structurate si toate fiicele de ordinul 1 ale acesteia
        List idUnitati = getUnitateBO().getUnitatiInvatamantCopii(idUnitateInvatamant,true);
        return hsDAO.getStructuraInvatamantForUnitate(idUnitati);
	}

	public Map getIndicatoriElementeStructuraByElementeStructura(final Long idUnitateInvatamant, final List indicatoriList) {
		return hsDAO.getIndicatoriElementeStructuraByElementeStructura(idUnitateInvatamant, indicatoriList);
	}

	/**
	 * Looks the image up through hsDAO by unit id, while getImage uses imgUnitateDAO with the core
	 * unit object; these are two separate lookup paths.
	 */
	public ImagineUnitate getImagineUnitate(final Long idUnitateInvatamant) {
		return hsDAO.getImagineUnitate(idUnitateInvatamant);
	}

	/**
	 * Image writes and removals go to imgUnitateDAO with no exception translation, so Spring data
	 * access exceptions reach the caller as they are.
	 */
	public ImagineUnitate saveImage(final ImagineUnitate imagineUnitate) {
		return imgUnitateDAO.saveImage(imagineUnitate);
	}

	public ImagineUnitate getImage(final UnitateInvatamantCore unitateInvatamantCore) {
		return imgUnitateDAO.getImage(unitateInvatamantCore);
	}

	public void removeImage(final ImagineUnitate imagineUnitate) {
		imgUnitateDAO.removeImage(imagineUnitate);
	}

	public List getIndicatoriWithTipIndicatorCode(final String codTipIndicator) {
		return hsDAO.getIndicatoriWithTipIndicatorCode(codTipIndicator);
	}

	/**
	 * Translates exceptions in the same way as setCabinetLaborator.
	 */
	public DomainObject setAtelier(final Atelier atelier) throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			return hsDAO.setAtelier(atelier);
		} catch (OptimisticLockingFailureException e) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	/**
	 * @param imgUnitateDAO
	 *            the imgUnitateDAO to set
	 */
	public void setImgUnitateDAO(final ImgUnitateDAOIntf imgUnitateDAO) {
		this.imgUnitateDAO = imgUnitateDAO;
	}

	public CorpCladire getCorpCladire(final long idCorpCladire) {
		return hsDAO.getCorpCladire(idCorpCladire);
	}

	/**
	 * There is no try block here, unlike setAtelier: a version conflict or constraint failure from
	 * the DAO reaches the caller as the Spring runtime exception, and the method declares no
	 * checked exceptions.
	 */
	public DomainObject setCorpCladire(final CorpCladire corpCladire) {
		return hsDAO.setCorpCladire(corpCladire);
	}

	/**
	 * getCorpuriCladire has four overloads. Two select by unit id and two by FilterOptions, and in
	 * each pair one variant takes and returns a Pagina.
	 */
	public List getCorpuriCladire(final long unitateId) {
		return hsDAO.getCorpuriCladire(unitateId);
	}

	public Pagina getCorpuriCladire(final Pagina pagina, final long idUnitateInvatamant) {
		return hsDAO.getCorpuriCladire(pagina, idUnitateInvatamant);
	}

	public Pagina getCorpuriCladire(final Pagina pagina, final FilterOptions filterOptions) {
		return hsDAO.getCorpuriCladire(pagina, filterOptions);
	}

	public List getCorpuriCladire(final FilterOptions filterOptions) {
		return hsDAO.getCorpuriCladire(filterOptions);
	}

	public Pagina getAvizeSanitare(final Pagina pagina, final FilterOptions filterOptions) {
		return hsDAO.getAvizeSanitare(pagina, filterOptions);
	}

	public List getAvizeSanitare(final FilterOptions filterOptions) {
		return hsDAO.getAvizeSanitare(filterOptions);
	}

	public DomainObject setAvizSanitar(final AvizSanitarCorpCladire avizSanitar) {
		// As in setCorpCladire, Spring data access exceptions reach the caller as they are.
		return hsDAO.setAvizSanitar(avizSanitar);
	}

	/**
	 * The DAO result is cast to AvizSanitarCorpCladire, so an object of any other type from the
	 * DAO throws ClassCastException here.
	 */
	public AvizSanitarCorpCladire getAvizSanitar(final long idAvizSanitar) {
		return (AvizSanitarCorpCladire) hsDAO.getAvizSanitar(idAvizSanitar);
	}
	
	public Pagina getUmpirUnitatiInvatamantCore(final Pagina pagina, final FilterOptions filterOptions) {
		return hsDAO.getUmpirUnitatiInvatamantCore(pagina, filterOptions);
	}

    /**
     * Re-keys the DAO's map from mediu ids to MediuDef objects with one nomenclator lookup per
     * key; the values and anScolar pass through unchanged. Example: a DAO map of {1→120, 2→340},
     * with id 1 resolving to defA and id 2 to defB, becomes {defA→120, defB→340}. The result is a
     * HashMap, so the DAO's key order is lost. A key that resolves to null becomes the null key,
     * and a later such key overwrites it.
     */
    public Map getNrScoliUrbanRural_Judet(final Long idJudet, final AnScolarDef anScolar){
        Map inputMap = statisticiDAO.getNrScoliUrbanRural_Judet(idJudet,anScolar);
        Map retMap = new HashMap();
        Iterator iterator = inputMap.keySet().iterator();
        while (iterator.hasNext()){
            Long idMediu = (Long)iterator.next();
            MediuDef mediu = (MediuDef) nomenclatorBO.getElementNomenclator(MediuDef.class,idMediu);
            retMap.put(mediu,inputMap.get(idMediu));
        }
        return retMap;
    }

    /**
     * Mirror of getNrScoliUrbanRural_Judet with the roles swapped: the DAO's keys are judet ids
     * for the single mediu given by idMediu, and each one is resolved to a JudetDef.
     */
    public Map getNrScoliJudet_Mediu(final Long idMediu){
        Map inputMap = statisticiDAO.getNrScoliJudet_Mediu(idMediu);
        Map retMap = new HashMap();
        Iterator iterator = inputMap.keySet().iterator();
        while (iterator.hasNext()){
            Long idJudet = (Long)iterator.next();
            JudetDef judet = (JudetDef) nomenclatorBO.getElementNomenclator(JudetDef.class,idJudet);
            retMap.put(judet,inputMap.get(idJudet));
        }
        return retMap;
    }

    /**
     * Loads every JudetDef once and indexes it by getIdNomenclator, then resolves each DAO key
     * from that index. This costs one nomenclator call in total instead of one per key.
     */
    public Map getNumarScoliJudet(){
        Map inputMap = statisticiDAO.getNumarScoliJudet();
        Map retMap = new HashMap();
        //preluam toate judetele din nomenclator pentru a prelua si obiectul asociat
        Map judeteMap = new HashMap();
        List judete = nomenclatorBO.getElementeNomenclator(JudetDef.class);
        Iterator iterator = judete.iterator();
        while (iterator.hasNext()){
            JudetDef judetDef = (JudetDef)iterator.next();
            judeteMap.put(judetDef.getIdNomenclator(),judetDef);
        }
        //transformam map-ul ce contine numarul de scoli per judet, astfel incat cheia sa fie obiectul judet
        iterator = inputMap.keySet().iterator();
        while (iterator.hasNext()){
            Long idJudet = (Long)iterator.next();
            // A judet id that is not in the index maps to the null key. Because a HashMap keeps a
            // single null key, the count of the last such id iterated is the one that stays.
            retMap.put(judeteMap.get(idJudet), inputMap.get(idJudet));
        }
        return retMap;
    }

    /**
     * Same per-mediu re-keying as getNrScoliUrbanRural_Judet, applied to pupil counts for one
     * judet.
     */
    public Map getNrEleviUrbanRural_Judet(final Long idJudet){
        Map inputMap = statisticiDAO.getNrEleviUrbanRural_Judet(idJudet);
        Map retMap = new HashMap();
        Iterator iterator = inputMap.keySet().iterator();
        while (iterator.hasNext()){
            Long idMediu = (Long)iterator.next();
            MediuDef mediu = (MediuDef) nomenclatorBO.getElementNomenclator(MediuDef.class,idMediu);
            retMap.put(mediu,inputMap.get(idMediu));
        }
        return retMap;
    }

    /**
     * Same per-judet re-keying as getNrScoliJudet_Mediu, applied to pupil counts for one mediu.
     */
    public Map getNrEleviJudet_Mediu(final Long idMediu){
        Map inputMap = statisticiDAO.getNrEleviJudet_Mediu(idMediu);
        Map retMap = new HashMap();
        Iterator iterator = inputMap.keySet().iterator();
        while (iterator.hasNext()){
            Long idJudet = (Long)iterator.next();
            JudetDef judet = (JudetDef) nomenclatorBO.getElementNomenclator(JudetDef.class,idJudet);
            retMap.put(judet,inputMap.get(idJudet));
        }
        return retMap;
    }

    /**
     * Only the mediu id key is resolved; whatever the DAO stores per mediu, including any split by
     * sex, passes through as the value untouched.
     */
    public Map getNrEleviSexMediu_Judet(final Long idJudet){
        Map inputMap = statisticiDAO.getNrEleviSexMediu_Judet(idJudet);
        Map retMap = new HashMap();
        Iterator iterator = inputMap.keySet().iterator();
        while (iterator.hasNext()){
            Long idMediu = (Long)iterator.next();
            MediuDef mediu = (MediuDef) nomenclatorBO.getElementNomenclator(MediuDef.class,idMediu);
            retMap.put(mediu,inputMap.get(idMediu));
        }
        return retMap;
    }

    /**
     * Same indexed re-keying as getNumarScoliJudet, applied to pupil counts, with the same
     * null-key rule for judet ids missing from the nomenclator.
     */
    public Map getNumarEleviJudet(){
        Map inputMap = statisticiDAO.getNumarEleviJudet();
        Map retMap = new HashMap();
        Map judeteMap = new HashMap();
        List judete = nomenclatorBO.getElementeNomenclator(JudetDef.class);
        Iterator iterator = judete.iterator();
        while (iterator.hasNext()){
            JudetDef judetDef = (JudetDef)iterator.next();
            judeteMap.put(judetDef.getIdNomenclator(),judetDef);
        }
        iterator = inputMap.keySet().iterator();
        while (iterator.hasNext()){
            Long idJudet = (Long)iterator.next();
            retMap.put(judeteMap.get(idJudet), inputMap.get(idJudet));
        }
        return retMap;
    }

    /**
     * Each key is a two-element array holding a mediu id and a structure id, both as Long. Arrays
     * compare by identity, so inputMap.get works only because it receives the same array instance
     * taken from keySet. For the same reason, the new array keys in the result can be reached only
     * by iterating, never with get.
     */
    public Map getRataAbsolviriiPerCicluPerMediu(final Long idJudet){
        Map inputMap = statisticiDAO.getRataAbsolviriiPerCicluPerMediu(idJudet);
        Map retMap = new HashMap();
        Iterator iterator = inputMap.keySet().iterator();
        while (iterator.hasNext()){
            Object[] idMediuIdStruct = (Object[])iterator.next();
            MediuDef mediuDef = (MediuDef) nomenclatorBO.
                    getElementNomenclator(MediuDef.class, (Long)idMediuIdStruct[0]);
            StructuraInvatamantCoreDef structuraInvatamantDef = (StructuraInvatamantCoreDef) nomenclatorBO.
                    getElementNomenclator(StructuraInvatamantCoreDef.class,(Long)idMediuIdStruct[1]);
            // Values must be Double or this cast throws ClassCastException.
            Double value = (Double)inputMap.get(idMediuIdStruct);
            // Example: key [2L, 5L] with value 87.5 becomes [MediuDef for id 2,
            // StructuraInvatamantCoreDef for id 5] → 87.5.
            retMap.put(new Object[] {mediuDef,structuraInvatamantDef}, value);
        }
        return retMap;
    }

    /**
     * Here the second key element is a String level that is kept as it is; only the mediu id is
     * resolved. The LinkedHashMap keeps entries in the order the DAO's key set yields them, which
     * the HashMap variants do not.
     */
    public Map getRataAbandonPerCicluPerMediu(final Long idJudet){
        Map inputMap = statisticiDAO.getRataAbandonPerCicluPerMediu(idJudet);
        Map retMap = new LinkedHashMap();

        Iterator iterator = inputMap.keySet().iterator();
        while (iterator.hasNext()){
            Object[] idMediuIdStruct = (Object[])iterator.next();
            MediuDef mediuDef = (MediuDef) nomenclatorBO.
                    getElementNomenclator(MediuDef.class, (Long)idMediuIdStruct[0]);
            String nivel = (String)idMediuIdStruct[1];
            Double value = (Double)inputMap.get(idMediuIdStruct);
            retMap.put(new Object[] {mediuDef,nivel}, value);
        }

        return retMap;
    }

    /**
     * The DAO's keys must be Long[] arrays rather than Object[], or the cast throws
     * ClassCastException. The values are passed on without a Double cast, and the identity-keyed
     * lookup rule of getRataAbsolviriiPerCicluPerMediu applies.
     */
    public Map getRataAllPerCicluPerMediu(final Long idJudet){
        Map inputMap = statisticiDAO.getRataAllPerCicluPerMediu(idJudet);
        Map retMap = new HashMap();
        Iterator iterator = inputMap.keySet().iterator();
        while (iterator.hasNext()){
            Long[] mediu_ciclu = (Long[])iterator.next();
            Long idMediu = mediu_ciclu[0];
            MediuDef mediu = (MediuDef) nomenclatorBO.getElementNomenclator(MediuDef.class,idMediu);
            Long idCiclu = mediu_ciclu[1];
            StructuraInvatamantCoreDef structuraInvatamantDef = (StructuraInvatamantCoreDef) nomenclatorBO.getElementNomenclator(StructuraInvatamantCoreDef.class,idCiclu);

            retMap.put(new Object[] {mediu,structuraInvatamantDef}, inputMap.get(mediu_ciclu));
        }
        return retMap;
    }

    /**
     * Same shape as getRataAbandonPerCicluPerMediu: [MediuDef, String level] → Double, in the
     * DAO's order.
     */
    public Map getRataPromovabilitatiiPerCicluPerMediu(final Long idJudet){
        Map inputMap = statisticiDAO.getRataPromovabilitatiiPerCicluPerMediu(idJudet);
        Map retMap = new LinkedHashMap();
        Iterator iterator = inputMap.keySet().iterator();
        while (iterator.hasNext()){
            Object[] idMediuIdStruct = (Object[])iterator.next();
            MediuDef mediuDef = (MediuDef) nomenclatorBO.
                    getElementNomenclator(MediuDef.class, (Long)idMediuIdStruct[0]);
            String nivel = (String)idMediuIdStruct[1];
            Double value = (Double)inputMap.get(idMediuIdStruct);
            retMap.put(new Object[] {mediuDef,nivel}, value);
        }
        return retMap;
    }

    /**
     * Both key elements are resolved, the first as a MediuDef and the second as a
     * TipFormatiuneDef; values pass through uncast and the DAO's order is kept.
     */
    public Map getNrClaseTipFormatiuneUrbanRural_Judet(final Long idJudet){
        Map inputMap = statisticiDAO.getNrClaseTipFormatiuneUrbanRural_Judet(idJudet);
        Map retMap = new LinkedHashMap();

        Iterator iterator = inputMap.keySet().iterator();
        while (iterator.hasNext()){
            Object[] idMediuIdStruct = (Object[])iterator.next();
            MediuDef mediuDef = (MediuDef) nomenclatorBO.
                    getElementNomenclator(MediuDef.class, (Long)idMediuIdStruct[0]);
            TipFormatiuneDef tipFormatiuneDef = (TipFormatiuneDef) nomenclatorBO.
                    getElementNomenclator(TipFormatiuneDef.class, (Long)idMediuIdStruct[1]);
            retMap.put(new Object[] {mediuDef,tipFormatiuneDef}, inputMap.get(idMediuIdStruct));
        }

        return retMap;
    }

    /**
     * Same per-mediu re-keying as getNrScoliUrbanRural_Judet, applied to class counts.
     */
    public Map getNrClaseUrbanRural_Judet(final Long idJudet){
        Map inputMap = statisticiDAO.getNrClaseUrbanRural_Judet(idJudet);
        Map retMap = new HashMap();
        Iterator iterator = inputMap.keySet().iterator();
        while (iterator.hasNext()){
            Long idMediu = (Long)iterator.next();
            MediuDef mediu = (MediuDef) nomenclatorBO.getElementNomenclator(MediuDef.class,idMediu);
            retMap.put(mediu,inputMap.get(idMediu));
        }
        return retMap;
    }

    /**
     * Same per-mediu re-keying, applied to qualified teacher counts for one judet.
     */
    public Map getNrProfesoriCalifUrbanRural_Judet(final Long idJudet){
        Map inputMap = statisticiDAO.getNrProfesoriCalifUrbanRural_Judet(idJudet);
        Map retMap = new HashMap();
        Iterator iterator = inputMap.keySet().iterator();
        while (iterator.hasNext()){
            Long idMediu = (Long)iterator.next();
            MediuDef mediu = (MediuDef) nomenclatorBO.getElementNomenclator(MediuDef.class,idMediu);
            retMap.put(mediu,inputMap.get(idMediu));
        }
        return retMap;
    }

    /**
     * Same per-mediu re-keying, applied to teacher counts by employment category; the value holds
     * whatever the DAO groups under each mediu.
     */
    public Map getNrProfesoriCategorieIncadrareUrbanRural_Judet(final Long idJudet){
        Map inputMap = statisticiDAO.getNrProfesoriCategorieIncadrareUrbanRural_Judet(idJudet);
        Map retMap = new HashMap();
        Iterator iterator = inputMap.keySet().iterator();
        while (iterator.hasNext()){
            Long idMediu = (Long)iterator.next();
            MediuDef mediu = (MediuDef) nomenclatorBO.getElementNomenclator(MediuDef.class,idMediu);
            retMap.put(mediu,inputMap.get(idMediu));
        }
        return retMap;
    }

    /**
     * Same per-mediu re-keying, applied to post counts for one judet.
     */
    public Map getNrPosturiUrbanRural_Judet(final Long idJudet){
        Map inputMap = statisticiDAO.getNrPosturiUrbanRural_Judet(idJudet);
        Map retMap = new HashMap();
        Iterator iterator = inputMap.keySet().iterator();
        while (iterator.hasNext()){
            Long idMediu = (Long)iterator.next();
            MediuDef mediu = (MediuDef) nomenclatorBO.getElementNomenclator(MediuDef.class,idMediu);
            retMap.put(mediu,inputMap.get(idMediu));
        }
        return retMap;
    }

    /**
     * Takes no judet and re-keys the DAO's map by MediuDef; values are passed through as returned,
     * whatever their type.
     */
    public Map getMinMaxUnitatiPerMediu(){
        Map inputMap = statisticiDAO.getMinMaxUnitatiPerMediu();
        Map retMap = new HashMap();
        Iterator iterator = inputMap.keySet().iterator();
        while (iterator.hasNext()){
            Long idMediu = (Long)iterator.next();
            MediuDef mediu = (MediuDef) nomenclatorBO.getElementNomenclator(MediuDef.class,idMediu);
            retMap.put(mediu,inputMap.get(idMediu));
        }
        return retMap;
    }

    /**
     * Picks one DAO query based on the kind code, then re-keys that query's per-judet map by
     * JudetDef through a one-time index, as getNumarScoliJudet does.
     */
    public Map getNumarTotalElemente(final int tipStatistica) throws BusinessException {
        Map inputMap = null;
        // The kinds are consecutive numbers, not flags (3 holds the bits of 1 and 2), so each is
        // compared whole. Any other value raises BusinessException.
        if (tipStatistica == TipStatistica.STAT_NR_SCOLI) {
            inputMap = statisticiDAO.getNumarScoliJudet();
        } else if  (tipStatistica == TipStatistica.STAT_NR_ELEVI) {
            inputMap = statisticiDAO.getNumarEleviJudet();
        } else if (tipStatistica == TipStatistica.STAT_NR_SCOLI_URBAN) {
            // The urban branch scans every MediuDef and runs the query for each one whose code
            // equals U, ignoring case. If several match, the last query's map is kept. If none
            // matches, inputMap stays null and the keySet call below throws NullPointerException.
            // A MediuDef with a null code throws at the compare.
            List medii = nomenclatorBO.getElementeNomenclator(MediuDef.class);
            Iterator iterator = medii.iterator();
            while (iterator.hasNext()) {
                MediuDef mediu = (MediuDef)iterator.next();
                if (mediu.getCod().compareToIgnoreCase("U") == 0) {
                    inputMap = statisticiDAO.getNrScoliJudet_Mediu(mediu.getIdNomenclator());
                }
            }
        } else if (tipStatistica == TipStatistica.STAT_NR_SCOLI_RURAL) {
            // Same scan as the urban branch, with code R, and the same outcomes when zero or
            // several entries match.
            List medii = nomenclatorBO.getElementeNomenclator(MediuDef.class);
            Iterator iterator = medii.iterator();
            while (iterator.hasNext()) {
                MediuDef mediu = (MediuDef) iterator.next();
                if (mediu.getCod().compareToIgnoreCase("R") == 0) {
                    inputMap = statisticiDAO.getNrScoliJudet_Mediu(mediu.getIdNomenclator());
                }
            }
        } else {
            // Thrown before any nomenclator read, so an unknown kind costs no lookups.
            throw new BusinessException("Statistica incorect precizata");
        }

        Map retMap = new HashMap();
        //preluam toate judetele din nomenclator pentru a prelua si obiectul asociat
        Map judeteMap = new HashMap();
        List judete = nomenclatorBO.getElementeNomenclator(JudetDef.class);
        Iterator iterator = judete.iterator();
        while (iterator.hasNext()){
            JudetDef judetDef = (JudetDef)iterator.next();
            judeteMap.put(judetDef.getIdNomenclator(),judetDef);
        }
        //transformam map-ul ce contine statistica per judet, astfel incat cheia sa fie obiectul judet
        iterator = inputMap.keySet().iterator();
        while (iterator.hasNext()){
            Long idJudet = (Long)iterator.next();
            retMap.put(judeteMap.get(idJudet), inputMap.get(idJudet));
        }
        return retMap;
    }

    public Pagina getMasterIndicatoriStructura(final Pagina page, final Long idUnitateInvatamant) {
        return hsDAO.getMasterIndicatoriStructura(page, idUnitateInvatamant);
    }

    /**
     * Returns the DAO's array as given and translates no exceptions, unlike
     * saveIndicatoriStructura.
     */
    public Object[] saveIndicatoriElementeStructura(final MasterIndicatorStructura formObject, final Map values) {
        return hsDAO.saveIndicatoriElementeStructura(formObject, values);
    }

    /**
     * No exception translation here, unlike deleteIndicatoriStructura, so Spring exceptions reach
     * the caller directly.
     */
    public void deleteElementeStructura(final MasterIndicatorStructura masterIndicatorStructura) {
        hsDAO.deleteElementeStructura(masterIndicatorStructura);
    }

    public Pagina getIndicatoriTipFormatiune(final Pagina pagina, final Long idUnitateInvatamant) {
        return hsDAO.getIndicatoriTipFormatiune(pagina, idUnitateInvatamant);
    }

    public Pagina getIndicatoriStructura(final Pagina page, final Long idUnitateInvatamant) {
        return hsDAO.getIndicatoriStructura(page, idUnitateInvatamant);
    }

    /**
     * Same translation as setStatisticaDisciplina; the throws clause lists the two checked
     * exceptions in the other order, which does not change behaviour.
     */
    public MasterIndicatorTipFormatiune saveIndicatoriTipFormatiune(final MasterIndicatorTipFormatiune masterIndicatorTipFormatiune) throws DataIntegrityViolation, OptimisticLockFailure{
        try {
            return hsDAO.saveIndicatoriTipFormatiune(masterIndicatorTipFormatiune);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

    public MasterIndicatorStructura saveIndicatoriStructura(final MasterIndicatorStructura masterIndicatorStructura) throws DataIntegrityViolation, OptimisticLockFailure{
        try {
            return hsDAO.saveIndicatoriStructura(masterIndicatorStructura);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

	/**
	 * The translated exceptions thrown here are what multipleDeleteMasterIndicatorTipFormatiune
	 * catches to record a failed item.
	 */
	public void deleteMasterIndicatorTipFormatiune(final MasterIndicatorTipFormatiune masterIndicatorTipFormatiune) throws OptimisticLockFailure, DataIntegrityViolation {
        try {
            hsDAO.deleteMasterIndicatorTipFormatiune(masterIndicatorTipFormatiune);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

	/**
	 * Translates exceptions like deleteMasterIndicatorTipFormatiune;
	 * multipleDeleteIndicatoriStructura relies on these checked exceptions to record failures.
	 */
	public void deleteIndicatoriStructura(final MasterIndicatorStructura masterIndicatorStructura) throws OptimisticLockFailure, DataIntegrityViolation{
        try {
            hsDAO.deleteIndicatoriStructura(masterIndicatorStructura);
        } catch (OptimisticLockingFailureException e) {
            throw new OptimisticLockFailure();
        } catch (DataIntegrityViolationException e) {
            throw new DataIntegrityViolation();
        }
    }

	/**
	 * @param statisticiDAO
	 *            the statisticiDAO to set
	 */
	public void setStatisticiDAO(final StatisticiDAO statisticiDAO) {
		this.statisticiDAO = statisticiDAO;
	}

    /**
     * Same shape as getRataAbandonPerCicluPerMediu: [MediuDef, String level] → Double, with the
     * DAO's order kept by the LinkedHashMap.
     */
    public Map getNrEleviPerCadru(final Long idJudet){
        Map inputMap = statisticiDAO.getNrEleviPerCadru(idJudet);
        Map retMap = new LinkedHashMap();
        Iterator iterator = inputMap.keySet().iterator();
        while (iterator.hasNext()){
            Object[] idMediuIdStruct = (Object[])iterator.next();
            MediuDef mediuDef = (MediuDef) nomenclatorBO.
                    getElementNomenclator(MediuDef.class, (Long)idMediuIdStruct[0]);
            String nivel = (String)idMediuIdStruct[1];
            Double value = (Double)inputMap.get(idMediuIdStruct);
            retMap.put(new Object[] {mediuDef,nivel}, value);
        }
        return retMap;
    }

    /**
     * Same shape as getNrClaseTipFormatiuneUrbanRural_Judet: [MediuDef, TipFormatiuneDef] → value
     * as given, in the DAO's order.
     */
    public Map getNrEleviPeClasaMediu(final Long idJudet){
        Map inputMap = statisticiDAO.getNrEleviPeClasaMediu(idJudet);
        Map retMap = new LinkedHashMap();

        Iterator iterator = inputMap.keySet().iterator();
        while (iterator.hasNext()){
            Object[] idMediuIdStruct = (Object[])iterator.next();
            MediuDef mediuDef = (MediuDef) nomenclatorBO.
                    getElementNomenclator(MediuDef.class, (Long)idMediuIdStruct[0]);
            TipFormatiuneDef tipFormatiuneDef = (TipFormatiuneDef) nomenclatorBO.
                    getElementNomenclator(TipFormatiuneDef.class, (Long)idMediuIdStruct[1]);
            retMap.put(new Object[] {mediuDef,tipFormatiuneDef}, inputMap.get(idMediuIdStruct));
        }

        return retMap;
    }

    /**
     * tipPondere and dinTotal are only passed to the DAO. The re-keying matches
     * getRataAbandonPerCicluPerMediu: [MediuDef, String level] → Double.
     */
    public Map getPonderePeNivelSiMediu(final Long idJudet, final Long tipPondere, final Long dinTotal) {
        Map inputMap = statisticiDAO.getPonderePeNivelSiMediu(idJudet, tipPondere, dinTotal);
        Map retMap = new LinkedHashMap();

        Iterator iterator = inputMap.keySet().iterator();
        while (iterator.hasNext()){
            Object[] idMediuIdStruct = (Object[])iterator.next();
            MediuDef mediuDef = (MediuDef) nomenclatorBO.
                    getElementNomenclator(MediuDef.class, (Long)idMediuIdStruct[0]);
            String nivel = (String)idMediuIdStruct[1];
            Double value = (Double)inputMap.get(idMediuIdStruct);
            retMap.put(new Object[] {mediuDef, nivel}, value);
        }

        return retMap;
    }

    /**
     * Deletes each item separately and collects the ones that fail, so one failed item does not
     * stop the rest. An empty list gives an empty MultipleDeleteObject. Every element must be a
     * MasterIndicatorTipFormatiune, or the cast throws ClassCastException and ends the loop.
     */
    public MultipleDeleteObject multipleDeleteMasterIndicatorTipFormatiune(final List l) {
        MultipleDeleteObject multipleDeleteObject = new MultipleDeleteObject();
        for (int i = 0; i < l.size(); i++) {
            MasterIndicatorTipFormatiune masterIndicatorTipFormatiune = (MasterIndicatorTipFormatiune)l.get(i);
            // The delete goes through the bean fetched from the context rather than through this,
            // so any proxy Spring wraps around umpirBO applies to each call separately; a direct
            // call on this would bypass it. This needs setApplicationContext to have run and a
            // bean named umpirBO that implements UmpirBO.
            try {
                ((UmpirBO)(applicationContext.getBean("umpirBO"))).
                        deleteMasterIndicatorTipFormatiune(masterIndicatorTipFormatiune);
            } catch (DataIntegrityViolation dataIntegrityViolation) {
                // An integrity violation is recorded as a RefferedObjectForDelete carrying
                // hasChild true, the item's class, its id and its identifiable string, and the
                // loop then moves to the next item.
                RefferedObjectForDelete objectForDelete = new RefferedObjectForDelete();
                objectForDelete.setHasChild(true);
                objectForDelete.setClazz(masterIndicatorTipFormatiune.getClass());
                objectForDelete.setId(masterIndicatorTipFormatiune.getIdMasterIndicatorTipFormatiune());
                objectForDelete.setIdentifiableString(
                        IdentifiableStringHelper.getIdentifiableString(masterIndicatorTipFormatiune, "importIdentifiableProperty"));
                multipleDeleteObject.getRefferedObjects().add(objectForDelete);
            } catch (OptimisticLockFailure optimisticLockFailure) {
                // An optimistic-lock failure is recorded with the same fields, hasChild true
                // included, but as an OLFRefferedObjectForDelete. Any exception other than these
                // two is not caught: it leaves the method and the remaining items are skipped.
                OLFRefferedObjectForDelete objectForDelete = new OLFRefferedObjectForDelete();
                objectForDelete.setHasChild(true);
                objectForDelete.setClazz(masterIndicatorTipFormatiune.getClass());
                objectForDelete.setId(masterIndicatorTipFormatiune.getIdMasterIndicatorTipFormatiune());
                objectForDelete.setIdentifiableString(
                        IdentifiableStringHelper.getIdentifiableString(masterIndicatorTipFormatiune, "importIdentifiableProperty"));
                multipleDeleteObject.getRefferedObjects().add(objectForDelete);
            }

        }
        return multipleDeleteObject;
    }

    /**
     * Same per-item pattern as multipleDeleteMasterIndicatorTipFormatiune, applied to
     * MasterIndicatorStructura through deleteIndicatoriStructura, with the id read from
     * getIdMasterIndicatorStructura.
     */
    public MultipleDeleteObject multipleDeleteIndicatoriStructura(final List l) {
        MultipleDeleteObject multipleDeleteObject = new MultipleDeleteObject();
        for (int i = 0; i < l.size(); i++) {
            MasterIndicatorStructura masterIndicatorStructura = (MasterIndicatorStructura)l.get(i);
            try {
                ((UmpirBO)(applicationContext.getBean("umpirBO"))).
                        deleteIndicatoriStructura(masterIndicatorStructura);
            } catch (DataIntegrityViolation dataIntegrityViolation) {
                RefferedObjectForDelete objectForDelete = new RefferedObjectForDelete();
                objectForDelete.setHasChild(true);
                objectForDelete.setClazz(masterIndicatorStructura.getClass());
                objectForDelete.setId(masterIndicatorStructura.getIdMasterIndicatorStructura());
                objectForDelete.setIdentifiableString(
                        IdentifiableStringHelper.getIdentifiableString(masterIndicatorStructura, "importIdentifiableProperty"));
                multipleDeleteObject.getRefferedObjects().add(objectForDelete);
            } catch (OptimisticLockFailure optimisticLockFailure) {
                OLFRefferedObjectForDelete objectForDelete = new OLFRefferedObjectForDelete();
                objectForDelete.setHasChild(true);
                objectForDelete.setClazz(masterIndicatorStructura.getClass());
                objectForDelete.setId(masterIndicatorStructura.getIdMasterIndicatorStructura());
                objectForDelete.setIdentifiableString(
                        IdentifiableStringHelper.getIdentifiableString(masterIndicatorStructura, "importIdentifiableProperty"));
                multipleDeleteObject.getRefferedObjects().add(objectForDelete);
            }

        }
        return multipleDeleteObject;
    }

   /**
    * Called by the Spring container because the class implements ApplicationContextAware; both
    * bulk delete methods depend on the context stored here.
    */
   public void setApplicationContext(ApplicationContext applicationContext)
         throws BeansException {
      this.applicationContext = applicationContext;
   }
}
