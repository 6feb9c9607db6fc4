package app.core;

import android.os.IBinder;

/** Stand-in for the client side of the ads SDK's remote rewarded ad: wraps its binder. */
public final class RewardedAdProxy extends BinderProxy2 implements RewardedAdStub {
    public RewardedAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
    }
}
