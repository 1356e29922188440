/*
 * Stores and fetches CarteIdentitateCadru records through HibernateTemplate, flushing after every
 * save and delete.
 */
package ro.dalviro.bdne.server.dao.cadru.suport;

import java.util.List;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.acte.CarteIdentitateCadru;
import ro.dalviro.bdne.server.dao.cadru.CarteIdentitateDAO;

public class CarteIdentitateDAOImpl extends GenericDAOImpl implements CarteIdentitateDAO
{
	public DomainObject setCarteIdentitate(final CarteIdentitateCadru carteIdentitate)
	{
		getHibernateTemplate().saveOrUpdate(carteIdentitate);
		getHibernateTemplate().flush();
		return carteIdentitate;
	}

	public void removeEntitateCarteIdentitate(Long idCarteIdentitate)
	{
		// HibernateTemplate.delete(String) deletes every object the HQL query matches, here those
		// with the given idCI.
		getHibernateTemplate().delete(new StringBuffer().append("from CarteIdentitateCadru cic where cic.idCI = ").append(idCarteIdentitate).toString());
		getHibernateTemplate().flush();
	}

	public CarteIdentitateCadru getCarteIdentitate(final Long id)
	{
		List resultList = getHibernateTemplate().find(new StringBuffer().append("from CarteIdentitateCadru cic where cic.cadruCore.idCadru = ").append(id).toString());
		// Returns the first card the query returns for the cadru, or null when the cadru has none.
		return (CarteIdentitateCadru)(resultList.size() != 0 ? (CarteIdentitateCadru)resultList.get(0) : null);
	}

	public DomainObject addCarteIdentitate(CarteIdentitateCadru carteIdentitate)
	{
		// Does the same as setCarteIdentitate: saveOrUpdate followed by a flush.
		getHibernateTemplate().saveOrUpdate(carteIdentitate);
		getHibernateTemplate().flush();
		return carteIdentitate;
	}
}
