/*
 * Completion outcome with a cancelled flag and an optional failure. The shared TRUE_RESULT and
 * FALSE_RESULT exist only when AbstractFutureBase does not generate cancellation causes; otherwise
 * both stay null.
 */
package app.core;

public final class FutureResult {
    public static FutureResult FALSE_RESULT;
    public static FutureResult TRUE_RESULT;
    public final boolean cancelled;
    public final Throwable failure;

    public FutureResult(Throwable th, boolean z) {
        this.cancelled = z;
        this.failure = th;
    }

    static {
        if (AbstractFutureBase.GENERATE_CANCELLATION_CAUSES) {
            FALSE_RESULT = null;
            TRUE_RESULT = null;
        } else {
            FALSE_RESULT = new FutureResult(null, false);
            TRUE_RESULT = new FutureResult(null, true);
        }
    }
}
