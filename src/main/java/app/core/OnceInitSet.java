/*
 * Wraps a set and passes InitEvent.INSTANCE to forEachListener on the first initialize call only,
 * guarded by a flag set under the object's lock.
 */
package app.core;

import java.util.Set;

public final class OnceInitSet extends ForwardingSetBase {
    public boolean initialized = false;

    public OnceInitSet(final Set set) {
        super(set);
    }

    public synchronized void initialize() {
        if (!initialized) {
            forEachListener(InitEvent.INSTANCE);
            initialized = true;
        }
    }
}
