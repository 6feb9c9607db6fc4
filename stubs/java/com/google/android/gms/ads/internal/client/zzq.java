package com.google.android.gms.ads.internal.client;

/** Stand-in for the ads SDK's internal ad size parcel (AdSizeParcel): handed to an adapter's banner calls; no field is read here. */
public final class zzq {
}
