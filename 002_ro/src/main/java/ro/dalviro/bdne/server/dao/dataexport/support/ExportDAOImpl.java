/*
 * Hibernate-backed data access for DCCCenter and UnitateCentruDCC records, offering paged criteria
 * queries, single lookups, saves, deletes and a lookup of unit ids. Each DCCCenter read sets its
 * modificare flag from the first ContextSecuritate of the center's system user, and saving a
 * center writes that flag back to every one of those contexts. Both paged queries move a request
 * that falls past the end to the last page. The entity Class objects are loaded lazily into static
 * fields shared by all instances.
 */
package ro.dalviro.bdne.server.dao.dataexport.support;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.CriteriaBuilder;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.dataexport.DCCCenter;
import ro.dalviro.bdne.model.dataexport.UnitateCentruDCC;
import ro.dalviro.bdne.model.misc.ContextSecuritate;
import ro.dalviro.bdne.server.dao.dataexport.ExportDAO;

public class ExportDAOImpl extends GenericDAOImpl implements ExportDAO {
	
	/* (non-Javadoc)
	 * @see ro.dalviro.bdne.server.dao.dataexport.ExportDAO#getDCCCenters(ro.dalviro.bdne.misc.Pagina, ro.dalviro.bdne.misc.FilterOptions)
	 */
	public Pagina getDCCCenters(Pagina pagina, FilterOptions filter) {
		try {
			// With allowCreate true, Spring returns the session bound to the current thread, or
			// opens a new one if none is bound.
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(),true);
			// The first call loads the class by name into the static field, and later calls reuse
			// the cached value.
			CriteriaBuilder builder = new CriteriaBuilder(session,dccCenterClass!=null?dccCenterClass:(dccCenterClass = loadClass("ro.dalviro.bdne.model.dataexport.DCCCenter")),filter);
			// The total is counted only on first use; otherwise the caller's earlier count is
			// kept, and it may be stale.
			if(pagina.isFirstUsed()) {
				pagina.setTotalCount(builder.count().longValue());
			}
			// Start index and capacity are long in Pagina and are cast to int for the criteria
			// paging.
			pagina.setItems(builder.list((int)pagina.getStartIndex(),(int)pagina.getCapacitate()));
			//get Permissions
			for(Iterator iter = pagina.getItems().iterator();iter.hasNext();) {
				DCCCenter center = (DCCCenter)iter.next();
				// Centers without a system user or user id keep whatever modificare value they
				// already hold.
				if(center.getUtilizatorSistem()!=null&&center.getUtilizatorSistem().getIdUtilizatorSistem()!=null) {
					center.setModificare(getModificareDCCCenter(center));
				}
			}
			//requested page is past the end, move to the last page
			if(pagina.getTotalCount()>0&&pagina.getItems().size()==0) {
				// Recounts, because the stored total cannot be trusted once the page came back
				// empty.
				pagina.setTotalCount(builder.count().longValue());
				if(pagina.getTotalCount()>0) {
					// Example: total 25 and capacity 10 give index 2 and start 20; total 30 gives
					// index 3, then the zero remainder lowers it to 2, so start 20 covers rows 20
					// to 29.
					long index = pagina.getTotalCount()/pagina.getCapacitate();
					if(pagina.getTotalCount()%pagina.getCapacitate()==0) {
						index--;
					}
					pagina.setStartIndex(index*pagina.getCapacitate());
					pagina.setItems(builder.list((int)pagina.getStartIndex(),(int)pagina.getCapacitate()));
					//get Permissions
					for(Iterator iter = pagina.getItems().iterator();iter.hasNext();) {
						DCCCenter center = (DCCCenter)iter.next();
						if(center.getUtilizatorSistem()!=null&&center.getUtilizatorSistem().getIdUtilizatorSistem()!=null) {
							center.setModificare(getModificareDCCCenter(center));
						}
					}
				}
				else {
					// No rows remain, so paging restarts at 0 and the item list stays empty.
					pagina.setStartIndex(0);
				}
			}
			return pagina;
		}
		catch(HibernateException ex) {
			// Hibernate failures are printed and turned into a null result, so callers must handle
			// null.
			ex.printStackTrace();
			return null;
		}
	}

	private Boolean getModificareDCCCenter(DCCCenter center) {
		// One query per center, so a page of N centers with users issues N extra queries.
		List list = getHibernateTemplate().findByNamedParam("from ContextSecuritate cs where cs.utilizatorSistem.idUtilizatorSistem = :idUtilizatorSistem","idUtilizatorSistem",center.getUtilizatorSistem().getIdUtilizatorSistem());
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			ContextSecuritate cs = (ContextSecuritate) iter.next();
			// Returns the flag of the first context in query order, even when the user has
			// several.
			return cs.getModificare();
		}
		// Users with no security context are reported as unable to modify.
		return Boolean.FALSE;
	}

	public DCCCenter getDCCCenter(Long idDCCCenter) {
		// get returns null for an unknown id, which the null check below handles.
		DCCCenter center = (DCCCenter)getHibernateTemplate().get(dccCenterClass!=null?dccCenterClass:(dccCenterClass = loadClass("ro.dalviro.bdne.model.dataexport.DCCCenter")),idDCCCenter);
		if(center!=null&&center.getUtilizatorSistem()!=null&&center.getUtilizatorSistem().getIdUtilizatorSistem()!=null) {
			center.setModificare(getModificareDCCCenter(center));
		}
		return center;
	}

	public DomainObject setDCCCenter(DCCCenter center) {
		getHibernateTemplate().saveOrUpdate(center);
		// Flushes so the center's insert or update reaches the database before the context query
		// runs.
		getHibernateTemplate().flush();
		//set permission
		if(center.getModificare()!=null&&center.getUtilizatorSistem()!=null&&center.getUtilizatorSistem().getIdUtilizatorSistem()!=null) {
			List list = getHibernateTemplate().findByNamedParam("from ContextSecuritate cs where cs.utilizatorSistem.idUtilizatorSistem = :idUtilizatorSistem","idUtilizatorSistem",center.getUtilizatorSistem().getIdUtilizatorSistem());
			for (Iterator iter = list.iterator(); iter.hasNext();) {
				ContextSecuritate cs = (ContextSecuritate) iter.next();
				// Every context of the user receives the same flag, while reads take only the
				// first one.
				cs.setModificare(center.getModificare());
				getHibernateTemplate().saveOrUpdate(cs);
			}
			getHibernateTemplate().flush();
		}
		return center;
	}

	/**
	 * Deletes the user's security contexts, then the system user, then the center, and
	 * flushes them together.
	 */
	public void removeDCCCenter(DCCCenter center) {
		// Without a system user only the center itself is deleted.
		if(center.getUtilizatorSistem()!=null) {
			for(Iterator iter = center.getUtilizatorSistem().getContextSecuritate().iterator();iter.hasNext();) {
				getHibernateTemplate().delete(iter.next());
			}
			getHibernateTemplate().delete(center.getUtilizatorSistem());
		}
		getHibernateTemplate().delete(center);
		getHibernateTemplate().flush();
	}

	/* (non-Javadoc)
	 * @see ro.dalviro.bdne.server.dao.dataexport.ExportDAO#getUnitatiCentreDCC(ro.dalviro.bdne.misc.Pagina, ro.dalviro.bdne.misc.FilterOptions)
	 */
	public Pagina getUnitatiCentreDCC(Pagina pagina, FilterOptions filter) {
		try {
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(),true);
			// Same lazy class caching as in getDCCCenters, through its own static field.
			CriteriaBuilder builder = new CriteriaBuilder(session,unitateCentruDCCClass!=null?unitateCentruDCCClass:(unitateCentruDCCClass = loadClass("ro.dalviro.bdne.model.dataexport.UnitateCentruDCC")),filter);
			if(pagina.isFirstUsed()) {
				pagina.setTotalCount(builder.count().longValue());
			}
			pagina.setItems(builder.list((int)pagina.getStartIndex(),(int)pagina.getCapacitate()));
			// Same past-the-end clamping as getDCCCenters, but with no permission lookup on the
			// items.
			if(pagina.getTotalCount()>0&&pagina.getItems().size()==0) {
				pagina.setTotalCount(builder.count().longValue());
				if(pagina.getTotalCount()>0) {
					long index = pagina.getTotalCount()/pagina.getCapacitate();
					if(pagina.getTotalCount()%pagina.getCapacitate()==0) {
						index--;
					}
					pagina.setStartIndex(index*pagina.getCapacitate());
					pagina.setItems(builder.list((int)pagina.getStartIndex(),(int)pagina.getCapacitate()));
				}
				else {
					pagina.setStartIndex(0);
				}
			}
			return pagina;
		}
		catch(HibernateException ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/* (non-Javadoc)
	 * @see ro.dalviro.bdne.server.dao.dataexport.ExportDAO#getUnitateCentruDCC(java.lang.Long)
	 */
	public UnitateCentruDCC getUnitateCentruDCC(Long idUnitateCentruDCC) {
		// Uses load rather than get, so an unknown id leads to a Hibernate failure instead of a
		// null result.
		return (UnitateCentruDCC)getHibernateTemplate().load(unitateCentruDCCClass!=null?unitateCentruDCCClass:(unitateCentruDCCClass = loadClass("ro.dalviro.bdne.model.dataexport.UnitateCentruDCC")),idUnitateCentruDCC);
	}

	public UnitateCentruDCC setUnitateCentruDCC(UnitateCentruDCC unitateCentruDCC) {
		getHibernateTemplate().saveOrUpdate(unitateCentruDCC);
		getHibernateTemplate().flush();
		return unitateCentruDCC;
	}
	
	/* (non-Javadoc)
	 * @see ro.dalviro.bdne.server.dao.dataexport.ExportDAO#getUnitatiDinCentru(ro.dalviro.bdne.model.dataexport.DCCCenter)
	 */
	public List getUnitatiDinCentru(DCCCenter centruDCCAsociat) {
		// Finds every UnitateCentruDCC row that points to the given center by its id.
		List unitatiAsociate = getHibernateTemplate().findByNamedParam("from UnitateCentruDCC uc where uc.dccCenter.idDCCCenter = :idDCCCenter","idDCCCenter",centruDCCAsociat.getIdDCCCenter());
		// The set removes duplicates; for example, units 5, 7 and 5 plus the center's own unit 7
		// give {5, 7}.
		Set retSet = new HashSet();
		for (int i=0; i< unitatiAsociate.size(); i++) {
			UnitateCentruDCC uc = (UnitateCentruDCC)unitatiAsociate.get(i);
			// Collects unit ids rather than unit objects.
			retSet.add(uc.getUnitateInvatamant().getIdUnitateInvatamant());
		}
		// The center's own unit is always included, even when it has no association rows.
		retSet.add(centruDCCAsociat.getUnitateInvatamant().getIdUnitateInvatamant());
		// Order follows the HashSet and is unspecified.
		return new ArrayList(retSet);
	}

	/* (non-Javadoc)
	 * @see ro.dalviro.bdne.server.dao.dataexport.ExportDAO#getDomainObjects(ro.dalviro.bdne.misc.FilterOptions, java.lang.Class)
	 */
	public List getDomainObjects(FilterOptions filter, Class clazz) {
		try {
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(),true);
			// Works for any mapped class and returns every match without paging.
			CriteriaBuilder builder = new CriteriaBuilder(session,clazz,filter);
			return builder.list();
		}
		catch(HibernateException ex) {
			ex.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Null until its first use, then shared by all instances of the class.
	 */
	static Class dccCenterClass;
	static Class unitateCentruDCCClass;
	
    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
     * the original as its cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
        	throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }

}
