/*
 * Sends media load events out to registered listeners. Each dispatch method walks the
 * copy-on-write list of ListenerHolder entries and gives every listener a task bound to that
 * event, run through LimitConstants.postOrRun with that holder's own handler. Iteration works on a
 * snapshot, so listeners added or removed during a dispatch do not disturb the loop. The trailing
 * integer on each task selects its callback; for LoadTask, 0 is started, 2 completed and 1
 * canceled.
 */
package app.core;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {
    /**
     * Elements are cast to ListenerHolder during iteration. The constructor stores the list as
     * given, so a caller holding the same list sees the same registrations.
     */
    public final CopyOnWriteArrayList listeners;
    public final EventHandler handler;

    public EventDispatcher(CopyOnWriteArrayList copyOnWriteArrayList, EventHandler eventHandler) {
        this.listeners = copyOnWriteArrayList;
        this.handler = eventHandler;
    }

    /**
     * Code 12 selects the callback inside MediaPeriodCreatedTask.
     */
    public final void dispatchMediaPeriodCreated(MediaLoadInfo mediaLoadData) {
        for (ListenerHolder listenerHolder : (CopyOnWriteArrayList<ListenerHolder>) this.listeners) {
            EventListener eventListener = listenerHolder.listener;
            LimitConstants.postOrRun(listenerHolder.handler, new MediaPeriodCreatedTask(this, eventListener, mediaLoadData, 12));
        }
    }

    public final void dispatchLoadStarted(LoadEventDetails loadEventInfo, MediaLoadInfo mediaLoadData) {
        for (ListenerHolder listenerHolder : (CopyOnWriteArrayList<ListenerHolder>) this.listeners) {
            EventListener eventListener = listenerHolder.listener;
            LimitConstants.postOrRun(listenerHolder.handler, new LoadTask(this, eventListener, loadEventInfo, mediaLoadData, 0));
        }
    }

    public final void dispatchLoadCompleted(LoadEventDetails loadEventInfo, MediaLoadInfo mediaLoadData) {
        for (ListenerHolder listenerHolder : (CopyOnWriteArrayList<ListenerHolder>) this.listeners) {
            EventListener eventListener = listenerHolder.listener;
            LimitConstants.postOrRun(listenerHolder.handler, new LoadTask(this, eventListener, loadEventInfo, mediaLoadData, 2));
        }
    }

    /**
     * The IOException and the flag z go unchanged into each LoadErrorTask, and code 1 selects its
     * callback.
     */
    public final void dispatchLoadError(LoadEventDetails loadEventInfo, MediaLoadInfo mediaLoadData, IOException iOException, boolean z) {
        for (ListenerHolder listenerHolder : (CopyOnWriteArrayList<ListenerHolder>) this.listeners) {
            EventListener eventListener = listenerHolder.listener;
            LimitConstants.postOrRun(listenerHolder.handler, new LoadErrorTask(this, eventListener, loadEventInfo, mediaLoadData, iOException, z, 1));
        }
    }

    public final void dispatchLoadCanceled(LoadEventDetails loadEventInfo, MediaLoadInfo mediaLoadData) {
        for (ListenerHolder listenerHolder : (CopyOnWriteArrayList<ListenerHolder>) this.listeners) {
            EventListener eventListener = listenerHolder.listener;
            LimitConstants.postOrRun(listenerHolder.handler, new LoadTask(this, eventListener, loadEventInfo, mediaLoadData, 1));
        }
    }

    // Every variant starts with an empty listener list and no handler.
    public EventDispatcher(int variant) {
        this(new CopyOnWriteArrayList(), null);
    }
}
