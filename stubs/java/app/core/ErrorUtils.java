package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the media library's error hand-over: keeps the first error for the owner to throw.
 */
public final class ErrorUtils {

    public static void recordError(AtomicReference pendingError, RuntimeException error) {
        pendingError.compareAndSet(null, error);
    }
}
