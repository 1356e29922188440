package ro.dalviro.bdne.server.bo;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.apache.commons.dbcp.BasicDataSource;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

import ro.dalviro.bdne.bo.ImportBO;
import ro.dalviro.bdne.bo.NewImportBO;
import ro.dalviro.bdne.bo.NewNomenclatoareImportBO;
import ro.dalviro.bdne.generic.suport.GenericBOImpl;
import ro.dalviro.bdne.misc.ImportTreeNode;
import ro.dalviro.bdne.misc.StatefulContext;
import ro.dalviro.bdne.misc.UnexpectedImportException;
import ro.dalviro.bdne.misc.exceptions.ImportException;
import ro.dalviro.bdne.misc.exceptions.IndexingNotAvailable;
import ro.dalviro.bdne.server.progress.ImportConfigurationPostProcessor;
import ro.dalviro.bdne.server.varia.ImportHelper;

/**
 * Importul prin ImportController (bean "importBO", cate unul in contextul fiecarei sesiuni
 * ImportControllerEJB). Fisierul primit este baza locala a clientului (zip HSQL); se pregateste ca
 * in NewImportControllerBean (dezarhivare, URL-ul sursei HSQL, clientId si contextul sesiunii
 * pentru post-procesor), apoi lucrul il fac bean-urile "newImportBO" (date) si
 * "newNomenclatoareImportBO" (nomenclatoare), cerute din context abia dupa pregatire.
 */
public class ImportBOImpl extends GenericBOImpl implements ImportBO, ApplicationContextAware {
	private ImportHelper importHelper;
	private BasicDataSource hsqlDataSource;
	private ImportConfigurationPostProcessor importConfigurationPostProcessor;
	private ApplicationContext applicationContext;

	/**
	 * Contextul importului din aceasta sesiune (corespondente, nomenclatoare de sters). Acelasi
	 * obiect pe toata sesiunea: bean-urile de import il primesc o singura data, la creare.
	 */
	private StatefulContext statefulContext = new StatefulContext();

	/**
	 * Importa datele din fisier (second argument: the client id that progress messages go to).
	 *
	 * @return the "newImportBO" result: "warnings", "token", "nodeContor", "matchIdContor"
	 */
	public Map importData(byte[] inVO, int clientId) throws IndexingNotAvailable, ImportException, UnexpectedImportException {
		pregatesteImport(inVO, clientId);
		NewImportBO newImportBO = getNewImportBO();
		// as NewImportControllerBean.importData
		return newImportBO.importData(!newImportBO.isNomenclatoareImport());
	}

	/**
	 * Primul pas al importului de nomenclatoare: retine in contextul sesiunii randurile de sters si
	 * intoarce, pe clase, randurile din DB care nu se pot sterge (inca referite).
	 */
	public Map findUndeletables(byte[] inVO, int clientId) throws UnexpectedImportException {
		pregatesteImport(inVO, clientId);
		return getNewNomenclatoareImportBO().findUndeletables();
	}

	/**
	 * Al doilea pas, dupa findUndeletables in aceeasi sesiune: inVO leaga fiecare clasa de perechile
	 * {id vechi, id nou} pentru referintele de mutat.
	 *
	 * @return the rows the import removed from the DB (the deletables kept by findUndeletables),
	 *         per table
	 */
	public Map importNomenclatoare(Map inVO) throws UnexpectedImportException {
		if (statefulContext.getDeletables() == null) {
			throw new IllegalStateException("findUndeletables must run first in this session");
		}
		getNewNomenclatoareImportBO().importNomenclatoare(inVO);
		return statefulContext.getDeletables();
	}

	/**
	 * The client id was given with the file (importData); progress keeps going to it.
	 */
	public Map doOperation(Map inParams, int clientId) throws IndexingNotAvailable {
		return getNewImportBO().doOperation(inParams);
	}

	/**
	 * The tree is built whole below idParent; "newImportBO" takes no text filter (the remote
	 * interface passes the import token here).
	 */
	public ImportTreeNode getUnitateTree(Long idParent, String filtru) throws IndexingNotAvailable {
		return getNewImportBO().getUnitateTree(idParent);
	}

	/**
	 * Progress goes to the client id given with each file (importData/findUndeletables), through
	 * the post-processor; there is nothing to set up beforehand.
	 */
	public void setupProgressPublisher() throws IndexingNotAvailable {
	}

	/**
	 * Forgets the import of this session (called when the EJB is passivated or removed).
	 */
	public void clear() {
		statefulContext.setDeletables(null);
		statefulContext.setCorrespondencesMap(null);
		statefulContext.setNodeContor(null);
		statefulContext.setMatchIdContor(null);
		statefulContext.setIdImport(null);
	}

	/**
	 * As NewImportControllerBean.ejbCreate: the session context and the client id go to the
	 * post-processor (for the import beans created after this), the file is extracted and the HSQL
	 * source points at its dccdb database.
	 */
	private void pregatesteImport(byte[] fisier, int clientId) throws UnexpectedImportException {
		importConfigurationPostProcessor.setClientId(clientId);
		importConfigurationPostProcessor.setStatefullContext(statefulContext);
		try {
			String databasePath = importHelper.extractDatabase(fisier);
			hsqlDataSource.setUrl(new StringBuffer().append("jdbc:hsqldb:file:").append(databasePath).append(File.separator).append("dccdb")
					.toString());
		} catch (IOException e) {
			throw new UnexpectedImportException(e);
		}
	}

	private NewImportBO getNewImportBO() {
		return (NewImportBO) applicationContext.getBean("newImportBO");
	}

	private NewNomenclatoareImportBO getNewNomenclatoareImportBO() {
		return (NewNomenclatoareImportBO) applicationContext.getBean("newNomenclatoareImportBO");
	}

	public void setImportHelper(ImportHelper importHelper) {
		this.importHelper = importHelper;
	}

	/**
	 * The "BDNEHSQLDataSource" bean that the import's source templates read.
	 */
	public void setHsqlDataSource(BasicDataSource hsqlDataSource) {
		this.hsqlDataSource = hsqlDataSource;
	}

	public void setImportConfigurationPostProcessor(ImportConfigurationPostProcessor importConfigurationPostProcessor) {
		this.importConfigurationPostProcessor = importConfigurationPostProcessor;
	}

	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		this.applicationContext = applicationContext;
	}
}
