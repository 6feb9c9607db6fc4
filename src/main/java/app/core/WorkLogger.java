package app.core;

import android.util.Log;

/**
 * WorkManager's logger: messages at or above minimumLevel (android.util.Log levels) are logged.
 */
public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public int minimumLevel = Log.INFO;

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        if (minimumLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void error(String tag, String message) {
        if (minimumLevel <= Log.ERROR) {
            Log.e(tag, message);
        }
    }
}
