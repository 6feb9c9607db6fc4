package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the ads SDK's shared executors: listener calls run on a background pool. */
public final class AdExecutors {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static final Executor background = POOL;
    public static final AdExecutor defaultExecutor = POOL::execute;
}
