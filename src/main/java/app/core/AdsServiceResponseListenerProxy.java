/*
 * Client-side binder proxy that forwards response-listener callbacks to the object behind the
 * given IBinder. Each method writes its single argument into a fresh parcel from the base class
 * and sends it with its own transaction code: 1 for a received file descriptor, 2 for a response
 * object.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzaz;

public final class AdsServiceResponseListenerProxy extends BinderProxy2 implements AdsServiceResponseListener {

    public AdsServiceResponseListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.request.IAdsServiceResponseListener");
    }

    @Override
    public final void onFileReceived(ParcelFileDescriptor parcelFileDescriptor) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, parcelFileDescriptor);
        transact(obtainParcel, 1);
    }

    @Override
    public final void onResponse(zzaz response) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, response);
        transact(obtainParcel,2);
    }
}
