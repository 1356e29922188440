package ro.dalviro.bdne.server.security.interceptors;

import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.interceptor.InvocationContext;

import org.apache.openejb.client.EJBRequest;
import org.apache.openejb.core.ThreadContext;
import org.apache.openejb.core.ivm.ClientSecurity;
import org.apache.openejb.server.ejbd.CallContext;
import org.jboss.ejb.plugins.AbstractInterceptor;
import org.jboss.invocation.Invocation;
import org.jboss.invocation.PayloadKey;
import org.jboss.security.SimplePrincipal;

import ro.dalviro.bdne.model.misc.UserLoggingDTO;
import ro.dalviro.bdne.server.audit.PrincipalUtils;

/**
 * What JBoss did around ServerSideLoggingInterceptor, done in OpenEJB, whose interceptor of every
 * bean this is (ejb-jar.xml): each business call passes ServerSideLoggingInterceptor as a JBoss
 * invocation of the caller, carrying the payload ClientSideLoggingInterceptor put on it. An OpenEJB
 * client sends no payload; its session is its sign-in, the identity the container receives with
 * each call (for a client in this JVM, the last sign-in there), and its host is known only when it
 * runs in this JVM. A call without sign-in (a message-driven bean's too) carries no payload, so the
 * record leaves it out.
 */
public class ContainerLoggingInterceptor extends AbstractInterceptor {
    private static final String CONTEXT = "INVOCATION_CONTEXT";

    private final ServerSideLoggingInterceptor logging = new ServerSideLoggingInterceptor();

    public ContainerLoggingInterceptor() throws Exception {
        logging.setNext(this);
        logging.start();
    }

    public Object aroundInvoke(InvocationContext context) throws Exception {
        String principal = PrincipalUtils.getPrincipal();
        Invocation mi = new Invocation(null, context.getMethod(), context.getParameters(), null,
                new SimplePrincipal(principal), null);
        EJBRequest request = CallContext.getCallContext().getEJBRequest();
        Object session = request != null ? request.getClientIdentity() : ClientSecurity.getIdentity();
        if (session != null && !PrincipalUtils.NOBODY.equals(principal)) {
            UserLoggingDTO userLoggingDTO = new UserLoggingDTO();
            if (request == null) {
                InetAddress localaddr;
                try {
                    localaddr = InetAddress.getLocalHost();
                } catch (UnknownHostException e) {
                    localaddr = InetAddress.getLoopbackAddress();
                }
                userLoggingDTO.setHostName(localaddr.getHostName());
                userLoggingDTO.setIpAddress(localaddr.getHostAddress());
            }
            userLoggingDTO.setSessionId(session.toString());
            userLoggingDTO.setBeanJNDIName(String.valueOf(ThreadContext.getThreadContext().getDeploymentInfo().getDeploymentID()));
            mi.setValue("USER_LOGGING_DTO", userLoggingDTO, PayloadKey.PAYLOAD);
        }
        mi.setValue(CONTEXT, context, PayloadKey.TRANSIENT);
        return logging.invoke(mi);
    }

    /**
     * The next interceptor after ServerSideLoggingInterceptor: the rest of the container's call.
     */
    public Object invoke(Invocation mi) throws Exception {
        return ((InvocationContext) mi.getTransientValue(CONTEXT)).proceed();
    }
}
