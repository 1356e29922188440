/*
 * Wraps a Compass instance and delegates session, close, clone, optimizer and index-manager calls
 * to it. It also exposes configuration read from its Properties. The constructor registers the
 * wrapper with BDNECompassWrapperFactory under a generated uuid and the jndi.name property.
 * getReference returns a JNDI Reference that names the factory class and carries that uuid, so a
 * lookup can be resolved back through the factory. The typed property getters return null when a
 * key is absent.
 */
package ro.dalviro.bdne.server.utils;

import java.util.Properties;

import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.StringRefAddr;

import org.compass.core.Compass;
import org.compass.core.CompassException;
import org.compass.core.CompassSession;
import org.compass.core.config.CompassSettings;
import org.compass.core.engine.SearchEngineIndexManager;
import org.compass.core.engine.SearchEngineOptimizer;
import org.compass.core.id.UUIDGenerator;

public class BDNECompassWrapper implements CompassWrapper {


    Compass compass;
    Properties properties;
    /**
     * The uuid is generated during field initialization, which runs before the constructor body,
     * so it is already set when it is passed to addInstance.
     */
    String uuid = (String)new UUIDGenerator().generate();


    public BDNECompassWrapper(Compass compass, Properties properties, CompassSettings settings) {
        this.compass = compass;
        this.properties = properties;
        // Registration happens during construction. A null properties argument fails here with
        // NullPointerException.
        BDNECompassWrapperFactory.addInstance(uuid, (String)properties.get("jndi.name"), this, settings);
    }

    public CompassSession openSession() throws CompassException {
        return compass.openSession();
    }

    public void close() throws CompassException {
        compass.close();
    }

    public Compass clone(CompassSettings compassSettings) {
        return compass.clone(compassSettings);
    }

    public SearchEngineOptimizer getSearchEngineOptimizer() {
        return compass.getSearchEngineOptimizer();
    }

    public SearchEngineIndexManager getSearchEngineIndexManager() {
        return compass.getSearchEngineIndexManager();
    }

    public Reference getReference() throws NamingException {
        // Both class objects are loaded by name on first use and cached in static fields. The
        // Reference holds this class name, a "uuid" address and the factory class name, with a
        // null factory location.
        return new Reference((bdneCompassWrapperClass == null?(bdneCompassWrapperClass = classForName("ro.dalviro.bdne.server.utils.BDNECompassWrapper")):bdneCompassWrapperClass).getName(), new StringRefAddr("uuid", uuid), (bdneCompassWrapperFactoryClass == null?(bdneCompassWrapperFactoryClass = classForName("ro.dalviro.bdne.server.utils.BDNECompassWrapperFactory")):bdneCompassWrapperFactoryClass).getName(),  null);
    }

    public String getName() {
           // Reads the same key as getInstanceName.
           return getProperty("instance.name");
    }

    public String getJndiName() {
        return getProperty("jndi.name");
    }

    protected Properties getProperties() {
        return properties;
    }

    public String getPropertyList() {
        return getProperties().toString();
    }

    public String getProperty(String property) {
        return properties.getProperty(property);
    }
    
    
    private boolean getBooleanProperty(String property, boolean defaultVal) {
        String strVal = getProperty(property);
        return strVal == null?defaultVal:Boolean.valueOf(strVal).booleanValue();
    }
    
    /**
     * Returns null for a missing key so callers can tell "unset" from false. Boolean.valueOf is
     * true only for "true", ignoring case, so "yes" gives false.
     */
    private Boolean getBooleanProperty(String property) {
        String strVal = getProperty(property);
        return strVal == null?null:Boolean.valueOf(strVal);
    }
    private Double getDoubleProperty(String property) {
    	String strVal = getProperty(property);
    	// A non-numeric value throws NumberFormatException. For example, "0.5" gives 0.5.
    	return strVal == null?null:new Double(strVal);
	}

    public Boolean getIndexEnabled() {
    	return getBooleanProperty("index.enabled");
    }
    
    public Double getMinScore() {
    	return getDoubleProperty("min.score");
    }
    
    public String getIndexFolder() {
        return getProperty("index.folder");
    }
    public String getConfigurationUrl() {
        return getProperty("configuration.url");
    }
    public String getInstanceName() {
        return getProperty("instance.name");
    }
    public String getTransactionFactory() {
        return getProperty("compass.transaction.factory");
    }
    public String getTransactionLookup() {
        return getProperty("compass.transaction.managerLookup");
    }
    public Boolean getCommitBeforeCompletion() {
        return getBooleanProperty("compass.transaction.commitBeforeCompletion");
    }



    /**
     * These stay null until getReference first needs them.
     */
    static Class bdneCompassWrapperClass;
    static Class bdneCompassWrapperFactoryClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            // Wraps ClassNotFoundException in the unchecked NoClassDefFoundError, keeping the
            // cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
    }
}
