package com.google.android.gms.ads.internal.overlay;

/** Stand-in for the ads SDK's internal listener of a full-screen overlay (opened, shown, closed ...). */
public interface zzo {
    void zzbL();

    void zzbo();

    void zzbu();

    void zzbv();

    void zzbx();

    void zzby(int reason);
}
