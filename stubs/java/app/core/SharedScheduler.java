package app.core;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Stand-in for the ads SDK's shared scheduled executor: one thread runs the scheduled tasks. */
public final class SharedScheduler extends ScheduledThreadPoolExecutor {
    public SharedScheduler() {
        super(1);
    }
}
