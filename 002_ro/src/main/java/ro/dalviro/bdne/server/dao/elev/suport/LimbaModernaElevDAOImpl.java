/*
 * Reads, writes and bulk-creates LimbaModernaElev records linked to an AsocElevFormatiune through
 * the inherited Hibernate template. The two paging methods build an HQL filter and count it only
 * when the Pagina is first used. They then fill one window of rows into the caller's Pagina,
 * returning null after a HibernateException. The bulk method reads the records a class already has
 * for one language and inserts records only for association ids not yet among them, reporting how
 * many it created.
 */
package ro.dalviro.bdne.server.dao.elev.suport;

import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.elev.AsocElevFormatiuneCore;
import ro.dalviro.bdne.model.elev.LimbaModernaElev;
import ro.dalviro.bdne.model.nomenclatoare.LimbaModernaDef;
import ro.dalviro.bdne.model.nomenclatoare.NivelCunoastereLimbiDef;
import ro.dalviro.bdne.server.dao.elev.LimbaModernaElevDAO;

public class LimbaModernaElevDAOImpl extends GenericDAOImpl implements LimbaModernaElevDAO
{

	public LimbaModernaElevDAOImpl()
	{
	}

	public Pagina getLimbiModerneAsocElev(Pagina pagina, Long idAsocElevFormatiune)
	{
		try
		{
			String hqlQuery = (new StringBuffer()).append("from LimbaModernaElev lme where lme.asocElevFormatiune.idAsocElevFormatiune = ").append(idAsocElevFormatiune)
					.toString();
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			if (pagina.isFirstUsed())
			{
				// count(*) comes back as an Integer here, widened to long for the page total.
				Integer count = (Integer) session.createQuery((new StringBuffer()).append("select count(*) ").append(hqlQuery).toString()).uniqueResult();
				pagina.setTotalCount(count.longValue());
			}
			Query query = getHibernateTemplate().createQuery(session, hqlQuery);
			// No past-end check is made, so a start index beyond the total yields an empty item
			// list.
			query.setFirstResult((int) pagina.getStartIndex());
			query.setMaxResults((int) pagina.getCapacitate());
			pagina.setItems(query.list());
			return pagina;
		} catch (HibernateException he)
		{
			he.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns every record of one language in one class. A HibernateException is rethrown as a
	 * DataAccessException.
	 */
	private List getEleviCuLimbaModerneDinClasa(Long idAsocUnitateFormatiune, Long idLimbaModerna)
	{
		try
		{
			String hqlQuery = (new StringBuffer()).append("from LimbaModernaElev lme where lme.asocElevFormatiune.asocUnitateFormatiune.idAsocUnitateFormatiune = ").append(
					idAsocUnitateFormatiune).append(" and lme.limbaModerna.idNomenclator = ").append(idLimbaModerna).toString();
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			Query query = getHibernateTemplate().createQuery(session, hqlQuery);
			return query.list();
		} catch (HibernateException he)
		{
			he.printStackTrace();
			throw SessionFactoryUtils.convertHibernateAccessException(he);
		}
	}

	public Pagina getLimbiModerneElev(Pagina pagina, Long idElev)
	{
		try
		{
			// Filters through the association's student, so records from every association of that
			// student are included.
			String hqlQuery = (new StringBuffer()).append("from LimbaModernaElev lme where lme.asocElevFormatiune.elev.idElev = ").append(idElev).toString();
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			if (pagina.isFirstUsed())
			{
				Integer count = (Integer) session.createQuery((new StringBuffer()).append("select count(*) ").append(hqlQuery).toString()).uniqueResult();
				pagina.setTotalCount(count.longValue());
			}
			Query query = getHibernateTemplate().createQuery(session, hqlQuery);
			query.setFirstResult((int) pagina.getStartIndex());
			query.setMaxResults((int) pagina.getCapacitate());
			pagina.setItems(query.list());
			return pagina;
		} catch (HibernateException he)
		{
			he.printStackTrace();
		}
		return null;
	}

	public void setLimbiModerne(List limbiModerne)
	{
		// No flush is issued here, unlike in setLimbaModerna.
		for (int i = 0; i < limbiModerne.size(); i++)
		{
			LimbaModernaElev limbaModerna = (LimbaModernaElev) limbiModerne.get(i);
			getHibernateTemplate().saveOrUpdate(limbaModerna);
		}

	}

	public DomainObject setLimbaModerna(LimbaModernaElev limbaModernaElev)
	{
		getHibernateTemplate().saveOrUpdate(limbaModernaElev);
		getHibernateTemplate().flush();
		return limbaModernaElev;
	}

	public int setLimbaModernaElevi(Long idClasa, List idElevi, LimbaModernaDef limbaModernaDef, NivelCunoastereLimbiDef nivelCunoastereLimbiDef)
	{
		int total = 0;
		// idClasa is used as the idAsocUnitateFormatiune of the class, and the language is matched
		// by its nomenclator id.
		List eleviCuLimbaModerna = getEleviCuLimbaModerneDinClasa(idClasa, limbaModernaDef.getIdNomenclator());
		List ids = new ArrayList();
		for (int i = 0; i < eleviCuLimbaModerna.size(); i++)
		{
			LimbaModernaElev o = (LimbaModernaElev) eleviCuLimbaModerna.get(i);
			// Collects the association ids that already hold this language, the keys the incoming
			// ids are checked against.
			ids.add(o.getAsocElevFormatiune().getIdAsocElevFormatiune());
		}

		// only students that do not already have this language get a new record
		for (int i = 0; i < idElevi.size(); i++)
		{
			// Each entry must be an idAsocElevFormatiune, since it is compared with those ids and
			// stored as one below. ids is not extended in this loop, so an id listed twice gets
			// two records.
			Long o = (Long) idElevi.get(i);
			if (!ids.contains(o))
			{
				LimbaModernaElev limbaModernaElev = new LimbaModernaElev();
				limbaModernaElev.setLimbaModerna(limbaModernaDef);
				limbaModernaElev.setNivelCunoastereLimbi(nivelCunoastereLimbiDef);
				// A new AsocElevFormatiuneCore holding only the id serves as the reference to the
				// association.
				limbaModernaElev.setAsocElevFormatiune(new AsocElevFormatiuneCore());
				limbaModernaElev.getAsocElevFormatiune().setIdAsocElevFormatiune(o);
				getHibernateTemplate().saveOrUpdate(limbaModernaElev);
				getHibernateTemplate().flush();
				total++;
			}
		}

		// For existing ids {5, 7} and idElevi {5, 8, 9}, records are made for 8 and 9 and 2 is
		// returned.
		return total;
	}
}
