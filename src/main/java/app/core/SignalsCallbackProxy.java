/*
 * Client-side binder proxy for the signals callback interface. Each method writes its argument
 * into a parcel from obtainParcel and sends it as a one-way transaction, so calls return without
 * waiting for the remote side.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class SignalsCallbackProxy extends BinderProxy2 implements SignalsCallback {
    public SignalsCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
    }

    @Override
    public final void onSignalsLoaded(zze error) throws RemoteException {
        Parcel data = obtainParcel();
        // Transaction codes 1, 2 and 3 select onSignals, onSignalsError and onSignalsLoaded, and
        // must match the receiving stub.
        ParcelUtils.writeParcelable(data, error);
        transactOneway(data, 3);
    }

    @Override
    public final void onSignals(String str) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(str);
        transactOneway(data, 1);
    }

    @Override
    public final void onSignalsError(String str) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(str);
        transactOneway(data, 2);
    }
}
