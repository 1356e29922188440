/*
 * Reads and writes school units through Hibernate, as UnitateInvatamant and UnitateInvatamantCore,
 * together with their AsocUnitateStructura links. Paged reads fill a Pagina. The total is counted
 * only when the page is first used, then one slice is listed from its start index and capacity.
 * The filtered variants build a CriteriaBuilder over the current session and, when the requested
 * slice comes back empty, move to the last page that has rows. Writes go through the
 * HibernateTemplate, and saving a core unit reconciles its links against those stored in the
 * database. Entity classes are resolved on first use into static Class fields through loadClass.
 */
package ro.dalviro.bdne.server.dao.unitate.suport;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.CriteriaBuilder;
import ro.dalviro.bdne.misc.CriteriaVo;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.ObjectFilterItem;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.nomenclatoare.AnScolarDef;
import ro.dalviro.bdne.model.unitate.AsocUnitateStructura;
import ro.dalviro.bdne.model.unitate.UnitateInvatamant;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;
import ro.dalviro.bdne.server.CriteriaBuilderUnitate;
import ro.dalviro.bdne.server.dao.unitate.UnitateDAO;

public class UnitateDAOImpl extends GenericDAOImpl implements UnitateDAO {

	/**
	 * Set through the setter below; in this class only getSQLStringUnitatiInvatamant reads it.
	 */
	CriteriaBuilderUnitate criteriaBuilderUnitate;
	/**
	 * @return the criteriaBuilderUnitate
	 */
	public CriteriaBuilderUnitate getCriteriaBuilderUnitate() {
		return criteriaBuilderUnitate;
	}

	/**
	 * @param criteriaBuilderUnitate the criteriaBuilderUnitate to set
	 */
	public void setCriteriaBuilderUnitate(
			CriteriaBuilderUnitate criteriaBuilderUnitate) {
		this.criteriaBuilderUnitate = criteriaBuilderUnitate;
	}

	/**
	 * Pages over every UnitateInvatamantCore row, for example start index 20 and capacity 10
	 * return the 21st to 30th rows; when isFirstUsed is false the totalCount already in the Pagina
	 * is kept.
	 */
	public Pagina getUnitatiInvatamant(Pagina pagina) {
		String hqlQuery = null;
		Session session = null;
		try {
			hqlQuery = "from UnitateInvatamantCore";
			// With allowCreate true, Spring returns the session bound to the current thread or
			// opens a new one.
			session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);

			// se calculeaza numarul de pagini daca e cazul
			if (pagina.isFirstUsed()) {
				// The count runs over the same HQL with select count(*) in front, so it matches
				// the listed rows; the result is cast to Integer, the type this Hibernate gives
				// for count.
				Integer cnt = (Integer) session.createQuery(new StringBuffer().append("select count(*) ").append(hqlQuery).toString()).uniqueResult();
				pagina.setTotalCount(cnt.longValue());
			}

			// se calculeaza pagina
			Query query = getHibernateTemplate().createQuery(session, hqlQuery);
			// Start index and capacity are longs and are narrowed to int for the Query API.
			query.setFirstResult((int) pagina.getStartIndex());
			query.setMaxResults((int) pagina.getCapacitate());
			pagina.setItems(query.list());

			return pagina;
		} catch (HibernateException ex) {
			// Rethrown as an unchecked Spring data access exception, so callers never receive null
			// from this method.
			throw SessionFactoryUtils.convertHibernateAccessException(ex);
		}
	}

	/**
	 * Static, so it is shared by all instances; it stays null until the first method that needs it
	 * calls loadClass.
	 */
	static Class classUnitateInvatamant;

	/**
		 * Returns the number of rows and query result for a list of school units
		 * 	having given filter options.
	 * @param pagina contines informatii despre start index si capacitate
	 * @param filterOptions opțiunile de filtrare
	 * @return POJO - Pagina -
	 * 	tip pagina (startIndex, totalCount,  capacitate) + Lista de unitati de invatamant
	 */
	public Pagina getUnitatiInvatamant(Pagina pagina, FilterOptions filterOptions) {
		Session session = null;
		try {
			// Same paging contract as the unfiltered version, but rows come from UnitateInvatamant
			// restricted by filterOptions through CriteriaBuilder.
			session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);

			// se calculeaza numarul de pagini daca e cazul

			CriteriaBuilder cb = new CriteriaBuilder(session, classUnitateInvatamant == null ? (classUnitateInvatamant = loadClass("ro.dalviro.bdne.model.unitate.UnitateInvatamant"))
					: classUnitateInvatamant, filterOptions);
			if (pagina.isFirstUsed())
				pagina.setTotalCount(cb.count().longValue());

			// The slice is read even when the total was not recounted, so a total kept from an
			// earlier call may be larger than the rows that exist now.
			pagina.setItems(cb.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));

			// daca pagina ceruta e goala, se trece pe ultima pagina existenta
			if (pagina.getTotalCount() > 0 && pagina.getItems().size() == 0) {
				// Recounted because the stored total may be stale; if no rows are left, the start
				// index goes back to 0 and the empty list stays.
				pagina.setTotalCount(cb.count().longValue());
				if (pagina.getTotalCount() > 0) {
					// Index of the last non-empty page, for example total 25 and capacity 10 give
					// 2 with remainder 5, so start 20; total 30 gives 3 with remainder 0, reduced
					// to 2, so start 20 again; capacity must be non-zero here because it is a
					// divisor.
					long nrPage = pagina.getTotalCount() / pagina.getCapacitate();
					if (pagina.getTotalCount() % pagina.getCapacitate() == 0)
						nrPage -= 1;
					pagina.setStartIndex(nrPage * pagina.getCapacitate());
					pagina.setItems(cb.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));
				} else
					pagina.setStartIndex(0);
			}

			return pagina;
		} catch (HibernateException ex) {
			throw SessionFactoryUtils.convertHibernateAccessException(ex);
		}
	}

	/**
	 * Lists only top-level units, those with no unitateInvatamantSuperioara, using the same
	 * count-then-slice steps as getUnitatiInvatamant.
	 */
	public Pagina getUnitatiInvatamantPrincipale(Pagina pagina) {
		String hqlQuery = null;
		Session session = null;
		try {
			hqlQuery = "from UnitateInvatamantCore u where u.unitateInvatamantSuperioara is null";
			session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);

			// se calculeaza numarul de pagini daca e cazul
			if (pagina.isFirstUsed()) {
				Integer cnt = (Integer) session.createQuery(new StringBuffer().append("select count(*) ").append(hqlQuery).toString()).uniqueResult();
				pagina.setTotalCount(cnt.longValue());
			}

			// se calculeaza pagina
			Query query = getHibernateTemplate().createQuery(session, hqlQuery);
			query.setFirstResult((int) pagina.getStartIndex());
			query.setMaxResults((int) pagina.getCapacitate());
			pagina.setItems(query.list());

			return pagina;
		} catch (HibernateException ex) {
			// Unlike the methods that convert the exception, this one prints it and returns null,
			// so callers must check the result for null.
			ex.printStackTrace();
			return null;
		}
	}



	/**
	 * Each element must be a UnitateInvatamant, otherwise the cast throws ClassCastException; no
	 * flush is done here, so writes reach the database when the session flushes.
	 */
	public void setUnitatiInvatamant(List unitatiInvatamant) {
		UnitateInvatamant unitateInvatamant = null;
		for (int i = 0; i < unitatiInvatamant.size(); i++) {
			unitateInvatamant = (UnitateInvatamant) unitatiInvatamant.get(i);
			getHibernateTemplate().saveOrUpdate(unitateInvatamant);
		}
	}


	/**
	 * Same query and paging as getUnitatiInvatamant(Pagina), except that a HibernateException
	 * gives null instead of a thrown exception.
	 */
	public Pagina getUnitatiInvatamantCore(Pagina pagina) {
		String hqlQuery = null;
		Session session = null;
		try {
			hqlQuery = "from UnitateInvatamantCore";
			session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);

			// se calculeaza numarul de pagini daca e cazul
			if (pagina.isFirstUsed()) {
				Integer cnt = (Integer) session.createQuery(new StringBuffer().append("select count(*) ").append(hqlQuery).toString()).uniqueResult();
				pagina.setTotalCount(cnt.longValue());
			}

			// se calculeaza pagina
			Query query = getHibernateTemplate().createQuery(session, hqlQuery);
			query.setFirstResult((int) pagina.getStartIndex());
			query.setMaxResults((int) pagina.getCapacitate());
			pagina.setItems(query.list());

			return pagina;
		} catch (HibernateException ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Elements must be UnitateInvatamantCore; each one is saved or updated on its own.
	 */
	public void setUnitatiInvatamantCore(List unitatiInvatamant) {
		UnitateInvatamantCore unitateInvatamant = null;
		for (int i = 0; i < unitatiInvatamant.size(); i++) {
			unitateInvatamant = (UnitateInvatamantCore) unitatiInvatamant.get(i);
			getHibernateTemplate().saveOrUpdate(unitateInvatamant);
		}
	}

	public UnitateInvatamant getUnitateInvatamant(long id, boolean adreseLazy) {
		UnitateInvatamant ui;
		// load may hand back a proxy without querying, so a missing id may only fail when the
		// proxy is first used.
		ui = (UnitateInvatamant) getHibernateTemplate().load(classUnitateInvatamant == null ? (classUnitateInvatamant = loadClass("ro.dalviro.bdne.model.unitate.UnitateInvatamant"))
				: classUnitateInvatamant, new Long(id));
		try {
			// load may return an uninitialised proxy. The address is fetched now only when
			// adreseLazy is false. A failure here is thrown as a data access exception.
			if (!adreseLazy)
				Hibernate.initialize(ui.getAdresaUnitate());
		} catch (HibernateException e) {
			throw SessionFactoryUtils.convertHibernateAccessException(e);
		}
		return ui;
	}

	public void setUnitateInvatamant(UnitateInvatamant unitate) {
		getHibernateTemplate().saveOrUpdate(unitate);
	}

	/*
	 * UI CORE
	 */
	static Class classUnitateInvatamantCore;

	/**
	 * Returns whatever load gives, possibly an uninitialised proxy; no association is initialised
	 * here.
	 */
	public UnitateInvatamantCore getUnitateInvatamantCore(long id) {
		Object obj = getHibernateTemplate().load(
				classUnitateInvatamantCore == null ? (classUnitateInvatamantCore = loadClass("ro.dalviro.bdne.model.unitate.UnitateInvatamantCore")) : classUnitateInvatamantCore,
				new Long(id));
		return (UnitateInvatamantCore) obj;
	}

	/**
	 * Returns a three-element list: the unit, its merged association set, and an empty list.
	 */
	public List setUnitateInvatamantCore(UnitateInvatamantCore unitate) {
		getHibernateTemplate().saveOrUpdate(unitate);
		// Flushing after saveOrUpdate writes the unit, so a new unit has its generated id before
		// the id check below.
		getHibernateTemplate().flush();
		// The incoming associations are copied, so removing matches below leaves the unit's own
		// collection untouched until it is replaced at the end.
		Set asocUnitateStructuraNouaSet = new HashSet(unitate.getAsocUnitateStructura());
		Set asocUnitateStructuraVecheSet = new HashSet();
		if (null != unitate.getIdUnitateInvatamant()){ // se compara asocierile primite cu cele existente in baza de date
			// Both sets rely on AsocUnitateStructura equals and hashCode to match stored rows with
			// incoming ones.
			asocUnitateStructuraVecheSet = getAsocUnitateStructura(unitate.getIdUnitateInvatamant());
			Iterator iterator = asocUnitateStructuraVecheSet.iterator();
			while(iterator.hasNext()){
				AsocUnitateStructura asocUnitateStructura = (AsocUnitateStructura) iterator.next();
				if(!asocUnitateStructuraNouaSet.contains(asocUnitateStructura)){
					// The link is also taken out of its parent's collection, so the in-memory
					// graph no longer holds a row that is being deleted.
					asocUnitateStructura.getUnitateInvatamantCore().getAsocUnitateStructura().remove(asocUnitateStructura);
					getHibernateTemplate().delete(asocUnitateStructura);
					// After the loop the old set holds only the stored links that were also sent
					// in.
					iterator.remove();
				} else {
					// Links that already exist are dropped from the new set, so only links not yet
					// stored are saved below.
					asocUnitateStructuraNouaSet.remove(asocUnitateStructura);
				}
			}
			getHibernateTemplate().flush();
			// clear detaches everything the comparison loaded, so those instances no longer sit in
			// the session beside the incoming objects saved next.
			getHibernateTemplate().clear();
		}
		Iterator iterator = asocUnitateStructuraNouaSet.iterator();
		while (iterator.hasNext()) {
			AsocUnitateStructura asocUnitateStructura = (AsocUnitateStructura) iterator.next();
			getHibernateTemplate().save(asocUnitateStructura);
		}
		getHibernateTemplate().flush();
		getHibernateTemplate().clear();
		// For example, stored {A, B} and incoming {B, C}: A is deleted, C is saved, and the unit
		// ends up with {B, C}.
		asocUnitateStructuraNouaSet.addAll(asocUnitateStructuraVecheSet);
		unitate.setAsocUnitateStructura(asocUnitateStructuraNouaSet);
		List list = new ArrayList();	
		list.add(unitate);
		list.add(unitate.getAsocUnitateStructura());
		list.add(new ArrayList());
		return list;
	}

	
	/**
	 * Loads every link whose core unit has the given id and returns them as a new HashSet.
	 */
	private Set getAsocUnitateStructura(Long idUnitateInvatamant) {
		return new HashSet(getHibernateTemplate().findByNamedParam("from AsocUnitateStructura aus where aus.unitateInvatamantCore.idUnitateInvatamant = :idUnitateInvatamant", "idUnitateInvatamant", idUnitateInvatamant));
	}

	/**
	 * Linear scan that returns the instance held in the set that equals the given one, or null
	 * when none matches.
	 */
	private AsocUnitateStructura getObjectFromSet(Set asocUnitateStructuraSet,
			AsocUnitateStructura asocUnitateStructura) {
		Iterator iterator = asocUnitateStructuraSet.iterator();
		while(iterator.hasNext()) {
			AsocUnitateStructura unitateStructura = (AsocUnitateStructura) iterator.next();
			if (unitateStructura.equals(asocUnitateStructura)) 
				return unitateStructura;
		}
		return null;
	}

	/**
	 * Filtered paging over UnitateInvatamantCore with the same last-page fallback; a
	 * HibernateException gives null.
	 */
	public Pagina getUnitatiInvatamantCore(Pagina pagina, FilterOptions filterOptions) {
		Session session = null;
		try {
			session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);

			// se calculeaza numarul de pagini daca e cazul

			CriteriaBuilder cb = new CriteriaBuilder(session, classUnitateInvatamantCore == null ? (classUnitateInvatamantCore = loadClass("ro.dalviro.bdne.model.unitate.UnitateInvatamantCore"))
					: classUnitateInvatamantCore, filterOptions);
			if (pagina.isFirstUsed())
				pagina.setTotalCount(cb.count().longValue());

			pagina.setItems(cb.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));

			// daca pagina ceruta e goala, se trece pe ultima pagina existenta
			if (pagina.getTotalCount() > 0 && pagina.getItems().size() == 0) {
				pagina.setTotalCount(cb.count().longValue());
				if (pagina.getTotalCount() > 0) {
					long nrPage = pagina.getTotalCount() / pagina.getCapacitate();
					if (pagina.getTotalCount() % pagina.getCapacitate() == 0)
						nrPage -= 1;
					pagina.setStartIndex(nrPage * pagina.getCapacitate());
					pagina.setItems(cb.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));
				} else
					pagina.setStartIndex(0);
			}

			return pagina;
		} catch (HibernateException ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
		 * Returns a list of secondary school units given primary school unit ID
		 * and filtered according to an existent school year
		 * (secondary unit's "dela" and "panaLa" bounds must correspond to school year limits)
		 * Returns all secondary school units if no school year is provided.
	 * @param id long - type UnitateInvatamant.id
	 * @param an AnScolarDef - current school year
	 * @return List of UnitateInvatamantCore POJOs obtained as described in description
	 */
	public List getUnitatiInvatamantInferioare(long id, AnScolarDef an) {
		String hqlQuery = null;
		Session session = null;
		try {
			// The parent id is a long, so appending it directly into the HQL yields a plain
			// number.
			hqlQuery = new StringBuffer().append("from UnitateInvatamantCore ui ").append("where ui.unitateInvatamantSuperioara.idUnitateInvatamant = ").append(new Long(id)).toString();
			if (an != null)
				hqlQuery = new StringBuffer().append(hqlQuery).append(" and (ui.deLa<=? and " + " (ui.panaLa is null or ui.panaLa >= ?))").toString();
			session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			Query query = getHibernateTemplate().createQuery(session, hqlQuery);
			if (an != null) {
				// Parameter 0 is compared with deLa, so it takes the year's end; parameter 1 is
				// compared with panaLa, so it takes the year's start.
				query.setDate(0, an.getPanaLa());
				query.setDate(1, an.getDeLa());
			}
			return query.list();
		} catch (HibernateException ex) {
			throw SessionFactoryUtils.convertHibernateAccessException(ex);
		}
	}

	/**
	 * The IS NULL item is added to the caller's FilterOptions list, so calling again with the same
	 * object adds the item again.
	 */
	public Pagina getUnitatiInvatamantPrincipale(Pagina pagina, FilterOptions filterOptions) {
		try {
			ObjectFilterItem obj = new ObjectFilterItem();
			obj.setProperty("unitateInvatamantSuperioara");
			obj.setCriteria(new CriteriaVo(new Long(10), "IS NULL"));
			filterOptions.getFilterItems().add(obj);

			// From here the steps match getUnitatiInvatamantCore(Pagina, FilterOptions), including
			// the move to the last non-empty page.
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);

			// se calculeaza numarul de pagini daca e cazul

			CriteriaBuilder cb = new CriteriaBuilder(session, classUnitateInvatamantCore == null ? (classUnitateInvatamantCore = loadClass("ro.dalviro.bdne.model.unitate.UnitateInvatamantCore"))
					: classUnitateInvatamantCore, filterOptions);
			if (pagina.isFirstUsed())
				pagina.setTotalCount(cb.count().longValue());

			pagina.setItems(cb.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));

			// daca pagina ceruta e goala, se trece pe ultima pagina existenta
			if (pagina.getTotalCount() > 0 && pagina.getItems().size() == 0) {
				pagina.setTotalCount(cb.count().longValue());
				if (pagina.getTotalCount() > 0) {
					long nrPage = pagina.getTotalCount() / pagina.getCapacitate();
					if (pagina.getTotalCount() % pagina.getCapacitate() == 0)
						nrPage -= 1;
					pagina.setStartIndex(nrPage * pagina.getCapacitate());
					pagina.setItems(cb.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));
				} else
					pagina.setStartIndex(0);
			}

			return pagina;
		} catch (HibernateException ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Each link in the unit's collection is deleted before the unit itself, and the flush then
	 * sends all the deletes to the database.
	 */
	public void removeUnitateInvatamant(UnitateInvatamantCore formObject) {
		Iterator iterator = formObject.getAsocUnitateStructura().iterator();
		while (iterator.hasNext()) {
			AsocUnitateStructura asocUnitateStructura = (AsocUnitateStructura) iterator.next();
			getHibernateTemplate().delete(asocUnitateStructura);
		}
		getHibernateTemplate().delete(formObject);
		getHibernateTemplate().flush();
	}

	public List getIdsUnitatiInvatamant(FilterOptions filterOptions) {

		Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);

		CriteriaBuilder cb = new CriteriaBuilder(session, classUnitateInvatamantCore == null ? (classUnitateInvatamantCore = loadClass("ro.dalviro.bdne.model.unitate.UnitateInvatamantCore"))
				: classUnitateInvatamantCore, filterOptions);

		// Returns only identifiers; the HQL uses alias as its entity alias, and the filter
		// conditions are built onto that query.
		return cb.createWhereQuery("select alias.idUnitateInvatamant from UnitateInvatamantCore as alias");

	}
	
	public List getSQLStringUnitatiInvatamant(FilterOptions filterOptions) {

		Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
		
		// The column name is passed as text, and the SQL is built by the injected builder, which
		// must have been set beforehand.
		return criteriaBuilderUnitate.getSQLStringUnitatiInvatamant( session, "ID_UNITATE_INVATAMANT", filterOptions );
	}
	
	/**
	 * Returns a list of all school units having given filter options.
	 * @param filterOptions opțiunile de filtrare
	 * @return lista unitatilor de invatamant gasite
	 */
	public List getUnitatiInvatamant(FilterOptions filterOptions) {
		Session session = null;
		List list = null;
		try {
			session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);

			CriteriaBuilder cb = new CriteriaBuilder(session, classUnitateInvatamantCore == null ? (classUnitateInvatamantCore = loadClass("ro.dalviro.bdne.model.unitate.UnitateInvatamantCore"))
					: classUnitateInvatamantCore, filterOptions);

			// Lists every matching UnitateInvatamantCore with no paging; a HibernateException
			// gives null.
			list = cb.list();

			return list;

		} catch (HibernateException ex) {
			ex.printStackTrace();
			return null;
		}
	}

	public Boolean existsUnitateWithCodSirues(String codSirues) {	
		// count(*) always yields one row, so uniqueResult returns that Integer; a result above
		// zero means the code is already in use.
		Integer count = (Integer) DataAccessUtils.uniqueResult(getHibernateTemplate().findByNamedParam("select count(*) from UnitateInvatamantCore uic where uic.codSirues = :codSirues", "codSirues", codSirues));
		return count.intValue() > 0;
	}

	/**
	 * Wraps ClassNotFoundException in a NoClassDefFoundError that keeps it as the cause, so a
	 * missing entity class shows up as an unchecked error.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
