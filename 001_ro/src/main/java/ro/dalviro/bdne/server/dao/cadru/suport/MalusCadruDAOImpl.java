/*
 * Loads and saves MalusCadru records through HibernateTemplate, either singly by id or as the list
 * belonging to one cadru.
 */
package ro.dalviro.bdne.server.dao.cadru.suport;

import java.util.List;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.cadru.MalusCadru;
import ro.dalviro.bdne.server.dao.cadru.MalusCadruDAO;

public class MalusCadruDAOImpl extends GenericDAOImpl implements MalusCadruDAO
{
	public List getMalusesCadru(final long id)
	{
		// Binds the cadru id as the named parameter idCadru.
		return getHibernateTemplate().findByNamedParam("from MalusCadru mc where mc.cadru.idCadru = :idCadru", "idCadru", new Long(id));
	}

	public void setMalusesCadru(final List malusesCadru)
	{
		for (int i = 0; i < malusesCadru.size(); i++)
		{
			MalusCadru malusCadru = (MalusCadru)malusesCadru.get(i);
			// Saves each element without flushing, whereas setMalusCadru flushes at once.
			getHibernateTemplate().saveOrUpdate(malusCadru);
		}
	}

	public MalusCadru getMalusCadru(final long id)
	{
		return (MalusCadru)getHibernateTemplate().load(MalusCadru.class, new Long(id));
	}

	public DomainObject setMalusCadru(final MalusCadru malusCadru)
	{
		getHibernateTemplate().saveOrUpdate(malusCadru);
		getHibernateTemplate().flush();
		return malusCadru;
	}
}
