/*
 * Stores, pages and deletes ExtendedReport rows through Hibernate, and fills a JasperReports
 * report whose compiled files live in the entity's archive bytes. Those bytes are not handled by
 * Hibernate. The optional extendedReportsJdbcBlobDao reads them after paging and writes them after
 * each save, once the Hibernate row has been flushed. getReportResult needs the blob DAO,
 * dataSource and securityDAO all set. It loads the archive into a temporary context class loader,
 * sets a per-user database context on a fresh connection, and fills the report on that same
 * connection.
 */
package ro.dalviro.bdne.server.dao.extendedreports.support;

import java.io.IOException;
import java.io.InputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Map;

import javax.sql.DataSource;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;

import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.BDNEReportsClassLoader;
import ro.dalviro.bdne.misc.CriteriaBuilder;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.extendedreports.ExtendedReport;
import ro.dalviro.bdne.model.misc.UtilizatorSistem;
import ro.dalviro.bdne.server.audit.PrincipalUtils;
import ro.dalviro.bdne.server.dao.extendedreports.ExtendedReportsDAO;
import ro.dalviro.bdne.server.dao.extendedreports.ExtendedReportsJdbcBlobDao;
import ro.dalviro.bdne.server.dao.security.SecurityDAO;

public class ExtendedReportsDAOImpl extends GenericDAOImpl implements ExtendedReportsDAO{
	protected ExtendedReportsJdbcBlobDao extendedReportsJdbcBlobDao;
	protected DataSource dataSource;
	protected SecurityDAO securityDAO;

	public Pagina getExtendedReports(Pagina pagina, FilterOptions filterOptions) {
		try {
			Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);
			CriteriaBuilder cb = new CriteriaBuilder(session, ExtendedReport.class, filterOptions);
			// The total is counted only when the page reports isFirstUsed; otherwise the total
			// already stored in the page is kept.
			if (pagina.isFirstUsed()) {
				pagina.setTotalCount(cb.count().longValue());
			}
			pagina.setItems(cb.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));
			// A non-zero total with an empty page means the start index now lies past the last
			// row, so the total is recounted and the last full or partial page is shown. For
			// example, total 25 and capacity 10 give p=2 and start 20, while total 20 gives p=2,
			// then 1, and start 10.
			if ((pagina.getTotalCount() > 0) && (pagina.getItems().size() == 0)) {
				pagina.setTotalCount(cb.count().longValue());
				if (pagina.getTotalCount() > 0) {
					long p = (pagina.getTotalCount() / pagina.getCapacitate());
					if ((pagina.getTotalCount() % pagina.getCapacitate()) == 0) {
						p = p - 1;
					}
					pagina.setStartIndex(p * pagina.getCapacitate());
					pagina.setItems(cb.list((int) pagina.getStartIndex(), (int) pagina.getCapacitate()));
				}
				else {
					// No rows remain, so paging restarts at the beginning.
					pagina.setStartIndex(0);
				}
			}
			// Each listed report gets its archive bytes filled by a separate JDBC query.
			if (extendedReportsJdbcBlobDao != null) {
				Iterator iterator = pagina.getItems().iterator();
				while (iterator.hasNext()) {
					ExtendedReport extendedReport = (ExtendedReport) iterator.next();
					extendedReportsJdbcBlobDao.fillARHForExtendedReport(extendedReport);
				}
			}
			return pagina;
		}
		catch (HibernateException exception) {
			// The Hibernate error is rethrown as the Spring data-access exception built by the
			// template.
			throw getHibernateTemplate().convertHibernateAccessException(exception);
		}
	}

	public DomainObject setExtendedReport(ExtendedReport extendedReport) {
		this.getHibernateTemplate().saveOrUpdate(extendedReport);
		// The flush writes the row first, so that the blob UPDATE keyed on id_report finds it.
		this.getHibernateTemplate().flush();
		if (extendedReportsJdbcBlobDao != null) {
			extendedReportsJdbcBlobDao.setARHForExtendedReport (extendedReport);
		}
		return extendedReport;
	}

	public void removeEntitateExtendedReport(Long idExtended) {
		// The id is appended into the HQL text, and the template deletes every matching entity.
		String query = new StringBuffer(" from ExtendedReport cc where cc.idExtendedReport = ").append(idExtended).toString();
		this.getHibernateTemplate().delete(query);
		this.getHibernateTemplate().flush();
	}
	
	public ExtendedReport getExtendedReport(Long idExtendedReport){
		
	// Unlike get, Hibernate's load does not return null for an unknown id.
	return	(ExtendedReport) this.getHibernateTemplate().load(ExtendedReport.class, idExtendedReport);
	}

	/**
	 * @param extendedReportsJdbcBlobDao The extendedReportsJdbcBlobDao to set.
	 */
	public void setExtendedReportsJdbcBlobDao(ExtendedReportsJdbcBlobDao extendedReportsJdbcBlobDao) {
		this.extendedReportsJdbcBlobDao = extendedReportsJdbcBlobDao;
	}

	public JasperPrint getReportResult(Map parameters, Long idReport, String reportName) {
		ExtendedReport extendedReport = (ExtendedReport) this.getHibernateTemplate().load(ExtendedReport.class, idReport);
		// Unlike the other methods, this one uses the blob DAO without a null check, so it must be
		// configured.
		extendedReportsJdbcBlobDao.fillARHForExtendedReport(extendedReport);
		byte [] reportARH = extendedReport.getReportArh();
		// The archive bytes become a class loader whose parent is the previous context loader, and
		// reportName is then looked up through it.
		Thread.currentThread().setContextClassLoader(new BDNEReportsClassLoader(new byte[][]{reportARH}, Thread.currentThread().getContextClassLoader()));
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		// Create an InputStream for the report design file

		InputStream reportStream = cl.getResourceAsStream(reportName);
		JasperPrint jasperPrint = null;
		Connection conn = null;
		CallableStatement callableStatement = null;
		try {
			conn = dataSource.getConnection();
			// The current principal's county ids are passed as a string to the reporting context
			// procedure. This happens on the same connection the fill uses, so the report's
			// queries run under that context.
			UtilizatorSistem user = securityDAO.getUtilizatorSistem(PrincipalUtils.getPrincipal());
			String procedure = "call bdnereporting.bdne_reporting_context.set_bdne_reporting_context(?)";
			callableStatement = conn.prepareCall(procedure);
			callableStatement.setString(1, String.valueOf(user.getIdsCountys()));
			callableStatement.execute();
			jasperPrint = JasperFillManager.fillReport(reportStream, parameters, conn);
		} catch (JRException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			 e.printStackTrace();
		}
		finally {
			// The previous loader is restored by taking the parent of the current one, which
			// depends on the loader installed above still being current.
			Thread.currentThread().setContextClassLoader(Thread.currentThread().getContextClassLoader().getParent());
			// Resources are closed in turn, and close failures are ignored so that the later
			// closes still run.
			if (reportStream != null) {
				try {
					reportStream.close();
				}
				catch (IOException ioe) {
				}
			}
			if (callableStatement != null) {
				try {
					callableStatement.close();
				}
				catch (SQLException sqle1){
				}
			}
			if (conn != null){
				try {
						conn.close();
					}
				catch(SQLException sqle) {
					}
				}
		}
		return jasperPrint;
	}

	/**
	 * @param dataSource The dataSource to set.
	 */
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * @param securityDAO The securityDAO to set.
	 */
	public void setSecurityDAO(SecurityDAO securityDAO) {
		this.securityDAO = securityDAO;
	}

}
