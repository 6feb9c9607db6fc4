package app.core;

import android.util.Log;

/**
 * The fragment library's log switch (its own check is not public): logs when the
 * "FragmentManager" tag is loggable at the level.
 */
public final class FragmentLogging {
    private FragmentLogging() {
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    public static boolean isLoggable(int level) {
        return isLoggingEnabled(level);
    }
}
