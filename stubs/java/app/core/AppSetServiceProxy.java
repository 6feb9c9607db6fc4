package app.core;

import android.os.IBinder;

/** Stand-in for Play Services' app set service binder proxy. */
public final class AppSetServiceProxy extends BinderProxy2 {
    public AppSetServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.appset.internal.IAppSetService");
    }
}
