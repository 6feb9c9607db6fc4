package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/** Stand-in for the ads SDK's remote callback of a bidding banner. */
public interface RtbBannerCallback extends IInterface {
    void onBannerReady(CallbackBinder view) throws RemoteException;

    void onBannerError(String message) throws RemoteException;

    void onBannerFailedToLoad(zze error) throws RemoteException;

    void onBannerLoaded(BannerAdParcel banner) throws RemoteException;
}
