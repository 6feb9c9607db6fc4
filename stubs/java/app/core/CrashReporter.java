package app.core;

import android.content.Context;

/** Stand-in for the map SDK's crash-report setup: keeps what it was given; nothing is sent anywhere. */
public final class CrashReporter {
    public static Context context;
    public static int source;
    public static PayloadMapper mapper;

    private CrashReporter() {
    }

    public static void configure(Context context, int source, PayloadMapper mapper) {
        CrashReporter.context = context;
        CrashReporter.source = source;
        CrashReporter.mapper = mapper;
    }
}
