/*
 * Static helpers that reach a PendingResult directly, or through an Object that must be a
 * PendingResultHolder.
 */
package app.core;

public final class ResultHelper {

    public static int sizeOf(PendingResult pendingResult) {
        return pendingResult.size();
    }

    public static PendingResult resultOf(Object o) {
        // Throws ClassCastException unless o is a PendingResultHolder.
        PendingResultHolder h = (PendingResultHolder)o;
        return h.pending;
    }

    public static void resetPending(Object o) {
        // Same cast as resultOf; a holder whose pending is null makes the next line throw
        // NullPointerException.
        PendingResultHolder h = (PendingResultHolder)o;
        PendingResult pr = h.pending;
        // Writing only when the flag is set leaves isPending false either way.
        if (pr.isPending) {
            pr.isPending = false;
        }
    }

    public static void deliver(PendingResult pendingResult, ResultData resultData) {
        pendingResult.deliver(resultData);
    }
}
