package app.core;

import android.os.Build;

/** Stand-in for the media library's platform constants: the SDK level of the device. */
public final class EventSource {
    public static final int version = Build.VERSION.SDK_INT;

    private EventSource() {
    }
}
