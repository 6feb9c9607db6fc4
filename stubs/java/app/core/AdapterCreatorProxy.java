package app.core;

import android.os.IBinder;

/** Stand-in for the client side of the ads SDK's remote adapter creator: wraps its binder. */
public final class AdapterCreatorProxy extends BinderProxy2 implements AdRequestParams {
    public AdapterCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }
}
