package app.core;

import java.lang.ref.WeakReference;

/**
 * Stand-in for an R8-merged callback on the map's activity; kind 7 is the osmdroid pins' info
 * window content (see TouchSelectionBinding). It holds the activity weakly so a map kept alive
 * does not keep a finished activity.
 */
public final class ActivityCallback {
    public final WeakReference<Recreatable> activityRef;
    public final int kind;

    public ActivityCallback(Recreatable activity, int kind) {
        this.activityRef = new WeakReference<>(activity);
        this.kind = kind;
    }
}
