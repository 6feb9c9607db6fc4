/*
 * When run, sends event 1010 with a new EventCallback through the analytics dispatcher of the
 * playback component in the holder, stamped with the dispatcher's current time.
 */
package app.core;

public final class DeferredStatusRunnable implements Runnable {
    public final TaskHolder holder;

    /**
     * The time argument is not stored.
     */
    public DeferredStatusRunnable(TaskHolder holder, long time) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        int limit = LimitConstants.LIMIT;
        PlaybackComponent component = (PlaybackComponent) this.holder.target;
        AnalyticsCollector dispatcher = component.owner.eventDispatcher;
        dispatcher.sendEvent(dispatcher.currentEventTime(), 1010, new EventCallback());
    }
}
