/*
 * Reads and writes CadruNedidactic records through the inherited Spring HibernateTemplate. Lookups
 * by idCadru or by idUnitateInvatamant return plain lists. The two Pagina overloads fill a page
 * object instead: they count the matching rows only when the page reports isFirstUsed, then fetch
 * one window that starts at getStartIndex and holds at most getCapacitate rows. Saving a single
 * object flushes at once, while saving a list leaves the writes to the session's next flush.
 */
package ro.dalviro.bdne.server.dao.cadru.suport;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.CadruNedidactic;
import ro.dalviro.bdne.server.dao.cadru.CadruNedidacticDAO;

public class CadruNedidacticDAOImpl extends GenericDAOImpl implements CadruNedidacticDAO {

	public CadruNedidacticDAOImpl() {
		super();
	}

	/**
	 * Binds idCadru as the named parameter :idCadru, wrapped as a Long. If no row references that
	 * cadru, the result is an empty list.
	 */
	public List getCadreNedidacticeCore(long idCadru) {
		return getHibernateTemplate().findByNamedParam(
				"from CadruNedidactic cnc where cnc.cadru.idCadru = :idCadru",
				"idCadru", new Long(idCadru));
	}

	/* (non-Javadoc)
	 * @see ro.dalviro.bdne.server.dao.cadru.CadruNedidacticDAO#getCadreNedidacticeCore(ro.dalviro.bdne.misc.Pagina)
	 */
	public Pagina getCadreNedidacticeCore(Pagina pagina) {
		try {
			//TODO: verificare daca totalCount trebuie actualizat
			String hqlQuery = "from CadruNedidactic";
			// The true flag lets SessionFactoryUtils open a new session when none is bound to the
			// current thread or transaction.
			Session session = SessionFactoryUtils
				.getSession(getHibernateTemplate().getSessionFactory(), true);
			if (pagina.isFirstUsed()) {
				// The count query is the same HQL with a select count(*) prefix, so the total and
				// the page always use the same filter. Hibernate 2 returns that count as an
				// Integer, which is why it is cast.
				Integer count = 
					(Integer) session.createQuery("select count(*) " + hqlQuery).uniqueResult();
				pagina.setTotalCount(count.longValue());
			}
			Query query = getHibernateTemplate().createQuery(session, hqlQuery);
			// Pagina holds its offset and size as long values, but Query takes int, so both are
			// narrowed. For example, with start 20 and capacity 10 the page gets result rows 20 to
			// 29.
			query.setFirstResult((int) pagina.getStartIndex());
			query.setMaxResults((int) pagina.getCapacitate());
			pagina.setItems(query.list());
			return pagina;
		}
		catch (HibernateException e) {
			e.printStackTrace();
			// A failed query is rethrown as a DataAccessException.
			throw SessionFactoryUtils.convertHibernateAccessException(e);
		}
	}	
	
	/**
	 * Uses the same cadru.idCadru filter as getCadreNedidacticeCore(long). The HQL has no order
	 * by, so the row order is whatever the database returns.
	 */
	public List getCadreNedidactice(long idCadru) {
		return getHibernateTemplate().findByNamedParam(
				"from CadruNedidactic cn where cn.cadru.idCadru = :idCadru",
				"idCadru", new Long(idCadru));
	}

	/* (non-Javadoc)
	 * @see ro.dalviro.bdne.server.dao.cadru.CadruNedidacticDAO#getCadreNedidacticeUnitate(java.lang.Long)
	 */
	public List getCadreNedidacticeUnitate(Long idUnitateInvatamant) {
		// Filters on the idUnitateInvatamant of the linked unitateInvatamantCore. The Long
		// argument is bound as it is.
		String query = "from CadruNedidactic cn where cn.unitateInvatamantCore.idUnitateInvatamant = :idUnitateInvatamant";
		return getHibernateTemplate().findByNamedParam(
				query,
				"idUnitateInvatamant", idUnitateInvatamant);
	}
	
	public Pagina getCadreNedidacticeUnitate(Pagina pagina, Long idUnitateInvatamant) {
		// Here the unit id is written directly into the query text rather than bound, so the count
		// query built from hqlQuery carries the same condition.
		try {
			//TODO: verificare daca totalCount trebuie actualizat
			String hqlQuery = new StringBuffer()
				.append("from CadruNedidactic cn where cn.unitateInvatamantCore.idUnitateInvatamant = ")
				.append(idUnitateInvatamant)
				.toString();
			Session session = SessionFactoryUtils
				.getSession(getHibernateTemplate().getSessionFactory(), true);
			if (pagina.isFirstUsed()) {
				Integer count = 
					(Integer) session.createQuery("select count(*) " + hqlQuery).uniqueResult();
				pagina.setTotalCount(count.longValue());
			}
			Query query = getHibernateTemplate().createQuery(session, hqlQuery);
			query.setFirstResult((int) pagina.getStartIndex());
			query.setMaxResults((int) pagina.getCapacitate());
			pagina.setItems(query.list());
			return pagina;
		}
		catch (HibernateException e) {
			e.printStackTrace();
			throw SessionFactoryUtils.convertHibernateAccessException(e);
		}
	}	

	/**
	 * load assumes the row exists. Hibernate may return an uninitialised proxy and report a
	 * missing id only when the object is first used.
	 */
	public CadruNedidactic getCadruNedidactic(long idCadruNedidactic) {
		return (CadruNedidactic) getHibernateTemplate().load(CadruNedidactic.class,
				new Long(idCadruNedidactic));
	}

	/**
	 * saveOrUpdate inserts an object that has no identifier and updates one that has one. The
	 * flush sends the SQL immediately, so database errors surface in this call rather than at
	 * commit.
	 */
	public DomainObject setCadruNedidactic(CadruNedidactic cadruNedidactic) {
		getHibernateTemplate().saveOrUpdate(cadruNedidactic);
		getHibernateTemplate().flush();
		return cadruNedidactic;
	}

	/**
	 * Saves the elements in index order without flushing, and an empty list writes nothing.
	 * Elements are passed on as plain Object, so the list is not checked to be CadruNedidactic.
	 */
	public void setCadreNedidactice(List cadreNedidactice) {
		for (int i = 0; i < cadreNedidactice.size(); ++i) {
			Object cadruNedidactic = cadreNedidactice
					.get(i);
			getHibernateTemplate().saveOrUpdate(cadruNedidactic);
		}
	}
}
