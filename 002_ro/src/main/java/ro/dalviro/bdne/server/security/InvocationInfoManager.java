/*
 * Contract for recording remote invocations per session and reading them back. The constants give
 * the JNDI name of the shared map and cap each session's history.
 */
package ro.dalviro.bdne.server.security;

import java.util.List;
import java.util.Set;

import org.jboss.invocation.Invocation;

public interface InvocationInfoManager {
	
	public static final String INVOCATION_INFO_MAP_NAME = "BDNEInvocationInfoMap";
	public static final String INVOCATION_INFO_HOLDER_NAME = "BDNEInvocationInfoHolder";
	/**
	 * Each session list keeps at most this many entries; when it is full, the oldest is dropped.
	 */
	public static final Integer MAX_INVOCATIONS_HISTORY = new Integer(5);

	void processInvocation(Invocation invocation);

		
	Set listConnections();

	List listInvocationsForSession(String serialID);	

}
