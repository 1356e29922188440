/*
 * Pages and saves OperatieElev records tied to one AsocElevFormatiune through the inherited
 * Hibernate template. The paging method counts matches only when the Pagina is first used, then
 * fills one window of rows into the caller's Pagina. After a HibernateException it prints the
 * trace and returns null. The list save does not flush, while the single save flushes before
 * returning the object.
 */
package ro.dalviro.bdne.server.dao.elev.suport;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.elev.OperatieElev;
import ro.dalviro.bdne.server.dao.elev.OperatieElevDAO;

public class OperatieElevDAOImpl extends GenericDAOImpl implements OperatieElevDAO
{
	
	public OperatieElevDAOImpl()
	{
	}

	public Pagina getOperatiiElev(Pagina pagina,Long idAsocElevFormatiune)
	{
		try
		{
			String hqlQuery = (new StringBuffer()).append("from OperatieElev oe where oe.asocElevFormatiune.idAsocElevFormatiune = ").append(idAsocElevFormatiune).toString();
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			if (pagina.isFirstUsed())
			{
				// Hibernate returns count(*) as an Integer here; it is stored as a long total.
				Integer count = (Integer)session.createQuery((new StringBuffer()).append("select count(*) ").append(hqlQuery).toString()).uniqueResult();
				pagina.setTotalCount(count.longValue());
			}
			Query query = getHibernateTemplate().createQuery(session, hqlQuery);
			// A start index past the total is not corrected and simply yields no items.
			query.setFirstResult((int)pagina.getStartIndex());
			query.setMaxResults((int)pagina.getCapacitate());
			pagina.setItems(query.list());
			return pagina;
		}
		catch(HibernateException he)
		{
			he.printStackTrace();
		}
		return null;
	}

	public void setOperatiiElev(List operatii)
	{
		
		for(int i=0; i < operatii.size(); i++)
		{
			OperatieElev operatie = (OperatieElev)operatii.get(i);
			getHibernateTemplate().saveOrUpdate(operatie);
		}
		
	}

	public DomainObject setOperatieElev(OperatieElev operatieElev)
	{
		getHibernateTemplate().saveOrUpdate(operatieElev);
		getHibernateTemplate().flush();
		return operatieElev;
	}

	

}
