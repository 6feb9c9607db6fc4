package app.core;

import android.util.Log;

/**
 * Stand-in for the media library's Log wrapper.
 */
public final class Logs {

    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
