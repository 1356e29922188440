/*
 * Business layer for managing import records. Reading, listing, saving and deleting Import entries
 * is delegated to ImportDAO. Undoing or confirming an import is handled by a RollbackManagerImpl
 * built fresh on each call from the injected session factory and data source. Because the manager
 * is created per call and then discarded, this class keeps no rollback state between calls.
 */
package ro.dalviro.bdne.server.bo;

import java.util.List;

import javax.sql.DataSource;

import net.sf.hibernate.SessionFactory;

import ro.dalviro.bdne.bo.ImportManagementBO;
import ro.dalviro.bdne.exceptions.DataIntegrityViolation;
import ro.dalviro.bdne.exceptions.OptimisticLockFailure;
import ro.dalviro.bdne.exceptions.RollbackException;
import ro.dalviro.bdne.exceptions.UniqueKeysViolation;
import ro.dalviro.bdne.generic.suport.GenericBOImpl;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.Pagina;
import ro.dalviro.bdne.model.dataimport.Import;
import ro.dalviro.bdne.server.dao.imp.ImportDAO;
import ro.dalviro.bdne.server.indexing.IndexingInterceptor;
import ro.dalviro.bdne.server.misc.RollbackManager;
import ro.dalviro.bdne.server.misc.support.RollbackManagerImpl;

public class ImportManagementBOImpl extends GenericBOImpl implements ImportManagementBO {

	private ImportDAO importDAO;
	
	private SessionFactory sessionFactory;
	
	private DataSource dataSource;
	
	private IndexingInterceptor indexingInterceptor;

	public Import getImport(Long importId) {
		return importDAO.getImport(importId);
	}

	public Pagina getImporturi(Pagina pag, FilterOptions fo) {
		return importDAO.getImporturi(pag, fo);
	}

	public Import setImport(Import impor) throws OptimisticLockFailure, DataIntegrityViolation, UniqueKeysViolation {
		return importDAO.setImport(impor);
	}

	public void deleteImport(Import impor) throws OptimisticLockFailure, DataIntegrityViolation {
		importDAO.deleteImport(impor);
	}

	/**
	 * The manager receives the import through begin before rollback(force) is called, and the
	 * returned list is whatever rollback produces. This constructor also receives the indexing
	 * interceptor, which doCommit does not pass.
	 */
	public List doRollback(Import impor, Boolean force) throws RollbackException {
		RollbackManager rb = new RollbackManagerImpl(sessionFactory, dataSource, indexingInterceptor, null);
		rb.begin(impor);
		return rb.rollback(force);
	}

	/**
	 * As with doRollback, begin must run on the new manager before commit.
	 */
	public void doCommit(Import impor) {
		RollbackManager rb = new RollbackManagerImpl(sessionFactory, dataSource, null);
		rb.begin(impor);
		rb.commit();
	}

	public void setImportDAO(ImportDAO importDAO) {
		this.importDAO = importDAO;
		// The same DAO is also handed to GenericBOImpl.
		setGenericDAO(importDAO);
	}

	/**
	 * @param sessionFactory The sessionFactory to set.
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * @param dataSource The dataSource to set.
	 */
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * @return Returns the indexingInterceptor.
	 */
	public IndexingInterceptor getIndexingInterceptor() {
		return indexingInterceptor;
	}

	/**
	 * @param indexingInterceptor The indexingInterceptor to set.
	 */
	public void setIndexingInterceptor(IndexingInterceptor indexingInterceptor) {
		this.indexingInterceptor = indexingInterceptor;
	}
}
