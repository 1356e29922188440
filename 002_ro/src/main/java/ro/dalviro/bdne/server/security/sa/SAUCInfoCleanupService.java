package ro.dalviro.bdne.server.security.sa;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import ro.dalviro.bdne.server.security.BaseUCInfoCleanupService;

/**
 * The cleanup service of a server standing alone (bdne.server.mode=standalone): the invocation map
 * lives in the server's default JNDI context, where start looks it up or binds a new one.
 */
public class SAUCInfoCleanupService extends BaseUCInfoCleanupService implements
        SAUCInfoCleanupServiceMBean {

    protected InitialContext getInitialContext() {
        try {
            return new InitialContext();
        } catch (NamingException e) {
            if (logger.isErrorEnabled()) {
                logger.error("Nu am putut crea InitialContext", e);
            }
            return null;
        }
    }

    public void start() throws Exception {
        invocationInfoMap = getOrBindNewInvocationMap();
    }
}
