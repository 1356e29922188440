/*
 * Client-side proxy interceptor. Before forwarding each invocation, it puts a UserLoggingDTO into
 * the invocation payload. The DTO carries the local host name and address, the current client
 * session id and the target bean's JNDI name. The local address is resolved once for the class,
 * when it is loaded.
 */
package ro.dalviro.bdne.server.security.interceptors;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Map;

import org.jboss.invocation.Invocation;
import org.jboss.invocation.InvocationKey;
import org.jboss.proxy.Interceptor;

import ro.dalviro.bdne.model.misc.UserLoggingDTO;
import ro.dalviro.bdne.server.security.helper.ClientSessionIdHolder;

public class ClientSideLoggingInterceptor extends Interceptor {

    private static InetAddress localaddr;

    static {
        try {
            localaddr = InetAddress.getLocalHost();
        } catch (UnknownHostException e) {
            e.printStackTrace();
            // If the local host cannot be resolved, the loopback address is used instead, so
            // localaddr is never null later.
            localaddr = InetAddress.getLoopbackAddress();
        }
    }

    public ClientSideLoggingInterceptor() {
    }

    public Object invoke(Invocation invocation) throws Throwable {
        setPayloadValue(invocation.getPayload(),
                (String) invocation.getInvocationContext().getValue(InvocationKey.JNDI_NAME));
        // The DTO is placed before forwarding, so the rest of the chain sees it in the payload.
        return getNext().invoke(invocation);
    }

    private void setPayloadValue(Map payload, String jndiName) {
        UserLoggingDTO userLoggingDTO = new UserLoggingDTO();
        userLoggingDTO.setHostName(localaddr.getHostName());
        userLoggingDTO.setIpAddress(localaddr.getHostAddress());
        userLoggingDTO.setSessionId(ClientSessionIdHolder.getSessionId());
        userLoggingDTO.setBeanJNDIName(jndiName);
        // Any earlier value under this key is replaced.
        payload.put("USER_LOGGING_DTO", userLoggingDTO);
    }

}
