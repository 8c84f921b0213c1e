package com.renlavex.api.session;

import java.io.Serializable;

/**
 * Snapshot of one open session, as listed by SessionManager.getSessionInfoList; the session id is
 * the one SessionManager.killSession takes.
 */
public class SessionInfo implements Serializable {
    private final String sessionId;
    private final String username;
    private final String ipAddress;
    /**
     * Milliseconds since the epoch.
     */
    private final long loginTime;

    /**
     * All fields are final, so an instance never changes after construction. Nulls are stored as
     * given.
     */
    public SessionInfo(String sessionId, String username, String ipAddress, long loginTime) {
        this.sessionId = sessionId;
        this.username = username;
        this.ipAddress = ipAddress;
        this.loginTime = loginTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUsername() {
        return username;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * A plain long, so this is never null; Instant.ofEpochMilli turns it into a point in time.
     */
    public long getLoginTime() {
        return loginTime;
    }
}
