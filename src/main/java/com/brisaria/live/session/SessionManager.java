package com.brisaria.live.session;

import java.util.UUID;

/**
 * The in-memory session of the signed-in user, identified by an id made when it starts. Logging
 * out resets it, so the next account starts a session of its own.
 */
public class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private volatile String sessionId = UUID.randomUUID().toString();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /**
     * Ends the current session and starts a new one.
     */
    public void reset() {
        sessionId = UUID.randomUUID().toString();
    }
}
