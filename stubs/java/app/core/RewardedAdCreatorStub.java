package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for the client side of the ads module's rewarded-ad creator (IRewardedAdCreator): asks it for the rewarded ad of an ad unit. */
public class RewardedAdCreatorStub extends BinderProxy2 {
    public RewardedAdCreatorStub(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
    }

    public IBinder createRewardedAd(CallbackBinder context, String adUnitId, AdRequestParams adapterCreator, int version) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeBinder(data, context);
        data.writeString(adUnitId);
        ParcelUtils.writeBinder(data, adapterCreator);
        data.writeInt(version);
        Parcel reply = transactAndReadReply(data, 1);
        IBinder ad = reply.readStrongBinder();
        reply.recycle();
        return ad;
    }
}
