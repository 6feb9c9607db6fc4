/*
 * Client-side proxy for the remote mediation adapter listener interface. Each callback obtains a
 * Parcel from the base class, writes its arguments in a fixed order and sends it with transact
 * under a fixed transaction code. The remote stub must read the same fields in the same order for
 * each code, so reordering writes or changing a code would mismatch on the other side.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class MediationAdapterListenerProxy extends BinderProxy2 implements MediationAdapterListener {
    public MediationAdapterListenerProxy(IBinder target) {
        super(target, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }

    @Override
    public final void onAdLoadedWithResponse(RewardBalance response) {
        throw null;
    }

    @Override
    public final void onAdLoaded(ParcelableAdData parcelableInterstitialLoadResponse) throws RemoteException {
        // This overload goes out under code 16, while the no-argument onAdLoaded uses code 1, so
        // the overload chosen decides which remote method runs.
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelableValue(data, parcelableInterstitialLoadResponse);
        transact(data, 16);
    }

    @Override
    public final void onAdImpression() throws RemoteException {
        // Callbacks without arguments send a parcel holding no arguments, so only the code tells
        // the remote side which event occurred.
        transact(obtainParcel(), 13);
    }

    @Override
    public final void onAdEventWithCode(int event, String message) throws RemoteException {
        Parcel data = obtainParcel();
        // The int is written before the string, and the reader must take them in that order.
        data.writeInt(event);
        data.writeString(message);
        transact(data, 22);
    }

    @Override
    public final void onAdFailedWithCode(int errorCode) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeInt(errorCode);
        transact(data, 3);
    }

    @Override
    public final void onAdEventWithData(String event, String data) throws RemoteException {
        Parcel in = obtainParcel();
        in.writeString(event);
        in.writeString(data);
        transact(in, 9);
    }

    @Override
    public final void onAdClickedNotified() throws RemoteException {
        transact(obtainParcel(), 20);
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        transact(obtainParcel(), 15);
    }

    @Override
    public final void onAdErrorCode(int errorCode) {
        throw null;
    }

    @Override
    public final void onAdFailedToPresent(zze errorParcel) throws RemoteException {
        // onAdFailedToPresent and onAdFailedToShow write the same parcel layout and differ only in
        // code, 23 versus 24.
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, errorParcel);
        transact(data, 23);
    }

    @Override
    public final void onAdFailedToShow(zze errorParcel) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, errorParcel);
        transact(data, 24);
    }

    @Override
    public final void onAdImpressionRecorded() throws RemoteException {
        transact(obtainParcel(), 8);
    }

    @Override
    public final void onAdLeftApplication() throws RemoteException {
        transact(obtainParcel(), 2);
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        transact(obtainParcel(), 1);
    }

    @Override
    public final void onAdOpenedWithUrl(String uri) throws RemoteException {
        Parcel data = obtainParcel();
        // The uri travels as a plain string, so a null uri goes over as a null string.
        data.writeString(uri);
        transact(data, 21);
    }

    @Override
    public final void onAdRequested() throws RemoteException {
        transact(obtainParcel(), 4);
    }

    @Override
    public final void onAdWillDismiss() throws RemoteException {
        transact(obtainParcel(), 6);
    }

    @Override
    public final void onDismissed() throws RemoteException {
        transact(obtainParcel(), 5);
    }

    @Override
    public final void onVideoComplete() throws RemoteException {
        transact(obtainParcel(), 11);
    }

    @Override
    public final void onVideoStarted() throws RemoteException {
        transact(obtainParcel(), 18);
    }

    @Override
    public final void onRewarded(AdRequestParcel adRequest, String uri) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelableValue(data, adRequest);
        data.writeString(uri);
        transact(data, 10);
    }
}
