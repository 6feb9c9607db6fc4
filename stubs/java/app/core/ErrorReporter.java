package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.zzt;

/** Stand-in for the ads SDK's crash reporter of a context: an error goes to the SDK's error reporter, which logs it. */
public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter forContext(Context context) {
        return INSTANCE;
    }

    public void logError(String where, Throwable error) {
        zzt.zzo().reportError(where, error);
    }
}
