package ro.dalviro.bdne.server.utils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.compass.core.config.CompassSettings;
import org.compass.core.jndi.NamingHelper;

/**
 * Keeps the BDNECompassWrapper instances of this VM by their uuid and binds a named one into JNDI,
 * the way Compass's own CompassObjectFactory does for Compass. As the factory named in the
 * wrapper's Reference, it resolves a JNDI lookup to the registered instance through the
 * reference's "uuid" address.
 */
public class BDNECompassWrapperFactory implements ObjectFactory {

	protected static final Log logger = LogFactory.getLog(BDNECompassWrapperFactory.class);

	private static final Map INSTANCES = Collections.synchronizedMap(new HashMap());

	/**
	 * Registers the wrapper under uuid. With a JNDI name the wrapper is also bound there (as its
	 * Reference); a failed bind is logged and the wrapper stays usable without JNDI.
	 */
	public static void addInstance(String uuid, String jndiName, BDNECompassWrapper wrapper, CompassSettings settings) {
		INSTANCES.put(uuid, wrapper);
		if (jndiName == null) {
			logger.info("Not binding compass wrapper [" + uuid + "] to JNDI, no JNDI name configured");
			return;
		}
		try {
			Context ctx = settings == null ? new InitialContext() : NamingHelper.getInitialContext(settings);
			NamingHelper.bind(ctx, jndiName, wrapper);
			logger.info("Bound compass wrapper [" + uuid + "] to JNDI under [" + jndiName + "]");
		} catch (NamingException e) {
			logger.warn("Could not bind compass wrapper to JNDI under [" + jndiName + "]", e);
		}
	}

	/**
	 * Null when obj is not a Reference with a "uuid" address, or no wrapper is registered under it
	 * in this VM.
	 */
	public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable environment) throws Exception {
		if (!(obj instanceof Reference)) {
			return null;
		}
		RefAddr uuid = ((Reference) obj).get("uuid");
		return uuid == null ? null : INSTANCES.get(uuid.getContent());
	}
}
