/*
 * Reads and writes AtributUnitate records through the inherited Hibernate template. Two paging
 * methods fill a caller's Pagina. One runs HQL on a unit id. The other hands FilterOptions to a
 * CriteriaBuilder, and moves the start back to the last page when a stored total points past the
 * data. Single records are loaded by id, or saved or deleted with an immediate flush, and a list
 * is saved entry by entry. The entity Class is resolved by name once and cached in a static field
 * that every lookup reuses.
 */
package ro.dalviro.bdne.server.dao.unitate.suport;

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
import ro.dalviro.bdne.model.unitate.AtributUnitate;
import ro.dalviro.bdne.server.dao.unitate.AtributUnitateDAO;

public class AtributUnitateDAOImpl extends GenericDAOImpl implements AtributUnitateDAO {
	
	/**
	 * Pages the attributes of one unit. The total is counted only when the page is first used, and
	 * later calls keep the stored total. A Hibernate failure is thrown as a data access exception.
	 */
	public Pagina getAtributeUnitate(Pagina pagina, long idUnitate) {
		try {
			// The HQL is built once so the count query below can reuse it behind a select count(*)
			// prefix, which keeps the total and the page under the same condition.
			StringBuffer query = new StringBuffer();
			query.append("from AtributUnitate a where a.unitateInvatamantCore.idUnitateInvatamant = ");
			query.append((new Long(idUnitate)).toString());
			// With allowCreate true, Spring returns the session bound to the current transaction
			// or opens one, and both queries run on it.
			Session crs = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			if(pagina.isFirstUsed()) {
				Integer total = (Integer)crs.createQuery((new StringBuffer()).append("select count(*) ").append(query).toString()).uniqueResult();
				pagina.setTotalCount(total.longValue());
			}
			Query q = getHibernateTemplate().createQuery(crs, query.toString());
			// Rows are taken from startIndex for at most capacitate entries; for example start 20
			// and capacity 10 return the 21st to 30th matching rows.
			q.setFirstResult((int)pagina.getStartIndex());
			q.setMaxResults((int)pagina.getCapacitate());
			pagina.setItems(q.list());
			return pagina;
		} catch(HibernateException ex) {
			throw SessionFactoryUtils.convertHibernateAccessException(ex);
		}
	}

	public void setAtributeUnitate(List atributeUnitate) {
		// Each entry is cast to AtributUnitate, so an element of another type ends the loop with
		// ClassCastException after the earlier entries were already passed to saveOrUpdate.
		for (int i = 0; i < atributeUnitate.size(); i++)
		{
			AtributUnitate atributUnitate = (AtributUnitate)atributeUnitate.get(i);
			getHibernateTemplate().saveOrUpdate( atributUnitate );
		}
	}

	public AtributUnitate getAtributUnitate( long id )
		{
			// Hibernate load reports an unknown id as an error, on this call or when the returned
			// proxy is first used, rather than returning null.
			return (AtributUnitate)getHibernateTemplate().load(atributUnitateClass==null?atributUnitateClass=classForName("ro.dalviro.bdne.model.unitate.AtributUnitate"):atributUnitateClass, new Long(id ));
	}

	public DomainObject setAtributUnitate( AtributUnitate atribut )
	{
		getHibernateTemplate().saveOrUpdate( atribut );
		// The flush runs the insert or update now, so a database error is raised in this call.
		getHibernateTemplate().flush();
		return atribut;
	}

	public List getValoriAtribut( long idUnitate, long idAtributUnitate )
	{
		String[] params = { "idUnitate", "idAtributUnitate" };
		Long[] objs = { new Long(idUnitate), new Long(idAtributUnitate) };
		// Both ids are bound as named parameters; the list is empty when the unit has no attribute
		// for that nomenclator entry.
		return getHibernateTemplate().findByNamedParam("from AtributUnitate ae where ae.unitateInvatamantCore.idUnitateInvatamant = :idUnitate and ae.atributUnitate.idNomenclator = :idAtributUnitate", params, objs);
	}

	public void removeAtributUnitate( AtributUnitate atribut )
	{
		getHibernateTemplate().delete( atribut );
		// Flushing right after delete runs the delete now, so a constraint failure reaches this
		// caller.
		getHibernateTemplate().flush();
	}

	public Pagina getAtributeUnitate(Pagina pagina, FilterOptions filterOptions) {
		try {
			Session crs = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			CriteriaBuilder builder = new CriteriaBuilder(crs, atributUnitateClass==null?atributUnitateClass=classForName("ro.dalviro.bdne.model.unitate.AtributUnitate"):atributUnitateClass , filterOptions);
			if (pagina.isFirstUsed()){
				pagina.setTotalCount(builder.count().longValue());
			}
			pagina.setItems(builder.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
			
			// The stored total can be stale: it says rows exist but this page came back empty, so
			// the total is recounted and the start moved to the last page.
			if (pagina.getTotalCount() > 0 && pagina.getItems().size()==0){
				pagina.setTotalCount(builder.count().longValue());
				// If the recount finds no rows, the start is reset to 0 and the empty list already
				// fetched is kept.
				if(pagina.getTotalCount() > 0)
				{
					// Example: 25 rows, capacity 10 gives 25/10 = 2, start 20; 20 rows gives 2,
					// remainder 0, so 1 and start 10, the last full page.
					long maxPage = pagina.getTotalCount() / pagina.getCapacitate();
					if (pagina.getTotalCount() % pagina.getCapacitate()==0)
						maxPage --;
					pagina.setStartIndex(maxPage*pagina.getCapacitate());
					pagina.setItems(builder.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
				}
				else
					pagina.setStartIndex(0);
			}
			return pagina;
		} catch(HibernateException ex) {
			throw SessionFactoryUtils.convertHibernateAccessException(ex);
		}
	}

	public List getAtributeUnitate(FilterOptions filterOptions) {
		try {
			Session crs = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			CriteriaBuilder builder = new CriteriaBuilder(crs, atributUnitateClass==null?atributUnitateClass=classForName("ro.dalviro.bdne.model.unitate.AtributUnitate"):atributUnitateClass , filterOptions);
			// Unpaged form returning every row that matches filterOptions.
			return builder.list();
		} catch(HibernateException ex) {
			throw SessionFactoryUtils.convertHibernateAccessException(ex);
		}
	}

    /**
     * A missing class becomes NoClassDefFoundError with the lookup failure as cause; the outer
     * catch rethrows that, or any other throwable, unchanged.
     */
    static Class classForName(String className) {
      try {
          try {
            return Class.forName(className);
         } catch(ClassNotFoundException cnfe) {
           throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(cnfe);
        }
      } catch(Throwable t) {
        throw rethrowUnchecked(t);
       }
    }

// rethrows any throwable without declaring it
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
   // The cast to T is erased at run time, so the original throwable is thrown as is; the
   // RuntimeException return type lets callers write throw before the call.
   throw (T)exception;}

    /**
     * Null until a method first needs the class.
     */
    static Class atributUnitateClass;

}
