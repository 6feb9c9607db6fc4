package at.mivania.util.hardware.location;

import app.core.LifecycleEvent;
import app.core.LifecycleHandler;
import app.core.LifecycleListener;

/**
 * Lifecycle listener whose pause and resume handlers each end by throwing a NullPointerException.
 */
public final class FusedLocationHelper implements LifecycleListener {
    @LifecycleHandler(LifecycleEvent.ON_PAUSE)
    public void onPause() {
        throw null;
    }

    @LifecycleHandler(LifecycleEvent.ON_RESUME)
    public void onResume() {
        throw null;
    }
}
