package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Handlers whose messages are not held back by view traversal barriers (API 28 and up).
 */
public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
