package app.core;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.ads.internal.zzc;

/** Stand-in for the ads SDK's client of its remote cache service; no Play services run here, so it never connects. */
public class AdServiceClient extends zzc {
    public AdServiceClient(Context context, Looper looper, ConnectedCallback callbacks, ConnectionFailedCallback failedListener, int unused) {
        super(context, looper, 123, callbacks, failedListener);
    }

    @Override
    public int getMinApkVersion() {
        return 0;
    }

    @Override
    public String h() {
        return "com.google.android.gms.ads.internal.cache.ICacheService";
    }

    @Override
    public String i() {
        return "com.google.android.gms.ads.service.CACHE";
    }

    @Override
    public IInterface d(IBinder binder) {
        return binder == null ? null : new CacheService(binder);
    }

    public CacheService getCacheService() throws DeadObjectException {
        return (CacheService) getService();
    }

    /** The newer cache call is a feature a connected service offers; no service connects here. */
    public boolean supportsNewerCacheApi() {
        return false;
    }

    /** Play services are missing here, so the attempt fails at once: the failure listener is told so. */
    public void checkAvailabilityAndConnect() {
        ((ConnectionFailureListener) failedListener).onConnectionFailed(new ConnectionStatus(1));
    }
}
