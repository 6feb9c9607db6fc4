/*
 * Client-side proxy for the remote banner callback interface: each method writes its argument into
 * a fresh Parcel and transacts under a fixed code, so argument type and order must match what the
 * remote stub reads.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class RtbBannerCallbackProxy extends BinderProxy2 implements RtbBannerCallback {
    public RtbBannerCallbackProxy(IBinder target) {
        super(target, "com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback");
    }

    @Override
    public final void onBannerFailedToLoad(zze errorParcel) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, errorParcel);
        transact(data, 3);
    }

    @Override
    public final void onBannerLoaded(BannerAdParcel bannerAdParcel) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, bannerAdParcel);
        transact(data, 4);
    }

    @Override
    public final void onBannerReady(CallbackBinder callback) throws RemoteException {
        Parcel data = obtainParcel();
        // Written with the binder helper rather than the parcelable one the other methods use.
        ParcelUtils.writeBinder(data, callback);
        transact(data, 1);
    }

    @Override
    public final void onBannerError(String message) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString("Adapter returned null.");
        transact(data, 2);
    }
}
