package app.core;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/** Stand-in for the map-utils clustering algorithm's item store, guarded by a read-write lock; a change makes its ClusterManager cluster again. */
public final class ClusterIndex {
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final Set<ClusterEntry> entries = new LinkedHashSet<>();
    public final ClusterManager manager;

    public ClusterIndex(ClusterManager manager) {
        this.manager = manager;
    }

    /** Callers hold the write lock. */
    public void add(ClusterEntry entry) {
        entries.add(entry);
    }

    public void remove(ClusterEntry entry) {
        entries.remove(entry);
    }

    /** Releases the write lock taken for add or remove; the manager shows the change. */
    public void unlock() {
        lock.writeLock().unlock();
        manager.changed();
    }
}
