package app.core;

/** Stand-in for the ads SDK's shared task executors: the default one runs on the shared background pool. */
public final class TaskExecutors {
    public static final TaskExecutor DEFAULT = AdExecutors.background::execute;
}
