package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/** Stand-in for the ads SDK's remote callback of bidding signals: the signals or their failure. */
public interface SignalsCallback extends IInterface {
    void onSignals(String signals) throws RemoteException;

    void onSignalsError(String error) throws RemoteException;

    void onSignalsLoaded(zze error) throws RemoteException;
}
