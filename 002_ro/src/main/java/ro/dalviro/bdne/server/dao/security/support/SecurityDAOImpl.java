/*
 * Implements account persistence with Hibernate through a Spring HibernateTemplate. The two paged
 * listings open their own session, fill the given Pagina with a slice of rows, and close the
 * session in finally. Each converts HibernateException into a Spring data-access exception.
 * Authentication matches name and password in the query and then checks the deLa/panaLa validity
 * window. Rights assignment and deletion first remove the user's ContextSecuritate rows and end
 * with a flush. Deletion also unlinks each DCCCenter before removing the user row.
 */
package ro.dalviro.bdne.server.dao.security.support;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.type.LongType;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.exceptions.UserNotActiveException;
import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.CriteriaBuilder;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.Auditable;
import ro.dalviro.bdne.model.dataexport.DCCCenter;
import ro.dalviro.bdne.model.misc.ContextSecuritate;
import ro.dalviro.bdne.model.misc.UtilizatorSistem;
import ro.dalviro.bdne.model.nomenclatoare.JudetDef;
import ro.dalviro.bdne.server.audit.AuditQueueHelper;
import ro.dalviro.bdne.server.dao.security.SecurityDAO;

public class SecurityDAOImpl extends GenericDAOImpl implements SecurityDAO {
  private AuditQueueHelper queueHelper;

  /**
   * Returns the first matching row, or null when none exists; if several accounts shared a
   * numeCont, query order decides which one is returned.
   */
  public UtilizatorSistem getUtilizatorSistem(String username) {
    List utilzatori = getHibernateTemplate().findByNamedParam(
        "from UtilizatorSistem us where us.numeCont = :numeCont", "numeCont", username);

    if (utilzatori != null && utilzatori.size() > 0) {
      return (UtilizatorSistem) utilzatori.get(0);
    } else {
      return null;
    }
  }

  public Pagina getUtilizatori(Pagina pagina) {
    // Passing true lets a new session be created when none is bound; closeSessionIfNecessary in
    // finally closes it only if it was not bound to a transaction.
    Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
    try {
      String hqlQuery = "from UtilizatorSistem ";

      // The count runs only on the first use of the page object, so later page requests reuse the
      // stored total instead of querying again.
      if (pagina.isFirstUsed()) {
        Integer count = (Integer) session.createQuery(new StringBuffer().append("select count(*) ").append(hqlQuery)
            .toString()).uniqueResult();
        pagina.setTotalCount(count.longValue());
      }

      Query query = getHibernateTemplate().createQuery(session, hqlQuery);
      // The long start index and capacity are narrowed to int because Hibernate's Query takes int
      // bounds.
      query.setFirstResult((int) pagina.getStartIndex());
      query.setMaxResults((int) pagina.getCapacitate());
      pagina.setItems(query.list());

      return pagina;
    } catch (HibernateException e) {
      throw getHibernateTemplate().convertHibernateAccessException(e);
    } finally {
      SessionFactoryUtils.closeSessionIfNecessary(session, getHibernateTemplate().getSessionFactory());
    }
  }

  public Pagina getUtilizatori(Pagina page, FilterOptions filterOptions) {
    Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
    try {
      // count and list share one CriteriaBuilder, so the total and the page items use the same
      // filters.
      CriteriaBuilder cb = new CriteriaBuilder(session, UtilizatorSistem.class, filterOptions);

      if (page.isFirstUsed()) {
        page.setTotalCount(cb.count().longValue());
      }

      page.setItems(cb.list((int) page.getStartIndex(), (int) page.getCapacitate()));
      // the requested page is past the end: recount and move to the last non-empty page
      if (page.getTotalCount() > 0 && page.getItems().size() == 0) {
        page.setTotalCount(cb.count().longValue());
        if (page.getTotalCount() > 0) {
          // Example: 25 rows with capacity 10 gives 25/10 = 2 with remainder 5, so the start
          // becomes 20 and shows rows 21 to 25. For 20 rows the remainder is 0, lastPage drops to
          // 1, and the start becomes 10.
          long lastPage = page.getTotalCount() / page.getCapacitate();
          if ((page.getTotalCount() % page.getCapacitate()) == 0) {
            lastPage--;
          }

          page.setStartIndex(lastPage * page.getCapacitate());
          page.setItems(cb.list((int) page.getStartIndex(), (int) page.getCapacitate()));
        } else {
          // When the recount finds no rows at all, the start resets to 0 and the empty item list
          // is kept.
          page.setStartIndex(0);
        }
      }

      return page;
    } catch (HibernateException e) {
      throw getHibernateTemplate().convertHibernateAccessException(e);
    } finally {
      SessionFactoryUtils.closeSessionIfNecessary(session, getHibernateTemplate().getSessionFactory());
    }
  }

  public UtilizatorSistem setUtilizatorSistem(UtilizatorSistem utilizatorSistem) {
    // saveOrUpdate inserts a new entity or updates a known one; the same instance is returned so
    // callers see any generated id on it.
    getHibernateTemplate().saveOrUpdate(utilizatorSistem);

    return utilizatorSistem;
  }

  public boolean authenticateUser(String username, char[] password) throws UserNotActiveException {
    // Name and password are both bound as query parameters, so a row comes back only when the
    // stored parola equals the given characters exactly.
    List users = getHibernateTemplate().findByNamedParam(
        " from UtilizatorSistem u where u.numeCont = :numeCont and u.parola = :parola",
        new String[] { "numeCont", "parola" }, new String[] { username, new String(password) });

    // An unknown name and a wrong password both end here and give false, with no exception.
    if (users.size() == 0) {
      return false;
    } else {
      Date currentDate = new Date();
      Date panaLa = ((UtilizatorSistem) users.get(0)).getPanaLa();
      Date deLa = ((UtilizatorSistem) users.get(0)).getDeLa();

      // Comparisons use strict after and before, so a login at the exact deLa instant is rejected.
      // Example: deLa only, with now earlier than deLa, throws. Both dates set with now between
      // them returns true.
      if ((deLa == null) && (panaLa == null)) {
        return true;
      } else if ((deLa != null) && (panaLa == null)) {
        if (currentDate.after(deLa)) {
          return true;
        } else {
          throw new UserNotActiveException(deLa, panaLa);
        }
      } else if ((deLa == null) && (panaLa != null)) {
        // With only panaLa set, the account stays active until panaLa has passed.
        if (currentDate.after(panaLa)) {
          throw new UserNotActiveException(deLa, panaLa);
        } else {
          return true;
        }
      } else if (currentDate.after(deLa) && currentDate.before(panaLa)) {
        return true;
      } else {
        throw new UserNotActiveException(deLa, panaLa);
      }
    }
  }

  public void assignDrepturiPerJudet(UtilizatorSistem utilizatorSistem, JudetDef judetDef, boolean drept_vizualizare,
      boolean drept_modificare) {

    // Every existing ContextSecuritate of the user is removed first, so after the call the user
    // holds exactly one context, for judetDef; a later call for another JudetDef replaces it.
    getHibernateTemplate().delete("from ContextSecuritate cs where cs.utilizatorSistem.idUtilizatorSistem = ?",
        utilizatorSistem.getIdUtilizatorSistem(), new LongType());

    ContextSecuritate contextSecuritate = new ContextSecuritate();
    contextSecuritate.setUtilizatorSistem(utilizatorSistem);
    contextSecuritate.setJudet(judetDef);
    contextSecuritate.setVizualizare(drept_vizualizare);
    contextSecuritate.setModificare(drept_modificare);

    getHibernateTemplate().save(contextSecuritate);

    // These audit fields are set on the entity after save() has registered it with the session;
    // the flush below is the last write in this method.
    contextSecuritate.setEntryDate(new Timestamp(System.currentTimeMillis()));
    contextSecuritate.setAction(new Long(Auditable.INSERT_ACTION));

    getHibernateTemplate().flush();
  }

  public DCCCenter getCentruAsociatuUser(UtilizatorSistem utilizatorSistem) {
    // uniqueResult gives null when no center references the user and throws when more than one
    // does.
    return (DCCCenter) DataAccessUtils.uniqueResult(getHibernateTemplate().findByNamedParam(
        "from DCCCenter d where d.utilizatorSistem.idUtilizatorSistem = :idUtilizatorSistem", "idUtilizatorSistem",
        utilizatorSistem.getIdUtilizatorSistem()));
  }

  public void deleteUtilizatorSistem(UtilizatorSistem utilizatorSistem) {
    List centre = getHibernateTemplate().findByNamedParam(
        "from DCCCenter d where d.utilizatorSistem.idUtilizatorSistem = :idUtilizatorSistem", "idUtilizatorSistem",
        utilizatorSistem.getIdUtilizatorSistem());

    // Each center referencing the user is unlinked and updated before the user row is deleted, so
    // no center keeps a reference to a removed user.
    for (int i = 0; i < centre.size(); i++) {
      DCCCenter dccCenter = (DCCCenter) centre.get(i);
      dccCenter.setUtilizatorSistem(null);
      getHibernateTemplate().update(dccCenter);
    }

    // Rights rows go before the user row, which they reference through utilizatorSistem.
    getHibernateTemplate().delete("from ContextSecuritate cs where cs.utilizatorSistem.idUtilizatorSistem = ?",
        utilizatorSistem.getIdUtilizatorSistem(), new LongType());
    getHibernateTemplate().delete("from UtilizatorSistem us where us.idUtilizatorSistem = ?",
        utilizatorSistem.getIdUtilizatorSistem(), new LongType());
    // Flushing pushes the pending center updates to the database within this call.
    getHibernateTemplate().flush();
  }

  /**
   * @param queueHelper the queueHelper to set
   */
  public void setQueueHelper(AuditQueueHelper queueHelper) {
    this.queueHelper = queueHelper;
  }
}
