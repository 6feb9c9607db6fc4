package app.core;

import androidx.arch.core.internal.SafeIterableMap;

/**
 * The database's table observers (TableObserver to ObserverEntry); lock observerMap to use it.
 */
public final class TableObserverRegistry {
    public final SafeIterableMap observerMap = new SafeIterableMap();
}
