/*
 * Declares data-access operations for an education unit, identified by idUnitate. They cover
 * indicator values per tip formatiune and per structura element, discipline statistics, cabinete
 * laboratoare, ateliere, corpuri cladire, the unit image, and master indicator records. Many
 * entities come with three operations: a List by unit, a paged variant that takes and returns a
 * Pagina, and a get by id paired with a set that returns a DomainObject. Indicator lookups return
 * Maps grouped by the List of tip formatiuni or structura elements passed in.
 */
package ro.dalviro.bdne.server.dao.umpir;

import java.util.List;
import java.util.Map;

import ro.dalviro.bdne.misc.FilterOptions;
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

public interface HsDAOIntf
{
    public List getIndicatorTipFormatiune(long idTipFormatiune, long idIndicator);

    /**
     * Takes the unit id together with a List of tip formatiuni, so callers typically obtain that
     * List first from getTipFormatiuniForUnitate.
     */
    public Map getIndicatoriTipFormatiuneByTipFormatiune(Long idUnitate, List tipFormatiuni);

    public List getTipFormatiuniForUnitate(Long idUnitate);

    public List getStatisticaDiscipline(long idUnitate, long idAn);

    public Map getIndicatoriStructuraInvatamant(long idUnitate);

    public Map getIndicatoriStructuraInvatamantByTipStructura(long idUnitate);

    public List getListStructuraDef(long idUnitate);

    public List getListIndicatorDef(long idUnitate);

    public List getCabineteLaboratoare(long idUnitate);

    public List getAteliere(long idUnitate);

    public UnitateInvatamantCore getISJ(long idUnitate);

    /**
     * Paged counterpart of getStatisticaDiscipline: the caller passes a Pagina and receives the
     * same kind of object back filled with one slice.
     */
    public Pagina getStatisticiDiscipline(Pagina pagina, long idUnitate);

    public StatisticaDisciplina getStatisticaDisciplina(long id);

    /**
     * The setters return the general DomainObject type, so callers needing the concrete entity
     * must cast the result.
     */
    public DomainObject setStatisticaDisciplina(StatisticaDisciplina statisticaDisciplina);

    public Pagina getCabineteLaboratoare(Pagina pagina, long idUnitate);

    public CabineteLaboratoare getCabinetLaborator(long id);

    public DomainObject setCabinetLaborator(CabineteLaboratoare cabinetLaborator);

    public Pagina getAteliere(Pagina pagina, long idUnitate);

    public Atelier getAtelier(long id);

    public DomainObject setAtelier(Atelier atelier);

    public CorpCladire getCorpCladire(long id);

    public DomainObject setCorpCladire(CorpCladire corpCladire);

    public List getCorpuriCladire(long idUnitate);

    public Pagina getCorpuriCladire(Pagina pagina, long idUnitate);

    public List getIndicatoriWithTipIndicatorCode(String cod);

    public List getStructuraInvatamantForUnitate(Long idUnitate);

    public Map getIndicatoriElementeStructuraByElementeStructura(Long idUnitate, List elementeStructura);

    public ImagineUnitate getImagineUnitate(Long idUnitate);

    /**
     * Only listing here that takes FilterOptions; it works across units rather than for one
     * idUnitate.
     */
    public Pagina getUmpirUnitatiInvatamantCore(Pagina pagina, FilterOptions filterOptions);

    /**
     * Overloads of the single-unit lookups that take a List of unitati instead of one id.
     */
    public List getStructuraInvatamantForUnitate(List unitati);

    public List getTipFormatiuniForUnitate(List unitati);

    public Pagina getMasterIndicatoriStructura(Pagina pagina, Long idUnitate);

    /**
     * Returns an Object[] whose element types the interface does not fix; callers depend on the
     * implementation for its layout.
     */
    public Object[] saveIndicatoriElementeStructura(MasterIndicatorStructura masterIndicatorStructura, Map elemente);

    public void deleteElementeStructura(MasterIndicatorStructura masterIndicatorStructura);

    public Pagina getIndicatoriTipFormatiune(Pagina pagina, Long idTipFormatiune);

    public Pagina getIndicatoriStructura(Pagina pagina, Long idUnitate);

    public MasterIndicatorTipFormatiune saveIndicatoriTipFormatiune(
        MasterIndicatorTipFormatiune masterIndicatorTipFormatiune);

    public MasterIndicatorStructura saveIndicatoriStructura(MasterIndicatorStructura masterIndicatorStructura);

    public void deleteMasterIndicatorTipFormatiune(MasterIndicatorTipFormatiune masterIndicatorTipFormatiune);

    public void deleteIndicatoriStructura(MasterIndicatorStructura masterIndicatorStructura);
}
