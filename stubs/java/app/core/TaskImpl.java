package app.core;

/** Stand-in for Play Services' task of a CompletionSource: its listeners run once the source completes. */
public final class TaskImpl {
    public final CompletionSource source;
    public final CompletionQueue listeners = new CompletionQueue();

    public TaskImpl(CompletionSource source) {
        this.source = source;
    }

    public void notifyIfComplete() {
        synchronized (source) {
            if (!source.complete) {
                return;
            }
        }
        listeners.flush();
    }
}
