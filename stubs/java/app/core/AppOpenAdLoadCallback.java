package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/** Stand-in for the ads SDK's remote load callback of an app-open ad. */
public interface AppOpenAdLoadCallback extends IInterface {
    void onAdLoaded(AppOpenAdInterface ad) throws RemoteException;

    void onAdFailedToLoad(int errorCode) throws RemoteException;

    void sendAdRequest(zze error) throws RemoteException;
}
