/*
 * Removes stale entries from the shared map of per-session invocation histories, dropping each
 * session whose newest recorded invocation is more than ten minutes old. perform ignores its
 * notification arguments and calls performCleanup. Outside standalone mode, performCleanup fetches
 * the map from JNDI and binds a new empty map if the lookup fails. It then removes stale entries
 * while holding the map's lock, rebinds the map and logs the entry counts before and after.
 * Subclasses supply the naming context through getInitialContext.
 */
package ro.dalviro.bdne.server.security;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import javax.management.Notification;
import javax.management.ObjectName;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ro.dalviro.bdne.model.misc.InvocationInfo;

public abstract class BaseUCInfoCleanupService implements BaseUCInfoCleanupServiceMBean {

	protected static final Log logger =
		LogFactory.getLog(BaseUCInfoCleanupService.class);
	/**
	 * In standalone mode performCleanup uses this field as it is, so it must already hold the map
	 * before the first call.
	 */
	protected Map invocationInfoMap;

	protected InitialContext initCtx;
	/**
	 * 10 * 60 * 1000 = 600000 ms, ten minutes, compared against the age of a session's newest
	 * invocation.
	 */
	protected static final long timeout = 10 * 60 * 1000;

	/**
	 * Creates the context once, on first use, then looks the map up by name. If the lookup fails
	 * it creates an empty HashMap, tries to bind it, and returns that map even when the bind
	 * fails.
	 */
	protected Map getOrBindNewInvocationMap() {
		if (initCtx == null) {
			initCtx = this.getInitialContext();
		}
		Map invocationInfoMap = null;
		try {
			invocationInfoMap = (Map) initCtx.lookup(InvocationInfoManager.INVOCATION_INFO_MAP_NAME);
		} catch (NamingException e1) {
			invocationInfoMap = new HashMap();
			try {
				initCtx.bind(InvocationInfoManager.INVOCATION_INFO_MAP_NAME, invocationInfoMap);
				if (logger.isErrorEnabled()) {
					logger.error("Fac bind la IIM");
				}
			} catch (NamingException e) {
				if (logger.isErrorEnabled()) {
					logger.error("Nu am putut bindui InvocationInfoMap in JNDI",
						e1);
				}
			}
		}
		return invocationInfoMap;
	}

	protected abstract InitialContext getInitialContext();

	public void perform(Notification notification, Date date, long l,
		ObjectName objectName) {
		this.performCleanup();

	}

	public void performCleanup() {

		if (!isStandalone()) {
			invocationInfoMap = getOrBindNewInvocationMap();
		}
		// The size is read before the lock is taken, so the logged starting count can differ from
		// what the loop sees.
		long initialConnections = invocationInfoMap.size();

		synchronized (this.invocationInfoMap) {
			Iterator iterator = this.invocationInfoMap.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry entry = (Map.Entry) iterator.next();

				LinkedList invoList = null;
				// InvocationInfoManagerImpl adds with addFirst, so getFirst is the newest
				// invocation; empty lists are never removed here.
				if ((invoList = (LinkedList) entry.getValue()).size() > 0) {
					InvocationInfo lastInvocation =
						(InvocationInfo) invoList.getFirst();
					// Example: newest invocation at t and now t + 600001 ms gives 600001 > 600000,
					// so the entry is removed; at exactly t + 600000 it stays.
					if (System.currentTimeMillis()
						- lastInvocation.getInvocationTime().getTime() > timeout) {
						iterator.remove();
					}
				}
			}
		}
		// Rebinding publishes the pruned map; a failure is only logged, and the local map keeps
		// the removals.
		if (!isStandalone()) {
			try {
				this.initCtx.rebind(InvocationInfoManager.INVOCATION_INFO_MAP_NAME,
					this.invocationInfoMap);
			} catch (NamingException e) {
				if (logger.isErrorEnabled()) {
					logger.error("Nu am putut face rebind la IIH - Apelul va fi ignorat",
						e);
				}
			}
		}

		long finalConnections = invocationInfoMap.size();
		if (logger.isInfoEnabled()) {
			logger.info("PerformCleanup: initial: " + initialConnections
				+ " conexiuni; dupa cleanup: " + finalConnections);
		}
	}

	private static boolean isStandalone() {
		return "standalone".equals(System.getProperty("bdne.server.mode")) ;
	}

	public void create() throws Exception {

	}

	public void start() throws Exception {

	}

	public void stop() {

	}

	public void destroy() {

	}

}
