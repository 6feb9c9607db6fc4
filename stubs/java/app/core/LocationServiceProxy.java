package app.core;

import android.os.IBinder;

/** Stand-in for Play Services' location service binder proxy. */
public final class LocationServiceProxy extends BinderProxy2 {
    public LocationServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
