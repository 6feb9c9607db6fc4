package app.core;

import android.app.Activity;
import android.content.Context;

/**
 * Process-wide holder of the application context and the activity that is currently resumed.
 * Callers lock the instance while they read or write the fields.
 */
public final class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    public Context appContext;
    public Activity currentActivity;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        this.appContext = context.getApplicationContext();
    }
}
