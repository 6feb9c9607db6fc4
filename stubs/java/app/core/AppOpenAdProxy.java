package app.core;

import android.os.IBinder;

/** Stand-in for the ads SDK's client side of a remote app-open ad. */
public final class AppOpenAdProxy extends BinderProxy2 implements AppOpenAdInterface {
    public AppOpenAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
    }
}
