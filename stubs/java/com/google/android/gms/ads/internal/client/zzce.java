package com.google.android.gms.ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

import app.core.AdRequestParams;
import app.core.CallbackBinder;

/** Stand-in for the ads SDK's remote client API (IClientApi): makes the SDK's remote objects. */
public interface zzce extends IInterface {
    // The out-of-context tester.
    IInterface zzh(CallbackBinder context, AdRequestParams adapterCreator, int version) throws RemoteException;

    // A rewarded ad of an ad unit.
    IInterface zzo(CallbackBinder context, String adUnitId, AdRequestParams adapterCreator, int version) throws RemoteException;
}
