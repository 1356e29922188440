/*
 * Stateful session bean that imports an uploaded file for one client. It either handles the import
 * locally or forwards every call to a remote bean of the same kind on an index partition.
 * shouldDelegate chooses between the two, and each lifecycle and business method checks it again.
 * In local mode, the uploaded bytes are extracted into an HSQL database whose path feeds the data
 * source of a Spring bean factory, and newImportBO does the work. In delegate mode,
 * createTargetController builds the remote bean, and passivation keeps only its handle. The
 * non-transient fields let ejbActivate rebuild either setup after passivation.
 */
package ro.dalviro.bdne.server.controllers.newimp;

import java.io.File;
import java.rmi.RemoteException;
import java.util.Map;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBObject;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jboss.mx.util.MBeanServerLocator;
import org.springframework.ejb.support.AbstractStatefulSessionBean;

import ro.dalviro.bdne.bo.NewImportBO;
import ro.dalviro.bdne.misc.ImportTreeNode;
import ro.dalviro.bdne.misc.ImportTreeNodeHelpers;
import ro.dalviro.bdne.misc.StatefulContext;
import ro.dalviro.bdne.misc.UnexpectedImportException;
import ro.dalviro.bdne.misc.exceptions.IndexingNotAvailable;
import ro.dalviro.bdne.server.progress.ClientIdAware;
import ro.dalviro.bdne.server.progress.StatefulContextAware;
import ro.dalviro.bdne.server.varia.ImportHelper;

public class NewImportControllerBean extends AbstractStatefulSessionBean
{
	protected static final Log logger = LogFactory.getLog(NewImportControllerBean.class);
    
    /**
     * Transient, so it is dropped on passivation. ejbActivate fetches it again from a reloaded
     * factory.
     */
    protected transient NewImportBO newImportBO;
    
    /**
     * Transient as well. Its handle is saved instead, and it is restored from that handle on
     * activation.
     */
    protected transient NewImportController indexImportController;

    /**
     * Created once per bean and kept across passivation. The same instance is injected into the
     * post-processor again each time the bean is activated.
     */
    protected StatefulContext statefulContext;
    
    /**
     * Directory returned by extractDatabase. It is kept so the data source URL can be rebuilt
     * after activation.
     */
    protected String databasePath;
    
    protected int clientId;
    
    protected javax.ejb.Handle indexImportControllerHandle;

    /**
     * The file bytes are used only here: they are either extracted locally or sent on to the
     * remote create. Activation has to work from the saved path or handle.
     */
    public void ejbCreate(byte[] importFileAsByteArray, int clientId)
        throws CreateException
    {
    	this.clientId=clientId;
        statefulContext = new StatefulContext();
        // A class-level setting applied on each creation, before the local or remote branch is
        // chosen.
        ImportTreeNodeHelpers.setDefaultOperationType(6);
    	
        if(shouldDelegate()) {
        	indexImportController=createTargetController(importFileAsByteArray,clientId);
        } else {
	    	// The client id and stateful context are injected into the post-processor before
	    	// newImportBO is fetched, and the data source URL is also set first. ejbActivate
	    	// repeats the same order.
	    	loadBeanFactory();
	        ((ClientIdAware)
	        		getBeanFactory().getBean("importConfigurationPostProcessor",ClientIdAware.class))
	        		.setClientId(clientId);
	        ((StatefulContextAware)
	        		getBeanFactory().getBean("importConfigurationPostProcessor",StatefulContextAware.class))
	        		.setStatefullContext(statefulContext);
	    	try {
	    				databasePath=((ImportHelper)getBeanFactory().getBean("importHelper")).extractDatabase(importFileAsByteArray);
	    				setupDataSource(databasePath);
	        	newImportBO = (NewImportBO) getBeanFactory().getBean("newImportBO");
			} catch (Exception e) {
				if(logger.isErrorEnabled())
					logger.error("A aparut o eroare",e);
				// Only the message of the original exception reaches the caller; the full cause is
				// logged just above.
				throw new CreateException(e.getMessage());
			} 
        }
    }
    @Override
    public void ejbRemove() {
    	// In delegate mode, the remote bean is removed along with this one, and any failure is
    	// rethrown unchecked.
    	if(shouldDelegate()) {
            try {
				indexImportController.remove();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    	} else {
    		unloadBeanFactory();
    	}
    }
    public void setupDataSource(String databasePath) {
        BasicDataSource bdneHSQLDataSource = (BasicDataSource)getBeanFactory().getBean("BDNEHSQLDataSource");
        // For a databasePath of /tmp/imp on Unix, the URL becomes jdbc:hsqldb:file:/tmp/imp/dccdb.
        bdneHSQLDataSource.setUrl(new StringBuffer().append("jdbc:hsqldb:file:").append(databasePath).append(File.separator).append("dccdb").toString());
    }
    
    /**
     * Rebuilds what ejbPassivate released, using the handle in delegate mode, or clientId,
     * statefulContext and databasePath in local mode.
     */
    public void ejbActivate() throws EJBException {
        if(shouldDelegate()) {
        	indexImportController = (NewImportController)
                getEJBObjectFromHandle(indexImportControllerHandle);

        } else {
        	loadBeanFactory();
	        ((ClientIdAware)
	        		getBeanFactory().getBean("importConfigurationPostProcessor",ClientIdAware.class))
	        		.setClientId(clientId);
	        ((StatefulContextAware)
	        		getBeanFactory().getBean("importConfigurationPostProcessor",StatefulContextAware.class))
	        		.setStatefullContext(statefulContext);
        	setupDataSource(databasePath);
        	newImportBO = (NewImportBO) getBeanFactory().getBean("newImportBO");
        }
    }
    
    public void ejbPassivate() throws EJBException {
    	if(shouldDelegate()) {
            indexImportControllerHandle = getHandleFromEJBObject(indexImportController);

        } else {
    		// Clears the locator before unloading so the factory can be loaded again on
    		// activation.
    		setBeanFactoryLocator(null);
    		unloadBeanFactory();
        }
    }
    
    public boolean isNomenclatoareImport()
    {
        if(shouldDelegate()) {
            try {
				return indexImportController.isNomenclatoareImport();
			}  catch (RemoteException e) {
				if(logger.isErrorEnabled())
					logger.error("Error getting handle");
				throw new RuntimeException(e);
			}
        }
    	// Only reached in local mode, because the delegate branch either returns or throws.
    	return newImportBO.isNomenclatoareImport();
    }

    public boolean isImportDate()
    {
    	if(shouldDelegate()) {
	        try {
				return indexImportController.isImportDate();
			} catch (RemoteException e) {
				throw new RuntimeException(e);
			}
    	}
        return newImportBO.isImportDate();
    }

    public Map importData() throws UnexpectedImportException
    {
    	if(shouldDelegate()) {
	        try {
				return indexImportController.importData();
			} catch (RemoteException e) {
				throw new RuntimeException(e);
			}
    	}
        // The flag is the negation of the nomenclatoare check, so a nomenclatoare file passes
        // false and any other file passes true.
        return newImportBO.importData(! isNomenclatoareImport());
    }

    public Map doOperation(Map options) throws IndexingNotAvailable
    {
    	if(shouldDelegate()) {
		        try {
					return indexImportController.doOperation(options);
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				}
    		}
        return newImportBO.doOperation(options);
    }

    public ImportTreeNode getUnitateTree(Long import_id)
         throws IndexingNotAvailable
    {
    	if(shouldDelegate()) {
        try {
			return indexImportController.getUnitateTree(import_id);
		} catch (RemoteException e) {
			throw new RuntimeException(e);
		}
	}
        return newImportBO.getUnitateTree(import_id);
    }
    
    /**
     * The handle comes from the EJB object itself. Both remote and naming failures are logged and
     * rethrown as EJBException.
     */
    private javax.ejb.Handle getHandleFromEJBObject(EJBObject newImportController)
    {
      	try {
    		Properties prop = new Properties();
    		prop.put("java.naming.factory.initial", "org.jboss.naming.NamingContextFactory");
    		prop.put("jnp.partitionName", System.getProperty("index.partition.name"));
    		prop.put("java.naming.factory.url.pkgs", "org.jboss.naming:org.jnp.interfaces");
            InitialContext ic = new InitialContext(prop);
            ic.close();
    		return newImportController.getHandle();
		} catch (RemoteException e) {
			if(logger.isErrorEnabled())
				logger.error("Error getting handle");
			throw new EJBException(e);
		} catch (NamingException e) {
			if(logger.isErrorEnabled())
				logger.error("Error getting handle");
			throw new EJBException(e);
		}    	
    }

    /**
     * Reverses getHandleFromEJBObject and reports failures the same way.
     */
    private EJBObject getEJBObjectFromHandle(javax.ejb.Handle handle)
    {
      	try {
    		Properties prop = new Properties();
    		prop.put("java.naming.factory.initial", "org.jboss.naming.NamingContextFactory");
    		prop.put("jnp.partitionName", System.getProperty("index.partition.name"));
    		prop.put("java.naming.factory.url.pkgs", "org.jboss.naming:org.jnp.interfaces");
            InitialContext ic = new InitialContext(prop);
            ic.close();
    		return handle.getEJBObject();
		} catch (RemoteException e) {
			if(logger.isErrorEnabled())
				logger.error("Error getting handle");
			throw new EJBException(e);
		} catch (NamingException e) {
			if(logger.isErrorEnabled())
				logger.error("Error getting handle");
			throw new EJBException(e);
		}    	
    }
    
    /**
     * Looks up NewImportControllerEJB through JNDI on the partition named by the
     * index.partition.name property, then creates a remote bean with the same bytes and client id.
     */
    protected NewImportController createTargetController(byte[] importFileAsByteArray,int clientId) {
		Properties prop = new Properties();
		prop.put("java.naming.factory.initial", "org.jboss.naming.NamingContextFactory");
		prop.put("jnp.partitionName", System.getProperty("index.partition.name"));
		prop.put("java.naming.factory.url.pkgs", "org.jboss.naming:org.jnp.interfaces");
        InitialContext ic = null;
        try {
			ic = new InitialContext(prop);

        	NewImportControllerHome newImportControllerHome=
        		(NewImportControllerHome) ic.lookup("NewImportControllerEJB");
        	NewImportController indexImportController=
        		newImportControllerHome.create(importFileAsByteArray,clientId);
        	return indexImportController;
		} catch (Exception e) {
	       	  if(logger.isErrorEnabled())
	       		  logger.error("Unable to create target controller",e);
	       	  // Any lookup or creation failure becomes IndexingNotAvailable. Because this method
	       	  // declares no checked exceptions, that type must be unchecked.
	       	  throw new IndexingNotAvailable();

		} finally {
			// Errors from closing the context are only logged, so they never hide the result or
			// the exception above.
			if(ic!=null) {
				try {
					ic.close();
				} catch (NamingException e) {
					if(logger.isErrorEnabled())
						logger.error("Unable to close naming context",e);
				}
			}
		}

	}
    
    /**
     * Delegates to the index partition's controller when an index partition is
     * configured but its service isn't registered in this server.
     */
    protected boolean shouldDelegate() {
    	// Returns false when the property is missing, so without it every call runs locally.
    	String indexPartitionName=System.getProperty("index.partition.name");
    	if(indexPartitionName==null)
    		return false;
    	try {
			MBeanServer server=MBeanServerLocator.locateJBoss();
			ObjectName partitionMBeanName=new ObjectName(new StringBuffer().append("jboss:service=")
					.append(indexPartitionName).toString());
			// For the partition name IndexPartition, the MBean name checked is
			// jboss:service=IndexPartition. If that name is registered in this server, the work
			// stays local.
			return ! server.isRegistered(partitionMBeanName);
		} catch (MalformedObjectNameException e) {
			throw new IllegalArgumentException("Invalid partition name!!!");
		}
	}

}
