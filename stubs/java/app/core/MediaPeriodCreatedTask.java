package app.core;

/**
 * Stand-in for the media library's posted "media period created" event, delivered to one
 * listener.
 */
public final class MediaPeriodCreatedTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final EventListener listener;
    public final MediaLoadInfo mediaLoadData;
    // Only kind 12 is posted; it selects this event in the library's shared task class.
    public final int kind;

    public MediaPeriodCreatedTask(EventDispatcher dispatcher, EventListener listener, MediaLoadInfo mediaLoadData, int kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.mediaLoadData = mediaLoadData;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onMediaPeriodCreated(mediaLoadData);
    }
}
