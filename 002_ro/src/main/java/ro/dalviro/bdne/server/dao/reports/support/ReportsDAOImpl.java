/*
 * Implements report persistence with Hibernate, while each report's SQL text is read and written
 * separately through the injected ReportsJdbcClobDao. Paged listing fills the given Pagina through
 * CriteriaBuilder and then loads the SQL into each listed report. Saving writes the report first
 * and its SQL second. Database metadata lookups use a separate reporting DataSource, which must be
 * injected before getResultSetFor is called. Entity classes are loaded by name once and cached in
 * static fields.
 */
package ro.dalviro.bdne.server.dao.reports.support;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.sql.DataSource;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.CriteriaBuilder;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.reports.Report;
import ro.dalviro.bdne.model.reports.ReportParameter;
import ro.dalviro.bdne.reports.RemoteWrappedResultSet;
import ro.dalviro.bdne.server.dao.reports.ReportsDAO;
import ro.dalviro.bdne.server.dao.reports.ReportsJdbcClobDao;
import ro.dalviro.bdne.server.dao.reports.ReportsJdbcDao;

public class ReportsDAOImpl extends GenericDAOImpl implements ReportsDAO {

	public Pagina getReports(Pagina pagina, FilterOptions filterOptions) {

		Session sess = null;
		try {
			sess = SessionFactoryUtils.getSession(getHibernateTemplate()
					.getSessionFactory(), true);
			CriteriaBuilder builder = new CriteriaBuilder(sess, reportClass == null ? (reportClass = classForName("ro.dalviro.bdne.model.reports.Report")) : reportClass, filterOptions);
			if (pagina.isFirstUsed()) {
				pagina.setTotalCount(builder.count().longValue());
			}
			pagina.setItems(builder.list((int) pagina.getStartIndex(),
					(int) pagina.getCapacitate()));
			// An empty page with a positive total means the start index is past the end, so the
			// code recounts and jumps to the last page. With 25 reports and capacity 10, nr is 2
			// and the start becomes 20. With 30 reports the remainder is 0, so nr falls from 3 to
			// 2 and the start is again 20.
			if (pagina.getTotalCount() > 0 && pagina.getItems().size() == 0) {
				pagina.setTotalCount(builder.count().longValue());
				if (pagina.getTotalCount() > 0) {
					long nr = pagina.getTotalCount() / pagina.getCapacitate();
					if (pagina.getTotalCount() % pagina.getCapacitate() == 0) {
						nr--;
					}
					pagina.setStartIndex(nr * pagina.getCapacitate());
					pagina
							.setItems(builder.list((int) pagina.getStartIndex(),
									(int) pagina.getCapacitate()));
				} else {
					pagina.setStartIndex(0);
				}
			}
			//set the sql field
			if (reportsJdbcClobDao != null) {
				for (Iterator i = pagina.getItems().iterator(); i.hasNext();) {
					Report report = (Report) i.next();
					reportsJdbcClobDao.fillSQLForReport(report);
				}
			}
			return pagina;
		} catch (HibernateException e) {
			e.printStackTrace();
			throw getHibernateTemplate().convertHibernateAccessException(e);
		} finally {
			SessionFactoryUtils.closeSessionIfNecessary(sess, getHibernateTemplate().getSessionFactory());
		}

	}

	public DomainObject setReport(Report report) {
		getHibernateTemplate().saveOrUpdate(report);
		// The flush sends the saved report row to the database before the CLOB write, so the JDBC
		// update that follows finds the row by id, even for a newly inserted report.
		getHibernateTemplate().flush();
		//the SQL item
		if (reportsJdbcClobDao != null) {
			reportsJdbcClobDao.setSQLForReport(report);
		}
		return report;
	}

	public void removeEntitateReport(Long idReport) {
		// Deletes through an HQL query built from the id. The flush pushes the deletion to the
		// database before the method returns.
		getHibernateTemplate().delete(" from Report cc where cc.idReport = " + idReport);
		getHibernateTemplate().flush();
	}

	public List getReportParameters(long idReport) {
		return getHibernateTemplate().findByNamedParam(" from ReportParameter ac where ac.report.idReport = :idReport" ,  "idReport", new Long(idReport));
	}


	public DomainObject setReportParameter(ReportParameter reportParameter) {
		 getHibernateTemplate().saveOrUpdate(reportParameter);
		 getHibernateTemplate().flush();
		 return reportParameter;
	}

	public ReportParameter getReportParameter(long idReportParameter) {
		return (ReportParameter)getHibernateTemplate().load(reportParameterClass == null ? (reportParameterClass = classForName("ro.dalviro.bdne.model.reports.ReportParameter")) : reportParameterClass, new Long(idReportParameter));
	}


	public DataSource getReportingDs() {
		return reportingDs;
	}


	public void setReportingDs(DataSource reportingDs) {
		this.reportingDs = reportingDs;
	}

	/**
	 * Calls the DatabaseMetaData method with the given name and parameter types on a new reporting
	 * connection, and collects the named column of every returned row as strings, for example
	 * getTables with TABLE_NAME. Methods whose return type is not a ResultSet are rejected. SQL
	 * and reflection errors are printed and not rethrown, so callers get whatever values were read
	 * before the error, possibly none.
	 */
	public ResultSet getResultSetFor(String method, Object[] objects, java.lang.Class[] classes,
		String columnName) {
		RemoteWrappedResultSet returnValue = new RemoteWrappedResultSet(new ArrayList());
		Connection conn = null;
		ResultSet rs = null;
		try {
			conn = this.getReportingDs().getConnection();
			DatabaseMetaData dbmd = conn.getMetaData();
			java.lang.reflect.Method m = DatabaseMetaData.class.getMethod(method, classes);
			if (!ResultSet.class.isAssignableFrom(m.getReturnType())) {
				throw new NoSuchMethodException(method);
			}
			rs = (ResultSet) m.invoke(dbmd, objects);
			while (rs.next()) {
				returnValue.getBackedList().add(rs.getString(columnName));
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} finally {
			// The result set and the connection are closed in separate blocks, so a failure while
			// closing one still lets the other close.
			try {
				if (rs != null) {
					rs.close();
				}
			} catch (Exception ignore) {
			}
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (Exception ignore) {
			}
		}
		return returnValue;
	}
	

	public java.util.List getQueryParametersForReport(ro.dalviro.bdne.model.reports.Report report) {
		// Returns only the parameters of this report whose type is 0, passing the report itself as
		// the positional HQL parameter.
		return getHibernateTemplate().find(" from ReportParameter rp where rp.report=? and rp.type=0", new Object[] {report});
	}
	
	DataSource reportingDs;
	public void setReportsJdbcDao(ReportsJdbcDao reportsJdbcDao) {
		this.reportsJdbcDao = reportsJdbcDao;
	}
	 ReportsJdbcDao reportsJdbcDao;
	public void setReportsJdbcClobDao(ReportsJdbcClobDao reportsJdbcClobDao) {
		this.reportsJdbcClobDao = reportsJdbcClobDao;
	}
	 ReportsJdbcClobDao reportsJdbcClobDao;
	 static Class reportClass;
	 static Class reportParameterClass;

	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
