package app.core;

import android.os.Handler;

/**
 * Stand-in for the media library's listener-and-handler pair: the listener and the handler its
 * events are posted on.
 */
public final class ListenerHolder {
    public final Handler handler;
    public final EventListener listener;

    public ListenerHolder(Handler handler, EventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
