/*
 * Pairs a task with a fixed initial delay of 1 and a period of 10, both in the unit the caller
 * passes. With TimeUnit.SECONDS that means 1 second and 10 seconds.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class ScheduledTask {
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;
    public ScheduledTask(final Runnable task, TimeUnit unit) {
        this.task = task;
        this.initialDelay = 1L;
        this.period = 10L;
        this.unit = unit;
    }
}
