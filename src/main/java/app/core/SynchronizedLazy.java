/*
 * Computes a value once, on the first getValue call, with double-checked locking, and caches it.
 */
package app.core;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class SynchronizedLazy
        implements Serializable {
    public volatile Object value;
    public Function0 initializer;
    public final Object lock;

    public SynchronizedLazy(Function0 initializer) {
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        this.lock = this;
    }

    public final Object getValue() {
        // Fast path: once value is set, the volatile read returns it without locking.
        Object object = this.value;
        UninitializedValue uninitializedValue = UninitializedValue.INSTANCE;
        if (object != uninitializedValue) {
            return this.value;
        }
        Object result;
        synchronized (this.lock) {
            result = this.value;
            // Rechecked under the lock so that racing threads run the initializer only once; if it
            // throws, value stays unset and the next call retries.
            if (result == uninitializedValue) {
                Function0 initializer = this.initializer;
                Preconditions2.checkNotNull(initializer);
                result = initializer.invoke();
                this.value = result;
                // Dropping the initializer lets whatever it captured be collected.
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        // Reports the pending state without forcing initialization.
        return this.value != UninitializedValue.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
