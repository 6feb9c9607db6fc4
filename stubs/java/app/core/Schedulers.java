package app.core;

import java.util.concurrent.Executors;

/** Stand-in for the ads SDK's shared schedulers: these names share one background pool. */
public final class Schedulers {
    public static final ExecutorDelegate DEFAULT = new ExecutorDelegate(Executors.newCachedThreadPool());
    public static final ExecutorDelegate scheduler = DEFAULT;
    public static final ExecutorDelegate DEFAULT_EXECUTOR = DEFAULT;
}
