/*
 * Server-side EJB interceptor that hands each invocation to an InvocationInfoManager before
 * continuing the chain. The manager is created in start.
 */
package ro.dalviro.bdne.server.security.interceptors;

import org.jboss.ejb.plugins.AbstractInterceptor;
import org.jboss.invocation.Invocation;

import ro.dalviro.bdne.server.security.InvocationInfoManager;
import ro.dalviro.bdne.server.security.InvocationInfoManagerImpl;

public class ServerSideLoggingInterceptor extends AbstractInterceptor {

    private InvocationInfoManager invocationInfoManager;

    public Object invoke(Invocation mi) throws Exception {
        // Before start has created the manager, invocations pass through without processing.
        if(invocationInfoManager != null) {
            invocationInfoManager.processInvocation(mi);
        }
        return super.invoke(mi);
    }


    @Override
    public void start() throws Exception {
        super.start();
        if(invocationInfoManager == null) {
            invocationInfoManager = new InvocationInfoManagerImpl();
        }
    }
}
