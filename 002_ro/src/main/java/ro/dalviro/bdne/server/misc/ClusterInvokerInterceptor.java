/*
 * Makes JBoss's invoker interceptor treat every invocation as remote by reporting none as local.
 */
package ro.dalviro.bdne.server.misc;

import org.jboss.invocation.Invocation;
import org.jboss.invocation.InvokerInterceptor;

public class ClusterInvokerInterceptor extends InvokerInterceptor{

    public boolean isLocal(Invocation invocation) {
        return false;
    }

}
