/*
 * Reports app focus and foreground changes across the sessions held by SessionRegistry.
 * hasWindowFocus scans the active sessions for a focused view, and setForeground sends a state
 * string to each session's bridge target through MessageDispatcher.
 */
package app.core;

import android.view.View;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class ActivityStateTracker extends AppStateObserver {
    public static final ActivityStateTracker INSTANCE = new ActivityStateTracker();

    @Override // app.core.AppStateObserver
    public final boolean hasWindowFocus() {
        // Returns true at the first session whose view is still present and focused; sessions
        // whose view reference is empty are skipped.
        for (Session entry : (Collection<Session>) SessionRegistry.INSTANCE.getActiveSessions()) {
            View view = (View) entry.viewRef.get();
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }

    @Override // app.core.AppStateObserver
    public final void setForeground(boolean appState) {
        for (Iterator iterator = Collections.unmodifiableCollection(SessionRegistry.INSTANCE.sessions).iterator(); iterator.hasNext();) {
            Session entry = (Session) iterator.next();
            SessionBridge bridge = entry.bridge;
            if (bridge.targetRef.get() != null) {
                String str = appState ? "foregrounded" : "backgrounded";
                // Only bridges whose target is still present get the "setState" message.
                MessageDispatcher.INSTANCE.send(bridge.getTarget(), "setState", str);
            }
        }
    }

}
