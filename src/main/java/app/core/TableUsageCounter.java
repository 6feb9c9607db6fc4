package app.core;

import java.util.Arrays;

/**
 * Keeps track of table's usages and changes.
 *
 * Each table has an ID, which is the index in all arrays.
 */
public final class TableUsageCounter {

    public final long[] counts;

    public final int[] changes;

    public final boolean[] flags;

    public boolean dirty;

    /**
     * Creates a tracker for the given number of tables.
     */
    public TableUsageCounter(int tableCount) {
        counts = new long[tableCount];
        flags = new boolean[tableCount];
        changes = new int[tableCount];
    }

    /**
     * Collects changes between acquire()/release() cycles that were performed since last call
     * returns array of changes or {@code null} if no changes are detected
     */
    public final int[] collectChanges() {
        synchronized (this) {
            if (!dirty) {
                return null;
            }
            long[] tableObservers = counts;
            for (int i = 0; i < tableObservers.length; i++) {
                boolean isObserving = tableObservers[i] > 0;
                if (isObserving != flags[i]) {
                    // 1 means a table became observed since the last collection, 2 means it
                    // stopped, 0 means unchanged. For example, counts {2, 0} with flags {false,
                    // true} give {1, 2}.
                    this.changes[i] = isObserving ? 1 : 2;
                } else {
                    this.changes[i] = 0;
                }

                flags[i] = isObserving;
            }

            dirty = false;
            // A copy is returned so later collections cannot change an array the caller holds.
            return changes.clone();
        }
    }

    /**
     * Increments usage counters for tables.
     *
     * @param tableIds observed table IDs
     * @return flag indicating whether a sync must be run or not.
     */
    public final boolean acquire(int... tableIds) {
        Preconditions2.checkNotNull("tableIds", tableIds);
        boolean needSync = false;
        synchronized (this) {
            for (int tableId : tableIds) {
                // Post-increment: a previous value of 0 means this is the first observer, so a
                // sync is needed.
                long observerCount = counts[tableId]++;
                if (observerCount == 0) {
                    needSync = true;
                    dirty = true;
                }
            }
        }
        return needSync;
    }

    /**
     * Decrements usage counters for tables.
     *
     * @param tableIds observed table IDs
     * @return flag indicating whether a sync must be run or not.
     */
    public final boolean release(int... tableIds) {
        Preconditions2.checkNotNull("tableIds", tableIds);
        boolean needSync = false;
        synchronized (this) {
            for (int tableId : tableIds) {
                // Post-decrement: a previous value of 1 means the last observer left. Releasing an
                // unacquired ID drives the count below zero.
                long observerCount = counts[tableId]--;
                if (observerCount == 1) {
                    needSync = true;
                    dirty = true;
                }
            }
        }

        return needSync;
    }

    /** Marks all table's flags as not observing. */
    public final void markClean() {
        synchronized (this) {
            // After this, the next collectChanges() reports 1 for every table still observed,
            // forcing a full resync.
            Arrays.fill(flags, false);
            dirty = true;
        }
    }
}
