package app.core;

/** Stand-in for the ads SDK's scheduled-task helper: the executor its tasks run on. */
public final class ScheduledWrapper {
    public final ExecutorDelegate executor;

    public ScheduledWrapper(ExecutorDelegate executor) {
        this.executor = executor;
    }
}
