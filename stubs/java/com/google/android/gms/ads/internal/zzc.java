package com.google.android.gms.ads.internal;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.core.BinderProxy2;
import app.core.ConnectedCallback;
import app.core.ConnectionFailedCallback;

/**
 * Stand-in for Play services' base client of a remote service (BaseGmsClient). No Play services
 * run here, so the client never gets a connection and asking for the service fails as a dead
 * connection.
 */
public abstract class zzc {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ConnectedCallback callbacks;
    public final ConnectionFailedCallback failedListener;

    public zzc(Context context, Looper looper, int serviceId, ConnectedCallback callbacks, ConnectionFailedCallback failedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    public abstract int getMinApkVersion();

    /** The service's interface descriptor. */
    public abstract String h();

    /** The intent action that starts the service. */
    public abstract String i();

    /** The service interface over a binder. */
    public abstract IInterface d(IBinder binder);

    public BinderProxy2 getService() throws DeadObjectException {
        throw new DeadObjectException();
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isConnecting() {
        return false;
    }

    /** Nothing is connected, so there is nothing to release. */
    public void disconnect() {
    }
}
