/*
 * Manages a binder connection to a cache service and sends cache requests through it. init stores
 * the application context once. Depending on two config flags, it then connects at once or
 * registers a callback for later. connect builds an AdServiceClient with connection and
 * disconnection listeners. fetchFromCache, connect, init and disconnectClient all hold the lock
 * object, so a request cannot run while the client and service fields are being set or cleared. A
 * missing service or a failed call gives an empty CacheResponse instead of an exception.
 */
package app.core;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.ScheduledFuture;

public final class AdCacheManager {

    /**
     * Created by connect and set back to null by disconnectClient; connect only builds a new
     * client while this is null.
     */
    public AdServiceClient serviceClient;
    public Context context;
    public ScheduledFuture cleanupTask = null;
    public final TimeoutTask expiryTask = new TimeoutTask(6, this);
    public final Object lock = new Object();
    /**
     * Binder-side service used by fetchFromCache; this class only reads it and resets it to null,
     * and null makes every request return an empty response.
     */
    public CacheService service;

    public AdCacheManager() {
    }

    public final CacheResponse fetchFromCache(CacheRequest request) {
        synchronized (lock) {
            try {
                CacheService cacheService = service;
                if (cacheService == null) {
                    return new CacheResponse();
                }
                // The newer service API is called with transaction code 2 and the older one with
                // code 1; both paths write the request into the data parcel, read a CacheResponse
                // from the reply and recycle the reply parcel.
                if (serviceClient.supportsNewerCacheApi()) {
                    Parcel obtain = cacheService.obtainData();
                    ParcelUtils.writeParcelable(obtain, request);
                    Parcel r = cacheService.transactCall(obtain, 2);
                    CacheResponse response = (CacheResponse) ParcelUtils.readParcelable(r, CacheResponse.CREATOR);
                    r.recycle();
                    return response;
                }
                Parcel obtain = cacheService.obtainData();
                ParcelUtils.writeParcelable(obtain, request);
                Parcel r = cacheService.transactCall(obtain, 1);
                CacheResponse response = (CacheResponse) ParcelUtils.readParcelable(r, CacheResponse.CREATOR);
                r.recycle();
                return response;
            } catch (RemoteException e) {
                // A failed binder call is logged and reported as an empty response, the same
                // result an unconnected service gives.
                AdLogger.logWarning("Unable to call into cache service.", e);
                return new CacheResponse();
            }
        }
    }

    /**
     * Synchronized on the instance monitor, not on lock; connect already holds lock when it calls
     * this.
     */
    public final synchronized AdServiceClient createClient(ConnectionListener listener, Action action) {
        return new AdServiceClient(context, zzt.zzt().zzb(), listener, action, 0);
    }

    /**
     * Disconnects only while connecting or connected, then clears both fields so a later connect
     * can start fresh; flushPendingCommands sends queued binder commands from this thread after
     * the release.
     */
    public static void disconnectClient(AdCacheManager manager) {
        synchronized (manager.lock) {
            AdServiceClient client = manager.serviceClient;
            if (client == null) {
                return;
            }
            if (client.isConnected() || manager.serviceClient.isConnecting()) {
                manager.serviceClient.disconnect();
            }
            manager.serviceClient = null;
            manager.service = null;
            Binder.flushPendingCommands();
        }
    }

    public final void init(Context context) {
        if (context == null) {
            return;
        }
        synchronized (lock) {
            // Only the first non-null context is kept and later calls are ignored; the application
            // context is stored rather than the one passed in.
            if (this.context != null) {
                return;
            }
            this.context = context.getApplicationContext();
            // The immediate-connect flag wins; the deferred flag only registers a
            // ConnectionCallback when immediate connect is off, and with both flags off nothing
            // connects here.
            if (((Boolean) zzba.zzc().getValue(ConfigFlags.CACHE_CONNECT_ON_INIT)).booleanValue()) {
                connect();
            } else if (((Boolean) zzba.zzc().getValue(ConfigFlags.CACHE_CONNECT_DEFERRED)).booleanValue()) {
                ConnectionCallback callback = new ConnectionCallback(this);
                zzt.zzb().addCallback(callback);
            }
        }
    }

    public final void connect() {
        synchronized (lock) {
            // Skips when init has not stored a context or a client already exists, so repeated
            // calls do not open a second connection.
            if (context == null || serviceClient != null) {
                return;
            }
            ConnectionListener connectionListener = new ServiceConnectionListener(2, this);
            Action disconnectionListener = new Action(4, this);
            serviceClient = createClient(connectionListener, disconnectionListener);
            serviceClient.checkAvailabilityAndConnect();
        }
    }
}
