package com.google.android.gms.ads.internal.client;

/** Stand-in for the ads SDK's internal ad request parcel (AdRequestParcel): handed to an adapter's load calls; no field is read here. */
public final class zzl {
}
