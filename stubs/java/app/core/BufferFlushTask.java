package app.core;

/** Stand-in for the ads SDK's periodic flush of an event buffer: queued events go on to its delegate. */
public final class BufferFlushTask implements Runnable {
    public final int kind;
    public final EventBuffer buffer;

    public BufferFlushTask(int kind, EventBuffer buffer) {
        this.kind = kind;
        this.buffer = buffer;
    }

    @Override
    public void run() {
        LoggedEvent event;
        while ((event = buffer.queue.poll()) != null) {
            buffer.delegate.enqueue(event);
        }
    }
}
