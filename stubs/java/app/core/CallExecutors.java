package app.core;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Play Services' task executors: MAIN posts to the main thread. */
public final class CallExecutors {
    public static final HandlerExecutor MAIN = new HandlerExecutor(new Handler(Looper.getMainLooper()));

    private CallExecutors() {
    }
}
