package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/** Stand-in for the ads SDK's remote listener of a mediation adapter's ad events. */
public interface MediationAdapterListener extends IInterface {
    void onAdClosed() throws RemoteException;

    void onAdLeftApplication() throws RemoteException;

    void onAdLoaded() throws RemoteException;

    void onAdLoaded(ParcelableAdData response) throws RemoteException;

    void onAdLoadedWithResponse(RewardBalance response) throws RemoteException;

    void onAdRequested() throws RemoteException;

    void onAdImpression() throws RemoteException;

    void onAdImpressionRecorded() throws RemoteException;

    void onAdClickedNotified() throws RemoteException;

    void onAdEventWithCode(int event, String message) throws RemoteException;

    void onAdEventWithData(String event, String data) throws RemoteException;

    void onAdFailedWithCode(int errorCode) throws RemoteException;

    void onAdErrorCode(int errorCode) throws RemoteException;

    void onAdFailedToPresent(zze error) throws RemoteException;

    void onAdFailedToShow(zze error) throws RemoteException;

    void onAdOpenedWithUrl(String url) throws RemoteException;

    void onAdWillDismiss() throws RemoteException;

    void onDismissed() throws RemoteException;

    void onVideoComplete() throws RemoteException;

    void onVideoStarted() throws RemoteException;

    void onRewarded(AdRequestParcel adRequest, String url) throws RemoteException;
}
