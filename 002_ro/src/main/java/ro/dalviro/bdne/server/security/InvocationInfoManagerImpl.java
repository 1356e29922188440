/*
 * Records each remote invocation that carries a USER_LOGGING_DTO payload in a map keyed by session
 * id. Each value is a LinkedList of at most five InvocationInfo entries, newest first. Outside
 * standalone mode the map lives in JNDI: every operation looks it up again, reads or changes it
 * under the map's own lock, and writes it back with rebind. In standalone mode the map found by
 * the constructor is used throughout.
 */
package ro.dalviro.bdne.server.security;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jboss.invocation.Invocation;

import ro.dalviro.bdne.model.misc.InvocationInfo;
import ro.dalviro.bdne.model.misc.MethodInfo;
import ro.dalviro.bdne.model.misc.UserLoggingDTO;

public class InvocationInfoManagerImpl implements InvocationInfoManager {

	protected static Log logger =
		LogFactory.getLog(InvocationInfoManagerImpl.class);

	InitialContext initCtx;

	Map invocationInfoMap;

	

	/**
	 * A failed context creation is only logged; initCtx then stays null, and getInvocationInfoMap
	 * returns null.
	 */
	public InvocationInfoManagerImpl() {
		try {
			this.initCtx = createInitialContext();
		} catch (NamingException e) {
			if (logger.isErrorEnabled()) {
				logger.error("Nu am putut crea InitalContextul");
			}
		}
		this.invocationInfoMap = getInvocationInfoMap();
	}

	/**
	 * Returns null when there is no context or the name is unbound. This class never binds a map
	 * itself.
	 */
	private Map getInvocationInfoMap() {
		if (initCtx == null) {
			return null;
		}
		try {
			return (Map) initCtx.lookup(INVOCATION_INFO_MAP_NAME);
		} catch (NamingException e) {
			if (logger.isErrorEnabled()) {
				logger.error("Nu am gasit un IIH", e);
			}
			return null;
		}
	}

	/**
	 * Standalone mode uses the default environment; otherwise the properties select the JNP naming
	 * factory and the JBoss URL package prefixes.
	 */
	public static InitialContext createInitialContext() throws NamingException {

		if (isStandalone()) {
			return new InitialContext();
		} else {

			Properties prop = new Properties();
			prop.put(InitialContext.INITIAL_CONTEXT_FACTORY,
				"org.jnp.interfaces.NamingContextFactory");

			// Takes the partition from the jboss.partition.name system property, or
			// "DefaultPartition" when it is unset.
			prop.put("jnp.partitionName",
				System.getProperty("jboss.partition.name") == null ? "DefaultPartition"
					: System.getProperty("jboss.partition.name"));

			prop.put(Context.URL_PKG_PREFIXES,
				"org.jboss.naming:org.jnp.interfaces");

			return new InitialContext(prop);
		}
	}

    private static boolean isStandalone() {
        return "standalone".equals(System.getProperty("bdne.server.mode")) ;
    }
	
	/**
	 * Calls without the DTO payload are not recorded. Each entry is stamped with the current time
	 * and holds the principal, the DTO, the method description and the arguments.
	 */
	public void processInvocation(Invocation mi) {
		UserLoggingDTO userLoggingDTO = ((UserLoggingDTO) mi.getPayloadValue("USER_LOGGING_DTO"));
		if (userLoggingDTO != null) {
			putInvocationInfo(new InvocationInfo(new Timestamp(System.currentTimeMillis()), mi.getPrincipal(), userLoggingDTO, convertMethodToMethodInfo(mi.getMethod()), mi.getArguments()));
		}
	}

	private MethodInfo convertMethodToMethodInfo(Method method) {
		MethodInfo methodInfo = new MethodInfo();
		methodInfo.setMethodClass(method.getDeclaringClass());
		methodInfo.setMethodName(method.getName());
		methodInfo.setReturnValueClass(method.getReturnType());		
		methodInfo.setArgumentsClasses(method.getParameterTypes());
		return methodInfo;
	}

	private void putInvocationInfo(InvocationInfo invocationInfo) {

		if (!isStandalone()) {
			this.invocationInfoMap = getInvocationInfoMap();
		}
		LinkedList invoList = null;
		// The map is shared with the other calls and the cleanup service, which lock it too.
		synchronized (invocationInfoMap) {
			// The first invocation seen for a session id creates that session's list.
			if ((invoList =
				(LinkedList) invocationInfoMap.get(invocationInfo
					.getUserMachineInfo().getSessionId())) == null) {
				invocationInfoMap.put(invocationInfo.getUserMachineInfo()
					.getSessionId(), invoList = new LinkedList());
			}
			// Example: a list of 5 loses its last (oldest) entry before the new one is added at
			// the front, so it stays at 5; a list of 3 grows to 4.
			if (invoList.size() >= MAX_INVOCATIONS_HISTORY.intValue()) {
				invoList.removeLast();
			}
			invoList.addFirst(invocationInfo);
		}

		// The rebind happens after the lock is released; if it fails, the change stays only in
		// this instance's map.
		if (!isStandalone()) {
			try {
				this.initCtx.rebind(INVOCATION_INFO_MAP_NAME, invocationInfoMap);
			} catch (NamingException e) {
				if (logger.isErrorEnabled()) {
					logger.error("Nu am putut face rebind la IIH - Apelul va fi ignorat", e);
				}
			}
		}
	}

	/**
	 * Returns a new set holding the per-session lists themselves, not the session ids; the lists
	 * are still the map's own objects.
	 */
	public Set listConnections() {
		if (!isStandalone()) {
			this.invocationInfoMap = getInvocationInfoMap();
		}
		synchronized (this.invocationInfoMap) {
			return new HashSet(this.invocationInfoMap.values());
		}
	}

	/**
	 * Returns the map's own list, newest first, or null for an unknown session id.
	 */
	public List listInvocationsForSession(String serialID) {
		if (!isStandalone()) {
			this.invocationInfoMap = getInvocationInfoMap();
		}
		synchronized (this.invocationInfoMap) {
			return (LinkedList) this.invocationInfoMap.get(serialID);
		}
	}

}
