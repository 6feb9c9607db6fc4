package app.core;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.ads.internal.zzc;

public final class GassClient extends zzc {
    public final int apkVersion;

    public GassClient(Context context, Looper looper, ConnectedCallback callbacks, ConnectionFailedCallback failedListener, int i) {
        super(context, looper, 116, callbacks, failedListener);
        // getMinApkVersion reports this value as the minimum service version required.
        this.apkVersion = i;
    }

    @Override
    public final int getMinApkVersion() {
        return this.apkVersion;
    }

    @Override
    public final String h() {
        return "com.google.android.gms.gass.internal.IGassService";
    }

    @Override
    public final String i() {
        return "com.google.android.gms.gass.START";
    }

    /**
     * A binder from the same process yields its local object from queryLocalInterface, which is
     * used directly; otherwise the binder is wrapped in a proxy. A null binder gives null. The
     * descriptor must match h().
     */
    @Override
    public final IInterface d(IBinder iBinder) {
        GassServiceProxy service;
        if (iBinder == null) {
            service = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.gass.internal.IGassService");
            service = queryLocalInterface instanceof GassServiceProxy ? (GassServiceProxy) queryLocalInterface : new GassServiceProxy(iBinder);
        }
        return service;
    }

    /**
     * Declared to throw DeadObjectException, so callers must handle a connection that has gone
     * away.
     */
    public final GassServiceProxy getGassService() throws DeadObjectException {
        return (GassServiceProxy) super.getService();
    }
}
