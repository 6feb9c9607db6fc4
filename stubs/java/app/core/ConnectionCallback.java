package app.core;

/** Stand-in for the ads SDK's app-state callback of the cache manager, kept by the SDK's app-state tracker (zzt.zzb()). */
public final class ConnectionCallback {
    public final AdCacheManager manager;

    public ConnectionCallback(AdCacheManager manager) {
        this.manager = manager;
    }
}
