package app.core;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Play services' lifecycle callback of an error-resolution dialog: its pending result and manager. */
public final class LifecycleHook {
    public final AtomicReference pendingResult = new AtomicReference();
    public final Manager manager;

    public LifecycleHook(Manager manager) {
        this.manager = manager;
    }

    /** The API manager whose handler takes the dialog's messages. */
    public static final class Manager {
        public final Handler handler;

        public Manager(Handler handler) {
            this.handler = handler;
        }
    }
}
