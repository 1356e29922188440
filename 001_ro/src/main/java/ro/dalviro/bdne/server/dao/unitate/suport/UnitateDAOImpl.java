/*
 * Reads and writes education units and their links through Hibernate and plain JDBC. Paged reads
 * fill a Pagina in place: its start index and capacity pick the slice. The total count is
 * refreshed only when the page reports first use, or in the filtered readers when the slice comes
 * back empty; in that case the page moves to the last one that holds rows. Saving a core unit
 * compares its stored structure links with the submitted ones, then flushes and clears the
 * session, so entities read earlier in that session become detached. Name and statistics lookups
 * build SQL text from id lists and return maps keyed by unit id.
 */
package ro.dalviro.bdne.server.dao.unitate.suport;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

import org.springframework.dao.DataAccessException;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.CriteriaBuilder;
import ro.dalviro.bdne.misc.CriteriaVo;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.ObjectFilterItem;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.nomenclatoare.AnScolarDef;
import ro.dalviro.bdne.model.unitate.AsocUnitateFormatiuneCore;
import ro.dalviro.bdne.model.unitate.AsocUnitateStructura;
import ro.dalviro.bdne.model.unitate.UnitateInvatamant;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;
import ro.dalviro.bdne.server.CriteriaBuilderUnitate;
import ro.dalviro.bdne.server.dao.unitate.UnitateDAO;

/**
 * getHibernateTemplate comes from GenericDAOImpl; the JDBC template and the unit criteria builder
 * are injected through setters and must be set before the methods that use them run.
 */
public class UnitateDAOImpl extends GenericDAOImpl implements UnitateDAO
{
	/**
	 * Used only by getSQLStringUnitatiInvatamant; if it is left null, that method fails with a
	 * NullPointerException.
	 */
	CriteriaBuilderUnitate criteriaBuilderUnitate;
	
	public CriteriaBuilderUnitate getCriteriaBuilderUnitate() {
		return criteriaBuilderUnitate;
	}

	public void setCriteriaBuilderUnitate(
			CriteriaBuilderUnitate criteriaBuilderUnitate) {
		this.criteriaBuilderUnitate = criteriaBuilderUnitate;
	}

	/**
	 * Pages over every UnitateInvatamantCore row with no filter, even though the filtered overload
	 * pages over UnitateInvatamant; Hibernate errors become Spring data access exceptions.
	 */
	public Pagina getUnitatiInvatamant(Pagina pagina)
	{
		try
		{
			String hqlQuery = "from UnitateInvatamantCore";
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			// The count runs only on first use of the page, so later calls keep the earlier total
			// even if rows were added or removed since.
			if (pagina.isFirstUsed())
			{
				Integer count = (Integer) session.createQuery(new StringBuffer().append("select count(*) ").append(hqlQuery).toString()).uniqueResult();
				pagina.setTotalCount(count.longValue());
			}
			Query query = getHibernateTemplate().createQuery(session, hqlQuery);
			query.setFirstResult((int) pagina.getStartIndex());
			query.setMaxResults((int) pagina.getCapacitate());
			pagina.setItems(query.list());
			return pagina;
		}
		catch (HibernateException e)
		{
			throw SessionFactoryUtils.convertHibernateAccessException(e);
		}
	}

	/**
	 * Pages over UnitateInvatamant entities matching the filter, using the same criteria builder
	 * for both the count and the slice.
	 */
	public Pagina getUnitatiInvatamant(Pagina pagina, FilterOptions filterOptions)
	{
		try
		{
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			// The entity class is resolved once and cached in a static field; later calls reuse
			// it.
			CriteriaBuilder cb = new CriteriaBuilder(session, unitateInvatamantClass != null ? unitateInvatamantClass
					: (unitateInvatamantClass = loadClass("ro.dalviro.bdne.model.unitate.UnitateInvatamant")),
					filterOptions);
			if (pagina.isFirstUsed())
				pagina.setTotalCount(cb.count().longValue());
			pagina.setItems(cb.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));

			// the requested page is past the end: move to the last non-empty page
			if (pagina.getTotalCount() > 0 && pagina.getItems().size() == 0)
			{
				// The stored total proved stale, so it is counted again before a page is chosen.
				pagina.setTotalCount(cb.count().longValue());
				if (pagina.getTotalCount() > 0)
				{
					// Index of the last page: with 25 rows and capacity 10, 25/10 = 2 and the
					// remainder 5 keeps it, so start is 20; with 30 rows, 30/10 = 3, the zero
					// remainder lowers it to 2, and start is 20 again.
					long lastPage = pagina.getTotalCount() / pagina.getCapacitate();
					if ((pagina.getTotalCount() % pagina.getCapacitate() == 0))
						lastPage--;

					pagina.setStartIndex(lastPage * pagina.getCapacitate());

					pagina.setItems(cb.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));
				}
				else
				{
					// No rows remain, so the page goes back to the start with its empty item list.
					pagina.setStartIndex(0);
				}
			}
			return pagina;
		}
		catch (HibernateException e)
		{
			throw SessionFactoryUtils.convertHibernateAccessException(e);
		}
	}

	/**
	 * Pages over top-level units only, those with no superior unit; unlike getUnitatiInvatamant, a
	 * Hibernate failure here is printed and null is returned, so callers must check for null.
	 */
	public Pagina getUnitatiInvatamantPrincipale(Pagina pagina)
	{
		try
		{
			String hqlQuery = "from UnitateInvatamantCore u where u.unitateInvatamantSuperioara is null";
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			if (pagina.isFirstUsed())
			{
				Integer count = (Integer) session.createQuery(new StringBuffer().append("select count(*) ").append(hqlQuery).toString()).uniqueResult();
				pagina.setTotalCount(count.longValue());
			}
			Query query = getHibernateTemplate().createQuery(session, hqlQuery);
			query.setFirstResult((int) pagina.getStartIndex());
			query.setMaxResults((int) pagina.getCapacitate());
			pagina.setItems(query.list());
			return pagina;
		}
		catch (HibernateException e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Saves or updates each element in list order; every element must be a UnitateInvatamant, or
	 * the cast throws ClassCastException. Nothing is flushed here.
	 */
	public void setUnitatiInvatamant(List unitatiInvatamant)
	{
		for (int i = 0; i < unitatiInvatamant.size(); i++)
		{
			UnitateInvatamant unitateInvatamant = (UnitateInvatamant) unitatiInvatamant.get(i);
			getHibernateTemplate().saveOrUpdate(unitateInvatamant);
		}
	}

	/**
	 * Same query and paging as getUnitatiInvatamant(Pagina), but a Hibernate failure prints its
	 * trace and returns null instead of throwing.
	 */
	public Pagina getUnitatiInvatamantCore(Pagina pagina)
	{
		try
		{
			String hqlQuery = "from UnitateInvatamantCore";
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			if (pagina.isFirstUsed())
			{
				Integer count = (Integer) session.createQuery(new StringBuffer().append("select count(*) ").append(hqlQuery).toString()).uniqueResult();
				pagina.setTotalCount(count.longValue());
			}
			Query query = getHibernateTemplate().createQuery(session, hqlQuery);
			query.setFirstResult((int) pagina.getStartIndex());
			query.setMaxResults((int) pagina.getCapacitate());
			pagina.setItems(query.list());
			return pagina;
		}
		catch (HibernateException e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Core counterpart of setUnitatiInvatamant; every element must be a UnitateInvatamantCore.
	 */
	public void setUnitatiInvatamantCore(List unitatiInvatamant)
	{
		for (int i = 0; i < unitatiInvatamant.size(); i++)
		{
			UnitateInvatamantCore unitateInvatamant = (UnitateInvatamantCore) unitatiInvatamant.get(i);
			getHibernateTemplate().saveOrUpdate(unitateInvatamant);
		}
	}

	/**
	 * Hibernate load may hand back an uninitialized proxy, so the unit's associations may not be
	 * readable once the session ends; only the address is initialized here, and only when
	 * adreseLazy is false.
	 */
	public UnitateInvatamant getUnitateInvatamant(long id, boolean adreseLazy)
	{
		UnitateInvatamant ui = (UnitateInvatamant) getHibernateTemplate().load(
				unitateInvatamantClass != null ? unitateInvatamantClass
						: (unitateInvatamantClass = loadClass("ro.dalviro.bdne.model.unitate.UnitateInvatamant")),
				new Long(id));
		try
		{
			if (!adreseLazy)
			{
				// When addresses are not lazy, they are loaded now, so they can be read after the
				// session ends. A Hibernate failure here is thrown as a data access exception.
				Hibernate.initialize(ui.getAdresaUnitate());
			}
		}
		catch (HibernateException e)
		{
			throw SessionFactoryUtils.convertHibernateAccessException(e);
		}
		return ui;
	}

	public void setUnitateInvatamant(UnitateInvatamant unitate)
	{
		getHibernateTemplate().saveOrUpdate(unitate);
	}

	/**
	 * Returns the core unit by id through load, which may hand back a proxy rather than a fully
	 * loaded object.
	 */
	public UnitateInvatamantCore getUnitateInvatamantCore(long id)
	{
		return (UnitateInvatamantCore) getHibernateTemplate().load(
				unitateInvatamantCoreClass != null ? unitateInvatamantCoreClass
						: (unitateInvatamantCoreClass = loadClass("ro.dalviro.bdne.model.unitate.UnitateInvatamantCore")),
				new Long(id));
	}

	/**
	 * Saves the unit, then makes the stored AsocUnitateStructura rows match the unit's set: stored
	 * links missing from the set are deleted, links in both are left alone, and links only in the
	 * set are saved. The returned list holds the unit, its merged link set and an empty list, in
	 * that order. Matching relies on the equals and hashCode of AsocUnitateStructura.
	 */
	public List setUnitateInvatamantCore(UnitateInvatamantCore unitate)
	{
		getHibernateTemplate().saveOrUpdate(unitate);
		getHibernateTemplate().flush();
		// The copy lets the comparison below remove elements without touching the unit's own
		// collection.
		Set asocUnitateStructuraNouaSet = new HashSet(unitate.getAsocUnitateStructura());
		Set asocUnitateStructuraVecheSet = new HashSet();
		// Without an id there are no stored links to compare, so every link in the set is treated
		// as new.
		if (unitate.getIdUnitateInvatamant() != null)
		{
			asocUnitateStructuraVecheSet = getAsocUnitateStructura(unitate.getIdUnitateInvatamant());
			Iterator iterator = asocUnitateStructuraVecheSet.iterator();
			while (iterator.hasNext())
			{
				AsocUnitateStructura asocUnitateStructura = (AsocUnitateStructura) iterator.next();

				// A stored link that was not submitted is taken out of its owner's collection
				// before deletion, and out of the old set, so only kept links stay there.
				if (!asocUnitateStructuraNouaSet.contains(asocUnitateStructura))
				{
					asocUnitateStructura.getUnitateInvatamantCore().getAsocUnitateStructura().remove(asocUnitateStructura);
					getHibernateTemplate().delete(asocUnitateStructura);
					iterator.remove();
				}
				else
					asocUnitateStructuraNouaSet.remove(asocUnitateStructura);
			}
			// The deletions are written, then the session is cleared, so the saves below start
			// from an empty session.
			getHibernateTemplate().flush();
			getHibernateTemplate().clear();
		}
		// What remains in the new set was never stored, so plain save is used.
		Iterator iterator = asocUnitateStructuraNouaSet.iterator();
		while (iterator.hasNext())
		{
			AsocUnitateStructura asocUnitateStructura = (AsocUnitateStructura) iterator.next();
			getHibernateTemplate().save(asocUnitateStructura);
		}
		getHibernateTemplate().flush();
		getHibernateTemplate().clear();
		// The merged set, new links plus kept stored links, replaces the unit's collection.
		// Example: stored {A,B} and submitted {B,C} deletes A, saves C and leaves {B,C}.
		asocUnitateStructuraNouaSet.addAll(asocUnitateStructuraVecheSet);
		unitate.setAsocUnitateStructura(asocUnitateStructuraNouaSet);
		List list = new ArrayList();
		list.add(unitate);
		list.add(unitate.getAsocUnitateStructura());
		list.add(new ArrayList());
		return list;
	}

	/**
	 * Loads, as a set, every stored link whose core unit has the given id.
	 */
	private Set getAsocUnitateStructura(Long idUnitateInvatamant)
	{
		return new HashSet(getHibernateTemplate().findByNamedParam(
				"from AsocUnitateStructura aus where aus.unitateInvatamantCore.idUnitateInvatamant = :idUnitateInvatamant",
				"idUnitateInvatamant", idUnitateInvatamant));
	}

	/**
	 * Linear search that returns the set's own element equal to the probe, or null when none
	 * matches; it relies on equals alone.
	 */
	private AsocUnitateStructura getObjectFromSet(Set asocUnitateStructura, AsocUnitateStructura asocUnitateStructuraDeCautat)
	{
		Iterator iterator = asocUnitateStructura.iterator();
		while (iterator.hasNext())
		{
			AsocUnitateStructura unitateStructura = (AsocUnitateStructura) iterator.next();
			if (unitateStructura.equals(asocUnitateStructuraDeCautat))
				return unitateStructura;
		}

		return null;
	}

	/**
	 * Filtered paging over UnitateInvatamantCore with the same last-page recovery as the
	 * UnitateInvatamant overload; a Hibernate failure is printed and yields null.
	 */
	public Pagina getUnitatiInvatamantCore(Pagina pagina, FilterOptions filterOptions)
	{
		try
		{
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			CriteriaBuilder cb = new CriteriaBuilder(
					session,
					unitateInvatamantCoreClass != null ? unitateInvatamantCoreClass
							: (unitateInvatamantCoreClass = loadClass("ro.dalviro.bdne.model.unitate.UnitateInvatamantCore")),
					filterOptions);
			if (pagina.isFirstUsed())
				pagina.setTotalCount(cb.count().longValue());
			pagina.setItems(cb.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));

			// the requested page is past the end: move to the last non-empty page
			if (pagina.getTotalCount() > 0 && pagina.getItems().size() == 0)
			{
				pagina.setTotalCount(cb.count().longValue());
				if (pagina.getTotalCount() > 0)
				{
					long lastPage = pagina.getTotalCount() / pagina.getCapacitate();
					if ((pagina.getTotalCount() % pagina.getCapacitate() == 0))
						lastPage--;

					pagina.setStartIndex(lastPage * pagina.getCapacitate());

					pagina.setItems(cb.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));
				}
				else
				{
					pagina.setStartIndex(0);
				}
			}
			return pagina;
		}
		catch (HibernateException e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Lists the direct subordinate units of the given unit; with a school year, only units whose
	 * own interval overlaps that year are kept.
	 */
	public List getUnitatiInvatamantInferioare(long id, AnScolarDef an)
	{
		try
		{
			String hqlQuery = new StringBuffer()
					.append("from UnitateInvatamantCore ui where ui.unitateInvatamantSuperioara.idUnitateInvatamant = ")
					.append(new Long(id)).toString();
			// The id is written into the HQL text; only the two dates are bound as parameters.
			if (an != null)
				hqlQuery = new StringBuffer().append(hqlQuery).append(" and (ui.deLa<=? and  (ui.panaLa is null or ui.panaLa >= ?))").toString();
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			Query query = getHibernateTemplate().createQuery(session, hqlQuery);
			if (an != null)
			{
				// The bounds cross over: a unit must start on or before the year's end and, if it
				// ends at all, end on or after the year's start. A unit with no end date therefore
				// matches any year whose end is not before the unit's start.
				query.setDate(0, an.getPanaLa());
				query.setDate(1, an.getDeLa());
			}
			return query.list();
		}
		catch (HibernateException e)
		{
			throw SessionFactoryUtils.convertHibernateAccessException(e);
		}
	}

	/**
	 * Adds an IS NULL filter on the superior unit to the caller's own filterOptions list, so that
	 * object is changed and each call appends one more such item.
	 */
	public Pagina getUnitatiInvatamantPrincipale(Pagina pagina, FilterOptions filterOptions)
	{
		try
		{
			ObjectFilterItem obj = new ObjectFilterItem();
			obj.setProperty("unitateInvatamantSuperioara");
			obj.setCriteria(new CriteriaVo(new Long(10), "IS NULL"));
			filterOptions.getFilterItems().add(obj);
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			CriteriaBuilder cb = new CriteriaBuilder(session, unitateInvatamantCoreClass != null ? unitateInvatamantCoreClass
					: (unitateInvatamantCoreClass = loadClass("ro.dalviro.bdne.model.unitate.UnitateInvatamantCore")),
					filterOptions);
			if (pagina.isFirstUsed())
				pagina.setTotalCount(cb.count().longValue());
			pagina.setItems(cb.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));
			// the requested page is past the end: move to the last non-empty page
			if (pagina.getTotalCount() > 0 && pagina.getItems().size() == 0)
			{
				pagina.setTotalCount(cb.count().longValue());
				if (pagina.getTotalCount() > 0)
				{
					long lastPage = pagina.getTotalCount() / pagina.getCapacitate();
					if ((pagina.getTotalCount() % pagina.getCapacitate() == 0))
						lastPage--;

					pagina.setStartIndex(lastPage * pagina.getCapacitate());

					pagina.setItems(cb.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));
				}
				else
				{
					pagina.setStartIndex(0);
				}
			}

			return pagina;
		}
		catch (HibernateException e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Deletes the unit's structure links one by one and then the unit itself; the flush writes the
	 * deletes to the database before the method returns.
	 */
	public void removeUnitateInvatamant(UnitateInvatamantCore formObject)
	{
		Iterator iterator = formObject.getAsocUnitateStructura().iterator();
		while (iterator.hasNext())
		{
			AsocUnitateStructura asocUnitateStructura = (AsocUnitateStructura) iterator.next();
			getHibernateTemplate().delete(asocUnitateStructura);
		}
		getHibernateTemplate().delete(formObject);
		getHibernateTemplate().flush();
	}

	/**
	 * Asks the criteria builder for the ids of the units selected by the filter, passing an HQL
	 * select of the id column over UnitateInvatamantCore.
	 */
	public List getIdsUnitatiInvatamant(FilterOptions filterOptions)
	{
		Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
		CriteriaBuilder cb = new CriteriaBuilder(
				session,
				unitateInvatamantCoreClass != null ? unitateInvatamantCoreClass
						: (unitateInvatamantCoreClass = loadClass("ro.dalviro.bdne.model.unitate.UnitateInvatamantCore")),
				filterOptions);
		return cb.createWhereQuery("select alias.idUnitateInvatamant from UnitateInvatamantCore as alias");
	}

	/**
	 * Delegates to the injected unit criteria builder with this thread's Hibernate session and the
	 * ID_UNITATE_INVATAMANT column name.
	 */
	public List getSQLStringUnitatiInvatamant(FilterOptions filterOptions)
	{
		Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);		
		
		return criteriaBuilderUnitate.getSQLStringUnitatiInvatamant(session, "ID_UNITATE_INVATAMANT", filterOptions);
	}

	/**
	 * Unpaged list of every UnitateInvatamantCore matching the filter; a Hibernate failure is
	 * printed and null is returned.
	 */
	public List getUnitatiInvatamant(FilterOptions filterOptions)
	{
		try
		{
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			CriteriaBuilder cb = new CriteriaBuilder(
					session,
					unitateInvatamantCoreClass != null ? unitateInvatamantCoreClass
							: (unitateInvatamantCoreClass = loadClass("ro.dalviro.bdne.model.unitate.UnitateInvatamantCore")),
					filterOptions);
			return cb.list();
		}
		catch (HibernateException e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Counts the units with the given code; any count above zero gives TRUE. The count(*) result
	 * is cast to Integer before it is compared.
	 */
	public Boolean existsUnitateWithCodSirues(String codSirues)
	{
		return (Integer) DataAccessUtils.uniqueResult(getHibernateTemplate().findByNamedParam(
				"select count(*) from UnitateInvatamantCore uic where uic.codSirues = :codSirues", "codSirues", codSirues)) > 0 ? true
				: false;
	}

	/**
	 * Saves or updates the link and flushes at once, so database errors surface here rather than
	 * later; the same object is returned.
	 */
	public DomainObject saveAsocUnitateFormatiune(AsocUnitateFormatiuneCore asocUnitateFormatiuneCore)
	{
		getHibernateTemplate().saveOrUpdate(asocUnitateFormatiuneCore);
		getHibernateTemplate().flush();
		return asocUnitateFormatiuneCore;
	}

	/**
	 * Finds AsocStructFormatiuneDef rows of the given formation type that the unit is linked to
	 * through AsocUnitateFormatiuneCore. Both ids are appended into the HQL text, so a null id is
	 * written as null.
	 */
	public List getAsocStructuraFormatiune(Long idTipFormatiune, Long idUnitateInvatamant)
	{
		String s = new StringBuffer()
				.append("from AsocStructFormatiuneDef a where a.tipFormatiune.idNomenclator = ")
				.append(idTipFormatiune)
				.append(
						" AND a.idNomenclator in (select b.asocStructFormatiune.idNomenclator from AsocUnitateFormatiuneCore b where")
				.append(" b.unitateInvatamantCore.idUnitateInvatamant = ").append(idUnitateInvatamant).append(")").toString();
		return getHibernateTemplate().find(s);
	}

	/**
	 * Maps each unit id to a percentage string: the number of distinct statistic types from scInfo
	 * that have a row for the unit in the year of anScolar's start, divided by the size of scInfo.
	 * Only the keys of scInfo are read, and items must hold UnitateInvatamantCore objects.
	 */
	public Map getUnitatiInfo(List items, AnScolarDef anScolar, final Map scInfo)
	{
		try {

		// Without a school year or its start date there is no year to filter on, so the result is
		// empty.
		if (anScolar == null || anScolar.getDeLa() == null)
			return new HashMap();

		// Only the calendar year of the start date is used; it is compared as text with the year
		// of each row's date_from.
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(anScolar.getDeLa());

		// The left join keeps every requested unit, even one with no matching rows; for such a
		// unit scs is SQL NULL, which getInt reads as 0.
		final StringBuffer query = new StringBuffer().append(
				"select ui.id_unitate_invatamant,\n       tab2.scs\nfrom unitate_invatamant ui\nleft join\n\n( select tab.id_unitate_invatamant,          count(sc_type_id) scs         from ( select ui.id_unitate_invatamant id_unitate_invatamant, usc.sc_type_id sc_type_id        from unitate_invatamant ui         inner join umpir.um_stat_copybooks usc on usc.id_unitate_invatamant = ui.id_unitate_invatamant         where usc.sc_type_id in ( ")
				.append(getScInClause(scInfo)).append(" )  ").append("and to_char(usc.date_from,'YYYY') = '").append(
						calendar.get(Calendar.YEAR)).append("'").append(
						"        group by ui.id_unitate_invatamant, sc_type_id) tab").append(
						"        group by id_unitate_invatamant) tab2 on ui.id_unitate_invatamant = tab2.id_unitate_invatamant")
				.append("        where ui.id_unitate_invatamant in ( ").append(getUnitateInClause(items))
				.append(" )");

		Map unitatiInfo = new HashMap();

		// maps each unit id to the percentage of statistical copybooks filled in for the school year
		return (Map) getJdbcTemplate().query(query.toString(), new PreparedStatementSetter() {

			// The query has no placeholders, so no values are set.
			public void setValues(PreparedStatement ps) throws SQLException {
			}

		}, new ResultSetExtractor() {

			public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
				while (rs.next()) {
					Long unitateId = new Long(rs.getLong("id_unitate_invatamant"));
					Integer filledScs = new Integer(rs.getInt("scs"));
					NumberFormat formatter = new DecimalFormat("0.00", new DecimalFormatSymbols(new Locale("ro")));
					// With 4 types in scInfo and 3 filled, 3 * 100.0 / 4 = 75, formatted as 75,00
					// % with Romanian symbols; an empty scInfo gives 0 % without dividing.
					String fiiledScsPercent = (scInfo.size() == 0 ? "0 %" : formatter.format(filledScs.doubleValue() * 100.0 / scInfo.size()) + " %");
					unitatiInfo.put(unitateId, fiiledScsPercent);
				}

				return unitatiInfo;
			}
		});
		}
		catch (Throwable ex) {
			// Any failure, checked or not, leaves the method unchanged through rethrow; the throw
			// keyword only tells the compiler that this path ends.
			throw rethrow(ex);
		}
	}

	/**
	 * Maps each unit id to a two-element list, long name then short name, taken from two database
	 * functions that get the school year id or SQL null. Null or empty ids return an empty map
	 * before any query runs.
	 */
	public Map getDenumireUnitati(List itemsIds, AnScolarDef anScolar) 
	{
		if (itemsIds == null || itemsIds.size() == 0)
		{
			return new HashMap();
		}		
		String ids = getIdsAsString(itemsIds);
		// The table is qualified with schemaSource, and both the ids and the year id are written
		// into the SQL text.
		final StringBuffer query = new StringBuffer()
		.append("select ui.id_unitate_invatamant, GET_DENUMIRE_UNITATE_AN(ui.id_unitate_invatamant,")		
		.append(anScolar == null ? " null " : anScolar.getIdNomenclator().toString()).append("), ")
		.append("GET_DEN_SC_UNITATE_AN(ui.id_unitate_invatamant, ")
		.append(anScolar == null ? " null " : anScolar.getIdNomenclator().toString()).append(")").append(" from ").append(schemaSource).append(".unitate_invatamant ui ")
		.append(" where ui.id_unitate_invatamant in (")
		.append(ids)
		.append(")");
		
		// Uses the jdbcTemplate field directly; rows are read by column positions 1 to 3, matching
		// the order of the select.
		return (Map)jdbcTemplate.query(query.toString(), new ResultSetExtractor()
		{
			public Object extractData(ResultSet resultSet) 
				throws SQLException, DataAccessException
			{
				Map returnMap = new HashMap();
				while(resultSet.next())
				{
					Long idUnitate = new Long(resultSet.getLong(1));
					String denumireLunga = resultSet.getString(2);
					String denumireScurta = resultSet.getString(3);
					List denumiriList = new ArrayList();
					denumiriList.add(denumireLunga);
					denumiriList.add(denumireScurta);
					returnMap.put(idUnitate, denumiriList);
				}
				return returnMap;
			}
		});
	}

  /**
   * Joins the ids with commas and no trailing comma: [3, 7, 9] gives 3,7,9. Each id is appended by
   * string conversion, so a null element is written as null.
   */
  private String getIdsAsString(List itemsIds)
  {
    StringBuffer sb = new StringBuffer();
    if ((itemsIds == null) || (itemsIds.size() == 0)) {
      return sb.toString();
    }

    for (int i = 0; i < itemsIds.size() - 1; i++)
    {
      sb.append(itemsIds.get(i));
      sb.append(",");
    }

    sb.append(itemsIds.get(itemsIds.size() - 1));
    return sb.toString();
  }

	/**
	 * Joins unit ids with commas; every item must be a UnitateInvatamantCore.
	 */
	private String getUnitateInClause(List items) {
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < items.size(); i++) {
			result.append(((UnitateInvatamantCore) items.get(i)).getIdUnitateInvatamant());
			result.append(",");
		}

		// Drops the trailing comma; an empty list gives 0, so the IN list is never empty.
		return result.length() > 0 ? result.substring(0, result.length() - 1) : "0";
	}

	/**
	 * Same joining over the keys of scInfo, in the map's iteration order, with 0 for an empty map.
	 */
	private String getScInClause(Map scInfo) {
		StringBuffer result = new StringBuffer();
		Set scIds = scInfo.keySet();
		for (Iterator iterator = scIds.iterator(); iterator.hasNext(); ) {
			result.append(iterator.next());
			result.append(",");
		}

		return result.length() > 0 ? result.substring(0, result.length() - 1) : "0";
	}

	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

	/**
	 * getUnitatiInfo reaches it through its getter and getDenumireUnitati reads it directly; it
	 * must be injected before either runs.
	 */
	private JdbcTemplate jdbcTemplate;
  /**
   * Schema prefix for the table in getDenumireUnitati; getUnitatiInfo uses the unqualified table
   * name.
   */
  private String schemaSource = "BDNEWEB";

	/**
	 * Shared by all instances and filled on first use through loadClass.
	 */
	static Class unitateInvatamantClass;
	static Class unitateInvatamantCoreClass;

	/**
	 * Resolves a class by name; a missing class becomes a NoClassDefFoundError that keeps the
	 * ClassNotFoundException as its cause.
	 */
	static Class loadClass(String className) {
		Class clazz;
		try {
			clazz = Class.forName(className);
		}
		catch (ClassNotFoundException ex) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
		return clazz;
	}

	/**
	 * Throws the given Throwable unchanged; the unchecked cast to E lets checked exceptions pass
	 * without a throws clause, and the RuntimeException return type lets callers write throw
	 * rethrow(ex).
	 */
	private static <E extends Throwable> RuntimeException rethrow(Throwable ex)
			throws E {
		throw (E) ex;
	}
}
