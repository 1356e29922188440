/*
 * Runs the inherited cleanup in a JBoss clustered setup. getInitialContext builds a JNP naming
 * context for the cluster partition. start fills the inherited invocationInfoMap from
 * getOrBindNewInvocationMap. Each timer notification delivered to perform triggers performCleanup.
 */
package ro.dalviro.bdne.server.security.ha;

import java.util.Date;
import java.util.Properties;

import javax.management.Notification;
import javax.management.ObjectName;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import ro.dalviro.bdne.server.security.BaseUCInfoCleanupService;

public class HAUCInfoCleanupService extends BaseUCInfoCleanupService implements
        HAUCInfoCleanupServiceMBean {
    boolean masterNode;

    /**
     * The partition name comes from the jboss.partition.name system property, defaulting to
     * DefaultPartition when it is unset. On NamingException the error is logged and null is
     * returned, so callers must handle a null context.
     */
    protected InitialContext getInitialContext() {
        try {
            Properties prop = new Properties();
            prop.put("java.naming.factory.initial",
                    "org.jnp.interfaces.NamingContextFactory");
            prop.put("jnp.partitionName", System.getProperty("jboss.partition.name") == null
                    ? "DefaultPartition"
                    : System.getProperty("jboss.partition.name"));
            prop.put("java.naming.factory.url.pkgs",
                    "org.jboss.naming:org.jnp.interfaces");
            return new InitialContext(prop);
        } catch (NamingException e) {
            if (logger.isErrorEnabled()) {
                logger.error("Nu am putut crea InitialContext", e);
            }
            return null;
        }
    }


    @Override
    public void perform(Notification notification, Date now,
            long elapsedTime, ObjectName requester) {
        // All notification arguments are ignored, so every notification runs one full cleanup
        // pass.
        performCleanup();

    }
    @Override
    public void start() throws Exception {
        if(logger.isInfoEnabled()) {
            logger.info("Apelat start!!!");
        }
        // Stores the map in the inherited invocationInfoMap field.
        invocationInfoMap = getOrBindNewInvocationMap();
    }
    @Override
    public void stop() {
        if(logger.isInfoEnabled()) {
            logger.info("Apelat stop!!!");
        }
    }
}
