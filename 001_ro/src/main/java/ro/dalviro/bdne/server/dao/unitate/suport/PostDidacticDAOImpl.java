/*
 * Reads and saves PostDidactic entities of a school unit through the inherited Hibernate template.
 * A paged read first builds HQL that compares the unit either to idUnitate itself or, when parinte
 * is true, to get_unitate_parinte applied to that id; the two-argument form always takes the first
 * case. It then counts the matches on first use and loads the requested slice into the passed
 * Pagina. Single saves flush at once, while list saves leave the flush to the session.
 */
package ro.dalviro.bdne.server.dao.unitate.suport;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.unitate.PostDidactic;
import ro.dalviro.bdne.server.dao.unitate.PostDidacticDAO;

public class PostDidacticDAOImpl extends GenericDAOImpl implements PostDidacticDAO {

  /**
   * @see PostDidacticDAO#getPosturiDidactice(Pagina, long)
   */
  public Pagina getPosturiDidactice (Pagina pagina, long idUnitate) {
    // Delegates with parinte false, so only posts of the unit itself are read.
    return getPosturiDidactice (pagina, idUnitate, false);
  }

  /**
   * @see PostDidacticDAO#getPosturiDidactice(Pagina, long, boolean)
   */
  public Pagina getPosturiDidactice (Pagina pagina, long idUnitate, boolean parinte) {
    Pagina retorno = null;
    try {

      StringBuffer hqlQuery = new StringBuffer ();
      hqlQuery.append ("from PostDidactic p where ");
      hqlQuery.append ("p.unitateInvatamantCore.idUnitateInvatamant = ");
      hqlQuery.append (new Long (idUnitate));

      // The buffer is rebuilt from scratch, so the direct comparison is replaced rather than
      // extended.
      if (true == parinte) {
        hqlQuery = new StringBuffer ();
        hqlQuery.append ("from PostDidactic p where ");
        hqlQuery.append ("p.unitateInvatamantCore.idUnitateInvatamant = get_unitate_parinte(");
        hqlQuery.append (new Long (idUnitate));
        hqlQuery.append (")");
      }

      Session session = SessionFactoryUtils.getSession (getHibernateTemplate ().getSessionFactory (), true);

      // Counting only on first use keeps the total from earlier calls when later pages are
      // requested.
      if (true == pagina.isFirstUsed ()) {
        Integer count = (Integer) session.createQuery ("select count(*) " + hqlQuery.toString ()).uniqueResult ();
        pagina.setTotalCount (count.longValue ());
      }
      Query query = getHibernateTemplate ().createQuery (session, hqlQuery.toString ());

      // Example: start index 10 and capacity 5 return the 11th to 15th posts.
      query.setFirstResult ((int) pagina.getStartIndex ());
      query.setMaxResults ((int) pagina.getCapacitate ());
      pagina.setItems (query.list ());
      retorno = pagina;
    } catch (HibernateException e) {
      // On HibernateException the stack trace is printed and the error is rethrown as a DataAccessException.
      e.printStackTrace ();
      throw SessionFactoryUtils.convertHibernateAccessException (e);
    }
    return retorno;
  }

  /**
   * Metoda de salvare a unei liste de entitati persistente
   * 
   * @param posturiDidactice :java.util.List
   */
  public void setPosturiDidactice (List posturiDidactice) {
    // Each element must be a PostDidactic; nothing is flushed here, unlike setPostDidactic.
    for (int i = 0; i < posturiDidactice.size (); i++) {
      PostDidactic postDidactic = (PostDidactic) posturiDidactice.get (i);
      getHibernateTemplate ().saveOrUpdate (postDidactic);
    }
  }

  static Class postDidacticClass;

  /**
   * @see PostDidacticDAO#getPostDidactic(long)
   */
  public PostDidactic getPostDidactic (long id) {

    // The class is resolved once and cached in the static postDidacticClass; load reports an
    // unknown id with an exception instead of null.
    return (PostDidactic) getHibernateTemplate ().load (this.postDidacticClass == null ? (this.postDidacticClass = classForName ("ro.dalviro.bdne.model.unitate.PostDidactic")) : this.postDidacticClass, new Long (id));
  }

  /**
   * @see PostDidacticDAO#setPostDidactic(PostDidactic)
   */
  public DomainObject setPostDidactic (PostDidactic pd) {
    getHibernateTemplate ().saveOrUpdate (pd);
    // The flush makes database errors surface inside this call.
    getHibernateTemplate ().flush ();
    return pd;
  }
  static Class classForName (String className) {
    try {
      return Class.forName (className);
    } catch (ClassNotFoundException cnfe) {
      throw (NoClassDefFoundError) new NoClassDefFoundError ().initCause (cnfe);
    }
  }
}
