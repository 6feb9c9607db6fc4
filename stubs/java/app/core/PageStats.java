package app.core;

/** Stand-in for datatransport's StorageMetrics: bytes the event database uses and may use. */
public final class PageStats {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public PageStats(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
