package app.core;

/**
 * Stand-in for the media library's posted load event: kind 0 load started, 1 canceled,
 * 2 completed, delivered to one listener.
 */
public final class LoadTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final EventListener listener;
    public final LoadEventDetails loadEventInfo;
    public final MediaLoadInfo mediaLoadData;
    public final int kind;

    public LoadTask(EventDispatcher dispatcher, EventListener listener, LoadEventDetails loadEventInfo, MediaLoadInfo mediaLoadData, int kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                listener.onLoadStarted(loadEventInfo, mediaLoadData);
                break;
            case 1:
                listener.onLoadCanceled(loadEventInfo, mediaLoadData);
                break;
            default:
                listener.onLoadCompleted(loadEventInfo, mediaLoadData);
                break;
        }
    }
}
