package app.core;

import java.lang.ref.WeakReference;

/** Stand-in for the open-measurement SDK's ad session: the measured view (held weakly) and its bridge. */
public final class Session {
    public final WeakReference viewRef;
    public final SessionBridge bridge;

    public Session(Object view, SessionBridge bridge) {
        this.viewRef = new WeakReference(view);
        this.bridge = bridge;
    }
}
