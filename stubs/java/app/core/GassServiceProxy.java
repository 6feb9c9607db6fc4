package app.core;

import android.os.IBinder;

/** Stand-in for the client side of the ads SDK's GASS (ad attestation) service. */
public final class GassServiceProxy extends BinderProxy2 {
    public GassServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.gass.internal.IGassService");
    }
}
