package com.google.android.gms.ads.internal.client;

/** Stand-in for the ads SDK's no-ads rewarded ad: what a rewarded load gives when no ads service is there; it never has an ad. */
public final class zzfc {
}
