package app.core;

import android.os.IBinder;
import android.os.Parcel;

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
    public final void onAdLoaded(ParcelableAdData parcelableInterstitialLoadResponse) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelableValue(data, parcelableInterstitialLoadResponse);
        transact(data, 16);
    }

    @Override
    public final void onAdImpression() {
        transact(obtainParcel(), 13);
    }

    @Override
    public final void onAdEventWithCode(int event, String message) {
        Parcel data = obtainParcel();
        data.writeInt(event);
        data.writeString(message);
        transact(data, 22);
    }

    @Override
    public final void onAdFailedWithCode(int errorCode) {
        Parcel data = obtainParcel();
        data.writeInt(errorCode);
        transact(data, 3);
    }

    @Override
    public final void onAdEventWithData(String event, String data) {
        Parcel in = obtainParcel();
        in.writeString(event);
        in.writeString(data);
        transact(in, 9);
    }

    @Override
    public final void onAdClickedNotified() {
        transact(obtainParcel(), 20);
    }

    @Override
    public final void onAdClosed() {
        transact(obtainParcel(), 15);
    }

    @Override
    public final void onAdErrorCode(int errorCode) {
        throw null;
    }

    @Override
    public final void onAdFailedToPresent(zze errorParcel) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, errorParcel);
        transact(data, 23);
    }

    @Override
    public final void onAdFailedToShow(zze errorParcel) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, errorParcel);
        transact(data, 24);
    }

    @Override
    public final void onAdImpressionRecorded() {
        transact(obtainParcel(), 8);
    }

    @Override
    public final void onAdLeftApplication() {
        transact(obtainParcel(), 2);
    }

    @Override
    public final void onAdLoaded() {
        transact(obtainParcel(), 1);
    }

    @Override
    public final void onAdOpenedWithUrl(String uri) {
        Parcel data = obtainParcel();
        data.writeString(uri);
        transact(data, 21);
    }

    @Override
    public final void onAdRequested() {
        transact(obtainParcel(), 4);
    }

    @Override
    public final void onAdWillDismiss() {
        transact(obtainParcel(), 6);
    }

    @Override
    public final void onDismissed() {
        transact(obtainParcel(), 5);
    }

    @Override
    public final void onVideoComplete() {
        transact(obtainParcel(), 11);
    }

    @Override
    public final void onVideoStarted() {
        transact(obtainParcel(), 18);
    }

    @Override
    public final void onRewarded(AdRequestParcel adRequest, String uri) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelableValue(data, adRequest);
        data.writeString(uri);
        transact(data, 10);
    }
}
