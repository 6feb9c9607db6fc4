package app.core;

import java.io.IOException;

/**
 * Stand-in for the media library's MediaSourceEventListener: load and period events; each does
 * nothing unless a listener overrides it.
 */
public interface EventListener {
    default void onLoadStarted(LoadEventDetails loadEventInfo, MediaLoadInfo mediaLoadData) {
    }

    default void onLoadCanceled(LoadEventDetails loadEventInfo, MediaLoadInfo mediaLoadData) {
    }

    default void onLoadCompleted(LoadEventDetails loadEventInfo, MediaLoadInfo mediaLoadData) {
    }

    default void onLoadError(LoadEventDetails loadEventInfo, MediaLoadInfo mediaLoadData, IOException error, boolean wasCanceled) {
    }

    default void onMediaPeriodCreated(MediaLoadInfo mediaLoadData) {
    }
}
