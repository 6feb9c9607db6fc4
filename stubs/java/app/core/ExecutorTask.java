package app.core;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's listener registration of a task: what it reports and the executor it runs on. */
public final class ExecutorTask {
    public final Object source;
    public final Executor executor;

    public ExecutorTask(Object source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }
}
