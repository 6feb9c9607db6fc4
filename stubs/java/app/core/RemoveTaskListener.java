package app.core;

/** Stand-in for Play Services' listener that drops a completed task from the pending calls. */
public final class RemoveTaskListener implements Runnable {
    public final CallTracker tracker;
    public final CompletionSource source;
    // Kind of the merged listener; 0 (remove from the tracker) is the only one used.
    public final int kind;

    public RemoveTaskListener(CallTracker tracker, CompletionSource source, int kind) {
        this.tracker = tracker;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        tracker.pendingCalls.remove(source);
    }
}
