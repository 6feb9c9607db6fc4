/*
 * Binder proxy that reads reward details from the object behind the given IBinder. Each getter
 * sends an empty request parcel with its own transaction code, reads one value from the reply and
 * recycles the reply before returning.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardItemProxy extends BinderProxy2 implements ParcelableAdData {

    public RewardItemProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    }

    @Override
    public final int getAmount() throws RemoteException {
        Parcel transactForResult = transactAndReadReply(obtainParcel(), 2);
        int readInt = transactForResult.readInt();
        // The value must be read before recycling, since a recycled parcel can be reused.
        transactForResult.recycle();
        return readInt;
    }

    @Override
    public final String getType() throws RemoteException {
        Parcel transactForResult = transactAndReadReply(obtainParcel(), 1);
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }
}
