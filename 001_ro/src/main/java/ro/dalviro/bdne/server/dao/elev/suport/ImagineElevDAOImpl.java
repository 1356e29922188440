/*
 * Saves, deletes, looks up and pages ImagineElev records through Hibernate. Saves and deletes
 * flush at once, so their SQL runs inside the call. getImage picks one image per student by id
 * order. The filtered paging method counts on first use, lists one slice, and moves back to the
 * last non-empty page when the requested start lies past the results.
 */
package ro.dalviro.bdne.server.dao.elev.suport;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

import org.springframework.context.ApplicationContext;
import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.CriteriaBuilder;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.elev.ElevCore;
import ro.dalviro.bdne.model.elev.ImagineElev;
import ro.dalviro.bdne.server.dao.elev.ImagineElevDAO;

public class ImagineElevDAOImpl extends GenericDAOImpl
  implements ImagineElevDAO
{
  protected ApplicationContext applicationContext;

  /**
   * Does the same work as saveImage and differs only in its declared return type.
   */
  public DomainObject setImagineElev(ImagineElev imagineElev)
  {
    getHibernateTemplate().saveOrUpdate(imagineElev);
    getHibernateTemplate().flush();
    return imagineElev;
  }

  public ImagineElev saveImage(ImagineElev imagineElev) {
    getHibernateTemplate().saveOrUpdate(imagineElev);
    getHibernateTemplate().flush();
    return imagineElev;
  }

  public void removeImage(ImagineElev imagineElev) {
    getHibernateTemplate().delete(imagineElev);
    getHibernateTemplate().flush();
  }

  /**
   * Deletes one image at a time, and each delete flushes on its own.
   */
  public void removeElevImages(List imaginiElev) {
    for (int i = 0; i < imaginiElev.size(); i++) {
      ImagineElev imagineElev = (ImagineElev)imaginiElev.get(i);
      removeImage(imagineElev);
    }
  }

  /**
   * The student's latest saved image, or null when there is none.
   */
  public ImagineElev getImage(ElevCore elev) {
    // Latest means the largest idImagineElev. All of the student's images are fetched, and only
    // the first is kept.
    List imagini = getHibernateTemplate().find("from ImagineElev i where i.elev.idElev = ? order by i.idImagineElev desc", elev.getIdElev());
    return imagini.isEmpty() ? null : (ImagineElev) imagini.get(0);
  }

  public Pagina getElevImages(Pagina pagina, FilterOptions filterOptions)
  {
    try {
      Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);

      CriteriaBuilder cb = new CriteriaBuilder(session, ImagineElev.class, filterOptions);

      // The total is counted only on first use; later calls reuse it.
      if (pagina.isFirstUsed()) {
        pagina.setTotalCount(cb.count().longValue());
      }
      pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));

      // A start past the end gives an empty slice. With 25 rows and capacity 10, start 30 moves to
      // 20.
      if ((pagina.getTotalCount() > 0L) && (pagina.getItems().size() == 0)) {
        pagina.setTotalCount(cb.count().longValue());

        if (pagina.getTotalCount() > 0L) {
          long lastPage = pagina.getTotalCount() / pagina.getCapacitate();

          if (pagina.getTotalCount() % pagina.getCapacitate() == 0L) {
            lastPage -= 1L;
          }

          pagina.setStartIndex(lastPage * pagina.getCapacitate());
          pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
        }
        else {
          // With no rows left, paging restarts at 0.
          pagina.setStartIndex(0L);
        }
      }
      return pagina;
    }
    catch (HibernateException e) {
      // The error is rethrown as Spring's unchecked data access exception.
      throw SessionFactoryUtils.convertHibernateAccessException(e); }
  }
}
