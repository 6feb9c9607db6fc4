package app.core;

import android.app.Application;

/**
 * Deferred steps around an activity recreation: kind 2 marks the token being recreated on the
 * callbacks, kind 3 unregisters the callbacks from the application.
 */
public final class ProxyRunnable implements Runnable {
    public final Object lifecycleCallback;
    public final Object second;
    public final int kind;

    public ProxyRunnable(Object lifecycleCallback, Object second, int kind) {
        this.lifecycleCallback = lifecycleCallback;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((RecreatorCallbacks) lifecycleCallback).currentlyRecreatingToken = second;
                break;
            case 3:
                ((Application) lifecycleCallback).unregisterActivityLifecycleCallbacks((RecreatorCallbacks) second);
                break;
            default:
                break;
        }
    }
}
