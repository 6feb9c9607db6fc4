package app.core;

import java.util.ArrayList;

/**
 * Stand-in for the library's pending result that ResultHelper reads: results delivered so far and
 * a flag telling whether one is still awaited.
 */
public final class PendingResult {
    public final ArrayList results = new ArrayList<>();
    public boolean isPending = true;

    public int size() {
        return results.size();
    }

    /** Records the result; it is no longer pending. */
    @SuppressWarnings("unchecked")
    public void deliver(ResultData result) {
        results.add(result);
        isPending = false;
    }
}
