package app.core;

import androidx.work.ListenableWorker;

/**
 * Asks a worker for its foreground notification unless the request was cancelled meanwhile.
 */
public final class ForegroundInfoTask {
    public final SettableFuture3 future;
    public final ListenableWorker worker;

    public ForegroundInfoTask(SettableFuture3 future, ListenableWorker worker) {
        this.future = future;
        this.worker = worker;
    }
}
