package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.zze;

/** Stand-in for the ads SDK's ad listener: subclasses override the events they want. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The SDK's internal error parcel reaches the listener as the public load error. */
    public final void onAdFailedToLoad(zze error) {
        onAdFailedToLoad(new LoadAdError(error.zza, error.zzb, error.zzc));
    }
}
