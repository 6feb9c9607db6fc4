package com.google.android.gms.ads.internal.client;

/** Stand-in for the ads SDK's internal ad loader interface: adapter, response id, loads and the loading state. */
public abstract class zzbm {
    public abstract String zze();

    public abstract String zzf();

    public abstract void zzg(zzl request);

    public abstract void zzh(zzl request, int maxAdsToRequest);

    public abstract boolean zzi();
}
