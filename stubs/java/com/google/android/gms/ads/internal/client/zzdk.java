package com.google.android.gms.ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

import app.core.AdRequestParams;
import app.core.CallbackBinder;

/** Stand-in for the ads SDK's remote creator of the out-of-context tester. */
public interface zzdk extends IInterface {
    IInterface zze(CallbackBinder context, AdRequestParams adapterCreator, int version) throws RemoteException;
}
