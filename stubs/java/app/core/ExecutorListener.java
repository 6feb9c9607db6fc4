package app.core;

import java.util.concurrent.Executor;

/** Stand-in for the Tasks API's listener registration: the listener and the executor it is called on. */
public final class ExecutorListener {
    public final Object handler;
    public final Executor executor;

    public ExecutorListener(Object handler, Executor executor) {
        this.handler = handler;
        this.executor = executor;
    }

    /** The ads SDK's listener of the same name: its options, called on the shared scheduler. */
    public ExecutorListener(SharedScheduler scheduler, ListenerOptions options) {
        this(options, scheduler);
    }
}
