package app.core;

/** Stand-in for datatransport's EventStoreConfig: the event store's size and lock limits. */
public final class EventStoreConfig {
    /** 10 MB of database, 80 KB of payload inline in an events row, 10 s waiting for the lock. */
    public static final EventStoreConfig DEFAULT_CONFIG = new EventStoreConfig(10L * 1024 * 1024, 80 * 1024, 10000L);

    public final long maxStorageBytes;
    public final int maxBlobByteSizePerRow;
    public final long maxBlockingMs;

    public EventStoreConfig(long maxStorageBytes, int maxBlobByteSizePerRow, long maxBlockingMs) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
        this.maxBlockingMs = maxBlockingMs;
    }
}
