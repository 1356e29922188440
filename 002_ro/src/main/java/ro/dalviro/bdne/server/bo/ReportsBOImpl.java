package ro.dalviro.bdne.server.bo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.ResultSet;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.OptimisticLockingFailureException;

import ro.dalviro.bdne.bo.ReportsBO;
import ro.dalviro.bdne.exceptions.BusinessException;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.exceptions.UniqueKeysViolationException;
import ro.dalviro.bdne.generic.suport.GenericBOImpl;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Helper;
import ro.dalviro.bdne.misc.MultipleDeleteObject;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.report.ColumnsInfo;
import ro.dalviro.bdne.misc.report.QueryResult;
import ro.dalviro.bdne.misc.report.ReportData;
import ro.dalviro.bdne.misc.tablesgraph.IdentifiableStringHelper;
import ro.dalviro.bdne.misc.tablesgraph.RefferedObjectForDelete;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.misc.UtilizatorSistem;
import ro.dalviro.bdne.model.reports.Report;
import ro.dalviro.bdne.model.reports.ReportParameter;
import ro.dalviro.bdne.server.audit.PrincipalUtils;
import ro.dalviro.bdne.server.dao.reports.ReportsDAO;
import ro.dalviro.bdne.server.dao.reports.ReportsJdbcDao;
import ro.dalviro.bdne.server.dao.security.SecurityDAO;

/**
 * Definitiile rapoartelor SQL (prin reportsDAO) si rularea lor (prin reportsJdbcDao), restranse la
 * judetele pe care apelantul are drept de vizualizare. In SQL-ul unui raport, $P{COD} sta in locul
 * valorii parametrului cu acel cod: textul valorii se pune in SQL, care merge asa la reportsJdbcDao.
 */
public class ReportsBOImpl extends GenericBOImpl implements ReportsBO, ApplicationContextAware {
	private static final String PARAMETRU_START = "$P{";

	private ReportsDAO reportsDAO;
	private ReportsJdbcDao reportsJdbcDao;
	private SecurityDAO securityDAO;
	private ApplicationContext applicationContext;

	public Pagina getReports(Pagina pagina, FilterOptions filtru) {
		return reportsDAO.getReports(pagina, filtru);
	}

	public DomainObject setReport(Report report) throws OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation {
		try {
			return reportsDAO.setReport(report);
		} catch (OptimisticLockingFailureException e) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		} catch (UniqueKeysViolationException e) {
			throw (UniqueKeysViolation) e.getCause();
		}
	}

	public void removeEntitateReport(Long id) throws DataIntegrityViolation, BusinessException {
		try {
			reportsDAO.removeEntitateReport(id);
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	public List getReportParameters(long idReport) {
		return reportsDAO.getReportParameters(idReport);
	}

	public DomainObject setReportParameter(ReportParameter parameter) throws OptimisticLockFailure, DataIntegrityViolation {
		try {
			return reportsDAO.setReportParameter(parameter);
		} catch (OptimisticLockingFailureException e) {
			throw new OptimisticLockFailure();
		} catch (DataIntegrityViolationException e) {
			throw new DataIntegrityViolation();
		}
	}

	public ReportParameter getReportParameter(long idParameter) {
		return reportsDAO.getReportParameter(idParameter);
	}

	public ResultSet getResultSetFor(String sql, Object[] values, Class[] types, String idRapoarte) {
		return reportsDAO.getResultSetFor(sql, values, types, idRapoarte);
	}

	/**
	 * Pentru fiecare parametru de tip Query al raportului: codul lui -> randurile intoarse de SQL-ul
	 * parametrului.
	 */
	public HashMap getValuesForQueryParameters(Report report) {
		return reportsJdbcDao.getValuesForParameters(reportsDAO.getQueryParametersForReport(report), getJudeteApelant());
	}

	/**
	 * Ruleaza raportul cu valorile parametrilor (ReportParameter cu value completat). O eroare nu
	 * iese ca exceptie: se intoarce in ReportData.getThrowable().
	 */
	public ReportData getReport(Report report, List parametri) {
		ReportData reportData;
		try {
			List randuri = getRanduri(report, parametri);
			reportData = new ReportData(getColoane(randuri), randuri);
		} catch (Exception e) {
			reportData = new ReportData();
			reportData.setThrowable(e);
		}
		return reportData;
	}

	/**
	 * Rezultatul raportului ca CSV, in forma exportului din GenericBOImpl (UTF-16, virgula dupa
	 * fiecare camp), cu numele coloanelor pe primul rand.
	 */
	public byte[] getCSVExportForReport(Report report, List parametri) {
		List randuri;
		try {
			randuri = getRanduri(report, parametri);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
		String separator = System.getProperty("line.separator");
		List coloane = getColoane(randuri).getColumnNames();
		StringBuffer csv = new StringBuffer();
		for (int j = 0; j < coloane.size(); j++) {
			appendCsvValue(csv, coloane.get(j), separator);
		}
		csv.append(separator);
		for (int i = 0; i < randuri.size(); i++) {
			Map rand = (Map) randuri.get(i);
			for (int j = 0; j < coloane.size(); j++) {
				appendCsvValue(csv, rand.get(coloane.get(j)), separator);
			}
			csv.append(separator);
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			baos.write(csv.toString().getBytes("UTF16"));
		} catch (IOException e) {
		}
		return baos.toByteArray();
	}

	/**
	 * Ruleaza interogarea data, restransa la judetele apelantului.
	 */
	public QueryResult runQuery(String query) {
		List randuri;
		try {
			randuri = reportsJdbcDao.getRowData(query, getJudeteApelant());
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
		return new QueryResult((Map[]) randuri.toArray(new Map[randuri.size()]));
	}

	/**
	 * Elementele sunt rapoarte (sau id-urile lor). Fiecare se sterge prin bean-ul "reportsBO", deci in
	 * tranzactia lui; cele care nu se pot sterge sunt intoarse in refferedObjects.
	 */
	public MultipleDeleteObject multipleRemoveEntitateReport(List ids) {
		MultipleDeleteObject multipleDeleteObject = new MultipleDeleteObject();
		for (int i = 0; i < ids.size(); i++) {
			Object element = ids.get(i);
			Long idReport = element instanceof Report ? ((Report) element).getIdReport() : (Long) element;
			try {
				((ReportsBO) applicationContext.getBean("reportsBO")).removeEntitateReport(idReport);
			} catch (DataIntegrityViolation e) {
				multipleDeleteObject.getRefferedObjects().add(getNesters(element, idReport));
			} catch (BusinessException e) {
				multipleDeleteObject.getRefferedObjects().add(getNesters(element, idReport));
			}
		}
		return multipleDeleteObject;
	}

	private RefferedObjectForDelete getNesters(Object element, Long idReport) {
		RefferedObjectForDelete objectForDelete = new RefferedObjectForDelete();
		objectForDelete.setHasChild(true);
		objectForDelete.setClazz(Report.class);
		objectForDelete.setId(idReport);
		if (element instanceof Report) {
			objectForDelete.setIdentifiableString(IdentifiableStringHelper.getIdentifiableString((Report) element, "importIdentifiableProperty"));
		}
		return objectForDelete;
	}

	/**
	 * Inlocuieste fiecare $P{COD} din SQL-ul raportului cu valoarea parametrului cu acel cod si
	 * ruleaza SQL-ul rezultat. Un cod fara parametru in lista este o eroare.
	 */
	private List getRanduri(Report report, List parametri) throws Exception {
		Map valoriPeCod = new HashMap();
		if (parametri != null) {
			for (Iterator i = parametri.iterator(); i.hasNext();) {
				ReportParameter parametru = (ReportParameter) i.next();
				valoriPeCod.put(parametru.getCode(), parametru.getValue());
			}
		}
		String sql = report.getSql();
		StringBuffer sqlCuValori = new StringBuffer();
		int pozitie = 0;
		int inceput;
		while ((inceput = sql.indexOf(PARAMETRU_START, pozitie)) >= 0) {
			int sfarsit = sql.indexOf('}', inceput);
			if (sfarsit < 0) {
				break;
			}
			String cod = sql.substring(inceput + PARAMETRU_START.length(), sfarsit);
			if (!valoriPeCod.containsKey(cod)) {
				throw new IllegalArgumentException("Parametrul " + cod + " al raportului nu are valoare");
			}
			sqlCuValori.append(sql.substring(pozitie, inceput)).append(valoriPeCod.get(cod));
			pozitie = sfarsit + 1;
		}
		sqlCuValori.append(sql.substring(pozitie));
		return reportsJdbcDao.getRowData(sqlCuValori.toString(), getJudeteApelant());
	}

	/**
	 * Coloanele, in ordinea din primul rand (randurile sunt map-uri ordonate dupa coloane).
	 */
	private ColumnsInfo getColoane(List randuri) {
		ColumnsInfo columnsInfo = new ColumnsInfo();
		if (randuri.size() > 0) {
			for (Iterator i = ((Map) randuri.get(0)).keySet().iterator(); i.hasNext();) {
				String coloana = (String) i.next();
				columnsInfo.addColumn(coloana, coloana);
			}
		}
		return columnsInfo;
	}

	/**
	 * Same field rules as GenericBOImpl.getDomainObjectsForCSV.
	 */
	private void appendCsvValue(StringBuffer row, Object value, String separator) {
		if (value != null) {
			if (Date.class.isAssignableFrom(value.getClass())) {
				value = Helper.asDDMMYYYY(value);
			}
			if (Boolean.class.isAssignableFrom(value.getClass())) {
				value = Helper.translateBoolean(value);
			}
		} else {
			value = "";
		}
		if (value.toString().indexOf(',') >= 0 || value.toString().indexOf('"') >= 0) {
			value = value.toString().replaceAll(",", " ");
			row.append("\"").append(value.toString().replaceAll("\"", "\"\"").replaceAll(separator + "|\\n", "")).append("\"").append(",");
		} else {
			row.append(value.toString().replaceAll("\"", "\"\"").replaceAll(separator + "|\\n", "")).append(",");
		}
	}

	/**
	 * Id-urile judetelor (separate prin virgula) pe care apelantul are drept de vizualizare; sir gol
	 * pentru un apelant fara cont.
	 */
	private String getJudeteApelant() {
		UtilizatorSistem utilizator = securityDAO.getUtilizatorSistem(PrincipalUtils.getPrincipal());
		return utilizator != null ? utilizator.getIdsCountys() : "";
	}

	/**
	 * Also registered as the generic DAO, so the inherited CSV export reads through it.
	 */
	public void setReportsDAO(ReportsDAO reportsDAO) {
		this.reportsDAO = reportsDAO;
		setGenericDAO(reportsDAO);
	}

	public void setReportsJdbcDao(ReportsJdbcDao reportsJdbcDao) {
		this.reportsJdbcDao = reportsJdbcDao;
	}

	public void setSecurityDAO(SecurityDAO securityDAO) {
		this.securityDAO = securityDAO;
	}

	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		this.applicationContext = applicationContext;
	}
}
