/*
 * Persists, loads and deletes PasaportCadru records through the Hibernate template. setPasaport
 * and addPasaport both do saveOrUpdate and then flush, so an object with or without an id can go
 * through either one. getPasaport looks up by the owning cadru's id, not by the passport id, while
 * removeEntitatePasaport deletes by the passport id.
 */
package ro.dalviro.bdne.server.dao.cadru.suport;

import java.util.List;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.acte.PasaportCadru;
import ro.dalviro.bdne.server.dao.cadru.PasaportDAO;

/**
 * Implementarea interfetei 
 * {@link ro.dalviro.bdne.server.dao.cadru.PasaportDAO}.
 * 
 *
 */
public class PasaportDAOImpl extends GenericDAOImpl implements PasaportDAO {
	
	/* (non-Javadoc)
	 * @see ro.dalviro.bdne.server.dao.cadru.PasaportDAO#setPasaport(ro.dalviro.bdne.model.acte.PasaportCadru)
	 */
	public DomainObject setPasaport(PasaportCadru carteIdentitate) {
		getHibernateTemplate().saveOrUpdate(carteIdentitate);
		getHibernateTemplate().flush();
		return carteIdentitate;
	}	
	
	/* (non-Javadoc)
	 * @see ro.dalviro.bdne.server.dao.cadru.PasaportDAO#removeEntitatePasaport(java.lang.Long)
	 */
	public void removeEntitatePasaport(Long idPasaport) {
		// The string form of delete runs the HQL query and deletes every object it returns. The
		// flush right after sends the DELETE to the database at once.
		getHibernateTemplate().delete(
				new StringBuffer()
					.append("from PasaportCadru pc where ")
					.append("pc.idPasaport = ")
					.append(idPasaport)
					.toString());
		getHibernateTemplate().flush();		
	}
	
	/* (non-Javadoc)
	 * @see ro.dalviro.bdne.server.dao.cadru.PasaportDAO#getPasaport(java.lang.Long)
	 */
	public PasaportCadru getPasaport(Long id) {
		List resultList =
			getHibernateTemplate().find(
				new StringBuffer()
					.append("from PasaportCadru pc where ")
					.append("pc.cadruCore.idCadru = ")
					.append(id)
					.toString());
		
		// When several passports match the cadru, only the first in query order is returned; when
		// none match, the result is null.
		if(resultList.size() != 0) {
			return (PasaportCadru)resultList.get(0);	
		}
		else {
			return null;
		}
	}

	/* (non-Javadoc)
	 * @see ro.dalviro.bdne.server.dao.cadru.PasaportDAO#addPasaport(ro.dalviro.bdne.model.acte.PasaportCadru)
	 */
		public DomainObject addPasaport(PasaportCadru pasaport) {
		getHibernateTemplate().saveOrUpdate(pasaport);
		getHibernateTemplate().flush();
		return pasaport;
	}	
}
