/*
 * Reads and writes records tied to a unit (indicator values per formation type and per structure
 * element, discipline statistics, labs, workshops, building bodies and their sanitary approvals)
 * through the inherited Spring HibernateTemplate. Plain lookups bind the unit id as a parameter
 * and return lists, or maps grouped in memory. Paged lookups fill a Pagina: they count rows only
 * when isFirstUsed() is true, then fetch getCapacitate() rows starting at getStartIndex().
 * Single-record setters call saveOrUpdate and then flush. The indicator save methods write a
 * master row before its detail rows and pass each change to the AuditInterceptor when one is set.
 * Entity classes are resolved by name on first use through loadClass and kept in static fields
 * shared by every instance.
 */
package ro.dalviro.bdne.server.dao.umpir;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.type.LongType;

import org.springframework.beans.BeanUtils;
import org.springframework.dao.IncorrectResultSizeDataAccessException;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.CriteriaBuilder;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.hs.Atelier;
import ro.dalviro.bdne.model.hs.AvizSanitarCorpCladire;
import ro.dalviro.bdne.model.hs.CabineteLaboratoare;
import ro.dalviro.bdne.model.hs.CorpCladire;
import ro.dalviro.bdne.model.hs.ImagineUnitate;
import ro.dalviro.bdne.model.hs.IndicatorDef;
import ro.dalviro.bdne.model.hs.IndicatorStructura;
import ro.dalviro.bdne.model.hs.IndicatorTipFormatiune;
import ro.dalviro.bdne.model.hs.MasterIndicatorStructura;
import ro.dalviro.bdne.model.hs.MasterIndicatorTipFormatiune;
import ro.dalviro.bdne.model.hs.StatisticaDisciplina;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;
import ro.dalviro.bdne.model.nomenclatoare.StructuraInvatamantCoreDef;
import ro.dalviro.bdne.model.unitate.UnitateInvatamant;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;
import ro.dalviro.bdne.server.audit.AuditInterceptor;

/**
 * getHibernateTemplate() and getSession() come from GenericDAOImpl, so all database access here
 * goes through whatever session and transaction handling that base class is configured with.
 */
public class HsDAO extends GenericDAOImpl implements HsDAOIntf {
    /**
     * Optional collaborator. Every audit call below first checks it for null, so with no
     * interceptor injected the save and delete methods still run and simply record nothing.
     */
    AuditInterceptor auditInterceptor;
    public AuditInterceptor getAuditInterceptor() {
        return auditInterceptor;
    }

    public void setAuditInterceptor(AuditInterceptor auditInterceptor) {
        this.auditInterceptor = auditInterceptor;
    }

	/**
	 * Each field starts null and is filled the first time a method needs that entity class,
	 * through the inline ternary and loadClass; later calls reuse the cached Class. Being static,
	 * the cache is shared by all instances of this DAO.
	 */
	static Class judetDefClass=null;
	static Class statisticaDisciplinaClass=null;
	static Class cabineteLaboratoareClass=null;
	static Class atelierClass=null;
	static Class corpCladireClass=null;
	static Class avizSanitarCorpCladireClass=null;
	static Class umpirUnitateInvatamantCoreClass=null;
	/**
	 * get the last indicator tip formatiune with the given idUnitate and idNomenclator
	 * @param idUnitate
	 * @param idNomenclator
	 * @return
	 */
	public List getIndicatorTipFormatiune(long idUnitate, long idNomenclator){
		// The inner select takes the highest master id for the unit, and the middle query turns
		// that id into the master entity. Only detail rows of that one master are returned,
		// filtered by the definition's idNomenclator. Example: masters 3 and 7 for the unit give
		// only rows of master 7. If the unit has no master, max yields null, the equality matches
		// nothing, and the list is empty.
		return this.getHibernateTemplate().findByNamedParam("from IndicatorTipFormatiune indf where indf.indicatorDef.idNomenclator= :idNomenclator and indf.masterIndicatorTipFormatiune = (\t\tfrom MasterIndicatorTipFormatiune mitf \t\t\twhere mitf.idMasterIndicatorTipFormatiune = \t\t\t(\t\t\t\tselect max(mitf2.idMasterIndicatorTipFormatiune) from MasterIndicatorTipFormatiune mitf2 where mitf2.unitateInvatamant.idUnitateInvatamant = :idUnitateInvatamant\t\t\t))",
				new String[]{"idUnitateInvatamant", "idNomenclator"}, new Object[]{new Long(idUnitate),new Long(idNomenclator)});
	}

	/**
	 * Unlike the method above, this spans every master of the unit, not just the latest. It keeps
	 * only rows whose IndicatorDef is in indicatoriList, bound as a collection parameter for the
	 * IN clause, and groups them by tipFormatiune.
	 */
	public Map getIndicatoriTipFormatiuneByTipFormatiune(Long idUnitateInvatamant, List indicatoriList) {
		String q= " from IndicatorTipFormatiune itf where  itf.masterIndicatorTipFormatiune.unitateInvatamant.idUnitateInvatamant = :idUnitateInvatamant and itf.indicatorDef in (:indicatoriList)";
		List itfList =getHibernateTemplate().findByNamedParam(q, new String[] {"idUnitateInvatamant", "indicatoriList"} ,
				new Object[]{idUnitateInvatamant, indicatoriList});
		Map retMap = new HashMap();
		Iterator itfListIterator = itfList.iterator();
		while(itfListIterator.hasNext()){
			IndicatorTipFormatiune itf = (IndicatorTipFormatiune)itfListIterator.next();
			// Looks up the bucket for this row's formation type; on the first row of a type, the
			// assignment inside put creates the ArrayList and stores it in the same step. Rows
			// keep query order within each bucket.
			List itfListForTip = (List)retMap.get(itf.getTipFormatiune());
			if( itfListForTip == null )
				retMap.put(itf.getTipFormatiune(), itfListForTip = new ArrayList());
			itfListForTip.add(itf);
		}
		return retMap;
	}
	/**
	 * Joins unit-structure links to structure-formation links on the structure's idNomenclator.
	 * This yields every formation type reachable from any structure of the unit, and distinct
	 * drops repeats when several structures share a type.
	 */
	public List getTipFormatiuniForUnitate(Long idUnitateInvatamant) {
		String q=" select distinct asf.tipFormatiune "+ 
				 " from AsocUnitateStructura aus, AsocStructFormatiuneDef asf where "+
				 " asf.structuraInvatamant.idNomenclator=aus.structuraInvatamant.idNomenclator and "+
				 "  aus.unitateInvatamantCore.idUnitateInvatamant = :idUnitateInvatamant ";
		return getHibernateTemplate().findByNamedParam(q,"idUnitateInvatamant", idUnitateInvatamant);
	}
	/**
	 * get the statistica disciplina entries with the given idUnitate and statisticaId
	 * @param idUnitate
	 * @param statisticaId
	 * @return
	 */
	public List getStatisticaDiscipline(long idUnitate, long statisticaId){
		// Both ids are wrapped in Long because findByNamedParam takes an Object array matched by
		// position to the name array.
		return this.getHibernateTemplate().findByNamedParam("from StatisticaDisciplina as sd where sd.unitateInvatamant.idUnitateInvatamant=:idUnitateInvatamant and sd.statisticaDisciplina.idNomenclator=:idNomenclator",
				new String[]{"idUnitateInvatamant", "idNomenclator"}, new Object[]{new Long(idUnitate),new Long(statisticaId)});
	}
	/**
	 * get all indicatori structura invatamant for a given unitateInvatamant
	 * return a map where keys are IndicatoriDef objects and the value is a list of IncicatoriStructura objects
	 * @param idUnitate
	 * @return
	 */
	public Map getIndicatoriStructuraInvatamant(long idUnitate){
		// Reads detail rows of every master of the unit, not only the latest. The loop below
		// buckets them by IndicatorDef. Keys match by IndicatorDef's equals; within one session
		// Hibernate returns the same instance for the same row. So if two masters both hold a
		// value for one definition, both rows land in the same list, in query order.
		List listIndicatori=this.getHibernateTemplate().findByNamedParam("from  IndicatorStructura as indS where indS.masterIndicatorStructura.unitateInvatamant.idUnitateInvatamant=:idUnitateInvatamant",
				new String[]{"idUnitateInvatamant"}, new Object[]{new Long(idUnitate)});
		Map mapIndicatori=new HashMap();
		IndicatorStructura indicatorStructura;
		IndicatorDef indicatorDef;
		List list;
		for(Iterator itIndicator=listIndicatori.iterator();itIndicator.hasNext();){
			indicatorStructura=(IndicatorStructura)itIndicator.next();
			indicatorDef=indicatorStructura.getIndicatorDef();
			// First sighting of a definition creates its LinkedList, so the get right after never
			// returns null.
			if(mapIndicatori.containsKey(indicatorDef)==false){
				mapIndicatori.put(indicatorDef, new LinkedList());
			}
			list=(List)mapIndicatori.get(indicatorDef);
			list.add(indicatorStructura);
		}
		return mapIndicatori;
	}

	/**
	 * Same latest-master subquery as getIndicatorTipFormatiune, here over structure indicators.
	 * The result is two-level: structure type, then IndicatorDef, then the single
	 * IndicatorStructura. If two rows share the same type and definition, the later one overwrites
	 * the earlier in the inner map.
	 */
	public Map getIndicatoriStructuraInvatamantByTipStructura(long idUnitate){
		List listIndicatori=this.getHibernateTemplate().findByNamedParam(""
				+"from IndicatorStructura as inds "
				+"where inds.masterIndicatorStructura = "
				+"("
				+"\t\tfrom MasterIndicatorStructura mis "
				+"where mis.idMasterIndicatorStructura = "
				+"\t\t("
				+"\t\t\tselect max(mis2.idMasterIndicatorStructura)"
				+" from MasterIndicatorStructura mis2"
				+" where mis2.unitateInvatamant.idUnitateInvatamant = :idUnitateInvatamant"
				+"\t\t)"
				+")",
				new String[]{"idUnitateInvatamant"}, new Object[]{new Long(idUnitate)});
		Map mapIndicatori=new HashMap();
		IndicatorStructura indicatorStructura;
		IndicatorDef indicatorDef;
		StructuraInvatamantCoreDef structuraDef;
		Map cMap;
		for(Iterator itIndicator=listIndicatori.iterator();itIndicator.hasNext();){
			indicatorStructura=(IndicatorStructura)itIndicator.next();
			indicatorDef=indicatorStructura.getIndicatorDef();
			structuraDef= indicatorStructura.getTipStructuraInvatamant();
			if(mapIndicatori.containsKey(structuraDef)==false){
				mapIndicatori.put(structuraDef, new HashMap());
			}
			cMap=(Map)mapIndicatori.get(structuraDef);
			cMap.put(indicatorDef,indicatorStructura);
		}
		return mapIndicatori;
	}
	
	/**
	 * The query orders rows by structure-type id, and the map serves only as a seen-set. The
	 * returned list therefore holds each structure type once, in ascending idNomenclator order.
	 * Example: rows with types 5, 2, 5, 9 come back sorted as 2, 5, 5, 9 and the list is [2, 5,
	 * 9].
	 */
	public List getListStructuraDef(long idUnitate){
		List listIndicatori=this.getHibernateTemplate().findByNamedParam("from  IndicatorStructura as indS where indS.masterIndicatorStructura.unitateInvatamant.idUnitateInvatamant=:idUnitateInvatamant order by indS.tipStructuraInvatamant.idNomenclator",
				new String[]{"idUnitateInvatamant"}, new Object[]{new Long(idUnitate)});
		List listStructuraDef=new LinkedList();
		Map mapStructuraDef=new HashMap();
		IndicatorStructura indicatorStructura;
		StructuraInvatamantCoreDef structuraDef;
		for(Iterator itIndicator=listIndicatori.iterator();itIndicator.hasNext();){
			indicatorStructura=(IndicatorStructura)itIndicator.next();
			structuraDef=indicatorStructura.getTipStructuraInvatamant();
			if(mapStructuraDef.containsKey(structuraDef)==false){
				mapStructuraDef.put(structuraDef, new Boolean(true));
				listStructuraDef.add(structuraDef);
			}
		}
		return listStructuraDef;
		
	}
	
	/**
	 * Same first-occurrence scheme as getListStructuraDef, but keyed on IndicatorDef. The ordering
	 * is still by structure type, so definitions appear in the order of the first structure type
	 * that carries them, not sorted by their own id.
	 */
	public List getListIndicatorDef(long idUnitate){
		List listIndicatori=this.getHibernateTemplate().findByNamedParam("from IndicatorStructura as indS where indS.masterIndicatorStructura.unitateInvatamant.idUnitateInvatamant=:idUnitateInvatamant order by indS.tipStructuraInvatamant.idNomenclator",
				new String[]{"idUnitateInvatamant"}, new Object[]{new Long(idUnitate)});
		List listIndicatorDef=new LinkedList();
		Map mapStructuraDef=new HashMap();
		IndicatorStructura indicatorStructura;
		IndicatorDef indicatorDef;
		for(Iterator itIndicator=listIndicatori.iterator();itIndicator.hasNext();){
			indicatorStructura=(IndicatorStructura)itIndicator.next();
			indicatorDef=indicatorStructura.getIndicatorDef();
			if(mapStructuraDef.containsKey(indicatorDef)==false){
				mapStructuraDef.put(indicatorDef, Boolean.TRUE);
				listIndicatorDef.add(indicatorDef);
			}
		}
		return listIndicatorDef;
	}	
	/**
	 * get all cabinete-laboratoare for a unitateInvatamant
	 * @param idUnitate
	 * @return
	 */
	public List getCabineteLaboratoare(long idUnitate){
		// Spans all records of the unit, unpaged; the Pagina overload below returns the same rows
		// one window at a time.
		List listCabineteLaboratoare=this.getHibernateTemplate().findByNamedParam("from  CabineteLaboratoare as CL where CL.unitateInvatamant.idUnitateInvatamant=:idUnitateInvatamant",
				new String[]{"idUnitateInvatamant"}, new Object[]{new Long(idUnitate)});
		return listCabineteLaboratoare;
	}

	/**
	 * get all ateliere for a unitateInvatamant
	 * @param idUnitate
	 * @return
	 */
	public List getAteliere(long idUnitate){
		List listAteliere=this.getHibernateTemplate().findByNamedParam("from Atelier as At where At.unitateInvatamant.idUnitateInvatamant=:idUnitateInvatamant",
				new String[]{"idUnitateInvatamant"}, new Object[]{new Long(idUnitate)});
		return listAteliere;
	}

	/**
	 * requiredUniqueResult throws IncorrectResultSizeDataAccessException when the query yields
	 * zero rows or more than one. Both cases fall through to the catch, so callers always receive
	 * a unit: the stored one, or a placeholder built there.
	 */
	public UnitateInvatamantCore getISJ(long idJudet) {
		try{
		List listISJ=this.getHibernateTemplate().findByNamedParam("from UnitateInvatamantCore as UC where UC.tipUnitate.cod='ISJ' and UC.judet.idNomenclator=:judetId",
				new String[]{"judetId"}, new Object[]{new Long(idJudet)});
		return (UnitateInvatamantCore)DataAccessUtils.requiredUniqueResult(listISJ);
		}
		catch(IncorrectResultSizeDataAccessException ex){
			// no single inspectorate found: build a placeholder unit for the county
			UnitateInvatamant unitateInvatamant=new UnitateInvatamant();
			// The placeholder is never saved. It gets the fixed id -777, an empty address set,
			// both names built from the same fixed prefix plus the county's name, and an empty
			// codSirues. It is returned as a UnitateInvatamant, which must therefore be a subtype
			// of UnitateInvatamantCore.
			unitateInvatamant.setIdUnitateInvatamant(new Long(-777L));
			unitateInvatamant.setAdresaUnitate(new HashSet());
			// load may hand back a proxy. The getDenumire call on the next line is what reads the
			// county, so a county id with no row fails at load or there, rather than producing a
			// placeholder.
			JudetDef judetDef= (JudetDef)this.getHibernateTemplate().load((judetDefClass==null)?judetDefClass=loadClass("ro.dalviro.bdne.model.nomenclatoare.JudetDef"):judetDefClass,new Long(idJudet));
			unitateInvatamant.setDenumireLunga(new StringBuffer().append("Inspectoratul &#351;colar al jude&#355;ului ").append(judetDef.getDenumire()).toString());
			unitateInvatamant.setDenumireScurta(new StringBuffer().append("Inspectoratul &#351;colar al jude&#355;ului ").append(judetDef.getDenumire()).toString());
			unitateInvatamant.setCodSirues("");
			return unitateInvatamant;
		}
	}

	/**
	 * The unit id is appended into the HQL text; as a long it can only render as digits. The same
	 * string is reused with a "select count(*) " prefix for the total, so the count and the page
	 * always use the same filter.
	 */
	public Pagina getStatisticiDiscipline(Pagina pagina,
			long idUnitateInvatamant) {
		try{
		String hqlQuery=new StringBuffer().append("from StatisticaDisciplina a where a.unitateInvatamant.idUnitateInvatamant = ").append(new Long(idUnitateInvatamant)).toString();
		// Passing true lets SessionFactoryUtils open a new session when none is bound to the
		// current thread.
		Session session=SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(),true);
		// The total is computed only on the first use of a page object; later page turns keep the
		// earlier count, so rows added or removed since then are not reflected in getTotalCount().
		if(pagina.isFirstUsed()){
			Integer count=(Integer)session.createQuery(new StringBuffer().append("select count(*) ").append(hqlQuery).toString()).uniqueResult();
			pagina.setTotalCount(count.longValue());
		}
		Query query=this.getHibernateTemplate().createQuery(session,hqlQuery);
		// The long paging values are narrowed to int for Hibernate. Example: startIndex 40 and
		// capacity 20 fetch the rows at zero-based positions 40 through 59.
		query.setFirstResult((int)pagina.getStartIndex());
		query.setMaxResults((int)pagina.getCapacitate());
		pagina.setItems(query.list());
		return pagina;
		}
		catch(HibernateException e){
			// On a HibernateException the trace is printed and the method returns null instead of
			// the page, so callers must check for null.
			e.printStackTrace();
		}
		return null;
	}
	
	public StatisticaDisciplina getStatisticaDisciplina(long idStatisticaDisciplina){
		// Loads by primary key through the lazily cached class; the result may be a proxy that
		// reads the row on first access.
		return (StatisticaDisciplina) this.getHibernateTemplate().load((statisticaDisciplinaClass==null)?statisticaDisciplinaClass=loadClass("ro.dalviro.bdne.model.hs.StatisticaDisciplina"):statisticaDisciplinaClass,new Long(idStatisticaDisciplina));
		
	}
	
	public DomainObject setStatisticaDisciplina(StatisticaDisciplina statisticaDisciplina){
		// flush sends the insert or update at once, so a constraint failure surfaces inside this
		// call rather than at commit. The same instance is returned, with its id filled in if it
		// was new.
		this.getHibernateTemplate().saveOrUpdate(statisticaDisciplina);
		this.getHibernateTemplate().flush();
		return statisticaDisciplina;
	}

	/**
	 * Same count-then-window paging as getStatisticiDiscipline, over the unit's labs.
	 */
	public Pagina getCabineteLaboratoare(Pagina pagina, long idUnitateInvatamant) {
		try{
			String hqlQuery=new StringBuffer().append("from CabineteLaboratoare a where a.unitateInvatamant.idUnitateInvatamant = ").append(new Long(idUnitateInvatamant)).toString();
			Session session=SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(),true);
			if(pagina.isFirstUsed()){
				Integer count=(Integer)session.createQuery(new StringBuffer().append("select count(*) ").append(hqlQuery).toString()).uniqueResult();
				pagina.setTotalCount(count.longValue());
			}
			Query query=this.getHibernateTemplate().createQuery(session,hqlQuery);
			query.setFirstResult((int)pagina.getStartIndex());
			query.setMaxResults((int)pagina.getCapacitate());
			pagina.setItems(query.list());
			return pagina;
			}
			catch(HibernateException e){
				e.printStackTrace();
			}
			return null;
	}
	
	public CabineteLaboratoare getCabinetLaborator(long idCabinetLaborator){
		return (CabineteLaboratoare) this.getHibernateTemplate().load((cabineteLaboratoareClass==null)?cabineteLaboratoareClass=loadClass("ro.dalviro.bdne.model.hs.CabineteLaboratoare"):cabineteLaboratoareClass,new Long(idCabinetLaborator));
		
	}
	
	public DomainObject setCabinetLaborator(CabineteLaboratoare cabinetLaborator){
		this.getHibernateTemplate().saveOrUpdate(cabinetLaborator);
		this.getHibernateTemplate().flush();
		return cabinetLaborator;
	}	


	/**
	 * Same count-then-window paging as getStatisticiDiscipline, over the unit's workshops.
	 */
	public Pagina getAteliere(Pagina pagina, long idUnitateInvatamant) {
		try{
			String hqlQuery=new StringBuffer().append("from Atelier a where a.unitateInvatamant.idUnitateInvatamant = ").append(new Long(idUnitateInvatamant)).toString();
			Session session=SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(),true);
			if(pagina.isFirstUsed()){
				Integer count=(Integer)session.createQuery(new StringBuffer().append("select count(*) ").append(hqlQuery).toString()).uniqueResult();
				pagina.setTotalCount(count.longValue());
			}
			Query query=this.getHibernateTemplate().createQuery(session,hqlQuery);
			query.setFirstResult((int)pagina.getStartIndex());
			query.setMaxResults((int)pagina.getCapacitate());
			pagina.setItems(query.list());
			return pagina;
			}
			catch(HibernateException e){
				e.printStackTrace();
			}
			return null;
	}
	
	public Atelier getAtelier(long idAtelier){
		return (Atelier) this.getHibernateTemplate().load((atelierClass==null)?atelierClass=loadClass("ro.dalviro.bdne.model.hs.Atelier"):atelierClass,new Long(idAtelier));
		
	}
	public DomainObject setAtelier(Atelier atelier){
		this.getHibernateTemplate().saveOrUpdate(atelier);
		this.getHibernateTemplate().flush();
		return atelier;
	}
	public CorpCladire getCorpCladire(long idCorpCladire){
		return (CorpCladire) this.getHibernateTemplate().load((corpCladireClass==null)?corpCladireClass=loadClass("ro.dalviro.bdne.model.hs.CorpCladire"):corpCladireClass,new Long(idCorpCladire));
	}
	public DomainObject setCorpCladire(CorpCladire corpCladire){
		this.getHibernateTemplate().saveOrUpdate(corpCladire);
		this.getHibernateTemplate().flush();
		return corpCladire;
	}
	
	/**
	 * get all corpuri cladire for a given unitateInvatamant
	 * @param idUnitate
	 * @return
	 */
	public List getCorpuriCladire(long idUnitate){
		List listCorpuri=this.getHibernateTemplate().findByNamedParam("from CorpCladire Co where Co.unitateInvatamant.idUnitateInvatamant=:idUnitateInvatamant",
				new String[]{"idUnitateInvatamant"}, new Object[]{new Long(idUnitate)});
		return listCorpuri;
	}
	/**
	 * Same count-then-window paging as getStatisticiDiscipline, over the unit's building bodies
	 * without extra filters.
	 */
	public Pagina getCorpuriCladire(Pagina pagina, long idUnitateInvatamant) {
		try{
			String hqlQuery=new StringBuffer().append("from CorpCladire c where c.unitateInvatamant.idUnitateInvatamant = ").append(new Long(idUnitateInvatamant)).toString();
			Session session=SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(),true);
			if(pagina.isFirstUsed()){
				Integer count=(Integer)session.createQuery(new StringBuffer().append("select count(*) ").append(hqlQuery).toString()).uniqueResult();
				pagina.setTotalCount(count.longValue());
			}
			Query query=this.getHibernateTemplate().createQuery(session,hqlQuery);
			query.setFirstResult((int)pagina.getStartIndex());
			query.setMaxResults((int)pagina.getCapacitate());
			pagina.setItems(query.list());
			return pagina;
			}
			catch(HibernateException e){
				e.printStackTrace();
			}
			return null;
	}	

	public Pagina getCorpuriCladire(Pagina pagina,FilterOptions filterOptions) {
		try{
			// CriteriaBuilder turns filterOptions into a query on CorpCladire. Its count()
			// supplies the total and its list(start, max) supplies the window.
			CriteriaBuilder cb=new CriteriaBuilder(this.getSession(),(corpCladireClass==null)?corpCladireClass=loadClass("ro.dalviro.bdne.model.hs.CorpCladire"):corpCladireClass,filterOptions);
			if(pagina.isFirstUsed())
				pagina.setTotalCount(cb.count().longValue());
			pagina.setItems(cb.list((int)pagina.getStartIndex(),(int)pagina.getCapacitate()));
			// page is past the end: recount and move to the last non-empty page
			if(pagina.getTotalCount()>0 && pagina.getItems().size()==0){
				pagina.setTotalCount(cb.count().longValue());
				if(pagina.getTotalCount()>0){
					long lastPage=pagina.getTotalCount()/pagina.getCapacitate();
					if(pagina.getTotalCount()%pagina.getCapacitate()==0)
						--lastPage;
					pagina.setStartIndex(lastPage*pagina.getCapacitate());
					pagina.setItems(cb.list((int)pagina.getStartIndex(),(int)pagina.getCapacitate()));
				}
				else
					pagina.setStartIndex(0);
			}
			return pagina;
			}
			catch(HibernateException e){
				e.printStackTrace();
			}
			return null;
	}
	/**
	 * Unpaged variant with the same filters; returns every matching building body, or null after a
	 * HibernateException.
	 */
	public List getCorpuriCladire(FilterOptions filterOptions) {
		try{
			CriteriaBuilder cb=new CriteriaBuilder(this.getSession(),(corpCladireClass==null)?corpCladireClass=loadClass("ro.dalviro.bdne.model.hs.CorpCladire"):corpCladireClass,filterOptions);
			return cb.list();
			}
			catch(HibernateException e){
				e.printStackTrace();
			}
			return null;
	}	
	public Pagina getAvizeSanitare(Pagina pagina,FilterOptions filterOptions) {
		try{
			// Same filtered paging and past-the-end recovery as getCorpuriCladire(Pagina,
			// FilterOptions), over sanitary approvals.
			CriteriaBuilder cb=new CriteriaBuilder(this.getSession(),(avizSanitarCorpCladireClass==null)?avizSanitarCorpCladireClass=loadClass("ro.dalviro.bdne.model.hs.AvizSanitarCorpCladire"):avizSanitarCorpCladireClass,filterOptions);
			// This is the only paged method that accepts a null page; it builds a new Pagina(0L,
			// 20L) and returns that object to the caller.
			if(pagina==null)
				pagina=new Pagina(0L,20L);
			if(pagina.isFirstUsed())
				pagina.setTotalCount(cb.count().longValue());
			pagina.setItems(cb.list((int)pagina.getStartIndex(),(int)pagina.getCapacitate()));
			if(pagina.getTotalCount()>0 && pagina.getItems().size()==0){
				pagina.setTotalCount(cb.count().longValue());
				if(pagina.getTotalCount()>0){
					long lastPage=pagina.getTotalCount()/pagina.getCapacitate();
					if(pagina.getTotalCount()%pagina.getCapacitate()==0)
						--lastPage;
					pagina.setStartIndex(lastPage*pagina.getCapacitate());
					pagina.setItems(cb.list((int)pagina.getStartIndex(),(int)pagina.getCapacitate()));
				}
				else
					pagina.setStartIndex(0);
			}
			return pagina;
			}
			catch(HibernateException e){
				e.printStackTrace();
			}
			return null;
	}
	public List getAvizeSanitare(FilterOptions filterOptions) {
		try{
			CriteriaBuilder cb=new CriteriaBuilder(this.getSession(),(avizSanitarCorpCladireClass==null)?avizSanitarCorpCladireClass=loadClass("ro.dalviro.bdne.model.hs.AvizSanitarCorpCladire"):avizSanitarCorpCladireClass,filterOptions);
			return cb.list();
			}
			catch(HibernateException e){
				e.printStackTrace();
			}
			return null;
	}
	public DomainObject setAvizSanitar(AvizSanitarCorpCladire avizSanitar){
		this.getHibernateTemplate().saveOrUpdate(avizSanitar);
		this.getHibernateTemplate().flush();
		return avizSanitar;
	}
	public Object getAvizSanitar(long idAvizSanitar){
		// The return type is Object, but the cast still checks that the loaded instance is an
		// AvizSanitarCorpCladire.
		return (AvizSanitarCorpCladire)this.getHibernateTemplate().load((avizSanitarCorpCladireClass==null)?avizSanitarCorpCladireClass=loadClass("ro.dalviro.bdne.model.hs.AvizSanitarCorpCladire"):avizSanitarCorpCladireClass,new Long(idAvizSanitar));
	}
	
	public List getIndicatoriWithTipIndicatorCode(String tipIndicatorCode) {
		// Returns every definition whose indicator type has the given cod; an unknown code yields
		// an empty list.
		String q = "from IndicatorDef ind where ind.tipIndicator.cod = :cod";
		return getHibernateTemplate().findByNamedParam(q, "cod", tipIndicatorCode);
	}	
	
	public List getStructuraInvatamantForUnitate(Long idUnitateInvatamant) {
		// Not distinct, so a structure linked to the unit more than once appears more than once.
		String q=" select aus.structuraInvatamant"+ 
				 " from AsocUnitateStructura aus "+
				 " where aus.unitateInvatamantCore.idUnitateInvatamant = :idUnitateInvatamant";
		return getHibernateTemplate().findByNamedParam(q, "idUnitateInvatamant", idUnitateInvatamant);		
	}
	
	/**
	 * Builds the grid that saveIndicatoriElementeStructura takes back. Each structure type maps to
	 * an Object array as long as indicatoriList, and slot i holds the row for the i-th definition.
	 * Example: list [A, B, C] and a row for B under type T set map[T][1]. Definitions with no row
	 * leave their slot null. indexOf matches by equals, so indicatoriList must not hold the same
	 * definition twice.
	 */
	public Map getIndicatoriElementeStructuraByElementeStructura(Long idMasterIndicatoriStructura,List indicatoriList) {
		String q= " from IndicatorStructura is where " +
				  " is.masterIndicatorStructura.idMasterIndicatorStructura = :idMasterIndicatoriStructura and "+
				  "is.indicatorDef in (:indicatoriList)";
		List isList =getHibernateTemplate().findByNamedParam(q, new String[] {"idMasterIndicatoriStructura", "indicatoriList"} ,
				new Object[]{idMasterIndicatoriStructura, indicatoriList});
		Map retMap = new HashMap();
		Iterator isListIterator = isList.iterator();
		while(isListIterator.hasNext()){
			IndicatorStructura is = (IndicatorStructura)isListIterator.next();
			Object[] values = (Object[])retMap.get(is.getTipStructuraInvatamant());
			if( values == null)
				retMap.put(is.getTipStructuraInvatamant(), values = new Object[indicatoriList.size()]);
			values[indicatoriList.indexOf(is.getIndicatorDef())] = is;
		}
		return retMap;
	}	
	
	public ImagineUnitate getImagineUnitate(Long idUnitateInvatamant) {
		// uniqueResult returns null when the unit has no image and throws
		// IncorrectResultSizeDataAccessException when it has more than one.
		return (ImagineUnitate) DataAccessUtils.uniqueResult(getHibernateTemplate().
				findByNamedParam("from ImagineUnitate iu where iu.unitateInvatamant.idUnitateInvatamant = :idUnitateInvatamant",
						"idUnitateInvatamant", idUnitateInvatamant));
	}
	
	/**
	 * Same filtered paging and past-the-end recovery as getCorpuriCladire(Pagina, FilterOptions).
	 * Here CriteriaBuilder gets a session from SessionFactoryUtils instead of the inherited
	 * getSession().
	 */
	public Pagina getUmpirUnitatiInvatamantCore(Pagina pagina,FilterOptions filterOptions) {
		try{
			Session session=SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(),true);
			CriteriaBuilder cb=new CriteriaBuilder(session,(umpirUnitateInvatamantCoreClass==null)?umpirUnitateInvatamantCoreClass=loadClass("ro.dalviro.bdne.model.hs.UmpirUnitateInvatamantCore"):umpirUnitateInvatamantCoreClass,filterOptions);
			if(pagina.isFirstUsed())
				pagina.setTotalCount(cb.count().longValue());
			pagina.setItems(cb.list((int)pagina.getStartIndex(),(int)pagina.getCapacitate()));
			if(pagina.getTotalCount()>0 && pagina.getItems().size()==0){
				pagina.setTotalCount(cb.count().longValue());
				if(pagina.getTotalCount()>0){
					long lastPage=pagina.getTotalCount()/pagina.getCapacitate();
					if(pagina.getTotalCount()%pagina.getCapacitate()==0)
						--lastPage;
					pagina.setStartIndex(lastPage*pagina.getCapacitate());
					pagina.setItems(cb.list((int)pagina.getStartIndex(),(int)pagina.getCapacitate()));
				}
				else
					pagina.setStartIndex(0);
			}
			return pagina;
			}
			catch(HibernateException e){
				e.printStackTrace();
			}
			return null;
	}

	public List getStructuraInvatamantForUnitate(List idUnitati) {
		// Bulk variant over a list of unit ids. It is distinct, unlike the single-id version, and
		// it drops structures whose tipElementStructura cod is 'FIL' or 'PF'.
		String q=" select distinct aus.structuraInvatamant"+
		 " from AsocUnitateStructura aus "+
		 " where aus.unitateInvatamantCore.idUnitateInvatamant in (:idsUnitateInvatamant)"+
		 " and aus.structuraInvatamant.tipElementStructura.cod <> 'FIL' and aus.structuraInvatamant.tipElementStructura.cod <> 'PF'";
		return getHibernateTemplate().findByNamedParam(q, "idsUnitateInvatamant", idUnitati);		
	}

	public List getTipFormatiuniForUnitate(List idUnitati) {
		// Bulk variant of getTipFormatiuniForUnitate over a list of unit ids; distinct collapses
		// types shared across units.
		String q=" select distinct asf.tipFormatiune "+ 
				 " from AsocUnitateStructura aus, AsocStructFormatiuneDef asf where "+
				 " asf.structuraInvatamant.idNomenclator=aus.structuraInvatamant.idNomenclator and "+
				 "  aus.unitateInvatamantCore.idUnitateInvatamant in ( :idsUnitateInvatamant )";
		return getHibernateTemplate().findByNamedParam(q,"idsUnitateInvatamant", idUnitati);
	}

	public Pagina getMasterIndicatoriStructura(Pagina page, Long idUnitateInvatamant) {
		try{
			// Count-then-window paging over the masters of the unit, without touching their detail
			// collections.
			String hqlQuery=new StringBuffer().append("from MasterIndicatorStructura mis where mis.unitateInvatamant.idUnitateInvatamant = ").append(idUnitateInvatamant).toString();
			Session session=SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(),true);
			if(page.isFirstUsed()){
				Integer count=(Integer)session.createQuery(new StringBuffer().append("select count(*) ").append(hqlQuery).toString()).uniqueResult();
				page.setTotalCount(count.longValue());
			}
			Query query=this.getHibernateTemplate().createQuery(session,hqlQuery);
			query.setFirstResult((int)page.getStartIndex());
			query.setMaxResults((int)page.getCapacitate());
			page.setItems(query.list());
			return page;
			}
			catch(HibernateException e){
				e.printStackTrace();
			}
			return null;		
	}

	public Object[] saveIndicatoriElementeStructura(MasterIndicatorStructura masterIndicatorStructura,Map indicatoriElementeStructura) {
		// The master is written and flushed first, so it is persistent before any detail row is
		// pointed at it and saved.
		this.getHibernateTemplate().saveOrUpdate(masterIndicatorStructura);
		this.getHibernateTemplate().flush();
		StructuraInvatamantCoreDef structuraInvatamantCoreDef;
		IndicatorStructura indicatorStructura;
		Object[] rowValues; 
		// Walks the grid returned by getIndicatoriElementeStructuraByElementeStructura. Null
		// slots, meaning definitions with no value, are skipped. Every filled slot is reattached
		// to this master, so rows read from an older master get moved to this one. No audit
		// entries are written here.
		for(Iterator itStructuraInvatamantCore=indicatoriElementeStructura.keySet().iterator();itStructuraInvatamantCore.hasNext();){
			structuraInvatamantCoreDef=(StructuraInvatamantCoreDef)itStructuraInvatamantCore.next();
			rowValues=(Object[])indicatoriElementeStructura.get(structuraInvatamantCoreDef);
			for(int i=0;i<rowValues.length;++i){
				indicatorStructura=(IndicatorStructura)rowValues[i];
				if(indicatorStructura!=null){
					indicatorStructura.setMasterIndicatorStructura(masterIndicatorStructura);
					this.getHibernateTemplate().saveOrUpdate(indicatorStructura);
				}
			}
		}
		this.getHibernateTemplate().flush();
		// Returns the two inputs unchanged in identity; the map's rows now reference the saved
		// master.
		return new Object[]{masterIndicatorStructura,indicatoriElementeStructura};
	}

	public void deleteElementeStructura(MasterIndicatorStructura masterIndicatorStructura) {
		// Children go first, then the master, so no detail row still references the master when
		// its row is removed. Each delete takes the id as a single Long parameter. Unlike
		// deleteIndicatoriStructura, this writes no audit entry.
		this.getHibernateTemplate().delete("from IndicatorStructura is where is.masterIndicatorStructura.idMasterIndicatorStructura = ?",masterIndicatorStructura.getIdMasterIndicatorStructura(), new LongType());
		this.getHibernateTemplate().delete("from MasterIndicatorStructura mis where mis.idMasterIndicatorStructura = ?",masterIndicatorStructura.getIdMasterIndicatorStructura(), new LongType());
		this.getHibernateTemplate().flush();
	}

	public Pagina getIndicatoriTipFormatiune(Pagina pagina, Long idUnitateInvatamant) {
		String fromClause = "from MasterIndicatorTipFormatiune mitf ";
		// The where clause is kept apart from the from clause so the same text serves both the
		// count query and the page query.
		String whereClause = new StringBuffer().append("where mitf.unitateInvatamant.idUnitateInvatamant = ").append(idUnitateInvatamant).toString();
		
		try{
			Session session=SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(),true);
			if(pagina.isFirstUsed()){
				Integer count=(Integer)session.createQuery(new StringBuffer().append("select count(*) ").append(fromClause).append(whereClause).toString()).uniqueResult();
				pagina.setTotalCount(count.longValue());
			}
			Query query=this.getHibernateTemplate().createQuery(session,new StringBuffer().append(fromClause).append(whereClause).toString());
			query.setFirstResult((int)pagina.getStartIndex());
			query.setMaxResults((int)pagina.getCapacitate());
			List queryResult = query.list();
			// touch the lazy collections so they are loaded
			for(Iterator it=queryResult.iterator();it.hasNext();){
				MasterIndicatorTipFormatiune masterIndicatorTipFormatiune = (MasterIndicatorTipFormatiune) it.next();
				masterIndicatorTipFormatiune.getIndicatoriTipFormatiune().size();
			}
			pagina.setItems(queryResult);
			return pagina;
			}
			catch(HibernateException e){
				e.printStackTrace();
			}
			return null;
	}		


	/**
	 * Same paging and detail-collection initialization as getIndicatoriTipFormatiune(Pagina,
	 * Long), over structure masters.
	 */
	public Pagina getIndicatoriStructura(Pagina page, Long idUnitateInvatamant) {
		String fromClause = "from MasterIndicatorStructura mis ";
		String whereClause = new StringBuffer().append("where mis.unitateInvatamant.idUnitateInvatamant = ").append(idUnitateInvatamant).toString();
		
		try{
			Session session=SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(),true);
			if(page.isFirstUsed()){
				Integer count=(Integer)session.createQuery(new StringBuffer().append("select count(*) ").append(fromClause).append(whereClause).toString()).uniqueResult();
				page.setTotalCount(count.longValue());
			}
			Query query=this.getHibernateTemplate().createQuery(session,new StringBuffer().append(fromClause).append(whereClause).toString());
			query.setFirstResult((int)page.getStartIndex());
			query.setMaxResults((int)page.getCapacitate());
			List queryResult = query.list();
			for(Iterator it=queryResult.iterator();it.hasNext();){
				MasterIndicatorStructura masterIndicatorStructura = (MasterIndicatorStructura) it.next();
				masterIndicatorStructura.getIndicatoriStructura().size();
			}
			page.setItems(queryResult);
			return page;
			}
			catch(HibernateException e){
				e.printStackTrace();
			}
			return null;
	}		

	public MasterIndicatorTipFormatiune saveIndicatoriTipFormatiune(MasterIndicatorTipFormatiune masterIndicatorTipFormatiune){
		// The master is saved before its details, and audited as "set" when an interceptor exists.
		// Nothing here flushes, so the SQL runs at the session's next flush or commit.
		this.getHibernateTemplate().saveOrUpdate(masterIndicatorTipFormatiune);
		if(this.getAuditInterceptor()!=null)
			this.getAuditInterceptor().audit(masterIndicatorTipFormatiune,"set");
		// This unbraced if guards the whole loop; a null detail collection skips it entirely.
		if(masterIndicatorTipFormatiune.getIndicatoriTipFormatiune()!=null)
		for(Iterator itIndicator=masterIndicatorTipFormatiune.getIndicatoriTipFormatiune().iterator();itIndicator.hasNext();){
			IndicatorTipFormatiune indTipFormatiune = (IndicatorTipFormatiune) itIndicator.next();
			// Three cases per detail. With a value, it is saved and audited as "set". With no
			// value but an id, it exists in the database, so it is deleted and dropped from the
			// master's collection. With neither, it was never stored and is only dropped. Removal
			// goes through the iterator so the walk stays valid.
			if( indTipFormatiune.getValoareIndicator() != null) {
				this.getHibernateTemplate().saveOrUpdate(indTipFormatiune);
				if (this.getAuditInterceptor() != null)
					this.getAuditInterceptor().audit(indTipFormatiune, "set");
			}
			else if( indTipFormatiune.getIdIndicatorTipFormatiune() != null ) {
				this.getHibernateTemplate().delete(indTipFormatiune);
				itIndicator.remove();
				if (this.getAuditInterceptor() != null) {
					// The audit receives a copy made with BeanUtils.copyProperties and a value of
					// 0.0, not the deleted instance itself, so the removal is recorded as a zero
					// value.
					IndicatorTipFormatiune newIndTipFormatiune = new IndicatorTipFormatiune();
					BeanUtils.copyProperties(indTipFormatiune, newIndTipFormatiune);
					newIndTipFormatiune.setValoareIndicator(new Double(0.0));
					this.getAuditInterceptor().audit(newIndTipFormatiune, "remove");
				}
			}
			else itIndicator.remove();
			
				
		}
		return masterIndicatorTipFormatiune;
	}
	
	public MasterIndicatorStructura saveIndicatoriStructura(MasterIndicatorStructura masterIndicatorStructura){
		// Mirrors saveIndicatoriTipFormatiune for structure indicators. The master is saved first,
		// then each detail is saved, deleted or dropped by whether it has a value and an id.
		this.getHibernateTemplate().saveOrUpdate(masterIndicatorStructura);
		if(this.getAuditInterceptor()!=null)
			this.getAuditInterceptor().audit(masterIndicatorStructura,"set");
		if(masterIndicatorStructura.getIndicatoriStructura()!=null)
			for(Iterator itIndicator=masterIndicatorStructura.getIndicatoriStructura().iterator();itIndicator.hasNext();){
				IndicatorStructura indicatorStructura = (IndicatorStructura) itIndicator.next();
				if( indicatorStructura.getValoareIndicator() != null) {
					this.getHibernateTemplate().saveOrUpdate(indicatorStructura);
					if(this.getAuditInterceptor()!=null)
						this.getAuditInterceptor().audit(indicatorStructura,"set");
				}
				else if( indicatorStructura.getIdIndicatorStructura() != null) {
					this.getHibernateTemplate().delete(indicatorStructura);
					itIndicator.remove();
					if (this.getAuditInterceptor() != null) {
						// The copy is an IndicatorStructura despite the variable name; it carries
						// the deleted row's properties with the value set to 0.0 for the "remove"
						// audit.
						IndicatorStructura newIndTipFormatiune = new IndicatorStructura();
						BeanUtils.copyProperties(indicatorStructura, newIndTipFormatiune);
						newIndTipFormatiune.setValoareIndicator(new Double(0.0));
						this.getAuditInterceptor().audit(newIndTipFormatiune, "remove");
					}
				}
				else itIndicator.remove();
					
			}
			return masterIndicatorStructura;
	}	

	
	public void deleteMasterIndicatorTipFormatiune(MasterIndicatorTipFormatiune masterIndicatorTipFormatiune) {
		// Detail rows are deleted before the master, then flushed, and only after that is the
		// audit written. The audit walks the passed object's in-memory detail collection, so that
		// collection must be non-null whenever an interceptor is set.
		this.getHibernateTemplate().delete("from IndicatorTipFormatiune itf where itf.masterIndicatorTipFormatiune.idMasterIndicatorTipFormatiune = ?",masterIndicatorTipFormatiune.getIdMasterIndicatorTipFormatiune(), new LongType());
		this.getHibernateTemplate().delete("from MasterIndicatorTipFormatiune mitf where mitf.idMasterIndicatorTipFormatiune = ?",masterIndicatorTipFormatiune.getIdMasterIndicatorTipFormatiune(), new LongType());
		this.getHibernateTemplate().flush();
		if(this.getAuditInterceptor()!=null){
			this.getAuditInterceptor().audit(masterIndicatorTipFormatiune,"remove");
			for(Iterator itIndicator=masterIndicatorTipFormatiune.getIndicatoriTipFormatiune().iterator();itIndicator.hasNext();){
				IndicatorTipFormatiune indTipFormatiune = (IndicatorTipFormatiune) itIndicator.next();
				this.getAuditInterceptor().audit(indTipFormatiune,"remove");
			}
		}
	}
	
	public void deleteIndicatoriStructura(MasterIndicatorStructura masterIndicatorStructura) {
		// Same child-then-master delete, flush and "remove" audit as
		// deleteMasterIndicatorTipFormatiune, for structure indicators. The master's detail
		// collection is again read from memory for the audit.
		this.getHibernateTemplate().delete("from IndicatorStructura is where is.masterIndicatorStructura.idMasterIndicatorStructura = ?",masterIndicatorStructura.getIdMasterIndicatorStructura(), new LongType());
		this.getHibernateTemplate().delete("from MasterIndicatorStructura mis where mis.idMasterIndicatorStructura = ?",masterIndicatorStructura.getIdMasterIndicatorStructura(), new LongType());
		this.getHibernateTemplate().flush();
		if(this.getAuditInterceptor()!=null){
			this.getAuditInterceptor().audit(masterIndicatorStructura,"remove");
			for(Iterator itIndicator=masterIndicatorStructura.getIndicatoriStructura().iterator();itIndicator.hasNext();){
				IndicatorStructura indicatorStructura = (IndicatorStructura) itIndicator.next();
				this.getAuditInterceptor().audit(indicatorStructura,"remove");
			}
		}
	}	
	
	
	
	/**
	 * Resolves an entity class by fully qualified name. A missing class becomes a
	 * NoClassDefFoundError with the original ClassNotFoundException as its cause, so callers need
	 * no checked-exception handling.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}
}
