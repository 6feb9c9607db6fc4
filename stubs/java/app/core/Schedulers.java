package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;

/** Stand-in for the ads SDK's shared schedulers: the background names share one pool; main runs on the main thread. */
public final class Schedulers {
    public static final ExecutorDelegate DEFAULT = new ExecutorDelegate(Executors.newCachedThreadPool());
    public static final ExecutorDelegate scheduler = DEFAULT;
    public static final ExecutorDelegate DEFAULT_EXECUTOR = DEFAULT;
    public static final ExecutorDelegate io = DEFAULT;
    /** Runs each task on the main thread. */
    public static final ExecutorDelegate main = new ExecutorDelegate(task -> new Handler(Looper.getMainLooper()).post(task));
}
