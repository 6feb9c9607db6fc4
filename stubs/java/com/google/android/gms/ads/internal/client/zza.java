package com.google.android.gms.ads.internal.client;

/** Stand-in for the ads SDK's internal click listener. */
public interface zza {
    void onAdClicked();
}
