package app.core;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbh;

/** Stand-in for the ads SDK's listener call that hands an ad event (kind 20) to the ad listener; kind 4 drops the cache manager's service when its connection fails. */
public final class Action implements ResultCallback4, ConnectionFailureListener {
    public final int kind;
    public final Object target;

    public Action(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(Object listener) throws RemoteException {
        ((zzbh) listener).zzb((AdEventData) target);
    }

    @Override
    public void onConnectionFailed(ConnectionStatus result) {
        AdCacheManager manager = (AdCacheManager) target;
        synchronized (manager.lock) {
            manager.service = null;
            manager.serviceClient = null;
            manager.lock.notifyAll();
        }
    }
}
