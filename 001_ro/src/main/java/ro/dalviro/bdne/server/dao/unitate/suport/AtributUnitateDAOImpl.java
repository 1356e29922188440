/*
 * Reads and writes AtributUnitate entities through the inherited Hibernate template, filtering by
 * unit, by attribute, by code and school year, or by FilterOptions criteria. The paged readers
 * share one path: take the session bound by Spring, count the matches only when the Pagina reports
 * isFirstUsed, then load the slice starting at getStartIndex of at most getCapacitate rows back
 * into that same Pagina, which is returned. The entity class is resolved once by classForName and
 * cached in a static field shared by load and CriteriaBuilder.
 */
package ro.dalviro.bdne.server.dao.unitate.suport;

import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.CriteriaBuilder;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.nomenclatoare.AnScolarDef;
import ro.dalviro.bdne.model.unitate.AtributUnitate;
import ro.dalviro.bdne.server.dao.unitate.AtributUnitateDAO;

public class AtributUnitateDAOImpl extends GenericDAOImpl implements AtributUnitateDAO {

  /**
   * @see AtributUnitateDAO#getAtributeUnitate(Pagina, long)
   */
  public Pagina getAtributeUnitate (Pagina pagina, long idUnitate) {
    // Stays null until the page is filled; a Hibernate error is rethrown as a DataAccessException.
    Pagina retorno = null;
    try {

      StringBuffer hqlQuery = new StringBuffer ();
      hqlQuery.append ("from AtributUnitate a where ");
      hqlQuery.append ("a.unitateInvatamantCore.idUnitateInvatamant = ");
      // idUnitate is a long, so it is appended as a number literal; the same text feeds both the
      // count and the item query, so both see the same conditions.
      hqlQuery.append (new Long (idUnitate));

      // The true argument lets SessionFactoryUtils open a session when none is bound to the
      // current transaction; this method does not close it.
      Session session = SessionFactoryUtils.getSession (getHibernateTemplate ().getSessionFactory (), true);

      // The total is counted only on the first use of the page; later calls keep the total already
      // stored in pagina.
      if (true == pagina.isFirstUsed ()) {
        Integer count = (Integer) session.createQuery ("select count(*) " + hqlQuery.toString ()).uniqueResult ();
        pagina.setTotalCount (count.longValue ());
      }
      Query query = getHibernateTemplate ().createQuery (session, hqlQuery.toString ());

      // Example: start index 20 and capacity 10 return the 21st to 30th rows in query order.
      query.setFirstResult ((int) pagina.getStartIndex ());
      query.setMaxResults ((int) pagina.getCapacitate ());
      pagina.setItems (query.list ());
      retorno = pagina;
    } catch (HibernateException e) {
      throw SessionFactoryUtils.convertHibernateAccessException (e);
    }
    return retorno;
  }

  /**
   * Metoda de salvare a unei liste de entitati persistente
   * 
   * @param atributeUnitate :java.util.List
   */
  public void setAtributeUnitate (List atributeUnitate) {
    // Each element must be an AtributUnitate or the cast fails; unlike setAtributUnitate nothing
    // is flushed, so the writes reach the database on the session's next flush.
    for (int i = 0; i < atributeUnitate.size (); i++) {
      AtributUnitate atributUnitate = (AtributUnitate) atributeUnitate.get (i);
      getHibernateTemplate ().saveOrUpdate (atributUnitate);
    }
  }

  static Class atributUnitateClass;

  /**
   * @see AtributUnitateDAO#getAtributUnitate(long)
   */
  public AtributUnitate getAtributUnitate (long id) {

    // load does not return null for an unknown id; Hibernate reports the missing row with an
    // exception, possibly only when the object is first used.
    return (AtributUnitate) getHibernateTemplate ().load (this.atributUnitateClass == null ? (this.atributUnitateClass = classForName ("ro.dalviro.bdne.model.unitate.AtributUnitate")) : this.atributUnitateClass, new Long (id));
  }

  /**
   * @see AtributUnitateDAO#setAtributUnitate(AtributUnitate)
   */
  public DomainObject setAtributUnitate (AtributUnitate au) {
    getHibernateTemplate ().saveOrUpdate (au);
    // Flushing sends the write at once, so database errors surface inside this call.
    getHibernateTemplate ().flush ();
    return au;
  }

  /**
   * @see AtributUnitateDAO#getValoriAtribut(long, long)
   */
  public List getValoriAtribut (long idUnitate, long idAtributUnitate) {
    String[] values = new String[2];
    Long[] valori = new Long[2];
    valori[0] = new Long (idUnitate);
    valori[1] = new Long (idAtributUnitate);
    values[0] = "idUnitate";
    values[1] = "idAtributUnitate";
    // Names and values pair by index: values[0] binds :idUnitate and values[1] binds
    // :idAtributUnitate.
    return getHibernateTemplate ().findByNamedParam ("from AtributUnitate ae where ae.unitateInvatamantCore.idUnitateInvatamant = :idUnitate and ae.atributUnitate.idNomenclator = :idAtributUnitate", values, valori);
  }

  /**
   * @see AtributUnitateDAO#removeAtributUnitate(AtributUnitate)
   */
  public void removeAtributUnitate (AtributUnitate au) {
    getHibernateTemplate ().delete (au);
    getHibernateTemplate ().flush ();
  }

  /**
   * @see AtributUnitateDAO#getAtributeUnitate(Pagina, FilterOptions)
   */
  public Pagina getAtributeUnitate (Pagina pagina, FilterOptions criteriiUnitateActive) {
    Pagina retorno = null;

    try {
      Session s = SessionFactoryUtils.getSession (getHibernateTemplate ().getSessionFactory (), true);
      CriteriaBuilder crt = new CriteriaBuilder (s, this.atributUnitateClass == null ? (this.atributUnitateClass = classForName ("ro.dalviro.bdne.model.unitate.AtributUnitate")) : this.atributUnitateClass, criteriiUnitateActive);
      if (true == pagina.isFirstUsed ()) {
        pagina.setTotalCount (crt.count ().longValue ());
      }
      pagina.setItems (crt.list ((int) pagina.getStartIndex (), (int) pagina.getCapacitate ()));

      retorno = pagina;

      // the requested page is past the end: recount and move to the last page
      if (retorno.getTotalCount () > 0 && retorno.getItems ().size () == 0) {
        // The stored total may come from an earlier first use, so it is recounted before the last
        // page is computed.
        retorno.setTotalCount (crt.count ().longValue ());
        if (retorno.getTotalCount () > 0) {
          long pagini = retorno.getTotalCount () / retorno.getCapacitate ();
          if (retorno.getTotalCount () % retorno.getCapacitate () == 0) {
            pagini--;
          }
          retorno.setStartIndex (pagini * retorno.getCapacitate ());
          pagina = retorno;

          retorno.setItems (crt.list ((int) pagina.getStartIndex (), (int) pagina.getCapacitate ()));
        } else {
          // The recount found no rows, so the page goes back to the start with its item list still
          // empty.
          retorno.setStartIndex (0);
        }
      }
    } catch (HibernateException e) {
      throw SessionFactoryUtils.convertHibernateAccessException (e);
    }

    return retorno;
  }

  /**
   * @see AtributUnitateDAO#getAtributeUnitate(FilterOptions)
   */
  public List getAtributeUnitate (FilterOptions criteriiUnitateActive) {
    List retorno = null;

    try {
      Session s = SessionFactoryUtils.getSession (getHibernateTemplate ().getSessionFactory (), true);
      CriteriaBuilder crt = new CriteriaBuilder (s, this.atributUnitateClass == null ? (this.atributUnitateClass = classForName ("ro.dalviro.bdne.model.unitate.AtributUnitate")) : this.atributUnitateClass, criteriiUnitateActive);
      retorno = crt.list ();
    } catch (HibernateException e) {
      throw SessionFactoryUtils.convertHibernateAccessException (e);
    }

    return retorno;

  }

  /**
   * @see AtributUnitateDAO#getAtributeUnitate(String, Long, AnScolarDef)
   */
  public List getAtributeUnitate (String codAtribut, Long idUnitate, AnScolarDef ansc) {

    // Without a school year there is no interval to test, so an empty list is returned and no
    // query runs.
    if (null == ansc) {
      return new ArrayList ();
    }

    String[] names = new String[] {"codAtribut", "idUnitate", "deLa", "panaLa"};
    Object[] values = new Object[] {codAtribut, idUnitate, ansc.getDeLa (), ansc.getPanaLa ()};

    // attribute validity interval overlaps the school year interval
    StringBuffer query = new StringBuffer ();
    query.append ("from AtributUnitate ae ");
    query.append ("where ");
    query.append ("ae.unitateInvatamantCore.idUnitateInvatamant = :idUnitate ");
    query.append ("and ae.atributUnitate.cod = :codAtribut ");
    // Example: a school year from 10 to 20 matches attributes valid from 5 to 12 or from 15 with
    // no end, but not one starting at 21 or one ending at 9.
    query.append ("and (ae.deLa <= :panaLa and ( ae.panaLa is null or ae.panaLa >= :deLa ) ) ");
    // Latest start first, so the first element is the attribute that began most recently within
    // the year.
    query.append ("order by ae.deLa desc");

    return getHibernateTemplate ().findByNamedParam (query.toString (), names, values);
  }
  /**
   * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError that keeps it as
   * the cause, so callers need no throws clause.
   */
  static Class classForName (String className) {
    try {
      return Class.forName (className);
    } catch (ClassNotFoundException cnfe) {
      throw (NoClassDefFoundError) new NoClassDefFoundError ().initCause (cnfe);
    }
  }
}
