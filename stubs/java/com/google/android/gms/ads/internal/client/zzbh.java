package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

/** Stand-in for the ads SDK's internal remote ad listener: its load-failure and event calls. */
public interface zzbh {
    void zzf(zze error) throws RemoteException;

    void zzb(app.core.AdEventData event) throws RemoteException;
}
