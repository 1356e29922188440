/*
 * Reads and writes cadru records (CadruCore, Cadru, IncadrareCadru, ImagineCadru) through Spring's
 * HibernateTemplate. Single-object methods either load by id or call saveOrUpdate, and some of
 * them flush at once. The paged readers share one flow on a caller-owned Pagina: they count only
 * when isFirstUsed is true, then fetch the slice at startIndex with capacitate rows. When that
 * slice is empty although the stored total is positive, they recount and move the page to the last
 * slice.
 */
package ro.dalviro.bdne.server.dao.cadru.suport;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.CriteriaBuilder;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.Cadru;
import ro.dalviro.bdne.model.cadru.CadruCore;
import ro.dalviro.bdne.model.cadru.ImagineCadru;
import ro.dalviro.bdne.model.cadru.IncadrareCadru;
import ro.dalviro.bdne.server.dao.cadru.CadruDAO;

/**
 * Data access for cadru entities through Hibernate. Each paged reader fills the caller's Pagina
 * and returns it. When Hibernate throws, getCadreCore(Pagina) and getCadre rethrow the error as a
 * DataAccessException and the other readers return null.
 */
public class CadruDAOImpl extends GenericDAOImpl implements CadruDAO
{
	public CadruCore getCadruCore(final long id)
	{
		// load never returns null; a missing id is reported by Hibernate rather than by a null
		// result.
		return (CadruCore)getHibernateTemplate().load(CadruCore.class, new Long(id));
	}

	public DomainObject setCadruCore(final CadruCore cadruCore)
	{
		getHibernateTemplate().saveOrUpdate(cadruCore);
		// Flushing sends the pending insert or update to the database before returning, so
		// constraint errors surface in this call; setCadru does not flush.
		getHibernateTemplate().flush();
		return cadruCore;
	}

	public Cadru getCadru(final long id)
	{
		return (Cadru)getHibernateTemplate().load(Cadru.class, new Long(id));
	}

	public void setCadru(final Cadru cadru)
	{
		getHibernateTemplate().saveOrUpdate(cadru);
	}

	public List getCadreCore()
	{
		return getHibernateTemplate().find("from CadruCore");
	}

	public Pagina getCadreCore(Pagina pagina)
	{
		try
		{
			String hqlQuery = "from CadruCore";
			// Passing true lets SessionFactoryUtils open a new session when none is bound to the
			// current thread.
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			// The total is counted only on first use; later pages reuse the stored total.
			if (pagina.isFirstUsed())
			{
				// The count is cast to Integer, which is the type Hibernate returns for count(*)
				// here.
				Integer count = (Integer)session.createQuery(new StringBuffer().append("select count(*) ").append(hqlQuery).toString()).uniqueResult();
				pagina.setTotalCount(count.longValue());
			}
			Query query = getHibernateTemplate().createQuery(session, hqlQuery);
			// For example, startIndex 20 and capacitate 10 return rows 21 to 30 of the unordered
			// query.
			query.setFirstResult((int)pagina.getStartIndex());
			query.setMaxResults((int)pagina.getCapacitate());
			pagina.setItems(query.list());
		}
		catch (HibernateException e)
		{
			// The error is printed and rethrown to the caller as a DataAccessException.
			e.printStackTrace();
			throw SessionFactoryUtils.convertHibernateAccessException(e);
		}
		return pagina;
	}

	public Pagina getCadreCore(Pagina pagina, FilterOptions filterOptions)
	{
		try
		{
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			CriteriaBuilder cb = new CriteriaBuilder(session, CadruCore.class, filterOptions);
			// CriteriaBuilder applies filterOptions to both the count and the list, so the total
			// matches the filtered rows.
			if (pagina.isFirstUsed()) pagina.setTotalCount(cb.count().longValue());
			pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
			
			// the requested page is past the end: recount and move to the last page
			if(pagina.getTotalCount()>0 && pagina.getItems().size()==0)
			{
				// The stored total may be stale because it was counted only on first use, for
				// example after rows were deleted.
				pagina.setTotalCount(cb.count().longValue());
				if(pagina.getTotalCount()>0)
				{
					// Worked example: with total 25 and capacitate 10, lastPage is 2 and
					// startIndex becomes 20, giving 5 items. With total 30, lastPage is 3 minus 1,
					// also 2, giving 10 items.
					long lastPage= pagina.getTotalCount()/pagina.getCapacitate();
					if(pagina.getTotalCount()%pagina.getCapacitate()==0)
						lastPage-=1;
					pagina.setStartIndex(lastPage*pagina.getCapacitate());
					pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
				}
				else
				{
					// No matching rows remain, so the page returns to the start with an empty item
					// list.
					pagina.setStartIndex(0);
				}
			}
		}
		catch (HibernateException e)
		{
			e.printStackTrace();
			return null;
		}

		return pagina;
	}

	public List getCadre()
	{
		return getHibernateTemplate().find("from Cadru");
	}

	public void setCadre(List cadre)
	{
		// Each element is saved without a flush, so writes reach the database when the session
		// flushes.
		for (int i = 0; i < cadre.size(); i++)
		{
			Object o = cadre.get(i);
			getHibernateTemplate().saveOrUpdate(o);
		}
	}

	public Pagina getListaIncadrari(Pagina pagina, final FilterOptions filterOptions)
	{
		try
		{
			// The session comes from the inherited getSession() rather than from
			// SessionFactoryUtils as in the other readers.
			CriteriaBuilder cb = new CriteriaBuilder(getSession(), IncadrareCadru.class, filterOptions);
			if (pagina.isFirstUsed()) pagina.setTotalCount(cb.count().longValue());
			pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
			
			// the requested page is past the end: recount and move to the last page
			if(pagina.getTotalCount()>0 && pagina.getItems().size()==0)
			{
				pagina.setTotalCount(cb.count().longValue());
				if(pagina.getTotalCount()>0)
				{
					// Uses the same last-page arithmetic as getCadreCore(Pagina, FilterOptions).
					long lastPage= pagina.getTotalCount()/pagina.getCapacitate();
					if(pagina.getTotalCount()%pagina.getCapacitate()==0)
						lastPage-=1;
					pagina.setStartIndex(lastPage*pagina.getCapacitate());
					pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
				}
				else
				{
					pagina.setStartIndex(0);
				}
			}
		}
		catch (HibernateException e)
		{
			e.printStackTrace();
			return null;
		}
		return pagina;
	}

	public Pagina getCadre(Pagina pagina, final FilterOptions filterOptions)
	{
		try
		{
			// Unlike getListaIncadrari and getImaginiCadru, a HibernateException here is rethrown
			// instead of yielding null.
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			CriteriaBuilder cb = new CriteriaBuilder(session, Cadru.class, filterOptions);
			if (pagina.isFirstUsed()) pagina.setTotalCount(cb.count().longValue());
			pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
			
			// the requested page is past the end: recount and move to the last page
			if(pagina.getTotalCount()>0 && pagina.getItems().size()==0)
			{
				pagina.setTotalCount(cb.count().longValue());
				if(pagina.getTotalCount()>0)
				{
					long lastPage= pagina.getTotalCount()/pagina.getCapacitate();
					if(pagina.getTotalCount()%pagina.getCapacitate()==0)
						lastPage-=1;
					pagina.setStartIndex(lastPage*pagina.getCapacitate());
					pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
				}
				else
				{
					pagina.setStartIndex(0);
				}
			}
		}
		catch (HibernateException e)
		{
			e.printStackTrace();
			throw SessionFactoryUtils.convertHibernateAccessException(e);
		}
		return pagina;
	}

	public void removeEntitateCadru(CadruCore cadru)
	{
		// Flushing right after the delete makes the SQL DELETE run inside this call.
		getHibernateTemplate().delete(cadru);
		getHibernateTemplate().flush();
	}

	public boolean checkCNPCadruExist(String cnp)
	{
		// The cnp is bound as a named parameter. The count query always returns one row, so get(0)
		// holds the count, and the result is true when at least one CadruCore has that cnp.
		return ((Integer)getHibernateTemplate().findByNamedParam("select count(*) from CadruCore ec where ec.cnp = :param_1", new String[]
		{"param_1"}, new Object[]
		{cnp}).get(0)).intValue() > 0;
	}

	public Pagina getImaginiCadru(Pagina pagina, final FilterOptions filterOptions)
	{
		try
		{
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			CriteriaBuilder cb = new CriteriaBuilder(session, ImagineCadru.class, filterOptions);
			// A null first count is taken as 0, which leaves the total at 0 and skips the past-end
			// branch.
			if (pagina.isFirstUsed()) pagina.setTotalCount(cb.count() == null ? 0 : cb.count().longValue());
			pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
			
			// the requested page is past the end: recount and move to the last page
			if(pagina.getTotalCount()>0 && pagina.getItems().size()==0)
			{
				pagina.setTotalCount(cb.count().longValue());
				if(pagina.getTotalCount()>0)
				{
					long lastPage= pagina.getTotalCount()/pagina.getCapacitate();
					if(pagina.getTotalCount()%pagina.getCapacitate()==0)
						lastPage-=1;
					pagina.setStartIndex(lastPage*pagina.getCapacitate());
					pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
				}
				else
				{
					pagina.setStartIndex(0);
				}
			}
		}
		catch (HibernateException e)
		{
			e.printStackTrace();
			return null;
		}
		return pagina;
	}
}
