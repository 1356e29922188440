/*
 * Stores, lists and pages CnpGeneratorLog records through Hibernate, and fills in a 13-digit
 * identifier on each record before it is saved. setCnpGeneratorLog calls generateCnp, which asks
 * getGeneratedNumber for the highest generatorNo already stored for the same birth date and
 * gender. It adds one, writes that counter back to the record, and builds the digits plus a
 * weighted check digit into generatedNin. The paged queries put a total count and one slice of
 * rows into a Pagina. Exceptions from direct session use are converted to Spring's
 * DataAccessException.
 */
package ro.dalviro.bdne.server.dao.elev.suport;

import java.util.Calendar;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.CriteriaBuilder;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.elev.CnpGeneratorLog;
import ro.dalviro.bdne.server.dao.elev.CnpGeneratorDAO;

public class CnpGeneratorDAOImpl extends GenericDAOImpl implements CnpGeneratorDAO
{
  public CnpGeneratorLog getCnpByStudentId(long id) {
    return null;
  }

  public CnpGeneratorLog getCnpById(long id)
  {
    // Uses load rather than a query, so a missing id surfaces as an exception instead of a null
    // result.
    return (CnpGeneratorLog)getHibernateTemplate().load(CnpGeneratorLog.class, new Long(id));
  }

  public void setCnpGeneratorLog(CnpGeneratorLog cnpGeneratorLog) {
    // Must run before saveOrUpdate, because it sets generatorNo and generatedNin, which are then
    // persisted. Every call does this, even on a record that is already stored, so each save takes
    // a fresh counter.
    generateCnp(cnpGeneratorLog);
    getHibernateTemplate().saveOrUpdate(cnpGeneratorLog);
  }

  public List getGeneratedCnps() {
    return getHibernateTemplate().find("from CnpGeneratorLog");
  }

  public Pagina getGeneratedCnps(Pagina pagina)
  {
    try {
      String hqlQuery = "from CnpGeneratorLog";

      Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);

      if (pagina.isFirstUsed()) {
        // The count query prefixes the same HQL, so the total matches the listed rows. It runs
        // only on first use, and later pages reuse the stored total.
        Integer count = (Integer)session.createQuery(new StringBuffer().append("select count(*) ").append(hqlQuery).toString()).uniqueResult();
        pagina.setTotalCount(count.longValue());
      }

      Query query = getHibernateTemplate().createQuery(session, hqlQuery);

      // The long start index and capacity are narrowed to int for Hibernate.
      query.setFirstResult((int)pagina.getStartIndex());
      query.setMaxResults((int)pagina.getCapacitate());

      pagina.setItems(query.list());

      return pagina;
    }
    catch (HibernateException e) {
      throw SessionFactoryUtils.convertHibernateAccessException(e); }
    // On HibernateException the error is rethrown as a DataAccessException.
  }

  public Pagina getGeneratedCnps(Pagina pagina, FilterOptions filterOptions)
  {
    try {
      Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);

      CriteriaBuilder cb = new CriteriaBuilder(session, CnpGeneratorLog.class, filterOptions);

      if (pagina.isFirstUsed()) {
        pagina.setTotalCount(cb.count().longValue());
      }
      pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));

      // page past the end: recount and jump to the last non-empty page
      if ((pagina.getTotalCount() > 0L) && (pagina.getItems().size() == 0)) {
        // Recounts because the stored total may be stale since the first page was counted.
        pagina.setTotalCount(cb.count().longValue());

        if (pagina.getTotalCount() > 0L) {
          // With 45 rows and capacity 10, lastPage is 4 and start is 40. With 40 rows, the
          // remainder is 0, so lastPage is 3 and start is 30.
          long lastPage = pagina.getTotalCount() / pagina.getCapacitate();

          if (pagina.getTotalCount() % pagina.getCapacitate() == 0L) {
            lastPage -= 1L;
          }

          pagina.setStartIndex(lastPage * pagina.getCapacitate());
          pagina.setItems(cb.list((int)pagina.getStartIndex(), (int)pagina.getCapacitate()));
        }
        else {
          // When no rows remain, start resets to 0 and the item list stays empty.
          pagina.setStartIndex(0L);
        }
      }
      return pagina;
    }
    catch (HibernateException e) {
      throw SessionFactoryUtils.convertHibernateAccessException(e); }
  }

  private void generateCnp(CnpGeneratorLog cnpGeneratorLog)
  {
    String cnp = "0000000000000";

    Calendar birthDate = Calendar.getInstance();
    birthDate.setTime(cnpGeneratorLog.getBirthDate());

    int nrCnp1 = 0;
    // Field 1 is Calendar.YEAR; for 1987, 87 - 7 = 80, and 80 / 10 gives the tens digit 8.
    int nrCnp2_a1 = birthDate.get(1) % 100 - birthDate.get(1) % 10;

    nrCnp2_a1 /= 10;

    int nrCnp3_a2 = birthDate.get(1) % 10;

    // Field 2 is Calendar.MONTH, which counts from zero, so one is added; March gives the digits 0
    // and 3.
    int nrCnp4_l1 = (birthDate.get(2) + 1) % 100 - (birthDate.get(2) + 1) % 10;

    nrCnp4_l1 /= 10;

    int nrCnp5_l2 = (birthDate.get(2) + 1) % 10;

    // Field 5 is Calendar.DAY_OF_MONTH.
    int nrCnp6_z1 = birthDate.get(5) % 100 - birthDate.get(5) % 10;

    nrCnp6_z1 /= 10;

    int nrCnp7_z2 = birthDate.get(5) % 10;

    // "F" gives 2; "M", null and any other value give 1.
    int nrCnp8_s = "F".equals(cnpGeneratorLog.getGender()) ? 2 : "M".equals(cnpGeneratorLog.getGender()) ? 1 : 1;

    
    // The counter is kept per exact birth date and gender pair; if the highest stored value is 3,
    // this record gets 4.
    int number = getGeneratedNumber(birthDate, cnpGeneratorLog.getGender()).intValue() + 1;

    cnpGeneratorLog.setGeneratorNo(new Integer(number));

    // The next lines split number into four digits; 1234 gives 1, 2, 3, 4. Only the last four
    // decimal digits are used, so 10001 yields 0, 0, 0, 1.
    int nrCnp12_n4 = number % 10;
    int nrCnp11_n3 = number % 100 - nrCnp12_n4;

    nrCnp11_n3 /= 10;

    int nrCnp10_n2 = number % 1000 - nrCnp11_n3 - nrCnp12_n4;

    nrCnp10_n2 /= 100;

    int nrCnp9_n1 = number % 10000 - nrCnp10_n2 - nrCnp11_n3 - nrCnp12_n4;

    nrCnp9_n1 /= 1000;

    // weighted digit sum for the control digit (remainder 10 maps to 1)
    int s = 2 * nrCnp1 + 7 * nrCnp2_a1 + 9 * nrCnp3_a2 + 1 * nrCnp4_l1 + 4 * nrCnp5_l2 + 6 * nrCnp6_z1 + 3 * nrCnp7_z2 + 5 * nrCnp8_s + 8 * nrCnp9_n1 + 2 * nrCnp10_n2 + 7 * nrCnp11_n3 + 9 * nrCnp12_n4;

    // For a male born 1987-03-05 with counter 1, s is 160 and 160 % 11 is 6, so the result is
    // "0870305100016".
    int nrCnp13_c = s % 11 == 10 ? 1 : s % 11;

    // Each part is one digit from 0 to 9, so the string always has 13 characters.
    cnp = new StringBuffer().append("").append(nrCnp1).append(nrCnp2_a1).append(nrCnp3_a2).append(nrCnp4_l1).append(nrCnp5_l2).append(nrCnp6_z1).append(nrCnp7_z2).append(nrCnp8_s).append(nrCnp9_n1).append(nrCnp10_n2).append(nrCnp11_n3).append(nrCnp12_n4).append(nrCnp13_c).toString();

    cnpGeneratorLog.setGeneratedNin(cnp);
  }

  public Integer getGeneratedNumber(Calendar birthDate, String gender)
  {
    Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);

    // nvl makes the query return 0 when no record matches.
    String queryStr = "select nvl(max(cql.generatorNo),0) from CnpGeneratorLog cql where cql.birthDate=:birthDate and cql.gender=:gender";

    Object result = null;

    List lista = null;
    lista = getHibernateTemplate().findByNamedParam(queryStr, new String[] { "birthDate", "gender" }, new Object[] { birthDate.getTime(), gender });

    if ((lista != null) && (lista.size() > 0)) {
      return (Integer)lista.get(0);
    }
    return new Integer(0);
  }

  public void removeCNP(CnpGeneratorLog cnpGeneratorLog) {
    getHibernateTemplate().delete(cnpGeneratorLog);
    // Flushes so the delete is sent to the database within this call.
    getHibernateTemplate().flush();
  }
}
