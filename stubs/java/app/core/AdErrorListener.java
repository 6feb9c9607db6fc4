package app.core;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/** Stand-in for the ads SDK's listener of an ad error. */
public interface AdErrorListener {
    void onAdError(zze error) throws RemoteException;
}
