/*
 * Wraps the Throwable that failed a future; FAILURE is a shared instance, and a null throwable
 * makes requireNonNull throw NullPointerException.
 */
package app.core;

import java.util.Objects;

public final class FutureFailureHolder {
    public static final FutureFailureHolder FAILURE = new FutureFailureHolder(new FutureException("Failure occurred while trying to finish a future.", 2));
    public final Throwable cause;

    public FutureFailureHolder(Throwable throwable) {
        if (AbstractFutureBase.GENERATE_CANCELLATION_CAUSES) {
        }
        Objects.requireNonNull(throwable);
        this.cause = throwable;
    }
}
