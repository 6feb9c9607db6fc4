package app.core;

import android.os.Bundle;
import android.os.DeadObjectException;

/** Stand-in for an ads SDK connection callback merged under one kind: kind 2 hands the cache manager its service once connected and drops it when the connection is suspended. */
public final class ServiceConnectionListener implements ConnectionListener {
    public final int kind;
    public final Object target;

    public ServiceConnectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        AdCacheManager manager = (AdCacheManager) target;
        synchronized (manager.lock) {
            try {
                if (manager.serviceClient != null) {
                    manager.service = manager.serviceClient.getCacheService();
                }
            } catch (DeadObjectException e) {
                AdLogger.logError("Unable to obtain a cache service instance.", e);
                AdCacheManager.disconnectClient(manager);
            }
            manager.lock.notifyAll();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        AdCacheManager manager = (AdCacheManager) target;
        synchronized (manager.lock) {
            manager.service = null;
            manager.lock.notifyAll();
        }
    }
}
