package com.google.android.gms.ads.internal.client;

/** Stand-in for the ads SDK's internal ad-request parcel; no request leaves the device, so it carries nothing. */
public final class zzl {
}
