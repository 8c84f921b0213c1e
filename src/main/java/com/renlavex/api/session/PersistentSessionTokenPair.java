/*
 * Immutable, serializable holder pairing a session token with a persistent session token, both set
 * once by the constructor and returned unchanged by the getters.
 */
package com.renlavex.api.session;

import java.io.Serializable;

public class PersistentSessionTokenPair implements Serializable {
    private final String sessionToken;
    private final String persistentSessionToken;

    public String getSessionToken() {
        return sessionToken;
    }

    public String getPersistentSessionToken() {
        return persistentSessionToken;
    }

    /**
     * Neither argument is checked, so either getter may return null.
     */
    public PersistentSessionTokenPair(String sessionToken, String persistentSessionToken) {
        this.sessionToken = sessionToken;
        this.persistentSessionToken = persistentSessionToken;
    }
}
