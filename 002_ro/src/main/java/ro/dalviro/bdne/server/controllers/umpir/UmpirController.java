/*
 * Declares the operations a remote client can call on the Umpir bean. They read and save
 * CabineteLaboratoare, Atelier, CorpCladire, StatisticaDisciplina and ImagineUnitate records,
 * manage MasterIndicatorStructura and MasterIndicatorTipFormatiune entries, and return aggregate
 * Maps, mostly keyed by a judetId. Every method declares java.rmi.RemoteException, so any call can
 * fail in transport as well as in the bean. Arguments and results cross a remote boundary by
 * value, so a caller's edits to a returned object stay local until that object is passed back to a
 * set or save method. Collections are raw List and Map, so the implementation decides their
 * element and key types.
 */
package ro.dalviro.bdne.server.controllers.umpir;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import ro.dalviro.bdne.bo.NomenclatorBO;
import ro.dalviro.bdne.bo.UnitateBO;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.generic.GenericController;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.hs.Atelier;
import ro.dalviro.bdne.model.hs.CabineteLaboratoare;
import ro.dalviro.bdne.model.hs.CorpCladire;
import ro.dalviro.bdne.model.hs.ImagineUnitate;
import ro.dalviro.bdne.model.hs.MasterIndicatorStructura;
import ro.dalviro.bdne.model.hs.MasterIndicatorTipFormatiune;
import ro.dalviro.bdne.model.hs.StatisticaDisciplina;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

/**
 * Remote interface for Enterprise Bean: UmpirBean
 */
public interface UmpirController extends GenericController {
    /**
     * Lookups that take primitive long ids cannot receive null, unlike the methods further down
     * that take a boxed Long.
     */
    public abstract List getIndicatorTipFormatiune(long tipFormatiune, long indicator) throws RemoteException;

    /**
     * The parameter names uniateId and anStoluId are kept exactly as declared; both ids are
     * primitive longs.
     */
    public abstract List getStatisticaDiscipline(long uniateId, long anStoluId) throws RemoteException;

    /**
     * This method and the next take the same unitateInvatamantId and both return a raw Map; only
     * the implementation distinguishes their keys.
     */
    public abstract Map getIndicatoriStructuraInvatamant(long unitateInvatamantId) throws RemoteException;

    public abstract Map getIndicatoriStructuraInvatamantByTipStructura(long unitateInvatamantId) throws RemoteException;

    public abstract List getListStructuraDef(long unitateInvatamantId) throws RemoteException;

    public abstract List getListIndicatorDef(long tipStructuraInvatamantId) throws RemoteException;

    /**
     * These List overloads of getCabineteLaboratoare and getAteliere have paged counterparts below
     * that take a Pagina and a unit id and return a Pagina.
     */
    public abstract List getCabineteLaboratoare(long id) throws RemoteException;

    public abstract List getAteliere(long id) throws RemoteException;

    public abstract UnitateInvatamantCore getISJ(long id) throws RemoteException;

    /**
     * The NomenclatorBO and UnitateBO accessors belong to the remote contract. A BO passed to a
     * setter is serialized into the call, so it must be serializable for the call to succeed.
     */
    public abstract NomenclatorBO getNomenclatorBO() throws RemoteException;

    public abstract void setNomenclatorBO(NomenclatorBO nomenclatorBO) throws RemoteException;

    public abstract UnitateBO getUnitateBO() throws RemoteException;

    public abstract void setUnitateBO(UnitateBO unitateBO) throws RemoteException;

    /**
     * Paged reads here take a Pagina and return a Pagina, the same shape as getUtilizatori on the
     * security controller.
     */
    public abstract Pagina getStatisticiDiscipline(Pagina pagina, long unitateInv) throws RemoteException;

    public abstract StatisticaDisciplina getStatisticaDisciplina(long id) throws RemoteException;

    /**
     * Returns DomainObject rather than StatisticaDisciplina, so callers must cast the result to
     * reach its specific fields. OptimisticLockFailure and DataIntegrityViolation are the checked
     * persistence failures it may raise.
     */
    public abstract DomainObject setStatisticaDisciplina(StatisticaDisciplina ba) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

    /**
     * Takes a boxed Long, which a caller can pass as null, together with a raw List whose contents
     * the implementation defines.
     */
    public abstract Map getIndicatoriTipFormatiuneByTipFormatiune(Long tipFormatiuneId, List list) throws java.rmi.RemoteException;

    public abstract Pagina getCabineteLaboratoare(Pagina pagina, long unitateInv) throws RemoteException;

    public abstract CabineteLaboratoare getCabinetLaborator(long id) throws RemoteException;

    public abstract DomainObject setCabinetLaborator(CabineteLaboratoare cl) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

    public abstract Pagina getAteliere(Pagina pagina, long unitateInv) throws RemoteException;

    public abstract Atelier getAtelier(long id) throws RemoteException;

    public abstract DomainObject setAtelier(Atelier at) throws RemoteException, OptimisticLockFailure, DataIntegrityViolation;

    public abstract List getTipFormatiuniForUnitate(Long unitateId) throws RemoteException;

    public abstract List getIndicatoriWithTipIndicatorCode(String tipIndicatorCode) throws RemoteException;

    public abstract Map getIndicatoriElementeStructuraByElementeStructura(Long elementStructuraId, List list) throws RemoteException;

    public abstract List getStructuraInvatamantForUnitate(Long unitateInvatamantId) throws RemoteException;

    /**
     * Images are read either by unit id (getImagineUnitate) or by UnitateInvatamantCore
     * (getImage); saveImage returns an ImagineUnitate and removeImage returns nothing.
     */
    public abstract ImagineUnitate getImagineUnitate(Long unitateId) throws RemoteException;

    public abstract ImagineUnitate saveImage(ImagineUnitate image) throws RemoteException;

    public abstract ImagineUnitate getImage(UnitateInvatamantCore un) throws RemoteException;

    public abstract void removeImage(ImagineUnitate image) throws RemoteException;

    public abstract CorpCladire getCorpCladire(long id) throws RemoteException;

    /**
     * Unlike setAtelier and setCabinetLaborator, this method declares no checked
     * OptimisticLockFailure or DataIntegrityViolation, so callers are not forced to handle them.
     */
    public abstract DomainObject setCorpCladire(CorpCladire cc) throws RemoteException;

    /**
     * These overloads differ only in the added Pagina: the first returns every match as a List,
     * and the second returns one Pagina.
     */
    public abstract List getCorpuriCladire(long uniateInvatamantId) throws RemoteException;

    public abstract Pagina getCorpuriCladire(Pagina pagina, long uniateInvatamantId) throws RemoteException;

    public abstract Pagina getUmpirUnitatiInvatamantCore(ro.dalviro.bdne.misc.Pagina pagina, ro.dalviro.bdne.misc.FilterOptions filterOptions) throws java.rmi.RemoteException;

    /**
     * This is the only county aggregate that takes an AnScolarDef in addition to judetId.
     */
    public abstract Map getNrScoliUrbanRural_Judet(Long judetId, ro.dalviro.bdne.model.nomenclatoare.AnScolarDef anScolar) throws RemoteException;

    public abstract Map getNrScoliJudet_Mediu(Long judetId) throws RemoteException;

    /**
     * Takes no arguments, as do getNumarEleviJudet and getMinMaxUnitatiPerMediu, so the result is
     * not narrowed by county.
     */
    public abstract Map getNumarScoliJudet() throws RemoteException;

    public abstract Map getNrEleviUrbanRural_Judet (Long judetId) throws RemoteException;

    public abstract Map getNrEleviJudet_Mediu (Long judetId) throws RemoteException;

    public abstract Map getNrEleviSexMediu_Judet (Long judetId) throws RemoteException;

    public abstract Map getNumarEleviJudet () throws RemoteException;

    public abstract Map getRataAbsolviriiPerCicluPerMediu(Long judetId) throws RemoteException;

    public abstract Map getRataAbandonPerCicluPerMediu(Long judetId) throws RemoteException;

    public abstract Map getRataAllPerCicluPerMediu(Long judetId) throws RemoteException;

    public abstract Map getRataPromovabilitatiiPerCicluPerMediu(Long judetId) throws RemoteException;

    public abstract Map getNrProfesoriCalifUrbanRural_Judet(Long judetId) throws RemoteException;

    public abstract Map getNrProfesoriCategorieIncadrareUrbanRural_Judet(Long judetId) throws RemoteException;

    public abstract Map getNrPosturiUrbanRural_Judet(Long judetId) throws RemoteException;

    public abstract Map getNrClaseTipFormatiuneUrbanRural_Judet(Long judetId) throws RemoteException;

    public abstract Map getNrClaseUrbanRural_Judet(Long judetId) throws RemoteException;

    /**
     * This is the only method that declares BusinessException; the implementation defines which
     * int values orderBy accepts.
     */
    public abstract Map getNumarTotalElemente(int orderBy) throws RemoteException, ro.dalviro.bdne.exceptions.BusinessException;

    public abstract Map getMinMaxUnitatiPerMediu() throws RemoteException;

    public abstract Pagina getMasterIndicatoriStructura(ro.dalviro.bdne.misc.Pagina pagina, java.lang.Long structuraId) throws java.rmi.RemoteException;

    /**
     * Takes a raw Map and returns an Object[]. Unlike saveIndicatoriStructura, it declares no
     * checked persistence exceptions.
     */
    public abstract java.lang.Object[] saveIndicatoriElementeStructura(MasterIndicatorStructura masterIndicatorStructura,java.util.Map para) throws java.rmi.RemoteException;

    public abstract void deleteElementeStructura(MasterIndicatorStructura masterIndicatorStructura) throws java.rmi.RemoteException;

    public abstract Pagina getIndicatoriTipFormatiune(ro.dalviro.bdne.misc.Pagina pagina, java.lang.Long structuraId) throws java.rmi.RemoteException;

    /**
     * The save and delete methods for MasterIndicatorTipFormatiune and MasterIndicatorStructura
     * that follow all declare OptimisticLockFailure and DataIntegrityViolation.
     */
    public abstract MasterIndicatorTipFormatiune saveIndicatoriTipFormatiune(MasterIndicatorTipFormatiune masterIndicatorTipFormatiune) throws java.rmi.RemoteException, ro.dalviro.bdne.exceptions.OptimisticLockFailure, ro.dalviro.bdne.exceptions.DataIntegrityViolation;

    public abstract void deleteMasterIndicatorTipFormatiune(MasterIndicatorTipFormatiune masterIndicatorTipFormatiune) throws java.rmi.RemoteException, ro.dalviro.bdne.exceptions.OptimisticLockFailure, ro.dalviro.bdne.exceptions.DataIntegrityViolation;

    public abstract Pagina getIndicatoriStructura(ro.dalviro.bdne.misc.Pagina pagina, java.lang.Long tipStructuraId) throws java.rmi.RemoteException;

    public abstract MasterIndicatorStructura saveIndicatoriStructura(MasterIndicatorStructura masterIndicatorStructura) throws java.rmi.RemoteException, ro.dalviro.bdne.exceptions.OptimisticLockFailure, ro.dalviro.bdne.exceptions.DataIntegrityViolation;

    public abstract void deleteIndicatoriStructura(MasterIndicatorStructura masterIndicatorStructura) throws java.rmi.RemoteException, ro.dalviro.bdne.exceptions.OptimisticLockFailure, ro.dalviro.bdne.exceptions.DataIntegrityViolation;

    public abstract java.util.Map getNrEleviPerCadru(java.lang.Long unitateId) throws java.rmi.RemoteException;

    public abstract java.util.Map getNrEleviPeClasaMediu(java.lang.Long judetId) throws java.rmi.RemoteException;

    /**
     * All three ids are boxed Longs, so any of them can be sent as null.
     */
    public abstract java.util.Map getPonderePeNivelSiMediu(java.lang.Long judetId, java.lang.Long mediuId, java.lang.Long anDef) throws java.rmi.RemoteException;
    /**
     * These bulk deletes take a raw List of ids, declare no checked persistence exceptions and
     * return their result as a MultipleDeleteObject.
     */
    public abstract MultipleDeleteObject multipleDeleteMasterIndicatorTipFormatiune(List objectsIds)throws java.rmi.RemoteException ;
    public abstract MultipleDeleteObject multipleDeleteIndicatoriStructura(List objectsIds)throws java.rmi.RemoteException ;

}
