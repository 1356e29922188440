package ro.dalviro.bdne.server.security.sa;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;

import org.apache.openejb.loader.SystemInstance;
import org.apache.openejb.server.SelfManaging;
import org.apache.openejb.server.ServerService;
import org.apache.openejb.server.ServiceException;
import org.apache.openejb.spi.ContainerSystem;

/**
 * What JBoss did for SAUCInfoCleanupService, done at the start of the OpenEJB server, which starts
 * this as one of its services (META-INF/org.apache.openejb.server.ServerService/bdne-uc-cleanup):
 * the root of the container's naming becomes the default InitialContext (JBoss's jndi.properties),
 * the service starts, binding the invocation map there, and a timer (JBoss's Scheduler) calls
 * perform every minute.
 */
public class SAUCInfoCleanupScheduler implements ServerService, SelfManaging {
    private static final long PERIOD = 60 * 1000;

    private final SAUCInfoCleanupService service = new SAUCInfoCleanupService();
    private final Timer timer = new Timer(true);

    public void init(Properties properties) {
    }

    public void start() throws ServiceException {
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, DefaultContextFactory.class.getName());
        try {
            service.create();
            service.start();
        } catch (Exception e) {
            throw new ServiceException(e);
        }
        timer.schedule(new TimerTask() {
            public void run() {
                try {
                    service.perform(null, new Date(), -1, null);
                } catch (RuntimeException e) {
                    // as JBoss's Scheduler: a failed run is logged, the next ones still come
                    e.printStackTrace();
                }
            }
        }, PERIOD, PERIOD);
    }

    public void stop() {
        timer.cancel();
        service.stop();
    }

    public void service(InputStream in, OutputStream out) {
        throw new UnsupportedOperationException();
    }

    public void service(Socket socket) {
        throw new UnsupportedOperationException();
    }

    public String getName() {
        return "bdne-uc-cleanup";
    }

    public String getIP() {
        return "-";
    }

    public int getPort() {
        return -1;
    }

    /**
     * The default InitialContext of the server: the root of the container's naming (what is bound
     * in a context below the root, such as LocalInitialContextFactory's, is not found there again).
     */
    public static class DefaultContextFactory implements InitialContextFactory {
        public Context getInitialContext(Hashtable environment) {
            return ((ContainerSystem) SystemInstance.get().getComponent(ContainerSystem.class)).getJNDIContext();
        }
    }
}
