/*
 * A Compass aggressive optimizer that pauses JMS delivery to a JBoss message-driven bean while a
 * Lucene sub-index is optimized. doOptimize finds the bean's JMSContainerInvoker through the JBoss
 * MBean server and stops delivery if it was active. It then makes up to ten doOptimizeInternal
 * attempts, each after a 500 ms sleep, stopping at the first attempt that gets the index lock. A
 * finally block restarts delivery only if it was active at the start, restoring the earlier state
 * whether optimization succeeds, runs out of attempts or throws.
 */
package ro.dalviro.bdne.server.varia;

import java.io.IOException;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.LuceneSubIndexInfo;
import org.apache.lucene.store.Directory;
import org.compass.core.engine.SearchEngineException;
import org.compass.core.lucene.engine.manager.LuceneSearchEngineIndexManager;
import org.compass.core.lucene.engine.optimizer.AggressiveOptimizer;
import org.jboss.ejb.Container;
import org.jboss.ejb.EJBProxyFactory;
import org.jboss.ejb.MessageDrivenContainer;
import org.jboss.ejb.plugins.jms.JMSContainerInvoker;
import org.jboss.mx.util.MBeanServerLocator;

public class MDBAwareAggressiveOptimizer extends AggressiveOptimizer {
    // override the doOptimize method and pause the MDB delivery
    // while the index is optimized.
    protected void doOptimize(String subIndex, LuceneSubIndexInfo indexInfo) throws SearchEngineException {
        // find the invoker of the JMS message driven bean
        JMSContainerInvoker invoker = getMDBInvoker("bdne-server-clusteredha-0.1.jar", "IndexingProcessor", "bdne-mdb-invoker");

        // Without the invoker, the sub-index is left unoptimized for this call rather than
        // optimized while messages keep arriving.
        if (invoker == null) {
            if (log.isWarnEnabled()) {
                log.warn("Can not find invoker for MDB, Index optimization is disabled!");
            }

            return;
        }

        // Stays false if getDeliveryActive throws, so the finally block then leaves delivery
        // alone; a failed stopDelivery is only logged, and optimization goes ahead.
        boolean wasStarted = false;
        try {
            // stop the mdb if it is started
            if (invoker != null) {
                try {
                    wasStarted = invoker.getDeliveryActive();

                    if (wasStarted) {
                        if (log.isInfoEnabled()) {
                            log.info("Stop MDB delivery");
                        }

                        invoker.stopDelivery();
                    } else {
                        if (log.isInfoEnabled()) {
                            log.info("Will not stop MDB because it is not started");
                        }
                    }
                } catch (Exception e) {
                    if (log.isErrorEnabled()) {
                        log.error(e);
                    }
                }
            }

            // The sleep comes before every attempt, including the first, so ten lock failures cost
            // at least 5000 ms, after which doOptimize returns without having optimized. An
            // interrupt is logged and the loop carries on.
            for (int i = 0; i < 10; i ++) {
                // wait before each attempt
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    if (log.isErrorEnabled()) {
                        log.error(e);
                    }
                }

                // do optimize internal
                if (doOptimizeInternal(subIndex, indexInfo)) {
                    return;
                }
            }
        } finally {
            if (invoker != null) {
                try {
                    if (log.isInfoEnabled()) {
                        log.info("Start MDB delivery");
                    }

                    // start delivery if needed
                    if (wasStarted) {
                        invoker.startDelivery();
                    } else {
                        if (log.isInfoEnabled()) {
                            log.info("Will not start MDB because it was not started in the first place");
                        }
                    }
                } catch (Exception e) {
                    if (log.isErrorEnabled()) log.error(e);
                }
            }
        }
    }

    // returns false when the index lock could not be obtained
    private boolean doOptimizeInternal(String subIndex, LuceneSubIndexInfo indexInfo) {
        LuceneSearchEngineIndexManager indexManager = getSearchEngineFactory().getLuceneIndexManager();

        IndexWriter indexWriter = null;
        Directory dir = null;
        try {
            if (log.isDebugEnabled()) {
                log.debug("Optimizing sub-index [" + subIndex + "]");
            }

            long time = System.currentTimeMillis();
            dir = indexManager.getStore().getDirectoryBySubIndex(subIndex, false);
            indexWriter = indexManager.openIndexWriter(dir, false);
            // lockTime covers fetching the directory and opening the writer, which includes
            // obtaining the index write lock.
            long lockTime = System.currentTimeMillis() - time;
            time = System.currentTimeMillis();
            indexWriter.optimize();
            long optimizeTime = System.currentTimeMillis() - time;

            if (log.isDebugEnabled()) {
                log.debug("Optimization of sub-index ["
                        + subIndex
                        + "] took ["
                        + (optimizeTime + lockTime)
                        + "ms], Locking took ["
                        + lockTime
                        + "ms], and optimization took ["
                        + optimizeTime
                        + "ms].");
            }
        } catch (IOException e) {
            // Only an IOException whose message starts with "Lock obtain" counts as a retryable
            // miss. Any other IOException becomes a SearchEngineException that leaves doOptimize
            // after delivery is restarted.
            if (e.getMessage().startsWith("Lock obtain")) {
                log.warn("Failed to obtain lock on sub-index ["
                        + subIndex
                        + "], will do it next time.");

                return false;
            }

            throw new SearchEngineException("Failed to optimize sub-index [" + subIndex + "]", e);
        } finally {
            // Runs on success, retry and failure alike, even when openIndexWriter failed and
            // indexWriter is still null.
            indexManager.closeIndexWriter(subIndex, indexWriter, dir);
        }

        return true;
    }

    // get + check the mbean
    private JMSContainerInvoker getMDBInvoker(String moduleName, String mdbName, String invokerName) {
        // get the mbean server
        MBeanServer server = MBeanServerLocator.locateJBoss();
        // Builds the ObjectName jboss.j2ee:service=EjbModule,module=<moduleName> and reads its
        // Containers attribute; any lookup failure is logged and yields null.
        Hashtable dict = new Hashtable();
        dict.put("service", "EjbModule");
        dict.put("module", moduleName);
        ObjectName name = null;
        Collection containerNames = null;
        try {
            name = new ObjectName("jboss.j2ee", dict);
            containerNames = (Collection) server.getAttribute(name, "Containers");
        } catch (Exception e) {
            if (log.isErrorEnabled()) log.error(e);
        }

        if (containerNames == null) return null;

        for (Iterator i = containerNames.iterator(); i.hasNext(); ) {
            Container container = (Container) i.next();
            // Returns the invoker of the first message-driven container named mdbName whose proxy
            // factory under invokerName is a JMSContainerInvoker, or null if none matches.
            if (container instanceof MessageDrivenContainer) {
                MessageDrivenContainer mdb = (MessageDrivenContainer) container;
                if (mdbName.equals(mdb.getBeanMetaData().getEjbName())) {
                    EJBProxyFactory proxy = mdb.lookupProxyFactory(invokerName);
                    if (proxy instanceof JMSContainerInvoker) {
                        return (JMSContainerInvoker) proxy;
                    }
                }
            }
        }

        return null;
    }
}
