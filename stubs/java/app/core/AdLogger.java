package app.core;

import android.util.Log;

/** Stand-in for the ads SDK's logger: writes to logcat under one tag. */
public final class AdLogger {
    private static final String TAG = "Ads";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void logMessage(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void logWarning(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    // The SDK's two error levels for remote-call failures.
    public static void zzk(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void zzl(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
