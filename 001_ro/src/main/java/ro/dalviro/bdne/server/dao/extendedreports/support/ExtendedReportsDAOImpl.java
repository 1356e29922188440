/*
 * Keeps ExtendedReport records through Hibernate and fills Jasper reports against the reporting
 * database. The record's archive bytes are not read or written by Hibernate here: each load or
 * save is followed by a call to the JDBC blob DAO that fills or stores them. Each of the two
 * stored-report fill methods follows the same order: load the archive, push a class loader over it
 * onto the current thread, open the main and subreport streams, run the reporting-context
 * procedure on a connection, fill, then put the thread's previous class loader back.
 * getServerReportResult reads the files from this class's own loader instead and leaves the
 * thread's loader as it is. The data source, security DAO and blob DAO are injected through
 * setters before any call.
 */
package ro.dalviro.bdne.server.dao.extendedreports.support;

import java.io.IOException;
import java.io.InputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;

import org.springframework.jdbc.core.ConnectionCallback;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceUtils;
import org.springframework.orm.hibernate.SessionFactoryUtils;

import ro.dalviro.bdne.generic.suport.GenericDAOImpl;
import ro.dalviro.bdne.misc.AbstractFilterItemImpl;
import ro.dalviro.bdne.misc.BDNEReportsClassLoader;
import ro.dalviro.bdne.misc.CriteriaBuilder;
import ro.dalviro.bdne.misc.CriteriaVo;
import ro.dalviro.bdne.misc.FilterItem;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.ObjectFilterItem;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.extendedreports.ExtendedReport;
import ro.dalviro.bdne.model.misc.UtilizatorSistem;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;
import ro.dalviro.bdne.server.audit.PrincipalUtils;
import ro.dalviro.bdne.server.dao.extendedreports.ExtendedReportsDAO;
import ro.dalviro.bdne.server.dao.extendedreports.ExtendedReportsJdbcBlobDao;
import ro.dalviro.bdne.server.dao.security.SecurityDAO;

/**
 * Paging, saving and loading go through the inherited HibernateTemplate, while the report fills
 * use raw JDBC connections from dataSource so the reporting-context call and the fill share one
 * connection.
 */
public class ExtendedReportsDAOImpl extends GenericDAOImpl implements ExtendedReportsDAO
{

    /**
     * Optional for paging, saving and single loads, which skip the archive work when it is null;
     * the stored-report fill methods call it unconditionally.
     */
    protected ExtendedReportsJdbcBlobDao extendedReportsJdbcBlobDao;
    /**
     * Source of the connections used for the report fills, both directly and through Spring's
     * helpers.
     */
    protected DataSource                 dataSource;
    /**
     * Resolves the current principal to a system user whose county ids set the reporting context.
     */
    protected SecurityDAO                securityDAO;

    public Pagina getExtendedReports(Pagina page, FilterOptions options)
    {
        try
        {
            // Passing true lets Spring open a session when none is bound to the current
            // transaction.
            Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);

            CriteriaBuilder builder = new CriteriaBuilder(session, ExtendedReport.class, options);

            // The total is counted only when the page asks for it, so later pages reuse the stored
            // total.
            if (page.isFirstUsed())
            {
                page.setTotalCount(builder.count().longValue());
            }
            page.setItems(builder.list((int) page.getStartIndex(), (int) page.getCapacitate()));
            // A known total with an empty result means the start index is past the end, for
            // instance after rows were deleted; the count is redone and the last page is fetched
            // instead.
            if ((page.getTotalCount() > 0) && (page.getItems().size() == 0))
            {
                page.setTotalCount(builder.count().longValue());
                if (page.getTotalCount() > 0)
                {
                    // Index of the last page; for 25 rows and capacity 10 it is 2, giving start
                    // 20, while for 20 rows the zero remainder lowers it to 1, giving start 10.
                    long maxPage = page.getTotalCount() / page.getCapacitate();
                    if ((page.getTotalCount() % page.getCapacitate()) == 0)
                        maxPage--;
                    page.setStartIndex(maxPage * page.getCapacitate());

                    page.setItems(builder.list((int) page.getStartIndex(), (int) page.getCapacitate()));
                }
                else
                {
                    page.setStartIndex(0);
                }
            }
            // Each listed report gets its archive bytes filled in one at a time, one blob DAO call
            // per item.
            if (extendedReportsJdbcBlobDao != null)
            {
                Iterator ic = page.getItems().iterator();
                while (ic.hasNext())
                {
                    ExtendedReport er = (ExtendedReport) ic.next();
                    extendedReportsJdbcBlobDao.fillARHForExtendedReport(er);
                }
            }
            return page;
        }
        catch (HibernateException e)
        {
            throw getHibernateTemplate().convertHibernateAccessException(e);
        }

    }

    public DomainObject setExtendedReport(ExtendedReport bean)
    {
        // The flush writes the row before the archive is stored through the blob DAO, which works
        // outside the Hibernate session.
        getHibernateTemplate().saveOrUpdate(bean);
        getHibernateTemplate().flush();
        if (extendedReportsJdbcBlobDao != null)
        {
            extendedReportsJdbcBlobDao.setARHForExtendedReport(bean);
        }
        return bean;
    }

    public void removeEntitateExtendedReport(Long id)
    {
        // Deletes through an HQL query built from the id; the flush makes the delete run before
        // the method returns.
        getHibernateTemplate().delete(" from ExtendedReport cc where cc.idExtendedReport = " + id);
        getHibernateTemplate().flush();
    }

    public ExtendedReport getExtendedReport(Long key)
    {

        // load expects the row to exist; the archive is filled in afterwards on the returned
        // object.
        ExtendedReport report = (ExtendedReport) getHibernateTemplate().load(ExtendedReport.class, key);
        if (extendedReportsJdbcBlobDao != null)
        {
            extendedReportsJdbcBlobDao.fillARHForExtendedReport(report);
        }
        return report;

    }

    public void setExtendedReportsJdbcBlobDao(ExtendedReportsJdbcBlobDao extendedReportsJdbcBlobDao)
    {
        this.extendedReportsJdbcBlobDao = extendedReportsJdbcBlobDao;
    }

    /**
     * Fills a report stored in the database, limited to the counties of the logged-in user;
     * failures are printed and give null.
     */
    public JasperPrint getReportResult(Map params, Long reportId, String jasperFile, List subreports_names)
    {
        // the subreports and the fill's connection go into a copy: the caller's map stays as it was sent
        params = new HashMap(params);

        // The archive is read through the blob DAO, so that DAO must be set for this method.
        ExtendedReport ext_rep = (ExtendedReport) getHibernateTemplate().load(ExtendedReport.class, reportId);
        extendedReportsJdbcBlobDao.fillARHForExtendedReport(ext_rep);
        byte[] b_arh = ext_rep.getReportArh();
        // report resources are loaded from the stored archive
        Thread.currentThread().setContextClassLoader(new BDNEReportsClassLoader(new byte[][] {b_arh}, Thread.currentThread().getContextClassLoader()));

        // From here resources resolve against the report archive first, then the previous loader.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

        InputStream bais = classLoader.getResourceAsStream(jasperFile);

        if (subreports_names != null)
        {
            Iterator subreportIterator = subreports_names.listIterator();
            while (subreportIterator.hasNext())
            {
                String subreport_name = subreportIterator.next().toString();
                // Each subreport is passed as a parameter named after it, holding the stream of
                // that name plus ".jasper"; a list entry "detalii" reads "detalii.jasper", and a
                // name missing from the archive puts a null value.
                InputStream subreport = classLoader.getResourceAsStream(new StringBuffer().append(subreport_name).append(".jasper").toString());
                params.put(subreport_name, subreport);
            }
        }

        JasperPrint jp = null;
        // Declared outside the try so the finally block can close whatever was opened before a
        // failure.
        Connection connection = null;
        CallableStatement stm = null;
        try
        {
            if (bais == null)
            {
                // a file missing from the archive is reported as the fill errors are
                throw new JRException(new StringBuffer().append(jasperFile).append(" lipseste din arhiva raportului ").append(reportId).toString());
            }
            connection = dataSource.getConnection();
            // Looking up the principal's system user happens after the connection is open, so the
            // finally block still closes it if this lookup throws.
            UtilizatorSistem userSistem = securityDAO.getUtilizatorSistem(PrincipalUtils.getPrincipal());
            // restricts the reporting views to the user's counties
            stm = connection.prepareCall(new StringBuffer().append("call bdnereporting.bdne_reporting_context.set_bdne_reporting_context('").append(userSistem.getIdsCountys()).append("')").toString());
            stm.execute();
            // The fill runs on the same connection, so its queries see the context just set.
            jp = JasperFillManager.fillReport(bais, params, connection);
        }
        catch (JRException e)
        {
            // Fill and SQL errors are printed and swallowed, leaving jp null for the caller.
            e.printStackTrace();
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        finally
        {
            // restore the class loader that was active before the report loader
            Thread.currentThread().setContextClassLoader(Thread.currentThread().getContextClassLoader().getParent());
            if (bais != null)
            {
                try
                {
                    bais.close();
                }
                catch (IOException e)
                {
                }
            }
            if (stm != null)
            {
                try
                {
                    stm.close();
                }
                catch (SQLException e)
                {
                }
            }
            if (connection != null)
            {
                try
                {
                    connection.close();
                }
                catch (SQLException e)
                {
                }
            }
        }
        return jp;
    }

    /**
     * Fills a stored report for one school named by the codSirues parameter instead of by the
     * logged-in user; returns null when that code is absent, empty or matches no school.
     */
    public JasperPrint getReportResultWithoutOracleSecurity(Map params, Long reportId, String jasperFile, List subreports_names)
    {
        // The school's id and long name are then written into the caller's own map, as are the
        // subreport streams, since this method does not copy params.
        UnitateInvatamantCore unitateInvatamantCore = getSchoolBySirues((String) params.get("codSirues"));

        if (unitateInvatamantCore == null)
        {
            return null;
        }

        params.put("idUnitate", unitateInvatamantCore.getIdUnitateInvatamant());
        params.put("unitate", unitateInvatamantCore.getDenumireLunga());

        // Same archive loading and class loader setup as getReportResult.
        ExtendedReport ext_rep = (ExtendedReport) getHibernateTemplate().load(ExtendedReport.class, reportId);
        extendedReportsJdbcBlobDao.fillARHForExtendedReport(ext_rep);
        byte[] b_arh = ext_rep.getReportArh();

        // report resources are loaded from the stored archive
        Thread.currentThread().setContextClassLoader(new BDNEReportsClassLoader(new byte[][] {b_arh}, Thread.currentThread().getContextClassLoader()));

        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        InputStream bais = classLoader.getResourceAsStream(jasperFile);

        if (subreports_names != null)
        {
            Iterator subreportIterator = subreports_names.listIterator();
            while (subreportIterator.hasNext())
            {
                String subreport_name = subreportIterator.next().toString();
                InputStream subreport = classLoader.getResourceAsStream(new StringBuffer().append(subreport_name).append(".jasper").toString());
                params.put(subreport_name, subreport);
            }
        }

        JasperPrint jp = null;
        Connection connection = null;
        CallableStatement stm = null;
        try
        {
            // DataSourceUtils returns the connection bound to a running Spring transaction when
            // there is one, so the context call and fill take part in it.
            connection = DataSourceUtils.getConnection(dataSource);
            // restricts the reporting views to the school's county
            stm = connection.prepareCall(new StringBuffer().append("call bdnereporting.bdne_reporting_context.set_bdne_reporting_context('").append(unitateInvatamantCore.getJudet().getIdNomenclator().longValue()).append("')").toString());
            stm.execute();
            // Unlike getReportResult, no null check guards the main report stream before the fill.
            jp = JasperFillManager.fillReport(bais, params, connection);
        }
        catch (JRException e)
        {
            e.printStackTrace();
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        finally
        {
            // restore the class loader that was active before the report loader
            Thread.currentThread().setContextClassLoader(Thread.currentThread().getContextClassLoader().getParent());
            if (stm != null)
            {
                try
                {
                    stm.close();
                }
                catch (SQLException e)
                {
                }
            }
            if (connection != null)
            {
                // Releases the connection only when it is not bound to a transaction, leaving a
                // bound one to the transaction.
                DataSourceUtils.closeConnectionIfNecessary(connection, dataSource);
            }
        }
        return jp;
    }

    /**
     * Report files come from this class's loader, so the thread's context class loader is left
     * untouched.
     */
    public JasperPrint getServerReportResult(final Map params, String jasperFile, List subreports_names)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        // Returning before any connection is opened means a missing main report costs no database
        // work.
        final InputStream report = classLoader.getResourceAsStream(jasperFile);
        if (report == null)
        {
            return null;
        }
        // Subreport streams go straight into the caller's map under their names, as in
        // getReportResult.
        if (subreports_names != null)
        {
            Iterator subreportIterator = subreports_names.iterator();
            while (subreportIterator.hasNext())
            {
                String subreport_name = subreportIterator.next().toString();
                params.put(subreport_name, classLoader.getResourceAsStream(new StringBuffer().append(subreport_name).append(".jasper").toString()));
            }
        }
        // Read before the callback so the inner class can use it as a final local.
        final String idsCountys = securityDAO.getUtilizatorSistem(PrincipalUtils.getPrincipal()).getIdsCountys();
        // JdbcTemplate obtains the connection, releases it after the callback and turns
        // SQLExceptions into Spring data access exceptions.
        return (JasperPrint) new JdbcTemplate(dataSource).execute(new ConnectionCallback()
        {
            public Object doInConnection(Connection connection) throws SQLException
            {
                // the same reporting context as getReportResult, on the connection of the fill
                CallableStatement stm = connection.prepareCall("call bdnereporting.bdne_reporting_context.set_bdne_reporting_context(?)");
                try
                {
                    // The county ids are bound as a parameter rather than spliced into the call
                    // text.
                    stm.setString(1, idsCountys);
                    stm.execute();
                    // A JRException is printed and gives null, while SQL failures propagate
                    // through JdbcTemplate.
                    return JasperFillManager.fillReport(report, params, connection);
                }
                catch (JRException e)
                {
                    e.printStackTrace();
                    return null;
                }
                finally
                {
                    stm.close();
                }
            }
        });
    }

    /**
     * Returns the first school whose codSirues equals the given code and whose
     * unitateInvatamantSuperioara matches 10, or null on an empty code, no match or a Hibernate
     * error.
     */
    private UnitateInvatamantCore getSchoolBySirues(String sirues)
    {
        if (sirues == null || sirues.length() == 0)
        {
            return null;
        }

        FilterOptions filterOptions = new FilterOptions();
        FilterItem fi = new ObjectFilterItem();
        fi.setCriteria(CriteriaVo.C_EGAL);
        fi.setProperty("codSirues");
        fi.setValueOne(sirues);
        filterOptions.getFilterItems().add(fi);
        // Second filter item, added beside the code match so both conditions apply.
        fi = new AbstractFilterItemImpl("unitateInvatamantSuperioara");
        fi.setCriteria(new CriteriaVo(new Long(10l), " = "));
        filterOptions.getFilterItems().add(fi);
        // A single page of up to 1000 rows starting at index 0; only its first item is used.
        final Pagina page = new Pagina(0l, 1000l);
        try
        {
            Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), true);

            CriteriaBuilder builder = new CriteriaBuilder(session, UnitateInvatamantCore.class, filterOptions);

            if (page.isFirstUsed())
            {
                page.setTotalCount(builder.count().longValue());
            }
            if (filterOptions.getFilterItems().size() == 0)
            {
                page.setItems(builder.list((int) page.getStartIndex(), (int) page.getCapacitate(), true));
            }
            else
            {
                page.setItems(builder.list((int) page.getStartIndex(), (int) page.getCapacitate()));
            }

            // Same recovery as in getExtendedReports when the start index lies beyond the total.
            if ((page.getTotalCount() > 0) && (page.getItems().size() == 0))
            {
                page.setTotalCount(builder.count().longValue());
                if (page.getTotalCount() > 0)
                {
                    long maxPage = page.getTotalCount() / page.getCapacitate();
                    if ((page.getTotalCount() % page.getCapacitate()) == 0)
                        maxPage--;
                    page.setStartIndex(maxPage * page.getCapacitate());
                    if (filterOptions.getFilterItems().size() == 0)
                    {
                        page.setItems(builder.list((int) page.getStartIndex(), (int) page.getCapacitate(), true));
                    }
                    else
                    {
                        page.setItems(builder.list((int) page.getStartIndex(), (int) page.getCapacitate()));
                    }
                }
                else
                {
                    page.setStartIndex(0);
                }
            }
            if (page == null || page.getItems() == null || page.getItems().size() <= 0)
            {
                return null;
            }
            // With several matches, the first in the builder's order wins.
            return (UnitateInvatamantCore) page.getItems().get(0);
        }
        catch (HibernateException e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Injected data source shared by all three fill methods.
     */
    public void setDataSource(DataSource dataSource)
    {
        this.dataSource = dataSource;
    }

    /**
     * Injected; needed by getReportResult and getServerReportResult to find the user's counties.
     */
    public void setSecurityDAO(SecurityDAO securityDAO)
    {
        this.securityDAO = securityDAO;
    }

}
