package app.core;

/** Stand-in for the ads SDK's ad-session info that goes with a configuration payload. */
public final class SessionInfo {
    public final String sessionId;

    public SessionInfo(String sessionId) {
        this.sessionId = sessionId;
    }
}
