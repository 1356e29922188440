package ro.dalviro.bdne.server.dataimport;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import oracle.sql.Datum;
import oracle.sql.TIMESTAMP;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.NullComparator;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.orm.hibernate.HibernateObjectRetrievalFailureException;
import org.springframework.orm.hibernate.HibernateTemplate;
import org.springframework.util.FileCopyUtils;
import org.springframework.util.comparator.CompoundComparator;

import ro.dalviro.bdne.bo.NewDataImportBO;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.RollbackException;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.IdentifierAttribute;
import ro.dalviro.bdne.misc.ImportDescription;
import ro.dalviro.bdne.misc.ImportErrorCompound;
import ro.dalviro.bdne.misc.ImportTreeNode;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.misc.StatefulContext;
import ro.dalviro.bdne.misc.UnexpectedImportException;
import ro.dalviro.bdne.misc.exceptions.ImportException;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.dataimport.Import;
import ro.dalviro.bdne.model.unitate.UnitateInvatamant;
import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;
import ro.dalviro.bdne.server.audit.AuditInterceptor;
import ro.dalviro.bdne.server.dao.imp.ImportDAO;
import ro.dalviro.bdne.server.indexing.IndexingInterceptor;
import ro.dalviro.bdne.server.misc.RollbackManager;
import ro.dalviro.bdne.server.misc.support.RollbackManagerImpl;
import ro.dalviro.bdne.server.progress.ClientIdAware;
import ro.dalviro.bdne.server.progress.StatefulContextAware;
import ro.dalviro.bdne.server.utils.CompassWrapper;
import ro.dalviro.bdne.server.varia.imp.DatabaseHelper;

/**
 * Import Data BO
 */
public class NewDataImportBOImpl implements NewDataImportBO, ApplicationContextAware, ClientIdAware, StatefulContextAware {
	ApplicationContext applicationContext;

	HibernateTemplate destinationHibernateTemplate;//destinationHibernateTemplate; the hibernateTemplate that retrieves from/saves to the actual
	// database
	JdbcTemplate destinationJdbcTemplate;//destinationJdbcTemplate; the jdbcTemplate that retrieves from/saves to the actual database

	/**
	 * Rows are read from this schema on the destination connection and written into schemaSource
	 * on the HSQL connection. CONFIG is read from schemaSource.
	 */
	String schemaDestination = "BDNEWEB";
	String schemaSource = "BDNE";

	private ImportDAO importDAO;

	private Long nodeContor = new Long(1);

	private AuditInterceptor auditInterceptor;

	private IndexingInterceptor indexingInterceptor;

	CompassWrapper compass;

	protected Comparator databaseVersionComparator;

	private StatefulContext statefulContext;
	protected DatabaseHelper databaseHelper;


	/**
	 * Resolves one matched entity. If the destination row cannot be loaded, it records an
	 * unsynchronized error. If nothing changed, or in simulate mode, it only records the id
	 * correspondence. A forbidden update is reported as an error. Only otherwise is the source
	 * saved over the destination.
	 */
	private Map updateEntity(HibernateTemplate bdneHibernateTemplate, ImportDescription crtImportDescription,
			DomainObject destinationObject, DomainObject sourceObject, List keys, boolean simulateSave,
			Object fatSourceObject, Map saveResultsMap, String className, boolean unitateCanNotBeModified,
			HibernateTemplate hsqlHibernateTemplate, boolean enableIndex, String compassIndexedClass) {
		DomainObject fatDestinationObject = null;
		try {
			fatDestinationObject = (DomainObject) bdneHibernateTemplate.load(Class.forName(crtImportDescription
					.getClassName()), destinationObject.getIdEntitate());
		} catch (HibernateObjectRetrievalFailureException e) {
			saveResultsMap.put("hsqlObject", fatSourceObject);
			String key1 = IdentifierAttribute.getImportPropertiesKey((DomainObject) fatSourceObject);
			String[] keyargs = IdentifierAttribute.getImportPropertiesArgs((DomainObject) fatSourceObject);
			saveResultsMap.put("saveError", new ImportErrorCompound(
					"importCompassUnsinchronizedError.message",
					new Object[] { key1, keyargs}));
			return saveResultsMap;
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		if (fatDestinationObject == null) {
			saveResultsMap.put("hsqlObject", fatSourceObject);

			String key1 = IdentifierAttribute.getImportPropertiesKey((DomainObject) fatSourceObject);
			String[] keyargs = IdentifierAttribute.getImportPropertiesArgs((DomainObject) fatSourceObject);
			saveResultsMap.put("saveError", new ImportErrorCompound(
					"importCompassUnsinchronizedError.message",
					new Object[] { key1, keyargs}));
			return saveResultsMap;
		}
		if (isChanged(sourceObject, destinationObject, keys)) {
			if (simulateSave) {
				// In simulate mode with a changed entity, the source must be a
				// UnitateInvatamantCore, because this log line casts it.
				logger.debug("-+-+-+-+-+-+-+-+- SIMULATE: "
						+ ((UnitateInvatamantCore) fatSourceObject).getDenumireScurta() + " ID: "
						+ ((UnitateInvatamantCore) fatSourceObject).getIdEntitate());
				saveResultsMap.put("hsqlObject", fatSourceObject);
				addToCorrespondencesMap(className, ((DomainObject) fatSourceObject).getIdEntitate(), destinationObject
						.getIdEntitate());
			} else {
				if (unitateCanNotBeModified) {
					saveResultsMap.put("hsqlObject", fatSourceObject);

					String key1 = IdentifierAttribute.getImportPropertiesKey((DomainObject) fatSourceObject);
					String[] keyargs = IdentifierAttribute.getImportPropertiesArgs((DomainObject) fatSourceObject);
					saveResultsMap.put("saveError", new ImportErrorCompound("importInterzisUnitateError.message",
							new Object[] { key1, keyargs}));
					logger
							.debug("-+-+-+-+-+-+-+-+- PARINTELE A FOST INCERCARE DE INSERT PJ SAU STRUCTURA. NU SE POATE FACE UPDATE NICI PE ACEASTA UNITATE!!! "
									+ ((DomainObject) fatSourceObject).getIdEntitate());
				} else {
					// detach both destination instances before saving the source data over them
					bdneHibernateTemplate.evict(destinationObject);
					bdneHibernateTemplate.evict(fatDestinationObject);
					// Indexing is requested only when it is enabled and the class has a Compass
					// index name.
					saveResultsMap = saveEntity(fatSourceObject, fatDestinationObject, keys, crtImportDescription
							.getRealFKsColumns(), hsqlHibernateTemplate, bdneHibernateTemplate, enableIndex
							&& (compassIndexedClass != null));
				}
			}
		} else {
			logger.debug("__________UNCHANGED__________");
			System.out.println("__________UNCHANGED__________");
			saveResultsMap.put("hsqlObject", fatSourceObject);
			addToCorrespondencesMap(className, sourceObject.getIdEntitate(), destinationObject.getIdEntitate());
		}
		return saveResultsMap;
	}


	private void addWarningsAndErrors(String className, Map mapWarningsAndErrors, Map mapWarnings,
			List arrImportErrorCompound) {
		// Slot 0 holds warnings and slot 1 errors, each left null when empty. The entry is stored
		// even when both are null.
		Object warningsAndErrors[] = new Object[2];
		if (mapWarnings.keySet().size() > 0)warningsAndErrors[0] = mapWarnings;
		if (arrImportErrorCompound.size() > 0)warningsAndErrors[1] = arrImportErrorCompound;
		mapWarningsAndErrors.put(className, warningsAndErrors);
	}

	public ImportTreeNode getUnitateTree(Long idUnitate) {
		ImportTreeNode unitateTree = null;
		unitateTree = getUnitateInvatamantImportTreeNode(idUnitate, destinationHibernateTemplate.getSessionFactory(),
				statefulContext.getNodeContor());
		// After building the tree, the context counter is set back to this object's nodeContor,
		// which starts at 1.
		statefulContext.setNodeContor(nodeContor);
		unitateTree.setHasLov(true);
		return unitateTree;
	}

	public String getSequenceNextCall(String sequence) {
		return getSequenceNextCall(sequence, true);
	}

	public String getSequenceNextCall(String sequence, boolean withSelect) {
		// Every "{0}" in the template is replaced by the sequence name. Because replaceAll is
		// used, "$" or "\" in the name is read as replacement syntax.
		if (withSelect) return getSequenceNextCallStringWithSelect().replaceAll("\\{0\\}", sequence);
		else return getSequenceNextCallStringSeqOnly().replaceAll("\\{0\\}", sequence);

	};

	public void setupProgressPublisher() {
	}

	public void clear() {
		// The Compass wrapper is optional. Clearing without one does nothing.
		if (compass != null) {
			compass.close();
		}
	}

	public Import getImport(Long idImport) {
		return this.importDAO.getImport(idImport);
	}

	public Pagina getImporturi(Pagina page, FilterOptions filterOptions) {
		return this.importDAO.getImporturi(page, filterOptions);
	}

	public Import setImport(Import anImport) throws OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation {
		return this.importDAO.setImport(anImport);
	}

	public void deleteImport(Import anImport) {
		this.importDAO.deleteImport(anImport);
	}

	public List doRollback(Import anImport, Boolean forcedRollback) throws RollbackException {
		// A new manager is created per call and must be begun with the import before rollback.
		RollbackManager r = new RollbackManagerImpl(destinationHibernateTemplate.getSessionFactory(),
				destinationJdbcTemplate.getDataSource(), databaseHelper);
		r.begin(anImport);
		return r.rollback(forcedRollback);
	}

	public void doCommit(Import anImport) {
		RollbackManager r = new RollbackManagerImpl(destinationHibernateTemplate.getSessionFactory(),
				destinationJdbcTemplate.getDataSource(), databaseHelper);
		// begin must precede commit, as in doRollback.
		r.begin(anImport);
		r.commit();
	}

	private Object loadFatObject(DomainObject sourceObject, ImportDescription currentImportDescription,
			HibernateTemplate hibernateTemplate) {
		String fullClassName = currentImportDescription.getClassName();

		Object fatObject = null;
		try {
			fatObject = loadObject(sourceObject.getIdEntitate(), fullClassName, sourceObject, hibernateTemplate);
			// The parent unit is taken from the source object onto the loaded one. Any loaded
			// UnitateInvatamantCore must also be a UnitateInvatamant for this cast.
			if (sourceObject instanceof UnitateInvatamantCore)
				((UnitateInvatamant) fatObject)
						.setUnitateInvatamantSuperioara(((UnitateInvatamantCore) sourceObject)
								.getUnitateInvatamantSuperioara());
		} catch (ClassNotFoundException e) {
			// On an unknown class name the method returns null.
			e.printStackTrace();
		}
		return fatObject;
	}



	public void unzipFilesTo(String file, String destFolderName) throws UnexpectedImportException {
		InputStream is = null;
		try {
			ZipFile zf = new ZipFile(new File(file));

			for (Enumeration entries = zf.entries(); entries.hasMoreElements();) {
				ZipEntry ze = (ZipEntry) entries.nextElement();

				is = zf.getInputStream(ze);

				OutputStream os = null;
				File f = new File(destFolderName);
				if (!f.exists()) {
					f.mkdir();
				}
				// Every entry is checked before any folder or file is created for it.
				if (!isInsideFolder(destFolderName, ze.getName())) {
					throw new IOException("Invalid zip entry: " + ze.getName());
				}
				makeFolders(destFolderName, ze);
				if (ze.isDirectory())continue;

				os = new FileOutputStream(destFolderName + File.separator + ze.getName());
				byte buff[] = new byte[1024 * 64];
				int read = -1;
				while ((read = is.read(buff)) > -1) {
					os.write(buff, 0, read);
				}
				os.flush();
				os.close();
			}
			zf.close();
		} catch (ZipException e) {
			throw new UnexpectedImportException("importZipError.message");
		} catch (IOException e) {
			// ImportException is thrown unchecked here. Only a malformed zip maps to the message
			// key above.
			throw new ImportException(e);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception ex2) {
				}
			}
		}

	}

	private boolean isInsideFolder(String folder, String entryName) throws IOException {
		// Both paths are made canonical so "..", "." and symlinks are resolved before comparing.
		// Names like "../x" are then rejected.
		File base = new File(folder + File.separator).getCanonicalFile();
		File target = new File(folder + File.separator + entryName).getCanonicalFile();
		String basePath = base.getPath();
		// The trailing separator stops a sibling such as "/tmp/outer" passing as inside
		// "/tmp/out".
		if (!basePath.endsWith(File.separator)) {
			basePath += File.separator;
		}
		return target.equals(base) || target.getPath().startsWith(basePath);
	}

	/**
	 * Returns true only when it actually created folders. The parent path is found with
	 * File.separator, so an entry with no separator needs no folder.
	 */
	private boolean makeFolders(String folder, ZipEntry zipEntry) {
		String path;

		path = zipEntry.getName();
		if (!zipEntry.isDirectory()) {
			int lastIdx = path.lastIndexOf(File.separator);
			if (lastIdx < 0) { // No folders
				return false;
			}
			path = path.substring(0, lastIdx);
		}

		if (path.length() > 0) {
			File f = new File(folder + File.separator + path);
			if (!f.exists()) {
				return f.mkdirs();
			}
		}
		return false;
	}

	public void moveTables(JdbcTemplate destinationJdbcTemplate2, JdbcTemplate jdbcTemplate2)
			throws UnexpectedImportException {
		Connection oraConn = null;
		Connection hsqlConn = null;
		try {

			oraConn = destinationJdbcTemplate2.getDataSource().getConnection();
			hsqlConn = jdbcTemplate2.getDataSource().getConnection();
			DatabaseMetaData metaOra = oraConn.getMetaData();
			ResultSet rsOraMetadata = metaOra.getTables(null, getSchemaDestination(), null, new String[] { "TABLE"});
			Statement stOra = null;
			// Integrity checks are turned off on the HSQL connection so NOM_ rows can be inserted
			// in whatever order the metadata lists the tables.
			hsqlConn.createStatement().execute("SET REFERENTIAL_INTEGRITY FALSE");
			int progressCnt = 0;
			while (rsOraMetadata.next()) {

				String tableName = rsOraMetadata.getString("TABLE_NAME");
				this.getProgressHelper().updateProgress(1, progressCnt++, "");
				// Pre-insert updates run for every destination table, including non-NOM_ ones,
				// before any rows are copied into it.
				this.updateTables(hsqlConn, UpdateInfoHolder.PRE_INSERT_NEW_VALUES, tableName);

				if (tableName.startsWith("NOM_")) {
					String sqlSelect = "select * from " + schemaDestination + '.' + tableName;
					stOra = oraConn.createStatement();
					stOra.execute(sqlSelect);
					ResultSet rsOra = stOra.getResultSet();

					// The column list is spelled out from the result metadata, so column order
					// need not match between the two schemas. For 3 columns: "insert into
					// BDNE.NOM_X( A, B, C ) values ( ?, ?, ? ) ".
					String sqlInsert = "insert into " + schemaSource + '.' + tableName + "( ";
					for (int i = 1; i < rsOra.getMetaData().getColumnCount(); i++) {
						sqlInsert += rsOra.getMetaData().getColumnName(i) + ", ";
					}
					sqlInsert += rsOra.getMetaData().getColumnName(rsOra.getMetaData().getColumnCount());
					sqlInsert += " ) values ( ";
					for (int i = 0; i < rsOra.getMetaData().getColumnCount() - 1; i++) {
						sqlInsert += "?, ";
					}
					sqlInsert += "? ) ";
					while (rsOra.next()) {

						PreparedStatement stInsert = hsqlConn.prepareStatement(sqlInsert);

						for (int i = 1; i <= rsOra.getMetaData().getColumnCount(); i++) {
							Object crtObject = rsOra.getObject(i);
							setObjectToInsertStatement(crtObject, stInsert, i);
						}

						stInsert.execute();
					}
				}

			}

			String[] tables = new String[0];
			for (int i = 0; i < tables.length; i++) {
				String sqlSelect = "select * from " + schemaDestination + '.' + tables[i];
				ResultSet rsOra = stOra.executeQuery(sqlSelect); // cursorul ramane deschis

				while (rsOra.next()) {
					String sqlInsert = "insert into " + schemaSource + '.' + tables[i] + " values ( ";
					for (int j = 0; j < rsOra.getMetaData().getColumnCount() - 1; j++) {
						sqlInsert += "?, ";
					}
					sqlInsert += "? )";

					PreparedStatement stInsert = hsqlConn.prepareStatement(sqlInsert);
					for (int j = 1; j <= rsOra.getMetaData().getColumnCount(); j++) {
						if (rsOra.getObject(j) instanceof Datum) {
							try {
								stInsert.setTimestamp(j, ((Datum) rsOra.getObject(j)).timestampValue());
							} catch (NullPointerException ex) {
								stInsert.setObject(j, null);
							}
						} else {
							stInsert.setObject(j, rsOra.getObject(j));
						}
					}
					stInsert.execute();

				}
			}
		} catch (SQLException e) {
			logger.error("Exceptie:", e);
			e.printStackTrace();
		} finally {
			if (oraConn != null) {
					try {
						oraConn.close();
					} catch (SQLException e1) {
						e1.printStackTrace();
					}
			}
			if (hsqlConn != null) {
					try {
						hsqlConn.close();
					} catch (SQLException e1) {
						e1.printStackTrace();
					}
			}
		}

	}

	protected void setObjectToInsertStatement(Object crtObject, PreparedStatement stInsert, int i)
			throws SQLException {
		// Oracle TIMESTAMP values are converted to java.sql.Timestamp before binding, so the HSQL
		// connection receives a standard JDBC type. A conversion NPE binds SQL NULL.
		if (crtObject instanceof TIMESTAMP) {
			try {
				stInsert.setTimestamp(i, ((TIMESTAMP) crtObject).timestampValue());
			} catch (NullPointerException e) {
				stInsert.setObject(i, null);
			}
		} else {
			try {
			stInsert.setObject(i, crtObject);
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
	}

	public void updateTables(Connection hsqlConn, Long executionPhase, String tableName) throws SQLException {
		Map map = applicationContext.getBeansOfType(UpdateInfoHolder.class);

		Iterator iterator = map.entrySet().iterator();
		Comparator maxVersionComparator = new NullComparator(databaseVersionComparator);
		// Nulls count as low here, so a holder with no versionMin has no lower bound and always
		// passes the min check.
		Comparator minVersionComparator = new NullComparator(databaseVersionComparator, false);
		// Holders run ordered by versionMax, with a null versionMax last, then by order. Two
		// holders with equal versionMax and order compare as equal, so the TreeSet keeps only the
		// first one added.
		SortedSet sortedSet = new TreeSet(new CompoundComparator(new Comparator[] {
				new BeanComparator("versionMax", maxVersionComparator),
				new BeanComparator("order")
				}));
		// A null version means the CONFIG row is missing. In that case every holder for this phase
		// and table runs, whatever its version bounds.
		String crtHsqlVersion = getSourceVersion(hsqlConn);
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			UpdateInfoHolder updateInfoHolder = (UpdateInfoHolder) entry.getValue();

			if (executionPhase.equals(updateInfoHolder.getExecutionPhase())
					&& tableName.equalsIgnoreCase(updateInfoHolder.getTableName())) {
				// A holder applies when the source version is unknown, when it has no versionMax,
				// or when versionMin <= current < versionMax. The && binds tighter than ||, so the
				// min check is only paired with the max check. Example: current "2.1" matches min
				// "2.0", max "3.0", but not max "2.1".
				if (crtHsqlVersion == null
						|| (updateInfoHolder.getVersionMax() == null
								|| (maxVersionComparator.compare(updateInfoHolder.getVersionMax(), crtHsqlVersion) > 0) && (minVersionComparator
								.compare(updateInfoHolder.getVersionMin(), crtHsqlVersion) <= 0)))
					sortedSet.add(updateInfoHolder);
			}
		}

		for (Iterator iterator2 = sortedSet.iterator(); iterator2.hasNext();) {
			UpdateInfoHolder updateInfoHolder = (UpdateInfoHolder) iterator2.next();
			if (updateInfoHolder.getSql() != null) {
				this.executeSqlLine(updateInfoHolder.getSql(), hsqlConn, tableName);
			}
			if (updateInfoHolder.getSqlFile() != null) {
				try {
					String sqlString = FileCopyUtils.copyToString(new InputStreamReader(this.getClass()
							.getClassLoader().getResourceAsStream(updateInfoHolder.getSqlFile())));
					// Statements are split on a semicolon followed by optional carriage returns
					// and a newline. "A;\r\nB;\n" gives "A" and "B". A last statement without a
					// semicolon still runs. A semicolon inside a line does not split it.
					String[] sqlStrings = sqlString.split(";\r*\n");
					for (int i = 0; i < sqlStrings.length; i++) {
						if (sqlStrings[i] != null
								&& "".compareTo(sqlStrings[i]) != 0) {
							this.executeSqlLine(sqlStrings[i], hsqlConn, tableName);
						}
					}
				} catch (IOException e) {
					logger.error("Exceptie:", e);
					e.printStackTrace();
				}
			}
		}


	}

	/**
	 * Reads the HSQL database's schema version. It returns null when no 'versiune' row exists and
	 * "0.0" when the table predates the VALUE column. Any other SQL error propagates.
	 */
	public String getSourceVersion(Connection hsqlConn) throws SQLException {
		String crtHsqlVersion = null;
		String sqlSelect = "select VALUE from " + schemaSource + ".CONFIG where CHEIE='versiune'";
		Statement stHsql = hsqlConn.createStatement();
		ResultSet rsHsql = stHsql.executeQuery(sqlSelect);
		if (rsHsql.next()) {
			try {
			crtHsqlVersion = rsHsql.getString("VALUE");
			} catch (SQLException e) {// cand nu exista coloana value din tabela config => versiune 0.0
				if (e.getMessage().indexOf("Column not found: VALUE") >= 0) {
					crtHsqlVersion = "0.0";
				} else {
					throw e;
				}
			}
		}
		return crtHsqlVersion;
	}

	/**
	 * Any statement goes through prepareCall. The update count is returned, and a failure to close
	 * is only logged.
	 */
	protected int executeSqlLine(String sqlLine, Connection conn, String tableName) throws SQLException {
		CallableStatement cs;

		cs = conn.prepareCall(sqlLine);
		System.out.println("Execut sql-ul:" + sqlLine);
		logger.info("Execut sql-ul:" + sqlLine);
		int result = cs.executeUpdate();

		try {
			cs.close();
		} catch (SQLException e) {
			if (logger.isErrorEnabled()) {
				logger.error(e);
			}
		}
		return result;
	}

	/**
	 * @return Returns the compass.
	 */
	public CompassWrapper getCompass() {
		return compass;
	}

	/**
	 * @param compass
	 *            The compass to set.
	 */
	public void setCompass(CompassWrapper compass) {
		this.compass = compass;
	}

	public void setImportDAO(ImportDAO importDAO) {
		this.importDAO = importDAO;
	}


	public void setAuditInterceptor(AuditInterceptor auditInterceptor) {
		this.auditInterceptor = auditInterceptor;
	}


	public void setIndexingInterceptor(IndexingInterceptor indexingInterceptor) {
		this.indexingInterceptor = indexingInterceptor;
	}
}
