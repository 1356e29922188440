/*
 * Management interface for a Compass search service, extending the JBoss ServiceMBean contract. It
 * declares typed getter and setter pairs for its settings plus generic string access by key, and
 * the constants name the property keys.
 */
package ro.dalviro.bdne.server.dataimport;

import org.jboss.system.ServiceMBean;

public interface CompassServiceMBean extends ServiceMBean {
    String INDEX_ENABLED = "index.enabled";
    String MIN_SCORE = "min.score";
    String CONFIGURATION_URL = "configuration.url";
    String INDEX_FOLDER = "index.folder";
    String JNDI_NAME = "jndi.name";
    String INSTANCE_NAME = "instance.name";
    String TRANSACTION_FACTORY = "compass.transaction.factory";
    String TRANSACTION_LOOKUP = "compass.transaction.managerLookup";
    String COMMIT_BEFORE_COMPLETION = "compass.transaction.commitBeforeCompletion";

    String getJndiName();

    void setJndiName(String pJndiName);

    /**
     * Returns the properties as a single String, while getProperty and setProperty handle one key
     * at a time.
     */
    String getPropertyList();

    String getProperty(String pKey);

    void setProperty(String pKey, String pValue);

    /**
     * Boxed Boolean and Double let these attributes hold null, which primitives could not.
     */
    Boolean getIndexEnabled();

    void setIndexEnabled(Boolean pEnabled);

    Double getMinScore();

    void setMinScore(Double pScore);

    String getIndexFolder();

    void setIndexFolder(String pIndexFolder);

    String getConfigurationUrl();

    void setConfigurationUrl(String pUrl);

    String getInstanceName();

    void setInstanceName(String pName);

    String getTransactionFactory();

    void setTransactionFactory(String pTransactionFactoryName);

    String getTransactionLookup();

    void setTransactionLookup(String pTransactionLookupName);

    Boolean getCommitBeforeCompletion();

    void setCommitBeforeCompletion(Boolean pCommit);
}
