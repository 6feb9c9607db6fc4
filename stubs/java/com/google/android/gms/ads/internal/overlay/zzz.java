package com.google.android.gms.ads.internal.overlay;

/** Stand-in for the ads SDK's internal overlay callback: one notification. */
public interface zzz {
    void zzg();
}
