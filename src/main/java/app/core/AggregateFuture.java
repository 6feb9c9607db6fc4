/*
 * Base for futures that hold a Set field and an int counter, choosing at class load how those two
 * volatile fields are updated atomically.
 */
package app.core;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AggregateFuture
        extends AbstractFutureBase {
    public static final AggregateAtomicHelper atomicHelper;
    public static final Logger logger = Logger.getLogger(AggregateFuture.class.getName());

    static {
        Throwable exception;
        AggregateAtomicHelper helper;
        try {
            // Field updaters require p to be a volatile Set and q a volatile int; if either check
            // fails here, the class falls back to a lock-based helper and logs the cause instead
            // of failing to load.
            helper = new SafeAtomicHelper(AtomicReferenceFieldUpdater.newUpdater(AggregateFuture.class, Set.class, "p"),
                    AtomicIntegerFieldUpdater.newUpdater(AggregateFuture.class, "q"));
            exception = null;
        } catch (RuntimeException | Error throwable) {
            exception = throwable;
            helper = new SynchronizedAtomicHelper();
        }
        atomicHelper = helper;
        if (exception != null) {
            Logger logger = AggregateFuture.logger;
            Level n = Level.SEVERE;
            logger.logp(n, "com.google.common.util.concurrent.AggregateFutureState", "<clinit>", "SafeAtomicHelper is broken!", exception);
        }
    }

    // Field names are looked up by the atomic field updaters above.
    public volatile Set p;
    public volatile int q;

    /**
     * Starts with no set and with q holding the count the caller passes in.
     */
    public AggregateFuture(int remaining) {
        this.p = null;
        this.q = remaining;
    }
}
