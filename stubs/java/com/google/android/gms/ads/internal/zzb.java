package com.google.android.gms.ads.internal;

/** Stand-in for the ads SDK's internal click handler of an ad view; the controller hands it to the view's client. */
public class zzb {
}
