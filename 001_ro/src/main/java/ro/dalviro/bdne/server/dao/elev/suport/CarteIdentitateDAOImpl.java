/*
 * Hibernate persistence for CarteIdentitateElev, with the image column written separately by an
 * optional CIElevJdbcBlobDAOImpl. setCarteIdentitate saves and flushes the entity and then has the
 * JDBC helper update its BLOB. addCarteIdentitate saves and flushes without that image step.
 * Lookup goes by the owning elev id and deletion by the card id.
 */
package ro.dalviro.bdne.server.dao.elev.suport;

import java.util.List;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.acte.CarteIdentitateElev;
import ro.dalviro.bdne.server.dao.elev.CarteIdentitateDAO;

/**
 * Implementarea interfetei 
 * {@link ro.dalviro.bdne.server.dao.elev.CarteIdentitateDAO}.
 * 
 *
 */
public class CarteIdentitateDAOImpl extends GenericDAOImpl implements CarteIdentitateDAO {
	protected CIElevJdbcBlobDAOImpl ciElevJdbcBlobDAO;
	
	/* (non-Javadoc)
	 * @see ro.dalviro.bdne.server.dao.elev.CarteIdentitateDAO#removeEntitateCarteIdentitate(java.lang.Long)
	 */	
	public void removeEntitateCarteIdentitate(Long idCarteIdentitate) {
		// The HQL string form of delete removes every object the query returns; the flush sends
		// the DELETE at once.
		getHibernateTemplate().delete(
				new StringBuffer()
					.append("from CarteIdentitateElev cie where ")
					.append("cie.idCI = ")
					.append(idCarteIdentitate)
					.toString());
		getHibernateTemplate().flush();		
	}
	
	/* (non-Javadoc)
	 * @see ro.dalviro.bdne.server.dao.elev.CarteIdentitateDAO#getCarteIdentitate(java.lang.Long)
	 */
	public CarteIdentitateElev getCarteIdentitate(Long id) {
		List resultList =
			getHibernateTemplate().find(
				new StringBuffer()
					.append("from CarteIdentitateElev cie where ")
					.append("cie.elevCore.idElev = ")
					.append(id)
					.toString());
		
		// Returns the first match for the elev, or null when there is none.
		if(resultList.size() != 0) {
			return (CarteIdentitateElev)resultList.get(0);	
		}
		else {
			return null;
		}
	}

	/* (non-Javadoc)
	 * @see ro.dalviro.bdne.server.dao.elev.CarteIdentitateDAO#addCarteIdentitate(ro.dalviro.bdne.model.acte.CarteIdentitateElev)
	 */
	public DomainObject addCarteIdentitate(CarteIdentitateElev carteIdentitate) {
		getHibernateTemplate().saveOrUpdate(carteIdentitate);
		getHibernateTemplate().flush();
		return carteIdentitate;
	}	

	public CIElevJdbcBlobDAOImpl getCiElevJdbcBlobDAO() {
		return ciElevJdbcBlobDAO;
	}

	public void setCiElevJdbcBlobDAO(CIElevJdbcBlobDAOImpl ciElevJdbcBlobDAO) {
		this.ciElevJdbcBlobDAO = ciElevJdbcBlobDAO;
	}

	public DomainObject setCarteIdentitate(CarteIdentitateElev carteIdentitate) {
		getHibernateTemplate().saveOrUpdate(carteIdentitate);
		getHibernateTemplate().flush();
		// The flush above has already sent the row and its id to the database before the JDBC
		// UPDATE looks the row up by idci. If the helper is not injected, the image is not written
		// here.
		if (ciElevJdbcBlobDAO != null) {
		     ciElevJdbcBlobDAO.setImagineForCI(carteIdentitate);
		}
		return carteIdentitate;
	}	
	
}
