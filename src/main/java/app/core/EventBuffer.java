package app.core;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/** Poster that queues events and drops new ones once the queue is full. */
public final class EventBuffer implements Poster {

  public final Poster delegate;

  /**
   * Unbounded queue; the size limit comes only from the check in enqueue.
   */
  public final LinkedBlockingQueue<LoggedEvent> queue;
  public final int maxQueueSize;

  /** Set once an overflow has been reported. */
  public final AtomicBoolean overflowReported;

  public EventBuffer(Poster delegate, ScheduledExecutorService localThreadPool) {
    this.delegate = delegate;
    this.queue = new LinkedBlockingQueue<LoggedEvent>();
    this.maxQueueSize = (Integer) zzba.zzc().get(ConfigFlags.EVENT_QUEUE_CAPACITY);
    this.overflowReported = new AtomicBoolean(false);

    long intervalMillis = (Integer) zzba.zzc().get(ConfigFlags.EVENT_FLUSH_INTERVAL_MS);
    // The first run comes one interval after construction, then one every interval.
    localThreadPool.scheduleAtFixedRate(
        new BufferFlushTask(10, this), intervalMillis, intervalMillis, TimeUnit.MILLISECONDS);
  }

  /** Adds an event to the queue. */
  @Override
  public final void enqueue(LoggedEvent event) {
    if (queue.size() >= maxQueueSize) {
      // getAndSet lets only one caller add the marker; this class never clears the flag, so later
      // overflows add nothing.
      if (!overflowReported.getAndSet(true)) {
        // The first overflow is reported once with a marker event.
        LoggedEvent error = LoggedEvent.create("dropped_event");
        HashMap params = event.getParams();
        if (params.containsKey("action")) {
          error.addParam("dropped_action", (String) params.get("action"));
        }
        // The marker goes in while the queue is full, so the queue can hold one more than
        // maxQueueSize.
        queue.offer(error);
      }
    } else {
      queue.offer(event);
    }
  }

  @Override
  public final String describe(LoggedEvent event) {
    return delegate.describe(event);
  }
}
