/*
 * Routes import operations either to the local "importBO" Spring bean or, when this server is not
 * a member of the indexing partition, to a remote ImportController reached through that
 * partition's naming service. mustDelegate decides the route and is evaluated again on every call.
 * In delegate mode no bean factory is loaded, so each local path is reached only when mustDelegate
 * is false. The remote stateful instance is created lazily once and kept in targetController until
 * onEjbRemove removes it.
 */
package ro.dalviro.bdne.server.controllers.imp;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.ejb.SessionContext;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jboss.mx.util.MBeanServerLocator;
import org.springframework.context.access.ContextJndiBeanFactoryLocator;
import org.springframework.ejb.support.AbstractStatefulSessionBean;

import ro.dalviro.bdne.bo.ImportBO;
import ro.dalviro.bdne.generic.GenericDAO;
import ro.dalviro.bdne.misc.FilterOptions;
import ro.dalviro.bdne.misc.ImportTreeNode;
import ro.dalviro.bdne.misc.UnexpectedImportException;
import ro.dalviro.bdne.misc.exceptions.ImportException;
import ro.dalviro.bdne.misc.exceptions.IndexingNotAvailable;

/**
 * Stateful bean. On nodes outside the indexing partition, importData, findUndeletables,
 * importNomenclatoare, doOperation, getUnitateTree and setupProgressPublisher go to a remote
 * ImportController, and getDomainObjectsForCSV and getGenericDAO return null. All other calls use
 * the local "importBO" bean.
 */
public class ImportControllerEJB extends AbstractStatefulSessionBean implements ImportBO {

    protected static final Log logger = LogFactory.getLog(ImportControllerEJB.class);

    /**
     * Remote stateful session, null until the first delegated call; reusing it keeps consecutive
     * delegated calls on the same remote instance.
     */
    private ImportController targetController;

    public void setSessionContext(SessionContext ctx) {
        super.setSessionContext(ctx);
        // The container calls this before ejbCreate, so the JNDI key naming the shared Spring
        // context is in place before internalLoadBeanFactory runs.
        setBeanFactoryLocatorKey("java:comp/env/master-context");
    }

    public void ejbActivate() throws EJBException {
        // After activation the locator cleared in ejbPassivate is rebuilt, then the factory is
        // loaded again unless this node delegates.
        setBeanFactoryLocator(new ContextJndiBeanFactoryLocator());
        internalLoadBeanFactory();
    }

    /**
     * Invoked for the first time
     * or when invoked after ejbPassivate.
     */
    protected void internalLoadBeanFactory() {
        // Delegating nodes leave both locator and bean factory unset, so getBeanFactory must not
        // be reached on this path.
        if (mustDelegate()) {
            setBeanFactoryLocator(null);
            return;
        }

        loadBeanFactory();
    }

    public void ejbPassivate() throws EJBException {
        setBeanFactoryLocator(null);
        // clear() reads importBO from the bean factory, so it must run before unloadBeanFactory;
        // delegating nodes have no factory to read.
        if(!mustDelegate())
            clear();
        unloadBeanFactory();
    }

    public Map importData(byte[] data, int clientId) throws IndexingNotAvailable, ImportException, UnexpectedImportException {
        if(mustDelegate()) {
            try {
                return getTargetController().importData(data, clientId);
            } catch (RemoteException e) {
                // The ImportBO signature declares no RemoteException, so it is wrapped unchecked;
                // under the EJB rules for system exceptions the container then discards this
                // instance, along with its cached remote reference.
                throw new RuntimeException(e);
            }
        }

        // The BO is fetched from the bean factory on each call rather than held in a field.
        return ((ImportBO) getBeanFactory().getBean("importBO")).importData(data, clientId);
    }

    public Map findUndeletables(byte[] data, int clientId) throws UnexpectedImportException {
        if(mustDelegate()) {
            try {
                return getTargetController().findUndeletables(data, clientId);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }

        return ((ImportBO) getBeanFactory().getBean("importBO")).findUndeletables(data, clientId);
    }

    public Map importNomenclatoare(Map mappings) throws UnexpectedImportException {
        if(mustDelegate()) {
            try {
                return getTargetController().importNomenclatoare(mappings);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }

        return ((ImportBO) getBeanFactory().getBean("importBO")).importNomenclatoare(mappings);
    }

    private ImportController getTargetController() throws IndexingNotAvailable {
        // Built once; the cached reference is reused until this bean is removed or discarded.
        if(targetController==null) {
            Properties prop = new Properties();
            prop.put("java.naming.factory.initial",
                         "org.jnp.interfaces.NamingContextFactory");
            // Restricts naming discovery to servers of the partition named IndexingPartition.
            prop.put("jnp.partitionName", "IndexingPartition");
            prop.put("java.naming.factory.url.pkgs",
                         "org.jboss.naming:org.jnp.interfaces");
            InitialContext ic = null;
            try {
                ic = new InitialContext(prop);
                ImportControllerHome home = (ImportControllerHome) ic.lookup("ImportControllerEJB");
                // create() yields a fresh remote stateful session whose state then lives on the
                // indexing node.
                targetController = home.create();
            } catch (NamingException e) {
                // Lookup and creation failures all surface as IndexingNotAvailable, so callers see
                // one checked type whatever step failed.
                throw new IndexingNotAvailable(e);
            } catch (RemoteException e) {
                throw new IndexingNotAvailable(e);
            } catch (CreateException e) {
                throw new IndexingNotAvailable(e);
            } finally {
                if (ic != null) {
                    try {
                        ic.close();
                    } catch (NamingException e) {
                        // A failed close is only logged; a reference already obtained is still
                        // returned.
                        logger.error("Unable to close naming context", e);
                    }
                }
            }
        }
        return targetController;
    }

    public Map doOperation(Map operationParameters, int clientId) throws IndexingNotAvailable {
        if(mustDelegate()) {
            try {
                return getTargetController().doOperation(operationParameters, clientId);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }

        return ((ImportBO) getBeanFactory().getBean("importBO")).doOperation(operationParameters, clientId);
    }

    public ImportTreeNode getUnitateTree(Long idUnit, String type) throws IndexingNotAvailable {
        if(mustDelegate()) {
            try {
                return getTargetController().getUnitateTree(idUnit, type);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
        return ((ImportBO) getBeanFactory().getBean("importBO")).getUnitateTree(idUnit, type);
    }

    public byte[] getDomainObjectsForCSV(List properties, Class entityClass, FilterOptions filterOptions) {
        if(mustDelegate()) {
            // In delegate mode this only logs and returns no data.
            logger.info("Operation not supported");
            return null;
        }
        return ((ImportBO) getBeanFactory().getBean("importBO")).getDomainObjectsForCSV(properties, entityClass, filterOptions);
    }

    public GenericDAO getGenericDAO() {
        // The remote ImportController has no counterpart for this, so delegating nodes get null,
        // as with getDomainObjectsForCSV.
        if(mustDelegate()) {
            logger.info("Operation not supported");
            return null;
        }
        return ((ImportBO) getBeanFactory().getBean("importBO")).getGenericDAO();
    }

    /**
     * Spring's stateful base class leaves factory loading to ejbCreate; here it is skipped on
     * delegating nodes.
     */
    public void ejbCreate() throws CreateException {
        internalLoadBeanFactory();
    }

    public boolean isModified() {
        return false;
    }

    public boolean mustDelegate() {
        // Standalone mode never delegates and skips the MBean check; any other value, including an
        // unset property, checks partition membership.
        if(!"standalone".equals(System.getProperty("bdne.server.mode"))) {
            MBeanServer server = MBeanServerLocator.locateJBoss();
            ObjectName namingService = null;
            try {
                namingService = new ObjectName("jboss:service=IndexingPartition");
            } catch (MalformedObjectNameException e) {
                if(logger.isErrorEnabled()) {
                    logger.error(e);
                }
            }
            // Membership is judged by whether the partition service MBean is registered on this
            // JBoss server; if it is absent, the call delegates.
            if(!server.isRegistered(namingService)) {
                logger.info("Nu sunt nod in partitia de Indexare. Deleg catre partitia de indexare.");
                return true;
            }
        }
        return false;
    }

    /**
     * Locally this does nothing; only a delegating node forwards the call to the remote
     * controller.
     */
    public void setupProgressPublisher() throws IndexingNotAvailable {
        if(mustDelegate()) {
            try {
                getTargetController().setupProgressPublisher();
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public void clear() {
        ((ImportBO) getBeanFactory().getBean("importBO")).clear();
    }

    public void onEjbRemove() {
        logger.info("ImportController removed");
        // In delegate mode the remote session is removed only if one was created; otherwise the
        // local importBO state is cleared.
        if(mustDelegate()) {
            try {
                if(targetController!=null) {
                    logger.info("ImportController is delegating remove operation");
                    targetController.remove();
                }
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            } catch (RemoveException e) {
                throw new RuntimeException(e);
            }
        } else {
            clear();
        }
    }

}
