/*
 * Saves, deletes and looks up PasaportElev records through Hibernate, flushing after each write.
 * Lookup goes by student id, while deletion goes by passport id. Both build their HQL by appending
 * the id to the query text.
 */
package ro.dalviro.bdne.server.dao.elev.suport;

import java.util.List;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.acte.PasaportElev;
import ro.dalviro.bdne.server.dao.elev.PasaportDAO;

public class PasaportDAOImpl extends GenericDAOImpl
  implements PasaportDAO
{
  public DomainObject setPasaport(PasaportElev pasaport)
  {
    getHibernateTemplate().saveOrUpdate(pasaport);
    getHibernateTemplate().flush();

    return pasaport;
  }

  public void removeEntitatePasaport(Long idPasaport) {
    // Deletes every PasaportElev whose id matches, using the query-string form of delete.
    getHibernateTemplate().delete(new StringBuffer().append("from PasaportElev pe where pe.idPasaport = ").append(idPasaport).toString());

    getHibernateTemplate().flush();
  }

  public PasaportElev getPasaport(Long id) {
    // Filters on the student's idElev, not on idPasaport. It returns the first match or null.
    List resultList = getHibernateTemplate().find(new StringBuffer().append("from PasaportElev pe where pe.elevCore.idElev = ").append(id).toString());

    return resultList.size() != 0 ? (PasaportElev)resultList.get(0) : null;
  }

  /**
   * Does the same work as setPasaport.
   */
  public DomainObject addPasaport(PasaportElev pasaport) {
    getHibernateTemplate().saveOrUpdate(pasaport);
    getHibernateTemplate().flush();
    return pasaport;
  }
}
