package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Stand-in for the ads SDK's listener set: listeners with their executors, in registration order;
 * an action is run for each listener on that listener's executor.
 */
public class ForwardingSetBase<T> {
    public final LinkedHashMap backingMap;

    public ForwardingSetBase(Set<T> pairs) {
        backingMap = new LinkedHashMap();
        for (T pair : pairs) {
            ListenerPair listenerPair = (ListenerPair) pair;
            backingMap.put(listenerPair.listener, listenerPair.executor);
        }
    }

    public ForwardingSetBase(int capacity) {
        backingMap = new LinkedHashMap(capacity);
    }

    public final synchronized void addListener(Object listener, Executor executor) {
        backingMap.put(listener, executor);
    }

    public final synchronized void forEachListener(ListenerAction action) {
        for (Object o : backingMap.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            final Object listener = entry.getKey();
            ((Executor) entry.getValue()).execute(() -> {
                try {
                    action.run(listener);
                } catch (Throwable e) {
                    // One failing listener must not keep the event from the others.
                    AdLogger.logError("Ad listener failed.", e);
                }
            });
        }
    }
}
