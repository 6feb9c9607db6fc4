package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for the client side of the ads SDK's remote cache service (ICacheService). */
public final class CacheService extends BinderProxy2 {
    public CacheService(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.cache.ICacheService");
    }

    public Parcel obtainData() {
        return obtainParcel();
    }

    /** Sends the call; the caller recycles the reply. */
    public Parcel transactCall(Parcel data, int code) throws RemoteException {
        return transactAndReadReply(data, code);
    }
}
