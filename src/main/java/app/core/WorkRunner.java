package app.core;

/**
 * A worker's run: its result future, which may be cancelled while the work is in progress.
 */
public final class WorkRunner {
    public final SettableFuture3 future = new SettableFuture3();
}
