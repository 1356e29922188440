/*
 * Reads and saves MalusElev records through Hibernate, either one by id or all for a given student
 * id. The single save flushes at once, while the list save does not.
 */
package ro.dalviro.bdne.server.dao.elev.suport;

import java.util.List;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.elev.MalusElev;
import ro.dalviro.bdne.server.dao.elev.MalusElevDAO;

public class MalusElevDAOImpl extends GenericDAOImpl
  implements MalusElevDAO
{
  public List getMalusesElev(long id)
  {
    return getHibernateTemplate().findByNamedParam("from MalusElev me where me.elev.idElev = :idElev", "idElev", new Long(id));
  }

  public void setMalusesElev(List malusesElev) {
    for (int i = 0; i < malusesElev.size(); i++) {
      MalusElev malusElev = (MalusElev)malusesElev.get(i);

      // No flush here, so these writes reach the database at the session's next flush or commit.
      getHibernateTemplate().saveOrUpdate(malusElev);
    }
  }

  public MalusElev getMalusElev(long id)
  {
    // load reports a missing id as an exception, not as null.
    return (MalusElev)getHibernateTemplate().load(MalusElev.class, new Long(id));
  }

  public DomainObject setMalusElev(MalusElev malusElev) {
    getHibernateTemplate().saveOrUpdate(malusElev);
    getHibernateTemplate().flush();
    return malusElev;
  }
}
