package ro.dalviro.bdne.server.security.helper;

import java.rmi.server.UID;

/**
 * Holds the id of this client process's session: made once, when the class loads, and the same
 * for every call the process makes.
 */
public class ClientSessionIdHolder {
    private static final String sessionId = new UID().toString();

    private ClientSessionIdHolder() {
    }

    public static String getSessionId() {
        return sessionId;
    }
}
