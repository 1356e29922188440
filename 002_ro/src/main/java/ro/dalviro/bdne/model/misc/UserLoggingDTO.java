package ro.dalviro.bdne.model.misc;

import java.io.Serializable;

/**
 * Details of the client machine that travel with each call: host name, address, the client's
 * session id and the JNDI name of the bean called.
 */
public class UserLoggingDTO implements Serializable {
    private String hostName;
    private String ipAddress;
    private String sessionId;
    private String beanJNDIName;

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getBeanJNDIName() {
        return beanJNDIName;
    }

    public void setBeanJNDIName(String beanJNDIName) {
        this.beanJNDIName = beanJNDIName;
    }
}
