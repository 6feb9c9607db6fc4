package app.core;

import android.os.Parcel;

/** Stand-in for the ads SDK's binder stub of AdapterListener: the local side; no remote side calls it here. */
public abstract class AdapterListenerStub extends BinderStub implements AdapterListener {
    public AdapterListenerStub() {
        super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener", 0);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        // The adapters run in this process and call the listener directly.
        return false;
    }
}
