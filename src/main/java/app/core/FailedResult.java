/*
 * Wraps the Throwable a future failed with; a null cause throws NullPointerException at
 * th.getClass() before it is stored.
 */
package app.core;

public final class FailedResult {
    public final Throwable cause;

    static {
        new FailedResult(new FutureException("Failure occurred while trying to finish a future.", 0));
    }

    public FailedResult(Throwable th) {
        boolean bool = AbstractFutureBase.GENERATE_CANCELLATION_CAUSES;
        th.getClass();
        this.cause = th;
    }
}
