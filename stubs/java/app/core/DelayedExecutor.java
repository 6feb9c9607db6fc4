package app.core;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's merged executor wrappers (kind 0 to 2): tasks run on the given executor. */
public final class DelayedExecutor implements Executor {
    public final ExecutorDelegate delegate;
    public final int kind;

    public DelayedExecutor(ExecutorDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }
}
