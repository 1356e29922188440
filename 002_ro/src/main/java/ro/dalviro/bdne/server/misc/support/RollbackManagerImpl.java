/*
 * Records, for each change made during a data import, an SQL statement that undoes it, and later
 * replays those statements to undo the import. begin stores the Import that every later call
 * needs. saveDomainObjectOpperation turns an old/new pair into the inverse statement and saves it
 * as a RollbackOperation linked to that import. rollback reads the saved statements newest first,
 * runs them over JDBC and can publish index changes. Row-level wrappers are turned into SQL from
 * their column lists, and mapped classes from Hibernate EntityPersister metadata. rollback and
 * commit each end by writing the import's final status.
 */
package ro.dalviro.bdne.server.misc.support;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.SessionFactory;
import net.sf.hibernate.persister.EntityPersister;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jdbc.UncategorizedSQLException;
import org.springframework.jdbc.datasource.DataSourceUtils;
import org.springframework.orm.hibernate.HibernateTemplate;

import ro.dalviro.bdne.exceptions.RollbackException;
import ro.dalviro.bdne.misc.rollback.RollbackOperationError;
import ro.dalviro.bdne.misc.rollback.SCDomainObjectWrapper;
import ro.dalviro.bdne.model.DomainObject;
import ro.dalviro.bdne.model.IndexableDomainObject;
import ro.dalviro.bdne.model.dataimport.Import;
import ro.dalviro.bdne.model.dataimport.RollbackOperation;
import ro.dalviro.bdne.server.indexing.IndexingInterceptor;
import ro.dalviro.bdne.server.misc.RollbackManager;
import ro.dalviro.bdne.server.varia.imp.DatabaseHelper;

public class RollbackManagerImpl implements RollbackManager {

	/**
	 * Shared by all instances; every generated undo statement is logged at debug level.
	 */
	protected static Log log = LogFactory.getLog(RollbackManagerImpl.class);

	//codurile de operatii
	public static Long OPERATION_INSERT = new Long(1);
	/**
	 * Codes saved in RollbackOperation.operationId; rollback compares them with longValue, so only
	 * the numbers matter, not the Long instances.
	 */
	public static Long OPERATION_UPDATE = new Long(2);
	public static Long OPERATION_DELETE = new Long(3);

	/**
	 * Set by begin and used by saveDomainObjectOpperation, rollback and commit, each of which
	 * throws IllegalStateException while it is null.
	 */
	private Import importRef;
	private SessionFactory sessionFactory;
	private DataSource dataSource;
	private HibernateTemplate hibernateTemplate;
	/**
	 * Left null by the first two constructors, in which case rollback publishes no index changes.
	 */
	private IndexingInterceptor indexingInterceptor;
	/**
	 * Turns each value into its SQL literal form for every generated statement.
	 */
	private DatabaseHelper databaseHelper;

	/**
	 * indexingInterceptor stays null with this constructor, so rollback publishes no index
	 * changes.
	 */
	public RollbackManagerImpl(SessionFactory sessionFactory, DataSource dataSource, DatabaseHelper databaseHelper) {
		this.databaseHelper = databaseHelper;
		this.sessionFactory = sessionFactory;
		this.dataSource = dataSource;
		this.hibernateTemplate = new HibernateTemplate(sessionFactory);
	}

	/**
	 * Uses the given template instead of building one, and, like the first constructor, leaves
	 * indexingInterceptor null.
	 */
	public RollbackManagerImpl(SessionFactory sessionFactory, DataSource dataSource, HibernateTemplate hibernateTemplate, DatabaseHelper databaseHelper) {
		this.databaseHelper = databaseHelper;
		this.sessionFactory = sessionFactory;
		this.dataSource = dataSource;
		this.hibernateTemplate = hibernateTemplate;
	}

	/**
	 * The only constructor that sets indexingInterceptor, so only instances built here publish
	 * index changes on rollback.
	 */
	public RollbackManagerImpl(SessionFactory sessionFactory, DataSource dataSource, IndexingInterceptor indexingInterceptor, DatabaseHelper databaseHelper) {
		this.databaseHelper = databaseHelper;
		this.sessionFactory = sessionFactory;
		this.dataSource = dataSource;
		this.hibernateTemplate = new HibernateTemplate(sessionFactory);
		this.indexingInterceptor = indexingInterceptor;
	}

	/**
	 * Salveaza operatia executata pe obiect in functie de starea vechie si
	 * starea post modificare a acesteia.
	 * Daca oldDomainObject == null atunci s-a facut un insert pe obiectul
	 * newDomainobject. Daca newDomainObject == null atunci s-a facut un delete,
	 * daca ambele obiecte sunt null se arunca o IllegalArgumentException.
	 * 
	 * @param oldDomainObject
	 * @param newDomainObject
	 */
	public void saveDomainObjectOpperation(DomainObject oldDomainObject, DomainObject newDomainObject) {
		// begin must be called first, because every saved operation is tied to importRef.
		if (importRef == null) {
			throw new IllegalStateException("Nu pot salva operatia deoarece nu este asociata cu un id de import");
		}
		if (oldDomainObject == null && newDomainObject == null) {
			throw new IllegalArgumentException("oldDomainObject == newDomainObject == null");
		}

		RollbackOperation operation = new RollbackOperation();
		operation.setImportRef(importRef);

		// One wrapper on either side selects the table branch; in the update case both objects are
		// cast, so both must then be wrappers.
		if (oldDomainObject instanceof SCDomainObjectWrapper || newDomainObject instanceof SCDomainObjectWrapper) {
			// E o operatie pe tabel conform clasei SCDOmainObjectWrapper
			operation.setTipEntitate(RollbackOperation.TIP_ENTITATE_TABEL);
			// The saved SQL is the inverse of the change: a delete is recorded as an INSERT of the
			// old row, an insert as a DELETE, and an update as an UPDATE back to the old values.
			if (oldDomainObject != null && newDomainObject == null) {
				operation.setOperationId(OPERATION_DELETE);
				operation.setNumeEntitate(((SCDomainObjectWrapper) oldDomainObject).getTableName());
				operation.setIdEntitate(oldDomainObject.getIdEntitate());
				operation.setSql(writeDeleteSCDomainObject((SCDomainObjectWrapper) oldDomainObject));
			} else if (oldDomainObject == null && newDomainObject != null) {
				operation.setOperationId(OPERATION_INSERT);
				operation.setIdEntitate(newDomainObject.getIdEntitate());
				operation.setNumeEntitate(((SCDomainObjectWrapper) newDomainObject).getTableName());
				operation.setSql(writeInsertSCDomainObject((SCDomainObjectWrapper) newDomainObject));
			} else {
				operation.setOperationId(OPERATION_UPDATE);
				operation.setIdEntitate(oldDomainObject.getIdEntitate());
				operation.setNumeEntitate(((SCDomainObjectWrapper) oldDomainObject).getTableName());
				operation.setSql(writeModifySCDomainObject((SCDomainObjectWrapper) oldDomainObject, (SCDomainObjectWrapper) newDomainObject));
			}
		} else {
			// E o operatie pe framework
			operation.setTipEntitate(RollbackOperation.TIP_ENTITATE_CLASA);
			if (oldDomainObject != null && newDomainObject == null) {
				// Delete
				operation.setOperationId(OPERATION_DELETE);
				operation.setIdEntitate(oldDomainObject.getIdEntitate());
				operation.setNumeEntitate(oldDomainObject.getClass().getName());
				// The write methods return null for unmapped classes or on Hibernate errors; the
				// operation is then still saved, with no SQL.
				operation.setSql(writeDeleteDomainObject(oldDomainObject));
			} else if (oldDomainObject == null && newDomainObject != null) {
				// Insert
				operation.setOperationId(OPERATION_INSERT);
				operation.setIdEntitate(newDomainObject.getIdEntitate());
				operation.setNumeEntitate(newDomainObject.getClass().getName());
				operation.setSql(writeInsertDomainObject(newDomainObject));
			} else {
				// Modify
				operation.setOperationId(OPERATION_UPDATE);
				operation.setIdEntitate(newDomainObject.getIdEntitate());
				operation.setNumeEntitate(newDomainObject.getClass().getName());
				operation.setSql(writeModifyDomainObject(oldDomainObject, newDomainObject));

			}
		}

		//salvam 
		getHibernateTemplate().save(operation);
		// Flushing sends the insert to the database at once instead of leaving it pending in the
		// session.
		getHibernateTemplate().flush();
	}

	/**
	 * Builds an UPDATE that restores the old row. Index 0 of the column and value lists is the
	 * primary key. For columns [ID, NAME, QTY] and old values [7, a, 3], it gives UPDATE T SET
	 * NAME = a, QTY = 3 WHERE ID = 7, with each value escaped.
	 */
	private String writeModifySCDomainObject(SCDomainObjectWrapper oldDomainObject, SCDomainObjectWrapper newDomainObject) {
		if (!oldDomainObject.getTableName().equals(newDomainObject.getTableName())) {
			throw new IllegalArgumentException("Obiectele se mapaeaza pe tabele diferite");
		}
		// The primary keys must match, or the restore would target a different row than the one
		// changed.
		if (!oldDomainObject.getPropertyValues().get(0).equals(newDomainObject.getPropertyValues().get(0))) {
			throw new IllegalArgumentException("Obiectele au pk-uri diferite");
		}
		StringBuffer sb = new StringBuffer();
		sb.append("UPDATE ");
		sb.append(oldDomainObject.getTableName());
		sb.append(" SET ");

		boolean first = true;
		// Starts at 1 because column 0 is the key and goes into the WHERE clause instead.
		for (int i = 1; i < oldDomainObject.getPropertyColumnNames().size(); i++) {
			if (!first) {
				sb.append(", ");
			} else {
				first = false;
			}
			String columnName = (String) oldDomainObject.getPropertyColumnNames().get(i);
			sb.append(columnName);
			sb.append(" = ");
			sb.append(databaseHelper.escapeObject(oldDomainObject.getPropertyValues().get(i)));

		}
		//adaug clauza where
		sb.append(" WHERE ");
		sb.append(oldDomainObject.getPropertyColumnNames().get(0));
		sb.append(" = ");
		sb.append(databaseHelper.escapeObject(oldDomainObject.getPropertyValues().get(0)));
		if (log.isDebugEnabled()) {
			log.debug(sb.toString());
		}
		return sb.toString();
	}

	/**
	 * Undoes an insert by deleting the row through its key at index 0; the other columns are not
	 * needed.
	 */
	private String writeInsertSCDomainObject(SCDomainObjectWrapper newDomainObject) {
		StringBuffer sb = new StringBuffer();
		sb.append("DELETE FROM ");
		sb.append(newDomainObject.getTableName());
		sb.append(" WHERE ");
		sb.append(newDomainObject.getPropertyColumnNames().get(0));
		sb.append(" = ");
		sb.append(databaseHelper.escapeObject(newDomainObject.getPropertyValues().get(0)));
		if (log.isDebugEnabled()) {
			log.debug(sb.toString());
		}
		return sb.toString();
	}

	/**
	 * Undoes a delete by inserting every saved column, key included. Both loops walk the same
	 * indexes, so column names and values line up.
	 */
	private String writeDeleteSCDomainObject(SCDomainObjectWrapper oldScDomainObjectWrapper) {
		StringBuffer sb = new StringBuffer();
		sb.append("INSERT INTO ");
		sb.append(oldScDomainObjectWrapper.getTableName());
		sb.append(" (");

		boolean first = true;
		for (int i = 0; i < oldScDomainObjectWrapper.getPropertyColumnNames().size(); i++) {
			if (!first) {
				sb.append(", ");
			} else {
				first = false;
			}
			sb.append(oldScDomainObjectWrapper.getPropertyColumnNames().get(i));
		}
		sb.append(") VALUES (");
		first = true;
		for (int i = 0; i < oldScDomainObjectWrapper.getPropertyColumnNames().size(); i++) {
			if (!first) {
				sb.append(", ");
			} else {
				first = false;
			}
			sb.append(databaseHelper.escapeObject(oldScDomainObjectWrapper.getPropertyValues().get(i)));
		}
		sb.append(")");
		if (log.isDebugEnabled()) {
			log.debug(sb.toString());
		}
		return sb.toString();
	}

	/**
	 * Builds an UPDATE that puts back the old object's updatable properties. It returns null when
	 * the class is not mapped by an EntityPersister or Hibernate fails.
	 */
	private String writeModifyDomainObject(DomainObject oldDomainObject, DomainObject newDomainObject) {
		// Accepts classes where either one is a subclass of the other, so an object and a subclass
		// instance of the same entity both pass.
		if (!oldDomainObject.getClass().isAssignableFrom(newDomainObject.getClass()) && !newDomainObject.getClass().isAssignableFrom(oldDomainObject.getClass())) {
			throw new IllegalArgumentException("Obiectele sunt de clase diferite");
		}
		// Null-aware id comparison: two null ids count as equal, and one null id counts as
		// different.
		if (oldDomainObject.getIdEntitate() == null ? newDomainObject.getIdEntitate() != null : !oldDomainObject.getIdEntitate().equals(newDomainObject.getIdEntitate())) {
			throw new IllegalArgumentException("Obiectele au id-uri diferite");
		}
		StringBuffer sb = new StringBuffer();
		try {

			if (!(sessionFactory.getClassMetadata(oldDomainObject.getClass()) instanceof EntityPersister)) {
				return null;
			}

			EntityPersister entityPersister = (EntityPersister) sessionFactory.getClassMetadata(oldDomainObject.getClass());

			Map propertyMap = getUpdatePropertyMap(oldDomainObject);
			sb.append("UPDATE ");
			sb.append(entityPersister.getTableName());
			sb.append(" SET ");
			boolean first = true;
			for (Iterator iter = propertyMap.keySet().iterator(); iter.hasNext();) {
				String propertyName = (String) iter.next();

				// The identifier stays out of SET because it is used in the WHERE clause below.
				if (propertyName.equals(entityPersister.getIdentifierPropertyName())) {
					continue;
				}
				if (!first) {
					sb.append(", ");
				} else {
					first = false;
				}
				sb.append(propertyMap.get(propertyName));
				sb.append(" = ");
				// Associations are written as the id of the linked entity, through
				// getIdFromDomainObject.
				sb.append(databaseHelper.escapeObject(getIdFromDomainObject(entityPersister.getPropertyValue(oldDomainObject, propertyName))));

			}
			sb.append(" WHERE ");
			sb.append(entityPersister.getIdentifierColumnNames()[0]);
			sb.append(" = ");

			sb.append(entityPersister.getIdentifier(oldDomainObject));
			// For versioned entities the WHERE clause also needs the new object's version, so the
			// restore matches only while the row still has that version. Otherwise no row changes,
			// and rollback reports an optimistic locking failure.
			if (entityPersister.getVersionColumnName() != null) {
				sb.append(" AND ");
				sb.append(entityPersister.getVersionColumnName());
				sb.append(" = ");
				sb.append(databaseHelper.escapeObject(entityPersister.getVersion(newDomainObject)));
			}
			if (log.isDebugEnabled()) {
				log.debug(sb.toString());
			}
			return sb.toString();
		} catch (HibernateException e) {
			if (log.isErrorEnabled()) {
				log.error(e);
			}
			return null;
		}
	}

	/**
	 * Undoes an insert with a DELETE by id. It returns null for unmapped classes, for ids that
	 * span more than one column or none, and on Hibernate errors.
	 */
	private String writeInsertDomainObject(DomainObject newDomainObject) {

		try {
			//Fie nu e clasa persistenta
			if (!(sessionFactory.getClassMetadata(newDomainObject.getClass()) instanceof EntityPersister)) {
				return null;
			}

			EntityPersister entityPersister = (EntityPersister) sessionFactory.getClassMetadata(newDomainObject.getClass());
			//Fie nu are un identifier de o coloana
			if (entityPersister.getIdentifierColumnNames().length != 1) {
				return null;
			}

			StringBuffer sb = new StringBuffer();
			sb.append("DELETE FROM ");
			sb.append(entityPersister.getTableName());
			sb.append(" WHERE ");
			sb.append(entityPersister.getIdentifierColumnNames()[0]);
			sb.append(" = ");

			sb.append(entityPersister.getIdentifier(newDomainObject));
			//Adaug constrangere de versiune
			if (entityPersister.getVersionColumnName() != null) {
				sb.append(" AND ");
				sb.append(entityPersister.getVersionColumnName());
				sb.append(" = ");
				sb.append(databaseHelper.escapeObject(entityPersister.getVersion(newDomainObject)));
			}
			if (log.isDebugEnabled()) {
				log.debug(sb.toString());
			}
			return sb.toString();
		} catch (HibernateException e) {
			log.error("HibernateException", e);
			return null;
		}
	}

	/**
	 * Undoes a delete with an INSERT of the old object's id and insertable properties, or returns
	 * null when the class is unmapped or Hibernate fails.
	 */
	private String writeDeleteDomainObject(DomainObject oldDomainObject) {
		StringBuffer sb = new StringBuffer();
		try {

			if (!(sessionFactory.getClassMetadata(oldDomainObject.getClass()) instanceof EntityPersister)) {
				return null;
			}

			EntityPersister entityPersister = (EntityPersister) sessionFactory.getClassMetadata(oldDomainObject.getClass());

			Map propertiesMap = getInsertPropertyMap(oldDomainObject);

			sb.append("INSERT INTO ");
			sb.append(entityPersister.getTableName());
			sb.append(" (");
			boolean first = true;
			// Both loops walk the same LinkedHashMap, so the column list and the value list come
			// out in the same order.
			for (Iterator iter = propertiesMap.keySet().iterator(); iter.hasNext();) {
				String propertyName = (String) iter.next();
				if (!first) {
					sb.append(", ");
				} else {
					first = false;
				}
				sb.append(propertiesMap.get(propertyName));
			}

			sb.append(")");
			sb.append(" VALUES (");

			first = true;
			for (Iterator iter = propertiesMap.keySet().iterator(); iter.hasNext();) {
				String propertyName = (String) iter.next();

				if (!first) {
					sb.append(", ");
				} else {
					first = false;
				}

				// The identifier property takes its value from the persister's getIdentifier; the
				// other properties take theirs from getPropertyValue.
				if (propertyName.equals(entityPersister.getIdentifierPropertyName())) {
					sb.append(entityPersister.getIdentifier(oldDomainObject));
				} else {
					sb.append(databaseHelper.escapeObject(getIdFromDomainObject(entityPersister.getPropertyValue(oldDomainObject, propertyName))));
				}

			}
			sb.append(")");
			if (log.isDebugEnabled()) {
				log.debug(sb.toString());
			}
			return sb.toString();

		} catch (HibernateException e) {
			log.error("Hibernate error", e);
			return null;
		}

	}

	/**
	 * Swaps a mapped DomainObject value for its identifier, so a reference is written as the key
	 * of the linked row. Other values, null included, are returned unchanged, and so is a mapped
	 * object if Hibernate fails.
	 */
	private Serializable getIdFromDomainObject(Object propertyValue) {
		try {
			if (propertyValue != null && propertyValue instanceof DomainObject) {
				//e de clasa DomainObject
				if (sessionFactory.getClassMetadata(propertyValue.getClass()) instanceof EntityPersister) {
					// e domain object in adevar
					return ((EntityPersister) sessionFactory.getClassMetadata(propertyValue.getClass())).getIdentifier(propertyValue);
				}
			}
		} catch (HibernateException e) {
			log.error("Error: ", e);
		}
		return (Serializable) propertyValue;
	}

	//id-ul si toate proprietatile care se pot insera
	private Map getInsertPropertyMap(DomainObject oldDomainObject) throws HibernateException {
		// Maps property name to its first column name: the identifier first, then each insertable
		// property that has a column. LinkedHashMap keeps this order for the writers that loop
		// over it twice.
		Map retMap = new LinkedHashMap();
		if (sessionFactory.getClassMetadata(oldDomainObject.getClass()) instanceof EntityPersister) {
			EntityPersister entityPersister = (EntityPersister) sessionFactory.getClassMetadata(oldDomainObject.getClass());
			//fac pentru id
			if (entityPersister.getIdentifierColumnNames().length > 0) {
				retMap.put(entityPersister.getIdentifierPropertyName(), entityPersister.getIdentifierColumnNames()[0]);
			}

			//fac pentru proprietati
			String[] propertyNames = entityPersister.getPropertyNames();
			for (int i = 0; i < propertyNames.length; i++) {
				// A property with several columns only adds its first column.
				if (entityPersister.getPropertyInsertability()[i] && entityPersister.getSubclassPropertyColumnNames(i).length > 0) {
					retMap.put(propertyNames[i], entityPersister.getSubclassPropertyColumnNames(i)[0]);
				}
			}
		}
		return retMap;
	}

	//id-ul si toate proprietatile care se pot face update
	private Map getUpdatePropertyMap(DomainObject oldDomainObject) throws HibernateException {
		// Same as getInsertPropertyMap, but it keeps the updatable properties instead of the
		// insertable ones.
		Map retMap = new LinkedHashMap();
		if (sessionFactory.getClassMetadata(oldDomainObject.getClass()) instanceof EntityPersister) {
			EntityPersister entityPersister = (EntityPersister) sessionFactory.getClassMetadata(oldDomainObject.getClass());
			//fac pentru id
			if (entityPersister.getIdentifierColumnNames().length > 0) {
				retMap.put(entityPersister.getIdentifierPropertyName(), entityPersister.getIdentifierColumnNames()[0]);
			}

			//fac pentru proprietati
			String[] propertyNames = entityPersister.getPropertyNames();
			for (int i = 0; i < propertyNames.length; i++) {
				if (entityPersister.getPropertyUpdateability()[i] && entityPersister.getSubclassPropertyColumnNames(i).length > 0) {
					retMap.put(propertyNames[i], entityPersister.getSubclassPropertyColumnNames(i)[0]);
				}
			}
		}
		return retMap;
	}

	/**
	 * Initiaza o schema de rollback asociata importului dat.
	 * <B>Obligatoriu</B> de apelat la inceputul fiecarui import,
	 * dupa crearea importului.
	 * @param importRef
	 */
	public Import begin(Import importRef) {
		// Replaces any import set earlier; operations saved from now on belong to this one.
		this.importRef = importRef;
		return importRef;
	}

	/**
	 * Undoes every saved operation of the current import, newest first, and marks the import as
	 * rolled back. Failed steps are collected; unless forceCommit is true they are thrown as a
	 * RollbackException, otherwise they are returned.
	 */
	public List rollback(Boolean forceCommit) throws RollbackException {
		Connection connection = null;
		Statement qs = null;
		List errorList = new ArrayList();
		try {

			if (importRef == null) {
				throw new IllegalStateException("Nu sunt asociat cu un import");
			}
			//obtin conexiunea
			connection = DataSourceUtils.getConnection(dataSource);

			//determin numele tabelei cu operatiile de rollback
			String tableName = "rollback";

			// Falls back to the table name rollback when RollbackOperation has no EntityPersister
			// mapping or the lookup fails.
			try {
				if (sessionFactory.getClassMetadata(RollbackOperation.class) instanceof EntityPersister) {
					tableName = ((EntityPersister) sessionFactory.getClassMetadata(RollbackOperation.class)).getTableName();
				}
			} catch (HibernateException e) {
				if (log.isErrorEnabled()) {
					log.error(e);
				}
			}
			qs = connection.createStatement();
			// Descending id order undoes the latest change first. For example, an insert of a row
			// and then an update of it are undone by restoring the update, then deleting the row;
			// in the other order the restore would find no row.
			ResultSet rs = qs.executeQuery(
					"select * from " + tableName + " ro where ro.id_import = " + importRef.getIdEntitate().longValue()
							+ " order by ro.id_rollback desc");

			while (rs.next()) {
				// Columns are read by name from the raw row, so they must match the table mapping
				// of RollbackOperation.
				RollbackOperation rollbackOperation = new RollbackOperation(new Long(rs.getLong("id_rollback")), importRef, new Long(rs.getLong("id_operation")), new Long(
						rs.getLong("id_entitate")), rs.getString("tip_entitate"), rs.getString("nume_entitate"), rs.getString("sql"));

				
				Long operationCode = rollbackOperation.getOperationId();
				//interpretez sql-ul
				String sql = rollbackOperation.getSql();

				if (log.isDebugEnabled()) {
					log.debug("Execut SQL-ul: " + sql);
				}

				//fac un statement si execut sql-ul
				Statement cs = connection.createStatement();

				//incerc sa obtin clasa aferenta numelui de entitate
				Class clazz = null;
				try {
					// For table operations the name is a table name; when no class has that name
					// the error is only logged and index publishing is skipped.
					clazz = Class.forName(rollbackOperation.getNumeEntitate());
				} catch (ClassNotFoundException e) {
					if (log.isErrorEnabled()) {
						log.error(e);
					}
				}
				IndexableDomainObject indexableDomainObject = null;
				// The indexable object is loaded before its undo SQL runs, while an inserted row
				// still exists, and evicted so the session keeps no copy of a row the raw SQL then
				// changes.
				if (clazz != null && IndexableDomainObject.class.isAssignableFrom(clazz)) {
					//e clasa care poate fi indexata
					//incerc sa-i fac load la entitatea respectiva tinand cont de rollbackOperation.getIdEntitate(); 
					indexableDomainObject = (IndexableDomainObject) getHibernateTemplate().load(clazz, rollbackOperation.getIdEntitate());
					//scot obiectul din cache-ul sesiunii
					getHibernateTemplate().evict(indexableDomainObject);
				}
				try {
					long rowsUpdated = cs.executeUpdate(sql);
					// Any count other than exactly one row, including zero, is reported as an
					// optimistic locking failure, and the loop goes on.
					if (rowsUpdated != 1) {
						errorList.add(new RollbackOperationError(RollbackOperationError.ERROR_OPTIMISTIC_LOCKING_FAILURE, rollbackOperation));
					} else {
						// Index changes follow the undo: undoing an insert removes the object from
						// the index, and undoing an update or delete sets it again.
						if (RollbackOperation.TIP_ENTITATE_CLASA.equals(rollbackOperation.getTipEntitate()) && indexableDomainObject != null && indexingInterceptor != null) {
							//operatie pe cadrul hibernate si obiectul este indexabil
							//public schimbarea de index corespunzatoare operatiei initiale
							if (operationCode.longValue() == OPERATION_INSERT.longValue()) {
								indexingInterceptor.publishIndexChange(indexableDomainObject, "remove");
							} else if (operationCode.longValue() == OPERATION_UPDATE.longValue() || operationCode.longValue() == OPERATION_DELETE.longValue()) {
								indexingInterceptor.publishIndexChange(indexableDomainObject, "set");
							}
						}
					}
				} catch (SQLException e) {
					// A failing statement is recorded and the loop goes on to the next operation.
					errorList.add(new RollbackOperationError(RollbackOperationError.ERROR_SQL_EXECUTION, rollbackOperation, e));
					if (log.isErrorEnabled()) {
						log.error("Nu am putut executa o operatie de rollback", e);
					}
				}

				//inchid statement-ul
				cs.close();
			}

			//inchid resultset-ul
			rs.close();

			//setez starea importului ca fiind "rollback-ed"
			Import myImport = (Import) getHibernateTemplate().load(Import.class, importRef.getIdEntitate());
			// The status is written and flushed even when errors were collected, before any
			// RollbackException is thrown.
			myImport.setStatus(Import.STATUS_ROLLEDBACK);
			getHibernateTemplate().saveOrUpdate(myImport);
			getHibernateTemplate().flush();
			// Only a forced rollback (true) returns the errors; null or false throws them.
			if (errorList.size() != 0 && !Boolean.TRUE.equals(forceCommit)) {
				//au aparut erori si nu se forteaza commit-ul
				throw new RollbackException(errorList);
			}

			return errorList;

		} catch (SQLException e1) {
			log.error("Eroare stupida de SQL", e1);
			// SQL failures outside single undo steps, such as getting the connection or reading
			// the operations, are rethrown as Spring's unchecked UncategorizedSQLException.
			throw new UncategorizedSQLException("rollback", null, e1);
		} finally {
			// Only the outer statement and the connection are closed here; the result set and the
			// per-operation statements are closed inside the loop.
			if (qs != null) {
				try {
					qs.close();
				} catch (SQLException e) {
					log.error("Nu am putut inchide statement-ul", e);
				}
			}
			//conexiunea se inchide in orice caz
			DataSourceUtils.closeConnectionIfNecessary(connection, dataSource);
		}
	}

	/**
	 * Marcheaza importul asociat acestei scheme de rollback ca fiind comis.
	 */
	public void commit() {
		// Needs begin first, like rollback; it only changes the import's status and leaves the
		// saved operations in place.
		if (importRef == null) {
			throw new IllegalStateException("Nu sunt asociat cu un import");
		}
		//setez starea importului ca fiind "commited"
		Import myImport = (Import) getHibernateTemplate().load(Import.class, importRef.getIdEntitate());
		myImport.setStatus(Import.STATUS_COMMITED);
		getHibernateTemplate().saveOrUpdate(myImport);
		getHibernateTemplate().flush();
	}

	private HibernateTemplate getHibernateTemplate() {
		return hibernateTemplate;
	}
}
