package app.core;

/** Stand-in for datatransport's GlobalMetrics: the storage figures sent with client metrics. */
public final class QuotaPolicy {
    public final PageStats storageMetrics;

    public QuotaPolicy(PageStats storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
