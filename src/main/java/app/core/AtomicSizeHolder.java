/*
 * Holds a volatile int counter whose atomic updates all go through the one shared static field
 * updater.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class AtomicSizeHolder {
    /**
     * Updates the field `_size` atomically
     */
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(AtomicSizeHolder.class, "_size");
    private volatile int _size;
}
