package app.core;

import java.io.IOException;

/**
 * Stand-in for the media library's posted load error event, delivered to one listener.
 */
public final class LoadErrorTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final EventListener listener;
    public final LoadEventDetails loadEventInfo;
    public final MediaLoadInfo mediaLoadData;
    public final IOException error;
    public final boolean wasCanceled;
    // Only kind 1 is posted; it selects this event in the library's shared task class.
    public final int kind;

    public LoadErrorTask(EventDispatcher dispatcher, EventListener listener, LoadEventDetails loadEventInfo, MediaLoadInfo mediaLoadData, IOException error, boolean wasCanceled, int kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onLoadError(loadEventInfo, mediaLoadData, error, wasCanceled);
    }
}
