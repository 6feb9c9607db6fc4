package app.core;

import java.lang.ref.WeakReference;

/** Stand-in for the open-measurement SDK's bridge to a session's web view, held weakly. */
public final class SessionBridge {
    public final WeakReference targetRef;

    public SessionBridge(Object target) {
        this.targetRef = new WeakReference(target);
    }

    public Object getTarget() {
        return targetRef.get();
    }
}
