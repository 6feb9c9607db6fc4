package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/** Stand-in for the open-measurement SDK's registry of sessions; all sessions count as active. */
public final class SessionRegistry {
    public static final SessionRegistry INSTANCE = new SessionRegistry();

    public final ArrayList sessions = new ArrayList();

    public Collection getActiveSessions() {
        return Collections.unmodifiableCollection(sessions);
    }
}
